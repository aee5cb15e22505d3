/*
 * Configures and creates a live-stream player engine. Setters record each choice in a public
 * field, and most of them also forward it at once to an engine builder made in the constructor; a
 * few are only held locally. build() checks that a listener and a network client are set, installs
 * a settings bundle drawn from the global SDK parameters, builds the VideoLiveManager and then
 * applies license, texture-render and super-resolution options to it. The caller's listener is
 * wrapped so that monitor logs also go to an app-log engine, and so that onPrepared can stop
 * playback when codec id 1 fails a license or blacklist check.
 */
package com.prirovio.live.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.Surface;

import com.prirovio.common.applog.IAppLogEngine;
import com.prirovio.common.env.Env;
import com.prirovio.common.globalsettings.GlobalSdkParams;
import com.prirovio.ttlicense2.LicenseManager;
import com.ss.videoarch.liveplayer.ILiveListener;
import com.ss.videoarch.liveplayer.ILiveSettingBundle;
import com.ss.videoarch.liveplayer.INetworkClient;
import com.ss.videoarch.liveplayer.VideoLiveManager;
import com.ss.videoarch.liveplayer.log.LiveError;
import com.ss.videoarch.liveplayer.log.MyLog;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from newBuilder(). Call the setters first, then build() once the listener
 * and network client are set.
 */
public class LivePlayerBuilder {
    /**
     * Final and set only by the constructor, which also hands it to VideoLiveManager.newBuilder.
     */
    public final Context mContext;
    private static String TAG = LivePlayerBuilder.class.getSimpleName();
    /**
     * The public fields mirror setter arguments. Writing such a field directly does not reach
     * builder; only the setters forward values.
     */
    public INetworkClient mNetworkClient;
    /**
     * Holds the wrapper made by setListener, not the caller's listener itself. If setListener was
     * given null, this stays unset and build() throws.
     */
    public ILiveListener mListener;
    public String mProjectKey;
    public boolean mForceHttpDns = false;
    public boolean mForceTTNetHttpDns = false;
    /**
     * Assigned by build(). The wrapped listener's onPrepared reads options from it and may stop
     * it.
     */
    private VideoLiveManager mLivePlayer;
    public int mRetryTimeout = 60000;
    public int mPlayerType = 1;
    public String mResolution = "origin";

    public String mVideoFormat = "flv";
    public boolean mEnableResolutionAutoDegrade = false;
    public boolean mEnableSwitchMainAndBackupUrl = true;
    public long mStallRetryTimeInterval = 10000;
    public long mUploadLogInterval = 60000;
    public long mSeiCheckTimeOut = 8000;
    /**
     * Neither this nor the next field is forwarded to builder. They are read only as fallbacks in
     * the settings bundle made by setSDKParams, when the pull settings lack the matching key.
     */
    private int mCloseRetry = 0;
    private boolean mCancelSdkDnsFailRetry = false;
    /**
     * Either 0 or 1. It feeds option 100 after the build and is the fallback for
     * "live_sdk_super_resolution_enable".
     */
    private int mEnableSuperResolution = 0;
    private String mSRKernelBinPath;
    /**
     * Either 0 or 1. It is applied as option 69 after the build and is the fallback for
     * "live_sdk_texture_render_enable".
     */
    private int mEnableTextureRender = 0 ;

    /**
     * Nothing in this class changes it, so the fallback for
     * "live_check_buffering_end_ignore_video" is always 1.
     */
    private int checkBufferingEndIgnoreVideo = 1;

    /**
     * The caller's own bundle. The wrapper from setSDKParams asks it first for every key, then may
     * override the keys it handles.
     */
    public ILiveSettingBundle mSettingsBundle;

    /**
     * Set once in the constructor. It receives every monitor log, with module_id 3 added.
     */
    private IAppLogEngine mILogMonitor;
    /**
     * Sent as option 71, but only when super resolution is enabled.
     */
    private int mSRAlgType = 0;

    /**
     * Most setters write to this at once; build() turns it into the VideoLiveManager.
     */
    public VideoLiveManager.Builder builder;

    static {
        // Runs once, when the class is initialized, so the native library load is tried before any
        // instance exists.
        loadToBLibrary();
    }

    /**
     * Private, so newBuilder is the only entry point. The engine builder and the log monitor are
     * both ready before any setter runs.
     */
    private LivePlayerBuilder(Context context){
        this.mContext = context;
        builder = VideoLiveManager.newBuilder(context);
        initMonitorLog();
    }

