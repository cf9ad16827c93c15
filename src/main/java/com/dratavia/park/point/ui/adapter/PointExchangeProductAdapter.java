/*
 * Shows the point-exchange products in a recycler list. For each row, onBindItem fills the cover
 * image, title, price and point value from the bean and passes row clicks to an optional listener.
 * It then calls bindDivider, which hides the divider layout on the final row and otherwise sets
 * the widths of its left and right lines by position. The pixel sizes are converted from dp once
 * in the constructor and reused on every bind.
 */
package com.dratavia.park.point.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.recycleview.RecycleAdapter;

import java.text.ParseException;
import java.util.List;

public class PointExchangeProductAdapter extends RecycleAdapter<PointProductBean> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Cover images are resized to a square of this many pixels, which is 200dp converted for the
     * device.
     */
    private int imageWidth;
    private int width_1;
    private int width_2;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onOptionClick(PointProductBean bean);
    }

    public PointExchangeProductAdapter(Context context, List<PointProductBean> data) {
        super(context, data);
        imageWidth = DensityUtils.dp2px(context, 200);
        width_1 = DensityUtils.dp2px(context, 1);
        // This is double the converted 1dp value, so the thick line is always exactly twice the
        // thin one in pixels.
        width_2 = width_1 * 2;
    }

    @Override
    public ProductViewHolder getViewHolder(View view, int viewType) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final PointProductBean detailBean, int position) throws ParseException {
        if (detailBean == null) return;
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        //加图片
        if (!StringUtils.isEmpty(detailBean.getCover_pic())) {
            productHolder.ivImage.resize(imageWidth, imageWidth)
                    .setImageURL(detailBean.getCover_pic());
        }

        productHolder.tvTitle.setText(detailBean.getTitle());
        productHolder.tvOriginPrice.setText(detailBean.getPrice());
        productHolder.tvPoint.setText(detailBean.getIntegral() + "");
        // The listener field is read only when a row is tapped, so a listener set after binding
        // still receives clicks.
        productHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onOptionClick(detailBean);
                }
            }
        });
        bindDivider(productHolder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 绑定分割线
     */
    private void bindDivider(ProductViewHolder holder, int position) {
        boolean lastRow;
        // With 4 items, position 2 is count - 2 and 4 is even, so positions 2 and 3 both lose the
        // divider. With 5 items, 3 is count - 2 but 5 is odd and above 3, so only position 4 does.
        if (position == getItemCount() - 2 && (getItemCount() <= 3 || getItemCount() % 2 == 0)) {
            lastRow = true;
        } else {
            lastRow = false;
        }
        if (position == getItemCount() - 1 || lastRow) {
            //最后一行
            holder.rlDivLayout.setVisibility(View.GONE);
        } else {
            holder.rlDivLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams rParams = (RelativeLayout.LayoutParams) holder.vRight.getLayoutParams();
            RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) holder.vLeft.getLayoutParams();

            // Even positions get a 1dp right line and a 2dp left line, and odd positions get the
            // reverse. Positions 0 and 1 give the same result as this parity rule.
            if (position == 0) {
                rParams.width = width_1;
                lParams.width = width_2;
            } else if (position == 1) {
                rParams.width = width_2;
                lParams.width = width_1;
            } else if (position % 2 == 0) {
                rParams.width = width_1;
                lParams.width = width_2;
            } else {
                rParams.width = width_2;
                lParams.width = width_1;
            }
            // Each params object is the view's own and is changed in place, then set back with a
            // layout request so the new width is measured.
            holder.vRight.setLayoutParams(rParams);
            holder.vRight.requestLayout();
            holder.vLeft.setLayoutParams(lParams);
            holder.vLeft.requestLayout();
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.point_exchange_product_item;
    }

    static class ProductViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(R.id.tv_point)
        TextView tvPoint;
        @BindView(R.id.rl_div_layout)
        RelativeLayout rlDivLayout;
        @BindView(R.id.view_v_left)
        View vLeft;
        @BindView(R.id.view_v_right)
        View vRight;

        public ProductViewHolder(View view) {
            super(view);
        }
    }


}
