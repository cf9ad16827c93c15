/*
 * Combines the gift card request and the coupon request and flattens both answers into one list of
 * display rows for the view. getCardList zips the two interactor calls. If both succeed,
 * getCardInfoList builds the rows in a fixed order: a gift header, then gift rows or one empty
 * row, then a coupon header, then coupon rows or one empty row. Each CardInfoBean holds an int
 * type code that marks what kind of row it is. The combined result, or the first failure, goes to
 * an ApiSubscriber1 that updates the view.
 */
package com.dratavia.park.card.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.card.contract.CardCouponsContract;
import com.dratavia.park.card.model.model.CardCouponBean;
import com.dratavia.park.card.model.model.CardCouponGroupBean;
import com.dratavia.park.card.model.model.CardGiftBean;
import com.dratavia.park.card.model.model.CardGiftGroupBean;
import com.dratavia.park.card.model.model.CardInfoBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;

@ActivityScope
public class CardCouponsPresenter extends BasePresenter<CardCouponsContract.View, CardCouponsContract.Interactor> {
    /**
     * Shared by every row that getCardInfoList builds; the pattern gives a four-digit year, then
     * month and day, separated by slashes.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

    @Inject
    public CardCouponsPresenter(CardCouponsContract.View rootView, CardCouponsContract.Interactor model) {
        super(rootView, model);
    }

    public void getCardList() {
        // zip waits for one item from each request and calls the function with the pair, so the
        // view gets a single result only after both answers are in.
        Subscription subscription = Observable.zip(mInteractor.getGiftCardList(), mInteractor.getCouponsCardList(),
                new Func2<Model1<CardGiftGroupBean>, Model1<CardCouponGroupBean>, Model1<List<CardInfoBean>>>() {
                    @Override
                    public Model1<List<CardInfoBean>> call(Model1<CardGiftGroupBean> cardGiftGroupBeanModel1, Model1<CardCouponGroupBean> cardCouponGroupBeanModel1) {
                        // A failed response is passed on as it is, so its code and message reach the
                        // subscriber. Otherwise the merged result is marked 200.
                        if (cardGiftGroupBeanModel1.getHttp_code() != 200) return (Model1) cardGiftGroupBeanModel1;
                        // The gift response is checked first, so when both fail only the gift
                        // response's code and message are passed on.
                        if (cardCouponGroupBeanModel1.getHttp_code() != 200) return (Model1) cardCouponGroupBeanModel1;
                        Model1<List<CardInfoBean>> model1 = new Model1<>();
                        model1.setHttp_code(200);
                        model1.setData(getCardInfoList(cardGiftGroupBeanModel1.getData(), cardCouponGroupBeanModel1.getData()));
                        return model1;
                    }
                }).subscribe(new ApiSubscriber1<List<CardInfoBean>>() {
            @Override
            public void onNext(String s, Model1<List<CardInfoBean>> cardInfoBeanModel1) {
                // A success with null data leaves the list unchanged but still hides the loading
                // view.
                if (cardInfoBeanModel1 != null && cardInfoBeanModel1.getData() != null)
                    mView.getCardListSuccess(cardInfoBeanModel1.getData());
                mView.hideLoadingView();
            }

            @Override
            public void onError(int http_code, String error_message) {
                // Both callbacks hide the loading view, whether the result is a success or a
                // failure.
                mView.showToast(error_message);
                mView.hideLoadingView();
            }

        });
        // Kept in the inherited subscriptions collection with the presenter's other work.
        subscriptions.add(subscription);
    }

    /**
     * Builds the rows in display order. With one gift card and two coupons the list is: -1 header,
     * one type-1 row, -2 header, two type-2 rows, five items in all. If either group is null, the
     * result is an empty list, not a partial one.
     */
    private List<CardInfoBean> getCardInfoList(CardGiftGroupBean cardGiftGroupBean, CardCouponGroupBean cardCouponGroupBean) {
        List<CardInfoBean> cardInfoBeanList = new ArrayList<>();
        if (cardGiftGroupBean == null || cardCouponGroupBean == null) return cardInfoBeanList;

        // The header object stays in cardInfoBean so the branch below can still set its count and
        // right text after it has been added to the list.
        CardInfoBean cardInfoBean = new CardInfoBean();
        cardInfoBean.setType(-1);
        cardInfoBeanList.add(cardInfoBean);

        // The section counts as empty if the count is 0 or the list is empty. A non-zero count
        // with an empty list still takes this branch, and a zero count with items shows none of
        // the items.
        if (cardGiftGroupBean.getGift_count() == 0 || ListUtils.isEmpty(cardGiftGroupBean.getLists())) {
            cardInfoBean.setRightText("查看失效礼品卡");
            // A type 3 row fills the gift section when it has no cards, and the header gets a
            // fixed label instead of a count.
            cardInfoBean = new CardInfoBean();
            cardInfoBean.setType(3);
            cardInfoBeanList.add(cardInfoBean);
        } else {
            cardInfoBean.setNum(cardGiftGroupBean.getGift_count());
            // The right text is the count followed by a unit character; for example, a count of 3
            // gives "3张".
            cardInfoBean.setRightText(cardGiftGroupBean.getGift_count() + "张");
            for (CardGiftBean cgb : cardGiftGroupBean.getLists()) {
                // Each row is added to the list before its fields are set; this works because the
                // list holds the same object that is then filled in.
                cardInfoBean = new CardInfoBean();
                cardInfoBean.setType(1);
                cardInfoBeanList.add(cardInfoBean);

                cardInfoBean.setTitle("礼品卡(面值:" + cgb.getAmount() + "元)");
                // Concatenating with "" turns a null available_amount into the text "null".
                cardInfoBean.setBalance(cgb.getAvailable_amount() + "");
                // use_end is taken as seconds, and multiplying by 1000L in long arithmetic gives
                // milliseconds for Date; for example, 86400 becomes 86400000, one day after the
                // epoch.
                cardInfoBean.setTime("有效期至:" + dateFormat.format(new Date(cgb.getUse_end() * 1000L)));
            }
        }

        // The coupon header is added in every case, even when the gift section was empty.
        cardInfoBean = new CardInfoBean();
        cardInfoBean.setType(-2);
        cardInfoBeanList.add(cardInfoBean);
        // Uses the same empty test as for gifts, with total and the data list; a type 4 row marks
        // an empty coupon section.
        if (cardCouponGroupBean.getTotal() == 0 || ListUtils.isEmpty(cardCouponGroupBean.getData())) {
            cardInfoBean.setRightText("查看失效优惠券");
            cardInfoBean = new CardInfoBean();
            cardInfoBean.setType(4);
            cardInfoBeanList.add(cardInfoBean);
        } else {
            cardInfoBean.setNum(cardCouponGroupBean.getTotal());
            cardInfoBean.setRightText(cardCouponGroupBean.getTotal() + "张");
            for (CardCouponBean ccb : cardCouponGroupBean.getData()) {
                cardInfoBean = new CardInfoBean();
                cardInfoBean.setType(2);
                cardInfoBeanList.add(cardInfoBean);

                cardInfoBean.setTitle(ccb.getTitle());
                // Coupon rows carry a logo icon but no balance, unlike gift rows.
                cardInfoBean.setIcon(ccb.getLogo());
                cardInfoBean.setTime("有效期至:" + dateFormat.format(new Date(ccb.getEnd_time() * 1000L)));
            }
        }

        return cardInfoBeanList;
    }
}
