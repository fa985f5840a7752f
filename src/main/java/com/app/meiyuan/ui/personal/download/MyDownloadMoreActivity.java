/*
 * Shows the downloaded videos that share a lesson with one stored video, lets the user play them,
 * and has an edit mode to select and delete them. The video id arrives as an intent extra.
 * initView reads it, binds the views and builds the adapter. initData then loads that video from
 * the DAO, fills the header and keeps only the rows from the same lesson. Row state lives on each
 * VideoInfo as the string flags isShow and isSelect, and every toggle ends with
 * notifyDataSetChanged so the adapter redraws.
 */
package com.app.meiyuan.ui.personal.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.meiyuan.R;
import com.app.meiyuan.adapter.DownloadMoreBaseAdapter;
import com.app.meiyuan.base.BaseActivity;
import com.app.meiyuan.base.BaseApplication;
import com.app.meiyuan.bean.VideoInfo;
import com.app.meiyuan.image.GlideCircleTransform;
import com.app.meiyuan.player.PlayerActivity;
import com.app.meiyuan.ui.lesson.video.LessonDownloadActivity;
import com.app.meiyuan.util.DBHelper;
import com.app.meiyuan.util.FileUtils;
import com.app.meiyuan.util.LToast;
import com.app.meiyuan.util.UIUtils;
import com.app.meiyuan.widgets.ListViewForScrollView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the adapter's onSelectCallback, whose click method rechecks the selection after a row
 * changes.
 */
public class MyDownloadMoreActivity extends BaseActivity implements DownloadMoreBaseAdapter.onSelectCallback {

    private DownloadMoreBaseAdapter mAdapter;
    private ListViewForScrollView mListView;
    /**
     * Rows on screen: only videos from the current lesson whose download state is 4, in DAO load
     * order; row positions index into this list.
     */
    private ArrayList<VideoInfo> mData = new ArrayList<>();
    /**
     * Gets one (0, 0) entry per video in the whole table, not per shown row, and is handed to the
     * adapter together with mData.
     */
    private ArrayList<selectInfo> mSelect = new ArrayList<>();
    private TextView mBtnMore;
    private TextView mTvTitle, mTvTitleRight;
    private TextView tv_name;
    private LinearLayout mBottomLayout;
    private ImageView mIvBack;
    private TextView mLeftCheck, mRightDelete;
    /**
     * Ids of paid videos opened since the last restart; onRestart empties it.
     */
    private List<Long> videoid = new ArrayList<>();
    /**
     * Defaults to -1 when the VIDEO_INFO extra is absent.
     */
    private Long id;
    private ScrollView mScrollView;
    /**
     * Only click uses it, and it is rebuilt there on every call.
     */
    boolean hasSelection = false;
    private TextView mEmptyImage;
    private ImageView mUserIcon, img_icon;
    private TextView tv_title;
    private Long lessonId;

