/*
 * Shows a short list of featured entries, with the first entry drawn as a tall image with a
 * flash-sale countdown and the rest as shorter images with no labels. The constructor and
 * updateData replace the whole list, and binding reads it by position. The first entry's product
 * drives two countdown timers held in fields. When the start countdown finishes, it relabels the
 * tip and launches an end countdown. Each launch cancels both timers first, so at most one runs at
 * a time, and onDestroy cancels whichever is still running.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.FlashKillProductModel;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.main.ui.tools.PageJumpUtils;
import com.dratavia.park.main.ui.tools.ShopViewType;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShopOnePlusNContentAdapter extends BaseSubAdapter {

    /**
     * The adapter's own list, refilled in place by the constructor and updateData. Later changes
     * to the caller's list show only after updateData.
     */
    List<SpecialBean> mFeatureds = new ArrayList<>();
    Context mContext;
    int itemWidth;

    public ShopOnePlusNContentAdapter(Context context, LayoutHelper layoutHelper, List<SpecialBean> list) {
        super(context, layoutHelper, 3);
        this.mContext = context;

        mFeatureds.clear();
        mFeatureds.addAll(list);
        // Half the device width is the image width. For a 1080 px device this gives 540, so the
        // first entry is 540x607 (540*9/8 = 607.5, truncated) and the others are 540x303 (540*9/16
        // = 303.75).
        itemWidth = DensityUtils.getDeviceWidth(mContext)/2;
    }

    /**
     * Every position reports view type TYPE_WONDERFUL_CONTENT, so one holder can be rebound at any position. That is
     * why the bind code sets the visibility of both labels in every branch.
     */
    @Override
    public int getItemViewType(int position) {
        return ShopViewType.TYPE_WONDERFUL_CONTENT;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All positions inflate the same item layout, because getItemViewType never varies.
        partView = mLayoutInflater.inflate(R.layout.shop_oneplus_content_item, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }


    @Override
    public void onBindViewHolder(BaseSubViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast relies on the item sitting in a VirtualLayoutManager.
        VirtualLayoutManager.LayoutParams lp = (VirtualLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Only the first item gets a 1 px right margin. The else branch resets the margin because
        // a holder that once held position 0 can be reused at another position.
        if (position == 0){
            lp.rightMargin = 1;
        } else {
            lp.rightMargin = 0;
        }
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {
        ParkFrescoImageView ivImage = (ParkFrescoImageView) holder.itemView.findViewById(R.id.iv_image);
        final TextView tvFlashSaleTime = (TextView) holder.itemView.findViewById(R.id.tv_flash_sale_time);
        TextView tvFlashSaleTip = (TextView) holder.itemView.findViewById(R.id.tv_flash_sale_tip);


        // Positions past the end of the list leave the view as it was.
        if(mFeatureds.size() > position) {
            final SpecialBean featured = mFeatureds.get(position);
            final FlashKillProductModel product = featured.getProduct();
            // With an empty cover URL, the image size and both labels keep whatever the holder
            // last showed, but the click listener below is still set.
            if (!StringUtils.isEmpty(featured.getCover_pic())) {
                if (position==0){
                    ivImage.resize(itemWidth, (int) (itemWidth*9f/8f)).setImageURL(featured.getCover_pic());
                    tvFlashSaleTime.setVisibility(View.VISIBLE);
                    tvFlashSaleTip.setVisibility(View.VISIBLE);

                    //开启第一个倒计时
                    flashSaleTip = tvFlashSaleTip;
                    // startTimer reads entry 0 of the list itself, which is this entry since the
                    // position is 0. Every bind of position 0 restarts the countdown.
                    startTimer(tvFlashSaleTime);

                    if (product!=null) {
                        // Type 1 gets its own label text. Types 0 and 2 share another label, and
                        // type 2 also writes fixed text into the time view. Any other type leaves
                        // the label text from an earlier bind.
                        switch (product.getType()) {
                            case 0:
                                tvFlashSaleTip.setText("距离结束");

                                break;
                            case 1:
                                tvFlashSaleTip.setText("距离开始");
                                break;
                            case 2:
                                tvFlashSaleTip.setText("距离结束");
                                tvFlashSaleTime.setText("已结束");
                                break;
                        }
                    }else {
                        // With no product, startTimer returns before starting a timer, so nothing
                        // writes into these hidden views.
                        tvFlashSaleTime.setVisibility(View.GONE);
                        tvFlashSaleTip.setVisibility(View.GONE);
                    }
                }else{
                    ivImage.resize(itemWidth, (int) (itemWidth*9f/16f)).setImageURL(featured.getCover_pic());
                    // INVISIBLE rather than GONE keeps the label space in the layout of the
                    // shorter items.
                    tvFlashSaleTime.setVisibility(View.INVISIBLE);
                    tvFlashSaleTip.setVisibility(View.INVISIBLE);
                }
            }

            // The listener is replaced on every bind, so a recycled view jumps to the entry it was
            // last bound to.
            holder.itemView.findViewById(R.id.iv_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps for which ViewUtils.isFastClick() returns true are dropped with no jump
                    // and no logging.
                    if (!ViewUtils.isFastClick()) {
                        PageJumpUtils.jumpToPage(mContext, featured.getJump_position());
                        MobclickAgent.onEvent(mContext, "ShoppingMall_choice");
                        // The same event name is logged twice: to MobclickAgent without the jump
                        // position and to PTDataUtil with it.
                        PTDataUtil.addOpenInfo1("ShoppingMall_choice", featured.getJump_position());
                    }

                }
            });
        }
    }

    /**
     * Timers are not touched here. The rebind of position 0 triggered by notifyDataSetChanged
     * restarts them from the new first entry.
     */
    public void updateData(List<SpecialBean> list){
        mFeatureds.clear();
        mFeatureds.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only one of these two timers is non-null at a time. Both write into the time label of the
     * position-0 view.
     */
    private CountDownTimer startTimer;
    private CountDownTimer endTimer;
    /**
     * Set during binding just before startTimer is called, so onFinish normally finds it non-null.
     */
    private TextView flashSaleTip;

    /**
     * Cancels both timers before creating a new one, so repeated binds do not leave several
     * countdowns writing to the same label.
     */
    private void startTimer(final TextView tvFlashSaleTime) {
        if(startTimer!=null){
            startTimer.cancel();
            startTimer = null;
        }
        if(endTimer!=null){
            endTimer.cancel();
            endTimer = null;
        }

        // The list must not be empty here, or get(0) throws. A null product leaves no timer
        // running.
        final FlashKillProductModel model = mFeatureds.get(0).getProduct();
        if (model==null) return;
        // start_time must be a numeric string, or Long.valueOf throws NumberFormatException. The
        // converted value becomes the countdown length in milliseconds.
        long time= DecimalUtil.timestampToTime(Long.valueOf(model.getStart_time()));

        // Ticks once a second until the start time is reached.
        startTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds. For
                // example, 90061000 ms gives 1 day (90061000/86400000), 25 % 24 = 1 hour, 1501 %
                // 60 = 1 minute and 90061 % 60 = 1 second.
                int day = Math.round(millisUntilFinished / (24 * 3600 * 1000));
                int hours = Math.round(millisUntilFinished / (60 * 60 * 1000) % 24);
                int min = Math.round(millisUntilFinished / (60 * 1000) % 60);
                int sec = Math.round(millisUntilFinished / 1000 % 60);
                String val = day + "天" + DecimalUtil.timeFormat(hours) + "小时" + DecimalUtil.timeFormat(min) + "分" + DecimalUtil.timeFormat(sec) + "秒";
                tvFlashSaleTime.setText(val);
            }

            @Override
            public void onFinish() {
                if (flashSaleTip != null) {
                    flashSaleTip.setText("距离结束");
                }
                // Hands over to the end countdown, using the same product and the same label.
                setEndTimer(model, tvFlashSaleTime);
            }
        }.start();
    }


    /**
     * Works like startTimer but counts down to end_time, and it is reached only from the start
     * timer's onFinish.
     */
    private void setEndTimer(FlashKillProductModel model, final TextView tvFlashSaleTime) {
        if(startTimer!=null){
            startTimer.cancel();
            startTimer = null;
        }
        if(endTimer!=null){
            endTimer.cancel();
            endTimer = null;
        }

        // end_time must also be a numeric string, or Long.valueOf throws.
        final long time= DecimalUtil.timestampToTime(Long.valueOf(model.getEnd_time()));

        endTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Uses the same breakdown as the start countdown.
                int day = Math.round(millisUntilFinished / (24 * 3600 * 1000));
                int hours = Math.round(millisUntilFinished / (60 * 60 * 1000) % 24);
                int min = Math.round(millisUntilFinished / (60 * 1000) % 60);
                int sec = Math.round(millisUntilFinished / 1000 % 60);
                String val = day + "天" + DecimalUtil.timeFormat(hours) + "小时" + DecimalUtil.timeFormat(min) + "分" + DecimalUtil.timeFormat(sec) + "秒";
                tvFlashSaleTime.setText(val);
            }

            // Nothing follows the end countdown, so the text from its last tick stays on screen.
            @Override
            public void onFinish() {

            }
        }.start();

    }

    /**
     * Each timer is nulled after it is cancelled, so a second call does nothing.
     */
    public void onDestroy(){
        if(startTimer!=null){
            startTimer.cancel();
            startTimer = null;
        }
        if(endTimer!=null){
            endTimer.cancel();
            endTimer = null;
        }
    }

}
