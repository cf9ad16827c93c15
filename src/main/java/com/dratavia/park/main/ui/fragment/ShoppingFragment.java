/*
 * Drives the shopping-cart screen. It asks the presenter for cart data: from the server when
 * logged in, from the local cart store otherwise. It flattens the returned groups into row lists
 * and rebuilds the DelegateAdapter's ordered sub-adapter list: valid items first, then an
 * invalid-items header and rows, then either the store-wide discount block or an empty-cart tip,
 * with the guess-you-like grid appended last. Presenter callbacks and EventBus subscribers, most
 * of them ignored unless the fragment is resumed, re-enter that rebuild through updateCartShop,
 * updateBatch or batchUpdate. Shared state is the adapters list, the two row lists, the edit-mode
 * flag and the login/settle flags that let a guest's settle click resume after sign-in.
 */
package com.dratavia.park.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.NavigationBar;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.main.contract.ShoppingContract;
import com.dratavia.park.main.di.component.DaggerShoppingComponent;
import com.dratavia.park.main.di.module.ShoppingModule;
import com.dratavia.park.main.model.model.CartDeleteBean;
import com.dratavia.park.main.model.model.CartShopBean;
import com.dratavia.park.main.model.model.CartShopDetailBean;
import com.dratavia.park.main.model.model.CartShopListModel;
import com.dratavia.park.main.model.model.DiscountProduct;
import com.dratavia.park.main.model.model.DiscountProductDetail;
import com.dratavia.park.main.model.model.GuessYouLikeBean;
import com.dratavia.park.main.model.model.ShoppingAct;
import com.dratavia.park.main.presenter.ShoppingPresenter;
import com.dratavia.park.main.ui.adapter.CartGlobalDiscountAdapter;
import com.dratavia.park.main.ui.adapter.CartGridPromoteAdapter;
import com.dratavia.park.main.ui.adapter.CartLinearInvalidAdapter;
import com.dratavia.park.main.ui.adapter.CartLinearNormalAdapter;
import com.dratavia.park.main.ui.adapter.CartTextHeaderAdapter;
import com.dratavia.park.main.ui.tools.CartViewType;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.model.bean.SkuListModel;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.utils.ShoppingUtils;
import com.dratavia.park.widgets.vlayout.BaseSubAdapterUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class ShoppingFragment extends PTMVPLazyFragment<ShoppingPresenter> implements ShoppingContract.View,
    View.OnClickListener, NavigationBar.ActionsListener {

    @BindView(R.id.navigation_bar)
    NavigationBar cartNavigationBar;
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvCartSwipeTarget;
    /**
     * All-select checkbox for normal mode; onRightAction and updateCartShop keep exactly one of
     * this and cbAllCheckedEdit visible, matching isEditMode.
     */
    @BindView(R.id.cb_all_checked)
    CheckBox cbAllChecked;
    @BindView(R.id.tv_cart_total)
    TextView tvCartTotal;
    @BindView(R.id.tv_cart_total_price)
    TextView tvCartTotalPrice;
    @BindView(R.id.tv_cart_discount)
    TextView tvCartDiscount;
    @BindView(R.id.btn_cart_shop_settle)
    Button btnCartShopSettle;
    /**
     * Delete action, visible only in edit mode where it takes the place of rlSettleBottom.
     */
    @BindView(R.id.tv_cart_delete)
    TextView tvCartDelete;
    /**
     * All-select checkbox for edit mode; its state drives the adapter's edit selection rather than
     * the purchase selection.
     */
    @BindView(R.id.cb_all_checked_edit)
    CheckBox cbAllCheckedEdit;
    @BindView(R.id.rl_settle_bottom)
    RelativeLayout rlSettleBottom;
    /**
     * Whole bottom bar; setEmptyStatus hides it when both the valid and invalid lists are empty.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Sign-in prompt row, shown only while updateCartShop finds no logged-in account.
     */
    @BindView(R.id.rl_login_tip)
    RelativeLayout rlLoginTip;
    @BindView(R.id.ll_cart_total)
    LinearLayout llCartTotal;

    private Context mContext;
    /**
     * Hosts every sub-adapter; each rebuild passes the whole adapters list to setAdapters, so list
     * order is display order.
     */
    DelegateAdapter delegateAdapter;
    /**
     * Ordered sub-adapters. addUseCartShop (when asked to remove) and addEmptyTip clear it, so
     * every later section must be appended after those calls.
     */
    private List<DelegateAdapter.Adapter> adapters;
    RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Recreated on every addUseCartShop and left null when there are no valid rows, which is why
     * most handlers check it before use.
     */
    CartLinearNormalAdapter normalAdapter;
    /**
     * Kept together with cartGridPromoteAdapter so addGuessYouLike can re-append both without a
     * new request; getCartShopSuccess drops them to force fresh data.
     */
    CartTextHeaderAdapter cartGuessLikeHeaderAdapter;
    CartGridPromoteAdapter cartGridPromoteAdapter;
    /**
     * Flat valid rows from the last load, including act-header rows of type -1 and, before a
     * merge, items from the local store.
     */
    private List<CartShopDetailBean> useShopList = new ArrayList<>();
    private List<CartShopDetailBean> uselessShopList = new ArrayList<>();
    /**
     * One spec dialog, created in initView and refilled by getProductSpecSuccess each time it is
     * shown.
     */
    ProductSpecFragment mProductSpecFragment;
    //底部商品列表
    List<DiscountProduct> globalDiscountProduct = new ArrayList<>();
    /**
     * Kept with mGlobalDiscountHeaderAdapter so allIncreasePriceSku can remove the previous pair
     * before adding a new one and avoid duplicate sections.
     */
    CartGlobalDiscountAdapter mGlobalDiscountAdapter;
    ShopCartActSelectFragment mActSelectFragment;
    CartTextHeaderAdapter mGlobalDiscountHeaderAdapter;
    /**
     * Last displayed total; eventUpdateTotalPrice clamps it to zero or above.
     */
    private float totalPrice;
    /**
     * Sku id to quantity of the rows a guest had selected when pressing settle; a repeated sku id
     * keeps the last quantity put.
     */
    private Map<Integer, Integer> settleShopList = new HashMap<>();
    /**
     * True when the "is_visible_back" argument asks for a back arrow (standalone screen), false
     * when the cart is used as a tab.
     */
    private boolean isVisible = false;
    /**
     * Snapshot of AccountHelper.isLogin() taken in updateCartShop; every handler uses it to pick
     * the server path or the local-store path.
     */
    private boolean isLogin = false;
    /**
     * Set by the login_success event and consumed once by settleShopAfterLogin; both it and
     * isClickSettle must be true for the settle screen to open after sign-in.
     */
    private boolean isLoginSuccess = false;
    private boolean isClickSettle = false;
    private boolean isEditMode = false;//是否是编辑模式
    /**
     * Collects removed store-wide discount rows across deletions so their matching skus can have
     * alreadyAddToCart reset and be offered again at the bottom.
     */
    List<CartShopDetailBean> deleteGlobalDiscountList = new ArrayList<>();//待删除的底部item;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Stored for building adapters and reading resources and screen sizes in the methods
        // below.
        this.mContext = context;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void injectComponent() {
        // The module receives this fragment as the contract view, so presenter results arrive at
        // the @Override callbacks below.
        DaggerShoppingComponent.builder()
            .appComponent(mApplication.getAppComponent())
            .shoppingModule(new ShoppingModule(this))
            .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
        // Missing arguments or a missing key both mean tab mode without a back arrow.
        if (getArguments() != null) {
            isVisible = getArguments().getBoolean("is_visible_back", false);
        } else {
            isVisible = false;
        }
        // Must run after isVisible is set, because initView reads it for both the back arrow and
        // the initial load.
        initView();
    }

    private void initView() {
        // On API 19 and above the bar gets a top margin equal to the status bar height so it sits
        // below the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cartNavigationBar.getLayoutParams();
            layoutParams.topMargin = DensityUtils.getStatusBarHeight(getContext());
            cartNavigationBar.setLayoutParams(layoutParams);
        }
        cartNavigationBar.setActionListener(this) ;
        // setElevation exists only from API 21, hence the separate check; 3dp is converted to
        // pixels first.
        if (Build.VERSION.SDK_INT >= 21) {
            cartNavigationBar.setElevation(DensityUtils.dp2px(mApplication, 3.0f));
        }
        // The back arrow only appears in standalone mode, where onLeftAction finishes the host
        // activity.
        if (isVisible) {
            cartNavigationBar.setLeftVisibility(true);
            cartNavigationBar.setLeftDrawable(mContext.getResources().getDrawable(R.drawable.back_selector));
        } else {
            cartNavigationBar.setLeftVisibility(false);
        }
        mProductSpecFragment = new ProductSpecFragment();//规格弹窗
        adapters = new LinkedList<>();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        layoutManager.setAutoMeasureEnabled(true);
        rvCartSwipeTarget.setLayoutManager(layoutManager);
        // The true flag lets sub-adapters that return the same item view type share recycled views
        // through the pool set below.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        rvCartSwipeTarget.setAdapter(delegateAdapter);
        //减少视图的创建与重新绑定
        recycledViewPool = new RecyclerView.RecycledViewPool();
        rvCartSwipeTarget.setRecycledViewPool(recycledViewPool);
        // Allows up to 20 recycled views of view type 0 instead of the pool's default cap.
        recycledViewPool.setMaxRecycledViews(0, 20);
        // Forwards the normal-mode checkbox's new state to every row; it does nothing when there
        // are no valid rows.
        cbAllChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                if (normalAdapter != null) {
                    normalAdapter.changeAllSelectStatus(checkBox.isChecked());
                }
            }
        });
        cbAllCheckedEdit.setTag(false);
        // Same as above but for the edit-mode selection used by delete.
        cbAllCheckedEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;
                if (normalAdapter != null) {
                    normalAdapter.changeAllEditSelectState(checkBox.isChecked());
                }
            }
        });
        // Only tab mode loads here; in standalone mode no cart request starts in initView, and
        // updateCartShop is public for an outside caller.
        if (!isVisible) {//购物车作为Tab时
            updateCartShop();
        }
    }

    @Override
    public void onLeftAction() {
        getActivity().finish();
    }

    @Override
    public void onMainAction() {
    }

    /**
     * The right title doubles as state: the edit label switches into edit mode and the complete
     * label switches back. Leaving edit mode runs updateBatch so quantity and spec changes made in
     * the rows are saved.
     */
    @Override
    public void onRightAction() {
        String rightTitle = cartNavigationBar.getRightTitle();
        if (rightTitle.equals(getString(R.string.edit))) {
            isEditMode = true;
            cartNavigationBar.setRightTitle(getString(R.string.complete));
            tvCartDelete.setVisibility(View.VISIBLE);
            rlSettleBottom.setVisibility(View.GONE);
        } else if (rightTitle.equals(getString(R.string.complete))) {
            isEditMode = false;
            cartNavigationBar.setRightTitle(getString(R.string.edit));
            rlSettleBottom.setVisibility(View.VISIBLE);
            tvCartDelete.setVisibility(View.GONE);
            updateBatch();//完成时，更新
        }
        // Rows are told the new mode after the title and bottom bar have switched, so each item
        // shows or hides its edit controls.
        if (normalAdapter != null) {
            normalAdapter.changeAllEditState(isEditMode);//直接子item编辑状态
        }
        if (isEditMode) {
            cbAllCheckedEdit.setVisibility(View.VISIBLE);
            cbAllChecked.setVisibility(View.GONE);
            // Restores the edit checkbox from the adapter's current edit selection rather than
            // leaving it in its last state.
            if(normalAdapter != null && normalAdapter.isEditAllSelect()){
                cbAllCheckedEdit.setChecked(true);
            }else{
                cbAllCheckedEdit.setChecked(false);
            }
        } else {
            cbAllCheckedEdit.setVisibility(View.GONE);
            cbAllChecked.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets the screen to normal mode and reloads. A logged-in user gets the total count and cart
     * view from the presenter, with results returning through the view callbacks. A guest's cart
     * is read from the local store and rendered here directly.
     */
    public void updateCartShop() {
        // Login state is re-read on every refresh, so a sign-in on another screen switches paths
        // on the next call.
        isLogin = AccountHelper.isLogin();
        cartNavigationBar.setRightTitle(getString(R.string.edit));
        rlSettleBottom.setVisibility(View.VISIBLE);
        tvCartDelete.setVisibility(View.GONE);
        cbAllChecked.setVisibility(View.VISIBLE);
        cbAllCheckedEdit.setVisibility(View.GONE);
        isEditMode = false;
        if (isLogin) {//已登录
            rlLoginTip.setVisibility(View.GONE);
            mPresenter.getShopTotal();//购物车总数量
            mPresenter.viewCart();//获取购物车界面数据
        } else {
            rlLoginTip.setVisibility(View.VISIBLE);
            List<CartShopDetailBean> list = mPresenter.viewLocalCart();
            useShopList.clear();
            useShopList.addAll(list);
            // Posts the sum of quantities as the cart total; for example, local items with
            // quantities 2 and 3 post 5.
            int count = 0;
            for (CartShopDetailBean shopBean : list) {
                count = count + shopBean.getQuantity();
            }
            getShopTotalSuccess(count);
            // When the quantities sum to zero the row adapter is not rebuilt; setEmptyStatus then
            // decides the bottom bar and trailing sections.
            if (count > 0) {
                addUseCartShop(useShopList, true);
            }
            setEmptyStatus();
        }
    }

    /**
     * 点击完成时遍历item，更新购物车商品属性
     */
    private void updateBatch() {
        // Takes the adapter's product list, which holds edits made in the rows, as the list to
        // save.
        if (normalAdapter != null) {//编辑模式，子item属性更新 adapter中的数据
            useShopList = normalAdapter.getProductList();//在编辑模式更改数据
        }
        // Invalid rows are appended so the save covers every item in the cart, not only the valid
        // ones.
        useShopList.addAll(uselessShopList);
        if (isLogin) {
            // Sends the whole list with true as the second argument, the same flag
            // getCartShopSuccess uses when merging local items.
            mPresenter.batchUpdate(useShopList, true);
        } else {
            // Guests have no server call: each row is written back to the local store and the
            // total is recounted from the saved quantities.
            int count = 0;
            for (CartShopDetailBean bean : useShopList) {
                mPresenter.updateProduct(bean.toCartProductDB());
                count = count + bean.getQuantity();
            }
            getShopTotalSuccess(count);
        }
    }

    @Override
    public void getCartShopSuccess(CartShopBean bean) {
        // Both lists are rebuilt from scratch, so rows from an earlier load never mix with the new
        // response.
        useShopList.clear();
        uselessShopList.clear();
        updatePriceAndDiscount(bean);
        // Dropping the cached guess-you-like adapters makes addGuessYouLike request fresh data
        // instead of re-appending old ones.
        if (cartGuessLikeHeaderAdapter != null && cartGridPromoteAdapter != null) {//清空再添加
            cartGuessLikeHeaderAdapter = null;
            cartGridPromoteAdapter = null;
        }
        fillUseShopList(bean);
        fillUselessShopList(bean);
        // Items still in the local store, for example added before signing in, are appended and
        // sent in one batch. In that branch nothing is rendered here; the else branch renders the
        // server data directly.
        List<CartShopDetailBean> list = mPresenter.viewLocalCart();
        if (list.size() > 0) {
            useShopList.addAll(list);
            mPresenter.batchUpdate(useShopList, true);
        } else {
            addUseCartShop(useShopList, true);
            if (uselessShopList.size() > 0) {
                addUseLessHeaderTip();
                addUselessCartShop(uselessShopList);
            }
            setEmptyStatus();
        }
    }


    /**
     * 获取购物车数据成功，如果购物车是空则添加为你推荐
     */
    @Override
    public void batchUpdateShopSuccess(CartShopBean bean, boolean isAll) {
        // The discount label comes from the server response; the total price is computed on the
        // device in addUseCartShop.
        updatePriceAndDiscount(bean);
        // With isAll the local store has just been merged, so the presenter is asked to drop every
        // local item and refresh the total.
        if (isAll) {//双向查询
            mPresenter.getShopTotal();//更新底部导航购物车数量
            mPresenter.deleteAllLocalShop();//删除本地所有
        }
        //清除添加过的标记
        for (DiscountProduct discountProduct : globalDiscountProduct) {
            List<DiscountProductDetail> ds = discountProduct.getSku_list();
            for (DiscountProductDetail detail : ds) {
                for (CartShopDetailBean b : deleteGlobalDiscountList) {
                    if (b.getSku_id() == detail.getSku_id() && b.getProduct_id() == detail.getProduct_id()) {
                        detail.setAlreadyAddToCart(false);
                    }
                }
            }
        }
        useShopList.clear();
        uselessShopList.clear();
        fillUseShopList(bean);
        fillUselessShopList(bean);
        // Rebuild order matters: addUseCartShop clears the adapters, then the invalid header and
        // rows are appended, then setEmptyStatus adds the trailing sections.
        addUseCartShop(useShopList, true);
        if (uselessShopList.size() > 0) {
            addUseLessHeaderTip();
            addUselessCartShop(uselessShopList);
        }
        setEmptyStatus();
        // A guest's settle press is resumed here once the post-login refresh has arrived.
        if (isClickSettle) {
            settleShopAfterLogin();
        }
        // Requests the total again, so with isAll the total is requested twice.
        mPresenter.getShopTotal();
    }

    private void updatePriceAndDiscount(CartShopBean bean) {
        // Formats only the discount amount from the response into the discount label.
        String discountText = "优惠 ￥" + DecimalUtil.priceFormat(bean.getDiscount_price());
        tvCartDiscount.setText(discountText);
    }

    /**
     * 判断购物车是否是空，切换底部状态
     */
    private void setEmptyStatus() {
        // Empty means no valid and no invalid rows. The empty tip replaces every adapter, the
        // bottom bar hides, the edit action is disabled and greyed, and guess-you-like is
        // appended. Otherwise the store-wide discount block is appended, which then appends
        // guess-you-like itself.
        if (useShopList.size() < 1 && uselessShopList.size() < 1) {
            addEmptyTip();
            llBottom.setVisibility(View.GONE);
            cartNavigationBar.getRightView().setClickable(false);
            cartNavigationBar.setRightTitleColor(getResources().getColor(R.color.color_C2C2C2));
            addGuessYouLike();
        } else {
            llBottom.setVisibility(View.VISIBLE);
            cartNavigationBar.getRightView().setClickable(true);
            cartNavigationBar.setRightTitleColor(getResources().getColor(R.color.colorPrimary));
            addGlobalDiscount();
        }
    }


    //购物车不为空时显示底部商品
    private void addGlobalDiscount() {
        // Cached products are rendered directly through allIncreasePriceSku; only the first time
        // are they requested from the presenter.
        if (globalDiscountProduct.size() > 0) {
            allIncreasePriceSku(globalDiscountProduct);
        } else {//获取商品数据
            mPresenter.allIncreasePriceSku();
        }
    }

    //获取猜你喜欢列表
    private void addGuessYouLike() {
        // Both cached adapters must exist to be re-appended; if either is missing the presenter is
        // asked to load the list again.
        if (cartGuessLikeHeaderAdapter != null && cartGridPromoteAdapter != null) {//已经添加
            adapters.add(cartGuessLikeHeaderAdapter);
            adapters.add(cartGridPromoteAdapter);
            delegateAdapter.setAdapters(adapters);
            delegateAdapter.notifyDataSetChanged();
        } else {
            mPresenter.guessYouLike();
        }
    }


    @Override
    public void guessYouLikeSuccess(List<GuessYouLikeBean> list) {
        // An empty or null list adds nothing, so the guess-you-like section is simply missing.
        if (list == null || list.size() < 1) {
            return;
        }
        float aspectRatio;
        int width = DensityUtils.getDeviceWidth(mContext);
        // The ratio width / 50dp makes the header 50dp tall on any screen; for example, 1080px
        // width and 150px for 50dp at 3x density give 7.2.
        aspectRatio = width * 1.0f / DensityUtils.dp2px(mContext, 50.0f);
        LayoutHelper layoutHelper = BaseSubAdapterUtils.getSingleLayoutHelper(aspectRatio, -1);
        cartGuessLikeHeaderAdapter = new CartTextHeaderAdapter(mContext, layoutHelper, CartViewType.TYPE_SHOPPING_GRID_TITLE);
        adapters.add(cartGuessLikeHeaderAdapter);
        LayoutHelper layoutHelper1 = BaseSubAdapterUtils.getStaggeredGridLayoutHelper(2, 20);
        cartGridPromoteAdapter = new CartGridPromoteAdapter(mContext, layoutHelper1, list);
        adapters.add(cartGridPromoteAdapter);
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Flattens the valid rows into display order, sets each row's type and edit state, adds up the
     * selected total and builds a new item adapter. normalAdapter is nulled first so an empty list
     * leaves it null. With isNeedRemove the adapter list is cleared before the new adapter is
     * added.
     */
    private void addUseCartShop(List<CartShopDetailBean> list, boolean isNeedRemove) {
        normalAdapter = null;
        if (list != null && list.size() > 0) {
            if (isNeedRemove) {
                adapters.clear();
            }
            // All-select starts checked and is unchecked by any non-header row that is not
            // selected.
            cbAllChecked.setChecked(true);//是否选中
            List<CartShopDetailBean> actList = new ArrayList<>();
            float totalPrice = 0;
            for (CartShopDetailBean bean : list) {
                bean.setEdit(isEditMode);
                if (bean.getType() != -1 && !bean.isSelect()) {
                    cbAllChecked.setChecked(false);
                }
                if (bean.isSelect()) {
                    // Adds price times quantity for each selected row; for example, 2 units at
                    // 12.5 add 25.
                    totalPrice = totalPrice + bean.getPrice() * bean.getQuantity();//计算总价
                }
                //活动Title 单独处理
                if (bean.getType() == -1) {
                    actList.add(bean);
                    continue;
                }
                // Store-wide discount rows become type 3, the type allIncreasePriceSku checks when
                // marking bottom items as already added.
                if (bean.getAct_type() == 6) {//全场打折
                    bean.setType(3);
                    actList.add(bean);
                } else {
                    bean.setType(0);//普通商品
                    actList.add(bean);
                    //如果是加价购
                    if (bean.getChildren_sku_list() != null && bean.getChildren_sku_list().size() > 0) {
                        List<CartShopDetailBean> c1List = new ArrayList<>();
                        List<CartShopDetailBean> c2List = new ArrayList<>();
                        for (CartShopDetailBean childBean : bean.getChildren_sku_list()) {
                            childBean.setEdit(isEditMode);
                            childBean.setParent_product_id(bean.getProduct_id());
                            childBean.setParent_sku_id(bean.getSku_id());
                            if (childBean.getQuantity() == 0) {//未购买加价购商品
                                childBean.setType(1);
                                c2List.add(childBean);
                            }
                            if (childBean.getQuantity() == childBean.getLimit_num()) {//已购买加价购商品
                                childBean.setType(2);
                                c1List.add(childBean);
                                if (childBean.isSelect()) {
                                    totalPrice = totalPrice + childBean.getPrice() * childBean.getQuantity();//计算总价
                                }
                            }
                            if (childBean.getQuantity() > 0 && childBean.getQuantity() < childBean.getLimit_num()) {//一半有效一半失效
                                childBean.setType(1);
                                c2List.add(childBean);

                                CartShopDetailBean halfBean = childBean.cloneBean();
                                halfBean.setEdit(isEditMode);
                                halfBean.setType(2);
                                c1List.add(halfBean);
                                if (halfBean.isSelect()) {
                                    totalPrice = totalPrice + halfBean.getPrice() * halfBean.getQuantity();//计算总价
                                }
                            }
                        }
                        // Type 2 rows are placed before type 1 rows, directly after their parent
                        // row.
                        actList.addAll(c1List);
                        actList.addAll(c2List);
                    }
                }
            }
            // Updates the total label before the adapter is built; this is the same method the
            // update_total_price event reaches.
            eventUpdateTotalPrice(totalPrice);
            LayoutHelper layoutHelper = BaseSubAdapterUtils.getLinearLayoutHelper(DensityUtils.dp2px(mApplication, 10.0f), 0, 1);
            normalAdapter = new CartLinearNormalAdapter(mContext, layoutHelper, actList);
            // The adapter keeps the original unflattened list as well as the flattened rows.
            normalAdapter.setOriginShopBeanList(list);
            adapters.add(normalAdapter);
            delegateAdapter.setAdapters(adapters);
        } else {
            // An empty list removes every section, including the invalid and trailing ones, which
            // callers append again afterwards.
            adapters.clear();
        }
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the invalid rows after whatever is already in the list, normally the header added by
     * addUseLessHeaderTip.
     */
    private void addUselessCartShop(List<CartShopDetailBean> list) {
        if (list != null && list.size() > 0) {
            LayoutHelper layoutHelper = BaseSubAdapterUtils.getLinearLayoutHelper(3.5f, DensityUtils.dp2px(mApplication, 10.0f));
            CartLinearInvalidAdapter invalidAdapter = new CartLinearInvalidAdapter(mContext, layoutHelper, list);
            adapters.add(invalidAdapter);
            delegateAdapter.setAdapters(adapters);
            delegateAdapter.notifyDataSetChanged();
        }
    }

    private void addUseLessHeaderTip() {
        float aspectRatio;
        int width = DensityUtils.getDeviceWidth(mContext);
        // The ratio width / 60dp gives a 60dp-tall header. The method does not notify the adapter;
        // the addUselessCartShop call that follows it does.
        aspectRatio = width * 1.0f / DensityUtils.dp2px(mContext, 60.0f);
        LayoutHelper layoutHelper = BaseSubAdapterUtils.getSingleLayoutHelper(aspectRatio, getContext().getResources().getColor(R.color.transparent));
        CartTextHeaderAdapter invalidHeaderAdapter = new CartTextHeaderAdapter(mContext, layoutHelper, CartViewType.TYPE_SHOPPING_INVALID_TITLE);
        adapters.add(invalidHeaderAdapter);
    }

    private void addEmptyTip() {
        // Clears every section so the empty tip is first; nothing is notified here, and the
        // guess-you-like step that follows refreshes the list.
        adapters.clear();
        float aspectRatio;
        int width = DensityUtils.getDeviceWidth(mContext);
        aspectRatio = width * 1.0f / DensityUtils.dp2px(mContext, 60.0f);
        LayoutHelper layoutHelper = BaseSubAdapterUtils.getSingleLayoutHelper(aspectRatio, getContext()
                .getResources().getColor(R.color.colorPrimary), DensityUtils.dp2px(mApplication, 10.0f));
        CartTextHeaderAdapter cartTextHeaderAdapter = new CartTextHeaderAdapter(mContext, layoutHelper, CartViewType.TYPE_SHOPPING_NONE_CART_TITLE);
        adapters.add(cartTextHeaderAdapter);
    }

    //登录成功后继续结算
    private void settleShopAfterLogin() {
        isClickSettle = false;
        if (isLoginSuccess) {
            isLoginSuccess = false;
            // After the merge the previously selected rows may be gone or invalid; an empty
            // selection shows a toast instead of opening settle.
            if (normalAdapter != null && normalAdapter.getSelectShopList().size() > 0) {
                Intent intent = new Intent();
                intent.putExtra("shop_settle_act_list", (Serializable) getShopSettleList());
                intent.setClass(getActivity(), ShopSettleActivity.class);
                startActivity(intent);
            } else {
                ToastUtils.showToastShort(getActivity(), "所选商品为无效商品,请重新添加");
            }
        }
    }

    @OnClick({R.id.tv_cart_delete, R.id.rl_login_tip, R.id.btn_cart_shop_settle})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cart_delete://删除
                // Delete needs at least one row selected in edit mode; otherwise a prompt toast is
                // shown.
                if (normalAdapter != null && normalAdapter.getEditSelectShopList().size() > 0) {
                    // Logged in, the edit-unselected rows go to batchUpdate with false, and the
                    // removed store-wide discount rows are recorded so their bottom items can be
                    // offered again.
                    if (isLogin) {
                        //删除购物车时接口更新选中状态
                        mPresenter.batchUpdate(normalAdapter.getEditUnSelectShopList(), false);
                        //删除底部
                        eventDeleteGlobalCarShop(normalAdapter.getEditSelectRemoveGlobalShopList());
                    } else {
                        // Guests delete the selected rows from the local store, record the removed
                        // discount rows, then reload through updateCartShop.
                        List<CartProductDB> list = new ArrayList<>();
                        for (CartShopDetailBean cartBean : normalAdapter.getEditSelectShopList()) {
                            list.add(cartBean.toCartProductDB());
                        }
                        mPresenter.deleteLocalShop(list);
                        //删除底部
                        eventDeleteGlobalCarShop(normalAdapter.getEditSelectRemoveGlobalShopList());
                        updateCartShop();
                    }
                } else {
                    ToastUtils.showToastShort(mContext, "请选择商品");
                }
                break;
            case R.id.rl_login_tip:
                // Opens sign-in from the prompt row; no settle is pending in this path.
                Intent intent = new Intent(getContext(), SignInFragmentActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.btn_cart_shop_settle://结算
                jumpToShopSettle();
                break;
            default:
                break;
        }
    }

    /**
     * Settling needs at least one selected row. Logged in, the settle screen opens with the merged
     * act list. A guest's selection is recorded and sign-in is opened instead; settle resumes in
     * batchUpdateShopSuccess once login_success has set isLoginSuccess.
     */
    private void jumpToShopSettle() {
        if (normalAdapter != null && normalAdapter.getSelectShopList().size() > 0) {
            Intent intent = new Intent();
            if (isLogin) {//已登录结算
                intent.putExtra("shop_settle_act_list", (Serializable) getShopSettleList());
                intent.setClass(getActivity(), ShopSettleActivity.class);
                startActivity(intent);
            } else {
                isClickSettle = true;
                settleShopList.clear();
                for (CartShopDetailBean cartBean : normalAdapter.getSelectShopList()) {
                    settleShopList.put(cartBean.getSku_id(), cartBean.getQuantity());
                }
                intent.setClass(getActivity(), SignInFragmentActivity.class);
                startActivity(intent);
            }
        } else {
            ToastUtils.showToastShort(mContext, "请选择商品");
        }
    }

    @Override
    public void deleteSuccess() {
        // Any successful delete reloads the whole cart.
        updateCartShop();
    }

    @Override
    public void getShopTotalSuccess(int number) {
        // Publishes the count under the "shop_total" tag for whichever subscriber shows the cart
        // total.
        EventBusUtils.post(number, "shop_total");
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showToastShort(getActivity(), text);
    }

    /**
     * 获取商品规格
     *
     * @param detailBean
     */
    @Subscriber(tag = "get_product_spec")
    public void getProductSpec(CartShopDetailBean detailBean) {
        // Every subscriber that checks isResumed keeps a paused instance of this fragment from
        // acting on a broadcast event.
        if (isResumed()) {
            mPresenter.getProductSpec(detailBean);
        }
    }

    @Override
    public void getProductSpecSuccess(CartShopDetailBean detailBean, ProductSpec spec) {
        // The dialog is refilled first and shown only if not already showing, so one instance is
        // never added twice.
        mProductSpecFragment.setSpecData(detailBean, spec);
        if (!mProductSpecFragment.isShowing()) {
            mProductSpecFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * 单品标签  加入到购物车  同时修改是否选中 默认采用添加
     *
     * @param detailBean
     */
    @Subscriber(tag = "add_single_discount_to_cart")
    public void eventAddSingleDisProduct(CartShopDetailBean detailBean) {
        // Adds one unit of the sku under the row's act; guests are ignored here.
        if (isResumed()) {
            if (isLogin) {//已登录
                mPresenter.addSingleDiscountProductToCar(detailBean.getAct_id(), detailBean.getSku_id(), 1);
            }
        }
    }

    /**
     * 加入全场打折商品到购物车
     *
     * @param detail
     */
    @Subscriber(tag = "add_global_discount_to_cart")
    public void eventAddGlobalDisProduct(DiscountProductDetail detail) {
        // A store-wide discount item can be added only while at least one parent row is selected;
        // otherwise a toast asks the user to pick one.
        if (isResumed()) {
            if (normalAdapter != null && normalAdapter.isSomeoneParentSelect()) {//有一个父级被选中
                if (isLogin) {
                    //已登录
                    mPresenter.addGlobalDiscountProductToCar(detail.getAct_id(),
                            detail.getSku_id(), 1);
                } else {
                    //未登录
                    detail.setSelect(true);//默认选择它
                    // Guests get the item marked selected, converted to a local cart record and
                    // stored, then the cart reloads.
                    mPresenter.addProductToLocalCar(detail.toCartShopDetailBean().toCartProductDB());
                    updateCartShop();
                }
            } else {
                showToast("请先选择任意一款产品 ");
            }
        }
    }

    @Override
    public void onAddToCarResult(ProAddToCarResult result) {
        // A failed add shows the server message and leaves the cart unchanged.
        if (result.isSuccess()) {
            updateCartShop();
        } else {
            showToast(result.getMsg());//加入失败
        }
    }

    //获取底部商品数据，前提要有属性item数据才执行刷新
    @Override
    public void allIncreasePriceSku(List<DiscountProduct> list) {
        // The cache is filled only when empty, so later lists never replace it. When called from
        // addGlobalDiscount, list is that cache itself.
        if (globalDiscountProduct.size() < 1) {
            globalDiscountProduct.addAll(list);
        }
        // Removes the previous header and item adapters so repeated rebuilds do not stack
        // duplicate sections.
        if (mGlobalDiscountHeaderAdapter != null && adapters.contains(mGlobalDiscountHeaderAdapter)) {
            adapters.remove(mGlobalDiscountHeaderAdapter);
        }
        if (mGlobalDiscountAdapter != null && adapters.contains(mGlobalDiscountAdapter)) {
            adapters.remove(mGlobalDiscountAdapter);
        }
        //清除添加过的标记
        for (DiscountProduct discountProduct : globalDiscountProduct) {
            List<DiscountProductDetail> ds = discountProduct.getSku_list();
            for (DiscountProductDetail detail : ds) {
                for (CartShopDetailBean b : deleteGlobalDiscountList) {
                    if (b.getSku_id() == detail.getSku_id() && b.getProduct_id() == detail.getProduct_id()) {
                        detail.setAlreadyAddToCart(false);
                    }
                }
            }
        }
        //再次标志已经添加
        for (CartShopDetailBean b : useShopList) {
            for (DiscountProduct discountProduct : list) {
                List<DiscountProductDetail> ds = discountProduct.getSku_list();
                for (DiscountProductDetail detail : ds) {
                    if ((b.getSku_id() == detail.getSku_id()) && b.getType() == 3 &&
                            b.getProduct_id() == detail.getProduct_id() && b.getQuantity() == detail.getLimit_num()) {
                        detail.setAlreadyAddToCart(true);
                    }
                }
            }
        }
        // Takes the first not-yet-added sku of each product; a product whose skus are all added
        // contributes nothing, and a null sku list is skipped.
        List<DiscountProductDetail> detailList = new ArrayList<>();
        for (DiscountProduct discountProduct : list) {
            List<DiscountProductDetail> ds = discountProduct.getSku_list();
            if (ds != null) {
                boolean isAdd = false;
                for (int i = 0; i < ds.size(); i++) {
                    DiscountProductDetail detail = discountProduct.getSku_list().get(i);
                    if (detail != null) {
                        // The parent product id is set on every sku, including ones not picked.
                        detail.setParent_product_id(discountProduct.getProduct_id());
                        //每个商品只取第一个未加入购物车的规格
                        if (!detail.isAlreadyAddToCart() && !isAdd) {
                            detailList.add(detail);
                            isAdd = true;
                        }
                    }
                }
            }
        }
        // Both branches end by appending guess-you-like. Only a non-empty pick adds a 50dp header
        // and a 202dp item section with a margin, both sized through width-to-height ratios.
        if (detailList != null && detailList.size() >= 1) {
            float width = DensityUtils.getDeviceWidth(mContext) * 1.0f;
            float height = DensityUtils.dp2px(mContext, 50.0f);
            //底部商品标题
            LayoutHelper layoutHelper = BaseSubAdapterUtils.getSingleLayoutHelper(width / height, -1);
            mGlobalDiscountHeaderAdapter = new CartTextHeaderAdapter(mContext, layoutHelper, CartViewType.TYPE_CART_GLOBAL_DISCOUNT_TITLE);
            adapters.add(mGlobalDiscountHeaderAdapter);
            //强促销标签适配器
            float width2 = DensityUtils.getDeviceWidth(mContext) * 1.0f;
            float height2 = DensityUtils.dp2px(mContext, 202.0f);
            LayoutHelper layoutHelper1 = BaseSubAdapterUtils.getSingleLayoutHelper(width2 / height2, -1, DensityUtils.dp2px
                    (mApplication, 10.0f));
            mGlobalDiscountAdapter = new CartGlobalDiscountAdapter(mContext, rvCartSwipeTarget, layoutHelper1, list,
                    detailList);
            adapters.add(mGlobalDiscountAdapter);
            delegateAdapter.setAdapters(adapters);
            delegateAdapter.notifyDataSetChanged();
            addGuessYouLike();
        } else {
            delegateAdapter.setAdapters(adapters);
            delegateAdapter.notifyDataSetChanged();
            addGuessYouLike();
        }
    }

    /**
     * 初始化地方  全选标识 && 清除置标记
     */
    @Override
    public void updateSelect() {
        // Assumes normalAdapter exists. When all-select is unchecked, every cached bottom sku
        // loses its added flag before the full reload.
        normalAdapter.setAllCheckChange(false);
        if (!cbAllChecked.isChecked()) {
            for (DiscountProduct discountProduct : globalDiscountProduct) {
                List<DiscountProductDetail> ds = discountProduct.getSku_list();
                for (DiscountProductDetail detail : ds) {
                    detail.setAlreadyAddToCart(false);
                }
            }
        }
        updateCartShop();
    }

    /**
     * 更新全选按钮
     *
     * @param isAllSelected
     */
    @Subscriber(tag = "cart_shop_is_all_selected")
    public void eventAllSelectStatus(Boolean isAllSelected) {
        if (isResumed()) {
            //双向联动
            if (isEditMode) {
                cbAllCheckedEdit.setChecked(isAllSelected);
            } else {
                cbAllChecked.setChecked(isAllSelected);
            }
        }
    }

    /**
     * 点击item事件更新商品RecyclerView  完成后更新adapter handler RecyclerView
     *
     * @param list
     */
    @Subscriber(tag = "cart_shop_update_select")
    public void eventUpdateSelect(List<CartShopDetailBean> list) {
        if (isResumed()) {
            // Logged in, the selection changes go to the server. Guests delete rows flagged
            // isdelete and store the selection of the others locally, then reload.
            if (isLogin) {//已登录双向查询
                mPresenter.updateSelect(list);//选中状态更新到服务器
            } else {
                for (CartShopDetailBean bean : list) {
                    if (bean.isdelete()) {
                        mPresenter.deleteLocalShop(bean.toCartProductDB());//从本地删除
                    } else {
                        mPresenter.updateLocalSelect(bean.toCartProductDB());
                    }
                }
                updateCartShop();
            }
        }
    }

    //直接弹出活动切换界面
    @Subscriber(tag = "event_cart_shop_change_promotion")
    public void eventChangePromotion(CartShopDetailBean shopDetailBean) {
        if (!isResumed()) {
            return;
        }
        // The dialog and its listener are created once and reused. A chosen act sets the row's act
        // id, then the adapter's whole product list is saved with false.
        if (mActSelectFragment == null) {
            mActSelectFragment = new ShopCartActSelectFragment();
            mActSelectFragment.setOnActSelectedListener(new ShopCartActSelectFragment.OnActSelectedListener() {
                @Override
                public void onActSelected(CartShopDetailBean detailBean, ShoppingAct act) {
                    detailBean.setAct_id(act.getAct_id());
                    mPresenter.batchUpdate(normalAdapter.getProductList(), false);//刷新数据更新
                }
            });
        }
        mActSelectFragment.setData(shopDetailBean.getAct_id(), shopDetailBean);
        if (!mActSelectFragment.isShowing()) {
            mActSelectFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    @Subscriber(tag = "update_product_spec")
    public void getProductSpecResult(CartShopDetailBean detailBean) {
        if (isResumed()) {
            // A spec change from the dialog saves all rows through the same path as leaving edit
            // mode.
            updateBatch();//双向数据更新
        }
    }

    @Subscriber(tag = "clear_product_global_single_discount")
    public void clearGlobalSingleDiscount(CartShopDetailBean detailBean) {
        if (isResumed()) {
            // Forwards to the item adapter; it assumes normalAdapter is not null.
            normalAdapter.clearTargetSingleDiscountProducts(detailBean);
        }
    }

    /**
     * 触发更新总价格
     *
     * @param price
     */
    @Subscriber(tag = "update_total_price")
    public void eventUpdateTotalPrice(float price) {
        // A negative total shows as zero; for example, -3 becomes ¥ followed by the formatted 0.
        totalPrice = price > 0 ? price : 0;
        tvCartTotalPrice.setText("¥" + DecimalUtil.priceFormat(totalPrice));
    }

    /**
     * 登录成功
     *
     * @param str
     */
    @Subscriber(tag = "login_success")
    public void eventLoginSuccess(String str) {
        // Not gated by isResumed, so the flag is set even while the sign-in screen covers this
        // fragment.
        isLoginSuccess = true;
    }

    /**
     * 合并购物车  清空本地 || 购物车
     *
     * @param cartDeleteBean
     */
    @Subscriber(tag = "delete_local_cart_shop")
    public void eventDeleteMulitCarShop(CartDeleteBean cartDeleteBean) {
        if (isResumed()) {
            // With a server list while logged in, that list is sent with false. Otherwise each
            // listed local item is deleted, the rest of the local store is wrapped as one valid
            // group with no invalid groups, and batchUpdateShopSuccess(false) redraws it without a
            // server call.
            if (isLogin && cartDeleteBean.getLoginShoplList() != null) {
                mPresenter.batchUpdate(cartDeleteBean.getLoginShoplList(), false);
            } else if (cartDeleteBean.getLocalShoplList() != null) {
                for (CartShopDetailBean cartShopDetailBean : cartDeleteBean.getLocalShoplList()) {
                    mPresenter.deleteLocalShop(cartShopDetailBean.toCartProductDB());
                }
                CartShopBean cartShopBean = new CartShopBean();
                CartShopListModel cartShopResult = new CartShopListModel();
                List<CartShopDetailBean> list = mPresenter.viewLocalCart();
                cartShopResult.setProducts(list);
                List<CartShopListModel> cartShopResultList = new ArrayList<>();
                cartShopResultList.add(cartShopResult);
                cartShopBean.setUse(cartShopResultList);
                cartShopBean.setUseless(new ArrayList<CartShopListModel>());
                batchUpdateShopSuccess(cartShopBean, false);
            }
        }
    }

    /**
     * 添加全场加价购标记
     *
     * @param disList
     */
    @Subscriber(tag = "delete_global_discount_cart_shop")
    public void eventDeleteGlobalCarShop(List<CartShopDetailBean> disList) {
        if (isResumed()) {
            // Also called directly from the delete click; the rows are recorded only while
            // resumed.
            deleteGlobalDiscountList.addAll(disList);
        }
    }

    /**
     * 删除单个商品
     *
     * @param cartShopDetailBean
     */
    @Subscriber(tag = "delete_single_local_cart_shop")
    public void eventDeleteSingleCarShop(CartShopDetailBean cartShopDetailBean) {
        if (isResumed()) {
            // Logged in, the row is removed on the server by act and sku id; guests delete it
            // locally and reload.
            if (isLogin) {
                mPresenter.deleteSingleShop(cartShopDetailBean.getAct_id(), cartShopDetailBean.getSku_id());
            } else {
                mPresenter.deleteLocalShop(cartShopDetailBean.toCartProductDB());
                updateCartShop();
            }
        }
    }

    @Override
    public void showLoading() {
        // Checks for null and current state so repeated calls do not show or dismiss the dialog
        // twice.
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    //获取要结算的商品数据
    private List<ActModel> getShopSettleList() {
        // One ActModel with a single sku per selected row, then merged by ShoppingUtils. Both
        // callers check normalAdapter before calling.
        List<ActModel> list = new ArrayList<>();
        for (CartShopDetailBean cartBean : normalAdapter.getSelectShopList()) {
            ActModel actModel = new ActModel();
            actModel.setAct_id(cartBean.getAct_id());
            actModel.setAct_type(cartBean.getAct_type());
            List<SkuListModel> skus = new ArrayList<>();
            SkuListModel skuListModel = new SkuListModel();
            skuListModel.setSku_id(cartBean.getSku_id());
            skuListModel.setQuantity(cartBean.getQuantity());
            skus.add(skuListModel);
            actModel.setSku_list(skus);
            list.add(actModel);
        }
        return ShoppingUtils.mergeActModels(list);
    }

    //处理有效商品列表
    private void fillUseShopList(CartShopBean bean) {
        if (bean.getUse() != null) {
            for (CartShopListModel shopListModel : bean.getUse()) {
                int act_id = shopListModel.getAct_id();
                int act_type = shopListModel.getAct_type();
                // Groups with a non-zero act id and an act type other than 0 or 6 get a type -1
                // header row before their products; act type 6 groups get none, and their products
                // become type 3 rows in addUseCartShop.
                if (act_id != 0 && act_type != 0 && act_type != 6) {//存在活动
                    CartShopDetailBean actBean = new CartShopDetailBean();
                    actBean.setType(-1);
                    actBean.setAct_id(act_id);
                    actBean.setAct_type(act_type);
                    actBean.setAct_title(shopListModel.getAct_title());
                    actBean.setAct_type_text(shopListModel.getAct_type_text());
                    useShopList.add(actBean);
                }
                useShopList.addAll(shopListModel.getProducts());
            }
        }
    }

    //处理过期商品列表
    private void fillUselessShopList(CartShopBean bean) {
        // Invalid groups are flattened without header rows; a null useless list adds nothing.
        if (bean.getUseless() != null) {
            for (CartShopListModel shopListModel : bean.getUseless()) {
                uselessShopList.addAll(shopListModel.getProducts());
            }
        }
    }
}
