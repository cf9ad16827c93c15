/*
 * Drives a single row that shows either rolling headline titles or one bargain message.
 * updateGrowHeadLines and updateBargainNews set the mode and data and update any views already
 * found. onBindViewHolderWithOffset looks up the views again on each bind and redraws for the
 * current mode. In bargain mode, a positive countdown starts a CountDownTimer that rewrites the
 * message every 50 ms and posts a shop refresh event when it ends. A zero or negative countdown
 * shows the people count instead. Switching modes and onDestroy cancel any running timer.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.GrowHeadline;
import com.dratavia.park.main.ui.tools.PageJumpUtils;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.product.model.model.BargainNews;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.VerticalScrollTextView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * A single row that shows either rolling headline titles (TYPE_GROW_NEWS) or one bargain message
 * (TYPE_BARGAIN_NEWS). The mode comes from whichever update method ran last.
 */
public class ShopGrowNewsAdapter extends BaseSubAdapter{

    private  int itemType; //items的类型不同

    /**
     * These view fields point at the most recently bound row. They stay null until the first bind,
     * which is why the update methods check them first.
     */
    ImageView ivNews;
    TextView tvBargain;

    Context mContext;
    VerticalScrollTextView mScrollTextView;

    /**
     * Guards the one-time setup of the scroll text. The bind resets it so setup is repeated on the
     * views it has just found.
     */
    boolean alreadyInit = false;

    private List<GrowHeadline> mGrowHeadlines = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private CountDownTimer countDownTimer;
    private BargainNews bargainNews;

