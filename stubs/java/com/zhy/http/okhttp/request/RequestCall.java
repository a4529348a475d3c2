package com.zhy.http.okhttp.request;

import android.os.Handler;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 一次构建好的请求：可设本次的超时，execute 异步发送，回调在主线程。
 */
public class RequestCall {

    private final Request.Builder builder;
    private final RequestBody body;
    /** Request id handed to the callback; the callers never set one. */
    private final int id = 0;
    private long readTimeOut;
    private long connTimeOut;

    public RequestCall(Request.Builder builder, RequestBody body) {
        this.builder = builder;
        this.body = body;
    }

    public RequestCall readTimeOut(long ms) {
        readTimeOut = ms;
        return this;
    }

    public RequestCall connTimeOut(long ms) {
        connTimeOut = ms;
        return this;
    }

    /** Sends the request asynchronously; every callback method runs on the main thread. */
    public <T> void execute(final Callback<T> cb) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Handler delivery = utils.getDelivery();
        if (body != null) {
            builder.post(new ProgressBody(body, delivery, cb, id));
        }
        final Request request = builder.build();

        OkHttpClient client = utils.getOkHttpClient();
        if (readTimeOut > 0 || connTimeOut > 0) {
            // Per-call timeouts: a derived client shares the pool and dispatcher of the shared one.
            OkHttpClient.Builder b = client.newBuilder();
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        Call call = client.newCall(request);

        delivery.post(() -> cb.onBefore(request, id));
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(delivery, c, e, cb);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (c.isCanceled()) {
                        deliverError(delivery, c, new IOException("Canceled!"), cb);
                        return;
                    }
                    if (!cb.validateReponse(r, id)) {
                        deliverError(delivery, c, new IOException("request failed, response code is: " + r.code()), cb);
                        return;
                    }
                    // Read the body here, off the main thread.
                    final T result = cb.parseNetworkResponse(r, id);
                    delivery.post(() -> {
                        cb.onResponse(result, id);
                        cb.onAfter(id);
                    });
                } catch (Exception e) {
                    deliverError(delivery, c, e, cb);
                }
            }
        });
    }

    private <T> void deliverError(Handler delivery, Call c, Exception e, Callback<T> cb) {
        delivery.post(() -> {
            cb.onError(c, e, id);
            cb.onAfter(id);
        });
    }

    /** Request body that reports how much of it has been written, for upload progress. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final Handler delivery;
        private final Callback<?> callback;
        private final int id;

        ProgressBody(RequestBody delegate, Handler delivery, Callback<?> callback, int id) {
            this.delegate = delegate;
            this.delivery = delivery;
            this.callback = callback;
            this.id = id;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    if (total > 0) {
                        final float progress = written * 1.0f / total;
                        delivery.post(() -> callback.inProgress(progress, total, id));
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
