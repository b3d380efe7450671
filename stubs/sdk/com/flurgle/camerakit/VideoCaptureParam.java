// Stand-in for the app's fork of CameraKit (com.flurgle.camerakit), not served here: only the members this app calls.
package com.flurgle.camerakit;

import java.io.Serializable;

/**
 * How a recording should run; it travels between screens as a Serializable extra. The fork names
 * its fields by letters and the app uses those letters: c is the longest recording in seconds
 * and h the shortest before stopping is allowed; a is a flag the app sets for its default
 * recording and nothing reads.
 */
public class VideoCaptureParam implements Serializable {
    public boolean a;
    public int c;
    /** The capture screen asks for at least 10 s of recording. */
    public int h = 10;
}
