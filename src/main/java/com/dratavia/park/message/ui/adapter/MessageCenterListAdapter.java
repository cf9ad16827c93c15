package com.dratavia.park.message.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.message.model.model.MessageCenterBean;

import java.util.List;

/**
 * 消息中心列表: title, content and time of each message, with a red dot while it is unread. The
 * row with id -1 is the "no more" footer: only its title shows and it takes no taps.
 */
public class MessageCenterListAdapter extends BaseAdapter<MessageCenterBean, MessageCenterListAdapter.MessageViewHolder> {

    private OnItemClickListener mListener;

    public MessageCenterListAdapter(Context context, List<MessageCenterBean> datas, OnItemClickListener listener) {
        super(context, datas);
        mListener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_message_center;
    }

    @Override
    public MessageViewHolder getViewHolder(View view, int viewType) {
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindItem(MessageViewHolder holder, final MessageCenterBean item, final int position) {
        if (item == null) return;
        boolean footer = item.getId() == -1;
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        holder.tvTime.setText(item.getCreate_time());
        holder.tvContent.setVisibility(footer ? View.GONE : View.VISIBLE);
        holder.tvTime.setVisibility(footer ? View.GONE : View.VISIBLE);
        holder.redDot.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(footer || mListener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(v, position, item);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position, MessageCenterBean messageCenterBean);
    }

    static class MessageViewHolder extends BaseViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;
        View redDot;

        MessageViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            redDot = itemView.findViewById(R.id.view_red_dot);
        }
    }
}
