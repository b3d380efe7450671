/*
 * Turns a MessageNano request argument into an OkHttp body by handing it to the ApiFactory
 * singleton, so the wire encoding is decided there and not in this class.
 */
package com.caltenor.base.module.api.converter;

import retrofit2.Converter;

import com.caltenor.base.module.api.ApiFactory;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

final class ProtoRequestBodyConverter<T extends MessageNano>
        implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/x-protobuf");

    @Override
    public RequestBody convert(T value) throws IOException {
        return ApiFactory.getInstance().getRequestBody(value);
    }
}
