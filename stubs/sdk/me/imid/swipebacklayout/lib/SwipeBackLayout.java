// Stand-in for SwipeBackLayout (me.imid.swipebacklayout.lib), not served here: only the members this app calls.
package me.imid.swipebacklayout.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Swipe-back is not used by this app: nothing slides, and the gesture switch has no effect. */
public class SwipeBackLayout extends FrameLayout {

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableGesture(boolean enable) {
    }
}
