/*
 * Presents each recommendation as a group row with name, position, avatar, tags and an expand
 * arrow, plus a single child row holding its full content and a link to the detail screen. The
 * adapter keeps its own copy of the list, which setVRecommendList replaces wholesale. Taps on the
 * group row, its expand area and the child row are not acted on here. Instead they are forwarded
 * with the row's bound state to an OnItemClickListener, which decides whether to expand, collapse
 * or navigate. getGroupView writes the expanded state into each model, and getChildView reads it
 * back to filter child taps.
 */
package com.dratavia.park.grow.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.grow.model.model.VRecommendListDetailModel;
import com.dratavia.park.grow.ui.activity.VRecommendDetailActivity;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VRecommendedListAdapter extends BaseExpandableListAdapter {

  private Context mContext;

  /**
   * Private copy of the items. The constructor and setVRecommendList copy into it, so later
   * changes to the caller's list are not seen until setVRecommendList runs again.
   */
  private List<VRecommendListDetailModel> mVRecommendList;

  private OnItemClickListener onItemClickListener;

  public VRecommendedListAdapter(Context context, List<VRecommendListDetailModel> recommendList) {
    this.mVRecommendList = new ArrayList<>();
    this.mContext = context;
    this.mVRecommendList.clear();
    this.mVRecommendList.addAll(recommendList);
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * Clears and refills before notifyDataSetChanged so the list redraws from the new contents.
   * Passing this adapter's own list object would empty it first.
   */
  public void setVRecommendList(List<VRecommendListDetailModel> recommendList) {
    this.mVRecommendList.clear();
    this.mVRecommendList.addAll(recommendList);
    notifyDataSetChanged();
  }

  @Override public int getGroupCount() {
    return mVRecommendList.size();
  }

  /**
   * Every group reports exactly one child, the expanded text panel for that item.
   */
  @Override public int getChildrenCount(int groupPosition) {
    return 1;
  }

  @Override public Object getGroup(int groupPosition) {
    return mVRecommendList.get(groupPosition);
  }

  // Each group has a single child showing the same model as its group.
  @Override public Object getChild(int groupPosition, int childPosition) {
    return mVRecommendList.get(groupPosition);
  }

  /**
   * Ids are just positions and hasStableIds is false, so the list does not rely on ids to match
   * rows across data changes.
   */
  @Override public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override public boolean hasStableIds() {
    return false;
  }

  /**
   * A recycled row reuses the holder stored in its tag, while a new row inflates the layout and
   * caches its views once.
   */
  @Override public View getGroupView(final int groupPosition, final boolean isExpand,
      View convertView, ViewGroup parent) {
    VRecommendViewHolder vRecommendViewHolder;
    if (convertView != null) {
      vRecommendViewHolder = (VRecommendViewHolder) convertView.getTag();
    } else {
      convertView = View.inflate(mContext, R.layout.layout_vrecommend_list_adapter, null);
      vRecommendViewHolder = new VRecommendViewHolder();
      vRecommendViewHolder.tvVName = (TextView) convertView.findViewById(R.id.tv_v_name);
      vRecommendViewHolder.tvVIntroduce = (TextView) convertView.findViewById(R.id.tv_v_introduce);
      vRecommendViewHolder.ivVIcon = (ParkFrescoImageView) convertView.findViewById(R.id.iv_v_icon);
      vRecommendViewHolder.llTag = (LinearLayout) convertView.findViewById(R.id.ll_tag);
      vRecommendViewHolder.llExpand = (LinearLayout) convertView.findViewById(R.id.ll_expand);
      vRecommendViewHolder.ivExpand = (ImageView) convertView.findViewById(R.id.iv_expand);
      vRecommendViewHolder.divider = convertView.findViewById(R.id.divider);
      convertView.setTag(vRecommendViewHolder);
    }
    final VRecommendListDetailModel model = mVRecommendList.get(groupPosition);
    // A null entry leaves a recycled row showing whatever it last displayed, with its old click
    // listeners.
    if (model != null) {
      LinearLayout.LayoutParams params =
          new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
              LinearLayout.LayoutParams.WRAP_CONTENT);
      vRecommendViewHolder.tvVName.setText(model.getName());
      vRecommendViewHolder.tvVIntroduce.setText(model.getPosition());
      // Rows without a head image hide the icon as INVISIBLE, which keeps its space in the layout.
      if (!StringUtils.isEmpty(model.getHead_image())) {
        vRecommendViewHolder.ivVIcon.setVisibility(View.VISIBLE);
        vRecommendViewHolder.ivVIcon.setImageURL(model.getHead_image());
      } else {
        vRecommendViewHolder.ivVIcon.setVisibility(View.INVISIBLE);
      }
      // Recycled rows still hold the previous item's tags, so those are removed before the new
      // ones are added.
      vRecommendViewHolder.llTag.removeAllViews();
      String tags[] = model.getTags();
      // One TextView per tag: for example, tag "design" becomes "#design" in 12 sp text with a 5
      // px right margin. All tags share the same params object.
      for (String tag : tags) {
        TextView textView = new TextView(mContext);
        params.setMargins(0, 0, 5, 0);
        textView.setTextSize(12);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_959595));
        textView.setText("#" + tag);
        textView.setLayoutParams(params);
        vRecommendViewHolder.llTag.addView(textView);
      }

      if (isExpand) {
        vRecommendViewHolder.divider.setVisibility(View.GONE);
        vRecommendViewHolder.ivExpand.setImageDrawable(
            ContextCompat.getDrawable(mContext, R.drawable.btn_arrow_up_p));
      } else {
        vRecommendViewHolder.ivExpand.setImageDrawable(
            ContextCompat.getDrawable(mContext, R.drawable.btn_arrow_down_p));
        vRecommendViewHolder.divider.setVisibility(View.GONE);
      }

      // Records the expanded state on the model so the child view's click handler can tell whether
      // the group is open.
      model.setExpand(isExpand);

      // The listeners capture isExpand and groupPosition as they were when this row was bound, and
      // pass those values to the activity's listener.
      convertView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (onItemClickListener != null) {
            onItemClickListener.onClickGroup(isExpand, groupPosition, model.getId());
          }
        }
      });

      vRecommendViewHolder.llExpand.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (onItemClickListener != null) {
            onItemClickListener.onClickExpand(isExpand, groupPosition);
          }
        }
      });
    }
    return convertView;
  }

  /**
   * Inflates a fresh child view on each call rather than reusing convertView.
   */
  @Override public View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
      View convertView, ViewGroup parent) {
    View childView = View.inflate(mContext, R.layout.layout_vrecommend_list_child, null);
    final VRecommendListDetailModel model = mVRecommendList.get(groupPosition);
    if (model != null) {
      TextView tvIntroduce = (TextView) childView.findViewById(R.id.tv_v_detail_introduce);
      TextView tvLookAll = (TextView) childView.findViewById(R.id.tv_look_all);
      tvIntroduce.setText(model.getContent());

      // Opens the detail screen directly through mContext and records the same "V_list" event as a
      // group tap.
      tvLookAll.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent = new Intent(mContext, VRecommendDetailActivity.class);
          intent.putExtra("id", model.getId());
          mContext.startActivity(intent);
          MobclickAgent.onEvent(mContext, "V_list");
          PTDataUtil.addOpenInfo1("V_list", "");
        }
      });

      // Child taps are forwarded only while the model says the group is expanded.
      childView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (onItemClickListener != null && model.isExpand()) {
            onItemClickListener.onClickChild(groupPosition);
          }
        }
      });
    }
    return childView;
  }

  /**
   * Returning true lets child rows be selected and clicked.
   */
  @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * Callbacks for row taps. isExpand is the group's state when the row was bound, and id is the
   * item's model id.
   */
  public interface OnItemClickListener {
    void onClickGroup(boolean isExpand, int groupPosition, int id);

    void onClickExpand(boolean isExpand, int groupPosition);

    void onClickChild(int groupPosition);
  }

  /**
   * Caches the group row's views in its tag so recycled rows skip findViewById.
   */
  private static class VRecommendViewHolder {
    private TextView tvVName, tvVIntroduce;
    private ParkFrescoImageView ivVIcon;
    private LinearLayout llTag, llExpand;
    private ImageView ivExpand;
    private View divider;
  }
}
