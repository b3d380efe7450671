/*
 * Adapts list item clicks to the panel: each click passes parent, view, position and id unchanged
 * to the wrapped panel's onTermItemClick. The constructor is private, so create is the only way to
 * obtain one.
 */
package com.caltenor.yuegan.module.player;

import android.view.View;
import android.widget.AdapterView;

final class PlayerPanelClickListener implements AdapterView.OnItemClickListener {
    private final PlayerPanelControlView panelView;

    private PlayerPanelClickListener(PlayerPanelControlView panelView) {
        this.panelView = panelView;
    }

    public static AdapterView.OnItemClickListener create(PlayerPanelControlView panelView) {
        return new PlayerPanelClickListener(panelView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        panelView.onTermItemClick(parent, view, position, id);
    }
}
