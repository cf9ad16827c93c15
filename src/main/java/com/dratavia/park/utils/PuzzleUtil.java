/*
 * Maps a 1-based level to one of five star drawables, in a small and a big size.
 */
package com.dratavia.park.utils;

import com.dratavia.park.R;

public class PuzzleUtil {
    private static int[] levelRes = {

            R.drawable.icon_16_piece_star01, R.drawable.icon_16_piece_star02,
            R.drawable.icon_16_piece_star03, R.drawable.icon_16_piece_star04,
            R.drawable.icon_16_piece_star05
    };

    private static int[] levelResBig = {

            R.drawable.img_96_star_01, R.drawable.img_96_star_02,
            R.drawable.img_96_star_03, R.drawable.img_96_star_04,
            R.drawable.img_96_star_05
    };

    public static int getLevelIcon(int level) {
        // Level 1 gives the first entry and level 5 the last. A level of 0, a negative level or 6
        // and above returns 0 instead of throwing.
        return level > 0 && level <= levelRes.length ? levelRes[level - 1] : 0;
    }

    public static int getLevelBigIcon(int level) {
        return level > 0 && level <= levelResBig.length ? levelResBig[level - 1] : 0;
    }
}
