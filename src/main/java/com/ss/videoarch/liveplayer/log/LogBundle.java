package com.ss.videoarch.liveplayer.log;

import org.json.JSONArray;

public class LogBundle {

    // for player sdk
    public long startPlayTime;
    public long videoPacketTimestamp;
    public long audioPacketTimestamp;
    public long videoDecodeTimestamp;
    public long audioDecodeTimestamp;
    public long videoRenderTimestamp;
    public long audioRenderTimestamp;
    public long videoRenderTimeForPlayerCore;
    public long prepareEndTimestamp;

    public long videoDeviceOpenTime;
    public long videoDeviceOpenedTime;
    public long audioDeviceOpenTime;
    public long audioDeviceOpenedTime;

    public long downloadSpeedOnFirstFrame;
    public long videoBufferTimeOnFirstFrame;
    public long audioBufferTimeOnFirstFrame;
    public long waitingTimeAfterFirstFrame;
    /**
     * Unlike the other first-frame values beside it, this one starts at -1, and
     * resetFirstFrameInfo() sets it back to -1.
     */
    public int socketRecvBufferSizeOnFirstFrame;

    /**
     * The constructor does not assign these, so they start at Java's default of 0. Only reset()
     * zeroes them again; resetPlayingInfo() leaves them alone.
     */
    public long playTime;
    public long playTimePreview;

    /**
     * These start at Java's default 0 and are zeroed by resetPlayingInfo(), so a playing-info
     * reset restarts both byte counts.
     */
    public long downloadSize;
    public long playedSize;
    public int isTooLargeAVDiff;

    /**
     * resetPlayingInfo() zeroes fps. downloadSpeed and currentBitrate are set to 0 only in the
     * constructor and carry over through reset().
     */
    public float fps;
    public long downloadSpeed;
    public int currentBitrate;

    /**
     * Both are zeroed by resetPlayingInfo() and therefore also by reset().
     */
    public long videoBufferTime;
    public long audioBufferTime;


    /**
     * All three are set to 0 by the constructor and by reset(), but not by any of the three
     * partial resets.
     */
    public long delay;
    public long delayOnFirstFrame;
    public long startDelayOfPlaying;

    /**
     * seiSource and seiVer go back to "none" and 0 in reset(). seiBitrate and seiFps use -1 and
     * return to -1 in resetPlayingInfo().
     */
    public String seiSource;
    public int seiVer;
    public int seiBitrate;
    public int seiFps;

    /**
     * This is set to 0 only in the constructor; no reset method touches it.
     */
    public long currentPosition;

    /**
     * This starts as "none" and reset() restores "none".
     */
    public String channelId;

    /**
     * reset() restores dnsIP to "none". resolution gets "none" only in the constructor and keeps
     * its value through every reset.
     */
    public String dnsIP;
    public long SDKDNSTimeStamp;
    public String resolution;

    /**
     * These are set to "none" only in the constructor and are not cleared by any reset method.
     */
    public String headerXServerIP;
    public String headerVia;

    public String ttQuicSDKVersion;
    public String quicRejReasons;
    public String h2NegotiateProtocol;
    public String h2PushUrlList;
    public int quicRejCount;
    public int h2RaceResult;
    public int h2PushedStreamCount;

    /**
     * These start as -1 and 0 in the constructor, and no reset method clears them.
     */
    public int mSocketErrType;
    public int mSocketErrCode;
    /**
     * resetFirstFrameInfo() returns quicConfigCached, quicCHLOCount, quicFirstFrameCHLOCount,
     * quicFifoSize and quicOpenResult to -1.
     */
    public int quicConfigCached;
    public int quicCHLOCount;
    public int quicOpenResult;//0:成功 1：http 失败 2.http 成功quic 失败
    public int quicFirstFrameCHLOCount;
    public int quicFifoSize;
    /**
     * resetFirstFrameInfo() zeroes playerDNSTimestamp and callPrepareTime. playerDnsStartTimestamp
     * is zeroed only in the constructor.
     */
    public long playerDNSTimestamp;
    public long playerDnsStartTimestamp;
    public long callPrepareTime;
    public long tfoFallBackTime;
    /**
     * This starts as the text of an empty JSON object, "{}", and is set only in the constructor.
     */
    public String quicReportInfo;
    /**
     * resetFirstFrameInfo() returns these to 0 and "", and it also clears mRedirectURL.
     */
    public int mCertVerifyFailed;
    public String mCertVerifyDetail;
    public long playerOpenInputTimestamp;
    public long tcpConnectTimestamp;
    public long tcpFirstPacketTimestamp;

