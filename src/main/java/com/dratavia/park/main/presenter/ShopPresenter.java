/*
 * Loads the shop screen. The cart total comes from the server for a logged-in user, or else from
 * summing local cart rows. Product data loads in a chain. getSpecialProductRecomd sets the special
 * banner, or null on failure, and always calls getMainProductsNew; on success that refreshes the
 * new products, then requests page 1 of the bottom list and the index menu. getProductList also
 * handles paging, ending either the refresh or the load-more state according to the page.
 * getNewProductRecomd stands apart from this chain.
 */
package com.dratavia.park.main.presenter;

import android.util.Log;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.main.contract.ShopContract;
import com.dratavia.park.main.model.model.NewProductRecomd;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.main.model.model.ShoppingBean;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.model.model.SpecialProductRecomd;
import com.dratavia.park.product.model.model.ProductType;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber3;
import com.dratavia.park.shopping.model.db.CartProductDB;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.CartProductHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScope
public class ShopPresenter extends BasePresenter<ShopContract.View, ShopContract.Interactor> {

    @Inject
    public ShopPresenter(ShopContract.View rootView, ShopContract.Interactor interactor) {
        super(rootView, interactor);
    }

    public void getShopTotal() {
        // Login decides the source: a remote total for logged-in users, or the local cart database
        // otherwise.
        if (AccountHelper.isLogin()) {
            Subscription subscription = mInteractor.getCartShopTotalQuantity().subscribe(new ApiSubscriber1<ShopTotalBean>() {
                // Failures are ignored, so the view keeps its previous total.
                @Override
                public void onError(int code, String errorMsg) {

                }

                @Override
                public void onNext(String tag, Model1<ShopTotalBean> data) {
                    if (data.getData() != null) {
                        mView.getShopTotalSuccess(data.getData().getTotalQuantity());
                    }
                }
            });
            subscriptions.add(subscription);
        } else {
            //本地获取
            List<CartProductDB> list = CartProductHelper.getAllProducts();
            // For example, rows with quantities 2 and 3 give 5. A null or empty list gives 0, and
            // that 0 is still reported to the view.
            int count = 0;
            if (list != null && list.size() != 0) {
                for (CartProductDB cartProductDB : list) {
                    count += cartProductDB.getQuantity();
                }
            }
            mView.getShopTotalSuccess(count);
        }

    }

    public void getMainProductsNew() {
        Subscription subscription = mInteractor.getMainProductsNew().subscribe(new ApiSubscriber3<ShoppingBean>() {
            @Override
            public void onNext(String returnCode, ShoppingBean Data) {
                mView.refreshProductsNew(Data);
                // Page 1 with clear set to true replaces the bottom list, and the index menu
                // follows. Both happen only on success; on error only the refresh is ended.
                getProductList(true, 1);
                getShopIndexMenu();
            }

            @Override
            public void onError(int code, String errorMsg) {
                mView.onRefreshComplete();
            }
        });
        subscriptions.add(subscription);
    }

    public void getProductList(final boolean clear, final int page) {
        Subscription subscription = mInteractor.getProductList(page).subscribe(new ApiSubscriber1<List<ProductType>>() {
            @Override
            public void onNext(String returnCode, Model1<List<ProductType>> data) {
                // An empty or missing page leaves the list as it is, but the completion callback
                // below still fires, so the refresh or load state always ends.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    mView.refreshBottomProducts(clear, data.getData());
                }

                // Page 1 counts as a refresh and any other page as a load-more; page 3, for
                // example, calls onLoadComplete. The error branch splits the same way.
                if (page == 1) {
                    mView.onRefreshComplete();
                } else {
                    mView.onLoadComplete();
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (page == 1) {
                    mView.onRefreshComplete();
                } else {
                    mView.onLoadComplete();
                }
            }
        });
        subscriptions.add(subscription);
    }

    public void getNewProductRecomd() {
        Subscription subscription = mInteractor.getNewProductRecomd().subscribe(new ApiSubscriber1<NewProductRecomd>() {
            @Override
            public void onNext(String returnCode, Model1<NewProductRecomd> Data) {
                if (Data != null && Data.getData() != null) {
                    mView.refreshNewProductsRecom(Data.getData());
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Passing null tells the view that the recommendation failed to load.
                mView.refreshNewProductsRecom(null);
            }
        });
        subscriptions.add(subscription);
    }

    public void getSpecialProductRecomd() {
        Subscription subscription = mInteractor.getSpecialProductRecomd().subscribe(new ApiSubscriber1<List<SpecialProductRecomd>>() {
            @Override
            public void onNext(String returnCode, Model1<List<SpecialProductRecomd>> Data) {
                if (Data != null && Data.getData() != null && Data.getData().size() > 0) {
                    // Only the first special recommendation in the list is shown.
                    mView.refreshSpecialProductsRecom(Data.getData().get(0));
                }
                // The chain continues whatever the outcome, and the error branch below also calls
                // getMainProductsNew.
                getMainProductsNew();
            }

            @Override
            public void onError(int code, String errorMsg) {
                mView.refreshSpecialProductsRecom(null);
                getMainProductsNew();
            }
        });
        subscriptions.add(subscription);
    }

    private void getShopIndexMenu() {
        Subscription subscription = mInteractor.getIndexMenu().subscribe(new ApiSubscriber1<List<SpecialBean>>() {
                                                                             @Override
                                                                             public void onNext(String tag, Model1<List<SpecialBean>> data) {
                                                                                 // The data is passed on even if it is null; errors
                                                                                 // are only logged.
                                                                                 mView.getStoreNavListSuccess(data.getData());
                                                                             }

                                                                             @Override
                                                                             public void onError(int code, String errorMsg) {
                                                                                 Log.d("index menu", code + "," + errorMsg);
                                                                             }
                                                                         }
        );
        subscriptions.add(subscription);
    }
}
