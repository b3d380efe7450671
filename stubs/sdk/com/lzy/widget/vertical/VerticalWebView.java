// Stand-in for VerticalSlideView (com.lzy.widget.vertical), not served here: only the members this app calls.
package com.lzy.widget.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A plain WebView; the app subclasses it through these three constructors. */
public class VerticalWebView extends WebView {

    public VerticalWebView(Context context) {
        super(context);
    }

    public VerticalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
