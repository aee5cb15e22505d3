// Stand-in for the Getui push SDK (com.igexin, served only from its maker's own repository): the result of a command.
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() { return action; }

    @Override public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
