/*
 * Builds pager cards for today's tasks, giving each TodayTaskInfo a freshly inflated card whose
 * ViewHolder fills it and wires its clicks. bind() first stores the item and its resolved
 * TaskAction. It then fills the fields every task shares, adds content by task type, and finally
 * decides whether the card body is clickable. Taps on the action button, and on the body when
 * enabled, go through one listener that reports the stored action and task to actionListener.
 */
package com.caltenor.yuegan.module.main.daily;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.common.CommonDrawables;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.task.TaskActionResolver;
import com.caltenor.yuegan.module.main.TaskAction;
import com.caltenor.yuegan.ui.views.card.CardPagerAdapter;
import com.fugue.dosomi.k12.kjb.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DailyCardAdapter extends CardPagerAdapter<Data.TodayTaskInfo> {
	public interface ActionListener {
		void onAction(TaskAction action, Data.TodayTaskInfo task);
	}

	/**
	 * Read at click time, so a listener set after cards are built still gets their clicks. While
	 * it is null, clicks are dropped.
	 */
	private ActionListener actionListener;

	@Override
	public CardView createCardView(int position, View convertView, ViewGroup parent, Data.TodayTaskInfo item) {
		// A new card is inflated on every call, and convertView is not reused.
		View cardView = View.inflate(context, R.layout.daily_task_card, null);
		ViewHolder holder = new ViewHolder(cardView, position);
		holder.bind(item);
		return holder.mCardView;
	}

	protected DailyCardAdapter() {
		super(null);
	}


	public class ViewHolder {
		@BindView(R.id.cardTaskTitle)
		TextView mCardTaskTitle;
		@BindView(R.id.taskFinishProgress)
		ImageView mTaskFinishProgress;
		@BindView(R.id.timeDesc)
		TextView mTimeDesc;
		@BindView(R.id.energeDesc)
		TextView mEnergeDesc;
		@BindView(R.id.coinDesc)
		TextView mCoinDesc;
		@BindView(R.id.rewardImg)
		ImageView mRewardImg;
		@BindView(R.id.cardAvatar)
		CircleImageView mCardAvatar;
		@BindView(R.id.actionBtn)
		TextView mActionBtn;
		@BindView(R.id.commentTxt)
		TextView mCommentTxt;
		@BindView(R.id.taskFinishIndicator)
		ImageView mTaskFinishIndicator;
		@BindView(R.id.cardMainView)
		RelativeLayout mCardMainView;
		@BindView(R.id.cardView)
		CardView mCardView;

		private Data.TodayTaskInfo taskInfo;
		private TaskAction taskAction;

		/**
		 * Reads taskAction and taskInfo when clicked, not when created, so it reports whatever
		 * bind stored last.
		 */
		private DebouncedClickListener clickListener = new DebouncedClickListener(1000) {
			@Override
			public void onDebouncedClick(View v) {
				if (actionListener != null)
					actionListener.onAction(taskAction, taskInfo);
			}
		};

		ViewHolder(View view, int position) {
			ButterKnife.bind(this, view);
			mActionBtn.setOnClickListener(clickListener);
			// Tagging the card with its holder lets code that has only the CardView reach the
			// bound holder.
			mCardView.setTag(this);
		}

		private void updateCardClick() {
			// The none action and the three finish actions leave the card body unclickable. Every
			// other action makes a body tap act like the action button.
			switch (taskAction) {
				case TASK_ACTION_NONE:
				case TASK_ACTION_FINISH_FREE_PRACTICE_TASK:
				case TASK_ACTION_FINISH_TASK_PRACTICE:
				case TASK_ACTION_FINISH_VIDEO_TASK:
					mCardMainView.setOnClickListener(null);
					break;
				default:
					mCardMainView.setOnClickListener(clickListener);
					break;
			}
		}

		private void setAvatarAndComment(String avatar, String comment) {
			mCardAvatar.setVisibility(View.VISIBLE);
			mCommentTxt.setVisibility(View.VISIBLE);
			mCommentTxt.setText(comment);
			ImageLoader.getInstance().loadImage(mCardAvatar, R.drawable.pic_home_touxiang_normal, avatar);
		}

		/**
		 * Hides the avatar, comment, reward, indicator and button up front, so the type-specific
		 * binders only reveal what applies.
		 */
		private void bindTaskInfo(Data.TodayTaskInfo item) {
			mCardTaskTitle.setText(item.title);
			mTaskFinishProgress.setImageLevel(item.stars);
			mTaskFinishIndicator.setVisibility(View.GONE);
			mRewardImg.setVisibility(View.GONE);
			mCardAvatar.setVisibility(View.GONE);
			mCommentTxt.setVisibility(View.GONE);
			// Energy and gold are clamped to their maximums and written back into the item. For
			// example, energy 12 with maxEnergy 10 passes 10 and 10 to the format, and the item
			// now holds 10.
			if (item.energy > item.maxEnergy)
				item.energy = item.maxEnergy;
			mEnergeDesc.setText(DailyCardAdapter.this.getContext().getString(R.string.TxtNumberFormater, item.energy, item.maxEnergy));
			if (item.gold > item.maxGold)
				item.gold = item.maxGold;
			mCoinDesc.setText(DailyCardAdapter.this.getContext().getString(R.string.TxtNumberFormater, item.gold, item.maxGold));
			mActionBtn.setVisibility(View.GONE);
		}

		private void bindExerciseInfo(Data.TodayTaskInfo item) {
			// When exercise time is recorded, the upgrade button and reminder appear only while
			// stars are below maxStars. When there is none, the start button and reminder always
			// appear.
			if (item.exerciseTime > 0) {
				mTimeDesc.setText(DateUtils.formatDurationChinese(item.exerciseTime));
				mTimeDesc.setVisibility(View.VISIBLE);
				if (item.stars < item.maxStars) {
					mActionBtn.setText(R.string.TxtTaskUpgrade);
					mActionBtn.setVisibility(View.VISIBLE);
					setAvatarAndComment("", item.reminder);
				}
			} else {
				mActionBtn.setText(R.string.TxtStartNow);
				mActionBtn.setVisibility(View.VISIBLE);
				setAvatarAndComment("", item.reminder);
			}
			// Reaching maxStars, such as 3 of 3, shows the finish indicator and reward image
			// whatever the exercise time.
			if (item.stars >= item.maxStars) {
				mTaskFinishIndicator.setVisibility(View.VISIBLE);
				mRewardImg.setVisibility(View.VISIBLE);
				mRewardImg.setImageResource(R.drawable.pic_home_supergood_normal);
			}
		}

		private void bindStatusAction(Data.TodayTaskInfo item) {
			Drawable drawable = null;
			String action = "";
			// The background is reset before the switch because status 5 swaps it, and statuses 1
			// to 4 keep this one.
			mActionBtn.setBackgroundResource(R.drawable.bt_home_cardh_normal);
			mActionBtn.setVisibility(View.VISIBLE);
			switch (item.status) {
				case 1:
					drawable = CommonDrawables.videoIcon;
					action = DailyCardAdapter.this.getContext().getString(R.string.TxtRecordVideoForTeacher);
					setAvatarAndComment("", item.reminder);
					break;
				case 2:
					drawable = CommonDrawables.waitingIcon;
					action = DailyCardAdapter.this.getContext().getString(R.string.TxtWaitingForCorrect);
					setAvatarAndComment("", item.reminder);
					break;
				case 3:
					drawable = CommonDrawables.viewIcon;
					action = DailyCardAdapter.this.getContext().getString(R.string.TxtViewTeacherComment);
					setAvatarAndComment("", item.reminder);
					break;
				case 4:
					drawable = CommonDrawables.videoIcon;
					action = DailyCardAdapter.this.getContext().getString(R.string.TxtTaskCommitVideo);
					setAvatarAndComment(item.avatar, item.description);
					break;
				case 5:
					drawable = CommonDrawables.doneIcon;
					mActionBtn.setBackgroundResource(R.drawable.bt_home_cardl_normal);
					action = DailyCardAdapter.this.getContext().getString(R.string.TxtFinishTask);
					setAvatarAndComment("", item.reminder);
					break;
				// A status outside 1 to 5 hides the button and leaves the drawable null and the
				// text empty.
				default:
					mActionBtn.setVisibility(View.GONE);
					break;
			}
			mActionBtn.setCompoundDrawables(drawable, null, null, null);
			mActionBtn.setText(action);
		}

		public void bind(Data.TodayTaskInfo item) {
			taskInfo = item;
			taskAction = TaskActionResolver.resolveAction(item);
			bindTaskInfo(item);
			// Types 1 and 4 go through bindExerciseInfo and type 2 through bindStatusAction. Any
			// other type keeps only the shared fields.
			switch (item.type) {
				case 1:
				case 4:
					bindExerciseInfo(item);
					break;
				case 2:
					bindStatusAction(item);
					break;
			}
			updateCardClick();
		}
	}
}
