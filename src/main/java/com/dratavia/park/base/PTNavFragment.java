/*
 * Fragment base whose view must contain a navigation_bar. When the view is ready, it registers for
 * the bar's actions, paints the bar white, and sets a 3 dp or zero elevation depending on
 * useElevationNavBar. Unlike the activity bases, its left, right and main actions all do nothing
 * unless overridden.
 */
package com.dratavia.park.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.widgets.NavigationBar;
import com.dratavia.park.R;

public abstract class PTNavFragment extends PTFragment implements NavigationBar.ActionsListener {

    @BindView(R.id.navigation_bar) public NavigationBar mNavigation_bar;

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        mNavigation_bar.setActionListener(this);
        mNavigation_bar.setBackgroundColor(mApplication.getResources().getColor(R.color.color_white));
        // Elevation is changed only on API 21 and above, where setElevation exists; older devices
        // keep the default.
        if (useElevationNavBar()) {
            if (Build.VERSION.SDK_INT >= 21) {
                mNavigation_bar.setElevation(DensityUtils.dp2px(mApplication, 3));
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            mNavigation_bar.setElevation(DensityUtils.dp2px(mApplication, 0));
        }
    }

    @Override
    public void onLeftAction() {

    }

    @Override
    public void onRightAction() {

    }

    @Override
    public void onMainAction() {

    }

    public boolean useElevationNavBar() {
        return true;
    }

}
