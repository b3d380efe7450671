/*
 * Connects an AdvanceTaskViewHolder's six view fields to views inside an inflated task row, and
 * later releases them. The constructor fills every field by resource id. unbind() clears those
 * same fields and the stored target, and may run only once per binding.
 */
package com.caltenor.yuegan.module.main.advance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class AdvanceTaskAdapter$AdvanceTaskViewHolder_ViewBinding<T extends AdvanceTaskAdapter.AdvanceTaskViewHolder> implements Unbinder {
  protected T target;

  public AdvanceTaskAdapter$AdvanceTaskViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's required-view helper. A row layout that lacks one of these
    // ids, or holds a view of another type there, fails here instead of leaving a null field.
    target.mTaskTitle = Utils.findRequiredViewAsType(source, R.id.taskTitle, "field 'mTaskTitle'", TextView.class);
    target.mTaskState = Utils.findRequiredViewAsType(source, R.id.taskState, "field 'mTaskState'", TextView.class);
    target.mTaskProgressBar = Utils.findRequiredViewAsType(source, R.id.taskProgressBar, "field 'mTaskProgressBar'", RoundCornerProgressBar.class);
    target.mTargetDesc = Utils.findRequiredViewAsType(source, R.id.targetDesc, "field 'mTargetDesc'", TextView.class);
    target.mTargetProgress = Utils.findRequiredViewAsType(source, R.id.targetProgress, "field 'mTargetProgress'", TextView.class);
    target.mTaskFinishIndicator = Utils.findRequiredViewAsType(source, R.id.taskFinishIndicator, "field 'mTaskFinishIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTaskTitle = null;
    target.mTaskState = null;
    target.mTaskProgressBar = null;
    target.mTargetDesc = null;
    target.mTargetProgress = null;
    target.mTaskFinishIndicator = null;

    this.target = null;
  }
}
