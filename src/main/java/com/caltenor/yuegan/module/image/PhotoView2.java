package com.caltenor.yuegan.module.image;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * The viewers' photo view (layout activity_image_view, id img): a PhotoView whose single taps
 * close the viewer through setOnViewTapListener.
 */
public class PhotoView2 extends PhotoView {

    public PhotoView2(Context context) {
        super(context);
    }

    public PhotoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
