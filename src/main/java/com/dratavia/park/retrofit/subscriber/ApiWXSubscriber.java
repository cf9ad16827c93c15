/*
 * Applies the same rule to any WXModel: error code 0 or 60120 sets done to true, and any other
 * code leaves it false. onResponse then receives the flag, code, message and model.
 */
package com.dratavia.park.retrofit.subscriber;

import com.dratavia.park.retrofit.model.WXModel;

public abstract class ApiWXSubscriber<M extends WXModel> extends ApiSubscriber<M> {
    @Override
    public void onNext(M model) {
        int code = model.getError_code();
        boolean done = false;
        switch (code) {
            case 60120:
                done = true;
                break;
            case 0:
                done = true;
                break;
        }
        onResponse(done, code, model.getError_msg(), model);
    }
}
