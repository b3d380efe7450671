/*
 * List adapter that shows one row per downloaded column record. Each row's holder binds the title,
 * a cover image, a success line with the count and total size, and a failure line that appears
 * only when failures exist. The ContentRecord fields are read in this way: level is the failure
 * count, status the success count, count the total bytes and summary the cover source.
 */
package com.caltenor.yuegan.module.mylession.download;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.afdl.adapter.ViewHolderAdapter;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.db.bean.ContentRecord;
import com.fugue.dosomi.k12.kjb.teacher.R;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class ColumnDownloadItemAdapter extends ViewHolderAdapter<ContentRecord, ColumnDownloadItemAdapter.ViewHolder> {

	public ColumnDownloadItemAdapter(Context context) {
		super(context);
	}

	@Override
	public View createItemView(int position, LayoutInflater inflater, int itemViewType) {
		// Inflates with a null parent, so layout_ params on the row's root element are not applied
		// by a parent.
		return inflater.inflate(R.layout.lession_download_item, null);
	}

	@Override
	public void bindViewHolder(ViewHolder holder, int position, ContentRecord item, int itemViewType) {
		holder.bind(item);
	}

	@Override
	public ViewHolder createViewHolder(int position, View v, int itemViewType) {
		return new ViewHolder(v);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0L;
	}

	protected static class ViewHolder extends com.caltenor.afdl.adapter.ViewHolder {

		/**
		 * Kept for formatting the size and building the row's strings in bind.
		 */
		Context context;

		@BindView(R.id.className) TextView mClassName;
		@BindView(R.id.downloadSuccessInfo) TextView mDownloadSuccessInfo;
		@BindView(R.id.downloadFailureInfo) TextView mDownloadFailureInfo;
		@BindView(R.id.classIcon) ImageView mClassIcon;

		public ViewHolder(View v) {
			super(v);
			context = v.getContext();
			ButterKnife.bind(this, v);
		}

		public void bind(ContentRecord item) {
			mClassName.setText(item.getTitle());
			ImageLoader.getInstance().loadCover(mClassIcon, item.getSummary());
			// Reset on every bind because holders are reused; without this, a row reused from one
			// with failures would keep showing failure text.
			mDownloadFailureInfo.setVisibility(View.INVISIBLE);
			int failureSum = item.getLevel();
			int successSum = item.getStatus();
			// Formats the byte total into a short, readable size in kilobytes or megabytes, using
			// the holder's context.
			String sizeSum = Formatter.formatFileSize(context, item.getCount().intValue());
			// With failureSum 0 the failure line stays INVISIBLE and still takes up its space;
			// with 2 it shows TxtDownloadFailureSum filled with 2.
			if (failureSum > 0) {
				mDownloadFailureInfo.setVisibility(View.VISIBLE);
				mDownloadFailureInfo.setText(context.getString(R.string.TxtDownloadFailureSum, failureSum));
			}
			mDownloadSuccessInfo.setText(context.getString(R.string.TxtDownloadSuccessSum, successSum, sizeSum));
		}
	}

}
