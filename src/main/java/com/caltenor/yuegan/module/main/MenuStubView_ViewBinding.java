/*
 * Fills MenuStubView's four button fields from the given source view, failing if any id is missing
 * or is not a TextView. unbind nulls the fields again and can run only once, because it clears
 * target and a second call then throws IllegalStateException.
 */
package com.caltenor.yuegan.module.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class MenuStubView_ViewBinding<T extends MenuStubView> implements Unbinder
{
	protected T target;

	public MenuStubView_ViewBinding(T target, View source)
	{
		this.target = target;

		target.mExamBtn = Utils.findRequiredViewAsType(source, R.id.examBtn, "field 'mExamBtn'", TextView.class);
		target.mBookBtn = Utils.findRequiredViewAsType(source, R.id.bookBtn, "field 'mBookBtn'", TextView.class);
		target.mBindBtn = Utils.findRequiredViewAsType(source, R.id.bindBtn, "field 'mBindBtn'", TextView.class);
		target.mSettingBtn = Utils.findRequiredViewAsType(source, R.id.settingBtn, "field 'mSettingBtn'", TextView.class);
	}

	@Override
	public void unbind()
	{
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mExamBtn = null;
		target.mBookBtn = null;
		target.mBindBtn = null;
		target.mSettingBtn = null;


		this.target = null;
	}
}
