/*
 * Binds HomeTitleView's four TextView fields from its inflated layout and sends clicks on both
 * mode buttons to onClick through debouncing listeners. unbind undoes this by nulling the fields
 * and removing the listeners. It may run only once; a second call throws IllegalStateException
 * because target is already null.
 */
package com.caltenor.yuegan.module.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class HomeTitleView_ViewBinding<T extends HomeTitleView> implements Unbinder
{
	protected T target;

	public HomeTitleView_ViewBinding(final T target, View source)
	{
		this.target = target;

		target.mCompletionCount = Utils.findRequiredViewAsType(source, R.id.completionCount, "field 'mCompletionCount'", TextView.class);
		target.mCompletionDesc = Utils.findRequiredViewAsType(source, R.id.completionDesc, "field 'mCompletionDesc'", TextView.class);
		// Looked up as a plain View first, so the same reference gets the click listener and is
		// kept for unbind.
		dailyTaskBtnView = Utils.findRequiredView(source, R.id.dailyTaskBtn, "field 'mDailyTaskBtn' and method 'onClick'");
		target.mDailyTaskBtn = Utils.castView(dailyTaskBtnView, R.id.dailyTaskBtn, "field 'mDailyTaskBtn'", TextView.class);
		// DebouncingOnClickListener filters rapid repeated clicks before calling onClick.
		dailyTaskBtnView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClick(clicked);
			}
		});
		advanceTaskView = Utils.findRequiredView(source, R.id.TxtAdvanceTask, "field 'mTxtAdvanceTask' and method 'onClick'");
		target.mTxtAdvanceTask = Utils.castView(advanceTaskView, R.id.TxtAdvanceTask, "field 'mTxtAdvanceTask'", TextView.class);
		advanceTaskView.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onClick(clicked);
			}
		});
	}

	/**
	 * Kept only so unbind can remove the click listeners.
	 */
	private View dailyTaskBtnView;
	private View advanceTaskView;

	@Override
	public void unbind()
	{
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mCompletionCount = null;
		target.mCompletionDesc = null;
		target.mDailyTaskBtn = null;
		target.mTxtAdvanceTask = null;

		// Listeners are cleared so these views no longer call into the target.
		dailyTaskBtnView.setOnClickListener(null);
		dailyTaskBtnView = null;
		advanceTaskView.setOnClickListener(null);
		advanceTaskView = null;


		this.target = null;
	}
}
