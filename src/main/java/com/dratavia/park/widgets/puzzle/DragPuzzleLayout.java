/*
 * Relative layout that lets a user long-press an item in its list child (rv_list) and drag a copy
 * onto a 3x3 PuzzleView child (puzzle). The owner calls setPuzzleFragment with the touched item
 * and its screen position. If the finger then stays within 20 px for 500 ms, onLongPressDown adds
 * a DragImageVIew there, scaled up to the puzzle piece's size. ViewDragHelper then moves it while
 * onViewPositionChanged lights the cell under its centre. On release, a cell equal to the piece's
 * sid - 1 fires OnImageJointListener. Either way the piece settles back to its origin and is
 * hidden.
 */
package com.dratavia.park.widgets.puzzle;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.PuzzleFragmentBean;

public class DragPuzzleLayout extends RelativeLayout {
    private final String TAG = "TAG";
    private Context      mContext;
    private PuzzleView   mPuzzleView;
    private ViewDragHelper dragHelper;
    private DragPuzzleLayout instance;
    private int screenW;
    private int screenH;
    private int dragViewW;
    /**
     * Screen position of the list, captured on each layout pass and used by isTouchInList.
     */
    private int[]        listLocation = new int[2];
    private int[]        selfLocation = new int[2];
    private DragImageVIew     dragView;
    private PuzzleFragmentBean puzzleFragment;
    /**
     * Status bar height; touch y values from the owner are reduced by it to become the top margin
     * of the drag view.
     */
    private int statueBarH;
    private int clickItemLeft;
    private int clickItemTop;
    private GenericDraweeHierarchy hierarchy;
    /**
     * Set only by a completed long press and cleared on release or lift. tryCaptureView needs it
     * before the helper will move the drag view.
     */
    private boolean                canDrag               = false;
    /**
     * Set on release so computeScroll hides the drag view once the settle animation has finished.
     */
    private boolean                needHiddenDragView    = false;
    private OnImageJointListener   mOnImageJointListener;
    private LongPressRunnable      longPressRunnable     = new LongPressRunnable();
    /**
     * Movement in pixels allowed during the long-press wait before the press counts as a scroll.
     */
    private static final int       TOUCH_SLOP            = 20;
    private              int       mLastMotionX;
    private              int       mLastMotionY;
    private              boolean   isMoved               = false;
    // 列表是否正在滚动
    private              boolean   listScrolling         = false;
    /**
     * Grid cell currently lit by the dragged piece, or -1 when none is lit.
     */
    private int lastPosition;

    public DragPuzzleLayout(Context context) {
        super(context);
        mContext = context;
        lastPosition = -1;
        init();
    }

