/*
 * Feeds favorite products into a list that loops endlessly once it holds more than six items,
 * reporting Integer.MAX_VALUE as its size and folding each position back onto the data with a
 * modulo. One row can be marked selected: onBindItem scales that row to 1.2 and sets every other
 * row back to 1.0, and setSelectedItem asks for the old and new rows to be rebound. Clicks read
 * the bound position from the row's tag and pass it to an optional listener. getCenterPosition
 * gives a start point near the middle of the loop that is a multiple of the item count.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.FavoriteProduct;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class FavoriteProductsAdapter extends BaseAdapter<FavoriteProduct, FavoriteProductsAdapter.ItemViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means nothing is selected.
     */
    private int mSelectedPosition = -1;

    public FavoriteProductsAdapter(Context context, List<FavoriteProduct> data) {
        super(context, data);
    }

    private View.OnClickListener onItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag holds the position stored by onBindItem, so it always unboxes to an int
            // here.
            int position = (int) view.getTag();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setSelectedItem(int position){
        // Reselecting the current row returns early and triggers no rebinds.
        if(position == mSelectedPosition)
            return;
        int postemp = mSelectedPosition;
        mSelectedPosition = position;
        // Rebinding the previous row lets onBindItem shrink it back to 1.0. This step is skipped
        // when nothing was selected before.
        if(postemp >= 0) {
            notifyItemChanged(postemp);
        }
        notifyItemChanged(position);
    }

    public int getSelectedPosition(){
        return mSelectedPosition;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_favorite_produt_item;
    }

    @Override
    public ItemViewHolder getViewHolder(View convertView, int viewType) {
        return new ItemViewHolder(convertView);
    }

    @Override
    public void onBindItem(ItemViewHolder holder, FavoriteProduct item, int position) throws ParseException {
        // Scale is checked before it is set because a recycled row keeps whatever scale its last
        // bind gave it.
        if (position == mSelectedPosition && (holder.itemView.getScaleX() <= 1.0f || holder.itemView.getScaleY() <= 1.0f)) {
            holder.itemView.setScaleX(1.2f);
            holder.itemView.setScaleY(1.2f);
        }
        if ((holder.itemView.getScaleX() > 1.0f || holder.itemView.getScaleY() > 1.0f) && position != mSelectedPosition) {
            holder.itemView.setScaleX(1.0f);
            holder.itemView.setScaleY(1.0f);
        }

        String img = item.getThumb();
        if(!TextUtils.isEmpty(img)){
            holder.ivProduct.resize(140, 140).setImageURL(img);
        }
        if(item.getIs_new() != 1){
            holder.ivNew.setVisibility(View.GONE);
        }else{
            holder.ivNew.setVisibility(View.VISIBLE);
        }
        // For example, own_num 3 shows "X3", while zero or a negative count hides the label.
        String number = "X" + item.getOwn_num();
        holder.tvNumber.setText(number);
        boolean sameRemain = item.getOwn_num() > 0;
        holder.tvNumber.setVisibility(sameRemain ?  View.VISIBLE : View.GONE);

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onItemClickListener);
    }

    @Override
    public int getItemCount() {
        // Six items or fewer are shown as a plain list, and seven or more loop.
        if(!isInfinite()){
            return getActualItemCount();
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public FavoriteProduct getItem(int position) {
        // Folds a looping position onto the real list. For example, position 15 with 7 items reads
        // item 1.
        return super.getItem(getActualPosition(position));
    }

    public boolean isInfinite(){
        int actualItemCount = getActualItemCount();
        return actualItemCount > 6;
    }

    public int getActualItemCount(){
        return super.getItemCount();
    }

    public int getActualPosition(int position){
        int actualItemCount = getActualItemCount();
        // With an empty list the position is returned unchanged, which avoids a modulo by zero.
        if(actualItemCount > 0 && position >= actualItemCount){
            return position % getActualItemCount();
        }
        return position;
    }

    public int getCenterPosition(){
        // Subtracting the remainder leaves a multiple of the item count. With 7 items the result
        // is 1073741823 itself, with 8 items it is 1073741816, and with no items it is 0.
        return Integer.MAX_VALUE / 2 - getActualPosition(Integer.MAX_VALUE / 2);
    }

    class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.iv_product)
        ParkFrescoImageView ivProduct;

        @BindView(R.id.iv_new)
        ImageView ivNew;

        @BindView(R.id.tv_number)
        TextView tvNumber;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
