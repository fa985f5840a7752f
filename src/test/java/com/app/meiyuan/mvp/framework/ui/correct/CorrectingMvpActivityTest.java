/*
 * Drives the correcting screen through Robolectric as a user would. Each test starts from a
 * freshly set-up activity, taps bound views, sends raw touch events to the drawing canvas and the
 * record button, and reads fields, reaching private ones by reflection. The checks cover binding
 * and unbinding, the step menu panels, undo and forward for drawing tools, the recorded voice
 * comment with its playback, and the result handed back on submit. Every tap must be followed by
 * idling the main looper, as click does, or later taps are not taken.
 */
package com.app.meiyuan.mvp.framework.ui.correct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.meiyuan.R;
import com.app.meiyuan.mvp.widgets.graffiti.SuperDrawView;
import com.app.meiyuan.ui.personal.student_my_correct_list.StudentCorrectListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class CorrectingMvpActivityTest {
    /**
     * Kept so bindsAndUnbindsOnce can drive the activity through destroy; open reassigns both
     * fields.
     */
    private ActivityController<CorrectingMvpActivity> controller;
    private CorrectingMvpActivity screen;

    @Before
    public void open() {
        // setup runs the lifecycle through resume and makes the activity visible, so views are
        // bound and laid out before each test.
        controller = Robolectric.buildActivity(CorrectingMvpActivity.class).setup();
        screen = controller.get();
    }

    /** A tap as a user makes it; the bound listeners take the next tap only after the main looper runs. */
    private void click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time 0 and meta state 0; each call sends one event, stamped with the current
        // uptime.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private void drag(float x, float y) {
        // One stroke from (x, y) to (x+80, y+60) with a single move between them; drag(10, 10)
        // ends at (90, 70).
        touch(screen.canvasDrawView, MotionEvent.ACTION_DOWN, x, y);
        touch(screen.canvasDrawView, MotionEvent.ACTION_MOVE, x + 40, y + 30);
        touch(screen.canvasDrawView, MotionEvent.ACTION_UP, x + 80, y + 60);
    }

    private String tools() {
        StringBuilder out = new StringBuilder();
        for (SuperDrawView.Shape shape : screen.canvasDrawView.getShapes()) {
            // Appends each shape's tool value in drawing order; the tests expect pen, arrow and
            // circle to read as 0, 1 and 2.
            out.append(shape.tool);
        }
        return out.toString();
    }

    private static int shown(View view) {
        return view.getVisibility() == View.VISIBLE ? 1 : 0;
    }

    @Test
    public void bindsAndUnbindsOnce() throws Exception {
        View history = screen.findViewById(R.id.correct_history_tv);
        int views = 0;
        // Every declared View-typed field must be bound. The count of 73 ties the test to the
        // exact number of such fields, so adding or removing one changes it.
        for (Field field : CorrectingMvpActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(screen));
                views++;
            }
        }
        assertEquals(73, views);
        assertTrue(history.hasOnClickListeners());
        // Destroying the activity is expected to unbind it, after which every View field is null
        // and the history view has no click listener.
        controller.pause().stop().destroy();
        for (Field field : CorrectingMvpActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNull(field.getName(), field.get(screen));
            }
        }
        assertFalse(history.hasOnClickListeners());
        // A second binding made by hand may be unbound once; unbinding it again must throw
        // IllegalStateException.
        Unbinder again = new CorrectingMvpActivity_ViewBinding(screen, screen.getWindow().getDecorView());
        again.unbind();
        assertThrows(IllegalStateException.class, again::unbind);
    }

    @Test
    public void stepMenu() {
        View[] panels = {screen.partView, screen.drawView, screen.gradeView, screen.exampleView, screen.lessonView, screen.overallView};
        // The decor view height is the bound that the menu bar's bottom edge is checked against
        // for each step.
        int window = screen.getWindow().getDecorView().getHeight();
        int[] place = new int[2];
        for (int step : new int[] {R.id.correct_radio_part, R.id.correct_radio_draw, R.id.correct_radio_grade,
                R.id.correct_radio_example, R.id.correct_radio_lesson, R.id.correct_radio_overall}) {
            screen.menuRadioGroup.check(step);
            shadowOf(Looper.getMainLooper()).idle();
            screen.menuRadioGroup.getLocationInWindow(place);
            // Each step must leave the canvas a positive height and the whole radio group inside
            // the window.
            assertTrue(screen.canvasDrawView.getHeight() > 0 && place[1] + screen.menuRadioGroup.getHeight() <= window);
        }
        screen.menuRadioGroup.check(R.id.correct_radio_grade);
        StringBuilder out = new StringBuilder();
        for (View panel : panels) {
            out.append(shown(panel));
        }
        // The digits follow the order of the panels array, so only the grade panel, the third, is
        // shown.
        assertEquals("001000", out.toString());
        // The first tap selects no-grade and hides the grade level card; the second tap shows the
        // card again.
        click(R.id.correct_not_grade_tv);
        assertTrue(screen.notGradeView.isSelected());
        assertEquals(View.GONE, screen.gradeLevelCardView.getVisibility());
        click(R.id.correct_not_grade_tv);
        assertEquals(View.VISIBLE, screen.gradeLevelCardView.getVisibility());
        click(R.id.correct_grade_continue_view);
        assertEquals(R.id.correct_radio_example, screen.menuRadioGroup.getCheckedRadioButtonId());
        // Packs two flags into one number: 1 means the grade finish view shows and the part finish
        // view does not.
        assertEquals(1, shown(screen.finishGradeView) + shown(screen.finishPartView) * 10);
        click(R.id.correct_continue_grade_tv);
        assertEquals(R.id.correct_radio_lesson, screen.menuRadioGroup.getCheckedRadioButtonId());
        // Reads as: example panel hidden, lesson panel shown, and both the example and grade
        // finish views shown.
        assertEquals("0111", "" + shown(screen.exampleView) + shown(screen.lessonView) + shown(screen.finishExampleView)
                + shown(screen.finishGradeView));
        click(R.id.correct_course_select_button);
        assertEquals(View.VISIBLE, screen.lessonSelectView.getVisibility());
    }

    @Test
    public void drawingToolsUndoAndForward() {
        // Undo with nothing drawn must leave the shape list empty rather than fail.
        click(R.id.correct_menu_draw_undo_imb);
        assertEquals("", tools());
        click(R.id.correct_menu_draw_pen_imb);
        drag(10, 10);
        click(R.id.correct_menu_draw_arrow_imb);
        assertTrue(screen.menuDrawArrow.isSelected() && !screen.menuDrawPen.isSelected());
        drag(100, 100);
        click(R.id.correct_menu_draw_circle_imb);
        drag(200, 200);
        assertEquals("012", tools());
        click(R.id.correct_menu_draw_undo_imb);
        assertEquals("01", tools());
        click(R.id.correct_menu_draw_forward_imb);
        assertEquals("012", tools());
        click(R.id.correct_menu_draw_undo_imb);
        // The circle tool is still selected, so this stroke adds a circle and the list reads 012
        // again. Forward then restores nothing, since 0122 would fail, which shows that a new
        // stroke discards the undone shape.
        drag(300, 300);
        click(R.id.correct_menu_draw_forward_imb);
        assertEquals("012", tools());
    }

    private String record() {
        touch(screen.menuOverallRecordButton, MotionEvent.ACTION_DOWN, 1, 1);
        // idleFor advances the looper clock, so the three seconds of holding pass without real
        // waiting; the screen is expected to show them as 3".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(screen.menuOverallRecordButton, MotionEvent.ACTION_UP, 1, 1);
        try {
            // voicePath is private, so it is read by reflection, and any reflection failure
            // becomes a test failure.
            Field field = CorrectingMvpActivity.class.getDeclaredField("voicePath");
            field.setAccessible(true);
            return (String) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private MediaPlayer player() throws Exception {
        // Reads the private player field, which is null whenever no playback is held.
        Field field = CorrectingMvpActivity.class.getDeclaredField("player");
        field.setAccessible(true);
        return (MediaPlayer) field.get(screen);
    }

    @Test
    public void overallVoiceComment() throws Exception {
        String path = record();
        assertEquals("3\"", screen.menuOverallRecordTime.getText().toString());
        assertEquals("10", "" + shown(screen.menuOverallControlView) + shown(screen.menuOverallRecordButton));
        // Registers the recorded path with the shadow player as a 3000 ms clip, so that playing it
        // can reach the STARTED state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(R.id.correct_record_play_overall);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
        click(R.id.correct_record_stop_overall);
        // Stopping is expected to release the player and clear the field.
        assertNull(player());
        click(R.id.correct_record_listening);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player()).getState());
        // createNewFile returns true only if nothing was at the path yet, so the check that
        // follows shows that the reset deletes this file.
        assertTrue(new File(path).createNewFile());
        click(R.id.correct_record_reset_overall);
        assertFalse(new File(path).exists());
        // After the reset the playback controls hide and the record button shows again.
        assertEquals("01", "" + shown(screen.menuOverallControlView) + shown(screen.menuOverallRecordButton));
    }

    @Test
    public void closeHistoryAndSubmit() {
        click(R.id.correct_history_tv);
        assertEquals(StudentCorrectListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        String voice = record();
        // Choosing no grade before submitting makes the result carry no_grade as true.
        click(R.id.correct_not_grade_tv);
        click(R.id.correct_submit_imv);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // image_path must name a non-empty file written on submit.
        assertTrue(new File(result.getStringExtra("image_path")).length() > 0);
        assertEquals(voice, result.getStringExtra("voice_path"));
        assertTrue(result.getBooleanExtra("no_grade", false));
        assertTrue(screen.isFinishing());
        // open builds a new activity, so the close button is checked on a screen that has not
        // submitted anything.
        open();
        click(R.id.correct_close_page_imv);
        assertTrue(screen.isFinishing());
    }
}
