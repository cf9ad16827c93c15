/*
 * Shows refund reasons as a checkbox list in which at most one entry stays checked. Tapping a row
 * toggles its box and writes the new state into the model. setSingleReason then unchecks every
 * other entry in reasonList and redraws the list. The chosen reason text is posted on the event
 * bus under "refunds_reason", or an empty string when the tap unchecked the row. reasonList holds
 * the same model objects as the displayed list, so flags set through it show up on the next bind.
 */
package com.dratavia.park.sale.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.sale.model.model.RefundsReasonModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class RefundsReasonAdapter extends BaseAdapter<RefundsReasonModel, RefundsReasonAdapter.RefundsReasonViewHolder> {

    /**
     * A copy of the constructor's list that holds references to the same model objects, used to
     * find and uncheck the other entries.
     */
    private List<RefundsReasonModel> reasonList;

    public RefundsReasonAdapter(Context context, List<RefundsReasonModel> list) {
        super(context, list);
        reasonList = new ArrayList<>();
        reasonList.clear();
        reasonList.addAll(list);
    }

    @Override
    public RefundsReasonViewHolder getViewHolder(View view, int viewType) {
        return new RefundsReasonViewHolder(view);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.layout_refunds_reason_item;
    }

    @Override
    public void onBindItem(final RefundsReasonViewHolder holder, final RefundsReasonModel model, final int position) throws ParseException {
        if(model == null){
            return;
        }

        // The box is set from the model on every bind, so a recycled holder does not keep the
        // previous row's tick.
        holder.cbReason.setChecked(model.isChecked());
        holder.tvRefundsReason.setText(model.getReason());
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.cbReason.setChecked(!holder.cbReason.isChecked());
                model.setChecked(holder.cbReason.isChecked());
                // The position was captured when the row was bound and is used as an index into
                // reasonList.
                setSingleReason(position);
                // Example: tapping a checked row unchecks it and posts "", which tells listeners
                // that no reason is chosen.
                if(holder.cbReason.isChecked()){
                    EventBusUtils.post(model.getReason(),"refunds_reason");
                }else{
                    EventBusUtils.post("","refunds_reason");
                }

            }
        });
    }


    private void setSingleReason(int position) {
        for (RefundsReasonModel model:reasonList){
            // Compares by identity, so the entry at position matches only that exact model object.
            if(reasonList.get(position) == model){
               // The tapped entry keeps the value the click handler just wrote.
               model.setChecked(model.isChecked());
            }else{
                model.setChecked(false);
            }
        }

        // A full redraw lets every row's checkbox pick up the cleared flags.
        notifyDataSetChanged();
    }

    static class RefundsReasonViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.cb_reason)
        CheckBox cbReason;
        @BindView(R.id.tv_refunds_reason)
        TextView tvRefundsReason;

        public RefundsReasonViewHolder(View itemView) {
            super(itemView);
        }
    }
}
