/*
 * Edits the nickname: tapping the field shows its cursor, and pressing the keyboard's done action
 * hands the typed text to ChangeNickPresenter.saveNick.
 */
package com.caltenor.yuegan.module.setting.nick;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ChangeNickFragment extends TBaseFragment<ChangeNickPresenter> implements ChangeNickView {
	@BindView(R.id.nickEdit)
	ALEditText mNickEdit;

	@OnClick(R.id.nickEdit)
	public void onClick(){
		mNickEdit.setCursorVisible(true);
	}

	@Override
	public void initLayoutId() {
		layoutId = R.layout.fragment_change_nick;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// The keyboard's done key saves the typed name.
		mNickEdit.setALEditorActionListener(new ALEditText.EditorActionListener() {
			@Override
			public void onActionDone(String text) {
				presenter.saveNick(text);
			}
		});
	}

	@Override
	protected void setupListeners() {
		// The presenter is built here with this fragment as its request callback; the done handler
		// set in initView needs it to exist by the time the key is pressed.
		presenter = new ChangeNickPresenter(getContext(), this);
	}

}
