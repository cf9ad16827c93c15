package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.CollectModel;
import com.dratavia.park.me.model.entity.FavoriteProduct;
import com.dratavia.park.me.model.entity.HBState;
import com.dratavia.park.retrofit.model.WXModel;

import java.util.List;

import rx.Observable;

/**
 * Favorites paging plus a state lookup. The two calls use different envelopes, CollectModel and
 * WXModel, not Model1.
 */
public interface FavoritesActivityContract {


    interface View extends IView {
        void showLoading();

        void hideLoading();

        /**
         * total is the number of cards and actual the number of them the user owns.
         */
        void loadCardSuccess(List<FavoriteProduct> data, int total, int actual);

        void showLoadFail(String msg);

        void getStateSuccess(int itemPosition, int hbPosition, HBState state);
    }

    interface Interactor extends IInteractor {
        Observable<CollectModel<List<FavoriteProduct>>> getCollect(int own, int no_own);

        /**
         * getHBState takes only the qrcode_id. The itemPosition and hbPosition passed to
         * getStateSuccess must come from the caller.
         */
        Observable<WXModel<HBState>> getHBState(int qrcode_id);
    }
}
