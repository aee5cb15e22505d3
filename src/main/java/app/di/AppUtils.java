/*
 * Static helpers for the app's live rooms, permissions, screen windows and logout. Room state is
 * read from whichever room activity PopupGuard reports as running, and each lookup first checks
 * that the caller's context and that activity are alive. The per-room lookups feed getSeatState
 * and isInAnyRoom, which try the rooms one after another and stop at the first one that matches.
 * The permission checks request a permission from an Activity, or show a dialog whose positive
 * button opens a vendor settings screen and falls back to the app details page. logoutAndClear
 * runs the teardown in a fixed order: room screens and media stop, activities finish, preferences
 * are wiped except for a few restored keys, MainActivity is restarted, and only then is
 * account-bound messaging state released.
 */
package app.di;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.obrovan.yueai.MainActivity;
import com.obrovan.yueai.R;
import com.daltavia.base.common.utils.DeviceUtil;
import com.daltavia.core.rtc.RtcService;
import com.daltavia.model.config.V3Configuration;
import com.daltavia.model.config.V3ModuleConfig;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtRoomKt;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.model.net.ApiResult;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.gift.widget.BaseGiftSendAndEffectView;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.base.BaseLiveRoomActivity;
import com.daltavia.ui.live.group.LiveGroupActivity;
import com.daltavia.ui.live.group.model.SmallTeam;
import com.daltavia.ui.live.love_video.LoveVideoActivity;
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom;
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.live.video.bean.VideoRoomExt;
import com.daltavia.ui.me.bean.SingleTeamInfo;
import com.daltavia.ui.me.bean.V2Member;

import app.account.LoginCache;
import app.core.account.login.LoginState;
import app.base.core.common.utils.ActivityStateUtils;
import app.core.base.storage.prefs.AppContextProvider;
import app.core.base.network.factory.ApiFactory;
import app.base.tracker.UserTracker;
import app.modules.business.moment.publish.ui.camera.manager.SoLibChecker;
import app.common.utils.ImHelper;
import app.core.listener.ClickListener;
import app.base.feature.live.group.floating.LiveGroupStatus;
import app.live.lovevideo.LoveVideoRoomUtils;
import app.live.pkroom.PkLiveRoomUtils;
import app.live.pkstate.PkLiveState;
import app.main.ui.live.video.privateblind.PrivateBlindManager;
import app.core.ui.live.room.action.LiveRoomUtils;
import app.main.ui.live.video.focus.AudioFocusHelper;
import app.media.file.ActivityUtils;
import app.media.file.DateUtils;
import app.media.file.SystemPropertyUtils;
import app.media.file.TextUtils2;
import base.common.module.message.listener.ConversationRegistry;
import base.common.module.message.listener.ConversationSubscriptionHelper;
import common.core.feature.message.registry.ShadowRegistry;
import app.msg.notify.NotifyStyler;
import app.msg.pull.PullMsgHelper;
import app.core.message.chat.repository.PullMsgRepository;
import app.common.feature.message.db.executor.TaskExecutor;
import app.msg.work.notify.NotifyCleaner;
import app.core.module.router.ArouterHelper;
import app.core.framework.router.RouteBuilder;
import app.session.LiveSession;
import app.scheduler.TaskScheduler2;
import app.util.ConfigManager;
import app.util.LiveRoomLauncher;
import app.core.util.Logger2;
import app.util.PrefUtils;
import app.network.api.ApiClient;
import app.network.api.ApiService;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Inherits isAlive from ActivityUtils, which is why finishActivity and getTopPackageName can call
 * it without a class prefix.
 */
public class AppUtils extends ActivityUtils{

    /**
     * Process-wide string cache. In this class it is touched only by clearCache, which
     * logoutAndClear calls, so its entries are emptied on each logout.
     */
    public static final HashMap<String, String> cacheMap = new HashMap<>();
    
    /**
     * Uses the passed context only as a liveness gate. The room is read from the running
     * LoveVideoActivity, so the result is null when either the context or that activity is dead or
     * missing.
     */
    public static LoveVideoRoom getLoveVideoRoom(Context context) {
        LoveVideoRoom loveVideoRoom = null;
        if (ActivityUtils.isAlive(context)) {
            LoveVideoActivity loveVideoActivity = PopupGuard.findRunningActivity(LoveVideoActivity.class);
            if (ActivityUtils.isAlive(loveVideoActivity)) {
                loveVideoRoom = loveVideoActivity.getLoveVideoRoom();
            }
        }
        return loveVideoRoom;
    }

