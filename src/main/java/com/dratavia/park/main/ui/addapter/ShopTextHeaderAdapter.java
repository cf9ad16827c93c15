/*
 * Shows one text header whose look depends on its type. The options are tvTitle with a divider,
 * tvTitle alone, or tvTitleLeft with a right-hand tvRight link. The type is also the view type.
 * Each bind rebinds the view fields and the tv_right click handler to the current holder. Only
 * type 266 makes that handler act.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.park.R;
import com.dratavia.park.product.ui.activity.ProductListActivity;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

public class ShopTextHeaderAdapter extends BaseSubAdapter {
    private int type;
    private String title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.divider)
    View divider;
    private Context mContext;
    private int cid;



    public ShopTextHeaderAdapter(Context mContext, LayoutHelper layoutHelper, int type,
                                 String title) {
        super(mContext, layoutHelper, 1); //1 children
        this.mContext = mContext;
        this.type = type;
        this.title = title;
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
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Also attaches the @OnClick handler to this holder's tv_right. The fields then refer to
        // this holder's views.
        ButterKnife.bind(this, holder.itemView);
        // Both title views get the same text, and the switch below decides which one is visible.
        tvTitle.setText(title);
        tvTitleLeft.setText(title);
        // Each handled case sets the visibility of all four views, so a recycled header takes its
        // look from its type alone. Unhandled types leave the visibilities unchanged.
        switch (type) {
            case 258:
                tvTitle.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                tvTitleLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
            case 260:
            case 262:
                tvTitle.setVisibility(View.VISIBLE);
                tvTitleLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
            case 266:
                tvTitleLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_right)
    public void onClick() {
        // Only type 266 reacts: it opens the product list with a cid of -1 and logs an event. For
        // other types tvRight is hidden and a tap does nothing.
        if (type == 266){
            Intent intent = new Intent(mContext, ProductListActivity.class);
            intent.putExtra("product_type_cid", -1);
            mContext.startActivity(intent);
            MobclickAgent.onEvent(mContext,"ShoppingMall_all");
        }

    }

    /**
     * Only stores the value; the header is not redrawn.
     */
    public void setTypeCid(int cid){
        this.cid =cid;
    }
}
