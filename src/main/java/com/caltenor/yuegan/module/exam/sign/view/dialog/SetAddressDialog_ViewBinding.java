/*
 * Connects a SetAddressDialog to its layout. The constructor finds each required view by id, casts
 * it and stores it in the target's fields. It also routes close-button clicks to target.onClick.
 * unbind undoes all of this and may run only once.
 */
package com.caltenor.yuegan.module.exam.sign.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class SetAddressDialog_ViewBinding<T extends SetAddressDialog> implements Unbinder {
    protected T target;
    private View closeView;

    public SetAddressDialog_ViewBinding(final T target, View view) {
        this.target = target;

        // findRequiredView throws if the layout has no view with this id; the text names the field
        // and method so the error shows which binding failed.
        View closeBtn = Utils.findRequiredView(view, R.id.closeBtn, "field 'mCloseBtn' and method 'onClick'");
        target.mCloseBtn = Utils.castView(closeBtn, R.id.closeBtn, "field 'mCloseBtn'", ImageView.class);
        // The button is kept here so unbind can remove its listener after the target's field has
        // been cleared.
        closeView = closeBtn;
        // The debouncing listener drops clicks that arrive right after an earlier handled click,
        // so a fast double tap plays the animation only once.
        closeBtn.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mProvinceTxt = Utils.findRequiredViewAsType(view, R.id.provinceTxt, "field 'mProvinceTxt'", TextView.class);
        target.mCityTxt = Utils.findRequiredViewAsType(view, R.id.cityTxt, "field 'mCityTxt'", TextView.class);
        target.mDetaiAddress = Utils.findRequiredViewAsType(view, R.id.detaiAddress, "field 'mDetaiAddress'", EditText.class);
        target.mPlusBtn = Utils.findRequiredViewAsType(view, R.id.plusBtn, "field 'mPlusBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding may be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mCloseBtn = null;
        target.mProvinceTxt = null;
        target.mCityTxt = null;
        target.mDetaiAddress = null;
        target.mPlusBtn = null;

        // Removing the listener stops the button from keeping a reference to the target after
        // unbinding.
        closeView.setOnClickListener(null);
        closeView = null;
        this.target = null;
    }
}
