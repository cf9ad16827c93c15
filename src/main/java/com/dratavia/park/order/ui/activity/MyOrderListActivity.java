/*
 * Shows the user's orders in four swipeable tabs, each a MyOrderListFragment built with a status
 * index from 0 to 3, and reloads those tabs after order changes. initView runs from onViewCreated.
 * It fills the title and fragment lists, hands both to CommonPagerAdapter, and links the TabLayout
 * to the ViewPager. Because useEventBus returns true, the @Subscriber methods receive cancel, pay,
 * evaluate and receipt events, and each one asks the fragments to reload through orderStateUpdate
 * or orderEvaluateUpdate.
 */
package com.dratavia.park.order.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity;
import com.dratavia.park.common.CommonPagerAdapter;
import com.dratavia.park.order.ui.fragment.MyOrderListFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyOrderListActivity extends PTNavActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public boolean useElevationNavBar() {
        return false;
    }

    @BindView(R.id.tab_layout_my_order)
    TabLayout tabLayout;
    @BindView(R.id.vp_my_order)
    ViewPager viewPagerOrder;
    CommonPagerAdapter commonPagerAdapter;
    /**
     * tabTitles and fragments run in parallel, so entry i of each describes one page. Add to both
     * lists in the same order.
     */
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    private MyOrderListFragment allFragment;
    private MyOrderListFragment waitPayFragment;
    private MyOrderListFragment waitDeliverFragment;
    private MyOrderListFragment alreadyPayFragment;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        tabTitles.add(getString(R.string.all_order));
        tabTitles.add(getString(R.string.wait_pay));
        tabTitles.add(getString(R.string.wait_deliver_goods));
        tabTitles.add(getString(R.string.done_deliver_goods));

        // The index given here is the same one passed back in orderStatusSuccessUpdate below, and
        // it matches the fragment's position in fragments.
        allFragment = new MyOrderListFragment(0);
        waitPayFragment = new MyOrderListFragment(1);
        waitDeliverFragment = new MyOrderListFragment(2);
        alreadyPayFragment = new MyOrderListFragment(3);

        fragments.add(allFragment);
        fragments.add(waitPayFragment);
        fragments.add(waitDeliverFragment);
        fragments.add(alreadyPayFragment);

        commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPagerOrder.setAdapter(commonPagerAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(2)));
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(3)));
        tabLayout.setupWithViewPager(viewPagerOrder);

        // With only four pages, a limit of 4 keeps every page alive once it is created. The
        // default limit of 1 would destroy pages more than one step away.
        viewPagerOrder.setOffscreenPageLimit(4);
        viewPagerOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onLeftAction() {
        super.onLeftAction();
        finish();
    }

    /**
     * The order id is not used. Each of these events reloads all four tabs.
     */
    @Subscriber(tag = "cancel_order_success")
    public void eventCancelOrderSuccessUpdate(String order_id) {
        orderStateUpdate();
    }

    @Subscriber(tag = "pay_order_success")
    public void eventPayOrderSuccessUpdate(String order_id) {
        orderStateUpdate();
    }

    /**
     * An evaluation only changes what the tabs at index 0 and 3 show, so only those two fragments
     * reload.
     */
    @Subscriber(tag = "add_evaluate_succss")
    public void eventEvaluateOrderSuccess(int position) {
        orderEvaluateUpdate();
    }

    @Subscriber(tag = "order_confirm_receipt_success")
    public void eventOrderConfirmSuccess(String order_id) {
        orderStateUpdate();
    }

    /**
     * The null checks cover events that arrive before initView has created the fragments.
     */
    private void orderStateUpdate() {
        if (allFragment != null) allFragment.orderStatusSuccessUpdate(0);
        if (waitPayFragment != null) waitPayFragment.orderStatusSuccessUpdate(1);
        if (waitDeliverFragment != null) waitDeliverFragment.orderStatusSuccessUpdate(2);
        if (alreadyPayFragment != null) alreadyPayFragment.orderStatusSuccessUpdate(3);
    }

    private void orderEvaluateUpdate() {
        if (allFragment != null) allFragment.orderStatusSuccessUpdate(0);
        if (alreadyPayFragment != null) alreadyPayFragment.orderStatusSuccessUpdate(3);
    }
}
