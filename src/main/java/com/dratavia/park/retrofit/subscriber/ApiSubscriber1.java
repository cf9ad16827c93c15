package com.dratavia.park.retrofit.subscriber;

import com.dratavia.park.retrofit.model.Model1;

/**
 * Model1 is done when http_code is 200; any other code goes to onError with the server's msg.
 */
public abstract class ApiSubscriber1<T> extends ApiSubscriber<Model1<T>> {
    @Override
    public void onNext(Model1<T> response) {
        int code = response.getHttp_code();
        onResponse(code == 200, code, response.getMsg(), response);
    }
}
