/*
 * Backs a two-level expandable list of sign-up addresses. Each group row shows one address, and
 * its one child row holds a grid of that address's time slots, built by a nested
 * ActivitySignUpTimeAdapter. Selection lives in the time beans themselves. A tap on any slot
 * clears the select flag on every slot of every group, sets the tapped slot, redraws through
 * notifyDataSetChanged and then reports the address and slot to the listener. selectDefaultItem
 * marks the first slot of the first group, but it neither clears other flags nor calls the
 * listener.
 */
package com.dratavia.park.activities.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.activities.model.model.ActivitiesSignUpGroupBean;
import com.dratavia.park.activities.model.model.ActivitiesSignUpTimeBean;

import java.util.List;

/**
 * 报名地址 对应的 数据适配器
 */
public class ActivitySignUpAddressAdapter extends BaseExpandableListAdapter {

    /**
     * Group data shared with every nested time adapter; its time beans carry the selection flags
     * that the click handler and selectDefaultItem change.
     */
    private List<ActivitiesSignUpGroupBean> mUpGroupBeanList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Pixel height of one row of time slots, converted once in the constructor; itemPadding is the
     * gap added for each row. getChildView multiplies both by the row count.
     */
    private int iteHeight;
    private int itemPadding;

    /**
     * The listener is optional: when it is null, a slot tap still updates the flags and redraws,
     * but nothing is notified.
     */
    public void setOnAddressItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference, so later changes to it need notifyDataSetChanged. It must not
     * be null, because getGroupCount calls size on it.
     */
    public ActivitySignUpAddressAdapter(Context context, List<ActivitiesSignUpGroupBean> signUpGroupBeanList) {
        this.mUpGroupBeanList = signUpGroupBeanList;
        this.mContext = context;
        iteHeight = DensityUtils.dp2px(mContext.getApplicationContext(), 85);
        itemPadding = DensityUtils.dp2px(mContext.getApplicationContext(), 20);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With one child per group, the list asks only for childPosition 0, which here resolves to
        // the group's first time bean.
        return mUpGroupBeanList.get(groupPosition).getActivities().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh child view is inflated on every call and convertView is not reused. Each redraw
        // therefore builds a new time adapter over the current beans and their flags.
        View temAddLayout = View.inflate(mContext, R.layout.layout_wonderful_act_enter_time_item, null);
        final ActivitiesSignUpGroupBean addressBean = mUpGroupBeanList.get(groupPosition);
        // A null group, or one with no slots, returns the bare inflated layout with no adapter
        // attached.
        if (addressBean != null && !ListUtils.isEmpty(addressBean.getActivities())) {
            BaseRecyclerView rvTimes = (BaseRecyclerView) temAddLayout.findViewById(R.id.rv_times);
            final ActivitySignUpTimeAdapter signUpTimeAdapter = new ActivitySignUpTimeAdapter(mContext, addressBean.getActivities());
            rvTimes.setAdapter(signUpTimeAdapter);
            // Five slots fit in each row, and the count is rounded up. For example, 12 slots give
            // 12 / 5 = 2, plus 1 for the remainder of 2, so 3 rows; 10 slots give exactly 2 rows.
            int row = signUpTimeAdapter.getItemCount() / 5 + (signUpTimeAdapter.getItemCount() % 5 == 0 ? 0 : 1);
            // The height grows per row by one row height plus one padding; with row height h and
            // padding p, 3 rows give 3h + 3p.
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, iteHeight * row + itemPadding * row + 0);
            rvTimes.setLayoutParams(params);
            signUpTimeAdapter.setOnItemClickListener(new ActivitySignUpTimeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ActivitiesSignUpTimeBean signUpTimeBean) {
                    // Clears every slot in every group, not only this address, so the tapped slot
                    // is the only one selected afterwards.
                    for (ActivitiesSignUpGroupBean signUpGroupBean : mUpGroupBeanList) {
                        if (signUpGroupBean == null || ListUtils.isEmpty(signUpGroupBean.getActivities())) {
                            continue;
                        }
                        for (ActivitiesSignUpTimeBean signUpTimeBean1 : signUpGroupBean.getActivities()) {
                            signUpTimeBean1.setSelect(false);
                        }
                    }
                    signUpTimeBean.setSelect(true);
                    // Redraws the list, so child views are rebuilt from the updated flags before
                    // the listener runs.
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        // addressBean is the group this child row was built for, captured when the
                        // view was created.
                        mOnItemClickListener.onItemClick(addressBean, signUpTimeBean);
                    }
                }
            });
        }
        return temAddLayout;
    }


    /**
     * Nothing happens when the list is empty, the first group is null or has no slots, or the
     * first slot is null.
     */
    public void selectDefaultItem() {
        if (!ListUtils.isEmpty(mUpGroupBeanList) && mUpGroupBeanList.get(0)!= null && !ListUtils.isEmpty(mUpGroupBeanList.get(0).getActivities())){
            ActivitiesSignUpTimeBean timeBean = mUpGroupBeanList.get(0).getActivities().get(0);
            if (timeBean != null) {
                timeBean.setSelect(true);
                notifyDataSetChanged();
            }

        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group, even one with no slots, reports exactly one child: the grid row that holds
        // all its times.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mUpGroupBeanList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mUpGroupBeanList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Reuses convertView through the holder stored in its tag. Expanded groups hide the open hint
     * and divider on a white background; collapsed ones show both on a grey background.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        AddressGroupHolder groupHolder;
        if (convertView != null) {
            groupHolder = (AddressGroupHolder) convertView.getTag();
        } else {
            convertView = View.inflate(mContext, R.layout.layout_wonderful_act_enter_address_item, null);
            groupHolder = new AddressGroupHolder();
            groupHolder.llContainer = (RelativeLayout) convertView.findViewById(R.id.ll_container);
            groupHolder.tvAddress = (TextView) convertView.findViewById(R.id.tv_address);
            groupHolder.tvOpen = (TextView) convertView.findViewById(R.id.tv_open);
            groupHolder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(groupHolder);
        }
        final ActivitiesSignUpGroupBean addressBean = mUpGroupBeanList.get(groupPosition);
        if (addressBean != null) {
            groupHolder.tvAddress.setText(addressBean.getAddress());
            if (isExpanded) {
                groupHolder.tvOpen.setVisibility(View.INVISIBLE);
                groupHolder.llContainer.setBackgroundColor(mContext.getApplicationContext().getResources().getColor(R.color.color_white));
                groupHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                groupHolder.tvOpen.setVisibility(View.VISIBLE);
                groupHolder.llContainer.setBackgroundColor(mContext.getApplicationContext().getResources().getColor(R.color.color_EBEBEB));
                groupHolder.divider.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they shift whenever the list changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable as list items; slot taps are handled inside the nested time
        // adapter instead.
        return false;
    }

    private static class AddressGroupHolder {
        private RelativeLayout llContainer;
        private TextView tvAddress;
        private TextView tvOpen;
        private View divider;

    }

    /**
     * Called after the selection flags are updated, with the owning address group and the chosen
     * time slot.
     */
    public interface OnItemClickListener {
        void onItemClick(ActivitiesSignUpGroupBean signUpGroupBean, ActivitiesSignUpTimeBean signUpTimeBean);
    }
}
