/*
 * Queries the favourites list and a state tied to a QR code id through FavoriteApi. These calls
 * post JSON bodies instead of the ParamsBuilder maps the other interactors use. Each method fills
 * a fastjson JSONObject with appid, uid and token plus its own fields, serialises it into an
 * application/json RequestBody and returns the composed Observable. Responses come wrapped in
 * CollectModel and WXModel rather than Model1.
 */
package com.dratavia.park.me.model.interactor;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.FavoritesActivityContract;
import com.dratavia.park.me.model.entity.CollectModel;
import com.dratavia.park.me.model.entity.FavoriteProduct;
import com.dratavia.park.me.model.entity.HBState;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.FavoriteApi;
import com.dratavia.park.retrofit.model.WXModel;
import com.dratavia.park.utils.AccountHelper;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class FavoritesActivityInteractorImpl implements FavoritesActivityContract.Interactor {
    private FavoriteApi mFavoriteAppApi;

    @Inject
    public FavoritesActivityInteractorImpl(FavoriteApi mFavoriteAppApi) {
        this.mFavoriteAppApi = mFavoriteAppApi;
    }

    @Override
    public Observable<CollectModel<List<FavoriteProduct>>> getCollect(int own,int no_own) {
        // uid and token are read from AccountHelper on every call. The body therefore carries the
        // account current when the method runs, not when the interactor was built.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appid", "YOUR_APP_ID");
        jsonObject.put("uid", AccountHelper.getCurrentUid());
        jsonObject.put("token", AccountHelper.getCurrentToken());
        // own and no_own are passed through as JSON numbers; nothing here limits them to
        // particular values.
        jsonObject.put("no_own_checked", no_own);
        jsonObject.put("own_checked", own);
        // The media type has no charset, so OkHttp encodes the JSON text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return mFavoriteAppApi.cardCollect(body).compose(RxRetrofitComposer.applySchedulers());
    }


    @Override
    public Observable<WXModel<HBState>> getHBState(int qrcode_id) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appid", "YOUR_APP_ID");
        jsonObject.put("uid", AccountHelper.getCurrentUid());
        jsonObject.put("token", AccountHelper.getCurrentToken());
        // Same three credential fields as getCollect, plus qrcode_id as a JSON number.
        jsonObject.put("qrcode_id", qrcode_id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return mFavoriteAppApi.cardHBQuery( body).compose(RxRetrofitComposer.applySchedulers());
    }


    /**
     * Nothing to release; the only field is the injected API reference.
     */
    @Override
    public void onDestroy() {

    }
}
