/*
 * Declares the fields AdvanceTaskView_ViewBinding fills: the task ListView plus header and footer
 * heights, both read from the px_50 dimension.
 */
package com.caltenor.yuegan.module.main.advance;

import android.widget.ListView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.caltenor.yuegan.module.main.MainPackageMarker;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class AdvanceTaskView extends MainPackageMarker {
	@BindView(R.id.advanceTaskList)
	ListView mAdvanceTaskList;
	@BindDimen(R.dimen.px_50)
	int headerHeight;
	@BindDimen(R.dimen.px_50)
	int footHeight;
}
