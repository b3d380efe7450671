// Stand-in for the app's fork of CameraKit (com.flurgle.camerakit), not served here: only the members this app calls.
package com.flurgle.camerakit;

import java.io.Serializable;

/**
 * A finished recording, passed to the preview screen and back as a Serializable extra. The fork
 * names its fields by letters and the app uses those letters: a is the video file's path, b its
 * length in seconds, c a drawable id for the decline button (-1: none), d and e the accept and
 * decline button labels.
 */
public class VideoCaptureResult implements Serializable {
    public String a;
    public int b;
    public int c = -1;
    public String d;
    public String e;
}
