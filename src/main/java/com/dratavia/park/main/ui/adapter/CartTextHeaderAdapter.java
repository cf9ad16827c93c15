/*
 * Supplies one header row for a cart section, chosen by the type passed to the constructor. That
 * type is also returned as the view type, and on each bind it selects which of three sections in
 * the shared title layout is visible. The sections are the invalid-items heading, the empty-cart
 * banner, and a middle title used by both the recommendation header and the global discount
 * header. The empty-cart button opens MainActivity and posts 0 under 'go_select_fragment'.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.main.ui.tools.CartViewType;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

/***
 *vlayout头部单列
 */
public class CartTextHeaderAdapter extends BaseSubAdapter {
    @BindView(R.id.img_cart_empty)
    ImageView imgCartEmpty;
    @BindView(R.id.btn_item_right_title)
    TextView btnItemRightTitle;
    @BindView(R.id.rl_head_title_cart_empty)
    RelativeLayout rlHeadTitleCartEmpty;

    @BindView(R.id.tv_item_middle_title)
    TextView tvItemMiddleTitle;
    @BindView(R.id.ll_guess_you_like)
    RelativeLayout llGuessYouLike;

    @BindView(R.id.tv_item_left_title)
    TextView tvItemLeftTitle;
    @BindView(R.id.ll_head_title_invalid_shop)
    LinearLayout llHeadTitleInvalidShop;


    private Context context;
    /**
     * Also serves as the view type, so headers of the same type share recycled views while headers
     * of different types don't.
     */
    private int type;

    public CartTextHeaderAdapter(Context context, LayoutHelper helper, int type) {
        // One item per header section.
        super(context, helper, 1);
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.layout_item_cart_title, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {
        ButterKnife.bind(this, holder.itemView);
        // Each listed case sets the visibility of all three sections, so the result doesn't depend
        // on the layout's defaults; a type not listed changes nothing and leaves the row as
        // inflated.
        switch (type) {
            case CartViewType.TYPE_SHOPPING_INVALID_TITLE:
                llHeadTitleInvalidShop.setVisibility(View.VISIBLE);
                rlHeadTitleCartEmpty.setVisibility(View.GONE);
                llGuessYouLike.setVisibility(View.GONE);
                break;
            case CartViewType.TYPE_SHOPPING_GRID_TITLE:
                llGuessYouLike.setVisibility(View.VISIBLE);
                rlHeadTitleCartEmpty.setVisibility(View.GONE);
                llHeadTitleInvalidShop.setVisibility(View.GONE);
                // TYPE_SHOPPING_GRID_TITLE and TYPE_CART_GLOBAL_DISCOUNT_TITLE use the same section and differ only in the middle title text.
                tvItemMiddleTitle.setText(context.getResources().getText(R.string.guess_you_like));
                break;

            case CartViewType.TYPE_SHOPPING_NONE_CART_TITLE:
                rlHeadTitleCartEmpty.setVisibility(View.VISIBLE);
                llHeadTitleInvalidShop.setVisibility(View.GONE);
                llGuessYouLike.setVisibility(View.GONE);
                // This listener is set only for the empty-cart type, and it is set again on every
                // bind of that type.
                btnItemRightTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                        // Posts 0 with the tag 'go_select_fragment' after starting MainActivity;
                        // whatever receives it decides what the 0 selects.
                        EventBusUtils.post(0, "go_select_fragment");
                    }
                });

                break;

            case CartViewType.TYPE_CART_GLOBAL_DISCOUNT_TITLE:
                llGuessYouLike.setVisibility(View.VISIBLE);
                rlHeadTitleCartEmpty.setVisibility(View.GONE);
                llHeadTitleInvalidShop.setVisibility(View.GONE);
                tvItemMiddleTitle.setText(context.getResources().getText(R.string.global_extra_discount));
                break;
            default:
                break;
        }
    }
}
