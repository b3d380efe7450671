/*
 * Shows a list of Data.myStudents in a TextView as one comma-joined string of their stuName
 * values. A fresh StringBuilder seed is made on each call, so calls never share text. Names "Ann"
 * and "Bo" reduce to ",Ann,Bo", and the leading comma is then cut to give "Ann,Bo". An empty list
 * makes reduce emit the empty seed unchanged, which yields "", so the view is cleared.
 */
package com.caltenor.yuegan.module.exam.homework;

import io.android.ui.ViewFinder2;
import rx.Observable;
import com.caltenor.proto.Data;

import android.widget.TextView;

import java.util.List;

import rx.functions.Action1;

final class SetStudentsAction implements Action1 {
    private final TextView view;

    private SetStudentsAction(TextView view) {
        this.view = view;
    }

    public static Action1 create(TextView view) {
        return new SetStudentsAction(view);
    }

    @Override
    public void call(Object o) {
        // The chosen students' names, joined with commas.
        Observable.from((List<Data.myStudents>) o)
                .map(student -> student.stuName)
                .reduce(new StringBuilder(), (builder, name) -> builder.append(',').append(name))
                .map(builder -> builder.length() > 0 ? builder.substring(1) : builder.toString())
                .subscribe(names -> ViewFinder2.setText(view, names));
    }
}
