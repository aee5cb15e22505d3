// Stand-in for the Getui push SDK (com.igexin, served only from its maker's own repository): the SDK's entry point; it keeps its on/off state and feedback, and reaches no server.
package com.igexin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean initialized;
    private boolean pushOn = true;
    private final List<String> feedback = new ArrayList<>();

    public static PushManager getInstance() { return INSTANCE; }

    public void initialize(Context context) { initialized = context != null; }
    public boolean isInitialized() { return initialized; }
    public String getClientid(Context context) { return null; }
    public void turnOnPush(Context context) { pushOn = true; }
    public void turnOffPush(Context context) { pushOn = false; }
    public boolean isPushTurnedOn(Context context) { return pushOn; }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (taskId == null || messageId == null || actionId < 90001 || actionId > 90999) return false;
        feedback.add(taskId + ":" + messageId + ":" + actionId);
        return true;
    }

    public List<String> getFeedback() { return feedback; }
}
