/*
 * Shows a list of RaidersArticleBean items as rows with a picture, a title and an introduction,
 * using one row layout for every position. RecycleAdapter gets the layout from getLayoutId and the
 * holder from getViewHolder, then fills each row in onBindItem. A tap on a row is handed to the
 * optional OnItemClickListener together with the position and item captured at bind time.
 */
package com.dratavia.park.grow.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.grow.model.model.RaidersArticleBean;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.recycleview.RecycleAdapter;

import java.text.ParseException;
import java.util.List;

public class ProductStrategyArticleAdapter extends RecycleAdapter<RaidersArticleBean> {

    private Context context;
    private OnItemClickListener onItemClickListener;

    public ProductStrategyArticleAdapter(Context context, List<RaidersArticleBean> data) {
        // Passes a null listener, so taps on rows reach no one.
        this(context, data, null);
    }

    public ProductStrategyArticleAdapter(Context context, List<RaidersArticleBean> data, OnItemClickListener onItemClickListener) {
        super(context, data);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.layout_item_professional_evaluation;
    }

    @Override
    public ProfessionalEvaluationViewHolder getViewHolder(View view, int itemType) {
        return new ProfessionalEvaluationViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final RaidersArticleBean data, final int position) throws ParseException {
        // A null item skips the whole bind, including the click listener.
        if (data != null) {
            ProfessionalEvaluationViewHolder viewHolder = (ProfessionalEvaluationViewHolder) holder;
            // Width and height both come from dp2px of 88 for this context, so the requested image
            // size is square.
            viewHolder.ivArticle.resize(DensityUtils.dp2px(context, 88), DensityUtils.dp2px(context, 88))
                    .setImageURL(data.getImage());
            viewHolder.tvInfo.setText(data.getIntroduction());
            viewHolder.tvTitle.setText(data.getTitle());

            // Each bind sets a new listener, which replaces the one from the row's earlier item.
            // It captures this bind's position and data.
            viewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(v, position,data);
                    }
                }
            });
        }
    }

    /**
     * The binding class assigns these fields by the ids in the annotations, so field names and
     * types must match it.
     */
    class ProfessionalEvaluationViewHolder extends BaseViewHolder {

        @BindView(R.id.rl_main)
        RelativeLayout rlMain;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.iv_article)
        ParkFrescoImageView ivArticle;

        public ProfessionalEvaluationViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the tapped row view, the position captured when the row was bound, and that row's
     * article.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, RaidersArticleBean bean);
    }
}
