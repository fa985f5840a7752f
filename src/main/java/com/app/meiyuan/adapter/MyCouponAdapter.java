/*
 * Binds coupon entries to the item_coupon_list row layout through the app's BaseRecyclerAdapter.
 * Each row shows an expiry line and a price-range label taken from the item. Its colours,
 * backgrounds and badge depend on the item's coupon_type and on a list-wide status set through
 * setStatus. Status "1" draws a coloured active card with a use badge. Any other status draws a
 * grey card, and status "2" alone picks the used stub background. Because convert reads status for
 * every row, setStatus has to come before the rows are bound, or rows already on screen keep their
 * old styling until they are rebound.
 */
package com.app.meiyuan.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.meiyuan.R;
import com.app.meiyuan.adapter.ViewHolder.BaseViewHolder;
import com.app.meiyuan.base.BaseRecyclerAdapter;
import com.app.meiyuan.bean.CouponInfo;
import com.app.meiyuan.util.TimeUtils;

import java.util.List;

public class MyCouponAdapter extends BaseRecyclerAdapter<CouponInfo.DataBean>  {
    /**
     * Starts empty, which matches neither "1" nor "2", so rows get the grey card with the expired
     * stub until setStatus is called.
     */
    private String status = "";

    public MyCouponAdapter(Context context, @Nullable List<CouponInfo.DataBean> data,int layoutId) {
        super(context,data, R.layout.item_coupon_list);
    }

    /**
     * Only the values "1" and "2" are tested in convert; every other value is styled as expired.
     */
    public void setStatus(String status){
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponInfo.DataBean item, int position, List payloads) {
        final ImageView imagSelect = (ImageView) helper.getView(R.id.imag_select);
        final RelativeLayout rlCoupon = (RelativeLayout) helper.getView(R.id.rl_coupon);
        final RelativeLayout rlSelect = (RelativeLayout) helper.getView(R.id.rl_select);
        final TextView tvType = (TextView) helper.getView(R.id.tv_coupion_type);
        final TextView tvPriceDesc = (TextView) helper.getView(R.id.tv_coupon_price);
        // The expiry line is etime formatted by TimeUtils.getStrTime with every dash turned into a
        // dot, so a "Y-M-D" result shows as "Y.M.D", followed by three spaces and expiring_tip
        // when that tip is non-empty.
        if (!TextUtils.isEmpty(item.expiring_tip)) {
            helper.setText(R.id.tv_activetime, "有效期至" + TimeUtils.getStrTime(item.etime)
                    .replace("-", ".") + "   " + item.expiring_tip);
        } else {
            helper.setText(R.id.tv_activetime, "有效期至" + TimeUtils.getStrTime(item.etime).replace("-", "."));
        }
        // coupon_type picks the label suffix and the active colour: "1" video in green, "2" live
        // in blue, "3" course with the red background and F67F00 text. Any other type leaves the
        // label, colours and badge as a previous row left them in this reused holder.
        if(item.coupon_type.equals("1")){
            // The price range is concatenated as is; for example, min_price 10 and max_price 50
            // give "10-50元视频券".
            tvType.setText(item.min_price+"-"+item.max_price+"元视频券");
            tvPriceDesc.setText(Html.fromHtml("可兑换任意"+item.min_price+"-"+item.max_price+"元1节或1套视频课"));
            if(status.equals("1")){
                rlCoupon.setBackgroundResource(R.drawable.coupon_green_bg);//有效优惠券-绿
                // Active rows hide the stub and show the coloured use badge, while inactive rows
                // only change the stub's background and hide the badge.
                rlSelect.setVisibility(View.GONE);
                tvPriceDesc.setTextColor(getContext().getResources().getColor(R.color.text_00A845));
                tvType.setTextColor(getContext().getResources().getColor(R.color.text_00A845));
                imagSelect.setImageResource(R.drawable.green_use);
                imagSelect.setVisibility(View.VISIBLE);
            }else{
                // Status "2" marks a used coupon; any other non-"1" status, including the empty
                // default, gets the expired stub.
                if(status.equals("2")){
                    rlSelect.setBackgroundResource(R.drawable.coupon_used_short_bg);
                }else{
                    rlSelect.setBackgroundResource(R.drawable.coupon_outofdata_short_bg);
                }
                rlCoupon.setBackgroundResource(R.drawable.coupon_def_long_bg);//已使用或过期-灰
                tvPriceDesc.setTextColor(getContext().getResources().getColor(R.color.text_999999));
                tvType.setTextColor(getContext().getResources().getColor(R.color.text_999999));
                imagSelect.setVisibility(View.GONE);
            }
        }else if(item.coupon_type.equals("2")){
            tvType.setText(item.min_price+"-"+item.max_price+"元直播券");
            // The live-course text differs from the video text by the extra 的 before 1节.
            tvPriceDesc.setText(Html.fromHtml("可兑换任意"+item.min_price+"-"+item.max_price+"元的1节或1套直播课"));
            if(status.equals("1")){
                rlCoupon.setBackgroundResource(R.drawable.coupon_blue_bg);//有效优惠券-蓝
                rlSelect.setVisibility(View.GONE);
                tvType.setTextColor(getContext().getResources().getColor(R.color.text_3499DB));
                tvPriceDesc.setTextColor(getContext().getResources().getColor(R.color.text_3499DB));
                imagSelect.setImageResource(R.drawable.blue_use);
                imagSelect.setVisibility(View.VISIBLE);
            }else{
                if(status.equals("2")){
                    rlSelect.setBackgroundResource(R.drawable.coupon_used_short_bg);
                }else{
                    rlSelect.setBackgroundResource(R.drawable.coupon_outofdata_short_bg);
                }
                rlCoupon.setBackgroundResource(R.drawable.coupon_def_long_bg);//已使用或过期-灰
                tvPriceDesc.setTextColor(getContext().getResources().getColor(R.color.text_999999));
                tvType.setTextColor(getContext().getResources().getColor(R.color.text_999999));
                imagSelect.setVisibility(View.GONE);
            }
        }else if(item.coupon_type.equals("3")) {
            tvType.setText(item.min_price+"-"+item.max_price+"元课程券");
            // Course coupons can be exchanged for either a video course or a live course, so their
            // text names both.
            tvPriceDesc.setText(Html.fromHtml("可兑换任意"+item.min_price+"-"+item.max_price+"元1节或1套视频课或直播课"));
            if(status.equals("1")){
                rlCoupon.setBackgroundResource(R.drawable.coupon_red_bg);//有效优惠券-红
                rlSelect.setVisibility(View.GONE);
                tvType.setTextColor(getContext().getResources().getColor(R.color.text_F67F00));
                tvPriceDesc.setTextColor(getContext().getResources().getColor(R.color.text_F67F00));
                imagSelect.setImageResource(R.drawable.red_use);
                imagSelect.setVisibility(View.VISIBLE);
            }else{
                if(status.equals("2")){
                    rlSelect.setBackgroundResource(R.drawable.coupon_used_short_bg);
                }else{
                    rlSelect.setBackgroundResource(R.drawable.coupon_outofdata_short_bg);
                }
                rlCoupon.setBackgroundResource(R.drawable.coupon_def_long_bg);//已使用或过期-灰
                tvPriceDesc.setTextColor(getContext().getResources().getColor(R.color.text_999999));
                tvType.setTextColor(getContext().getResources().getColor(R.color.text_999999));
                imagSelect.setVisibility(View.GONE);
            }
        }
    }
}
