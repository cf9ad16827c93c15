/*
 * Image view for one puzzle fragment while it is being dragged. It loads the fragment's top
 * picture through its Fresco base and remembers the point it was first placed at. DragPuzzleLayout
 * settles it back to that point after a drop and then hides it.
 */
package com.dratavia.park.widgets.puzzle;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.point.model.model.PuzzleFragmentBean;

public class DragImageVIew extends FrescoImageView {
    /**
     * Top-left position the view was created at; the drag layout uses it as the settle target when
     * the piece is released.
     */
    private Point orgPoint = new Point();
    private PuzzleFragmentBean puzzleFragment;
    private Context mContext;

    public DragImageVIew(Context context) {
        super(context);
        this.mContext = context;
    }

    public DragImageVIew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public DragImageVIew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    /**
     * Returns -1 when no fragment is set. Sids are 1-based, so the layout matches them against
     * grid cell index sid - 1.
     */
    public int getCurrentSid() {
        return puzzleFragment == null ? -1 : puzzleFragment.getSid();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The previous image stays if the fragment has no picture URL, but the origin point is stored
     * either way.
     */
    public void simpleShow(PuzzleFragmentBean puzzleFragment, int x, int y) {
        this.puzzleFragment = puzzleFragment;
        if (puzzleFragment != null && !StringUtils.isEmpty(puzzleFragment.getTop_pic())) {
            setImageURL(puzzleFragment.getTop_pic());
        }
        this.orgPoint.x = x;
        this.orgPoint.y = y;
    }

    /**
     * Uses GONE so the hidden view takes no layout space.
     */
    public void hidden() {
        if (getVisibility() == VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    public Point getOrgPoint() {
        return orgPoint;
    }

}
