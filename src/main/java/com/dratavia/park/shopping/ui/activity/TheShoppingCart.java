/*
 * Extends PTNavMVPActivity, returning 0 as its layout id and leaving injectComponent empty.
 */
package com.dratavia.park.shopping.ui.activity;

import com.dratavia.park.base.PTNavMVPActivity;

/**
 * 购物车模块
 */

public class TheShoppingCart extends PTNavMVPActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void injectComponent() {
    }

}
