/*
 * Renders one editable review per AddEvaluateBean: a shop image, a three-way rating, a text box
 * with a length counter out of 200, and a nested grid of picture slots. Binding writes back into
 * the beans. It adds an add-picture placeholder to comment_img, turns an unknown rating into 1 and
 * copies every text edit into content, so mItems holds what the user entered. Picture taps record
 * the touched row and slot in selectItemPosition and selectIconPosition, then hand control to the
 * activity to open a picker or a bottom sheet. After each edit, checkChange re-checks all rows and
 * tells the activity whether publishing is allowed.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.AddEvaluateBean;
import com.dratavia.park.me.model.entity.CommentUploadImgBean;
import com.dratavia.park.me.ui.activity.AddEvaluateActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class AddEvaluateRecycleAdapter extends BaseAdapter<AddEvaluateBean, AddEvaluateRecycleAdapter.AddEvaluateRecycleViewHolder> {

    /**
     * Receives the picture, bottom-sheet and publish callbacks. Only the three-argument
     * constructor sets it.
     */
    private AddEvaluateActivity activity;

    private Context context;

    /**
     * Row index of the most recent interaction, set by rating taps, text edits and both picture
     * callbacks.
     */
    private int selectItemPosition;
    /**
     * Slot index within that row's grid. Only the picture add and delete callbacks set it, so it
     * keeps its previous value when only the row changes.
     */
    private int selectIconPosition;

    /**
     * Leaves activity unset, but the picture callbacks and checkChange all call into activity.
     */
    public AddEvaluateRecycleAdapter(Context context, List<AddEvaluateBean> beans) {
        super(context, beans);
        this.context = context;
    }

    public AddEvaluateRecycleAdapter(Context context, List<AddEvaluateBean> beans, AddEvaluateActivity activity) {
        super(context, beans);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public AddEvaluateRecycleViewHolder getViewHolder(View view, int viewType) {
        return new AddEvaluateRecycleViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_add_evaluate_recycle;
    }

    class AddEvaluateRecycleViewHolder extends BaseViewHolder {

        @BindView(R.id.img_shop_evaluate)
        FrescoImageView imgShopEvaluate;

        @BindView(R.id.ll_good_evaluate)
        LinearLayout llGoodEvaluate;

        @BindView(R.id.ll_middle_evaluate)
        LinearLayout llMiddleEvaluate;

        @BindView(R.id.ll_bad_evaluate)
        LinearLayout llBadEvaluate;

        @BindView(R.id.iv_good_evaluate)
        ImageView ivGoodEvaluate;

        @BindView(R.id.tv_good_evaluate)
        TextView tvGoodEvaluate;

        @BindView(R.id.iv_middle_evaluate)
        ImageView ivMiddleEvaluate;

        @BindView(R.id.tv_middle_evaluate)
        TextView tvMiddleEvaluate;

        @BindView(R.id.iv_bad_evaluate)
        ImageView ivBadEvaluate;

        @BindView(R.id.tv_bad_evaluate)
        TextView tvBadEvaluate;

        @BindView(R.id.et_evaluate_content)
        EditText etEvaluateContent;

        @BindView(R.id.tv_evaluate_content_limit)
        TextView tvEvaluateContentLimit;

        @BindView(R.id.rv_add_evaluate_icon)
        BaseRecyclerView rv_add_evaluate_icon;

        /**
         * The watcher currently attached to etEvaluateContent, kept so that a rebind can detach it
         * before the view is reused.
         */
        TextWatcher textWatcher;

        public AddEvaluateRecycleViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindItem(final AddEvaluateRecycleViewHolder holder, final AddEvaluateBean addEvaluateBean, final int position) throws ParseException {
        if (addEvaluateBean == null) return;


        // A null list is replaced by a one-entry list holding only the add-picture placeholder,
        // and that list is stored back on the bean.
        if (addEvaluateBean.getComment_img() == null) {
            List<CommentUploadImgBean> imgList = new ArrayList<>();

            CommentUploadImgBean bean = new CommentUploadImgBean();
            bean.setFile_path(AddEvaluateIconAdapter.ADD_BLANK);
            bean.setFile_name("");

            imgList.add(bean);

            addEvaluateBean.setComment_img(imgList);
        } else if (addEvaluateBean.getComment_img().size() < 3) {
            // With fewer than three entries, a placeholder is appended unless the last entry
            // already is one, so repeated binds add it only once. For example, two photos become
            // photo, photo, blank, while three photos get no blank and the add cell disappears.
            if (addEvaluateBean.getComment_img().isEmpty() || !AddEvaluateIconAdapter.ADD_BLANK.equals(
                    addEvaluateBean.getComment_img().get(addEvaluateBean.getComment_img().size() - 1).getFile_path())) {
                CommentUploadImgBean bean = new CommentUploadImgBean();
                bean.setFile_path(AddEvaluateIconAdapter.ADD_BLANK);
                bean.setFile_name("");
                addEvaluateBean.getComment_img().add(bean);
            }
        }

        // A new grid adapter is built on every bind over the bean's own list, so edits to
        // comment_img show once this row is bound again.
        AddEvaluateIconAdapter addEvaluateIconAdapter = new AddEvaluateIconAdapter(context, addEvaluateBean.getComment_img());
        addEvaluateIconAdapter.setOnItemClickListener(new AddEvaluateIconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int iconPosition) {
                // Row and slot are recorded before the activity is called, so the getters already
                // return this tap's target.
                selectItemPosition = position;
                selectIconPosition = iconPosition;
                activity.showSelectFragment();
            }
        });

        addEvaluateIconAdapter.setOnItemDelClickListener(new AddEvaluateIconAdapter.OnItemDelClickListener() {
            @Override
            public void onItemClick(View itemView, int iconPosition) {
                // Same bookkeeping as the add tap, but a tap on an existing thumbnail opens the
                // bottom sheet instead.
                selectItemPosition = position;
                selectIconPosition = iconPosition;
                activity.showBottomFragment();
            }
        });
        holder.rv_add_evaluate_icon.setAdapter(addEvaluateIconAdapter);

        holder.imgShopEvaluate.setImageURL(addEvaluateBean.getFull_icon());

        // The watcher from a previous bind must be detached first. Otherwise setText below would
        // fire it, write this row's text into the bean the holder showed before, and run
        // checkChange.
        if (holder.textWatcher != null) {
            holder.etEvaluateContent.removeTextChangedListener(holder.textWatcher);
        }

        if (!StringUtils.isEmpty(addEvaluateBean.getContent())) {
            holder.etEvaluateContent.setText(addEvaluateBean.getContent());
            holder.etEvaluateContent.setSelection(holder.etEvaluateContent.getText().length());
            // The counter shows the current length over 200. For content "good parking" it reads
            // 12/200.
            holder.tvEvaluateContentLimit.setText(String.valueOf(addEvaluateBean.getContent().length() + "/" + "200"));
        } else {
            holder.etEvaluateContent.setText("");
            holder.tvEvaluateContentLimit.setText(String.valueOf("0" + "/" + "200"));
        }

        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }


            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                selectItemPosition = position;
                // Reads from the EditText rather than the callback arguments and mirrors the text
                // into the bean, so the counter, the model and the publish state stay in step on
                // each keystroke.
                holder.tvEvaluateContentLimit.setText(String.valueOf(holder.etEvaluateContent.getText().length() + "/" + "200"));
                addEvaluateBean.setContent(holder.etEvaluateContent.getText().toString());
                checkChange();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // The watcher is attached only after the text is set, so restoring saved content is not
        // treated as an edit.
        holder.etEvaluateContent.addTextChangedListener(holder.textWatcher);

        /**
         *Type - 评价类型
         * 1 好评
         * 2 中评
         * 3 差评
         */
        if (addEvaluateBean.getComment_type() == 1) {
            // Each rating highlights one choice with its own colour and selected icon and greys
            // the other two. The click handlers below repeat these same three states.
            holder.tvGoodEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
            holder.ivGoodEvaluate.setImageResource(R.drawable.icon_16_comment_a_sel);
            holder.tvMiddleEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
            holder.ivMiddleEvaluate.setImageResource(R.drawable.icon_16_comment_b_nor);
            holder.tvBadEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
            holder.ivBadEvaluate.setImageResource(R.drawable.icon_16_comment_c_nor);
        } else if (addEvaluateBean.getComment_type() == 2) {
            holder.tvGoodEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
            holder.ivGoodEvaluate.setImageResource(R.drawable.icon_16_comment_a_nor);
            holder.tvMiddleEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_FF9B2B));
            holder.ivMiddleEvaluate.setImageResource(R.drawable.icon_16_comment_b_sel);
            holder.tvBadEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
            holder.ivBadEvaluate.setImageResource(R.drawable.icon_16_comment_c_nor);
        } else if (addEvaluateBean.getComment_type() == 3) {
            holder.tvGoodEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
            holder.ivGoodEvaluate.setImageResource(R.drawable.icon_16_comment_a_nor);
            holder.tvMiddleEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
            holder.ivMiddleEvaluate.setImageResource(R.drawable.icon_16_comment_b_nor);
            holder.tvBadEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_3FAE29));
            holder.ivBadEvaluate.setImageResource(R.drawable.icon_16_comment_c_sel);
        } else {
            // Any other value, such as an unset 0, is shown as the first choice and written back
            // as 1, so the bean leaves binding with a rating of 1, 2 or 3.
            holder.tvGoodEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
            holder.ivGoodEvaluate.setImageResource(R.drawable.icon_16_comment_a_sel);
            holder.tvMiddleEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
            holder.ivMiddleEvaluate.setImageResource(R.drawable.icon_16_comment_b_nor);
            holder.tvBadEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
            holder.ivBadEvaluate.setImageResource(R.drawable.icon_16_comment_c_nor);
            addEvaluateBean.setComment_type(1);
        }

        // A click updates the views directly and stores the choice on the bean without a rebind,
        // so the display and comment_type change together.
        holder.llGoodEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItemPosition = position;
                holder.tvGoodEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                holder.ivGoodEvaluate.setImageResource(R.drawable.icon_16_comment_a_sel);
                holder.tvMiddleEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
                holder.ivMiddleEvaluate.setImageResource(R.drawable.icon_16_comment_b_nor);
                holder.tvBadEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
                holder.ivBadEvaluate.setImageResource(R.drawable.icon_16_comment_c_nor);

                addEvaluateBean.setComment_type(1);
            }
        });

        holder.llMiddleEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItemPosition = position;
                holder.tvGoodEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
                holder.ivGoodEvaluate.setImageResource(R.drawable.icon_16_comment_a_nor);
                holder.tvMiddleEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_FF9B2B));
                holder.ivMiddleEvaluate.setImageResource(R.drawable.icon_16_comment_b_sel);
                holder.tvBadEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
                holder.ivBadEvaluate.setImageResource(R.drawable.icon_16_comment_c_nor);

                addEvaluateBean.setComment_type(2);
            }
        });

        holder.llBadEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItemPosition = position;
                holder.tvGoodEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
                holder.ivGoodEvaluate.setImageResource(R.drawable.icon_16_comment_a_nor);
                holder.tvMiddleEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
                holder.ivMiddleEvaluate.setImageResource(R.drawable.icon_16_comment_b_nor);
                holder.tvBadEvaluate.setTextColor(ContextCompat.getColor(context, R.color.color_3FAE29));
                holder.ivBadEvaluate.setImageResource(R.drawable.icon_16_comment_c_sel);

                addEvaluateBean.setComment_type(3);
            }
        });
    }

    /**
     * Publishing is enabled only when every row has content of at least 15 characters. The first
     * row that is empty or shorter disables it and ends the scan; for example, rows of 20 and 10
     * characters give false. An empty item list gives true.
     */
    private void checkChange() {
        for (AddEvaluateBean bean : mItems) {
            if (StringUtils.isEmpty(bean.getContent()) || bean.getContent().length() < 15) {
                activity.updatePublishView(false);
                return;
            }
        }
        activity.updatePublishView(true);
    }

    /**
     * Row of the last interaction recorded by the listeners, or 0 before any interaction.
     */
    public int getSelectItemPosition() {
        return selectItemPosition;
    }

    /**
     * Grid slot of the last picture add or delete tap, or 0 before any such tap.
     */
    public int getSelectIconPosition() {
        return selectIconPosition;
    }
}
