/*
 * Binds a list of gift card models into a RecyclerView, with one of three row layouts chosen by
 * each model's type: an active card, an expired or used-up card, and a footer that opens
 * GiftCardListActivity. Card rows have a front face and a back face, and a tap flips the row with
 * a Y rotation. The back shows either a consumption list filled through GiftCardConsumptionAdapter
 * or a panel for cards with no consumption. Each model's isBack flag records the face shown, so
 * rebinding a recycled row restores it. Two string preferences act as flip locks, one for active
 * cards and one for expired cards.
 */
package com.dratavia.park.card.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.card.model.model.GiftCardCashModel;
import com.dratavia.park.card.model.model.GiftCardDetailModel;
import com.dratavia.park.card.ui.activity.GiftCardListActivity;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.utils.DecimalUtil;

import java.text.ParseException;
import java.util.List;

public class GiftCardListAdapter extends BaseAdapter<GiftCardDetailModel, BaseViewHolder> {
    /**
     * View type codes. getItemViewType returns them, getViewHolder maps them to holder classes and
     * getLayoutId maps them to layouts, so all three methods must agree on them.
     */
    private static final int GIFT_CARD_NORMAL = 0x100;
    private static final int GIFT_CARD_EXPIRED = 0x101;
    private static final int GIFT_CARD_FOOTER = 0x102;

    public GiftCardListAdapter(Context context, List<GiftCardDetailModel> list) {
        super(context, list);
    }

    /**
     * Maps model types 1, 2 and 3 to the three codes. Any other value, for example 0 or 4, falls
     * back to the active-card row.
     */
    @Override
    public int getItemViewType(int position) {
        // model type: 1 normal, 2 expired, 3 footer
        int type = getItem(position).getType();
        if (type == 1) {
            return GIFT_CARD_NORMAL;
        } else if (type == 2) {
            return GIFT_CARD_EXPIRED;
        } else if (type == 3) {
            return GIFT_CARD_FOOTER;
        }
        return GIFT_CARD_NORMAL;
    }

