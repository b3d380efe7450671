/*
 * Saves a student's region and street through the student API. On success it reports the new
 * address to AddressView with a success message; a failure goes to onError2. The lifecycle hooks
 * do nothing.
 */
package com.caltenor.yuegan.module.exam.region;

import android.content.Context;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.StudentApiManager;
import com.caltenor.base.presenter.BasePresenter;
import com.caltenor.proto.Data;
import com.caltenor.proto.Student;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class AddressPresenter extends BasePresenter<AddressView> {

    private ApiRequestHandler addressRequest;
    private Data.Address selectedAddress;

    public AddressPresenter(Context context, AddressView view) {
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

    /**
     * Each call replaces the previous request: the old handler is removed before a new one is
     * built, started with go, and then registered. showContent runs right after the request
     * starts, before any reply.
     */
    public void saveAddress(final Data.Region region, final String street, final int requestType){
        removeHandler(addressRequest);
        addressRequest = StudentApiManager.getInstance().setAddress(region,street,requestType)
                .setApiRequestCallback(new ApiCallback<Student.SetAddressResp>() {
                    @Override
                    public void onSuccess(Student.SetAddressResp response) {
                        showLoading();
                        // The address given to the view holds the street argument and the region's
                        // province and city names only; the region ids are not copied.
                        selectedAddress = new Data.Address();
                        selectedAddress.street = street;
                        selectedAddress.city = region.city;
                        selectedAddress.province = region.province;
                        view.showAddress(selectedAddress);
                        onSuccess2(getContext().getString(R.string.TxtAddressSettedSuccess));
                    }

                    @Override
                    public void onFailure(int status, String errorMsg) {
                        showLoading();
                        onError2(errorMsg);
                    }
                }).go();
        showContent();
        addHandler(addressRequest);
    }

}
