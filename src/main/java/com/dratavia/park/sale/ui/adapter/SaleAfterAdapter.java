/*
 * Shows a list of after-sale service orders in a recycler view, where each entry is either a
 * content row or a footer row, chosen by the item's layout type. getItemViewType turns the layout
 * type into a view-type code, and getLayoutId and getViewHolder use that code to pick the layout
 * and holder class. onBindItem fills only content rows. A content row gets a nested product list,
 * the order number, one or two status labels styled by type and status, and buttons that open the
 * detail or return screen. The service order id for those screens is stored as the left button's
 * tag.
 */
package com.dratavia.park.sale.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.sale.model.model.SaleListDetailModel;
import com.dratavia.park.sale.model.model.SaleListProductModel;
import com.dratavia.park.sale.ui.activity.ReturnProductActivity;
import com.dratavia.park.sale.ui.activity.SaleAfterDetailActivity;

import java.text.ParseException;
import java.util.List;

public class SaleAfterAdapter extends BaseAdapter<SaleListDetailModel, BaseViewHolder> {
    /**
     * View-type codes. They only need to differ from each other, and every method here compares
     * against these constants.
     */
    private static final int SALE_AFTER_CONTENT = 0x001;
    private static final int SALE_AFTER_FOOTER = 0x002;

    public SaleAfterAdapter(Context context, List<SaleListDetailModel> data) {
        super(context, data);
    }

    /**
     * Layout type 1 and any unknown value give the content code, and only 2 gives the footer code.
     * For example, a model with layout type 3 is drawn as a content row.
     */
    @Override
    public int getItemViewType(int position) {
        if(getItem(position).getLayoutType() == 1){
            return SALE_AFTER_CONTENT;
        }
        if (getItem(position).getLayoutType() == 2){
            return SALE_AFTER_FOOTER;
        }
        return SALE_AFTER_CONTENT;
    }

    /**
     * Creates the holder that matches the view type. onBindItem casts content holders to
     * SaleAfterViewHolder, so this mapping and that cast must stay in step.
     */
    @Override
    public BaseViewHolder getViewHolder(View view,int viewType) {
        if(viewType == SALE_AFTER_CONTENT){
            return new SaleAfterViewHolder(view);
        }
        if(viewType == SALE_AFTER_FOOTER){
            return new SaleFooterViewHolder(view);
        }
        return new BaseViewHolder(view);
    }

    /**
     * Must agree with getViewHolder. The content layout supplies the views that
     * SaleAfterViewHolder binds, and the footer holder binds none.
     */
    @Override
    public int getLayoutId(int viewType) {
        if(viewType == SALE_AFTER_CONTENT){
            return R.layout.layout_sale_after_item;
        }
        if(viewType == SALE_AFTER_FOOTER){
            return R.layout.layout_footer_view;
        }
        return R.layout.layout_sale_after_item;
    }

