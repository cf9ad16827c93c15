/*
 * Butter Knife binding for ShopFragment that looks up the navigation bar, refresh layout, list,
 * header, footer, animation layout, level text and member card text, and assigns them to the
 * fragment's fields. Clicks on the member card, right icon and search icon are routed to the
 * fragment's onClick. unbind nulls every field and detaches the three click listeners.
 */
package com.dratavia.park.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.park.R;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * Click-only views are kept here so unbind can remove their listeners, since iv_right and
   * iv_search have no field on the fragment.
   */
  private View memberCardClickView;
  private View iconRightView;
  private View iconSearchView;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", RelativeLayout.class);
    // Bound as a plain View, so any view type in the layout is accepted.
    target.messageDot = Utils.findRequiredView(source, R.id.view_message_dot, "field 'messageDot'");
    // swipe_target, swipe_refresh_header and swipe_load_more_footer are the child ids
    // SwipeToLoadLayout looks for.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mRefreshHeaderView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'mRefreshHeaderView'", RefreshHeaderView.class);
    target.loadMoreFooterView = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'loadMoreFooterView'", LoadMoreFooterView.class);
    target.llAnimLayout = Utils.findRequiredViewAsType(source, R.id.ll_anim_layout, "field 'llAnimLayout'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // This view is both a field and a click target, so it is looked up once and then cast to
    // TextView.
    View view = Utils.findRequiredView(source, R.id.tv_member_card, "field 'tvMemberCard' and method 'onClick'");
    target.tvMemberCard = Utils.castView(view, R.id.tv_member_card, "field 'tvMemberCard'", TextView.class);
    memberCardClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once; each view passes itself, so onClick can switch on the
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    iconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    iconSearchView = view;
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
    ShopFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.messageDot = null;
    target.recyclerView = null;
    target.mSwipeToLoadLayout = null;
    target.mRefreshHeaderView = null;
    target.loadMoreFooterView = null;
    target.llAnimLayout = null;
    target.tvLevel = null;
    target.tvMemberCard = null;

    // The listeners reference the fragment, so they are removed before the views are dropped.
    memberCardClickView.setOnClickListener(null);
    memberCardClickView = null;
    iconRightView.setOnClickListener(null);
    iconRightView = null;
    iconSearchView.setOnClickListener(null);
    iconSearchView = null;
  }
}
