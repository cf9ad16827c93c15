/*
 * Handles avatar changes through ParkApi in two calls: uploadFile sends an image file, and
 * serAvatar records the avatar by extension and hash along with BaseApi.sVersion. Nothing here
 * passes the upload result to serAvatar, so any link between the two calls is left to the caller.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.me.contract.PersonalInfoContract;
import com.dratavia.park.me.model.entity.UploadResultBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.utils.ImageUploader;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class PersonalInfoInteractorImpl implements PersonalInfoContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public PersonalInfoInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    /**
     * Returns ImageUploader's Observable directly, without the RxRetrofitComposer step that
     * serAvatar applies.
     */
    @Override
    public Observable<UploadResultBean> uploadFile(String filePath) {
        return ImageUploader.upload(parkApi, filePath);
    }

    /**
     * ext, hash and BaseApi.sVersion are all put into the map; the version value is read from the
     * static at call time.
     */
    @Override
    public Observable<Model1<String>> serAvatar(String ext, String hash) {
        HashMap<String, String> map = ParamsBuilder.start()
                .put("ext", ext)
                .put("hash", hash)
                .put("version", BaseApi.sVersion)
                .build();
        return parkApi.setAvatar(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
