/*
 * Chooses between the newer and older TextView, Resources and Html APIs by SDK level, so callers
 * make one call on any release.
 */
package com.caltenor.afdl.utils;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

public class TextViewUtils {
    @SuppressWarnings("deprecation")
    public static void setTextColorRes(TextView textView, int textColorResId){
        // From M, the color state list resolves against the view's theme. Earlier releases use the
        // overload without a theme.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            textView.setTextColor(textView.getContext().getResources().getColorStateList(textColorResId,textView.getContext().getTheme()));
        }else{
            textView.setTextColor(textView.getContext().getResources().getColorStateList(textColorResId));
        }
    }

    @SuppressWarnings("deprecation")
    public static void setHtmlText(TextView textView,String htmlText){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // FROM_HTML_MODE_LEGACY keeps the parsing of the one-argument fromHtml used below N.
            textView.setText(Html.fromHtml(htmlText,Html.FROM_HTML_MODE_LEGACY));
        }else{
            textView.setText(Html.fromHtml(htmlText));
        }
    }

    @SuppressWarnings("deprecation")
    public static void setTextAppearanceRes(TextView textView,int textAppearenceResId){
        // Below M, the appearance goes through the overload that takes a context.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            textView.setTextAppearance(textAppearenceResId);
        }else{
            textView.setTextAppearance(textView.getContext(),textAppearenceResId);
        }
    }
}
