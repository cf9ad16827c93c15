/*
 * Turns a list of promotion detail models into recycler rows. Title rows (promotion type 1) get
 * only their layout. Every other row is filled at bind time with child views inflated from the
 * model's activity info. onBindItem switches on the model's activity type code: codes 2, 4 and 8
 * build gift-style entries, and codes 3, 7, 9 and 13 build one label-style container. It tags each
 * clickable container with its model or gift entry, and the four click listeners read those tags
 * back to start an activity and post an event-bus message. The titles list is shared across
 * bindings and is refilled by each label-style case.
 */
package com.dratavia.park.product.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.activity.DiscountProductListActivity;
import com.dratavia.park.product.model.model.PromotionActivityDetailModel;
import com.dratavia.park.product.model.model.PromotionActivityFullDecrease;
import com.dratavia.park.product.model.model.PromotionActivityFullDiscount;
import com.dratavia.park.product.model.model.PromotionActivityFullGift;
import com.dratavia.park.product.model.model.PromotionActivityFullPieceDecrease;
import com.dratavia.park.product.model.model.PromotionActivityFullPieceDiscount;
import com.dratavia.park.product.model.model.PromotionActivityFullPieceGift;
import com.dratavia.park.product.model.model.PromotionActivityGift;
import com.dratavia.park.product.model.model.PromotionActivityInfoModel;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.product.ui.activity.ProductGiftDetailActivity;
import com.dratavia.park.utils.ShoppingUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 促销活动adapter
 */
public class ProductDiscountInfoAdapter extends BaseAdapter<PromotionActivityDetailModel, BaseViewHolder> {
    
    /**
     * View type for ordinary promotion rows. It is also the fallback for every promotion type
     * other than 1.
     */
    private static final int PROMOTION_NORMAL = 0;
    private static final int PROMOTION_TITLE = 1;
    
