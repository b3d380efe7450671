/*
 * Callbacks the rename presenter uses: success with the new name, or an error message.
 */
package com.caltenor.yuegan.module.history;

import com.caltenor.afdl.request.RequestCallback;

public interface ModifyHistoryNameView extends RequestCallback {
  void  onRenameSuccess(String name);

  void showError(String error);
}
