/*
 * Builds the settings screen: onCreate inflates the layout and reads the display mode from the
 * launching intent, then initView binds the rows, loads the current member once and runs the init
 * helpers that set switch states, visibility and click handlers. The mode decides what is visible:
 * DEFAULT_MODEL shows the full list, while any other value hides most rows and shows the teen mode
 * settings block instead. Switch states are kept in SpUtils under fixed keys, with the invite
 * switch's key suffixed by the member id, and the agreement and policy rows compare a stored
 * version against the config to decide on a red dot. Most rows track an analytics event and then
 * open a route, a web page or an activity. Between onCreate and onDestroy the activity is
 * registered with EventBusManager and shows top notifications for EventABPost messages while it is
 * the top activity.
 */
package com.daltavia.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper;
import com.daltavia.core.permission.moduleSetting.SystemModulePermissionActivity;
import com.daltavia.event.EventBusManager;
import com.daltavia.interfaces.NoDoubleClickListener;
import com.daltavia.model.config.V3ModuleConfig;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.base.view.TopNotificationQueueView;
import com.daltavia.ui.live.group.view.SwitchButton;
import com.daltavia.ui.live.video.bean.EventABPost;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.widget.FragSettingLineItem;
import com.daltavia.ui.me.widget.HintLocationSwitchButton;
import com.daltavia.ui.teen_mode.TeenModeDetailActivity;

