/*
 * On construction, finds the R.id.img view as an ImageView and stores it in the fragment's mImg.
 * unbind clears that field and drops the target, so a second unbind throws IllegalStateException.
 */
package com.caltenor.yuegan.module.wechat;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class WechatBuyActivity$WechatBuyFragment_ViewBinding<T extends WechatBuyActivity.WechatBuyFragment>
        implements Unbinder {
    protected T target;

    public WechatBuyActivity$WechatBuyFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws when the view is missing, and its message names the field.
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mImg = null;

        this.target = null;
    }
}
