/*
 * Presents an introduction to certification, with an apply button and a preview of sample
 * teachers. initView wires the button to AuthActivity.launch and populates the layout. Up to three
 * teacher cells are inflated into section_users, and the children of section_how at positions 1 to
 * 4 each get a generated round dot as their left drawable.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.utils.ImageLoader;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.ViewFinder2;

import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class AuthIntroActivity extends TBaseTitleBarActivity {
  @Override
  public void initData2(Bundle bundle) {
    setCenterTitle(R.string.TxtCertification);

    if (bundle == null)
      setFragment(new AuthIntroFragment());
  }

  public static class AuthIntroFragment extends TBaseFragment {

    static class Teacher {
      private Uri avatarUri;
      private CharSequence name;
      private CharSequence brief;

      private Teacher() {}

      /**
       * Every call returns a new Teacher with the same fixed avatar, name and brief.
       */
      public static Teacher createSample() {
        Teacher teacher = new Teacher();
        teacher.avatarUri = Uri.parse("http://cdn" +
          ".akamai.steamstatic.com/steam/spotlights/374f366fc77072154c6d4900/spotlight_image_schinese" +
          ".jpg?t=1479166993");
        teacher.name = "文物收藏";
        teacher.brief = "著名刚请假";
        return teacher;
      }
    }

    private static class TeacherList {
      private List<Teacher> teachers;

      /**
       * Builds four identical samples, of which populate shows only the first three because of
       * limit(3).
       */
      public static TeacherList createSample() {
        TeacherList list = new TeacherList();
        list.teachers = Arrays.asList(
          Teacher.createSample(),
          Teacher.createSample(),
          Teacher.createSample(),
          Teacher.createSample()
        );
        return list;
      }
    }


    @Override
    public void initView(Bundle bundle) {
      ViewFinder2.setOnClick(rootView, R.id.btn_apply, IntroClickListener.getInstance());
      populate(TeacherList.createSample());
    }

    @Override
    public void initLayoutId() {
      layoutId = R.layout.fragment_auth_intro;
    }


    /**
     * Draws a filled circle with a radius of half the px_12 size. A 12-pixel bitmap gives radius 6
     * centred at (6, 6), touching all four edges; a 13-pixel one still gives radius 6.
     */
    private static Bitmap createDotBitmap(Resources res) {
      final int dimen = res.getDimensionPixelSize(R.dimen.px_12);
      final float length = dimen >> 1;
      Bitmap bitmap = Bitmap.createBitmap(dimen, dimen, Bitmap.Config.RGB_565);
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(0xFF62C961);
      // RGB_565 has no alpha channel, so the area outside the circle is painted white (-1) rather
      // than left at the initial pixel value.
      canvas.drawColor(-1);
      canvas.drawCircle(length, length, length, paint);
      return bitmap;
    }

    private void populate(TeacherList list) {
      LinearLayout userView = ViewFinder2.findView(rootView, R.id.section_users);
      // Clears existing children before adding cells, so populating again does not duplicate them.
      userView.removeAllViewsInLayout();
      Observable.from(list.teachers)
        .limit(3)
        .forEach(IntroLayoutConsumer.create(this, userView));

      ViewGroup stepView = ViewFinder2.findView(rootView, R.id.section_how);
      // range(1, 4) emits four values starting at 1: 1, 2, 3 and 4.
      Observable.range(1, 4)
        .forEach(IntroGroupIndexConsumer.create(this, stepView));
    }

    /**
     * The apply button starts the certification form.
     */
    static void onIntroClick(View view) {
      AuthActivity.launch();
    }

    void setStepIcon(ViewGroup stepView, Integer index) {
      // index is a child position. The child must exist and be a TextView, or the cast or the
      // drawable call throws.
      View view = stepView.getChildAt(index);
      TextView caption = TextView.class.cast(view);
      // A new bitmap and drawable are built on each call, so each step owns its own drawable.
      Bitmap dot = createDotBitmap(getResources());
      BitmapDrawable drawable = new BitmapDrawable(getResources(), dot);
      caption.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    void addTeacherCell(LinearLayout container, Teacher teacher) {
      LayoutInflater inflater = LayoutInflater.from(getActivity());
      // Inflating against container with attachToRoot false gives the cell the container's layout
      // params, and addView below attaches it.
      View cell = inflater.inflate(R.layout.cell_auth_teacher, container, false);
      ImageView avatarView = ViewFinder2.findView(cell, R.id.img_avatar);
      ImageLoader.getInstance().loadAvatar(avatarView, teacher.avatarUri.toString());
      ViewFinder2.setText(cell, R.id.label_name, teacher.name);
      ViewFinder2.setText(cell, R.id.label_brief, teacher.brief);
      container.addView(cell);
    }
  }
}
