/*
 * Shows a two-column grid of point-exchange products, split into a group the member can afford now
 * and a group they cannot yet afford, below a header that spells out the current points one digit
 * per box and shows frozen points. onViewCreated builds the header and grid and asks the presenter
 * for page 1. The presenter answers through getExchangeProductSuccess, which adds each page to the
 * two accumulated groups and rebuilds productDetailBeanList, the list the adapter shows. Row ids
 * -2 (header) and -1 (group title) mark the rows that span the full width. The
 * "exchangeable_list_refresh" event resets paging and the groups, and onResume then reloads from
 * page 1.
 */
package com.dratavia.park.point.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.LoadingHUD;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.point.contract.PointExchangeContract;
import com.dratavia.park.point.di.component.DaggerPointExchangeComponent;
import com.dratavia.park.point.di.module.PointExchangeModule;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.point.presenter.PointExchangePresenter;
import com.dratavia.park.point.ui.adapter.PointExchangeableProductAdapter;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.FastBlur;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 积分兑换页面
 */
public class PointExchangeableListActivity extends PTNavMVPActivity<PointExchangePresenter> implements PointExchangeContract.View, OnLoadMoreListener
{
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.swipe_target)
    BaseRecyclerView productList;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;

    private boolean hasEnable;
    private boolean hasUnEnable;

    private View headerView;
    /**
     * Next page to request; advanced only after a non-empty page and reset to 1 by the refresh
     * event.
     */
    private int page = 1;
    private PointExchangeableProductAdapter mExchangeableProductAdapter;
    /**
     * The adapter's backing list; calculateExchangeableGroup clears and rebuilds it on every page,
     * with headBean always at index 0.
     */
    private List<PointProductBean> productDetailBeanList = new ArrayList<>();
    /**
     * listEnable and listUnEnable hold products from every page loaded so far; only the refresh
     * event clears them.
     */
    private List<PointProductBean> listEnable = new ArrayList<>();
    private List<PointProductBean> listUnEnable = new ArrayList<>();
    private PointProductBean headBean = new PointProductBean();
    private TextView tvFreezePoints;
    private boolean needRefresh = false;
    /**
     * Placed beside the last affordable item when that group has an odd count, so the grid has no
     * empty cell before the next group title.
     */
    private PointProductBean emptyProductBean = new PointProductBean();
    private Context mContext;

    @Override
    protected void injectComponent()
    {
        DaggerPointExchangeComponent
                .builder()
                .appComponent(mApplication.getAppComponent())
                .pointExchangeModule(new PointExchangeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean useEventBus()
    {
        return true;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(savedInstanceState);
        // Must be set before initPointView, which uses mContext to inflate the header and build
        // the digit boxes.
        mContext = this;
        needRefresh = false;
        // Runs before the adapter is built because the adapter constructor takes headerView.
        initPointView();
        mExchangeableProductAdapter = new PointExchangeableProductAdapter(PointExchangeableListActivity.this, headerView, productDetailBeanList);
        GridLayoutManager manager = new GridLayoutManager(PointExchangeableListActivity.this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // Reads productDetailBeanList by adapter position, so this relies on the adapter's
                // positions matching that list's indices one to one.
                PointProductBean bean = productDetailBeanList.get(position);
                final int mId = bean.getIntegral_product_id();
                // header (-2) and group headers (-1) span the full row
                if (mId == -2 || mId == -1)
                {
                    return 2;
                } else
                    return 1;
            }
        });
        productList.setLayoutManager(manager);

        productList.setAdapter(mExchangeableProductAdapter);
        // Pull-to-refresh is off; new data arrives only through load-more or the reload in
        // onResume.
        swipeRefresh.setRefreshEnabled(false);
        swipeRefresh.setOnLoadMoreListener(PointExchangeableListActivity.this);
        mPresenter.getExchangeProducts(page, "", 1);

        mExchangeableProductAdapter.setOnItemClickListener(new PointExchangeableProductAdapter.OnItemClickListener()
        {
            @Override
            public void onOptionClick(PointProductBean data)
            {
                Intent mIntent = new Intent(mContext, PointProductDetailActivity.class);
                mIntent.putExtra("point_product_id", data.getIntegral_product_id());
                startActivity(mIntent);
            }
        });
    }

    /**
     * 初始化header
     */
    private void initPointView()
    {
        // Only the first call creates the header bean and view. Later calls from
        // getMemberPointsSuccess skip this block and just rebuild the digit boxes.
        if (headerView == null)
        {
            headBean.setIntegral_product_id(-2);
            productDetailBeanList.add(headBean);
            headerView = LayoutInflater.from(mContext).inflate(R.layout.view_point_exchangeable_list_header, null);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(mContext, 55));
            headerView.setLayoutParams(lp);
        }
        LinearLayout ll_container = (LinearLayout) headerView.findViewById(R.id.ll_point_container);
        ll_container.removeAllViews();
        // Each digit box is 24 x 36 dp, with a 3 dp gap on its right.
        LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 24), DensityUtils.dp2px(mContext, 36));
        textLp.setMargins(0, 0, DensityUtils.dp2px(mContext, 3), 0);
        // Left-pads with "-" to six characters, so 1234 becomes "--1234". Longer values keep only
        // their first six characters, so 1234567 shows as "123456".
        String pointStr = String.valueOf(AccountHelper.getCurrentMemberPoint());
        if (pointStr.length() < 6)
        {
            int count = 6 - pointStr.length();
            for (int i = 0; i < count; i++)
            {
                pointStr = "-" + pointStr;
            }
        }
        char[] points = pointStr.toCharArray();
        for (int i = 0; i < Math.min(points.length, 6); i++)
        {
            char pointItem = points[i];
            TextView tv = new TextView(mContext);
            tv.setText(String.valueOf(pointItem));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(14);
            tv.setBackgroundColor(getResources().getColor(R.color.color_646464));
            ll_container.addView(tv, textLp);
        }
        tvFreezePoints = (TextView) headerView.findViewById(R.id.tv_points);
        ImageView ivAbout = (ImageView) headerView.findViewById(R.id.iv_about);
        // Each call sets a new listener, which replaces the previous one.
        ivAbout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent ft = new Intent(mContext, FrozenPointProtocolActivity.class);
                startActivity(ft);
                overridePendingTransition(R.anim.anim_flash_open_activity, 0);
                // Snapshots and blurs this activity's layout while the frozen-points page opens
                // over it; hideBlurView in onResume removes it on return.
                showBlurView();
            }
        });
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_point_exchangeable_list;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume; its callback rebuilds the header digits from AccountHelper and
        // sets the frozen-points text.
        mPresenter.getMemberPoints();
        hideBlurView();
        // Set by the refresh event, which has already reset page and the groups. Load-more is
        // turned on again because an earlier empty page may have turned it off.
        if (needRefresh)
        {
            needRefresh = false;
            swipeRefresh.setLoadMoreEnabled(true);
            mPresenter.getExchangeProducts(page, "", 1);
        }
    }

    @Override
    public void getExchangeProductSuccess(List<PointProductBean> list)
    {
        swipeRefresh.setLoadingMore(false);
        // An empty page ends paging: load-more is turned off and page stays as it is.
        if (list.size() > 0)
        {
            calculateExchangeableGroup(list);
            mExchangeableProductAdapter.notifyDataSetChanged();
            page++;
        }
        else
        {
            swipeRefresh.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void getMemberPointsSuccess(MemberPointsBean bean)
    {
        initPointView();
        tvFreezePoints.setText(bean.getFreeze_point() + "");
    }

    @Override
    public void showErrorToast(String message)
    {
        // Stops the load-more spinner so the same page can be requested again; page is unchanged.
        swipeRefresh.setLoadingMore(false);
        ToastUtils.showToastShort(PointExchangeableListActivity.this, message);
    }

    @Override
    public void dismissLoadingView()
    {
        if (loading != null && loading.isShowing())
        {
            loading.dismiss();
        }
    }

    @Override
    public void showLoadingView()
    {
        // Reuses the existing HUD and creates one only on first use.
        if (loading != null && !loading.isShowing())
        {
            loading.show();
        }
        else if (loading == null)
        {
            loading = new LoadingHUD(PointExchangeableListActivity.this);
            loading.show();
        }
    }

    @Override
    public void onLoadMore()
    {
        // Requests the page number stored in page, which getExchangeProductSuccess advances only
        // after a non-empty result.
        mPresenter.getExchangeProducts(page, "", 1);
    }

    /**
     * Sorts one page by PointProductBean's own ordering, then marks each product affordable when
     * its cost (getIntegral) is no more than the current points. The display list is rebuilt as:
     * header, title, affordable items, padding if their count is odd, title, the rest. Example:
     * with 500 points and costs 300 and 800, it becomes header, title, 300-item, padding, title,
     * 800-item, with a difference of 300 on the second item. Only each page is sorted, so the
     * combined groups are not re-sorted.
     */
    private void calculateExchangeableGroup(List<PointProductBean> list)
    {
        List<PointProductBean> tempEnableList = new ArrayList<>();
        List<PointProductBean> tempUnEnableList = new ArrayList<>();

        Collections.sort(list);
        int currentPoint = AccountHelper.getCurrentMemberPoint();
        for (PointProductBean productBean : list)
        {
            if (currentPoint >= productBean.getIntegral())
            {
                productBean.setExchangeable(true);
                productBean.setDifference(0);
                tempEnableList.add(productBean);
            }
            else
            {
                // Stores how many more points are needed; this is always positive here.
                productBean.setDifference(productBean.getIntegral() - currentPoint);
                productBean.setExchangeable(false);
                tempUnEnableList.add(productBean);
            }
        }

        listEnable.addAll(tempEnableList);
        listUnEnable.addAll(tempUnEnableList);

        // The whole list is rebuilt rather than appended to, which is why the caller uses
        // notifyDataSetChanged.
        productDetailBeanList.clear();
        productDetailBeanList.add(headBean);

        // A group title is added only when its group is non-empty; the title's exchangeable flag
        // tells which group it heads.
        if (listEnable.size() > 0)
        {
            PointProductBean enableBean = new PointProductBean();
            enableBean.setIntegral_product_id(-1);
            enableBean.setExchangeable(true);
            productDetailBeanList.add(enableBean);
            hasEnable = true;
        }
        productDetailBeanList.addAll(listEnable);
        if (listEnable.size() % 2 != 0)
        {
            productDetailBeanList.add(emptyProductBean);
        }
        if (listUnEnable.size() > 0)
        {
            PointProductBean unEnableBean = new PointProductBean();
            unEnableBean.setIntegral_product_id(-1);
            unEnableBean.setExchangeable(false);
            productDetailBeanList.add(unEnableBean);
            hasUnEnable = true;
        }
        productDetailBeanList.addAll(listUnEnable);
    }

    /**
     * 显示模糊视图
     */
    private void showBlurView()
    {
        // The main layout is dimmed and captured as a bitmap, passed through FastBlur with 25, and
        // shown in ivBlur over it.
        rlMain.setAlpha(0.3f);

        Bitmap bitmap = BitmapUtils.convertViewToBitmap(rlMain);
        bitmap = FastBlur.apply(PointExchangeableListActivity.this, bitmap, 25);
        ivBlur.setImageBitmap(bitmap);
        ivBlur.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏模糊处理视图
     */
    private void hideBlurView()
    {
        // Alpha is restored before the null check, so the dimming is cleared even when ivBlur is
        // not bound.
        rlMain.setAlpha(1f);
        if (ivBlur == null)
        {
            return;
        }
        // Recycles the blurred bitmap from showBlurView before the view is hidden.
        Drawable oldDrawable = ivBlur.getDrawable();
        if (oldDrawable != null && oldDrawable instanceof BitmapDrawable)
        {
            Bitmap oldBitmap = ((BitmapDrawable) oldDrawable).getBitmap();
            if (oldBitmap != null && !oldBitmap.isRecycled())
            {
                oldBitmap.recycle();
            }
        }
        ivBlur.setVisibility(View.GONE);

    }

    /**
     * Only resets state; the reload waits for onResume through needRefresh. The message content is
     * ignored.
     */
    @Subscriber(tag = "exchangeable_list_refresh")
    public void eventGetInsideMessage(String message)
    {
        page = 1;
        listEnable.clear();
        listUnEnable.clear();
        needRefresh = true;
    }
}
