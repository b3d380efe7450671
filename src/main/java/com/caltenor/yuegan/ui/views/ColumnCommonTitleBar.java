/*
 * Builds a title bar from two overlaid layers, a white one and a transparent one, each with its
 * own back, play indicator and share controls, and cross-fades them with setTitleAlpha. The
 * constructor inflates the layout, binds the views, hides the indicators and share buttons, shows
 * the indicators only if the shared play list is non-empty, and registers on the event bus. Player
 * events start or stop both indicator animations together, and the playing flag tracks whether
 * they are running. Callers must call unregisterEvents when done, because the constructor performs
 * the registration.
 */
package com.caltenor.yuegan.ui.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.player.PlayListRepository;
import com.caltenor.yuegan.module.player.PlayerEvent;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.fugue.dosomi.k12.kjb.teacher.R;

/**
 * 有7个button
 */
public class ColumnCommonTitleBar extends RelativeLayout {


	/**
	 * True while the indicator animations are started; it stops repeated start events from calling
	 * start again.
	 */
	private boolean playing;
	@BindView(R.id.title_back)
	public AutoBgImageView mTitleBack;
	@BindView(R.id.backTxt)
	public TextView mBackTxt;
	@BindView(R.id.center_txt)
	public TextView mCenterTxt;
	@BindView(R.id.playIndicator)
	public ImageView mPlayIndicator;
	@BindView(R.id.shareBtn)
	public ImageView mShareBtn;
	@BindView(R.id.titleBar_white_backend)
	public RelativeLayout mTitleBarWhiteBackend;
	@BindView(R.id.title_back2)
	public AutoBgImageView mTitleBack2;
	@BindView(R.id.playIndicator2)
	public ImageView mPlayIndicator2;
	@BindView(R.id.shareBtn2)
	public ImageView mShareBtn2;
	@BindView(R.id.titleBar_transprent_backend)
	public RelativeLayout mTitleBarTransprentBackend;

	/**
	 * Both indicator drawables must be AnimationDrawables, or the casts in the constructor throw
	 * ClassCastException.
	 */
	AnimationDrawable playIndicator2Animation;
	AnimationDrawable playIndicatorAnimation;

	public ColumnCommonTitleBar(Context context) {
		this(context, null);
	}

	public ColumnCommonTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		View.inflate(context, R.layout.column_common_title, this);
		ButterKnife.bind(this);
		// ButterKnife.bind must run first, because it fills mPlayIndicator and mPlayIndicator2
		// before their drawables are read.
		playIndicator2Animation = (AnimationDrawable) mPlayIndicator2.getDrawable();
		playIndicatorAnimation = (AnimationDrawable) mPlayIndicator.getDrawable();
		setPlayIndicatorVisibleState(false);
		setShareBtnVisbleState(false);
		// Runs after the hide above, so the indicators are shown only when the play list holds at
		// least one entry.
		refreshPlayIndicator();
		EventBusManager.getInstance().register(this);
	}

	private void refreshPlayIndicator() {
		setPlayIndicatorVisibleState(PlayListRepository.getInstance().getPlayList().size() > 0);
	}

	/**
	 * Only ever starts the animation; if the player is not playing, the current state is left
	 * unchanged.
	 */
	public void resumeIfPlaying() {
		if (PlayerManager.getInstance().isPlaying()) {
			setAnimating(true);
		}
	}

	public void setShareBtnImages(int img1,int img2){
		mShareBtn.setImageResource(img1);
		mShareBtn2.setImageResource(img2);
	}

	/**
	 * Starting is guarded by playing, so a second true does nothing, while stopping is unguarded
	 * and always stops both; stopping does not hide the indicators.
	 */
	public void setAnimating(boolean animating) {
		if(animating) {
			if(!playing) {
				setPlayIndicatorVisibleState(true);
				playing = true;
				playIndicator2Animation.start();
				playIndicatorAnimation.start();
			}
		}else {
			playing = false;
			playIndicator2Animation.stop();
			playIndicatorAnimation.stop();
		}
	}
	public void stopAnimating() {
		setAnimating(false);
	}

	public void unregisterEvents(){
		EventBusManager.getInstance().unregister(this);
	}

	/**
	 * Called by the event bus on the main thread: START and RESUME start the animation, the pause,
	 * stop, finish and error types stop it, and any other type is ignored.
	 */
	public void onEventMainThread(PlayerEvent<TeacherColumn.ColumnTermList> event){
		switch (event.type) {
			case PLAYER_EVENT_TYPE_START:
			case PLAYER_EVENT_TYPE_RESUME:
				setAnimating(true);
				break;
			case PLAYER_EVENT_TYPE_PAUSE:
			case PLAYER_EVENT_TYPE_STOP:
			case PLAYER_EVENT_TYPE_LIST_PLAY_FINISH:
			case PLAYER_EVENT_TYPE_PLAY_FINISH:
			case PLAYER_EVENT_TYPE_ERROR:
				setAnimating(false);
				break;

		}
	}

	/**
	 * The share buttons are bound here too but have no case below, so clicks reaching this method
	 * from them do nothing.
	 */
	@OnClick({R.id.title_back, R.id.backTxt, R.id.playIndicator, R.id.shareBtn, R.id.title_back2, R.id.playIndicator2, R.id.shareBtn2})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.title_back:
			case R.id.backTxt:
			case R.id.title_back2:
				// Finishes whichever activity ActivityHolder returns at the moment of the click.
				ActivityHolder.getInstance().getActivity().finish();
				break;
			case R.id.playIndicator:
			case R.id.playIndicator2:
				PlayerManager.getInstance().showPanel(ActivityHolder.getInstance().getActivity());
				break;
		}
	}

	public void setPlayIndicatorVisibleState(boolean isShow) {
		if(isShow) {
			mPlayIndicator.setVisibility(VISIBLE);
			mPlayIndicator2.setVisibility(VISIBLE);
		}else {
			mPlayIndicator.setVisibility(GONE);
			mPlayIndicator2.setVisibility(GONE);
		}
	}

	public void setShareBtnClickListener(DebouncedClickListener clickListener){
		//设置透明度和白色背景的指示器实际共用一个，只是位置不同而已
		mShareBtn.setOnClickListener(clickListener);
		// The same listener goes on both layers' share buttons and replaces any listener set
		// earlier, so tapping either one fires it.
		mShareBtn2.setOnClickListener(clickListener);
	}

	public void setShareBtnVisbleState(boolean isShow){
		if(isShow) {
			mShareBtn.setVisibility(VISIBLE);
			mShareBtn2.setVisibility(VISIBLE);
		}else {
			mShareBtn.setVisibility(GONE);
			mShareBtn2.setVisibility(GONE);
		}
	}

	/**
	 * The two alphas always sum to one: 0.3 gives the white layer 0.3 and the transparent layer
	 * 0.7, and 1 shows only the white layer.
	 */
	public void setTitleAlpha(float alpha) {
		mTitleBarWhiteBackend.setAlpha(alpha);
		mTitleBarTransprentBackend.setAlpha(1 - alpha);
	}
}
