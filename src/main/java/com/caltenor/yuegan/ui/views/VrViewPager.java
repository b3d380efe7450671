/*
 * A ViewPager whose touch paging stays off until the public swipeEnabled flag is set true, and
 * which swallows IllegalArgumentException from ViewPager's touch handling.
 */
package com.caltenor.yuegan.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.orhanobut.logger.Logger;

@SuppressLint("ViewConstructor")
public class VrViewPager extends ViewPager{

    public boolean swipeEnabled;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        try{
            // With swipeEnabled false the super call is skipped entirely, so the pager neither
            // intercepts nor consumes touches and children or parents get them.
            if(swipeEnabled && super.onInterceptTouchEvent(event)){
                result = true;
            }
        }catch(IllegalArgumentException ex){
            ex.printStackTrace();
            Logger.d("异常");
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        try{
            if(swipeEnabled && super.onTouchEvent(event)){
                result = true;
            }
        }catch(IllegalArgumentException ex){
            ex.printStackTrace();
            Logger.d("异常");
        }
        return result;
    }

    protected VrViewPager() {
        super(null);
    }

    public VrViewPager(Context context) {
        super(context);
    }

    public VrViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
