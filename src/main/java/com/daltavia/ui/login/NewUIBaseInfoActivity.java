/*
 * Runs the registration step where a new member picks gender, nickname, age and education and then
 * creates the member on the server. onCreate loads the current member and the stored module
 * config, shows the loading view and fetches configuration. That response builds the form rows
 * with the server's education options, or with a fixed local list on error or failure. Gender
 * taps, row callbacks and the save button all write into the shared memberCreate, body and age
 * fields, and changeSaveBg recomputes from them whether saving is allowed. A successful create
 * request persists account data, uploads location, binds push, posts a login event and opens the
 * avatar upload screen.
 */
package com.daltavia.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper;
import com.daltavia.base.location.model.LocationModel;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.interfaces.NoDoubleClickListener;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.config.V3ModuleConfig;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtRegisterKt;
import com.daltavia.ui.base.BaseActivity;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.login.bean.MemberCreate;
import com.daltavia.ui.login.bean.MemberCreateResponseBody;
import com.daltavia.ui.login.view.BaseInfoBlockListView;
import com.daltavia.ui.me.UploadAvatarActivity;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.Option;
import com.daltavia.ui.me.bean.Register;
import com.daltavia.view.common.Loading;

import app.network.api.ApiClient;
import app.analytics.Analytics;
import app.common.base.config.AppConfig;
import app.core.base.location.LocationService;
import app.core.base.location.config.LocateMode;
import app.core.base.location.permission.PermissionGroups;
import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import app.modules.base.utils.activity.ActivityUtil;
import app.di.ActivityStack;
import lib.base.core.channel.market.AppInfoProvider;
import app.core.feature.account.location.LocationUploader;
import common.base.module.push.manager.PushManager;
import app.core.data.db.DatabaseManager.AdvertisementSdk;
import app.media.file.DateUtils;
import app.media.file.TextUtils2;
import lib.core.platform.report.event.LoginEvent;
import lib.common.core.event.bus.EventBusHelper;
import com.daltavia.base.common.utils.DeviceUtil;
import app.core.module.permission.PermissionManager;
import app.core.base.permission.callback.PermissionCallback;
import app.core.module.service.ServiceLocator;
import platform.core.common.analysis.event.EventMessage;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.util.AppUtils;
import app.core.util.Logger2;
import app.util.ModuleRegistrar;
import app.util.PrefUtils;
import app.core.base.utils.text.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also implements View.OnClickListener, but gender taps are wired to separate method references in
 * setSexImage, so onClick handles no view itself.
 */