    /**
     * The id goes in as the VIDEO_INFO extra, which initView reads back with getLongExtra.
     */
    public static void startActivity(Context context, Long video) {
        Intent intent = new Intent(context, MyDownloadMoreActivity.class);
        intent.putExtra("VIDEO_INFO", video);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_more);
        // Paired with the unregister in onDestroy; the empty onEvent at the end gives this class
        // the subscriber method that registration looks for.
        EventBus.getDefault().register(this);
        // initView must run first, because initData reads id and mAdapter and the header views
        // that initView assigns.
        initView();
        initData(false);

    }

    /**
     * Both lists are cleared first so that a repeat call does not duplicate rows. If the video no
     * longer exists, the activity closes, and when notifyDownload is true it first posts the
     * sticky "Download" event.
     */
    private void initData(boolean notifyDownload) {
        mData.clear();
        mSelect.clear();
        VideoInfo video = DBHelper.getDBHelper().getVideoDao().load(id);
        if (video != null) {
            // Throws if the stored lesson id is not numeric; lessonId is later passed to
            // LessonDownloadActivity.
            lessonId = Long.parseLong(video.getLessonid());
            List<VideoInfo> info = DBHelper.getDBHelper().getVideoDao().loadAll();

            Glide.with(getApplicationContext()).load(video.getIconLessonUrl()).into(img_icon);
            Glide.with(getApplicationContext()).load(video.getTeachericon()).transform(new GlideCircleTransform(BaseApplication.getInstance())).into(mUserIcon);
            tv_title.setText(video.getLessontitle());
            tv_name.setText(video.getTeacherName());
            for (VideoInfo v : info) {


                // Compares strings, so a stored id of "12" parses to 12 and matches rows whose id
                // is exactly "12". Every row in the table needs a non-null lesson id.
                if (v.getLessonid().equals("" + lessonId)) {
                    if (v.getDownloadState() == 4) {
                        mData.add(v);
                    }

                }
                // Sits outside the lesson filter, so it runs for every loaded video.
                mSelect.add(new selectInfo(0L, 0L));
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (notifyDownload) {
                EventBus.getDefault().postSticky("Download");
            }
            // finish does not stop this method, so the views below are still switched to the empty
            // state.
            finish();
            mScrollView.setVisibility(View.GONE);
            mBottomLayout.setVisibility(View.GONE);
            mEmptyImage.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // Read before any view setup, because initData depends on it.
        id = getIntent().getLongExtra("VIDEO_INFO", -1);

        mScrollView = findViewById(R.id.scrollView_layout);
        mBottomLayout = findViewById(R.id.ll_bottom_layout);
        mTvTitleRight = findViewById(R.id.tv_titlebar_right);
        mTvTitleRight.setCompoundDrawables(UIUtils.getDrawableLeft(R.drawable.icon_delet), null, null, null);
        mTvTitleRight.setText("");
        mTvTitleRight.setVisibility(View.VISIBLE);
        mTvTitle = findViewById(R.id.tv_titlebar_title);
        mTvTitle.setText("我的下载");
        tv_name = findViewById(R.id.tv_name);
        mBtnMore = findViewById(R.id.btn_more);
        mEmptyImage = findViewById(R.id.emty_image);
        mLeftCheck = findViewById(R.id.left_check);
        mRightDelete = findViewById(R.id.tv_right_delet);
        mLeftCheck.setText(R.string.check_all);
        mIvBack = findViewById(R.id.iv_titlebar_back);
        mUserIcon = findViewById(R.id.user_icon);


        tv_title = findViewById(R.id.tv_title);
        img_icon = findViewById(R.id.img_icon);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mListView = findViewById(R.id.listview);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                // itemId is used as the index into mData, so the adapter's item id must equal the
                // row position.
                final Intent intent = new Intent(MyDownloadMoreActivity.this, PlayerActivity.class);
                //付费视频：重新加密上一个，解密当前要播放的
                if (!TextUtils.isEmpty(mData.get((int) itemId).getSale_price())
                        && !mData.get((int) itemId).getSale_price().equals("0.00")) {
                    // The list grows by one per paid play, and its size minus one picks the row
                    // passed to encrypt. After two paid plays it is mData index 1.
                    if (videoid.size() > 0) {
                        FileUtils.encrypt(
                                mData.get(videoid.size() - 1).getId(),
                                mData.get(videoid.size() - 1).getPath());
                    }
                    // Records this play before decrypting, so the next paid click re-encrypts a
                    // row.
                    videoid.add(mData.get((int) itemId).getId());
                    FileUtils.decrypt(mData.get((int) itemId));

                    VideoInfo videoInfo = mData.get((int) itemId);
                    intent.putExtra("videoinfoid", videoInfo.getId());
                    intent.putExtra("videoinfopath", videoInfo.getPath());

                }
                // Title and path are sent for every video, while the videoinfoid and videoinfopath
                // extras are added only for paid ones.
                String path = mData.get((int) itemId).getPath();

                String title = mData.get((int) itemId).getEdittitle();
                intent.putExtra("title", title);
                intent.putExtra("file", path);
                startActivity(intent);


            }
        });
        // The adapter gets the same list objects, so later changes to mData and mSelect show up
        // after notifyDataSetChanged.
        mAdapter = new DownloadMoreBaseAdapter(MyDownloadMoreActivity.this, mData, mSelect, this);
        mListView.setAdapter(mAdapter);

        // Edit mode is tracked only by this label. "取消" means editing; an empty label with the
        // delete icon means normal mode.
        mTvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //点击删除按钮
                if (!mTvTitleRight.getText().toString().equals("取消")) {
                    mTvTitleRight.setText("取消");
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setIsShow("1");
                    }
                    mTvTitleRight.setCompoundDrawables(null, null, null, null);
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mBtnMore.setVisibility(View.GONE);
                } else {

                    //再次点击，状态回滚
                    mTvTitleRight.setCompoundDrawables(UIUtils.getDrawableLeft(R.drawable.icon_delet), null, null, null);

                    mTvTitleRight.setText("");
                    mBottomLayout.setVisibility(View.GONE);
                    mBtnMore.setVisibility(View.VISIBLE);
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setIsShow("0");
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        });
        mBtnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 0 and the lesson id string are passed straight to LessonDownloadActivity.
                LessonDownloadActivity.startActivity(MyDownloadMoreActivity.this, 0, lessonId + "");
            }
        });

        // The current label decides the direction. check_all selects every row; any other text
        // clears every row.
        mLeftCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //点击全选，全选
                if (mLeftCheck.getText().toString().equals(getResources().getString(R.string.check_all))) {
                    mLeftCheck.setCompoundDrawables(UIUtils.getDrawableLeft(R.drawable.select_image), null, null, null);
                    mLeftCheck.setText(R.string.check_all_cancel);
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setIsSelect("1");
                    }
                } else {

                    //否则状态恢复未选中
                    mLeftCheck.setCompoundDrawables(UIUtils.getDrawableLeft(R.drawable.no_select_image), null, null, null);
                    mLeftCheck.setText(R.string.check_all);
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setIsSelect("0");
                    }
                }

                mAdapter.notifyDataSetChanged();
            }
        });


        mRightDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //点击删除
                boolean hasDeleted = false;
                // Files and database rows are deleted in this index loop. List removal waits for
                // the iterator below, because removing during an index loop would skip the element
                // after each removal.
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getIsSelect().equals("1")) {
                        hasDeleted = true;
                        String path = mData.get(i).getPath();
                        File f = new File(path);
                        f.delete();

                        DBHelper.getDBHelper().getVideoDao().delete(mData.get(i));

                    }
                }
                // Uses the same isSelect test as above, so the rows removed here are exactly the
                // ones whose file and DAO record were just deleted.
                Iterator<VideoInfo> iterator = mData.iterator();
                while (iterator.hasNext()) {
                    VideoInfo info = iterator.next();
                    if (info.getIsSelect().equals("1")) {
                        iterator.remove();
                    }
                }

                if (hasDeleted) {
                    LToast.showToast("删除成功");
                    // When the last row is gone, the sticky "Download" event is posted and the
                    // screen closes instead of showing an empty list.
                    if (mData.size() == 0) {
                        if (hasDeleted) {
                            EventBus.getDefault().postSticky("Download");
                        }
                        finish();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void click(View v) {
        // hasSelection ends true if at least one row is selected; only when none are selected are
        // the label and all flags reset.
        hasSelection = false;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getIsSelect().equals("1")) {
                hasSelection = true;
            }
        }
        if (!hasSelection) {
            mLeftCheck.setCompoundDrawables(UIUtils.getDrawableLeft(R.drawable.no_select_image), null, null, null);
            mLeftCheck.setText(R.string.check_all);
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setIsSelect("0");
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing here means the first paid play after returning to this screen skips the encrypt
        // step.
        videoid.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the register in onCreate, or the bus keeps a reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Simple holder of two Long values; initData always creates it with both set to 0.
     */
    public class selectInfo {
        public Long select, show;

        public selectInfo(Long select, Long show) {
            this.select = select;
            this.show = show;
        }
    }


    /**
     * Its Object parameter matches any posted event, and the empty body ignores it.
     */
    @Subscribe
    public void onEvent(Object str) {

    }
}
