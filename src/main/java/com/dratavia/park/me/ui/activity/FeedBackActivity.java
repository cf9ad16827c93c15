/*
 * Lets the user pick a feedback type, write content and an optional contact, then sends all three
 * through FeedBackPresenter. Tapping the type label asks the presenter for the types, and the
 * presenter answers through togglePopupWindow, which shows them in a popup list below the type
 * row. Choosing an item stores the FeedbackType as the label's tag. onRightAction reads that tag
 * back to validate and submit. A TextWatcher keeps a live character count, and the presenter
 * reports the result through showSummitSuccess or showSummitFailed.
 */
package com.dratavia.park.me.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.FeedBackContract;
import com.dratavia.park.me.di.component.DaggerFeedBackComponent;
import com.dratavia.park.me.di.module.FeedBackModule;
import com.dratavia.park.me.model.entity.FeedbackType;
import com.dratavia.park.me.presenter.FeedBackPresenter;
import com.dratavia.park.me.ui.adapter.FeedbackTypeAdapter;

import java.util.List;

public class FeedBackActivity extends PTNavMVPActivity<FeedBackPresenter> implements FeedBackContract.View, TextWatcher {

    @BindView(R.id.et_number)
    EditText etNumber;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_fb_type)
    TextView tvFBType;

    @BindView(R.id.ll_feedback_type)
    LinearLayout llFeedbackType;

    /**
     * Both are created on the first togglePopupWindow and then reused; later openings only replace
     * the adapter's data.
     */
    private PopupWindow mPopupWindow;
    private FeedbackTypeAdapter mTypeAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Registering the activity as watcher is what drives afterTextChanged and the character
        // counter.
        etContent.addTextChangedListener(this);
        etContent.requestFocus();
    }

    @Override
    protected void injectComponent() {
        // Builds the screen's component from the app-wide component plus a module holding this
        // view, then injects mPresenter.
        DaggerFeedBackComponent.builder().appComponent(mApplication.getAppComponent()).feedBackModule(new FeedBackModule(this)).build().inject(this);
    }

    @OnClick(R.id.tv_fb_type)
    public void selectType() {
        // The label works as a toggle: an open popup is closed, otherwise types are requested, and
        // the popup appears only once the presenter delivers the list.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPresenter.getFeedbackType();
        }
    }

    @Override
    public void onRightAction() {
        // The tag is set only by the popup's selection listener, so it stays null until the user
        // has picked a type.
        FeedbackType mFeedbackType = (FeedbackType) tvFBType.getTag();
        if (mFeedbackType == null) {
            ToastUtils.showToastShort(this, "请选择反馈类型");
            return;
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        String summitContent = etContent.getText().toString();
        if (TextUtils.isEmpty(summitContent)) {
            ToastUtils.showToastShort(this, "请输入反馈内容");
            return;
        }
        // The contact field is not validated and may be sent as an empty string.
        String summitContact = etNumber.getText().toString();
        mPresenter.summitFeedback(mFeedbackType.getTid(), summitContent, summitContact);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 实时计算输入字数并显示
     */
    @Override
    public void afterTextChanged(Editable s) {
        // The count is the full character length, whitespace included; for example, 12 typed
        // characters are formatted into the feedback_content_count string as 12.
        int len = s.length();
        String text = String.format(getString(R.string.feedback_content_count), len);
        tvCount.setText(text);
    }

    @Override
    public void togglePopupWindow(List<FeedbackType> list) {
        // The whole popup setup runs only on the first call; later calls skip to refreshing the
        // list and showing it.
        if (mPopupWindow == null) {
            View mTypeSelectorWindowView = LayoutInflater.from(this).inflate(R.layout.layout_pop_selector, null);
            // The popup root covers the screen, and tapping that root dismisses the popup.
            mPopupWindow = new PopupWindow(mTypeSelectorWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // Touches outside the window also dismiss it.
            mPopupWindow.setOutsideTouchable(true);
            mTypeSelectorWindowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            BaseRecyclerView mRecyclerView = (BaseRecyclerView) mTypeSelectorWindowView.findViewById(R.id
                    .rv_selector);
            // The adapter starts with no data and is filled by replaceAll below on every opening.
            if (mTypeAdapter == null) {
                mTypeAdapter = new FeedbackTypeAdapter(this, null);
                mTypeAdapter.setOnItemSelectListener(new FeedbackTypeAdapter.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(FeedbackType type) {
                        // Selecting closes the popup, stores the type where onRightAction looks
                        // for it, and shows its name on the label.
                        mPopupWindow.dismiss();
                        tvFBType.setTag(type);
                        tvFBType.setText(type.getName());
                    }
                });
            }
            mRecyclerView.setAdapter(mTypeAdapter);
        }
        // The list is replaced each time, so the popup always shows the types from the latest
        // presenter response.
        mTypeAdapter.replaceAll(list);
        // The popup hangs below the type row.
        mPopupWindow.showAsDropDown(llFeedbackType);
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void showSummitSuccess() {
        ToastUtils.showToastLong(this, getString(R.string.feedback_summit_success));
        finish();
    }

    @Override
    public void showSummitFailed(String msg) {
        // A fixed failure string is shown rather than msg, and the screen stays open with the
        // input in place so the user can send again.
        ToastUtils.showToastLong(this, getString(R.string.feedback_summit_failed));
    }
}
