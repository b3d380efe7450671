/*
 * Drives hold-to-record on the record button. A press shows the overlay and starts recording
 * through createRecordAction, and moving updates the slide-cancel flag. Release or cancel runs the
 * stored stop action.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.DisplayUtil;
import io.reactive.function.Action;

class RecordTouchListener implements View.OnTouchListener {

    final CorrectHomeWorkFragment2 fragment;

    private PointF startPoint;
    private float threshold;
    Action pendingAction;

    RecordTouchListener(CorrectHomeWorkFragment2 fragment) {
        this.fragment = fragment;
        startPoint = new PointF();
        threshold = DisplayUtil.dpToPx(50);
        pendingAction = () -> { };
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startPoint.set(event.getRawX(), event.getRawY());
                fragment.state.pressingSubject.setValue(true);
                fragment.mBtnRecord.setText(R.string.TxtReleaseToSend);
                fragment.mBtnRecord.setBackgroundResource(R.drawable.bg_luzhi_yuyinsr_press);
                pendingAction = fragment.createRecordAction(fragment.amplitudeSubject, fragment.fileSubject);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // dy is positive when the finger moved up. With the 50 dp threshold, releasing 60
                // dp above the start calls stopRecording, so the stop action hands null to
                // onRecordFinished and nothing is uploaded.
                float dy = startPoint.y - event.getRawY();
                if (dy >= threshold) {
                    fragment.stopRecording();
                }
                fragment.mBtnRecord.setBackgroundResource(R.drawable.bg_luzhi_yuyinsr_normal);
                fragment.state.pressingSubject.setValue(false);
                fragment.mBtnRecord.setText(R.string.TxtHoldToRecord);
                // Replacing the action with a no-op keeps a repeated up or cancel event from
                // finishing the recording twice.
                pendingAction.run();
                pendingAction = () -> { };
                break;
            case MotionEvent.ACTION_MOVE:
                float dy2 = startPoint.y - event.getRawY();
                fragment.state.slideCancelSubject.setValue(dy2 > threshold);
                break;
        }
        return true;
    }
}
