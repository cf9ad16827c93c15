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
         * total and current come along with the page so the View can tell whether more pages
         * exist.
         */
        void loadCardSuccess(List<FavoriteProduct> data, int total, int current);

        void showLoadFail(String msg);

        void getStateSuccess(int rule_id, int orderId, HBState stateSuccess);
    }

    interface Interactor extends IInteractor {
        Observable<CollectModel<List<FavoriteProduct>>> getCollect(int limit, int start);

        /**
         * getHBState takes only one int. The rule_id and orderId passed to getStateSuccess must
         * come from the caller.
         */
        Observable<WXModel<HBState>> getHBState(int request);
    }
}
