// Stand-in for the Baidu location SDK (com.baidu.location / com.baidu.geofence, served by no registry): keeps district fences by keyword; with no location service here a fence is created and never fires.
package com.baidu.geofence;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answers addGeoFence at once on the calling thread without looking up the district, and never
 * broadcasts the createPendingIntent action, unlike the SDK, which resolves the district over the
 * network and broadcasts when a fence is crossed.
 */
public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;
    public static final int ADDGEOFENCE_SUCCESS = 0;
    public static final int INPUTPARAMS_ERROR = 1;

    private final Context context;
    private final List<GeoFence> fences = new ArrayList<>();
    private GeoFenceListener listener;
    private int activateAction = GEOFENCE_IN;
    private String action;
    private int nextId = 1;

    public GeoFenceClient(Context context) {
        this.context = context;
    }

    public void setActivateAction(int action) { activateAction = action; }
    public void setGeoFenceListener(GeoFenceListener listener) { this.listener = listener; }
    public void createPendingIntent(String action) { this.action = action; }

    public void addGeoFence(String keyword, String customId) {
        if (keyword == null || keyword.isEmpty()) {
            if (listener != null) listener.onGeoFenceCreateFinished(Collections.emptyList(), INPUTPARAMS_ERROR, customId);
            return;
        }
        GeoFence fence = new GeoFence(String.valueOf(nextId++), customId, keyword);
        fences.add(fence);
        if (listener != null) listener.onGeoFenceCreateFinished(Collections.singletonList(fence), ADDGEOFENCE_SUCCESS, customId);
    }

    public void removeGeoFence() { fences.clear(); }
    public List<GeoFence> getAllGeoFence() { return new ArrayList<>(fences); }
}
