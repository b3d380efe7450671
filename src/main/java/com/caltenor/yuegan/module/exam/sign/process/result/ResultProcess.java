/*
 * Result step of exam sign-up: setData binds the exam info and the presenter's image paths into
 * the result view, asks the presenter for a banner and may show a pass dialog. The pass dialog
 * appears only for status 4 with a result code from 5 to 7, and only the first time per exam id,
 * tracked by a stored preference flag read on an io thread and handled on the main thread.
 * Construction also starts a one-time background load of province and city lists into static
 * fields shared by every instance.
 */
package com.caltenor.yuegan.module.exam.sign.process.result;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.caltenor.afdl.utils.PreferenceManager;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.model.Province;
import com.caltenor.yuegan.module.area.AreaParser;
import com.caltenor.yuegan.module.exam.region.InputRegionActivity;
import com.caltenor.yuegan.module.exam.sign.SignForExamPresenter;
import com.caltenor.yuegan.module.exam.sign.process.SignProcess;
import com.caltenor.yuegan.module.exam.sign.view.result.ExamResultMainView;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResultProcess extends SignProcess<ExamResultMainView, Data.ExamInfo> {

    /**
     * Provinces and, at the same index in optionImages, each province's city list; both are filled
     * by fetchOptions under the class lock.
     */
    private static ArrayList<Province> options = new ArrayList<>();
    private static ArrayList<ArrayList<Province.City>> optionImages = new ArrayList<>();
    private boolean paid;

    public ResultProcess(Context context, SignForExamPresenter host, ExamResultMainView resultMainVCiew) {
        super(context, host, resultMainVCiew);
        requestOptions();
    }

    private void bindInfo() {
        view.bind(data, host.idCardPath, host.photoPath);
        if (data.status == 4 && data.result != null) {
            int result = data.result.result;
        }
    }

    // Loads the area list once; it is shared by all instances
    private void requestOptions() {
        if (options.size() <= 0) {
            // The fetch runs on the io scheduler and the subscriber ignores every event; the lists
            // are read from the static fields instead.
            Observable.<ArrayList<Province>>create(this::fetchOptions)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ArrayList<Province>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(ArrayList<Province> provinces) {
                        }
                    });
        }
    }

    private void refreshHost() {
        host.onSharePass();
    }

    private void maybeShowPassView() {
        // The bounds are strict, so result codes 5, 6 and 7 qualify while 4 and 8 do not.
        if (data.status == 4 && data.result != null && data.result.result > 4 && data.result.result < 8) {
            showPassView();
        }
    }


    private void showPassView() {
        Observable.create(new Observable.OnSubscribe() {

            public void checkPassViewState(Subscriber<? super Boolean> subscriber) {
                // The flag defaults to true, so the first check for an exam emits true and then
                // stores false; later checks for the same exam id emit false.
                boolean shouldShow = PreferenceManager.getInstance().getBoolean("PASS_VIEW_SHOW_STATE_KEY" + data.examId, true);
                subscriber.onNext(shouldShow);
                if (shouldShow)
                    PreferenceManager.getInstance().putBoolean("PASS_VIEW_SHOW_STATE_KEY" + data.examId, false);
                subscriber.onCompleted();
            }

            @Override
            public void call(Object o) {
                checkPassViewState((Subscriber<? super Boolean>) o);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paid -> onPaidChanged((Boolean) paid));
    }

    public void openRegionPicker(Fragment fragment, Data.Address address, int requestCode) {
        InputRegionActivity.start(fragment, address, requestCode);
    }

    void onShareClick(View view) {
        refreshHost();
    }

    @Override
    public void setData(Data.ExamInfo data) {
        super.setData(data);
        // The view is bound first, then the banner is requested, then the pass-view check reads
        // data.status and data.result.
        bindInfo();
        host.fetchBanner2();
        maybeShowPassView();
    }


    @Override
    protected void bindView(ExamResultMainView view) {
        view.mShareBtn.setOnClickListener(this::onShareClick);
    }

    void onPaidChanged(Boolean paid) {
        // Stores the emitted flag and opens the pass dialog only when it is true.
        this.paid = paid;
        if (this.paid) {
            this.paid = true;
            host.showPassDialog();
        }
    }

    void fetchOptions(Subscriber subscriber) {
        // Locks on the class because the lists are static; the size check inside the lock stops a
        // second caller from loading and appending city lists again.
        synchronized (ResultProcess.class) {
            if (options.size() > 0) {
                return;
            }
            options = AreaParser.loadAreas(getContext());
            for (Province province : options) {
                // Appending in the same pass keeps optionImages index-aligned with options.
                optionImages.add(province.cities);
            }
        }
    }

    public void showBanner(String url) {
        // Remote URLs go to loadCover; other non-empty strings go to the avatar file loader.
        loadImage(url, view.mExamBanner);
    }


}
