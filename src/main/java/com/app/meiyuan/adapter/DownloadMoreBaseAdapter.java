/*
 * Feeds a ListView with rows for a list of VideoInfo records, showing duration, title, size, price
 * and a selection check box. getView reuses rows through a ViewHolder stored as the view's tag and
 * reads every value from the list on each call. Selection lives in each record's isSelect string.
 * A tap on the check area flips it between "1" and "0", makes the list redraw, then reports the
 * tapped view to the onSelectCallback so the owning screen can react.
 */
package com.app.meiyuan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.meiyuan.R;
import com.app.meiyuan.bean.VideoInfo;
import com.app.meiyuan.ui.personal.download.MyDownloadMoreActivity;

import java.util.ArrayList;
import java.util.List;

public class DownloadMoreBaseAdapter extends BaseAdapter {
	private Context context;
	private List<VideoInfo> mList;
	private onSelectCallback mSelectCallback;
	private ArrayList<MyDownloadMoreActivity.selectInfo> mSelect;

	public interface onSelectCallback {

		void click(View v);
	}

	/**
	 * The list is kept by reference, not copied, so selection changes made here are written into
	 * the caller's VideoInfo objects.
	 */
	public DownloadMoreBaseAdapter(Context context, List<VideoInfo> courlist,
								   ArrayList<MyDownloadMoreActivity.selectInfo> mSelect,
								   onSelectCallback mSelectCallback) {
		this.context = context;
		mList = courlist;
		this.mSelect = mSelect;
		this.mSelectCallback = mSelectCallback;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_lesson_comp, null);
			holder.tv_catalog_title = convertView
					.findViewById(R.id.tv_catalog_title);
			holder.tv_catalog_current_price = convertView
					.findViewById(R.id.tv_catalog_current_price);
			holder.tv_catalog_size = convertView
					.findViewById(R.id.tv_catalog_size);
			holder.tv_catalog_buy = convertView
					.findViewById(R.id.tv_catalog_buy);
			holder.check_lesson = convertView
					.findViewById(R.id.check_lesson);
			holder.tv_catalog_download = convertView
					.findViewById(R.id.tv_catalog_download);
			holder.tv_catalog_time = convertView
					.findViewById(R.id.tv_catalog_time);
			holder.check_layout = convertView
					.findViewById(R.id.check_layout);
			holder.tv_catalog_original_price = convertView
					.findViewById(R.id.tv_catalog_original_price);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		//视频时长
		String date = mList.get(position).getDate();
		// getDate holds a length in whole seconds as text, so "125" gives 2分5秒. A non-numeric or
		// null value makes parseInt throw.
		int min = Integer.parseInt(date) / 60;
		int second = Integer.parseInt(date) % 60;
		holder.tv_catalog_time.setText(min + "分" + second + "秒");

		holder.tv_catalog_title.setText(mList.get(position).getEdittitle());
		holder.tv_catalog_size.setText(mList.get(position).getMsize() + "M");
		// A sale price above zero is shown as ¥ plus the float, so "10" prints ¥10.0, next to the
		// struck-through original price. Zero or below shows the free label and hides the original
		// price.
		float p = Float.parseFloat(mList.get(position).getSale_price());
		if (p > 0) {
			holder.tv_catalog_current_price.setText("\u00a5" + p);
			holder.tv_catalog_original_price.setVisibility(View.VISIBLE);
			holder.tv_catalog_buy.setVisibility(View.VISIBLE);
		} else {
			holder.tv_catalog_current_price.setText(context.getResources().
					getString(R.string.catalog_free));
			holder.tv_catalog_original_price.setVisibility(View.GONE);
			holder.tv_catalog_buy.setVisibility(View.INVISIBLE);
		}

		holder.tv_catalog_original_price.setText("\u00a5"
				+ mList.get(position).getPrice());
		// setFlags replaces every paint flag with strike-through, which also clears anti-aliasing,
		// so the next line has to turn it back on.
		holder.tv_catalog_original_price.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG);
		holder.tv_catalog_original_price.getPaint().setAntiAlias(true);//去除锯齿

		// The check area appears only when isShow is exactly "1".
		if (mList.get(position).getIsShow().equals("1")) {
			holder.check_layout.setVisibility(View.VISIBLE);
			holder.check_lesson.setVisibility(View.VISIBLE);
		} else {
			holder.check_layout.setVisibility(View.GONE);
			holder.check_lesson.setVisibility(View.GONE);
		}
		//选择框
		if (mList.get(position).getIsSelect().equals("1")) {
			holder.check_lesson.setImageResource(R.drawable.select_image);
		} else {
			holder.check_lesson.setImageResource(R.drawable.no_select);
		}
		//选择
		holder.check_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//改变选中状态
				if (mList.get(position).getIsSelect().equals("1")) {
					mList.get(position).setIsSelect("0");
				} else {
					mList.get(position).setIsSelect("1");
				}

				//刷新UI
				notifyDataSetChanged();

				mSelectCallback.click(v);
			}
		});

		holder.tv_catalog_buy.setVisibility(View.INVISIBLE);
		return convertView;
	}

	public class ViewHolder {
		public TextView tv_catalog_title;
		public TextView tv_catalog_current_price;
		public TextView tv_catalog_original_price;
		public TextView tv_catalog_size;
		public TextView tv_catalog_time;
		public TextView tv_catalog_buy;
		public TextView tv_catalog_download;
		public ImageView check_lesson;
		public LinearLayout check_layout;
	}

}