    public long httpReqFinishTimestamp;
    public long httpResFinishTimestamp;
    public String mRedirectURL;
    /**
     * The constructor does not assign these four, so they start at Java's default 0.
     * resetFirstFrameInfo() zeroes them along with the other first-frame stamps.
     */
    public long httpOpenStartTimestamp;
    public long transOpenStartTimestamp;
    public long socketCreateSuccessTimestamp;
    public long is3xxHappenTimestamp;


    public int tfoSuccess;//1:从TFO握手成功返回，0:从其他方式返回(快速回退，TFO握手失败等)，-1：初始值
    /**
     * These six use -1 as their empty value, both in the constructor and in resetFirstFrameInfo().
     */
    public int audioRequestCDNCached;
    public int videoRequestCDNCached;
    public int audioRequestTimeToSource;//audio Request fetch CDN time
    public int videoRequestTimeToSource;//video Request fetch CDN time
    public int audioRequestTimeForCDN;//audio Request CDN time
    public int videoRequestTimeForCDN;//video Request CDN time
    /**
     * Both start at -1 and return to -1 in resetFirstFrameInfo().
     */
    public long dropAudioPts;
    public long dropAudioCostTime;

    //h2 socket error
    public  int h2ContextStartCost;//http2.0 start socket cost
    /**
     * h2Reused and h2ContextStartCost start at -1 and go back to -1 in resetFirstFrameInfo().
     */
    public int h2Reused;

    /**
     * These four are set to -1 only in the constructor, so stall readings stay in place after
     * every reset method.
     */
    public long videoBufferTimeOnStallStart;
    public long audioBufferTimeOnStallStart;
    public long videoBufferTimeOnStallEnd;
    public long audioBufferTimeOnStallEnd;

    //cmaf
    public long cmafMpdDNSTimestamp;
    /**
     * resetFirstFrameInfo() clears the connect stamps, the MPD request and response finish stamps,
     * the sequence numbers and the hit-push flags. It leaves the MPD DNS, TCP connect and
     * first-packet stamps, cmafVerison, cmafStartSeqDiff and cmafMpdCached alone. reset()
     * additionally empties the four request log and sequence strings.
     */
    public long cmafMpdTcpConntectTimestamp;
    public long cmafMdpHttpReqFinishTimestamp;
    public long cmafMdpTcpFirstPacketTimestamp;
    public long cmafMdpHttpResFinishTimestamp;
    public long cmafMpdConntectTimestamp;
    public long cmafAudioFirstSegConntectTimestamp;
    public long cmafVideoFirstSegConntectTimestamp;
    public String cmafVerison;
    public String cmafVideoRequestLog;
    public String cmafAudioRequestLog;
    public String cmafVideoReqSeqSeries;
    public String cmafAudioReqSeqSeries;
    public int cmafStartSeqDiff;
    /**
     * These six sequence numbers use -1 as their empty value, both in the constructor and in
     * resetFirstFrameInfo().
     */
    public long cmafVideoMinSeqNo;
    public long cmafAudioMinSeqNo;
    public long cmafVideoMaxSeqNo;
    public long cmafAudioMaxSeqNo;
    public long cmafVideoReqSeqNo;
    public long cmafAudioReqSeqNo;
    public int cmafAudioHitPush;
    public int cmafVideoHitPush;
    public long cmafMpdCached;


