/*
 * Lays out nine image pieces in a square RelativeLayout and switches each one between a dark and a
 * lit image. addItemImage sorts the beans, builds one FrescoImageView per position and pins it
 * into a three-by-three arrangement with addItemRule. onMeasure rescales the sizes from a 540-unit
 * design to the real content width. The view list, the bean list and each view's Boolean tag,
 * which records whether a piece is shown lit, are shared by the show, hide, light and reset
 * methods, so addItemImage must run before any of them.
 */
package com.dratavia.park.widgets.puzzle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.point.model.model.PuzzleFragmentBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PuzzleView extends RelativeLayout {
    private final int NUM = 9;

    /**
     * Sizes per position, scaled in place to pixels by initItemSize; every entry is null until
     * initItemSize first runs.
     */
    private ItemSize[] mItemSizes = new ItemSize[NUM];

    private Context mContext;

    private List<FrescoImageView> mImageViews = new ArrayList<>();

    private List<PuzzleFragmentBean> fragmentBeanList = new ArrayList<>();

    /**
     * Pixels per design unit, recomputed on every measure pass; a 1080 px width with no padding
     * gives 2.0.
     */
    private float scale;

    private boolean sizeInit = false;

    public PuzzleView(Context context) {
        super(context);
        mContext = context;
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        scale = (width - getPaddingLeft() - getPaddingRight()) * 1.0f / 540;
        // addItemImage may have built the pieces with zero sizes if it ran before any measure, so
        // the first measure with views present applies the scaled sizes to their existing params.
        if (!sizeInit && !mImageViews.isEmpty()) {
            initItemSize();
            for (int i = 0; i < mImageViews.size(); i++) {
                LayoutParams params = (LayoutParams) mImageViews.get(i).getLayoutParams();
                params.width = mItemSizes[i].width;
                params.height = mItemSizes[i].height;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored and the view is made square, matching the square 540-unit
        // grid.
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void initItemSize() {
        // Sizes are scaled only once, using the scale from the last measure pass. If this runs
        // before the first measure, scale is 0, every size truncates to 0 until the next measure
        // pass scales them again. Later width changes never resize the pieces.
        if (sizeInit) {
            return;
        }
        sizeInit = scale > 0;

        // Each row and each column adds up to 660 units against the 540 grid, so neighbours
        // overlap by 60: piece 0 spans 0 to 240 and the centred piece 1 spans 180 to 360.
        mItemSizes[0] = new ItemSize(240, 180);
        mItemSizes[1] = new ItemSize(180, 180);
        mItemSizes[2] = new ItemSize(240, 180);
        mItemSizes[3] = new ItemSize(180, 300);
        mItemSizes[4] = new ItemSize(300, 300);
        mItemSizes[5] = new ItemSize(180, 300);
        mItemSizes[6] = new ItemSize(240, 180);
        mItemSizes[7] = new ItemSize(180, 180);
        mItemSizes[8] = new ItemSize(240, 180);

        // Truncates to whole pixels; at scale 2.0 piece 4 becomes 600 by 600.
        for (ItemSize itemSize : mItemSizes) {
            itemSize.width = (int) (itemSize.width * scale);
            itemSize.height = (int) (itemSize.height * scale);
        }
    }

    // get the sizes of nine itemViews
    public ItemSize[] getItemSizes() {
        // Returns the live array itself, so callers see later rescaling and get null entries
        // before the first initItemSize.
        return mItemSizes;
    }

    /**
     * The list needs at least nine beans or list.get throws. It is sorted in place by the beans'
     * natural order, and the bean at index i after sorting drives piece i. All children and both
     * lists are rebuilt, so earlier lit states are dropped.
     */
    public void addItemImage(List<PuzzleFragmentBean> list) {
        mImageViews.clear();
        fragmentBeanList.clear();
        Collections.sort(list);
        fragmentBeanList.addAll(list);
        initItemSize();
        removeAllViews();
        for (int i = 0; i < NUM; i++) {
            FrescoImageView imageView = new FrescoImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            PuzzleFragmentBean fragmentBean = list.get(i);
            if (null != fragmentBean) {
                // An already lit bean shows its top picture and any other bean shows its bottom
                // picture; an empty URL leaves the view without an image.
                if (fragmentBean.isAlready()) {// 表示亮了
                    if (!StringUtils.isEmpty(fragmentBean.getTop_pic())) {
                        imageView.setImageURL(fragmentBean.getTop_pic());
                    }
                    imageView.setTag(true);
                } else {
                    if (!StringUtils.isEmpty(fragmentBean.getBottom_pic())) {
                        imageView.setImageURL(fragmentBean.getBottom_pic());
                    }
                    imageView.setTag(false);
                }
            }

            LayoutParams params = new LayoutParams(mItemSizes[i].width,
                    mItemSizes[i].height);
            addItemRule(params, i);
            imageView.setTag(false);// 默认为暗的
            addView(imageView, params);
            mImageViews.add(imageView);
        }
    }

    /**
     * Indexes are row-major: 0 to 2 run along the top, 3 to 5 are centred vertically and 6 to 8
     * run along the bottom, each row going left, centre, right. Any other index gets no rule and
     * stays at the top left.
     */
    private void addItemRule(LayoutParams params, int index) {
        switch (index) {
            case 0:
                params.addRule(ALIGN_PARENT_TOP, TRUE);
                params.addRule(ALIGN_PARENT_LEFT, TRUE);
                break;
            case 1:
                params.addRule(ALIGN_PARENT_TOP, TRUE);
                params.addRule(CENTER_HORIZONTAL, TRUE);
                break;
            case 2:
                params.addRule(ALIGN_PARENT_TOP, TRUE);
                params.addRule(ALIGN_PARENT_RIGHT, TRUE);
                break;
            case 3:
                params.addRule(CENTER_VERTICAL, TRUE);
                params.addRule(ALIGN_PARENT_LEFT, TRUE);
                break;
            case 4:
                params.addRule(CENTER_IN_PARENT, TRUE);
                break;
            case 5:
                params.addRule(CENTER_VERTICAL, TRUE);
                params.addRule(ALIGN_PARENT_RIGHT, TRUE);
                break;
            case 6:
                params.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                params.addRule(ALIGN_PARENT_LEFT, TRUE);
                break;
            case 7:
                params.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                params.addRule(CENTER_HORIZONTAL, TRUE);
                break;
            case 8:
                params.addRule(ALIGN_PARENT_BOTTOM, TRUE);
                params.addRule(ALIGN_PARENT_RIGHT, TRUE);
                break;
        }
    }

    private int[] lightItemResIds = {
            R.drawable.img_piece_01, R.drawable.img_piece_02,
            R.drawable.img_piece_03, R.drawable.img_piece_04,
            R.drawable.img_piece_05, R.drawable.img_piece_06,
            R.drawable.img_piece_07, R.drawable.img_piece_08,
            R.drawable.img_piece_09
    };

    public void showLightItemView(int position) {
        if (position < 0 || position >= NUM) {
            return;
        }
        FrescoImageView imageView = mImageViews.get(position);
        PuzzleFragmentBean fragmentBean = fragmentBeanList.get(position);
        boolean isBright = (boolean) imageView.getTag();
        if (!isBright && fragmentBean.isAlready() == false) {
            if (null != fragmentBean) {
                imageView.setImageURL("res:///" + lightItemResIds[position]);
            }
            imageView.setTag(true);// 置为亮了
        }
    }

    /**
     * Only the tag changes, not the image, so a following show or light call at this position
     * loads it again.
     */
    public void resetLightItemTag(int position) {
        if (position < 0 || position >= NUM) {
            return;
        }
        FrescoImageView imageView = mImageViews.get(position);
        imageView.setTag(false);
    }

    /**
     * 隐藏亮图
     */
    public void hiddenLightItemView(int position) {
        // Switches a lit piece whose bean is not already lit back to its bottom picture and the
        // dark tag; already lit beans keep their image.
        if (position < 0 || position >= NUM) {
            return;
        }
        FrescoImageView imageviews = mImageViews.get(position);
        PuzzleFragmentBean fragmentBean = fragmentBeanList.get(position);
        boolean isBright = (boolean) imageviews.getTag();
        if (isBright && fragmentBean.isAlready() == false) {
            if (null != fragmentBean) {
                if (!StringUtils.isEmpty(fragmentBean.getBottom_pic())) {
                    imageviews.setImageURL(fragmentBean.getBottom_pic());
                }
            }
            imageviews.setTag(false);
        }
    }

    /**
     * Returns true only when a dark, not-already-lit piece gets its top picture, so repeated calls
     * light a piece once.
     */
    public boolean lightItemView(int position) {
        if (position < 0 || position >= NUM) {
            return false;
        }
        FrescoImageView imageviews = mImageViews.get(position);
        PuzzleFragmentBean fragmentBean = fragmentBeanList.get(position);
        boolean isBright = (boolean) imageviews.getTag();
        if (isBright == false && fragmentBean.isAlready() == false) {
            if (null != fragmentBean) {
                if (!StringUtils.isEmpty(fragmentBean.getTop_pic())) {
                    imageviews.setImageURL(fragmentBean.getTop_pic());
                }
            }
            imageviews.setTag(true);
            return true;
        }
        return false;
    }

    /**
     * Starts in design units and is overwritten with pixels by initItemSize.
     */
    class ItemSize {
        public ItemSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int width;
        public int height;
    }
}
