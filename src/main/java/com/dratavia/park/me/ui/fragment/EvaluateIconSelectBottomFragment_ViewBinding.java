/*
 * Binds the four option text views of EvaluateIconSelectBottomFragment and sends a tap on any of
 * them to the fragment's single onClick(View), with the tapped view as the argument. Each view is
 * found once, cast, stored on the fragment and also kept in a private field, so unbind can later
 * detach its listener. unbind may run at most once, leaving the fragment's view fields and this
 * object's view references null.
 */
package com.dratavia.park.me.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class EvaluateIconSelectBottomFragment_ViewBinding implements Unbinder {
    private EvaluateIconSelectBottomFragment target;

    /**
     * These private references exist only so unbind can remove the click listeners.
     */
    private View deleteEvaluateIconView;
    private View selectAlbumView;
    private View takePhotoView;
    private View cancelView;

    @UiThread
    public EvaluateIconSelectBottomFragment_ViewBinding(final EvaluateIconSelectBottomFragment target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast are separate because the same view serves both the field and the
        // click binding; the error message names both.
        view = Utils.findRequiredView(source, R.id.tv_delete_evaluate_icon, "field 'tvDeleteEvaluateIcon' and method 'onClick'");
        target.tvDeleteEvaluateIcon = Utils.castView(view, R.id.tv_delete_evaluate_icon, "field 'tvDeleteEvaluateIcon'", TextView.class);
        deleteEvaluateIconView = view;
        // ButterKnife's debouncing listener keeps a burst of rapid taps from calling onClick
        // repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluate_select_album, "field 'tvEvaluateSelectAlbum' and method 'onClick'");
        target.tvEvaluateSelectAlbum = Utils.castView(view, R.id.tv_evaluate_select_album, "field 'tvEvaluateSelectAlbum'", TextView.class);
        selectAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluate_take_photo, "field 'tvEvaluateTakePhoto' and method 'onClick'");
        target.tvEvaluateTakePhoto = Utils.castView(view, R.id.tv_evaluate_take_photo, "field 'tvEvaluateTakePhoto'", TextView.class);
        takePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluate_cancel, "field 'tvEvaluateCancel' and method 'onClick'");
        target.tvEvaluateCancel = Utils.castView(view, R.id.tv_evaluate_cancel, "field 'tvEvaluateCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateIconSelectBottomFragment target = this.target;
        // A second call throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeleteEvaluateIcon = null;
        target.tvEvaluateSelectAlbum = null;
        target.tvEvaluateTakePhoto = null;
        target.tvEvaluateCancel = null;

        // Removing each listener drops the anonymous listener that still holds the fragment, so
        // the views stop referencing it.
        deleteEvaluateIconView.setOnClickListener(null);
        deleteEvaluateIconView = null;
        selectAlbumView.setOnClickListener(null);
        selectAlbumView = null;
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
