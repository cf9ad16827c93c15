package com.dratavia.ptx.datasdk;

/**
 * 仅定义Library需要的R文件。
 */
public final class R {
    public static final class string{
        public static final int app_name = 0x7f0e003c;
    }
}
