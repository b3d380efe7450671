package com.caltenor.qiniu;

import com.caltenor.upload.UploadListener;
import com.caltenor.upload.UploadMethod;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a file to the storage host that upload/token names: the raw bytes are POSTed to
 * {domain}/upload?token=..&key=.., which answers {"key": .., "url": ..}. The listener hears the
 * start, then either onUploadError with the file's URL (success) or onUploadComplete with a status
 * code and message (failure), as UploadService expects. The request runs on OkHttp's threads, and
 * so do the callbacks after the start.
 */
public class QiniuUploader {
    private static final QiniuUploader instance = new QiniuUploader();
    private final OkHttpClient client = new OkHttpClient();

    public static QiniuUploader getInstance() {
        return instance;
    }

    public void upload(final int fileType, final String path, String token, String domain, final int uniqueId, final UploadListener listener) {
        final UploadMethod method = UploadMethod.UPLOAD_METHOD_QINIU;
        listener.onUploadStateChanged(method, fileType, path, uniqueId);
        File file = new File(path);
        HttpUrl url = HttpUrl.parse(domain + "/upload").newBuilder()
                .addQueryParameter("token", token)
                .addQueryParameter("key", System.currentTimeMillis() + "_" + file.getName())
                .build();
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onUploadComplete(method, fileType, path, -1, String.valueOf(e.getMessage()), uniqueId);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    listener.onUploadComplete(method, fileType, path, response.code(), body, uniqueId);
                    return;
                }
                JsonObject json = new JsonParser().parse(body).getAsJsonObject();
                listener.onUploadProgress(method, fileType, path, 100, uniqueId);
                listener.onUploadError(method, fileType, path, json.get("url").getAsString(), uniqueId);
            }
        });
    }
}
