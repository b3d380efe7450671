package com.caltenor.yuegan.module.term;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltenor.base.module.downloader.DownloadManager;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.image.ImageViewPannel;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.caltenor.yuegan.ui.views.MyWebView;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Top of the lesson page, scrolling with the questions below it: the column, the lesson title
 * with its play and download buttons, the lesson text (HTML) and the "no questions" hint. The
 * download views are public because the page refreshes them through DownloadViewUpdater.
 */
public class TermDetailHeader extends LinearLayout {
    public ImageView mDownloadBtn;
    public ImageView mDownloadedIv;
    public TextView mDownloadPercent;

    private final ImageView mColumnCover;
    private final TextView mColumnTitle;
    private final TextView mColumnTeacher;
    private final TextView mTermTitle;
    private final TextView mTermDesc;
    private final ImageView mPlayBtn;
    private final ProgressBar mProgressBar;
    private final MyWebView mWebview;
    private final TextView mEmptyHint;

    private TeacherColumn.ColumnInfo columnInfo;
    private TeacherColumn.ColumnTermList term;
    private List<TeacherColumn.ColumnTermList> termList = new ArrayList<>();

    public TermDetailHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.term_detail_header, this);
        mColumnCover = findViewById(R.id.columnCover);
        mColumnTitle = findViewById(R.id.columnTitle);
        mColumnTeacher = findViewById(R.id.columnTeacher);
        mTermTitle = findViewById(R.id.termTitle);
        mTermDesc = findViewById(R.id.updateTime);
        mPlayBtn = findViewById(R.id.playBtn);
        mProgressBar = findViewById(R.id.progressBar);
        mWebview = findViewById(R.id.webview);
        mEmptyHint = findViewById(R.id.empty_content);
        mDownloadBtn = findViewById(R.id.actionBtn);
        mDownloadedIv = findViewById(R.id.downloadedIv);
        mDownloadPercent = findViewById(R.id.downloadPercent);
        // Plays or pauses this lesson within its column; a locked lesson of a column not
        // subscribed is left alone by the player.
        mPlayBtn.setOnClickListener(v -> {
            if (columnInfo != null && term != null) {
                PlayerManager.getInstance().toggleColumnTerm(termList, term, columnInfo);
            }
        });
        // Queues this lesson for offline listening.
        mDownloadBtn.setOnClickListener(v -> {
            if (columnInfo != null && term != null) {
                DownloadManager.getInstance().downloadColumn(term, columnInfo);
            }
        });
    }

    /**
     * Tapping an image of the lesson text opens the image viewer; its share button goes to this
     * listener.
     */
    public void setImageListener(ImageViewPannel.ShareListener listener) {
        mWebview.setImageShareListener(listener);
    }

    public void bindColumn(TeacherColumn.ColumnInfo info, TeacherColumn.ColumnTermList term) {
        this.columnInfo = info;
        this.term = term;
        ImageLoader.getInstance().loadImage(mColumnCover, 0, info.image);
        mColumnTitle.setText(info.title);
        mColumnTeacher.setText(info.teacherName);
        mPlayBtn.setEnabled(info.subscribed || term.audition);
    }

    /**
     * info is null until the server's lesson details arrive; the list entry's numbers are shown
     * meanwhile.
     */
    public void bindTerm(String title, TeacherColumn.ColumnTermList term, TeacherColumn.ColumnTermInfo info) {
        this.term = term;
        mTermTitle.setText(title);
        int updated = info != null ? info.updateTime : term.updatedTime;
        int plays = info != null ? info.plays : term.plays;
        mTermDesc.setText(getContext().getString(R.string.TxtTermDetailDesc,
                TimeFormatUtils.formatRelativeUpdated(updated), plays));
        TeacherColumn.ColumnTermList current = PlayerManager.getInstance().getCurrentTerm();
        setPlaySelected(current != null && current.id == term.id && PlayerManager.getInstance().isPlaying());
    }

    public void setTermList(List<TeacherColumn.ColumnTermList> terms) {
        termList = terms;
    }

    public void loadContent(String html) {
        mWebview.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
    }

    public void setPlaySelected(boolean selected) {
        mPlayBtn.setSelected(selected);
        if (!selected) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Buffering percent from the player: below 2 the spinner shows, from 2 on it hides.
     */
    public void setLoadingProgress(int percent) {
        mProgressBar.setVisibility(percent < 2 ? View.VISIBLE : View.GONE);
    }

    public void setEmptyHintVisible(boolean visible) {
        mEmptyHint.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops the lesson text loading and drops the image listener, which holds the page.
     */
    public void cancelCallbacks() {
        mWebview.stopLoading();
        mWebview.setImageShareListener(null);
    }
}
