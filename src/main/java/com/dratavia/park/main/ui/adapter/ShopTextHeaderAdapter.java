/*
 * A one-row section header with a centred title, a left title, a divider and a right link. The
 * type chosen at construction decides which of these show, and the same title string goes into
 * both title views. Each bind calls ButterKnife to point the adapter's own fields at the current
 * item view and to wire tv_right to onClick. The cid stored by setTypeCid is read only when the
 * link is tapped and passed to the catalogue screen.
 */
package com.dratavia.park.main.ui.adapter;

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
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.product.ui.activity.ProductCatalogueActivity;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

public class ShopTextHeaderAdapter extends BaseSubAdapter {

    /**
     * These fields live on the adapter, not on a holder, so they always refer to the most recently
     * bound item view.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.divider)
    View divider;
    private int type;
    private String title;
    private Context mContext;
    /**
     * Stays 0 until setTypeCid is called.
     */
    private int cid;

    public ShopTextHeaderAdapter(Context context, LayoutHelper helper, int type, String title) {
        super(context, helper, 1);
        this.mContext = context;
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
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {
        // Binding on every bind keeps the fields and the tv_right click pointed at the view now on
        // screen.
        ButterKnife.bind(this, holder.itemView);
        // Both titles get the text, so whichever one the type makes visible shows it.
        tvTitle.setText(title);
        tvTitleLeft.setText(title);

        // TYPE_WONDERFUL_TITLE shows a centred title with a divider, TYPE_TIMES_TITLE and
        // TYPE_FAVOUR_TITLE show a centred title only, and TYPE_TOY_TITLE shows a left title with
        // the right link. Other values keep the layout defaults.
        switch (type) {
            case ShopViewType.TYPE_WONDERFUL_TITLE:
                tvTitle.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
                tvTitleLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
            case ShopViewType.TYPE_TIMES_TITLE:
            case ShopViewType.TYPE_FAVOUR_TITLE:
                tvTitle.setVisibility(View.VISIBLE);
                tvTitleLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
            case ShopViewType.TYPE_TOY_TITLE:
                tvTitleLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                break;
        }


    }

    /**
     * The value is read at click time, so it takes effect even when set after binding.
     */
    public void setTypeCid(int cid) {
        this.cid = cid;
    }

    @OnClick(R.id.tv_right)
    public void onClick() {
        // Only TYPE_TOY_TITLE shows tv_right, so only that header opens the catalogue.
        if (type==ShopViewType.TYPE_TOY_TITLE){
            Intent intent = new Intent(mContext, ProductCatalogueActivity.class);
            // The catalogue screen receives the cid under the product_type_cid key.
            intent.putExtra("product_type_cid", cid);
            mContext.startActivity(intent);
            MobclickAgent.onEvent(mContext, "ShoppingMall_all");
            PTDataUtil.addOpenInfo1("ShoppingMall_all", "");
        }
    }
}