    //http socket error report
    public long videoTcpConnectTimestamp;
    /**
     * resetFirstFrameInfo() zeroes the per-track TCP connect, first-packet and HTTP
     * request/response finish stamps. The per-track DNS stamps below are zeroed only by the
     * constructor.
     */
    public long audioTcpConnectTimestamp;
    public long videoDNSTimestamp;
    public long audioDNSTimestamp;

    public long videoTcpFirstPacketTimestamp;
    public long audioTcpFirstPacketTimestamp;

    public long videoHttpReqFinishTimestamp;
    public long audioHttpReqFinishTimestamp;

    public long videoHttpResFinishTimestamp;
    public long audioHttpResFinishTimestamp;

    /**
     * These four start at -1 and return to -1 in resetFirstFrameInfo().
     */
    public long videoFirstPacketPos;
    public long videoFirstPacketPts;

    public long audioFirstPacketPos;
    public long audioFirstPacketPts;


    //live
    public long rtmSessionStartTime;
    /**
     * resetRTMSessionInfo() zeroes the stamps from rtmSessionStartTime to rtcIceConnectedTime,
     * plus rtcStartTime. The first received and decoded frame times and callPreloadTime are zeroed
     * only in the constructor.
     */
    public long rtcInitedTime;
    public long rtmSignalOfferCreatedTime;
    public long rtmDNSTime;
    public long rtmSignalTransportConnectedTime;
    public long rtmTLSHandshakeTime;
    public long rtcOfferSendTime;
    public long rtcAnswerRecvTime;
    public long rtmAnswerUpdateTime;
    public long rtmDataIceConnectStartTime;
    public long rtcIceConnectedTime;
    public long rtcStartTime;
    public long rtcReceiveFirstVideoFrameTime;
    public long rtcReceiveFirstAudioFrameTime;
    public long rtcToDecodeFirstVideoFrameTime;
    public long rtcToDecodeFirstAudioFrameTime;
    public long callPreloadTime;
    /**
     * resetRTMSessionInfo() restores this to "none".
     */
    public String rtcStatInfo;

    /**
     * This group, including renderType at -1, is assigned only in the constructor, so no reset
     * method clears it.
     */
    public long videoParamSendOutletTime;
    public long firstVideoFrameSendOutletTime;
    public int renderType;
    public long streamInfoFindTime;
    public long streamInfoFoundTime;
    public long videoDeviceWaitStartTime;
    public long videoDeviceWaitEndTime;

    /**
     * reset() restores mStreamType to -1 and both arrays to null. Code reading the arrays must
     * therefore handle null both before they are set and after any reset().
     */
    public int mStreamType;
    public JSONArray mABRStreamInfo;
    public JSONArray avphStreamInfo;
    /**
     * These QUIC tag values start as -1 or "" and are set only in the constructor.
     */
    public int quicReportCcreTagInChlo;
    public int quicReportJccoTagInChlo;
    public int quicReportSsrTagInChlo;
    public int quicReportIrttTagInChlo;
    public String quicReportCctkTagInChlo;
    public String quicReportNtypTagInChlo;
    public String quicReportCcfbTagInShlo;
    public String quicReportCctkFrameData;
    /**
     * This starts at -1 and is set only in the constructor.
     */
    public int ipv6ProbeResult;
    //rtmp session stat
    public long audioLiveOpenTime;
    /**
     * reset() zeroes this group, but none of the three partial resets do.
     */
    public long videoLiveOpenTime;
    public long audioLiveConnectTime;
    public long videoLiveConnectTime;
    public long audioFirstLivePacketReadTime;
    public long videoFirstLivePacketReadTime;
    public long audioFirstLiveFrameRenderTime;
    public long videoFirstLiveFrameRenderTime;
    public long audioCachedNum;
    public long videoCachedNum;
    //video play start cost
    public int preloadResourceTotal;
    /**
     * This group and the cache and live open times are zeroed in the constructor and in reset(),
     * but not by the partial resets.
     */
    public int preloadTaskTotal;
    public int preloadTaskSuccess;
    public int preloadTaskFail;
    public int preloadTaskNotExecute;
    public int bussinessPreloadResTotal;
    public long cacheOpenStartTime;
    public long cacheOpenEndTime;
    public long cacheReadEofTime;
    public long liveOpenStartTime;
    public long liveOpenEndTime;
    public long liveReadFirstPacketTime;

