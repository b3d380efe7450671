/*
 * Holds shared Drawable objects in public static fields so callers can use ready-made instances
 * instead of loading them from resources each time. loadDrawables fills the fields it covers from
 * the given Context's resources. It loads a field only while that field is still null, and it
 * gives each new drawable bounds equal to its intrinsic size. Those fields stay null until
 * loadDrawables has run, so it has to be called before they are read. One instance per field is
 * shared by every reader, so a change to its bounds, alpha or color filter made through any
 * reference shows up everywhere it is drawn.
 */
package com.caltenor.base.utils.common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class CommonDrawables {
    /**
     * Public and static: any code may read or overwrite these fields, and a replacement is seen by
     * every later reader.
     */
    public static Drawable wifiIcon;

    public static Drawable emptyIcon;

    public static Drawable likeEmptyIcon;
    public static Drawable buyEmptyIcon;

    public static Drawable placeholderDrawable;
    public static Drawable defaultDrawable;

    public static Drawable listDivider;

    public static Drawable reviewIcon;
    public static Drawable examIcon;
    public static Drawable viewIcon;
    public static Drawable waitingIcon;
    public static Drawable doneIcon;
    public static Drawable checkInIcon;
    public static Drawable videoIcon;
    public static Drawable newKbPic;
    public static Drawable subscriptionEmptyPic;
    public static Drawable downloadEmptyPic;

    /**
     * 提前加载图标资源池
     */
    public static void loadDrawables(Context context) {
        // The null check makes repeat calls cheap and keeps existing instances: a second call,
        // even with another Context, changes nothing for fields already loaded.
        if (wifiIcon == null) {
            wifiIcon = context.getResources().getDrawable(R.drawable.icon_wifi);
            // A new Drawable has empty bounds and draws nothing until they are set, so a 48 by 48
            // pixel icon gets (0, 0, 48, 48) here. A drawable with no intrinsic size reports -1
            // for both, giving (0, 0, -1, -1).
            wifiIcon.setBounds(0, 0, wifiIcon.getIntrinsicWidth(), wifiIcon.getIntrinsicHeight());
        }

        if (emptyIcon == null) {
            emptyIcon = context.getResources().getDrawable(R.drawable.content_empty);
            emptyIcon.setBounds(0, 0, emptyIcon.getIntrinsicWidth(), emptyIcon.getIntrinsicHeight());
        }

        if (likeEmptyIcon == null) {
            likeEmptyIcon = context.getResources().getDrawable(R.drawable.kong_like);
            likeEmptyIcon.setBounds(0, 0, likeEmptyIcon.getIntrinsicWidth(), likeEmptyIcon.getIntrinsicHeight());
        }
        if (buyEmptyIcon == null) {
            buyEmptyIcon = context.getResources().getDrawable(R.drawable.kong_goumai);
            buyEmptyIcon.setBounds(0, 0, buyEmptyIcon.getIntrinsicWidth(), buyEmptyIcon.getIntrinsicHeight());
        }
        if (listDivider == null) {
            listDivider = context.getResources().getDrawable(R.drawable.common_list_divider);
            listDivider.setBounds(0, 0, listDivider.getIntrinsicWidth(), listDivider.getIntrinsicHeight());
        }
        if (reviewIcon == null) {
            reviewIcon = context.getResources().getDrawable(R.drawable.ic_jieguo_list_pingyu);
            reviewIcon.setBounds(0, 0, reviewIcon.getIntrinsicWidth(), reviewIcon.getIntrinsicHeight());
        }
        if (examIcon == null) {
            examIcon = context.getResources().getDrawable(R.drawable.ic_jieguo_list_kaoshi);
            examIcon.setBounds(0, 0, examIcon.getIntrinsicWidth(), examIcon.getIntrinsicHeight());
        }
        if (viewIcon == null) {
            viewIcon = context.getResources().getDrawable(R.drawable.ic_home_chakan_normal);
            viewIcon.setBounds(0, 0, viewIcon.getIntrinsicWidth(), viewIcon.getIntrinsicHeight());
        }
        if (waitingIcon == null) {
            waitingIcon = context.getResources().getDrawable(R.drawable.ic_home_dengdai_normal);
            waitingIcon.setBounds(0, 0, waitingIcon.getIntrinsicWidth(), waitingIcon.getIntrinsicHeight());
        }
        if (doneIcon == null) {
            doneIcon = context.getResources().getDrawable(R.drawable.ic_home_wancheng_normal);
            doneIcon.setBounds(0, 0, doneIcon.getIntrinsicWidth(), doneIcon.getIntrinsicHeight());
        }
        if (videoIcon == null) {
            videoIcon = context.getResources().getDrawable(R.drawable.ic_home_shipin_normal);
            videoIcon.setBounds(0, 0, videoIcon.getIntrinsicWidth(), videoIcon.getIntrinsicHeight());
        }
        if (checkInIcon == null) {
            checkInIcon = context.getResources().getDrawable(R.drawable.ic_home_daka_normal);
            checkInIcon.setBounds(0, 0, checkInIcon.getIntrinsicWidth(), checkInIcon.getIntrinsicHeight());
        }
        if (newKbPic == null) {
            newKbPic = context.getResources().getDrawable(R.drawable.pic_new_kb);
            newKbPic.setBounds(0, 0, newKbPic.getIntrinsicWidth(), newKbPic.getIntrinsicHeight());
        }
        // Same pattern of loading only when null and then sizing the bounds to the intrinsic width
        // and height. Callers that place the drawable without setting bounds, such as
        // TextView.setCompoundDrawables, then show it at its natural size.
        if (subscriptionEmptyPic == null){
            subscriptionEmptyPic = context.getResources().getDrawable(R.drawable.pic_wodedingyue_weikong);
            subscriptionEmptyPic.setBounds(0,0,subscriptionEmptyPic.getIntrinsicWidth(),subscriptionEmptyPic.getIntrinsicHeight());
        }
        if (downloadEmptyPic == null){
            downloadEmptyPic = context.getResources().getDrawable(R.drawable.pic_wodexiazai_weikong);
            downloadEmptyPic.setBounds(0,0,downloadEmptyPic.getIntrinsicWidth(),downloadEmptyPic.getIntrinsicHeight());
        }
    }

}
