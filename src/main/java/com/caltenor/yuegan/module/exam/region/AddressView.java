/*
 * Receives the address once the presenter has saved it, besides the inherited request callbacks.
 */
package com.caltenor.yuegan.module.exam.region;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.proto.Data;

public interface AddressView extends RequestCallback{
    void showAddress(Data.Address selectedAddress);
}
