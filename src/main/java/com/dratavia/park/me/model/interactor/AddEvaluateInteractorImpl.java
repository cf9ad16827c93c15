/*
 * Sends the requests for writing and editing product reviews on an order. These cover listing the
 * order's products to review, creating a review, uploading a review image, and loading or updating
 * an existing review. Each method builds its request, hands it to the injected StoreApi and
 * returns that Observable composed with RxRetrofitComposer.applySchedulers(). The methods share
 * only the StoreApi reference and can be called in any order.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.AddEvaluateContract;
import com.dratavia.park.me.model.entity.AddEvaluateBean;
import com.dratavia.park.me.model.entity.CommentModifyInfoBean;
import com.dratavia.park.me.model.entity.CommentUploadImgBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.utils.AccountHelper;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

@ActivityScope
public class AddEvaluateInteractorImpl implements AddEvaluateContract.Interactor {

    /**
     * Set once by the constructor and used by every request method.
     */
    private StoreApi storeApi;

    @Inject
    public AddEvaluateInteractorImpl(StoreApi storeApi) {
        this.storeApi = storeApi;
    }

    @Override
    public Observable<Model1<List<AddEvaluateBean>>> getCommentProductList(int order_id) {
        // Starts from the map ParamsBuilder produces and adds the id as decimal text, e.g.
        // order_id 42 is sent as "42".
        Map<String, String> params = ParamsBuilder.start().build();
        params.put("order_id", String.valueOf(order_id));
        return storeApi.getCommentProductList(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<String>> createEvaluate(int order_id, String comment_content) {
        Map<String, String> params = ParamsBuilder.start().build();
        params.put("order_id", String.valueOf(order_id));
        params.put("comment_content", comment_content);
        return storeApi.createEvaluate(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<CommentUploadImgBean>> commentUploadImg(String imgPath) {

        // The path is not checked here; OkHttp reads the file only when it writes the request
        // body.
        File file = new File(imgPath);
        // Every upload is labelled image/jpg, whatever the file's real format.
        MediaType mediaType = MediaType.parse("image/jpg");
        RequestBody fileBody = RequestBody.create(mediaType, file);

        // Unlike the other calls this sends a multipart form rather than a ParamsBuilder map, so
        // appid, token and uid are added by hand next to the file part named "files". Token and
        // uid are read from AccountHelper when this method runs.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("files", file.getName(), fileBody)
                .addFormDataPart("appid","YOUR_APP_ID")
                .addFormDataPart("token", AccountHelper.getCurrentToken())
                .addFormDataPart("uid", AccountHelper.getCurrentUid())
                .build();
        return storeApi.commentUploadImg(body).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<CommentModifyInfoBean>> getCommentModifyInfo(int comment_id) {
        Map<String, String> params = ParamsBuilder.start().build();
        params.put("comment_id", String.valueOf(comment_id));
        return storeApi.getCommentModifyInfo(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<String>> updateComment(int comment_id, String comment_content) {
        Map<String, String> params = ParamsBuilder.start().build();
        params.put("comment_id", String.valueOf(comment_id));
        params.put("comment_content", comment_content);
        return storeApi.updateComment(params).compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * Nothing to release; the only field is the injected API reference.
     */
    @Override
    public void onDestroy() {

    }
}
