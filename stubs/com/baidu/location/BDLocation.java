// Stand-in for the Baidu location SDK (com.baidu.location / com.baidu.geofence, served by no registry): one located position with its address.
package com.baidu.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only coordinates, radius, accuracy, type, time and four address parts, with no service
 * behind them, unlike the SDK's class, which also has members such as the full address string,
 * speed and direction.
 */
public class BDLocation implements Parcelable {
    private double latitude = Double.MIN_VALUE, longitude = Double.MIN_VALUE;
    private float radius;
    private float acc;
    private int locType;
    private String province, city, district, street, time;

    public BDLocation() {}

    public BDLocation(BDLocation other) {
        if (other == null) return;
        latitude = other.latitude;
        longitude = other.longitude;
        radius = other.radius;
        acc = other.acc;
        locType = other.locType;
        province = other.province;
        city = other.city;
        district = other.district;
        street = other.street;
        time = other.time;
    }

    protected BDLocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        radius = in.readFloat();
        locType = in.readInt();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        street = in.readString();
        time = in.readString();
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    /** The fix's accuracy as its source reports it (0: unknown). */
    public float getAcc() { return acc; }
    public void setAcc(float acc) { this.acc = acc; }
    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(radius);
        dest.writeInt(locType);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(street);
        dest.writeString(time);
    }

    public static final Creator<BDLocation> CREATOR = new Creator<BDLocation>() {
        @Override public BDLocation createFromParcel(Parcel in) { return new BDLocation(in); }
        @Override public BDLocation[] newArray(int size) { return new BDLocation[size]; }
    };
}
