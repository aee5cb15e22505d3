/*
 * Describes one network request: a URL, a method, headers, an optional RequestBody2 body and a
 * tag. Values are collected in the nested Builder, which defaults to GET and an empty tag. A
 * request is made by passing that Builder to the HttpRequest constructor, and Builder(HttpRequest)
 * goes the other way to start from an existing request.
 */
package com.zx.filelog;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求
 */
public class HttpRequest {
    public URL url;
    public String method;
    public Map<String, String> headers;
    public RequestBody2 body;
    //请求标记
    public String tag;

    public HttpRequest(Builder builder) {
        AppMethodBeat.i(304320);
        url = builder.url;
        method = builder.method;
        // Headers are copied into a fresh map, so later changes to the builder's map do not reach
        // this request.
        headers = new HashMap<>();
        headers.putAll(builder.headers);
        body = builder.body;
        tag = builder.tag;
        AppMethodBeat.o(304320);
    }

    public static URL getUrl(HttpRequest request) {
        return request.url;
    }

    public static String getMethod(HttpRequest request) {
        return request.method;
    }

    public static RequestBody2 getBody(HttpRequest request) {
        return request.body;
    }

    /**
     * Returns the live map, not a copy, typed as a raw Map.
     */
    public static Map getHeaders(HttpRequest request) {
        return request.headers;
    }

    public static String getTag(HttpRequest request) {
        return request.tag;
    }

    public static class Builder {
        public URL url;
        public String method = "GET";
        public RequestBody2 body;
        public Map<String, String> headers = new HashMap<>();
        public String tag = "";

        /**
         * Parses eagerly: null gives a NullPointerException, and a malformed string gives an
         * IllegalArgumentException wrapping the MalformedURLException. On success the builder is
         * returned for chaining.
         */
        public Builder setUrl(String url) {
            AppMethodBeat.i(304319);
            if (url == null) {
                NullPointerException nullPointerException = new NullPointerException("url == null");
                AppMethodBeat.o(304319);
                throw nullPointerException;
            }
            try {
                this.url = new URL(url);
                AppMethodBeat.o(304319);
                return this;
            } catch (MalformedURLException e) {
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(e);
                AppMethodBeat.o(304319);
                throw illegalArgumentException;
            }
        }

        public Builder() {
            AppMethodBeat.i(304317);
            AppMethodBeat.o(304317);
        }

        public Builder(HttpRequest httpRequest) {
            AppMethodBeat.i(304318);
            this.url = HttpRequest.getUrl(httpRequest);
            this.method = HttpRequest.getMethod(httpRequest);
            this.body = HttpRequest.getBody(httpRequest);
            // Unlike the constructor, this keeps the request's own headers map, so header edits
            // made through this builder also change that request.
            this.headers = HttpRequest.getHeaders(httpRequest);
            this.tag = HttpRequest.getTag(httpRequest);
            AppMethodBeat.o(304318);
        }
    }
}
