// Stand-in for PhotoView 1.x (uk.co.senab.photoview), not served here: only the members this app calls.
package uk.co.senab.photoview;

import android.view.View;

/**
 * Holds the tap callback type that PhotoView reports single taps through.
 */
public class PhotoViewAttacher {

    public interface OnViewTapListener {
        /**
         * A single tap anywhere on the view; x and y are in the view's coordinates.
         */
        void onViewTap(View view, float x, float y);
    }
}
