/*
 * Shows one header row whose title text is chosen by the type given to the constructor. That type
 * is also reported as the view type. A type other than the four handled leaves the title as
 * inflated.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.park.R;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

public class ShopSpecialHeaderAdapter extends BaseSubAdapter {
    /**
     * Selects the title text and is also returned as the view type.
     */
    private int type;
    private TextView tvTitle;

    public ShopSpecialHeaderAdapter(Context mContext, LayoutHelper layoutHelper, int type) {
        super(mContext, layoutHelper, 1); //1 children
        this.type = type;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.shop_text_header, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Looked up again on each bind, because the bound holder can change from one bind to the
        // next.
        tvTitle = (TextView) holder.itemView.findViewById(R.id.tv_title);
        switch (type) {
            case 258:
                tvTitle.setText("葡萄精选");
                break;
            case 260:
                tvTitle.setText("儿童科技潮流顶尖");
                break;
            case 262:
                tvTitle.setText("3-6岁孩子妈妈最爱");
                break;
            case 266:
                tvTitle.setText("科技玩具");
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the type as the view type keeps headers of different types from being recycled
        // into one another.
        return type;
    }
}
