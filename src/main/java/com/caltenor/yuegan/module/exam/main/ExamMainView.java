/*
 * Lets the exam home presenter push a banner response and the exam list to its screen, besides the
 * inherited request callbacks.
 */
package com.caltenor.yuegan.module.exam.main;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.proto.Banner;
import com.caltenor.proto.Data;

import java.util.List;

public interface ExamMainView extends RequestCallback {
    void showBanner(Banner.AdvBannerResp response);

    void showExamList(List<Data.ExamInfo> ongoing);
}
