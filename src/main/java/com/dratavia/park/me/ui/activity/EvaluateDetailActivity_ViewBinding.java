/*
 * Binds the views of the evaluation detail screen into fields of EvaluateDetailActivity and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one lets the parent binding bind its own views first. Each id is then looked up
 * under source with Utils.findRequiredViewAsType, which throws if the view is missing or is of
 * another class. unbind nulls every field here and only then calls super.unbind, and a second call
 * throws.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class EvaluateDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; its being null is what marks the bindings as cleared,
     * and the guard in unbind tests for that.
     */
    private EvaluateDetailActivity target;

    @UiThread
    public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target) {
        // Searches the whole window, so the activity's content view must already be set when this
        // runs or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateDetailActivity_ViewBinding(EvaluateDetailActivity target, View source) {
        // The parent binds the inherited navigation views before this class binds its own fields.
        super(target, source);

        this.target = target;

        // The description string names the field, so a missing id or a mismatched view class
        // raises an exception that points at this field instead of leaving it null; each class
        // given here has to match the view class in the layout.
        target.imgProductIcon = Utils.findRequiredViewAsType(source, R.id.img_product_icon, "field 'imgProductIcon'", ParkFrescoImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductSpecific = Utils.findRequiredViewAsType(source, R.id.tv_product_specific, "field 'tvProductSpecific'", TextView.class);
        target.imgEvaluateManagerBg = Utils.findRequiredViewAsType(source, R.id.img_evaluate_manager_bg, "field 'imgEvaluateManagerBg'", ImageView.class);
        target.tvEvaluateManagerState = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_manager_state, "field 'tvEvaluateManagerState'", TextView.class);
        target.rlProductInfo = Utils.findRequiredViewAsType(source, R.id.rl_product_info, "field 'rlProductInfo'", RelativeLayout.class);
        target.imgEvaluateManagerAvatar = Utils.findRequiredViewAsType(source, R.id.img_evaluate_manager_avatar, "field 'imgEvaluateManagerAvatar'", ParkFrescoImageView.class);
        target.tvEvaluateUsername = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_username, "field 'tvEvaluateUsername'", TextView.class);
        target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
        target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
        // The icon list is bound as the library's BaseRecyclerView, so the layout must use that
        // class or a subclass for rv_evaluate_icon.
        target.rvEvaluateIcon = Utils.findRequiredViewAsType(source, R.id.rv_evaluate_icon, "field 'rvEvaluateIcon'", BaseRecyclerView.class);
        target.rlEvaluateRepeat = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_repeat, "field 'rlEvaluateRepeat'", RelativeLayout.class);
        target.imgEvaluatePtPhoto = Utils.findRequiredViewAsType(source, R.id.img_evaluate_pt_photo, "field 'imgEvaluatePtPhoto'", ParkFrescoImageView.class);
        target.tvEvaluatePtName = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_pt_name, "field 'tvEvaluatePtName'", TextView.class);
        target.tvEvaluateRepeatTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_repeat_time, "field 'tvEvaluateRepeatTime'", TextView.class);
        target.tvEvaluateRepeatContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_repeat_content, "field 'tvEvaluateRepeatContent'", TextView.class);
        target.llEvaluateRepeat = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_repeat, "field 'llEvaluateRepeat'", LinearLayout.class);
        target.tvEvaluateNotPassReason = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_not_pass_reason, "field 'tvEvaluateNotPassReason'", TextView.class);
        target.imgCommentType = Utils.findRequiredViewAsType(source, R.id.img_comment_type, "field 'imgCommentType'", ImageView.class);
        target.tvCommentType = Utils.findRequiredViewAsType(source, R.id.tv_comment_type, "field 'tvCommentType'", TextView.class);
        target.tvEvaluateRepeatTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_repeat_title, "field 'tvEvaluateRepeatTitle'", TextView.class);
        target.tvModifyComment = Utils.findRequiredViewAsType(source, R.id.tv_modify_comment, "field 'tvModifyComment'", TextView.class);
        // This is the last lookup; if any earlier one throws, the fields after it stay unassigned
        // and this.target is already set.
        target.llDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_detail_content, "field 'llDetailContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local first, so the fields can still be nulled after this.target
        // is reset just below.
        EvaluateDetailActivity target = this.target;
        // Makes unbind one-shot: a second call fails loudly instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected even while something still holds the
        // activity instance.
        target.imgProductIcon = null;
        target.tvProductName = null;
        target.tvProductSpecific = null;
        target.imgEvaluateManagerBg = null;
        target.tvEvaluateManagerState = null;
        target.rlProductInfo = null;
        target.imgEvaluateManagerAvatar = null;
        target.tvEvaluateUsername = null;
        target.tvEvaluateTime = null;
        target.tvEvaluateContent = null;
        target.rvEvaluateIcon = null;
        target.rlEvaluateRepeat = null;
        target.imgEvaluatePtPhoto = null;
        target.tvEvaluatePtName = null;
        target.tvEvaluateRepeatTime = null;
        target.tvEvaluateRepeatContent = null;
        target.llEvaluateRepeat = null;
        target.tvEvaluateNotPassReason = null;
        target.imgCommentType = null;
        target.tvCommentType = null;
        target.tvEvaluateRepeatTitle = null;
        target.tvModifyComment = null;
        target.llDetailContent = null;

        // The parent's bindings are released last, after this class's own fields are cleared.
        super.unbind();
    }
}
