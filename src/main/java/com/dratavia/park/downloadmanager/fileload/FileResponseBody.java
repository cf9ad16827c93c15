/*
 * Wraps the body of an okhttp Response so that every read through source() emits a {bytesRead,
 * contentLength} pair on one static stream. contentType and contentLength are passed straight
 * through to the wrapped body. The stream is shared by all instances and every subscriber, so each
 * FileCallback sees the pairs of any body being read.
 */
package com.dratavia.park.downloadmanager.fileload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Wraps a download's body and reports, as it is read, the bytes read so far and the total
 * ({progress, total}) on {@link #progress()}, where FileCallback listens.
 */
public class FileResponseBody extends ResponseBody {

    /**
     * SerializedSubject serializes onNext calls made from different reading threads. A
     * PublishSubject sends each pair only to subscribers present when it is emitted.
     */
    private static final Subject<long[], long[]> PROGRESS = new SerializedSubject<>(PublishSubject.<long[]>create());

    private final Response originalResponse;
    /**
     * Created on the first call to source() and reused afterwards, so bytesRead keeps counting
     * across all reads of this body.
     */
    private BufferedSource bufferedSource;

    public FileResponseBody(Response originalResponse) {
        this.originalResponse = originalResponse;
    }

    public static Observable<long[]> progress() {
        return PROGRESS;
    }

    @Override
    public MediaType contentType() {
        return originalResponse.body().contentType();
    }

    @Override
    public long contentLength() {
        return originalResponse.body().contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // A ForwardingSource passes reads through to the original source while counting the
            // bytes they return.
            bufferedSource = Okio.buffer(new ForwardingSource(originalResponse.body().source()) {
                long bytesRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    if (read != -1) {
                        bytesRead += read;
                        // Reads of 2048, 2048 and 1000 bytes with a total of 5096 emit
                        // {2048,5096}, {4096,5096} and {5096,5096}. A total of -1 is passed
                        // through unchanged.
                        PROGRESS.onNext(new long[]{bytesRead, contentLength()});
                    }
                    return read;
                }
            });
        }
        return bufferedSource;
    }
}
