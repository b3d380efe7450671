/*
 * Wires the five row views of the push message list holder: the constructor looks up each id in
 * the row view and casts it to the field's type, and unbind clears those fields again.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary class name
 * plus _ViewBinding, so renaming either class breaks that lookup.
 */
package com.caltenor.yuegan.module.push.ui.container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class MessageContainerAdapter$ViewHolder_ViewBinding<T extends MessageContainerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MessageContainerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the layout
    // lacks the id or the view has another type.
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ImageView.class);
    target.mUnReadLabel = Utils.findRequiredViewAsType(source, R.id.unReadLabel, "field 'mUnReadLabel'", TextView.class);
    target.mMessageTypeTitle = Utils.findRequiredViewAsType(source, R.id.messageTypeTitle, "field 'mMessageTypeTitle'", TextView.class);
    target.mMessageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'mMessageTitle'", TextView.class);
    target.mMessageTime = Utils.findRequiredViewAsType(source, R.id.messageTime, "field 'mMessageTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndicator = null;
    target.mUnReadLabel = null;
    target.mMessageTypeTitle = null;
    target.mMessageTitle = null;
    target.mMessageTime = null;

    this.target = null;
  }
}
