/*
 * Shows an edit box prefilled with a history demo's title and a save button that stays disabled
 * until the text is non-empty and differs from that title. The demo is parsed from the arguments
 * bundle in initView before the views are set up. Save sends the typed name and the demo id to the
 * presenter; on success a HistoryNameEvent is posted on the event bus and the activity closes.
 */
package com.caltenor.yuegan.module.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public class ModifyHistoryNameFragment extends TBaseFragment<ModifyHistoryNamePresenter> implements ModifyHistoryNameView {
    @BindView(R.id.center_txt)
    TextView mCenterTxt;
    @BindView(R.id.right_txt)
    TextView mRightTxt;
    @BindView(R.id.editInput)
    ALEditText mEditInput;
    /**
     * Set from the arguments in loadDemoFromArguments; initViews, the text listener, the save
     * click and onRenameSuccess all read it.
     */
    Ttask.historyDemo demo;

    public void initViews() {
        mCenterTxt.setText("修改曲目名");
        mRightTxt.setText(R.string.TxtSave);
        // Starts disabled because the box holds the unchanged title; the listener enables it once
        // the text changes.
        mRightTxt.setEnabled(false);
        TextViewUtils.setTextColorRes(mRightTxt, R.color.right_btn_color_selector);
        mEditInput.setALEditorActionListener(new ALEditText.EditorActionListener() {
            @Override
            public void onTextChanged(String input) {
                // With title "Song", input "Song" or "" keeps save disabled, while "Song 2"
                // enables it.
                boolean enable = !TextUtils.isEmpty(input) && !demo.title.equals(input);
                mRightTxt.setEnabled(enable);
            }

            // Not in ALEditText.EditorActionListener (yet): kept without @Override.
            public void onEditStart() {

            }

            public void onEditEnd() {

            }
        });
        mRightTxt.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The name is read from the box at click time, not from the last listener call.
                presenter.requestRename(mEditInput.getText().toString(), demo.historyDemo.demoId);
            }
        });
        mEditInput.setText(demo.title);
        mEditInput.setSelection(demo.title.length());
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        // The presenter used by the save click is built here, with this fragment as its view.
        presenter = new ModifyHistoryNamePresenter(getContext(), this);
    }

    private void loadDemoFromArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // A parse failure is only printed, which leaves demo unset.
                demo = Ttask.historyDemo.parseFrom(bundle.getByteArray("BYTE_ARRAY_DATA_KEY"));
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_modify_history_name;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The demo must be loaded before initViews, which reads its title.
        loadDemoFromArguments();
        initViews();
    }

    @OnClick({R.id.title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onRenameSuccess(String newName) {
        HistoryNameEvent event = new HistoryNameEvent();
        event.name = newName;
        event.demoId = demo.historyDemo.demoId;
        // Subscribers get the new name with this demo's id; the screen then closes.
        EventBusManager.getInstance().post(event);
        getActivity().finish();
    }
}
