/*
 * Hosts the nickname editing screen: sets the title and adds ChangeNickFragment only on a fresh
 * start, not after the activity's state is restored.
 */
package com.caltenor.yuegan.module.setting.nick;

import android.os.Bundle;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ChangeNickActivity extends TBaseTitleBarActivity{
	@Override
	public void initData2(Bundle savedInstanceState) {
	    setCenterTitle(R.string.TxtNickPrefix);
		if (savedInstanceState==null){
			setFragment(new ChangeNickFragment());
		}
	}
}
