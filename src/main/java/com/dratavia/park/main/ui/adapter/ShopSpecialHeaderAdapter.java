/*
 * A one-row header whose text is chosen by the type given at construction. That type is also
 * returned as the view type, so headers of different types recycle separately. Four types have
 * fixed title strings, and any other type leaves the layout's own text.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

public class ShopSpecialHeaderAdapter extends BaseSubAdapter {

    /**
     * Points at the title view of the most recently bound header.
     */
    private TextView tvTitle;
    private int type;

    public ShopSpecialHeaderAdapter(Context context, LayoutHelper helper, int type) {
        super(context, helper, 1);
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.shop_text_header, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }


    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {
        tvTitle = (TextView) holder.itemView.findViewById(R.id.tv_title);
        // Types without a case keep whatever text the title view already holds.
        switch (type) {
            case ShopViewType.TYPE_WONDERFUL_TITLE:
                tvTitle.setText("葡萄精选");
                break;
            case ShopViewType.TYPE_TIMES_TITLE:
                tvTitle.setText("儿童科技潮流顶尖");
                break;
            case ShopViewType.TYPE_TOY_TITLE:
                tvTitle.setText("科技玩具");
                break;
            case ShopViewType.TYPE_FAVOUR_TITLE:
                tvTitle.setText("3-6岁孩子妈妈最爱");
                break;
        }
    }


}
