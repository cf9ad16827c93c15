/*
 * Shows RaidersListBean.RaidersBlockBean entries as rows with a 36 dp icon and a name. It picks
 * one of two row layouts by how many items the list holds, not by item type. getLayoutId,
 * getViewHolder and onBindItem all test getItemCount() >= 3 in the same way, so the cast in
 * onBindItem matches the holder that was built. A change to the threshold must be made in all
 * three places. Row taps go to the optional OnItemClickListener with the position and block.
 */
package com.dratavia.park.grow.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.grow.model.model.RaidersListBean;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class ProductStrategyItemAdapter extends BaseAdapter<RaidersListBean.RaidersBlockBean, BaseViewHolder> {

    private Context         context;
    private OnItemClickListener onItemClickListener;

    public ProductStrategyItemAdapter(Context context, List<RaidersListBean.RaidersBlockBean> datas) {
        // Passes a null listener, so taps are ignored. The context assignment that follows repeats
        // what the three-argument constructor already did.
        this(context, datas, null);
        this.context = context;
    }

    public ProductStrategyItemAdapter(Context context, List<RaidersListBean.RaidersBlockBean> datas, OnItemClickListener onItemClickListener) {
        super(context, datas);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId(int itemType) {
        // With 3 items, 3 >= 3 picks layout_item_product_strategy_one. With 2 items the test fails
        // and layout_item_product_strategy_two is used. itemType is never read.
        if (getItemCount()>=3){
            return R.layout.layout_item_product_strategy_one;
        }else{
            return R.layout.layout_item_product_strategy_two;
        }
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int itemType) {
        // Must use the same test as getLayoutId so the holder type fits the layout that was
        // inflated.
        if (getItemCount()>=3){
            return new ItemOneViewHolder(view);
        }
        return new ItemTwoViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final RaidersListBean.RaidersBlockBean data, final int position) throws ParseException {
        if (data!=null){
            // The same count test again decides which holder class the cast below expects.
            if (getItemCount()>=3){
                ItemOneViewHolder viewHolder = (ItemOneViewHolder)holder;
                // When StringUtils.isEmpty reports the icon empty, the image call is skipped, and
                // the view keeps whatever it showed before.
                if (!StringUtils.isEmpty(data.getIcon())){
                    viewHolder.ivItem.resize(DensityUtils.dp2px(context, 36), DensityUtils.dp2px(context, 36))
                            .setImageURL(data.getIcon());
                }
                viewHolder.tvItem.setText(data.getName());
                // Replaced on every bind. It captures this bind's position and block.
                viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener!=null){
                            onItemClickListener.onItemClick(v,position,data);
                        }
                    }
                });
            }else{
                // Same steps as the branch above, but with the other holder type.
                ItemTwoViewHolder viewHolder = (ItemTwoViewHolder)holder;
                if (!StringUtils.isEmpty(data.getIcon())){
                    viewHolder.ivItem.resize(DensityUtils.dp2px(context, 36), DensityUtils.dp2px(context, 36))
                            .setImageURL(data.getIcon());
                }
                viewHolder.tvItem.setText(data.getName());
                viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener!=null){
                            onItemClickListener.onItemClick(v,position,data);
                        }
                    }
                });
            }
        }
    }

    /**
     * Declares the same fields and ids as ItemTwoViewHolder. The two classes differ only in type,
     * and the count test picks which one to build and cast.
     */
    class ItemOneViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_item)
        ParkFrescoImageView ivItem;
        @BindView(R.id.tv_item)
        TextView        tvItem;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public ItemOneViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ItemTwoViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_item)
        ParkFrescoImageView ivItem;
        @BindView(R.id.tv_item)
        TextView        tvItem;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public ItemTwoViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the tapped row, its position as captured at bind time, and the block.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position,RaidersListBean.RaidersBlockBean bean);
    }
}
