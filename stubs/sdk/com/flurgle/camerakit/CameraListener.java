// Stand-in for the app's fork of CameraKit (com.flurgle.camerakit), not served here: only the members this app calls.
package com.flurgle.camerakit;

import java.io.File;

/** Camera events; override the ones you need. */
public abstract class CameraListener {
    public void onVideoTaken(File video) {
    }
}
