/*
 * RecyclerView adapter over TopicBean items, built on the library BaseAdapter. The base calls
 * getLayoutId and getViewHolder to make rows and onBindItem to fill them with the cover and title.
 * The listener is set after construction and is read at tap time, so setting it later still
 * affects rows already bound.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.TopicBean;

import java.util.List;

/**
 * 专题列表: each topic's picture and title; a tap hands the topic to the listener.
 */
public class SpecialAdapter extends BaseAdapter<TopicBean, SpecialAdapter.TopicViewHolder> {

    private OnItemClickListener mListener;

    /**
     * No listener is set here, so taps are ignored until setItemClickListener is called.
     */
    public SpecialAdapter(Context context, List<TopicBean> datas) {
        super(context, datas);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_special_topic;
    }

    @Override
    public TopicViewHolder getViewHolder(View view, int viewType) {
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindItem(TopicViewHolder holder, final TopicBean item, int position) {
        // A null or empty cover falls back to the default picture. A recycled row therefore never
        // keeps another topic's cover.
        if (!StringUtils.isEmpty(item.getCover_pic())) {
            holder.ivCover.setImageURL(item.getCover_pic());
        } else {
            holder.ivCover.setImageRes(R.drawable.img_120_default);
        }
        holder.tvTitle.setText(item.getTitle());
        // The listener is re-set on each bind and captures this row's topic. It checks mListener
        // at tap time, not at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(TopicBean topicBean);
    }

    /**
     * Views are looked up once per created row.
     */
    static class TopicViewHolder extends BaseViewHolder {
        FrescoImageView ivCover;
        TextView tvTitle;

        TopicViewHolder(View itemView) {
            super(itemView);
            ivCover = (FrescoImageView) itemView.findViewById(R.id.iv_cover);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
