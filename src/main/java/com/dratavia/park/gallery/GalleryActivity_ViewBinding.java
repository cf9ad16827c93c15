/*
 * Binds the photo index text of GalleryActivity after the base navigation binding has bound its
 * own views. unbind nulls that field and then calls the base unbind. A second unbind throws.
 */
package com.dratavia.park.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity_ViewBinding;

/**
 * Binds GalleryActivity's views. unbind reverses it.
 */
public class GalleryActivity_ViewBinding extends PTNavActivity_ViewBinding {
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the decor view as the root, so tv_photo_index is found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if tv_photo_index is missing or is not a TextView.
    target.tvPhotoIndex = Utils.findRequiredViewAsType(source, R.id.tv_photo_index, "field 'tvPhotoIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // Rejects a second unbind, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhotoIndex = null;

    super.unbind();
  }
}
