/*
 * Singleton HTTP client that runs each GET or POST on a shared background TaskExecutor and hands
 * the result back on the main thread through a Handler. init must be called with a Context before
 * any request, because it creates the executor and main-thread Handler and sets the initialized
 * flag. Each request becomes a task that calls HttpRequester synchronously on a worker thread. The
 * task then posts a Runnable to the main Handler, which casts the response data to String and
 * passes it, with the status code and exception, to the caller's ResponseCallback.
 */
package com.netease.nimlib.net.http;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.netease.nimlib.executor.task.TaskExecutor;
import com.netease.nimlib.net.http.util.UrlBuilder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

/**
 * Http请求类，所有的请求使用共同的请求线程池
 * <p>
 * <p>对外提供三个接口，简单的get请求，发送/返回String格式数据，发送/返回byte数组数据</p>
 */
public class HttpClient {
    private TaskExecutor executor;

    /**
     * Created lazily inside the synchronized getInstance, so concurrent first callers all receive
     * the same object.
     */
    private static HttpClient instance;
    /**
     * Set only after the executor and handler exist; request and postBytes check it before
     * touching either.
     */
    private boolean initialized = false;
    private Handler mainHandler;

    private HttpClient() {
    }

    public static synchronized HttpClient getInstance() {
        AppMethodBeat.i(228161);
        if (instance == null) {
            instance = new HttpClient();
        }
        HttpClient httpClient = instance;
        AppMethodBeat.o(228161);
        return httpClient;
    }

    public void init(Context context) {
        AppMethodBeat.i(228162);
        // Later calls return early, so the executor and handler built from the first Context are
        // kept.
        if (this.initialized) {
            AppMethodBeat.o(228162);
            return;
        }
        executor = new TaskExecutor("NIM_SDK_HTTP", new TaskExecutor.Config(1, 2, 30000, true));
        // Using the context's main looper makes every ResponseCallback run on the UI thread.
        this.mainHandler = new Handler(context.getMainLooper());
        this.initialized = true;
        AppMethodBeat.o(228162);
    }

    /**
     * 简单的get方法
     */
    public void get(String url, Map<String, String> params, ResponseCallback callback) {
        AppMethodBeat.i(228163);
        // Params are folded into the URL by UrlBuilder, so request gets null params and null body
        // with isPost false.
        request(UrlBuilder.buildUrl(url, params), null, null, false, callback);
        AppMethodBeat.o(228163);
    }

    /**
     * 简单的post方法，发送string数据
     */
    public void post2(String url, Map<String, String> params, String body, ResponseCallback callback) {
        AppMethodBeat.i(228164);
        // Unlike get, params are not encoded into the URL here; they go to HttpRequester.post
        // together with the string body.
        request(url, params, body, true, callback);
        AppMethodBeat.o(228164);
    }

    public void request(String url, Map<String, String> params, String body, boolean isPost, ResponseCallback callback) {
        AppMethodBeat.i(228165);
        // Before init the call returns without queuing anything, so the callback is never invoked
        // and the caller gets no response at all.
        if (!this.initialized) {
            AppMethodBeat.o(228165);
            return;
        }
        executor.execute(new FormRequestTask(url, params, body, callback, isPost));
        AppMethodBeat.o(228165);
    }

    /**
     * 简单的post发送byte数据
     */
    public void postBytes(String url, Map<String, String> params, final byte[] body, ResponseCallback callback) {
        AppMethodBeat.i(228166);
        // Same guard as request: an uninitialized client drops the byte upload and never calls
        // back.
        if (!this.initialized) {
            AppMethodBeat.o(228166);
        } else {
            executor.execute(new BytesRequestTask(url, params, body, callback));
            AppMethodBeat.o(228166);
        }
    }

    /**
     * 字符串数据请求（GET或POST）
     */
    @NBSInstrumented
    public class FormRequestTask implements Runnable {
        private String body;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        private ResponseCallback callback;
        private boolean isPost;
        private Map<String, String> params;
        private String url;

