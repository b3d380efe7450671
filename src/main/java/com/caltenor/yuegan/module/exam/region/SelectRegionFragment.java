/*
 * Lets the user pick a province and city from a picker and type a street, then saves them through
 * AddressPresenter. The province and city lists are static, so they are parsed once on an io
 * thread and shared by every instance and by the picker. An address passed in the arguments, or
 * one just saved, locks the form and shows it read-only. The saved one is also kept for
 * InputRegionActivity to return.
 */
package com.caltenor.yuegan.module.exam.region;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.NumberUtils;
import com.caltenor.afdl.utils.input.KeyboardUtils;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.model.Province;
import com.caltenor.yuegan.module.area.AreaParser;
import com.bigkoo.pickerview.OptionsPickerView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectRegionFragment extends TBaseFragment<AddressPresenter> implements AddressView {
    @BindView(R.id.repeatBg)
    ImageView mRepeatBg;
    @BindView(R.id.regionBtn)
    TextView mRegionBtn;
    @BindView(R.id.detaiAddress)
    EditText mDetaiAddress;
    @BindView(R.id.actionBtn)
    TextView mActionBtn;
    @BindView(R.id.titleTxt)
    TextView mTitleTxt;


    private OptionsPickerView pickerView;
    /**
     * cities.get(i) holds the cities of provinces.get(i); both are filled together, so their
     * indices match.
     */
    private static ArrayList<Province> provinces = new ArrayList<>();
    private static ArrayList<ArrayList<Province.City>> cities = new ArrayList<>();


    /**
     * 0 means no region has been picked yet, or the id did not parse.
     */
    private int provinceId;
    private int cityId;
    private String provinceName;
    private String cityName;
    private Data.Address address;
    /**
     * Set only by showAddress after a successful save; address may also come from the arguments.
     */
    private Data.Address selectedAddress;

    private int requestType = 0;

    /**
     * args may be null when there is no current address.
     */
    public static SelectRegionFragment newInstance(byte[] args, int requestType) {
        Bundle bundle = new Bundle();
        SelectRegionFragment fragment = new SelectRegionFragment();
        bundle.putByteArray("BYTE_ARRAY_DATA_KEY", args);
        bundle.putInt("REQUEST_INT_TYPE",requestType);
        fragment.setArguments(bundle);
        return fragment;
    }



    private void readArguments() {
        // Assumes the fragment was made by newInstance, since getArguments is read without a null
        // check.
        byte[] bytes = getArguments().getByteArray("BYTE_ARRAY_DATA_KEY");

        requestType = getArguments().getInt("REQUEST_INT_TYPE");
        if (bytes != null) {
            try {
                // A parse failure is printed and leaves address null, so the form stays editable.
                address = Data.Address.parseFrom(bytes);
            } catch (InvalidProtocolBufferNanoException e) {
                e.printStackTrace();
            }
        }
    }

    private void showSavedAddress() {
        // Locks the form only when province and city are both non-empty; the region text is the
        // province followed directly by the city, with no separator.
        if (address != null && !TextUtils.isEmpty(address.city) && !TextUtils.isEmpty(address.province)) {
            hideView(mActionBtn);
            mDetaiAddress.setText(address.street);
            mRegionBtn.setText(address.province+address.city);
            mDetaiAddress.setEnabled(false);
            mRegionBtn.setClickable(false);
            mActionBtn.setClickable(false);
            mTitleTxt.setText(R.string.TxtAddressSettedInfo);
        }
    }

    private void loadRegions() {
        // Loads only while the static list is empty. loadAreaData runs on an io thread and the
        // lists are filled on the main thread, where the picker reads them.
        if (provinces.size() <= 0) {
            Observable.create(RegionLoader.create(this))
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onNext(Object tabItems) {
                            // The emitted item is the list from AreaParser.loadAreas, cast back
                            // here.
                            onRegionsLoaded((ArrayList<Province>) tabItems);
                        }

                        public void onRegionsLoaded(ArrayList<Province> loadedProvinces) {
                            // Filled in place: a picker opened before the load finished holds
                            // this same list.
                            provinces.addAll(loadedProvinces);
                            for (Province province : provinces) {
                                cities.add(province.cities);
                            }
                        }

                    });

        }

    }

    private void saveAddress() {
        // A region counts as picked when either id is non-zero; with nothing picked or an empty
        // street, the click does nothing.
        if (provinceId != 0 || cityId != 0) {
            String street = mDetaiAddress.getText().toString();
            if (!TextUtils.isEmpty(street)) {

                final Data.Region region = new Data.Region();
                region.cityId = cityId;
                region.provinceid = provinceId;
                region.province = provinceName;
                region.city = cityName;

                presenter.saveAddress(region, street,requestType);
            }
        }

    }

    void onRegionPicked(int options1, int option2, int options3) {
        // For example, options1 2 and option2 0 select provinces.get(2) and the first city of
        // cities.get(2); the ids are text, parsed with 0 as the fallback.
        provinceId = NumberUtils.parseIntOrDefault(provinces.get(options1).id, 0);
        cityId = NumberUtils.parseIntOrDefault(cities.get(options1).get(option2).cityId, 0);


        provinceName = provinces.get(options1).name;
        cityName = cities.get(options1).get(option2).name;
        mRegionBtn.setText(provinceName + cityName);
    }

    /**
     * Hands the parsed provinces to the subscriber, which fills the static lists.
     */
    void loadAreaData(Subscriber subscriber) {
        // Runs on the io thread through RegionLoader and emits a single list.
        subscriber.onNext(AreaParser.loadAreas(getContext()));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loadRegions();
        // readArguments must run before showSavedAddress, which reads the address it sets.
        readArguments();


        showSavedAddress();

    }

    @Override
    public void initLayoutId() {
        this.layoutId = R.layout.fragment_address;
    }

    @Override
    protected void setupListeners() {
        presenter = new AddressPresenter(getContext(), this);
    }

    @Override
    public void showAddress(Data.Address address) {
        if (address != null) {
            this.selectedAddress = address;
            // Both fields point to the saved address, so showSavedAddress locks the form with it
            // and getSelectedAddress returns it.
            this.address = selectedAddress;
            showSavedAddress();
        }
    }


    public Data.Address getSelectedAddress() {
        return selectedAddress;
    }



    @OnClick({R.id.regionBtn, R.id.actionBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regionBtn:
                showRegionPicker();
                break;
            //Save data
            case R.id.actionBtn:
                saveAddress();
                break;
        }
    }


    public void showRegionPicker() {
        KeyboardUtils.hideKeyboard(ActivityHolder.getInstance().getActivity());
        // Built once per fragment and bound to the static lists, so later calls only show it
        // again.
        if (pickerView == null) {
            pickerView = new OptionsPickerView<>(getContext());
            pickerView.setPicker(provinces, cities,true);
            pickerView.setCyclic(false);
            pickerView.setCancelable(true);
            pickerView.setOnoptionsSelectListener(RegionPickerListener.create(this));

        }
        pickerView.show();
    }
}
