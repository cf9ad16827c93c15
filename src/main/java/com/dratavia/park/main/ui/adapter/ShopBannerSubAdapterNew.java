/*
 * Supplies one block of a vlayout page: an auto-turning banner of special items with a dot
 * indicator row, and a row of equal-width navigation items ending in a sign-in entry. Setup runs
 * once per data change. Each data setter clears alreadyInit, and the next bind rebuilds the dots,
 * nav items and banner pages. A page change moves the selected dot and applies that page's
 * background color to the block and to the OnPageSelectedListener. onResume and onPause start and
 * stop the banner's turning.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.viewpager.banner.ConvenientBanner;
import com.dratavia.library.widgets.viewpager.banner.holder.CBViewHolderCreator;
import com.dratavia.park.R;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.model.model.SpecialProductRecomd;
import com.dratavia.park.main.ui.tools.JumpUrlUtils;
import com.dratavia.park.main.ui.tools.PageJumpUtils;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.MainTypeItemView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopBannerSubAdapterNew extends BaseSubAdapter {
    /**
     * Interval passed to every startTurning call.
     */
    private final int AUTO_TURNING_TIME = 4000;
    private Context mContext;
    private List<SpecialBean> mHeaders = new ArrayList<>();
    private List<SpecialBean> storeNavList = new ArrayList<>();
    /**
     * Guards the one-time setup in onBindViewHolderWithOffset. Each data setter resets it so the
     * next bind rebuilds the block.
     */
    private boolean alreadyInit = false;
    private OnSignClickListener mOnSignClickListener;
    private OnPageSelectedListener mOnPageSelectedListener;
    private SpecialProductRecomd mSpecialProductRecomd;

    public ShopBannerSubAdapterNew(Context context, LayoutHelper helper, List<SpecialBean> headers) {
        super(context, helper, 1);
        mContext = context;
        mHeaders.addAll(headers);
    }

    public void setOnSignClickListener(OnSignClickListener onSignClickListener) {
        mOnSignClickListener = onSignClickListener;
    }

    public void setOnPageSelectedListener(OnPageSelectedListener onPageSelectedListener) {
        mOnPageSelectedListener = onPageSelectedListener;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // partView is kept because updateBackground paints the whole block's background through
        // it.
        partView = mLayoutInflater.inflate(R.layout.shop_banner_new, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {
        // Binding runs on every bind, before the alreadyInit check, so the @BindView fields always
        // point at the current holder's views even when setup is skipped.
        ButterKnife.bind(this, holder.itemView);
        if (alreadyInit) {
            return;
        }
        alreadyInit = true;

        // Old dots are removed, then one dot with 2.5 dp side padding is added per header. With no
        // headers the row stays empty and firstIndicator is null.
        llIndicatorContainer.removeAllViews();
        for (int i = 0; i < mHeaders.size(); i++) {
            ImageView indicatorView = new ImageView(mContext);
            indicatorView.setImageResource(R.drawable.icon_shop_banner_indicator);
            indicatorView.setPadding(DensityUtils.dp2px(mContext, 2.5f), 0, DensityUtils.dp2px(mContext, 2.5f), 0);
            llIndicatorContainer.addView(indicatorView);
        }

        //初始化第一个指示器选中
        View firstIndicator = llIndicatorContainer.getChildAt(0);
        if (firstIndicator != null) {
            firstIndicator.setSelected(true);
        }

        updateStoreNavList();

        // Turning is stopped before the pages are replaced and restarted after.
        shopBanner.stopTurning();
        shopBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new ShopBannerHolder(new ShopBannerHolder.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, SpecialBean specialBean) {
                        // A page tap jumps to its jump_position and records the tap under
                        // "ShoppingMall_banner" in both analytics calls.
                        PageJumpUtils.jumpToPage(mContext, specialBean.getJump_position());
                        MobclickAgent.onEvent(mContext, "ShoppingMall_banner");
                        PTDataUtil.addOpenInfo1("ShoppingMall_banner",specialBean.getJump_position());
                    }
                });
            }
        }, mHeaders);
        shopBanner.startTurning(AUTO_TURNING_TIME);
        shopBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to size are ignored. The loop then selects only the dot
                // whose index equals the position.
                if (position < 0 || position > mHeaders.size()) {
                    return;
                }
                for (int i = 0; i < llIndicatorContainer.getChildCount(); i++) {
                    View view = llIndicatorContainer.getChildAt(i);
                    view.setSelected(i == position);
                }
                updateBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        //更新头部背景
        updateBackground(shopBanner.getCurrentItem());
    }

    /**
     * Null or empty input keeps the current headers. Otherwise only the first six items are kept:
     * nine beans give six headers, and three give three.
     */
    public void upBannerData(List<SpecialBean> bannerBeans){
        if (bannerBeans==null || bannerBeans.size()==0){
            return;
        }
        mHeaders.clear();
        for (int i=0;i<Math.min(bannerBeans.size(),6);i++){
            mHeaders.add(bannerBeans.get(i));
        }
        alreadyInit = false;
    }

    public void updateSpecialProductRecomd(SpecialProductRecomd specialProductRecomd){
        mSpecialProductRecomd = specialProductRecomd;
        alreadyInit = false;
    }

    /**
     * Keeps the list by reference and rebuilds the nav row at once if the views are already bound.
     */
    public void setStoreNavList(List<SpecialBean> storeNavList) {
        this.storeNavList = storeNavList;
        alreadyInit = false;
        updateStoreNavList();
    }

    /**
     * 刷新签到状态
     */
    public void refreshSignState() {
        if (llItems == null) {
            return;
        }
        // The sign entry is the last child placed by updateStoreNavList. In an empty row,
        // getChildAt(-1) returns null and nothing changes.
        MainTypeItemView itemSign = (MainTypeItemView) llItems.getChildAt(llItems.getChildCount() - 1);
        if (itemSign != null) {
            // Shows as signed only when the user is logged in and getIsSign() is 1. Any other
            // state shows the sign-in prompt.
            if (AccountHelper.isLogin() && AccountHelper.getIsSign() == 1) {
                //已经签到
                itemSign.setImageRes(R.drawable.icon_36_hp_sc_06);
                itemSign.setText(mContext.getResources().getString(R.string.already_sign));
            } else {
                //去签到
                itemSign.setImageRes(R.drawable.icon_36_hp_sc_05);
                itemSign.setText(mContext.getResources().getString(R.string.sign_in_now));
            }
        }
    }


    private void updateBackground(int position) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A string
        // like "#FF0000" gives opaque red. The listener is told only when the color is not 0,
        // while the block background is set either way.
        if (position < 0 || position > mHeaders.size() - 1) {
            return;
        }
        final String bgColor = mHeaders.get(position).getBackground_color();
        if (!TextUtils.isEmpty(bgColor)) {
            int color = Color.parseColor(bgColor);
            if (mOnPageSelectedListener != null && color != 0) {
                mOnPageSelectedListener.onPageSelected(position, color);
            }
            if (partView != null) {
                partView.setBackgroundColor(color);
            }
        }
    }

    /**
     * Does nothing until the views are bound, and leaves the row empty when storeNavList is empty.
     */
    private void updateStoreNavList(){
        if (llItems == null) {
            return;
        }
        llItems.removeAllViews();

        if (storeNavList.isEmpty()){
            return;
        }

        // Loops one past the list size. Each index below the size adds a nav item tagged with its
        // jump position, and the extra last index adds the sign entry, so 4 beans give 5 children.
        // refreshSignState runs after the sign view is added so it finds that view as the last
        // child.
        for (int i = 0; i < storeNavList.size()+1; i++) {

            MainTypeItemView itemView = new MainTypeItemView(mContext);
            if (i < storeNavList.size()) {
                SpecialBean specialBean = storeNavList.get(i);
                itemView.setImageUrl(specialBean.getCover_pic());
                itemView.setText(specialBean.getTitle());
                itemView.setTag(specialBean.getJump_position());
                itemView.setOnClickListener(onClickListener);
                llItems.addView(itemView);
            } else {
                itemView.setOnClickListener(onSignClickListener);
                llItems.addView(itemView);
                refreshSignState();
            }

            //设置相同的权重
            LinearLayout.LayoutParams itemLp = (LinearLayout.LayoutParams) itemView.getLayoutParams();

            // The layout params come from addView, so the cast needs the item to have been added
            // first. Width 0 with weight 1 splits the row equally among all children.
            itemLp.width = 0;
            itemLp.height = LinearLayout.LayoutParams.MATCH_PARENT;
            itemLp.weight = 1;
            itemView.setLayoutParams(itemLp);
        }
    }



    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the jump position set in updateStoreNavList. A "newproduct" page uses
            // mSpecialProductRecomd: link type 5 posts an event, link type 3 opens its URL, and
            // any other type or a null recommendation does nothing. Every other page goes to
            // PageJumpUtils.jumpToPage.
            String jumpPage = (String) v.getTag();
            if (TextUtils.isEmpty(jumpPage)) {
                return;
            }
            if("newproduct".equals(JumpUrlUtils.getPageType(jumpPage))){
                if (mSpecialProductRecomd!=null&&mSpecialProductRecomd.getLink_type()==5){
                    EventBusUtils.post("", "event_get_shop_new_product_info");
                }else if (mSpecialProductRecomd!=null&&mSpecialProductRecomd.getLink_type()==3){
                    PageJumpUtils.jumpToWeb(mContext,mSpecialProductRecomd.getUrl());
                }
            }else{
                PageJumpUtils.jumpToPage(mContext, jumpPage);
            }
        }
    };

    private View.OnClickListener onSignClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logged-out users are sent to the sign-in activity. Logged-in users reach the
            // OnSignClickListener if one is set.
            if (!AccountHelper.isLogin()) {
                Intent intent = new Intent(mContext, SignInFragmentActivity.class);
                mContext.startActivity(intent);
            } else if (mOnSignClickListener != null) {
                mOnSignClickListener.onSignClick();
            }
        }
    };

    public void onResume() {
        // Turning is started or stopped only when there is more than one header and the banner has
        // been bound.
        if (mHeaders.size() > 1 && shopBanner != null) {
            shopBanner.startTurning(AUTO_TURNING_TIME);
        }
    }

    public void onPause() {
        if (mHeaders.size() > 1 && shopBanner != null) {
            shopBanner.stopTurning();
        }
    }

    /**
     * Filled by ButterKnife.bind in onBindViewHolderWithOffset and null before the first bind,
     * which the null checks above rely on.
     */
    @BindView(R.id.shop_banner)
    ConvenientBanner shopBanner;
    @BindView(R.id.ll_indicator_container)
    LinearLayout llIndicatorContainer;
    @BindView(R.id.ll_items)
    LinearLayout llItems;

    @Override
    public int getItemViewType(int position) {
        return ShopViewType.TYPE_SCROLL_CONTENT;
    }

    public interface OnSignClickListener {
        void onSignClick();
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position, @ColorInt int color);
    }
}
