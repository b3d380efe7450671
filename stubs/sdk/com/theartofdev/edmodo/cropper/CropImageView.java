// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), not served here: only the members this app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image (with a 3x3 grid when guidelines are ON); there is no crop window to drag, so the
 * cropped image is the whole image.
 */
public class CropImageView extends ImageView {
    private static final int MAX_SIDE = 2048;

    private final Paint gridPaint = new Paint();
    private Guidelines guidelines = Guidelines.ON;

    public enum Guidelines {
        ON
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
        gridPaint.setColor(Color.argb(170, 255, 255, 255));
        gridPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /** Loads the image, scaled down so that neither side is longer than 2048 px. */
    public void setImageUri(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }
        setImageBitmap(bitmap);
    }

    public Bitmap getCroppedImage() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (guidelines != Guidelines.ON || drawable == null) {
            return;
        }
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        float left = getPaddingLeft() + values[2];
        float top = getPaddingTop() + values[5];
        float width = drawable.getIntrinsicWidth() * values[0];
        float height = drawable.getIntrinsicHeight() * values[4];
        for (int i = 1; i < 3; i++) {
            float x = left + width * i / 3f;
            float y = top + height * i / 3f;
            canvas.drawLine(x, top, x, top + height, gridPaint);
            canvas.drawLine(left, y, left + width, y, gridPaint);
        }
    }
}