@NBSInstrumented
public class NewUIBaseInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag and the "tag" value sent with the create_member analytics event.
     */
    private static final String TAG = NewUIBaseInfoActivity.class.getSimpleName();
    /**
     * Request body reused for every create attempt; apiCreateMembers refills its key, channel,
     * auth and member fields each time, while education is set by the education row callback.
     */
    private MemberCreateResponseBody body = new MemberCreateResponseBody();
    private V3ModuleConfig v3ModuleConfig;
    /**
     * Collects the form answers (sex, nickname, birthday, push id) and is attached to body just
     * before sending.
     */
    private MemberCreate memberCreate = new MemberCreate();
    private ImageButton yBtnBack;
    private Button yBtnSave;
    private TextView yTextTitle;
    private BaseInfoBlockListView yBlockList;
    private ImageView maleImage;
    private TextView maleText;
    private TextView femaleText;
    private ImageView femaleImage;
    private Loading yBarLoading;
    private CustomTextHintDialog exitDialog;
    private ConfigurationModel configuration;
    private CurrentMember currentMember;
    /**
     * Set before the create request is queued and cleared in both onResponse and onFailure, so
     * taps while a request is in flight return early.
     */
    private boolean isCreateMembersApiRequesting = false;
    /**
     * Stays false until a gender image is tapped; changeSaveBg and the save handler both require
     * it, so the default sex of 0 alone never counts as a choice.
     */
    private boolean hasSelectSex = false;
    // 性别0男1女
    private int sex = 0;
    // 年龄
    private int age = 0;
    // 网络变化
    private NetworkChangeReceiver networkChange;
    private IntentFilter intentFilter;
    /**
     * Lets initData() build the server-based rows only once; initLocalData does not set it.
     */
    private boolean dataInited = false;
    private Context context;
    /**
     * Set once the user's own nickname passes checkNickname, after which switching gender no
     * longer overwrites it with a gender default.
     */
    private boolean hasModifyNickname = false;
    /**
     * Filled by the location request started in onCreate, or replaced from preferences after a
     * successful create when AppUtils.alwaysAllow() is true; it may still be null when uploaded.
     */
    private LocationModel mLocation;
    /**
     * Result label passed to uploadTrackEvent: "success" for any successful HTTP status, or
     * "error::code=" followed by the status code.
     */
    private String resultString = "";
    private String imei = "";
    private String oaid = "";
    private String androidId = "";

    /**
     * Registers this instance with the activity monitoring helper at construction; the matching
     * recordAt calls follow in onCreate, onResume, onPause and onDestroy.
     */
    public NewUIBaseInfoActivity() {
        AsmActivityHelper.INSTANCE.recordAtConstructor(this);
    }

    /**
     * Sends the create-member request with the collected form data, guarded so that only one
     * request is in flight at a time.
     */
    private void apiCreateMembers() {
        if (isCreateMembersApiRequesting) {
            return;
        }
        isCreateMembersApiRequesting = true;
        // Hidden again in every callback path, so the spinner never outlives the request.
        yBarLoading.show();

        body.api_key = AppConfig.getApiKey(this);
        body.channel_key = AppInfoProvider.getInstance().getChannelKey();
        body.auth_id = currentMember.auth_id;
        // Push client id stored in preferences, or an empty string when none was saved yet.
        memberCreate.push_id = PrefUtils.getStringDefault(this, "getui_cid", "");
        memberCreate.push_channel = "getui";
        body.member = memberCreate;
        Logger2.d(TAG, "apiCreateMembers :: body = " + body);

        ToastUtils.showToast("正在保存当前修改");

        // Retrofit runs these callbacks on the main thread on Android, so they can touch views and
        // fields directly.
        Callback<Register> callback = new Callback<Register>() {
            @Override
            public void onResponse(Call<Register> call, Response<Register> response) {
                isCreateMembersApiRequesting = false;
                // Any 2xx status lands here; the account steps below need a non-null body, but
                // resultString is still set to success either way.
                if (response.isSuccessful()) {
                    Register register = response.body();
                    if (register != null) {
                        Logger2.d(TAG, "apiCreateMembers :: onResponse " + register);
                        PrefUtils.saveBoolean("getui_cid_uploaded", true);

                        // 标记已经填完基础信息
                        PrefUtils.saveBoolean("finish_base_infos", true);
                        if (register.register_at != null) {
                            PrefUtils.saveString("user_register_at", register.register_at);
                            Log.i(TAG, "apiCreateMembers : register_at :: " + register.register_at);
                        }
                        // Commits the three preference writes above together before moving on.
                        PrefUtils.commit();

                        // When this returns true, onCreate skipped the permission request, so the
                        // stored location from preferences replaces mLocation.
                        if (AppUtils.alwaysAllow()) {
                            mLocation = PrefUtils.getLocationModel(context);
                        }

                        // 提交位置
                        new LocationUploader(context).upload(mLocation, "newbaseinfo");

                        // 同步cid
                        PushManager.getInstance(NewUIBaseInfoActivity.this).bindUser(NewUIBaseInfoActivity.this, register.user_id);

                        ExtRegisterKt.doSaveFile(register);

                        ExtCurrentMember.save(context, register);

                        // Null user id or token is sent as an empty string, so the event never
                        // carries nulls.
                        EventBusHelper.post(new LoginEvent(register.user_id == null ? "" : register.user_id, register.token == null ? "" : register.token));

                        HashMap<String, String> params = new HashMap();
                        params.put("tag", TAG);
                        params.put("action", register.action);
                        params.put("result", "success");
                        // Reads the DeviceToken header from the request that was actually sent,
                        // via the raw OkHttp response.
                        params.put("device_token", response.raw().request().header("DeviceToken"));
                        Analytics.getTracker().track("/action/create_member", params);

                        // The lifecycle listener is optional; when no implementation is
                        // registered, the success event is simply not sent.
                        ActivityLifecycleListener listener = ServiceLocator.getService(ActivityLifecycleListener.class);
                        if (listener != null) {
                            listener.sendEvent(new EventMessage("create_member_success"));
                        }

                        // 跳转到上传头像页面
                        Intent intent = new Intent(context, UploadAvatarActivity.class);
                        intent.putExtra("app_type", "daltavia");
                        intent.putExtra("upload_avatar_from", "register");
                        intent.putExtra("use_new_ui", true);
                        startActivity(intent);
                        // finish() only schedules closing; the tracking call below still runs, and
                        // so do uploadTrackEvent and the loading hide after this block.
                        finish();
                        SensorsTracker.INSTANCE.trackEvent("login_register", SensorsModel.Companion.build()
                                .is_register(!register.registed)
                                .is_success(true)
                                .bind_wechat(register.wechat_validate)
                                .bind_phone(register.phone_validate));
                    }
                    resultString = "success";
                } else {
                    // 超时
                    if (response.code() == 408) {
                        ToastUtils.showToast(R.string.mi_register_request_timeout);
                        SensorsTracker.INSTANCE.trackEvent("login_register",
                                SensorsModel.Companion.build()
                                        .is_register(true)
                                        .is_success(false)
                                        .bind_wechat(false)
                                        .bind_phone(true));
                        resultString = "error::code=" + response.code();
                    } else {
                        ApiClient.handleErrorResponse(context, response);
                        SensorsTracker.INSTANCE.trackEvent("login_register",
                                SensorsModel.Companion.build()
                                        .is_register(true)
                                        .is_success(false)
                                        .bind_wechat(false)
                                        .bind_phone(true));
                        resultString = "error::code=" + response.code();
                    }
                }
                // Runs for both success and HTTP error, but not from onFailure, which has no
                // Response to read headers from.
                uploadTrackEvent(resultString, response);
                yBarLoading.hide();
            }

            @Override
            public void onFailure(Call<Register> call, Throwable t) {
                isCreateMembersApiRequesting = false;
                // Network or conversion failure: nothing is saved and no result tracking is sent,
                // so the user can tap save again once the guard flag is cleared.
                Logger2.error(TAG, "apiRegister :: onFailure " + t.getMessage());
                ApiClient.handleError(context, "请求失败", t);
                yBarLoading.hide();
            }
        };

        // Uses the device IMEI when DeviceUtil returns non-empty text, otherwise an empty string;
        // the lookup runs twice, once to test and once to assign.
        String deviceId = "";
        if (!TextUtils2.isEmptyText(DeviceUtil.getImei(getApplication().getApplicationContext()))) {
            deviceId = DeviceUtil.getImei(getApplication().getApplicationContext());
        }
        // Client is initialised before this call; apiGetConfigurations calls getService without
        // it.
        ApiClient.init();
        ApiClient.getService().createMember(deviceId, body).enqueue(callback);
    }

    /**
     * Fetches server configuration that decides which form rows and education options are built;
     * hides the loading view shown in onCreate.
     */
    private void apiGetConfigurations() {
        Callback<ConfigurationModel> callback = new Callback<ConfigurationModel>() {
            @Override
            public void onResponse(Call<ConfigurationModel> call, Response<ConfigurationModel> response) {
                yBarLoading.hide();
                if (response.isSuccessful()) {
                    configuration = response.body();
                    // Server-backed form with click tracking; initData guards against building it
                    // twice.
                    initData();
                } else {
                    ApiClient.handleErrorResponse(context, response);
                    // Falls back to the fixed three-option education list, without click tracking.
                    initLocalData();
                }
            }

            @Override
            public void onFailure(Call<ConfigurationModel> call, Throwable t) {
                ApiClient.handleError(context, "请求失败", t);
                initLocalData();
                yBarLoading.hide();
            }
        };

        ApiClient.getService().getConfigurations().enqueue(callback);
    }

    /**
     * Save is enabled only when sex is non-negative, a gender was tapped and an age was chosen;
     * for example sex 1, tapped, age 25 gives enabled, while age 0 keeps it disabled.
     */
    private void changeSaveBg() {
        yBtnSave.setEnabled(memberCreate.sex >= 0 && hasSelectSex && age > 0);
    }

    /**
     * Applies a gender choice from a tapped image: the male image id selects male and any other
     * view selects female, then images, label selection, sex and the default nickname are updated.
     */
    private void changeViewStyleTest(View v) {
        if (v.getId() == R.id.image_activity_choice_sex_male) {
            maleImage.setImageResource(R.drawable.register_sex_male_new_p2);
            femaleImage.setImageResource(R.drawable.register_sex_female_new_n2);
            maleText.setSelected(true);
            femaleText.setSelected(false);
            memberCreate.sex = 0;
            // The gender-specific default nickname is applied only while the user has not entered
            // their own and the default is non-empty.
            if (!hasModifyNickname && !TextUtils2.isEmptyText(currentMember.nickname)) {
                memberCreate.nickname = currentMember.nickname;
                yBlockList.updateNickname(memberCreate.nickname);
            }
        } else {
            maleImage.setImageResource(R.drawable.register_sex_male_new_n2);
            femaleImage.setImageResource(R.drawable.register_sex_female_new_p2);
            maleText.setSelected(false);
            femaleText.setSelected(true);
            memberCreate.sex = 1;
            if (!hasModifyNickname && !TextUtils2.isEmptyText(currentMember.female_nickname)) {
                memberCreate.nickname = currentMember.female_nickname;
                yBlockList.updateNickname(memberCreate.nickname);
            }
        }
        hasSelectSex = true;
        changeSaveBg();
        // Height default follows gender: "160" for female (sex 1) and "170" otherwise.
        yBlockList.changeHeightDefaultText(true, memberCreate.sex == 1 ? "160" : "170");
    }

    /**
     * Validates a nickname edit; returns true and stores it when accepted, or shows a toast and
     * returns false so the row can reject the edit.
     */
    private boolean checkNickname(String text) {
        // Default limit of 20 as measured by StringUtils.getLength, replaced by the configured max
        // length when the module config has nickname settings.
        int maxLength = 20;
        if (v3ModuleConfig != null && v3ModuleConfig.getConfig_nickname() != null) {
            maxLength = v3ModuleConfig.getConfig_nickname().getMax_length();
        }

        if (StringUtils.getLength(text) > maxLength) {
            ToastUtils.showToast(R.string.nickname_tip_over_limit);
            return false;
        }

        // Default allowed punctuation set, replaced wholesale by the configured one when present.
        String specialCharacter = "。？！～：、（）＃＠-＊＆％·.?!~#@:()-*&%）";
        if (v3ModuleConfig != null && v3ModuleConfig.getConfig_nickname() != null) {
            specialCharacter = v3ModuleConfig.getConfig_nickname().getSpecial_character();
        }
        Logger2.d(TAG, "checkNickname :: maxLength" + maxLength + ",specialCharacter" + specialCharacter);

        // StringUtils.isAllowedText decides validity with the special character set in effect.
        boolean textOk = StringUtils.isAllowedText(text, specialCharacter);
        if (!textOk) {
            ToastUtils.showToast(R.string.nickname_tip_illegal);
            return false;
        }

        memberCreate.nickname = text;

        // From here on gender changes keep this nickname instead of the gender defaults.
        hasModifyNickname = true;
        return true;
    }

    // 获取用户的地理位置
    private void getMyLocation(Boolean hashPermission) {
        // The flag is only logged; the single-shot request runs whether or not permission was
        // granted.
        Logger2.d(TAG, "getMyLocation :: hashPermission = " + hashPermission);
        LocationService.getInstance().requestLocation(LocateMode.SINGLE_TIME,
                location -> onLocationReceived(location));
    }

    /**
     * Keeps the latest fix for the upload that follows a successful create.
     */
    private void onLocationReceived(LocationModel location) {
        Logger2.d(TAG, "getMyLocation :: onReceivedLocation :: location = " + location);
        mLocation = location;
    }

    /**
     * Builds the form rows from the server configuration, using its first education option as the
     * default text.
     */
    private synchronized void initData() {
        if (dataInited) {
            return;
        }

        String defaultStr = "";

        // The first education is used as the default whenever the server sends at least one
        // option. getEducations() is assumed non-null here.
        if (configuration != null && configuration.getEducations().size() > 0) {
            defaultStr = configuration.getEducations().get(0).getText();
        }
        initData(true, defaultStr, configuration != null ? configuration.getEducations() : null);

        dataInited = true;

    }

    /**
     * Rebuilds the nickname, age and education rows; track controls only the click analytics
     * calls.
     */
    private synchronized void initData(boolean track, String defaultStr, List<Option> options) {
        // Clearing first keeps a second build from adding duplicate rows.
        yBlockList.removeAllViews();
        // Copies the remembered gender so a rebuild after a gender tap keeps that choice.
        memberCreate.sex = sex;
        memberCreate.nickname = currentMember.nickname;
        yBlockList.addNicknameItemForAb(memberCreate.nickname, (text) -> {
            // track is false for the local fallback list. In that case only the click tracking
            // is skipped; the age and education callbacks still call changeSaveBg.
            if (track) {
                SensorsTracker.INSTANCE.trackClick("注册信息填写", "昵称");
            }
            return checkNickname(text);
        });
        yBlockList.addAgeItem(null, index -> {
            // The selected index is used directly as the age, and the birthday is derived from it;
            // an index of 0 leaves saving disabled in changeSaveBg.
            age = index;
            memberCreate.birthday = DateUtils.formatBirthday(age);
            if (track) {
                SensorsTracker.INSTANCE.trackClick("注册信息填写", "年龄");
            }
            changeSaveBg();
        });
        yBlockList.addEducationItemForAb(null, defaultStr, options, option -> {
            // Stores the option's numeric value; for the local list, choosing the second option
            // sets education to 2.
            body.education = option.getValue();
            if (track) {
                SensorsTracker.INSTANCE.trackClick("注册信息填写", "学历");
            }
            changeSaveBg();
        });
    }

    /**
     * Builds the form without server data, using three fixed education options, the first of which
     * is shown as the default.
     */
    private void initLocalData() {
        yBlockList.removeAllViews();

        memberCreate.sex = sex;
        memberCreate.nickname = currentMember.nickname;

        List<Option> educations = new ArrayList<>();
        educations.add(new Option(1, "大专以下"));
        educations.add(new Option(2, "大专"));
        educations.add(new Option(3, "大专以上"));
        initData(false, "大专以下", educations);
    }

    /**
     * Wires the save button with a 500 ms double-tap guard and checks gender, nickname and age in
     * that order before sending.
     */
    private void initListener() {
        yBtnSave.setOnClickListener(new NoDoubleClickListener(500L) {
            @Override
            public void onNoDoubleClick(View v) {
                SensorsTracker.INSTANCE.trackClick("注册信息填写", "下一步");
                // Checked even though changeSaveBg already requires a gender tap, because the
                // button's clickable state is also changed by the network receiver.
                if (!hasSelectSex || memberCreate.sex == -1) {
                    ToastUtils.showToast("先选择性别才能进行下一步");
                    return;
                }

                if (TextUtils2.isEmptyText(memberCreate.nickname)) {
                    ToastUtils.showToast(R.string.mi_toast_infos_save_not_complete);
                    return;
                }

                // With no age, the choice dialog is shown and this tap ends; the user must tap
                // save again after picking an age.
                if (age <= 0) {
                    yBlockList.showNewAgeChoiceDialog(new BaseInfoBlockListView.IndexCallback() {
                        @Override
                        public void onIndexSelected(int index) {
                            age = index;
                            memberCreate.birthday = DateUtils.formatBirthday(age);
                            changeSaveBg();
                        }
                    });
                    return;
                }

                apiCreateMembers();
            }
        });
    }

    /**
     * Binds the toolbar and form views; the back button and list header are hidden, and save
     * starts disabled because no gender is chosen yet.
     */
    private void initView() {
        yBtnBack = findViewById(R.id.nbtn_back);
        yBtnBack.setVisibility(View.GONE);
        yBtnSave = findViewById(R.id.ntext_save);
        yTextTitle = findViewById(R.id.ntext_title);
        yTextTitle.setText("基本信息");
        yBlockList = findViewById(R.id.list_activity_base_info);
        yBlockList.getHeaderLayout().setVisibility(View.GONE);
        yBarLoading = findViewById(R.id.loading);
        changeSaveBg();
    }

    /**
     * Shows the gender area and routes taps on the labels to the matching image, so both paths run
     * the same handler.
     */
    private void setSexImage() {
        findViewById(R.id.ly_sex).setVisibility(View.VISIBLE);
        maleImage = findViewById(R.id.image_activity_choice_sex_male);
        maleText = findViewById(R.id.tv_activity_choice_sex_male);
        femaleImage = findViewById(R.id.image_activity_choice_sex_female);
        femaleText = findViewById(R.id.tv_activity_choice_sex_female);
        femaleImage.setOnClickListener(this::onFemaleImageClick);
        maleImage.setOnClickListener(this::onMaleImageClick);
        maleText.setOnClickListener(this::onMaleTextClick);
        femaleText.setOnClickListener(this::onFemaleTextClick);
    }

    @Override
    public void onBackPressed() {
        SensorsTracker.INSTANCE.trackBackPressed();
        if (exitDialog == null) {
            exitDialog = new CustomTextHintDialog(this)
                    .setTitleText("未完成注册，是否退出?")
                    .setNegativeText("狠心离开")
                    .setPositiveText("我再看看").setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
                        @Override
                        public void onNegativeClick(CustomTextHintDialog dialog) {
                            finish();
                        }

                        @Override
                        public void onPositiveClick(CustomTextHintDialog dialog) {

                        }
                    });
        }
        exitDialog.show();
    }

    @Override
    public boolean isOpenImmersive() {
        return true;
    }

    @Override
    public void getDataWithRefresh() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    /**
     * Order matters: the layout must be set before views are bound, and currentMember must be
     * loaded before any callback reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mi_activity_new_ui_base_info);
        currentMember = ExtCurrentMember.mine(this);
        context = this;
        ModuleRegistrar.register(AdvertisementSdk.INSTANCE, this);

        initView();

        setSexImage();
        // Stays visible until the configuration callback hides it.
        yBarLoading.show();

        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChange = new NetworkChangeReceiver();
        // Receiver for connectivity changes, paired with unregisterReceiver in onDestroy.
        registerReceiver(networkChange, intentFilter);

        ActivityStack.init();

        // Read before the form is built so checkNickname can use configured limits.
        v3ModuleConfig = PrefUtils.getV3ModuleConfig(context);
        apiGetConfigurations();

        initListener();
        // When AppUtils.alwaysAllow() is true no location request is made here; the stored
        // location is used after a successful create instead.
        if (!AppUtils.alwaysAllow()) {
            PermissionManager.getInstance().requestPermissions(this, PermissionGroups.getLocationPermissions(), new PermissionCallback() {
                @Override
                public boolean onDenied(@Nullable List<String> permissions) {
                    getMyLocation(false);
                    return false;
                }

                @Override
                public boolean onGranted(@Nullable List<String> permissions) {
                    getMyLocation(true);
                    return false;
                }
            });
        }
        AsmActivityHelper.INSTANCE.recordAtOnCreate(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @SensorsDataInstrumented
    private void onFemaleImageClick(View view) {
        changeViewStyleTest(view);
        sex = 1;
        PrefUtils.saveInt("user_register_bgender", sex);
        PrefUtils.commit();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Also closes GuideActivity if it is still in the activity stack, then removes the network
        // receiver.
        super.onDestroy();
        ActivityStack.finishActivity(context, GuideActivity.class);
        unregisterReceiver(networkChange);
        AsmActivityHelper.INSTANCE.recordAtOnDestroy(this);
    }

    @Override
    public void onPause() {
        // Ends the page timing that onResume starts, and notifies the optional lifecycle listener.
        super.onPause();
        ActivityLifecycleListener impl = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (impl != null) {
            impl.onPause(this);
        }
        SensorsTracker.INSTANCE.trackPageEnd(SensorsTracker.INSTANCE.getPageInfo("注册信息填写"));
        AsmActivityHelper.INSTANCE.recordAtOnPause(this);
    }

    @Override
    public void onResume() {
        // Starts page timing and a page view for the registration form each time the screen
        // resumes.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        ActivityLifecycleListener impl = ServiceLocator.getService(ActivityLifecycleListener.class);
        if (impl != null) {
            impl.onResume(this);
        }
        SensorsTracker.INSTANCE.trackPageStart("注册信息填写");
        SensorsTracker.INSTANCE.trackPageView("注册信息填写");
        AsmActivityHelper.INSTANCE.recordAtOnResume(this);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @SensorsDataInstrumented
    private void onMaleImageClick(View view) {
        changeViewStyleTest(view);
        sex = 0;
        PrefUtils.saveInt("user_register_bgender", sex);
        PrefUtils.commit();
    }

    @SensorsDataInstrumented
    private void onMaleTextClick(View view) {
        // Simulates a tap on the image so the label shares its click handler.
        maleImage.performClick();
    }

    @SensorsDataInstrumented
    private void onFemaleTextClick(View view) {
        femaleImage.performClick();
    }

    /**
     * Updates the save button on connectivity changes: with no network it becomes non-clickable
     * and shows a connect prompt, otherwise it becomes clickable again with the next-step label.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {

        public NetworkChangeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ActivityUtil.isNetworkAvailable(context)) {
                // 无网络连接
                yBtnSave.setClickable(false);
                yBtnSave.setText("请连接网络!");
            } else {
                // Only clickability is restored; whether the button is enabled still depends on
                // changeSaveBg.
                yBtnSave.setClickable(true);
                yBtnSave.setText("下一步");
            }
        }
    }

    /**
     * Sends the registration result with device identifiers read back from the sent request's
     * headers; a missing header gives null, and the values overwrite the imei, oaid and androidId
     * fields.
     */
    public void uploadTrackEvent(String resultString, Response response) {
        imei = response.raw().request().header("IMEI");
        oaid = response.raw().request().header("OAID");
        androidId = response.raw().request().header("Android-Id");
        Logger2.info(TAG, "resultString=" + resultString + "::iemi=" + imei + "::oaid=" + oaid + "::androidId=" + androidId);
        SensorsTracker.INSTANCE.trackRegisterResult(resultString, imei, oaid, androidId);
    }
}
