// Stands in for the NetEase IM SDK's event tracker (com.netease.nimlib, internal, served by no registry): the open events by name, their records, and the finished ones.
package com.netease.nimlib.event;

import com.netease.nimlib.tracking.model.LoginEventModel;
import com.netease.nimlib.tracking.record.LoginRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventTrackManager {
    private static final Map<String, LoginEventModel> events = new HashMap<>();
    private static final List<LoginRecord> pushExtensions = new ArrayList<>();

    private EventTrackManager() {
    }

    /** Opens event [name] for [account], started now, of [type] ("manual_login", "auto_login" ...). */
    public static synchronized void startTrackEvent(String name, String account, String type) {
        LoginEventModel event = new LoginEventModel();
        event.setAccount(account);
        event.setType(type);
        event.setStartTime(System.currentTimeMillis());
        events.put(name, event);
    }

    public static synchronized boolean isTracking(String name) {
        return events.containsKey(name);
    }

    /** The open event [name], or null. */
    public static synchronized Object getEvent(String name) {
        return events.get(name);
    }

    /** Replaces event [name] with [event]. */
    public static synchronized void putEvent(String name, LoginEventModel event) {
        events.put(name, event);
    }

    /** Adds the records of [event] to the open event [name]; with none open, [event] becomes it. */
    public static synchronized void updateEvent(String name, LoginEventModel event) {
        LoginEventModel open = events.get(name);
        if (open == null) {
            events.put(name, event);
        } else if (event.getExtensions() != null) {
            for (LoginRecord record : event.getExtensions()) {
                addTo(open, record);
            }
        }
    }

    /** Adds [record] to the open event [name]; nothing when none is open. */
    public static synchronized void addExtension(String name, LoginRecord record) {
        LoginEventModel open = events.get(name);
        if (open != null) {
            addTo(open, record);
        }
    }

    /** Keeps a record pushed from the server; it joins the next event that finishes. */
    public static synchronized void addPushExtension(LoginRecord record) {
        pushExtensions.add(record);
    }

    public static void stopTrackEvent(String name, boolean success) {
        stopTrackEventAt(name, success, System.currentTimeMillis());
    }

    public static synchronized void stopTrackEventAt(String name, boolean success, long stopTime) {
        LoginEventModel event = finishTrackEvent(name, success);
        if (event != null) {
            event.setStopTime(stopTime);
        }
    }

    /** Closes event [name] with [success] and returns it (null when none was open). */
    public static synchronized LoginEventModel finishTrackEvent(String name, boolean success) {
        LoginEventModel event = events.remove(name);
        if (event == null) {
            return null;
        }
        for (LoginRecord record : pushExtensions) {
            addTo(event, record);
        }
        pushExtensions.clear();
        event.setSucceed(success);
        event.setStopTime(System.currentTimeMillis());
        return event;
    }

    private static void addTo(LoginEventModel event, LoginRecord record) {
        List<LoginRecord> list = event.getExtensions();
        if (list == null) {
            list = new ArrayList<>();
            event.setExtensions(list);
        }
        list.add(record);
    }
}