    /**
     * The rooms are tried in a fixed order and the first match wins: the seven-seat room stage,
     * the transition video room, the group room, and finally the PK room. A dead context or an
     * empty memberID returns "off_seat" at once, without looking at any room.
     */
    public static String getSeatState(Context context, String memberID) {
        String seatState = "off_seat";
        if (!ActivityUtils.isAlive(context) || TextUtils2.isEmptyText(memberID)) {
            return seatState;
        }
        //点点赛
        Room room = AppUtils.getSevenRoom(context);
        if (room != null) {
            // Seat 0 maps to "on_seat_cupid" and seats 1 through 6 map to "on_seat_audience". Any
            // other value, such as 7 or a number below 0, falls through to the later rooms. For
            // example, seat 3 returns "on_seat_audience" straight away.
            int seat = ExtRoomKt.getStageMemberSeat(room, memberID);
            Logger2.debug("AppUtils"," memberid = " + memberID + "  seat = " + seat);
            if (seat == 0) {
                seatState = "on_seat_cupid";
                return seatState;
            } else if (seat > 0 && seat < 7) {
                seatState = "on_seat_audience";
                return seatState;
            }
        }

        //牵线之后的过渡房
        if (LiveRoomUtils.isInMatchingRoom()) {
            VideoRoom threeVideoRoom;
            threeVideoRoom = LiveRoomUtils.getThreeVideoRoom();
            if (threeVideoRoom != null) {
                if (ExtVideoRoomKt.isCupid(threeVideoRoom, memberID)) {
                    seatState = "on_seat_cupid";
                    return seatState;
                } else {
                    if (ExtVideoRoomKt.inVideoInvide(threeVideoRoom, memberID) != null) {
                        seatState = "on_seat_audience";
                        return seatState;
                    } else {
                        if (ExtVideoRoomKt.inAudioMic(threeVideoRoom, memberID, true) != null) {
                            seatState = "on_seat_sound";
                            return seatState;
                        }
                    }
                }
            }
        }
        //小队房
        LiveGroupActivity liveGroupActivity = PopupGuard.findRunningActivity(LiveGroupActivity.class);
        if (ActivityUtils.isAlive(liveGroupActivity)
            && liveGroupActivity.getLiveGroupManager() != null) {
            // The leader and sub-leader branch calls checkRole without a member id, so that branch
            // does not depend on memberID. Only the getSTLiveMemberWithId lookup uses it.
            SmallTeam smallTeam = liveGroupActivity.getLiveGroupManager().getLiveGroupInfo().getSmallTeam();
            if (smallTeam != null) {
                if (smallTeam.checkRole(SmallTeam.Companion.getLEADER()) || smallTeam.checkRole(SmallTeam.Companion.getSUB_LEADER())) {
                    seatState = "on_seat_cupid";
                    return seatState;
                } else if (smallTeam.getSTLiveMemberWithId(memberID) != null) {
                    seatState = "on_seat_audience";
                    return seatState;
                }
            }
        }

        //pk房
        seatState = LiveRoomUtils.getRoleInPkRoom(memberID);

        return seatState;
    }

    /**
     * Same gate as getLoveVideoRoom, but it reads the seven-seat room from the running
     * BaseLiveRoomActivity and returns null when that activity or the context is not alive.
     */
    public static Room getSevenRoom(Context context) {
        Room sevenRoom = null;
        if (ActivityUtils.isAlive(context)) {
            BaseLiveRoomActivity baseLiveRoomActivity = PopupGuard.findRunningActivity(BaseLiveRoomActivity.class);
            if (ActivityUtils.isAlive(baseLiveRoomActivity)) {
                sevenRoom = baseLiveRoomActivity.getSevenRoom();
            }
        }
        return sevenRoom;
    }

    /**
     * Reads the team info from the same BaseLiveRoomActivity as getSevenRoom, with the same null
     * result when that activity or the context is not alive.
     */
    public static SingleTeamInfo getSingleTeamInfo(Context context) {
        SingleTeamInfo singleTeamInfo = null;
        if (ActivityUtils.isAlive(context)) {
            BaseLiveRoomActivity baseLiveRoomActivity = PopupGuard.findRunningActivity(BaseLiveRoomActivity.class);
            if (ActivityUtils.isAlive(baseLiveRoomActivity)) {
                singleTeamInfo = baseLiveRoomActivity.getSingleTeamInfo();
            }
        }
        return singleTeamInfo;
    }

    /**
     * Returns null unless the context is alive, a LiveGroupActivity is running and alive, and its
     * group manager is set. The group info object itself is not null-checked before getSmallTeam
     * is called.
     */
    @Nullable
    public static SmallTeam getSmallTeam2(Context context) {
        SmallTeam smallTeam = null;
        if (ActivityUtils.isAlive(context)) {
            LiveGroupActivity liveGroupActivity = PopupGuard.findRunningActivity(LiveGroupActivity.class);
            if (ActivityUtils.isAlive(liveGroupActivity)
                    && liveGroupActivity.getLiveGroupManager() != null) {
                smallTeam = liveGroupActivity.getLiveGroupManager().getLiveGroupInfo().getSmallTeam();
            }
        }
        return smallTeam;
    }


    /** The front activity of the app, or null when none is shown. */
    public static Activity getTopActivity() {
        return PopupGuard.getTopActivity();
    }

