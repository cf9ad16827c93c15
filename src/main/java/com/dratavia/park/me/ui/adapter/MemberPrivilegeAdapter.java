/*
 * Lists member privileges. Each row shows the privilege title, an icon chosen from the privilege
 * type, and a "usable" label that appears only for the usable status. Binding attaches a click
 * handler that hands the row's position and item to the listener given at construction, if there
 * is one.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.MemberPrivilegeListBean;

import java.text.ParseException;
import java.util.List;

public class MemberPrivilegeAdapter extends BaseAdapter<MemberPrivilegeListBean.MemberPrivilegeBean, MemberPrivilegeAdapter.PrivilegeViewHolder> {

    /**
     * These type values are compared with the item's type to pick an icon. Matching is exact, so
     * any other spelling or case gets the default icon.
     */
    private final String TYPE_GITF = "gifts";
    private final String TYPE_COUPON = "coupon";
    private final String TYPE_USER_BIRTHDAY = "user_birthday";
    private final String TYPE_CHILD_BIRTHDAY = "child_birthday";
    /**
     * Of these status values, only STATUS_USABLE is checked when a row is bound.
     */
    private final String STATUS_DISABLE = "disable";
    private final String STATUS_USABLE = "usable";
    private final String STATUS_COMPLETE = "complete";
    private Context context;
    private OnItemClickListener onItemClickListener;

    public MemberPrivilegeAdapter(Context context, List<MemberPrivilegeListBean.MemberPrivilegeBean> data) {
        // Without a listener, row clicks do nothing.
        this(context, data, null);
    }

    public MemberPrivilegeAdapter(Context context, List<MemberPrivilegeListBean.MemberPrivilegeBean> data, OnItemClickListener onItemClickListener) {
        super(context, data);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MemberPrivilegeAdapter.PrivilegeViewHolder getViewHolder(View convertView, int viewType) {
        return new PrivilegeViewHolder(convertView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_member_privilege;
    }

    @Override
    public void onBindItem(MemberPrivilegeAdapter.PrivilegeViewHolder holder, MemberPrivilegeListBean.MemberPrivilegeBean item,
                           int position) throws ParseException {
        // A null item changes nothing on the holder: no title, icon, label or click handler is
        // set.
        if (item != null) {
            holder.tvPrivilege.setText(item.getTitle());
            // Calling equals on the constant means a null type does not throw; it falls through to
            // the default piggy-bank icon.
            if (TYPE_GITF.equals(item.getType())) {
                holder.ivPrivilege.setImageResource(R.drawable.icon_24_giftbox_p);
            } else if (TYPE_COUPON.equals(item.getType())) {//优惠券
                holder.ivPrivilege.setImageResource(R.drawable.icon_24_coupon_p);
            } else if (TYPE_USER_BIRTHDAY.equals(item.getType())) {
                holder.ivPrivilege.setImageResource(R.drawable.icon_24_cake_p);
            } else if (TYPE_CHILD_BIRTHDAY.equals(item.getType())) {//儿童生日礼包
                holder.ivPrivilege.setImageResource(R.drawable.icon_24_kid_birthday_p);
            } else {//比如其他
                holder.ivPrivilege.setImageResource(R.drawable.icon_24_piggy_bank_p);
            }
            if (STATUS_USABLE.equals(item.getStatus())) {
                holder.tvUsable.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's space in the layout.
                holder.tvUsable.setVisibility(View.INVISIBLE);
            }
            // A new handler is set on every bind and replaces the one from the row's previous
            // item, so the position and item it captures match the current bind.
            holder.rlPrivilege.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time and is null when the adapter was built
                    // without one.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, item);
                    }
                }
            });
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, MemberPrivilegeListBean.MemberPrivilegeBean item);
    }

    static class PrivilegeViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_privilege)
        ImageView ivPrivilege;
        @BindView(R.id.tv_privilege)
        TextView tvPrivilege;
        @BindView(R.id.tv_usable)
        TextView tvUsable;
        @BindView(R.id.ll_privilege)
        LinearLayout llPrivilege;
        @BindView(R.id.rl_privilege)
        RelativeLayout rlPrivilege;

        public PrivilegeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
