/*
 * Maps a term's download record to the visibility of a download icon, a downloaded icon, a percent
 * label and an optional dim view, and returns the state it showed. It hides all of them first,
 * then reads the record for termID from DownloadManager's running task map, so the result depends
 * on that shared map at the moment of the call.
 */
package com.caltenor.base.module.downloader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenor.db.bean.TeacherColumnRecord;

public class DownloadViewUpdater {
  //更新课程视图显示
  public static int updateViewState(ImageView iv_download, ImageView iv_downloaded, TextView tv_download, int termID,
                                    boolean nowDownload, View dimView) {
    iv_download.setVisibility(View.INVISIBLE);
    iv_downloaded.setVisibility(View.INVISIBLE);
    tv_download.setVisibility(View.INVISIBLE);
    if (dimView != null) dimView.setVisibility(View.GONE);
    int state = -1;

    TeacherColumnRecord record = DownloadManager.getInstance().getRunningTaskMap().get(termID);

    if (record != null) {
      // An enabled record shows the downloaded icon and returns 2, whatever its total is.
      if (record.getEnabled()) {
        iv_downloaded.setVisibility(View.VISIBLE);
        state = 2;
      } else {
        switch (record.getTotal()) {
          case 0:
            if (nowDownload) iv_download.setVisibility(View.VISIBLE);
            state = -1;
            break;
          case 1:
          case 4:
            long progress;
            long count = record.getCount();
            long level = record.getLevel();
            // A zero count would divide by zero, so it shows 0%. Otherwise, for example, level 30
            // of count 120 gives 30 * 100 / 120 = 25%.
            if (count == 0) {
              tv_download.setText("0%");
            } else {
              progress = level * 100 / record.getCount();
              tv_download.setText(progress + "%");
            }
            tv_download.setVisibility(View.VISIBLE);
            state = record.getTotal();
            break;
          case 2:
            iv_downloaded.setVisibility(View.VISIBLE);
            state = record.getTotal();
            break;
          case 3:
            if (nowDownload) iv_download.setVisibility(View.VISIBLE);
            if (dimView != null) dimView.setVisibility(View.VISIBLE);
            state = record.getTotal();
            break;
          default:
            state = -1;
            break;
        }
      }
    } else {
      // With no record, the download icon appears only when nowDownload is true, and -1 is
      // returned.
      if (nowDownload) iv_download.setVisibility(View.VISIBLE);
      state = -1;
    }
    return state;
  }
}
