/*
 * Binds the download row's views into a DownloadListAdapter.ViewHolder and wires its two tappable
 * views to the holder's click handler. The constructor looks up each id in the row view and
 * assigns the typed views to the holder's fields. It also attaches debounced listeners to the play
 * indicator and the action button, and both forward to onViewClicked. unbind reverses all of this
 * once and throws if called a second time.
 */
package com.caltenor.yuegan.module.mylession.download.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class DownloadListAdapter$ViewHolder_ViewBinding<T extends DownloadListAdapter.ViewHolder>
    implements Unbinder
{
    protected T target;
    /**
     * Kept only so unbind can detach the click listeners; the holder's own fields are nulled
     * separately.
     */
    private View playIndicatorView;
    private View actionBtnView;
 
    public DownloadListAdapter$ViewHolder_ViewBinding(final T target, View source)
    {
      this.target = target;
      // Required lookups fail with the quoted field description when the layout lacks the id, so
      // every id bound here must exist in the row layout.
      View view = Utils.findRequiredView(source, R.id.playIndicator, "field 'mPlayIndicator' and method 'onViewClicked'");
      target.mPlayIndicator = Utils.castView(view, R.id.playIndicator, "field 'mPlayIndicator'", ImageView.class);
      playIndicatorView = view;
      // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which
      // then tells the two views apart by their id.
      DebouncingOnClickListener  listener = new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View view)
        {
            target.onViewClicked(view);
        }
      };
      view.setOnClickListener(listener);
      target.mTermTitle = Utils.findRequiredViewAsType(source, R.id.termTitle, "field 'mTermTitle'", TextView.class);
      target.mUpdateTime = Utils.findRequiredViewAsType(source, R.id.updateTime, "field 'mUpdateTime'", TextView.class);
      view = Utils.findRequiredView(source, R.id.actionBtn, "field 'mActionBtn' and method 'onViewClicked'");
      target.mActionBtn = Utils.castView(view, R.id.actionBtn, "field 'mActionBtn'", ImageView.class);
      actionBtnView = view;
      listener = new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View v)
        {
          target.onViewClicked(v);
        }
      };
      view.setOnClickListener(listener);
      target.mDownloadedIv = Utils.findRequiredViewAsType(source, R.id.downloadedIv, "field 'mDownloadedIv'", ImageView.class);
      target.mDownloadPercent = Utils.findRequiredViewAsType(source, R.id.downloadPercent, "field 'mDownloadPercent'", TextView.class);
      target.mDownloadError = Utils.findRequiredViewAsType(source, R.id.downloadError, "field 'mDownloadError'", TextView.class);
      target.mSelectAllIndicator = Utils.findRequiredViewAsType(source, R.id.selectAllIndicator, "field 'mSelectAllIndicator'", ImageView.class);
    }
 
    /**
     * Clears the holder's view fields and both listeners, then nulls target, so a second call hits
     * the IllegalStateException instead of touching released views.
     */
    @Override
    public void unbind()
    {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.mPlayIndicator = null;
      target.mTermTitle = null;
      target.mUpdateTime = null;
      target.mActionBtn = null;
      target.mDownloadedIv = null;
      target.mDownloadPercent = null;
      target.mDownloadError = null;
      target.mSelectAllIndicator = null;
 
      playIndicatorView.setOnClickListener(null);
      playIndicatorView = null;
      actionBtnView.setOnClickListener(null);
      actionBtnView = null;
      this.target = null;
    }
  }
