/*
 * Shows a list of picture URLs as square tiles of one fixed width. Tapping a tile posts the tapped
 * URL through EventBusUtils together with the adapter's type string. The caller picks the type and
 * width in the constructor and may call setMoreText before binding. When that count is positive,
 * the ninth tile (position 8) carries a "+count" label. ButterKnife fills each holder's views when
 * the holder is built.
 */
package com.dratavia.park.product.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class ProductPictureAdapter extends BaseAdapter<String, ProductPictureAdapter.ProductViewHolder> {
    /**
     * These four strings are the types the tap handler recognises, and each is posted alongside a
     * tapped URL. Any other type makes image taps post nothing.
     */
    public static final String TYPE_COMMENT_LIST = "comment_list_picture";

    public static final String TYPE_DETAIL_COMMENT = "detail_comment_picture";
    public static final String TYPE_CARD_DETAIL_COMMENT = "card_detail_comment";
    public static final String TYPE_CARD_DETAIL_PICTURE = "card_detail_picture";

    Context mContext;
    /**
     * Number shown after "+" on the ninth tile, and 0 keeps the label hidden. It is read only
     * while binding, so a new value shows only on tiles bound afterwards.
     */
    int count = 0;
    String type;
    /**
     * Pixel size used for both the width and the height of each tile and of its image request.
     */
    int itemWidth;

    public ProductPictureAdapter(Context context, String type, List<String> datas, int width) {
        super(context, datas);
        mContext = context;
        this.type = type;
        itemWidth = width;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.product_item_picture;
    }
    @Override
    public ProductViewHolder getViewHolder(View view, int viewType) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(ProductViewHolder holder, final String url, final int position) throws ParseException {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth, itemWidth);
        holder.flContainer.setLayoutParams(params);

        if (!StringUtils.isEmpty(url)) {
            holder.ivImage.resize(itemWidth, itemWidth).setImageURL(url);
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A switch on a null String throws NullPointerException, so type must not be
                    // null for image taps to work.
                    switch (type) {
                        case TYPE_COMMENT_LIST:
                            EventBusUtils.post(url, TYPE_COMMENT_LIST);
                            break;
                        case TYPE_DETAIL_COMMENT:
                            EventBusUtils.post(url, TYPE_DETAIL_COMMENT);
                            break;
                        case TYPE_CARD_DETAIL_COMMENT:
                            EventBusUtils.post(url, TYPE_CARD_DETAIL_COMMENT);
                            break;
                        case TYPE_CARD_DETAIL_PICTURE:
                            EventBusUtils.post(url, TYPE_CARD_DETAIL_PICTURE);
                            break;
                    }
                }
            });
        }
        // Example: after setMoreText(5), the tile at position 8 shows "+5". Every other position,
        // and position 8 while count is 0, gets the label hidden, which also resets recycled
        // holders.
        if (position == 8 && count > 0) {
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.tvMore.setText("+" + count);
            holder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the label posts only for the card detail picture type, and for other
                    // types the label does nothing.
                    if (TYPE_CARD_DETAIL_PICTURE.equals(type)) {
                        EventBusUtils.post(url, TYPE_CARD_DETAIL_PICTURE);
                    }
                }
            });
        } else {
            holder.tvMore.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setMoreText(int count) {
        this.count = count;
    }




    static class ProductViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.fl_container)
        FrameLayout flContainer;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
