/*
 * Loads the shop tab's data: the cart total quantity from StoreApi, and the main products, index
 * menu, paged product list and new and special recommendations from ParkApi. Each method builds a
 * fresh request map and composes the resulting Observable with
 * RxRetrofitComposer.applySchedulers(). Nothing is cached between calls, and onDestroy has nothing
 * to release.
 */
package com.dratavia.park.main.model.interactor;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.main.contract.ShopContract;
import com.dratavia.park.main.model.model.NewProductRecomd;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.main.model.model.ShoppingBean;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.model.model.SpecialProductRecomd;
import com.dratavia.park.product.model.model.ProductType;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.model.Model3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@FragmentScope
public class ShopInteractorImpl implements ShopContract.Interactor {
    private ParkApi mParkApi;
    private StoreApi storeApi;

    /**
     * Takes StoreApi before ParkApi, the order in which the factory passes them.
     */
    @Inject
    public ShopInteractorImpl(StoreApi storeApi, ParkApi parkApi) {
        this.mParkApi = parkApi;
        this.storeApi = storeApi;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<ShopTotalBean>> getCartShopTotalQuantity() {
        Map<String,String> params = ParamsBuilder.start().build();
        return storeApi.getShopTotalQuantity(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model3<ShoppingBean>> getMainProductsNew() {
        Map<String,String> params = ParamsBuilder.start().build();
        return mParkApi.getMainProductsNew(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<SpecialBean>>> getIndexMenu() {
        Map<String,String> params = ParamsBuilder.start().build();
        return mParkApi.getIndexMenu(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<ProductType>>> getProductList(int page) {
        // Paging fields are put into the map after build(); the page size is fixed at 10 and
        // ispage is always sent as "1".
        Map<String,String> params = ParamsBuilder.start().build();
        int pagenum = 10;
        params.put("everypage",String.valueOf(pagenum));
        params.put("ispage",String.valueOf(1));
        // page is passed through as the caller gives it, e.g. page 3 sends page=3 with
        // everypage=10; type is always "index".
        params.put("page",String.valueOf(page));
        params.put("type", "index");
        return mParkApi.getMainProductList(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<NewProductRecomd>> getNewProductRecomd() {
        // The two recommendation calls send an empty HashMap rather than a ParamsBuilder map.
        Map<String,String> params = new HashMap<String,String>();
        return mParkApi.getNewProductRecommend(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<SpecialProductRecomd>>> getSpecialProductRecomd() {
        Map<String,String> params = new HashMap<String,String>();
        return mParkApi.getSpecialProductRecommend(params).compose(RxRetrofitComposer.applySchedulers());
    }
}
