/*
 * Bottom sheet that lists a product's promotion activities. setDiscountList stores the list, and
 * resetView reads it, builds a new adapter, adds every item and may insert one otherwise empty
 * header item with promotion type 1. The sheet closes when its close icon is tapped or when an
 * event tagged dismiss_discount_fragment arrives.
 */
package com.dratavia.park.product.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;
import com.dratavia.park.product.model.model.DiscountActivityModel;
import com.dratavia.park.product.model.model.PromotionActivityDetailModel;
import com.dratavia.park.product.ui.adapter.ProductDiscountInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ProductDiscountFragment extends PTBottomSheetFragment {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_info)
    BaseRecyclerView rvInfo;
    @BindView(R.id.tv_discount_summer)
    TextView tvDiscountSummer;


    List<PromotionActivityDetailModel> promotionList;
    List<DiscountActivityModel> discountList = new ArrayList<>();
    DiscountActivityModel discountBean;


    ProductDiscountInfoAdapter mInfoAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_discount_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void resetView() {
        // A fresh adapter is created on each reset, so items from an earlier reset never pile up.
        mInfoAdapter = new ProductDiscountInfoAdapter(mContext, null);
        rvInfo.setAdapter(mInfoAdapter);
        // With a null or empty list the adapter stays empty and no header is inserted.
        if(promotionList==null||promotionList.size()<=0){
            return;
        }
        mInfoAdapter.addAll(promotionList);
        PromotionActivityDetailModel bean = promotionList.get(0);
        PromotionActivityDetailModel header  = new PromotionActivityDetailModel();;//头部信息
        // If the first item has type 2, the header goes at position 1 after it, but only when
        // there are more than two items, e.g. three items give first item, header, then the other
        // two.
        if(bean.getType() == 2){
            if(promotionList.size()>2){
                header.setPromotionType(1);
                mInfoAdapter.add(1, header);
            }
        }else {
            if(promotionList.size()>1){
                int normalSize = promotionList.size();
                // Counts the items whose type is not 1, 5 or 6, e.g. four items with one of type 5
                // leave 3, which is more than 1, so the header goes on top.
                for (PromotionActivityDetailModel promotionActivityDetailModel:promotionList){
                    if(promotionActivityDetailModel.getType() == 1||
                                promotionActivityDetailModel.getType() == 5||
                                promotionActivityDetailModel.getType() == 6) normalSize--;
                }
                if(normalSize>1){
                    header.setPromotionType(1);
                    mInfoAdapter.add(0, header);
                }
            }
        }


    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close://关闭
                dismiss();
                break;
        }
    }

    /**
     * Called through the event bus; the string argument is ignored.
     */
    @Subscriber(tag ="dismiss_discount_fragment")
    public void dismissDiscountFragment(String tag){
        dismiss();
    }



    public void setDiscountList(List<PromotionActivityDetailModel> discountList){
        this.promotionList = discountList;
    }

}
