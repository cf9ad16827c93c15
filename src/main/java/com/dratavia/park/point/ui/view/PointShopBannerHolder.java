/*
 * Builds and fills each page of the point-shop banner. createView inflates the page layout and
 * keeps its image view in a field, and UpdateUI loads the banner image into that view and attaches
 * the click handler. Because the image view is stored per holder, createView must run on a holder
 * before its UpdateUI.
 */
package com.dratavia.park.point.ui.view;

import android.content.Context;
import android.view.View;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.viewpager.banner.holder.Holder;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.PointShopBannerBean;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class PointShopBannerHolder implements Holder<PointShopBannerBean.PointShopBanner> {
    private ParkFrescoImageView picture;
    private OnItemClickListener onClickListener;

    public PointShopBannerHolder(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View createView(Context context) {
        View view = View.inflate(context, R.layout.layout_banner_point_shop, null);
        picture = (ParkFrescoImageView) view.findViewById(R.id.iv_pic);
        picture.setAspectRatio(2f);
        return view;
    }

    @Override
    public void UpdateUI(Context context, final int position, final PointShopBannerBean.PointShopBanner data) {
        int deviceWidth = DensityUtils.getDeviceWidth(context);
        // The height is half the device width, matching the 2:1 aspect ratio set in createView; a
        // 1080px-wide screen gives a 1080 by 540 resize.
        int imageHeight = DensityUtils.getDeviceWidth(context) / 2;
        if (!StringUtils.isEmpty(data.getImg_url())) {
            picture.resize(deviceWidth, imageHeight).setImageURL(data.getImg_url());
        }

        // With no listener at bind time, no click handler is attached, so a listener set later
        // takes effect only from the next UpdateUI. Once a handler is attached, it reads the
        // current listener field at click time.
        if (onClickListener != null) {
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(position, data);
                    }
                }
            });
        }
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, PointShopBannerBean.PointShopBanner data);
    }
}
