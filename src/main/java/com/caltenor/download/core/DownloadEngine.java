/*
 * Runs HTTP downloads on a fixed thread pool, one task per url-and-tag pair, streaming each
 * response body into dir/fileName. start submits run() and records its Future under the key
 * "url|tag"; the key is removed when run() ends for any reason or when stop cancels it, so the
 * same pair can be started again afterwards. The task map is read and written only under the
 * engine's monitor, from the synchronized public methods and the synchronized block in run. All
 * callbacks run on the pool's worker threads.
 */
package com.caltenor.download.core;

import android.content.Context;

import com.caltenor.download.callback.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files over HTTP with at most maxTaskCount running at once. Every callback gets the
 * caller's tag as its last argument: notifyMessage when a task starts, notifyTaskUpdate with the
 * length once known, notifyStatus with the bytes written so far, notifyFileSaved at the end,
 * notifyResult on a failure and notifyError when the task was stopped.
 */
public class DownloadEngine {
    /**
     * One engine per process, created lazily in getInstance.
     */
    private static DownloadEngine instance;
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Futures of started tasks keyed by url + "|" + tag; guarded by this.
     */
    private final Map<String, Future<?>> tasks = new HashMap<>();
    /**
     * Three downloads run at once until setMaxTaskCount changes it; extra tasks wait in the pool's
     * queue.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(3);

    private DownloadEngine() {
    }

    /**
     * Synchronized so two threads calling it at once cannot create two engines.
     */
    public static synchronized DownloadEngine getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadEngine();
        }
        return instance;
    }

    public synchronized void setMaxTaskCount(int count) {
        // shutdown still lets tasks already submitted, running or queued, finish on the old pool;
        // only later starts use the new size. A count below 1 makes newFixedThreadPool throw
        // IllegalArgumentException.
        executor.shutdown();
        executor = Executors.newFixedThreadPool(count);
    }

    public synchronized void start(final String url, final String dir, final String fileName, final DownloadCallback callback, final String tag) {
        // The same URL with a different tag is a separate task with its own key.
        final String key = url + "|" + tag;
        // A repeated start for a running pair is ignored, and its callback is never called.
        if (tasks.containsKey(key)) {
            return;
        }
        tasks.put(key, executor.submit(() -> run(url, new File(dir, fileName), callback, tag, key)));
    }

    public synchronized void stop(String url, String tag) {
        Future<?> task = tasks.remove(url + "|" + tag);
        if (task != null) {
            // cancel(true) interrupts a running worker, which run notices between chunks; a task
            // still queued never runs.
            task.cancel(true);
        }
    }

    /**
     * Same as stop; the file written so far is left on disk.
     */
    public void delete(String url, String tag) {
        stop(url, tag);
    }

    private void run(String url, File file, DownloadCallback callback, String tag, String key) {
        // Reported first, before any network traffic.
        callback.notifyMessage(url, tag);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body is turned into an IOException, which ends in
            // notifyResult below.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // OkHttp reports -1 when the server sends no length.
            callback.notifyTaskUpdate(file.getName(), url, (int) body.contentLength(), tag);
            // If the folders cannot be made, FileOutputStream throws an IOException and the task
            // ends in notifyResult.
            file.getParentFile().mkdirs();
            int written = 0;
            try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked between chunks; returning here still runs the finally that frees the
                    // key.
                    if (Thread.currentThread().isInterrupted()) {
                        callback.notifyError(0, url, tag);
                        return;
                    }
                    out.write(buffer, 0, n);
                    written += n;
                    // Both count arguments get the same running total, e.g. 16384 after two full
                    // 8192-byte reads.
                    callback.notifyStatus(written, written, url, tag);
                }
            }
            callback.notifyFileSaved(file, file.getName(), tag);
        } catch (IOException e) {
            // An interrupt can surface as an IOException from a blocking read; the flag separates
            // a stop (notifyError) from a real failure (notifyResult).
            if (Thread.currentThread().isInterrupted()) {
                callback.notifyError(0, url, tag);
            } else {
                callback.notifyResult(0, url, file.getPath(), tag);
            }
        } finally {
            // Taken under the lock to match start and stop; stop may already have removed the key,
            // which does no harm.
            synchronized (this) {
                tasks.remove(key);
            }
        }
    }
}
