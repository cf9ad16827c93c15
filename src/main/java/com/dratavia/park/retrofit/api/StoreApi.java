/*
 * Declares the shop-side HTTP calls that Retrofit turns into an implementation at runtime: gift
 * activities, promo codes and gift cards, cart edits, order confirm and save, addresses, order
 * lists and logistics, product comments and details, coupons, store stock, promotions, after-sales
 * service, new-user tasks and starting payment. Every method returns an RxJava 1 Observable, so no
 * request goes out until something subscribes. Callers pass parameters as a string map: GET
 * methods put it in the query string, and form-encoded POST methods put it in the body. Relative
 * paths resolve against the base URL of whichever Retrofit instance creates this interface.
 */
package com.dratavia.park.retrofit.api;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.park.card.model.model.CardCouponGroupBean;
import com.dratavia.park.card.model.model.CardGiftGroupBean;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.discount.model.model.FlashKillDetailModel;
import com.dratavia.park.main.model.model.CartShopBean;
import com.dratavia.park.main.model.model.DiscountProduct;
import com.dratavia.park.main.model.model.MsgBean;
import com.dratavia.park.main.model.model.ReceiveCouponsBean;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.main.model.model.UserNewGiftBean;
import com.dratavia.park.me.model.entity.AddEvaluateBean;
import com.dratavia.park.me.model.entity.CommentModifyInfoBean;
import com.dratavia.park.me.model.entity.CommentUploadImgBean;
import com.dratavia.park.me.model.entity.CouponMyCardBean;
import com.dratavia.park.me.model.entity.UserCommentListBean;
import com.dratavia.park.me.model.entity.UserOrderCountBean;
import com.dratavia.park.order.model.model.OrderConfirmModel;
import com.dratavia.park.order.model.model.OrderDetailListBean;
import com.dratavia.park.order.model.model.OrderSaveModel;
import com.dratavia.park.order.model.model.OrderSettleDetailBean;
import com.dratavia.park.order.model.model.StoreProductModel;
import com.dratavia.park.product.model.model.ActivityListBean;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductCommParent;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.product.model.model.ProductH5;
import com.dratavia.park.product.model.model.ProductPicture;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.PromoActivityListModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.sale.model.model.LogisticsCompanyModel;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.model.model.SaleDetailModel;
import com.dratavia.park.sale.model.model.SaleListModel;
import com.dratavia.park.sale.model.model.SaleModifyGetGiftModel;
import com.dratavia.park.sale.model.model.SaleReturnProductModel;
import com.dratavia.park.sale.model.model.SaleSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;
import com.dratavia.park.scan.model.entity.GetProductIdBean;
import com.dratavia.park.shopping.model.bean.CouponsBean;
import com.dratavia.park.shopping.model.bean.GiftCardModel;
import com.dratavia.park.shopping.model.bean.LogisticsBean;
import com.dratavia.park.shopping.model.bean.PromoCodeModel;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface StoreApi {
  /**
   * 活动礼品首页数据获取
   *
   * @return
   */
  @GET("activity/activity/index")
  Observable<Model1<UserNewGiftBean>> activityGift(@QueryMap Map<String, String> params);

  /**
   * 活动礼品领取接口
   *
   * @return
   */
  @GET("activity/activity/receive")
  Observable<JSONObject> activityGiftReceive(@QueryMap Map<String, String> params);

  /**
   * 判断优惠码是否可用
   *
   * @param params
   * @return
   */
  @GET("card/card/checkCardCode")
  Observable<Model1<PromoCodeModel>> checkPromoCode(@QueryMap Map<String, String> params);

  /**
   * 判断礼品卡卡密是否可用
   *
   * @param params
   * @return
   */
  @GET("card/gift/checkGiftCardCode")
  Observable<Model1<GiftCardModel>> checkGiftCard(@QueryMap Map<String, String> params);

  /**
   * 礼品卡绑定
   *
   * @param params
   * @return
   */
  @GET("card/gift/bindGiftCardCode")
  Observable<Model1<GiftCardModel>> giftCardBind(@QueryMap Map<String, String> params);

  /**
   * 确认订单数据
   *
   * @param params
   * @return
   */
  @GET("v1.4.0/order/confirm")
  Observable<Model1<OrderConfirmModel>> orderConfirm(@QueryMap Map<String, String> params);

  /**
   * 保存订单数据
   *
   * @param params
   * @return
   */
  @GET("v1.4.0/order/save")
  Observable<Model1<OrderSaveModel>> orderSaveNew(@QueryMap Map<String, String> params);

  /**
   * 加入到购物车
   *
   * @param params
   * @return
   */
  @GET("product/cart/addNew")
  Observable<Model1<ProAddToCarResult>> addProductToCar(@QueryMap Map<String, String> params);

  /**
   * 获取购物车商品
   *
   * @param params
   * @return
   */
  @GET("product/cart/viewNewV4")
  Observable<Model1<CartShopBean>> viewCart(@QueryMap Map<String, String> params);

  /**
   * 获取结算时可用礼品卡
   *
   * @param params
   * @return
   */
  @GET("card/gift/allowGiftCard")
  Observable<Model1<List<GiftCardModel>>> getSettleGiftCardList(
      @QueryMap Map<String, String> params);

  /**
   * 获取礼品卡列表
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("card/gift/userGiftCard")
  Observable<Model1<CardGiftGroupBean>> getGiftCardList(@FieldMap Map<String, String> params);

  @FormUrlEncoded
  @POST("card/card/myCard")
  Observable<Model1<CardCouponGroupBean>> getCouponsCardList(@FieldMap Map<String, String> params);

  /**
   * 获取套餐礼品卡型式
   *
   * @param params
   * @return
   */
  @GET("card/gift/userGiftCardDetailList")
  Observable<Model1<com.dratavia.park.card.model.model.GiftCardModel>> getPackageGiftCardList(
      @QueryMap Map<String, String> params);

  /**
   * 变更购物车各商品数量
   *
   * @param params
   * @return
   */
  @GET("product/cart/batchUpdateNewV4")
  Observable<Model1<CartShopBean>> batchUpdate(@QueryMap Map<String, String> params);

  /**
   * 单个修改购物车商品
   *
   * @param params
   * @return
   * @type 1 更改商品选中状态，2 更改商品数量，3 更新商铺选中状态
   */
  @GET("product/cart/editNew")
  Observable<Model1<MsgBean>> editSingleShop(@QueryMap Map<String, String> params);

  /**
   * 删除单个商品
   *
   * @param skuId
   * @param params
   * @return
   */
  @GET("product/cart/delNew")
  Observable<Model1<MsgBean>> deleteSingleShop(@Query("sku_id") int skuId,
                                               @QueryMap Map<String, String> params);

  /**
   * 历史地址列表
   *
   * @return ad_id 地址id , username 收件人名字 , phone 收件人手机号码 , consignee 国家，省，市，地址 ,no_zones 国家 ,
   * zones  省,市 , area 地址 , no_area_type 地址类型 , status 默认地址状态 , is_delete 地址是否被删除
   */
  @GET("address/lists")
  Observable<Model1<List<JSONObject>>> getAddressList(@QueryMap Map<String, String> params);

  /**
   * 获取用户默认地址
   *
   * @param params
   * @return
   */
  @GET("user/address/getDefaultAddress")
  Observable<Model1<JSONObject>> getDefaultAddress(@QueryMap Map<String, String> params);

  /**
   * 更新默认地址
   *
   * @param params
   * @return
   */
  @GET("address/update")
  Observable<Model1<Integer>> updateAddress(@QueryMap Map<String, String> params);

  /**
   * 删除历史地址
   *
   * @param params
   * @return
   */
  @GET("address/del")
  Observable<Model1<Boolean>> deleteAddress(@QueryMap Map<String, String> params);

  /**
   * 添加地址
   *
   * @param params
   */
  @GET("address/add")
  Observable<Model1<String>> addAddress(@QueryMap Map<String, String> params);

  /**
   * 获取国家 、省 、市等地址信息
   *
   * @return
   */
  @GET("common/region/index")
  Observable<Model1<String>> commonRegionIndex();

  /**
   * 获取用户订单个数
   *
   * @return
   */
  @GET("user/user/userOrderCount")
  Observable<Model1<UserOrderCountBean>> getUserOrderCount(@QueryMap Map<String, String> params);

  /**
   * 取消订单
   *
   * @return
   */
  @GET("order/order/cancel")
  Observable<Model1<MsgBean>> orderCancel(@QueryMap Map<String, String> params);

  /**
   * 确认收货
   *
   * @return
   */
  @GET("order/order/confirmReceipt")
  Observable<Model1<MsgBean>> orderConfirmReceipt(@QueryMap Map<String, String> params);

  /**
   * 获取订单列表
   */
  @GET("order/order/lists")
  Observable<Model1<OrderDetailListBean>> orderLists(@QueryMap Map<String, String> params);

  /**
   * 订单详情
   */
  @GET("order/order/detail")
  Observable<Model1<OrderSettleDetailBean>> orderDetail(@QueryMap Map<String, String> params);

  /**
   * 获取物流详情
   */
  @GET("order/express/orderExpress")
  Observable<Model1<LogisticsBean>> getLogistics(@QueryMap Map<String, String> params);

  /**
   * 评论修改页面信息
   *
   * @return
   */
  @GET("product/comment/getCommentInfo")
  Observable<Model1<CommentModifyInfoBean>> getCommentModifyInfo(
      @QueryMap Map<String, String> params);

  /**
   * 查询评论
   *
   * @return
   */
  @GET("product/comment/lists")
  Observable<Model1<ProductCommParent>> getProductCommentList(@QueryMap Map<String, String> params);

  /**
   * 获取未进行评论的产品
   */
  @GET("product/comment/orderProductList")
  Observable<Model1<List<AddEvaluateBean>>> getCommentProductList(
      @QueryMap Map<String, String> params);

  /**
   * 添加评论
   *
   * @param params
   */
  @FormUrlEncoded
  @POST("product/comment/createComment")
  Observable<Model1<String>> createEvaluate(@FieldMap Map<String, String> params);

  /**
   * 评论图片上传
   *
   * @return
   */
  @POST("product/comment/commentUploadImg")
  Observable<Model1<CommentUploadImgBean>> commentUploadImg(@Body RequestBody file);

  /**
   * 获取用户商品评论列表
   *
   * @return
   */
  @GET("product/comment/userCommentList")
  Observable<Model1<UserCommentListBean>> getUserCommentList(@QueryMap Map<String, String> params);

  /**
   * 评论修改
   *
   * @return
   */
  @GET("product/comment/updateComment")
  Observable<Model1<String>> updateComment(@QueryMap Map<String, String> params);

  /**
   * 优惠券列表数据获取
   *
   * @return
   */
  @GET("card/card/cardList")
  Observable<Model1<List<CouponsBean>>> getCouponList(@QueryMap Map<String, String> params);

  /**
   * 领取优惠券
   *
   * @return
   */
  @GET("card/card/receiveCard")
  Observable<Model1<ReceiveCouponsBean>> receiveCard(@QueryMap Map<String, String> params);

  /**
   * 我的卡
   */
  @GET("card/card/myCard")
  Observable<Model1<CouponMyCardBean>> getCouponMyCard(@QueryMap Map<String, String> params);

  /**
   * 店面库存查询
   *
   * @return
   */
  @FormUrlEncoded
  @POST("cash/product/checkStock")
  Observable<Model1<List<StoreProductModel>>> storeCheckStock(@FieldMap Map<String, String> params);

  /**
   * 单品活动列表
   *
   * @return
   */
  @GET(" activity/sales/allIncreasePriceSku")
  Observable<Model1<List<DiscountProduct>>> allIncreasePriceSku(
      @QueryMap Map<String, String> params);

  /**
   * 单品活动中的套餐
   *
   * @return
   */
  @GET("sales/combo/comboDetail")
  Observable<Model1<List<DisPackageDetail>>> getSalesComboDetail(
      @QueryMap Map<String, String> params);

  /**
   * 多品买减活动列表
   *
   * @return
   */
  @FormUrlEncoded
  @POST("sales/activity/skuActivity")
  Observable<Model1<PromoActivityListModel>> getPromotionActivity(
      @FieldMap Map<String, String> params);

  /**
   * 获取购物车商品数量
   *
   * @return
   */
  @GET("product/cart/totalQuantityNew")
  Observable<Model1<ShopTotalBean>> getShopTotalQuantity(@QueryMap Map<String, String> params);

  /**
   * 商品信息
   *
   * @return
   */
  @GET("product/product/h5ProductDetail")
  Observable<Model1<ProductH5>> getH5ProductDetail(@QueryMap Map<String, String> params);

  /**
   * 获取单个商品属性
   *
   * @return
   */
  @GET("product/product/salesSkuBySkuId")
  Observable<Model1<FlashKillDetailModel>> getFlashKillDetail(@QueryMap Map<String, String> params);

  /**
   * 单商品秒杀
   * @param params
   * @return
   */
  @GET("sales/activity/skuActivity")
  Observable<Model1<ActivityListBean>> getSingleShopDiscountList(
      @QueryMap Map<String, String> params);

  /**
   * 商品评论
   *
   * @param params
   * @return
   */
  @GET("product/comment/productDetailComment")
  Observable<Model1<ProductComment>> getProductComment(@QueryMap Map<String, String> params);

  /**
   * 商品图片
   *
   * @param params
   * @return
   */
  @GET("product/product/productPlatformImage")
  Observable<Model1<ProductPicture>> getProductPictures(@QueryMap Map<String, String> params);

  /**
   * 商品详情
   * @param params
   * @return
   */
  @GET("product/view")
  Observable<Model1<ProductDetail>> getProductDetail(@QueryMap Map<String, String> params);

  /**
   * 商品规格
   * @param params
   * @return
   */
  @GET("product/spec")
  Observable<Model1<ProductSpec>> getProductSpec(@QueryMap Map<String, String> params);

  /**
   * 物流公司列表
   *
   * @param params com_id  物流公司ID  number 物流公司名字
   * @return
   */
  @GET("service/express/lists")
  Observable<Model1<List<LogisticsCompanyModel>>> getLogisticsCompanyList(
      @QueryMap Map<String, String> params);

  /**
   * 保存退货信息
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("service/order/saveReturnServiceProduct")
  Observable<Model1<String>> saveReturnProduct(@FieldMap Map<String, String> params);

  /**
   * 更新购物车选中状态
   *
   * @param params
   * @return
   */
  @GET("product/cart/updateSelect")
  Observable<Model1<JSONObject>> updateSelect(@QueryMap Map<String, String> params);

  /**
   * 获取产品编号
   *
   * @param params
   * @return
   */
  @GET("product/product/productIdByProductNumber")
  Observable<Model1<GetProductIdBean>> getProductIdByNum(@QueryMap Map<String, String> params);

  /**
   * 获取售后服务列表
   *
   * @param params
   * @return
   */
  @GET("service/order/serviceLists")
  Observable<Model1<SaleListModel>> getSaleList(@QueryMap Map<String, String> params);

  /**
   * 填写售后服务信息
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("service/order/applyService")
  Observable<Model1<SaleApplyModel>> getSaleApply(@FieldMap Map<String, String> params);

  /**
   * 提交售后服务信息
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("service/order/saveService")
  Observable<Model1<SaleSaveModel>> saleOrderSave(@FieldMap Map<String, String> params);

  /**
   * 售后服务图片上传
   *
   * @param file
   * @return
   */
  @POST("product/comment/commentUploadImg")
  Observable<Model1<SaleUploadImgBean>> saleUploadImg(@Body RequestBody file);

  /**
   * 售后服务取消恢复
   *
   * @param params
   * @return
   */
  @GET("service/order/cancelService")
  Observable<Model1<String>> saleOrderCancel(@QueryMap Map<String, String> params);

  /**
   * 售后服务信息
   *
   * @param params
   * @return
   */
  @GET("service/order/serviceDetail")
  Observable<Model1<SaleDetailModel>> getSaleDetail(@QueryMap Map<String, String> params);

  /**
   * 售后服务修改
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("service/order/updateService")
  Observable<Model1<SaleSaveModel>> saleOrderUpdateSave(@FieldMap Map<String, String> params);

  /**
   * 售后服务返回赠品
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("service/order/getServiceGift")
  Observable<Model1<List<SaleModifyGetGiftModel>>> getSaleModifyGifts(
      @FieldMap Map<String, String> params);

  /**
   * 售后服务是否存在未完成的售后
   *
   * @param params
   * @return
   */
  @GET("service/order/returnServiceProduct")
  Observable<Model1<SaleReturnProductModel>> saleReturnProduct(@QueryMap Map<String, String> params);

  /**
   * 查询用户最新的创新任务
   *
   * @param params
   * @return
   */
  @GET("user/new/gift")
  Observable<Model1<UserNewGiftBean>> newGift(@QueryMap Map<String, String> params);

  /**
   * 离线任务
   *
   * @return
   */
  @GET("user/new/offline")
  Observable<Model1<UserNewGiftBean>> newOffline();

  /**
   * 领取创新任务
   *
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("user/new/get/gift")
  Observable<Model1<UserNewGiftBean>> newGetGift(@FieldMap Map<String, String> params);

  /**
   * 拉起支付
   *
   * @param params
   * @return
   */
  @GET("pay/pay/toPay")
  Observable<Model1<JSONObject>> payMobileNew(@QueryMap Map<String, String> params);

}