    /**
     * reset() restores both fields to 0 and "".
     */
    public long abrSwitchFindStreamInfoCost;
    public String abrRequestUrl;


    /**
     * Assigns start values one field at a time. Fields it does not name, such as playTime,
     * downloadSize and the HTTP open stamps, keep Java's default of 0 or null. The constructor
     * assigns a few fields twice with the same constant, which leaves the result unchanged.
     */
    public LogBundle() {
        currentPosition = 0;


        startPlayTime = 0;
        SDKDNSTimeStamp = 0;
        callPrepareTime = 0;
        playerDnsStartTimestamp = 0;
        playerDNSTimestamp = 0;
        playerOpenInputTimestamp = 0;
        tcpConnectTimestamp = 0;
        tcpFirstPacketTimestamp = 0;

        videoPacketTimestamp = 0;
        audioPacketTimestamp = 0;
        videoDecodeTimestamp = 0;
        audioDecodeTimestamp = 0;
        videoRenderTimestamp = 0;
        audioRenderTimestamp = 0;
        videoRenderTimeForPlayerCore = 0;

        prepareEndTimestamp = 0;

        videoDeviceOpenTime = 0;
        videoDeviceOpenedTime = 0;
        audioDeviceOpenTime = 0;
        audioDeviceOpenedTime = 0;

        downloadSpeedOnFirstFrame = 0;
        videoBufferTimeOnFirstFrame = 0;
        audioBufferTimeOnFirstFrame = 0;
        waitingTimeAfterFirstFrame = 0;
        socketRecvBufferSizeOnFirstFrame = -1;
        tfoFallBackTime = 0;

        cmafMpdDNSTimestamp = 0;
        cmafMpdTcpConntectTimestamp = 0;
        cmafMdpHttpReqFinishTimestamp = 0;
        cmafMdpTcpFirstPacketTimestamp = 0;
        cmafMdpHttpResFinishTimestamp = 0;
        cmafMpdConntectTimestamp = 0;
        cmafAudioFirstSegConntectTimestamp = 0;
        cmafVideoFirstSegConntectTimestamp = 0;
        cmafVerison = "";
        cmafVideoRequestLog = "";
        cmafAudioRequestLog = "";
        cmafVideoReqSeqSeries = "";
        cmafAudioReqSeqSeries = "";
        cmafStartSeqDiff = 0;
        cmafVideoMinSeqNo = -1;
        cmafAudioMinSeqNo = -1;
        cmafVideoMaxSeqNo = -1;
        cmafAudioMaxSeqNo = -1;
        cmafVideoReqSeqNo = -1;
        cmafAudioReqSeqNo = -1;
        cmafAudioHitPush = 0;
        cmafVideoHitPush = 0;
        cmafMpdCached = 0;

        videoDNSTimestamp = 0L;
        audioDNSTimestamp = 0L;
        videoTcpConnectTimestamp = 0L;
        audioTcpConnectTimestamp = 0L;
        videoTcpFirstPacketTimestamp = 0L;
        audioTcpFirstPacketTimestamp = 0L;
        videoHttpReqFinishTimestamp = 0L;
        audioHttpReqFinishTimestamp = 0L;
        videoHttpResFinishTimestamp = 0L;
        audioHttpResFinishTimestamp = 0L;

        videoFirstPacketPos = -1L;
        videoFirstPacketPts = -1L;
        audioFirstPacketPos = -1L;
        audioFirstPacketPts = -1L;
        dropAudioPts = -1L;
        dropAudioCostTime = -1L;

        httpReqFinishTimestamp = 0;
        httpResFinishTimestamp = 0;
        audioRequestCDNCached = -1;
        videoRequestCDNCached = -1;
        audioRequestTimeToSource = -1;
        videoRequestTimeToSource = -1;
        audioRequestTimeForCDN = -1;
        videoRequestTimeForCDN = -1;


        fps = 0;
        downloadSpeed = 0;
        currentBitrate = 0;
        videoBufferTime = 0;
        audioBufferTime = 0;


        delay = 0;
        delayOnFirstFrame = 0;
        startDelayOfPlaying = 0;

        seiSource = "none";
        seiVer = 0;

        channelId = "none";

        seiBitrate = -1;
        seiFps = -1;

        videoParamSendOutletTime = 0;
        firstVideoFrameSendOutletTime = 0;
        renderType = -1;
        streamInfoFindTime = 0;
        streamInfoFoundTime = 0;
        videoDeviceWaitStartTime = 0;
        videoDeviceWaitEndTime = 0;
        dnsIP = "none";
        resolution = "none";

        headerXServerIP = "none";
        headerVia = "none";

        ttQuicSDKVersion = "0.0.0.0";
        quicRejReasons = "";
        h2NegotiateProtocol = "";
        h2PushUrlList = "";
        quicRejCount = -1;
        h2RaceResult = -1;
        h2PushedStreamCount = 0;

        mSocketErrType = -1;
        mSocketErrCode = 0;
        quicConfigCached = -1;
        quicCHLOCount = -1;
        quicFirstFrameCHLOCount = -1;
        quicFifoSize = -1;
        quicOpenResult = -1;

        quicReportInfo = "{}";
        mCertVerifyFailed = 0;
        mCertVerifyDetail = "";
        mRedirectURL = "";
        playerOpenInputTimestamp = 0;
        tcpConnectTimestamp = 0;
        tcpFirstPacketTimestamp = 0;

        h2ContextStartCost = -1;
        h2Reused = -1;

        videoBufferTimeOnStallStart = -1;
        audioBufferTimeOnStallStart = -1;
        videoBufferTimeOnStallEnd = -1;
        audioBufferTimeOnStallEnd = -1;

        quicReportCcreTagInChlo = -1;
        quicReportJccoTagInChlo = -1;
        quicReportSsrTagInChlo = -1;
        quicReportIrttTagInChlo = -1;
        quicReportCctkTagInChlo = "";
        quicReportNtypTagInChlo = "";
        quicReportCcfbTagInShlo = "";
        quicReportCctkFrameData = "";
        rtmSessionStartTime = 0L;
        SDKDNSTimeStamp = 0L;
        rtcInitedTime = 0L;
        rtmSignalOfferCreatedTime = 0L;
        rtmDNSTime = 0L;
        rtmSignalTransportConnectedTime = 0L;
        rtmTLSHandshakeTime = 0L;
        rtcOfferSendTime = 0L;
        rtcAnswerRecvTime = 0L;
        rtmAnswerUpdateTime = 0L;
        rtmDataIceConnectStartTime = 0L;
        rtcIceConnectedTime = 0L;
        rtcStartTime = 0L;
        rtcReceiveFirstVideoFrameTime = 0L;
        rtcReceiveFirstAudioFrameTime = 0L;
        rtcToDecodeFirstVideoFrameTime = 0L;
        rtcToDecodeFirstAudioFrameTime = 0L;
        callPreloadTime = 0L;

        mStreamType = -1;

        rtcStatInfo = "none";

        mABRStreamInfo = null;
        tfoSuccess = -1;
        isTooLargeAVDiff = 0;
        avphStreamInfo = null;
        ipv6ProbeResult = -1;

        audioLiveOpenTime = 0L;
        videoLiveOpenTime = 0L;
        audioLiveConnectTime = 0L;
        videoLiveConnectTime = 0L;
        audioFirstLivePacketReadTime = 0L;
        videoFirstLivePacketReadTime = 0L;
        audioFirstLiveFrameRenderTime = 0L;
        videoFirstLiveFrameRenderTime = 0L;
        audioCachedNum = 0L;
        videoCachedNum = 0L;

        preloadResourceTotal = 0;
        preloadTaskTotal = 0;
        preloadTaskSuccess = 0;
        preloadTaskFail = 0;
        preloadTaskNotExecute = 0;
        bussinessPreloadResTotal = 0;
        cacheOpenStartTime = 0L;
        cacheOpenEndTime = 0L;
        cacheReadEofTime = 0L;
        liveOpenStartTime = 0L;
        liveOpenEndTime = 0L;
        liveReadFirstPacketTime = 0L;

        abrSwitchFindStreamInfoCost = 0L;
        abrRequestUrl = "";
    }

