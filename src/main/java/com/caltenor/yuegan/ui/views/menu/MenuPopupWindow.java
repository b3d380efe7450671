/*
 * Full-screen popup that shows a caller's content view at the bottom of the screen over a masked
 * background, sliding it in and out with animations. showAtBottom starts the enter animation and
 * shows the window. hideAnimated starts the exit animation, and when that animation ends, dismiss
 * is scheduled 10 ms later. The shown flag guards against showing twice and is cleared by dismiss
 * or by a tap above the content. An optional DismissCallback is told about both showing and
 * dismissing.
 */
package com.caltenor.yuegan.ui.views.menu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class MenuPopupWindow extends PopupWindow{
    Context context;
    View contentView;
    /**
     * Static, so all instances share one Handler for the delayed dismiss.
     */
    private static Handler handler=new Handler();
    LinearLayout menuLayout;
    private Animation enterAnim;
    private Animation exitAnim;

    /**
     * True from showAtBottom until dismiss or an outside tap; while it is true, further
     * showAtBottom calls do nothing.
     */
    private  boolean shown;

    DismissCallback dismissCallback;

    public MenuPopupWindow(Context context,View view) {
        super(context);
        this.context=context;
        initView(view);
        onSetupDone();
    }

    private AnimationListener enterListener=new AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };
    private AnimationListener exitListener=new AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // dismiss runs from a task posted 10 ms after the exit animation ends, not inside the
            // animation callback itself.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MenuPopupWindow.this.dismiss();
                }
            },10);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    private void initView(View viewId){
        configWindow(viewId);
        initAnimation();
    }

    private void initAnimation(){
        enterAnim= AnimationUtils.loadAnimation(context,R.anim.trans_in);
        exitAnim=AnimationUtils.loadAnimation(context,R.anim.trans_out);
        exitAnim.setAnimationListener(exitListener);
        enterAnim.setAnimationListener(enterListener);
    }

    private void onSetupDone() {

    }

    private void configWindow(View contentView){
        this.contentView=contentView;
        // The content is wrapped in the inflated menu_base layout, which fills the window and
        // receives touches on the masked area.
        menuLayout= (LinearLayout) LayoutInflater.from(context).inflate(R.layout.menu_base,null);
        menuLayout.addView(this.contentView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        menuLayout.setOnTouchListener(TouchListener.create(this));
        setContentView(menuLayout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.window_mask)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    //isShowing()避免多次调用
    public synchronized void hideAnimated(){
        if(isShowing()){
            contentView.startAnimation(exitAnim);
        }
    }

    //shown避免多次调用
    public synchronized void showAtBottom(View parent){
        if(!shown){
            shown=true;
            contentView.startAnimation(enterAnim);
            showAtLocation(parent,Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL,0,0);
            if(dismissCallback!=null)
            dismissCallback.onShown();
        }
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    boolean onTouchOutside(View v, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_UP){
            // getTop and getY are both relative to menuLayout, the content's parent. So with a
            // content top of 900, a release at y 400 hides the popup, while one at y 1000 does
            // not.
            int top=contentView.getTop();
            int pos= (int) event.getY();
            if(pos<top&&isShowing()){
                shown=false;
                hideAnimated();
            }
        }
        // Always returns true, so every touch on the mask layer is consumed.
        return true;
    }

    @Override
    public void dismiss() {
        // Resetting shown here lets the same window be shown again later.
        super.dismiss();
        shown=false;
        if(dismissCallback!=null){
            dismissCallback.onDismiss();
        }
    }

    /**
     * Extends PopupWindow.OnDismissListener so that its onDismiss is called from the overridden
     * dismiss; onShown fires after each showAtBottom call that actually shows the window.
     */
    public interface DismissCallback extends OnDismissListener{
        void onShown();
    }
}