    /**
     * The plain BaseViewHolder fallback is never reached through getItemViewType, which only
     * returns the three codes.
     */
    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        if (viewType == GIFT_CARD_NORMAL) {
            return new GiftCardNormalViewHolder(view);
        } else if (viewType == GIFT_CARD_EXPIRED) {
            return new GiftCardExpiredViewHolder(view);
        } else if (viewType == GIFT_CARD_FOOTER) {
            return new GiftCardFooterViewHolder(view);
        }
        return new BaseViewHolder(view);
    }

    /**
     * Rebuilds the back face on every bind. It empties llBackParent, inflates a fresh back layout
     * chosen by whether the card has consumption records, and creates a new
     * GiftCardConsumptionAdapter. Listeners, adapters and back views from an earlier bind of a
     * recycled holder are replaced this way. Last, it shows the face recorded by model.isBack().
     */
    @Override
    public void onBindItem(final BaseViewHolder holder, GiftCardDetailModel model, int position) throws ParseException {
        if (model == null) {
            return;
        }
        // Recomputes the view type from position, so each cast below matches the holder
        // getViewHolder built for the same code.
        switch (getItemViewType(position)) {
            case GIFT_CARD_NORMAL:
                final GiftCardNormalViewHolder normalViewHolder = (GiftCardNormalViewHolder) holder;
                // Without this, getChildAt(0) in the restore branch below would return a back
                // layout left from an earlier bind.
                normalViewHolder.llBackParent.removeAllViews();//先移除这个view 防止下面加多了
                normalViewHolder.tvGiftCardSum.setText("礼品卡(面值:" + model.getAmount() + "元)");
                // use_end is parsed as a long timestamp; a non-numeric value makes Long.valueOf
                // throw NumberFormatException.
                normalViewHolder.tvGiftCardValidity.setText("有效期至:" + DecimalUtil.timestampHourFormat(Long.valueOf(model.getUse_end())));
                normalViewHolder.tvGiftCardOver.setText(model.getAvailable_amount());
                normalViewHolder.tvGiftCardNum.setText("卡密:" + model.getGift_card_code());
                normalViewHolder.tvUseRule.setText(model.getRule());
                final List<GiftCardCashModel> cashList = model.getCash_list();
                // Created empty. It is filled with cashList only when the back face is shown, and
                // emptied again when the card turns back to the front.
                final GiftCardConsumptionAdapter adapter = new GiftCardConsumptionAdapter(context, null);
                // 1: has consumption records, 2: no consumption records
                final int type;
                // A null or empty list counts as no records: size 0 gives type 2, size 3 gives
                // type 1.
                if (cashList != null && cashList.size() > 0) {
                    type = 1;
                    View childView = View.inflate(context, R.layout.layout_gift_card_consumption_item, null);
                    TextView tvGiftSum = (TextView) childView.findViewById(R.id.tv_gift_sum);
                    TextView tvGiftOver = (TextView) childView.findViewById(R.id.tv_gift_over);
                    LinearLayout llBackChildCash = (LinearLayout) childView.findViewById(R.id.ll_back_child_cash);
                    BaseRecyclerView rvConsumptionDetail = (BaseRecyclerView) childView.findViewById(R.id.rv_consumption_detail);
                    rvConsumptionDetail.setAdapter(adapter);
                    adapter.setConsumptionSize(cashList.size());
                    tvGiftSum.setText("礼品卡(面值:" + model.getAmount() + "元)");
                    tvGiftOver.setText("余额 ¥ " + model.getAvailable_amount());
                    normalViewHolder.llBackParent.addView(childView);
                    // The click listener captures this bind's adapter and cashList, so the flip
                    // clears the list that belongs to this row.
                    llBackChildCash.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The card stays on its back when another flip still holds the lock.
                            if (flipAnimNormal(normalViewHolder, adapter, cashList, 1, true)) {
                                model.setBack(false);
                            }
                        }
                    });
                } else {
                    type = 2;
                    View childView = View.inflate(context, R.layout.layout_gift_card_noconsumption_item, null);
                    TextView tvGiftSum = (TextView) childView.findViewById(R.id.tv_gift_sum);
                    TextView tvGiftOver = (TextView) childView.findViewById(R.id.tv_gift_over);
                    TextView tvGotoShop = (TextView) childView.findViewById(R.id.tv_goto_shop);
                    LinearLayout llBackChildNoCash = (LinearLayout) childView.findViewById(R.id.ll_backChildNoCash);
                    tvGiftSum.setText("礼品卡(面值:" + model.getAmount() + "元)");
                    tvGiftOver.setText("余额 ¥ " + model.getAvailable_amount());
                    // Starts MainActivity from the adapter's context, then posts a
                    // "go_select_fragment" event with value 0.
                    tvGotoShop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, MainActivity.class);
                            context.startActivity(intent);
                            EventBusUtils.post(0, "go_select_fragment");
                        }
                    });
                    llBackChildNoCash.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The card stays on its back when another flip still holds the lock.
                            if (flipAnimNormal(normalViewHolder, adapter, cashList, 2, true)) {
                                model.setBack(false);
                            }
                        }
                    });
                    normalViewHolder.llBackParent.addView(childView);
                }
                // The front tap checks the same lock flipAnimNormal checks, but before it touches
                // any view. A tap during another flip therefore changes neither the icon nor
                // isBack. isBack is set to true at once, not at the end of the animation, so a
                // rebind during the flip shows the back face directly.
                normalViewHolder.llChildCashDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing preference defaults to "true", so the first flip is allowed.
                        if (!Boolean.valueOf(PreferenceUtils.getValue("gift_normal_anim_end", "true"))) {
                            return;
                        }
                        // Posted with false when a flip to the back starts. flipAnimNormal posts
                        // true when the rotation ends.
                        EventBusUtils.post(false, "gift_card_stop_scroll");
                        // The loading drawable is what the icon rotation spins. The end of that
                        // rotation swaps it back to the arrow.
                        normalViewHolder.imgDetailLoading.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ani_20_loading_ball_w));
                        flipAnimNormal(normalViewHolder, adapter, cashList, type, false);
                        model.setBack(true);
                    }
                });
                // Restores the face without animation. Alpha is reset to 1 because the flip's
                // alpha animators leave a face at 0.
                if (model.isBack()) {
                    normalViewHolder.llNormalParent.setVisibility(View.GONE);
                    normalViewHolder.llBackParent.setVisibility(View.VISIBLE);
                    normalViewHolder.llBackParent.setAlpha(1);
                    // Index 0 is the back layout inflated above, since removeAllViews cleared any
                    // older child.
                    View view = normalViewHolder.llBackParent.getChildAt(0);
                    // Type 1 fills the list directly, because the flip that fills it is skipped on
                    // restore. Type 2 shows the guide panel that flipAnimNormal reveals at the end
                    // of the rotation.
                    if (type == 1) {
                        adapter.replaceAll(cashList);
                    } else if (type == 2) {
                        LinearLayout view1 = (LinearLayout) view.findViewById(R.id.ll_guide);
                        view1.setVisibility(View.VISIBLE);
                        view1.setAlpha(1);
                    }
                } else {
                    normalViewHolder.llNormalParent.setVisibility(View.VISIBLE);
                    normalViewHolder.llBackParent.setVisibility(View.GONE);
                    normalViewHolder.llNormalParent.setAlpha(1);
                }
                break;
            case GIFT_CARD_EXPIRED:
                final GiftCardExpiredViewHolder expiredViewHolder = (GiftCardExpiredViewHolder) holder;
                expiredViewHolder.llBackParent.removeAllViews();
                expiredViewHolder.tvGiftCardSum.setText("礼品卡(面值:" + model.getAmount() + "元)");
                expiredViewHolder.tvGiftCardValidity.setText("有效期至:" + DecimalUtil.timestampHourFormat(Long.valueOf(model.getUse_end())));
                expiredViewHolder.tvGiftCardOver.setText(model.getAvailable_amount());
                expiredViewHolder.tvGiftCardNum.setText("卡密:" + model.getGift_card_code());
                expiredViewHolder.tvUseRule.setText(model.getRule());
                // An amount that parses to exactly 0, for example "0.00", shows "已用完"; any other
                // value, such as "12.5", shows "已过期". A non-numeric amount makes Float.valueOf
                // throw NumberFormatException.
                if (Float.valueOf(model.getAvailable_amount()) == 0) {
                    expiredViewHolder.tvInvalidType.setText("已用完");
                } else {
                    expiredViewHolder.tvInvalidType.setText("已过期");
                }
                final List<GiftCardCashModel> expiredCashList = model.getCash_list();
                // This adapter gets no setConsumptionSize call. flipAnimExpired fills it only when
                // the rotation ends.
                final GiftCardConsumptionAdapter expiredCashAdapter = new GiftCardConsumptionAdapter(context, null);
                final int expiredType;
                if (expiredCashList != null && expiredCashList.size() > 0) {
                    expiredType = 1;
                    final View childView = View.inflate(context, R.layout.layout_gift_card_consumption_item, null);
                    TextView tvGiftSum = (TextView) childView.findViewById(R.id.tv_gift_sum);
                    TextView tvGiftOver = (TextView) childView.findViewById(R.id.tv_gift_over);
                    LinearLayout llBackChildCash = (LinearLayout) childView.findViewById(R.id.ll_back_child_cash);
                    BaseRecyclerView rvConsumptionDetail = (BaseRecyclerView) childView.findViewById(R.id.rv_consumption_detail);
                    rvConsumptionDetail.setAdapter(expiredCashAdapter);
                    tvGiftSum.setText("礼品卡(面值:" + model.getAmount() + "元)");
                    tvGiftOver.setText("余额 ¥ " + model.getAvailable_amount());
                    expiredViewHolder.llBackParent.addView(childView);
                    llBackChildCash.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The card stays on its back when another flip still holds the lock.
                            if (flipAnimExpired(expiredViewHolder, expiredCashAdapter, expiredCashList, 1, true)) {
                                model.setBack(false);
                            }
                        }
                    });
                } else {
                    expiredType = 2;
                    View childView = View.inflate(context, R.layout.layout_gift_card_noconsumption_item, null);
                    TextView tvGiftSum = (TextView) childView.findViewById(R.id.tv_gift_sum);
                    TextView tvGiftOver = (TextView) childView.findViewById(R.id.tv_gift_over);
                    RelativeLayout rlNormal = (RelativeLayout) childView.findViewById(R.id.rl_gift_normal_guide);
                    RelativeLayout rlExpired = (RelativeLayout) childView.findViewById(R.id.rl_expired);
                    LinearLayout llNocCash = (LinearLayout) childView.findViewById(R.id.ll_no_consumption);
                    LinearLayout llBackChildNoCash = (LinearLayout) childView.findViewById(R.id.ll_backChildNoCash);
                    ImageView imageView = (ImageView) childView.findViewById(R.id.img_gift_expired);
                    TextView tvgotoBuy = (TextView) childView.findViewById(R.id.tv_no_consumption);
                    tvGiftSum.setText("礼品卡(面值:" + model.getAmount() + "元)");
                    tvGiftOver.setText("余额 ¥ " + model.getAvailable_amount());
                    expiredViewHolder.llBackParent.addView(childView);
                    // The no-consumption back layout is the same one active cards use. Hiding
                    // rl_gift_normal_guide and showing rl_expired gives the expired variant.
                    rlNormal.setVisibility(View.GONE);
                    rlExpired.setVisibility(View.VISIBLE);
                    llBackChildNoCash.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The card stays on its back when another flip still holds the lock.
                            if (flipAnimExpired(expiredViewHolder, expiredCashAdapter, expiredCashList, 2, true)) {
                                model.setBack(false);
                            }
                        }
                    });
                }
                // Same lock-and-flip sequence as the active card's front tap, but it uses the
                // "gift_expired_anim_end" lock, so an active card and an expired card can flip at
                // the same time.
                expiredViewHolder.llExpiredChildCash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!Boolean.valueOf(PreferenceUtils.getValue("gift_expired_anim_end", "true"))) {
                            return;
                        }
                        EventBusUtils.post(false, "gift_card_stop_scroll");
                        expiredViewHolder.imgDetailLoading.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ani_20_loading_ball_w));
                        flipAnimExpired(expiredViewHolder, expiredCashAdapter, expiredCashList, expiredType, false);
                        model.setBack(true);
                    }
                });
                if (model.isBack()) {
                    expiredViewHolder.llExpiredParent.setVisibility(View.GONE);
                    expiredViewHolder.llBackParent.setVisibility(View.VISIBLE);
                    expiredViewHolder.llBackParent.setAlpha(1);
                    View view = expiredViewHolder.llBackParent.getChildAt(0);
                    // Type 2 reveals ll_no_consumption, the panel that flipAnimExpired otherwise
                    // slides in after the rotation.
                    if (expiredType == 1) {
                        expiredCashAdapter.replaceAll(expiredCashList);
                    } else if (expiredType == 2) {
                        LinearLayout noConsumptionLayout = (LinearLayout) view.findViewById(R.id.ll_no_consumption);
                        noConsumptionLayout.setVisibility(View.VISIBLE);
                        noConsumptionLayout.setAlpha(1);
                    }
                } else {
                    expiredViewHolder.llExpiredParent.setVisibility(View.VISIBLE);
                    expiredViewHolder.llBackParent.setVisibility(View.GONE);
                    expiredViewHolder.llExpiredParent.setAlpha(1);
                }
                break;
            case GIFT_CARD_FOOTER:
                GiftCardFooterViewHolder footerViewHolder = (GiftCardFooterViewHolder) holder;
                // Each footer tap opens GiftCardListActivity with the extra "type" set to 2.
                footerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, GiftCardListActivity.class);
                        intent.putExtra("type", 2);
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * 卡背面翻转的动画
     *
     * @param holder
     * @param adapter
     * @param cashList
     * @param type
     */
    private boolean flipAnimNormal(final GiftCardNormalViewHolder holder, final GiftCardConsumptionAdapter adapter, final List<GiftCardCashModel> cashList, final int type, final boolean turnBack) {
        // The "gift_normal_anim_end" preference works as a lock shared by all normal cards. If it
        // is "false", a flip is in progress and this call does nothing but return false. The lock
        // is released only in the rotation's onAnimationEnd.
        boolean flag = Boolean.valueOf(PreferenceUtils.getValue("gift_normal_anim_end", "true"));
        if (!flag) {
            return false;
        }
        final View oldView;
        final View newView;
        // Saved before any animator starts, so a second tap that arrives before the rotation ends
        // finds "false".
        PreferenceUtils.save("gift_normal_anim_end", "false");
        // Turning back fades the back face out and the front face in, and it clears the
        // consumption list at once. Turning to the back fills the list before the flip, so rows
        // are in place when the back appears.
        if (turnBack) {
            oldView = holder.llBackParent;
            newView = holder.llNormalParent;
            if (type == 1) {
                adapter.clear();
            }
        } else {
            oldView = holder.llNormalParent;
            newView = holder.llBackParent;
            if (type == 1) {
                adapter.replaceAll(cashList);
            }
        }
        // The icon spin runs only when turning to the back, and its end starts the flip set: 1000
        // ms of spin, then 1000 ms of flip, 2000 ms in total. Turning back starts the flip set at
        // once and takes 1000 ms.
        ObjectAnimator objectAnimatorIcon = ObjectAnimator.ofFloat(holder.imgDetailLoading, "rotation", 0, 360);
        ObjectAnimator translate = ObjectAnimator.ofFloat(holder.itemView, "translationX", -15, 15, -15, 15, 0);
        // Rotates the whole row, not just one face, so both faces turn together.
        ObjectAnimator animatorCardParent = ObjectAnimator.ofFloat(holder.itemView, "rotationY", 0, 180);
        //前面消失 后面出现
        ObjectAnimator animalpha1 = ObjectAnimator.ofFloat(oldView, "alpha", 1, 0, 0);
        // With three keyframes over 1000 ms, the old face falls from 1 to 0 in the first 500 ms
        // and stays at 0. The new face stays at 0 for 500 ms and rises to 1 in the second half,
        // after the card has passed edge-on.
        ObjectAnimator animalpha2 = ObjectAnimator.ofFloat(newView, "alpha", 0, 0, 1);
        final AnimatorSet animatorSet = new AnimatorSet();
        // The set's setDuration applies 1000 ms to each of its children.
        animatorSet.playTogether(animatorCardParent, animalpha1, animalpha2);
        animatorSet.setDuration(1000);
        if (turnBack) {
            animatorSet.start();
        } else {
            objectAnimatorIcon.setDuration(1000).start();
        }
        // The listener is added after start() but before any frame runs, so onAnimationEnd still
        // reaches it. When turning back, this animator never starts and the listener never fires.
        objectAnimatorIcon.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Replaces the loading drawable set by the front tap with the arrow, then starts
                // the card flip.
                holder.imgDetailLoading.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_arrow_r_w));
                animatorSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorCardParent.addListener(new Animator.AnimatorListener() {
            private LinearLayout view_1 = null;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Releases the lock first, before any of the view changes below.
                PreferenceUtils.save("gift_normal_anim_end", "true");
                View view = holder.llBackParent.getChildAt(0);
                // view_1 is a field of this listener, so both branches below can reach the guide
                // panel that is looked up here.
                if (type == 2) {
                    view_1 = (LinearLayout) view.findViewById(R.id.ll_guide);
                    view_1.setVisibility(View.VISIBLE);
                }
                // Turning back hides the guide panel again. Turning to the back posts true to end
                // the stop started by the front tap, and then slides the guide panel in.
                if (turnBack) {
                    if (type == 1) {

                    } else if (type == 2) {
                        view_1.setVisibility(View.GONE);
                    }
                } else {
                    EventBusUtils.post(true, "gift_card_stop_scroll");
                    oldView.setScaleX(-1);
                    if (type == 1) {

                    } else if (type == 2) {
                        noConsumptionNormalAnim(view_1, 1000);
                    }
                }
                // The old face is hidden only after the rotation, so its fade-out stays visible
                // during the first half.
                oldView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The new face becomes VISIBLE once rotationY passes 90 degrees, the edge-on point. That
        // point is at the midpoint of the 1000 ms rotation, around 500 ms.
        animatorCardParent.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if ((float) animation.getAnimatedValue() > 90f) {
                    newView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Back-face taps set isBack to false only on true. The front tap ignores the result
        // because it has already checked the lock.
        return true;
    }

    /**
     * 过期卡 翻转动画
     *
     * @param holder
     * @param expiredCashAdapter
     * @param cashList
     * @param type
     * @param turnBack
     */
    private boolean flipAnimExpired(final GiftCardExpiredViewHolder holder, final GiftCardConsumptionAdapter expiredCashAdapter, final List<GiftCardCashModel> cashList, final int type, final boolean turnBack) {
        // Returns false early while another expired-card flip holds the lock. The lock is released
        // only when the rotation ends.
        boolean isEnd = Boolean.valueOf(PreferenceUtils.getValue("gift_expired_anim_end", "true"));
        if (!isEnd) {
            return false;
        }
        // The lock is released only in the rotation's onAnimationEnd below.
        PreferenceUtils.save("gift_expired_anim_end", "false");
        final View oldView;
        final View newView;
        // The consumption list is not touched here. This method fills or clears it when the
        // rotation ends, whereas flipAnimNormal does both before the flip.
        if (turnBack) {
            oldView = holder.llBackParent;
            newView = holder.llExpiredParent;
        } else {
            oldView = holder.llExpiredParent;
            newView = holder.llBackParent;
        }
        // Same timing as flipAnimNormal: 1000 ms of icon spin, then 1000 ms of flip when turning
        // to the back, or the flip alone when turning back.
        final ObjectAnimator objectAnimatorIcon = ObjectAnimator.ofFloat(holder.imgDetailLoading, "rotation", 0, 360);
        ObjectAnimator translate = ObjectAnimator.ofFloat(holder.itemView, "translationX", -15, 15, -15, 15, 0);
        final ObjectAnimator animatorCardParent = ObjectAnimator.ofFloat(holder.itemView, "rotationY", 0, 180);
        //前面消失 后面出现
        ObjectAnimator animalpha1 = ObjectAnimator.ofFloat(oldView, "alpha", 1, 0, 0);
        ObjectAnimator animalpha2 = ObjectAnimator.ofFloat(newView, "alpha", 0, 0, 1);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorCardParent, animalpha1, animalpha2);
        animatorSet.setDuration(1000);
        if (turnBack) {
            animatorSet.start();
        } else {
            objectAnimatorIcon.setDuration(1000).start();
        }
        objectAnimatorIcon.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                holder.imgDetailLoading.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.btn_arrow_r_w));
                animatorSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorCardParent.addListener(new Animator.AnimatorListener() {
            private LinearLayout view_1 = null;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                PreferenceUtils.save("gift_expired_anim_end", "true");
                View view = holder.llBackParent.getChildAt(0);
                // For type 2 the back child holds ll_no_consumption, which is stored in view_1 for
                // the branches below.
                if (type == 2) {
                    view_1 = (LinearLayout) view.findViewById(R.id.ll_no_consumption);
                    view_1.setVisibility(View.VISIBLE);
                }
                // Turning back empties the list once the back face has faded out. Turning to the
                // back fills it only after the rotation, so rows appear after the card has turned.
                if (turnBack) {
                    if (type == 1) {
                        expiredCashAdapter.clear();
                    } else if (type == 2) {
                        view_1.setVisibility(View.GONE);
                    }
                } else {
                    EventBusUtils.post(true, "gift_card_stop_scroll");
                    oldView.setScaleX(-1);
                    if (type == 1) {
                        expiredCashAdapter.replaceAll(cashList);
                    } else if (type == 2) {
                        noConsumptionExpiredAnim(view_1, 1000);
                    }
                }
                // Hidden after the rotation, so its fade-out shows during the first half.
                oldView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorCardParent.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if ((float) animation.getAnimatedValue() > 90f) {
                    newView.setVisibility(View.VISIBLE);
                }
            }
        });
        return true;
    }

    /**
     * 礼品卡 没有消费记录
     *
     * @param llGuide
     * @param duration
     */
    private void noConsumptionNormalAnim(final LinearLayout llGuide, long duration) {
        // Slides the panel up from 100 px below its place while it fades from 0 to 1 over
        // duration, which is 1000 ms when flipAnimNormal calls it.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(llGuide, "translationY", 100, 0);
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(llGuide, "alpha", 0, 1);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(objectAnimatorY, objectAnimatorAlpha);
        animatorSet2.setDuration(duration);
        animatorSet2.start();
        // Added after start(). At the end it only sets the panel VISIBLE, which onAnimationEnd in
        // flipAnimNormal has already done.
        animatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                llGuide.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 礼品卡无消费记录 过期的
     *
     * @param llNoConsumption
     * @param duration
     */
    private void noConsumptionExpiredAnim(final LinearLayout llNoConsumption, long duration) {
        // Same slide-and-fade as the active variant, applied to the expired card's
        // ll_no_consumption panel.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(llNoConsumption, "translationY", 100, 0);
        ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(llNoConsumption, "alpha", 0, 1);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(objectAnimatorY, objectAnimatorAlpha);
        animatorSet2.setDuration(duration);
        animatorSet2.start();
        animatorSet2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                llNoConsumption.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        // Unknown codes fall back to the active-card layout, matching the fallback in
        // getItemViewType.
        if (viewType == GIFT_CARD_NORMAL) {
            return R.layout.layout_gift_card_normal_item;
        } else if (viewType == GIFT_CARD_EXPIRED) {
            return R.layout.layout_gift_card_expired_item;
        } else if (viewType == GIFT_CARD_FOOTER) {
            return R.layout.layout_gift_card_fotter_item;
        }
        return R.layout.layout_gift_card_normal_item;
    }

    public void setBackNormal() {

    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     * llNormalParent and llBackParent are the faces a flip swaps, and imgDetailLoading is the icon
     * that spins before a flip.
     */
    static class GiftCardNormalViewHolder extends BaseViewHolder {
        @BindView(R.id.img_gift_card)
        ImageView imgGiftCard;
        @BindView(R.id.tv_gift_card_sum)
        TextView tvGiftCardSum;
        @BindView(R.id.tv_gift_card_validity)
        TextView tvGiftCardValidity;
        @BindView(R.id.tv_gift_card_over)
        TextView tvGiftCardOver;
        @BindView(R.id.tv_gift_card_over_title)
        TextView tvGiftCardOverTitle;
        @BindView(R.id.tv_gift_card_num)
        TextView tvGiftCardNum;
        @BindView(R.id.tv_consumption_detail)
        TextView tvConsumptionDetail;
        @BindView(R.id.ll_consumption_detail)
        LinearLayout llConsumptionDetail;
        @BindView(R.id.tv_use_rule)
        TextView tvUseRule;
        @BindView(R.id.ll_normal_parent)
        LinearLayout llNormalParent;
        @BindView(R.id.ll_back_parent)
        LinearLayout llBackParent;
        @BindView(R.id.img_detail_loading)
        ImageView imgDetailLoading;
        @BindView(R.id.ll_child_cash_detail)
        LinearLayout llChildCashDetail;

        public GiftCardNormalViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Same shape as the active holder, but llExpiredParent is its front face and tvInvalidType
     * shows whether the card is used up or expired.
     */
    static class GiftCardExpiredViewHolder extends BaseViewHolder {
        @BindView(R.id.img_gift_card)
        ImageView imgGiftCard;
        @BindView(R.id.tv_gift_card_sum)
        TextView tvGiftCardSum;
        @BindView(R.id.tv_invalid_type)
        TextView tvInvalidType;
        @BindView(R.id.tv_gift_card_validity)
        TextView tvGiftCardValidity;
        @BindView(R.id.tv_gift_card_over)
        TextView tvGiftCardOver;
        @BindView(R.id.tv_gift_card_over_title)
        TextView tvGiftCardOverTitle;
        @BindView(R.id.tv_gift_card_num)
        TextView tvGiftCardNum;
        @BindView(R.id.tv_consumption_detail)
        TextView tvConsumptionDetail;
        @BindView(R.id.ll_consumption_detail)
        LinearLayout llConsumptionDetail;
        @BindView(R.id.tv_use_rule)
        TextView tvUseRule;
        @BindView(R.id.img_detail_loading)
        ImageView imgDetailLoading;
        @BindView(R.id.ll_back_parent)
        LinearLayout llBackParent;
        @BindView(R.id.ll_expired_child_cash)
        LinearLayout llExpiredChildCash;
        @BindView(R.id.ll_expired_parent)
        LinearLayout llExpiredParent;

        public GiftCardExpiredViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Has no fields; onBindItem only sets a click listener on its root view.
     */
    static class GiftCardFooterViewHolder extends BaseViewHolder {

        public GiftCardFooterViewHolder(View view) {
            super(view);
        }
    }
}
