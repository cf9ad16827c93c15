/*
 * Lists product names as rows and marks the row equal to selectName with color_8B49F6 text and a
 * visible ivSelect. Every other row gets color_959595 text and a hidden ivSelect. setSelectName
 * stores the name and rebinds all rows, so the mark moves at once. A tap only reports the row to
 * the optional OnItemClickListener; the mark changes only when the caller then calls
 * setSelectName.
 */
package com.dratavia.park.grow.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;

import java.text.ParseException;
import java.util.List;

public class ProfessionalEvaluationProductAdapter extends BaseAdapter<String, ProfessionalEvaluationProductAdapter.ProfessionalEvaluationProductViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Context             context;
    /**
     * Null until setSelectName runs. While it is null, product.equals fails for every row, so no
     * row is marked.
     */
    private String              selectName;

    public ProfessionalEvaluationProductAdapter(Context context, List<String> datas) {
        // Passes a null listener. The context assignment after it repeats what the other
        // constructor did.
        this(context, datas, null);
        this.context = context;
    }

    public ProfessionalEvaluationProductAdapter(Context context, List<String> datas, OnItemClickListener onItemClickListener) {
        super(context, datas);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.layout_item_professional_evaluation_product;
    }

    @Override
    public ProfessionalEvaluationProductViewHolder getViewHolder(View view, int itemType) {
        return new ProfessionalEvaluationProductViewHolder(view);
    }

    @Override
    public void onBindItem(ProfessionalEvaluationProductViewHolder holder,final String product, final int position) throws ParseException {
        if (product != null) {
            holder.tvProduct.setText(product);
            // Example: with selectName "B" and rows "A" and "B", only "B" passes the
            // case-sensitive String.equals. Two rows that share a name would both be marked.
            if (!StringUtils.isEmpty(selectName)&&product.equals(selectName)){
                // Both branches set the color and the visibility, so a recycled row never keeps a
                // mark from a previous item.
                holder.tvProduct.setTextColor(ContextCompat.getColor(context,R.color.color_8B49F6));
                holder.ivSelect.setVisibility(View.VISIBLE);
            }else{
                holder.tvProduct.setTextColor(ContextCompat.getColor(context,R.color.color_959595));
                holder.ivSelect.setVisibility(View.GONE);
            }
            // Replaced on each bind. It captures this row's position and name.
            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(v, position,product);
                    }
                }
            });
        }
    }

    public void setSelectName(String selectName){
        this.selectName = selectName;
        // Rebinds every row, because the old marked row has to be cleared as well as the new one
        // marked.
        notifyDataSetChanged();
    }

    class ProfessionalEvaluationProductViewHolder extends BaseViewHolder {

        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.iv_select)
        ImageView        ivSelect;

        public ProfessionalEvaluationProductViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener{
        /**
         * Receives the tapped row, its position at bind time, and the product name.
         */
        void onItemClick(View view, int position, String name);
    }
}
