/*
 * Renders cart entries in a vlayout sub-list as two row kinds: type 1 rows in a compact add-on
 * layout, and all other rows with a checkbox, a swipe delete menu and a quantity control.
 * shopBeanList holds the rows that are drawn and changed. originShopBeanList is filled through
 * setOriginShopBeanList and is searched for a row's parent, a type 0 row's children and every type
 * 3 entry. Taps change flags on the beans in place and keep a running totalPrice. Results are
 * posted through EventBus under string tags, and the subscribers to those tags do the actual cart
 * changes. The is/get query methods scan the lists to answer selection questions and build lists
 * for those subscribers.
 */
package com.dratavia.park.main.ui.addapter;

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
import com.dratavia.park.main.model.model.CartDeleteBean;
import com.dratavia.park.main.model.model.CartShopDetailBean;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.SpecControlView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CartLinearNormalAdapter extends BaseSubAdapter {
    /**
     * Rows that are drawn. Delete taps remove entries from this list, and any position at or past
     * its size is treated as an empty placeholder.
     */
    private List<CartShopDetailBean> shopBeanList = new ArrayList<>();
    /**
     * Lookup source for parents, children and type 3 entries. It is only ever appended to, so each
     * call to setOriginShopBeanList adds to what is already there, and every lookup takes the
     * first match.
     */
    private List<CartShopDetailBean> originShopBeanList = new ArrayList<>();
    private Context context;
    /**
     * deviceWidth is the pixel width given to every row. totalPrice is a float running sum of
     * price times quantity, added to and subtracted from as checkboxes toggle, and reset only by
     * changeAllSelectStatus.
     */
    private float deviceWidth,totalPrice = 0;
    /**
     * While true, row checkbox clicks are ignored. changeAllSelectStatus sets it, and only
     * setAllCheckChange clears it.
     */
    private boolean allCheckChange = false;

    public CartLinearNormalAdapter(Context context, LayoutHelper layoutHelper,List<CartShopDetailBean> shopBeanList) {
        // The item count handed to the base class is the size of the list at construction time.
        super(context, layoutHelper, shopBeanList.size());
        this.context = context;
        this.shopBeanList.clear();
        // The list object is copied so removals here leave the caller's list alone, but the beans
        // themselves are shared, so flag changes are seen by the caller.
        this.shopBeanList.addAll(shopBeanList);
        this.deviceWidth = DensityUtils.getDeviceWidth(context);
    }

    @Override
    public int getItemViewType(int position) {
        // 0x202: add-on (type 1) row, 0x201: regular cart row, 0: empty placeholder
        return position >= shopBeanList.size() ? 0 : (shopBeanList.get(position).getType() == 1 ? 0x202 : 0x201);
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType values come from getItemViewType. Type 0 gets a bare empty View, which the bind
        // method leaves untouched.
        if(0x202 == viewType) {
            partView = mLayoutInflater.inflate(R.layout.layout_item_cart_extra, parent, false);
        }else if (0x201 == viewType) {
            partView = mLayoutInflater.inflate(R.layout.layout_item_cart_normal, parent, false);
        }else{
            partView = new View(context);
        }
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, final int position, int offsetTotal) {
        // Guards positions that no longer have a bean, for example after a delete has shrunk the
        // list.
        if (shopBeanList.size() > position) {
            final CartShopDetailBean bean = shopBeanList.get(position);
            if(bean != null){
                SwipeMenuLayout smCartNormal;
                RelativeLayout rlCartNormal;
                FrescoImageView imgShopIcon;
                CheckBox cbShopIsCheck;
                TextView tvShopName;
                TextView tvShopSpecific;
                TextView tvShopPrice;
                TextView tvShopNum;
                TextView tvDelete;
                ViewGroup.LayoutParams params;
                ParkFrescoImageView ivImage;
                TextView tvNewPrice;
                TextView tvOldPrice;
                TextView tvExtraAdd;
                ImageView ivFlag;
                SpecControlView viewSpec;
                RelativeLayout rlShopDetail;
                // Add-on rows get the compact layout. Every other type falls to the normal row
                // branch.
                if(bean.getType() == 1){
                    // Fixed height of 60dp. For example, at a density of 3 this is 180px, and the
                    // width spans the whole device.
                    params = new ViewGroup.LayoutParams((int)deviceWidth, DensityUtils.dp2px(context,60));
                    holder.itemView.setLayoutParams(params);
                    ivImage = (ParkFrescoImageView) holder.itemView.findViewById(R.id.iv_image);
                    tvNewPrice = (TextView) holder.itemView.findViewById(R.id.tv_new_price);
                    tvOldPrice = (TextView) holder.itemView.findViewById(R.id.tv_old_price);
                    tvExtraAdd = (TextView) holder.itemView.findViewById(R.id.tv_extra_add);
                    if(!StringUtils.isEmpty(bean.getIcon())){
                        ivImage.setImageURL(bean.getIcon());
                    }
                    // The price is wrapped in a font color tag so that Html.fromHtml draws just
                    // the amount in red, followed by the product title.
                    String info = "仅需 <font color='#ED5564'>" + bean.getPrice() + "元</font> 可到"+ bean.getProduct_title();
                    tvNewPrice.setText(Html.fromHtml(info));
                    tvOldPrice.setText("原价" + bean.getBase_price());
                    // Paint.setFlags replaces the paint's whole flag set with the strike-through
                    // flag alone.
                    tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    // In edit mode the add button is hidden with INVISIBLE, so it still keeps its
                    // space in the layout.
                    if(bean.isEdit()){
                        tvExtraAdd.setVisibility(View.INVISIBLE);
                    }else{
                        tvExtraAdd.setVisibility(View.VISIBLE);
                    }
                    // The bean is stored on the view and read back in the listener, so a click
                    // always acts on the bean bound most recently to this recycled view.
                    tvExtraAdd.setTag(bean);
                    tvExtraAdd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicks that ViewUtils.isFastClick reports as rapid repeats are
                            // ignored.
                            if(!ViewUtils.isFastClick()){
                                CartShopDetailBean itemBean = (CartShopDetailBean) v.getTag();
                                // The parent is searched for in originShopBeanList by matching
                                // parent_product_id to product_id, and it must be selected.
                                // Otherwise a toast names the parent, and getParent hands back an
                                // empty bean when no match exists.
                                if(isParentSelect(itemBean)){
                                    EventBusUtils.post(itemBean,"add_single_discount_to_cart");
                                }else{
                                    CartShopDetailBean parentDetail = getParent(itemBean);
                                    ToastUtils.showToastShort(context,"请先选择"+parentDetail.getProduct_title());
                                }
                            }
                        }
                    });
                    holder.itemView.setTag(bean);
                    // Tapping anywhere on an add-on row opens the product detail screen, in edit
                    // mode too.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CartShopDetailBean itemBean = (CartShopDetailBean) v.getTag();
                            Intent intent = new Intent(context, ProductCardDetailActivity.class);
                            // The id is sent as a String by concatenating it with an empty string.
                            intent.putExtra("product_id", "" + itemBean.getProduct_id());
                            intent.putExtra("product_from_cart", true);
                            context.startActivity(intent);
                        }
                    });
                }else{
                    // Normal rows are 80dp high.
                    params = new ViewGroup.LayoutParams((int)deviceWidth, DensityUtils.dp2px(context, 80));
                    holder.itemView.setLayoutParams(params);
                    smCartNormal = (SwipeMenuLayout) holder.itemView.findViewById(R.id.cart_normal_swipe_menu);
                    rlCartNormal = (RelativeLayout) holder.itemView.findViewById(R.id.rl_cart_normal);
                    cbShopIsCheck = (CheckBox) holder.itemView.findViewById(R.id.cb_item_shopping);
                    imgShopIcon = (FrescoImageView) holder.itemView.findViewById(R.id.img_item_shopping);
                    ivFlag = (ImageView) holder.itemView.findViewById(R.id.iv_flag);
                    rlShopDetail = (RelativeLayout) holder.itemView.findViewById(R.id.rl_shop_detail);
                    tvShopName = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_name);
                    tvShopSpecific = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_specific);
                    tvShopPrice = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_price);
                    tvShopNum = (TextView) holder.itemView.findViewById(R.id.tv_item_shopping_num);
                    viewSpec = (SpecControlView) holder.itemView.findViewById(R.id.view_spec);
                    tvDelete = (TextView) holder.itemView.findViewById(R.id.tv_normal_delete);
                    // Swipe is switched on at every bind, so a recycled view never keeps a
                    // disabled state.
                    smCartNormal.setSwipeEnable(true);
                    rlCartNormal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // In edit mode a tap on the row body does nothing.
                            if(!bean.isEdit()){
                                Intent intent = new Intent(context, ProductCardDetailActivity.class);
                                intent.putExtra("product_id", "" + bean.getProduct_id());
                                intent.putExtra("product_from_cart", true);
                                context.startActivity(intent);
                            }
                        }
                    });
                    tvDelete.setTag(bean);
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Delete flow: the row and its children leave the shown list. The
                            // posts then report the remaining cart as well as the removed entries,
                            // with type 3 entries tracked on their own.
                            CartDeleteBean deleteBean = new CartDeleteBean();
                            List<CartShopDetailBean> localShopList = new ArrayList<CartShopDetailBean>();
                            List<CartShopDetailBean> removeGlobal = new ArrayList<CartShopDetailBean>();
                            CartShopDetailBean tagBean = (CartShopDetailBean) view.getTag();
                            // List.remove(Object) drops the first element equal to the tagged
                            // bean.
                            shopBeanList.remove(tagBean);
                            localShopList.add(tagBean);
                            // A deleted type 3 row is also reported in the global-discount list.
                            if(tagBean.getType() == 3){
                                removeGlobal.add(tagBean);
                            }
                            // Children are found only for type 0 rows. They are removed from the
                            // shown list but are not added to localShopList.
                            List<CartShopDetailBean> singleList = getSingleDiscountList(tagBean);
                            for(CartShopDetailBean children:singleList){
                                shopBeanList.remove(children);
                            }
                            // Once no type 0 row is left selected, every type 3 entry from the
                            // origin list is removed from display and added to both reported
                            // lists.
                            if(!isSomeoneParentSelect()){
                                List<CartShopDetailBean> globalList = getGlobalDiscountList();
                                for(CartShopDetailBean temp:globalList){
                                    shopBeanList.remove(temp);
                                    removeGlobal.add(temp);
                                    localShopList.add(temp);
                                }
                            }
                            // The login list is the remaining non-type-1 rows, and the local list
                            // is what this tap removed.
                            deleteBean.setLoginShoplList(getCartShopList());
                            deleteBean.setLocalShoplList(localShopList);
                            // The global-discount removal is posted before the delete bean.
                            EventBusUtils.post(removeGlobal,"delete_global_discount_cart_shop");
                            EventBusUtils.post(deleteBean,"delete_local_cart_shop");
                            smCartNormal.smoothClose();
                        }
                    });
                    // Two independent flags exist, editSelect for edit mode and select for normal
                    // mode, and the checkbox shows whichever one the current mode uses.
                    if(bean.isEdit()){
                        cbShopIsCheck.setChecked(bean.isEditSelect());
                    }else{
                        cbShopIsCheck.setChecked(bean.isSelect());
                    }
                    if(bean.getIcon() != null){
                        imgShopIcon.setImageURL(bean.getIcon());
                    }
                    // The flag icon is shown only for types 2 and 3.
                    if(bean.getType() == 2 || bean.getType() == 3){
                        ivFlag.setVisibility(View.VISIBLE);
                    }else{
                        ivFlag.setVisibility(View.GONE);
                    }
                    if(!StringUtils.isEmpty(bean.getProduct_title())){
                        tvShopName.setText(bean.getProduct_title());
                    }
                    if(!StringUtils.isEmpty(bean.getSpec())){
                        tvShopSpecific.setText(bean.getSpec());
                    }
                    tvShopPrice.setText("¥" + bean.getPrice());
                    tvShopNum.setText("X" + bean.getQuantity());
                    // Only type 0 rows in edit mode swap the detail block for the quantity and
                    // spec control.
                    if(bean.isEdit() && bean.getType() == 0){
                        viewSpec.setVisibility(View.VISIBLE);
                        rlShopDetail.setVisibility(View.GONE);
                    }else{
                        rlShopDetail.setVisibility(View.VISIBLE);
                        viewSpec.setVisibility(View.GONE);
                    }
                    if(!StringUtils.isEmpty(bean.getSpec())){
                        viewSpec.setSpecName(bean.getSpec());
                    }
                    viewSpec.setNum(bean.getQuantity());
                    // The quantity cap from limit_num is applied only for a logged-in account.
                    if(AccountHelper.isLogin()){
                        viewSpec.setMax(bean.getLimit_num());
                    }
                    viewSpec.setOnNumChangeListener(new SpecControlView.OnNumChangeListener() {
                        @Override
                        public void onChange(int num) {
                            // The new quantity is written straight into the bean and every row is
                            // redrawn. totalPrice is not recomputed here.
                            bean.setQuantity(num);
                            notifyDataSetChanged();
                        }
                    });
                    viewSpec.setSpecTag(bean);
                    // The click reads the bean back from the clicked view's tag and posts it so a
                    // subscriber can fetch the spec choices.
                    viewSpec.setSpecNameClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CartShopDetailBean specBean = (CartShopDetailBean) v.getTag();
                            EventBusUtils.post(specBean,"get_product_spec");
                        }
                    });
                    cbShopIsCheck.setTag(bean);
                    cbShopIsCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Suppressed while a select-all change is in effect.
                            if(!allCheckChange){
                                CartShopDetailBean tempBean = (CartShopDetailBean) view.getTag();
                                // In edit mode only editSelect is toggled, and select stays
                                // untouched.
                                if(tempBean.isEdit()){
                                    tempBean.setEditSelect(!tempBean.isEditSelect());
                                    if(tempBean.isEditSelect()){
                                        // For example, price 12.5 and quantity 2 add 25 when the
                                        // box is ticked and subtract 25 when it is unticked.
                                        totalPrice = totalPrice + tempBean.getPrice() * tempBean.getQuantity();
                                    }else{
                                        totalPrice = totalPrice - tempBean.getPrice() * tempBean.getQuantity();
                                    }
                                    EventBusUtils.post(totalPrice,"update_total_price");
                                    notifyDataSetChanged();
                                    // The all-selected test here uses editSelect on every
                                    // non-type-1 row.
                                    if(isAllShopEditSelect()){
                                        EventBusUtils.post(true,"cart_shop_is_all_selected");
                                    }else{
                                        EventBusUtils.post(false,"cart_shop_is_all_selected");
                                    }
                                }else{
                                    // In normal mode the all-selected test below looks only at
                                    // type 0 rows.
                                    tempBean.setSelect(!tempBean.isSelect());
                                    if(tempBean.isSelect()){
                                        totalPrice = totalPrice + tempBean.getPrice() * tempBean.getQuantity();
                                    }else{
                                        totalPrice = totalPrice - tempBean.getPrice() * tempBean.getQuantity();
                                    }
                                    EventBusUtils.post(totalPrice,"update_total_price");
                                    if(isAllParentSelect()){
                                        EventBusUtils.post(true,"cart_shop_is_all_selected");
                                    }else{
                                        EventBusUtils.post(false,"cart_shop_is_all_selected");
                                    }
                                    // The tapped bean is always reported. Its children are
                                    // deselected and marked for delete whether the tap selected
                                    // the bean or deselected it.
                                    List<CartShopDetailBean> resultList = new ArrayList<CartShopDetailBean>();
                                    resultList.add(tempBean);
                                    List<CartShopDetailBean> singleDiscountList = getSingleDiscountList(tempBean);
                                    for(CartShopDetailBean temp:singleDiscountList){
                                        temp.setDelete(true);
                                        temp.setSelect(false);
                                        resultList.add(temp);
                                    }
                                    // If no type 0 row is selected any more, every type 3 entry in
                                    // the origin list is also deselected and marked for delete.
                                    if(!isSomeoneParentSelect()){
                                        List<CartShopDetailBean> globalDiscountList = getGlobalDiscountList();
                                        for(CartShopDetailBean temp:globalDiscountList){
                                            temp.setSelect(false);
                                            temp.setDelete(true);
                                            resultList.add(temp);
                                        }
                                    }
                                    EventBusUtils.post(resultList,"cart_shop_update_select");
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Sets the edit flag on every row, type 1 included, then redraws.
     */
    public void changeAllEditState(Boolean isEdit) {
        for (CartShopDetailBean bean : shopBeanList) {
            bean.setEdit(isEdit);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets editSelect on every row, type 1 included.
     */
    public void changeAllEditSelectState(Boolean isEdit){
        for (CartShopDetailBean bean : shopBeanList) {
            bean.setEditSelect(isEdit);
        }
        notifyDataSetChanged();
    }

    public void setAllCheckChange(boolean allCheckChange){
        this.allCheckChange = allCheckChange;
    }

    public void changeAllSelectStatus(boolean isChecked) {
        // The flag stays set after this call, so row checkboxes are ignored until
        // setAllCheckChange(false) is called.
        allCheckChange = true;
        // recomputed into the running totalPrice field so later row taps adjust from it
        totalPrice = 0;
        // Type 1 rows are skipped. When checked, the total is summed from the remaining rows: for
        // example, rows of 10×1 and 5×3 give 25. When unchecked, the total stays 0.
        for (CartShopDetailBean bean : shopBeanList) {
            if(bean.getType() == 1){
                continue;
            }
            bean.setSelect(isChecked);
            if(isChecked){
                totalPrice = totalPrice + bean.getPrice() * bean.getQuantity();
            }else{
                totalPrice = 0;
            }
        }
        EventBusUtils.post(totalPrice,"update_total_price");
        notifyDataSetChanged();
        List<CartShopDetailBean> resultList = new ArrayList<CartShopDetailBean>();
        // Checking marks every non-type-1 row selected and not for delete. Unchecking deselects
        // every row, keeps type 0 rows and marks every other type for delete.
        if(isChecked){
            for(CartShopDetailBean temp:shopBeanList){
                if(temp.getType() != 1){
                    temp.setSelect(isChecked);
                    temp.setDelete(false);
                    resultList.add(temp);
                }
            }
        }else{
            for(CartShopDetailBean temp:shopBeanList){
                temp.setSelect(isChecked);
                if(temp.getType() == 0){
                    temp.setDelete(false);
                }else{
                    temp.setDelete(true);
                }
                resultList.add(temp);
            }
        }
        EventBusUtils.post(resultList,"cart_shop_update_select");
    }

    /**
     * True as soon as one type 0 row is selected. An empty list gives false.
     */
    public boolean isSomeoneParentSelect(){
        boolean result = false;
        for (CartShopDetailBean bean: shopBeanList){
            if(bean.getType() == 0 && bean.isSelect()){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Same scan as isSomeoneParentSelect, but it tests the edit-mode flag.
     */
    public boolean isSomeoneParentEditSelect(){
        boolean result = false;
        for (CartShopDetailBean bean: shopBeanList){
            if(bean.getType() == 0 && bean.isEditSelect()){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * True if any type 0 row lacks editSelect. False when there are no type 0 rows at all.
     */
    public boolean isSomeoneParentEditUnSelect(){
        boolean result = false;
        for (CartShopDetailBean bean: shopBeanList){
            if(bean.getType() == 0 && !bean.isEditSelect()){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Only type 0 rows are checked, so a list with no type 0 rows gives true.
     */
    public boolean isAllParentSelect() {
        boolean isAllSelect = true;
        for (CartShopDetailBean bean : shopBeanList) {
            if(bean.getType() == 0 && !bean.isSelect()){
                isAllSelect = false;
                break;
            }
        }
        return isAllSelect;
    }

    /**
     * Edit-mode counterpart of isAllParentSelect, and it likewise gives true when there are no
     * type 0 rows.
     */
    public boolean isAllParentEditSelect(){
        boolean isAllSelect = true;
        for (CartShopDetailBean bean : shopBeanList) {
            if(bean.getType() == 0 && !bean.isEditSelect()){
                isAllSelect = false;
                break;
            }
        }
        return isAllSelect;
    }

    /**
     * Type 1 rows are ignored, and every other row must be edit-selected.
     */
    public boolean isAllShopEditSelect() {
        boolean isAllSelect = true;
        for (CartShopDetailBean bean : shopBeanList) {
            if(!bean.isEditSelect() && bean.getType() != 1){
                isAllSelect = false;
                break;
            }
        }
        return isAllSelect;
    }

    /**
     * Searches originShopBeanList, not the shown rows, so its answer depends on the flags of the
     * beans held there.
     */
    public boolean isParentSelect(CartShopDetailBean parentBean){
        boolean result = false;
        for(CartShopDetailBean bean:originShopBeanList){
            if(parentBean.getParent_product_id() == bean.getProduct_id() && bean.isSelect()){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Falls back to a new empty bean instead of null, so callers can read fields without a null
     * check.
     */
    public CartShopDetailBean getParent(CartShopDetailBean parentBean){
        CartShopDetailBean bean;
        for(CartShopDetailBean temp:originShopBeanList){
            if(parentBean.getParent_product_id() == temp.getProduct_id()){
                bean = temp;
                return bean;
            }
        }
        bean = new CartShopDetailBean();
        return bean;
    }

    /**
     * Every shown row except type 1, in display order.
     */
    public List<CartShopDetailBean> getProductList(){
        List<CartShopDetailBean> cartShopDetailBeanList = new ArrayList<CartShopDetailBean>();
        for(CartShopDetailBean cartShopDetailBean:shopBeanList){
            if(cartShopDetailBean.getType() != 1)
                cartShopDetailBeanList.add(cartShopDetailBean);
        }
        return cartShopDetailBeanList;
    }

    /**
     * Uses the normal-mode select flag, and any type can appear in the result.
     */
    public ArrayList<CartShopDetailBean> getSelectShopList() {
        ArrayList<CartShopDetailBean> shopList = new ArrayList<CartShopDetailBean>();
        for (CartShopDetailBean bean : shopBeanList) {
            if(bean.isSelect()){
                shopList.add(bean);
            }
        }
        return shopList;
    }

    /**
     * Collects the edit-selected rows, each followed by its children when it is type 0. If no type
     * 0 row is left unselected, the type 3 rows that are not edit-selected are added as well.
     */
    public List<CartShopDetailBean> getEditSelectShopList() {
        List<CartShopDetailBean> selectList = new ArrayList<CartShopDetailBean>();
        for(CartShopDetailBean bean:shopBeanList){
            if(bean.isEditSelect()){
                selectList.add(bean);
                if(bean.getType() == 0){
                    List<CartShopDetailBean> singleList = getSingleDiscountList(bean);
                    for(CartShopDetailBean temp:singleList){
                        selectList.add(temp);
                    }
                }
            }
        }
        if(!isSomeoneParentEditUnSelect()){
            for(CartShopDetailBean bean:shopBeanList){
                if(bean.getType() == 3 && !bean.isEditSelect()){
                    selectList.add(bean);
                }
            }
        }
        return selectList;
    }

    /**
     * Returns the shown type 3 rows only when every type 0 row is edit-selected. Otherwise the
     * list is empty.
     */
    public ArrayList<CartShopDetailBean> getEditSelectRemoveGlobalShopList() {
        ArrayList<CartShopDetailBean> shopList = new ArrayList<>();
        if(isAllParentEditSelect()){
            for (CartShopDetailBean bean : shopBeanList) {
                if(bean.getType() == 3){
                    shopList.add(bean);
                }
            }
        }
        return shopList;
    }

    public List<CartShopDetailBean> getUnSelectShopList() {
        List<CartShopDetailBean> shopList = new ArrayList<>();
        for (CartShopDetailBean bean : shopBeanList) {
            if(!bean.isSelect()){
                shopList.add(bean);
            }
        }
        return shopList;
    }

    /**
     * A row is left out when sku, product and act ids all match an entry of the edit selection.
     * Type 1 rows are always left out, and each row is compared with the whole selection.
     */
    public List<CartShopDetailBean> getEditUnSelectShopList(){
        List<CartShopDetailBean> selectList = getEditSelectShopList();
        List<CartShopDetailBean> unSelectList = new ArrayList<>();
        for (CartShopDetailBean bean : shopBeanList) {
            boolean add = true;
            if(bean.getType() != 1){
                for(CartShopDetailBean select: selectList){
                    if(select.getSku_id() == bean.getSku_id() && select.getProduct_id() == bean.getProduct_id() && select.getAct_id() == bean.getAct_id()){
                        add = false;
                    }
                }
                if(add){
                    unSelectList.add(bean);
                }
            }
        }
        return unSelectList;
    }

    /**
     * Unlike isAllShopEditSelect, this one counts type 1 rows too, and an empty list gives true.
     */
    public boolean isEditAllSelect(){
        new ArrayList<CartShopDetailBean>();
        boolean isAllSelect = true;
        for(CartShopDetailBean bean:shopBeanList){
            if(!bean.isEditSelect()){
                isAllSelect = false;
                break;
            }
        }
        return isAllSelect;
    }

    /**
     * Joins the values with ";" between them. For example, ["red","L"] gives "red;L", and an empty
     * list gives "".
     */
    public String getShopDefaultSpec(List<String> values) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            builder.append(values.get(i));
            if (i < values.size() - 1) {
                builder.append(";");
            }
        }
        return builder.toString();
    }

    /**
     * Appends to the existing origin entries without clearing them.
     */
    public void setOriginShopBeanList(List<CartShopDetailBean> originShopBeanList){
        this.originShopBeanList.addAll(originShopBeanList);
    }

    /**
     * For a type 0 row, returns the children_sku_list of the first origin entry with the same
     * product_id. Any other type, a missing match or a null child list gives an empty list.
     */
    private  List<CartShopDetailBean> getSingleDiscountList(CartShopDetailBean target){
        List<CartShopDetailBean> resultList = new ArrayList<CartShopDetailBean>();
        CartShopDetailBean resultBean;
        if(target.getType() == 0){
            resultBean = null;
            for(CartShopDetailBean parent:originShopBeanList){
                if(parent.getProduct_id() == target.getProduct_id()){
                    resultBean = parent;
                    break;
                }
            }
            if(resultBean != null){
                if(resultBean.getChildren_sku_list() != null){
                    resultList.addAll(resultBean.getChildren_sku_list());
                }
                return resultList;
            }
        }
        return resultList;
    }

    /**
     * Same filter as getProductList: every shown row except type 1.
     */
    private List<CartShopDetailBean> getCartShopList(){
        List<CartShopDetailBean> resultList = new ArrayList<CartShopDetailBean>();
        for(CartShopDetailBean bean:shopBeanList){
            if(bean.getType() != 1){
                resultList.add(bean);
            }
        }
        return resultList;
    }

    /**
     * Reads the origin list, so type 3 entries are found even after they have left the shown rows.
     */
    private List<CartShopDetailBean> getGlobalDiscountList(){
        List<CartShopDetailBean> resultList = new ArrayList<CartShopDetailBean>();
        for(CartShopDetailBean bean:originShopBeanList){
            if(bean.getType() == 3){
                resultList.add(bean);
            }
        }
        return resultList;
    }
}
