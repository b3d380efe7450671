package com.caltenor.yuegan.guide;

import com.caltenor.proto.FileUpload;

import rx.functions.Func1;

/**
 * Rx map step that keeps code and token, then passes each uploadTokenResp to
 * VideoPicker.handleUploadToken.
 */
final class UploadTokenMapper implements Func1 {

    private final int code;
    private final String token;

    private UploadTokenMapper(int code, String token) {
        this.code = code;
        this.token = token;
    }

    public static Func1 of(int code, String token) {
        return new UploadTokenMapper(code, token);
    }

    @Override
    public Object call(Object arg) {
        // Any argument that is not an uploadTokenResp throws ClassCastException here.
        return VideoPicker.handleUploadToken(code, token, (FileUpload.uploadTokenResp) arg);
    }
}
