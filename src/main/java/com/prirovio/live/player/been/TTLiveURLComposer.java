/*
 * Collects playback URLs, each tagged with a resolution, encode type, main or backup role, format
 * and QUIC flag, and turns them into one nested JSON string for a live player. The addUrl
 * overloads fill in defaults and all lead into the six-argument version, which appends a
 * TTLiveURLComponent to urlComponents. getStreamInfo first runs a license and settings check that
 * may swap a bytevc1 main source with an h264 backup. It then walks the list and builds data, then
 * resolution, then source type, then format mapped to URL, with per-source sdk_params and an
 * optional ABR block under common. The built JSON is kept in infoData between calls, so later
 * calls add to the same tree instead of rebuilding it.
 */
package com.prirovio.live.player.been;

import android.text.TextUtils;

import com.prirovio.common.globalsettings.GlobalSdkParams;
import com.prirovio.ttlicense2.LicenseManager;
import com.ss.videoarch.liveplayer.log.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TTLiveURLComposer {

    /**
     * These strings are used both as JSON keys and values in the output and as the values that
     * changeSourceType and getStreamInfo compare with equals, so changing one changes both what is
     * matched and what is emitted.
     */
    public static String MEDIA_SOURCE_TYPE_MAIN = "main";
    public static String MEDIA_SOURCE_TYPE_BACKUP = "backup";

    public static String MEDIA_RESOLUTION_SD = "sd";
    public static String MEDIA_RESOLUTION_HD = "hd";
    public static String MEDIA_RESOLUTION_ORIGIN  = "origin";
    public static String MEDIA_RESOLUTION_LD = "ld";
    public static String MEDIA_RESOLUTION_UHD = "uhd";

    public static String MEDIA_ENCODE_TYPE_H264 = "h264";
    public static String MEDIA_ENCODE_TYPE_BYTEVC1 = "bytevc1";

    public static String MEDIA_FORMAT_FLV = "flv";
    public static String MEDIA_FORMAT_RTMP = "rtmp";
    public static String MEDIA_FORMAT_HLS = "hls";
    public static String MEDIA_FORMAT_LLS = "lls";

    // enable Adaptive Bit Rate
    private boolean mEnableABR;
    // default resolution when adaptive
    private String mABRDefaultResolution;
    // resolution list should be selectable
    private ArrayList<String> mResolutionList;
    // default resolution when add an url
    private String defaultResolution = MEDIA_RESOLUTION_ORIGIN;
    // default encode type when add an url
    private String defaultEncodeType = MEDIA_ENCODE_TYPE_H264;
    // default MEDIA_SOURCE_TYPE_MAIN when add an url
    private String defaultMediaSourceType = MEDIA_SOURCE_TYPE_MAIN;
    // default MEDIA_FORMAT_FLV when add an url
    private String defaultMediaFormat = MEDIA_FORMAT_FLV;

    /**
     * Used both as the log tag and as a prefix inside each log message.
     */
    private String TAG = TTLiveURLComposer.class.getSimpleName();


    /**
     * Starts with an empty URL list and origin as the ABR default, so getStreamInfo can run
     * without enableABR having been called; ABR itself stays off until enableABR(true, ...).
     */
    public TTLiveURLComposer() {
        urlComponents = new ArrayList<>();
        mABRDefaultResolution = MEDIA_RESOLUTION_ORIGIN;
    }

    /**
     * List of urls
     */
    public List<TTLiveURLComponent> urlComponents;

    /**
     * add a url using default resolution, encode type, MEDIA_SOURCE_TYPE, MEDIA_FORMAT_FLV
     * @param URL direct url
     */
    public void addUrl(String URL) {
        // Shortest form: with the field defaults this stores the URL as origin resolution, h264,
        // main source, flv format and no QUIC.
        addUrl(URL, defaultResolution, defaultEncodeType, defaultMediaSourceType, defaultMediaFormat);
    }

    /**
     * add a url string into the composer using default resolution
     * @param encodeType encode type of the source
     * @param mediaSourceType main or backup source of the source
     * @param mediaFormat format of this url
     * @param URL direct url
     */
    public void addUrl(String URL, String encodeType, String mediaSourceType, String mediaFormat) {

        // Only the resolution comes from the default here; the other three tags are taken as
        // given.
        addUrl(URL, defaultResolution, encodeType, mediaSourceType, mediaFormat);
    }


    /**
     * add a url string into the composer
     * @param resolution resolution of the source
     * @param encodeType encode type of the source
     * @param mediaSourceType main or backup source of the source
     * @param mediaFormat format of this url
     * @param URL direct url
     */
    public void addUrl(String URL, String resolution, String encodeType, String mediaSourceType, String mediaFormat) {

        // QUIC is off for every URL added through this or the shorter overloads.
        addUrl(URL, resolution, encodeType, mediaSourceType, mediaFormat, false);
    }

    /**
     * add a url string into the composer
     * @param resolution resolution of the source
     * @param encodeType encode type of the source
     * @param mediaSourceType main or backup source of the source
     * @param mediaFormat format of this url
     * @param URL direct url
     * @param useQuic whether use quic
     */
    public void addUrl(String URL, String resolution, String encodeType, String mediaSourceType, String mediaFormat,boolean useQuic) {

        // Each call creates a new component, so adding the same URL twice gives two list entries;
        // getStreamInfo then writes the same key twice and the later one wins.
        TTLiveURLComponent component = new TTLiveURLComponent();
        component.setURL(URL);
        component.setResolution(resolution);
        component.setEncodeType(encodeType);
        component.setMediaSourceType(mediaSourceType);
        component.setMediaFormat(mediaFormat);
        component.setmUseQuic(useQuic);

        // Entries keep insertion order, which matters later: for each resolution and source-type
        // pair, only the first entry in this list supplies sdk_params.
        urlComponents.add(component);
    }

    /**
     * add a TTLiveURLComponent into composer
     * @param component url component
     */
    public void addUrl(TTLiveURLComponent component) {

        // The component is added as given, with no defaults applied, so any tag left unset on it
        // reaches getStreamInfo unchanged.
        urlComponents.add(component);
    }

    /**
     *
     * @param enableABR whether or not start abr
     * @param mABRDefaultResolution current resolution
     * @param mResolutionList selectable resolution list
     */
    public void enableABR(boolean enableABR, String mABRDefaultResolution,
                          ArrayList<String> mResolutionList) {

        // The list is stored by reference, so later changes to the caller's list show up the next
        // time the ABR block is built, provided that block has not yet been written into infoData.
        mEnableABR = enableABR;
        this.mABRDefaultResolution = mABRDefaultResolution;
        this.mResolutionList = mResolutionList;
    }

    /**
     * swap the bytevc1 main source with the h264 backup source
     */
    public void changeSourceType()
    {
        // If several components match a rule, the loop keeps the last match for each, and only
        // those two are swapped.
        TTLiveURLComponent mainComponent = null;
        TTLiveURLComponent deadComponent = null;
        for (TTLiveURLComponent component : urlComponents) {

            if (MEDIA_ENCODE_TYPE_BYTEVC1.equals(component.getEncodeType()) && MEDIA_SOURCE_TYPE_MAIN.equals(component.getMediaSourceType())) {
                mainComponent = component;
            }

            if (MEDIA_ENCODE_TYPE_H264.equals(component.getEncodeType()) && MEDIA_SOURCE_TYPE_BACKUP.equals(component.getMediaSourceType())) {
                deadComponent = component;
            }
        }

        // The swap needs both sides. After one swap no bytevc1 component is main any more, so a
        // repeat call finds no mainComponent and changes nothing.
        if(mainComponent != null && deadComponent != null){
            mainComponent.setMediaSourceType(MEDIA_SOURCE_TYPE_BACKUP);
            deadComponent.setMediaSourceType(MEDIA_SOURCE_TYPE_MAIN);
        }

    }

    /**
     * check whether bytevc1 can play, otherwise fall back to the h264 source
     */
    private void  checkLicense(){
        // The bytevc1 source is kept only when this check returns 1 and also either the
        // hardware-decode blacklist does not apply or software decoding is allowed. Any other
        // result, including a failed license, moves the h264 backup into the main role.
        int featureResult = LicenseManager.getInstance().checkFeatureAuth("live_pull", "bvc1");
        MyLog.i(TAG,TAG+", checkLicense: "+",featureResult:"+featureResult);
        if(featureResult == 1){
            boolean inBlackList = inByteVC1BlackList();
            // Example: featureResult 1, blacklisted because the hardware flag is 0, software
            // decoding not forbidden gives keep; featureResult 1, blacklisted, software forbidden
            // gives swap.
            if((!inBlackList || isSoftByteVC1Open())){
                return;
            }
        }
        changeSourceType();
    }

    /**
     * Changes sdk_params in place. It is called after SuggestProtocol has already been set from
     * the media format, so with QUIC on the final SuggestProtocol is always "quic".
     */
    private void  getVpassQuicParams(JSONObject sdk_params){
        try {
            sdk_params.put("SuggestProtocol","quic");
            sdk_params.put("EnableSaveSCFG",1);
            sdk_params.put("QuicVersion",43);
            sdk_params.put("ProtocolDowngrade",1);
            // An existing "common" object inside sdk_params is reused and only its two port
            // entries are replaced, so other keys already in it survive.
            JSONObject commonJson = sdk_params.optJSONObject("common");
            if (commonJson == null) {
                commonJson = new JSONObject();
            }
            JSONObject httpPortJson = new JSONObject();
            httpPortJson.put("quic",80);
            httpPortJson.put("quicU",80);
            commonJson.put("http_ports",httpPortJson);
            JSONObject rtmpPortJson = new JSONObject();
            rtmpPortJson.put("quic",80);
            rtmpPortJson.put("quicU",80);
            commonJson.put("rtmp_ports",rtmpPortJson);
            sdk_params.put("common",commonJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * get json string of playing info after setting urls
     * @return stream info as json string
     */

    private JSONObject infoData;
    /**
     * Runs checkLicense first so the main and backup roles are final before any URL is placed
     * under its source-type key. Returns "{}" when no URL was ever added and infoData was never
     * built.
     */
    public String getStreamInfo() {


        // Because the swap edits the stored components, the new roles also stay for later calls
        // and for anyone holding those components.
        checkLicense();
        for (TTLiveURLComponent component : urlComponents) {

            // infoData is created lazily here, inside the loop, so with an empty list the code
            // below never runs and only the fallback after the loop creates it.
            if (infoData == null) {
                infoData = new JSONObject();
            }
            if (!infoData.has("data")) {
                JSONObject data = new JSONObject();
                try {
                    infoData.put("data", data);
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }

            // The ABR block is written once: after "common" exists, later calls do not rewrite it
            // even if enableABR was called again with new values.
            if (mEnableABR && !infoData.has("common")) {
                JSONObject common = new JSONObject();

                try {
                    infoData.put("common", common);
                    JSONObject auto = new JSONObject();
                    common.put("auto", auto);
                    // Here enable is written as the string "1", while numeric flags elsewhere in
                    // sdk_params are ints.
                    auto.put("strategy", "abr_bb_4live");
                    auto.put("enable", "1");
                    auto.put("default", mABRDefaultResolution);
                    JSONArray list = new JSONArray();
                    auto.put("list", list);
                    // A null resolution list still produces an empty "list" array, so consumers
                    // always find the key when ABR is on.
                    if (mResolutionList != null) {
                        for (String resolution : mResolutionList) {

                            list.put(resolution);
                        }
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }

            // Each of the three levels is created only if missing and then read back, so
            // components that share a resolution and source type end up in the same inner object.
            JSONObject data = infoData.optJSONObject("data");
            if (!data.has(component.getmResolution())) {
                JSONObject vResolutionObject = new JSONObject();
                try {

                    data.put(component.getmResolution(), vResolutionObject);
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
            JSONObject vResolutionObject = data.optJSONObject(component.getmResolution());
            if (!vResolutionObject.has(component.getMediaSourceType())) {
                JSONObject mediaSourceObject = new JSONObject();
                try {

                    vResolutionObject.put(component.getMediaSourceType(), mediaSourceObject);
                } catch (JSONException e) {

                    e.printStackTrace();
                }
            }
            JSONObject mediaSourceObject = vResolutionObject.optJSONObject(component.getMediaSourceType());
            try {

                // Example: addUrl("u1") followed by addUrl("u2", "hd", "h264", "main", "hls")
                // gives data.origin.main.flv = "u1" and data.hd.main.hls = "u2", each with its own
                // sdk_params.
                mediaSourceObject.put(component.getMediaFormat(), component.getURL());

                // sdk_params is built only for the first component reaching a given resolution and
                // source type; a second format under the same pair adds its URL but leaves VCodec
                // and SuggestFormat from the first one.
                if (!mediaSourceObject.has("sdk_params")) {

                    JSONObject sdk_params = new JSONObject();

                    // SuggestFormat and SuggestProtocol both start out as the media format string;
                    // QUIC handling below may overwrite the protocol.
                    sdk_params.put("VCodec", component.getEncodeType());
                    sdk_params.put("SuggestFormat", component.getMediaFormat());
                    sdk_params.put("SuggestProtocol", component.getMediaFormat());

                    // ABR tuning keys are written only when the component carries ABR params; gop
                    // is left out unless it is positive.
                    if (component.getTTLiveURLABRParams() != null) {

                        sdk_params.put("ABRCheckInterval", component.getTTLiveURLABRParams().getmABRCheckInterval());
                        sdk_params.put("ABRMethod", component.getTTLiveURLABRParams().getmABRMethod());
                        sdk_params.put("EnableABRCheckEnhance",component.getTTLiveURLABRParams().getmEnableABRCheckEnhance());
                        if (component.getTTLiveURLABRParams().getGop() > 0){
                            sdk_params.put("gop",component.getTTLiveURLABRParams().getGop());
                        }
                        sdk_params.put("vbitrate",component.getTTLiveURLABRParams().getVbitrate());
                    }

                    // Only LLS-format sources get the embedded configuration. It is parsed into a
                    // JSONObject so it nests as an object instead of a quoted string; if parsing
                    // threw, the outer catch would skip attaching sdk_params for this source while
                    // its URL stays in place.
                    if (MEDIA_FORMAT_LLS.equals(component.getMediaFormat())) {

                        String LLSConfig = "{\n" +
                                "    \"PlayingLogInterval\":2000,\n" +
                                "    \"EnableDtls\":false,\n" +
                                "    \"EnableEarlyInitRender\":1,\n" +
                                "    \"EnableMiniSdp\":0,\n" +
                                "    \"EnableQuicSdp\":0,\n" +
                                "    \"EnableRTCHWDecode\":0,\n" +
                                "    \"EnableRTSFixDeadlock\":1,\n" +
                                "    \"EnablePreload\":1,\n" +
                                "    \"EnableSDKDns\":1,\n" +
                                "    \"EnableRTCOes\":1,\n" +
                                "    \"EnableCustomLog\":1,\n" +
                                "    \"EngineParams\":{\n" +
                                "        \"engine_VNM\":{\n" +
                                "            \"tccbwe\":{ \n" +
                                "                \"enable\":true, \n" +
                                "                \"intergrate_tcc\":true\n" +
                                "            },\n" +
                                "            \"jitterbuffer\":{ \n" +
                                "                \"flexible_render\":{ \n" +
                                "                    \"video\":{ \n" +
                                "                        \"accelerate_max_ratio\":1.2, \n" +
                                "                        \"accelerate_threshold\":1,\n" +
                                "                        \"decelerate_min_ratio\":0.8, \n" +
                                "                        \"decelerate_threshold\":0.8,\n" +
                                "                        \"enable_flexible_render\":true \n" +
                                "                    }\n" +
                                "                }\n" +
                                "            },\n" +
                                "            \"rtx_fec\":{ \n" +
                                "                \"quick_av_sync_mode\":true, \n" +
                                "                \"quick_av_sync_interval\": 100, \n" +
                                "                \"quick_av_sync_filter_num\":30, \n" +
                                "                \"enable_delayed_frames_render\":true, \n" +
                                "                \"enable_smooth_sync\": true, \n" +
                                "                \"enable_smooth_render\":true, \n" +
                                "                \"flv_sync_ratio\":0, \n" +
                                "                \"min_target_delay\": 300, \n" +
                                "                \"max_smooth_delay\":3000, \n" +
                                "                \"resend_times\":16, \n" +
                                "                \"smooth_ratio\":0.15,\n" +
                                "                \"smooth_win_size\":20000, \n" +
                                "                \"stall_threshold\":200, \n" +
                                "                \"enable_sync_monitor\":false,\n" +
                                "                \"enable_sr_sync_monitor\":true \n" +
                                "            }\n" +
                                "        }, \n" +
                                "        \"engine_ANM\":{\n" +
                                "            \"jb_param\": {\n" +
                                "                \"bufferlevel\": 12, \n" +
                                "                \"maxdelay\":1000, \n" +
                                "                \"maxpacket\":25\n" +
                                "            }\n" +
                                "        }, \n" +
                                "        \"engine_VPM\":{\n" +
                                "            \"enable_bframe_decode\":true\n" +
                                "        }, \n" +
                                "        \"engine_videocodec\": {\n" +
                                "            \"bytevc1\":{\n" +
                                "                \"hw_dec\":{\n" +
                                "                    \"enable\":true\n" +
                                "                },\n" +
                                "                \"sw_dec\":{\n" +
                                "                    \"enable\":false\n" +
                                "                }\n" +
                                "            }, \n" +
                                "            \"specl_cfg\":{\n" +
                                "                \"dec_slow_send_strategy\": {\n" +
                                "                    \"max_allowed_cache_frames\":0\n" +
                                "                }\n" +
                                "            }, \n" +
                                "            \"hw_decode_smooth_output\":true\n" +
                                "        }, \n" +
                                "        \"engine_firstFrame\":{\n" +
                                "            \"fps_limit_seconds\": 1, \n" +
                                "            \"hw_init_delayed_ms\": 2000, \n" +
                                "            \"store_packet_enabled\": true\n" +
                                "        }\n" +
                                "    },\n" +
                                "    \"FallbackThreshold\":5000,\n" +
                                "    \"MaxRetryCount\":10,\n" +
                                "    \"MinJitterBuffer\":300,\n" +
                                "    \"EnableRtsSDK\":1,\n" +
                                "    \"EnableFixAbnormalDestruct\":1,\n" +
                                "    \"RtcProfileParameter\":{\n" +
                                "        \"hardware_delay_init\":1,\n" +
                                "        \"use_pre_codec\":1, \n" +
                                "        \"fix_log_crash\": 1,\n" +
                                "        \"quic_sdp_port\":80,\n" +
                                "        \"mini_sdp_verify\":0,\n" +
                                "        \"enable_0_rtt\":0,\n" +
                                "        \"alog_has_rts\":1, \n" +
                                "        \"MaxOfferSendCount\": 20,\n" +
                                "        \"enable_new_version_minisdp\":0,\n" +
                                "        \"enable_gles_texture_cache\":1,\n" +
                                "        \"enable_rts_render_avsync\":1,\n" +
                                "        \"enable_gles_cache_flexible\":1,\n" +
                                "        \"gles_cache_initial_texture_count\":3, \n" +
                                "        \"gles_cache_max_texture_count\": 30,\n" +
                                "        \"enable_avoid_resample\":1,\n" +
                                "        \"optimize_init\":0,\n" +
                                "        \"rtsplay_udp_start_timeout\":1000\n" +
                                "    }\n" +
                                "}";
                        sdk_params.put("LLSConfig", new JSONObject(LLSConfig));
                    }

                    // Every source's sdk_params gets this same NNSR block, whatever its format or
                    // resolution.
                    JSONObject nnsr_param = new JSONObject();
                    nnsr_param.put("Enabled", 1);
                    nnsr_param.put("LongerSideUpperBound", 1280);
                    nnsr_param.put("ShorterSideUpperBound", 600);
                    nnsr_param.put("FrameRateUpperBound", 30);
                    nnsr_param.put("ModuleName", "live_pull");
                    sdk_params.put("NNSR",nnsr_param);

                    // QUIC parameters go in last, so they override earlier keys with the same
                    // name.
                    if (component.ismUseQuic()){
                        getVpassQuicParams(sdk_params);
                    }

                    // sdk_params is attached only after it is fully built, so a JSONException
                    // midway leaves this source without sdk_params instead of with a partial one.
                    mediaSourceObject.put("sdk_params", sdk_params);

                }


            } catch (JSONException e) {

                e.printStackTrace();
            }


        }
        // Covers an empty urlComponents list on the first call, so toString always has an object
        // to serialize.
        if (infoData == null) {
            infoData = new JSONObject();
        }
        MyLog.i(TAG,TAG+", getStreamInfo: "+",infoData:"+infoData.toString());
        return infoData.toString();
    }

    // check whether in ByteVC1 black list
    private boolean inByteVC1BlackList(){
        // Returns true only when the live_pull_settings string parses as JSON and contains the
        // hardware-decode key set to 0. Missing settings, a missing key, another value or
        // unparseable JSON all give false.
        JSONObject settings = GlobalSdkParams.getInstance().getSettings();
        if (settings == null) {
            return false;
        }
        JSONObject sdkParams =  settings.optJSONObject("sdk_params");
        if (sdkParams == null) {
            return false;
        }
        // optString gives an empty string when the key is missing, and the isEmpty check below
        // then skips parsing.
        String liveParams = sdkParams.optString("live_pull_settings");
        int hw_enable = 0;
        boolean ret = false;
        if (!TextUtils.isEmpty(liveParams)) {
            JSONObject json = null;
            try {
                json = new JSONObject(liveParams);
                // The has check matters: optInt would return 0 for a missing key, which would
                // wrongly count as a blacklisted device.
                if (json.has("live_sdk_bytevc1_hardware_decode_enable")) {
                    hw_enable = json.optInt("live_sdk_bytevc1_hardware_decode_enable");
                    if(hw_enable == 0){
                        ret = true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return ret;

    }

    // check whether soft bytevc1 open
    private boolean isSoftByteVC1Open(){
        // Returns true when live_pull_settings parses and the forbidden flag reads as 0. Because
        // optInt returns 0 for a missing key, a settings string without that key also counts as
        // software decoding open, while an empty or unparseable string gives false.
        JSONObject settings = GlobalSdkParams.getInstance().getSettings();
        if (settings == null) {
            return false;
        }
        JSONObject sdkParams =  settings.optJSONObject("sdk_params");
        String liveParams = sdkParams.optString("live_pull_settings");
        // The initial 1 is overwritten by optInt whenever parsing succeeds, and it is not read on
        // the other paths, so only the parsed value decides the result.
        int liveSdkByteVc1SoftEnable = 1;
        boolean ret = false;
        if (!TextUtils.isEmpty(liveParams)) {
            JSONObject json = null;
            try {
                json = new JSONObject(liveParams);
                liveSdkByteVc1SoftEnable = json.optInt("live_sdk_bytevc1_software_decode_forbiden");
                if(liveSdkByteVc1SoftEnable == 0){
                    ret = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return ret;
    }
}
