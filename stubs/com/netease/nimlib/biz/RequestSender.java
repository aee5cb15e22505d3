// Stand-in for the NetEase IM SDK's request sender (com.netease.nimlib.biz.RequestSender), which no registry
// serves: a request that waits for an answer is registered with BizManager, then goes to the link; while no
// link is attached, DEFAULT requests wait in order and others are dropped.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.policy.SendPolicy;
import com.netease.nimlib.biz.request.Message2;

import java.util.ArrayList;
import java.util.List;

public final class RequestSender {
    public interface Link {
        void send(Message2 request);
    }

    private static final RequestSender instance = new RequestSender();
    private final List<Message2> waiting = new ArrayList<>();
    private Link link;

    public static RequestSender getInstance() {
        return instance;
    }

    /** Attaches the link (null: detached); waiting requests go out at once. */
    public synchronized void setLink(Link newLink) {
        link = newLink;
        if (link != null) {
            for (Message2 request : waiting) {
                link.send(request);
            }
            waiting.clear();
        }
    }

    public synchronized void send(Message2 request, SendPolicy policy) {
        if (request.getCallback() != null || request.getTransaction() != null) {
            BizManager.getInstance().addRequest(request);
        }
        if (link != null) {
            link.send(request);
        } else if (policy == SendPolicy.DEFAULT) {
            waiting.add(request);
        }
    }
}
