/*
 * Turns a file into an upload body whose bytes are counted as they leave. Type and length come
 * from the wrapped file body. writeTo streams that body through a buffered ForwardingSink, which
 * adds each chunk to a running sum and passes that sum, with the total, to the subscriber.
 */
package com.dratavia.park.retrofit.body;

import com.dratavia.park.retrofit.subscriber.FileUploadSubscriber;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * A file as the whole request body, reporting to the subscriber how many of its bytes are written.
 */
public class UploadFileRequestBody extends RequestBody {

    private final RequestBody mRequestBody;
    private final FileUploadSubscriber mFileUploadSubscriber;

    public UploadFileRequestBody(File file, FileUploadSubscriber fileUploadSubscriber) {
        this.mRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        this.mFileUploadSubscriber = fileUploadSubscriber;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Length is read once, so every callback of one write gets the same total.
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Forwarding comes first, so a failed write throws before progress moves.
                super.write(source, byteCount);
                written += byteCount;
                mFileUploadSubscriber.onProgressChange(written, total);
            }
        });
        mRequestBody.writeTo(counting);
        // The buffered wrapper may still hold the last bytes; flushing sends them through the
        // counting sink so they reach the request and get reported.
        counting.flush();
    }
}
