// Stand-in for LandscapeVideoCapture (com.jmolsmobile.landscapevideocapture), not served here: only the members this app calls.
package com.jmolsmobile.landscapevideocapture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;

/**
 * A camera is a device: this screen records nothing. It creates an empty output file in the
 * cache directory and returns its path at once with RESULT_OK under the library's extra key;
 * if the file cannot be made it returns RESULT_CANCELED.
 */
public class VideoCaptureActivity extends Activity {
    public static final String EXTRA_OUTPUT_FILENAME = "com.jmolsmobile.extraoutputfilename";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File output = new File(getCacheDir(), "capture_" + System.currentTimeMillis() + ".mp4");
        try {
            output.createNewFile();
            Intent result = new Intent();
            result.putExtra(EXTRA_OUTPUT_FILENAME, output.getAbsolutePath());
            setResult(RESULT_OK, result);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
