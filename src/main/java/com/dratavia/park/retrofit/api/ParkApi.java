/*
 * Declares the app's backend HTTP calls for Retrofit, which generates an implementation of this
 * interface at runtime. Each method maps one relative path to a GET or POST request and returns an
 * RxJava 1 Observable that emits the decoded response. Parameters travel as a String map:
 * @QueryMap entries are appended to the URL query string, while @FieldMap entries become a
 * form-encoded body, which Retrofit accepts only on methods also marked @FormUrlEncoded. Responses
 * arrive wrapped in Model1 or Model3, so the Retrofit instance needs a converter that can build
 * those types, including fastjson JSONObject. The methods share no state and impose no call order.
 */
package com.dratavia.park.retrofit.api;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.park.activities.model.model.ActivitiesDetailInfoBean;
import com.dratavia.park.activities.model.model.ActivitiesGroupBean;
import com.dratavia.park.activities.model.model.ActivitiesSignUpGroupBean;
import com.dratavia.park.activities.model.model.MyActivitiesParentBean;
import com.dratavia.park.activities.model.model.SignUpResultBean;
import com.dratavia.park.article.model.entity.ArticleListBean;
import com.dratavia.park.article.model.entity.ArticleTagBean;
import com.dratavia.park.article.model.model.ArticleDetailBean;
import com.dratavia.park.discount.model.model.FlashKillListModel;
import com.dratavia.park.grow.model.model.EvaluationIndexBean;
import com.dratavia.park.grow.model.model.GrowHeadingModel;
import com.dratavia.park.grow.model.model.GrowHeadlinesBean;
import com.dratavia.park.grow.model.model.LearningIndexBean;
import com.dratavia.park.grow.model.model.RaidersArticleBean;
import com.dratavia.park.grow.model.model.RaidersIndexBean;
import com.dratavia.park.grow.model.model.RaidersListBean;
import com.dratavia.park.grow.model.model.VRecommendDetailArticleParentBean;
import com.dratavia.park.grow.model.model.VRecommendDetailBean;
import com.dratavia.park.grow.model.model.VRecommendListModel;
import com.dratavia.park.login.model.entity.LoginBean;
import com.dratavia.park.login.model.entity.RegisterBean;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.main.model.model.GrowHomeProductBean;
import com.dratavia.park.main.model.model.GrowHomeTitleBean;
import com.dratavia.park.main.model.model.GuessYouLikeBean;
import com.dratavia.park.main.model.model.NewProductRecomd;
import com.dratavia.park.main.model.model.ShoppingBean;
import com.dratavia.park.main.model.model.SignInData;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.model.model.SpecialProductRecomd;
import com.dratavia.park.main.model.model.TopicBeanParent;
import com.dratavia.park.me.model.entity.ChildBean;
import com.dratavia.park.me.model.entity.FeedbackType;
import com.dratavia.park.me.model.entity.MemberGrowBean;
import com.dratavia.park.me.model.entity.MemberGrowDetailBean;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.me.model.entity.MemberPointsDetailBean;
import com.dratavia.park.me.model.entity.MemberPrivilegeListBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.me.model.entity.UserInviteStatic;
import com.dratavia.park.me.model.entity.UserTaskBean;
import com.dratavia.park.message.model.model.MessageCenterBean;
import com.dratavia.park.point.model.model.DrawRecordBean;
import com.dratavia.park.point.model.model.ExchangeRecordsDetailModel;
import com.dratavia.park.point.model.model.ExchangeRecordsListModel;
import com.dratavia.park.point.model.model.GiftExchange;
import com.dratavia.park.point.model.model.PointExchangeOrderBean;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.point.model.model.PointProductDetailBean;
import com.dratavia.park.point.model.model.PointShopBannerBean;
import com.dratavia.park.point.model.model.PuzzleFragmentParent;
import com.dratavia.park.point.model.model.PuzzleGuideBean;
import com.dratavia.park.point.model.model.PuzzleProductBean;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.model.model.ProductCatalogueModel;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductTestArticle;
import com.dratavia.park.product.model.model.ProductType;
import com.dratavia.park.product.model.model.ProductVideo;
import com.dratavia.park.product.model.model.ProductVideoBean;
import com.dratavia.park.product.model.model.VideoListBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.model.Model3;
import com.dratavia.park.search.model.model.SearchKeywords;
import com.dratavia.park.search.model.model.SearchResult;
import com.dratavia.park.shopping.model.bean.LogisticsBean;
import com.dratavia.park.splash.model.model.AdvertisementBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ParkApi {

    /**
     * 启动页广告
     *
     * @return
     */
    @GET("v1.3.4/startup/advertisement")
    Observable<Model1<AdvertisementBean>> getAdvertisement();

    /**
     * 1.用户登陆
     *
     * @param params username password
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<Model1<LoginBean>> userLogin(@FieldMap Map<String, String> params);

    /**
     * 8.用户退出
     *
     * @param params string请求
     * @return
     */
    @FormUrlEncoded
    @POST("user/logout")
    Observable<Model1<String>> userLogout(@FieldMap Map<String, String> params);

    /**
     * 2.用户注册
     *
     * @param params username、cellphone、password、verification
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<Model1<RegisterBean>> userRegister(@FieldMap Map<String, String> params);

    /**
     * 2.用户免密登录
     *
     * @param params username verification
     */
    @FormUrlEncoded
    @POST("v1.3.9/user/smslogin")
    Observable<Model1<LoginBean>> userSmsLogin(@FieldMap Map<String, String> params);

    /**
     * 3.忘记密码
     *
     * @param params cellphone、nickname、password、sign、verification
     */
    @FormUrlEncoded
    @POST("forget/password")
    Observable<Model1<String>> forgetPassword(@FieldMap Map<String, String> params);

    /**
     * 4.发送短信验证码
     *
     * @param params cellphone、type 验证类型，注册、免密登录等
     */
    @FormUrlEncoded
    @POST("send/message")
    Observable<Model1<String>> sendMessage(@FieldMap Map<String, String> params);

    /**
     * 5.验证短信验证码
     *
     * @param params cellphone、type 验证类型，注册、免密登录等、verification
     */
    @FormUrlEncoded
    @POST("check/message")
    Observable<Model1<String>> smsCheck(@FieldMap Map<String, String> params);

    /**
     * 6.修改密码
     *
     * @param params token 动态密码、password
     */
    @FormUrlEncoded
    @POST("set/password")
    Observable<Model1<String>> setPassword(@FieldMap Map<String, String> params);

    /**
     * 7.获取上传token
     *
     * @param params string请求
     */
    @FormUrlEncoded
    @POST("get/upload/token")
    Observable<Model1<JSONObject>> getUploadToken(@FieldMap Map<String, String> params);

    /**
     * 8.上传头像
     *
     * @param params token 动态密码、url
     */
    @FormUrlEncoded
    @POST("set/avatar")
    Observable<Model1<String>> setAvatar(@FieldMap Map<String, String> params);

    /**
     * 9.设置昵称
     *
     * @param params token 动态密码、nickname
     */
    @FormUrlEncoded
    @POST("set/nickname")
    Observable<Model1<String>> setNickname(@FieldMap Map<String, String> params);

    /**
     * 16.拉新活动信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.2.2/user/task")
    Observable<Model1<List<UserTaskBean>>> getUserTask(@FieldMap Map<String, String> params);

    /**
     * 17.领取礼物
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.2.2/receive/gifts")
    Observable<Model1<List<String>>> receiveGift(@FieldMap Map<String, String> params);

    /**
     * 签到信息
     *
     * @return
     */
    @POST("sign/image")
    Observable<Model1<List<SignImageBean>>> getSignImage();

    /**
     * This is a GET, so the whole map goes into the query string, URL-encoded by Retrofit. For
     * example, a map holding page=2 and size=10 produces message/center?page=2&size=10, with
     * entries in the map's iteration order. A null key or value makes Retrofit throw
     * IllegalArgumentException when the request is built. An empty map sends the bare path. The
     * payload is a list of MessageCenterBean inside Model1, so an empty result arrives as a list
     * rather than as an error.
     */
    @GET("message/center")
    Observable<Model1<List<MessageCenterBean>>> getMessageCenter(@QueryMap Map<String, String> params);

    /**
     * 主题活动列表
     *
     * @return
     */
    @GET("topic/list")
    Observable<Model3<TopicBeanParent>> getSpecialList(@QueryMap Map<String, String> params);

    /**
     * 我的积分
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/points")
    Observable<Model1<MemberPointsBean>> getMemberPoints(@FieldMap Map<String, String> params);

    /**
     * 我的成长值
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/grow")
    Observable<Model1<MemberGrowBean>> getMemberGrow(@FieldMap Map<String, String> params);

    /**
     * 成长值明细
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/growdetail")
    Observable<Model1<List<MemberGrowDetailBean>>> getMemberGrowDetail(@FieldMap Map<String, String> params);

    /***
     * 积分明细
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/pointsdetail")
    Observable<Model1<List<MemberPointsDetailBean>>> getMemberPointsDetail(@FieldMap Map<String, String> params);

    /**
     * Records the member's daily sign-in as a form POST to the path exactly as written. The map is
     * serialized as an application/x-www-form-urlencoded body. For example, {token=abc, uid=7}
     * becomes token=abc&uid=7 in the map's iteration order. This differs from the GET methods,
     * where the same map would land in the URL. The server's reply is decoded into SignInData
     * inside Model1. Because each subscription sends a fresh POST, re-subscribing after an error
     * or on retry submits the sign-in again.
     */
    @FormUrlEncoded
    @POST("member/member/signDaily142")
    Observable<Model1<SignInData>> memberSign(@FieldMap Map<String, String> params);


    /**
     * 宝贝列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/getchilds")
    Observable<Model1<List<ChildBean>>> getMemberChild(@FieldMap Map<String, String> params);

    /**
     * 添加宝贝
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/addchild")
    Observable<Model1<String>> addMemberChild(@FieldMap Map<String, String> params);

    /**
     * 编辑宝贝
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/editchild")
    Observable<Model1<String>> editMemberChild(@FieldMap Map<String, String> params);

    /***
     * 删除宝贝
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/delchild")
    Observable<Model1<String>> delMemberChild(@FieldMap Map<String, String> params);

    /**
     * 会员：签到详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/getuserinfo")
    Observable<Model1<UserInfoBean>> getMemberUserInfo(@FieldMap Map<String, String> params);

    /**
     * 会员：签到详情 返回json原始数据
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/getuserinfo")
    Observable<Model1<JSONObject>> getMemberUserInfo2(@FieldMap Map<String, String> params);


    /**
     * 会员：签到提交
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/setuserinfo")
    Observable<Model1<String>> setMemberUserInfo(@FieldMap Map<String, String> params);

    /**
     * 会员：签到 123信息设置
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("member/setinfo")
    Observable<Model1<String>> setMemberInfo(@FieldMap Map<String, String> params);


    /**
     * 获取商品详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("product/video")
    Observable<Model1<ProductVideoBean>> getProductVideo(@FieldMap Map<String, String> params);

    /**
     * 12.2 获取分类
     *
     * @param params pid
     * @return
     */
    @FormUrlEncoded
    @POST("product/raiders/index")
    Observable<Model1<List<RaidersIndexBean>>> getRaidersIndex(@FieldMap Map<String, String> params);

    /**
     * 12.3 获取分类下的攻略列表
     *
     * @param params pid cid
     * @return
     */
    @FormUrlEncoded
    @POST("product/raiders/list")
    Observable<Model1<RaidersListBean>> getRaidersList(@FieldMap Map<String, String> params);

    /**
     * 分类种类列表
     *
     * @param params mid
     * @return
     */
    @GET("plate/list")
    Observable<Model1<List<ProductType>>> getMainProductList(@QueryMap Map<String, String> params);

    /**
     * 栏目分类文章列表
     *
     * @param params rid
     * @return
     */
    @GET("product/raiders/article")
    Observable<Model1<List<RaidersArticleBean>>> getRaidersArticle(@QueryMap Map<String, String> params);

    /**
     * 攻略板块文章列表
     *
     * @param params
     * @return
     */
    @GET("raiders/block/article/list")
    Observable<Model1<List<ArticleListBean>>> getRaidersArticleList(@QueryMap Map<String, String> params);

    /**
     * 商品详情-推荐视频列表
     *
     * @param params pid
     * @return
     */
    @FormUrlEncoded
    @POST("product/video/recommend")
    Observable<Model1<List<ProductVideo>>> getProductRecommendVideo(@FieldMap Map<String, String> params);

    /**
     * 视频测评文章列表
     *
     * @param params pid page
     * @return
     */
    @FormUrlEncoded
    @POST("product/evaluation/recommend")
    Observable<Model1<List<ProductTestArticle>>> getProductTest(@FieldMap Map<String, String> params);

    /**
     * 产品视频列表
     *
     * @param params pid page
     * @return
     */
    @FormUrlEncoded
    @POST("product/video")
    Observable<Model1<List<VideoListBean>>> getProductCidVideo(@FieldMap Map<String, String> params);

    /**
     * 19.1 获取学习首页数据
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("learning/index")
    Observable<Model1<LearningIndexBean>> getLearningIndex(@FieldMap Map<String, String> params);

    /**
     * 19.2 获取评测首页数据
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("evaluation/index")
    Observable<Model1<EvaluationIndexBean>> getEvaluationIndex(@FieldMap Map<String, String> params);

    /**
     * 商城主商品目录
     *
     * @param params
     * @return
     */
    @GET("mall/product/all")
    Observable<Model3<List<ProductType>>> getProductList(@QueryMap Map<String, String> params);

    /**
     * 商城主商品目录List
     *
     * @param params
     * @return
     */
    @GET("v1.3.6/mall")
    Observable<Model3<ShoppingBean>> getMainProductsNew(@QueryMap Map<String, String> params);

    /**
     * 商品关联推荐
     *
     * @param params
     * @return
     */
    @GET("mall/product/relation")
    Observable<Model3<List<ProductRecommend>>> getProductRecommend(@QueryMap Map<String, String> params);

    /**
     * 猜你喜欢
     *
     * @param params
     * @return
     */
    @GET("shop/recommend")
    Observable<Model3<List<GuessYouLikeBean>>> guessYouLike(@QueryMap Map<String, String> params);

    /**
     * 根据专题列表分类ID 获取 素材专辑列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("article/list")
    Observable<Model1<List<GrowHeadlinesBean>>> getGrowHeadlinesList(@FieldMap Map<String, String> params);


    /**
     * 新成长商品标题分类
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("plate/growing")
    Observable<Model1<List<GrowHomeProductBean>>> growHomeProduct(@FieldMap Map<String, String> params);

    /**
     * 新版成长首页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.6/growing/index")
    Observable<Model1<GrowHomeTitleBean>> growHomeTitle(@FieldMap Map<String, String> params);

    /**
     * 新版成长头条
     *
     * @param params
     * @return
     */
    @GET("v1.3.3/growing/lists")
    Observable<Model1<GrowHeadingModel>> getGrowHeadListNew(@QueryMap Map<String, String> params);


    /**
     * 获取新版V推荐
     *
     * @param params
     * @return
     */
    @GET("bigv/index/lists")
    Observable<Model1<VRecommendListModel>> getVRecommendList(@QueryMap Map<String, String> params);

    /**
     * V推荐-视频文章
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.6/bigv/article")
    Observable<Model1<VRecommendDetailArticleParentBean>> getVRecommendDetailProduct(@FieldMap Map<String, String> params);

    /**
     * V推荐-详情
     *
     * @param params
     * @return
     */
    @GET("v1.3.6/bigv/view")
    Observable<Model1<VRecommendDetailBean>> getVRecommendDetail(@QueryMap Map<String, String> params);

    /**
     * 根据文章分类获取文章列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("article/list")
    Observable<Model1<List<ArticleListBean>>> getArticleList(@FieldMap Map<String, String> params);

    /**
     * 文章详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("article/detail")
    Observable<Model1<ArticleDetailBean>> getArticleDetail(@FieldMap Map<String, String> params);

    @GET("tag/article")
    Observable<Model1<List<ArticleTagBean>>> getArticleTagList(@QueryMap Map<String, String> params);

    /**
     * 新品推荐
     *
     * @param params
     * @return
     */
    @GET("v1.2.1/new/product/recommend")
    Observable<Model1<NewProductRecomd>> getNewProductRecommend(@QueryMap Map<String, String> params);

    /**
     * 专属定制--精品推荐
     *
     * @param params
     * @return
     */
    @GET("v1.2.1/special/recommend")
    Observable<Model1<List<SpecialProductRecomd>>> getSpecialProductRecommend(@QueryMap Map<String, String> params);

    /**
     * 12.2 获取积分商品列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.0/integral/product/list")
    Observable<Model1<List<PointProductBean>>> getExchangeProducts(@FieldMap Map<String, String> params);

    /**
     * 12.3 积分商品详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.0/integral/product/detail")
    Observable<Model1<PointProductDetailBean>> getPointProductDetail(@FieldMap Map<String, String> params);

    /**
     * 12.4 保存积分兑换订单，返回订单编号
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.0/integral/build/order")
    Observable<Model1<PointExchangeOrderBean>> savePointProductOrder(@FieldMap Map<String, String> params);

    /**
     * 12.5 抽奖记录列表(部分快八条)
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.0/integral/win/list")
    Observable<Model1<List<DrawRecordBean>>> getDrawRecords(@FieldMap Map<String, String> params);

    /**
     * 12.6 积分商城的推荐商品
     *
     * @param params
     * @return
     */
    @GET("v1.3.0/integral/product/banner")
    Observable<Model1<PointShopBannerBean>> getPointShopBanner(@QueryMap Map<String, String> params);

    /**
     * 12.7-1 获取礼品兑换列表
     *
     * @param params
     * @return
     */
    @GET("v1.3.0/integral/exchange/list")
    Observable<Model1<List<ExchangeRecordsListModel>>> getExchangeRecordsList(@QueryMap Map<String, String> params);

    /**
     * 12.7-2 获取兑换详细信息
     *
     * @param params
     * @return
     */
    @GET("v1.3.0/integral/exchange/detail")
    Observable<Model1<ExchangeRecordsDetailModel>> getExchangeRecordsDetail(@QueryMap Map<String, String> params);

    /**
     * 积分订单物流信息
     *
     * @param params
     * @return
     */
    @GET("v1.3.0/integral/order/logistics")
    Observable<Model1<LogisticsBean>> getIntegralOrderLogistics(@QueryMap Map<String, String> params);

    /**
     * 商城首页商品分类接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.4.0/product/type")
    Observable<Model1<List<ProductCatalogueModel>>> getProductCatalogue(@FieldMap Map<String, String> params);

    /**
     * 城市日首页商品列表接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.4.0/product")
    Observable<Model1<List<Product>>> getProductCatalogueList(@FieldMap Map<String, String> params);

    /**
     * 12.1 秒杀列表
     *
     * @param params startTime
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.0/product/seckill")
    Observable<Model1<List<FlashKillListModel>>> getSecKillList(@FieldMap Map<String, String> params);

    /**
     * 12.2 商品分类下红包商品接口
     */
    @FormUrlEncoded
    @POST("v1.4.0/product/type/recommend")
    Observable<Model1<List<Product>>> getProductCatalogueRecommend(@FieldMap Map<String, String> params);

    /**
     * 10.10 闪购列表列表接口
     */
    @FormUrlEncoded
    @POST("v1.3.0/product/flashsale")
    Observable<Model1<List<FlashKillListModel>>> getFlashSaleList(@FieldMap Map<String, String> params);

    /**
     * 12.1 插入拼图进度
     */
    @POST("v1.3.1/puzzle/build")
    Observable<Model1<PuzzleProductBean>> buildPuzzle(@QueryMap Map<String, String> params);

    /**
     * 12.2 获取简项目拼图列表
     */
    @POST("v1.3.1/puzzle/list")
    Observable<Model1<List<PuzzleProductBean>>> getPuzzleList(@QueryMap Map<String, String> params);

    /**
     * 12.3 获取项目拼图进度
     */
    @POST("v1.3.1/puzzle/detail")
    Observable<Model1<PuzzleFragmentParent>> getPuzzleDetail(@QueryMap Map<String, String> params);

    /**
     * 12.4 拼图指南
     */
    @POST("v1.3.1/puzzle/index")
    Observable<Model1<PuzzleGuideBean>> getPuzzleGuide(@QueryMap Map<String, String> params);

    /**
     * 12.5 兑吧积分兑换记录
     */
    @FormUrlEncoded
    @POST("v1.3.1/puzzle/exchange/list")
    Observable<Model1<List<GiftExchange>>> getExchangeList(@FieldMap Map<String, String> params);

    /**
     * 提交意见和建议
     */
    @FormUrlEncoded
    @POST("v1.3.4/feedback/submit")
    Observable<Model1<String>> summitFeedback(@FieldMap Map<String, String> params);

    /**
     * 意见反馈分类接口
     *
     * @return
     */
    @GET("v1.3.4/feedback/type")
    Observable<Model1<List<FeedbackType>>> getFeedbackType();

    /**
     * 2.9 老用户邀请统计
     *
     * @param params mobile token
     * @return
     */
    @FormUrlEncoded
    @POST("v1.2.2/user/invitation/statistics")
    Observable<Model1<UserInviteStatic>> userInviteStatic(@FieldMap Map<String, String> params);

    @GET("v1.5.0/index/menu")
    Observable<Model1<List<SpecialBean>>> getIndexMenu(@QueryMap Map<String, String> params);

    /**
     * 领取会员特权
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.0/member/privilege/receive")
    Observable<Model1<String>> memberPrivilegeReceive(@FieldMap Map<String, String> params);

    /**
     * 会员特权列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.0/member/privilege/list")
    Observable<Model1<MemberPrivilegeListBean>> getMemberPrivilegeList(@FieldMap Map<String, String> params);

    /**
     * 活动列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.3/activity/index")
    Observable<Model1<ActivitiesGroupBean>> getActivitiesList(@FieldMap Map<String, String> params);

    /**
     * 活动详情--原型图（有两个接口）
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.3/activity/view")
    Observable<Model1<ActivitiesDetailInfoBean>> getActivitiesDetail(@FieldMap Map<String, String> params);
    @FormUrlEncoded
    @POST("v1.3.3/activity/activity")
    Observable<Model1<List<ActivitiesSignUpGroupBean>>> getActivitiesSignUpDetail(@FieldMap Map<String, String> params);


    /**
     * 应用活动（报名）
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.3/activity/apply")
    Observable<Model1<SignUpResultBean>> applyActivities(@FieldMap Map<String, String> params);

    /**
     * 取消/退款报名的活动
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.3/activity/cancelApply")
    Observable<Model1<String>> cancelBookingActivity(@FieldMap Map<String, String> params);

    /**
     * 活动提醒
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.3/activity/applyRemind")
    Observable<Model1<String>> doActivityRemind(@FieldMap Map<String, String> params);

    /**
     * 取消活动提醒
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.3/activity/cancelRemind")
    Observable<Model1<String>> cancelActivityRemind(@FieldMap Map<String, String> params);

    /**
     * 进行中活动+（已过期）我参与的活动数据x
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.3/activity/myApply")
    Observable<Model1<MyActivitiesParentBean>> getMyActivitiesList(@FieldMap Map<String, String> params);

    /**
     * 活动详情-推荐文章x
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.3/activity/article")
    Observable<Model1<List<ArticleListBean>>> getActivityArticleList(@FieldMap Map<String, String> params);

    /**
     * 活动详情-推荐课程x
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("v1.3.3/activity/course")
    Observable<Model1<JSONObject>> getCourseList(@FieldMap Map<String, String> params);

    /**
     * 搜索建议
     */
    @FormUrlEncoded
    @POST("v1.3.9/search/reference")
    Observable<Model1<SearchKeywords>> getRecommendKeywords(@FieldMap Map<String, String> params);


    /**
     * 综合搜索
     */
    @GET("v1.3.9/search")
    Observable<Model1<List<SearchResult>>> getSearchResults(@QueryMap Map<String, String> params);

}
