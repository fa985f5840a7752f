/*
 * Binds each coupon record to a row of the item_coupon_list layout in a RecyclerView adapter built
 * on BaseRecyclerAdapter. For every row, convert sets a selected or unselected check icon from
 * isSelect and writes the expiry line from etime. It then picks the background, title, description
 * and text colour from coupon_type: "1" is a video coupon, "2" a live coupon, and "3" a course
 * coupon valid for either.
 */
package com.app.meiyuan.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.meiyuan.R;
import com.app.meiyuan.adapter.ViewHolder.BaseViewHolder;
import com.app.meiyuan.base.BaseRecyclerAdapter;
import com.app.meiyuan.bean.CouponInfo;
import com.app.meiyuan.util.TimeUtils;

import java.util.List;

public class CouponAdapter extends BaseRecyclerAdapter<CouponInfo.DataBean> {

    public CouponAdapter(Context context, @Nullable List<CouponInfo.DataBean> data, int layoutId) {
        super(context, data, R.layout.item_coupon_list);
    }

    /**
     * Rows are recycled, so every branch must set the same views. coupon_type must be non-null
     * because equals is called on it. Any value other than "1", "2" or "3" leaves the background,
     * texts and colours as the recycled row last had them.
     */
    @Override
    protected void convert(BaseViewHolder helper, CouponInfo.DataBean item, int position, List payload) {
        ImageView imag_select = (ImageView) helper.getView(R.id.imag_select);
        LinearLayout ll_coupon = (LinearLayout) helper.getView(R.id.ll_coupon);
        TextView tv_coupion_type = (TextView) helper.getView(R.id.tv_coupion_type);
        TextView tv_coupon_price = (TextView) helper.getView(R.id.tv_coupon_price);
        if (item.isSelect) {
            imag_select.setImageResource(R.drawable.select_image);
        } else {
            imag_select.setImageResource(R.drawable.no_select);
        }
        // Hyphens in the formatted expiry time are turned into dots before the 有效期至 prefix is
        // added.
        helper.setText(R.id.tv_activetime, "有效期至" + TimeUtils.getStrTime(item.etime).replace("-", "."));
        if (item.coupon_type.equals("1")) {
            ll_coupon.setBackgroundResource(R.drawable.coupon_green_bg);
            // With min_price 10 and max_price 50 the title reads 10-50元视频券, and the description
            // reuses the same range.
            tv_coupion_type.setText(item.min_price + "-" + item.max_price + "元视频券");
            tv_coupon_price.setText(Html.fromHtml("可兑换任意" + item.min_price + "-" + item.max_price + "元1节或1套视频课"));
            tv_coupion_type.setTextColor(getContext().getResources().getColor(R.color.text_00A845));
            tv_coupon_price.setTextColor(getContext().getResources().getColor(R.color.text_00A845));
        } else if (item.coupon_type.equals("2")) {
            ll_coupon.setBackgroundResource(R.drawable.coupon_blue_bg);
            tv_coupion_type.setText(item.min_price + "-" + item.max_price + "元直播券");
            tv_coupon_price.setText(Html.fromHtml("可兑换任意" + item.min_price + "-" + item.max_price + "元的1节或1套直播课"));
            tv_coupion_type.setTextColor(getContext().getResources().getColor(R.color.text_3499DB));
            tv_coupon_price.setTextColor(getContext().getResources().getColor(R.color.text_3499DB));
        } else if (item.coupon_type.equals("3")) {
            tv_coupon_price.setText(Html.fromHtml("可兑换任意" + item.min_price + "-" + item.max_price + "元1节或1套视频课或直播课"));
            ll_coupon.setBackgroundResource(R.drawable.coupon_red_bg);
            tv_coupion_type.setText(item.min_price + "-" + item.max_price + "元课程券");
            tv_coupion_type.setTextColor(getContext().getResources().getColor(R.color.text_F67F00));
            tv_coupon_price.setTextColor(getContext().getResources().getColor(R.color.text_F67F00));
        }
    }
}
