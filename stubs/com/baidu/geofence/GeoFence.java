// Stand-in for the Baidu location SDK (com.baidu.location / com.baidu.geofence, served by no registry): one fence with its state and the location that changed it.
package com.baidu.geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.location.BDLocation;

/**
 * Keeps only ids, keyword, status and the triggering location, with no fence shape; status changes
 * only through setStatus or the Parcel constructor, unlike the SDK, where the location service
 * updates it.
 */
public class GeoFence implements Parcelable {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_IN = 1;
    public static final int STATUS_OUT = 2;
    public static final int STATUS_STAYED = 3;

    private String fenceId, customId, keyWord;
    private int status;
    private BDLocation currentLocation;

    public GeoFence(String fenceId, String customId, String keyWord) {
        this.fenceId = fenceId;
        this.customId = customId;
        this.keyWord = keyWord;
    }

    protected GeoFence(Parcel in) {
        fenceId = in.readString();
        customId = in.readString();
        keyWord = in.readString();
        status = in.readInt();
        currentLocation = in.readParcelable(BDLocation.class.getClassLoader());
    }

    public String getFenceId() { return fenceId; }
    public String getCustomId() { return customId; }
    public String getKeyWord() { return keyWord; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public boolean isIn() { return status == STATUS_IN; }
    public boolean isOut() { return status == STATUS_OUT; }
    public BDLocation getCurrentLocation() { return currentLocation; }
    public void setCurrentLocation(BDLocation location) { this.currentLocation = location; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fenceId);
        dest.writeString(customId);
        dest.writeString(keyWord);
        dest.writeInt(status);
        dest.writeParcelable(currentLocation, flags);
    }

    public static final Creator<GeoFence> CREATOR = new Creator<GeoFence>() {
        @Override public GeoFence createFromParcel(Parcel in) { return new GeoFence(in); }
        @Override public GeoFence[] newArray(int size) { return new GeoFence[size]; }
    };
}
