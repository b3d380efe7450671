/*
 * Builds StateListDrawables from drawable resource ids, loaded through the resources of
 * MApplication.b().
 */
package com.caltenor.base.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.caltenor.config.MApplication;

public class DrawableUtils {


    public static Drawable createSelector(int normal, int selected) {
        // The two-argument form uses selected for both the pressed and the selected state.
        return createSelector(normal, selected, selected);
    }

    public static Drawable createSelector(int normal, int selected, int photoPath) {
        Resources resources = MApplication.b().getResources();

        // StateListDrawable takes the first state set that matches, so pressed wins over selected
        // and the empty set is the fallback.
        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[]{android.R.attr.state_pressed}, resources.getDrawable(selected));
        sld.addState(new int[] { android.R.attr.state_selected}, resources.getDrawable(photoPath));
        sld.addState(new int[] {}, resources.getDrawable(normal));

        return sld;
    }

}
