/*
 * Runs a puzzle-collecting screen. The presenter first loads the puzzle products for the selected
 * level, then the fragment list for the current product, which fills both the PuzzleView board and
 * a scrolling strip of pieces. Dragging a piece onto the board lights its slot, reports it to the
 * presenter and lowers that fragment's stock; once every fragment is placed, a spinning shine and
 * a complete button appear. Tapping complete asks the presenter to finish the puzzle, and its
 * success callback shows a full-screen popup over a dimmed overlay. The fields index, level,
 * lastLevel and currentPuzzle carry the browsing state between callbacks, and every rotation
 * animator that is started is kept so onDestroy can cancel it.
 */
package com.dratavia.park.point.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.nineoldandroids.animation.ObjectAnimator;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.point.contract.PuzzleContract;
import com.dratavia.park.point.di.component.DaggerPuzzleComponent;
import com.dratavia.park.point.di.module.PuzzleModule;
import com.dratavia.park.point.model.model.PuzzleFragmentBean;
import com.dratavia.park.point.model.model.PuzzleGuideBean;
import com.dratavia.park.point.model.model.PuzzleProductBean;
import com.dratavia.park.point.presenter.PuzzlePresenter;
import com.dratavia.park.point.ui.adapter.PuzzleImageAdapter;
import com.dratavia.park.utils.AnimatorUtil;
import com.dratavia.park.widgets.puzzle.DragPuzzleLayout;
import com.dratavia.park.widgets.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callbacks; mPresenter is filled through injectComponent.
 */
