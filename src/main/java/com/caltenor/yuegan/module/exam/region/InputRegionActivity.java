/*
 * Hosts SelectRegionFragment as a screen opened for a result. start packs the current address and
 * request type into the intent. initData2 passes them to a new fragment or finds the restored one,
 * and finish returns the fragment's newly saved address to the caller, if there is one.
 */
package com.caltenor.yuegan.module.exam.region;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.proto.Data;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.MessageNano;

public class InputRegionActivity extends TBaseTitleBarActivity {

    private SelectRegionFragment regionFragment;

    public static void start(Fragment fragment, Data.Address currentAddress,int requestType) {
        Intent intent = new Intent(fragment.getActivity(), InputRegionActivity.class);
        intent.putExtra("REQUEST_INT_TYPE",requestType);
        // A null address leaves the extra out, so the fragment sees null bytes and its form stays
        // editable.
        if (currentAddress != null)
            intent.putExtra("BYTE_ARRAY_DATA_KEY",
                    MessageNano.toByteArray(currentAddress));
        // The caller's onActivityResult must check request code 2003.
        fragment.startActivityForResult(intent, 2003);
        ActivityHolder.getInstance().getActivity().overridePendingTransition(R.anim.up_from_bottom,
                        R.anim.activity_fade_out);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtInputAddressTitle);
        setSwipeEnabled(false);

        if (savedInstanceState == null) {
            // An intent without the extra gives request type 0.
            int requestType = getIntent().getIntExtra("REQUEST_INT_TYPE",0);
            regionFragment = SelectRegionFragment.newInstance(getIntent()
                    .getByteArrayExtra("BYTE_ARRAY_DATA_KEY"),requestType);
            setFragment(regionFragment);
        } else {
            // After recreation the restored fragment is found by type, so finish can still read
            // its address.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SelectRegionFragment) {
                    regionFragment = (SelectRegionFragment) fragment;
                }
            }
        }
    }

    @Override
    public void finish() {

        if(regionFragment !=null){
            Data.Address selectedAddress = regionFragment.getSelectedAddress();
            // Non-null only after a save has succeeded; otherwise no result is set, and the caller
            // receives RESULT_CANCELED.
            if(selectedAddress !=null){
                //修改了地址
                Intent data = new Intent();
                data.putExtra("BYTE_ARRAY_DATA_KEY",
                        MessageNano.toByteArray(selectedAddress));
                setResult(RESULT_OK, data);
            }
        }

        super.finish();

        overridePendingTransition(R.anim.activity_fade_out, R.anim.down_from_top);
    }
}
