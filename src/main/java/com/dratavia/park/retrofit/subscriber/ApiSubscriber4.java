/*
 * Treats a Model4 response as done when its error code is 0 or 60120, and otherwise not done. It
 * passes that flag, the code, the message and the whole response to onResponse.
 */
package com.dratavia.park.retrofit.subscriber;

import com.dratavia.park.retrofit.model.Model4;

public abstract class ApiSubscriber4<T> extends ApiSubscriber<Model4<T>> {
    @Override
    public final void onNext(Model4<T> response) {
        int code = response.getError_code();
        boolean done = false;
        switch (code) {
            case 60120:
                done = true;
                break;
            case 0:
                done = true;
                break;
        }
        onResponse(done, code, response.getError_msg(), response);
    }
}
