/*
 * Fills a RecyclerView list of product comments, one CommentDetailListBean per row.
 * getItemViewType turns each bean's state into a row kind, and getLayoutId and getViewHolder use
 * that kind to pick the layout and holder class; onBindItem then fills the content rows. A content
 * row shows the product, a review or moderation label, the author, the time, the comment images
 * (through a nested EvaluateManagerPhotoAdapter) and any replies rendered as HTML. It also
 * attaches taps that open the product page or the comment's detail page. The Context given to the
 * constructor is kept for strings, drawables, colours and starting those activities.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.CommentDetailListBean;
import com.dratavia.park.me.model.entity.ReplyCommentBean;
import com.dratavia.park.me.ui.activity.EvaluateDetailActivity;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EvaluateManagerAdapter extends BaseAdapter<CommentDetailListBean, BaseViewHolder> {

    /**
     * Row kinds: 256 for beans with state -1 and 257 for state 0. Both differ from the 1 that
     * getItemViewType returns for any other state.
     */
    private static final int EVALUATE_MANAGER_FOOTER = 256;
    private static final int EVALUATE_MANAGER_CONTENT = 257;

    private Context context;

    public EvaluateManagerAdapter(Context context, List<CommentDetailListBean> list) {
        super(context, list);
        this.context = context;
    }

    /**
     * The kind depends only on getState(): -1 maps to the footer, 0 to content, and every other
     * value to 1. For example, a bean with state 3 gets kind 1, which getLayoutId and
     * getViewHolder treat like content, while onBindItem's switch has no case for it and sets
     * nothing.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getState() == -1)
            return EVALUATE_MANAGER_FOOTER;
        else if (getItem(position).getState() == 0)
            return EVALUATE_MANAGER_CONTENT;
        return 1;
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int type) {
        if (type == EVALUATE_MANAGER_FOOTER)
            return new EvaluateFooterViewHolder(view);
        else if (type == EVALUATE_MANAGER_CONTENT)
            return new EvaluateManagerViewHolder(view);
        return new EvaluateManagerViewHolder(view);
    }

    /**
     * The switch recomputes the row kind from position, so the cast to EvaluateManagerViewHolder
     * happens only in the content case. Footer rows take no data and stay as inflated.
     */
    @Override
    public void onBindItem(BaseViewHolder holder, final CommentDetailListBean bean, int position) throws ParseException {
        switch (getItemViewType(position)) {
            case EVALUATE_MANAGER_FOOTER:
                break;
            case EVALUATE_MANAGER_CONTENT:
                EvaluateManagerViewHolder viewHolder = (EvaluateManagerViewHolder) holder;
                // A null bean returns before any view is set, so the row keeps what it already
                // showed.
                if (bean == null)
                    return;
                if (!StringUtils.isEmpty(bean.getIcon()))
                    viewHolder.imgProductIcon.setImageURL(bean.getIcon());
                viewHolder.tvProductName.setText(bean.getProduct_title());
                viewHolder.tvProductSpecific.setText(bean.getSpec());

                String commentStr = "";
                // The label is chosen in two passes. First, comment_type 1, 2 or 3 picks the good,
                // middle or bad label with bg_order_state_black and color_8B49F6. Then status -1
                // or 0 replaces it with the not-approved label (bg_order_state_red, color_ED5564)
                // or the waiting label (black background, color_313131). For example, type 1 with
                // status 0 shows the waiting label. When neither switch matches, the background
                // and text colour are left untouched.
                switch (bean.getComment_type()) {
                    case 1:
                        commentStr = context.getResources().getString(R.string.done_good_comment);
                        viewHolder.imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_black));
                        viewHolder.tvCommentState.setTextColor(ContextCompat.getColor(context, R.color.color_8B49F6));
                        break;
                    case 2:
                        commentStr = context.getResources().getString(R.string.done_middle_comment);
                        viewHolder.imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_black));
                        viewHolder.tvCommentState.setTextColor(ContextCompat.getColor(context, R.color.color_8B49F6));
                        break;
                    case 3:
                        commentStr = context.getResources().getString(R.string.done_bad_comment);
                        viewHolder.imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_black));
                        viewHolder.tvCommentState.setTextColor(ContextCompat.getColor(context, R.color.color_8B49F6));
                        break;
                }

                switch (bean.getStatus()) {
                    case -1:
                        commentStr = context.getResources().getString(R.string.approve_no_pass);
                        viewHolder.imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                        viewHolder.tvCommentState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                        break;
                    case 0:
                        commentStr = context.getResources().getString(R.string.approve_wait);
                        viewHolder.imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_black));
                        viewHolder.tvCommentState.setTextColor(ContextCompat.getColor(context, R.color.color_313131));
                        break;
                }

                // If neither switch matched, commentStr is still the empty string, so the state
                // text is cleared.
                viewHolder.tvCommentState.setText(commentStr.trim());

                if (!StringUtils.isEmpty(bean.getAvatar())) {
                    viewHolder.imgEvaluateManagerAvatar.setImageURL(bean.getAvatar());
                    viewHolder.imgProductIcon.setImageURL(bean.getIcon());
                }

                viewHolder.tvEvaluateUsername.setText(bean.getUsername() + ":");
                // created_at is read as seconds and multiplied by 1000 to give the milliseconds
                // Date expects; for example, 90 becomes 90000. The formatter uses the device's
                // default time zone, and a new one is built on every bind.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long lcc_time = Long.valueOf(bean.getCreated_at());
                String date = formatter.format(new Date(lcc_time * 1000L));
                viewHolder.tvEvaluateTime.setText(date);
                viewHolder.tvEvaluateContent.setText(bean.getContent());

                //设置展示图片
                ArrayList<String> itemArray = new ArrayList<>();
                // Only non-empty image URLs are passed on, so ["a", "", "b"] gives the nested
                // adapter two pictures. A fresh EvaluateManagerPhotoAdapter replaces the previous
                // one on every bind.
                itemArray.clear();
                for (String image : bean.getComment_image()) {
                    if (!StringUtils.isEmpty(image))
                        itemArray.add(image);
                }
                EvaluateManagerPhotoAdapter adapter = new EvaluateManagerPhotoAdapter(context, itemArray);
                viewHolder.rvEvaluateIcon.setAdapter(adapter);

                //产品描述
                viewHolder.tvProductSpecific.setText(bean.getSpec());
                // The spec text appears in two places: under the product name and in the
                // product-info line.
                viewHolder.tvEvaluateProductInfo.setText(bean.getSpec());

                List<ReplyCommentBean> reply_comment = bean.getReply_comment();
                // The reply line is shown only when at least one reply exists, and is set to GONE
                // otherwise so it takes no space. The reply string is parsed as HTML so the bold
                // names built by getReplayStr render.
                if (reply_comment != null && reply_comment.size() > 0) {
                    viewHolder.tvEvaluateRepeat.setVisibility(View.VISIBLE);
                    viewHolder.tvEvaluateRepeat.setText(Html.fromHtml(getReplayStr(reply_comment)));
                } else {
                    viewHolder.tvEvaluateRepeat.setVisibility(View.GONE);
                }

                // Listeners are set again on every bind and capture the final bean, so a recycled
                // row opens the item it currently shows. product_id is sent as a String built by
                // concatenation, and product_from_cart is sent as true.
                viewHolder.rlProductInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ProductCardDetailActivity.class);
                        intent.putExtra("product_id", "" + bean.getProduct_id());
                        intent.putExtra("product_from_cart", true);
                        context.startActivity(intent);
                    }
                });
                // The detail screen receives the bean's comment_id as its only extra.
                viewHolder.llProductEvaluate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, EvaluateDetailActivity.class);
                        intent.putExtra("comment_id", bean.getComment_id());
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Null replies are skipped. Each other reply becomes "<b>name</b>: content", replies are
     * separated by a line break, and the result is given to Html.fromHtml.
     */
    private String getReplayStr(List<ReplyCommentBean> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            ReplyCommentBean bean = list.get(i);
            if (bean != null) {
                // "<br>" is added only once something has been appended. For replies [A, null, B],
                // the output is A's part, one "<br>", then B's part: no leading break, and the
                // null is skipped.
                if (stringBuffer.length() > 0)
                    stringBuffer.append("<br>");
                stringBuffer.append("<b>" + bean.getReply_username() + "</b>: ");
                stringBuffer.append(bean.getReply_content());
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Mirrors getViewHolder: the footer kind gets layout_footer_view, and both content and the
     * fallback kind get layout_evaluate_manager_item, so holder and layout always match.
     */
    @Override
    public int getLayoutId(int type) {
        if (type == EVALUATE_MANAGER_FOOTER)
            return R.layout.layout_footer_view;
        else if (type == EVALUATE_MANAGER_CONTENT)
            return R.layout.layout_evaluate_manager_item;
        return R.layout.layout_evaluate_manager_item;
    }


    static class EvaluateManagerViewHolder extends BaseViewHolder {
        @BindView(R.id.img_product_icon)
        FrescoImageView imgProductIcon;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_specific)
        TextView tvProductSpecific;
        @BindView(R.id.img_evaluate_manager_bg)
        ImageView imgEvaluateManagerBg;
        @BindView(R.id.tv_comment_state)
        TextView tvCommentState;
        @BindView(R.id.img_evaluate_manager_avatar)
        FrescoImageView imgEvaluateManagerAvatar;
        @BindView(R.id.tv_evaluate_username)
        TextView tvEvaluateUsername;
        @BindView(R.id.tv_evaluate_time)
        TextView tvEvaluateTime;
        @BindView(R.id.tv_evaluate_content)
        TextView tvEvaluateContent;
        @BindView(R.id.rv_evaluate_icon)
        BaseRecyclerView rvEvaluateIcon;
        @BindView(R.id.tv_evaluate_product_info)
        TextView tvEvaluateProductInfo;
        @BindView(R.id.tv_evaluate_repeat)
        TextView tvEvaluateRepeat;
        @BindView(R.id.rl_product_info)
        RelativeLayout rlProductInfo;
        @BindView(R.id.ll_product_evaluate)
        LinearLayout llProductEvaluate;

        public EvaluateManagerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds no view references; the footer layout is shown without any data bound.
     */
    static class EvaluateFooterViewHolder extends BaseViewHolder {
        public EvaluateFooterViewHolder(View view) {
            super(view);
        }
    }
}
