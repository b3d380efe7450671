// Stand-in for ExpandableLayout (com.github.aakira.expandablelayout), not served here: only the members this app calls.
package com.github.aakira.expandablelayout;

/** Told just before an expandable layout starts to open or to close. */
public interface ExpandableLayoutListener {
    void onPreOpen();

    void onPreClose();
}
