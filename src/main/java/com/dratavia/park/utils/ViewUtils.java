package com.dratavia.park.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewUtils {

    /**
     * This timestamp is shared by every caller of isFastClick(), so a tap on one view within 300
     * ms of a tap on another also counts as fast.
     */
    private static long lastClickTime;

    private final static int MIN_CLICK_DELAY_TIME = 300;
    /**
     * 防止快速点击
     *
     * @return true - 代表快速双击，
     */
    public static boolean isFastClick() {
        boolean flag;
        long curClickTime = System.currentTimeMillis();
        // The boundary is inclusive: taps exactly 300 ms apart are fast. The time is recorded even
        // when fast, so taps every 200 ms keep returning true.
        if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }else{
            flag = false;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * This is separate from isFastClick()'s timestamp but shared across all delays passed to
     * isFastClick(int).
     */
    private static long lastClickTimeCustom;

    /**
     * 防止快速点击
     *
     * @param delay 自定义延迟时间
     * @return true - 代表快速双击，
     */
    public static boolean isFastClick(int delay) {
        boolean flag;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTimeCustom) <= delay) {
            flag = true;
        }else{
            flag = false;
        }
        lastClickTimeCustom = curClickTime;
        return flag;
    }

    /**
     * 改变textView中的字体大小
     * @param textView 要改变文本
     * @param rangStart 开始位置
     * @param rangEnd 结束位置(不包括rangEnd处的字符)
     * @param fontSizeTextSize 字体大小
     */
    public static void setVarietyTextViewFontSize(TextView textView,
                                                  int rangStart,
                                                  int rangEnd,
                                                  int fontSizeTextSize
                                                  ) {
        // -1 leaves color and typeface unchanged, since color -1 is skipped and typeface must lie
        // in NORMAL..BOLD_ITALIC.
        setVarietyTextView(textView, rangStart, rangEnd, -1, fontSizeTextSize, -1);

    }

    /**
     * 改变textView中的字体风格
     * @param textView 要改变文本
     * @param rangStart 开始位置
     * @param rangEnd 结束位置(不包括rangEnd处的字符)
     * @param typeface 字体风格
     */
    public static void setVarietyTextViewTypeface(TextView textView,
                                                  int rangStart,
                                                  int rangEnd,
                                                  int typeface
    ) {
        setVarietyTextView(textView, rangStart, rangEnd, -1, -1, typeface);

    }

    /**
     * 改变textView中不同显示内容
     *
     * @param textView 要改变文本
     * @param rangStart 开始位置
     * @param rangEnd 结束位置(不包括rangEnd处的字符)
     * @param colorId 颜色值
     */
    public static void setVarietyTextViewColor(TextView textView,
                                               int rangStart,
                                               int rangEnd,
                                               int colorId) {
        // colorId is used directly as an ARGB int, not as a resource id.
        setVarietyTextView(textView, rangStart, rangEnd, colorId, -1, -1);
    }

    /**
     *  改变textView中不同显示内容
     *
     *  全部参数 其中一项传入默认值保留改项的初始状态
     * @param textView 要改变文本
     * @param rangStart 开始位置
     * @param rangEnd 结束位置(不包括rangEnd处的字符)
     * @param color 颜色值
     * @param size 字体大小
     * @param typeface 字体风格
     */
    public static void setVarietyTextView(TextView textView,
                                          int rangStart,
                                          int rangEnd,
                                          int color,
                                          int size,
                                          int typeface
    ) {
        // An empty or reversed range does nothing.
        if (rangEnd - rangStart <= 0) return;
        // rangEnd is exclusive and may equal the text length: for "abc", the range (1, 3) styles
        // "bc". A range past the end does nothing.
        if (rangEnd > textView.getText().toString().length()) return;
        // The text is rebuilt from the plain string, which drops existing spans. A second call
        // therefore undoes the first call's styling.
        SpannableStringBuilder ssb = new SpannableStringBuilder(textView
                .getText().toString());
        // -1 leaves the color unchanged; any other value, such as the negative int of an opaque
        // ARGB color like 0xFFFF0000, is applied.
        if (color != -1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            ssb.setSpan(foregroundColorSpan, rangStart, rangEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (size > 0) {
            // The size is in pixels.
            AbsoluteSizeSpan fontSize = new AbsoluteSizeSpan(size);// 字体大小
            ssb.setSpan(fontSize, rangStart, rangEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (typeface >= Typeface.NORMAL && typeface <= Typeface.BOLD_ITALIC) {
            StyleSpan styleSpan = new StyleSpan(typeface);// 字体风格
            // Unlike the other spans, this style extends to text later inserted at either edge of
            // the range.
            ssb.setSpan(styleSpan, rangStart, rangEnd,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        textView.setText(ssb);
    }

    /**
     * matchStr is a regex, so "." or "(" act as pattern syntax. start widens each span leftward
     * and end widens it rightward: a match at 4–6 with start 1 and end 1 colors 3–7. Spans pushed
     * outside the text make setSpan throw.
     */
    public static SpannableString highlight(Context context, String search, String matchStr, String color,int start,int end) {
        SpannableString spannableString = new SpannableString(search);
        Pattern pattern = Pattern.compile(matchStr);
        Matcher matcher = pattern.matcher(search);
        while(matcher.find()) {
            // A new span is needed per match, because setting the same span object again would
            // move it rather than add a second range.
            final ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
            spannableString.setSpan(span, matcher.start()-start, matcher.end()+end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
