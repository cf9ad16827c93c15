/*
 * Builds ready-configured vlayout LayoutHelpers and item LayoutParams for DelegateAdapter
 * sections. Each factory creates a new helper, sets its background (white unless a color is
 * passed), aspect ratio, margins or dividers, and returns it. Several shorter overloads pass zero
 * for the margin or divider they leave out.
 */
package com.dratavia.park.widgets.vlayout;

import android.content.Context;
import android.graphics.Color;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.dratavia.library.utils.DensityUtils;

public class BaseSubAdapterUtils {
    /**
     * 全坪展示布局
     */
    public static SingleLayoutHelper getSingleLayoutHelper(Context context) {
        // The ratio is the device width over 50 dp in pixels, so a full-width row is about 50 dp
        // high; for example 1080 px over 150 px gives 7.2.
        return getSingleLayoutHelper(DensityUtils.getDeviceWidth(context) * 1.0f / DensityUtils.dp2px(context, 50), Color.WHITE);
    }

    public static SingleLayoutHelper getSingleLayoutHelper(float aspectRatio, int bgColor) {
        return getSingleLayoutHelper(aspectRatio, bgColor, 0);
    }

    public static SingleLayoutHelper getSingleLayoutHelper(float aspectRatio, int bgColor, int marginBottom) {
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        singleLayoutHelper.setBgColor(bgColor);
        singleLayoutHelper.setAspectRatio(aspectRatio);
        singleLayoutHelper.setMarginBottom(marginBottom);
        return singleLayoutHelper;
    }

    //一拖N大小 布局参数
    public static OnePlusNLayoutHelper getOnePlusNLayoutHelper(Context context, float aspectRatio) {
        OnePlusNLayoutHelper onePlusNLayoutHelper = new OnePlusNLayoutHelper();
        onePlusNLayoutHelper.setBgColor(Color.WHITE);
        onePlusNLayoutHelper.setAspectRatio(aspectRatio);
        // The bottom margin is 10 dp converted to pixels for the current screen.
        onePlusNLayoutHelper.setMarginBottom(DensityUtils.dp2px(context, 10));
        onePlusNLayoutHelper.setColWeights(new float[]{50, 50, 50});
        return onePlusNLayoutHelper;
    }

    /**
     * 宫格布局
     */

    public static GridLayoutHelper getGridLayoutHelper(int spanCount) {
        return getGridLayoutHelper(spanCount, 0);
    }

    public static GridLayoutHelper getGridLayoutHelper(int spanCount, int marginBottom) {
        GridLayoutHelper gridLayoutHelper;
        // Only a span count of exactly 2 is kept; any other value, such as 1 or 4, gives three
        // columns weighted one third each.
        if (spanCount == 2) {
            gridLayoutHelper = new GridLayoutHelper(spanCount);
            gridLayoutHelper.setWeights(new float[]{50f, 50f});
        } else {
            gridLayoutHelper = new GridLayoutHelper(3);
            gridLayoutHelper.setWeights(new float[]{100 / 3f, 100 / 3f, 100 / 3f});
        }
        gridLayoutHelper.setBgColor(Color.WHITE);
        gridLayoutHelper.setMarginBottom(marginBottom);
        return gridLayoutHelper;
    }

    /**
     * 瀑布流布局参数
     */
    public static StaggeredGridLayoutHelper getStaggeredGridLayoutHelper(int spanCount, int gap) {
        StaggeredGridLayoutHelper staggeredGridLayoutHelper = new StaggeredGridLayoutHelper(spanCount, gap);
        // The padding is a fixed 20 pixels on each side, not converted from dp, so it looks
        // smaller on denser screens.
        staggeredGridLayoutHelper.setPadding(20, 20, 20, 20);
        staggeredGridLayoutHelper.setBgColor(Color.WHITE);
        return staggeredGridLayoutHelper;
    }

    //获取线性布局
    public static LinearLayoutHelper getLinearLayoutHelper(float aspectRatio) {
        // The margin and divider both default to zero.
        return getLinearLayoutHelper(aspectRatio, 0);
    }


    //获取线性布局
    public static LinearLayoutHelper getLinearLayoutHelper(float aspectRatio, int marginBottom) {
        return getLinearLayoutHelper(aspectRatio, marginBottom, 0);
    }

    public static LinearLayoutHelper getLinearLayoutHelper(float aspectRatio, int marginBottom, int dividerHeight) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setAspectRatio(aspectRatio);
        // The divider height is in pixels.
        linearLayoutHelper.setDividerHeight(dividerHeight);
        linearLayoutHelper.setBgColor(Color.WHITE);
        linearLayoutHelper.setMarginBottom(marginBottom);
        return linearLayoutHelper;
    }

    //获取线性布局
    public static LinearLayoutHelper getLinearLayoutHelper(int marginBottom, int dividerHeight) {
        // A call with two int arguments resolves here rather than to the float, int overload, so
        // getLinearLayoutHelper(10, 2) sets margin 10 and divider 2 with no aspect ratio.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setDividerHeight(dividerHeight);
        linearLayoutHelper.setBgColor(Color.WHITE);
        linearLayoutHelper.setMarginBottom(marginBottom);
        return linearLayoutHelper;
    }

    public static LinearLayoutHelper getLinearLayoutHelper(int marginBottom,int color , int dividerHeight) {
        // With three int arguments Java picks this overload over the float, int, int one, so
        // getLinearLayoutHelper(1, 10, 2) reads 10 as the background color, not as a margin.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setDividerHeight(dividerHeight);
        linearLayoutHelper.setBgColor(color);
        linearLayoutHelper.setMarginBottom(marginBottom);
        return linearLayoutHelper;
    }

    //悬停布局
    public static StickyLayoutHelper getStickyLayoutHelper(float aspectRatio, int offset) {
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        stickyLayoutHelper.setOffset(offset);
        stickyLayoutHelper.setAspectRatio(aspectRatio);
        stickyLayoutHelper.setBgColor(Color.WHITE);
        return stickyLayoutHelper;
    }

    //获取虚拟布局参数
    public static VirtualLayoutManager.LayoutParams getVirtualLayoutParams(int itemHeight) {
        // The item fills the parent width and takes itemHeight as a fixed height in pixels.
        return new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, itemHeight);
    }

}