    /**
     * Some fields appear in more than one helper, such as isTooLargeAVDiff, SDKDNSTimeStamp and
     * videoPacketTimestamp. Every helper assigns them the same constant, so the call order does
     * not change the result. Fields that neither reset() nor its helpers name keep their values,
     * for example resolution, headerVia, renderType, currentPosition and downloadSpeed.
     */
    public void reset(){
        resetFirstFrameInfo();
        resetPlayingInfo();
        resetRTMSessionInfo();

        playTime = 0;
        playTimePreview = 0;

        dnsIP = "none";
        delay = 0;
        delayOnFirstFrame = 0;
        startDelayOfPlaying = 0;

        seiSource = "none";
        seiVer = 0;

        channelId = "none";
        mStreamType = -1;

        mABRStreamInfo = null;
        isTooLargeAVDiff = 0;
        avphStreamInfo = null;
        ttQuicSDKVersion = "0.0.0.0";
        quicRejReasons = "";
        h2NegotiateProtocol = "";
        h2PushUrlList = "";
        quicRejCount = -1;
        h2RaceResult = -1;
        h2PushedStreamCount = 0;

        cmafVideoRequestLog = "";
        cmafAudioRequestLog = "";
        cmafVideoReqSeqSeries = "";
        cmafAudioReqSeqSeries = "";

        audioLiveOpenTime = 0L;
        videoLiveOpenTime = 0L;
        audioLiveConnectTime = 0L;
        videoLiveConnectTime = 0L;
        audioFirstLivePacketReadTime = 0L;
        videoFirstLivePacketReadTime = 0L;
        audioFirstLiveFrameRenderTime = 0L;
        videoFirstLiveFrameRenderTime = 0L;
        audioCachedNum = 0L;
        videoCachedNum = 0L;


        preloadResourceTotal = 0;
        preloadTaskTotal = 0;
        preloadTaskSuccess = 0;
        preloadTaskFail = 0;
        preloadTaskNotExecute = 0;
        bussinessPreloadResTotal = 0;
        cacheOpenStartTime = 0L;
        cacheOpenEndTime = 0L;
        cacheReadEofTime = 0L;
        liveOpenStartTime = 0L;
        liveOpenEndTime = 0L;
        liveReadFirstPacketTime = 0L;

        abrSwitchFindStreamInfoCost = 0L;
        abrRequestUrl = "";
    }

