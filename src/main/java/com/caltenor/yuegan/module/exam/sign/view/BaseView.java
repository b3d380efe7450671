/*
 * Base class for the sign-up screens' view holders: it binds annotated fields to a root view,
 * exposes that view's context, and shows or hides the whole root.
 */
package com.caltenor.yuegan.module.exam.sign.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.caltenor.base.utils.ImageLoader;

public class BaseView {
    protected View rootView;
    private Context context;

    public BaseView(View rootView) {
        // Binding runs before any subclass constructor body, so subclasses can use their bound
        // fields right after super(rootView).
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
        context = this.rootView.getContext();
    }

    public Context getContext() {
        return context;
    }

    public void loadImage(String uri, ImageView imageView) {
        if (isLocalPath(uri)) {
            ImageLoader.getInstance().loadAvatarFile(imageView, uri);

        } else {

            ImageLoader.getInstance().loadCover(imageView, uri);
        }
    }

    // Any non-empty uri that is not an http(s) address is treated as a local file
    public boolean isLocalPath(String uri) {
        return !TextUtils.isEmpty(uri) && !uri.startsWith("http");
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    public View getRootView() {
        return rootView;
    }

    public void onDestroy() {

    }
}