    /**
     * Context used for inflation, creating label TextViews, dp conversion and starting activities.
     * It is set once in the constructor.
     */
    Context mContext;
    /**
     * Labels of the discount row bound most recently. Each no-gift binding clears and refills it,
     * and stores a copy on its row for noGiftClickListener to send.
     */
    private ArrayList<String> titles = new ArrayList<>();
    //点击无赠品view
    private View.OnClickListener noGiftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the promotion model that a label-style binding set on this container. Its
            // activity id goes into the extras along with a cart flag that is always false here.
            PromotionActivityDetailModel tag = (PromotionActivityDetailModel) v.getTag();
            Intent intent = new Intent(mContext, DiscountProductListActivity.class);
            Bundle b = new Bundle();
            b.putInt("activity_id", tag.getActivity_id());
            b.putBoolean("product_from_cart", false);
            // The list is the copy of the labels stored on the clicked row during binding.
            b.putStringArrayList("activity_info", (ArrayList<String>) v.getTag(R.id.ll_no_gift_parent));
            intent.putExtras(b);
            mContext.startActivity(intent);
            // Posted after the activity is started, so that a listener can dismiss the discount
            // fragment that shows this list.
            EventBusUtils.post("", "dismiss_discount_fragment");
        }
    };
    //点击有赠品view
    private View.OnClickListener giftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the single gift entry set by the type-2 binding. A container whose tag is
            // null does nothing on click.
            PromotionActivityGift tag = (PromotionActivityGift) v.getTag();
            if (tag != null) {
                Intent intent = new Intent();
                // gift_detail 1 opens the regular product detail screen, and any other value opens
                // the gift detail screen. Both receive product_id as a string, so id 42 becomes
                // "42".
                if (tag.getGift_detail() == 1) {
                    intent.setClass(mContext, ProductDetailActivity.class);
                } else {
                    intent.setClass(mContext, ProductGiftDetailActivity.class);
                }
                intent.putExtra("product_id", tag.getProduct_id() + "");
                mContext.startActivity(intent);
                EventBusUtils.post("", "dismiss_discount_fragment");
                // Only the regular-product case also posts close_product_detail, and it does so
                // after the dismiss event.
                if (tag.getGift_detail() == 1) {
                    EventBusUtils.post("", "close_product_detail");
                }
            }
        }
    };
    //点击满赠view
    private View.OnClickListener fullGiftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same flow as giftClickListener, for entries tagged by the full-gift loop of type 4.
            PromotionActivityFullGift tag = (PromotionActivityFullGift) v.getTag();
            if (tag != null) {
                Intent intent = new Intent();
                if (tag.getGift_detail() == 1) {
                    intent.setClass(mContext, ProductDetailActivity.class);
                } else {
                    intent.setClass(mContext, ProductGiftDetailActivity.class);
                }
                intent.putExtra("product_id", tag.getProduct_id() + "");
                mContext.startActivity(intent);
                EventBusUtils.post("", "dismiss_discount_fragment");
                if (tag.getGift_detail() == 1) {
                    EventBusUtils.post("", "close_product_detail");
                }
            }
        }
    };
    //点击多件赠品view
    private View.OnClickListener fullPieceGiftClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same flow again, for entries tagged by the piece-gift loop that types 4 and 8 share.
            PromotionActivityFullPieceGift tag = (PromotionActivityFullPieceGift) v.getTag();
            if (tag != null) {
                Intent intent = new Intent();
                if (tag.getGift_detail() == 1) {
                    intent.setClass(mContext, ProductDetailActivity.class);
                } else {
                    intent.setClass(mContext, ProductGiftDetailActivity.class);
                }
                intent.putExtra("product_id", tag.getProduct_id() + "");
                mContext.startActivity(intent);
                EventBusUtils.post("", "dismiss_discount_fragment");
                if (tag.getGift_detail() == 1) {
                    EventBusUtils.post("", "close_product_detail");
                }
            }
        }
    };
    
    public ProductDiscountInfoAdapter(Context mContext, List<PromotionActivityDetailModel> list) {
        // The base adapter receives the context and the list. The context is also kept here for
        // the work done at bind time.
        super(mContext, list);
        this.mContext = mContext;
    }
    
    @Override
    public int getItemViewType(int position) {
        // Only promotionType 1 maps to a title row. Type 0 and any other value, such as 5, fall
        // back to a normal row.
        if (getItem(position).getPromotionType() == 0) {
            return PROMOTION_NORMAL;
        } else if (getItem(position).getPromotionType() == 1) {
            return PROMOTION_TITLE;
        }
        return PROMOTION_NORMAL;
    }
    
    @Override
    public BaseViewHolder getViewHolder(View contentView, int viewType) {
        // Must agree with getLayoutId: normal rows get a GiftViewHolder over
        // promotion_normal_item, and title rows get a TitleViewHolder over product_item_title. The
        // plain holder is returned only for view types this adapter never produces.
        if (viewType == PROMOTION_NORMAL) {
            return new GiftViewHolder(contentView);
        } else if (viewType == PROMOTION_TITLE) {
            return new TitleViewHolder(contentView);
        }
        return new BaseViewHolder(contentView);
    }
    
    @Override
    public void onBindItem(BaseViewHolder holder, PromotionActivityDetailModel promotionActivityDetailModel, int position) throws ParseException {
        // A null model skips everything below, so the recycled row keeps whatever views it already
        // held.
        if (promotionActivityDetailModel != null) {
            PromotionActivityInfoModel activity_info = promotionActivityDetailModel.getActivity_info();
            String activityName = "";
            LinearLayout.LayoutParams params = null;
            // Label text for the type code. It is computed once, applied to the first entry of
            // each block, and applied again at the end.
            String activityType = ShoppingUtils.getActivityType(mContext, promotionActivityDetailModel.getType());
            // Points at the type label of the view built last. It stays null for title rows and
            // unmatched codes, and then the final setText is skipped.
            TextView typeText = null;
            // Recomputed from the position so that title rows skip all the building below.
            int positionType = getItemViewType(position);
            if (positionType == PROMOTION_NORMAL) {
                GiftViewHolder giftViewHolder = (GiftViewHolder) holder;
                // A recycled holder still holds the child views of its previous item, so they are
                // removed before building. Without this, entries would pile up on reuse. Because
                // of this step, an early return below leaves the row empty.
                giftViewHolder.llPromotionParent.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(mContext);
                // Codes 2, 4 and 8 add one promotion_gift_item per gift entry. Codes 3, 7, 9 and
                // 13 add one promotion_no_gift_item holding a label per tier. Any other code
                // leaves the row empty.
                switch (promotionActivityDetailModel.getType()) {
                    //赠品
                    case 2:
                        // Missing info or an empty gift list returns early, which also skips the
                        // final type-label step.
                        if (activity_info == null) {
                            return;
                        }
                        List<PromotionActivityGift> gift = activity_info.getGift();
                        if (gift == null || gift.size() <= 0) {
                            return;
                        }
                        for (int i = 0; i < gift.size(); i++) {
                            PromotionActivityGift promotionActivityGift = gift.get(i);
                            typeText = null;
                            // Inflated without a root and then added, so the container's default
                            // layout params apply to the item.
                            View giftLayout = inflater.inflate(R.layout.promotion_gift_item, null);
                            giftViewHolder.llPromotionParent.addView(giftLayout);
                            LinearLayout llGiftParent = (LinearLayout) giftLayout.findViewById(R.id.ll_gift_parent);
                            typeText = (TextView) giftLayout.findViewById(R.id.tv_type);
                            TextView tvContent = (TextView) giftLayout.findViewById(R.id.tv_content);
                            View divider = giftLayout.findViewById(R.id.divider_small);
                            // Only the first gift shows the type label. Later gifts keep the
                            // label's space but hide it, so their contents line up. For example,
                            // three gifts give one visible label and two invisible ones.
                            if (i == 0) {
                                typeText.setText(activityType);
                            } else {
                                typeText.setVisibility(View.INVISIBLE);
                            }
                            if (promotionActivityGift != null) {
                                // The content text comes from the type code, the gift's title and
                                // "X" plus its count, so a count of 2 gives "X2". A null entry
                                // leaves the content text as inflated.
                                activityName = ShoppingUtils.getActivityTitle(promotionActivityDetailModel.getType(), promotionActivityGift.getGift_sku_title(),
                                        "X" + promotionActivityGift.getGift_sku_num());
                                tvContent.setText(activityName);
                            }
                            // Only the last gift hides its small divider.
                            if (gift.size() - 1 == i) {
                                divider.setVisibility(View.INVISIBLE);
                            }
                            // The entry, which may be null, becomes the tag that giftClickListener
                            // reads.
                            llGiftParent.setTag(promotionActivityGift);
                            llGiftParent.setOnClickListener(giftClickListener);
                        }
                        break;
                    //满赠与多件赠品：满赠先显示满赠列表，再与多件赠品一样显示多件赠品列表
                    case 4:
                    case 8:
                        // Reset so that, for type 4, the final label step runs only if one of the
                        // two blocks below actually builds an entry.
                        typeText = null;
                        if (4 == promotionActivityDetailModel.getType()) {
                            if (activity_info != null) {
                                // full_gift is a list of tiers, and each tier is a list of gift
                                // entries. Null or empty tiers are skipped without adding any
                                // views.
                                List<List<PromotionActivityFullGift>> full_gift = activity_info.getFull_gift();
                                if (full_gift != null && full_gift.size() > 0) {
                                    for (int i = 0; i < full_gift.size(); i++) {
                                        List<PromotionActivityFullGift> promotionActivityFullGiftList = full_gift.get(i);
                                        if (promotionActivityFullGiftList != null && promotionActivityFullGiftList.size() > 0) {
                                            for (int j = 0; j < promotionActivityFullGiftList.size(); j++) {
                                                View giftLayout = inflater.inflate(R.layout.promotion_gift_item, null);
                                                giftViewHolder.llPromotionParent.addView(giftLayout);
                                                LinearLayout llGiftParent = (LinearLayout) giftLayout.findViewById(R.id.ll_gift_parent);
                                                RelativeLayout rlGiftFirst = (RelativeLayout) giftLayout.findViewById(R.id.rl_gift_first);
                                                RelativeLayout rlGiftNext = (RelativeLayout) giftLayout.findViewById(R.id.rl_gift_next);
                                                typeText = (TextView) giftLayout.findViewById(R.id.tv_type);
                                                TextView tvContent = (TextView) giftLayout.findViewById(R.id.tv_content);
                                                View divider = giftLayout.findViewById(R.id.divider_small);
                                                TextView tvNextContent = (TextView) giftLayout.findViewById(R.id.tv_next_content);
                                                View dividerNext = giftLayout.findViewById(R.id.divider_next);
                                                View dividerParent = giftLayout.findViewById(R.id.divider_parent);
                                                // Only the first entry of the first tier shows the
                                                // type label. For example, tiers of sizes 2 and 1
                                                // give one visible label and two invisible ones.
                                                if (i == 0 && j == 0) {
                                                    typeText.setText(activityType);
                                                } else {
                                                    typeText.setVisibility(View.INVISIBLE);
                                                }
                                                //外层第一比显示下的条目
                                                if (j == 0) {
                                                    // The first entry of each tier uses the first-entry
                                                    // layout, which carries the threshold text. Every
                                                    // later entry in the tier uses the next-entry
                                                    // layout.
                                                    rlGiftFirst.setVisibility(View.VISIBLE);
                                                    rlGiftNext.setVisibility(View.GONE);
                                                } else {
                                                    //外层第一笔下的其他条目
                                                    rlGiftFirst.setVisibility(View.GONE);
                                                    rlGiftNext.setVisibility(View.VISIBLE);
                                                }
                                                // The last entry of each tier shows the parent
                                                // divider and hides both inner dividers, which marks
                                                // the end of the tier. A one-entry tier gets this
                                                // together with the first-entry layout.
                                                if (j == promotionActivityFullGiftList.size() - 1) {
                                                    dividerParent.setVisibility(View.VISIBLE);
                                                    dividerNext.setVisibility(View.GONE);
                                                    divider.setVisibility(View.GONE);
                                                }
                                                PromotionActivityFullGift promotionActivityFullGift = promotionActivityFullGiftList.get(j);
                                                if (promotionActivityFullGift != null) {
                                                    if (j == 0) {
                                                        // The tier's first entry gets a title built from the
                                                        // type code, the threshold cost and the gift text.
                                                        // For example, a gift titled T with count 3 passes
                                                        // "TX3" as the third argument.
                                                        activityName = ShoppingUtils.getActivityTitle(promotionActivityDetailModel.getType(), promotionActivityFullGift.getCost() + "",
                                                                promotionActivityFullGift.getGift_sku_title() + "X" + promotionActivityFullGift.getGift_sku_num());
                                                        tvContent.setText(activityName);
                                                    } else {
                                                        // Later entries in the tier show only the gift's
                                                        // title and count between a fixed prefix and suffix,
                                                        // with no threshold.
                                                        tvNextContent.setText("\u8d60" + promotionActivityFullGift.getGift_sku_title() + "X"
                                                                + promotionActivityFullGift.getGift_sku_num() + "(\u8d60\u5b8c\u5373\u6b62)");
                                                    }
                                                }
                                                // Each entry becomes its own click target, read back
                                                // by fullGiftClickListener.
                                                llGiftParent.setTag(promotionActivityFullGift);
                                                llGiftParent.setOnClickListener(fullGiftClickListener);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Both types reach this check. For type 4, null info means the block above
                        // added nothing, so the row ends up empty.
                        if (activity_info == null) {
                            return;
                        }
                        // Tiers built the same way as full_gift, but the threshold is a piece
                        // count. For type 4, these entries follow the full-gift ones in the same
                        // container.
                        List<List<PromotionActivityFullPieceGift>> full_piece_gift = activity_info.getFull_piece_gift();
                        if (full_piece_gift != null && full_piece_gift.size() > 0) {
                            for (int i = 0; i < full_piece_gift.size(); i++) {
                                List<PromotionActivityFullPieceGift> promotionActivityFullPieceGifts = full_piece_gift.get(i);
                                if (promotionActivityFullPieceGifts != null && promotionActivityFullPieceGifts.size() > 0) {
                                    for (int j = 0; j < promotionActivityFullPieceGifts.size(); j++) {
                                        View giftLayout = inflater.inflate(R.layout.promotion_gift_item, null);
                                        giftViewHolder.llPromotionParent.addView(giftLayout);
                                        LinearLayout llGiftParent = (LinearLayout) giftLayout.findViewById(R.id.ll_gift_parent);
                                        RelativeLayout rlGiftFirst = (RelativeLayout) giftLayout.findViewById(R.id.rl_gift_first);
                                        RelativeLayout rlGiftNext = (RelativeLayout) giftLayout.findViewById(R.id.rl_gift_next);
                                        typeText = (TextView) giftLayout.findViewById(R.id.tv_type);
                                        TextView tvContent = (TextView) giftLayout.findViewById(R.id.tv_content);
                                        View divider = giftLayout.findViewById(R.id.divider_small);
                                        TextView tvNextContent = (TextView) giftLayout.findViewById(R.id.tv_next_content);
                                        View dividerNext = giftLayout.findViewById(R.id.divider_next);
                                        View dividerParent = giftLayout.findViewById(R.id.divider_parent);
                                        // Checked per block, so a type-4 row that fills both
                                        // blocks shows the type label twice: once on the first
                                        // full-gift entry and once on the first piece-gift entry.
                                        if (i == 0 && j == 0) {
                                            typeText.setText(activityType);
                                        } else {
                                            typeText.setVisibility(View.INVISIBLE);
                                        }
                                        if (j == 0) {
                                            rlGiftFirst.setVisibility(View.VISIBLE);
                                            rlGiftNext.setVisibility(View.GONE);
                                        } else {
                                            rlGiftFirst.setVisibility(View.GONE);
                                            rlGiftNext.setVisibility(View.VISIBLE);
                                        }
                                        // The last entry of a piece tier shows the parent divider
                                        // and hides the next-entry divider. The small divider
                                        // keeps its inflated visibility.
                                        if (j == promotionActivityFullPieceGifts.size() - 1) {
                                            dividerParent.setVisibility(View.VISIBLE);
                                            dividerNext.setVisibility(View.GONE);
                                        }
                                        PromotionActivityFullPieceGift promotionActivityFullPieceGift = promotionActivityFullPieceGifts.get(j);
                                        if (promotionActivityFullPieceGift != null) {
                                            if (j == 0) {
                                                // The piece count takes the place that the cost has
                                                // in the full-gift title.
                                                activityName = ShoppingUtils.getActivityTitle(promotionActivityDetailModel.getType(), promotionActivityFullPieceGift.getPiece() + "",
                                                        promotionActivityFullPieceGift.getGift_sku_title() + "X" + promotionActivityFullPieceGift.getGift_sku_num());
                                                
                                                tvContent.setText(activityName);
                                            } else {
                                                tvNextContent.setText("\u8d60" + promotionActivityFullPieceGift.getGift_sku_title() + "X"
                                                        + promotionActivityFullPieceGift.getGift_sku_num() + "(\u8d60\u5b8c\u5373\u6b62)");
                                            }
                                        }
                                        // The tag is read back by fullPieceGiftClickListener.
                                        llGiftParent.setTag(promotionActivityFullPieceGift);
                                        llGiftParent.setOnClickListener(fullPieceGiftClickListener);
                                    }
                                }
                            }
                        }
                        break;
                    //满减
                    case 3:
                        // Missing info or no tiers returns early and leaves the row empty.
                        if (activity_info == null) {
                            return;
                        }
                        List<PromotionActivityFullDecrease> full_decrease = activity_info.getFull_decrease();
                        if (full_decrease == null || full_decrease.size() <= 0) {
                            return;
                        }
                        // One container holds a label for each tier, and the whole container is a
                        // single click target.
                        View noGiftLayout = inflater.inflate(R.layout.promotion_no_gift_item, null);
                        giftViewHolder.llPromotionParent.addView(noGiftLayout);
                        LinearLayout llNoGiftParent = (LinearLayout) noGiftLayout.findViewById(R.id.ll_no_gift_parent);
                        typeText = (TextView) noGiftLayout.findViewById(R.id.tv_no_gift_type);
                        LinearLayout llContent = (LinearLayout) noGiftLayout.findViewById(R.id.ll_no_gift_content);
                        // The content area takes weight 1 with a 10dp left margin and a 5dp right
                        // margin, both converted to pixels for the screen density.
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                        params.setMargins(DensityUtils.dp2px(mContext, 10), 0, DensityUtils.dp2px(mContext, 5), 0);
                        llContent.setLayoutParams(params);
                        // Cleared because titles still holds the labels of the previous
                        // label-style binding.
                        titles.clear();
                        for (int i = 0; i < full_decrease.size(); i++) {
                            TextView tvLabel = new TextView(mContext);
                            PromotionActivityFullDecrease promotionActivityFullDecrease = full_decrease.get(i);
                            activityName = "";
                            if (promotionActivityFullDecrease != null) {
                                // The title combines the spend threshold with the amount taken
                                // off, both passed as strings.
                                activityName = ShoppingUtils.getActivityTitle(promotionActivityDetailModel.getType(), promotionActivityFullDecrease.getCost() + "", promotionActivityFullDecrease.getDecrease() + "");
                                tvLabel.setText(activityName);
                            }
                            llContent.addView(tvLabel);
                            // A null entry still adds a label with no text set, and its text goes
                            // into titles too, so titles keeps one entry per label, in order.
                            titles.add(tvLabel.getText().toString());
                        }
                        // The model tag supplies the activity id on click. The keyed tag holds a
                        // copy of titles, so clearing titles in a later binding leaves this row's
                        // list unchanged.
                        llNoGiftParent.setTag(promotionActivityDetailModel);
                        llNoGiftParent.setTag(R.id.ll_no_gift_parent, new ArrayList<>(titles));
                        llNoGiftParent.setOnClickListener(noGiftClickListener);
                        break;
                    //多件满减
                    case 7:
                        if (activity_info == null) {
                            return;
                        }
                        List<PromotionActivityFullPieceDecrease> full_piece_decrease = activity_info.getFull_piece_decrease();
                        if (full_piece_decrease == null || full_piece_decrease.size() <= 0) {
                            return;
                        }
                        // Same container, layout and tagging as type 3, but each tier's threshold
                        // is a piece count.
                        View noPieceLayout = inflater.inflate(R.layout.promotion_no_gift_item, null);
                        giftViewHolder.llPromotionParent.addView(noPieceLayout);
                        LinearLayout llNoPieceParent = (LinearLayout) noPieceLayout.findViewById(R.id.ll_no_gift_parent);
                        typeText = (TextView) noPieceLayout.findViewById(R.id.tv_no_gift_type);
                        LinearLayout llPieceContent = (LinearLayout) noPieceLayout.findViewById(R.id.ll_no_gift_content);
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                        params.setMargins(DensityUtils.dp2px(mContext, 10), 0, DensityUtils.dp2px(mContext, 5), 0);
                        llPieceContent.setLayoutParams(params);
                        // Cleared for the same reason as in type 3, since this case refills the
                        // shared list.
                        titles.clear();
                        for (int i = 0; i < full_piece_decrease.size(); i++) {
                            TextView tvPieceLabel = new TextView(mContext);
                            PromotionActivityFullPieceDecrease promotionActivityFullPieceDecrease = full_piece_decrease.get(i);
                            activityName = "";
                            if (promotionActivityFullPieceDecrease != null) {
                                activityName = ShoppingUtils.getActivityTitle(promotionActivityDetailModel.getType(), promotionActivityFullPieceDecrease.getPiece() + "",
                                        promotionActivityFullPieceDecrease.getDecrease() + "");
                                tvPieceLabel.setText(activityName);
                            }
                            llPieceContent.addView(tvPieceLabel);
                            // Keeps titles one-to-one with the labels, including labels left
                            // without text.
                            titles.add(tvPieceLabel.getText().toString());
                        }
                        llNoPieceParent.setTag(promotionActivityDetailModel);
                        // Copied for the same reason as in type 3.
                        llNoPieceParent.setTag(R.id.ll_no_gift_parent, new ArrayList<>(titles));
                        llNoPieceParent.setOnClickListener(noGiftClickListener);
                        break;
                    //多件折扣
                    case 13:
                        if (activity_info == null) {
                            return;
                        }
                        List<PromotionActivityFullPieceDiscount> full_piece_discount = activity_info.getFull_piece_discount();
                        if (full_piece_discount == null || full_piece_discount.size() <= 0) {
                            return;
                        }
                        // Same container and tagging as the other label-style cases, with a piece
                        // threshold and a discount value per tier.
                        View piecedisLayout = inflater.inflate(R.layout.promotion_no_gift_item, null);
                        giftViewHolder.llPromotionParent.addView(piecedisLayout);
                        LinearLayout llPieceDisParent = (LinearLayout) piecedisLayout.findViewById(R.id.ll_no_gift_parent);
                        typeText = (TextView) piecedisLayout.findViewById(R.id.tv_no_gift_type);
                        LinearLayout llPieceDisContent = (LinearLayout) piecedisLayout.findViewById(R.id.ll_no_gift_content);
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                        params.setMargins(DensityUtils.dp2px(mContext, 10), 0, DensityUtils.dp2px(mContext, 5), 0);
                        llPieceDisContent.setLayoutParams(params);
                        titles.clear();
                        for (int i = 0; i < full_piece_discount.size(); i++) {
                            PromotionActivityFullPieceDiscount promotionActivityFullPieceDiscount = full_piece_discount.get(i);
                            TextView tvPieceDisLabel = new TextView(mContext);
                            activityName = "";
                            if (promotionActivityFullPieceDiscount != null) {
                                // The discount is multiplied by ten before it is turned into a
                                // string, so 0.5 becomes "5.0".
                                activityName = ShoppingUtils.getActivityTitle(promotionActivityDetailModel.getType(), promotionActivityFullPieceDiscount.getPiece() + "",
                                        String.valueOf(promotionActivityFullPieceDiscount.getDiscount() * 10.0));
                                tvPieceDisLabel.setText(activityName);
                            }
                            // The text is read here before the label is added; the order does not
                            // change what titles receives.
                            titles.add(tvPieceDisLabel.getText().toString());
                            llPieceDisContent.addView(tvPieceDisLabel);
                        }
                        llPieceDisParent.setTag(promotionActivityDetailModel);
                        llPieceDisParent.setTag(R.id.ll_no_gift_parent, new ArrayList<>(titles));
                        llPieceDisParent.setOnClickListener(noGiftClickListener);
                        break;
                    //满减折扣
                    case 9:
                        if (activity_info == null) {
                            return;
                        }
                        List<PromotionActivityFullDiscount> full_discount = activity_info.getFull_discount();
                        if (full_discount == null || full_discount.size() <= 0) {
                            return;
                        }
                        // Same as type 13, except that each tier's threshold is a cost instead of
                        // a piece count.
                        View disLayout = inflater.inflate(R.layout.promotion_no_gift_item, null);
                        giftViewHolder.llPromotionParent.addView(disLayout);
                        LinearLayout llDisParent = (LinearLayout) disLayout.findViewById(R.id.ll_no_gift_parent);
                        typeText = (TextView) disLayout.findViewById(R.id.tv_no_gift_type);
                        LinearLayout llDisContent = (LinearLayout) disLayout.findViewById(R.id.ll_no_gift_content);
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                        params.setMargins(DensityUtils.dp2px(mContext, 10), 0, DensityUtils.dp2px(mContext, 5), 0);
                        llDisContent.setLayoutParams(params);
                        titles.clear();
                        
                        for (int i = 0; i < full_discount.size(); i++) {
                            PromotionActivityFullDiscount promotionActivityFullDiscount = full_discount.get(i);
                            TextView tvDisLabel = new TextView(mContext);
                            activityName = "";
                            if (promotionActivityFullDiscount != null) {
                                activityName = ShoppingUtils.getActivityTitle(promotionActivityDetailModel.getType(), promotionActivityFullDiscount.getCost() + "",
                                        String.valueOf(promotionActivityFullDiscount.getDiscount() * 10.0));
                                tvDisLabel.setText(activityName);
                            }
                            titles.add(tvDisLabel.getText().toString());
                            llDisContent.addView(tvDisLabel);
                        }
                        llDisParent.setTag(promotionActivityDetailModel);
                        llDisParent.setTag(R.id.ll_no_gift_parent, new ArrayList<>(titles));
                        llDisParent.setOnClickListener(noGiftClickListener);
                        break;
                    // Unmatched codes build nothing, and typeText stays null for them.
                    default:
                        break;
                }
            }
            // Runs after each case that finished without an early return. For gift types it sets
            // the label of the last entry built, which may be invisible. For label types it sets
            // the single container's label.
            if (typeText != null) {
                typeText.setText(activityType);
            }
        }
    }
    
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == PROMOTION_NORMAL) {
            // The layout chosen here must match the holder that getViewHolder returns for the same
            // view type.
            return R.layout.promotion_normal_item;
        } else if (viewType == PROMOTION_TITLE) {
            return R.layout.product_item_title;
        }
        return R.layout.promotion_normal_item;
    }
    
    /**
     * Holds the container that onBindItem empties and refills, plus a large divider. Both fields
     * are filled by its generated view binding.
     */
    static class GiftViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_promotion_parent)
        LinearLayout llPromotionParent;
        @BindView(R.id.divider_big)
        View dividerBig;
        
        public GiftViewHolder(View itemView) {
            super(itemView);
        }
    }
    
    /**
     * Adds nothing to the base holder. Title rows are never filled by onBindItem.
     */
    static class TitleViewHolder extends BaseViewHolder {
        
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
