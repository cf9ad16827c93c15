/*
 * Declares the puzzle screen's MVP pair: the guide, the puzzle list by level, the fragment detail
 * and building a puzzle are remote calls returning Observables of Model1, while local fragment
 * storage is read and updated synchronously.
 */
package com.dratavia.park.point.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.main.model.model.NewPuzzleFragmentModel;
import com.dratavia.park.point.model.model.PuzzleFragmentBean;
import com.dratavia.park.point.model.model.PuzzleFragmentParent;
import com.dratavia.park.point.model.model.PuzzleGuideBean;
import com.dratavia.park.point.model.model.PuzzleProductBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface PuzzleContract {

    interface View extends IView {

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

        void showLoadFailedView();

        void alreadyCompletePuzzle(boolean data);

        void getPuzzleGuideSuccess(PuzzleGuideBean data);

        void getPuzzleDetailSuccess(List<PuzzleFragmentBean> data);

        void buildPuzzleSuccess(int data);

        void completePuzzleSuccess(PuzzleProductBean data);

        void getPuzzleListSuccess(List<PuzzleProductBean> data);
    }

    interface Interactor extends IInteractor {

        Observable<Model1<PuzzleGuideBean>> getPuzzleGuide();

        Observable<Model1<List<PuzzleProductBean>>> getPuzzleList(String level);

        /**
         * Returns a PuzzleFragmentParent, but the View's getPuzzleDetailSuccess takes a List of
         * PuzzleFragmentBean, so the list has to be taken from the parent first.
         */
        Observable<Model1<PuzzleFragmentParent>> getPuzzleDetail(String puzzleId);

        /**
         * Ids are Strings here but ints in updateLocalFragments, and the View's buildPuzzleSuccess
         * takes an int rather than the returned PuzzleProductBean.
         */
        Observable<Model1<PuzzleProductBean>> buildPuzzle(String puzzleId, String sid);

        List<NewPuzzleFragmentModel> getLocalFragments();

        void updateLocalFragments(int puzzleId, int sid);
    }
}
