/*
 * Butter Knife binding for one download row's holder: it fills the title, success and failure text
 * views and the cover image from the row view, and clears them on unbind.
 */
package com.caltenor.yuegan.module.mylession.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnDownloadItemAdapter$ViewHolder_ViewBinding<T extends ColumnDownloadItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ColumnDownloadItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or holds another view type, naming the field in the
    // message.
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.className, "field 'mClassName'", TextView.class);
    target.mDownloadSuccessInfo = Utils.findRequiredViewAsType(source, R.id.downloadSuccessInfo, "field 'mDownloadSuccessInfo'", TextView.class);
    target.mDownloadFailureInfo = Utils.findRequiredViewAsType(source, R.id.downloadFailureInfo, "field 'mDownloadFailureInfo'", TextView.class);
    target.mClassIcon = Utils.findRequiredViewAsType(source, R.id.classIcon, "field 'mClassIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so calling unbind again throws instead of clearing
    // the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.mClassName = null;
      target.mDownloadSuccessInfo = null;
      target.mDownloadFailureInfo = null;
      target.mClassIcon = null;

      // Clearing target releases the holder, so the binding keeps no reference to the row after
      // unbind.
      this.target = null;
    }
  }
}
