/*
 * Shows a ShoppingFragment inside a frame layout and asks it to refresh the cart every time the
 * activity resumes. onViewCreated turns on a translucent status bar and finds or adds the
 * fragment. onResume then relies on that fragment reference having been set.
 */
package com.dratavia.park.shopping.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.main.ui.fragment.ShoppingFragment;
import com.dratavia.park.shopping.contract.ShoppingCartContract;
import com.dratavia.park.shopping.presenter.ShoppingCartPresenter;

public class ShoppingCartActivity extends PTMVPActivity<ShoppingCartPresenter> implements ShoppingCartContract.View,
        View.OnClickListener {

    @BindView(R.id.fl_shopping_cart_activity)
    FrameLayout flShoppingCartActivity;
    private ShoppingFragment shoppingFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart_shopping;
    }

    @Override
    protected void injectComponent() {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        setTranslucentStatus(true);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes each time the activity comes back to the front. This relies on initView having
        // set shoppingFragment before the first resume.
        shoppingFragment.updateCartShop();
    }

    private void initView(){
        shoppingFragment = (ShoppingFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fl_shopping_cart_activity);
        // When the activity is recreated, the fragment manager has already restored the fragment
        // into the container, so it is reused rather than added a second time.
        if (shoppingFragment != null) {
            return;
        }
        Bundle bundle = new Bundle();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        shoppingFragment = new ShoppingFragment();
        // The fragment receives this argument under the key is_visible_back; from this activity it
        // is always true.
        bundle.putBoolean("is_visible_back", true);
        shoppingFragment.setArguments(bundle);
        ft.add(R.id.fl_shopping_cart_activity, shoppingFragment);
        ft.commit();
    }

}
