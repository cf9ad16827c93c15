/*
 * Sets "abc" on a TextView and colours characters 1 to 3 with ViewUtils.setVarietyTextViewColor.
 * It then reads the spans back and expects exactly one ForegroundColorSpan with that colour over
 * [1, 3).
 */
package com.dratavia.park.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ViewUtils' styling of part of a TextView's text. */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    @Test
    public void anOpaqueColorStylesARangeThatEndsWithTheText() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        tv.setText("abc");
        // End 3 equals the length of "abc", so the range reaches the text's end. 0xFFFF0000 has
        // full alpha.
        ViewUtils.setVarietyTextViewColor(tv, 1, 3, 0xFFFF0000);
        SpannedString text = SpannedString.valueOf(tv.getText());
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0xFFFF0000, spans[0].getForegroundColor());
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
    }
}
