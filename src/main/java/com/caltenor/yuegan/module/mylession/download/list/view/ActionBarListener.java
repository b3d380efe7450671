/*
 * Receives delete-all, delete and select-all toggle events from the header and bottom bar views.
 */
package com.caltenor.yuegan.module.mylession.download.list.view;

public interface ActionBarListener {
    void onDeleteAllClicked();

    void onDeleteClicked();

    void onSelectAllChanged(boolean selectAll);
}
