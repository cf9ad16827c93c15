/*
 * Lists product reviews: avatar, user name, posting time, text, the spec the reviewer bought, an
 * optional strip of review photos and any replies. onBindItem fills one holder per comment. The
 * photo strip gets a ProductPictureAdapter built during each bind with 65dp items. Replies are
 * joined by getReplayStr into one HTML string shown in a single TextView. Each text field is
 * written even when its value is empty, so a recycled row does not keep the previous comment's
 * text.
 */
package com.dratavia.park.product.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.product.model.model.ProductComReply;
import com.dratavia.park.product.model.model.ProductComment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ProductCommentAdapter extends BaseAdapter<ProductComment, ProductCommentAdapter.ProductViewHolder> {
    Context mContext;
    /**
     * Refers only to the picture adapter from the most recent bind that had photos; each such bind
     * replaces it.
     */
    ProductPictureAdapter mPictureAdapter;

    public ProductCommentAdapter(Context context, List<ProductComment> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    public ProductViewHolder getViewHolder(View view, int viewType) {
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindItem(ProductViewHolder holder, ProductComment productComment, int position) throws ParseException {
        if (!StringUtils.isEmpty(productComment.getAvatar())) {
            holder.ivImage.setImageURL(productComment.getAvatar());
        } else {
            // With no avatar the image is cleared, so a recycled row does not show another user's
            // picture.
            holder.ivImage.setImageURI((Uri) null);
        }

        if (!StringUtils.isEmpty(productComment.getUsername())) {
            // The name is followed by a colon, e.g. "user1" is shown as "user1:".
            holder.tvName.setText(productComment.getUsername() + ":");
        } else {
            holder.tvName.setText("");
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // created_at is read as seconds and multiplied by 1000 to get the milliseconds Date
        // expects. The 1000L makes the product a long, and the result is formatted in the device's
        // default time zone.
        String timeString = df.format(new Date(productComment.getCreated_at() * 1000L));
        holder.tvTime.setText(timeString);

        if (!StringUtils.isEmpty(productComment.getContent())) {
            holder.tvComment.setText(productComment.getContent());
        } else {
            holder.tvComment.setText("");
        }

        if (!StringUtils.isEmpty(productComment.getSpec())) {
            holder.tvProductInfo.setText(productComment.getSpec());
        } else {
            holder.tvProductInfo.setText("");
        }

        // Expects a non-null image list. An empty list hides the photo strip.
        if (productComment.getComment_image().size() > 0) {
            holder.rvPicture.setVisibility(View.VISIBLE);
            // 65dp converted for the screen density, e.g. 130px at density 2.
            int itemWidth = DensityUtils.dp2px(context, 65f);
            mPictureAdapter = new ProductPictureAdapter(context, "comment_list_picture", productComment.getComment_image(), itemWidth);
            holder.rvPicture.setAdapter(mPictureAdapter);

        } else {
            holder.rvPicture.setVisibility(View.GONE);
        }

        List<ProductComReply> replyCommentList = productComment.getReply_comment();
        // A null or empty reply list hides the reply line completely.
        if (replyCommentList == null || replyCommentList.size() <= 0) {
            holder.tvReply.setVisibility(View.GONE);
        } else {
            holder.tvReply.setVisibility(View.VISIBLE);
            // Parsed as HTML so that the bold reply names render.
            holder.tvReply.setText(Html.fromHtml(getReplayStr(replyCommentList)));
        }

    }

    /**
     * Builds one HTML line per non-null reply as "<b>name</b>: content", separated by <br>. A
     * break is added only when something is already written, so null entries never produce leading
     * or doubled breaks. For example, replies from A ("hi") and B ("ok") give "<b>A</b>:
     * hi<br><b>B</b>: ok".
     */
    private String getReplayStr(List<ProductComReply> productComments) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < productComments.size(); i++) {
            ProductComReply pc = productComments.get(i);
            if (pc != null) {
                if (stringBuffer.length() > 0) {
                    stringBuffer.append("<br>");
                }
                stringBuffer.append("<b>" + pc.getReply_username() + "</b>: ");
                stringBuffer.append(pc.getReply_content());
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public int getLayoutId(int viewType) {
        // All comments share one layout.
        return R.layout.product_item_comment;
    }

    /**
     * Binds itself in its constructor through ButterKnife.bind, which fills the annotated fields
     * from the view.
     */
    static class ProductViewHolder extends BaseViewHolder {
        @BindView(R.id.rv_picture)
        BaseRecyclerView rvPicture;
        @BindView(R.id.iv_image)
        FrescoImageView ivImage;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_product_info)
        TextView tvProductInfo;
        @BindView(R.id.tv_reply)
        TextView tvReply;

        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
