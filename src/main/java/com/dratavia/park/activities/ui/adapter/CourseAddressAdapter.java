/*
 * Lists course addresses in a RecyclerView and marks one of them as current with a check mark.
 * Each bound row stores its address in the item view's tag and shares one click listener. That
 * listener reads the tag back and passes the address to the registered OnAddressSelectedListener.
 * setOnSelectedId changes which id gets the mark and rebinds every row.
 */
package com.dratavia.park.activities.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.activities.model.model.ActivitiesCourse;

import java.text.ParseException;
import java.util.List;

public class CourseAddressAdapter extends BaseAdapter<ActivitiesCourse.CourseAddress, CourseAddressAdapter.AddressViewHolder> {

    public CourseAddressAdapter(Context context, List<ActivitiesCourse.CourseAddress> data) {
        super(context, data);
    }

    /**
     * Id of the address to mark; as an int field it starts at 0, so an address with id 0 shows the
     * mark until setOnSelectedId is called.
     */
    private int mSelectedId;

    private OnAddressSelectedListener mOnAddressSelectedListener;

    public void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
        mOnAddressSelectedListener = onAddressSelectedListener;
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(ActivitiesCourse.CourseAddress address);
    }

    public void setOnSelectedId(int selectedId) {
        mSelectedId = selectedId;
        // Rebinding all rows is what moves the mark, since onBindItem compares each row's id with
        // mSelectedId.
        notifyDataSetChanged();
    }

    @Override
    public AddressViewHolder getViewHolder(View view, int viewType) {
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindItem(AddressViewHolder holder, ActivitiesCourse.CourseAddress data, int position) throws ParseException {
        if (data != null) {
            holder.tvAddress.setText(data.getAddress());
            // Unselected rows get their text cleared because holders are recycled and could still
            // show the mark from an earlier row.
            if (data.getId() != mSelectedId)
                holder.tvCurrentState.setText(null);
            else {
                holder.tvCurrentState.setText("√");
            }
            holder.itemView.setTag(data);
            holder.itemView.setOnClickListener(onClickListener);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in onBindItem is the address of the clicked row; with no listener set,
            // clicks do nothing.
            ActivitiesCourse.CourseAddress address = (ActivitiesCourse.CourseAddress) v.getTag();

            if (mOnAddressSelectedListener != null) {
                mOnAddressSelectedListener.onAddressSelected(address);
            }
        }
    };

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_course_address_item;
    }

    public static class AddressViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_current_state)
        TextView tvCurrentState;

        public AddressViewHolder(View view) {
            super(view);
        }

    }
}