    public DragPuzzleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        lastPosition = -1;
        init();
    }

    public DragPuzzleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        lastPosition = -1;
        init();
    }

    public void setOnImageJointListener(OnImageJointListener onImageJointListener) {
        this.mOnImageJointListener = onImageJointListener;
    }

    /**
     * y is expected to include the status bar. For example, with a 72 px status bar, y = 900 gives
     * a top margin of 828 in this layout.
     */
    public void setPuzzleFragment(PuzzleFragmentBean puzzleFragment, int left, int y) {
        this.puzzleFragment = puzzleFragment;
        this.clickItemLeft = left;
        this.clickItemTop = y - statueBarH;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Looks up both children on every layout pass and throws if either is missing, so the
        // layout XML must contain both ids. It also refreshes the list's screen position.
        super.onLayout(changed, left, top, right, bottom);
        mPuzzleView = (PuzzleView) findViewById(R.id.puzzle);
        BaseRecyclerView recyclerView = (BaseRecyclerView) findViewById(R.id.rv_list);
        if (mPuzzleView == null || recyclerView == null) {
            throw new IllegalArgumentException("PuzzleView or dragView is null");
        }
        if (recyclerView != null) {
            recyclerView.getLocationOnScreen(listLocation);
        }
    }

    private void init() {
        instance = this;
        screenW = DensityUtils.getScreenW(mContext.getApplicationContext());
        screenH = DensityUtils.getScreenH(mContext.getApplicationContext());
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragHelperCallBack());
        statueBarH = DensityUtils.getStatusBarHeight(mContext.getApplicationContext());
        // Falls back to 18sp when the status bar height reads as 0.
        statueBarH = statueBarH == 0 ? DensityUtils.sp2px(mContext.getApplicationContext(), 18) : statueBarH;
        // The drag view is a 60dp square before scaling.
        dragViewW = DensityUtils.dp2px(mContext.getApplicationContext(), 60);
        // One FIT_CENTER hierarchy is prepared here and assigned to each new drag view.
        hierarchy = new GenericDraweeHierarchyBuilder(mContext.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .build();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getX();
        final int y = (int) ev.getY();
        // Long-press timing runs only for touches in the list area. The method still returns the
        // helper's decision for every touch, so an active drag anywhere in the layout is
        // intercepted.
        if (isTouchInList(x, y)) {
            if (longPressRunnable != null) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    mLastMotionX = x;
                    mLastMotionY = y;
                    longPressRunnable.setX(x);
                    longPressRunnable.setY(y);
                    // The long press fires after 500 ms unless a move beyond the slop or a lift
                    // removes it first.
                    postDelayed(longPressRunnable, 500);
                } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    int disX = Math.abs(mLastMotionX - x);
                    int disY = Math.abs(mLastMotionY - y);
                    if (disX > TOUCH_SLOP || disY > TOUCH_SLOP) {
                        isMoved = true;
                        removeCallbacks(longPressRunnable);
                        // Clearing the fragment means a long press that still fires after a scroll
                        // does nothing.
                        puzzleFragment = null;
                    }
                } else if (ev.getAction() == MotionEvent.ACTION_UP
                        || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    removeCallbacks(longPressRunnable);
                    puzzleFragment = null;
                    isMoved = false;
                    // Each lift in the list area also shrinks and hides any drag view and resets
                    // the lit cell.
                    onLongPressUp();
                }
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    private boolean isTouchInList(int x, int y) {
        // Adds this layout's screen offset to the local point and compares it with the list's
        // top-left. For example, with this layout at screen y 100 and the list at 800, a touch at
        // local y 750 maps to 850 and counts as inside.
        getLocationOnScreen(selfLocation);
        return x + selfLocation[0] > listLocation[0] && y + selfLocation[1] > listLocation[1] ? true : false;
    }

    /**
     * Runs from LongPressRunnable after the 500 ms wait. Any earlier drag view is removed first,
     * so at most one exists.
     */
    private void onLongPressDown(int x, int y) {
        if (dragView != null) {
            removeView(dragView);
        }
        if (puzzleFragment != null && !listScrolling) {
            if (!isTouchInList(x, y)) return;
            // Picks the piece size by sid - 1 and scales the 60dp square up to its longer side.
            // For example, a 300x240 piece with dragViewW 180 px gives a scale of about 1.67.
            int measureW = mPuzzleView.getItemSizes()[puzzleFragment.getSid() - 1].width;
            int measureH = mPuzzleView.getItemSizes()[puzzleFragment.getSid() - 1].height;
            float bigScale = Math.max(measureH, measureW) * 1.0f / dragViewW;
            LayoutParams params = new LayoutParams(dragViewW, dragViewW);
            params.setMargins(clickItemLeft, clickItemTop, 0, 0);
            dragView = new DragImageVIew(mContext);
            dragView.setHierarchy(hierarchy);
            addView(dragView, params);
            dragView.simpleShow(puzzleFragment, clickItemLeft, clickItemTop);
            dragView.animate().scaleX(bigScale).scaleY(bigScale).setDuration(200).start();
            // Only now may the helper capture the drag view.
            canDrag = true;
        }
    }

    private void onLongPressUp() {
        lastPosition = -1;
        if (dragView != null) {
            dragView.animate().scaleX(1).scaleY(1).setDuration(200).start();
            dragView.hidden();
            canDrag = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        dragHelper.processTouchEvent(motionEvent);
        // Every event goes to the helper, and returning true keeps the rest of the gesture coming
        // here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances the settle started in onViewReleased one frame at a time. When it ends, the
        // view is hidden if a release requested it.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            if (needHiddenDragView) {
                needHiddenDragView = false;
                dragView.hidden();
            }
        }
    }

    // 列表是否正在滚动
    public void setListScrolling(boolean scrolling) {
        // Any change of scroll state drops the pending fragment. When scrolling starts, a visible
        // drag view is also shrunk and hidden.
        listScrolling = scrolling;
        puzzleFragment = null;
        if (listScrolling && dragView != null) {
            if (dragView.getVisibility() == DragPuzzleLayout.VISIBLE) {
                dragView.animate().scaleX(1).scaleY(1).setDuration(200).start();
                dragView.hidden();
            }
        }
    }

    /**
     * Lets ViewDragHelper move only the drag view, tracks which grid cell its centre is over, and
     * resolves the drop on release.
     */
    public class DragHelperCallBack extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the drag view, and only after a long press has set canDrag.
            return child == dragView && canDrag;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // ViewDragHelper does not start a drag along an axis whose range is 0, so a 0 result
            // is raised to 1.
            int w = getMeasuredWidth() - child.getMeasuredWidth();
            return w == 0 ? w + 1 : w;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            int w = getMeasuredHeight() - child.getMeasuredHeight();
            return w == 0 ? w + 1 : w;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the left edge between 0 and the screen width, not the layout's own width.
            if (left >= screenW) {
                left = screenW;
            } else if (left < 0) {
                left = 0;
            }
            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the top edge between 0 and the screen height.
            if (top >= screenH) {
                top = screenH;
            } else if (top <= 0) {
                top = 0;
            }
            return top;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);

            if (dragView == null) return;

            if (releasedChild == dragView) {
                // The drop is judged by the view's centre. For example, a 180 px view at left 400,
                // top 500 is tested at (490, 590).
                int left = releasedChild.getLeft();
                int top = releasedChild.getTop();

                int x = left + (int) (releasedChild.getWidth() / 2.0f);
                int y = top + (int) (releasedChild.getHeight() / 2.0f);

                int position = getPuzzlePosition(x, y);
                if (position >= 0) {
                    // Cell index equals sid - 1 only when the piece is dropped on its own cell.
                    if (position == dragView.getCurrentSid() - 1) {
                        if (mOnImageJointListener != null) {
                            mPuzzleView.resetLightItemTag(position);
                            mOnImageJointListener.onJoint(position);
                        }
                        dragView.hidden();
                    } else {
                        // Dropped on another cell, the light on that cell is turned off.
                        mPuzzleView.hiddenLightItemView(position);
                    }

                }
                // ViewDragHelper accepts settleCapturedViewAt only from inside this release
                // callback, so the return to the origin starts here. computeScroll then drives it.
                dragHelper.settleCapturedViewAt(dragView.getOrgPoint().x, dragView.getOrgPoint().y);
                ViewCompat.postInvalidateOnAnimation(instance);
                dragView.animate().scaleX(1).scaleY(1).setDuration(200).start();
                dragView.hidden();
                canDrag = false;
                // The helper's settle finishes later; computeScroll reads this flag to hide the
                // view at the end.
                needHiddenDragView = true;
                lastPosition = -1;
                puzzleFragment = null;
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            if (changedView == dragView) {
                // Uses the view's centre, as onViewReleased does, so the lit cell matches the cell
                // a drop would hit.
                int x = left + (int) (changedView.getWidth() / 2.0f);
                int y = top + (int) (changedView.getHeight() / 2.0f);
                int position = getPuzzlePosition(x, y);
                // Turns off the previous cell's light when the centre moves to another cell or
                // leaves the grid.
                if (lastPosition >= 0 && lastPosition != position) {
                    mPuzzleView.hiddenLightItemView(lastPosition);
                }
                if (position < 0) {
                    return;
                }
                mPuzzleView.showLightItemView(position);
                lastPosition = position;
            }
        }
    }

    /**
     * Maps a point in this layout's coordinates to a row-major cell 0-8 of a 3x3 grid with square
     * cells one third of the puzzle's width, or -1 outside the puzzle's bounds. Anything lower
     * than two cell heights falls into the third row, and anything past two cell widths falls into
     * the third column. For example, left 0, top 100 and width 900 give 300 px cells, so (450,
     * 500) is row 1, column 1, position 4.
     */
    private int getPuzzlePosition(int x, int y) {
        int top = mPuzzleView.getTop();
        int left = mPuzzleView.getLeft();
        int right = mPuzzleView.getRight();
        int bottom = mPuzzleView.getBottom();

        int puzzleWidth = mPuzzleView.getWidth();
        int unitWidth = (int) (puzzleWidth / 3.0f);

        int position = -1;
        if (x >= left && x <= right && y >= top && y <= bottom) {
            if (y >= top && y < top + unitWidth) {
                if (x >= left && x < left + unitWidth) {
                    position = 0;
                } else if (x >= left + unitWidth && x < left + unitWidth * 2) {
                    position = 1;
                } else {
                    position = 2;
                }
            } else if (y >= top + unitWidth && y < top + unitWidth * 2) {
                if (x >= left && x < left + unitWidth) {
                    position = 3;
                } else if (x >= left + unitWidth && x < left + unitWidth * 2) {
                    position = 4;
                } else {
                    position = 5;
                }
            } else {
                if (x >= left && x < left + unitWidth) {
                    position = 6;
                } else if (x >= left + unitWidth && x < left + unitWidth * 2) {
                    position = 7;
                } else {
                    position = 8;
                }
            }
        }
        return position;
    }

    /**
     * Holds the down-event coordinates for the delayed long-press check. Reposted on each down, so
     * only the latest press is pending.
     */
    private class LongPressRunnable implements Runnable {
        private int x;
        private int y;

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }

        @Override
        public void run() {
            onLongPressDown(x, y);
        }
    }

    /**
     * Receives the grid cell 0-8 where a piece was dropped onto its own cell.
     */
    public interface OnImageJointListener {
        void onJoint(int position);
    }
}
