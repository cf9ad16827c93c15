/*
 * Shows the user's messages in a list that loads more pages on demand, and opens the page or
 * screen each message points to when a row is tapped. Once injection has supplied mPresenter,
 * onViewCreated builds the adapter and the load-more listener, then asks the presenter for the
 * first page. The contract's View callbacks below handle the outcome: they replace or extend the
 * adapter rows, switch load-more on or off, or swap the list for a failure panel. Tapping that
 * panel asks for the first page again.
 */
package com.dratavia.park.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.bargain.ui.activity.BargainActivity;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.ui.activity.EvaluateDetailActivity;
import com.dratavia.park.me.ui.activity.InviteFriendActivity;
import com.dratavia.park.me.ui.activity.MemberInfoActivity;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.park.me.ui.activity.MyMemberActivity;
import com.dratavia.park.me.ui.activity.MyPointActivity;
import com.dratavia.park.message.contract.MessageCenterContract;
import com.dratavia.park.message.di.component.DaggerMessageCenterComponent;
import com.dratavia.park.message.di.module.MessageCenterModule;
import com.dratavia.park.message.model.model.MessageCenterBean;
import com.dratavia.park.message.presenter.MessageCenterPresenter;
import com.dratavia.park.message.ui.adapter.MessageCenterListAdapter;
import com.dratavia.park.order.ui.activity.MyOrderPartActivity;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.web.ui.SpecialWebActivity;
import com.dratavia.park.widgets.LoadMoreFooterView;

import java.util.List;

/**
 * 消息中心
 */
public class MessageCenterActivity extends PTNavMVPActivity<MessageCenterPresenter> implements MessageCenterContract.View {

