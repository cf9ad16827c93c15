/*
 * Renders the shopping-cart rows of a vlayout sub-list and keeps the cart's selection state and
 * running total. Each row's layout comes from its bean's type: 1 is an add-on offer, -1 an
 * activity header, and every other type a normal product row. shopBeanList holds the displayed
 * rows, while originShopBeanList, filled only through setOriginShopBeanList, is where parents,
 * linked child SKUs and type-3 (store-wide discount) rows are looked up. If that list is never
 * filled, those lookups find nothing. Clicks change flags on the beans, adjust totalPrice and post
 * the results through EventBusUtils under string tags for the host to act on.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.SwipeMenuLayout;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.activity.DiscountProductListActivity;
import com.dratavia.park.main.model.model.CartDeleteBean;
import com.dratavia.park.main.model.model.CartShopDetailBean;
import com.dratavia.park.main.model.model.ShoppingAct;
import com.dratavia.park.main.model.model.ShoppingGift;
import com.dratavia.park.main.ui.tools.CartViewType;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.SpecControlView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CartLinearNormalAdapter extends BaseSubAdapter {

    /**
     * Used to read dimensions, start activities and show toasts from the click listeners.
     */
    private Context context;

    /**
     * 分割列表
     */
    private List<CartShopDetailBean> shopBeanList = new ArrayList<>();
    /**
     * 源数据
     */
    private List<CartShopDetailBean> originShopBeanList = new ArrayList<>();
    /**
     * 设备宽度
     */
    private float deviceWidth;
    /**
     * 商品总价
     */
    private float totalPrice = 0f;
    /**
     * 是否全选或者反选了列表中的全部选项
     */
    private boolean allCheckChange = false;


    public CartLinearNormalAdapter(Context context,
                                   LayoutHelper helper,
                                   List<CartShopDetailBean> list) {
        // The base class receives the starting size as its item count; only
        // clearTargetSingleDiscountProducts changes it later through setItemCount.
        super(context, helper, list.size());
        this.context = context;
        shopBeanList.clear();
        shopBeanList.addAll(list);
        // Every bind method uses this width for its row's layout params.
        deviceWidth = DensityUtils.getDeviceWidth(context);
    }

    /**
     * Bean type 1 maps to TYPE_SHOPPING_EXTRA (extra product row), type -1 to
     * TYPE_SHOPPING_ACT_HEADER (activity header), and every other type, including 0 and 3, to
     * TYPE_SHOPPING_FORMAL (normal row). Positions past the list return 0, which
     * gets the normal layout and is never bound.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= shopBeanList.size()) {
            return 0;
        }
        CartShopDetailBean bean = shopBeanList.get(position);
        if (bean.getType() == 1) {
            return CartViewType.TYPE_SHOPPING_EXTRA;
        } else if (bean.getType() == -1) {
            return CartViewType.TYPE_SHOPPING_ACT_HEADER;
        } else {
            return CartViewType.TYPE_SHOPPING_FORMAL;
        }
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (CartViewType.TYPE_SHOPPING_EXTRA == viewType) {
            // partView and holder are assigned, not declared, here, so they are fields of
            // BaseSubAdapter.
            partView = mLayoutInflater.inflate(R.layout.layout_item_cart_extra, parent, false);
        } else if (CartViewType.TYPE_SHOPPING_ACT_HEADER == viewType) {
            partView = mLayoutInflater.inflate(R.layout.layout_cart_act_header, parent, false);
        } else {
            partView = mLayoutInflater.inflate(R.layout.layout_item_cart_normal, parent, false);
        }
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // The delete button shrinks shopBeanList without changing the item count, so the base
        // class can still ask for positions past the end; those are skipped.
        if (position >= shopBeanList.size()) {
            return;
        }
        final CartShopDetailBean bean = shopBeanList.get(position);
        if (bean == null) {
            return;
        }
        // The type is recomputed from the bean so the bind method always matches the layout chosen
        // in onCreateViewHolder for the same position.
        int itemViewType = getItemViewType(position);
        if (CartViewType.TYPE_SHOPPING_EXTRA == itemViewType) {
            bindExtraProduct(holder, bean, position);
        } else if (CartViewType.TYPE_SHOPPING_ACT_HEADER == itemViewType) {
            bindActTitle(holder, bean, position);
        } else {
            bindNormalProduct(holder, bean, position);
        }
    }

    /**
     * The row height is built from dimension resources: the base height, plus the gift strip when
     * gifts exist, plus the activity divider on the first row or at the start of a run of type-3
     * rows; for example, a type-3 row with gifts after a type-0 row gets base + gift + divider.
     */
    private void bindNormalProduct(BaseSubViewHolder holder, final CartShopDetailBean bean, int position) {
        List<ShoppingGift> giftList = bean.getGift();
        View divider = holder.itemView.findViewById(R.id.divider_normal);
        TextView tvGift = (TextView) holder.itemView.findViewById(R.id.tv_gift);
        ImageView ivIndicator = (ImageView) holder.itemView.findViewById(R.id.iv_gift_indicator);
        View topDivider = holder.itemView.findViewById(R.id.top_divider);
        View actDescDivider = holder.itemView.findViewById(R.id.delete_divider);
        // getDimension returns pixels as a float; the sum is truncated to int only when the layout
        // params are built.
        float height = context.getResources().getDimension(R.dimen.cart_normal_height);
        if (giftList != null && !giftList.isEmpty()) {
            divider.setVisibility(View.GONE);
            tvGift.setVisibility(View.VISIBLE);
            ivIndicator.setVisibility(View.VISIBLE);
            // With gifts Cup×2 and Pen×1 the builder holds the prefix followed by "Cupx2,Penx1,",
            // and the last comma is then removed.
            StringBuilder giftBuilder = new StringBuilder("赠品: ");
            for (ShoppingGift gift : giftList) {
                giftBuilder.append(gift.getTitle() + "x" + gift.getQuantity() + ",");
            }
            // The list is known to be non-empty here, so a trailing comma always exists and
            // lastIndexOf cannot return -1.
            giftBuilder.deleteCharAt(giftBuilder.lastIndexOf(","));
            tvGift.setText(giftBuilder.toString());
            height += context.getResources().getDimension(R.dimen.cart_gift_height);
        } else {
            divider.setVisibility(View.VISIBLE);
            tvGift.setVisibility(View.GONE);
            ivIndicator.setVisibility(View.GONE);
        }
        // Both dividers are hidden first because holders are recycled; without this reset a row
        // could keep dividers shown for a different position.
        topDivider.setVisibility(View.GONE);
        actDescDivider.setVisibility(View.GONE);
        // Position 0 always gets the dividers. Otherwise only a type-3 row whose predecessor is
        // not type 3 gets them, and reading position - 1 is in range because position is not 0 in
        // that branch.
        if (position == 0) {
            //第一个设置了top_divider
            topDivider.setVisibility(View.VISIBLE);
            actDescDivider.setVisibility(View.VISIBLE);
            height += context.getResources().getDimension(R.dimen.cart_act_divider_height);
        } else if (bean.getType() == 3 && shopBeanList.get(position - 1).getType() != 3) {
            //全场满减,但是前一个类型不是全场满减
            topDivider.setVisibility(View.VISIBLE);
            actDescDivider.setVisibility(View.VISIBLE);
            height += context.getResources().getDimension(R.dimen.cart_act_divider_height);
        }
        // An explicit width and height replace whatever layout params the inflated view carried.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) deviceWidth, (int) height);
        holder.itemView.setLayoutParams(lp);
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.itemView.findViewById(R.id.cart_normal_swipe_menu);
        //商品布局
        RelativeLayout rl_cart_normal = (RelativeLayout) holder.itemView.findViewById(R.id.rl_cart_normal);
        //商品的选择框
        CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.cb_item_shopping);
        //商品的图片
        FrescoImageView fresco_item_shopping = (FrescoImageView) holder.itemView.findViewById(R.id.img_item_shopping);
        //商品的flagIcon
        ImageView ivFlag = (ImageView) holder.itemView.findViewById(R.id.iv_flag);
        //商品详情的布局区域
        RelativeLayout rlShopDetail = (RelativeLayout) holder.itemView.findViewById(R.id.rl_shop_detail);
        //商品名称
        TextView tv_item_shopping_name = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_name);
        //商品规格
        TextView tv_item_shopping_specific = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_specific);
        //商品的价格
        TextView tv_item_shopping_price = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_price);
        //商品件数
        TextView tv_item_shopping_num = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_num);
        //商品规格选择器
        SpecControlView specControlView = (SpecControlView) holder.itemView.findViewById(R.id.view_spec);
        //删除按钮
        TextView tvDeleteBtn = (TextView) holder.itemView.findViewById(R.id.tv_normal_delete);
        //商品活动区域
        TextView tvActChange = (TextView) holder.itemView.findViewById(R.id.tv_change_promotion);


        // The listeners are single instances shared by all rows, so each row's bean travels as the
        // view's tag and is read back at click time.
        rl_cart_normal.setTag(bean);
        rl_cart_normal.setOnClickListener(onProductClickListener);

        // Swiping to the delete menu is turned off in edit mode.
        swipeMenuLayout.setSwipeEnable(!bean.isEdit());
        swipeMenuLayout.setTag(bean);
        // The delete button carries the swipe layout, whose own tag is the bean, so the delete
        // handler can reach both the bean and the menu it must close.
        tvDeleteBtn.setTag(swipeMenuLayout);
        tvDeleteBtn.setOnClickListener(onDeleteClickListener);

        // Edit mode and checkout use separate flags, so the checkbox shows editSelect in edit mode
        // and select otherwise.
        if (bean.isEdit()) {
            checkBox.setChecked(bean.isEditSelect());
        } else {
            checkBox.setChecked(bean.isSelect());
        }
        if (bean.getIcon() != null) fresco_item_shopping.setImageURL(bean.getIcon());

        // Only act_type 6 shows the flag icon; every other value hides it, which also clears a
        // flag left on a recycled view.
        if (bean.getAct_type() == 6) ivFlag.setVisibility(View.VISIBLE);
        else ivFlag.setVisibility(View.GONE);
        //商品的标题和规格
        if (!StringUtils.isEmpty(bean.getProduct_title())) {
            tv_item_shopping_name.setText(bean.getProduct_title());
        } else {
            tv_item_shopping_name.setText("");
        }
        if (!StringUtils.isEmpty(bean.getSpec())) {
            tv_item_shopping_specific.setText(bean.getSpec());
        } else {
            tv_item_shopping_specific.setText("");
        }
        tv_item_shopping_price.setText("¥" + bean.getPrice());
        tv_item_shopping_num.setText("X" + bean.getQuantity());

        // The quantity and spec editor replaces the detail area only for type-0 rows in edit mode;
        // other types keep showing their details even while editing.
        if (bean.isEdit() && bean.getType() == 0) {
            specControlView.setVisibility(View.VISIBLE);
            rlShopDetail.setVisibility(View.GONE);
        } else {
            rlShopDetail.setVisibility(View.VISIBLE);
            specControlView.setVisibility(View.GONE);
        }
        //编辑布局的一些能力
        if (!StringUtils.isEmpty(bean.getSpec())) {
            specControlView.setSpecName(bean.getSpec());
        }

        // The quantity limit comes from the bean, and the change listener writes each new count
        // straight back into the same bean.
        specControlView.setNum(bean.getQuantity(), bean.getLimit_num());
        specControlView.setOnNumChangeListener(new SpecControlView.OnNumChangeListener() {
            @Override
            public void onChange(int currentNum) {
                bean.setQuantity(currentNum);
            }
        });
        specControlView.setSpecTag(bean);
        // The click handler reads the bean from the tag of the view it is given and posts it under
        // "get_product_spec".
        specControlView.setSpecNameClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.post((CartShopDetailBean) v.getTag(), "get_product_spec");
            }
        });
        checkBox.setTag(bean);
        checkBox.setOnClickListener(onCheckClickListener);

        List<List<ShoppingAct>> activities = bean.getActivities();
        // The switch-promotion control appears only when the row has more than one activity group.
        // Otherwise its listener is cleared so that a recycled view cannot post a stale bean.
        if (activities != null && activities.size() > 1) {
            //显示选择活动组件
            tvActChange.setVisibility(View.VISIBLE);
            tvActChange.setTag(bean);
            tvActChange.setOnClickListener(promotionClickListener);
        } else {
            tvActChange.setVisibility(View.GONE);
            tvActChange.setOnClickListener(null);
        }
    }


    /**
     * The header height is the header dimension plus the activity divider height.
     */
    private void bindActTitle(BaseSubViewHolder holder, final CartShopDetailBean bean, final int position) {
        float height = context.getResources().getDimension(R.dimen.cart_act_content_header) + context.getResources().getDimension(R.dimen.cart_act_divider_height);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) deviceWidth, (int) height);
        holder.itemView.setLayoutParams(lp);
        TextView tv_act_type = (TextView) holder.itemView.findViewById(R.id.tv_act_type);
        TextView tv_act_title = (TextView) holder.itemView.findViewById(R.id.tv_act_title);
        tv_act_type.setText(bean.getAct_type_text());
        tv_act_title.setText(bean.getAct_title());
        // The position is stored instead of the bean because the click handler also needs the row
        // that follows the header.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(onActTitleClickListener);
    }

    /**
     * 满多少钱 可以换购的商品
     */
    private void bindExtraProduct(BaseSubViewHolder holder, final CartShopDetailBean bean, int position) {
        // Add-on rows use a fixed height of 60dp, converted to pixels.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) deviceWidth, DensityUtils.dp2px(context, 60f));
        holder.itemView.setLayoutParams(lp);
        ParkFrescoImageView iv_image = (ParkFrescoImageView) holder.itemView.findViewById(R.id.iv_image);
        TextView tv_new_price = (TextView) holder.itemView.findViewById(R.id.tv_new_price);
        TextView tv_old_price = (TextView) holder.itemView.findViewById(R.id.tv_old_price);
        TextView tvAdd = (TextView) holder.itemView.findViewById(R.id.tv_extra_add);
        //设置图标
        if (!StringUtils.isEmpty(bean.getIcon())) iv_image.setImageURL(bean.getIcon());
        // Html.fromHtml renders the price inside a coloured font tag, followed by the product
        // title.
        tv_new_price.setText(Html.fromHtml("仅需 <font color='#ED5564'>" + bean.getPrice() + "元</font> 可到" + bean.getProduct_title()));
        tv_old_price.setText("原价" + bean.getBase_price());
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // In edit mode the tags and listeners are cleared so a recycled view cannot act on another
        // row. INVISIBLE keeps the add button's space, so the layout does not shift.
        if (bean.isEdit()) {
            //不能点击的状态
            tvAdd.setTag(null);
            tvAdd.setOnClickListener(null);
            holder.itemView.setTag(null);
            holder.itemView.setOnClickListener(null);
            tvAdd.setVisibility(View.INVISIBLE);
        } else {
            //添加选择按钮的点击事件
            tvAdd.setVisibility(View.VISIBLE);
            tvAdd.setTag(bean);
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that ViewUtils.isFastClick() flags are dropped.
                    if (!ViewUtils.isFastClick()) {
                        CartShopDetailBean bean = (CartShopDetailBean) v.getTag();
                        // An add-on can be added only while its parent is selected. The parent is
                        // matched in originShopBeanList by parent_product_id and parent_sku_id.
                        if (isParentSelect(bean)) {
                            EventBusUtils.post(bean, "add_single_discount_to_cart");
                        } else {
                            // getParent never returns null; when nothing matches it returns a new
                            // empty bean, and the toast then shows that bean's default title.
                            CartShopDetailBean parent = getParent(bean);
                            ToastUtils.showToastShort(context, "请先选择" + parent.getProduct_title());
                        }
                    }
                }
            });
            //点击跳转商品详情
            holder.itemView.setTag(bean);
            // The row click opens the product page with the id passed as a String through "" +
            // concatenation.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartShopDetailBean shopBean = (CartShopDetailBean) v.getTag();
                    Intent detailsIntent = new Intent(context, ProductCardDetailActivity.class);
                    detailsIntent.putExtra("product_id", "" + shopBean.getProduct_id());
                    detailsIntent.putExtra("product_from_cart", true);
                    context.startActivity(detailsIntent);
                }
            });
        }
    }

    /**
     * 商品点击事件
     */
    private View.OnClickListener onProductClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // In edit mode the click is ignored, so only checkout mode opens the product page.
            CartShopDetailBean bean = (CartShopDetailBean) v.getTag();
            if (!bean.isEdit()) {
                Intent detailsIntent = new Intent(context, ProductCardDetailActivity.class);
                detailsIntent.putExtra("product_id", "" + bean.getProduct_id());
                detailsIntent.putExtra("product_from_cart", true);
                context.startActivity(detailsIntent);
            }
        }
    };

    private View.OnClickListener onDeleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row is removed first, then its linked children, and then, if no type-0 row is
            // still selected, every type-3 row. The remaining products and the removed rows are
            // then posted for the host to act on.
            SwipeMenuLayout swipeLayout = (SwipeMenuLayout) v.getTag();
            CartDeleteBean deleteBean = new CartDeleteBean();
            List<CartShopDetailBean> deleteList = new ArrayList<>();
            List<CartShopDetailBean> deleteGlobalList = new ArrayList<>();
            CartShopDetailBean bean = (CartShopDetailBean) swipeLayout.getTag();
            shopBeanList.remove(bean);
            deleteList.add(bean);
            // A type-3 row deleted directly is also reported as a store-wide discount deletion.
            if (bean.getType() == 3) {
                deleteGlobalList.add(bean);
            }
            //移除所有强关联的数据产品
            shopBeanList.removeAll(getSingleDiscountList(bean));

            //处理全场满减
            if (!isSomeoneParentSelect()) {
                // Type-3 rows come from originShopBeanList, so this can include rows no longer
                // displayed. Each one is reported in both the global list and the local list.
                List<CartShopDetailBean> list = getGlobalDiscountList();
                for (CartShopDetailBean item : list) {
                    shopBeanList.remove(item);
                    deleteGlobalList.add(item);
                    deleteList.add(item);
                }
            }

            //开始回调
            deleteBean.setLoginShoplList(getProductList());
            // getProductList runs after the removals above, so it holds only the normal and type-3
            // rows that remain.
            deleteBean.setLocalShoplList(deleteList);
            EventBusUtils.post(deleteGlobalList, "delete_global_discount_cart_shop");
            EventBusUtils.post(deleteBean, "delete_local_cart_shop");
            swipeLayout.smoothClose();
        }
    };

    /**
     * 活动Header的点击事件,跳转到活动页面
     */
    private View.OnClickListener onActTitleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in bindActTitle is an autoboxed int and is unboxed here to look the
            // header up again.
            int position = (int) v.getTag();
            CartShopDetailBean bean = shopBeanList.get(position);
            Intent intent = new Intent(context, DiscountProductListActivity.class);
            intent.putExtra("activity_id", bean.getAct_id());
            intent.putExtra("product_from_cart", true);
            ArrayList<String> actTags = new ArrayList<String>();

            //将当前的活动的关联tag传递过去
            CartShopDetailBean nextBean = position + 1 < shopBeanList.size() ? shopBeanList.get(position + 1) : null;
            // The header's tags come from the row right after it. For example, if that row's
            // activities are [[A(id 5), B], [C(id 7)]] and the header's act_id is 7, actTags
            // becomes [title of C]. If the header is the last row or no group matches, the list
            // stays empty.
            if (nextBean != null) {
                List<List<ShoppingAct>> activities = nextBean.getActivities();
                if (activities != null && !activities.isEmpty()) {
                    for (List<ShoppingAct> act : activities) {
                        if (act != null && !act.isEmpty()) {
                            ShoppingAct shoppingAct = act.get(0);
                            if (shoppingAct != null) {
                                // Only the first entry of each group is checked against the
                                // header's act_id, and the search stops at the first matching
                                // group.
                                if (shoppingAct.getAct_id() == bean.getAct_id()) {
                                    for (ShoppingAct item : act) {
                                        actTags.add(item.getTitle());
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            intent.putStringArrayListExtra("activity_info", actTags);
            context.startActivity(intent);
        }
    };

    private View.OnClickListener onCheckClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // While a select-all or deselect-all is in effect, single checkbox clicks are ignored.
            // The flag stays set until setAllCheckChange(false) is called.
            if (allCheckChange) {
                return;
            }
            // totalPrice is adjusted by price × quantity on each toggle: selecting a row priced
            // 12.5 with quantity 2 adds 25, and clearing it subtracts 25. It only matches the
            // selections if it started from a matching value, and changeAllSelectStatus is the
            // only place it is rebuilt from scratch.
            CartShopDetailBean bean = (CartShopDetailBean) v.getTag();
            // The edit-mode branch changes only editSelect; select and the checkout state are left
            // untouched.
            if (bean.isEdit()) {
                //删除按钮的选中
                bean.setEditSelect(!bean.isEditSelect());
                if (bean.isEditSelect()) {
                    totalPrice += bean.getPrice() * bean.getQuantity();
                } else {
                    totalPrice -= bean.getPrice() * bean.getQuantity();
                }
                EventBusUtils.post(totalPrice, "update_total_price");
                notifyDataSetChanged();
                EventBusUtils.post(isAllShopEditSelect(), "cart_shop_is_all_selected");
            } else {
                //普通结算按钮状态
                bean.setSelect(!bean.isSelect());

                // The checkout branch toggles select. Whether the row was selected or cleared, its
                // linked children from the origin list are then marked deleted and unselected.
                if (bean.isSelect()) {
                    totalPrice += bean.getPrice() * bean.getQuantity();
                } else {
                    totalPrice -= bean.getPrice() * bean.getQuantity();
                }
                EventBusUtils.post(totalPrice, "update_total_price");
                // Only type-0 rows are checked, so this result is already final before the
                // children and type-3 rows below are changed.
                EventBusUtils.post(isAllParentSelect(), "cart_shop_is_all_selected");
                //需要更新强关联的所有商品
                List<CartShopDetailBean> returnList = new ArrayList<>();
                returnList.add(bean);
                // getSingleDiscountList returns an empty list for any row that is not type 0, so
                // only parent products affect linked rows.
                List<CartShopDetailBean> dataList = getSingleDiscountList(bean);
                for (CartShopDetailBean item : dataList) {
                    //强关联的全部置为未选中并且隐藏
                    item.setDelete(true);
                    item.setSelect(false);
                    //添加所有关联商品
                    returnList.add(item);
                }
                //更新所有的全场满减
                if (!isSomeoneParentSelect()) {
                    // When no parent is selected, every type-3 row loses its selection. Its price
                    // is subtracted only if it was selected, so the total is posted a second time
                    // with the corrected value.
                    List<CartShopDetailBean> globalList = getGlobalDiscountList();
                    for (CartShopDetailBean item : globalList) {
                        if (item.isSelect()) {
                            totalPrice -= item.getPrice() * item.getQuantity();
                        }
                        item.setSelect(false);
                        //全件满减移除列表操作
                        item.setDelete(true);
                        returnList.add(item);
                    }
                    EventBusUtils.post(totalPrice, "update_total_price");
                }

                // On every deselect this event fires, with the row itself when it is type 3 and
                // with an empty list otherwise.
                if (!bean.isSelect()) {
                    //回调全场满减移除
                    List<CartShopDetailBean> deleteGlobalList = new ArrayList<>();
                    if (bean.getType() == 3) {
                        deleteGlobalList.add(bean);
                    }
                    EventBusUtils.post(deleteGlobalList, "delete_global_discount_cart_shop");
                }
                //回调更新列表选择框
                EventBusUtils.post(returnList, "cart_shop_update_select");
            }
        }
    };

    private View.OnClickListener promotionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CartShopDetailBean bean = (CartShopDetailBean) view.getTag();
            EventBusUtils.post(bean, "event_cart_shop_change_promotion");
        }
    };

    /**
     * 切换编辑状态
     *
     * @param isEdit 是否处于编辑状态
     */
    public void changeAllEditState(Boolean isEdit) {
        // Sets the edit flag on every displayed row; editSelect and select keep their values.
        for (CartShopDetailBean vo : shopBeanList) {
            vo.setEdit(isEdit);
        }
        notifyDataSetChanged();
    }

    /**
     * 切换编辑状态的选择状态
     */
    public void changeAllEditSelectState(Boolean isSelect) {
        // Sets editSelect on every row of every type without touching totalPrice, then redraws.
        for (CartShopDetailBean vo : shopBeanList) {
            vo.setEditSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * This setter is the only way to clear the flag that changeAllSelectStatus sets, so single
     * checkbox clicks stay blocked until it is called with false.
     */
    public void setAllCheckChange(boolean allCheckChange) {
        this.allCheckChange = allCheckChange;
    }

    /**
     * 提供全选或者反选功能
     */
    public void changeAllSelectStatus(boolean select) {
        //标记为全选或反选中
        allCheckChange = true;
        // The total is rebuilt from scratch: zero on deselect, otherwise the sum of price ×
        // quantity over every row except add-on offers (type 1), which stay as they are.
        float total = 0f;
        //更新每一个商品的状态
        for (CartShopDetailBean vo : shopBeanList) {
            // Type-1 rows keep their select flag and add nothing to the total.
            if (vo.getType() == 1) continue;
            vo.setSelect(select);
            if (!select) continue;
            total += vo.getPrice() * vo.getQuantity();
        }
        totalPrice = total;
        EventBusUtils.post(total, "update_total_price");
        notifyDataSetChanged();
        //全选和反选列表中的商品
        List<CartShopDetailBean> list = new ArrayList<>();
        // On select, each row other than types -1 and 1 is undeleted and reported. On deselect,
        // every row is reported, type-0 rows are made visible and all other types are marked
        // deleted.
        if (select) {
            //通知全部选择的商品
            for (CartShopDetailBean vo : shopBeanList) {
                if (isNormalAndAddedProduct(vo.getType())) {
                    //全选列表中的所有商品,包含了全场满减
                    vo.setSelect(select);
                    vo.setDelete(false);
                    list.add(vo);
                }
            }
        } else {
            //反选删除所有
            for (CartShopDetailBean vo : shopBeanList) {
                vo.setSelect(select);
                //只有正常商品改变为可见
                if (vo.getType() == 0) {
                    vo.setDelete(false);
                } else {
                    vo.setDelete(true);
                }
                list.add(vo);
            }
        }
        //回调更新列表选择框
        EventBusUtils.post(list, "cart_shop_update_select");
    }

    /**
     * 是否有处于选中的主商品
     *
     * @return true 代表存在已经选择的商品
     */
    public boolean isSomeoneParentSelect() {
        // Only type-0 rows count as parents, so an empty list or a list without type-0 rows gives
        // false.
        for (CartShopDetailBean vo : shopBeanList) {
            if (vo.getType() == 0 && vo.isSelect()) return true;
        }
        return false;
    }

    /**
     * 是否有选中的就编辑商品
     *
     * @return true 代表存在已经选中的编辑模式商品
     */
    public boolean isSomeoneParentEditSelect() {
        // Only type-0 rows are checked; with none present the result is false.
        for (CartShopDetailBean vo : shopBeanList) {
            if (vo.getType() == 0 && vo.isEditSelect()) return true;
        }
        return false;
    }

    /**
     * 是否有未选中的编辑模式主商品
     *
     * @return true 代表存在未选中的编辑模式主商品
     */
    public boolean isSomeoneParentEditUnSelect() {
        // Only type-0 rows are checked; with none present the result is false.
        for (CartShopDetailBean vo : shopBeanList) {
            if (vo.getType() == 0 && !vo.isEditSelect()) return true;
        }
        return false;
    }

    /**
     * 是否全部的主商品都已经处于选择状态
     *
     * @return true 都是选中的
     */
    public boolean isAllParentSelect() {
        // Vacuously true when no type-0 row exists, for example an empty list.
        for (CartShopDetailBean vo : shopBeanList) {
            if (vo.getType() == 0 && !vo.isSelect()) return false;
        }
        return true;
    }

    /**
     * 主商品是否都处于选中编辑模式
     *
     * @return true 代表已经全部选中
     */
    public boolean isAllParentEditSelect() {
        for (CartShopDetailBean vo : shopBeanList) {
            if (vo.getType() == 0 && !vo.isEditSelect()) return false;
        }
        return true;
    }

    public boolean isAllShopEditSelect() {
        // Checks every row except types -1 and 1, so type-3 rows count; an empty list gives true.
        for (CartShopDetailBean vo : shopBeanList) {
            if (!vo.isEditSelect() && isNormalAndAddedProduct(vo.getType())) return false;
        }
        return true;
    }

    /**
     * (主)商品的状态是否处于选择状态
     */
    public boolean isParentSelect(CartShopDetailBean product) {
        // The search runs over originShopBeanList, so it returns false until setOriginShopBeanList
        // has been called, and it reads the select flag of the bean held there.
        for (CartShopDetailBean vo : originShopBeanList) {
            if (product.getParent_product_id() == vo.getProduct_id() && product.getParent_sku_id() == vo.getSku_id()
                    && vo.isSelect()) {
                return true;
            }
        }
        return false;
    }

    public CartShopDetailBean getParent(CartShopDetailBean product) {
        // Uses the same match as isParentSelect but ignores selection, and the first match wins.
        for (CartShopDetailBean vo : originShopBeanList) {
            if (product.getParent_product_id() == vo.getProduct_id() && product.getParent_sku_id() == vo.getSku_id()) {
                return vo;
            }
        }
        // A new bean is returned instead of null, so callers can read its fields without a null
        // check.
        return new CartShopDetailBean();
    }

    /**
     * 获取正常类型的商品列表
     */
    public List<CartShopDetailBean> getProductList() {
        // Keeps every row whose type is neither -1 nor 1, which includes type 0, type 3 and any
        // other type.
        List<CartShopDetailBean> list = new ArrayList<>();
        for (CartShopDetailBean vo : shopBeanList) {
            if (isNormalAndAddedProduct(vo.getType())) {
                list.add(vo);
            }
        }
        return list;
    }

    /**
     * 移除主商品关联的加价购或者满多件商品
     *
     * @param product 当前主商品
     */
    public void clearTargetSingleDiscountProducts(CartShopDetailBean product) {
        // The list is allocated only on the first match, so the removal and refresh below run only
        // when at least one row is found.
        List<CartShopDetailBean> removeList = null;
        for (CartShopDetailBean vo : shopBeanList) {
            // Rows match on parent_product_id alone, so children of every SKU of that product are
            // removed.
            if (vo.getParent_product_id() == product.getProduct_id()) {
                if (removeList == null) removeList = new ArrayList<>();
                removeList.add(vo);
            }
        }
        // Both lists are trimmed, and the base class item count is updated so it matches the
        // displayed list again.
        if (removeList != null) {
            shopBeanList.removeAll(removeList);
            originShopBeanList.removeAll(removeList);
            setItemCount(shopBeanList.size());
            notifyDataSetChanged();
        }
    }

    /**
     * 获取选择的商品的集合
     *
     * @return 属于选择商品的集合
     */
    public ArrayList<CartShopDetailBean> getSelectShopList() {
        // Every row type whose select flag is set is collected, headers and add-ons included.
        ArrayList<CartShopDetailBean> list = new ArrayList<>();
        for (CartShopDetailBean vo : shopBeanList) {
            if (vo.isSelect()) list.add(vo);
        }
        return list;
    }

    /**
     * 获取编辑模式下选择的商品
     *
     * @return 被选择的商品列表
     */
    public List<CartShopDetailBean> getEditSelectShopList() {
        // Collects each edit-selected row; for a type-0 row its linked children from the origin
        // list are added as well.
        List<CartShopDetailBean> list = new ArrayList<>();

        for (CartShopDetailBean vo : shopBeanList) {
            if (vo.isEditSelect()) {
                list.add(vo);
                if (vo.getType() == 0) {
                    //将所有关联的商品也移除
                    List<CartShopDetailBean> discountList = getSingleDiscountList(vo);
                    for (CartShopDetailBean item : discountList) {
                        list.add(item);
                    }
                }
            }
        }
        //如果主商品都是选择状态就一并移除全场满减
        if (!isSomeoneParentEditUnSelect()) {
            // Type-3 rows are added only when no type-0 row is edit-unselected, which also holds
            // when there are no type-0 rows at all.
            for (CartShopDetailBean vo : shopBeanList) {
                if (vo.getType() == 3) list.add(vo);
            }
        }
        return list;
    }

    public ArrayList<CartShopDetailBean> getEditSelectRemoveGlobalShopList() {
        ArrayList<CartShopDetailBean> list = new ArrayList<>();
        // Type-3 rows are returned only when every type-0 row is edit-selected, vacuously so when
        // none exist; otherwise the list is empty.
        if (isAllParentEditSelect()) {
            for (CartShopDetailBean vo : shopBeanList) {
                if (vo.getType() == 3) list.add(vo);
            }
        }
        return list;
    }

    /**
     * 获取未选择的列表数据
     *
     * @return 非选择项列表
     */
    public List<CartShopDetailBean> getUnSelectShopList() {
        // Every row whose select flag is clear is returned, headers included.
        List<CartShopDetailBean> list = new ArrayList<>();
        for (CartShopDetailBean vo : shopBeanList) {
            if (!vo.isSelect()) {
                list.add(vo);
            }
        }
        return list;
    }

    /**
     * 获取编辑非选择编辑项商品列表
     *
     * @return 编辑非选择项的商品列表
     */
    public List<CartShopDetailBean> getEditUnSelectShopList() {
        // The full edit-selected list is built once and reused for every row below, so the cost
        // grows with both list sizes.
        List<CartShopDetailBean> editSelectList = getEditSelectShopList();
        List<CartShopDetailBean> sparseBooleans = new ArrayList<>();
        for (CartShopDetailBean vo : shopBeanList) {
            if (isNormalAndAddedProduct(vo.getType())) {
                // find stays true only when no edit-selected entry has the same sku_id, product_id
                // and act_id; rows of types -1 and 1 are never considered.
                boolean find = true;
                for (CartShopDetailBean bean : editSelectList) {
                    if (bean.getSku_id() == vo.getSku_id() && bean.getProduct_id() == vo.getProduct_id() && bean.getAct_id() == vo.getAct_id()) {
                        find = false;
                    }
                }
                if (find) {
                    sparseBooleans.add(vo);
                }
            }
        }
        return sparseBooleans;
    }

    /**
     * 是否编辑选项已经全选
     *
     * @return true 所有的商品都处于编辑选择模式中
     */
    public boolean isEditAllSelect() {
        List<CartShopDetailBean> shopDetailBeenList = new ArrayList<>();
        // Returns false at the first row, of any type, that is not edit-selected; an empty list
        // gives true.
        for (CartShopDetailBean vo : shopBeanList) {
            if (vo.isEditSelect()) continue;
            return false;
        }
        return true;
    }

    /**
     * 获取商品的默认的规格
     *
     * @param specList 规格的列表
     * @return 返回字符串的表示
     */
    public String getShopDefaultSpec(List<String> specList) {
        // Joins the entries with ";" and no trailing separator: ["Red", "XL"] becomes "Red;XL" and
        // an empty list gives "". A null list throws NullPointerException on size().
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < specList.size(); index++) {
            builder.append(specList.get(index));
            if (index < specList.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    public void setOriginShopBeanList(List<CartShopDetailBean> shopBeanList) {
        // Appends to whatever the list already holds; nothing in this class replaces or clears it.
        this.originShopBeanList.addAll(shopBeanList);
    }

    /**
     * 获取单个商品的关联(加价购和满多件)的商品
     *
     * @return 所有强关联的商品
     */
    @Deprecated
    private List<CartShopDetailBean> getSingleDiscountList(CartShopDetailBean vo) {
        List<CartShopDetailBean> deleteList = new ArrayList<>();
        // Only type-0 rows have linked children; any other type gets an empty list.
        if (vo.getType() != 0) return deleteList;
        CartShopDetailBean bean = null;
        // Takes the first origin bean with the same product_id, whatever its SKU, and returns a
        // new list holding its children_sku_list entries.
        for (CartShopDetailBean item : originShopBeanList) {
            if (item.getProduct_id() == vo.getProduct_id()) {
                bean = item;
                break;
            }
        }
        if (bean != null && bean.getChildren_sku_list() != null) {
            deleteList.addAll(bean.getChildren_sku_list());
        }
        return deleteList;
    }

    /**
     * 获取所有的全场满减商品
     *
     * @return 全场满减商品列表
     */
    private List<CartShopDetailBean> getGlobalDiscountList() {
        // Reads originShopBeanList, so type-3 rows already removed from the displayed list are
        // still returned.
        List<CartShopDetailBean> list = new ArrayList<>();
        for (CartShopDetailBean item : originShopBeanList) {
            if (item.getType() == 3) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 是否为正常的商品或者加价购的商品
     *
     * @param type 商品类型
     * @return true 为正常商品或者加价购
     */
    private boolean isNormalAndAddedProduct(int type) {
        // Every type except -1 (header) and 1 (add-on) counts, including 0, 3 and any unlisted
        // value.
        return type != -1 && type != 1;
    }
}
