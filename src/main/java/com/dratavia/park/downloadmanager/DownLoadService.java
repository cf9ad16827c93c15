/*
 * Downloads an update APK in the background, shows its progress in a status-bar notification and
 * opens the system installer when the download finishes. Each start command runs loadFile.
 * loadFile splits the configured download URL into a Retrofit base and a relative path, then
 * queues a request whose callback drives the notification, the optional listener and the install.
 * Bound clients reach the instance through DownLoadBinder to register a DownloadProgressListener,
 * and unbinding cancels an active call. initNotification must set the shared notification builder
 * and manager before updateNotification or cancelNotification run.
 */
package com.dratavia.park.downloadmanager;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Patterns;

import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.FileUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.downloadmanager.fileload.FileCallback;
import com.dratavia.park.downloadmanager.fileload.FileResponseBody;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class DownLoadService extends Service {

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    /**
     * Set in onCreate to a "package" folder under the app cache path, and the download is saved
     * there under destFileName.
     */
    private String destFileDir = "";
    private String destFileName = "pt_park_" + AppUtils.getDeviceName() + ".apk";
    /**
     * Last percentage passed to updateNotification, used to skip notification posts that would
     * show no change.
     */
    private int preProgress = 0;

    /**
     * One id is shared by the initial, updated and cancelled notification, so all three act on the
     * same entry.
     */
    private int NOTIFY_ID = 1000;
    private DownloadProgressListener downloadProgressListener;
    private Call<ResponseBody> mCall;
    /**
     * Filled together with packageUrl by getBaseUrl from BaseApi.APP_DOWNLOAD_URL.
     */
    private String baseUrl = "";
    private String packageUrl = "";
    private Context mContext;
    /**
     * Kept across start commands, so a later download reuses the same builder with its base URL
     * and client set again.
     */
    private Retrofit.Builder retrofit;

    /**
     * Called from the download callback, and progress is a whole percentage passed as a float.
     */
    public interface DownloadProgressListener {

        void onProgress(float progress);

        void downloadSuccess();

        void downloadFailure();
    }

    public void setDownloadProgressListener(DownloadProgressListener downloadProgressListener) {
        this.downloadProgressListener = downloadProgressListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The directory is created up front so FileCallback has a folder to write into, and
        // nothing is created when it already exists as a directory.
        destFileDir = AppUtils.getAppCachePath(this) + File.separator + "package";
        File file = new File(destFileDir);
        if (!(file.isDirectory())) {
            FileUtils.createMkdirs(file);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // mContext must be set before loadFile, because initNotification and installApk both use
        // it.
        mContext = this;
        loadFile();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new DownLoadBinder();
    }

    /**
     * Lets a bound client get the running service and call setDownloadProgressListener on it.
     */
    public class DownLoadBinder extends Binder {
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }

    private void loadFile() {
        // The 0% notification is posted before validation, so the early return below has to cancel
        // it again.
        initNotification();

        if (retrofit == null) {
            retrofit = new Retrofit.Builder();
        }
        getBaseUrl();
        // A configured URL with exactly two slashes leaves packageUrl empty in getBaseUrl, so that
        // case ends here with a toast and no request.
        if (!Patterns.WEB_URL.matcher(baseUrl).matches() || StringUtils.isEmpty(packageUrl)) {
            ToastUtils.showToastShort(mContext, "下载链接不正确，更新已经取消");
            cancelNotification();
            return;
        }

        // Retrofit needs a base URL ending in "/", and getBaseUrl keeps that slash by cutting just
        // after it.
        mCall = retrofit
                .baseUrl(baseUrl)
                .client(initOkHttpClient())
                .build()
                .create(IFileLoad.class)
                .loadFile(packageUrl);

        mCall.enqueue(new FileCallback(destFileDir, destFileName) {

            @Override
            public void onSuccess(File file) {
                //下载成功，跳转到安装
                cancelNotification();
                installApk(file);
                if (downloadProgressListener != null) {
                    downloadProgressListener.downloadSuccess();
                }
            }

            @Override
            public void onLoading(long progress, long total) {
                //更新下载进度状态
                long result = progress * 100 / total;
                updateNotification(result);
                if (downloadProgressListener != null) {
                    downloadProgressListener.onProgress(result);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // FileCallback's own failure handling runs before the notification is removed and
                // the listener is told.
                super.onFailure(call, t);
                cancelNotification();
                if (downloadProgressListener != null) {
                    downloadProgressListener.downloadFailure();
                }
            }
        });

    }

    private void installApk(File file) {
        Uri fileUri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the service starts an activity from outside any task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file URI cannot be handed to another app, so a FileProvider content URI is
        // used instead. Its authority must match a provider declared in the manifest, and the read
        // grant lets the installer open the file.
        if (Build.VERSION.SDK_INT >= 24) {//如果当前系统版本号大于等于24
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.dratavia.park.android7.fileprovider", file);//获取Uri权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");// "application/vnd.android.package-archive" APK文件的MIME常量
        } else {
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    private OkHttpClient initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 100000 ms is a 100 second connect timeout, and the other timeouts keep OkHttp's
        // defaults.
        builder.connectTimeout(100000, TimeUnit.MILLISECONDS);
        // As a network interceptor it wraps each server response body in FileResponseBody before
        // Retrofit passes the response to FileCallback.
        builder.networkInterceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new FileResponseBody(originalResponse))
                        .build();
            }
        });
        return builder.build();
    }


    /**
     * Each call replaces the builder and manager and posts the notification at 0 out of 100.
     */
    public void initNotification() {
        //实例化通知builder对象
        builder = new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.mipmap.ic_launcher_n)
                .setContentText("0%")
                .setContentTitle("葡萄乐园")
                .setProgress(100, 0, false);
        notificationManager = (NotificationManager) mContext.getSystemService(NOTIFICATION_SERVICE);
        //进行一次初始化的notification提示操作,注意是用notificatioManager进行发出通知
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    public void updateNotification(long progress) {
        int nowProgress = (int) progress;
        // A post happens only when the percentage rises, so starting below 25 the values 25, 25,
        // 26 post for 25 and 26 only.
        if (preProgress < nowProgress) {
            //不断的改变进度并且更新notification提示
            builder.setContentText(progress + "%");
            builder.setProgress(100, nowProgress, false);
            //用同一个通知NOTIFY_ID对象，不断的更新他的进度，然后不断的用manager来发出，就会实现进度更新效果；
            notificationManager.notify(NOTIFY_ID, builder.build());
        }
        preProgress = nowProgress;
    }

    public void cancelNotification() {
        notificationManager.cancel(NOTIFY_ID);
    }

    /**
     * Counts the "/" characters in the configured URL. Exactly two means only scheme and host, so
     * the whole value becomes the base and no path is left. Otherwise the value is split just
     * after the last slash: with scheme, host, one folder and a file name there are four slashes,
     * baseUrl keeps everything through the folder's slash and packageUrl gets the file name. An
     * empty configured URL leaves both fields as they were.
     */
    private void getBaseUrl() {
        // This local shadows the field, and the fields are written through this. below.
        String packageUrl = BaseApi.APP_DOWNLOAD_URL;
        if (!(StringUtils.isEmpty(packageUrl))) {
            int point = 0;
            for (int i = 0; i < packageUrl.length(); i++) {
                String pointString = String.valueOf(packageUrl.charAt(i));
                if (pointString.equals("/")) {
                    point = point + 1;
                }
            }

            if (point == 2) {
                this.baseUrl = packageUrl;
                this.packageUrl = "";
            } else {
                int position = packageUrl.lastIndexOf("/") + 1;
                this.baseUrl = packageUrl.substring(0, position);
                this.packageUrl = packageUrl.substring(position, packageUrl.length());
            }
        }
    }


    /**
     * 设置权限
     *
     * @param permission
     */
    public static void setPermission(String permission) {
        String command = "chmod 777 " + permission;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface IFileLoad {
        @GET
        Call<ResponseBody> loadFile(@Url String url);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The call is cancelled and the listener dropped only when a call exists and is still
        // active, so no progress reaches a client that has unbound.
        if (mCall != null && !(mCall.isCanceled())) {
            try {
                mCall.cancel();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            downloadProgressListener = null;
        }
        return super.onUnbind(intent);
    }
}
