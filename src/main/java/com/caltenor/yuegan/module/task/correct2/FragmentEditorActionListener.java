/*
 * Adapts the fragment's onEditorAction to TextView's editor-action listener. It passes the view,
 * action id and key event through unchanged and returns the fragment's boolean, which tells the
 * TextView whether the action was handled.
 */
package com.caltenor.yuegan.module.task.correct2;

import android.view.KeyEvent;
import android.widget.TextView;

final class FragmentEditorActionListener implements TextView.OnEditorActionListener {
  private final CorrectHomeWorkFragment2 fragment;

  private FragmentEditorActionListener(CorrectHomeWorkFragment2 fragment) {
    this.fragment = fragment;
  }

  public static TextView.OnEditorActionListener create(CorrectHomeWorkFragment2 fragment) {
    return new FragmentEditorActionListener(fragment);
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    return fragment.onEditorAction(view, actionId, event);
  }
}
