/*
 * Lists groups of cart promotions, one checkable row per group, and reports taps through an event
 * bus. Each item is a List of ShoppingAct. A row shows as checked when the group's first act id
 * matches the id set through setSelectedItem. The row's label is all the group's titles, one per
 * line. A tap posts the row's adapter position, and the receiving code decides what that selection
 * means.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.ShoppingAct;

import java.text.ParseException;
import java.util.List;

/**
 * 购物车活动列表适配器
 */
public class ShopCartActSelectAdapter extends BaseAdapter<List<ShoppingAct>, ShopCartActSelectAdapter.ActItemViewHolder> {

    /**
     * Holds the selected act id, which defaults to 0 until setSelectedItem runs. It is only
     * compared against the first act of each group.
     */
    private int mActId;

    public ShopCartActSelectAdapter(Context mContext, List<List<ShoppingAct>> mData) {
        super(mContext, mData);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_shop_cart_act_item;
    }

    @Override
    public ActItemViewHolder getViewHolder(View view, int viewType) {
        return new ActItemViewHolder(view);
    }

    @Override
    public void onBindItem(ActItemViewHolder holder, List<ShoppingAct> item, int position) throws ParseException {

        // An empty group is skipped entirely, so its row keeps whatever check state, text and
        // listener it was last bound with.
        if (item.isEmpty()) {
            return ;
        }
        //配置title内容
        if (item.get(0).getAct_id() == mActId) {
            holder.ctvSelectState.setChecked(true);
        } else {
            holder.ctvSelectState.setChecked(false);
        }
        StringBuilder builder = new StringBuilder();
        for (ShoppingAct shoppingAct : item) {
            builder.append(shoppingAct.getTitle());
            builder.append("\n");
        }

        // Strips the trailing separator left by the loop. For titles "A" and "B" the builder holds
        // "A\nB\n" and ends up as "A\nB". The early return above guarantees at least one "\n"
        // exists.
        builder.deleteCharAt(builder.lastIndexOf("\n"));

        holder.ctvSelectState.setText(builder.toString());

        //设置点击事件
        holder.itemView.setTag(position);
        // The listener reads the position back from the tag, so setTag must happen on every bind
        // for a recycled view to report its current row.
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Only stores the id and does not refresh the list. Rows change their check state the next
     * time they are bound.
     */
    public void setSelectedItem(int actId) {
        mActId = actId;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag was set as an int position, so the cast unboxes it. The event key is the
            // string listeners subscribe to.
            EventBusUtils.post((int)v.getTag(), "event_cart_shop_promotion_selected");
        }
    };

    static class ActItemViewHolder extends BaseViewHolder {
        @BindView(R.id.ctv_select_state)
        CheckedTextView ctvSelectState;

        ActItemViewHolder(View view) {
            super(view);
        }
    }
}
