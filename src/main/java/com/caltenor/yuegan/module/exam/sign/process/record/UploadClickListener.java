/*
 * Click listener that ties one RecordPresenter to its upload button and forwards each click to the
 * presenter's package-private onUploadClick.
 */
package com.caltenor.yuegan.module.exam.sign.process.record;

import android.view.View;

final class UploadClickListener implements View.OnClickListener {
    private final RecordPresenter presenter;

    private UploadClickListener(RecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static View.OnClickListener of(final RecordPresenter presenter) {
        // Each call makes a new listener bound to the given presenter, so one presenter's clicks
        // never reach another presenter.
        return new UploadClickListener(presenter);
    }

    @Override
    public void onClick(View v) {
        presenter.onUploadClick(v);
    }
}
