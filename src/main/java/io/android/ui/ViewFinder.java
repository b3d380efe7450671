/*
 * Caches views under string ids. putView stores a view under the id's hashCode, putViewById first
 * looks the view up below the current root, and findView returns the cached view cast to the
 * caller's type.
 */
package io.android.ui;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
    private View root;
    private SparseArray<View> views;

    public ViewFinder() {
        this.views = new SparseArray<>();
    }

    public <T extends View> T findView(String viewId) {
        if (!TextUtils.isEmpty(viewId)) {
            // Keys are hash codes, so two ids with the same hash share one entry and the later put
            // replaces the earlier.
            int hash = viewId.hashCode();
            if (views.indexOfKey(hash) >= 0) {
                return (T) views.get(hash);
            }
        }
        return null;
    }

    public ViewFinder reset() {
        return setRoot(null);
    }

    public ViewFinder setRoot(View root) {
        this.root = root;
        return this;
    }

    public ViewFinder putViewById(String viewId, int res) {
        View v = ViewFinder2.findView(root, res);
        return putView(viewId, v);
    }

    public ViewFinder putView(String viewId, View v) {
        if (!TextUtils.isEmpty(viewId)) {
            views.append(viewId.hashCode(), v);
        }
        return this;
    }
}
