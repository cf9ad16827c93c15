/*
 * Shows a list of VideoListBean items in two kinds of rows chosen by each item's state. State -1
 * gives a footer row with no bound data, and any other state gives a video row. A video row has
 * two looks, picked by is_top. A normal row has a small thumbnail and opens NewVideoActivity with
 * the video URL when tapped. A top row has a large image, an icon after the title and no tap
 * action. getItemViewType drives getLayoutId, getViewHolder and the branch taken in onBindItem, so
 * the three must keep the same mapping.
 */
package com.dratavia.park.product.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.product.model.model.VideoListBean;
import com.dratavia.park.utils.MyImageSpan;
import com.dratavia.park.web.ui.NewVideoActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

/**
 * 视频列表适配器
 */
public class ProductVideoAdapter extends BaseAdapter<VideoListBean, BaseViewHolder> {

    Context mContext;
    /**
     * View type values. Any state besides -1 and 0 yields -1, which the layout, holder and bind
     * steps all handle as a content row.
     */
    private static final int PRODUCT_VIDEO_FOOTER = 0x100;
    private static final int PRODUCT_VIDEO_CONTENT = 0x101;

    public ProductVideoAdapter(Context context, List<VideoListBean> datas) {
        super(context, datas);
        mContext = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == PRODUCT_VIDEO_FOOTER) {
            return R.layout.layout_footer_view;
        } else if (viewType == PRODUCT_VIDEO_CONTENT) {
            return R.layout.product_item_video;
        } else {
            return R.layout.product_item_video;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: state -1 gives 0x100 (footer), state 0 gives 0x101, and state 3 falls through
        // to -1.
        if (getItem(position).getState() == -1) {
            return PRODUCT_VIDEO_FOOTER;
        }
        if (getItem(position).getState() == 0) {
            return PRODUCT_VIDEO_CONTENT;
        }
        return -1;
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        // The footer has no views to fill, so it gets the plain holder; every other type gets the
        // full video holder.
        if (viewType == PRODUCT_VIDEO_FOOTER) {
            return new VideoFooterViewHolder(view);
        } else if (viewType == PRODUCT_VIDEO_CONTENT) {
            return new ProductViewHolder(view);
        } else {
            return new ProductViewHolder(view);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final VideoListBean bean, int position) throws ParseException {
        // The type is computed again from the item's state rather than taken from the holder. A
        // type of -1 is bound as a content row, matching getLayoutId and getViewHolder.
        switch (getItemViewType(position)) {
            case PRODUCT_VIDEO_FOOTER:
                break;
            case -1:
            case PRODUCT_VIDEO_CONTENT:
                // The cast holds because getViewHolder gave every non-footer type a
                // ProductViewHolder.
                ProductViewHolder viewHolder = (ProductViewHolder) holder;
                if (bean != null) {
                    // When is_top is 0, the row is a normal one: a 141x80dp thumbnail and a click
                    // that opens the video. Any other value shows the large top image and an icon
                    // after the title. The click listener is cleared for those rows here.
                    if (bean.getIs_top() == 0) {
                        viewHolder.tvName.setVisibility(View.VISIBLE);
                        // Both title views and both image areas are set on every bind, so a
                        // recycled row that changes look never shows both.
                        viewHolder.tvNameTop.setVisibility(View.GONE);
                        viewHolder.tvName.setText(bean.getVideo_name());
                        viewHolder.flVideoContainer.setVisibility(View.VISIBLE);
                        viewHolder.ivTopImage.setVisibility(View.GONE);

                        if (!StringUtils.isEmpty(bean.getImage())) {
                            // The thumbnail request is sized 141x80dp converted to pixels, and an
                            // empty image makes no request.
                            viewHolder.ivImage.resize(DensityUtils.dp2px(context, 141), DensityUtils.dp2px(context, 80))
                                    .setImageURL(bean.getImage());
                        }
                        viewHolder.llContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, NewVideoActivity.class);
                                intent.putExtra("url", bean.getVideo_url());
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        viewHolder.tvNameTop.setVisibility(View.VISIBLE);
                        viewHolder.tvName.setVisibility(View.GONE);
                        MyImageSpan imageSpan = new MyImageSpan(context, R.drawable.icon_16_video_top);
                        // Four spaces are appended and the icon span covers the last three,
                        // leaving one space between the title and the icon. Example: "Intro"
                        // becomes 9 characters and the span runs from 6 to 9.
                        SpannableString spanText = new SpannableString(bean.getVideo_name() + "    ");
                        spanText.setSpan(imageSpan, spanText.length() - 3, spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        viewHolder.tvNameTop.setText(spanText);

                        viewHolder.ivTopImage.setVisibility(View.VISIBLE);
                        viewHolder.flVideoContainer.setVisibility(View.GONE);
                        viewHolder.llContainer.setOnClickListener(null);
                        if (!StringUtils.isEmpty(bean.getImage())) {
                            // The top image is loaded without a resize, unlike the thumbnail.
                            viewHolder.ivTopImage.setImageURL(bean.getImage());
                        }

                    }
                    // Size and time are shown for both looks as a string resource prefix followed
                    // by the raw value.
                    viewHolder.tvSize.setText(context.getResources().getString(R.string.video_size) + bean.getSize());
                    viewHolder.tvTime.setText(context.getResources().getString(R.string.video_time) + bean.getTimes());
                }
                break;


        }
    }

    static class ProductViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.fl_video_container)
        FrameLayout flVideoContainer;
        @BindView(R.id.iv_top_image)
        ParkFrescoImageView ivTopImage;
        @BindView(R.id.tv_name_top)
        TextView tvNameTop;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;

        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer rows need only the base holder, since onBindItem binds nothing for them.
     */
    static class VideoFooterViewHolder extends BaseViewHolder {

        public VideoFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
