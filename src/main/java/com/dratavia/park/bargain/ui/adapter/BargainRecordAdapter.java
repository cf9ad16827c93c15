/*
 * Shows bargain records in a list, one row per record, all built from layout_bargain_record_item.
 * getLayoutId names the row layout, getViewHolder wraps each row view, and onBindItem fills in the
 * avatar, nickname, cut time and a price or help message. Which message appears depends on who
 * made the cut and on the record's status.
 */
package com.dratavia.park.bargain.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DateUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.bargain.model.model.BargainRecord;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class BargainRecordAdapter extends BaseAdapter<BargainRecord, BargainRecordAdapter.ItemViewHolder> {

    public BargainRecordAdapter(Context context, List<BargainRecord> mDataList) {
        super(context, mDataList);
    }

    @Override
    public ItemViewHolder getViewHolder(View rootView, final int viewType) {
        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, BargainRecord record, int position) throws ParseException {
        // A null record returns without touching the views, so they keep whatever they last
        // showed.
        if (record == null) return;

        String avatorUrl = record.getAvatarUrl();
        if (!TextUtils.isEmpty(avatorUrl)) {
            // Avatars are requested at 100x100, and with no URL the default head drawable becomes
            // the placeholder.
            holder.ivIcon.resize(100, 100).setImageURL(avatorUrl);
        } else {
            holder.ivIcon.getHierarchy().setPlaceholderImage(R.drawable.img_head_default);
        }

        holder.tvName.setText(record.getNickname());

        // cut time is in seconds
        String cutTime = DateUtils.millisecondToDate(record.getCut_time() * 1000L, "yyyy/MM/dd HH:mm");
        holder.tvTime.setText(cutTime);

        int status = record.getStatus();
        // The uid is compared as a string, and this own-cut case wins whatever the status. Another
        // user's cut with status 0 shows the price and a success text, and any other status hides
        // the price and shows the failure text.
        if (AccountHelper.getCurrentUid().equals(String.valueOf(record.getUid()))) {
            holder.tvCutPrice.setVisibility(View.VISIBLE);
            String priceStr = String.format(context.getString(R.string.price), record.getCut_price());
            holder.tvCutPrice.setText(priceStr);
            holder.tvHelpText.setText(context.getString(R.string.bargain_of_mine));
        } else if (status == 0) {
            holder.tvCutPrice.setVisibility(View.VISIBLE);
            String priceStr = String.format(context.getString(R.string.price), record.getCut_price());
            holder.tvCutPrice.setText(priceStr);
            holder.tvHelpText.setText(context.getString(R.string.bargain_help_success));
        } else {
            holder.tvCutPrice.setVisibility(View.GONE);
            holder.tvHelpText.setText(context.getString(R.string.bargain_help_fail));
        }
    }

    static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ParkFrescoImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_cut_price)
        TextView tvCutPrice;
        @BindView(R.id.tv_help_text)
        TextView tvHelpText;

        ItemViewHolder(View rootView) {
            super(rootView);
        }
    }


    /**
     * Every row uses the same layout whatever the view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_bargain_record_item;
    }

}
