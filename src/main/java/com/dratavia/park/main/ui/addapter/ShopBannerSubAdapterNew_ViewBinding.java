/*
 * Binds the adapter's view fields to the views of a given item view, and routes taps on the five
 * navigation entries to onViewClicked. The constructor looks up each required view by id and casts
 * it to the field type. For the clickable views it also keeps a reference, so that unbind can
 * clear their listeners later. unbind nulls the adapter's fields and may run only once per
 * binding.
 */
package com.dratavia.park.main.ui.addapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.viewpager.banner.ConvenientBanner;
import com.dratavia.park.R;
import com.dratavia.park.widgets.MainTypeItemView;

public class ShopBannerSubAdapterNew_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call can be detected.
     */
    private ShopBannerSubAdapterNew target;

    /**
     * The five clickable views are kept only so unbind can remove their listeners. Each is
     * assigned together with its entry below.
     */
    private View view2131296523;
    private View view2131296521;
    private View view2131296525;
    private View view2131296522;
    private View view2131296524;

    @UiThread
    public ShopBannerSubAdapterNew_ViewBinding(final ShopBannerSubAdapterNew target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the view tree or the view has
        // another type. The quoted text names the field in the error.
        target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", ConvenientBanner.class);
        view = Utils.findRequiredView(source, R.id.item_all_type, "field 'itemAllType' and method 'onViewClicked'");
        target.itemAllType = Utils.castView(view, R.id.item_all_type, "field 'itemAllType'", MainTypeItemView.class);
        view2131296523 = view;
        // DebouncingOnClickListener ignores a tap that arrives right after another one, so a
        // double tap does not open two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_activities, "field 'itemActivities' and method 'onViewClicked'");
        target.itemActivities = Utils.castView(view, R.id.item_activities, "field 'itemActivities'", MainTypeItemView.class);
        view2131296521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_point_shop, "field 'itemPointShop' and method 'onViewClicked'");
        target.itemPointShop = Utils.castView(view, R.id.item_point_shop, "field 'itemPointShop'", MainTypeItemView.class);
        view2131296525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_all_store, "field 'itemAllStore' and method 'onViewClicked'");
        target.itemAllStore = Utils.castView(view, R.id.item_all_store, "field 'itemAllStore'", MainTypeItemView.class);
        view2131296522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_new_product, "field 'itemNewProduct' and method 'onViewClicked'");
        target.itemNewProduct = Utils.castView(view, R.id.item_new_product, "field 'itemNewProduct'", MainTypeItemView.class);
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list keeps the id order 1 to 6. The adapter relies on this when it uses the page
        // index to pick a dot.
        target.indicator = Utils.listOf(
                Utils.findRequiredView(source, R.id.iv_banner_indicator_1, "field 'indicator'"),
                Utils.findRequiredView(source, R.id.iv_banner_indicator_2, "field 'indicator'"),
                Utils.findRequiredView(source, R.id.iv_banner_indicator_3, "field 'indicator'"),
                Utils.findRequiredView(source, R.id.iv_banner_indicator_4, "field 'indicator'"),
                Utils.findRequiredView(source, R.id.iv_banner_indicator_5, "field 'indicator'"),
                Utils.findRequiredView(source, R.id.iv_banner_indicator_6, "field 'indicator'")
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopBannerSubAdapterNew target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the adapter's null checks on shopBanner make onResume and onPause no-ops.
        target.shopBanner = null;
        target.itemAllType = null;
        target.itemActivities = null;
        target.itemPointShop = null;
        target.itemAllStore = null;
        target.itemNewProduct = null;
        target.indicator = null;

        // Removing the listeners drops the views' references to the adapter through the anonymous
        // click handlers.
        view2131296523.setOnClickListener(null);
        view2131296523 = null;
        view2131296521.setOnClickListener(null);
        view2131296521 = null;
        view2131296525.setOnClickListener(null);
        view2131296525 = null;
        view2131296522.setOnClickListener(null);
        view2131296522 = null;
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
    }
}
