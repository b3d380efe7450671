/*
 * Wires the five sender and content views of MessageDetailFragment: the constructor finds each id
 * in the given root view and casts it to the field's type, throwing IllegalStateException that
 * names the quoted field if the view is missing or of another type. unbind sets the fields back to
 * null and drops the target.
 */
package com.caltenor.yuegan.module.push.ui.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageDetailFragment_ViewBinding<T extends MessageDetailFragment> implements Unbinder {
  protected T target;

  public MessageDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSenderAvatar = Utils.findRequiredViewAsType(source, R.id.senderAvatar, "field 'mSenderAvatar'", CircleImageView.class);
    target.mSenderName = Utils.findRequiredViewAsType(source, R.id.senderName, "field 'mSenderName'", TextView.class);
    target.mSenderYmd = Utils.findRequiredViewAsType(source, R.id.senderYmd, "field 'mSenderYmd'", TextView.class);
    target.mSenderHm = Utils.findRequiredViewAsType(source, R.id.senderHm, "field 'mSenderHm'", TextView.class);
    target.mMessageContent = Utils.findRequiredViewAsType(source, R.id.messageContent, "field 'mMessageContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind is an error rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSenderAvatar = null;
    target.mSenderName = null;
    target.mSenderYmd = null;
    target.mSenderHm = null;
    target.mMessageContent = null;

    this.target = null;
  }
}