    /**
     * Reads the global "live_pull_settings" JSON. It returns true when there are no global
     * settings. It returns false when "sdk_params" is missing, the pull settings are empty, the
     * JSON does not parse, or the key is absent. When "live_sdk_bytevc1_hardware_decode_enable" is
     * present, it returns true only for 0: {"...":0} gives true, {"...":1} gives false.
     */
    private boolean inByteVC1BlackList(){
        JSONObject settings = GlobalSdkParams.getInstance().getSettings();
        if (null == settings){
            return true;
        }

        JSONObject obj = settings.optJSONObject("sdk_params");
        // optString gives "" for a missing key. A missing "sdk_params" is also mapped to "", so
        // both cases take the false branch.
        String pullSetting = null == obj ? "" : obj.optString("live_pull_settings");
        if (TextUtils.isEmpty(pullSetting)){
            return false;
        }else {
            try {
                JSONObject jsonObject = new JSONObject(pullSetting);
                if (jsonObject.has("live_sdk_bytevc1_hardware_decode_enable")) {
                    // optInt yields 0 for a value that cannot be read as a number, so such a value
                    // also returns true.
                    int conven =  jsonObject.optInt("live_sdk_bytevc1_hardware_decode_enable");
                    return conven == 0;

                }

            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }

    /**
     * Uses the app-log client from Env, or a DefaultAppLogMonitor when Env returns null, then logs
     * its UUID and device id.
     */
    private void initMonitorLog(){
        mILogMonitor = Env.getAppLogClient();
        /**
         * 适配默认的 appLog 监控
         */
        if(null == mILogMonitor){
            mILogMonitor = new DefaultAppLogMonitor();
        }

        if (null != mILogMonitor){
            MyLog.i(TAG,  TAG + ", UUID: " + mILogMonitor.getUUID());
            MyLog.i(TAG,  TAG + ", DID: " + mILogMonitor.getDeviceID());
        }
    }
    /**
     * 加载 libttlicense.so 库
     */
    private static void loadToBLibrary() {
        MyLog.i(TAG, TAG + ", loadToBLibrary");
        try {
            // A missing library is logged, not rethrown, so initializing the class does not fail.
            System.loadLibrary("ttlicense");
        } catch (UnsatisfiedLinkError e) {
            MyLog.i(TAG, TAG + ", " + e.getMessage());
        }

    }

    /**
     * Each call creates a fresh engine builder, so settings never carry over between instances.
     */
    public static LivePlayerBuilder newBuilder(Context context){
        return new LivePlayerBuilder(context);
    }

    /**
     * Throws IllegalArgumentException when the listener or network client was never set. Each call
     * builds a new engine and replaces mLivePlayer, which the wrapped listener reads at callback
     * time.
     */
    public VideoLiveManager build(){
        if (null == this.mContext) {
            throw new IllegalArgumentException("mContext should not be null");
        }
        if (null == this.mListener) {
            throw new IllegalArgumentException("mListener should not be null");
        }
        if (null == this.mNetworkClient) {
            throw new IllegalArgumentException("mNetworkClient should not be null");
        }

        if (null == this.builder) {
            throw new IllegalArgumentException("builder should not be null");
        }

        /**
         * 获取系统层SDK配置项, 同时告诉engine，走端上的settings
         */
        setSDKParams(builder);

        // The settings bundle must be on builder before it is built. The option calls below need
        // the built engine, so they come after.
        mLivePlayer = this.builder.build();

        setLicense();
        setTextureRender();
        setSuperResolution();

        return mLivePlayer;
    }

    /**
     * Sets int option 80 to 1 and string option 81 to "live_pull", then turns on async init. It
     * does nothing if no engine has been built.
     */
    private void setLicense() {
        if (null != mLivePlayer) {
            mLivePlayer.setIntOption(80, 1);
            mLivePlayer.setStringOption(81, "live_pull");
            mLivePlayer.setAsyncInit(1);
        }
    }

    /**
     * Looks up "sdk_params"."live_pull_settings". If either is absent or empty, it returns without
     * touching builder, so a bundle given through setSettingsBundle stays in effect. Otherwise it
     * installs a wrapper bundle built around that pull-settings string.
     */
    private void setSDKParams(VideoLiveManager.Builder builder) {
        JSONObject settings = GlobalSdkParams.getInstance().getSettings();
        if (null == settings) {
            return;
        }

        JSONObject sdkParamsObject = settings.optJSONObject("sdk_params");
        if (null == sdkParamsObject) {

            return;
        }

        MyLog.i(TAG, TAG + " sdkParamsObject : " + sdkParamsObject.toString());

        /**
         * 设置setting控制
         */
        String pullSetting = sdkParamsObject.optString("live_pull_settings");
        MyLog.i(TAG, TAG + " setSDKParams pullSetting: " + pullSetting);

        if (!TextUtils.isEmpty(pullSetting)) {
            ILiveSettingBundle settingsBundle = new ILiveSettingBundle() {
                @Override
                public <T> T getSettingsValueForKey(String key, T defaultValue) {
                    // Starts from the caller bundle's answer, or from defaultValue. Keys outside
                    // the switch return that value unchanged.
                    T tobj = defaultValue;
                    if (null != mSettingsBundle) {
                        tobj = mSettingsBundle.getSettingsValueForKey(key, defaultValue);
                    }

                    try {

                        // The captured string is parsed again on every lookup. A parse failure is
                        // caught below and leaves tobj as the caller bundle's answer.
                        JSONObject settings = new JSONObject(pullSetting);
                        switch (key) {
                            case "live_sdk_bytevc1_software_decode_forbiden": {
                                // A key present in the pull settings wins over the caller bundle.
                                // For example, {"live_sdk_bytevc1_software_decode_forbiden":0}
                                // yields 0 even if mSettingsBundle answered 1.
                                if (settings.has(key)) {
                                    int data = settings.optInt(key);
                                    tobj = (T) Integer.valueOf(data);
                                }else {
                                    // With the key missing, the fallback applies only when
                                    // defaultValue is an Integer. Here that fallback is the
                                    // constant 1, which overrides the caller bundle. For other
                                    // types the caller bundle's answer is kept.
                                    if (defaultValue.getClass() == Integer.class){
                                        int data = 1;
                                        tobj = (T) Integer.valueOf(data);
                                    }
                                }

                                MyLog.i(TAG, TAG + "setSDKParams, mForbiddenbytevc1: " + tobj);
                                break;
                            }

                            case "live_enable_close_play_retry": {

                                if (settings.has(key)) {
                                    int data = settings.optInt(key);
                                    tobj = (T) Integer.valueOf(data);
                                }else {
                                    if (defaultValue.getClass() == Integer.class){
                                        // mCloseRetry is read when the lookup happens, not when
                                        // the bundle is made, so a later setCloseRetry changes
                                        // later answers.
                                        int data = mCloseRetry;
                                        tobj = (T) Integer.valueOf(data);
                                    }
                                }
                                MyLog.i(TAG, TAG + "setSDKParams, live_enable_close_play_retry: " + tobj);
                                break;
                            }

                            case "live_sdk_cancel_sdk_dns_fail_retry": {
                                if (settings.has(key)) {
                                    // optBoolean gives false for values that are neither booleans
                                    // nor the strings "true" or "false".
                                    boolean data = settings.optBoolean(key);
                                    tobj = (T) Boolean.valueOf(data);
                                }else {

                                    // Here the fallback needs a Boolean defaultValue instead of an
                                    // Integer.
                                    if (defaultValue.getClass() == Boolean.class){
                                        boolean data = mCancelSdkDnsFailRetry;
                                        tobj = (T) Boolean.valueOf(data);
                                    }
                                }
                                MyLog.i(TAG, TAG + "setSDKParams, live_sdk_cancel_sdk_dns_fail_retry: " + tobj);
                                break;
                            }
                            case "live_sdk_super_resolution_enable": {

                                if (settings.has(key)) {
                                    int data = settings.optInt(key);
                                    tobj = (T) Integer.valueOf(data);

                                }else {
                                    if (defaultValue.getClass() == Integer.class){
                                        // The value set by setSREnabled, already forced to 0 when
                                        // the device lacks support.
                                        int data = mEnableSuperResolution;
                                        tobj = (T) Integer.valueOf(data);
                                    }
                                }

                                MyLog.i(TAG, "live_sdk_super_resolution_enable: " + tobj);
                                break;
                            }
                            case "live_sdk_texture_render_enable":{
                                if (settings.has(key)) {
                                    int data = settings.optInt(key);
                                    tobj = (T) Integer.valueOf(data);

                                }else {
                                    if (defaultValue.getClass() == Integer.class){
                                        int data = mEnableTextureRender;
                                        tobj = (T) Integer.valueOf(data);
                                    }
                                }

                                MyLog.i(TAG, "live_sdk_texture_render_enable: " + tobj);
                                break;
                            }

                            case "live_check_buffering_end_ignore_video": {
                                if (settings.has(key)) {
                                    int data = settings.optInt(key);
                                    tobj = (T) Integer.valueOf(data);

                                }else {
                                    if (defaultValue.getClass() == Integer.class){
                                        int data = checkBufferingEndIgnoreVideo;
                                        tobj = (T) Integer.valueOf(data);
                                    }
                                }

                                MyLog.i(TAG, "live_check_buffering_end_ignore_video: " + tobj);
                                break;
                            }
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }

                    return tobj;
                }
            };

            // Replaces any bundle set on builder earlier by setSettingsBundle. That bundle is
            // still reached through mSettingsBundle.
            builder.setSettingsBundle(settingsBundle);
        }
    }

    /**
     * Like most setters below, this one stores the value, forwards it to builder, and returns this
     * for chaining.
     */
    public LivePlayerBuilder setEnableResolutionAutoDegrade(boolean mEnableResolutionAutoDegrade) {
        this.mEnableResolutionAutoDegrade = mEnableResolutionAutoDegrade;
        if (null != builder) {
            builder.setEnableResolutionAutoDegrade(mEnableResolutionAutoDegrade);
        }
        return this;
    }

    public LivePlayerBuilder setEnableSwitchMainAndBackUpURL(boolean mEnableSwitchMainAndBackupUrl) {
        this.mEnableSwitchMainAndBackupUrl = mEnableSwitchMainAndBackupUrl;
        if (null != builder) {
            builder.setEnableSwitchMainAndBackUpURL(mEnableSwitchMainAndBackupUrl);
        }
        return this;
    }

    public LivePlayerBuilder setForceHttpDns(boolean mForceHttpDns) {
        this.mForceHttpDns = mForceHttpDns;
        if (null != builder) {
            builder.setForceHttpDns(mForceHttpDns);
        }
        return this;
    }

    public LivePlayerBuilder setForceTTNetHttpDns(boolean mForceTTNetHttpDns) {
        this.mForceTTNetHttpDns = mForceTTNetHttpDns;
        if (null != builder) {
            builder.setForceTTNetHttpDns(mForceTTNetHttpDns);
        }
        return this;
    }

    /**
     * Wraps the caller's listener, because the engine only ever sees the wrapper. The wrapper
     * forwards each callback, adds an app-log upload to onMonitorLog, and adds a codec gate to
     * onPrepared.
     */
    public LivePlayerBuilder setListener(final ILiveListener listener) {
        if (null == listener){
            MyLog.i(TAG, TAG + ", setListener ==null ");
            return this;
        }

        this.mListener = new ILiveListener()  {

            @Override
            public void onStallStart() {
                if (listener != null) {
                    listener.onStallStart();
                }
            }

            @Override
            public void onStallEnd() {
                if (listener != null) {
                    listener.onStallEnd();
                }
            }

            @Override
            public void onAbrSwitch(String from, int to) {
                if (listener != null) {
                    listener.onAbrSwitch(from, to);
                }
            }

            @Override
            public void onAudioRenderStall(int duration) {
                if (listener != null) {
                    listener.onAudioRenderStall(duration);
                }
            }

            @Override
            public void onCacheFileCompletion() {
                if (listener != null) {
                    listener.onCacheFileCompletion();
                }
            }

            @Override
            public void onCompletion() {
                if (listener != null) {
                    listener.onCompletion();
                }
            }

            @Override
            public void onError(LiveError error) {
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onFirstFrame(boolean afterPrepared) {
                if (listener != null) {
                    listener.onFirstFrame(afterPrepared);
                }
            }

            @Override
            public void onHeadPoseUpdate(float angleX, float angleY, float angleZ, float offsetX, float offsetY, float offsetZ, float length) {
                if (listener != null) {
                    listener.onHeadPoseUpdate(angleX, angleY, angleZ, offsetX, offsetY, offsetZ, length);
                }
            }

            @Override
            public void onMonitorLog(JSONObject monitorLog, String key) {
                if (listener != null) {
                    listener.onMonitorLog(monitorLog, key);
                }

                // module_id 3 is written into the same JSONObject the caller's listener just
                // received. This happens after that call returns, so the caller sees the object
                // without it.
                if (null != mILogMonitor && null != monitorLog) {
                    try {
                        monitorLog.put("module_id", 3);
                        mILogMonitor.onUpload(key, monitorLog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onPrepared() {
                // mLivePlayer is read at callback time, so it is the engine from the latest
                // build(). Options 99 and 98 are read with second arguments 0 and -1.
                long hardWareDecodeName = mLivePlayer.getIntOption(99, 0L);
                long codecID = mLivePlayer.getIntOption(98, -1L);
                int featureResult = LicenseManager.getInstance().checkFeatureAuth("live_pull", "bvc1");
                MyLog.i(TAG, TAG + ", hardWareDecodeName: " + hardWareDecodeName + ",codecID:"+ codecID + ",featureResult:"+featureResult);
                // The gate applies only to codec id 1. If featureResult is not 1, the engine
                // stops, error -100 is sent, and the caller's onPrepared is skipped. If
                // featureResult is 1, inByteVC1BlackList() is true, and option 99 is 2 or -1, the
                // engine stops and error -101 is sent. Any other combination falls through.
                if(codecID == 1){
                    if (featureResult != 1) {
                        if (null != mLivePlayer) {
                            mLivePlayer.stop();
                            LiveError liveError = new LiveError(-100, "license forbid ByteVC1 " , null);
                            listener.onError(liveError);
                            MyLog.i(TAG, TAG + ", onPrepared: error  " + liveError.toString());
                            return;
                        }
                    }else if (inByteVC1BlackList()){
                        if (hardWareDecodeName == 2 || hardWareDecodeName == -1){
                            mLivePlayer.stop();
                            LiveError liveError = new LiveError(-101, "  hardware decodec error ", null);
                            listener.onError(liveError);
                            MyLog.i(TAG, TAG + ", onPrepared,blacklist  error  "+liveError.toString());
                            return;
                        }

                    }

                }

                // Reached for any codec other than 1, and for codec 1 when it passes both checks.
                if (listener != null) {
                    listener.onPrepared();
                }
            }

            @Override
            public void onReportALog(int priority, String msg) {
                if (listener != null) {
                    listener.onReportALog(priority, msg);
                }
            }

            @Override
            public void onResolutionDegrade(String message) {
                if (listener != null) {
                    listener.onResolutionDegrade(message);
                }
            }

            @Override
            public void onSeiUpdate(String seiContent) {
                if (listener != null) {
                    listener.onSeiUpdate(seiContent);
                }
            }

            @Override
            public void onBinarySeiUpdate(ByteBuffer byteBuffer) {
                if (listener != null) {
                    listener.onBinarySeiUpdate(byteBuffer);
                }
            }

            @Override
            public void onTextureRenderDrawFrame(Surface surface) {
                if (listener != null) {
                    listener.onTextureRenderDrawFrame(surface);
                }
            }

            @Override
            public void onVideoRenderStall(int duration) {
                if (listener != null) {
                    listener.onVideoRenderStall(duration);
                }
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (listener != null) {
                    listener.onVideoSizeChanged(width, height);
                }
            }

            @Override
            public void onResponseSmoothSwitch(boolean success, int source) {

            }
        };

        if (null != builder){
            builder.setListener(mListener);
        }

        MyLog.i(TAG, TAG + ", setListener() ");
        return this;
    }

    /**
     * Required by build(). A null client is stored and then makes build() throw.
     */
    public LivePlayerBuilder setNetworkClient(INetworkClient networkClient) {
        this.mNetworkClient = networkClient;
        if (null != builder) {
            builder.setNetworkClient(networkClient);
        }
        return this;
    }

    public LivePlayerBuilder setPlayerType(int playerType) {
        this.mPlayerType = playerType;
        if (null != builder) {
            builder.setPlayerType(playerType);
        }
        return this;
    }

    public LivePlayerBuilder setProjectKey(String projectKey) {
        this.mProjectKey = projectKey;
        if (null != builder) {
            builder.setProjectKey(projectKey);
        }
        return this;
    }

    public LivePlayerBuilder setResolution(String resolution) {
        this.mResolution = resolution;
        if (null != builder) {
            builder.setResolution(resolution);
        }
        return this;
    }

    public LivePlayerBuilder setRetryTimeout(int retryTimeout) {
        this.mRetryTimeout = retryTimeout;
        if (null != builder) {
            builder.setRetryTimeout(retryTimeout);
        }
        return this;
    }

    /**
     * @param algType : 超分算法类型
     * @param binPath : 超分模型文件路径
     */
    public LivePlayerBuilder setSRConfig(int algType, String binPath) {
        // Only stored. setSuperResolution uses these values in build(), so this must be called
        // first. binPath stays null if this is never called, and that null goes to option 72 when
        // super resolution is on.
        this.mSRAlgType = algType;
        this.mSRKernelBinPath = binPath;
        return this;
    }

    public LivePlayerBuilder setSREnabled(boolean isEnabled) {
        // When Utils.isSupportSR() is false, the flag is forced to 0 whatever isEnabled says.
        // Option 100 then gets 0, and options 71 to 74 are skipped.
        if (!Utils.isSupportSR()) {
            this.mEnableSuperResolution = 0;
            return this;
        }
        this.mEnableSuperResolution = isEnabled ? 1 : 0;
        return this;
    }

    public LivePlayerBuilder setSeiCheckTimeOut(long seiCheckTimeOut) {
        this.mSeiCheckTimeOut = seiCheckTimeOut;
        if (null != builder) {
            builder.setSeiCheckTimeOut(seiCheckTimeOut);
        }
        return this;
    }

    /**
     * Stores the caller's bundle for the wrapper and also sets it on builder. When pull settings
     * exist, build() replaces it on builder with the wrapper.
     */
    public LivePlayerBuilder setSettingsBundle(ILiveSettingBundle settingsBundle) {
        this.mSettingsBundle = settingsBundle;
        if (null != builder) {
            builder.setSettingsBundle(settingsBundle);
        }
        return this;
    }

    public LivePlayerBuilder setStallRetryInterval(long stallRetryTimeInterval) {
        this.mStallRetryTimeInterval = stallRetryTimeInterval;
        if (null != builder) {
            builder.setStallRetryInterval(stallRetryTimeInterval);
        }
        return this;
    }

    /**
     * Only stored. It takes effect as option 69 in build(), so it must be called first.
     */
    public LivePlayerBuilder setTextureRenderEnabled(boolean isEnabled) {
        this.mEnableTextureRender = isEnabled ? 1 : 0;
        return this;
    }

    public LivePlayerBuilder setVideoFormat(String videoFormat) {
        this.mVideoFormat = videoFormat;
        if (null != builder) {
            builder.setVideoFormat(videoFormat);
        }
        return this;
    }



    /**
     * Not forwarded to builder. It is read only as the fallback for
     * "live_enable_close_play_retry".
     */
    public LivePlayerBuilder setCloseRetry(int closeRetry){

        this.mCloseRetry = closeRetry;

        return this;
    }

    /**
     * Not forwarded to builder. It is read only as the fallback for
     * "live_sdk_cancel_sdk_dns_fail_retry".
     */
    public LivePlayerBuilder setCancelSdkDnsFailRetry(boolean cancelRetry){

        this.mCancelSdkDnsFailRetry = cancelRetry;

        return this;
    }

    /**
     * 初始化ttSuperResolution
     */
    private void setSuperResolution() {

        // Option 100 always receives the 0 or 1 flag. Options 73 and 74 get "ttsdk", 71 gets the
        // algorithm type, and 72 gets the model path, but only when the flag is 1.
        if (null != mLivePlayer) {
            mLivePlayer.setIntOption(100, mEnableSuperResolution);
            if (mEnableSuperResolution == 1) {
                mLivePlayer.setStringOption(73, "ttsdk");
                mLivePlayer.setStringOption(74, "ttsdk");

                /**
                 * 设置模型
                 */
                mLivePlayer.setIntOption(71, mSRAlgType);
                mLivePlayer.setStringOption(72, mSRKernelBinPath);
            }
        }
    }

    /**
     * Runs after the engine is built. It passes the 0 or 1 from setTextureRenderEnabled as option
     * 69.
     */
    private void setTextureRender(){
        if (null != mLivePlayer){
            mLivePlayer.setIntOption(69, mEnableTextureRender);
        }
    }
}
