package com.app.meiyuan.ui.personal.download;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.meiyuan.R;
import com.app.meiyuan.base.BaseActivity;
import com.app.meiyuan.bean.VideoInfo;
import com.app.meiyuan.util.DBHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One row per lesson that has a finished (state 4) video; a tap opens that lesson's videos.
 */
public class MyDownloadActivity extends BaseActivity {
    private final List<VideoInfo> lessons = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        ((TextView) findViewById(R.id.tv_titlebar_title)).setText("我的下载");
        findViewById(R.id.iv_titlebar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = findViewById(R.id.download_listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyDownloadMoreActivity.startActivity(MyDownloadActivity.this, lessons.get(position).getId());
            }
        });
        loadLessons();
        EventBus.getDefault().register(this);
    }

    private void loadLessons() {
        Map<String, VideoInfo> byLesson = new LinkedHashMap<>();
        for (VideoInfo v : DBHelper.getDBHelper().getVideoDao().loadAll()) {
            if (v.getDownloadState() == 4 && !byLesson.containsKey(v.getLessonid())) {
                byLesson.put(v.getLessonid(), v);
            }
        }
        lessons.clear();
        lessons.addAll(byLesson.values());
        adapter.clear();
        for (VideoInfo v : lessons) {
            adapter.add(v.getLessontitle());
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(String event) {
        if ("Download".equals(event)) {
            EventBus.getDefault().removeStickyEvent(event);
            loadLessons();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
