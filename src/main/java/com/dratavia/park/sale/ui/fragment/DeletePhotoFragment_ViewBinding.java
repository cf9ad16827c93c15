/*
 * Connects four text buttons of a photo sheet to DeletePhotoFragment. The constructor finds each
 * by id in source, stores it both in the fragment's field and in a private field here, and sends
 * its clicks to the fragment's one onClick. unbind may run once and clears both sides.
 */
package com.dratavia.park.sale.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds DeletePhotoFragment's views and routes its click ids. unbind reverses it.
 */
public class DeletePhotoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which also uses it to tell whether binding was
   * already cleared.
   */
  private DeletePhotoFragment target;

  /**
   * Kept so unbind can remove the listeners even after the fragment's fields are cleared.
   */
  private View tvDeleteSaleIconView;
  private View tvSaleCancelView;
  private View tvSaleSelectAlbumView;
  private View tvSaleTakePhotoView;

  /**
   * UiThread marks that views must be bound on the main thread.
   */
  @UiThread
  public DeletePhotoFragment_ViewBinding(final DeletePhotoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if source has no such id; the message text names the field and method for the error.
    view = Utils.findRequiredView(source, R.id.tv_sale_take_photo, "field 'tvSaleTakePhoto' and method 'onClick'");
    target.tvSaleTakePhoto = Utils.castView(view, R.id.tv_sale_take_photo, "field 'tvSaleTakePhoto'", TextView.class);
    tvSaleTakePhotoView = view;
    // A click is dropped while an earlier debounced click is waiting to be re-enabled, so quick
    // double taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this onClick, which must tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_select_album, "field 'tvSaleSelectAlbum' and method 'onClick'");
    target.tvSaleSelectAlbum = Utils.castView(view, R.id.tv_sale_select_album, "field 'tvSaleSelectAlbum'", TextView.class);
    tvSaleSelectAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_sale_icon, "field 'tvDeleteSaleIcon' and method 'onClick'");
    target.tvDeleteSaleIcon = Utils.castView(view, R.id.tv_delete_sale_icon, "field 'tvDeleteSaleIcon'", TextView.class);
    tvDeleteSaleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_cancel, "field 'tvSaleCancel' and method 'onClick'");
    target.tvSaleCancel = Utils.castView(view, R.id.tv_sale_cancel, "field 'tvSaleCancel'", TextView.class);
    tvSaleCancelView = view;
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
    DeletePhotoFragment target = this.target;
    // A second unbind throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSaleTakePhoto = null;
    target.tvSaleSelectAlbum = null;
    target.tvDeleteSaleIcon = null;
    target.tvSaleCancel = null;

    // Removing listeners drops their references to the fragment, so the views no longer keep it
    // alive.
    tvDeleteSaleIconView.setOnClickListener(null);
    tvDeleteSaleIconView = null;
    tvSaleCancelView.setOnClickListener(null);
    tvSaleCancelView = null;
    tvSaleSelectAlbumView.setOnClickListener(null);
    tvSaleSelectAlbumView = null;
    tvSaleTakePhotoView.setOnClickListener(null);
    tvSaleTakePhotoView = null;
  }
}
