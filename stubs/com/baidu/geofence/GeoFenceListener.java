// Stand-in for the Baidu location SDK (com.baidu.location / com.baidu.geofence, served by no registry): the answer to a fence request.
package com.baidu.geofence;

import java.util.List;

public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId);
}
