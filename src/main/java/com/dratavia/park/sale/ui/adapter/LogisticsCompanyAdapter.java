/*
 * Shows logistics companies as a single-choice list: each row shows the name, a check mark on the
 * checked entry and a divider under every row but the last. A tap marks the tapped position as the
 * only checked entry in companyList, redraws the list and posts the tapped model on the event bus
 * under "logistics_company". Check state and the last-row test both read companyList, not the list
 * given to the constructor. companyList starts empty, so until setCompanyList is called a tap
 * checks nothing, though it still posts the model.
 */
package com.dratavia.park.sale.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.sale.model.model.LogisticsCompanyModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyAdapter extends BaseAdapter<LogisticsCompanyModel, LogisticsCompanyAdapter.LogisticsCompanyViewHolder> {

    /**
     * Holds the check flags and decides which row is last; kept separately from the base adapter's
     * list.
     */
    private List<LogisticsCompanyModel> companyList;

    public LogisticsCompanyAdapter(Context context, List<LogisticsCompanyModel> list) {
        super(context, list);
        companyList = new ArrayList<>();
    }

    @Override
    public LogisticsCompanyViewHolder getViewHolder(View view, int viewType) {
        return new LogisticsCompanyViewHolder(view);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.layout_logistics_company_item;
    }

    @Override
    public void onBindItem(final LogisticsCompanyViewHolder holder, final LogisticsCompanyModel model, int position) throws ParseException {
        if(model == null){
            return;
        }

        holder.tvCompany.setText(model.getName());
        // The row's position is stored on the check image, and the click handler reads it at click
        // time.
        holder.imgCheckState.setTag(position);
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked((Integer)holder.imgCheckState.getTag());
                EventBusUtils.post(model,"logistics_company");
            }
        });

        // INVISIBLE keeps the image's space in the layout, unlike GONE.
        holder.imgCheckState.setVisibility(model.isChecked() ? View.VISIBLE : View.INVISIBLE);

        // Example: with three companies, position 2 hides the divider and positions 0 and 1 show
        // it. Both branches set visibility because a recycled holder keeps the previous row's
        // state.
        if(companyList.size()-1 == position){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }

    }


    private void setChecked(int position) {
        // With an empty companyList there is nothing to mark, and no redraw happens.
        if(companyList.size() <= 0){
            return;
        }

        for (LogisticsCompanyModel model:companyList){
            // indexOf returns the first equal element, so among duplicate entries only the first
            // can match.
            if(position == companyList.indexOf(model)){
                model.setChecked(true);
            }else{
                model.setChecked(false);
            }
        }

        // A full redraw makes every row read isChecked again and update its check mark.
        notifyDataSetChanged();
    }



    /**
     * The list is stored as given, so setChecked writes the check flags into the caller's models.
     */
    public void setCompanyList(List<LogisticsCompanyModel> companyList) {
        this.companyList = companyList;
    }



    static class LogisticsCompanyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.img_check_state)
        ImageView imgCheckState;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.divider)
        View divider;

        public LogisticsCompanyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
