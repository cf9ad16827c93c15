/*
 * Shows EvaluationIndexBean.EvaluationIndexArticle items as rows with a picture, a title and an
 * introduction, all in one row layout. The holder type is the adapter's second type parameter, so
 * onBindItem receives a ProfessionalEvaluationViewHolder without a cast. A tap on a row goes to
 * the optional OnItemClickListener with the position and article captured at bind time.
 */
package com.dratavia.park.grow.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.grow.model.model.EvaluationIndexBean;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class ProfessionalEvaluationAdapter extends BaseAdapter<EvaluationIndexBean.EvaluationIndexArticle, ProfessionalEvaluationAdapter.ProfessionalEvaluationViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Context             context;

    public ProfessionalEvaluationAdapter(Context context, List<EvaluationIndexBean.EvaluationIndexArticle> datas) {
        // A null listener means taps on rows reach no one.
        this(context, datas, null);
    }

    public ProfessionalEvaluationAdapter(Context context, List<EvaluationIndexBean.EvaluationIndexArticle> datas, OnItemClickListener onItemClickListener) {
        super(context, datas);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.layout_item_professional_evaluation;
    }

    @Override
    public ProfessionalEvaluationViewHolder getViewHolder(View view, int itemType) {
        return new ProfessionalEvaluationViewHolder(view);
    }

    @Override
    public void onBindItem(ProfessionalEvaluationAdapter.ProfessionalEvaluationViewHolder holder, final EvaluationIndexBean.EvaluationIndexArticle data, final int position) throws ParseException {
        // A null article skips the whole bind, so no click listener is set for that row.
        if (data != null) {
            // If the image URL is empty, the image view is cleared, so a recycled row shows no
            // earlier picture. Title and text are always set.
            if (!StringUtils.isEmpty(data.getImage())){
                // Both dimensions come from dp2px of 88, so the requested image size is square.
                holder.ivArticle.resize(DensityUtils.dp2px(context, 88), DensityUtils.dp2px(context, 88))
                        .setImageURL(data.getImage());
            } else {
                // The cast picks which setImageURI overload receives the null.
                holder.ivArticle.setImageURI((Uri) null);
            }
            holder.tvInfo.setText(data.getIntroduction());
            holder.tvTitle.setText(data.getTitle());
            // A new listener replaces the previous item's listener on each bind. It holds this
            // bind's position and article.
            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(v,position,data);
                    }
                }
            });
        }
    }

    /**
     * Field names and types must match what the binding class assigns for each id.
     */
    class ProfessionalEvaluationViewHolder extends BaseViewHolder {

        @BindView(R.id.rl_main)
        RelativeLayout   rlMain;
        @BindView(R.id.tv_title)
        TextView         tvTitle;
        @BindView(R.id.tv_info)
        TextView         tvInfo;
        @BindView(R.id.iv_article)
        ParkFrescoImageView ivArticle;

        public ProfessionalEvaluationViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the tapped row, its position at bind time, and the article.
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position, EvaluationIndexBean.EvaluationIndexArticle bean);
    }
}
