package com.caltenor.upload;

/**
 * The storage service a file is uploaded to.
 */
public enum UploadMethod {
    UPLOAD_METHOD_QINIU,
    UPLOAD_METHOD_UPYUN
}
