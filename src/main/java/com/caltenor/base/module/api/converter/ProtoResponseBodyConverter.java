/*
 * Unwraps server replies. The body text is Base64-decoded into an Http.PbResponse envelope, and a
 * code other than 200 becomes an ApiException. Otherwise the envelope's body bytes are merged into
 * a new instance of the target class.
 */
package com.caltenor.base.module.api.converter;

import retrofit2.Converter;

import com.caltenor.apifactory.ApiException;
import com.caltenor.base.utils.Base64Utils;
import com.caltenor.proto.Http;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import okhttp3.ResponseBody;

final class ProtoResponseBodyConverter<T extends MessageNano>
        implements Converter<ResponseBody, T> {
    private final Class<T> typeClass;

    @SuppressWarnings("unchecked")
    ProtoResponseBodyConverter(Class<T> typeClass) {
        this.typeClass = (Class) typeClass;
    }

    /**
     * Needs an accessible no-argument constructor; a failure here is caught in convert and
     * rethrown as ApiException with code 204.
     */
    @SuppressWarnings("unchecked")
    private T getNanoProtoInstance() {
        try {
            return (T) this.typeClass.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Nanoproto instantiation failed", e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String src = value.string();
        try {
            Http.PbResponse response = Http.PbResponse.parseFrom(Base64Utils.decode(src));
            // Example: code 404 with message m throws ApiException(m, 404) without reading the
            // body bytes.
            if (response.code != 200) {
                throw new ApiException(response.message, response.code);
            } else {
                return MessageNano.mergeFrom(getNanoProtoInstance(),
                        response.body);
            }
        } catch (Exception e) {
            if (e instanceof ApiException) {
                throw e;
            }
            // Bad Base64, parse errors and instantiation errors all end here with code 204 and the
            // original message.
            throw new ApiException(e.getMessage(), 204);
        } finally {
            value.close();
        }
    }
}
