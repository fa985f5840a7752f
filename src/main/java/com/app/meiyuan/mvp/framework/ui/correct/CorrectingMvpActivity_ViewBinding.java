/*
 * Connects CorrectingMvpActivity to its layout. The constructor finds each required view by
 * resource id, assigns it to the matching activity field, and attaches debounced click listeners
 * that pass the clicked view to onButtonClicks, onDrawMenuClick or onVoiceClicks. Every view that
 * gets a listener is also kept in this binding's own fields, including four that have no activity
 * field, so that unbind can detach every listener. unbind nulls each activity field and then
 * clears and drops those listener references. It can run only once per binding, and the activity's
 * view fields stay null until the constructor has run.
 */
package com.app.meiyuan.mvp.framework.ui.correct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.meiyuan.R;
import com.app.meiyuan.audio.RecordButton;
import com.app.meiyuan.mvp.widgets.gestures.GestureRelativeLayout;
import com.app.meiyuan.mvp.widgets.graffiti.SuperDrawView;
import com.app.meiyuan.mvp.widgets.level.LevelView;
import com.app.meiyuan.widgets.ScoreView;
import com.app.meiyuan.widgets.VoiceLineView;
import com.app.meiyuan.widgets.tagview.AudioTagLayout;

public class CorrectingMvpActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private CorrectingMvpActivity target;

    /**
     * Each of these sixteen fields keeps a view that received a click listener, so unbind can
     * remove the listener after it has already nulled the activity's own fields.
     */
    private View notGradeView;
    private View correctMenuDrawPenImbView;
    private View correctMenuDrawArrowImbView;
    private View correctMenuDrawCircleImbView;
    private View correctMenuDrawUndoImbView;
    private View correctMenuDrawForwardImbView;
    private View correctGradeContinueView;
    private View correctRecordPlayOverallView;
    private View correctRecordStopOverallView;
    private View correctRecordResetOverallView;
    private View correctRecordListeningView;
    private View correctHistoryTvView;
    private View correctClosePageImvView;
    private View correctSubmitImvView;
    private View correctCourseSelectButtonView;
    private View correctContinueGradeTvView;

    @UiThread
    public CorrectingMvpActivity_ViewBinding(CorrectingMvpActivity target) {
        // Searches from the window's decor view, so any view in the window can be found; the
        // content layout must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CorrectingMvpActivity_ViewBinding(CorrectingMvpActivity target, View source) {
        // If any lookup below throws, the activity keeps the fields assigned before that point,
        // and views after it get no listener.
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted
        // text only names the field in the error raised when the id is missing or the type does
        // not match.
        target.audioTagLayout = Utils.findRequiredViewAsType(source, R.id.correct_audio_tag_layout, "field 'audioTagLayout'", AudioTagLayout.class);
        target.audioTagImv = Utils.findRequiredViewAsType(source, R.id.audio_layout_view, "field 'audioTagImv'", ImageView.class);
        target.canvasDrawView = Utils.findRequiredViewAsType(source, R.id.correct_canvas_sdv, "field 'canvasDrawView'", SuperDrawView.class);
        // This view is both a field and a click target, so it is written to the activity field and
        // to this binding's own field; unbind uses the second copy to remove the listener.
        View view = Utils.findRequiredView(source, R.id.correct_not_grade_tv, "field 'notGradeView' and method 'onButtonClicks'");
        target.notGradeView = view;
        notGradeView = view;
        // The listener captures the constructor's target parameter rather than this.target, so it
        // keeps calling the activity until unbind removes it from the view. Passing v lets one
        // handler serve the several views wired to it below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClicks(v);
            }
        });
        // Plain field bindings like this one only look up and assign. They get no listener and so
        // have no entry among this binding's own fields.
        target.menuRadioGroup = Utils.findRequiredViewAsType(source, R.id.correct_menu_radio_group, "field 'menuRadioGroup'", RadioGroup.class);
        // Views bound with findRequiredView and no class keep the base View type, so no cast can
        // fail for them; only the id has to exist.
        target.finishPartView = Utils.findRequiredView(source, R.id.correct_radio_part_finish_view, "field 'finishPartView'");
        target.finishDrawView = Utils.findRequiredView(source, R.id.correct_radio_draw_finish_view, "field 'finishDrawView'");
        target.finishGradeView = Utils.findRequiredView(source, R.id.correct_radio_grade_finish_view, "field 'finishGradeView'");
        target.finishExampleView = Utils.findRequiredView(source, R.id.correct_radio_example_finish_view, "field 'finishExampleView'");
        target.finishLessonView = Utils.findRequiredView(source, R.id.correct_radio_lesson_finish_view, "field 'finishLessonView'");
        target.finishOverallView = Utils.findRequiredView(source, R.id.correct_radio_overall_finish_view, "field 'finishOverallView'");
        target.partView = Utils.findRequiredView(source, R.id.menu_control_part_view, "field 'partView'");
        target.menuPartRecordButton = Utils.findRequiredViewAsType(source, R.id.correct_record_action_part_btn, "field 'menuPartRecordButton'", RecordButton.class);
        target.menuPartRecordTime = Utils.findRequiredViewAsType(source, R.id.correct_record_time_part, "field 'menuPartRecordTime'", TextView.class);
        target.menuPartRecordStatusTv = Utils.findRequiredViewAsType(source, R.id.correct_record_action_part_tv, "field 'menuPartRecordStatusTv'", TextView.class);
        target.menuAudioLeftAnim = Utils.findRequiredViewAsType(source, R.id.correct_record_left_gif, "field 'menuAudioLeftAnim'", ImageView.class);
        target.menuAudioRightAnim = Utils.findRequiredViewAsType(source, R.id.correct_record_right_gif, "field 'menuAudioRightAnim'", ImageView.class);
        target.voicLineRecordLeft = Utils.findRequiredViewAsType(source, R.id.voicline_record_left_gif, "field 'voicLineRecordLeft'", VoiceLineView.class);
        target.voicLineRecordRight = Utils.findRequiredViewAsType(source, R.id.voicline_record_right_gif, "field 'voicLineRecordRight'", VoiceLineView.class);
        target.drawView = Utils.findRequiredView(source, R.id.menu_control_draw_view, "field 'drawView'");
        // The local variable view is reused for each clickable view. Each listener gets the
        // clicked view as v instead of reading view, so reassigning view later does not change
        // what a handler receives.
        view = Utils.findRequiredView(source, R.id.correct_menu_draw_pen_imb, "field 'menuDrawPen' and method 'onDrawMenuClick'");
        target.menuDrawPen = view;
        correctMenuDrawPenImbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrawMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.correct_menu_draw_arrow_imb, "field 'menuDrawArrow' and method 'onDrawMenuClick'");
        target.menuDrawArrow = view;
        correctMenuDrawArrowImbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrawMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.correct_menu_draw_circle_imb, "field 'menuDrawCircle' and method 'onDrawMenuClick'");
        target.menuDrawCircle = view;
        correctMenuDrawCircleImbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrawMenuClick(v);
            }
        });
        // Undo and forward use the same onDrawMenuClick handler as pen, arrow and circle; that
        // handler tells them apart only by the view passed in.
        view = Utils.findRequiredView(source, R.id.correct_menu_draw_undo_imb, "field 'menuDrawUndo' and method 'onDrawMenuClick'");
        target.menuDrawUndo = view;
        correctMenuDrawUndoImbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrawMenuClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.correct_menu_draw_forward_imb, "field 'menuDrawForward' and method 'onDrawMenuClick'");
        target.menuDrawForward = view;
        correctMenuDrawForwardImbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDrawMenuClick(v);
            }
        });
        target.gradeView = Utils.findRequiredView(source, R.id.menu_control_grade_view, "field 'gradeView'");
        target.gradeOverallView = Utils.findRequiredViewAsType(source, R.id.correct_grade_overall_sv, "field 'gradeOverallView'", ScoreView.class);
        target.gradeContentRlv = Utils.findRequiredViewAsType(source, R.id.correct_grade_rlv, "field 'gradeContentRlv'", RecyclerView.class);
        target.gradeLevelView = Utils.findRequiredViewAsType(source, R.id.correct_grade_level_view, "field 'gradeLevelView'", LevelView.class);
        target.gradeLevelCardView = Utils.findRequiredView(source, R.id.correct_grade_level_card, "field 'gradeLevelCardView'");
        // Like notGradeView, this view sends clicks to onButtonClicks and is held twice: once on
        // the activity and once here for unbind.
        view = Utils.findRequiredView(source, R.id.correct_grade_continue_view, "field 'gradeContinueView' and method 'onButtonClicks'");
        target.gradeContinueView = view;
        correctGradeContinueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClicks(v);
            }
        });
        // Typed as GestureRelativeLayout; if the layout has a different class at this id, the cast
        // check fails and the constructor throws.
        target.gradeTouchControlView = Utils.findRequiredViewAsType(source, R.id.correct_grade_touch_view, "field 'gradeTouchControlView'", GestureRelativeLayout.class);
        target.exampleView = Utils.findRequiredViewAsType(source, R.id.menu_control_example_view, "field 'exampleView'", LinearLayout.class);
        target.lessonView = Utils.findRequiredView(source, R.id.menu_control_lesson_view, "field 'lessonView'");
        // The lesson panel is bound as two mirrored sides, left and right, each with the same set
        // of container, image, close, time, look, title, price, price layout, fee and number views
        // under parallel ids.
        target.lessonLeftView = Utils.findRequiredView(source, R.id.correct_course_left_view, "field 'lessonLeftView'");
        target.lessonRightView = Utils.findRequiredView(source, R.id.correct_course_right_view, "field 'lessonRightView'");
        target.lessonSelectView = Utils.findRequiredView(source, R.id.correct_course_select_view, "field 'lessonSelectView'");
        target.lessonLeftVideoRlt = Utils.findRequiredView(source, R.id.correct_course_left_rlt, "field 'lessonLeftVideoRlt'");
        target.lessonLeftVideoImg = Utils.findRequiredViewAsType(source, R.id.correct_course_video_img_left, "field 'lessonLeftVideoImg'", ImageView.class);
        target.lessonLeftClose = Utils.findRequiredViewAsType(source, R.id.check_course_left, "field 'lessonLeftClose'", ImageView.class);
        target.lessonLeftTime = Utils.findRequiredViewAsType(source, R.id.video_time_left, "field 'lessonLeftTime'", TextView.class);
        target.lessonLeftLook = Utils.findRequiredViewAsType(source, R.id.video_look_left, "field 'lessonLeftLook'", TextView.class);
        target.lessonLeftTitle = Utils.findRequiredViewAsType(source, R.id.video_title_left, "field 'lessonLeftTitle'", TextView.class);
        target.lessonLeftPrice = Utils.findRequiredViewAsType(source, R.id.course_price_left, "field 'lessonLeftPrice'", TextView.class);
        target.lessonLeftPriceLayout = Utils.findRequiredView(source, R.id.price_layout_left, "field 'lessonLeftPriceLayout'");
        target.lessonLeftFee = Utils.findRequiredViewAsType(source, R.id.bounty_fee_left, "field 'lessonLeftFee'", TextView.class);
        target.lessonLeftNum = Utils.findRequiredViewAsType(source, R.id.recommend_num_left, "field 'lessonLeftNum'", TextView.class);
        target.lessonRightVideoRlt = Utils.findRequiredView(source, R.id.correct_course_right_rlt, "field 'lessonRightVideoRlt'");
        target.lessonRightVideoImg = Utils.findRequiredViewAsType(source, R.id.correct_course_video_img_right, "field 'lessonRightVideoImg'", ImageView.class);
        target.lessonRightClose = Utils.findRequiredViewAsType(source, R.id.check_course_right, "field 'lessonRightClose'", ImageView.class);
        target.lessonRightTime = Utils.findRequiredViewAsType(source, R.id.video_time_right, "field 'lessonRightTime'", TextView.class);
        target.lessonRightLook = Utils.findRequiredViewAsType(source, R.id.video_look_right, "field 'lessonRightLook'", TextView.class);
        target.lessonRightTitle = Utils.findRequiredViewAsType(source, R.id.video_title_right, "field 'lessonRightTitle'", TextView.class);
        target.lessonRightPrice = Utils.findRequiredViewAsType(source, R.id.course_price_right, "field 'lessonRightPrice'", TextView.class);
        target.lessonRightPriceLayout = Utils.findRequiredView(source, R.id.price_layout_right, "field 'lessonRightPriceLayout'");
        target.lessonRightFee = Utils.findRequiredViewAsType(source, R.id.bounty_fee_right, "field 'lessonRightFee'", TextView.class);
        target.lessonRightNum = Utils.findRequiredViewAsType(source, R.id.recommend_num_right, "field 'lessonRightNum'", TextView.class);
        target.menuLessonCorrectInfo = Utils.findRequiredViewAsType(source, R.id.lesson_correct_info, "field 'menuLessonCorrectInfo'", TextView.class);
        // The overall menu mirrors the part menu bound above, with a RecordButton, time and status
        // text views plus a control container. Unlike the part menu, it also has four clickable
        // controls.
        target.overallView = Utils.findRequiredView(source, R.id.menu_control_overall_view, "field 'overallView'");
        target.menuOverallRecordButton = Utils.findRequiredViewAsType(source, R.id.correct_record_action_overall_btn, "field 'menuOverallRecordButton'", RecordButton.class);
        target.menuOverallRecordTime = Utils.findRequiredViewAsType(source, R.id.correct_record_time_overall, "field 'menuOverallRecordTime'", TextView.class);
        target.menuOverallRecordStatusTv = Utils.findRequiredViewAsType(source, R.id.correct_record_action_overall_tv, "field 'menuOverallRecordStatusTv'", TextView.class);
        target.menuOverallControlView = Utils.findRequiredView(source, R.id.correct_record_control_overall, "field 'menuOverallControlView'");
        // The four overall-recording controls (play, stop, reset, listening) all go to
        // onVoiceClicks with the clicked view.
        view = Utils.findRequiredView(source, R.id.correct_record_play_overall, "field 'menuOverallPlayView' and method 'onVoiceClicks'");
        target.menuOverallPlayView = view;
        correctRecordPlayOverallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVoiceClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.correct_record_stop_overall, "field 'menuOverallStopView' and method 'onVoiceClicks'");
        target.menuOverallStopView = view;
        correctRecordStopOverallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVoiceClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.correct_record_reset_overall, "field 'menuOverallResetView' and method 'onVoiceClicks'");
        target.menuOverallResetView = view;
        correctRecordResetOverallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVoiceClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.correct_record_listening, "field 'menuOverallListeningView' and method 'onVoiceClicks'");
        target.menuOverallListeningView = view;
        correctRecordListeningView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVoiceClicks(v);
            }
        });
        target.menuCorrectRecordListeningImage = Utils.findRequiredViewAsType(source, R.id.iv_record_listening, "field 'menuCorrectRecordListeningImage'", ImageView.class);
        // A second pair of animation image views and voice line views, separate from the recording
        // pair bound earlier under different ids.
        target.menuCorrectAudioLeftAnim = Utils.findRequiredViewAsType(source, R.id.correct_left_gif, "field 'menuCorrectAudioLeftAnim'", ImageView.class);
        target.menuCorrectAudioRightAnim = Utils.findRequiredViewAsType(source, R.id.correct_right_gif, "field 'menuCorrectAudioRightAnim'", ImageView.class);
        target.voicLineLeft = Utils.findRequiredViewAsType(source, R.id.voicline_left_gif, "field 'voicLineLeft'", VoiceLineView.class);
        target.voicLineRight = Utils.findRequiredViewAsType(source, R.id.voicline_right_gif, "field 'voicLineRight'", VoiceLineView.class);
        // Found untyped first because the same reference is kept as this binding's listener field;
        // castView then gives the activity field its TextView-typed copy.
        view = Utils.findRequiredView(source, R.id.correct_history_tv, "field 'mCorrectHistory' and method 'onButtonClicks'");
        target.mCorrectHistory = Utils.castView(view, R.id.correct_history_tv, "field 'mCorrectHistory'", TextView.class);
        correctHistoryTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClicks(v);
            }
        });
        // From here on the views have only a click handler and no activity field. This binding's
        // own field is the only reference kept and the only way unbind can reach their listener.
        view = Utils.findRequiredView(source, R.id.correct_close_page_imv, "method 'onButtonClicks'");
        correctClosePageImvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.correct_submit_imv, "method 'onButtonClicks'");
        correctSubmitImvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.correct_course_select_button, "method 'onButtonClicks'");
        correctCourseSelectButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.correct_continue_grade_tv, "method 'onButtonClicks'");
        correctContinueGradeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClicks(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CorrectingMvpActivity target = this.target;
        // Reading this.target into a local and nulling the field before any other work makes a
        // second call throw IllegalStateException instead of clearing state that is already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first, so the activity holds no view references afterwards;
        // any activity code that reads these fields after unbind sees null.
        target.audioTagLayout = null;
        target.audioTagImv = null;
        target.canvasDrawView = null;
        target.notGradeView = null;
        target.menuRadioGroup = null;
        target.finishPartView = null;
        target.finishDrawView = null;
        target.finishGradeView = null;
        target.finishExampleView = null;
        target.finishLessonView = null;
        target.finishOverallView = null;
        target.partView = null;
        target.menuPartRecordButton = null;
        target.menuPartRecordTime = null;
        target.menuPartRecordStatusTv = null;
        target.menuAudioLeftAnim = null;
        target.menuAudioRightAnim = null;
        target.voicLineRecordLeft = null;
        target.voicLineRecordRight = null;
        target.drawView = null;
        target.menuDrawPen = null;
        target.menuDrawArrow = null;
        target.menuDrawCircle = null;
        target.menuDrawUndo = null;
        target.menuDrawForward = null;
        target.gradeView = null;
        target.gradeOverallView = null;
        target.gradeContentRlv = null;
        target.gradeLevelView = null;
        target.gradeLevelCardView = null;
        target.gradeContinueView = null;
        target.gradeTouchControlView = null;
        target.exampleView = null;
        target.lessonView = null;
        target.lessonLeftView = null;
        target.lessonRightView = null;
        target.lessonSelectView = null;
        target.lessonLeftVideoRlt = null;
        target.lessonLeftVideoImg = null;
        target.lessonLeftClose = null;
        target.lessonLeftTime = null;
        target.lessonLeftLook = null;
        target.lessonLeftTitle = null;
        target.lessonLeftPrice = null;
        target.lessonLeftPriceLayout = null;
        target.lessonLeftFee = null;
        target.lessonLeftNum = null;
        target.lessonRightVideoRlt = null;
        target.lessonRightVideoImg = null;
        target.lessonRightClose = null;
        target.lessonRightTime = null;
        target.lessonRightLook = null;
        target.lessonRightTitle = null;
        target.lessonRightPrice = null;
        target.lessonRightPriceLayout = null;
        target.lessonRightFee = null;
        target.lessonRightNum = null;
        target.menuLessonCorrectInfo = null;
        target.overallView = null;
        target.menuOverallRecordButton = null;
        target.menuOverallRecordTime = null;
        target.menuOverallRecordStatusTv = null;
        target.menuOverallControlView = null;
        target.menuOverallPlayView = null;
        target.menuOverallStopView = null;
        target.menuOverallResetView = null;
        target.menuOverallListeningView = null;
        target.menuCorrectRecordListeningImage = null;
        target.menuCorrectAudioLeftAnim = null;
        target.menuCorrectAudioRightAnim = null;
        target.voicLineLeft = null;
        target.voicLineRight = null;
        target.mCorrectHistory = null;

        // Each listener view has its listener set to null, so the view no longer holds the
        // anonymous listener that refers to the activity. The binding then drops its own reference
        // to the view.
        notGradeView.setOnClickListener(null);
        notGradeView = null;
        correctMenuDrawPenImbView.setOnClickListener(null);
        correctMenuDrawPenImbView = null;
        correctMenuDrawArrowImbView.setOnClickListener(null);
        correctMenuDrawArrowImbView = null;
        correctMenuDrawCircleImbView.setOnClickListener(null);
        correctMenuDrawCircleImbView = null;
        correctMenuDrawUndoImbView.setOnClickListener(null);
        correctMenuDrawUndoImbView = null;
        correctMenuDrawForwardImbView.setOnClickListener(null);
        correctMenuDrawForwardImbView = null;
        correctGradeContinueView.setOnClickListener(null);
        correctGradeContinueView = null;
        correctRecordPlayOverallView.setOnClickListener(null);
        correctRecordPlayOverallView = null;
        correctRecordStopOverallView.setOnClickListener(null);
        correctRecordStopOverallView = null;
        correctRecordResetOverallView.setOnClickListener(null);
        correctRecordResetOverallView = null;
        correctRecordListeningView.setOnClickListener(null);
        correctRecordListeningView = null;
        correctHistoryTvView.setOnClickListener(null);
        correctHistoryTvView = null;
        correctClosePageImvView.setOnClickListener(null);
        correctClosePageImvView = null;
        correctSubmitImvView.setOnClickListener(null);
        correctSubmitImvView = null;
        correctCourseSelectButtonView.setOnClickListener(null);
        correctCourseSelectButtonView = null;
        // Last of the sixteen listener views. After this line every field declared in this binding
        // is null.
        correctContinueGradeTvView.setOnClickListener(null);
        correctContinueGradeTvView = null;
    }
}
