/*
 * Looks up the download list screen's views in the inflated layout and assigns them to the
 * fragment's fields; unbind nulls them again. Unlike the row binding, no listeners are attached
 * here, so unbinding only drops references.
 */
package com.caltenor.yuegan.module.mylession.download.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class MyDownloadListFragment_ViewBinding<T extends MyDownloadListFragment>
    implements Unbinder
{
    protected T target;
 
    /**
     * Every lookup is required, so the layout must contain all seven ids or binding fails with the
     * quoted field description.
     */
    public MyDownloadListFragment_ViewBinding(T target, View view)
    {
      this.target = target;
 
      target.mListView = Utils.findRequiredViewAsType(view, R.id.listView, "field 'mListView'", ListView.class);
      target.mTitleBack = Utils.findRequiredViewAsType(view, R.id.title_back, "field 'mTitleBack'", AutoBgImageView.class);
      target.mCenterTxt = Utils.findRequiredViewAsType(view, R.id.center_txt, "field 'mCenterTxt'", TextView.class);
      target.mPlayIndicator = Utils.findRequiredViewAsType(view, R.id.playIndicator, "field 'mPlayIndicator'", ImageView.class);
      target.mShareBtn = Utils.findRequiredViewAsType(view, R.id.shareBtn, "field 'mShareBtn'", ImageView.class);
      target.mCommonTitleBar = Utils.findRequiredViewAsType(view, R.id.commonTitleBar, "field 'mCommonTitleBar'", ColumnCommonTitleBar.class);
      target.mEmptyView = Utils.findRequiredView(view, R.id.empty_layout, "field 'mEmptyView'");
    }
 
    /**
     * Nulling target makes a second unbind throw instead of repeating the cleanup.
     */
    @Override
    public void unbind()
    {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.mListView = null;
      target.mTitleBack = null;
      target.mCenterTxt = null;
      target.mPlayIndicator = null;
      target.mShareBtn = null;
      target.mCommonTitleBar = null;
      target.mEmptyView = null;
 
      this.target = null;
    }
  }