    public ShopGrowNewsAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper, 1);
        this.mContext = context;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.shop_grow_part, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // The views are looked up on every bind because the holder can be a different or recycled
        // instance.
        ivNews = (ImageView) holder.itemView.findViewById(R.id.iv_news);
        mScrollTextView = (VerticalScrollTextView) holder.itemView.findViewById(R.id.vstv_grow_news);
        tvBargain = (TextView) holder.itemView.findViewById(R.id.tv_bargain_news);

        if(itemType == ShopViewType.TYPE_BARGAIN_NEWS){ //砍价资讯的展示
            updateBargainNewsView();
            // The listener reads the bargainNews field when tapped, so it follows the latest data
            // without being reattached.
            tvBargain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageJumpUtils.jumpToPage(mContext , bargainNews.getJump_position());
                }
            });

        }else if(itemType == ShopViewType.TYPE_GROW_NEWS){
            alreadyInit = false;
            initGrowHeaderLines();
            mScrollTextView.setVisibility(View.VISIBLE);
            // The check avoids restarting a scroll already in progress when the same row is bound
            // again.
            if(!mScrollTextView.isScrolling()) {
                mScrollTextView.startAutoScroll();
            }
        }

    }

    public void updateGrowHeadLines(List<GrowHeadline> list) {

        itemType = ShopViewType.TYPE_GROW_NEWS;
        // The list reference itself is stored, and the click handler reads it later. titleList is
        // a copy of the titles taken now, so changes to the caller's list after this call affect
        // clicks but not the displayed text.
        this.mGrowHeadlines = list;
        titleList.clear();
        if(list != null) {
            for (GrowHeadline headline : list) {
                titleList.add(headline.getTitle());
            }
        }

        if(ivNews != null) {
            ivNews.setImageResource(R.drawable.img_homepage_headlines);
        }

        // initGrowHeaderLines does nothing when setup already happened, so setTextList is repeated
        // here to push the new titles into an already-initialised view.
        if(mScrollTextView != null) {
            initGrowHeaderLines();
            mScrollTextView.setVisibility(View.VISIBLE);
            mScrollTextView.setTextList(titleList);
            mScrollTextView.startAutoScroll();
        }

        //释放倒计时时间
        releaseCountdownTime();
        //切换到资讯视图
        if (tvBargain != null){
            tvBargain.setText(null);
            tvBargain.setVisibility(View.GONE);
        }
    }

    private void initGrowHeaderLines() {
        // The fixed timings are 3000 ms on each title and a 300 ms transition.
        if (!alreadyInit ){
            alreadyInit = true;

            ivNews.setImageResource(R.drawable.img_homepage_headlines);
            mScrollTextView.setTextStillTime(3000L);
            mScrollTextView.setAnimTime(300L);
            mScrollTextView.setTextList(titleList);
            mScrollTextView.setOnItemClickListener(new VerticalScrollTextView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Rapid repeat taps return early and open no page.
                    if (ViewUtils.isFastClick()){
                        return;
                    }
                    // The bounds check covers a list shorter than the titles shown. For example,
                    // if the scroll view still shows an index from an older, longer list, the tap
                    // is ignored.
                    if (position < mGrowHeadlines.size() && mGrowHeadlines.get(position) != null){
                        GrowHeadline growHeadline = mGrowHeadlines.get(position);
                        PageJumpUtils.jumpToPage(mContext , growHeadline.getJump_position());

                        MobclickAgent.onEvent(mContext, "ShoppingMall_news");
                        PTDataUtil.addOpenInfo1("ShoppingMall_news" , growHeadline.getJump_position());
                    }
                }
            });
        }
    }

    public void updateBargainNews(BargainNews data) {
        itemType = ShopViewType.TYPE_BARGAIN_NEWS;
        this.bargainNews = data;
        // Any running timer is cancelled first, so new data with a positive countdown starts a
        // fresh timer in updateBargainNewsView.
        releaseCountdownTime();
        updateBargainNewsView();
    }

    private void updateBargainNewsView() {
        if(mScrollTextView != null) { //停止轮播文字
            mScrollTextView.setVisibility(View.GONE);

            // Stopping the scroll as well as hiding it keeps the scroll text from running while it
            // is hidden.
            if(mScrollTextView.isScrolling()) {
                mScrollTextView.stopAutoScroll();
            }
        }

        if(ivNews != null) {
            ivNews.setImageResource(R.drawable.img_homepage_headlines_04);
        }

        if(tvBargain != null) {
            tvBargain.setVisibility(View.VISIBLE);
            //处理时间
            long countdown_seconds = bargainNews.getCountdown_seconds();
            String title =bargainNews.getTitle();

            // A running timer is left alone, so rebinding the row does not restart the countdown.
            // Only updateBargainNews, which releases it first, restarts it.
            if(countdown_seconds>0){
                if (countDownTimer == null){
                    startCuntDown(countdown_seconds);
                }
            }else{
                releaseCountdownTime();
                int people_num = bargainNews.getPeople_num();
                // Without a countdown, the placeholder in the title is replaced with the people
                // count. For example, people_num 12 turns "{{!people_num!}} joined" into "12
                // joined".
                tvBargain.setText(title.replace("{{!people_num!}}", String.valueOf(people_num)));
            }
        }
    }

    //倒计时
    public void startCuntDown(long countdown_seconds1){
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
        /* 读秒的效果 */
        countDownTimer = new CountDownTimer(countdown_seconds1*1000,50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining ms into hours mod 24, minutes, seconds and hundredths. For
                // 3723450 ms the parts are 1, 2, 3 and 45, each passed through
                // DecimalUtil.timeFormat and joined with ":".
                String naviUhmp = DecimalUtil.timeFormat(Math.round((millisUntilFinished/(1000 * 60 * 60)%24)))+ ":" +
                        DecimalUtil.timeFormat( Math.round((millisUntilFinished / (60 * 1000) % 60))) + ":" +
                        DecimalUtil.timeFormat(Math.round((millisUntilFinished / (1000) % 60))) + ":" +
                        DecimalUtil.timeFormat(Math.round((millisUntilFinished % 1000 / 10)));
                // Each tick rebuilds from the raw title, so the placeholder is always available to
                // replace.
                final String timeString = bargainNews.getTitle().replace("{{!countdown_seconds!}}", naviUhmp);
                tvBargain.setText(timeString);
            }

            @Override
            public void onFinish() {

                //刷新商城商品
                EventBusUtils.post("", "event_refresh_shop_products");
            }
        };
        countDownTimer.start();
    }

    private void releaseCountdownTime() {
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * Call this when the host is destroyed so no timer keeps ticking against detached views.
     */
    public void onDestroy() {
        releaseCountdownTime();
    }

}
