/*
 * Robolectric tests for the offline-download screens: before each test the video table is reset to
 * five rows whose files sit in the app files directory, then each test drives MyDownloadActivity
 * (one row per lesson) or MyDownloadMoreActivity (the videos of the lesson that the passed video
 * id belongs to). They check the listing and row text, edit mode with tick, select-all and delete,
 * the intents for free and paid playback, the more button, and FileUtils' encrypt and decrypt
 * round trip. The DAO comes from the DBHelper singleton, so database rows and files are the state
 * shared between the screens and the test.
 */
package com.app.meiyuan.ui.personal.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.meiyuan.R;
import com.app.meiyuan.TestUtil;
import com.app.meiyuan.bean.VideoInfo;
import com.app.meiyuan.bean.VideoInfoDao;
import com.app.meiyuan.player.PlayerActivity;
import com.app.meiyuan.ui.lesson.video.LessonDownloadActivity;
import com.app.meiyuan.ui.personal.PersonalActivity;
import com.app.meiyuan.util.DBHelper;
import com.app.meiyuan.util.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Content of every video file; tests compare file bytes against it to tell a plain file from
     * an encrypted one.
     */
    private static final byte[] PLAIN = "video bytes".getBytes();
    private VideoInfoDao dao;

    /**
     * Writes v<id>.mp4 holding PLAIN, then inserts a row with list price "19.9", size "12" and
     * that file's path, so each row has a real file behind it.
     */
    private VideoInfo video(long id, String lessonid, int state, String salePrice, String date) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "v" + id + ".mp4");
        Files.write(file.toPath(), PLAIN);
        VideoInfo v = new VideoInfo(id, "n" + id, null, null, "课" + lessonid, lessonid, "第" + id + "节", "王老师",
                null, "1001", date, 0, "19.9", "0", "0", salePrice, "12", null, null, state, 0, file.getPath(), null, 0);
        dao.insert(v);
        return v;
    }

    /** Rows as the download screens outside this code leave them; video 2 is paid and stored encrypted. */
    @Before
    public void downloads() throws Exception {
        // The DAO is shared across tests, so clearing the table makes every test start from
        // exactly the five rows below.
        dao = DBHelper.getDBHelper().getVideoDao();
        dao.deleteAll();
        // Only rows in state 4 are expected to show: lesson 42 lists videos 1 and 2, lesson 43
        // lists video 4, and lesson 44, whose only video is in state 1, is not listed at all.
        video(1, "42", 4, "0.00", "125");
        VideoInfo paid = video(2, "42", 4, "9.9", "60");
        // Stores the paid video encrypted under id 2, which is the form the play test expects to
        // find on disk.
        FileUtils.encrypt(2, paid.getPath());
        video(3, "42", 2, "0.00", "10");
        video(4, "43", 4, "0.00", "10");
        video(5, "44", 1, "0.00", "10");
    }

    /**
     * The intent carries a video id, not a lesson id; openLesson(1) and openLesson(2) both show
     * lesson 42, and setup() takes the activity through create, start and resume.
     */
    private static MyDownloadMoreActivity openLesson(long id) {
        return Robolectric.buildActivity(MyDownloadMoreActivity.class,
                new Intent().putExtra("VIDEO_INFO", id)).setup().get();
    }

    /**
     * A null convertView makes the adapter build a fresh row, so the row reflects the current
     * ticks and mode after earlier clicks.
     */
    private static View row(MyDownloadMoreActivity screen, int position) {
        ListView list = screen.findViewById(R.id.listview);
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Returns null when the click starts nothing.
     */
    private static Intent tapRow(MyDownloadMoreActivity screen, int position) {
        ListView list = screen.findViewById(R.id.listview);
        list.performItemClick(row(screen, position), position, position);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsOneRowPerLessonAndOpensIt() throws Exception {
        PersonalActivity page = TestUtil.openPersonalPage("s-student", "1001");
        Intent intent = TestUtil.tap(page, R.id.classify_gridview, 0);
        MyDownloadActivity downloads = Robolectric.buildActivity(MyDownloadActivity.class, intent).setup().get();
        ListView list = downloads.findViewById(R.id.download_listview);
        // Two lessons, 42 and 43; lesson 44 is left out because its video is not in state 4.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("课42", list.getAdapter().getItem(0));
        assertEquals("课43", list.getAdapter().getItem(1));
        // Tapping lesson 43 passes the id of its finished video, 4.
        list.performItemClick(null, 1, 1);
        assertEquals(4, shadowOf(downloads).getNextStartedActivity().getLongExtra("VIDEO_INFO", -1));
    }

    @Test
    public void showsTheLessonsFinishedVideos() {
        MyDownloadMoreActivity screen = openLesson(1);
        assertEquals("课42", text(screen.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("王老师", text(screen.getWindow().getDecorView(), R.id.tv_name));
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.listview)).getAdapter();
        assertEquals(2, adapter.getCount());
        View free = row(screen, 0);
        // Worked case for video 1: "125" is shown as 2分5秒, size "12" as 12M, and sale price "0.00"
        // as 免费, with no list price shown.
        assertEquals("第1节 2分5秒 12M 免费", text(free, R.id.tv_catalog_title) + " " + text(free, R.id.tv_catalog_time)
                + " " + text(free, R.id.tv_catalog_size) + " " + text(free, R.id.tv_catalog_current_price));
        assertEquals(View.GONE, free.findViewById(R.id.tv_catalog_original_price).getVisibility());
        View paid = row(screen, 1);
        TextView original = paid.findViewById(R.id.tv_catalog_original_price);
        // A paid row shows the sale price and, next to it, the list price struck through.
        assertEquals("\u00a59.9 \u00a519.9", text(paid, R.id.tv_catalog_current_price) + " " + original.getText());
        assertEquals(View.VISIBLE, original.getVisibility());
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    @Test
    public void editTicksAndDeletes() throws Exception {
        // Opened first so the test can check afterwards that its lesson list follows deletions
        // made on the other screen.
        MyDownloadActivity downloads = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        MyDownloadMoreActivity screen = openLesson(1);
        View edit = screen.findViewById(R.id.tv_titlebar_right);
        TextView all = screen.findViewById(R.id.left_check);
        edit.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bottom_layout).getVisibility());
        assertEquals(View.VISIBLE, row(screen, 0).findViewById(R.id.check_layout).getVisibility());
        // A second click leaves edit mode and brings back the more button; the third click enters
        // edit mode again for the checks below.
        edit.performClick();
        assertEquals(View.GONE, row(screen, 0).findViewById(R.id.check_layout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_more).getVisibility());
        edit.performClick();

        all.performClick();
        assertEquals("取消全选", all.getText().toString());
        // After select-all, clicking a row unticks it; the label changes back to 全选 only once no
        // row is ticked.
        row(screen, 1).findViewById(R.id.check_layout).performClick();
        assertEquals("取消全选", all.getText().toString());
        row(screen, 0).findViewById(R.id.check_layout).performClick();
        assertEquals("全选", all.getText().toString());
        // Ticks video 1 alone, so the delete removes its file and its row and leaves video 2
        // listed.
        row(screen, 0).findViewById(R.id.check_layout).performClick();
        screen.findViewById(R.id.tv_right_delet).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "v1.mp4").exists());
        assertNull(DBHelper.getDBHelper().getVideoDao().load(1L));
        assertEquals(1, ((ListView) screen.findViewById(R.id.listview)).getAdapter().getCount());
        assertFalse(screen.isFinishing());

        // Deleting the lesson's last video closes the screen, and the lesson drops out of
        // MyDownloadActivity's list.
        all.performClick();
        screen.findViewById(R.id.tv_right_delet).performClick();
        assertTrue(screen.isFinishing());
        ListView list = downloads.findViewById(R.id.download_listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("课43", list.getAdapter().getItem(0));
    }

    @Test
    public void playsFreeAndPaidVideos() throws Exception {
        MyDownloadMoreActivity screen = openLesson(2);
        Intent free = tapRow(screen, 0);
        assertEquals(PlayerActivity.class.getName(), free.getComponent().getClassName());
        assertEquals("第1节", free.getStringExtra("title"));
        // Only the paid video's intent carries its row id.
        assertFalse(free.hasExtra("videoinfoid"));
        File paidFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "v2.mp4");
        Intent paid = tapRow(screen, 1);
        // Tapping the paid row decrypts the file in place before the player gets its path.
        assertArrayEquals(PLAIN, Files.readAllBytes(paidFile.toPath()));
        assertEquals(paidFile.getPath(), paid.getStringExtra("file"));
        assertEquals(2, paid.getLongExtra("videoinfoid", 0));
        // Taking the player through destroy encrypts the file again, which the missing "video"
        // text confirms.
        Robolectric.buildActivity(PlayerActivity.class, paid).setup().pause().stop().destroy();
        assertFalse(new String(Files.readAllBytes(paidFile.toPath())).contains("video"));
    }

    @Test
    public void moreOpensTheLessonsDownloadScreen() {
        MyDownloadMoreActivity screen = openLesson(4);
        screen.findViewById(R.id.btn_more).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(LessonDownloadActivity.class.getName(), intent.getComponent().getClassName());
        // Video 4 belongs to lesson 43, so that is the lesson id handed on.
        assertEquals("43", intent.getStringExtra("lessonid"));
    }

    @Test
    public void unknownIdCloses() {
        // No row has id 99, so the screen finishes itself.
        assertTrue(openLesson(99).isFinishing());
    }

    @Test
    public void rules() throws Exception {
        VideoInfo v = new VideoInfo();
        v.setCurrentSize(256);
        // Progress stays 0 while the video size is unset; with a size of 1024 it is 256 / 1024 =
        // 0.25.
        assertEquals(0f, v.getProgress(), 0f);
        v.setVideoSize(1024);
        assertEquals(0.25f, v.getProgress(), 0f);

        // v1.mp4 was written plain by the setup, so decrypting it leaves PLAIN unchanged.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "v1.mp4");
        v.setId(7);
        v.setPath(file.getPath());
        FileUtils.decrypt(v);
        assertArrayEquals(PLAIN, Files.readAllBytes(file.toPath()));
        FileUtils.encrypt(7, file.getPath());
        byte[] once = Files.readAllBytes(file.toPath());
        // Encrypting an already encrypted file changes nothing, so one decrypt restores PLAIN.
        FileUtils.encrypt(7, file.getPath());
        assertArrayEquals(once, Files.readAllBytes(file.toPath()));
        assertFalse(new String(once).contains("video"));
        FileUtils.decrypt(v);
        assertArrayEquals(PLAIN, Files.readAllBytes(file.toPath()));
    }
}
