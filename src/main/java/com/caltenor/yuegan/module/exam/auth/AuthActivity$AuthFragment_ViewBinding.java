/*
 * Binds and releases the two views of AuthFragment: the constructor looks up the upload image and
 * the upload card in the given root view and stores them on the fragment, and unbind clears both
 * fields and the held target.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class AuthActivity$AuthFragment_ViewBinding<T extends AuthActivity.AuthFragment> implements Unbinder {
    protected T target;

    public AuthActivity$AuthFragment_ViewBinding(T t, View source) {
        target = t;
        t.mImgUpload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field 'mImgUpload'", ImageView.class);
        t.mCardUpload = Utils.findRequiredView(source, R.id.card_upload, "field 'mCardUpload'");
    }

    @Override
    public void unbind() {
        T t = target;
        // A second unbind fails here, because the first one sets target to null.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        t.mImgUpload = null;
        t.mCardUpload = null;
        target = null;
    }
}
