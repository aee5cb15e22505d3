/*
 * Holds the settings an SDK instance is configured with: app id, key, secret, token, region,
 * server URL, storage file name, cache lifetime and a ConfigStrategy. Instances come either from
 * the nested Builder, which supplies defaults for the file name and cache lifetime, or from an
 * Android Parcel through CREATOR. writeToParcel and the Parcel constructor must handle the
 * parcelled fields in the same order. Setters allow any field to change after creation.
 */
package com.getui.gtc.dyc.config;

import android.os.Parcel;
import android.os.Parcelable;

public class SdkConfig implements Parcelable {

    /**
     * Default storage file name; Builder starts fileName with it, so a config built without
     * calling fileName(...) uses "sdkconfig".
     */
    public static final String CONFIG_NAME = "sdkconfig";

    private String appId;
    private String appKey;
    private String appSecret;
    private String token;
    private String fileName;
    private String region;
    private String serverUrl;
    private long cacheExpiry;
    private ConfigStrategy strategy;

    /**
     * Used by Android to rebuild instances from a Parcel; createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<SdkConfig> CREATOR =
            new Creator<SdkConfig>() {
                @Override
                public SdkConfig createFromParcel(Parcel in) {
                    return new SdkConfig(in);
                }

                @Override
                public SdkConfig[] newArray(int size) {
                    return new SdkConfig[size];
                }
            };

    /**
     * Reads values in exactly the order writeToParcel writes them: appId, appKey, appSecret,
     * serverUrl, token, region, fileName, then the long cacheExpiry. Reordering either side shifts
     * every later field onto the wrong value.
     */
    public SdkConfig(Parcel in) {
        appId = in.readString();
        appKey = in.readString();
        appSecret = in.readString();
        serverUrl = in.readString();

        token = in.readString();
        region = in.readString();
        fileName = in.readString();
        cacheExpiry = in.readLong();
    }

    /**
     * Reached only through Builder.build(); copies all eight builder fields, so the builder's
     * defaults for fileName and cacheExpiry carry over.
     */
    private SdkConfig(Builder builder) {

        appId = builder.appId;
        appKey = builder.appKey;
        appSecret = builder.appSecret;
        fileName = builder.fileName;
        token = builder.token;
        serverUrl = builder.serverUrl;
        cacheExpiry = builder.cacheExpiry;
        strategy = builder.strategy;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Returns 0 because the parcel carries only strings and a long, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public long getCacheExpiry() {
        return cacheExpiry;
    }

    public void setCacheExpiry(long cacheExpiry) {
        this.cacheExpiry = cacheExpiry;
    }

    public ConfigStrategy getStrategy() {
        return strategy;
    }

    public void setStrategy(ConfigStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * Counterpart of the Parcel constructor: a field added here needs a matching read at the same
     * position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appKey);
        dest.writeString(appSecret);
        dest.writeString(serverUrl);

        dest.writeString(token);
        dest.writeString(region);
        dest.writeString(fileName);
        dest.writeLong(cacheExpiry);
    }

    /**
     * Fluent builder: each setter stores one value and returns this so calls chain, and build()
     * passes the builder to the private constructor. Values never set stay null, except fileName
     * and cacheExpiry, which have defaults.
     */
    public static class Builder {

        private String appId;
        private String appKey;
        private String appSecret;
        private String fileName = CONFIG_NAME;
        private String token;
        private String serverUrl;
        /**
         * Default lifetime: 12 * 60 * 60 * 1000 = 43,200,000, twelve hours counted in
         * milliseconds.
         */
        private long cacheExpiry = (long) 12 * 60 * 60 * 1000;
        private ConfigStrategy strategy;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder fileName(String name) {
            this.fileName = name;
            return this;
        }

        public Builder serverUrl(String url) {
            this.serverUrl = url;
            return this;
        }

        public Builder cacheExpiry(long cacheExpiry) {
            this.cacheExpiry = cacheExpiry;
            return this;
        }

        public Builder strategy(ConfigStrategy strategy) {
            this.strategy = strategy;
            return this;
        }

        /**
         * Each call creates a new SdkConfig from the builder's current values, so one builder can
         * produce several configs.
         */
        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
