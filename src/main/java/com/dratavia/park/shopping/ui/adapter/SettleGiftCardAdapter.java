/*
 * Lists gift cards at checkout, lets each one be checked or unchecked by tapping its row, and
 * broadcasts the sum of the checked cards' balances. giftCardList is a separate list holding the
 * card objects passed in. Each tap toggles the checkbox and the card's checked flag, copies the
 * flag into giftCardList by card code, then posts the new total through EventBusUtils under the
 * tag event_gift_card_total_price. Several cards can be checked at once.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.shopping.model.bean.GiftCardModel;
import com.dratavia.park.utils.DecimalUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class SettleGiftCardAdapter extends BaseAdapter<GiftCardModel,
        SettleGiftCardAdapter.SettleGiftCardViewHolder> {

    /**
     * Only the constructor fills it, so it holds the cards passed in at construction.
     */
    private List<GiftCardModel> giftCardList = new ArrayList<>();

    public SettleGiftCardAdapter(Context context,
                                 List<GiftCardModel> mDatas) {
        super(context, mDatas);
        giftCardList.clear();
        giftCardList.addAll(mDatas);
    }

    @Override
    public SettleGiftCardViewHolder getViewHolder(View view, int viewType) {
        return new SettleGiftCardViewHolder(view);
    }

    @Override
    public void onBindItem(SettleGiftCardViewHolder holder, final GiftCardModel model, int position) throws ParseException {
        if (model == null) {
            return;
        }

        holder.tvGiftCardNum.setText(model.getGift_card_code());
        holder.cbGiftCard.setChecked(model.isChecked());
        // use_end is parsed as a long timestamp before formatting, so it must be a numeric string.
        holder.tvGiftCardValidity.setText(DecimalUtil.timestampHourFormat(Long.valueOf(model.getUse_end())) + "过期");
        holder.tvGiftCardMoney.setText("剩余 ¥ " + model.getAvailable_amount());

        final SettleGiftCardViewHolder finalHolder = holder;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is toggled first and its new state is written to the model, so the
                // view and the model agree before the total is computed.
                finalHolder.cbGiftCard.setChecked(!finalHolder.cbGiftCard.isChecked());
                model.setChecked(finalHolder.cbGiftCard.isChecked());
                EventBusUtils.post(getGiftCardTotalPrice(model), "event_gift_card_total_price");
            }
        });


    }

    // Copies the checked state into the local list and sums the balances of all checked cards
    private double getGiftCardTotalPrice(GiftCardModel model) {
        double totalPrice = 0;
        for (GiftCardModel giftCardModel : giftCardList) {
            // Cards are matched by code rather than identity, so the flag reaches the list entry
            // even when it is a different object from the bound model.
            if (giftCardModel.getGift_card_code().equals(model.getGift_card_code())) {
                giftCardModel.setChecked(model.isChecked());
            }

            if (giftCardModel.isChecked()) {
                // available_amount is parsed from a string here. With cards of 50 and 20.5 both
                // checked the total is 70.5, and with none checked it is 0.
                totalPrice += Double.valueOf(giftCardModel.getAvailable_amount());
            }
        }
        return totalPrice;
    }


    /**
     * Returns the list itself, so callers see, and can change, the same checked flags the adapter
     * sums.
     */
    public List<GiftCardModel> getGiftCardList() {
        return giftCardList;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_settle_gift_card_item;
    }

    static class SettleGiftCardViewHolder extends BaseViewHolder {
        @BindView(R.id.cb_gift_card)
        CheckBox cbGiftCard;
        @BindView(R.id.tv_gift_card_num)
        TextView tvGiftCardNum;
        @BindView(R.id.tv_gift_card_validity)
        TextView tvGiftCardValidity;
        @BindView(R.id.tv_gift_card_money)
        TextView tvGiftCardMoney;

        public SettleGiftCardViewHolder(View itemView) {
            super(itemView);
        }
    }
}