public class PuzzleActivity extends PTMVPActivity<PuzzlePresenter> implements PuzzleContract.View {
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.rv_list)
    BaseRecyclerView rvList;
    @BindView(R.id.container)
    DragPuzzleLayout mPuzzleLayout;
    @BindView(R.id.puzzle)
    PuzzleView puzzle;
    @BindView(R.id.iv_shine)
    FrescoImageView ivShine;
    @BindView(R.id.iv_complete)
    TextView ivComplete;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.iv_previous)
    ImageView ivPrevious;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    /**
     * Five level tabs, indexed as level - 1.
     */
    @BindViews({R.id.iv_type_one, R.id.iv_type_two, R.id.iv_type_three, R.id.iv_type_four, R.id.iv_type_five})
    List<ImageView> tvTypes;
    /**
     * Markers for levels that have new content, indexed the same way as tvTypes.
     */
    @BindViews({R.id.iv_type_one_flag, R.id.iv_type_two_flag, R.id.iv_type_three_flag, R.id.iv_type_four_flag, R.id.iv_type_five_flag})
    List<ImageView> tvTypesFlag;
    @BindView(R.id.rl_load_failed)
    RelativeLayout rlLoadFailed;

    private PuzzleImageAdapter mPuzzleImageAdapter;
    private Context mContext;
    private PopupWindow mPopupWindow;
    /**
     * Makes the first product-list load happen once, on the first window focus.
     */
    private boolean initAlready = false;
    /**
     * Products of the current level; index points into this list.
     */
    private List<PuzzleProductBean> mPuzzleProductList = new ArrayList<>();
    private int index = 0;
    /**
     * Level requested by the last tab tap, 1 to 5; lastLevel is the tab that is highlighted, and
     * it only catches up when a list load succeeds.
     */
    private int level = 1;
    private int lastLevel = 1;
    /**
     * Stays null until the first list load succeeds, so piece taps and joints before then are
     * ignored.
     */
    private PuzzleProductBean currentPuzzle;
    /**
     * Fragments of the current puzzle, reordered in place by groupFragmentBean before the adapter
     * receives them, so adapter positions match this list's order.
     */
    private List<PuzzleFragmentBean> puzzleFragments;
    /**
     * Milliseconds for one full turn of each shine rotation.
     */
    private final int DURATION = 4000;
    /**
     * Overlay that holds the dim background; set in showCompleteDialog and cleared after the popup
     * closes.
     */
    private ViewGroupOverlay overlay;
    private final List<ObjectAnimator> mShineAnimators = new ArrayList<>();

    @Override
    protected void injectComponent() {
        // Builds the Dagger component from the app component and a module bound to this view;
        // inject then sets mPresenter.
        DaggerPuzzleComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .puzzleModule(new PuzzleModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzle;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;
        // Tapping the failure view hides it and retries both the guide and the product list for
        // the current level.
        rlLoadFailed.setVisibility(View.GONE);
        rlLoadFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlLoadFailed.setVisibility(View.GONE);
                mPresenter.getPuzzleList(String.valueOf(level));
                mPresenter.getPuzzleGuide();
            }
        });
        mPuzzleImageAdapter = new PuzzleImageAdapter(this, null);
        rvList.setAdapter(mPuzzleImageAdapter);
        mPuzzleImageAdapter.setOnItemClickListener(new PuzzleImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PuzzleFragmentBean bean, int x, int y) {
                // Hands the tapped piece and its coordinates to the drag layout so the piece can
                // be dragged onto the board.
                mPuzzleLayout.setPuzzleFragment(bean, x, y);

                if (currentPuzzle != null) {
                    //将新图块标记为已看
                    mPresenter.updateLocalFragment(currentPuzzle.getPuzzle_id(), bean.getSid());
                    bean.setIs_new(0);
                    // This local index shadows the field and is the adapter position of the tapped
                    // piece.
                    int index = puzzleFragments.indexOf(bean);
                    if (index >= 0) {
                        mPuzzleImageAdapter.notifyItemChanged(index);
                    }
                }
            }
        });
        rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The drag layout is told the list is scrolling in every non-idle state (dragging
                // or settling) and is told it is not only once the list is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mPuzzleLayout.setListScrolling(false);
                } else {
                    mPuzzleLayout.setListScrolling(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        mPuzzleLayout.setOnImageJointListener(new DragPuzzleLayout.OnImageJointListener() {
            @Override
            public void onJoint(int index) {
                if (currentPuzzle == null) {
                    return;
                }
                // Continues only when the board accepts lighting this slot; otherwise nothing is
                // reported or counted.
                if (!puzzle.lightItemView(index)) {
                    return;
                }
                // Board slots are 0-based and fragment sids are 1-based: slot 0 is sid 1.
                int sid = index + 1;
                mPresenter.buildPuzzle(String.valueOf(currentPuzzle.getPuzzle_id()), String.valueOf(sid));
                // One pass both updates the placed fragment and checks the rest; the puzzle counts
                // as complete only if every fragment is marked already. For example, with three
                // fragments and two placed earlier, placing the third leaves isComplete true.
                boolean isComplete = true;
                for (PuzzleFragmentBean bean : puzzleFragments) {
                    if (bean.getSid() == sid) {
                        bean.setStock(bean.getStock() - 1);
                        bean.setAlready(true);
                    }
                    if (!bean.isAlready()) {
                        isComplete = false;
                    }
                }
                mPuzzleImageAdapter.notifyDataSetChanged();
                if (isComplete) {
                    ivComplete.setVisibility(View.VISIBLE);
                    ivShine.setVisibility(View.VISIBLE);

                    // A repeat count of -1 spins without end at one turn per DURATION; the
                    // animator is kept so it can be cancelled in onDestroy.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(ivShine, "rotation", 0f, 360f);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setRepeatCount(-1);
                    animator.setDuration(DURATION);
                    animator.start();
                    mShineAnimators.add(animator);
                }

            }
        });
        initCompleteDialog();
        // The guide loads at once, while the product list waits for onWindowFocusChanged.
        mPresenter.getPuzzleGuide();

        // Level l maps to marker l - 1. The check l - 1 > 0 means level 1's marker is never shown
        // from here; level 3, for example, shows marker index 2.
        List<Integer> newLevel = new ArrayList<>(mPresenter.getNewLevel());
        for (Integer l : newLevel) {
            if (l - 1 > 0 && l - 1 < tvTypesFlag.size()) {
                tvTypesFlag.get(l - 1).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Defers the first list load until the window has focus, and does it once.
        if (hasFocus && !initAlready) {
            initAlready = true;
            mPresenter.getPuzzleList(String.valueOf(level));
        }
    }

    @Override
    public void getPuzzleListSuccess(List<PuzzleProductBean> list) {
        // Replaces the products and resets browsing to the first one, so Previous is disabled and
        // Next enabled; the list must hold at least one product.
        mPuzzleProductList.clear();
        mPuzzleProductList.addAll(list);
        index = 0;
        ivPrevious.setClickable(false);
        ivPrevious.setAlpha(0.5f);
        ivNext.setClickable(true);
        ivNext.setAlpha(1f);
        PuzzleProductBean bean = list.get(index);
        if (bean != null) {
            currentPuzzle = bean;
            mPresenter.getPuzzleDetail(String.valueOf(bean.getPuzzle_id()));
        }

        // Moves the tab highlight to the level that just loaded and records it in lastLevel.
        showSelectLevel(level);
    }

    @Override
    public void getPuzzleGuideSuccess(PuzzleGuideBean guideBean) {
        tvGuide.setText(guideBean.getRand_text());
    }

    @Override
    public void buildPuzzleSuccess(int id) {
    }

    @Override
    public void getPuzzleDetailSuccess(List<PuzzleFragmentBean> list) {
        // The board gets the fragments in server order, while the strip gets them after grouping.
        puzzleFragments = list;
        puzzle.addItemImage(list);

        groupFragmentBean();
        mPuzzleImageAdapter.clear();
        mPuzzleImageAdapter.addAll(puzzleFragments);
        rvList.scrollToPosition(0);
    }

    @Override
    public void alreadyCompletePuzzle(boolean isComplete) {
        // Shows or hides the inline complete button and shine for a puzzle the presenter reports
        // as done or not.
        if (isComplete) {
            ivComplete.setVisibility(View.VISIBLE);
            ivShine.setVisibility(View.VISIBLE);

            ObjectAnimator animator = ObjectAnimator.ofFloat(ivShine, "rotation", 0f, 360f);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(-1);
            animator.setDuration(DURATION);
            animator.start();
            mShineAnimators.add(animator);

        } else {
            ivComplete.setVisibility(View.GONE);
            ivShine.setVisibility(View.GONE);
            ivShine.clearAnimation();
        }

    }

    /**
     * 将有库存的碎片放在前面，没有库存的放在最后
     */
    private void groupFragmentBean() {
        // Stable partition: fragments with stock above 0 keep their order at the front, and the
        // rest follow. Stocks [0,2,0,1] become [2,1,0,0].
        List<PuzzleFragmentBean> have = new ArrayList<>();
        List<PuzzleFragmentBean> notHave = new ArrayList<>();
        for (PuzzleFragmentBean bean : puzzleFragments) {
            if (bean.getStock() > 0) {
                have.add(bean);
            } else {
                notHave.add(bean);
            }
        }
        puzzleFragments.clear();
        puzzleFragments.addAll(have);
        puzzleFragments.addAll(notHave);
    }

    @Override
    public void completePuzzleSuccess(PuzzleProductBean bean) {
        // Shows the reward popup, then reloads the same puzzle's fragments so the board and strip
        // reflect the new state.
        showCompleteDialog(bean);
        mPresenter.getPuzzleDetail(String.valueOf(bean.getPuzzle_id()));
    }


    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void dismissLoadingView() {
        // loading belongs to the base activity; the isShowing checks avoid dismissing or showing
        // it twice.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void showLoadFailedView() {
        rlLoadFailed.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.iv_record, R.id.iv_complete, R.id.iv_next,
            R.id.iv_previous, R.id.iv_type_one, R.id.iv_type_two, R.id.iv_type_three, R.id.iv_type_four, R.id.iv_type_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
            case R.id.iv_previous:
                // Next and Previous share one branch and do nothing when no products are loaded.
                if (mPuzzleProductList.size() < 1) {
                    return;
                }

                if (view.getId() == R.id.iv_next) {
                    // Next disables itself when it reaches the last product, and the index is then
                    // clamped. With three products, moving from 1 to 2 satisfies 2 >= 2 and
                    // disables Next.
                    index++;

                    ivPrevious.setClickable(true);
                    ivPrevious.setAlpha(1f);
                    if (index >= mPuzzleProductList.size() - 1) {
                        ivNext.setClickable(false);
                        ivNext.setAlpha(0.5f);
                    }
                    index = index > mPuzzleProductList.size() - 1 ? mPuzzleProductList.size() - 1 : index;
                } else {
                    // Previous mirrors Next: it disables itself at index 0, and the index is
                    // clamped at 0.
                    index--;

                    ivNext.setClickable(true);
                    ivNext.setAlpha(1f);
                    if (index <= 0) {
                        ivPrevious.setClickable(false);
                        ivPrevious.setAlpha(0.5f);
                    }
                    index = index >= 0 ? index : 0;
                }
                PuzzleProductBean bean = mPuzzleProductList.get(index);
                // Fragments reload only when the product id actually changes.
                if (bean != null && currentPuzzle.getPuzzle_id() != bean.getPuzzle_id()) {
                    currentPuzzle = bean;
                    mPresenter.getPuzzleDetail(String.valueOf(bean.getPuzzle_id()));
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_record:
                Intent intent = new Intent(this, GiftExchangeActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_complete:
                // Asks the presenter to complete the current puzzle; completePuzzleSuccess follows
                // on success.
                mPresenter.completePuzzle(String.valueOf(currentPuzzle.getPuzzle_id()));
                break;
            case R.id.iv_type_one:
            case R.id.iv_type_two:
            case R.id.iv_type_three:
            case R.id.iv_type_four:
            case R.id.iv_type_five:
                switch (view.getId()) {
                    case R.id.iv_type_one:
                        level = 1;
                        break;
                    case R.id.iv_type_two:
                        level = 2;
                        break;
                    case R.id.iv_type_three:
                        level = 3;
                        break;
                    case R.id.iv_type_four:
                        level = 4;
                        break;
                    case R.id.iv_type_five:
                        level = 5;
                        break;
                }
                // A tap on the highlighted level does nothing; any other level hides its new
                // marker and loads its list, and the highlight moves when that load succeeds.
                if (lastLevel != level) {
                    tvTypesFlag.get(level - 1).setVisibility(View.INVISIBLE);
                    mPresenter.getPuzzleList(String.valueOf(level));
                }

                break;
        }
    }

    private void showSelectLevel(int level) {
        // Uses the old lastLevel to clear the old tab before overwriting it.
        tvTypes.get(lastLevel - 1).setBackgroundResource(R.drawable.tab_bar_nor);
        tvTypes.get(level - 1).setBackgroundResource(R.drawable.tab_bar_highlight);
        lastLevel = level;
    }

    private void initCompleteDialog() {
        // The popup covers the full device size with a transparent background, and touches outside
        // it do not dismiss it.
        int width = DensityUtils.getDeviceWidth(this);
        int height = DensityUtils.getDeviceHeight(this);
        View complete = LayoutInflater.from(mApplication).inflate(R.layout.dialog_puzzle_complete_layout, null);
        mPopupWindow = new PopupWindow(complete, width, height);
        mPopupWindow.setAnimationStyle(R.style.PuzzlePopupAnimation);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(false);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //延迟消除，避免退出过程中overlay还显示在上面
                tvGuide.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        overlay.clear();
                    }
                }, 200);
            }
        });

        View tvComplete = complete.findViewById(R.id.tv_complete);
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the dim view, closes the popup, and 500 ms later shakes the record icon.
                findViewById(R.id.v_bg).setVisibility(View.GONE);
                mPopupWindow.dismiss();
                ivRecord.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimatorUtil.shakeView(ivRecord, -15, 15, 0.5f, 0.5f);
                    }
                }, 500);

            }
        });
        // The popup's own shine starts spinning when the popup is built and keeps running whether
        // or not the popup is shown.
        ObjectAnimator animator = ObjectAnimator.ofFloat(complete.findViewById(R.id.iv_shine), "rotation", 0f, 360f);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(DURATION);
        animator.start();
        mShineAnimators.add(animator);
    }

    private void showCompleteDialog(PuzzleProductBean bean) {
        // Hides the inline complete button and shine, then fills the popup; the image is set only
        // for a non-empty URL, otherwise the previous image stays.
        ivComplete.setVisibility(View.GONE);
        ivShine.setVisibility(View.GONE);
        ivShine.clearAnimation();
        findViewById(R.id.v_bg).setVisibility(View.VISIBLE);
        View contentView = mPopupWindow.getContentView();
        FrescoImageView ivImage = (FrescoImageView) contentView.findViewById(R.id.iv_image);
        if (!StringUtils.isEmpty(bean.getProduct_pic())) {
            ivImage.setImageURL(bean.getProduct_pic());
        }
        TextView tvName = (TextView) contentView.findViewById(R.id.tv_name);
        tvName.setText(bean.getTitle());

        mPopupWindow.showAtLocation(mPuzzleLayout, Gravity.CENTER, 0, 0);
        // Adds black at alpha 200 of 255 over the whole decor view, sized to its current
        // dimensions; the dismiss listener clears it after 200 ms.
        ViewGroup mContentView = (ViewGroup) getWindow().getDecorView().getRootView();
        overlay = mContentView.getOverlay();
        Drawable mBackground = new ColorDrawable(Color.BLACK);
        mBackground.setAlpha(200);
        mBackground.setBounds(0, 0, mContentView.getWidth(), mContentView.getHeight());
        overlay.add(mBackground);
    }

    @Override
    protected void onDestroy() {
        // Closes a showing popup and cancels all kept rotation animators before the activity is
        // torn down.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            findViewById(R.id.v_bg).setVisibility(View.GONE);
            mPopupWindow.dismiss();
        }
        for (ObjectAnimator animator : mShineAnimators) {
            animator.cancel();
        }
        super.onDestroy();
    }
}