import app.base.core.common.utils.ActivityStateUtils;
import app.core.base.storage.prefs.AppContextProvider;
import app.core.common.track.EventFactory;
import app.core.base.sensors.SensorsTracker;
import app.core.common.utils.StorageUtils;
import app.core.base.toast.ToastUtils;
import app.di.AppUtils;
import app.core.feature.config.cache.AppConfigCache;
import app.core.feature.me.presenter.SecretSettingHelper;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.core.module.router.ArouterHelper;
import app.core.framework.router.RouteBuilder;
import app.media.file.TextUtils2;
import app.util.ConfigManager;
import app.core.util.LogUploadUtils;
import app.core.util.Logger2;
import app.util.PageRouter;
import app.common.util.SpUtils;
import app.patch.PatchStub;
import build.config.LogConfig;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class SettingActivity extends
    AppCompatActivity {
    /**
     * Mode value for the full settings list, and the mode used when the intent has no extra.
     * setDialogStyle also reads this value (0) as "invite switch on".
     */
    public static final int DEFAULT_MODEL = 0;

    /**
     * Mode value that hides the regular rows and shows teenModeSettingsView. setDialogStyle also
     * reads this value (1) as "invite switch off".
     */
    public static final int TEEN_MODE_MODEL = 1;

    /**
     * The int stored under this key in the launching intent selects the mode. A missing extra
     * yields DEFAULT_MODEL.
     */
    public static final String INTENT_KEY_SETTINGS_MODEL = "settings_model";

    public NBSTraceUnit _nbs_trace;

    private final String TAG = SettingActivity.class.getSimpleName();

    /**
     * Set to this activity in onCreate. receiveAppBusMessage treats null as not yet created and
     * ignores the event.
     */
    private Context context;

    /**
     * Loaded once in initView, before any init helper runs. Its id keys the invite preference,
     * isMatchmaker gates the upload-log row and complaint routing, and current_location seeds the
     * location switch. It is not reloaded on resume.
     */
    private CurrentMember currentMember;

    /**
     * Container whose visibility is set by both initUploadLogItem and notifyItemsWithModel. The
     * click handler sits on lineUploadLog inside it.
     */
    private RelativeLayout rlUploadLog;
    private View rlInviteSwitch;
    private SwitchButton mSwitchButton;
    private View rlNotification;
    private View rlSafeGuide;
    private View rlBlackList;
    private View rlSecret;
    private View rlTeenMode;
    private HintLocationSwitchButton switchButton;
    /**
     * Created on the thread that constructs the activity. onDestroy clears everything still queued
     * on it.
     */
    private Handler mLogHandler = new Handler();
    private View mAudioSwitchItem;
    private View mBeepSwitchItem;
    /**
     * Background playback and beep switches, restored from SpUtils in initSetPlayBackground and
     * initSetPlayBeep.
     */
    private SwitchButton mSwitchButtonChangePlayBg;
    private SwitchButton mSwitchButtonChangeBeep;

    /**
     * Made visible only in non-default modes, where it replaces the regular rows.
     */
    private View teenModeSettingsView;

    // toolbar
    private ImageButton mBtnBack;
    private TextView mTextTitle;

    // active line
    private FragSettingLineItem lineTeenMode;
    private FragSettingLineItem lineAuth;
    private FragSettingLineItem lineComplaint;

    // common
    private FragSettingLineItem lineNotification;
    private FragSettingLineItem lineGuide;
    private FragSettingLineItem lineAccountSafe;
    private FragSettingLineItem lineBlackList;

    private FragSettingLineItem lineSecretSetting;
    private FragSettingLineItem teenModeSetting;
    private FragSettingLineItem lineUploadLog;
    private FragSettingLineItem mServiceAgreement;
    private FragSettingLineItem mPrivacyPolicy;
    private FragSettingLineItem mMemberPrivacy;
    private FragSettingLineItem mMemberInfoCollect;
    private FragSettingLineItem mThirdSDKList;
    private FragSettingLineItem mPermissionConfigList;
    private FragSettingLineItem mModulePermissionListV2;
    private FragSettingLineItem actionGuide;
    private FragSettingLineItem lineLogout;
    private FragSettingLineItem lineUpdate;

    // divide
    private View mAudioSwitchDivide;
    private View mBeepSwitchDivide;
    private View safeGuideDivide;
    private View blackListDivide;
    private View teenModeDivide;

    /**
     * Set once from the intent in onCreate, before initView, because initUploadLogItem and
     * notifyItemsWithModel read it.
     */
    private int mCurrModel = DEFAULT_MODEL;

    /**
     * Null until the first EventABPost is shown. EventBusManager returns the view to use, and it
     * is kept here so later messages go to the same queue view.
     */
    private TopNotificationQueueView topNotificationQueueView;

    /**
     * Records the instance with AsmActivityHelper at construction. Matching recordAt calls follow
     * in onCreate, onResume, onPause and onDestroy.
     */
    public SettingActivity() {
        AppMethodBeat.i(290358);
        AsmActivityHelper.INSTANCE.recordAtConstructor(this);
        AppMethodBeat.o(290358);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
NBSTraceEngine.startTracing(this.getClass().getName());        AppMethodBeat.i(290384);
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because its findViewById lookups need this
        // content view.
        setContentView(R.layout.activity_setting);
        context = this;
        // Registered here and unregistered in onDestroy, which limits the bus's reference to this
        // activity to its created lifetime.
        EventBusManager.register(this);
        Intent intent = getIntent();
        // With no intent or no extra, the mode stays 0. Any non-zero value falls into the else
        // branch of notifyItemsWithModel and gets the teen layout, so for example 5 behaves like
        // 1.
        if (intent != null) {
            mCurrModel = intent.getIntExtra(INTENT_KEY_SETTINGS_MODEL, DEFAULT_MODEL);
        }
        Logger2.debug(TAG, "onCreate :: mCurrModel = " + mCurrModel);
        initView();
        AsmActivityHelper.INSTANCE.recordAtOnCreate(this);
        AppMethodBeat.o(290384);
        NBSAppInstrumentation.activityCreateEndIns();
}

    @Override
    public void onDestroy() {
        AppMethodBeat.i(290385);
        // Cleared first, so nothing still queued on the handler runs after the activity is torn
        // down.
        mLogHandler.removeCallbacksAndMessages(null);
        EventBusManager.unregister(this);
        super.onDestroy();
        AsmActivityHelper.INSTANCE.recordAtOnDestroy(this);
        AppMethodBeat.o(290385);
    }

    @Override
    public void onResume() {
NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());        AppMethodBeat.i(290387);
        super.onResume();
        // The listener is optional. When ServiceLocator returns null the notification is skipped,
        // and onPause repeats the same guarded lookup.
        ActivityLifecycleListener listener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (listener != null) {
            listener.onResume(this);
        }

        SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
        // startPage and resumePage pair with endPage in onPause, which rebuilds the page id from
        // the same name string. All three must keep the same name.
        sensorsTracker.startPage("设置");
        sensorsTracker.resumePage("设置");

        // Refreshed on each resume rather than once in initView, so the privacy row's dot follows
        // whatever hasRedDot reports when the user comes back from another page.
        lineSecretSetting.showReddot(SecretSettingHelper.instance.hasRedDot());
        AsmActivityHelper.INSTANCE.recordAtOnResume(this);
        AppMethodBeat.o(290387);
        NBSAppInstrumentation.activityResumeEndIns();
}

    @Override
    public void onPause() {
        AppMethodBeat.i(290386);
        super.onPause();
        ActivityLifecycleListener listener = ServiceLocator.get(ActivityLifecycleListener.class);
        if (listener != null) {
            listener.onPause(this);
        }

        SensorsTracker sensorsTracker = SensorsTracker.trackerInstance;
        sensorsTracker.endPage(sensorsTracker.buildPageId("设置"));
        AsmActivityHelper.INSTANCE.recordAtOnPause(this);
        AppMethodBeat.o(290386);
}

    /**
     * Looks up every view the other methods touch. It must run after setContentView and before
     * anything dereferences these fields, such as onResume's use of lineSecretSetting.
     */
    private void initView() {
        AppMethodBeat.i(290372);
        mBtnBack = findViewById(R.id.back);
        mTextTitle = findViewById(R.id.title);
        teenModeSettingsView = findViewById(R.id.teen_mode_settings_view);
        lineTeenMode = findViewById(R.id.line_teen_mode);
        lineAuth = findViewById(R.id.line_auth);
        lineComplaint = findViewById(R.id.line_complaint);

        rlInviteSwitch = findViewById(R.id.rl_setting_invite);
        mSwitchButton = findViewById(R.id.switch_toggle);

        mAudioSwitchDivide = findViewById(R.id.audio_play_divide);
        mAudioSwitchItem = findViewById(R.id.rl_setting_play_background);
        mSwitchButtonChangePlayBg = findViewById(R.id.switch_change_to_back_ground);

        mBeepSwitchDivide = findViewById(R.id.beep_play_divide);
        mBeepSwitchItem = findViewById(R.id.rl_setting_play_beep);
        mSwitchButtonChangeBeep = findViewById(R.id.switch_change_beep);

        rlNotification = findViewById(R.id.rl_setting_notification);
        lineNotification = findViewById(R.id.line_notification);

        safeGuideDivide = findViewById(R.id.safe_guide_divide);
        rlSafeGuide = findViewById(R.id.rl_safe_guide);
        lineGuide = findViewById(R.id.safe_guide);
        lineAccountSafe = findViewById(R.id.account_safe);

        blackListDivide = findViewById(R.id.black_list_divide);
        rlBlackList = findViewById(R.id.rl_black_list);
        lineBlackList = findViewById(R.id.black_list);

        rlSecret = findViewById(R.id.rl_privacy);
        lineSecretSetting = findViewById(R.id.line_privacy);

        teenModeDivide = findViewById(R.id.teen_mode_divide);
        rlTeenMode = findViewById(R.id.rl_teen_mode);
        teenModeSetting = findViewById(R.id.teen_mode_setting);

        switchButton = findViewById(R.id.hint_location);
        rlUploadLog = findViewById(R.id.rl_setting_upload_log);
        lineUploadLog = findViewById(R.id.line_setting_upload_log);

        mServiceAgreement = findViewById(R.id.line_service_agreement);
        mPrivacyPolicy = findViewById(R.id.line_privacy_policy);
        mMemberPrivacy = findViewById(R.id.line_member_privacy);
        mMemberInfoCollect = findViewById(R.id.line_member_info_collect);
        mThirdSDKList = findViewById(R.id.line_third_sdk_list);
        lineUpdate = findViewById(R.id.line_update);
        lineLogout = findViewById(R.id.line_logout);
        mPermissionConfigList = findViewById(R.id.line_permission_config_list);
        mModulePermissionListV2 = findViewById(R.id.line_module_permission_list);
        actionGuide = findViewById(R.id.line_action_guide);
        // Must be loaded before the helpers below, which read its id, isMatchmaker and
        // current_location.
        currentMember = ExtCurrentMember.mine(context);
        initTitleBar();
        initInviteSwitch();
        initLocationSwitch();
        initUploadLogItem();
        initCheckUpdateItem();
        initLogoutButton();
        // In default mode this repeats the upload-log rule from initUploadLogItem (visible for
        // matchmakers). In other modes it hides that row along with the rest.
        notifyItemsWithModel();
        initListener();
        initSetPlayBackground();
        initSetPlayBeep();
        AppMethodBeat.o(290372);
}

    private void initTitleBar() {
        AppMethodBeat.i(290370);
        mBtnBack.setVisibility(View.VISIBLE);
        mBtnBack.setOnClickListener(this::onBackClick);
        mTextTitle.setText("设置");
        AppMethodBeat.o(290370);
}

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(290380);
        finish();
        SensorsTracker.trackerInstance.trackBack();
        AppMethodBeat.o(290380);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
}

    /**
     * Restores the invite switch from a per-member preference, defaulting to on when nothing is
     * stored. For member id 42 the key is is_show_recommend_dialog_in_center42. Toggles go through
     * setDialogStyle, which shows a toast and writes the preference.
     */
    private void initInviteSwitch() {
        AppMethodBeat.i(290364);
        if (SpUtils.getBoolean(this, "is_show_recommend_dialog_in_center" + currentMember.id, true)) {
            // 开
            mSwitchButton.setOpened(true);
        } else {
            // 关
            mSwitchButton.setOpened(false);
        }
        mSwitchButton.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchButton v) {
                AppMethodBeat.i(290349);
                // setDialogStyle maps TEEN_MODE_MODEL (1) to off. mCurrModel and the screen layout
                // are not affected.
                setDialogStyle(TEEN_MODE_MODEL);
                SensorsTracker.trackerInstance.trackEvent("设置", "允许中间邀请弹窗_关");
                AppMethodBeat.o(290349);
        }

            @Override
            public void toggleToOn(SwitchButton v) {
                AppMethodBeat.i(290350);
                setDialogStyle(DEFAULT_MODEL);
                SensorsTracker.trackerInstance.trackEvent("设置", "允许中间邀请弹窗_开");
                AppMethodBeat.o(290350);
        }
        });
        mSwitchButton.setVisibility(View.VISIBLE);
        AppMethodBeat.o(290364);
}

    /**
     * Shows a success toast. For DEFAULT_MODEL it opens the switch and stores true; for
     * TEEN_MODE_MODEL it closes it and stores false. Any other value shows the toast but changes
     * nothing. It is public, but it needs mSwitchButton and currentMember from initView.
     */
    public void setDialogStyle(int style) {
        AppMethodBeat.i(290389);
        ToastUtils.showToast("设置成功");
        if (style == DEFAULT_MODEL) {
            // 开
            mSwitchButton.setOpened(true);
            SpUtils.putBoolean(context, "is_show_recommend_dialog_in_center" + currentMember.id, true);
        } else if (style == TEEN_MODE_MODEL) {
            // 关
            mSwitchButton.setOpened(false);
            SpUtils.putBoolean(context, "is_show_recommend_dialog_in_center" + currentMember.id, false);
        }
        AppMethodBeat.o(290389);
}

    private void initLocationSwitch() {
        AppMethodBeat.i(290366);
        // When current_location is null the switch starts unchecked; otherwise it mirrors
        // getHide(). No change listener is attached in this method.
        boolean switchStatus = currentMember.current_location != null ? currentMember.current_location.getHide() : false;
        Logger2.debug(TAG, "initView :: switchStatus = " + switchStatus);
        switchButton.setChecked(switchStatus);
        AppMethodBeat.o(290366);
}

    private void initUploadLogItem() {
        AppMethodBeat.i(290371);
        // Visible only when isMatchmaker is true and mCurrModel is 0. A matchmaker in mode 1, or
        // any non-matchmaker, gets GONE. The click handler below is attached either way.
        if (currentMember.isMatchmaker && (DEFAULT_MODEL == mCurrModel)) {
            rlUploadLog.setVisibility(View.VISIBLE);
        } else {
            rlUploadLog.setVisibility(View.GONE);
        }
        lineUploadLog.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(290352);
                LogUploadUtils.uploadLog(SettingActivity.this,
                        (success, message) -> {
                            AppMethodBeat.i(290351);
                            ToastUtils.showToast(success ? "上传成功" : "上传失败");
                            EventFactory.TrackEvent event = EventFactory.createEvent("android_local_log_upload");
                            event.putString("android_action_name", "api_upload");
                            event.putBoolean("is_success", success);
                            event.putString("android_err_msg", message);
                            event.putLong("android_all_storage_size", StorageUtils.getAllStorageSize());
                            event.putLong("android_available_storage_size", StorageUtils.getAvailableStorageSize());
                            event.track();
                            AppMethodBeat.o(290351);
                        });
                AppMethodBeat.o(290352);
        }
        });
        AppMethodBeat.o(290371);
}

    /**
     * Puts the version name, formatted through mi_app_version, in the row's right text. A tap
     * checks for updates and a long press logs version info.
     */
    private void initCheckUpdateItem() {
        AppMethodBeat.i(290363);
        String versionName = ActivityStateUtils.getAppVersionName(this);
        lineUpdate.txtRight.setText(getString(R.string.mi_app_version, versionName));
        lineUpdate.txtRight.setTextColor(getResources().getColor(R.color.orange_color));
        lineUpdate.setOnClickListener(this::checkUpdate);
        lineUpdate.setOnLongClickListener(this::showVersionInfo);
        AppMethodBeat.o(290363);
}

    @SensorsDataInstrumented
    private void checkUpdate(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(290373);
        SensorsTracker.trackerInstance.trackEvent("设置", "检查更新");
        // Fully qualified because the imported AppUtils is app.di.AppUtils, a different class with
        // the same simple name.
        app.util.AppUtils.checkAppUpdate(this);
        AppMethodBeat.o(290373);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
}

    /**
     * Logs a version tag and the PatchStub message, and opens the bundled logs page from assets
     * only when LogConfig.enabled is false. Returning true consumes the long press, so Android
     * does not also deliver a click to checkUpdate.
     */
    private boolean showVersionInfo(View view) {
        AppMethodBeat.i(290374);
        Log.i(TAG, "versionInfo :: codeTag = daltavia-7.7.732, patch = " + PatchStub.disabledMessage());
        if (!LogConfig.enabled) {
            PageRouter.openGiftPanelH5(this, "file:///android_asset/logs.html", null, null, null);
        }
        AppMethodBeat.o(290374);
        return true;
    }

    /**
     * Styles the logout row as a centered button without the right arrow. The tap still has to
     * pass the confirmation dialog in logout.
     */
    private void initLogoutButton() {
        AppMethodBeat.i(290367);
        lineLogout.txtCenter.setTextSize(18);
        lineLogout.txtCenter.setTextColor(ContextCompat.getColor(context, R.color.color_303030));
        lineLogout.imgRight.setVisibility(View.GONE);
        lineLogout.setOnClickListener(this::onLogoutClick);
        AppMethodBeat.o(290367);
}

    /**
     * Applies mCurrModel to row visibility. Mode 0 shows the invite, audio, beep, notification,
     * safe guide, blacklist, privacy and teen mode rows with their dividers, and hides
     * teenModeSettingsView. Any other value hides those rows and the upload-log row, and shows
     * teenModeSettingsView.
     */
    private void notifyItemsWithModel() {
        AppMethodBeat.i(290382);
        if (mCurrModel == DEFAULT_MODEL) {
            teenModeSettingsView.setVisibility(View.GONE);
            rlInviteSwitch.setVisibility(View.VISIBLE);
            mAudioSwitchDivide.setVisibility(View.VISIBLE);
            mAudioSwitchItem.setVisibility(View.VISIBLE);

            mBeepSwitchDivide.setVisibility(View.VISIBLE);
            mBeepSwitchItem.setVisibility(View.VISIBLE);
            rlNotification.setVisibility(View.VISIBLE);
            safeGuideDivide.setVisibility(View.VISIBLE);
            rlSafeGuide.setVisibility(View.VISIBLE);
            blackListDivide.setVisibility(View.VISIBLE);
            rlBlackList.setVisibility(View.VISIBLE);
            rlSecret.setVisibility(View.VISIBLE);
            teenModeDivide.setVisibility(View.VISIBLE);
            rlTeenMode.setVisibility(View.VISIBLE);
            // There is no else branch, so for non-matchmakers the row keeps the GONE set earlier
            // by initUploadLogItem.
            if (currentMember.isMatchmaker) {
                rlUploadLog.setVisibility(View.VISIBLE);
            }
        } else {
            rlInviteSwitch.setVisibility(View.GONE);
            mAudioSwitchDivide.setVisibility(View.GONE);
            mAudioSwitchItem.setVisibility(View.GONE);
            rlNotification.setVisibility(View.GONE);
            mBeepSwitchDivide.setVisibility(View.GONE);
            mBeepSwitchItem.setVisibility(View.GONE);
            safeGuideDivide.setVisibility(View.GONE);
            rlSafeGuide.setVisibility(View.GONE);
            blackListDivide.setVisibility(View.GONE);
            rlBlackList.setVisibility(View.GONE);
            rlSecret.setVisibility(View.GONE);
            teenModeDivide.setVisibility(View.GONE);
            rlTeenMode.setVisibility(View.GONE);
            rlUploadLog.setVisibility(View.GONE);
            teenModeSettingsView.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(290382);
}

    private void initListener() {
        AppMethodBeat.i(290365);
        // Read once. The agreement and policy click handlers capture this same object, so their
        // saved versions and the dot checks below use the values from when the screen was built.
        V3ModuleConfig config = ConfigManager.getV3ModuleConfig();
        lineTeenMode.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(290353);
                // This row opens the detail page with true, while teenModeSetting, shown only in
                // the teen layout, opens it with false.
                TeenModeDetailActivity.startTeenModeDetailActivity(context, true);
                AppMethodBeat.o(290353);
        }
        });
        lineAuth.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(290354);
                startActivity(new Intent(context, AuthCenterActivity.class));
                AppMethodBeat.o(290354);
        }
        });
        lineComplaint.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(290355);
                // Passes the matchmaker flag to the router. This event is tracked under a
                // different page name than the other rows here.
                PageRouter.fetchGhbToken(context, currentMember.isMatchmaker);
                SensorsTracker.trackerInstance.trackEvent("我的", "投诉与反馈");
                AppMethodBeat.o(290355);
        }
        });
        lineNotification.setOnClickListener(this::gotoNotificationPage);
        lineGuide.setOnClickListener(this::gotoSafeGuidePage);
        lineAccountSafe.setOnClickListener(this::gotoAccountSafePage);
        lineBlackList.setOnClickListener(this::gotoBlackList);
        lineSecretSetting.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(290356);
                SensorsTracker.trackerInstance.trackEvent("设置", "隐私设置");
                // setRedDot(true) is called only when a dot is currently reported, and navigation
                // happens either way. onResume re-reads hasRedDot when this screen returns.
                boolean hasRedDot = SecretSettingHelper.instance.hasRedDot();
                if (hasRedDot) {
                    SecretSettingHelper.instance.setRedDot(true);
                }
                ArouterHelper.navigate("/settings/secret");
                Logger2.debug(TAG, "lineSecretSetting.setOnClickListener, hasReddot = " + hasRedDot);
                AppMethodBeat.o(290356);
        }
        });
        teenModeSetting.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(290357);
                TeenModeDetailActivity.startTeenModeDetailActivity(context, false);
                AppMethodBeat.o(290357);
        }
        });
        mServiceAgreement.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                AppMethodBeat.i(290338);
                SensorsTracker.trackerInstance.trackEvent("设置", "用户服务协议");
                // Opens the agreement, clears its dot and stores the config's protocol version, so
                // the check below finds a match next time. An empty config version is not stored.
                goToWebView(AppConfigCache.instance.getServiceAgreementUrl());
                mServiceAgreement.showReddot(false);
                // 记录协议版本
                if (!TextUtils2.isEmptyText(config.getProtocolVersion())) {
                    AppContextProvider.getPrefs().putString("service_agreement_version", config.getProtocolVersion());
                }
                AppMethodBeat.o(290338);
        }
        });

        // 协议有更新，显示红点
        if (!TextUtils2.isEmptyText(config.getProtocolVersion())) {
            String version = AppContextProvider.getPrefs().getString("service_agreement_version");
            if (!TextUtils2.isEmptyText(version) && !version.equals(config.getProtocolVersion())) {
                mServiceAgreement.showReddot(true);
            }
        }
        mPrivacyPolicy.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                AppMethodBeat.i(290339);
                SensorsTracker.trackerInstance.trackEvent("设置", "用户隐私政策");
                goToWebView(AppConfigCache.instance.getPrivacyPolicyUrl());
                mPrivacyPolicy.showReddot(false);
                // 记录政策版本
                if (!TextUtils2.isEmptyText(config.getPolicyVersion())) {
                    // Stores the config's policy version so the policy dot check below stops
                    // matching as "changed".
                    AppContextProvider.getPrefs().putString("privacy_policy_version", config.getPolicyVersion());
                }
                AppMethodBeat.o(290339);
        }
        });
        mMemberPrivacy.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                AppMethodBeat.i(290340);
                SensorsTracker.trackerInstance.trackEvent("设置", "用户隐私政策简明版");
                goToWebView(AppConfigCache.instance.getMemberPrivacyUrl());
                AppMethodBeat.o(290340);
        }
        });
        mMemberInfoCollect.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                AppMethodBeat.i(290341);
                SensorsTracker.trackerInstance.trackEvent("设置", "个人信息收集清单");
                goToWebView(AppConfigCache.instance.getInfoCollectUrl());
                AppMethodBeat.o(290341);
        }
        });
        mThirdSDKList.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                AppMethodBeat.i(290342);
                SensorsTracker.trackerInstance.trackEvent("设置", "三方SDK共享清单");
                goToWebView(AppConfigCache.instance.getThirdSdkUrl());
                AppMethodBeat.o(290342);
        }
        });
        mPermissionConfigList.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                AppMethodBeat.i(290343);
                goToWebView(AppConfigCache.instance.getPermissionConfigUrl());
                AppMethodBeat.o(290343);
        }
        });

        mModulePermissionListV2.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                AppMethodBeat.i(290344);
                // Unlike its neighbours, this row opens a native activity rather than a web page
                // and tracks no event.
                gotoSystemModulePermissionSetting();
                AppMethodBeat.o(290344);
        }});

        // 政策有更新，显示红点
        if (!TextUtils2.isEmptyText(config.getPolicyVersion())) {
            String version = AppContextProvider.getPrefs().getString("privacy_policy_version");
            if (!TextUtils2.isEmptyText(version) && !version.equals(config.getPolicyVersion())) {
                mPrivacyPolicy.showReddot(true);
            }
        }
        actionGuide.setOnClickListener(new NoDoubleClickListener(1000L) {
            @Override
            public void onNoDoubleClick(@Nullable View v) {
                AppMethodBeat.i(290345);
                goToWebView(AppConfigCache.instance.getActionGuideUrl());
                AppMethodBeat.o(290345);
        }
        });
        AppMethodBeat.o(290365);
}

    @SensorsDataInstrumented
    private void onLogoutClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(290379);
        logout();
        SensorsTracker.trackerInstance.trackEvent("设置", "退出登录");
        AppMethodBeat.o(290379);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
}

    @Override
    public void onStart() {
// Reports the start to NBSApplicationStateMonitor before super. onStop reports the stop in the
// same way.
NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
}

    @Override
    public void onStop() {
NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());        super.onStop();
}

    /**
     * 打开网页
     */
    private void goToWebView(String url) {
        AppMethodBeat.i(290361);
        // The URL comes straight from AppConfigCache, and nothing here checks it for null or empty
        // before routing.
        PageRouter.openGiftPanelH5(context, url, null, false, null);
        AppMethodBeat.o(290361);
}

    private void gotoSafeGuidePage(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(290376);
        SensorsTracker.trackerInstance.trackEvent("设置", "安全指南");
        RouteBuilder builder = ArouterHelper.build("/settings/safeguide");
        // Adds the source page as a route parameter before navigating.
        builder.addParam("safe_guide_from_page", "设置页");
        builder.go();
        AppMethodBeat.o(290376);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
}

    private void gotoAccountSafePage(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(290377);
        SensorsTracker.trackerInstance.trackEvent("设置", "安全中心");
        ArouterHelper.navigate("/settings/accountsafety");
        AppMethodBeat.o(290377);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
}

    private void gotoSystemModulePermissionSetting() {
        AppMethodBeat.i(290362);
        Intent i = new Intent();
        // Explicit intent on the activity class, started from context, which is this activity.
        i.setClass(context, SystemModulePermissionActivity.class);
        context.startActivity(i);
        AppMethodBeat.o(290362);
    }

    private void gotoBlackList(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(290378);
        SensorsTracker.trackerInstance.trackEvent("设置", "黑名单");
        ArouterHelper.navigate("/settings/blacklist");
        AppMethodBeat.o(290378);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
}

    private void gotoNotificationPage(View view) {
        NBSActionInstrumentation.onClickEventEnter(view);
        AppMethodBeat.i(290375);
        SensorsTracker.trackerInstance.trackEvent("设置", "消息通知");
        ArouterHelper.navigate("/settings/notification");
        AppMethodBeat.o(290375);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
}

    private void logout() {
        AppMethodBeat.i(290381);
        CustomTextHintDialog hintDialog = new CustomTextHintDialog(this);
        hintDialog.setTitleText("是否退出当前账号？")
                .setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
                    @Override
                    public void onPositiveClick(CustomTextHintDialog dialog) {
                        AppMethodBeat.i(290346);
                        // Only the positive button acts, passing this activity and false to
                        // AppUtils.logout. The negative callback does nothing here.
                        AppUtils.logout(SettingActivity.this, false);
                        AppMethodBeat.o(290346);
            }

                    @Override
                    public void onNegativeClick(CustomTextHintDialog dialog) {
                    }
                }).show();
        AppMethodBeat.o(290381);
}

    @Override
    public void onRestart() {
NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());        super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Delivered on the main thread. Calls AppMethodBeat.o before the early return when context is
     * null, so the i/o pair stays balanced. A null event is ignored, and the notification is shown
     * into root_view only while getTopActivity reports a SettingActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAppBusMessage(EventABPost eventABPost) {
        AppMethodBeat.i(290388);
        Logger2.debug(TAG, "receiveAppBusMessage :: context = " + context + ", eventAbPost = " + eventABPost);
        if (context == null) {
            AppMethodBeat.o(290388);
            return;
        }
        if (eventABPost != null) {
            if (AppUtils.getTopActivity(this) instanceof SettingActivity) {
                topNotificationQueueView = EventBusManager.receiveTopNotificationMessage(this, eventABPost, topNotificationQueueView, findViewById(R.id.root_view));
            }
        }
        AppMethodBeat.o(290388);
    }

    private void initSetPlayBackground() {
        AppMethodBeat.i(290368);
        // Background playback defaults to on when never set. Each toggle writes the preference and
        // sets the switch to match.
        boolean bgPlay = SpUtils.getBoolean(this, "setting_play_background", true);
        mSwitchButtonChangePlayBg.setOpened(bgPlay);
        mSwitchButtonChangePlayBg.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchButton v) {
                AppMethodBeat.i(290336);
                // Written through the putBoolean overload that takes no context, while the read
                // above passes this. Both use the same key.
                SpUtils.putBoolean("setting_play_background", false);
                mSwitchButtonChangePlayBg.setOpened(false);
                SensorsTracker.trackerInstance.trackClick("后台播放_关");
                AppMethodBeat.o(290336);
        }

            @Override
            public void toggleToOn(SwitchButton v) {
                AppMethodBeat.i(290337);
                SpUtils.putBoolean("setting_play_background", true);
                mSwitchButtonChangePlayBg.setOpened(true);
                SensorsTracker.trackerInstance.trackClick("后台播放_开");
                AppMethodBeat.o(290337);
        }
        });
        AppMethodBeat.o(290368);
}

    private void initSetPlayBeep() {
        AppMethodBeat.i(290369);
        // Beep playback defaults to off, unlike background playback. Toggles persist under
        // setting_play_beep.
        boolean playBeep = SpUtils.getBoolean(this, "setting_play_beep", false);
        mSwitchButtonChangeBeep.setOpened(playBeep);
        mSwitchButtonChangeBeep.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchButton v) {
                AppMethodBeat.i(290347);
                SpUtils.putBoolean("setting_play_beep", false);
                mSwitchButtonChangeBeep.setOpened(false);
                SensorsTracker.trackerInstance.trackClick("音视频播放_关");
                AppMethodBeat.o(290347);
        }

            @Override
            public void toggleToOn(SwitchButton v) {
                AppMethodBeat.i(290348);
                SpUtils.putBoolean("setting_play_beep", true);
                mSwitchButtonChangeBeep.setOpened(true);
                SensorsTracker.trackerInstance.trackClick("音视频播放_开");
                AppMethodBeat.o(290348);
        }
        });
        AppMethodBeat.o(290369);
}

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(290383);
        // super runs first, so the activity begins finishing before the back event is tracked, the
        // same order as onBackClick.
        super.onBackPressed();
        SensorsTracker.trackerInstance.trackBack();
        AppMethodBeat.o(290383);
}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode,keyEvent);
    }

    @Override
    public void onWindowFocusChanged(boolean a) {
        super.onWindowFocusChanged(a);
        // Passes the focus flag to AppMethodBeat after the framework has handled the change.
        AppMethodBeat.at(this, a);
    }

    
 @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture monitor sees each touch before normal dispatch. The return value is super's,
        // unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
}
}
