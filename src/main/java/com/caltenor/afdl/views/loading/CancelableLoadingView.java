/*
 * Extends the loading view so that a tap on the outer frame hides it once cancelable is set.
 * Construction attaches one click listener to both the outer frame and the inner loading panel,
 * and sets the default caption text. Only a tap on the outer frame can hide the view; a tap on the
 * inner panel reaches the same listener but does nothing, and because that panel is now clickable
 * the tap is not passed on to the frame.
 */
package com.caltenor.afdl.views.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.caltenor.afdl.R;

public class CancelableLoadingView extends LoadingView implements View.OnClickListener {

    private View parentView;
    /**
     * Off by default, so taps never hide the view until setCancelable(true) is called.
     */
    private boolean cancelable = false;
    public CancelableLoadingView(Context context) {
        this(context, null);
    }

    public CancelableLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        parentView = getParentLayout();
        parentView.setOnClickListener(this);
        getLoadingLayout().setOnClickListener(this);
        setProcessingTxt(context.getString(R.string.afdl_default_processing_txt));
    }

    @Override
    public void onClick(View v) {
        if(v == parentView && cancelable){
            setVisibility(GONE);
        }
    }

    public void setCancelable(boolean cancelable){
        this.cancelable = cancelable;
    }
}
