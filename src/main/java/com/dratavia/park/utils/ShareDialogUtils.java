/*
 * Builds a bottom share sheet whose buttons forward the same title, text, icon and URL to
 * ShareTools, and shows it only when it is not already visible.
 */
package com.dratavia.park.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.park.share.ShareTools;

public class ShareDialogUtils {

    /**
     * The listener captures these arguments when the sheet is built. Changing them requires
     * building a new sheet.
     */
    public static ShareBottomFragment getShareDialog(final Context context, final String shareTitle, final String shareText, final String shareIcon, final String shareUrl) {

        ShareBottomFragment shareDialog = new ShareBottomFragment();
        shareDialog.setOnShareListener(new ShareBottomFragment.OnShareClickListener() {
            @Override
            public void onWechat() {
                // The boolean picks between the two WeChat targets: true for this button, false
                // for the friend button.
                ShareTools.wechatWebShare(context, true, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onWechatFriend() {
                ShareTools.wechatWebShare(context, false, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onQQFriend() {
                ShareTools.OnQQZShare(context, true, shareTitle, shareText, shareIcon, shareUrl);

            }

            @Override
            public void onQQZone() {

                ShareTools.OnQQZShare(context, false, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onSinaWeibo() {
                // The text argument is not passed for Weibo; only the title, icon and URL are.
                ShareTools.OnWeiboShare(context, shareTitle, shareIcon, shareUrl);

            }

            @Override
            public void onCancel() {
                // Cancel only shows a toast. Dismissing the sheet is left to the fragment.
                ToastUtils.showToastShort(context, "取消分享");
            }
        });
        return shareDialog;
    }


    public static void showShareDialog(FragmentManager fm, ShareBottomFragment fragment) {


        if (fragment == null || fm == null) return;

        // Guards against a second show of the same fragment, which a double tap would otherwise
        // trigger. It is shown with an empty tag.
        if (!fragment.isShowing()) {
            fragment.show(fm, "");
        }

    }
}
