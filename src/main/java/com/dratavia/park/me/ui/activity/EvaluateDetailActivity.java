/*
 * Shows one review of a product along with its moderation state and any reply. After injection,
 * onViewCreated gives the launching intent to the presenter, hides the content behind the loading
 * dialog and asks the presenter for the review. The presenter answers through
 * getCommentModifyInfoSuccess, which fills the screen, or through showErrorToast. On success, the
 * comment type sets the label, icon and colours, and then the review status overrides the header
 * and sets up the reply area. The product row and, for a rejected review, the reply area open
 * other screens.
 */
package com.dratavia.park.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.EvaluateDetailContract;
import com.dratavia.park.me.di.component.DaggerEvaluateDetailComponent;
import com.dratavia.park.me.di.module.EvaluateDetailModule;
import com.dratavia.park.me.model.entity.CommentModifyInfoBean;
import com.dratavia.park.me.model.entity.ReplyCommentBean;
import com.dratavia.park.me.presenter.EvaluateDetailPresenter;
import com.dratavia.park.me.ui.adapter.EvaluateManagerPhotoAdapter;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EvaluateDetailActivity extends PTNavMVPActivity<EvaluateDetailPresenter> implements EvaluateDetailContract.View {
    @BindView(R.id.tv_evaluate_manager_state)
    TextView tvEvaluateManagerState;
    @BindView(R.id.img_evaluate_manager_bg)
    ImageView imgEvaluateManagerBg;
    @BindView(R.id.tv_product_specific)
    TextView tvProductSpecific;
    @BindView(R.id.img_product_icon)
    ParkFrescoImageView imgProductIcon;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.img_comment_type)
    ImageView imgCommentType;
    @BindView(R.id.tv_comment_type)
    TextView tvCommentType;
    @BindView(R.id.tv_evaluate_username)
    TextView tvEvaluateUsername;
    @BindView(R.id.rv_evaluate_icon)
    BaseRecyclerView rvEvaluateIcon;
    @BindView(R.id.img_evaluate_manager_avatar)
    ParkFrescoImageView imgEvaluateManagerAvatar;
    @BindView(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.ll_detail_content)
    LinearLayout llDetailContent;
    @BindView(R.id.tv_evaluate_repeat_title)
    TextView tvEvaluateRepeatTitle;
    @BindView(R.id.rl_evaluate_repeat)
    RelativeLayout rlEvaluateRepeat;
    @BindView(R.id.tv_evaluate_not_pass_reason)
    TextView tvEvaluateNotPassReason;
    @BindView(R.id.tv_evaluate_pt_name)
    TextView tvEvaluatePtName;
    @BindView(R.id.tv_evaluate_repeat_time)
    TextView tvEvaluateRepeatTime;
    @BindView(R.id.img_evaluate_pt_photo)
    ParkFrescoImageView imgEvaluatePtPhoto;
    @BindView(R.id.tv_evaluate_repeat_content)
    TextView tvEvaluateRepeatContent;
    @BindView(R.id.ll_evaluate_repeat)
    LinearLayout llEvaluateRepeat;
    @BindView(R.id.tv_modify_comment)
    TextView tvModifyComment;
    @BindView(R.id.rl_product_info)
    RelativeLayout rlProductInfo;

    /**
     * mPresenter is only set once this runs. The component is built from the application's
     * AppComponent and a module holding this view, then injects the activity.
     */
    @Override
    protected void injectComponent() {
        DaggerEvaluateDetailComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .evaluateDetailModule(new EvaluateDetailModule((this)))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_detail;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The presenter receives the intent before initView asks it for data.
        mPresenter.init(getIntent());
        initView();
    }

    private void initView() {
        // The content stays hidden until the success callback reveals it. On failure,
        // showErrorToast closes the dialog but the content stays hidden.
        llDetailContent.setVisibility(View.GONE);
        loading.show();
        mPresenter.getCommentModifyInfo();
    }


    @Override
    public void getCommentModifyInfoSuccess(final CommentModifyInfoBean bean) {
        // The dialog is dismissed only if it exists and is showing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // A null bean leaves the content hidden, with the dialog already closed.
        if (bean == null) return;
        llDetailContent.setVisibility(View.VISIBLE);

        if (!StringUtils.isEmpty(bean.getIcon())) {
            imgProductIcon.setImageURL(bean.getIcon());
        }
        tvProductName.setText(bean.getProduct_title());
        tvProductSpecific.setText(bean.getSpec());
        String comment_status = "";
        String status = "";
        // comment_type 1, 2 and 3 each choose a label, icon and colour set. Any other value leaves
        // comment_status and status empty and keeps the layout's icon and colours.
        switch (bean.getComment_type()) {
            case 1:
                status = getResources().getString(R.string.done_good_comment);
                imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_order_state_black));
                tvEvaluateManagerState.setTextColor(ContextCompat.getColor(this, R.color.color_8B49F6));
                comment_status = getResources().getString(R.string.good_evaluate);
                imgCommentType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_16_comment_a_sel));
                tvCommentType.setTextColor(ContextCompat.getColor(this, R.color.color_ED5564));
                break;
            case 2:
                status = getResources().getString(R.string.done_middle_comment);
                imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_order_state_black));
                tvEvaluateManagerState.setTextColor(ContextCompat.getColor(this, R.color.color_8B49F6));
                comment_status = getResources().getString(R.string.middle_evaluate);
                imgCommentType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_16_comment_b_sel));
                tvCommentType.setTextColor(ContextCompat.getColor(this, R.color.color_FF9B2B));
                break;
            case 3:
                status = getResources().getString(R.string.done_bad_comment);
                imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_order_state_black));
                tvEvaluateManagerState.setTextColor(ContextCompat.getColor(this, R.color.color_8B49F6));
                comment_status = getResources().getString(R.string.bad_evaluate);
                imgCommentType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_16_comment_c_sel));
                tvCommentType.setTextColor(ContextCompat.getColor(this, R.color.color_3FAE29));
                break;
        }
        tvCommentType.setText(comment_status.trim());

        // The review status decides the header: -1 and 0 replace the text chosen above, and 1
        // reuses the type label. Any other value keeps the text from the type switch.
        switch (bean.getStatus()) {
            case -1:
                status = getResources().getString(R.string.approve_no_pass);
                imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_order_state_red));
                tvEvaluateManagerState.setTextColor(ContextCompat.getColor(this, R.color.color_ED5564));

                // For a rejected review, tapping the reply area opens AddEvaluateActivity with the
                // comment id and is_modify_comment 1, then finishes this screen.
                rlEvaluateRepeat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(EvaluateDetailActivity.this, AddEvaluateActivity.class);
                        intent.putExtra("comment_id", bean.getComment_id());
                        intent.putExtra("is_modify_comment", 1);
                        startActivity(intent);
                        finish();
                    }
                });
                tvEvaluateRepeatTitle.setText(getResources().getString(R.string.no_pass_reason));
                tvModifyComment.setVisibility(View.VISIBLE);
                tvEvaluateNotPassReason.setVisibility(View.VISIBLE);
                llEvaluateRepeat.setVisibility(View.GONE);
                tvEvaluateNotPassReason.setText(bean.getRefuse_reason());
                break;
            // A review awaiting approval hides the whole reply section.
            case 0:
                status = getResources().getString(R.string.approve_wait);
                imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_order_state_black));
                tvEvaluateManagerState.setTextColor(ContextCompat.getColor(this, R.color.color_313131));
                llEvaluateRepeat.setVisibility(View.GONE);
                rlEvaluateRepeat.setVisibility(View.GONE);
                break;
            // An approved review makes the reply area non-clickable and shows only the first
            // reply, if there is one.
            case 1:
                status = comment_status;
                rlEvaluateRepeat.setClickable(false);
                rlEvaluateRepeat.setEnabled(false);
                tvEvaluateRepeatTitle.setText(getResources().getString(R.string.evaluate_repeat));
                tvModifyComment.setVisibility(View.GONE);
                tvEvaluateNotPassReason.setVisibility(View.GONE);
                List<ReplyCommentBean> list = bean.getReply_comment();
                if (list != null && list.size() > 0) {
                    llEvaluateRepeat.setVisibility(View.VISIBLE);
                    tvEvaluatePtName.setText(list.get(0).getReply_username() + ":");
                    SimpleDateFormat evaluateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // reply_date is read as seconds since the epoch, and multiplying by 1000 gives
                    // the milliseconds Date expects. Example: 1000000000 becomes 2001-09-09 plus a
                    // time of day that depends on the device's time zone.
                    long itemUploadTime = Long.valueOf(list.get(0).getReply_date());
                    String evaluateText = evaluateFormat.format(new Date(itemUploadTime * 1000));
                    tvEvaluateRepeatTime.setText(evaluateText);
                    if (!StringUtils.isEmpty(list.get(0).getReply_avatar())) {
                        imgEvaluatePtPhoto.setImageURL(list.get(0).getReply_avatar());
                    }
                    tvEvaluateRepeatContent.setText(list.get(0).getReply_content());
                } else {
                    llEvaluateRepeat.setVisibility(View.GONE);
                }
                break;
        }
        // trim removes spaces around the chosen string. An unknown type combined with an unknown
        // status leaves the header empty.
        tvEvaluateManagerState.setText(status.trim());
        imgEvaluateManagerAvatar.setImageURL(bean.getAvatar());
        tvEvaluateUsername.setText(bean.getUsername() + ":");
        // This is the same seconds-to-text conversion as for the reply, in the device's default
        // time zone.
        SimpleDateFormat evaluateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long itemUploadTime = Long.valueOf(bean.getCreated_at());
        String evaluateText = evaluateFormat.format(new Date(itemUploadTime * 1000));
        tvEvaluateTime.setText(evaluateText);
        tvEvaluateContent.setText(bean.getContent());
        ArrayList<String> beanList = new ArrayList<>();
        beanList.clear();
        // The review's image list is copied into a new list before it is handed to the photo
        // adapter.
        beanList.addAll(bean.getComment_image());
        EvaluateManagerPhotoAdapter adapter = new EvaluateManagerPhotoAdapter(this, beanList);
        rvEvaluateIcon.setAdapter(adapter);

        // The product row opens ProductCardDetailActivity with the product id as a string and
        // product_from_cart set to true. Unlike the modify path, this screen stays open.
        rlProductInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EvaluateDetailActivity.this, ProductCardDetailActivity.class);
                intent.putExtra("product_id", "" + bean.getProduct_id());
                intent.putExtra("product_from_cart", true);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showErrorToast(String message) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToastShort(this, message);
    }
}
