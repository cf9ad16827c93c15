/*
 * Connects ShareBottomFragment's views when constructed: it finds the title, the cancel button and
 * five share entries by id, stores them in the fragment's fields, and sends every click to the
 * fragment's onClick. It also keeps its own references to the clickable views, so unbind can
 * remove their listeners and then null everything. The constructor needs the inflated view, and
 * unbind may run once per binding.
 */
package com.dratavia.park.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds ShareBottomFragment's views and routes its click ids. unbind reverses it.
 */
public class ShareBottomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to catch a second call.
   */
  private ShareBottomFragment target;

  /**
   * Kept apart from the fragment's fields, so unbind can still reach these views to remove their
   * listeners after it has nulled those fields.
   */
  private View llWechatFriendCircleView;
  private View llWechatView;
  private View llQqZoneView;
  private View llQqFriendView;
  private View llSinaWeiboView;
  private View tvCancelView;

  @UiThread
  public ShareBottomFragment_ViewBinding(final ShareBottomFragment target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field when the layout lacks this id or the view
    // is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // view is reused for each clickable entry: found once, cast into the fragment's field, kept
    // for unbind, then given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset has run on the main
    // thread, with one flag shared by all bound views, so a fast double tap acts once; p0 is the
    // clicked view, which lets the one onClick tell entries apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_friend_circle, "field 'llWechatFriendCircle' and method 'onClick'");
    target.llWechatFriendCircle = Utils.castView(view, R.id.ll_wechat_friend_circle, "field 'llWechatFriendCircle'", LinearLayout.class);
    llWechatFriendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_zone, "field 'llQqZone' and method 'onClick'");
    target.llQqZone = Utils.castView(view, R.id.ll_qq_zone, "field 'llQqZone'", LinearLayout.class);
    llQqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qq_friend, "field 'llQqFriend' and method 'onClick'");
    target.llQqFriend = Utils.castView(view, R.id.ll_qq_friend, "field 'llQqFriend'", LinearLayout.class);
    llQqFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sina_weibo, "field 'llSinaWeibo' and method 'onClick'");
    target.llSinaWeibo = Utils.castView(view, R.id.ll_sina_weibo, "field 'llSinaWeibo'", LinearLayout.class);
    llSinaWeiboView = view;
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
    ShareBottomFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once, so the check above fails on any later call.
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.llWechatFriendCircle = null;
    target.llWechat = null;
    target.llQqZone = null;
    target.llQqFriend = null;
    target.llSinaWeibo = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
    llWechatFriendCircleView.setOnClickListener(null);
    llWechatFriendCircleView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llQqZoneView.setOnClickListener(null);
    llQqZoneView = null;
    llQqFriendView.setOnClickListener(null);
    llQqFriendView = null;
    llSinaWeiboView.setOnClickListener(null);
    llSinaWeiboView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
