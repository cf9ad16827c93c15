/*
 * Builds MessageNotifyDialog on a bare Activity without setting any text. Its default cancel and
 * confirm labels must read "取消" and "确定".
 */
package com.dratavia.park.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MessageNotifyDialog's buttons say what the app says for cancel and confirm. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifyDialogTest {

    @Test
    public void buttonsReadCancelAndConfirm() {
        // The Activity is built and set up so the dialog gets a created, resumed Activity as its
        // context.
        MessageNotifyDialog dialog = MessageNotifyDialog.build(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals("取消", dialog.getTvCancel().getText().toString());
        assertEquals("确定", dialog.getTvConfirm().getText().toString());
    }
}
