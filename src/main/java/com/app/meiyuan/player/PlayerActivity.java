package com.app.meiyuan.player;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.meiyuan.R;
import com.app.meiyuan.base.BaseActivity;
import com.app.meiyuan.util.FileUtils;

/**
 * Plays extra "file" under extra "title". A paid video comes decrypted, with "videoinfoid" and
 * "videoinfopath": its file is encrypted again when the player closes.
 */
public class PlayerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        ((TextView) findViewById(R.id.player_title)).setText(getIntent().getStringExtra("title"));
        VideoView videoView = findViewById(R.id.player_video);
        videoView.setVideoPath(getIntent().getStringExtra("file"));
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getIntent().hasExtra("videoinfoid")) {
            FileUtils.encrypt(getIntent().getLongExtra("videoinfoid", 0), getIntent().getStringExtra("videoinfopath"));
        }
    }
}