        public FormRequestTask(String url, Map<String, String> params, String body, ResponseCallback callback, boolean isPost) {
            this.url = url;
            this.params = params;
            this.body = body;
            this.callback = callback;
            this.isPost = isPost;
        }

        @Override
        public void run() {
            if (this.nbsHandler != null) {
                this.nbsHandler.preRunMethod();
            }
            AppMethodBeat.i(228160);
            // Blocking network call on the executor thread; isPost picks post with the body,
            // otherwise get with the params.
            final HttpRequester.HttpResponse response = this.isPost ? HttpRequester.post(this.url, this.params, this.body) : HttpRequester.get(this.url, this.params);
            // The response is captured by the inner Runnable, so delivery happens later on the
            // main thread while this worker moves on.
            HttpClient.getMainHandler(HttpClient.this).post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (this.nbsHandler != null) {
                        this.nbsHandler.preRunMethod();
                    }
                    AppMethodBeat.i(228159);
                    // A null callback is allowed: the request still runs and its result is
                    // discarded.
                    if (FormRequestTask.this.callback != null) {
                        // Data is cast to String, so HttpRequester must return string data for
                        // this path; null data reaches the callback as null.
                        FormRequestTask.this.callback.onResponse((String) response.data, response.code, response.exception);
                    }
                    AppMethodBeat.o(228159);
                    if (this.nbsHandler != null) {
                        this.nbsHandler.sufRunMethod();
                    }
                }
            });
            AppMethodBeat.o(228160);
            if (this.nbsHandler != null) {
                this.nbsHandler.sufRunMethod();
            }
        }
    }

    /**
     * 二进制数据的请求
     */
    @NBSInstrumented
    public class BytesRequestTask implements Runnable {

        /**
         * 请求体数据
         */
        private byte[] body;
        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

        /**
         * 响应回调，在主线程执行
         */
        private ResponseCallback callback;

        /**
         * 请求参数
         */
        private Map<String, String> params;
        /**
         * 请求地址
         */
        private String url;

        public BytesRequestTask(String url, Map<String, String
                > params, byte[] body, ResponseCallback callback) {
            this.url = url;
            this.params = params;
            this.body = body;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (this.nbsHandler != null) {
                this.nbsHandler.preRunMethod();
            }
            AppMethodBeat.i(228158);
            // Sends the raw byte array as the POST body; the reply is still delivered as a String
            // like the form path.
            final HttpRequester.HttpResponse response = HttpRequester.postBytes(this.url, this.params, this.body);
            HttpClient.getMainHandler(HttpClient.this).post(new Runnable() {
                /**
                 * 将请求回来的数据回调给调用方
                 **/
                private void deliverResponse(HttpRequester.HttpResponse httpResponse) {
                    AppMethodBeat.i(228157);
                    if (BytesRequestTask.this.callback != null) {
                        // Logs before the callback, with the status code appended to the tag; null
                        // data is logged as the text "null".
                        Log.i("@QRS/表单请求的回复" + httpResponse.code, httpResponse.data == null ? "null" : (String) httpResponse.data);
                        BytesRequestTask.this.callback.onResponse((String) httpResponse.data, httpResponse.code, httpResponse.exception);
                    }
                    AppMethodBeat.o(228157);
                }

                @Override
                public void run() {
                    deliverResponse(response);
                }
            });
            AppMethodBeat.o(228158);
            if (this.nbsHandler != null) {
                this.nbsHandler.sufRunMethod();
            }
        }
    }

    /**
     * 获取主线程的Handler用来抛任务
     */
    public static Handler getMainHandler(HttpClient client) {
        // Static accessor used by the inner tasks to reach the outer instance's handler; it is
        // null until init has run.
        return client.mainHandler;
    }

    /**
     * Implementations receive the string data, status code and exception from HttpRequester's
     * response, always on the main thread.
     */
    public interface ResponseCallback {
        void onResponse(String response, int code, Throwable exception);
    }
}
