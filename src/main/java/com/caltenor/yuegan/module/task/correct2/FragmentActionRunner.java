package com.caltenor.yuegan.module.task.correct2;

/**
 * Captures a comment item, its position, a model and an option, and passes them to onItemAction
 * when run.
 */
final class FragmentActionRunner implements io.a.b.a.a.a_2 {
  private final CorrectHomeWorkFragment2  fragment;
  private final CorrectHomeWorkFragment2.CommentItem   item;
  private final int position;
  private final io.a.c.a.d.d_2 model;
  private final io.a.c.a.d.c option;

  private FragmentActionRunner(CorrectHomeWorkFragment2 fragment, CorrectHomeWorkFragment2.CommentItem item, int position, io.a.c.a.d.d_2 model, io.a.c.a.d.c option) {
    this.fragment = fragment;
    this.item = item;
    this.position = position;
    this.model = model;
    this.option = option;
  }

  public static io.a.b.a.a.a_2 create(CorrectHomeWorkFragment2 fragment, CorrectHomeWorkFragment2.CommentItem item, int position, io.a.c.a.d.d_2 model, io.a.c.a.d.c option) {
    return new FragmentActionRunner(fragment, item, position, model, option);
  }

  @Override
  public void a() {
    // position is the value given at creation and is not looked up again here.
    fragment.onItemAction(item, position, model, option);
  }
}
