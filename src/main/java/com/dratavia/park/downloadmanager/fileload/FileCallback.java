/*
 * Downloads a response body to destFileDir/destFileName and reports the result on the main thread.
 * Construction subscribes to the shared progress stream of FileResponseBody and forwards
 * known-length updates to onLoading. onResponse writes the body with saveFile, then posts either
 * onSuccess or onFailure through mainHandler, and each of these first unsubscribes. A subclass
 * supplies onSuccess and onLoading, and calls this class's onFailure from its own override.
 */
package com.dratavia.park.downloadmanager.fileload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Saves a download to destFileDir/destFileName. onLoading, onSuccess and onFailure all run on the
 * main thread; onLoading follows the progress that FileResponseBody reports while the body is
 * written.
 */
public abstract class FileCallback implements Callback<ResponseBody> {

    private final String destFileDir;
    private final String destFileName;
    /**
     * Bound to the main looper, so posted results run on the main thread whatever thread
     * onResponse runs on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in the constructor and ended on every success or failure path, so onLoading stops
     * once a result is delivered.
     */
    private Subscription progressSubscription;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        // onBackpressureLatest keeps only the newest {read, total} pair while the main thread is
        // busy, so onLoading may skip steps but always sees the latest.
        progressSubscription = FileResponseBody.progress()
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<long[]>() {
                    @Override
                    public void call(long[] progress) {
                        // An unknown length (-1) gives no percentage.
                        if (progress[1] > 0) {
                            // For example {1024, 4096} calls onLoading(1024, 4096), which is a
                            // quarter done.
                            onLoading(progress[0], progress[1]);
                        }
                    }
                });
    }

    public abstract void onSuccess(File file);

    public abstract void onLoading(long progress, long total);

    /**
     * The library calls onFailure without onResponse when the request fails or is cancelled, so a
     * subclass's onFailure calls this first to stop following the progress.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        progressSubscription.unsubscribe();
    }

    @Override
    public void onResponse(final Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // A non-2xx status or a missing body becomes an IOException, for example "download
            // failed: HTTP 404". It is then delivered through the catch below like a write error.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("download failed: HTTP " + response.code());
            }
            // The file is written before anything is posted, so by the time onSuccess runs the
            // file is complete and its streams are closed.
            final File file = saveFile(response.body());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Unsubscribing before onSuccess keeps any queued progress from reaching
                    // onLoading after success.
                    progressSubscription.unsubscribe();
                    onSuccess(file);
                }
            });
        } catch (final IOException e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    progressSubscription.unsubscribe();
                    // Also covers errors thrown while writing in saveFile, not only a bad status.
                    onFailure(call, e);
                }
            });
        }
    }

    /**
     * Creates the missing directory, then copies the body in 2048-byte chunks. FileOutputStream
     * without append truncates any existing file of that name. Both streams are closed even when a
     * read or write throws, and the IOException passes up to onResponse.
     */
    private File saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destFileName);
        byte[] buf = new byte[2048];
        int len;
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();
        }
        return file;
    }
}
