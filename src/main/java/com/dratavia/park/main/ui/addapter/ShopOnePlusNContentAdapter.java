/*
 * Binds a list of SpecialBean entries into one vlayout section. The item at position 0 gets a
 * taller 9:8 image and, for some links, a countdown time and tip. Later items get a 9:16 image
 * with the countdown views hidden. The constructor and updateData both refill mFeatureds, which
 * onBindViewHolderWithOffset reads by position. Views are bound into this adapter's own fields on
 * each bind, so the fields refer to the views of the holder bound last. Tapping an image opens the
 * bean's target and logs an analytics event.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.FlashKillProductModel;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.ui.tools.SpecialBeanUtil;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopOnePlusNContentAdapter extends BaseSubAdapter {
    /**
     * Filled by the constructor and by updateData; a position at or beyond its size binds nothing.
     */
    List<SpecialBean> mFeatureds = new ArrayList<>();
    @BindView(R.id.iv_image)
    FrescoImageView ivImage;
    Context mContext;
    @BindView(R.id.tv_flash_sale_time)
    TextView tvFlashSaleTime;
    @BindView(R.id.tv_flash_sale_tip)
    TextView tvFlashSaleTip;
    /**
     * Half the device width in pixels, for example 540 on a 1080-wide screen; it is the width of
     * every image here.
     */
    int itemWidth;

    public ShopOnePlusNContentAdapter(Context mContext, LayoutHelper layoutHelper, List<SpecialBean> featureds) {
        super(mContext, layoutHelper, 3);
        this.mContext = mContext;
        mFeatureds.clear();
        mFeatureds.addAll(featureds);
        itemWidth = DensityUtils.getDeviceWidth(mContext) / 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed view type, so all items in this section share one
        // layout.
        return 259;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.shop_oneplus_content_item, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseSubViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast requires the item to be laid out by a VirtualLayoutManager; other params would
        // throw ClassCastException.
        VirtualLayoutManager.LayoutParams lp = (VirtualLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        //set the left 1px transparent
        if (position == 0) {
            // Only position 0 gets the 1px right margin.
            lp.rightMargin = 1;
        }
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Rebinds this adapter's @BindView fields to the current holder's views, replacing those
        // from any earlier bind.
        ButterKnife.bind(this, holder.itemView);
        // Positions past the end of the list are skipped, so their views keep whatever they showed
        // before.
        if (mFeatureds.size() > position) {
            final SpecialBean featured = mFeatureds.get(position);
            FlashKillProductModel model = featured.getProduct();
            if (null != featured && !StringUtils.isEmpty(featured.getImg_url())) {
                if (position == 0) {
                    // The first item's height is width × 9/8: a width of 540 gives 607.5,
                    // truncated to 607.
                    ivImage.resize(itemWidth, (int) (itemWidth * 9.0F / 8.0F)).setImageURL(featured.getImg_url());
                    // The countdown views are shown only when is_internal_link is 6.
                    if (featured.getIs_internal_link() == 6) {
                        tvFlashSaleTime.setVisibility(View.VISIBLE);
                        tvFlashSaleTip.setVisibility(View.VISIBLE);
                        if (model != null) {
                            tvFlashSaleTime.setText(model.getIntervalTime());

                            // Types 0 and 2 use the same tip text, and type 2 also forces the time
                            // to all zeros. Any other type leaves the tip and time as set above.
                            switch (model.getType()) {
                                case 0:
                                    tvFlashSaleTip.setText("距离结束");
                                    break;
                                case 1:
                                    tvFlashSaleTip.setText("距离开始");
                                    break;
                                case 2:
                                    tvFlashSaleTip.setText("距离结束");
                                    tvFlashSaleTime.setText("0天0小时0分0秒");
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // Without a product model there is no countdown, even when the link
                            // value is 6.
                            tvFlashSaleTime.setVisibility(View.GONE);
                            tvFlashSaleTip.setVisibility(View.GONE);
                        }

                    } else {
                        tvFlashSaleTime.setVisibility(View.GONE);
                        tvFlashSaleTip.setVisibility(View.GONE);
                    }
                } else {
                    // Other items use width × 9/16: a width of 540 gives 303.75, truncated to 303.
                    ivImage.resize(itemWidth, (int) (itemWidth * 9.0F / 16.0F)).setImageURL(featured.getImg_url());
                    if (featured.getIs_internal_link() == 7 && model != null) {
                    }
                    // INVISIBLE rather than GONE keeps the space of the countdown views in these
                    // items' layout.
                    tvFlashSaleTime.setVisibility(View.INVISIBLE);
                    tvFlashSaleTip.setVisibility(View.INVISIBLE);

                }
            }
            // The listener is set on the holder's own image view, not the ivImage field, and keeps
            // the bean for this position.
            holder.itemView.findViewById(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rapid repeat taps skip navigation, but the analytics event below is still
                    // sent on every tap.
                    if (!ViewUtils.isFastClick()) {
                        SpecialBeanUtil.JumpPlusByBean(mContext, featured);
                    }
                    MobclickAgent.onEvent(mContext, "ShoppingMall_choice");
                }
            });
        }
    }

    /**
     * Replaces the whole list and redraws the entire section.
     */
    public void updateData(List<SpecialBean> featureds) {
        mFeatureds.clear();
        mFeatureds.addAll(featureds);
        notifyDataSetChanged();
    }
}
