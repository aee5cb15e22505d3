// Stand-in for the NetEase IM SDK's call transaction (com.netease.nimlib.core.Transaction), which no registry
// serves: a call's arguments and, once answered, its result code and result, handed to its listener.
package com.netease.nimlib.core;

public class Transaction {
    public interface Listener {
        void onReply(Transaction transaction);
    }

    private final Object[] args;
    private Listener listener;
    private int resultCode;
    private Object result;
    private boolean replied;

    public Transaction(Object... args) {
        this.args = args;
    }

    public Object[] getArgs() {
        return args;
    }

    public Transaction setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Transaction setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Transaction setResult(Object result) {
        this.result = result;
        return this;
    }

    public Object getResult() {
        return result;
    }

    /** Answers the call once; a second reply is ignored. */
    public void reply() {
        if (replied) {
            return;
        }
        replied = true;
        if (listener != null) {
            listener.onReply(this);
        }
    }
}
