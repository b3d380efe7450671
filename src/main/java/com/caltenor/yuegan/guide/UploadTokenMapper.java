package com.caltenor.yuegan.guide;

import com.caltenor.proto.FileUpload;

import rx.functions.Func1;

/**
 * Rx map step that keeps the upload type (code) and file path (token), then uploads the file
 * with each uploadTokenResp through VideoPicker.uploadFile.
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
        FileUpload.uploadTokenResp resp = (FileUpload.uploadTokenResp) arg;
        return VideoPicker.uploadFile(code, token, resp.token, resp.domain);
    }
}
