/*
 * Drives the bargain screen. It loads a bargain's details, then its barrage messages and, once the
 * detail reports is_launch 1, the helper record list, and it turns user actions into launch,
 * order-check, share and checkout calls on the view. initData stores the bargain id that
 * getBargainDetail and goBargain send, so it comes first; without it the id is 0. bargainDetail
 * caches the last loaded details and is the state that clickProductDetail, orderCheck,
 * onInviteClicked and buyCurPrice read. Each request's Subscription is added to the inherited
 * subscriptions.
 */
package com.dratavia.park.bargain.presenter;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.bargain.contract.BargainContract;
import com.dratavia.park.bargain.model.model.BargainBarrage;
import com.dratavia.park.bargain.model.model.BargainDetail;
import com.dratavia.park.bargain.model.model.BargainLaunchModel;
import com.dratavia.park.bargain.model.model.BargainOrderStatus;
import com.dratavia.park.bargain.model.model.BargainRecord;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.retrofit.model.Model4;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber4;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.model.bean.SkuListModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BargainPresenter extends BasePresenter<BargainContract.View, BargainContract.Interactor> {
    /**
     * The bargain id, not the launch id. It is 0 until initData sets it.
     */
    private int mBargainId;
    /**
     * Null until a detail load succeeds, and replaced on each later load.
     */
    private BargainDetail bargainDetail;

    @Inject
    public BargainPresenter(BargainContract.View view, BargainContract.Interactor interactor) {
        super(view, interactor);
    }

    public void initData(int id) {
        this.mBargainId = id;
    }

    /**
     * When initialize is true, a loading indicator is shown and later hidden. When it is false, as
     * after goBargain, the view only gets refreshComplete. Both callbacks close whichever
     * indicator matches the flag.
     */
    public void getBargainDetail(boolean initialize) {
        if (initialize) {
            mView.showLoading();
        }
        subscriptions.add(
                mInteractor.bargainDetail(mBargainId)
                        .subscribe(new ApiSubscriber4<BargainDetail>() {
                            @Override
                            public void onNext(String code, Model4<BargainDetail> model) {

                                if (initialize) {
                                    mView.hideLoading();
                                } else {
                                    mView.refreshComplete();
                                }

                                // Overwritten even when the response data is null, which turns the
                                // null-checked actions into no-ops.
                                bargainDetail = model.getData();

                                if (bargainDetail != null) {
                                    mView.updateBargainInfo(model.getCur_time(), bargainDetail);
                                    // The record list is keyed by the launch id. For example,
                                    // detail data with is_launch 1 and bargain_launch_id 57 leads
                                    // to bargainRecordList(57).
                                    if (bargainDetail.getIs_launch() == 1) {
                                        getRecordList(bargainDetail.getBargain_launch_id());
                                    }
                                }
                                // Barrages are requested after every successful detail response,
                                // even one with null data, but not after an error.
                                getBarrages();
                            }

                            @Override
                            public void onError(int code, String error) {
                                if (initialize) {
                                    mView.hideLoading();
                                } else {
                                    mView.refreshComplete();
                                }
                                mView.showMsg(error);
                            }
                        })
        );
    }

    /**
     * 获取弹幕列表
     */
    private void getBarrages() {
        subscriptions.add(
                mInteractor.bargainBarrageList(mBargainId)
                        .subscribe(new ApiSubscriber4<List<BargainBarrage>>() {
                            @Override
                            public void onNext(String code, Model4<List<BargainBarrage>> model) {
                                List<BargainBarrage> barrages = model.getData();
                                // A null or empty list leaves the current barrage display
                                // unchanged, and so does a failed request.
                                if (barrages != null && !barrages.isEmpty()) {
                                    mView.showBarrage(barrages);
                                }
                            }

                            @Override
                            public void onError(int code, String error) {

                            }
                        })
        );
    }

    /**
     * 获取助力日志
     */
    private void getRecordList(int mLaunchId) {
        subscriptions.add(
                mInteractor.bargainRecordList(mLaunchId)
                        .subscribe(new ApiSubscriber4<List<JSONObject>>() {
                            @Override
                            public void onNext(String code, Model4<List<JSONObject>> model) {
                                // Each raw JSONObject is converted to a BargainRecord with
                                // fastjson's toJavaObject. An empty list is still passed to
                                // updateRecords.
                                if (model != null && model.getData() != null) {
                                    List<BargainRecord> mData = new ArrayList<>();
                                    for (JSONObject jsonObject : model.getData()) {
                                        mData.add(jsonObject.toJavaObject(BargainRecord.class));
                                    }
                                    mView.updateRecords(mData);
                                }
                            }

                            @Override
                            public void onError(int code, String error) {

                            }
                        })
        );
    }

    /**
     * 查看商品详情
     */
    public void clickProductDetail() {
        // Does nothing until a detail load has succeeded.
        if (bargainDetail != null) {
            mView.startProductDetail(bargainDetail.getProduct_id());
        }
    }

    /**
     * 发起砍价
     */
    public void goBargain() {
        mView.showLoading();
        subscriptions.add(
                mInteractor.bargainLaunch(mBargainId)
                        .subscribe(new ApiSubscriber4<BargainLaunchModel>() {
                            @Override
                            public void onNext(String code, Model4<BargainLaunchModel> model) {
                                mView.hideLoading();
                                // These local updates let orderCheck, sharing and checkout use the
                                // new launch id before the refresh at the end replaces
                                // bargainDetail.
                                if (bargainDetail != null) {
                                    bargainDetail.setIs_launch(1);
                                }
                                BargainLaunchModel launchModel = model.getData();
                                if (launchModel != null) {
                                    if (bargainDetail != null) {
                                        bargainDetail.setBargain_launch_id(launchModel.getBargain_launch_id());
                                    }
                                    // The dialog appears only when launch data came back, but the
                                    // refresh below runs either way.
                                    mView.showBargainDialog(launchModel.getCut_price());
                                }
                                // Refreshes with initialize false, so the view gets
                                // refreshComplete instead of a second loading indicator.
                                getBargainDetail(false);
                            }

                            @Override
                            public void onError(int code, String error) {
                                mView.hideLoading();
                                mView.showMsg(error);
                            }
                        })
        );
    }

    /**
     * 判断是否可下单
     */
    public void orderCheck() {
        // Returns before showing any loading indicator when there are no details to check.
        if (bargainDetail == null) return;
        mView.showLoading();
        subscriptions.add(
                mInteractor.orderCheck(bargainDetail.getBargain_launch_id(), bargainDetail.getOpenid())
                        .subscribe(new ApiSubscriber4<BargainOrderStatus>() {
                            @Override
                            public void onNext(String code, Model4<BargainOrderStatus> model) {
                                mView.hideLoading();
                                BargainOrderStatus status = model.getData();
                                // have_order 1 with status 1 opens order detail with false, and
                                // status 3 or 4 opens it with true. Any other status, such as 2,
                                // goes to checkout at the current price. So do null data and a
                                // have_order other than 1.
                                boolean haveOrder = model.getHave_order() == 1;

                                if (status != null) {
                                    //有订单号再检查订单状态
                                    if (haveOrder) {
                                        if (status.getStatus() == 1) {
                                            mView.showOrderDetail(status.getOrder_id(), false);
                                        } else if (status.getStatus() == 3 || status.getStatus() == 4) {
                                            mView.showOrderDetail(status.getOrder_id(), true);
                                        } else {
                                            buyCurPrice();
                                        }
                                    } else {//没有订单号就直接以当前价格下单
                                        buyCurPrice();
                                    }
                                } else {
                                    buyCurPrice();
                                }
                            }

                            @Override
                            public void onError(int code, String error) {
                                mView.hideLoading();
                                mView.showMsg(error);
                            }
                        })
        );
    }


    /**
     * 邀请好友助力
     */
    public void onInviteClicked() {
        // Requires bargainDetail to be loaded. Both links carry the launch id: with id 57 the
        // mini-program path is /pages/bargain/share/share?bargain_launch_id=57, and the web URL
        // also gets &type=share.
        String path = BaseApi.WX_MINI_PROGRAM_SHARE_URL + "?bargain_launch_id=" + bargainDetail.getBargain_launch_id() + "&type=share";
        String miniPath = "/pages/bargain/share/share?bargain_launch_id=" + bargainDetail.getBargain_launch_id();
        String msg = bargainDetail.getShare_text();
        mView.showShareFragment(bargainDetail.getFriends_image(), bargainDetail.getShare_image(), miniPath, path, msg);
    }

    /**
     * 以当前价格结算
     */
    public void buyCurPrice() {
        // Builds a one-item act list: act_type 14, the launch id as act_id, and a single SKU from
        // bargainDetail with quantity 1. Arrays.asList gives a fixed-size SKU list. Like
        // onInviteClicked, this requires bargainDetail to be loaded.
        List<ActModel> act = new ArrayList<>();
        ActModel actModel = new ActModel();
        actModel.setAct_type(14);
        actModel.setAct_id(bargainDetail.getBargain_launch_id());
        SkuListModel skuModel = new SkuListModel();
        skuModel.setSku_id(bargainDetail.getSku_id());
        skuModel.setQuantity(1);
        actModel.setSku_list(Arrays.asList(skuModel));
        act.add(actModel);
        mView.settle(act);
    }
}
