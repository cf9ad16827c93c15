/*
 * Runs the search screen: an input box with clear and search controls, panels of recommended and
 * history keyword tags, a result list and an empty state. The keyboard search action, the search
 * button and tag clicks all end in startSearch, which saves the trimmed keyword to history and
 * asks the presenter to search. The presenter answers through the SearchContract.View methods
 * here, which switch visibility between the result list and the empty panel. Emptying the input
 * restores the recommend and history panels and clears old results.
 */
package com.dratavia.park.search.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.KeyboardUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.search.contract.SearchContract;
import com.dratavia.park.search.di.component.DaggerSearchComponent;
import com.dratavia.park.search.di.module.SearchModule;
import com.dratavia.park.search.model.model.SearchResult;
import com.dratavia.park.search.presenter.SearchPresenter;
import com.dratavia.park.search.ui.adapter.ResultListAdapter;
import com.dratavia.park.search.ui.adapter.SearchTagAdapter;
import com.dratavia.park.utils.flowlayout.FlowLayout;
import com.dratavia.park.utils.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchActivity extends PTMVPActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_start_search)
    TextView tvStartSearch;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.swipe_target)
    BaseRecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.history_flow_layout)
    TagFlowLayout historyFlowLayout;

    /**
     * Created in onViewCreated, before the watcher that clears it can receive text changes.
     */
    private ResultListAdapter mResultListAdapter;
    /**
     * Stays null until the first recommendation response arrives. The text watcher treats that
     * null as its cue to request again.
     */
    private SearchTagAdapter mRecommendAdapter;
    /**
     * Created once with no data. showHistoryList replaces its contents on each load.
     */
    private SearchTagAdapter mHistoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void injectComponent() {
        // SearchModule receives this activity, which implements SearchContract.View, so the
        // injected presenter can report back to it.
        DaggerSearchComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .searchModule(new SearchModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text enables and recolours the search button and shows the clear icon.
                // Empty text resets the screen to its starting panels.
                int length = editable.length();
                if (length > 0) {
                    tvStartSearch.setTextColor(ContextCompat.getColor(SearchActivity.this, R.color.color_8b49f6));
                    tvStartSearch.setClickable(true);
                    ivClear.setVisibility(View.VISIBLE);
                    // Keeps the cursor at the end, for example after a tag click sets the text in
                    // code.
                    etSearch.setSelection(editable.length());
                } else {
                    tvStartSearch.setTextColor(ContextCompat.getColor(SearchActivity.this, R.color.color_959595));
                    tvStartSearch.setClickable(false);
                    ivClear.setVisibility(View.GONE);
                    llRecommend.setVisibility(View.VISIBLE);
                    // Clearing the results and hiding both the result and empty views leaves
                    // nothing from an earlier search once the input is empty.
                    mResultListAdapter.clear();
                    recyclerView.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.GONE);
                    // History is reloaded only when its panel is hidden, as it is after
                    // startSearch, so a history list already on screen is not read again.
                    if (llHistory.getVisibility() == View.GONE) {
                        mPresenter.loadHistoryKeywords();
                    }
                    // Recommendations are requested again if none have arrived yet.
                    if (mRecommendAdapter == null) {
                        mPresenter.getRecommendKeywords();
                    }
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // lets the default handling run.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    startSearch();
                    return true;
                }
                return false;
            }
        });
        // Adapters start with no data. Results and history arrive later through the view
        // callbacks.
        mResultListAdapter = new ResultListAdapter(this, null);
        recyclerView.setAdapter(mResultListAdapter);

        mHistoryAdapter = new SearchTagAdapter(this, null);
        historyFlowLayout.setAdapter(mHistoryAdapter);
        historyFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // setText first fires the text watcher, which enables the button, and then
                // startSearch reads the same text.
                etSearch.setText(mHistoryAdapter.getItem(position));
                startSearch();
                return true;
            }
        });

        // Initial load of both tag panels. The responses arrive through showHistoryList and
        // showRecommendKeywords.
        mPresenter.loadHistoryKeywords();
        mPresenter.getRecommendKeywords();
    }

    @OnClick({R.id.iv_left, R.id.tv_start_search, R.id.iv_clear})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_clear:
                // Setting null empties the field, which runs the watcher's empty branch and
                // restores the recommend and history panels.
                etSearch.setText(null);
                break;
            case R.id.tv_start_search:
                startSearch();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void showSearchResults(List<SearchResult> results) {
        llEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // replaceAll swaps the whole list, so results from a previous search are not kept.
        mResultListAdapter.replaceAll(results);
    }

    @Override
    public void showEmpty() {
        mResultListAdapter.clear();
        recyclerView.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecommendKeywords(List<String> keywords) {
        llRecommend.setVisibility(View.VISIBLE);
        // A new adapter and click listener are set on each response. The listener reads from the
        // field, so it uses whichever adapter is current.
        mRecommendAdapter = new SearchTagAdapter(this, keywords);
        flowLayout.setAdapter(mRecommendAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                etSearch.setText(mRecommendAdapter.getItem(position));
                startSearch();
                return true;
            }
        });
    }

    @Override
    public void showHistoryList(List<String> keywords) {
        mHistoryAdapter.setData(keywords);
        mHistoryAdapter.notifyDataChanged();
        // A null or empty list hides the history panel, and that hidden state later lets the text
        // watcher reload history.
        if (keywords == null || keywords.isEmpty()) {
            llHistory.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    private void startSearch() {
        // Subscriptions are cleared first, even when the keyword turns out to be empty.
        mPresenter.clear();
        llRecommend.setVisibility(View.GONE);
        llHistory.setVisibility(View.GONE);
        // Surrounding spaces are removed, so "  park  " is searched and saved as "park". Input
        // made only of spaces counts as empty.
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            // Both tag panels were hidden above, so an empty search leaves them hidden until the
            // text next becomes empty.
            ToastUtils.showToastShort(this, "请输入关键词");
            etSearch.requestFocus();
            return;
        }
        KeyboardUtils.hideSoftInput(this, etSearch);
        // History is updated before the request, so the keyword is saved even if the search then
        // fails.
        mPresenter.updateKeyword(keyword);
        mPresenter.startSearch(keyword);
    }
}
