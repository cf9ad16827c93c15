/*
 * Drives the paged message list. getMessageCenter resets to page 1 and loads it behind a loading
 * indicator, while getMoreMessage advances to the next page. Both pass results through
 * setMessagesRead before handing them to the view. The page field is shared by the two loads;
 * without a prior getMessageCenter it starts at 0, so the first getMoreMessage requests page 1.
 * Each subscription is added to the base presenter's subscriptions.
 */
package com.dratavia.park.message.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.R;
import com.dratavia.park.gpush.model.db.MessageDB;
import com.dratavia.park.message.contract.MessageCenterContract;
import com.dratavia.park.message.model.model.MessageCenterBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * presenter 作为view 与 iteractor交互
 */
@ActivityScope
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.View, MessageCenterContract.Interactor> {
    /**
     * Page size sent with each request.
     */
    public int everypage = 30;
    private int page;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.View mView, MessageCenterContract.Interactor mInteractor) {
        super(mView, mInteractor);
    }

    public void getMessageCenter() {
        page = 1;
        mView.showLoadingView();
        Subscription subscribe = mInteractor.getMessageCenter(everypage, page).subscribe(new ApiSubscriber1<List<MessageCenterBean>>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
                mView.showNoNetView();
            }

            @Override
            public void onNext(String msg, Model1<List<MessageCenterBean>> model) {
                mView.dismissLoadingView();
                // An empty first page shows the no-message placeholder rather than an empty list.
                if (ListUtils.isEmpty(model.getData())) {
                    mView.showEmptyView(R.string.no_message);
                } else {
                    mView.getMessageSuccess(setMessagesRead(model.getData()));
                }
            }
        });
        subscriptions.add(subscribe);
    }

    public void getMoreMessage(){
        // The page is incremented before the request and rolled back on an error or an empty page.
        // For example, after page 3 has loaded, a failed fetch of page 4 returns page to 3, and
        // the next call asks for 4 again.
        page++;
        Subscription subscribe = mInteractor.getMessageCenter(everypage, page).subscribe(new ApiSubscriber1<List<MessageCenterBean>>() {
            @Override
            public void onError(int code, String msg) {
                page--;
                mView.showErrorToast(msg);
            }
            @Override
            public void onNext(String msg, Model1<List<MessageCenterBean>> model) {
                if(ListUtils.isEmpty(model.getData())){
                    page--;
                    mView.noMoreData();
                }else{
                    mView.getMoreSuccess(setMessagesRead(model.getData()));
                }
            }
        });
        subscriptions.add(subscribe);
    }

    //设置未读消息状态
    private List<MessageCenterBean> setMessagesRead(List<MessageCenterBean> result) {
        // Sets each bean's read flag from the stored message with the same center id and current
        // uid, and treats a bean with no stored record as read. It then marks every unread stored
        // message of the current user as read, including messages not in this page, and returns
        // the same list.
        Realm defaultRealm = DBManager.getDefaultRealm();
        for (MessageCenterBean bean : result) {
            MessageDB message = defaultRealm.where(MessageDB.class).equalTo("message_center_id", bean.getId() + "").equalTo("uid", AccountHelper.getCurrentUid()).findFirst();
            if (message != null) {
                bean.setRead(message.isRead());
            } else {
                bean.setRead(true);
            }
        }
        List<MessageDB> unreadList = defaultRealm.where(MessageDB.class).equalTo("read", false).equalTo("uid", AccountHelper.getCurrentUid()).findAll();
        if (!ListUtils.isEmpty(unreadList)) {
            for (MessageDB message : unreadList) {
                defaultRealm.beginTransaction();
                message.setRead(true);
                defaultRealm.commitTransaction();
            }
        }
        DBManager.close(defaultRealm);
        return result;
    }
}
