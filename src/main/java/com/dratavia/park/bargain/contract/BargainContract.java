/*
 * Declares the two sides of a bargain screen. View lists what a presenter can ask the screen to
 * show or do, and Interactor lists the data calls, each returning an RxJava Observable of a Model4
 * wrapper. Most calls are keyed by bargain_id. The record list instead takes a bargain_launch_id,
 * and orderCheck also needs an order number.
 */
package com.dratavia.park.bargain.contract;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.bargain.model.model.BargainBarrage;
import com.dratavia.park.bargain.model.model.BargainDetail;
import com.dratavia.park.bargain.model.model.BargainLaunchModel;
import com.dratavia.park.bargain.model.model.BargainOrderStatus;
import com.dratavia.park.bargain.model.model.BargainRecord;
import com.dratavia.park.retrofit.model.Model4;
import com.dratavia.park.shopping.model.bean.ActModel;

import java.util.List;

import rx.Observable;

public interface BargainContract {

  interface View extends IView {

      void showLoading();

      void hideLoading();

      void showMsg(String msg);

      void startProductDetail(int productId);

      void showBargainDialog(String price);

      void updateBargainInfo(long time, BargainDetail bean);

      void updateRecords(List<BargainRecord> records);

      void showOrderDetail(int orderId, boolean notice);

      void showBarrage(List<BargainBarrage> barrages);

      void refreshComplete();

      void showShareFragment(String wxTimelineImageShareUrl, String wxImageShareUrl, String miniProgramPath, String wxShareTimelineUrl, String shareText);

      void settle(List<ActModel> act_list);

  }

  interface Interactor extends IInteractor {

      Observable<Model4<BargainDetail>> bargainDetail(int bargain_id);

      Observable<Model4<BargainLaunchModel>> bargainLaunch(int bargain_id);

      Observable<Model4<BargainOrderStatus>> orderCheck(int bargain_id, String order_no);

      /**
       * Unlike the other calls, records arrive as untyped JSONObject items, while
       * View.updateRecords takes BargainRecord, so a caller must convert them in between.
       */
      Observable<Model4<List<JSONObject>>> bargainRecordList(int bargain_launch_id);

      Observable<Model4<List<BargainBarrage>>> bargainBarrageList(int bargain_id);
  }
}
