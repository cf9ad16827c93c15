/*
 * Holds one puzzle fragment: its top and bottom image halves, stock and new flag as received, plus
 * a flag that is set only on the device. compareTo orders fragments by ascending sid, so a list of
 * them can be sorted with Collections.sort.
 */
package com.dratavia.park.point.model.model;

import android.support.annotation.NonNull;

/**
 * 碎片数据
 */
public class PuzzleFragmentBean implements Comparable {

    private int sid;//碎片ID
    private String top_pic;//上半图
    private String bottom_pic;//下半图
    /**
     * Integer flag that defaults to 0 when the data does not set it.
     */
    private int is_new = 0;//是否为新碎片
    private int stock;//碎片库存

    /**
     * Not part of the received data. It starts false and changes only through setAlready.
     */
    private boolean already = false;//本地标记为：该碎片已拼图

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getTop_pic() {
        return top_pic;
    }

    public void setTop_pic(String top_pic) {
        this.top_pic = top_pic;
    }

    public String getBottom_pic() {
        return bottom_pic;
    }

    public void setBottom_pic(String bottom_pic) {
        this.bottom_pic = bottom_pic;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public boolean isAlready() {
        return already;
    }

    public void setAlready(boolean already) {
        this.already = already;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // A null argument or an object of another type returns -1, so this fragment sorts before
        // it.
        if (o == null) {
            return -1;
        }

        if (o instanceof PuzzleFragmentBean) {
            PuzzleFragmentBean puzzleBean = (PuzzleFragmentBean) o;

            // The sid difference gives the ordering. For example, sid 3 compared with sid 7 gives
            // -4, so sid 3 sorts first.
            return this.getSid() - puzzleBean.getSid();
        } else {
            return -1;
        }
    }
}
