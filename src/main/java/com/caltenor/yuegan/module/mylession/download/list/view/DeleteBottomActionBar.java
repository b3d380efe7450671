/*
 * Bottom bar for the download list's delete mode: it inflates its layout into itself, binds its
 * views with ButterKnife, shows an optional selection description and forwards delete and
 * select-all clicks to an ActionBarListener. The select-all button's selected state acts as the
 * toggle; each tap flips it, reports the new value, and enables the delete button only while it is
 * selected. With no listener set, clicks still update the bar but notify nobody.
 */
package com.caltenor.yuegan.module.mylession.download.list.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class DeleteBottomActionBar extends RelativeLayout {

    @BindView(R.id.deleteBtn)
    TextView mDeleteBtn;

    @BindView(R.id.selectAllBtn)
    LinearLayout mSelectAllBtn;

    @BindView(R.id.selectDesc)
    public TextView mSelectDesc;
    private ActionBarListener listener;
    public DeleteBottomActionBar(Context context) {
        super(context);
        View.inflate(context, R.layout.download_delete_bottom, this);
        ButterKnife.bind(this);
        // Starts with the description hidden, because an empty string takes the GONE branch of
        // showSelectDesc.
        showSelectDesc("");
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public DeleteBottomActionBar setActionListener(ActionBarListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Null or empty text hides the description entirely instead of leaving a blank line; any other
     * text makes it visible and sets it.
     */
    public void showSelectDesc(String desc) {
        if (TextUtils.isEmpty(desc)) {
            mSelectDesc.setVisibility(GONE);
        } else {
            mSelectDesc.setVisibility(VISIBLE);
            mSelectDesc.setText(desc);
        }
    }

    @OnClick(R.id.deleteBtn)
    public void onMDeleteBtnClicked() {
        if (listener != null)
            listener.onDeleteClicked();
    }

    @OnClick(R.id.selectAllBtn)
    public void onMSelectAllBtnClicked() {
        // Flips the state before reporting it, so the listener and the delete button both see the
        // new value, e.g. unselected becomes selected, which reports true and enables delete.
        mSelectAllBtn.setSelected(!mSelectAllBtn.isSelected());
        if (listener != null)
            listener.onSelectAllChanged(mSelectAllBtn.isSelected());
        setDeleteBtnEnable(mSelectAllBtn.isSelected());
    }

    public void setDeleteBtnEnable(boolean enable) {
        mDeleteBtn.setEnabled(enable);
    }

    /**
     * Sets the toggle without notifying the listener, and enables delete even when selectAll is
     * false, unlike the click path, which ties enablement to the new state.
     */
    public void setSelectAll(boolean selectAll) {
        mSelectAllBtn.setSelected(selectAll);
        setDeleteBtnEnable(true);
    }
}
