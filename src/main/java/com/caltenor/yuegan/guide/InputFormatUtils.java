/*
 * Static helpers for number input. One normalizes typed text, and the other hands a 3-4-4 group
 * pattern to ALEditText.setSeparatedText.
 */
package com.caltenor.yuegan.guide;

import android.text.TextUtils;

import com.caltenor.yuegan.ui.views.ALEditText;

public class InputFormatUtils {

    public static String SPACE=" ";

    //从号码中去掉所有的空格
    public static String removeSpaces(String raw){
        if(TextUtils.isEmpty(raw)){
            return "";
        }else{
            // trim also drops leading and trailing tabs and other whitespace, while replace
            // removes only plain spaces; " 12 3 " gives "123".
            return raw.trim().replace(SPACE, "");
        }
    }
    //输入数字的时候3 4 4模式
    public static void applyGroupFormat(ALEditText editText, String input){
        int[] groups=new int[]{3,4,4};
        editText.setSeparatedText(groups,input);
    }
}
