/*
 * RxJava 1 Action1 that casts each emitted value to Ttask.teacherReviewJobResp and passes it to
 * the fragment's onReviewSubmitted; any other type throws ClassCastException. The private
 * constructor leaves create as the only factory.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class ReviewJobAction implements rx.functions.Action1 {

    private final CorrectContinueActivity.CorrectContinueFragment target;

    private ReviewJobAction(CorrectContinueActivity.CorrectContinueFragment target) {
        this.target = target;
    }

    @Override
    public void call(Object p0) {
        target.onReviewSubmitted((Ttask.teacherReviewJobResp) p0);
    }

    public static Action1 create(CorrectContinueActivity.CorrectContinueFragment target) {
        return new ReviewJobAction(target);
    }
}
