/*
 * Draws one indicator dot per banner in a recycler list. The item at nowPosition shows the
 * selected drawable and every other item shows the normal one. setNowPosition stores the index and
 * rebinds all items, so only one dot looks selected at a time.
 */
package com.dratavia.park.point.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.PointShopBannerBean;

import java.text.ParseException;
import java.util.List;

public class PointShopBannerIndicatorAdapter extends BaseAdapter<PointShopBannerBean.PointShopBanner, PointShopBannerIndicatorAdapter.ViewHolder> {

  /**
   * Defaults to 0, so the first dot is selected before any call; an index outside the list selects
   * no dot.
   */
  private int nowPosition;
  private Context context;

  public PointShopBannerIndicatorAdapter(Context context, List<PointShopBannerBean.PointShopBanner> list) {
    super(context, list);
    this.context = context;
  }

  @Override public ViewHolder getViewHolder(View view, int viewType) {
    return new ViewHolder(view);
  }

  @Override public int getLayoutId(int viewType) {
    return R.layout.layout_item_point_shop_banner_indicator;
  }

  @Override public void onBindItem(ViewHolder holder, PointShopBannerBean.PointShopBanner item, int position)
      throws ParseException {
    // The banner data itself is not read; only the position decides which drawable is used.
    if (nowPosition == position) {
      holder.ivIndicator.setImageResource(R.drawable.page_control_point_sel);
    } else {
      holder.ivIndicator.setImageResource(R.drawable.page_control_point_nor);
    }
  }

  public void setNowPosition(int nowPosition) {
    this.nowPosition = nowPosition;
    notifyDataSetChanged();
  }

  static class ViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_indicator) ImageView ivIndicator;

    ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
