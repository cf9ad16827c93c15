/*
 * Shows a list of gift-card transactions. Each row gets the shop name, a formatted creation time,
 * and an amount whose tag text and colour depend on the transaction type. The divider is hidden on
 * the last row, and every bind plays a slide-up fade-in. The caller must pass the list length to
 * setConsumptionSize, since that separate count alone decides which row is last.
 */
package com.dratavia.park.card.ui.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.card.model.model.GiftCardCashModel;
import com.dratavia.park.utils.DecimalUtil;

import java.text.ParseException;
import java.util.List;

public class GiftCardConsumptionAdapter extends BaseAdapter<GiftCardCashModel,
        GiftCardConsumptionAdapter.GiftConsumptionViewHolder> {
    /**
     * Row count used only for the last-row divider check; it stays 0 until setConsumptionSize is
     * called, and then no row matches.
     */
    private int size;

    public GiftCardConsumptionAdapter(Context context, List<GiftCardCashModel> data) {
        super(context, data);
    }

    @Override
    public GiftConsumptionViewHolder getViewHolder(View itemView, int viewType) {
        return new GiftConsumptionViewHolder(itemView);
    }

    @Override
    public void onBindItem(GiftConsumptionViewHolder holder, GiftCardCashModel model, int position)
            throws ParseException {
        // A null model leaves the recycled row's views as they were.
        if (model != null) {
            holder.tvConsumptionStyle.setText(model.getShop_name());
            holder.tvConsumptionTime.setText(DecimalUtil.timestampSecFormat(Long.valueOf(model.getCreated_at())));
            // Only types 1 and 3 set the tag text and amount colour; any other type keeps whatever
            // the recycled row showed before.
            if (model.getType() == 1) {
                holder.tvConsumptionTag.setText("[消费]");
                holder.tvConsumptionMoney.setTextColor(ContextCompat.getColor(context,R.color.color_3FAE29));
            } else if (model.getType() == 3) {
                holder.tvConsumptionTag.setText("[退款]");
                holder.tvConsumptionMoney.setTextColor(ContextCompat.getColor(context,R.color.color_ED5564));
            }
            // With size 5, only position 4 hides its divider. Every other row sets it visible
            // again, because a recycled row may have hidden it.
            if(position == size - 1){
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            holder.tvConsumptionMoney.setText(model.getAmount());
            itemAnim(holder);
        }
    }

    /**
     * Plays a one-second animation that moves the row up 60 pixels into place while fading it in
     * from transparent; it runs on rebinds too, not only on first display.
     */
    private void itemAnim(GiftConsumptionViewHolder holder) {
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(holder.itemView,"translationY",60,0);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(holder.itemView,"alpha",0,1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorY,animatorAlpha);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    static class GiftConsumptionViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_consumption_tag)
        TextView tvConsumptionTag;
        @BindView(R.id.tv_consumption_style)
        TextView tvConsumptionStyle;
        @BindView(R.id.tv_consumption_time)
        TextView tvConsumptionTime;
        @BindView(R.id.tv_consumption_money)
        TextView tvConsumptionMoney;
        @BindView(R.id.divider)
        View divider;

        public GiftConsumptionViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Must be given the current list length whenever the data changes, or the wrong row loses its
     * divider.
     */
    public void setConsumptionSize(int size){
        this.size = size;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_gift_consumption_item;
    }
}
