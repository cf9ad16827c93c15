/*
 * Drives a RecyclerView list of point products whose data list itself encodes the layout.
 * getItemViewType maps each bean's id to one of four row types, and onCreateViewHolder builds
 * header and blank rows directly while leaving group and product rows to BaseAdapter. onBindItem
 * fills only group titles and product cells. Product taps reach an optional listener that is read
 * at click time.
 */
package com.dratavia.park.point.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

/**
 * 可兑换商品列表. Rows are told apart by integral_product_id: -2 is the page header (the view
 * handed in), -1 a group title (exchangeable or not, by the bean's flag), 0 the blank cell that
 * pads an odd group, anything else a product.
 */
public class PointExchangeableProductAdapter extends BaseAdapter<PointProductBean, BaseViewHolder> {

    /**
     * Row types returned by getItemViewType; the values only need to differ from one another.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_GROUP = 2;
    private static final int TYPE_EMPTY = 3;
    private static final int TYPE_PRODUCT = 4;

    /**
     * Shown as-is for the -2 row; each header ViewHolder wraps this one instance.
     */
    private View mHeaderView;
    private OnItemClickListener mOnItemClickListener;

    public PointExchangeableProductAdapter(Context context, View headerView, List<PointProductBean> data) {
        super(context, data);
        mHeaderView = headerView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onOptionClick(PointProductBean data);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, ids -2, -1, 7, 0 give header, group, product and blank rows; any positive
        // id, or a negative id other than -2 and -1, counts as a product.
        switch (getItem(position).getIntegral_product_id()) {
            case -2:
                return TYPE_HEADER;
            case -1:
                return TYPE_GROUP;
            case 0:
                return TYPE_EMPTY;
            default:
                return TYPE_PRODUCT;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new BaseViewHolder(mHeaderView);
        }
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(new View(context));
        }
        // getLayoutId and getViewHolder below treat every type other than TYPE_GROUP as a product.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return viewType == TYPE_GROUP ? R.layout.layout_point_exchangeable_group
                : R.layout.layout_point_exchangeable_product_item;
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        return viewType == TYPE_GROUP ? new GroupViewHolder(view) : new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final PointProductBean bean, int position) throws ParseException {
        // The casts below depend on this type matching the holder that onCreateViewHolder built
        // for the same position.
        int viewType = getItemViewType(position);
        // Header and blank rows match neither branch and are left as they are.
        if (viewType == TYPE_GROUP) {
            ((GroupViewHolder) holder).tvGroupTitle.setText(bean.isExchangeable()
                    ? R.string.point_exchangeable : R.string.point_not_exchangeable);
        } else if (viewType == TYPE_PRODUCT) {
            ProductViewHolder productHolder = (ProductViewHolder) holder;
            if (!StringUtils.isEmpty(bean.getCover_pic())) {
                productHolder.ivImage.setImageURL(bean.getCover_pic());
            } else {
                // With no cover the image is cleared, so a recycled holder does not keep the
                // previous product's picture; the Uri cast picks the setImageURI overload.
                productHolder.ivImage.setImageURI((Uri) null);
            }
            productHolder.tvTitle.setText(bean.getTitle());
            // Appending an empty string yields text, so a numeric value is not read as a string
            // resource id by setText.
            productHolder.tvPoint.setText(bean.getIntegral() + "");
            // Products out of reach say how many points are still missing.
            if (bean.isExchangeable()) {
                // Both branches set visibility, since a recycled holder may come back in the other
                // state.
                productHolder.tvDifference.setVisibility(View.GONE);
            } else {
                productHolder.tvDifference.setVisibility(View.VISIBLE);
                productHolder.tvDifference.setText(context.getString(R.string.point_difference, bean.getDifference()));
            }
            // A new listener is attached on each bind, so a click always carries this position's
            // bean; the listener field is checked only at click time, so one set after binding
            // still takes effect.
            productHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onOptionClick(bean);
                    }
                }
            });
        }
    }

    static class GroupViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_group_title)
        TextView tvGroupTitle;

        GroupViewHolder(View view) {
            super(view);
        }
    }

    static class ProductViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_point)
        TextView tvPoint;
        @BindView(R.id.tv_difference)
        TextView tvDifference;

        ProductViewHolder(View view) {
            super(view);
        }
    }
}
