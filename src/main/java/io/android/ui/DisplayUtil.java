/*
 * Static holder for the Resources and DisplayMetrics captured by init, with helpers that read
 * screen size, strings, dimensions and colours and convert dp to pixels. init must run first,
 * because before it every getter dereferences a null field and throws NullPointerException.
 */
package io.android.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

public class DisplayUtil {
    private static Resources resources;
    private static DisplayMetrics metrics;

    public static int getScreenWidth() {
        return metrics.widthPixels;
    }

    public static String getString(int resId) {
        return resources.getString(resId);
    }

    public static String getString(int id, Object... formatArgs) {
        return resources.getString(id, formatArgs);
    }

    public static void init(Context context) {
        resources = context.getResources();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        metrics = new DisplayMetrics();
        // The metrics are filled once here and reflect the display as it was at init.
        windowManager.getDefaultDisplay().getMetrics(metrics);
    }

    public static int getScreenHeight() {
        return metrics.heightPixels;
    }

    public static int getDimension(int dimenId) {
        return resources.getDimensionPixelSize(dimenId);
    }

    public static int getColor(int colorId) {
        return ResourcesCompat.getColor(resources, colorId, null);
    }

    /**
     * Truncates toward zero: at density 1.5, 3 dp gives 4.5 and returns 4.
     */
    public static int dpToPx(int dpValue) {
        return (int) dpToPxFloat(dpValue);
    }

    public static float dpToPxFloat(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics);
    }
}
