/*
 * Base for each step of the exam sign-up flow, holding the context, the step's view, its data and
 * the presenter it reports to. The constructor stores these and then calls bindView, so subclasses
 * wire listeners once, before their own constructor bodies and field initializers run; setData
 * later supplies or replaces the data.
 */
package com.caltenor.yuegan.module.exam.sign.process;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.caltenor.base.utils.ImageLoader;
import com.caltenor.yuegan.module.exam.sign.SignForExamPresenter;
import com.caltenor.yuegan.module.exam.sign.view.BaseView;

public abstract class SignProcess<V extends BaseView, D> {
    protected Context context;
    protected V view;
    protected D data;
    protected SignForExamPresenter host;

    public SignProcess(Context context, SignForExamPresenter host, V view) {
        this.context = context;
        this.host = host;
        this.view = view;
        bindView(view);
    }

    public Context getContext() {
        return context;
    }

    protected abstract void bindView(V view);

    public void setData(D data) {
        this.data = data;
    }

    public void loadImage(String path, ImageView imageView) {
        if (isLocalPath(path)) {
            ImageLoader.getInstance().loadAvatarFile(imageView, path);
        } else {
            ImageLoader.getInstance().loadCover(imageView, path);
        }
    }

    /**
     * Null or empty paths count as remote, so loadImage sends them to loadCover; any other string
     * not starting with http, such as a file path, goes to the avatar file loader.
     */
    public boolean isLocalPath(String path) {
        if (TextUtils.isEmpty(path)) return false;
        return !path.startsWith("http");
    }
}
