/*
 * Each run forwards the same five values, fixed at creation, so the fragment hears about the row
 * as it was when the action was built. If the list shifts before run, the old position is passed.
 */
package com.caltenor.yuegan.module.task.correct2;

/**
 * Captures a comment item, its position, a model and an option, and passes them to onVoiceStopped
 * when run.
 */
final class FragmentActionRunner implements io.reactive.function.Action {
  private final CorrectHomeWorkFragment2  fragment;
  private final CorrectHomeWorkFragment2.CommentItem   item;
  private final int position;
  private final io.android.ui.RecyclerUtil.ViewHolder model;
  private final io.android.ui.RecyclerUtil.HeaderFooterAdapter option;

  private FragmentActionRunner(CorrectHomeWorkFragment2 fragment, CorrectHomeWorkFragment2.CommentItem item, int position, io.android.ui.RecyclerUtil.ViewHolder model, io.android.ui.RecyclerUtil.HeaderFooterAdapter option) {
    this.fragment = fragment;
    this.item = item;
    this.position = position;
    this.model = model;
    this.option = option;
  }

  /**
   * This factory is the only way to build one, since the constructor is private. No argument is
   * checked, so a null reaches onVoiceStopped as is.
   */
  public static io.reactive.function.Action create(CorrectHomeWorkFragment2 fragment, CorrectHomeWorkFragment2.CommentItem item, int position, io.android.ui.RecyclerUtil.ViewHolder model, io.android.ui.RecyclerUtil.HeaderFooterAdapter option) {
    return new FragmentActionRunner(fragment, item, position, model, option);
  }

  @Override
  public void run() {
    fragment.onVoiceStopped(item, position, model, option);
  }
}
