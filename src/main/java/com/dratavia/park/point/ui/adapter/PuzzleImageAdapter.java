package com.dratavia.park.point.ui.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.PuzzleFragmentBean;

import java.text.ParseException;
import java.util.List;

/**
 * 拼图碎片列表: each fragment with its stock and a "new" flag. Touching a fragment in stock hands
 * it to the listener with the fragment image's position on screen, from which DragPuzzleLayout
 * lifts the drag copy on a long press.
 */
public class PuzzleImageAdapter extends BaseAdapter<PuzzleFragmentBean, PuzzleImageAdapter.FragmentViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public PuzzleImageAdapter(Context context, List<PuzzleFragmentBean> data) {
        super(context, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * x and y are the left and top of the fragment image on screen.
         */
        void onItemClick(PuzzleFragmentBean bean, int x, int y);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_puzzle_fragment_item;
    }

    @Override
    public FragmentViewHolder getViewHolder(View view, int viewType) {
        return new FragmentViewHolder(view);
    }

    @Override
    public void onBindItem(final FragmentViewHolder holder, final PuzzleFragmentBean bean, int position) throws ParseException {
        if (!StringUtils.isEmpty(bean.getTop_pic())) {
            holder.ivFragment.setImageURL(bean.getTop_pic());
        }
        holder.tvStock.setText("x" + bean.getStock());
        holder.ivNew.setVisibility(bean.getIs_new() == 1 ? View.VISIBLE : View.GONE);
        // A fragment out of stock shows dimmed and cannot be picked up.
        holder.itemView.setAlpha(bean.getStock() > 0 ? 1f : 0.4f);
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && bean.getStock() > 0 && mOnItemClickListener != null) {
                    int[] location = new int[2];
                    holder.ivFragment.getLocationOnScreen(location);
                    mOnItemClickListener.onItemClick(bean, location[0], location[1]);
                }
                // The list keeps the gesture, so it still scrolls.
                return false;
            }
        });
    }

    static class FragmentViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_fragment)
        FrescoImageView ivFragment;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.iv_new)
        ImageView ivNew;

        FragmentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
