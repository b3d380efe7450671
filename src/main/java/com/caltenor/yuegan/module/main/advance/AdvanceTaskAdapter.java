/*
 * Renders SystemTaskInfo tasks as list rows showing a title, a progress bar, a state label and a
 * current/target progress text. The base ViewHolderAdapter calls createItemView to inflate a row,
 * createViewHolder to wrap it, and bindViewHolder to pass each item to the holder's bind, which
 * does all the formatting.
 */
package com.caltenor.yuegan.module.main.advance;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.caltenor.afdl.adapter.ViewHolder;
import com.caltenor.afdl.adapter.ViewHolderAdapter;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.proto.Data;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class AdvanceTaskAdapter extends ViewHolderAdapter<Data
		.SystemTaskInfo, AdvanceTaskAdapter.AdvanceTaskViewHolder> {
	@Override
	public View createItemView(int position, LayoutInflater inflater, int
			viewType) {
		return inflater.inflate(R.layout.advance_task_item, null);
	}

	@Override
	public AdvanceTaskViewHolder createViewHolder(int position, View convertView,
	                                              int viewType) {
		return new AdvanceTaskViewHolder(convertView);
	}

	@Override
	public void bindViewHolder(AdvanceTaskViewHolder convertView, int position,
	                     Data.SystemTaskInfo item, int viewType) {
		convertView.bind(item);
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

	protected AdvanceTaskAdapter() {
		super(null);
	}


	class AdvanceTaskViewHolder extends ViewHolder {

		@BindView(R.id.taskTitle)
		TextView mTaskTitle;
		@BindView(R.id.taskState)
		TextView mTaskState;
		@BindView(R.id.taskProgressBar)
		RoundCornerProgressBar mTaskProgressBar;
		@BindView(R.id.targetDesc)
		TextView mTargetDesc;
		@BindView(R.id.targetProgress)
		TextView mTargetProgress;
		@BindView(R.id.taskFinishIndicator)
		ImageView mTaskFinishIndicator;

		public AdvanceTaskViewHolder(View convertView) {
			super(convertView);
			ButterKnife.bind(this, convertView);
		}

		public void bind(Data.SystemTaskInfo info) {
			mTaskProgressBar.setMax(info.requirement);
			mTaskProgressBar.setProgress(info.currentCompletion);
			mTaskTitle.setText(info.title);
			// A task counts as completed once currentCompletion reaches requirement. With
			// requirement 10, a currentCompletion of 10 or 12 shows the indicator and the
			// completed label, while 9 shows in progress.
			boolean completed = info.currentCompletion >= info.requirement;
			// Hiding the indicator first makes its visibility depend only on this info, even when
			// bind runs again on the same holder.
			mTaskFinishIndicator.setVisibility(View.GONE);
			if (info.currentCompletion >= info.requirement) {
				mTaskFinishIndicator.setVisibility(View.VISIBLE);
				mTaskState.setText(R.string.TxtCompleted);
			} else {
				mTaskState.setText(R.string.TxtInProgress);
			}
			String current = null;
			String target = null;
			// Condition 1 formats both numbers with DateUtils.formatDurationColon. Every other
			// condition shows the raw integers, such as 3 and 5.
			switch (info.condition){
				case 1:
					current = DateUtils.formatDurationColon(info.currentCompletion);
					target = DateUtils.formatDurationColon(info.requirement);
					break;
				default:
					current = String.valueOf(info.currentCompletion);
					target = String.valueOf(info.requirement);
					break;
			}
			// Only the completed text passes through Html.fromHtml, so its string resource can
			// carry markup. The in-progress text is set as plain text.
			if (completed) {
				mTargetProgress.setText(Html.fromHtml(AdvanceTaskAdapter.this.getContext().getString(R
								.string.TxtAdvanceTaskProgressDescBoom, current,
						target)));
			} else {
				mTargetProgress.setText(AdvanceTaskAdapter.this.getContext().getString(R.string
						.TxtAdvanceTaskProgressDescNormal,current,target));
			}
		}
	}
}
