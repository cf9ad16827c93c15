/*
 * Binds ActivitiesDetailActivity's view fields to views in its layout, wires two of them to the
 * activity's onClick, and undoes all of it in unbind. The constructor looks up each required view
 * by id and casts it to the field's type. It keeps the two clickable views in fields so their
 * listeners can be removed later. unbind clears the target's fields, detaches both listeners and
 * then lets the parent binding release its own part. It works once per binding: a second call
 * throws.
 */
package com.dratavia.park.activities.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ActivitiesDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
    /**
     * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind
     * is detected.
     */
    private ActivitiesDetailActivity target;
    /**
     * Held only so unbind can remove the click listener set on the tv_all_article view.
     */
    private View view2131297172;
    /**
     * Held only so unbind can remove the click listener set on the ll_option view.
     */
    private View view2131296804;

    @UiThread
    public ActivitiesDetailActivity_ViewBinding(ActivitiesDetailActivity target) {
        // Uses the window's decor view as the search root, so every id below may sit anywhere in
        // the activity's window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivitiesDetailActivity_ViewBinding(final ActivitiesDetailActivity target, View source) {
        // The parent binding handles its part of the target first, before this class binds the
        // detail screen's own fields.
        super(target, source);
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws with the field name in its message if the id is
        // missing or the view has another type. A layout change that drops or retypes one of these
        // views therefore fails here, when the screen is created.
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
        target.tvTagView = Utils.findRequiredViewAsType(source, R.id.tv_tag_view, "field 'tvTagView'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tv_extra_info, "field 'tvExtraInfo'", TextView.class);
        target.ivTeacherImage = Utils.findRequiredViewAsType(source, R.id.iv_teacher_image, "field 'ivTeacherImage'", ParkFrescoImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherDesc = Utils.findRequiredViewAsType(source, R.id.tv_teacher_desc, "field 'tvTeacherDesc'", TextView.class);
        target.llTeacherContainer = Utils.findRequiredViewAsType(source, R.id.ll_teacher_container, "field 'llTeacherContainer'", RelativeLayout.class);
        target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
        target.rvTimes = Utils.findRequiredViewAsType(source, R.id.rv_times, "field 'rvTimes'", BaseRecyclerView.class);
        target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", MyWebView.class);
        // Found as a plain View first so the same object can be cast into the field and also
        // receive the listener; the description string names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_all_article, "field 'tvAllArticle' and method 'onClick'");
        target.tvAllArticle = Utils.castView(view, R.id.tv_all_article, "field 'tvAllArticle'", TextView.class);
        view2131297172 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so rapid taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlArticleHeader = Utils.findRequiredViewAsType(source, R.id.rl_article_header, "field 'rlArticleHeader'", RelativeLayout.class);
        target.rvArticles = Utils.findRequiredViewAsType(source, R.id.rv_articles, "field 'rvArticles'", BaseRecyclerView.class);
        // ll_option goes to the same onClick as tv_all_article. The handler gets the clicked view
        // and must tell the two apart by it.
        view = Utils.findRequiredView(source, R.id.ll_option, "field 'llOption' and method 'onClick'");
        target.llOption = Utils.castView(view, R.id.ll_option, "field 'llOption'", LinearLayout.class);
        view2131296804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
        target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
        target.rlLoadFailed = Utils.findRequiredViewAsType(source, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ActivitiesDetailActivity target = this.target;
        // Guards against a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvTagView = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvTime = null;
        target.tvAddress = null;
        target.tvNum = null;
        target.tvExtraInfo = null;
        target.ivTeacherImage = null;
        target.tvTeacherName = null;
        target.tvTeacherDesc = null;
        target.llTeacherContainer = null;
        target.tvTimeTitle = null;
        target.rvTimes = null;
        target.wvWeb = null;
        target.tvAllArticle = null;
        target.rlArticleHeader = null;
        target.rvArticles = null;
        target.llOption = null;
        target.ivOption = null;
        target.tvOption = null;
        target.rlLoadFailed = null;

        // Removing the listeners drops their anonymous classes' references to the activity.
        view2131297172.setOnClickListener(null);
        view2131297172 = null;
        view2131296804.setOnClickListener(null);
        view2131296804 = null;

        // The parent is unbound last, after this class's own fields and listeners are released.
        super.unbind();
    }
}
