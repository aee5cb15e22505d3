/*
 * Describes one playable live stream variant: its URL, resolution, codec, source type, container
 * format, optional ABR parameters and a QUIC flag. Codec, source and format start from the
 * TTLiveURLComposer H264, main-source and FLV constants, while URL and resolution start null.
 * Objects are mutable, and setters accept any value, null included.
 */
package com.prirovio.live.player.been;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TTLiveURLComponent {
    /**
     * 地址
     */
    private String mURL;
    /**
     * 分辨率
     */
    private String mResolution;
    /**
     * 编码格式
     */
    private String mEncodeType = TTLiveURLComposer.MEDIA_ENCODE_TYPE_H264;
    /**
     * 媒体内容
     */
    private String mMediaSourceType = TTLiveURLComposer.MEDIA_SOURCE_TYPE_MAIN;
    /**
     * 媒体音视频的格式
     */
    private String mMediaFormat = TTLiveURLComposer.MEDIA_FORMAT_FLV;

    /**
     * Null until setTTLiveURLABRParams is called; no default instance is created, so callers of
     * the getter must handle null.
     */
    private TTLiveURLABRParams mTTLiveURLABRParams;
    /**
     * 控制是否对当前码率开启quic
     */
    private boolean mUseQuic = false;

    public String getEncodeType() {
        return mEncodeType;
    }

    public String getMediaFormat() {
        return mMediaFormat;
    }

    public String getMediaSourceType() {
        return mMediaSourceType;
    }

    public TTLiveURLABRParams getTTLiveURLABRParams() {
        return mTTLiveURLABRParams;
    }

    public String getURL() {
        return mURL;
    }

    public String getmResolution() {
        return mResolution;
    }

    public boolean ismUseQuic() {
        return mUseQuic;
    }

    /**
     * Any string is accepted; it is not checked against the TTLiveURLComposer constants.
     */
    public void setEncodeType(String mEncodeType) {
        this.mEncodeType = mEncodeType;
    }

    public void setMediaFormat(String mMediaFormat) {
        this.mMediaFormat = mMediaFormat;
    }

    public void setMediaSourceType(String mMediaSourceType) {
        this.mMediaSourceType = mMediaSourceType;
    }

    public void setResolution(String mResolution) {
        this.mResolution = mResolution;
    }

    /**
     * Stores the reference itself, so later changes to that params object show through this
     * component.
     */
    public void setTTLiveURLABRParams(TTLiveURLABRParams mTTLiveURLABRParams) {
        this.mTTLiveURLABRParams = mTTLiveURLABRParams;
    }

    public void setURL(String mURL) {
        this.mURL = mURL;
    }

    public void setmUseQuic(boolean mUseQuic) {
        this.mUseQuic = mUseQuic;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(232456);
        // The ABR params are embedded through their own toString, or as null when unset; the URL
        // and other string fields are wrapped in single quotes.
        String sb = "TTLiveURLComponent{" + "mURL='" + mURL + '\'' +
                ", mResolution='" + mResolution + '\'' +
                ", mEncodeType='" + mEncodeType + '\'' +
                ", mMediaSourceType='" + mMediaSourceType + '\'' +
                ", mMediaFormat='" + mMediaFormat + '\'' +
                ", mTTLiveURLABRParams=" + mTTLiveURLABRParams +
                '}';
        AppMethodBeat.o(232456);
        return sb;
    }
}