    /**
     * Recomputes the view type from the position, so footer rows are left untouched. Each bind
     * builds a fresh SaleListProductAdapter for the nested list and rewires all three click
     * listeners, because holders are reused across positions.
     */
    @Override
    public void onBindItem(final BaseViewHolder holder, final SaleListDetailModel data, int position) throws ParseException {
        int viewType = getItemViewType(position);
        if(viewType == SALE_AFTER_CONTENT){
            final SaleAfterViewHolder saleHolder = (SaleAfterViewHolder) holder;
            if(data != null){
                SaleListProductAdapter productAdapter = new SaleListProductAdapter(context,null);
                saleHolder.rvSaleAfterProduct.setAdapter(productAdapter);
                List<SaleListProductModel> list = data.getService_order_product();
                // Stays 0 when the product list is null or empty. The tag and every intent then
                // carry 0 as the service order id.
                int serviceOrderId = 0;
                if(list != null && list.size()>0){
                    productAdapter.setProductType(2);
                    productAdapter.setPriceType(1);
                    productAdapter.addAll(list);
                    // Only the first product's service order id is read, and it is used for the
                    // whole row.
                    serviceOrderId = list.get(0).getService_order_id();
                }
                saleHolder.tvOrderNum.setText(data.getOrder_sn());
                // Status text is a comma-separated list. One part fills the check-state label and
                // hides the sale-state block. Two or more parts fill both labels from the first
                // two: "A,B,C" shows A and B and ignores C. A value made only of commas splits to
                // zero parts and leaves both labels and the block as the reused holder last had
                // them.
                if(!StringUtils.isEmpty(data.getStatus_str())){
                    String[] orderTipList = data.getStatus_str().split(",");
                    if(orderTipList.length > 0){
                        if(orderTipList.length == 1){
                            saleHolder.rlSaleState.setVisibility(View.GONE);
                            saleHolder.tvCheckState.setText(orderTipList[0]);
                        }
                        else if(orderTipList.length > 1){
                            saleHolder.rlSaleState.setVisibility(View.VISIBLE);
                            saleHolder.tvCheckState.setText(orderTipList[0]);
                            saleHolder.tvSaleState.setText(orderTipList[1]);
                        }

                    }
                }
                else {
                    // Empty or null status text clears the check label and hides the sale-state
                    // block, so no earlier values show.
                    saleHolder.rlSaleState.setVisibility(View.GONE);
                    saleHolder.tvCheckState.setText("");
                }
                // Type 1 and type 2 rows recognise different status sets. For a listed status,
                // service_closed gets the _black drawable with color_646464, and every other
                // listed status gets the _red drawable with color_ED5564. Any other status or type
                // keeps whatever image and text color the reused holder already had.
                if(data.getType() == 1 && data.getStatus() != null){
                    switch (data.getStatus()){
                        case "service_apply":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                        case "service_agree":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                        case "service_closed":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_black));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_646464));
                            break;
                        case "refund_finished":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                        case "service_refuse":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                    }
                }
                // Type 2 accepts the type 1 statuses plus the company and customer statuses. Here
                // too only service_closed uses the _black drawable.
                if(data.getType() == 2 && data.getStatus() != null){
                    switch (data.getStatus()){
                        case "service_apply":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                        case "service_agree":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                        case "service_closed":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_black));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_646464));
                            break;
                        case "company_recevied":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                        case "refund_finished":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                        case "company_refuse":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                        case "service_refuse":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                        case "customer_shipped":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                        case "company_agree":
                            saleHolder.imgCheckState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            saleHolder.tvCheckState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            break;
                    }
                }
                // The right button shows only for type 2 rows whose status is service_agree. Every
                // other row hides it, which also resets a reused holder.
                if(!StringUtils.isEmpty(data.getStatus()) && data.getStatus().equals("service_agree") && data.getType() == 2){
                    saleHolder.btnOperateRight.setVisibility(View.VISIBLE);
                }
                else {
                    saleHolder.btnOperateRight.setVisibility(View.GONE);
                }
                saleHolder.btnOperateLeft.setText("查看详情");
                // The id is kept as an Integer tag on the left button, and all three listeners
                // read it back at click time and cast it to int.
                saleHolder.btnOperateLeft.setTag(serviceOrderId);
                saleHolder.btnOperateLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,SaleAfterDetailActivity.class);
                        intent.putExtra("service_order_id",(int)saleHolder.btnOperateLeft.getTag());
                        context.startActivity(intent);
                    }
                });
                // Tapping anywhere on the row opens the same detail screen as the left button.
                saleHolder.llParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,SaleAfterDetailActivity.class);
                        intent.putExtra("service_order_id",(int)saleHolder.btnOperateLeft.getTag());
                        context.startActivity(intent);
                    }
                });
                saleHolder.btnOperateRight.setText("退回商品");
                // The listener is wired on every bind, but the button is visible only in the case
                // set above. Besides the id, it passes open_sale_detail_style with the value list.
                saleHolder.btnOperateRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,ReturnProductActivity.class);
                        intent.putExtra("service_order_id",(int)saleHolder.btnOperateLeft.getTag());
                        intent.putExtra("open_sale_detail_style","list");
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * The binding class in this package fills these fields by the listed ids. It assigns them
     * directly, so they must stay package-visible.
     */
    static class SaleAfterViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_tip) TextView tvOrderTip;
        @BindView(R.id.tv_order_num) TextView tvOrderNum;
        @BindView(R.id.img_check_state) ImageView imgCheckState;
        @BindView(R.id.tv_check_state) TextView tvCheckState;
        @BindView(R.id.fl_check_state) FrameLayout flCheckState;
        @BindView(R.id.img_sale_state) ImageView imgSaleState;
        @BindView(R.id.tv_sale_state) TextView tvSaleState;
        @BindView(R.id.fl_sale_state) FrameLayout flSaleState;
        @BindView(R.id.rv_sale_after_product) BaseRecyclerView rvSaleAfterProduct;
        @BindView(R.id.btn_operate_left) Button btnOperateLeft;
        @BindView(R.id.btn_operate_right) Button btnOperateRight;
        @BindView(R.id.ll_btn_operate) LinearLayout llBtnOperate;
        @BindView(R.id.rl_check_state) RelativeLayout rlCheckState;
        @BindView(R.id.rl_sale_state) RelativeLayout rlSaleState;
        @BindView(R.id.ll_parent) LinearLayout llParent;

        public SaleAfterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for footer rows. It binds no views, and onBindItem leaves it unchanged.
     */
    static class SaleFooterViewHolder extends BaseViewHolder{


        public SaleFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
