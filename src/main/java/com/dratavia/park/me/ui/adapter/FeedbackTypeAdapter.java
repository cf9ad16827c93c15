/*
 * Lists feedback types by name and reports a tapped one to whoever registered through
 * setOnItemSelectListener. onBindItem tags each row with its FeedbackType and attaches one
 * listener object shared by all rows. On click, that listener reads the tag back, so it needs no
 * position lookup.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.FeedbackType;

import java.text.ParseException;
import java.util.List;

/**
 * Feedback types in the selector popup. A tap reports the type to the listener.
 */
public class FeedbackTypeAdapter extends BaseAdapter<FeedbackType, FeedbackTypeAdapter.TypeViewHolder> {

    /**
     * Null until set; taps before then are ignored.
     */
    private OnItemSelectListener mOnItemSelectListener;

    public FeedbackTypeAdapter(Context context, List<FeedbackType> data) {
        super(context, data);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(FeedbackType type);
    }

    @Override
    public TypeViewHolder getViewHolder(View view, int viewType) {
        return new TypeViewHolder(view);
    }

    @Override
    public void onBindItem(TypeViewHolder holder, FeedbackType data, int position) throws ParseException {
        // A null item returns before tagging, so the row keeps whatever tag it had. A tap then
        // reports that earlier type, or null on a fresh row.
        if (data == null) return;
        holder.tvOption.setText(data.getName());
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(onClickListener);
    }

    /**
     * Created as a field initializer along with the adapter; one instance serves every row.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemSelectListener != null) {
                mOnItemSelectListener.onItemSelected((FeedbackType) v.getTag());
            }
        }
    };

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_feedback_type;
    }

    static class TypeViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_option)
        TextView tvOption;

        TypeViewHolder(View view) {
            super(view);
        }
    }
}
