/*
 * Fetches the user's collected cards and, on demand, the state of one item on a card.
 * getCardCollect stores the product list it receives in mProducts. getHBState looks up a qrcode id
 * in that stored list by position, so it returns early until a card load has succeeded. Both
 * requests show the loading indicator and hide it in either callback, but a refresh load neither
 * shows nor hides it.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.FavoritesActivityContract;
import com.dratavia.park.me.model.entity.CollectModel;
import com.dratavia.park.me.model.entity.FavoriteProduct;
import com.dratavia.park.me.model.entity.HBState;
import com.dratavia.park.retrofit.model.WXModel;
import com.dratavia.park.retrofit.subscriber.ApiWXSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FavoritesActivityPresenter extends
		BasePresenter<FavoritesActivityContract.View, FavoritesActivityContract.Interactor> {
	/**
	 * Last product list delivered by getCardCollect. It is replaced whole on every successful load
	 * and read by position in getHBState.
	 */
	private List<FavoriteProduct> mProducts;

	@Inject
	public FavoritesActivityPresenter(FavoritesActivityContract.View view,
			FavoritesActivityContract.Interactor iinteractor) {
		super(view, iinteractor);
	}

	/**
	 * Each flag is sent as 1 for true and 0 for false, so own=true and notOwn=false become
	 * getCollect(1, 0). The refresh test guards both the show and the hide calls, which keeps them
	 * paired.
	 */
	public void getCardCollect(final boolean own, final boolean notOwn,
			final boolean refresh) {
		if (!refresh)
			mView.showLoading();
		subscriptions.add(mInteractor.getCollect(own ? 1 : 0, notOwn ? 1 : 0)
				.subscribe(
						new ApiWXSubscriber<CollectModel<List<FavoriteProduct>>>() {

							@Override
							public void onError(int code, String msg) {
								mView.showLoadFail(msg);
								if (!refresh)
									mView.hideLoading();
							}

							@Override
							public void onNext(
									String o,
									CollectModel<List<FavoriteProduct>> model) {
								if (!refresh)
									mView.hideLoading();
								mProducts = model.getData();
								mView.loadCardSuccess(mProducts,
										model.getTotal_card(),
										model.getTotal_own());
							}
						}));
	}


	/**
	 * Example: productIndex 2 and pagerIndex 0 read
	 * mProducts.get(2).getHb().get(0).getQrcode_id(). A null list, product, item list or item
	 * leaves the id at 0.
	 */
	public void getHBState(final int productIndex, final int pagerIndex) {
		FavoriteProduct product;
		int qrcode_id = 0;
		if (mProducts != null
				&& (product = mProducts.get(productIndex)) != null
				&& product.getHb() != null && product.getHb().get(pagerIndex) != null) {
			qrcode_id = product.getHb().get(pagerIndex).getQrcode_id();
		}

		// An id of 0 is treated as nothing to query, so the method returns before the loading
		// indicator is shown and the view gets no callback.
		if (qrcode_id == 0){
			return;
		}

		mView.showLoading();
		subscriptions.add(mInteractor.getHBState(qrcode_id).subscribe(
				new ApiWXSubscriber<WXModel<HBState>>() {

					@Override
					public void onNext(String o, WXModel<HBState> model) {
						mView.hideLoading();
						// Both indexes are passed back unchanged so the view can apply the state
						// to the product and page it asked about.
						mView.getStateSuccess(productIndex, pagerIndex,
								model.getData());
					}

					@Override
					public void onError(int code, String msg) {
						mView.hideLoading();
						mView.showLoadFail(msg);
					}
				}));
	}

	private CollectModel<List<FavoriteProduct>> data() {
		CollectModel<List<FavoriteProduct>> b = new CollectModel<List<FavoriteProduct>>();
		b.setTotal_card(150);
		b.setTotal_own(145);
		List<FavoriteProduct> ps = new ArrayList<FavoriteProduct>();
		for (int i = 0; i < 10; i++) {
			FavoriteProduct p = new FavoriteProduct();
			p.setSort(i + 1);
			p.setIs_own(1);
			p.setOwn_num(i);
			p.setColours("http://assets-dev.example//file//a9db337daa2d7ca07dc2be478ec905cc884edd89.png");
			p.setIp_image("http://assets-dev.example//file//2a7b1fa26cd2209900ea5b880606c1026d83017d.png");
			p.setThumb("https:\\/\\/images.example\\/\\/file\\/\\/cc7a333a39df82e0e2c159706757b4e797819353.jpg");
			p.setIs_new(1);
			ps.add(p);
			List<FavoriteProduct.HB> hbs = new ArrayList<FavoriteProduct.HB>();
			for (int j = 0; j < 6; j++) {
				FavoriteProduct.HB h = new FavoriteProduct.HB();
				h.setCreate_time(System.currentTimeMillis());
				h.setMoney("2.29");
				hbs.add(h);
			}
			p.setHb(hbs);
		}
		b.setData(ps);
		return b;
	}

	private HBState hbState(int stateCode) {
		HBState state = new HBState();
		state.setState(stateCode + 1);
		return state;
	}
}
