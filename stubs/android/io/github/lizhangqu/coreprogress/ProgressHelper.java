package io.github.lizhangqu.coreprogress;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Stand-in for coreprogress' ProgressHelper: wraps a request body, counts the bytes written and
 * reports (bytes, total, percent 0..1, speed in bytes/s) to the listener on the main thread.
 */
public class ProgressHelper {
    /**
     * Only onUIProgressChanged is ever called here. coreprogress' ProgressUIListener also has
     * onUIProgressStart and onUIProgressFinish hooks, which this stub neither declares nor calls.
     */
    public static RequestBody withProgress(final RequestBody body, final ProgressUIListener listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                final long start = SystemClock.elapsedRealtime();
                final Handler main = new Handler(Looper.getMainLooper());
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        final long n = written;
                        final float seconds = Math.max(1, SystemClock.elapsedRealtime() - start) / 1000f;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onUIProgressChanged(n, total, total > 0 ? n / (float) total : 0, n / seconds);
                            }
                        });
                    }
                });
                body.writeTo(counting);
                counting.flush();
            }
        };
    }
}
