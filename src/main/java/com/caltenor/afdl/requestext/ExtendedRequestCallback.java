/*
 * Adds a destroy event to the request callback interface.
 */
package com.caltenor.afdl.requestext;

import com.caltenor.afdl.request.RequestCallback;

public interface ExtendedRequestCallback  extends RequestCallback{
    void onDestroy2();

}
