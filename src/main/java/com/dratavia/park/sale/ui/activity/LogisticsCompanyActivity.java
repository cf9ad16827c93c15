/*
 * Shows the list of logistics companies with an alphabet index bar and section headers that stay
 * pinned while scrolling. injectComponent builds a Dagger component from the application's
 * component and this screen's module to supply the presenter. onViewCreated sets up the adapter,
 * header decoration and index bar, then asks the presenter to load. The presenter reports back
 * through getLogisticsCompanySuccess, the loading callbacks and showErrorToast.
 * getLogisticsCompanySuccess hands one list object to the index bar, the adapter and the
 * decoration.
 */
package com.dratavia.park.sale.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.sale.contract.LogisticsCompanyContract;
import com.dratavia.park.sale.di.component.DaggerLogisticsCompanyComponent;
import com.dratavia.park.sale.di.module.LogisticsCompanyModule;
import com.dratavia.park.sale.model.model.LogisticsCompanyModel;
import com.dratavia.park.sale.presenter.LogisticsCompanyPresenter;
import com.dratavia.park.sale.ui.adapter.LogisticsCompanyAdapter;
import com.dratavia.park.widgets.IndexBar.suspension.SuspensionDecoration;
import com.dratavia.park.widgets.IndexBar.widget.IndexBar;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyActivity extends PTNavMVPActivity<LogisticsCompanyPresenter> implements LogisticsCompanyContract.View {
  @BindView(R.id.swipe_target)
  BaseRecyclerView swipeTarget;
  @BindView(R.id.indexBar)
  IndexBar indexBar;
  @BindView(R.id.tvSideBarHint)
  TextView tvSideBarHint;
  private LogisticsCompanyAdapter mLogisticsCompanyAdapter;
  /**
   * Starts as an empty list so the decoration has data when it is created; on success the field is
   * pointed at the received list instead of being filled.
   */
  private List<LogisticsCompanyModel> mCompanyList = new ArrayList<>();
  private SuspensionDecoration mDecoration;

  @Override
  protected void injectComponent() {
    DaggerLogisticsCompanyComponent.builder().appComponent(mApplication
            .getAppComponent()).logisticsCompanyModule(new LogisticsCompanyModule(this))
            .build().inject(this);
  }

  @Override
  protected void onViewCreated(@Nullable Bundle savedInstanceState) {
    super.onViewCreated(savedInstanceState);
    initView();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_logistics_company;
  }

  private void initView() {
    // The adapter starts with no data; rows arrive later through addAll in
    // getLogisticsCompanySuccess.
    mLogisticsCompanyAdapter = new LogisticsCompanyAdapter(this, null);
    swipeTarget.setAdapter(mLogisticsCompanyAdapter);
    // 使用indexBar
    swipeTarget.addItemDecoration(mDecoration = new SuspensionDecoration(this, mCompanyList));
    //设置indexbar字母右侧的提示内容
    indexBar.setmPressedShowTextView(tvSideBarHint).setNeedRealIndex(true)
            .setmLayoutManager((LinearLayoutManager) swipeTarget.getLayoutManager());

    // The load is requested only after the adapter, decoration and index bar exist, because the
    // success callback uses all three.
    mPresenter.getLogisticsCompany();

  }

  @Override
  public void getLogisticsCompanySuccess(List<LogisticsCompanyModel> companyList) {
    // A null result leaves the current list and screen unchanged.
    if (companyList != null) {
      // This empties the previous list object, which the decoration still refers to until
      // setmDatas below gives it the new one.
      mCompanyList.clear();
      // From here the field is the caller's list itself, so later changes to either are the same
      // change.
      mCompanyList = companyList;
      // 使用indexBar
      indexBar.setmSourceDatas(mCompanyList).invalidate();
      mLogisticsCompanyAdapter.addAll(mCompanyList);
      mDecoration.setmDatas(mCompanyList);
      mLogisticsCompanyAdapter.setCompanyList(companyList);
    }
  }

  @Override
  public void showLoadingView() {
    // Skips show() when the dialog is already visible, so repeated calls do not show it again.
    if (loading != null && !loading.isShowing()) {
      loading.show();
    }
  }

  @Override
  public void dismissLoadingView() {
    if (loading != null) {
      loading.dismiss();
    }
  }

  @Override
  public void showErrorToast(String msg) {
    ToastUtils.showToastShort(this, msg);
  }
}
