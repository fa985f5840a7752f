/*
 * A text view that records from the microphone as AMR narrow-band while it is pressed. A press
 * creates and starts a MediaRecorder that writes a new timestamped file in the cache folder.
 * Lifting the finger, or a cancelled gesture, stops it and reports the path and the whole seconds
 * to the listener. The recorder field doubles as the state: null means nothing is recording.
 */
package com.app.meiyuan.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/**
 * Records a voice comment to a file in the cache folder while it is pressed.
 */
public class RecordButton extends TextView {
    private MediaRecorder recorder;
    private String path;
    private long startTime;
    private OnFinishedRecordListener listener;

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String path, int seconds);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopRecording();
                break;
        }
        // Consumes every touch so the view keeps receiving the up or cancel event that ends the
        // recording.
        return true;
    }

    private void startRecording() {
        // The millisecond timestamp gives each take its own file, so a new take does not overwrite
        // the last one.
        path = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr").getPath();
        recorder = new MediaRecorder();
        // The platform API needs this order: source, then format, then encoder, then output file,
        // all before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(path);
        try {
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.uptimeMillis();
        } catch (IOException e) {
            recorder.release();
            recorder = null;
        }
    }

    private void stopRecording() {
        if (recorder == null) {
            return;
        }
        recorder.stop();
        recorder.release();
        recorder = null;
        if (listener != null) {
            // Seconds are rounded down: a press of 2,700 ms reports 2.
            listener.onFinishedRecord(path, (int) ((SystemClock.uptimeMillis() - startTime) / 1000));
        }
    }
}
