/*
 * Supplies puzzle data from two sources: the local Realm store of fragment records, filtered by
 * the user id read once at construction, and the ParkApi network service. The two local methods
 * each open the default Realm, run one query and close it before returning, so no Realm stays open
 * between calls. The four remote methods each build a parameter map with ParamsBuilder, add their
 * arguments, and return the API's Observable with RxRetrofitComposer's schedulers applied. No
 * request is sent until a caller subscribes.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.main.model.model.NewPuzzleFragmentModel;
import com.dratavia.park.point.contract.PuzzleContract;
import com.dratavia.park.point.model.model.PuzzleFragmentParent;
import com.dratavia.park.point.model.model.PuzzleGuideBean;
import com.dratavia.park.point.model.model.PuzzleProductBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.utils.AccountHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * describe: 拼图Interactor实现类
 */
@ActivityScope
public class PuzzleInteractorImpl implements PuzzleContract.Interactor {

    private ParkApi parkApi;
    private Realm mRealm;
    /**
     * Read only in the constructor, so an account change after injection is not seen by later
     * local queries.
     */
    private String uid;
    /**
     * Holds the detached list from the latest getLocalFragments call and is replaced on each call.
     */
    List<NewPuzzleFragmentModel> fragmentBeanList;

    @Inject
    public PuzzleInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
        uid = AccountHelper.getCurrentUid();
    }

    @Override
    public List<NewPuzzleFragmentModel> getLocalFragments() {
        mRealm = DBManager.getDefaultRealm();
        RealmResults<NewPuzzleFragmentModel> results = mRealm.where(NewPuzzleFragmentModel.class).equalTo
                ("userId", uid).findAll();
        // copyFromRealm detaches the matches into plain objects, which is needed because the Realm
        // is closed on the next line. If nothing matches, the list is empty rather than null.
        fragmentBeanList = mRealm.copyFromRealm(results);
        DBManager.close(mRealm);
        return fragmentBeanList;
    }

    @Override
    public void updateLocalFragments(int puzzleId, int sid) {
        mRealm = DBManager.getDefaultRealm();
        // Matches puzzle id, user id and fragment id together and takes only the first hit, so
        // each call removes at most one record and does nothing when none matches.
        NewPuzzleFragmentModel fragmentBean = mRealm.where(NewPuzzleFragmentModel.class).equalTo
                ("puzzleId", Integer.valueOf(puzzleId)).equalTo("userId", uid).equalTo
                ("sid", Integer.valueOf(sid)).findFirst();
        if (fragmentBean != null) {
            DBManager.delete(mRealm, fragmentBean);
        }
        DBManager.close(mRealm);
    }

    @Override
    public Observable<Model1<PuzzleGuideBean>> getPuzzleGuide() {
        HashMap<String, String> map = ParamsBuilder.start().build();
        return parkApi.getPuzzleGuide(map).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<PuzzleFragmentParent>> getPuzzleDetail(String puzzleId) {
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("puzzle_id", puzzleId);
        return parkApi.getPuzzleDetail(map).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<PuzzleProductBean>>> getPuzzleList(String level) {
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("level", level);
        return parkApi.getPuzzleList(map).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<PuzzleProductBean>> buildPuzzle(String puzzleId, String sid) {
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("puzzle_id", puzzleId);
        // A null or empty sid leaves the key out of the request instead of sending a blank value.
        if (!StringUtils.isEmpty(sid)) {
            map.put("sid", sid);
        }
        return parkApi.buildPuzzle(map).compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * Each method opens and closes its own Realm, so nothing is left here to release.
     */
    @Override
    public void onDestroy() {
    }
}
