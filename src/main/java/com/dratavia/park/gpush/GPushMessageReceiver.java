/*
 * Turns an incoming push broadcast into up to three effects, each driven by one part of the parsed
 * GPushMessage. An Android payload becomes a system notification whose tap sends a broadcast
 * carrying the payload extras to NotificationReceiver. An inside payload is stored in Realm as an
 * unread message-center record, but only while a user is signed in. A single-sign block whose uid
 * matches the current user but whose device id differs from BaseApi.sDeviceId logs the user out.
 * It then shows a blocking re-login dialog on the current activity.
 */
package com.dratavia.park.gpush;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTApplication;
import com.dratavia.park.gpush.model.GPushMessage;
import com.dratavia.park.gpush.model.InsidePayload;
import com.dratavia.park.gpush.model.PayLoad;
import com.dratavia.park.gpush.model.SingelSign;
import com.dratavia.park.gpush.model.db.MessageDB;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.dialog.SelectDialog;

import io.realm.Realm;

public class GPushMessageReceiver extends BroadcastReceiver {
    public static final String INDEX_MESSAGE_CENTER = "index_message_center";
    /**
     * Set from the context at the start of each onReceive call, so the later null checks on it
     * mirror the context passed in.
     */
    private Context mContext;

    @Override
    public void onReceive(final Context context, Intent intent) {
        mContext = context;
        String message = null;
        // The push content arrives as a JSON string under the "extra" key. A parse error is only
        // logged, which leaves pushMessage null and ends processing at the next check.
        String result = intent.getStringExtra("extra");
        GPushMessage pushMessage = null;
        if (!TextUtils.isEmpty(result)) {
            Logger.d("GPushMessage", result);
            try {
                pushMessage = JSONObject.parseObject(result, GPushMessage.class);
            } catch (Exception e) {
                Logger.e("GPush", e);
            }
        }
        if (pushMessage == null) return;
        PayLoad pushPayload = pushMessage.getAndroid_payload();
        if (pushPayload != null && mContext != null) {
            NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            RemoteViews mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.layout_messgae_notify);

            // Alert and title are joined with a newline, e.g. alert "Sale" and title "Today" give
            // "Sale\nToday". A message with only a title gives "\nToday".
            String showTxt = "";
            if (!StringUtils.isEmpty(pushPayload.getAlert())) {
                showTxt += pushPayload.getAlert();
            }
            if (!StringUtils.isEmpty(pushPayload.getTitle())) {
                showTxt += "\n" + pushPayload.getTitle();
            }

            mRemoteViews.setTextViewText(R.id.tv_message, showTxt);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext);

            mBuilder.setSmallIcon(R.mipmap.ic_launcher_n);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher_n);
            mBuilder.setCustomContentView(mRemoteViews);// 加载自定义View
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();// 设置大文本
            // The expanded style uses the alert for both its text and its title, so the payload
            // title shows only in the custom collapsed view.
            bigTextStyle.bigText(pushPayload.getAlert());
            bigTextStyle.setBigContentTitle(pushPayload.getAlert());
            mBuilder.setStyle(bigTextStyle);

            GPushMessageLocation pay_load_extras = pushPayload.getExtras();
            // Tapping the notification does not open an activity directly. It sends this broadcast
            // with the serializable extras, and NotificationReceiver then decides which screen to
            // start.
            Intent intent2Broadcast = new Intent(NotificationReceiver.ACTION);
            Bundle payloadBundle = new Bundle();
            payloadBundle.putSerializable(NotificationReceiver.KEY_PAY_LOAD_EXTRAS, pay_load_extras);
            intent2Broadcast.putExtras(payloadBundle);
            // FLAG_UPDATE_CURRENT makes a matching earlier PendingIntent with the same request
            // code carry the newest extras instead of the stale ones.
            PendingIntent mPendingIntent = PendingIntent.getBroadcast(mContext, this.hashCode(), intent2Broadcast, PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilder.setContentIntent(mPendingIntent);

            // The same receiver-instance hash code serves as both the PendingIntent request code
            // and the notification id.
            int mNotificationId = this.hashCode();
            mNotificationManager.notify(mNotificationId, mBuilder.build());
        }
        // 保存消息中心消息到数据库
        InsidePayload insidePayload = pushMessage.getInside_payload();
        // Messages are stored only when AccountHelper reports a non-empty current uid, so pushes
        // received while signed out are dropped for the message center.
        if (insidePayload != null && mContext != null && !StringUtils.isEmpty(AccountHelper.getCurrentUid())) // 登录的情况下才保存消息中心消息到数据库
        {
            Realm realm = DBManager.getDefaultRealm();
            MessageDB messageDB = new MessageDB();
            // The id is stored as a string by concatenating it with "".
            messageDB.setMessage_center_id(insidePayload.getMessage_center_id() + "");
            messageDB.setRed_dot(insidePayload.getRed_dot());
            // The extras object is kept as a JSON string rather than as separate columns.
            messageDB.setExtras(JSON.toJSONString(insidePayload.getExtras()));
            messageDB.setUid(AccountHelper.getCurrentUid());
            messageDB.setRead(false);
            // The realm is closed right after the write, and only then is the "get_inside_message"
            // event posted, so listeners see the saved row.
            DBManager.insertOrUpdate(realm, messageDB);
            DBManager.close(realm);
            // 通知消息中心有新消息
            EventBusUtils.post("", "get_inside_message");
        }
        // 单点登录
        final SingelSign singelSign = pushMessage.getSingle_sign();
        // Sign_uid is compared as a string with the current uid. A match on a different device id
        // means the same account signed in elsewhere, which triggers the forced logout below.
        if (singelSign != null && mContext != null && String.valueOf(singelSign.getSign_uid()).equals(AccountHelper.getCurrentUid())
                && !singelSign.getSign_device_id().equals(BaseApi.sDeviceId)) {
            // 记录上一个用户退出登录的id
            PreferenceUtils.save("last_uid", AccountHelper.getCurrentUid());

            AccountHelper.logout();
            EventBusUtils.post("", "refresh_logout");
            // Logout and the "refresh_logout" event have already happened by this point. The early
            // returns only skip the dialog when there is no application or foreground activity to
            // host it.
            PTApplication ptApplication = (PTApplication) mContext.getApplicationContext();
            if (ptApplication == null) {
                return;
            }

            Activity activity = ptApplication.getActivityManager().getCurrentActivity();
            if (activity == null) {
                return;
            } else {
                message = singelSign.getMsg();
                // The dialog cannot be cancelled or dismissed by touching outside it, so the
                // user's only way out is the re-login button. That button posts
                // "user_login_expire".
                final SelectDialog dialog = new SelectDialog.Builder(activity).setDesc(message).setSureButton(mContext.getString(R.string.login_again), new SelectDialog.OnSureClickListener() {
                    @Override
                    public void onClick(SelectDialog dialog) {
                        dialog.dismiss();
                        EventBusUtils.post("", "user_login_expire");
                    }
                }).setCancelable(false).setCanceledOnTouchOutside(false).build();
                // A dialog cannot be shown on an activity that is finishing, so in that case it is
                // silently not shown.
                if (!activity.isFinishing())
                    dialog.show();
            }
        }
    }

}