    /**
     * Returns the stamps and flags gathered up to the first frame to their start values: 0 for
     * times and -1 for counters, sequence numbers and request results. Playing counters such as
     * downloadSize are left as they are.
     */
    public void resetFirstFrameInfo() {
        startPlayTime = 0;
        SDKDNSTimeStamp = 0;
        callPrepareTime = 0;
        playerDNSTimestamp = 0;
        playerOpenInputTimestamp = 0;
        tcpConnectTimestamp = 0;
        tcpFirstPacketTimestamp = 0;

        videoPacketTimestamp = 0;
        audioPacketTimestamp = 0;
        videoDecodeTimestamp = 0;
        audioDecodeTimestamp = 0;
        videoRenderTimestamp = 0;
        audioRenderTimestamp = 0;
        videoRenderTimeForPlayerCore = 0;

        prepareEndTimestamp = 0;

        videoDeviceOpenTime = 0;
        videoDeviceOpenedTime = 0;
        audioDeviceOpenTime = 0;
        audioDeviceOpenedTime = 0;

        downloadSpeedOnFirstFrame = 0;
        videoBufferTimeOnFirstFrame = 0;
        audioBufferTimeOnFirstFrame = 0;
        waitingTimeAfterFirstFrame = 0;
        socketRecvBufferSizeOnFirstFrame = -1;

        tfoFallBackTime = 0;

        cmafMpdConntectTimestamp = 0;
        cmafAudioFirstSegConntectTimestamp = 0;
        cmafVideoFirstSegConntectTimestamp = 0;
        cmafVideoMinSeqNo = -1;
        cmafAudioMinSeqNo = -1;
        cmafVideoMaxSeqNo = -1;
        cmafAudioMaxSeqNo = -1;
        cmafVideoReqSeqNo = -1;
        cmafAudioReqSeqNo = -1;
        cmafAudioHitPush = 0;
        cmafVideoHitPush = 0;

        videoTcpConnectTimestamp = 0;
        audioTcpConnectTimestamp = 0;
        videoTcpFirstPacketTimestamp = 0;
        audioTcpFirstPacketTimestamp = 0;

        cmafMdpHttpReqFinishTimestamp = 0;
        cmafMdpHttpResFinishTimestamp = 0;
        videoHttpReqFinishTimestamp = 0;
        audioHttpReqFinishTimestamp = 0;
        videoHttpResFinishTimestamp = 0;
        audioHttpResFinishTimestamp = 0;

        audioRequestCDNCached = -1;
        videoRequestCDNCached = -1;
        audioRequestTimeToSource = -1;
        videoRequestTimeToSource = -1;
        audioRequestTimeForCDN = -1;
        videoRequestTimeForCDN = -1;

        quicConfigCached = -1;
        quicCHLOCount = -1;
        quicFirstFrameCHLOCount = -1;

        videoFirstPacketPos = -1L;
        videoFirstPacketPts = -1L;
        audioFirstPacketPos = -1L;
        audioFirstPacketPts = -1L;
        quicOpenResult = -1;


        dropAudioPts = -1L;
        dropAudioCostTime = -1L;
        tfoSuccess = -1;
        isTooLargeAVDiff = 0;

        httpReqFinishTimestamp = 0;
        httpResFinishTimestamp = 0;
        h2ContextStartCost = -1;
        h2Reused = -1;

        quicFifoSize = -1;
        httpOpenStartTimestamp = 0;
        transOpenStartTimestamp = 0;
        socketCreateSuccessTimestamp = 0;
        is3xxHappenTimestamp = 0;
        mCertVerifyFailed = 0;
        mCertVerifyDetail = "";
        mRedirectURL = "";
    }

