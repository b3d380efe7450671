// Stand-in for the app's fork of LandscapeVideoCapture (com.jmolsmobile.landscapevideocapture), not served here: only the members this app calls.
package com.jmolsmobile.landscapevideocapture.player;

/**
 * The fork's screen-orientation helper. The app only creates it and disables it when its player is
 * released; it is built without a Context, so there is no sensor to follow here.
 */
public class OrientationHelper {

    public void disable() {
    }
}
