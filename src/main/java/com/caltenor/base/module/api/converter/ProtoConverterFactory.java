/*
 * Plugs protobuf-nano messages into Retrofit. For request and response types that are concrete
 * MessageNano classes, it hands out this package's request and response converters. Every other
 * type is declined by returning null, so Retrofit moves on to the other registered factories.
 * Instances come only from create(), since the constructor is private.
 */
package com.caltenor.base.module.api.converter;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.protobuf.nano.MessageNano;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Retrofoit的自定义请求和相应数据的转换器
 */
public final class ProtoConverterFactory extends Converter.Factory {
    private ProtoConverterFactory() {

    }

    public static ProtoConverterFactory create() {
        return new ProtoConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        //只能用于ProtoBuf nano格式的数据
        if (type instanceof Class && MessageNano.class.isAssignableFrom((Class<?>) type)) {
            return new ProtoRequestBodyConverter<MessageNano>();
        }
        // A parameterized type such as List<Foo> is not a Class, so it is declined here as well.
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        if (type instanceof Class && MessageNano.class.isAssignableFrom((Class<?>) type)) {
            return new ProtoResponseBodyConverter((Class) type);
        }

        return null;
    }
}
