package com.dratavia.park.retrofit.subscriber;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Turns an envelope into onNext(msg, model) when the answer is done, and into onError(code, msg)
 * when the server refuses or the request fails (HTTP status, or -1 without one).
 */
public abstract class ApiSubscriber<M> extends Subscriber<M> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        onError(code, e.getMessage());
    }

    protected void onResponse(boolean done, int code, String msg, M model) {
        if (done) {
            onNext(msg, model);
        } else {
            onError(code, msg);
        }
    }

    public abstract void onNext(String msg, M model);

    public abstract void onError(int code, String msg);
}
