// Stand-in for LandscapeVideoCapture (com.jmolsmobile.landscapevideocapture), not served here: only the members this app calls.
package com.jmolsmobile.landscapevideocapture.configuration;

public class PredefinedCaptureConfigurations {

    public enum CaptureResolution {
        RES_360P
    }

    public enum CaptureQuality {
        HIGH
    }
}
