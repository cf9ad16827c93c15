package com.dratavia.park.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dratavia.library.utils.Logger;
import com.dratavia.park.base.BaseApi;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分享: WeChat shares go through the WeChat SDK (which does nothing when WeChat is not installed).
 * QQ and Weibo have no SDK here: they are a plain stand-in that hands the text and link to the
 * system share sheet.
 */
public class ShareTools {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";

    /**
     * A web page card; session true sends it to a chat, false to the timeline (Moments).
     */
    public static void wechatWebShare(final Context context, final boolean session, final String title,
                                      final String text, String iconUrl, final String url) {
        withBitmap(iconUrl, new Action1<Bitmap>() {
            @Override
            public void call(Bitmap icon) {
                WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
                msg.title = title;
                msg.description = text;
                if (icon != null) msg.setThumbImage(thumb(icon));
                send(context, msg, session ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
            }
        });
    }

    public static void WXImageSessionShare(Context context, Bitmap bitmap) {
        send(context, imageMessage(bitmap), SendMessageToWX.Req.WXSceneSession);
    }

    public static void WXImageTimelineShare(Context context, Bitmap bitmap) {
        send(context, imageMessage(bitmap), SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * The image at imageUrl to the timeline; when it cannot be loaded, the page url instead.
     */
    public static void WXImageTimelineShare(final Context context, final String pageUrl, String imageUrl) {
        withBitmap(imageUrl, new Action1<Bitmap>() {
            @Override
            public void call(Bitmap bitmap) {
                if (bitmap != null) {
                    WXImageTimelineShare(context, bitmap);
                } else {
                    send(context, new WXMediaMessage(new WXWebpageObject(pageUrl)), SendMessageToWX.Req.WXSceneTimeline);
                }
            }
        });
    }

    /**
     * A mini program card to a chat: path is the mini program page, the web share page is its
     * fallback for old WeChat versions.
     */
    public static void WXMiniProgramSessionShare(final Context context, final String path, String imageUrl, final String title) {
        withBitmap(imageUrl, new Action1<Bitmap>() {
            @Override
            public void call(Bitmap image) {
                WXMiniProgramObject program = new WXMiniProgramObject();
                program.webpageUrl = BaseApi.WX_MINI_PROGRAM_SHARE_URL;
                program.userName = WX_MINI_PROGRAM_ID;
                program.path = path;
                WXMediaMessage msg = new WXMediaMessage(program);
                msg.title = title;
                if (image != null) msg.setThumbImage(thumb(image));
                send(context, msg, SendMessageToWX.Req.WXSceneSession);
            }
        });
    }

    /**
     * Stand-in for the QQ SDK: qqFriend true is QQ, false is Qzone; both open the system share
     * sheet.
     */
    public static void OnQQZShare(Context context, boolean qqFriend, String title, String text, String iconUrl, String url) {
        systemShare(context, qqFriend ? "QQ" : "QQ空间", title + "\n" + text + "\n" + url);
    }

    /**
     * Stand-in for the Weibo SDK: opens the system share sheet.
     */
    public static void OnWeiboShare(Context context, String title, String iconUrl, String url) {
        systemShare(context, "微博", title + "\n" + url);
    }

    private static void systemShare(Context context, String channel, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        Intent chooser = Intent.createChooser(intent, channel);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static WXMediaMessage imageMessage(Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.setThumbImage(thumb(bitmap));
        return msg;
    }

    private static Bitmap thumb(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, 120, 120 * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true);
    }

    private static void send(Context context, WXMediaMessage msg, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        api.registerApp(WX_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        if (!api.sendReq(req)) {
            Logger.d("ShareTools", "WeChat did not take the share");
        }
    }

    /**
     * Loads the picture at url off the main thread and hands it (or null when it cannot be
     * loaded) to action on the main thread.
     */
    private static void withBitmap(final String url, final Action1<Bitmap> action) {
        Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                try (InputStream in = new URL(url).openStream()) {
                    return BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return null;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(action);
    }
}