    /** The activity opened last that is still running, or null. */
    public static Activity getLastActivity() {
        // The result is the last qualifying entry in the map's iteration order. Cleared weak
        // references and finishing activities are skipped, so an app with only finishing screens
        // gets null.
        Activity last = null;
        for (java.lang.ref.WeakReference<Activity> ref : AppDelegate.INSTANCE.getRunningActivities().values()) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                last = activity;
            }
        }
        return last;
    }

    /** The running activity of class [cls], or null when none runs (or it is finishing). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T findActivity(Class<T> cls) {
        // Adds a finishing check on top of PopupGuard's lookup, so a screen that has called finish
        // but is still registered counts as absent.
        T activity = PopupGuard.findRunningActivity(cls);
        return activity == null || activity.isFinishing() ? null : activity;
    }

    /** True while some screen of the app is in the foreground. */
    public static boolean isAppVisible() {
        return AppDelegate.INSTANCE.isAppVisible();
    }

    /** True when the front screen shows a dialog. */
    public static boolean isDialogShowing() {
        // Depends only on ApiClient tracking a top dialog. A dialog that ApiClient does not record
        // is not detected here.
        return ApiClient.getTopDialog() != null;
    }

    /** True while the member is in a video call: a 1v1 love or strict room, a call invite, or any room with them on it. */
    public static boolean isInVideoCall(Context context) {
        // Short-circuits in order. The room scan in isInAnyRoom runs only when none of the three
        // 1v1 or invite screens is found, and screens that are finishing are ignored because
        // findActivity filters them out.
        return findActivity(LoveVideoActivity.class) != null
                || findActivity(com.daltavia.ui.live.strict.StrictVideo1V1Activity.class) != null
                || findActivity(com.daltavia.ui.matchmaker.ChatVideoInviteActivity.class) != null
                || isInAnyRoom(context);
    }

    /**
     * True when an invite popup must not cover [activity]: a 1v1 love or strict room, a video call
     * invite, or the cashier while the member pays.
     */
    public static boolean shouldBlockInvite(Activity activity) {
        // These are instanceof checks, so subclasses of these screens also block invites. A null
        // activity returns false.
        return activity instanceof LoveVideoActivity
                || activity instanceof com.daltavia.ui.live.strict.StrictVideo1V1Activity
                || activity instanceof com.daltavia.ui.matchmaker.ChatVideoInviteActivity
                || activity instanceof com.daltavia.ui.pay.CashierWebViewActivity;
    }

    /**
     * The context is ignored. The result is the same as the no-argument getTopActivity.
     */
    public static Activity getTopActivity(Context context){
        return PopupGuard.getTopActivity();
    }

    /**
     * The context is ignored. The only source is the transition room held by LiveRoomUtils, so
     * this returns null whenever no such room is held.
     */
    public static VideoRoom getVideoRoom(Context context) {
        //牵线之后的过渡房
        return LiveRoomUtils.getThreeVideoRoom();
    }

    /** Marks the current video room as private ([unvisible]) or public again; no room, no change. */
    public static void setRoomUnvisible(Context context, boolean unvisible) {
        // Writes the flag on the shared room object that LiveRoomUtils returns, which is the
        // object isRoomUnvisible reads back.
        VideoRoom videoRoom = getVideoRoom(context);
        if (videoRoom != null) {
            videoRoom.unvisible = unvisible;
        }
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it returns false and
     * either asks the system (Activity context, request code 200, with the answer going to that
     * activity's onRequestPermissionsResult) or shows the settings dialog. Callers must therefore
     * try again after the user answers. The listener is used only by that dialog.
     */
    public static boolean checkAudioPermission(final Context context, final ClickListener listener) {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        Logger2.debug("AppUtils","检查录音权限-hasAudioPermission :: checkSelfPermission result = " + result);
        if (result != PackageManager.PERMISSION_GRANTED) {
            Logger2.debug("AppUtils","Android6.0以上检测-未开启语音权限-hasAudioPermission ::");
            if (context instanceof Activity) {
                Logger2.debug("AppUtils","hasAudioPermission :: context instanceof activity");
                ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.RECORD_AUDIO},
                    200);
            } else {
                Logger2.debug("AppUtils","hasAudioPermission :: context not instanceof activity");
                showPermissionSettingDialog(context, listener);
            }
            return false;
        }
        return true;
    }

    /**
     * Works like checkAudioPermission, including request code 200. A result handler that serves
     * both checks has to tell them apart by the permissions array rather than by the code.
     */
    public static boolean checkCameraPermission(final Context context, final ClickListener listener) {
        int result = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        Logger2.debug("AppUtils","检查相机权限-hasCameraPermission :: checkSelfPermission result = " + result);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Logger2.debug("AppUtils","Android6.0以上-未开启相机权限-hasCameraPermission ::");
            if (context instanceof Activity) {
                Logger2.debug("AppUtils","hasCameraPermission :: context instanceof activity");
                ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CAMERA},
                    200);
            } else {
                showPermissionSettingDialog(context, listener);
                Logger2.debug("AppUtils","hasCameraPermission :: context not instanceof activity");
            }
            return false;
        }
        return true;
    }

    /**
     * When both permissions are missing they are requested together. When exactly one is missing,
     * the first condition is false and the matching single check below requests it. For example,
     * with audio granted and camera denied, the audio check passes, the camera check requests
     * CAMERA, and the method returns false.
     */
    public static boolean checkVideoPermission(final Context context, final ClickListener listener) {
        Logger2.debug("AppUtils","检查视频权限-hasVideoPermission ::");
        if (ContextCompat.checkSelfPermission(context,
            Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {
            Logger2.debug("AppUtils","未开启语音和相机权限-hasVideoPermission ::");
            if (context instanceof Activity) {
                Logger2.debug("AppUtils","hasVideoPermission :: context instanceof activity");
                ActivityCompat.requestPermissions((Activity) context,
                    new String[]{
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                    200);
            } else {
                Logger2.debug("AppUtils","hasVideoPermission :: context not instanceof activity");
                showPermissionSettingDialog(context, listener);
            }
            return false;
        }
        if (!checkAudioPermission(context, listener)) {
            return false;
        }
        if (!checkCameraPermission(context, listener)) {
            return false;
        }
        return true;
    }

    /**
     * Checks whether the current member is present in any room: video, seven-seat stage, 1v1 date,
     * PK, then group. It returns true on the first hit and false for a dead context or when no
     * room contains the member.
     */
    public static boolean isInAnyRoom(Context context) {
        boolean isInAnyRoom = false;
        if (!ActivityUtils.isAlive(context)) {
            return isInAnyRoom;
        }
        // The member id always comes from the application context, not from the passed one, which
        // is only used for the liveness checks.
        String mid = ExtCurrentMember.mine(PopupGuard.getAppContext()).id;

        // 视频房间
        VideoRoom videoRoom = getVideoRoom(context);
        if (videoRoom != null && ExtVideoRoomKt.inVideoRoom(videoRoom, mid) != null) {
            isInAnyRoom = true;
            return isInAnyRoom;
        }
        // 点点赛房间
        Room room = getSevenRoom(context);
        if (room != null && ExtRoomKt.getStageMember(room, mid) != null) {
            isInAnyRoom = true;
            return isInAnyRoom;
        }
        // 一对一约会
        LoveVideoRoom loveVideoRoom = getLoveVideoRoom(context);
        if (loveVideoRoom != null) {
            if (LoveVideoRoomUtils.findMember(loveVideoRoom, mid) != null) {
                isInAnyRoom = true;
                return isInAnyRoom;
            }
        }
        // pk 房
        PkLiveRoom pkLiveRoom = LiveRoomUtils.getPkLiveRoom();
        if (pkLiveRoom != null && PkLiveRoomUtils.findMember(pkLiveRoom, mid) != null) {
            isInAnyRoom = true;
            return isInAnyRoom;
        }
        //小队房间
        SmallTeam smallTeam = getSmallTeam2(context);
        if (smallTeam != null && smallTeam.getSTLiveMemberWithId(mid) != null) {
            isInAnyRoom = true;
            return isInAnyRoom;
        }
        return isInAnyRoom;
    }

    /**
     * Returns false when no transition room is held, and otherwise returns the flag last written
     * through setRoomUnvisible or by other code that changes the room.
     */
    public static boolean isRoomUnvisible() {
        boolean unVisible = false;
        VideoRoom threeVideoRoom = LiveRoomUtils.getThreeVideoRoom();
        if (threeVideoRoom != null) {
            unVisible = threeVideoRoom.unvisible;
        }
        return unVisible;
    }

    /**
     * A null member does nothing. The context is not used. The route carries the member id, the
     * matchmaker flag and the two report-source values.
     */
    public static void jumpToReportCenter(Context context, V2Member member, String reportSource, String reportSourceId) {
        Logger2.debug("AppUtils","jumpToReportCenterActivity ::\nmember = " + member);
        if (member != null) {
            RouteBuilder builder = ArouterHelper.route("/report/center");
            builder.with("member_id", member.id);
            builder.with("is_cupid", member.is_matchmaker);
            builder.with("report_source", reportSource);
            builder.with("report_source_id", reportSourceId);
            builder.navigate();
        }
    }

    /**
     * An empty or missing member id does nothing. Otherwise it builds the same route as
     * jumpToReportCenter, using the explicit cupid flag.
     */
    public static void jumpToReportCenterById(String memberId, boolean isCupid, String reportSource, String reportSourceId) {
        if (!TextUtils2.isEmptyText(memberId)) {
            RouteBuilder builder = ArouterHelper.route("/report/center");
            builder.with("member_id", memberId);
            builder.with("is_cupid", isCupid);
            builder.with("report_source", reportSource);
            builder.with("report_source_id", reportSourceId);
            builder.navigate();
        }
    }

    /**
     * Full logout: MainActivity is finished and then restarted, and the IM helper is released.
     */
    public static void logout(Context context, boolean closeAccount) {
        logoutAndClear(context, closeAccount, false, false);
    }

    /**
     * skipMainActivity keeps MainActivity open, finishes only the other screens, and skips the
     * restart. skipImLogout leaves ImHelper.release uncalled, although ImHelper.clear still runs.
     */
    public static void logoutAndClear(Context context, boolean closeAccount, boolean skipMainActivity, boolean skipImLogout) {
        // Feature switches and live session state are reset first, before the room screens below
        // are closed.
        LiveGroupStatus.setEnabled(false);
        AudioFocusHelper.LifecycleTracker.setEnabled(false);
        PrivateBlindManager.instance.setEnabled(true);
        LiveSession.reset();
        PkLiveState.reset(true);
        // The uid must be read here, while the current member is still set. resetCurrentMember
        // runs near the end and comes after this call and after clearConfiguration, which also
        // reads the member id.
        UserTracker.onLogout(String.valueOf(ExtCurrentMember.mine(context).getUid()));
        prepare();
        cancelNotifications(context);
        clearWebCookies(context);
        if (!skipMainActivity) {
            MainActivity mainActivity = PopupGuard.findRunningActivity(MainActivity.class);
            if (mainActivity != null) {
                mainActivity.finish();
            }
        }
        // Each room type is closed through its own launcher call before RtcService is destroyed,
        // so the room screens stop before the RTC engine goes away.
        LiveRoomLauncher.finishBaseLiveRoom(context);
        LiveRoomLauncher.stopVideoLive(context);
        LiveRoomLauncher.exitSmallTeamChat(context);
        LiveRoomLauncher.stopLoveVideo(context);
        LiveRoomLauncher.finishLiveRoomActivity(context);
        LiveRoomLauncher.finishLiveRoomActivity(context);
        RtcService.destroy("logout");
        ImHelper.instance.clear();
        // Finishes every running screen for a full logout, or keeps MainActivity when the caller
        // asked to skip it.
        if(!skipMainActivity) {
            finishAllActivitiesOnLogout(context);
        }else{
            finishActivitiesExceptMain(context);
        }
        // Wipes preferences except for the keys that clearConfiguration restores. It reads the
        // current member id to store self_id, so it must stay ahead of resetCurrentMember.
        clearConfiguration();
        ApiClient.reset();
        clearCache();
        SoLibChecker.check(context);
        if (!skipImLogout) {
            ImHelper.instance.release();
        }
        // MainActivity is started with NEW_TASK and CLEAR_TASK and the logout_clear_data action, and
        // then every running activity is finished. Any failure while starting it is only logged,
        // so the cleanup below still runs.
        if (!skipMainActivity) {
            try {
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setAction("logout_clear_data");
                // The extra is added only when closing the account, so the receiver must treat a
                // missing extra as false.
                if (closeAccount) {
                    intent.putExtra("isCloseAccount", closeAccount);
                }
                context.startActivity(intent);
                finishAllActivities(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Messaging, login-cache and notification state is dropped here whether or not
        // MainActivity was restarted, because the try block above handles its own exceptions.
        NotifyCleaner.clear();
        TaskExecutor.shutdown();
        ExtCurrentMember.resetCurrentMember();
        PullMsgHelper.instance.clear();
        LoginCache.clear();
        LoginCache.reset();
        NotifyStyler.clear();
        ConversationRegistry.userSessionManager.clear();
        ConversationRegistry.userSessionManager.release();
        PullMsgRepository.instance.release();
        ConversationSubscriptionHelper.instance.clearSubscriptions();
        ShadowRegistry.ConfigObserver.unregister();
    }

    /**
     * The context is ignored. Returns true only when PopupGuard's top activity is a MainActivity
     * or a subclass of it, and false when there is no top activity.
     */
    public static boolean isMainActivityTop(Context context) {
        Activity top = PopupGuard.getTopActivity();
        if (top == null) {
            return false;
        }
        if (top instanceof MainActivity) {
            return true;
        }
        return false;
    }

    public static void postDeviceId() {

        // The check runs inside the scheduled task rather than at call time, so the preference
        // values are read when the task actually runs.
        TaskScheduler2.schedule("postDeviceId", new Runnable() {
            @Override
            public void run() {
                boolean uploadedDeviceId = PrefUtils.getBoolean(PopupGuard.getAppContext(), "uploaded_device_id");
                String checkDate = PrefUtils.getString(PopupGuard.getAppContext(), "checked_phone_permission_date");
                Logger2.debug("AppUtils","postDeviceId :: uploadedDeviceId = " + uploadedDeviceId + ", checkDate = " + checkDate);
                // The post is skipped once the uploaded flag is set, or when a check already
                // happened today. For example, with the flag false and the last check yesterday,
                // the id is read and posted.
                if (!uploadedDeviceId && !DateUtils.isToday(checkDate)) {   // 每天只需要获取一次设备id
                    final String deviceId = DeviceUtil.getImei(PopupGuard.getAppContext());
                    Logger2.debug("AppUtils","postDeviceId :: deviceId = " + deviceId);
                    // The API mode depends on LoginState.isFullInfo at the moment the task runs.
                    ApiService service = ApiFactory.createService(LoginState.isFullInfo()
                            ? ApiFactory.ApiMode.FULL
                            : ApiFactory.ApiMode.BASIC, ApiService.class);
                    Call<ApiResult> call = service.postDeviceId(deviceId);
                    call.enqueue(new Callback<ApiResult>() {
                        @Override
                        public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                            if (response.isSuccessful()) {
                                // An id starting with "imei" leaves the uploaded flag unset, so
                                // only the daily date check holds it back and it is posted again
                                // on a later day.
                                if (!deviceId.startsWith("imei")) { // 若不是通过imei获取到的deviceId, 则保存到本地
                                    PrefUtils.saveBoolean("uploaded_device_id", true);
                                }
                                // Today's date is stored after every successful response. A failed
                                // or rejected call only logs, so a later run on the same day tries
                                // again.
                                PrefUtils.saveString("checked_phone_permission_date", DateUtils.getToday());
                                PrefUtils.commit();
                                Logger2.debug("AppUtils","postDeviceId :: onResponse :: is successful!");
                            } else {
                                Logger2.error("AppUtils","postDeviceId :: onResponse :: error = "
                                    + ApiClient.parseError(PopupGuard.getAppContext(), response));
                            }
                        }

                        @Override
                        public void onFailure(Call<ApiResult> call, Throwable t) {
                            Logger2.error("AppUtils","postDeviceId :: onFailure :: message = " + t.getMessage());
                        }
                    });
                }
            }
        });

    }

    /**
     * Does nothing for a null activity or below Android O. It uses the same request code 200 as
     * the camera and audio checks.
     */
    public static void checkInstallPermission(Activity activity) {
        if (activity != null
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.INSTALL_PACKAGES) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.INSTALL_PACKAGES},
                    200);
            }
        }
    }

    /**
     * Values above 1 are taken as pixels, and values in (0, 1] as a fraction of the screen. For
     * example, height 0.5 on a 1920 px screen gives 960 px. A height of 0 or less leaves the
     * height unchanged, but width has no such guard, so width 0 gives 0 px.
     */
    public static void setActivityWindowSize(Activity activity, double width, double height, int backgroundId) {
        DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕尺寸

        android.view.WindowManager.LayoutParams p = activity.getWindow().getAttributes();
        if (height > 1) {
            p.height = (int) height;
        } else if (height > 0 && height <= 1) {
            p.height = (int) (d.heightPixels * height);
        }
        if (width > 1) {
            p.width = (int) width;
        } else {
            p.width = (int) (d.widthPixels * width);
        }

        activity.getWindow().setAttributes(p);
        // A backgroundId of 0 or less keeps the window's current background.
        if (backgroundId > 0) {
            activity.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(backgroundId));
        }
    }

    /**
     * A dead context shows nothing and never calls the listener. When the dialog is dismissed, the
     * listener receives onClick(null), whichever button was pressed.
     */
    public static void showPermissionDialog(final Context context, String content, final ClickListener listener) {
        if (!ActivityUtils.isAlive(context)) {
            return;
        }
        CustomTextHintDialog customTextHintDialog = new CustomTextHintDialog(context)
            .setTitleText(content)
            .setNegativeText("拒绝")
            .setPositiveText("设置")
            .setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
                @Override
                public void onPositiveClick(CustomTextHintDialog dialog) {
                    // Opens the vendor-specific permission screen chosen by
                    // startSystemPermissionActivity.
                    startSystemPermissionActivity(context);
                }

                @Override
                public void onNegativeClick(CustomTextHintDialog dialog) {

                }
            });
        customTextHintDialog.show();
        // The dismiss listener is attached after show, so it covers the dialog's later dismissal
        // and not anything that happens during show itself.
        customTextHintDialog.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onClick(null);
            }
        });
    }

    /**
     * Both sizes are always fractions of the screen. For example, width 0.8 on a 1080 px screen
     * gives 864 px. The background is always replaced with the fixed video-invite dialog shape.
     */
    public static void setDialogSize(Dialog dialog, double width, double height) {
        DisplayMetrics d = dialog.getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸

        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.height = (int) (d.heightPixels * height);
        p.width = (int) (d.widthPixels * width);

        dialog.getWindow().setAttributes(p);
        dialog.getWindow().setBackgroundDrawable(dialog.getContext().getResources().getDrawable(R.drawable.daltavia_shape_videoinvite_dialog));
    }

    /**
     * A value of 0 or less leaves that side unchanged, and a value above 1 is cast to pixels. For
     * example, width 1 gives full width, while 1.5 is cast to 1 px. A resId of 0 or less keeps the
     * current background.
     */
    public static void setDialogSizeAndBackground(Dialog dialog, double width, double height, int resId) {
        DisplayMetrics d = dialog.getContext().getResources().getDisplayMetrics(); // 获取屏幕尺寸

        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();

        if (height > 0) {
            if (height > 1) {
                p.height = (int) height;
            } else {
                p.height = (int) (d.heightPixels * height);
            }
        }
        if (width > 0) {
            if (width > 1) {
                p.width = (int) width;
            } else {
                p.width = (int) (d.widthPixels * width);
            }
        }
        dialog.getWindow().setAttributes(p);
        if (resId > 0) {
            dialog.getWindow().setBackgroundDrawable(dialog.getContext().getResources().getDrawable(resId));
        }
    }

    /**
     * Fills the video-call permission text with the app name from ActivityStateUtils, then shows
     * the shared permission dialog.
     */
    public static void showPermissionSettingDialog(final Context context, final ClickListener listener) {
        String appName = ActivityStateUtils.getAppName(context);
        String content = context.getString(R.string.video_call_dialog_permission, appName);

        showPermissionDialog(context, content, listener);
    }


    public static void startSystemPermissionActivity(Context context) {
        // An empty manufacturer string opens nothing at all. The lowercased value picks a screen
        // helper.
        String imcomManufacturer = DeviceUtil.getManufacturer();
        Logger2.debug("AppUtils","手机厂商-startSystemPermissionActivity :: manufacturer = " + imcomManufacturer);
        if (TextUtils2.isEmptyText(imcomManufacturer)) {
            return;
        }

        switch (imcomManufacturer.toLowerCase()) {
            case "huawei": {
                openHuaweiPermissionSettings(context);
                break;
            }
            case "xiaomi": {
                openXiaomiPermissionSettings(context);
                break;
            }
            case "oppo": {
                openOppoPermissionSettings(context);
                break;
            }
            case "letv": {
                openLetvPermissionSettings(context);
                break;
            }
            case "meizu": {
                startAppDetailsSettings(context);
                break;
            }
            case "Genymotion": {
                break;
            }
            case "lg": {
                openLgPermissionSettings(context);
                break;
            }
            case "sony": {
                openSonyPermissionSettings(context);
                break;
            }
            // Any manufacturer without its own case opens the standard app details page.
            default: {
                startAppDetailsSettings(context);
                break;
            }
        }

    }

    /** The installed package's name ("" without a context). */
    public static String getAppPackageName(Context context) {
        return context != null ? context.getPackageName() : "";
    }

    /**
     * No NEW_TASK flag is set. Any exception from startActivity, for instance when no settings
     * screen handles the intent, is printed and swallowed, so the caller gets no signal.
     */
    public static void startAppDetailsSettings(Context context) {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", context.getPackageName(), null));
        try {
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an explicit component of the vendor's permission manager with NEW_TASK so a
     * non-Activity context can start it. If the component is missing, the exception leads to the
     * app details page.
     */
    public static void openHuaweiPermissionSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(context.getPackageName(), "com.obrovan.yueai");
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            startAppDetailsSettings(context);
        }
    }

    /**
     * Uses the ACTION_MAIN intent with a settings component. Any failure falls back to the app
     * details page.
     */
    public static void openLgPermissionSettings(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(context.getPackageName(), "com.obrovan.yueai");
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$AccessLockSummaryActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            startAppDetailsSettings(context);
        }
    }

    /**
     * Explicit vendor security component. Any exception, including ActivityNotFoundException,
     * falls back to the app details page.
     */
    public static void openLetvPermissionSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(context.getPackageName(), "com.obrovan.yueai");
            intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.PermissionAndApps"));
            context.startActivity(intent);
        } catch (Exception e) {
            startAppDetailsSettings(context);
        }
    }

    /**
     * Explicit vendor safety-center component. Any exception falls back to the app details page.
     */
    public static void openOppoPermissionSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(context.getPackageName(), "com.obrovan.yueai");
            intent.setComponent(new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            startAppDetailsSettings(context);
        }
    }

    /**
     * Explicit vendor component. Any exception falls back to the app details page.
     */
    public static void openSonyPermissionSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(context.getPackageName(), "com.obrovan.yueai");
            intent.setComponent(new ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            startAppDetailsSettings(context);
        }
    }

    /**
     * Chooses a screen from the vendor's UI version property. Below 4 it opens app details, 4 to 5
     * open the older permission editor, and 6 and above open the newer one. An empty property
     * opens nothing, and a non-numeric value throws NumberFormatException, which falls back to app
     * details.
     */
    public static void openXiaomiPermissionSettings(Context context) {
        try {
            String miuiVersion = SystemPropertyUtils.getProperty("ro.miui.ui.version.code");
            if (!TextUtils2.isEmptyText(miuiVersion)) {
                int miui = Integer.parseInt(miuiVersion);
                if (miui < 4) {
                    Uri uri = Uri.parse("package:" + context.getPackageName());
                    context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
                } else {
                    if (miui <= 5) {
                        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", context.getPackageName());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", context.getPackageName());
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            startAppDetailsSettings(context);
        }
    }

    /**
     * Whether storage needs no asking: from Android 10 on the app reads the gallery and writes its
     * own files (scoped storage) without the storage permission.
     */
    public static boolean alwaysAllow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Returns true only when write storage is granted. When the system advises showing a
     * rationale, it shows the settings dialog with no listener; otherwise it requests the
     * permission with code 202. Both paths return false.
     */
    public static boolean checkStoragePermission(Activity activity) {
        int result = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                String appName = ActivityStateUtils.getAppName(activity);
                String content = activity.getString(R.string.permission_dialog_storage_permission, appName);
                showPermissionDialog(activity, content, null);
            } else {
                ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    202);
            }
            return false;
        }
        return true;
    }

    public static void prepare() {

    }


    /**
     * Keeps every MainActivity instance and finishes each other screen in PopupGuard's list,
     * whatever its state.
     */
    public static void finishActivitiesExceptMain(Context context) {
        List<Activity> activities = PopupGuard.getRunningActivities();
        for (Activity activity : activities) {
            if (activity != null && !(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every screen in PopupGuard's list. Logout calls this just after starting the new
     * MainActivity.
     */
    public static void finishAllActivities(Context context) {
        List<Activity> activities = PopupGuard.getRunningActivities();
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Same loop as finishAllActivities. logoutAndClear calls it before preferences are cleared
     * when MainActivity is not kept.
     */
    public static void finishAllActivitiesOnLogout(Context context) {
        List<Activity> activities = PopupGuard.getRunningActivities();
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Cancels every notification this app has posted. A null service is skipped.
     */
    public static void cancelNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * 清理已登录帐号相关的业务数据, 保留设备及快速动态等少量本地记录
     */
    public static void clearConfiguration() {
        // Each kept value is read before clearAll and written back afterward: the device uuid, the
        // location dialog flag, the fast-moment counters, the kick-out flag, and the current
        // member id as self_id.
        Context context = PopupGuard.getAppContext();
        final boolean showedLocationServiceDialog = PrefUtils.getBoolean(context, "showed_location_service_dialog");
        String uuid = PrefUtils.getString(context, "e.daltavia.device.uuid");
        String selfId = ExtCurrentMember.mine(context).id;
        long fastMomentStartPeriod = PrefUtils.getLongDefault(context, "fast_moment_start_period", 0L);
        boolean fastMomentSentSuccess = PrefUtils.getBoolean(context, "fast_moment_sent_success");
        int fastMomentTotalShowCount = PrefUtils.getInt(context, "fast_moment_total_show_count");
        // The today-count key is built from today's date plus a suffix, so only today's counter
        // survives and the counters of earlier days are dropped.
        String todayShowCountKey = DateUtils.getToday() + "_fast_moment_today_show_count";
        int todayShowCount = PrefUtils.getInt(context, todayShowCountKey);
        Logger2.debug("AppUtils","clearConfiguration ::\nfastMomentStartPeriod = " + fastMomentStartPeriod + ", hasSentSuccess = " + fastMomentSentSuccess + ", totalShowCount = " + fastMomentTotalShowCount + ", todayShowCount = " + todayShowCount);
        boolean neteaseKickOut = PrefUtils.getBoolean(context, "netease_im_kick_out");
        V3Configuration configuration = ConfigManager.getConfiguration();
        Logger2.debug("AppUtils","clearConfiguration :: logout_check_duration = " + (configuration == null ? "null" : configuration.getLogout_check_duration()));
        V3Configuration v3configuration = null;
        V3ModuleConfig v3ModuleConfig = null;
        // Only a positive logout_check_duration is carried over, placed in fresh config objects
        // that hold nothing else. For example, with 30 both JSON strings are saved, while 0 or a
        // null configuration saves neither.
        if (configuration != null && configuration.getLogout_check_duration() > 0) {
            v3configuration = new V3Configuration();
            v3ModuleConfig = new V3ModuleConfig();
            v3configuration.setLogout_check_duration(configuration.getLogout_check_duration());
            v3ModuleConfig.setLogout_check_duration(configuration.getLogout_check_duration());
        }

        PrefUtils.clearAll(context);
        AppContextProvider.getInstance().clear();

        // Resetting this static flag makes the gift panel style check run again for the next
        // account.
        BaseGiftSendAndEffectView.hasCheckGiftPanelStyleTest = false;
        PrefUtils.saveString("e.daltavia.device.uuid", uuid);
        PrefUtils.saveBoolean("showed_location_service_dialog", showedLocationServiceDialog);
        PrefUtils.saveLong("fast_moment_start_period", fastMomentStartPeriod);
        PrefUtils.saveBoolean("fast_moment_sent_success", fastMomentSentSuccess);
        PrefUtils.saveInt("fast_moment_total_show_count", fastMomentTotalShowCount);
        PrefUtils.saveInt(todayShowCountKey, todayShowCount);
        PrefUtils.saveBoolean("netease_im_kick_out", neteaseKickOut);
        PrefUtils.saveString("self_id", selfId);
        if (v3configuration != null) {
            PrefUtils.saveString("v3configuration", new Gson().toJson(v3configuration));
        }
        if (v3ModuleConfig != null) {
            PrefUtils.saveString("prefutils_v3_moudle_config", new Gson().toJson(v3ModuleConfig));
        }
        PrefUtils.commit();
    }

    /**
     * 帐号变化时重置快速动态的展示记录, 并更新保存的 self_id
     */
    public static void clearFastMomentOnAccountChange(String memberId) {
        // Does nothing when either id is empty or when they match. When a different member logs
        // in, the fast-moment counters are zeroed and self_id is updated. self_id is written by
        // clearConfiguration at logout, so this compares the new login against the previous
        // account.
        String selfId = PrefUtils.getString(PopupGuard.getAppContext(), "self_id");
        Logger2.debug("AppUtils","clearFastMomentSaveWithAccountsChanged ::\nmemberId = " + memberId + ", selfId = " + selfId);
        if (TextUtils2.isEmptyText(memberId) || TextUtils2.isEmptyText(selfId)) {
            return;
        }
        if (!memberId.equals(selfId)) {
            PrefUtils.saveLong("fast_moment_start_period", 0);
            PrefUtils.saveBoolean("fast_moment_sent_success", false);
            PrefUtils.saveInt("fast_moment_total_show_count", 0);
            PrefUtils.saveInt(DateUtils.getToday() + "_fast_moment_today_show_count", 0);
            PrefUtils.saveString("self_id", memberId);
            PrefUtils.commit();
        }
    }

    /**
     * 关闭除直播间和主页以外的页面, 若在过渡房中则重新进入该视频房间
     */
    public static void finishOtherActivities(MainActivity mainActivity) {
        // Leaves room screens, 1v1 date screens and MainActivity open, and skips screens already
        // destroyed or finishing. When a transition room is held, it then reopens that video room
        // from mainActivity with source 0.
        List<Activity> activities = PopupGuard.getRunningActivities();
        for (Activity activity : activities) {
            if (activity != null
                && !(activity instanceof BaseLiveRoomActivity)
                && !(activity instanceof LoveVideoActivity)
                && !(activity instanceof MainActivity)
                && !activity.isDestroyed()
                && !activity.isFinishing()
            ) {
                activity.finish();
            }
        }
        if (LiveRoomUtils.isInMatchingRoom()) {
            LiveRoomLauncher.startVideoRoom(mainActivity, LiveRoomUtils.getThreeVideoRoom(), VideoRoomExt.build().setFromType("\u7cfb\u7edf\u63a8\u8350").setFromSource(0));
        }
    }

    /**
     * Empties the static cacheMap shared by all callers.
     */
    public static void clearCache() {
        cacheMap.clear();
    }

    /**
     * 清除h5的cookies
     */
    public static void clearWebCookies(Context context) {
        // createInstance must run before CookieSyncManager.getInstance at the end, which requires
        // an existing instance. On Lollipop and later, removeAllCookies(null) runs asynchronously
        // and flush writes the result to storage. WebStorage.deleteAllData also removes web
        // storage data. Any exception is printed and swallowed.
        try {
            CookieSyncManager.createInstance(context);
            CookieManager instance = CookieManager.getInstance();
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                instance.removeSessionCookie();
                instance.removeAllCookies(null);
                instance.flush();
            } else {
                instance.removeSessionCookie();
                instance.removeAllCookie();
            }
            CookieSyncManager.getInstance().sync();

            WebStorage.getInstance().deleteAllData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context is not used. A missing or already dead instance is left alone.
     */
    public static void finishActivity(Context context, Class activityClass) {
        Activity activity = PopupGuard.findRunningActivity(activityClass);
        if (activity != null && activity instanceof Activity) {
            if (isAlive(activity)) {
                activity.finish();
            }
        }
    }

    /**
     * 获取屏幕正在显示的界面包名
     */
    public static String getTopPackageName(Context context) {
        // Returns null for a dead context. Otherwise it takes the package of the top activity in
        // the first task that getRunningTasks(1) returns.
        String topPackageName = null;
        if (!isAlive(context)) {
            return topPackageName;
        }
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = mActivityManager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfos.get(0);
        topPackageName = runningTaskInfo.topActivity.getPackageName();
        return topPackageName;
    }

    /**
     * Only states 1 and 2 get an online icon. Any other value, such as 0, 3 or a negative number,
     * returns the transparent shape, so nothing visible is drawn.
     */
    public static int getOnlineIcon(int onlineState) {
        if (onlineState == 1) {
            return R.drawable.uikit_ic_online_1;
        } else if (onlineState == 2) {
            return R.drawable.uikit_ic_online_2;
        }
        return R.drawable.mi_shape_transparent_bg;
    }
}
