/*
 * Uploads images and builds multipart pieces for the app's network calls. The token-based upload
 * first asks ParkApi for an upload token. It then hands a form map with the token, the file and
 * its SHA-1 to the map-based upload. That upload posts a multipart form with a blocking HTTP
 * client and turns the JSON reply into an UploadResultBean. Most failures on this path come back
 * as a bean with code -1 instead of an error. Two helpers turn file paths and text into OkHttp
 * multipart parts, and the progress variant delegates to StoreApi.
 */
package com.dratavia.park.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.FileUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.me.model.entity.UploadResultBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.body.UploadFileRequestBody;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;

import cz.msebera.android.httpclient.Consts;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.mime.HttpMultipartMode;
import cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder;
import cz.msebera.android.httpclient.entity.mime.content.FileBody;
import cz.msebera.android.httpclient.entity.mime.content.StringBody;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 上传图片
 */
public class ImageUploader {


    public static Observable<UploadResultBean> upload(ParkApi mParksService, final String selectedImage) {
        // concatMap makes the upload start only after the token reply arrives, and the inner
        // observable's result becomes this observable's item.
        return mParksService.getUploadToken(ParamsBuilder.start()
                .build())
                .concatMap(new Func1<Model1<JSONObject>, Observable<UploadResultBean>>() {
                    @Override
                    public Observable<UploadResultBean> call(Model1<JSONObject> tokenModels) {
                        // A non-200 code or missing data skips the upload and emits the server
                        // message with code -1, so callers must check the bean's code rather than
                        // rely on onError.
                        if (tokenModels.getHttp_code() == 200 && tokenModels.getData() != null) {
                            String token = tokenModels.getData().getString("uploadToken");
                            File file = new File(selectedImage);
                            // The file's SHA-1 serves as both the uploaded filename and the sha1
                            // field.
                            String sha1ByFile = FileUtils.getSHA1ByFile(file);
                            Map<String, Object> params = new HashMap<>();
                            params.put("appid", "3005");
                            params.put("uploadToken", token);
                            params.put("filename", sha1ByFile);
                            params.put("sha1", sha1ByFile);
                            // The map-based upload sends only String and File values, so an entry
                            // of any other type is left out of the form.
                            params.put("x:uid", AccountHelper.getCurrentUid());
                            params.put("file", file);
                            return ImageUploader.upload(params);
                        } else {
                            return Observable.just(new UploadResultBean(tokenModels.getMsg(), -1));
                        }
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only logs: doOnError does not swallow the error, so it still reaches the
                        // subscriber.
                        throwable.printStackTrace();
                    }
                })
                .compose(RxRetrofitComposer.<UploadResultBean>applySchedulers());
    }

    /**
     * 上传图片
     *
     * @param params 表单参数，String 作为文本上传，File 作为图片文件上传
     */
    public static Observable upload(final Map<String, Object> params) {
        // Nothing runs until subscription, and each subscription does one blocking post on the
        // thread it is subscribed on.
        return Observable.create(new Observable.OnSubscribe<UploadResultBean>() {
            @Override
            public void call(Subscriber<? super UploadResultBean> subscriber) {
                DefaultHttpClient httpClient = null;
                try {
                    MultipartEntityBuilder builder = MultipartEntityBuilder.create();
                    // Browser-compatible mode writes only the Content-Disposition header of each
                    // part.
                    builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof String) {//String 最终转成Text
                            StringBody stringBody = new StringBody((String) value, Consts.UTF_8);
                            builder.addPart(key, stringBody);
                        } else if (value instanceof File) {
                            FileBody fileBody = new FileBody((File) value,
                                    ContentType.create("image/*"),
                                    ((File) value).getName());
                            builder.addPart(key, fileBody);
                        }
                    }
                    HttpPost post = new HttpPost(BaseApi.FILE_BASE_URL + "upload");
                    builder.setCharset(Consts.UTF_8);
                    post.setEntity(builder.build());
                    // A new client is made for each upload, and the finally block shuts down its
                    // connection manager even when the post fails.
                    httpClient = new DefaultHttpClient();
                    HttpResponse httpResponse = httpClient.execute(post);
                    // A 200 response emits the parsed result. Any other status emits code -1.
                    if (httpResponse.getStatusLine().getStatusCode() == 200) {
                        String jsonStr = EntityUtils.toString(httpResponse.getEntity());
                        Logger.httpLog(jsonStr);
                        JSONObject jsonObject = JSON.parseObject(jsonStr);
                        if (!subscriber.isUnsubscribed()) {
                            // fastjson's getIntValue yields 0 for a missing key, so a reply
                            // without error_code also counts as success. On success the bean
                            // carries the hash and ext fields.
                            if (jsonObject.getIntValue("error_code") == 0) {
                                String hash = jsonObject.getString("hash");
                                String ext = jsonObject.getString("ext");
                                subscriber.onNext(new UploadResultBean(0, hash, ext));
                            } else {
                                String error = jsonObject.getString("error");
                                subscriber.onNext(new UploadResultBean(error, -1));
                            }
                        }
                    } else {
                        // Consuming the body of a failed reply releases the connection before the
                        // reason phrase is emitted.
                        EntityUtils.consume(httpResponse.getEntity());
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(new UploadResultBean(
                                    httpResponse.getStatusLine().getReasonPhrase(), -1));
                        }
                    }
                    // Every emission checks isUnsubscribed first, so a caller that unsubscribed
                    // during the blocking post receives nothing.
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (!subscriber.isUnsubscribed()) {
                        // An IOException becomes a normal item with a null message and code -1,
                        // followed by completion rather than onError.
                        subscriber.onNext(new UploadResultBean(null, -1));
                        subscriber.onCompleted();
                    }
                } finally {
                    if (httpClient != null) {
                        httpClient.getConnectionManager().shutdown();
                    }
                }
            }
        });

    }

    /**
     * files to parts
     *
     * @param key   表单字段名
     * @param files 文件路径
     * @param type  文件类型
     */
    public static List<MultipartBody.Part> files2Parts(String key,
                                                       String[] files, MediaType type) {
        // Makes one part per path, all under the same form key, with the file's name as filename.
        // An empty array gives an empty list.
        List<MultipartBody.Part> parts = new ArrayList<>(files.length);
        for (String file : files) {
            File f = new File(file);
            RequestBody rb = RequestBody.create(type, f);
            parts.add(MultipartBody.Part.createFormData(key, f.getName(), rb));
        }
        return parts;
    }

    /**
     * param to list
     *
     * @param k 表单字段名
     * @param v 文本值
     * @param i 插入位置
     */
    public static void addTextPart(List<MultipartBody.Part> parts, String k, String v, int i) {
        // Inserts at index i, so i must lie between 0 and the list size or add throws
        // IndexOutOfBoundsException. The null filename makes this a plain text field.
        parts.add(
                i,
                MultipartBody.Part.createFormData(k, null, RequestBody
                        .create(MediaType.parse("text/plain"), v)));
    }

    public static Observable<Model1<SaleUploadImgBean>> uploadWithProgress(StoreApi storeApi, String selectedImagePath, FileUploadSubscriber<Model1<SaleUploadImgBean>> fileUploadSubscriber) {
        // The file is wrapped together with the given FileUploadSubscriber in an
        // UploadFileRequestBody before StoreApi posts it. The reply then goes through the same
        // scheduler composer as the token-based upload.
        return storeApi.saleUploadImg(
                new UploadFileRequestBody(new File(selectedImagePath), fileUploadSubscriber))
                .compose(RxRetrofitComposer.<Model1<SaleUploadImgBean>>applySchedulers());
    }

}
