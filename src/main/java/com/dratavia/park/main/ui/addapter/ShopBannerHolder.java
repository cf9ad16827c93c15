/*
 * Shows one page of the banner carousel. createView inflates the page layout, keeps its image view
 * and records half the device width; UpdateUI then loads the bean's image at that size and wires
 * taps to the listener. createView has to run before UpdateUI, because UpdateUI reads both picture
 * and width.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.view.View;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.viewpager.banner.holder.Holder;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ShopBannerHolder implements Holder<SpecialBean> {

    private ParkFrescoImageView picture;
    private OnItemClickListener onClickListener;

    public ShopBannerHolder(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Width of the loaded image in pixels, set in createView. UpdateUI derives the height from it.
     */
    int width;

    @Override
    public View createView(Context context) {
        // Half the device width: on a 1080-pixel-wide screen this gives 540, and UpdateUI then
        // asks for a 540 by 270 image.
        width = (int) (DensityUtils.getDeviceWidth(context.getApplicationContext()) / 2);
        View view = View.inflate(context, R.layout.layout_shop_banner_item, null);
        picture = (ParkFrescoImageView) view.findViewById(R.id.iv_pic);
        // Ratio 2 keeps the view twice as wide as it is tall, which matches the width/2 height
        // used when resizing.
        picture.setAspectRatio(2);
        return view;
    }

    @Override
    public void UpdateUI(Context context, final int position, final SpecialBean data) {
        int showHeight = (int) (width / 2);
        // With an empty URL the call is skipped, so a reused view keeps whatever image it showed
        // before.
        if (!StringUtils.isEmpty(data.getImg_url())) {
            picture.resize(width, showHeight).setImageURL(data.getImg_url());
        }

        // A tap listener is attached only if a listener exists at bind time. The field is read
        // again when the tap happens, so a listener replaced later through setOnClickListener is
        // the one that gets called.
        if (onClickListener != null) {
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(position, data);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SpecialBean specialBean);
    }

    public void setOnClickListener(OnItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
