/*
 * Takes a 16-character code typed in four spaced groups of four and sends it to the exchange API.
 * On success it broadcasts the column id, opens that column and closes the screen. setupInput
 * configures the formatted field and keeps the button disabled until the full formatted length is
 * present. submitExchange strips the spaces, shows loading and issues the request, and its
 * callback hides loading and either shows the server's error text or completes the exchange. The
 * outstanding request is cancelled when a new one starts or when the fragment is destroyed.
 */
package com.caltenor.yuegan.module.code;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.IntHolder;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.column.ColumnDetailActivity;
import com.caltenor.yuegan.ui.views.ALEditText;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ExchangeCodeFragment extends TBaseFragment{
    @BindView(R.id.exchangeBtn)
    TextView mExchangeBtn;
    @BindView(R.id.errorTxt)
    TextView mErrorTxt;
    @BindView(R.id.useImg)
    ImageView mUseImg;
    @BindView(R.id.editInput)
    ALEditText mEditInput;

    /**兑换码**/
    private String exchangeCode="";
    /**
     * Holds at most one request, which is cancelled and replaced on each submit and cancelled in
     * onDestroy.
     */
    ApiRequestHandler exchangeRequest;
    private ApiCallback exchangeCallback=new ApiCallback(){
        @Override
        public void onSuccess(Object response) {
            handleExchangeResponse((TeacherColumn.exchangeColumnResp) response);
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
            // Dismisses the loading dialog (BaseFragment.onPause2).
            onPause2();
            mErrorTxt.setText(errorMsg);
            showView(mErrorTxt);
        }

        public void handleExchangeResponse(TeacherColumn.exchangeColumnResp response) {
            onPause2();
            // Other screens receive the redeemed column id through the event bus, wrapped in an
            // IntHolder.
            IntHolder holder = new IntHolder();
            holder.value = response.columnId;
            EventBusManager.getInstance().post(holder);
            showToast("兑换成功");
            setInvisible(mErrorTxt);
            ColumnDetailActivity.start(response.columnId);
            getActivity().finish();
        }
    };
    @Override
    public void initLayoutId() {
        layoutId= R.layout.fragment_exchange;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupInput();
    }

    private void setupInput(){
        mExchangeBtn.setEnabled(false);
        mEditInput.initFormatter();
        mEditInput.setFormatEnabled(true);
        mEditInput.setFormatGroups(new int[]{4,4,4,4}," ");
        mEditInput.setALEditorActionListener(new ALEditText.EditorActionListener(){
            @Override
            public void onTextChanged(String s) {
                // Empty input uses the smaller style with vertical centering; any text switches to
                // the bold style, centered both ways.
                if(TextUtils.isEmpty(s)){
                    TextViewUtils.setTextAppearanceRes(mEditInput,R.style.text_style_24j);
                    mEditInput.setGravity(Gravity.CENTER_VERTICAL);
                }else{
                    TextViewUtils.setTextAppearanceRes(mEditInput,R.style.text_style_32j_bold);
                    mEditInput.setGravity(Gravity.CENTER);
                }
                // 16 characters plus 3 group separators
                int length=s.length();
                mExchangeBtn.setEnabled(length>=19);
            }

            @Override
            public void onActionCancel() {

            }
        });
        mEditInput.setText("");
        ImageLoader.getInstance().loadImage(mUseImg, R.drawable.pic_duihuan_syxuzhi,"http://images.example/pic_duihuan_syxuzhi@2x.png?attname=");
    }

    @OnClick(R.id.exchangeBtn)
    public void onViewClicked() {
        submitExchange();
    }

    private void submitExchange(){
        // Removes the group separators, so 1234 5678 9012 3456 becomes the 16-character
        // 1234567890123456.
        exchangeCode=mEditInput.getText().toString().replace(" ","");
        // Shows the loading dialog (BaseFragment.onResume2).
        onResume2();
        // Cancelling first means a quick second tap cannot leave two callbacks racing to update
        // the views.
        if(exchangeRequest!=null){
            exchangeRequest.cancel();
            exchangeRequest=null;
        }
        exchangeRequest= TeacherColumnApiManager.getInstance().exchange(exchangeCode).setApiRequestCallback(exchangeCallback);
        exchangeRequest.go();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a late callback from touching views or finishing an activity that
        // is already gone.
        if(exchangeRequest!=null){
            exchangeRequest.cancel();
            exchangeRequest=null;
        }
    }
}
