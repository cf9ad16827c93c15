/*
 * Shows a list of evaluation articles and lets the user page in more with the swipe layout's
 * load-more. The first articles come from a Serializable bean in the fragment arguments, which is
 * also passed to the presenter. Load-more calls the presenter, and the presenter answers through
 * getMoreEvaluationArticleSuccess, noMoreData or showErrorToast. Load-more stays on only while a
 * batch holds at least 10 articles, and tapping an item opens ArticleDetailActivity.
 */
package com.dratavia.park.grow.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.grow.contract.ProfessionalEvaluationContract;
import com.dratavia.park.grow.di.component.DaggerProfessionalEvaluationComponent;
import com.dratavia.park.grow.di.module.ProfessionalEvaluationModule;
import com.dratavia.park.grow.model.model.EvaluationIndexBean;
import com.dratavia.park.grow.presenter.ProfessionalEvaluationPresenter;
import com.dratavia.park.grow.ui.adapter.ProfessionalEvaluationAdapter;
import com.dratavia.park.widgets.LoadMoreFooterView;

import java.util.List;

/**
 * 文件描述：专业测评页面
 */
public class ProfessionalEvaluationFragment extends PTMVPLazyFragment<ProfessionalEvaluationPresenter> implements ProfessionalEvaluationContract.View {

	/**
	 * Arguments key for the EvaluationIndexArticleBean that seeds the list; the value must be
	 * Serializable.
	 */
	public static final String PROFESSIONAL_EVALUATION_BEAN = "professional_evaluation_bean";
	@BindView(R.id.swipe_target)
	BaseRecyclerView rvArticles;
	@BindView(R.id.swipe_refresh)
	SwipeToLoadLayout swipeRefresh;
	@BindView(R.id.swipe_load_more_footer)
	LoadMoreFooterView swipeLoadMoreFooter;
	/**
	 * Set only in onViewCreateFinish, and only when the argument bean has a non-empty article
	 * list; otherwise load-more is turned off.
	 */
	private ProfessionalEvaluationAdapter adapter;


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_professional_evaluation;
	}

	@Override
	protected void injectComponent() {

		// Builds the component from the app component and a module holding this view, then injects
		// this fragment, which sets mPresenter.
		DaggerProfessionalEvaluationComponent.builder().appComponent(mApplication.getAppComponent())
				.professionalEvaluationModule(new ProfessionalEvaluationModule(this))
				.build().inject(this);

	}

	@Override
	public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreateFinish(view, savedInstanceState);
		// Reads getArguments() with no null check, so the fragment must be created with an
		// arguments Bundle.
		if (getArguments().containsKey(PROFESSIONAL_EVALUATION_BEAN)) {
			EvaluationIndexBean.EvaluationIndexArticleBean indexArticleBean = (EvaluationIndexBean.EvaluationIndexArticleBean) getArguments().getSerializable(PROFESSIONAL_EVALUATION_BEAN);
			if (indexArticleBean != null && !ListUtils.isEmpty((indexArticleBean).getArticle())) {
				// A batch of 10 or more is read as a full page that may have more after it; for
				// example, 7 seed articles turn load-more off from the start.
				if (indexArticleBean.getArticle().size() >= 10) {
					swipeRefresh.setLoadMoreEnabled(true);
				} else {
					swipeRefresh.setLoadMoreEnabled(false);
				}
				// Passes the seed bean to the presenter before the load-more listener below can
				// fire.
				mPresenter.initFragment(indexArticleBean);
				adapter = new ProfessionalEvaluationAdapter(getActivity(), indexArticleBean.getArticle(), new ProfessionalEvaluationAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position, EvaluationIndexBean.EvaluationIndexArticle article) {
						Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
						// The numeric id becomes a String by adding "", so 42 is sent as "42"
						// under the "article_id" extra.
						intent.putExtra("article_id", article.getArticle_id() + "");
						ProfessionalEvaluationFragment.this.startActivity(intent);
					}
				});
				rvArticles.setAdapter(adapter);
			} else {
				// Null bean or empty article list: no adapter is set and load-more is turned off.
				swipeRefresh.setLoadMoreEnabled(false);
			}
		}

		// Registered even when no arguments key was found; the presenter fetches the next batch.
		swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				mPresenter.getMoreEvaluationArticle();
			}
		});
	}

	/**
	 * Left empty: this screen does not use index results.
	 */
	@Override
	public void getEvaluationIndexSuccess(EvaluationIndexBean indexBean) {

	}

	@Override
	public void getMoreEvaluationArticleSuccess(List<EvaluationIndexBean.EvaluationIndexArticle> article) {
		// Same page-size rule as the first load: fewer than 10 new articles ends paging.
		if (article.size() >= 10) {
			swipeRefresh.setLoadMoreEnabled(true);
		} else {
			swipeRefresh.setLoadMoreEnabled(false);
		}
		// Stops the footer's loading state before the new rows are appended.
		swipeRefresh.setLoadingMore(false);
		adapter.addAll(article);
	}

	@Override
	public void noMoreData() {
		// Shows the no-more text, ends the loading state and turns off further load-more.
		swipeLoadMoreFooter.setCompleteText(getString(R.string.no_more_loadind));
		swipeRefresh.setLoadingMore(false);
		swipeRefresh.setLoadMoreEnabled(false);
	}

	@Override
	public void showErrorToast(String msg) {
		swipeRefresh.setLoadingMore(false);
		// Ends the loading state so the user can retry; a null or empty message falls back to the
		// no-network tip.
		ToastUtils.showToastShort(getContext(), StringUtils.isEmpty(msg) ? getString(R.string.no_network_tips) : msg);
	}

	@Override
	public void dismissLoadingView() {
		loading.dismiss();
	}

	@Override
	public void showLoadingView() {
		loading.show();
	}
}
