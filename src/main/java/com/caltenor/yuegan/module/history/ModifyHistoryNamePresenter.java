/*
 * Sends a rename request for one history demo and reports back to its view. An empty name shows an
 * error and sends nothing; otherwise the update call is passed to addHandler and started, and on
 * success the view gets the requested name.
 */
package com.caltenor.yuegan.module.history;

import android.content.Context;
import android.text.TextUtils;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.Ttask;

public class ModifyHistoryNamePresenter extends BasePresenter<ModifyHistoryNameView> {
    public ModifyHistoryNamePresenter(Context context, ModifyHistoryNameView view) {
        super(context, view);
    }

    @Override
    public void onResume2() {

    }

    @Override
    public void onPause2() {

    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onDestroy2() {

    }

    public void requestRename(final String name, int demoId) {
       if(TextUtils.isEmpty(name)){
           getView().showError("曲目名不能为空");
       }else {
           showContent();
           // go() starts the request, and addHandler gets what it returns.
           addHandler(TTaskApiManager.getInstance().requestUpdateHistoryDemo(demoId,name).setApiRequestCallback(new ApiCallback(){
               @Override
               public void onSuccess(Object object) {
                   onUpdateSuccess((Ttask.updateHistoryDemoResp)object);
               }

               public void onUpdateSuccess(Ttask.updateHistoryDemoResp resp) {
                   showLoading();
                   // The view gets the name passed in, not anything read from the response.
                   getView().onRenameSuccess(name);
               }

               @Override
               public void onFailure(int errorid, String error) {
                   showLoading();
                   // Failures go to onError2 with the error text; errorid is not used.
                   onError2(error);
               }
           }).go());
       }
    }
}