    /**
     * The swipe_target and swipe_load_more_footer ids are the ones SwipeToLoadLayout looks up to
     * find its scrolling child and its footer.
     */
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvPointsList;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.iv_load_failed)
    ImageView ivLoadFailed;
    @BindView(R.id.tv_load_failed)
    TextView tvLoadFailed;
    @BindView(R.id.rl_load_failed)
    RelativeLayout rlLoadFailed;

    /**
     * Starts with no data in initView and is then filled by replaceAll for a first page or addAll
     * for a later page.
     */
    private MessageCenterListAdapter adapter;

    @Override
    protected void injectComponent() {
        DaggerMessageCenterComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .messageCenterModule(new MessageCenterModule(MessageCenterActivity.this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // initView has to run before the request so that the adapter and the load-more listener
        // exist before any result callback uses them.
        initView();
        mPresenter.getMessageCenter();
    }

    private void initView() {
        // The click listener turns a message's location type and action into an Intent; a null
        // data list is passed because rows only arrive through the success callbacks.
        adapter = new MessageCenterListAdapter(this, null, new MessageCenterListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, MessageCenterBean messageCenterBean) {
                // Stays null for an unknown location type or an unmatched local action, so that
                // tap opens nothing.
                Intent intent = null;
                // 跳转h5 或者跳转原生页面
                if ("h5".equals(messageCenterBean.getLocation_type())) {
                    // An h5 message opens SpecialWebActivity; the url extra is added only when the
                    // action text is non-empty.
                    intent = new Intent();
                    intent.setClass(MessageCenterActivity.this, SpecialWebActivity.class);
                    if (!TextUtils.isEmpty(messageCenterBean.getLocation_action())) {
                        intent.putExtra("url", messageCenterBean.getLocation_action());
                    }
                } else if ("local".equals(messageCenterBean.getLocation_type())) {
                    // custom_field carries the ids the target screens receive, so each case checks
                    // it for null before reading from it.
                    MessageCenterBean.MessageCustomField custom_field = messageCenterBean.getCustom_field();
                    switch (messageCenterBean.getLocation_action()) {
                        case "order_detail":
                            // 订单详情
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, OrderDetailActivity.class);
                            //需要的参数 订单id
                            if (custom_field != null && !TextUtils.isEmpty(custom_field.getOrder_id())) {
                                // The order id arrives as text and is passed as an Integer, so
                                // "1024" becomes 1024; a non-numeric value makes Integer.valueOf
                                // throw NumberFormatException.
                                intent.putExtra("order_id", Integer.valueOf(custom_field.getOrder_id()));
                            }
                            break;
                        case "integral_detail":
                            // 积分明细
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, MyPointActivity.class);
                            break;
                        case "member_detail":
                            // 会员详情
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, MyMemberActivity.class);
                            break;
                        case "evaluate_detail":
                            //评论详情
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, EvaluateDetailActivity.class);
                            if (custom_field != null)
                                intent.putExtra("comment_id", custom_field.getComment_id());
                            break;
                        case "article_detail":
                            //cms详情
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, ArticleDetailActivity.class);
                            if (custom_field != null)
                                intent.putExtra("article_id", "" + custom_field.getArticle_id());
                            break;
                        case "product_detail":
                            //产品详情
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, ProductDetailActivity.class);
                            if (custom_field != null)
                            intent.putExtra("product_id", "" + custom_field.getProduct_id());
                            break;

                        case "wait_evaluate_order_list":
                            //待评价订单列表
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, MyOrderPartActivity.class);
                            intent.putExtra("order_state", 5);
                            break;
                        case "coupon_list":
                            //优惠券
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, MyCardBagActivity.class);
                            break;
                        case "invitation_friends":
                            //前往邀请好友
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, InviteFriendActivity.class);
                            break;
                        case "member_edit":
                            //前往修改成员资料
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, MemberInfoActivity.class);
                            break;
                        case "activity_detail":
                            //活动详情
                            intent = new Intent();
                            intent.setClass(MessageCenterActivity.this, ActivitiesDetailActivity.class);
                            if (custom_field != null)
                                intent.putExtra("activity_id", custom_field.getActivity_id());
                            break;
                        case "bargain":
                        	intent = new Intent();
                        	intent.setClass(MessageCenterActivity.this, BargainActivity.class);
                        	if (custom_field != null)
                        	    intent.putExtra("id",custom_field.getBargain_id());
                        	break;
                        // Any local action not listed here leaves intent null.
                        default:
                            break;
                    }
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
        rvPointsList.setAdapter(adapter);
        swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page's result comes back through getMoreSuccess, noMoreData or
                // showErrorToast, and each of them stops the loading-more state.
                mPresenter.getMoreMessage();
            }
        });
        // The failure panel stays hidden until showEmptyView or showNoNetView is called.
        rlLoadFailed.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_load_failed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_load_failed:
                // Asks for the first page again; getMessageSuccess then replaces all rows, so a
                // retry never duplicates rows.
                mPresenter.getMessageCenter();
                break;
            default:
                break;
        }
    }

    @Override
    public void getMessageSuccess(List<MessageCenterBean> list) {
        // Shows the list again, because showEmptyView or showNoNetView may have hidden it before
        // this retry succeeded.
        swipeRefresh.setVisibility(View.VISIBLE);
        rlLoadFailed.setVisibility(View.GONE);
        // A page shorter than everypage is treated as the last one. With everypage 10 and 7 items,
        // load-more is turned off and a marker row is appended, so the adapter shows 8 rows; an
        // empty list shows only the marker.
        if (list.size() < mPresenter.everypage) {
            swipeRefresh.setLoadMoreEnabled(false);
            MessageCenterBean dataBean = new MessageCenterBean();
            // The marker row has id -1 and is marked read.
            dataBean.setId(-1);
            dataBean.setTitle("没有更多了");
            dataBean.setRead(true);
            // The marker is added to the list that was passed in, so that list must accept
            // additions.
            list.add(dataBean);
        } else {
            swipeRefresh.setLoadMoreEnabled(true);
        }
        adapter.replaceAll(list);
    }

    @Override
    public void getMoreSuccess(List<MessageCenterBean> list) {
        // Stops the loading-more state before the new rows are added.
        swipeRefresh.setLoadingMore(false);
        // Uses the same last-page rule and the same id -1 marker as getMessageSuccess, but takes
        // its title from a string resource.
        if (list.size() < mPresenter.everypage) {
            swipeRefresh.setLoadMoreEnabled(false);
            MessageCenterBean dataBean = new MessageCenterBean();
            dataBean.setId(-1);
            dataBean.setTitle(getString(R.string.no_more_loadind));
            dataBean.setRead(true);
            list.add(dataBean);
        } else {
            swipeRefresh.setLoadMoreEnabled(true);
        }
        // Appends after the rows already shown instead of replacing them.
        adapter.addAll(list);
    }

    @Override
    public void noMoreData() {
        // Only ends the loading state; the load-more setting stays as the last success callback
        // left it.
        swipeRefresh.setLoadingMore(false);
    }

    @Override
    public void showErrorToast(String error) {
        swipeRefresh.setLoadingMore(false);
        // An empty error text is replaced by the generic no-network message.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(error) ? getString(R.string.no_network_tips) : error);
    }

    @Override
    public void showEmptyView(int resId) {
        // Replaces the whole list with the failure panel, showing the given message and a fixed
        // image.
        swipeRefresh.setVisibility(View.GONE);
        rlLoadFailed.setVisibility(View.VISIBLE);
        tvLoadFailed.setText(getString(resId));
        ivLoadFailed.setImageResource(R.drawable.img_120_no_comment);
        ivLoadFailed.setClickable(false);
    }

    @Override
    public void showNoNetView() {
        // Sets no image, so the panel keeps whatever image it already shows.
        swipeRefresh.setVisibility(View.GONE);
        rlLoadFailed.setVisibility(View.VISIBLE);
        tvLoadFailed.setText(getString(R.string.no_network_click_again));
        ivLoadFailed.setClickable(true);
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }
}
