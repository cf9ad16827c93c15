/*
 * Routes clicks on the close image to StoreAboutActivity.onClick and removes that wiring on
 * unbind. The clicked view is kept in closeView so unbind can detach the listener.
 */
package com.dratavia.park.store.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class StoreAboutActivity_ViewBinding implements Unbinder {

    private StoreAboutActivity target;

    private View closeView;

    @UiThread
    public StoreAboutActivity_ViewBinding(StoreAboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreAboutActivity_ViewBinding(final StoreAboutActivity target, View source) {
        this.target = target;

        View view;
        // The view must exist in the source; the message names onClick if it does not.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
        // call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        // Removing the listener stops the close view from holding the activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
