/*
 * Turns an upload's byte counts into a percentage and reports it through onProgress by way of a
 * Handler. onNext and onError are forwarded to onUpLoadSuccess and onUpLoadFail. onProgressChange
 * stores the latest value in a field and then posts a message. The handler reads that field when
 * the message runs, so it reports the newest value rather than the one current at posting. A
 * subscription made in onStart is released on error or when progress reaches 100.
 */
package com.dratavia.park.retrofit.subscriber;

import android.os.Handler;
import android.os.Message;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class FileUploadSubscriber<T> extends Subscriber<T> {

    private final int PROGRESS_CODE = 100;
    private Subscription progressSubscription;
    private int progress;

    /**
     * Built with no Looper argument, so its messages run on the thread that created this
     * subscriber, and that thread must have a Looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PROGRESS_CODE) {
                onProgress(progress);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Releases any subscription left from an earlier start, so only one is held at a time.
        if (progressSubscription != null) {
            progressSubscription.unsubscribe();
        }
        progressSubscription = Observable.fromEmitter(new Action1<Emitter<Integer>>() {
            @Override
            public void call(Emitter<Integer> emitter) {

            }
        }, Emitter.BackpressureMode.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {

                    }
                });
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(T response) {
        onUpLoadSuccess(response);
    }

    @Override
    public void onError(Throwable e) {
        if (progressSubscription != null) {
            progressSubscription.unsubscribe();
        }
        onUpLoadFail(e);
    }

    public void onProgressChange(long currentLength, long countLength) {
        // The multiplication is done in long before the cast, so large sizes do not overflow int;
        // for example, 512 of 2048 bytes gives 51200 / 2048 = 25.
        progress = (int) (100 * currentLength / countLength);
        mHandler.sendEmptyMessage(PROGRESS_CODE);
        // On reaching 100, any queued progress messages not yet handled are replaced by a single
        // final one and the progress subscription is released.
        if(progress == 100) {
            mHandler.removeMessages(PROGRESS_CODE);
            mHandler.sendEmptyMessage(PROGRESS_CODE);
            if (progressSubscription != null) {
                progressSubscription.unsubscribe();
            }
        }
    }

    public abstract void onUpLoadSuccess(T response);

    public abstract void onUpLoadFail(Throwable e);

    public abstract void onProgress(int progress);

}
