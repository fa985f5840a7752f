/*
 * Runs the correcting screen. Six menu radio buttons each show one panel and hide the rest, and
 * they are matched by index across MENU_IDS, panels and finishViews, so the three arrays must keep
 * the same order. The continue buttons mark the current step as finished and move on to the next
 * step. The overall RecordButton hands its file to voicePath, which the play, stop and reset
 * buttons use through a single MediaPlayer. Submit saves the drawing to a cache PNG, returns it to
 * the caller with voicePath and noGrade, and closes the screen.
 */
package com.app.meiyuan.mvp.framework.ui.correct;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.meiyuan.R;
import com.app.meiyuan.audio.RecordButton;
import com.app.meiyuan.base.BaseActivity;
import com.app.meiyuan.mvp.widgets.gestures.GestureRelativeLayout;
import com.app.meiyuan.mvp.widgets.graffiti.SuperDrawView;
import com.app.meiyuan.mvp.widgets.level.LevelView;
import com.app.meiyuan.ui.personal.student_my_correct_list.StudentCorrectListActivity;
import com.app.meiyuan.widgets.ScoreView;
import com.app.meiyuan.widgets.VoiceLineView;
import com.app.meiyuan.widgets.tagview.AudioTagLayout;

import java.io.File;
import java.io.IOException;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The correcting screen: a drawing canvas over the work and a step menu (part, draw, grade,
 * example, lesson, overall). Submit returns the drawing's PNG path, the overall voice comment's
 * path and the no-grade flag.
 */
