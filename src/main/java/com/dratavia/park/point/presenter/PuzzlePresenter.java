/*
 * Drives the puzzle screens. Each request method asks the interactor for an observable, subscribes
 * with an ApiSubscriber1, and adds the subscription to the inherited subscriptions collection.
 * Results reach the view through its success callbacks, and any loading view that was opened is
 * dismissed on both the error path and the success path. getPuzzleDetail merges server data with
 * the locally stored fragment records: it marks fragments whose sid is in the owned schedule, and
 * it flags in-stock fragments that match a local record for the same puzzle. getNewLevel and
 * updateLocalFragment read and write that local store synchronously. buildPuzzle serves two
 * requests: with a sid it exchanges one fragment, and without one it completes the whole puzzle.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.main.model.model.NewPuzzleFragmentModel;
import com.dratavia.park.point.contract.PuzzleContract;
import com.dratavia.park.point.model.model.PuzzleFragmentBean;
import com.dratavia.park.point.model.model.PuzzleFragmentParent;
import com.dratavia.park.point.model.model.PuzzleGuideBean;
import com.dratavia.park.point.model.model.PuzzleProductBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class PuzzlePresenter extends BasePresenter<PuzzleContract.View, PuzzleContract.Interactor> {

    @Inject
    public PuzzlePresenter(PuzzleContract.View view, PuzzleContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * 获取拼图攻略
     */
    public void getPuzzleGuide() {
        // A response whose data is null produces no view callback at all, so the view is left as
        // it was.
        Subscription subscription = mInteractor.getPuzzleGuide().subscribe(new ApiSubscriber1<PuzzleGuideBean>() {
            @Override
            public void onError(int code, String msg) {
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String msg, Model1<PuzzleGuideBean> Model1) {
                if (null != Model1.getData()) {
                    mView.getPuzzleGuideSuccess(Model1.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 拼图详情
     * fragments   碎片列表
     * schedule    已拥有拼图id
     */
    public void getPuzzleDetail(final String puzzle_id) {
        // The loading view opened here is closed again in both onError and onNext.
        mView.showLoadingView();
        Subscription subscription = mInteractor.getPuzzleDetail(puzzle_id).subscribe(new ApiSubscriber1<PuzzleFragmentParent>() {
            @Override
            public void onError(int code, String msg) {
                mView.showErrorToast(msg);
                mView.dismissLoadingView();
            }

            @Override
            public void onNext(String msg, Model1<PuzzleFragmentParent> Model1) {
                mView.dismissLoadingView();
                if (null != Model1.getData()) {
                    PuzzleFragmentParent datas = Model1.getData();
                    List<Integer> schedule = datas.getSchedule();
                    List<PuzzleFragmentBean> fragments = datas.getFragments();
                    // The puzzle counts as complete only when the schedule holds exactly 9
                    // entries. A null or empty schedule, or one of any other size such as 8,
                    // reports false.
                    if (ListUtils.isEmpty(schedule) || schedule.size() != 9) {
                        mView.alreadyCompletePuzzle(false);
                    } else {
                        mView.alreadyCompletePuzzle(true);
                    }

                    // The local records are read once, before the loop, and the same list is then
                    // scanned for every fragment.
                    List<NewPuzzleFragmentModel> fragmentsModel = mInteractor.getLocalFragments();
                    if (!ListUtils.isEmpty(fragments)) {
                        for (PuzzleFragmentBean bean : fragments) {
                            // The schedule holds the sids the user already owns. The emptiness
                            // check also guards against a null schedule.
                            if (!ListUtils.isEmpty(schedule) && schedule.contains(bean.getSid())) {
                                bean.setAlready(true);
                            }
                            // Only fragments with a stock above 0 can be flagged as new. A
                            // fragment with a stock of 0 keeps its is_new value even when a local
                            // record matches it.
                            if (bean.getStock() > 0) {
                                for (NewPuzzleFragmentModel model : fragmentsModel) {
                                    // puzzle_id is parsed again on every comparison, so it must be
                                    // a decimal integer string or Integer.valueOf throws inside
                                    // onNext. For example, with puzzle_id "12", a local record
                                    // with puzzleId 12 and sid 3 flags the bean whose sid is 3.
                                    if (model.getPuzzleId() == Integer.valueOf(puzzle_id).intValue() && model.getSid() == bean.getSid()) {
                                        bean.setIs_new(1);
                                    }
                                }
                            }
                        }
                    }
                    // This is still called when fragments is null or empty, so the view must
                    // handle that case.
                    mView.getPuzzleDetailSuccess(fragments);
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 获取本地拼图碎片的等级集合
     */
    public Set<Integer> getNewLevel() {
        // The loop collects the distinct levels of all local records. Local levels 1, 1 and 2 give
        // {1, 2}, and an empty store gives an empty set.
        List<NewPuzzleFragmentModel> fragments = mInteractor.getLocalFragments();
        Set<Integer> header = new HashSet<>();
        for (NewPuzzleFragmentModel model : fragments) {
            header.add(model.getLevel());
        }
        return header;
    }

    /**
     * 更新获取的新碎片
     */
    public void updateLocalFragment(int puzzleId, int sid) {
        // This writes only to the local fragment store, with no network request and no view
        // callback.
        mInteractor.updateLocalFragments(puzzleId, sid);
    }

    /**
     * 完整拼图
     */
    public void completePuzzle(String puzzleId) {
        // Passing a null sid selects the whole-puzzle completion branch of buildPuzzle.
        buildPuzzle(puzzleId, null);
    }

    /**
     * 兑换拼图碎片
     * sid     拼图块id
     */
    public void buildPuzzle(final String puzzleId, @Nullable final String sid) {
        // The loading view and the error toast are used only for completion, where sid is empty. A
        // single-fragment exchange shows neither, but dismissLoadingView is still called on both
        // paths.
        if (StringUtils.isEmpty(sid)) {
            mView.showLoadingView();
        }
        Subscription subscription = mInteractor.buildPuzzle(puzzleId, sid).subscribe(new ApiSubscriber1<PuzzleProductBean>() {
            @Override
            public void onError(int code, String msg) {
                if (StringUtils.isEmpty(sid)) {
                    mView.showErrorToast(msg);
                }
                mView.dismissLoadingView();
            }

            @Override
            public void onNext(String msg, Model1<PuzzleProductBean> Model1) {
                mView.dismissLoadingView();
                // A non-empty sid is parsed as an int for buildPuzzleSuccess, so it must be
                // numeric. On completion, the product is delivered only when the data is non-null.
                if (!StringUtils.isEmpty(sid)) {
                    mView.buildPuzzleSuccess(Integer.valueOf(sid));
                } else {
                    if (null != Model1.getData()) {
                        mView.completePuzzleSuccess(Model1.getData());
                    }
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 获取拼图列表
     */
    public void getPuzzleList(String level) {
        // On error the view also switches to its load-failed state. On success, a null or empty
        // list produces no callback, so the view keeps whatever content it had.
        mView.showLoadingView();
        Subscription subscription = mInteractor.getPuzzleList(level).subscribe(new ApiSubscriber1<List<PuzzleProductBean>>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
                mView.showLoadFailedView();
            }

            @Override
            public void onNext(String msg, Model1<List<PuzzleProductBean>> Model1) {
                mView.dismissLoadingView();
                if (!ListUtils.isEmpty(Model1.getData())) {
                    mView.getPuzzleListSuccess(Model1.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }
}
