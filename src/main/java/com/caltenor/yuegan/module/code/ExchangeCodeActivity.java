/*
 * Hosts ExchangeCodeFragment under a title bar and is started from whatever activity
 * ActivityHolder currently reports.
 */
package com.caltenor.yuegan.module.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;

public class ExchangeCodeActivity extends TBaseTitleBarActivity{
    public static void launch(){
        Activity activity= ActivityHolder.getInstance().getActivity();
        Intent intent=new Intent(activity, ExchangeCodeActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterHtml("兑换码");
        // On recreation the fragment manager restores the existing fragment, so one is added only
        // on a fresh start.
        if(savedInstanceState==null) {
            setFragment(new ExchangeCodeFragment());
        }
    }
}
