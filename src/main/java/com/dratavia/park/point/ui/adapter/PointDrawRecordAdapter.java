/*
 * Shows draw records in a list, and onBindItem fills each row from a DrawRecordBean. The product
 * type decides the finish flag text and whether the option button shows. Coupon and actual rows
 * show it, while grow and integral rows hide it. A click on the option button passes that row's
 * bean to the OnItemClickListener given through setOnItemClickListener. With no listener set, the
 * click does nothing.
 */
package com.dratavia.park.point.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.DrawRecordBean;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class PointDrawRecordAdapter extends BaseAdapter<DrawRecordBean, PointDrawRecordAdapter.ProductViewHolder> {
    /**
     * May stay null; the option click checks it each time instead of at bind time.
     */
    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onOptionClick(DrawRecordBean drawBean);
    }

    public PointDrawRecordAdapter(Context context, List<DrawRecordBean> data) {
        super(context, data);
    }

    @Override
    public ProductViewHolder getViewHolder(View view, int viewType) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(ProductViewHolder holder, final DrawRecordBean recordBean, int position) throws ParseException {
        // A null bean returns at once and leaves the holder's views as last bound.
        if (recordBean == null) return;
        // An empty cover URL skips the load, so the image view keeps whatever it showed before.
        if (!StringUtils.isEmpty(recordBean.getCover_pic()))
            holder.ivImage.setImageURL(recordBean.getCover_pic());
        holder.tvTitle.setText(recordBean.getTitle());
        holder.tvDate.setText(recordBean.getCreate_time());
        String type = recordBean.getProduct_type();
        // A null product type throws NullPointerException here, because a switch on a String
        // dereferences it. A type outside these four cases leaves the flag and option views
        // unchanged.
        switch (type) {
            case "coupon":
                holder.tvFinishFlag.setText("已发放");
                holder.tvOption.setVisibility(View.VISIBLE);
                holder.tvOption.setText("我-优惠券");
                break;
            case "grow":
                holder.tvFinishFlag.setText("已发放");
                holder.tvOption.setVisibility(View.GONE);
                break;
            case "integral":
                holder.tvFinishFlag.setText("已发放");
                holder.tvOption.setVisibility(View.GONE);
                break;
            case "actual":
                holder.tvOption.setVisibility(View.VISIBLE);
                // Unfinished actual records get the to-exchange labels, and finished ones get the
                // view-detail labels.
                if (!recordBean.is_finish()) {
                    holder.tvFinishFlag.setText("未兑换");
                    holder.tvOption.setText("去兑换");
                } else {
                    holder.tvOption.setText("查看详情");
                    holder.tvFinishFlag.setText("已兑换");
                }
                break;
        }
        // A new listener is set on every bind and captures this bind's recordBean, so a recycled
        // row reports its current record. mOnItemClickListener is read at click time, so a
        // listener set after binding still receives clicks.
        holder.tvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onOptionClick(recordBean);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.point_draw_record_item;
    }

    static class ProductViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_finish_flag)
        TextView tvFinishFlag;
        @BindView(R.id.tv_option)
        TextView tvOption;

        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }
}
