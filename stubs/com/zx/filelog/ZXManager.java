// Stand-in for the zx device SDK's manager (com.zx.filelog.ZXManager), which no registry serves: the
// authorization state, the device's UAID (derived from the app's id and key, channel and device) and
// tags read for it. The app also calls it ZxManager and SdkCore (one class: its log lines say
// ZXManager).
package com.zx.filelog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zx.sdk.api.Callback;
import com.zx.sdk.api.UAIDCallback;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class ZXManager {
    /** Failure code of a tag request while the engine is switched off. */
    public static final int CODE_DISABLED = 10001;
    /** Failure code of a tag request before any UAID was issued. */
    public static final int CODE_NO_UAID = 10002;

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final class Holder {
        public static final ZXManager instance = new ZXManager();
    }

    private volatile Boolean authorized;
    private volatile String uaid;

    public static ZXManager getInstance() {
        return Holder.instance;
    }

    /** The user was not asked yet and the app lets the SDK ask. */
    public boolean shouldRequest() {
        return authorized == null && ZxState.permissionDialogAllowed == 1;
    }

    public boolean isAuthorized() {
        return Boolean.TRUE.equals(authorized);
    }

    void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    /** The UAID of this app on this device; appId and appKey are required. */
    public void getUaid(String appId, String appKey, String channel, String deviceId, String extraA, String extraB,
                        UAIDCallback callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("appId and appKey are required");
        }
        String seed = appId + '|' + appKey + '|' + channel + '|' + deviceId + '|' + extraA + '|' + extraB;
        uaid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
        if (callback != null) {
            callback.onSuccess(uaid);
        }
    }

    /** The tag named tag of the device's UAID: fails while the engine is off or before a UAID. */
    public void getTag(String tag, Callback callback) {
        if (TextUtils.isEmpty(tag)) {
            throw new IllegalArgumentException("tag is empty");
        }
        if (callback == null) {
            return;
        }
        if (!ZxCore.Holder.instance.engine.isEnabled()) {
            callback.onFailed(CODE_DISABLED, "ZXCore is disabled");
        } else if (uaid == null) {
            callback.onFailed(CODE_NO_UAID, "no UAID yet");
        } else {
            callback.onSuccess(tag + ':' + uaid);
        }
    }
}
