package com.dratavia.park.retrofit.subscriber;

import com.dratavia.park.retrofit.model.Model3;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Model3 is done when code is 200, and hands on the data itself; any other code goes to onError
 * with the server's msg.
 */
public abstract class ApiSubscriber3<T> extends Subscriber<Model3<T>> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        onError(code, e.getMessage());
    }

    @Override
    public void onNext(Model3<T> response) {
        if (response.getCode() == 200) {
            onNext(response.getMsg(), response.getData());
        } else {
            onError(response.getCode(), response.getMsg());
        }
    }

    public abstract void onNext(String msg, T data);

    public abstract void onError(int code, String msg);
}