public class CorrectingMvpActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife in onCreate; they are null until the bind runs.
     */
    AudioTagLayout audioTagLayout;
    ImageView audioTagImv;
    SuperDrawView canvasDrawView;
    View notGradeView;
    RadioGroup menuRadioGroup;
    View finishPartView, finishDrawView, finishGradeView, finishExampleView, finishLessonView, finishOverallView;
    View partView;
    RecordButton menuPartRecordButton;
    TextView menuPartRecordTime, menuPartRecordStatusTv;
    ImageView menuAudioLeftAnim, menuAudioRightAnim;
    VoiceLineView voicLineRecordLeft, voicLineRecordRight;
    View drawView;
    View menuDrawPen, menuDrawArrow, menuDrawCircle, menuDrawUndo, menuDrawForward;
    View gradeView;
    ScoreView gradeOverallView;
    RecyclerView gradeContentRlv;
    LevelView gradeLevelView;
    View gradeLevelCardView, gradeContinueView;
    GestureRelativeLayout gradeTouchControlView;
    LinearLayout exampleView;
    View lessonView, lessonLeftView, lessonRightView, lessonSelectView;
    View lessonLeftVideoRlt, lessonLeftPriceLayout, lessonRightVideoRlt, lessonRightPriceLayout;
    ImageView lessonLeftVideoImg, lessonLeftClose, lessonRightVideoImg, lessonRightClose;
    TextView lessonLeftTime, lessonLeftLook, lessonLeftTitle, lessonLeftPrice, lessonLeftFee, lessonLeftNum;
    TextView lessonRightTime, lessonRightLook, lessonRightTitle, lessonRightPrice, lessonRightFee, lessonRightNum;
    TextView menuLessonCorrectInfo;
    View overallView;
    RecordButton menuOverallRecordButton;
    TextView menuOverallRecordTime, menuOverallRecordStatusTv;
    View menuOverallControlView, menuOverallPlayView, menuOverallStopView, menuOverallResetView, menuOverallListeningView;
    ImageView menuCorrectRecordListeningImage, menuCorrectAudioLeftAnim, menuCorrectAudioRightAnim;
    VoiceLineView voicLineLeft, voicLineRight;
    TextView mCorrectHistory;

    /**
     * The menu's step order: index i here matches panels[i] and finishViews[i].
     */
    private static final int[] MENU_IDS = {R.id.correct_radio_part, R.id.correct_radio_draw, R.id.correct_radio_grade,
            R.id.correct_radio_example, R.id.correct_radio_lesson, R.id.correct_radio_overall};
    /**
     * Kept so onDestroy can release the bindings.
     */
    private Unbinder unbinder;
    private View[] panels, finishViews;
    /**
     * Flipped by the no-grade button; false until the first tap.
     */
    private boolean noGrade;
    /**
     * Path of the latest overall recording; null until one finishes, and null again after reset.
     */
    private String voicePath;
    /**
     * The current MediaPlayer, or null when nothing has been started or stopVoice has released it.
     */
    private MediaPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correcting);
        unbinder = ButterKnife.bind(this);
        // Both arrays are built after the bind, because the fields they copy are still null before
        // it.
        panels = new View[]{partView, drawView, gradeView, exampleView, lessonView, overallView};
        finishViews = new View[]{finishPartView, finishDrawView, finishGradeView, finishExampleView, finishLessonView, finishOverallView};
        menuRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows the panel whose menu id is checked and hides every other panel with GONE,
                // so hidden panels take no space.
                for (int i = 0; i < MENU_IDS.length; i++) {
                    panels[i].setVisibility(MENU_IDS[i] == checkedId ? View.VISIBLE : View.GONE);
                }
            }
        });
        // Checking the first step fires the listener set above, so only the part panel shows at
        // the start; the listener must be set before this call.
        menuRadioGroup.check(MENU_IDS[0]);
        menuOverallRecordButton.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String path, int seconds) {
                voicePath = path;
                // Shows whole seconds followed by a double quote mark, so 7 seconds shows as 7".
                menuOverallRecordTime.setText(seconds + "\"");
                // Swaps the record button for the play, stop and reset controls; reset swaps them
                // back.
                menuOverallRecordButton.setVisibility(View.GONE);
                menuOverallControlView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Click handler for the page buttons, chosen by view id.
     */
    void onButtonClicks(View view) {
        switch (view.getId()) {
            case R.id.correct_close_page_imv:
                finish();
                break;
            case R.id.correct_not_grade_tv:
                // Each tap flips the flag. The level card hides while no grade is set and comes
                // back on the next tap.
                noGrade = !noGrade;
                notGradeView.setSelected(noGrade);
                gradeLevelCardView.setVisibility(noGrade ? View.GONE : View.VISIBLE);
                break;
            case R.id.correct_grade_continue_view:
            case R.id.correct_continue_grade_tv:
                // The loop stops before the last index so that i + 1 stays inside MENU_IDS. On the
                // grade step, index 2, finishViews[2] is shown and the example step, index 3, is
                // checked. On the last step, or with nothing checked, no id matches and nothing
                // changes.
                for (int i = 0; i + 1 < MENU_IDS.length; i++) {
                    if (MENU_IDS[i] == menuRadioGroup.getCheckedRadioButtonId()) {
                        finishViews[i].setVisibility(View.VISIBLE);
                        menuRadioGroup.check(MENU_IDS[i + 1]);
                        break;
                    }
                }
                break;
            case R.id.correct_course_select_button:
                lessonSelectView.setVisibility(View.VISIBLE);
                break;
            case R.id.correct_history_tv:
                startActivity(new Intent(this, StudentCorrectListActivity.class));
                break;
            case R.id.correct_submit_imv:
                // The timestamped name gives each submit its own file.
                File image = new File(getCacheDir(), "correct_" + System.currentTimeMillis() + ".png");
                try {
                    canvasDrawView.save(image);
                } catch (IOException e) {
                    // If saving fails, the screen stays open and no result is set.
                    return;
                }
                // voice_path is null when no overall comment was recorded, or when it was reset.
                setResult(RESULT_OK, new Intent().putExtra("image_path", image.getPath())
                        .putExtra("voice_path", voicePath).putExtra("no_grade", noGrade));
                finish();
                break;
        }
    }

    /**
     * Undo and redo return at once, so the selected tool and its highlight stay as they are. The
     * other ids set a tool and then reach the highlight loop.
     */
    void onDrawMenuClick(View view) {
        switch (view.getId()) {
            case R.id.correct_menu_draw_undo_imb:
                canvasDrawView.undo();
                return;
            case R.id.correct_menu_draw_forward_imb:
                canvasDrawView.forward();
                return;
            case R.id.correct_menu_draw_arrow_imb:
                canvasDrawView.setTool(SuperDrawView.TOOL_ARROW);
                break;
            case R.id.correct_menu_draw_circle_imb:
                canvasDrawView.setTool(SuperDrawView.TOOL_CIRCLE);
                break;
            // Any other id, including the pen button's, selects the pen.
            default:
                canvasDrawView.setTool(SuperDrawView.TOOL_PEN);
                break;
        }
        // Marks the pressed tool view as selected and clears the other two.
        for (View tool : new View[]{menuDrawPen, menuDrawArrow, menuDrawCircle}) {
            tool.setSelected(tool == view);
        }
    }

    void onVoiceClicks(View view) {
        switch (view.getId()) {
            case R.id.correct_record_play_overall:
            case R.id.correct_record_listening:
                // Releases any earlier player first, so only one recording plays at a time.
                stopVoice();
                player = new MediaPlayer();
                try {
                    // Expects voicePath to hold a recording; onFinishedRecord sets it before the
                    // controls become visible.
                    player.setDataSource(voicePath);
                    player.prepare();
                    player.start();
                } catch (IOException e) {
                    // If the file cannot be opened, the new player is released and nothing plays.
                    stopVoice();
                }
                break;
            case R.id.correct_record_stop_overall:
                stopVoice();
                break;
            case R.id.correct_record_reset_overall:
                stopVoice();
                // Deletes the recording file, then clears the path so that a later submit returns
                // no voice.
                new File(voicePath).delete();
                voicePath = null;
                menuOverallControlView.setVisibility(View.GONE);
                menuOverallRecordButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Does nothing when no player exists, so callers don't have to check first.
     */
    private void stopVoice() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the views are unbound and the base teardown runs, so playback
        // ends with the screen.
        stopVoice();
        unbinder.unbind();
        super.onDestroy();
    }
}
