/*
 * Connects the favorites screen's views to fields of FavoritesActivityActivity and sends taps on
 * the share, lucky and back images to the activity's single onClick(View) handler. The constructor
 * looks up each required id in the source view tree and assigns it to the activity, failing with
 * an exception if a view is missing or has the wrong type. The three clickable views are also kept
 * in this object's own fields. That way unbind can detach their listeners after the activity
 * fields have been nulled. A binding can be unbound only once.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class FavoritesActivityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared, so a second
     * unbind throws.
     */
    private FavoritesActivityActivity target;

    /**
     * Kept here rather than read back from the activity, because unbind nulls the activity fields
     * before it removes these listeners.
     */
    private View ivShareView;
    private View ivLuckyView;
    private View ivBackView;

    @UiThread
    public FavoritesActivityActivity_ViewBinding(FavoritesActivityActivity target) {
        // By default every id is searched in the window's decor view, so the whole window is
        // covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FavoritesActivityActivity_ViewBinding(final FavoritesActivityActivity target, View source) {
        this.target = target;

        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.cbOwn = Utils.findRequiredViewAsType(source, R.id.cb_own, "field 'cbOwn'", CheckBox.class);
        target.cbNotOwn = Utils.findRequiredViewAsType(source, R.id.cb_not_own, "field 'cbNotOwn'", CheckBox.class);
        target.ivCountProgress = Utils.findRequiredViewAsType(source, R.id.iv_count_progress, "field 'ivCountProgress'", ImageView.class);
        target.vpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vpCollect'", ViewPager.class);
        target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", BaseRecyclerView.class);
        target.ivOwnEmpty = Utils.findRequiredViewAsType(source, R.id.iv_own_empty, "field 'ivOwnEmpty'", ImageView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ParkFrescoImageView.class);
        View view;
        // The description names both the field and the handler, so a lookup failure says which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        // The debouncing listener filters rapid repeated taps before it passes the click to
        // target.onClick with the tapped view, which lets the activity tell the three buttons
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lucky, "field 'ivLucky' and method 'onClick'");
        target.ivLucky = Utils.castView(view, R.id.iv_lucky, "field 'ivLucky'", ImageView.class);
        ivLuckyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back view gets only a click handler and no activity field, so ivBackView is the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FavoritesActivityActivity target = this.target;
        // Clearing this.target first turns any later call into the exception above rather than a
        // second round of nulling.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefresh = null;
        target.tvCount = null;
        target.cbOwn = null;
        target.cbNotOwn = null;
        target.ivCountProgress = null;
        target.vpCollect = null;
        target.rvProducts = null;
        target.ivOwnEmpty = null;
        target.ivRight = null;
        target.ivShare = null;
        target.ivLucky = null;

        // These views are still attached to the layout, so removing their listeners stops them
        // from holding the activity after unbind.
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        ivLuckyView.setOnClickListener(null);
        ivLuckyView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
