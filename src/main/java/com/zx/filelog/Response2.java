/*
 * Holds an HTTP response (request, status code, message, headers and optional body) that is
 * assembled through the nested Builder, whose build checks the required fields before calling the
 * constructor. The constructor and the copying Builder each take a fresh copy of the header map,
 * but the body object is shared by reference. header joins a header's values into one string, and
 * close passes through to the body.
 */
package com.zx.filelog;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Response2 implements Closeable {
    public final ResponseBody body;
    public final int code;
    public final Map<String, List<String>> headers;
    public final String message;
    public final HttpRequest request;

    public Response2(Builder builder) {
        AppMethodBeat.i(304346);
        this.request = builder.request;
        this.code = builder.code;
        this.message = builder.message;
        // A new map, so later edits to the builder's map do not reach this response; the value
        // lists inside it are not copied.
        this.headers = new HashMap(builder.headers);
        this.body = builder.body;
        AppMethodBeat.o(304346);
    }

    public String header(String name) {
        AppMethodBeat.i(304347);
        // This is an exact-key HashMap lookup, so the name is case-sensitive, and a missing header
        // gives null.
        List<String> list = this.headers.get(name);
        if (list == null) {
            AppMethodBeat.o(304347);
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String value : list) {
            sb.append(value);
            sb.append("; ");
        }
        // Each value is followed by "; ", so the last two characters are trimmed: ["a", "b"]
        // builds "a; b; " and returns "a; b".
        sb.delete(sb.length() - 2, sb.length());
        String joined = sb.toString();
        AppMethodBeat.o(304347);
        return joined;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        AppMethodBeat.i(304348);
        ResponseBody responseBody = this.body;
        // A response without a body cannot be closed, so this throws instead of doing nothing.
        if (responseBody == null) {
            IllegalStateException illegalStateException = new IllegalStateException("response is not eligible for a body and must not be closed");
            AppMethodBeat.o(304348);
            throw illegalStateException;
        }
        responseBody.close();
        AppMethodBeat.o(304348);
    }

    public static class Builder {
        public ResponseBody body;
        public int code;
        public Map<String, List<String>> headers;
        public String message;
        public HttpRequest request;

        public Builder() {
            AppMethodBeat.i(304343);
            // -1 marks an unset code, so build rejects a builder whose code was never assigned.
            this.code = -1;
            this.headers = new HashMap();
            AppMethodBeat.o(304343);
        }

        public Builder(Response2 response) {
            AppMethodBeat.i(304344);
            this.code = -1;
            this.request = response.request;
            this.code = response.code;
            this.message = response.message;
            this.headers = new HashMap(response.headers);
            this.body = response.body;
            AppMethodBeat.o(304344);
        }

        /**
         * Checks run in the order request, code, message, and the first failure is thrown; headers
         * and body are not checked, so body may stay null.
         */
        public Response2 build() {
            AppMethodBeat.i(304345);
            if (this.request == null) {
                IllegalStateException illegalStateException = new IllegalStateException("request == null");
                AppMethodBeat.o(304345);
                throw illegalStateException;
            } else if (this.code < 0) {
                IllegalStateException illegalStateException = new IllegalStateException("code < 0: " + this.code);
                AppMethodBeat.o(304345);
                throw illegalStateException;
            } else if (this.message == null) {
                IllegalStateException illegalStateException = new IllegalStateException("message == null");
                AppMethodBeat.o(304345);
                throw illegalStateException;
            } else {
                Response2 response = new Response2(this);
                AppMethodBeat.o(304345);
                return response;
            }
        }
    }
}
