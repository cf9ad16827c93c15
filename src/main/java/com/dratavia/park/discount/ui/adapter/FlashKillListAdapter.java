/*
 * Drives a RecyclerView of promotion products whose rows show a countdown or remaining stock, a
 * progress bar and an action button that depends on state. A single one-second RxJava interval,
 * started by the first non-empty addAll, calls every registered OnTimeListener on the main thread.
 * Each bound product holder registers one listener, which recomputes its model's interval text
 * with setActivityTimeProgress and then repaints the row with setReFreshTime. onBindItem removes a
 * recycled holder's previous listener before adding a new one. destroy stops the timer and drops
 * all listeners.
 */
package com.dratavia.park.discount.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.discount.model.model.FlashKillListModel;
import com.dratavia.park.discount.ui.activity.FlashKillDetailActivity;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.ProgressTextView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FlashKillListAdapter extends BaseAdapter<FlashKillListModel, BaseViewHolder> {

    /**
     * View types come straight from FlashKillListModel.getState(): state 1 is a product row and
     * state 2 a footer.
     */
    private static final int FLASH_KILL_LIST_CONTENT = 1;//商品列表
    private static final int FLASH_KILL_LIST_FOOTER = 2;//尾部
    /**
     * Holds the last value from either percent helper. Each helper overwrites it and returns it,
     * so nothing depends on it between calls.
     */
    private float percent;
    /**
     * Set from the model on every product bind. It chooses between the act-type 1 and act-type 5
     * branches in both refresh methods.
     */
    private int actType;
    /**
     * Holds one entry per bound product holder. The timer walks this list each second, and only
     * onBindItem and destroy change it.
     */
    private List<OnTimeListener> listeners = new ArrayList<>();
    /**
     * Non-null while the interval timer runs. addAll checks it so that at most one timer exists,
     * and destroy resets it to null.
     */
    private Subscription subscription = null;

    /**
     * Callback a product holder registers so that it is refreshed on each timer tick.
     */
    private interface OnTimeListener {
        void onTime();
    }

    public FlashKillListAdapter(Context context, List<FlashKillListModel> items) {
        super(context, items);
    }


    @Override
    public void addAll(List<FlashKillListModel> items) {
        // super.addAll runs first so getItems already includes the new items when deciding whether
        // to start the timer. An empty first load starts nothing, and a later non-empty load does.
        // After destroy, the next non-empty addAll starts a fresh timer.
        super.addAll(items);

        //定时器只需要一个
        if(subscription == null && getItems() != null && !getItems().isEmpty()) {
            // Ticks are produced on the computation scheduler but delivered on the main thread, so
            // listeners can update views directly. The first tick arrives one second after
            // subscribing.
            subscription = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            for (OnTimeListener listener : listeners) {
                                listener.onTime();
                            }
                        }
                    });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any state other than 1 or 2 gives view type 0. That type gets a plain BaseViewHolder
        // with the item layout, and onBindItem leaves it untouched.
        if (getItem(position).getState() == FLASH_KILL_LIST_CONTENT) {
            return FLASH_KILL_LIST_CONTENT;
        } else if (getItem(position).getState() == FLASH_KILL_LIST_FOOTER) {
            return FLASH_KILL_LIST_FOOTER;
        }
        return 0;
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        if (viewType == FLASH_KILL_LIST_CONTENT) {
            return new FlashKillListViewHolder(view);
        } else if (viewType == FLASH_KILL_LIST_FOOTER) {
            return new FlashKillListFooterViewHolder(view);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, FlashKillListModel item, int position) throws ParseException {

        final FlashKillListModel mFlashKillListModel = item;
        // A null model leaves the holder exactly as its previous binding set it.
        if (mFlashKillListModel == null) return;
        if (getItemViewType(position) == FLASH_KILL_LIST_CONTENT) {
            final FlashKillListViewHolder mFlashKillListViewHolder = (FlashKillListViewHolder) holder;
            if (mFlashKillListModel != null) {

                actType = mFlashKillListModel.getActType();
                // A recycled holder still carries the listener made for its previous model.
                // Removing it first keeps one listener per holder, so the old model stops
                // repainting this row's views.
                if (mFlashKillListViewHolder.mOnTimeListener != null) {
                    listeners.remove(mFlashKillListViewHolder.mOnTimeListener);
                }
                // Interval text must be computed before setReFreshTime, which reads it back
                // through getIntervalTime. Running both here paints the row at once instead of
                // after the first tick, up to a second later.
                setActivityTimeProgress(mFlashKillListModel);
                setReFreshTime(mFlashKillListViewHolder, mFlashKillListModel);

                mFlashKillListViewHolder.mOnTimeListener = new OnTimeListener() {
                    @Override
                    public void onTime() {
                        setActivityTimeProgress(mFlashKillListModel);
                        setReFreshTime(mFlashKillListViewHolder, mFlashKillListModel);
                    }
                };
                listeners.add(mFlashKillListViewHolder.mOnTimeListener);

                if(!StringUtils.isEmpty(mFlashKillListModel.getImage())){
                    mFlashKillListViewHolder.imgProductIcon
                            .resize(600, 600)
                            .setImageURL(mFlashKillListModel.getImage());
                }

                mFlashKillListViewHolder.tvProductName.setText(mFlashKillListModel.getTitle());
                // setFlags replaces the paint's whole flag set with strike-through plus
                // anti-aliasing, so the original price is drawn crossed out.
                mFlashKillListViewHolder.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                mFlashKillListViewHolder.tvPrice.setText("¥ "+ mFlashKillListModel.getOriginal_price());
                mFlashKillListViewHolder.tvActivityPrice.setText("¥ "+ mFlashKillListModel.getStart_price());

                // Tapping the row and tapping the button both open FlashKillDetailActivity. They
                // pass the model's sku_id and the model's own act type, not the actType field.
                mFlashKillListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FlashKillDetailActivity.class);
                        intent.putExtra("sku_id",mFlashKillListModel.getSku_id());
                        intent.putExtra("act_type",mFlashKillListModel.getActType());
                        context.startActivity(intent);
                    }
                });

                mFlashKillListViewHolder.btnActivityType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FlashKillDetailActivity.class);
                        intent.putExtra("sku_id",mFlashKillListModel.getSku_id());
                        intent.putExtra("act_type",mFlashKillListModel.getActType());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Stores display text on the model through setIntervalTime, chosen first by model.getType()
     * and then by actType. A type outside 0 to 2 leaves the text unchanged, and a combination with
     * no matching branch stores an empty string.
     */
    private void setActivityTimeProgress(FlashKillListModel model) {
        if (model != null) {
            String mintervalTime = "";
            String mhours = "";
            String mminutes = "";
            String msends = "";
            long mTime = 0;
            int strHour = 0;
            int strminutes = 0;
            int strsends = 0;
            int day = 0;
            switch (model.getType())
            {
                case 0:
                    if (actType == 1) { //限时抢购
                        // The rest of this branch treats mTime as milliseconds. For example,
                        // 90,061,000 gives 1 day, 1 hour, 1 minute and 1 second through integer
                        // division and the modulo for each unit.
                        mTime = DecimalUtil.timestampToTime(Long.valueOf(model.getEnd_time())) - 1000L;
                        day = Math.round(mTime / (1000 * 60 * 60 * 24));
                        mhours = DecimalUtil.timeFormat(Math.round(mTime / (1000 * 60 * 60) % 24));
                        mminutes = DecimalUtil.timeFormat(Math.round((mTime / (1000 * 60)) % 60));
                        msends = DecimalUtil.timeFormat(Math.round((mTime / (1000)) % 60));
                        // The formatted fields are parsed back to ints only to test whether every
                        // unit is zero.
                        strHour = Integer.valueOf(mhours);
                        strminutes = Integer.valueOf(mminutes);
                        strsends = Integer.valueOf(msends);
                        if (day == 0 && strHour == 0 && strminutes == 0 && strsends == 0) {
                            mintervalTime = "0天00小时00分00秒后结束";
                        } else {
                            mintervalTime = day + "天" + mhours + "小时" + mminutes + "分" + msends + "秒后结束";
                        }
                    } else if (actType == 5) { //商品秒杀
                        // The act-type 5 branch shows remaining stock instead of a clock, so the
                        // text changes only when the model's stock does.
                        mintervalTime = "剩余" + model.getSurplus_stock() + "件";
                    }
                    model.setIntervalTime(mintervalTime);
                    break;

                case 1: //未开始
                    // start_time is a numeric string, and Long.valueOf throws
                    // NumberFormatException if it is not.
                    mTime = Long.valueOf(model.getStart_time());
                    model.setIntervalTime(DecimalUtil.timestampFormat(mTime) + " 开始");
                    break;
                case 2: //结束
                    if (actType == 1) {
                        mTime = Long.valueOf(model.getEnd_time());
                        mintervalTime = DecimalUtil.timestampFormat(mTime) + " 结束";
                    } else if (actType == 5) {
                        mintervalTime = "剩余0件";
                    }
                    model.setIntervalTime(mintervalTime);
                    break;
            }
        }
    }

    /**
     * Sets the button text and color and passes ProgressTextView.onTime a progress fraction, the
     * interval text and a flag. The flag is true only for type 0 rows, and types outside 0 to 2
     * change nothing.
     */
    private void setReFreshTime(final FlashKillListViewHolder mFlashKillListViewHolder, FlashKillListModel mFlashKillListModel) {
        switch (mFlashKillListModel.getType()) {
            case 0:
                if (actType == 1) {  //限时抢购
                    mFlashKillListViewHolder.btnActivityType.setText(context.getResources().getString(R.string.right_now_flash_sale));
                    mFlashKillListViewHolder.tvActivityTime.onTime(setFlashSalePercent(mFlashKillListModel), mFlashKillListModel.getIntervalTime(), true);
                    mFlashKillListViewHolder.btnActivityType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_8B49F6));
                } else if (actType == 5) { //商品秒杀
                    // A running act-type 5 row with no stock left turns grey and shows
                    // done_polished, the same text it shows once ended. Otherwise it shows the
                    // purple right_now_sec_kill style.
                    if (mFlashKillListModel.getSurplus_stock() == 0) {
                        mFlashKillListViewHolder.btnActivityType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
                        mFlashKillListViewHolder.btnActivityType.setText(context.getResources().getString(R.string.done_polished));
                    } else {
                        mFlashKillListViewHolder.btnActivityType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_8B49F6));
                        mFlashKillListViewHolder.btnActivityType.setText(context.getResources().getString(R.string.right_now_sec_kill));
                    }
                    mFlashKillListViewHolder.tvActivityTime.onTime(setSecKillPercent(mFlashKillListModel), mFlashKillListModel.getIntervalTime(), true);
                }
                break;
            case 1:
                mFlashKillListViewHolder.btnActivityType.setText(context.getResources().getString(R.string.not_begun));
                mFlashKillListViewHolder.btnActivityType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
                // Not-started and ended rows always use the time-based fraction, even when actType
                // is 5.
                mFlashKillListViewHolder.tvActivityTime.onTime(setFlashSalePercent(mFlashKillListModel), mFlashKillListModel.getIntervalTime(), false);
                break;
            case 2:
                if (actType == 1) {
                    mFlashKillListViewHolder.btnActivityType.setText(context.getResources().getString(R.string.done_over));
                } else if (actType == 5) {
                    mFlashKillListViewHolder.btnActivityType.setText(context.getResources().getString(R.string.done_polished));
                }
                mFlashKillListViewHolder.btnActivityType.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
                mFlashKillListViewHolder.tvActivityTime.onTime(setFlashSalePercent(mFlashKillListModel), mFlashKillListModel.getIntervalTime(), false);
                break;
        }
    }

    private float setFlashSalePercent(FlashKillListModel mFlashKillListModel) {
        //设置进度条
        long start_time = Long.valueOf(mFlashKillListModel.getStart_time()) * 1000;
        long end_time = Long.valueOf(mFlashKillListModel.getEnd_time()) * 1000;
        long countTotal = end_time - start_time;
        long current_time = System.currentTimeMillis();
        percent = (float) (end_time - current_time) / countTotal;
        return percent;
    }

    private float setSecKillPercent(FlashKillListModel mFlashKillListModel) {
        // Works out to surplus divided by original stock. With 100 original and 25 left, haveStock
        // is 75 and the result is 1 - 0.75 = 0.25.
        int haveStock = mFlashKillListModel.getOriginal_stock() - mFlashKillListModel.getSurplus_stock();
        int countTotal = mFlashKillListModel.getOriginal_stock();
        percent = 1 - ((float) haveStock / countTotal);
        return percent;
    }

    /**
     * The interval never completes on its own, so only this unsubscribe stops it. Clearing
     * listeners also drops every holder reference the list held.
     */
    public void destroy() {
        listeners.clear();
        if(subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // The footer state uses the header layout resource, while every other type, including 0,
        // uses the item layout.
        if (viewType == FLASH_KILL_LIST_CONTENT) {
            return R.layout.layout_flash_kill_list_item;
        } else if (viewType == FLASH_KILL_LIST_FOOTER) {
            return R.layout.layout_flash_kill_list_header;
        }
        return R.layout.layout_flash_kill_list_item;
    }


    /**
     * Besides its bound views, it holds mOnTimeListener, the listener currently registered for it,
     * so that the next bind can remove it from listeners.
     */
    static class FlashKillListViewHolder extends BaseViewHolder {

        @BindView(R.id.img_product_icon)
        ParkFrescoImageView imgProductIcon;

        @BindView(R.id.tv_product_name)
         TextView tvProductName;

        @BindView(R.id.tv_price)
         TextView tvPrice;

        @BindView(R.id.img_price_arrow)
         ImageView imgPriceArrow;

        @BindView(R.id.tv_activity_price)
         TextView tvActivityPrice;

        @BindView(R.id.tv_activity_time)
         ProgressTextView tvActivityTime;

        @BindView(R.id.btn_activity_type)
         Button btnActivityType;
        OnTimeListener mOnTimeListener;

        public FlashKillListViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer rows carry no bound views, and onBindItem writes nothing to them.
     */
    static class FlashKillListFooterViewHolder extends BaseViewHolder {

        public FlashKillListFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
