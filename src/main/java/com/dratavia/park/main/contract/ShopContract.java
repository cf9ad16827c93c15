/*
 * Declares the shop home screen's contract between View and Interactor. Product lists are paged,
 * with getProductList feeding refreshBottomProducts. The new and special recommendations, the cart
 * total and the menu categories each arrive through their own Observable and matching View
 * callback. onRefreshComplete and onLoadComplete are separate end signals for a refresh and for a
 * page load.
 */
package com.dratavia.park.main.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.main.model.model.NewProductRecomd;
import com.dratavia.park.main.model.model.ShopTotalBean;
import com.dratavia.park.main.model.model.ShoppingBean;
import com.dratavia.park.main.model.model.SignInData;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.model.model.SpecialProductRecomd;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.product.model.model.ProductType;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.model.Model3;

import java.util.List;

import rx.Observable;

public interface ShopContract {

    interface View extends IView {

        void showToast(String message);

        /**
         * isFirst is true for the first page, which replaces the current sections; a later page
         * is merged into them.
         */
        void refreshBottomProducts(boolean isFirst, List<ProductType> list);

        void refreshNewProductsRecom(NewProductRecomd bean);

        /**
         * Takes one bean, while getSpecialProductRecomd returns a list of them.
         */
        void refreshSpecialProductsRecom(SpecialProductRecomd bean);

        void refreshProductsNew(ShoppingBean bean);

        void getUserInfoSuccess(UserInfoBean bean);

        /**
         * Takes a plain int, whereas getCartShopTotalQuantity yields a ShopTotalBean, so the count
         * has to be taken out of the bean before it reaches the View.
         */
        void getShopTotalSuccess(int totalQuantity);

        void showObtainedFragment(SignInData.PuzzleFragment fragment);

        void memberSignSuccess();

        void onRefreshComplete();

        void onLoadComplete();
        /**
         * 获取推荐商店分类列表
         */
        void getStoreNavListSuccess(List<SpecialBean> list);
    }

    interface Interactor extends IInteractor {

        /**
         * page selects which page of the product list is fetched; it feeds refreshBottomProducts.
         */
        Observable<Model1<List<ProductType>>> getProductList(int page);

        Observable<Model1<NewProductRecomd>> getNewProductRecomd();

        Observable<Model1<List<SpecialProductRecomd>>> getSpecialProductRecomd();

        Observable<Model1<ShopTotalBean>> getCartShopTotalQuantity();

        /**
         * Wrapped in Model3 rather than the Model1 envelope used by the other calls here.
         */
        Observable<Model3<ShoppingBean>> getMainProductsNew();
        /**
         * 获取首页购物装备（特卖会分类,获取推荐商店分类）
         */
        Observable<Model1<List<SpecialBean>>> getIndexMenu();
    }
}
