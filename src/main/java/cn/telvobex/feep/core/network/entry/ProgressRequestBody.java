/*
 * Wraps an OkHttp RequestBody so that uploading it reports progress to a ProgressListener. Length
 * and media type come straight from the wrapped body. writeTo sends the wrapped body's output
 * through a ForwardingSink that counts the bytes of each write and passes the running count, the
 * total length and a done flag to the listener.
 */
package cn.telvobex.feep.core.network.entry;

import cn.telvobex.feep.core.callback.progress.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private BufferedSink bufferedSink;
    private final ProgressListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    public long contentLength() throws IOException {
        return this.requestBody.contentLength();
    }

    public MediaType contentType() {
        return this.requestBody.contentType();
    }

    public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink is built on each call, so every write of the body starts counting
        // from zero.
        this.bufferedSink = Okio.buffer(wrapSink(sink));

        this.requestBody.writeTo(this.bufferedSink);
        // Flushing pushes the last buffered bytes through the counting sink before writeTo
        // returns, so the final progress call is made.
        this.bufferedSink.flush();
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long totalBytes = 0L;

            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The total is taken from contentLength on the first write and kept, unless it is
                // 0, in which case it is fetched again on each write.
                if (this.totalBytes == 0) this.totalBytes = ProgressRequestBody.this.contentLength();

                this.bytesWritten += byteCount;
                // For a 1000-byte body written in chunks of 400 and 600 bytes, the listener gets
                // (400, 1000, false), then (1000, 1000, true).
                if (ProgressRequestBody.this.progressListener != null)
                    ProgressRequestBody.this.progressListener.onProgress(this.bytesWritten, this.totalBytes, this.bytesWritten == this.totalBytes);
            }
        };
    }
}
