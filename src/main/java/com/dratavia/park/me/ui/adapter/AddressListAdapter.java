/*
 * Shows saved addresses as rows with a name, a phone number, a composed address line and a default
 * tag, and lets each row be chosen or edited. getLayoutId names the row layout, getViewHolder
 * wraps an inflated row, and onBindItem fills it and attaches two listeners that capture that
 * row's bean. Choosing a row goes out through EventBusUtils, while editing starts
 * AddressEditActivity directly from the adapter's context.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.me.ui.activity.AddressEditActivity;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

/**
 * 地址列表. A tapped row is posted under "address_select_result" (AddressListActivity returns it
 * in select mode); the edit icon opens AddressEditActivity with the row as
 * "address_detail_update".
 */
public class AddressListAdapter extends BaseAdapter<AddressDetailBean, AddressListAdapter.AddressViewHolder> {

    public AddressListAdapter(Context context, List<AddressDetailBean> data) {
        super(context, data);
    }

    @Override
    public AddressViewHolder getViewHolder(View view, int viewType) {
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindItem(AddressViewHolder holder, final AddressDetailBean bean, int position) throws ParseException {
        // A null item changes nothing, so a recycled row keeps its earlier texts and listeners.
        if (bean == null) return;
        holder.tvName.setText(bean.getRealname());
        holder.tvPhone.setText(bean.getMobile());
        holder.tvAddress.setText(getAddress(bean));
        // Only status 1 shows the tag; any other value hides it and frees its space.
        holder.tvDefault.setVisibility(bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind, so a recycled row posts or edits its current bean
        // rather than an old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.post(bean, "address_select_result");
            }
        });
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddressEditActivity.class);
                // putExtra accepts the bean, so AddressDetailBean is Serializable or Parcelable.
                intent.putExtra("address_detail_update", bean);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Region names in ascending key order, then the street address.
     */
    private String getAddress(AddressDetailBean bean) {
        StringBuilder builder = new StringBuilder();
        if (bean.getAddressName() != null) {
            String[] keys = bean.getAddressName().keySet().toArray(new String[0]);
            // Keys are sorted as strings to fix the order of the region parts. For example,
            // {"2":"B","1":"A"} with address "X" gives "A B X". Note that "10" would sort before
            // "2".
            Arrays.sort(keys);
            for (String key : keys) {
                builder.append(bean.getAddressName().get(key)).append(" ");
            }
        }
        // With no region map, only the street address remains; a null address appends the text
        // "null".
        builder.append(bean.getAddress());
        return builder.toString();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_address;
    }

    static class AddressViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        AddressViewHolder(View view) {
            super(view);
        }
    }
}
