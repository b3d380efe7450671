/*
 * Lets the user choose between certificate-based and recommendation-based certification, carrying
 * the real name, ID number and ID image location as intent extras. launch stores these values, and
 * each card click forwards the same extras to the chosen form activity. The fragment listens for
 * Placeholder, which both forms post on success, and finishes so the choice screen closes along
 * with them.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.Placeholder;
import com.caltenor.base.module.event.EventBusManager;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.DisplayUtil;
import io.android.ui.DrawableFactory;
import io.android.ui.ViewFinder2;

public class AuthWayActivity extends TBaseTitleBarActivity {
  /**
   * idUriString is stored under EXTRA_URI_STRING, which UriExtraSupplier reads back.
   */
  public static void launch(String realName, String idNumber, String idUriString) {
    Activity activity = ActivityHolder.getInstance().getActivity();
    Intent intent = new Intent(activity, AuthWayActivity.class);
    intent.putExtra("EXTRA_REAL_NAME_STRING", realName);
    intent.putExtra("EXTRA_ID_NUM_STRING", idNumber);
    intent.putExtra("EXTRA_URI_STRING", idUriString);
    activity.startActivity(intent);
  }

  @Override
  public void initData2(Bundle bundle) {
    setCenterTitle(R.string.TxtCertification);
    if (bundle == null) {
      setFragment(new AuthWayFragment());
    }
  }

  public static class AuthWayFragment extends TBaseFragment {
    @Override
    public void initView(Bundle bundle) {
      ViewFinder2.setBackground(ViewFinder2.findView(rootView, R.id.card_certificate), createButtonBackground());
      ViewFinder2.setBackground(ViewFinder2.findView(rootView, R.id.card_recommend), createButtonBackground());
      ViewFinder2.setOnClick(rootView, R.id.card_certificate, WayPrimaryClickListener.create(this));
      ViewFinder2.setOnClick(rootView, R.id.card_recommend, WaySecondaryClickListener.create(this));

      // Registration lasts until onDestroy, so the event still arrives while a form activity is in
      // front.
      EventBusManager.getInstance().register(this);
    }

    void onRecommendClicked(View __) {
      // getExtras passes along the three values that launch stored.
      AuthRecommendActivity.launch(getActivity().getIntent().getExtras());
    }

    void onCertificateClicked(View __) {
      AuthCertificateActivity.launch(getActivity().getIntent().getExtras());
    }


    @Override
    public void initLayoutId() {
      layoutId = R.layout.fragment_auth_way;
    }

    @Override
    public void onDestroy() {
      super.onDestroy();
      EventBusManager.getInstance().unregister(this);
    }

    public void onEventMainThread(Placeholder placeholder) {
      getActivity().finish();
    }

    /**
     * Builds a new drawable on each call, so the two cards do not share one Drawable instance and
     * its bounds.
     */
    private Drawable createButtonBackground() {
      int color = DisplayUtil.getColor(R.color.white);
      return DrawableFactory.createShape(color, getResources().getDimensionPixelSize(R.dimen.px_20))
        .build();
    }
  }

}
