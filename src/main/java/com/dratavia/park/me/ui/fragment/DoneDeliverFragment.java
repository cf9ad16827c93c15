/*
 * Supplies only its layout resource to PTMVPLazyFragment. The injection and visibility callbacks
 * that base class requires are overridden with empty bodies, so no data is loaded here.
 */
package com.dratavia.park.me.ui.fragment;

import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPLazyFragment;

/**
 * 已发货
 */

public class DoneDeliverFragment extends PTMVPLazyFragment{
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_done_deliver;
    }

    @Override
    protected void injectComponent() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {

    }
}
