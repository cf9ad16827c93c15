/*
 * Shows the details of one coupon, taken as a serializable extra from the launching intent.
 * onViewCreated reads the CouponCardInfo and passes it to initView. initView fills the text views
 * from the item, then picks one of two looks: greyed with a tag image when the coupon is past its
 * end date or has status 0, or the normal background with either the date range or a days-left
 * countdown.
 */
package com.dratavia.park.me.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DateUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity;
import com.dratavia.park.me.model.entity.CouponMyCardBean;

public class CouponDetailsActivity extends PTNavActivity {

    @BindView(R.id.rv_bg)
    RelativeLayout rvBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.view_div)
    View viewDiv;
    @BindView(R.id.tv_full)
    TextView tvFull;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_full)
    RelativeLayout llFull;
    @BindView(R.id.tv_direction_for_use)
    TextView tvDirectionForUse;
    @BindView(R.id.tv_use_rule)
    TextView tvUseRule;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.fl_item)
    LinearLayout flItem;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.iv_tag)
    ImageView ivTag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_details;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without this extra, initView never runs and every bound view keeps its layout content.
        if (bundle != null && bundle.containsKey("bundle_coupon_details")) {
            CouponMyCardBean.CouponCardInfo item = (CouponMyCardBean.CouponCardInfo) bundle.getSerializable("bundle_coupon_details");
            initView(item);
        }
    }

    public void initView(CouponMyCardBean.CouponCardInfo item) {
        // The divider is hidden whatever state the coupon is in.
        viewDiv.setVisibility(View.GONE);
        String nowDate = DateUtils.getCurrentDate();
        // The times are multiplied by 1000 to give milliseconds, and the 1000L literal makes the
        // product a long, so large values cannot overflow int.
        String startTime = DateUtils.millisecondToDate(item.getStart_time() * 1000L, "yyyy-MM-dd");
        String endTime = DateUtils.millisecondToDate(item.getEnd_time() * 1000L, "yyyy-MM-dd");
        // day goes below zero in the expired case tested below and is also the number shown in the
        // countdown text. total, the span from start date to end date, chooses between range and
        // countdown in the normal case.
        int day = DateUtils.getDaysUnAbs(endTime, nowDate, false);
        int total = DateUtils.getDaysUnAbs(endTime, startTime);
        String start = DateUtils.millisecondToDate(item.getStart_time() * 1000L);
        String end = DateUtils.millisecondToDate(item.getEnd_time() * 1000L);
        tvNumber.setText(String.valueOf(getString(R.string.coupon_num) + item.getId()));
        tvUseRule.setText(StringUtils.isEmpty(item.getRule()) ? "" : item.getRule());
        tvDirectionForUse.setText(StringUtils.isEmpty(item.getNote()) ? "" : item.getNote());
        tvFull.setText(String.valueOf("￥" + item.getDeduct()));
        tvType.setText(item.getType() == 1 ? "折扣券" : "抵用券");
        tvTitle.setText(StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        tvDesc.setText(StringUtils.isEmpty(item.getSubtitle()) ? "" : item.getSubtitle());
        // A coupon that is both expired and used takes this branch once.
        if (day < 0 || item.getStatus() == 0) {
            //过期或者已使用
            rvBg.setBackground(getResources().getDrawable(R.drawable.img_wallet_coupon_dis));
            ivTag.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(getResources().getColor(R.color.color_959595));
            tvType.setTextColor(getResources().getColor(R.color.color_white));
            tvSubtitle.setText(start + "至" + end);
            tvSubtitle.setTextColor(getResources().getColor(R.color.color_959595));
            tvSubtitle.setBackgroundColor(getResources().getColor(R.color.color_EBEBEB));
            ivTag.setImageDrawable(getResources().getDrawable(R.drawable.img_wallet_coupon_overdue_tag));
            // The used tag replaces the overdue tag set just above, so status 0 wins over expiry.
            if (item.getStatus() == 0) {
                ivTag.setImageDrawable(getResources().getDrawable(R.drawable.img_wallet_coupon_used_tag));
            }
        } else {
            //正常
            rvBg.setBackground(getResources().getDrawable(R.drawable.img_wallet_coupon_nor));
            ivTag.setVisibility(View.GONE);
            tvTitle.setTextColor(getResources().getColor(R.color.color_bb000000));
            // Example: a coupon spanning 10 days shows start 至 end in green. One spanning 7 days
            // or fewer shows day followed by the countdown suffix in red.
            if (total > 7) {
                tvSubtitle.setText(start + "至" + end);
                tvSubtitle.setTextColor(getResources().getColor(R.color.color_88D152));
                tvSubtitle.setBackground(getResources().getDrawable(R.drawable.bg_round_e9ffd9));
            } else {
                tvSubtitle.setText(String.valueOf(day + "天后过期"));
                tvSubtitle.setTextColor(getResources().getColor(R.color.color_ED5564));
                tvSubtitle.setBackground(getResources().getDrawable(R.drawable.bg_round_fae1e1));
            }
        }
    }
}
