/*
 * Shows one review's picture slots as a grid, turning each CommentUploadImgBean into a cell that
 * is either an add-picture prompt or a thumbnail. A bean whose file_path equals ADD_BLANK is drawn
 * as the prompt. Any other path loads as an image, from the network when it begins with http and
 * from a local file otherwise. The adapter only reports taps outward: a prompt tap goes to the
 * item-click listener and a thumbnail tap goes to the delete listener, each with the cell's
 * position.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.ImageUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.CommentUploadImgBean;

import java.text.ParseException;
import java.util.List;

public class AddEvaluateIconAdapter extends BaseAdapter<CommentUploadImgBean, BaseViewHolder> {

    private Context context;
    private OnItemClickListener mOnItemClickListener;
    private OnItemDelClickListener onItemDelClickListener;

    /**
     * Sentinel stored in file_path to mark the add-picture cell. The row adapter appends a bean
     * carrying it when a review has fewer than three entries.
     */
    public static final String ADD_BLANK = "blank";

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemDelClickListener(OnItemDelClickListener listener) {
        this.onItemDelClickListener = listener;
    }

    public AddEvaluateIconAdapter(Context context, List<CommentUploadImgBean> imgList) {
        super(context, imgList);
        this.context = context;
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        return new AddEvaluateIconViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_add_evaluate_grid;
    }

    class AddEvaluateIconViewHolder extends BaseViewHolder {

        @BindView(R.id.img_add_evaluate)
        FrescoImageView imgAddEvaluate;

        @BindView(R.id.tv_add_evaluate_tip)
        TextView tvAddEvaluateTip;

        public AddEvaluateIconViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder baseHolder, CommentUploadImgBean bean, final int position) throws ParseException {
        if (bean == null) return;

        AddEvaluateIconViewHolder holder = (AddEvaluateIconViewHolder) baseHolder;

        if (ADD_BLANK.equals(bean.getFile_path())) {
            holder.tvAddEvaluateTip.setVisibility(View.VISIBLE);
            holder.imgAddEvaluate.setVisibility(View.GONE);
            holder.tvAddEvaluateTip.setText(context.getString(R.string.evaluate_add_picture));
        } else {
            holder.tvAddEvaluateTip.setVisibility(View.GONE);
            holder.imgAddEvaluate.setVisibility(View.VISIBLE);
            // An empty path leaves the thumbnail visible but applies no new image to it.
            if (!StringUtils.isEmpty(bean.getFile_path())) {
                // Both branches target 320 by 320. Remote images are resized by the view, and
                // local files are downsampled through ImageUtils before display.
                if (bean.getFile_path().startsWith("http")) {
                    holder.imgAddEvaluate.resize(320, 320).setImageURL(bean.getFile_path());
                } else {
                    Bitmap bitmap = ImageUtils.getSmallBitmap(bean.getFile_path(), 320, 320);
                    holder.imgAddEvaluate.setDefaultImage(bitmap);
                }
            }

        }

        // Listeners are set again on every bind, replacing those on a reused holder. The position
        // they report is the one captured by this bind call.
        holder.tvAddEvaluateTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

        holder.imgAddEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDelClickListener != null) {
                    onItemDelClickListener.onItemClick(v, position);
                }
            }
        });
    }

    public interface OnItemClickListener {

        void onItemClick(View itemView, int position);
    }

    public interface OnItemDelClickListener {
        void onItemClick(View itemView, int position);
    }
}
