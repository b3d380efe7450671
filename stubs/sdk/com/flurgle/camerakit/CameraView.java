// Stand-in for the app's fork of CameraKit (com.flurgle.camerakit), not served here: only the members this app calls.
package com.flurgle.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;

/**
 * A camera is a device: this view shows no preview and records nothing. Stopping a recording
 * hands the listener an empty .mp4 file created in the cache directory, so the capture flow can
 * run to its end.
 */
public class CameraView extends FrameLayout {
    private CameraListener cameraListener;
    private boolean started;
    private boolean recording;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCameraListener(CameraListener listener) {
        cameraListener = listener;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** There is one camera, so switching between front and back changes nothing. */
    public void toggleFacing() {
    }

    /** There is no flash to switch. */
    public void toggleFlash() {
    }

    public void startRecordingVideo(VideoCaptureParam param) {
        if (started) {
            recording = true;
        }
    }

    public void stopRecordingVideo() {
        if (!recording) {
            return;
        }
        recording = false;
        File video = new File(getContext().getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
        try {
            video.createNewFile();
        } catch (IOException e) {
            return;
        }
        if (cameraListener != null) {
            cameraListener.onVideoTaken(video);
        }
    }
}
