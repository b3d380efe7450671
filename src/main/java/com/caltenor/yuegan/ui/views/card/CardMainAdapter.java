/*
 * Turns a list of ExamInfo records into exam cards for a ViewPager. For each page, the base
 * adapter calls createCardView, which inflates a fresh card layout and lets a CardViewHolder bind
 * the record's status, result and names into it. It then hands back the CardView that the pager
 * shows. A tap on the card's main area reaches the holder's onClick and is reported to the
 * OnCardClickListener with the page position and the record.
 */
package com.caltenor.yuegan.ui.views.card;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.proto.Data.ExamInfo;
import com.caltenor.yuegan.module.exam.cache.ExamRecordCache;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class CardMainAdapter extends CardPagerAdapter<ExamInfo> {
  public CardMainAdapter(Context context, OnCardClickListener listener) {
    super(context);
    this.listener = listener;
  }

  /**
   * May be null, in which case card taps are ignored.
   */
  private OnCardClickListener listener;

  @Override public CardView createCardView(int position, View parent, ViewGroup container,
      ExamInfo item) {
    View view = View.inflate(context, R.layout.exam_card_item, null);
    CardViewHolder holder = new CardViewHolder(view, position);
    holder.bind(item);
    // After this, the holder can only be reached through the CardView's tag, which its constructor
    // sets.
    return holder.mCardView;
  }

  public interface OnCardClickListener {
    void onCardClick(int position, ExamInfo item);
  }

  public class CardViewHolder {
    @BindView(R.id.cardTitle) TextView mCardTitle;
    @BindView(R.id.cardMessage) TextView mCardMessage;
    @BindView(R.id.actionBtn) TextView mActionBtn;
    @BindView(R.id.cardMainView) RelativeLayout mCardMainView;
    @BindView(R.id.cardView) CardView mCardView;
    @BindView(R.id.statusImg) ImageView mStatusImg;
    @BindView(R.id.passStatus) TextView mPassStatus;
    @BindView(R.id.errorTxt) TextView mErrorTxt;
    public ExamInfo info;
    private int position;

    CardViewHolder(View view, int position) {
      this.position = position;
      ButterKnife.bind(this, view);
      // Stores the holder on the card so code holding the CardView can get back to it and to its
      // bound ExamInfo.
      mCardView.setTag(this);
    }

    /**
     * Shows the hint only when the cache holds at least one record for examId. For example, a
     * count of 3 is passed as the string 3 into the hint text. It never hides the view.
     */
    private void showErrorCount(int examId) {
      int recordCount = ExamRecordCache.getInstance().getRecordCount(examId);
      if (recordCount > 0) {
        mErrorTxt.setVisibility(View.VISIBLE);
        mErrorTxt.setText(mErrorTxt.getContext().getString(R.string.TxtMainUploadErrorHint,""+recordCount));
      }
    }

    /**
     * Returns true and applies the pass style (pass background, pass text visible) when result is
     * 5, 6 or 7. Any other value restores the normal background, hides the pass text, shows the
     * error count and returns false. The status image is hidden in every case.
     */
    private boolean applyResultStyle(ExamInfo info) {
      boolean applyStyle = true;
      mCardMainView.setBackgroundResource(R.drawable.main_card_pass_bg);
      mPassStatus.setVisibility(View.VISIBLE);
      mStatusImg.setVisibility(View.GONE);
      switch (info.result.result) {
        case 7:
          mPassStatus.setText(R.string.TxtExamPass);
          break;
        case 6:
          mPassStatus.setText(R.string.TxtExamPass);
          break;
        case 5:
          mPassStatus.setText(R.string.TxtExamPass);
          break;
        default:
          mCardMainView.setBackgroundResource(R.drawable.main_card_bg);
          mStatusImg.setVisibility(View.GONE);
          mPassStatus.setVisibility(View.GONE);
          showErrorCount(info.examId);
          applyStyle = false;
          break;
      }
      return applyStyle;
    }

    private void notifyCardClick(ExamInfo info) {
      if (listener != null) {
        listener.onCardClick(position, info);
      }
    }

    public void bind(ExamInfo examInfo) {
      this.info = examInfo;
      int drawableId = R.drawable.main_card_btn_add;
      int txtId = R.string.TxtSignUpForExam;
      // Statuses without a case keep the defaults above: the add button and the sign-up text. Each
      // holder from createCardView binds a freshly inflated layout once, so views not touched here
      // keep their layout values.
      switch (examInfo.status) {
        case 4:
          drawableId = R.drawable.main_card_btn_result;
          txtId = R.string.TxtStatusFinish;
          // Example: result 6 returns true, so txtId and drawableId become 0. The button is
          // hidden, setBackgroundResource(0) removes its background, and its text is left unset. A
          // non-pass result keeps the result button and the finish text.
          boolean applyStyle = applyResultStyle(examInfo);
          if (applyStyle) {
            txtId = 0;
            drawableId = 0;
            mActionBtn.setVisibility(View.GONE);
            mCardTitle.setTextColor(mCardTitle.getContext().getResources().getColor(R.color.white));
            mCardMessage.setTextColor(
                mCardTitle.getContext().getResources().getColor(R.color.white));
          }
          break;
        case 3:
          drawableId = R.drawable.main_card_btn_inreview;
          txtId = R.string.TxtStatusInReview;
          break;
        case 2:
          drawableId = R.drawable.main_card_btn_commit;
          txtId = R.string.TxtStatusWaitingForCommit;
          showErrorCount(examInfo.examId);
          break;
        case 1:
          drawableId = R.drawable.main_card_btn_pay;
          txtId = R.string.TxtStatusWaitingForPay;
          break;
        case 0:
          drawableId = R.drawable.main_card_btn_add;
          mStatusImg.setImageResource((R.drawable.pic_home_card_add));
          txtId = R.string.TxtSignUpForExam;
          break;
      }
      if (examInfo.profile != null) {
        mCardTitle.setText(examInfo.profile.stuName);
      }
      // The three names are joined with no separator, in institution, class, grade order, and only
      // when all three are present.
      if (examInfo.institution != null && examInfo.gradeInfo != null && examInfo.classInfo != null) {
        mCardMessage.setText(
            examInfo.institution.name + examInfo.classInfo.name + examInfo.gradeInfo.name);
      }
      mActionBtn.setBackgroundResource(drawableId);
      if (txtId != 0) {
        mActionBtn.setText(txtId);
      }
      mActionBtn.setTag(examInfo);
    }

    @OnClick({ R.id.cardMainView }) public void onClick(View view) {
      switch (view.getId()) {
        case R.id.cardMainView:
          notifyCardClick(info);
          break;
      }
    }
  }
}
