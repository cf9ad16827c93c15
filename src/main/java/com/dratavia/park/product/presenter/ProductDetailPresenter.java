/*
 * Loads the data for a product detail screen and relays each result to the view. Every network
 * method subscribes to one interactor call, forwards non-null data to a matching view callback,
 * and adds the subscription to the inherited subscriptions collection. Cart actions depend on
 * login state: logged-in users go through the remote interactor, while guests read and write the
 * local CartProductHelper store. The detail and spec loads both post a boolean on the same
 * event-bus tag, so a listener on that tag receives one event from each load.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.product.contract.ProductDetailContract;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.ProductTestArticle;
import com.dratavia.park.product.model.model.ProductVideo;
import com.dratavia.park.product.model.model.PromoActivityListModel;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber3;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.CartProductHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.View, ProductDetailContract.Interactor> {

    @Inject
    public ProductDetailPresenter(ProductDetailContract.View view, ProductDetailContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * Reports the cart's total item count to the view. When logged in, the count comes from the
     * server, and the view is left unchanged if the data is null or the call fails. As a guest,
     * the quantities of the locally stored cart rows are summed, so rows holding 2 and 3 give 5,
     * and a null or empty list gives 0.
     */
    public void getShopTotal() {
        if (AccountHelper.isLogin()) {
            Subscription subscription = mInteractor.getCartShopTotalQuantity().subscribe(new ApiSubscriber1<ShopTotalBean>() {
                @Override
                public void onNext(String message, Model1<ShopTotalBean> model) {
                    if (model.getData() != null) {
                        mView.getShopTotalSuccess(model.getData().getTotalQuantity());
                    }
                }

                // Failures are ignored, so the view keeps whatever count it last showed.
                @Override
                public void onError(int code, String message) {

                }
            });
            // Kept in the base presenter's collection like every other request started here.
            subscriptions.add(subscription);
        } else {
            List<CartProductDB> mProductDBList = CartProductHelper.getAllProducts();
            int totalQuantity = 0;
            if (mProductDBList != null && mProductDBList.size() != 0) {
                for (CartProductDB db : mProductDBList) {
                    totalQuantity = totalQuantity + db.getQuantity();
                }
            }
            mView.getShopTotalSuccess(totalQuantity);
        }
    }

    /**
     * 商品详情
     *
     * @param productId
     */
    public void getProductDetail(String productId) {
        // Posts false on the completion tag for null data or an error, and true only after the
        // view has received the detail.
        Subscription subscription = mInteractor.getProductDetail(productId).subscribe(new ApiSubscriber1<ProductDetail>() {
            @Override
            public void onNext(String message, Model1<ProductDetail> detailModel) {
                if (detailModel != null && detailModel.getData() != null) {
                    mView.updateData(detailModel.getData());
                    // Posted after updateData, so a listener reacting to true finds the view
                    // already filled.
                    EventBusUtils.post(true, "get_product_detail_complete_2");
                } else {
                    EventBusUtils.post(false, "get_product_detail_complete_2");
                }
            }

            @Override
            public void onError(int code, String message) {
                EventBusUtils.post(false, "get_product_detail_complete_2");
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Mirrors getProductDetail and uses the same event tag, so each of the two loads posts its own
     * true or false there.
     */
    public void getProductSpec(String productId) {
        Subscription subscription = mInteractor.getProductSpec(productId).subscribe(new ApiSubscriber1<ProductSpec>() {
            @Override
            public void onNext(String message, Model1<ProductSpec> specModel) {
                if (specModel != null && specModel.getData() != null) {
                    mView.updateSpec(specModel.getData());
                    EventBusUtils.post(true, "get_product_detail_complete_2");
                } else {
                    EventBusUtils.post(false, "get_product_detail_complete_2");
                }
            }

            @Override
            public void onError(int code, String message) {
                EventBusUtils.post(false, "get_product_detail_complete_2");
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 获取商品评论
     *
     * @param productId
     */
    public void getProductComment(String productId) {
        Subscription subscription = mInteractor.getProductComment(productId).subscribe(new ApiSubscriber1<ProductComment>() {
            @Override
            public void onNext(String message, Model1<ProductComment> commentModel) {
                // Null data produces no callback, while an error calls updateComment(null), so the
                // view treats null as the failure case.
                if (commentModel != null && commentModel.getData() != null) {
                    mView.updateComment(commentModel.getData());
                }
            }

            @Override
            public void onError(int code, String message) {
                mView.updateComment(null);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 获取相关推荐
     *
     * @param productId
     */
    public void getProductRecommend(String productId) {
        Subscription subscription = mInteractor.getProductRecommend(productId).subscribe(new ApiSubscriber3<List<ProductRecommend>>() {
            @Override
            public void onNext(String message, List<ProductRecommend> list) {
                // ApiSubscriber3 hands over the list itself rather than a Model1 wrapper. A null
                // list skips the view, and only an error passes null.
                if (list != null) {
                    mView.updateRecommend(list);
                }
            }

            @Override
            public void onError(int code, String message) {
                mView.updateRecommend(null);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 添加购物车
     *
     * @param activityId
     * @param skuId
     * @param quantity
     */
    public void addProductToCar(String activityId, int skuId, int quantity) {
        Subscription subscription = mInteractor.addProductToCar(activityId, skuId, quantity).subscribe(new ApiSubscriber1<ProAddToCarResult>() {
            @Override
            public void onNext(String message, Model1<ProAddToCarResult> addToCarModel) {
                if (addToCarModel != null && addToCarModel.getData() != null) {
                    // Builds a fresh result instead of passing the server's object, so success is
                    // forced to true and only the server's message is carried over; null data
                    // sends no callback at all.
                    ProAddToCarResult result = new ProAddToCarResult();
                    result.setSuccess(true);
                    result.setMsg(addToCarModel.getData().getMsg());
                    mView.onAddToCarResult(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Failure uses the same callback with success false and the error message, so the
                // view tells the two outcomes apart by the flag alone.
                ProAddToCarResult result = new ProAddToCarResult();
                result.setSuccess(false);
                result.setMsg(message);
                mView.onAddToCarResult(result);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 插入本地
     *
     * @param productDB
     */
    public void addProductToLocalCar(CartProductDB productDB) {
        // The guest path inserts into the local cart synchronously and reports success with a
        // fixed message through the same callback the remote path uses.
        CartProductHelper.insertProduct(productDB);
        ProAddToCarResult result = new ProAddToCarResult();
        result.setSuccess(true);
        result.setMsg("加入成功");
        mView.onAddToCarResult(result);
    }

    public int getProductNumByID(int productId, int specId) {
        // Reads the quantity already stored locally for this product and spec pair, without any
        // network call.
        return CartProductHelper.getProductNumByID(productId, specId);
    }

    public void getProductVideo(String productCode, String videoPid) {
        Subscription subscription = mInteractor.getProductVideo(productCode, videoPid).subscribe(new ApiSubscriber1<List<ProductVideo>>() {
            @Override
            public void onNext(String message, Model1<List<ProductVideo>> videoModel) {
                if (videoModel != null && videoModel.getData() != null) {
                    mView.updateVideo(videoModel.getData());
                }
            }

            @Override
            public void onError(int code, String message) {
                mView.updateVideo(null);
            }
        });
        subscriptions.add(subscription);
    }


    public void getProductTest(String productCode, String articleId) {
        Subscription subscription = mInteractor.getProductTest(productCode, articleId).subscribe(new ApiSubscriber1<List<ProductTestArticle>>() {
            @Override
            public void onNext(String message, Model1<List<ProductTestArticle>> articleModel) {
                // Unlike the other loaders, this passes the data even when it is null, so the view
                // can receive null on success as well as on error.
                if (articleModel != null) {
                    mView.updateTestArticle(articleModel.getData());
                }
            }

            @Override
            public void onError(int code, String message) {
                mView.updateTestArticle(null);
            }
        });
        subscriptions.add(subscription);
    }

    public void getProductPackageList(int skuId) {
        Subscription subscription = mInteractor.getProductPackageList(skuId).subscribe(new ApiSubscriber1<List<DisPackageDetail>>() {
            @Override
            public void onNext(String message, Model1<List<DisPackageDetail>> disPackageDetailModel) {
                // An empty list is treated like missing data and triggers no callback; only an
                // error sends null.
                if (disPackageDetailModel != null && disPackageDetailModel.getData() != null && disPackageDetailModel.getData().size() > 0) {
                    mView.updateProductPackage(disPackageDetailModel.getData());
                }
            }

            @Override
            public void onError(int code, String message) {
                mView.updateProductPackage(null);
            }
        });
        subscriptions.add(subscription);
    }

    public void getPromotionActivity(int skuId) {
        Subscription subscription = mInteractor.getPromotionActivity(skuId).subscribe(new ApiSubscriber1<PromoActivityListModel>() {
            @Override
            public void onNext(String message, Model1<PromoActivityListModel> promotionActivityModel) {
                if (promotionActivityModel != null && promotionActivityModel.getData() != null) {
                    mView.updatePromotionActivity(promotionActivityModel.getData());
                }
            }

            @Override
            public void onError(int code, String message) {
                // A failure shows the message as a toast instead of clearing the promotion
                // section.
                mView.showToast(message);
            }
        });
        subscriptions.add(subscription);
    }
}
