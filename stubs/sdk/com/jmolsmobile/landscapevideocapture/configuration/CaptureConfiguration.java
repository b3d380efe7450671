// Stand-in for LandscapeVideoCapture (com.jmolsmobile.landscapevideocapture), not served here: only the members this app calls.
package com.jmolsmobile.landscapevideocapture.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import com.jmolsmobile.landscapevideocapture.configuration.PredefinedCaptureConfigurations.CaptureQuality;
import com.jmolsmobile.landscapevideocapture.configuration.PredefinedCaptureConfigurations.CaptureResolution;

/** What a capture should look like; it travels to VideoCaptureActivity as an Intent extra. */
public class CaptureConfiguration implements Parcelable {
    private final CaptureResolution resolution;
    private final CaptureQuality quality;
    private final int maxDurationSecs;
    private final int maxFileSizeMb;
    private final boolean showTimer;

    public CaptureConfiguration(CaptureResolution resolution, CaptureQuality quality, int maxDurationSecs,
                                int maxFileSizeMb, boolean showTimer) {
        this.resolution = resolution;
        this.quality = quality;
        this.maxDurationSecs = maxDurationSecs;
        this.maxFileSizeMb = maxFileSizeMb;
        this.showTimer = showTimer;
    }

    private CaptureConfiguration(Parcel in) {
        resolution = CaptureResolution.values()[in.readInt()];
        quality = CaptureQuality.values()[in.readInt()];
        maxDurationSecs = in.readInt();
        maxFileSizeMb = in.readInt();
        showTimer = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resolution.ordinal());
        dest.writeInt(quality.ordinal());
        dest.writeInt(maxDurationSecs);
        dest.writeInt(maxFileSizeMb);
        dest.writeInt(showTimer ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CaptureConfiguration> CREATOR = new Creator<CaptureConfiguration>() {
        @Override
        public CaptureConfiguration createFromParcel(Parcel in) {
            return new CaptureConfiguration(in);
        }

        @Override
        public CaptureConfiguration[] newArray(int size) {
            return new CaptureConfiguration[size];
        }
    };
}