    /**
     * Clears only the running counters and buffer levels. For example, if downloadSize is 500 and
     * startPlayTime is 1200, after this call downloadSize is 0 and startPlayTime is still 1200.
     */
    public void resetPlayingInfo() {
        downloadSize = 0;
        playedSize = 0;
        fps = 0;
        videoBufferTime = 0;
        audioBufferTime = 0;

        videoRenderTimestamp = 0;
        audioRenderTimestamp = 0;

        seiBitrate = -1;
        seiFps = -1;
        isTooLargeAVDiff = 0;
    }

    /**
     * Zeroes the RTM signalling stamps and three of the packet and decode stamps, and restores
     * rtcStatInfo to "none". audioDecodeTimestamp and the RTC first-frame times are not cleared
     * here.
     */
    public void resetRTMSessionInfo() {
        rtmSessionStartTime = 0L;
        SDKDNSTimeStamp = 0L;
        rtcInitedTime = 0L;
        rtmSignalOfferCreatedTime = 0L;
        rtmDNSTime = 0L;
        rtmSignalTransportConnectedTime = 0L;
        rtmTLSHandshakeTime = 0L;
        rtcOfferSendTime = 0L;
        rtcAnswerRecvTime = 0L;
        rtmAnswerUpdateTime = 0L;
        rtmDataIceConnectStartTime = 0L;
        rtcIceConnectedTime = 0L;

        videoPacketTimestamp = 0L;
        audioPacketTimestamp = 0L;
        videoDecodeTimestamp = 0L;

        rtcStartTime = 0L;
        rtcStatInfo = "none";
    }
}
