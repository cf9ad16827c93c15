/*
 * Builds the JSON request bodies for the bargain screen's five server calls and passes each one to
 * the injected WXAppAPi. Each method returns the resulting Observable after composing it with
 * RxRetrofitComposer.applySchedulers(), and it does not subscribe; the caller subscribes and keeps
 * the subscription. A body is a fastjson JSONObject holding the given id, the same fixed appid
 * string and, depending on the call, the uid, token, nickname and avatar that AccountHelper
 * reports at the moment of the call. Besides the API reference the object keeps no state.
 */
package com.dratavia.park.bargain.model.interactor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.bargain.contract.BargainContract;
import com.dratavia.park.bargain.model.model.BargainBarrage;
import com.dratavia.park.bargain.model.model.BargainDetail;
import com.dratavia.park.bargain.model.model.BargainLaunchModel;
import com.dratavia.park.bargain.model.model.BargainOrderStatus;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.WXAppAPi;
import com.dratavia.park.retrofit.model.Model4;
import com.dratavia.park.utils.AccountHelper;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class BargainInteractorImpl implements BargainContract.Interactor {
    @Inject
    public BargainInteractorImpl(WXAppAPi mWXAppApi) {
        this.mWXAppApi = mWXAppApi;
    }

    /**
     * Assigned only by the constructor and used by every request method.
     */
    private WXAppAPi mWXAppApi;

    /**
     * Nothing is held here that needs releasing, because the Subscriptions from these Observables
     * belong to whoever subscribes.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model4<BargainDetail>> bargainDetail(int id) {
        // Sends the bargain id under the key bargain_id, together with the current uid and token.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("bargain_id", id);
        jsonObject.put("appid", "8111");
        jsonObject.put("uid", AccountHelper.getCurrentUid());
        jsonObject.put("token", AccountHelper.getCurrentToken());

        // RequestBody.create(MediaType, String) encodes the text as UTF-8 when the media type
        // names no charset, as it does here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return mWXAppApi.bargainDetail(requestBody)
                .compose(RxRetrofitComposer.<Model4<BargainDetail>>applySchedulers());
    }

    @Override
    public Observable<Model4<List<BargainBarrage>>> bargainBarrageList(int id) {
        // Unlike the detail call, this body puts the bargain id under the key id and carries no
        // token.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appid", "8111");
        jsonObject.put("uid", AccountHelper.getCurrentUid());
        jsonObject.put("id", id);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return mWXAppApi.barrageList(requestBody)
                .compose(RxRetrofitComposer.<Model4<List<BargainBarrage>>>applySchedulers());
    }

    @Override
    public Observable<Model4<BargainLaunchModel>> bargainLaunch(int id) {
        // Besides uid and token, this body also sends the current nickname and avatar.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appid", "8111");
        jsonObject.put("uid", AccountHelper.getCurrentUid());
        jsonObject.put("token", AccountHelper.getCurrentToken());
        jsonObject.put("nickname", AccountHelper.getCurrentNickname());
        String avatar = AccountHelper.getCurrentAvatar();
        // A null or empty avatar is sent as "", so avatarUrl always holds a string; for example, a
        // null avatar becomes "avatarUrl":"".
        jsonObject.put("avatarUrl", TextUtils.isEmpty(avatar) ? "" : avatar);
        jsonObject.put("bargain_id", id);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return mWXAppApi.bargainLaunch(requestBody)
                .compose(RxRetrofitComposer.<Model4<BargainLaunchModel>>applySchedulers());
    }

    @Override
    public Observable<Model4<List<JSONObject>>> bargainRecordList(int id) {
        // Here the id is a launch id and not a bargain id. from and num are both sent as 0, and
        // neither uid nor token is included.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("from", 0);
        jsonObject.put("num", 0);
        jsonObject.put("bargain_launch_id", id);
        jsonObject.put("appid", "8111");

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return mWXAppApi.bargainRecordList(requestBody)
                .compose(RxRetrofitComposer.<Model4<List<JSONObject>>>applySchedulers());
    }

    @Override
    public Observable<Model4<BargainOrderStatus>> orderCheck(int id, String openid) {
        // The body holds uid, token and the given id under bargain_launch_id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appid", "8111");
        jsonObject.put("uid", AccountHelper.getCurrentUid());
        jsonObject.put("token", AccountHelper.getCurrentToken());
        jsonObject.put("bargain_launch_id", id);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return mWXAppApi.orderCheck(requestBody)
                .compose(RxRetrofitComposer.<Model4<BargainOrderStatus>>applySchedulers());
    }
}
