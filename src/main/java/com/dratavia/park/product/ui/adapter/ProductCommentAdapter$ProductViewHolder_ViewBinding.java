/*
 * Fills the seven view fields of the comment adapter's holder from the item layout by id and type,
 * and nulls them again on unbind. All lookups happen in the constructor, and unbind releases the
 * same fields a single time.
 */
package com.dratavia.park.product.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class ProductCommentAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null after unbind, which is how a repeated unbind is rejected.
   */
  private ProductCommentAdapter.ProductViewHolder target;

  @UiThread
  public ProductCommentAdapter$ProductViewHolder_ViewBinding(ProductCommentAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing or the view has another class. rvPicture
    // must be the library's BaseRecyclerView.
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", BaseRecyclerView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCommentAdapter.ProductViewHolder target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPicture = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvComment = null;
    target.tvProductInfo = null;
    target.tvReply = null;
  }
}
