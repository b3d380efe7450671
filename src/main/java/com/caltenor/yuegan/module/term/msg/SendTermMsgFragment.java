/*
 * Lets the user type a message and submits it with sendTermMsg, tagged with the type from its
 * arguments. The send button is enabled only while the editor holds text, and a counter shows the
 * typed length. Only one send request is held at a time: a new send destroys the previous one, and
 * so does onDestroy. A success shows a toast and closes the host activity.
 */
package com.caltenor.yuegan.module.term.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class SendTermMsgFragment extends TBaseFragment implements ApiCallback {
    private static int MAX_LENGTH = 1000;
    @BindView(R.id.editInput)
    ALEditText mEditInput;
    @BindView(R.id.subscribBtn)
    TextView mSubscribBtn;
    @BindView(R.id.left_text)
    TextView mLeftText;

    /**
     * readArguments overwrites this in initView. Bundle.getInt returns 0 if the key is absent.
     */
    private int requestType = -1;

    private void readArguments() {
        this.requestType = getArguments().getInt("REQUEST_INT_TYPE");
    }

    private void initEditor() {
        this.mEditInput.initialize();
        this.mEditInput.setALEditorActionListener(new ALEditText.EditorActionListener() {
            @Override
            public void onTextChanged(String text) {
                // For the text "hello" the button becomes enabled and the counter reads 5/1000.
                // Empty text disables the button again.
                SendTermMsgFragment.this.mSubscribBtn.setEnabled(!TextUtils.isEmpty(text));
                SendTermMsgFragment.this.mLeftText.setText(text.length() + "/1000");
            }

            @Override
            public void onActionCancel() {

            }
        });
    }

    public void sendMessage(int type, String content) {
        if (this.sendRequest != null) {
            this.sendRequest.destroy();
            this.sendRequest = null;
        }
        // Shows the loading dialog (BaseFragment.onResume2).
        onResume2();
        this.sendRequest = TeacherColumnApiManager.getInstance().sendTermMsg(type, content).setApiRequestCallback(this).go();
    }

    public void onSendSuccess(TeacherColumn.addColumnTermMsgResp result) {
        // The response can arrive after the fragment has left its activity, and then there is
        // nothing to toast or finish.
        if (getActivity() == null) {
            return;
        }
        showToast("提交成功");
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // Releases any pending send when the fragment goes away, as sendMessage does before it
        // starts a new send.
        if (this.sendRequest != null) {
            this.sendRequest.destroy();
            this.sendRequest = null;
        }
        super.onDestroy();
    }

    private ApiRequestHandler sendRequest;

    @OnClick({R.id.subscribBtn})
    public void onViewClicked() {
        sendMessage(this.requestType, this.mEditInput.getText().toString());
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        // Dismisses the loading dialog (BaseFragment.onPause2), then shows the error.
        onPause2();
        showError(errMsg);
    }

    @Override
    public void onSuccess(Object object) {
        // Only sendTermMsg registers this callback, so the object is cast straight to its response
        // type. Any other type would throw ClassCastException.
        onSendSuccess((TeacherColumn.addColumnTermMsgResp) object);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are read before the editor is set up, so requestType is ready before any click
        // can happen.
        readArguments();
        initEditor();
    }

    @Override
    public void initLayoutId() {
        this.layoutId = R.layout.fragment_send_msg;
    }
}
