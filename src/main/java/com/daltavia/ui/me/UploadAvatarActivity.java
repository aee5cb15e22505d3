/*
 * Lets a user take or pick a profile photo and upload it, then either returns the new avatar URL
 * to the caller or, in the registration flow, moves on to a reception screen. onCreate reads the
 * launch extras, builds a layout chosen by gender and experiment settings, and wires the buttons.
 * The camera and gallery buttons start external flows whose results come back through
 * onActivityResult. Gallery picks are cropped before upload, while a background task hashes the
 * uncropped source so the upload can carry that hash. The skip button, the skip choice in the back
 * dialog and a successful registration upload all call checkGoingReceptionPage, which asks
 * ReceptionChecker and, through handleReceptionBean, opens the next screen and finishes this one.
 */
package com.daltavia.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.media.file.DensityUtils;
import app.common.base.utils.FileMd5Util;
import app.media.file.FileUtil;
import app.media.file.TextUtils2;
import app.di.PopupGuard;
import app.common.feature.immersive.bar.ImmersiveBarHelper;
import app.common.feature.live.reception.ReceptionChecker;
import app.core.feature.member.api.MemberApi;
import lib.core.module.utils.ui.StatusBarUtils;
import app.core.uikit.configure.helper.TextResourceHelper;
import app.core.module.service.ServiceLocator;
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener;
import app.core.base.sensors.SensorsTracker;
import app.base.common.DeviceReport;
import app.core.base.toast.ToastUtils;
import app.di.AppUtils;
import app.util.AsyncExecutor;
import app.util.ConfigManager;
import app.core.util.Logger2;
import app.util.PrefUtils;

import com.obrovan.yueai.MainActivity;
import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tanliani.network.response.UploadAvatarResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper;
import com.daltavia.core.uikit.view.configure_ui.view.ConfigureTextView;
import com.daltavia.model.config.V3ModuleConfig;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.base.BaseActivity;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.login.bean.RegisterLiveReceptionBean;
import com.daltavia.ui.matchmaker.MatchMakerReceptionActivity;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.view.common.Loading;

import java.io.File;

import kotlin.Unit;

import plugin.auth.common.source.RegisterSource;
import plugin.auth.common.source.RegisterSourceHolder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registration mode is the pairing of the app_type value checked in several methods with
 * upload_avatar_from equal to "register". In that mode the skip button, the skip dialog on back
 * and the reception redirect after upload are active. Otherwise a successful upload returns a
 * result to the caller.
 */
@NBSInstrumented
public class UploadAvatarActivity extends BaseActivity implements View.OnClickListener {
  public NBSTraceUnit _nbs_trace;
  private final String TAG = UploadAvatarActivity.class.getSimpleName();
  private Handler handler;
  private Context context;
  private V3ModuleConfig config = ConfigManager.getV3ModuleConfig();
  private V3ModuleConfig v3ModuleConfig;
  private CurrentMember currentMember;
  private TextView mTextBarRight;
  private ImageButton mBtnBack;
  private TextView mBtnCameraUpload;
  private TextView mBtnLocalUpload;
  private ImageView mSampleIv;
  private Loading mLoading;
  private ConfigureTextView mTextTop;
  private ConfigureTextView mTextDesc;
  /**
   * Read from the use_new_ui extra; here it only changes the skip button's text colour.
   */
  public boolean isAbTest = false;
  /**
   * Hash of the gallery image before cropping. The hashing task writes it on the UI thread and
   * every upload sends it, so it is null until a gallery pick has been hashed.
   */
  private String mOriginFileMd5;
  /**
   * Set to false when a gallery pick starts hashing and to true when the hash arrives. A crop
   * result that arrives while it is false is parked in mPendingAvatarFile instead of being
   * uploaded.
   */
  private boolean mOriginMd5Done;
  /**
   * Holds at most one cropped file that is waiting for the hash. It is cleared before the upload
   * it triggers, so the file cannot be sent twice.
   */
  private File mPendingAvatarFile;
  /**
   * Comes from the is_me extra; true shows the back arrow and hides the skip area.
   */
  public boolean is_me = false;
  private int sex;
  private String page;
  public String appType;
  public String fromPage;
  /**
   * Source URI of the current pick; onActivityResult clears it first so a value from an earlier
   * result is not reused.
   */
  public Uri uri = null;
  /**
   * Built on the first back press in registration mode and reused after that.
   */
  private CustomTextHintDialog exitDialog;
  /**
   * Destination the cropper writes to. It is read again when the crop result (request code 69)
   * returns, so it must survive between the two results.
   */
  public Uri outputUri = null;

  public UploadAvatarActivity() {
    AppMethodBeat.i(290397);
    AsmActivityHelper.INSTANCE.recordAtConstructor(this);
    AppMethodBeat.o(290397);
  }

  @Override
  public boolean isOpenImmersive() {
    return true;
  }

  /**
   * Sizes both upload buttons to 71% of the screen width; for example, 1080 px gives (int) 766.8 =
   * 766 px. Each button is null-checked because initView assigns them late.
   */
  private void autoFitButton() {
    AppMethodBeat.i(290399);
    int buttonWidth = (int) (DensityUtils.getScreenWidth(this) * 0.71f);
    if (mBtnLocalUpload != null) {
      mBtnLocalUpload.getLayoutParams().width = buttonWidth;
    }
    if (mBtnCameraUpload != null) {
      mBtnCameraUpload.getLayoutParams().width = buttonWidth;
    }
    AppMethodBeat.o(290399);
  }

  /**
   * Sizes the sample image from the screen width, or from a fixed 360 dp on tablets. The width is
   * 56% of that base and the height is 1.21 times the width, so 1080 px gives 604 × 730 px.
   * context must already be set, which onCreate does before initView.
   */
  private void autoFitImage() {
    AppMethodBeat.i(290400);
    int image_width = DensityUtils.getScreenWidth(this);
    /**大屏幕*/
    if (DensityUtils.isTablet(context)) {
      image_width = DensityUtils.dp2px(360.0f);
    }
    int max = (int) (image_width * 0.56f);
    mSampleIv.getLayoutParams().width = max;
    mSampleIv.getLayoutParams().height = (int) (max * 1.21f);
    AppMethodBeat.o(290400);
  }

  /**
   * Only the register source is passed through to the checker; any other fromPage, including null,
   * is sent as an empty string. The checker reports back through handleReceptionBean.
   */
  private void checkGoingReceptionPage() {
    AppMethodBeat.i(290401);
    String pageFrom = "";
    if ("register".equals(fromPage)) pageFrom = "register";
    new ReceptionChecker().check(pageFrom, this::handleReceptionBean);
    AppMethodBeat.o(290401);
  }

  /**
   * Delegates straight to checkGoingVideoReceptionPage with the same arguments.
   */
  private void checkGoingSmallTeamReceptionPage(
      boolean isMatchMakerMode, int videoRoomMode, RegisterLiveReceptionBean bean) {
    AppMethodBeat.i(290402);
    checkGoingVideoReceptionPage(isMatchMakerMode, videoRoomMode, bean);
    AppMethodBeat.o(290402);
  }

  /**
   * Matchmaker mode opens the matchmaker reception screen on top of the stack. Otherwise
   * MainActivity starts with CLEAR_TASK and NEW_TASK, which drops the screens beneath. Both paths
   * carry the room mode, the source page and the config bean, then finish this activity.
   */
  private void checkGoingVideoReceptionPage(
      boolean isMatchMakerMode, int videoRoomMode, RegisterLiveReceptionBean bean) {
    AppMethodBeat.i(290403);
    Intent intent = new Intent();
    if (isMatchMakerMode) {
      intent.setClass(this, MatchMakerReceptionActivity.class);
    } else {
      intent.setClass(this, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra("video_room_mode", videoRoomMode);
    intent.putExtra("page_from", this.fromPage);
    intent.putExtra("is_from_register", true);
    intent.putExtra("config_bean", bean);
    startActivity(intent);
    finish();
    AppMethodBeat.o(290403);
  }

  /**
   * A non-null bean selects matchmaker mode, taking the room mode from its video_room_info or 0
   * when that is missing. A null bean goes to MainActivity with mode 0.
   */
  private Unit handleReceptionBean(Boolean aBoolean, RegisterLiveReceptionBean bean) {
    AppMethodBeat.i(290408);
    if (bean != null) {
      checkGoingSmallTeamReceptionPage(
          true, bean.getVideo_room_info() != null ? bean.getVideo_room_info().mode : 0, bean);
    } else {
      checkGoingSmallTeamReceptionPage(false, 0, null);
    }

    AppMethodBeat.o(290408);
    return null;
  }

  /**
   * Page title used for analytics. onResume and onPause key the page timer by this string, so both
   * calls must get the same value for the timer to pair up.
   */
  private String getSensorsTitle() {
    AppMethodBeat.i(290404);
    if ("register".equals(fromPage)) {
      AppMethodBeat.o(290404);
      return "注册上传头像";
    }
    AppMethodBeat.o(290404);
    return "上传头像";
  }

  /**
   * 注册流程中上传头像页显示跳过按钮。
   */
  private void getSkipUploadAvatarFromAB() {
    AppMethodBeat.i(290405);
    // Outside registration mode the skip button is left as laid out and the register source is not
    // set.
    if ("daltavia".equals(appType) && "register".equals(fromPage)) {
      mTextBarRight.setVisibility(View.VISIBLE);
      mTextBarRight.setText("跳过");
      if (isAbTest) {
        mTextBarRight.setTextColor(ContextCompat.getColor(this, R.color.common_989898));
      }

      mTextBarRight.setOnClickListener(
          view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            AppMethodBeat.i(290409);
            // The click is tracked before navigation starts.
            SensorsTracker.trackerInstance.trackClickEvent(getSensorsTitle(), "跳过");
            checkGoingReceptionPage();
            AppMethodBeat.o(290409);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
          });

      // Marks the registration source when the skip button is set up, that is, on entering the
      // page in registration mode, not when skip is pressed.
      RegisterSourceHolder.getInstance().setSource(RegisterSource.REGISTER);
    }
    AppMethodBeat.o(290405);
  }

  /**
   * Must run after initView, which assigns these three views; calling it earlier would throw a
   * NullPointerException.
   */
  private void initListener() {
    AppMethodBeat.i(290406);
    mBtnCameraUpload.setOnClickListener(this);
    mBtnLocalUpload.setOnClickListener(this);
    mBtnBack.setOnClickListener(this);
    AppMethodBeat.o(290406);
  }


  private void initView() {
    AppMethodBeat.i(290407);
    // Hides the shared title bar's background and title, so the page shows without them.
    findViewById(R.id.bar_background).setBackgroundColor(Color.TRANSPARENT);
    findViewById(R.id.bar_title).setVisibility(View.GONE);
    mBtnBack = (ImageButton) findViewById(R.id.nav_back_btn);
    mSampleIv = (ImageView) findViewById(R.id.iv_sample);
    autoFitImage();
    final RelativeLayout skipAvatarLayout = (RelativeLayout) findViewById(R.id.skip_layout);

    // First visibility pass, based on the is_me extra; the branches below can override it.
    if (!is_me) {
      mBtnBack.setVisibility(View.GONE);
      skipAvatarLayout.setVisibility(View.VISIBLE);
    } else {
      mBtnBack.setVisibility(View.VISIBLE);
      skipAvatarLayout.setVisibility(View.GONE);
    }

    mTextBarRight = (TextView) findViewById(R.id.text_bar_right);
    mTextTop = findViewById(R.id.upload_avatar_text_top);
    mTextDesc = findViewById(R.id.text_desc);
    // Registration mode adds top padding, rounded to the nearest pixel, and hides the back arrow
    // whatever is_me says. Otherwise a stored is_me preference of true forces the profile-edit
    // layout even if the extra was false.
    if ("daltavia".equals(appType) && "register".equals(fromPage)) {
      int paddingTop =
          (int) (getResources().getDimension(R.dimen.daltavia_upload_avatar_padding_top) + 0.5f);
      mTextTop.setPadding(0, paddingTop, 0, 0);
      mBtnBack.setVisibility(View.GONE);
      ImmersiveBarHelper.with(this).apply();
    } else if (PrefUtils.getBoolean(context, "is_me")) {
      skipAvatarLayout.setVisibility(View.GONE);
      mTextBarRight.setVisibility(View.GONE);
      mBtnBack.setVisibility(View.VISIBLE);
    }

    mBtnCameraUpload = (TextView) findViewById(R.id.btn_camera_upload);
    mBtnLocalUpload = (TextView) findViewById(R.id.btn_local_upload);

    mLoading = (Loading) findViewById(R.id.upload_avatar_loading);
    // The loading view starts hidden and is shown while an upload is in flight.
    mLoading.hide();

    // The age experiment replaces the gendered title, description and sample image, but keeps the
    // gendered button texts.
    boolean inAgeAb = v3ModuleConfig != null && v3ModuleConfig.inUploadAvatarAgeAB();
    // A stored gender value of 1, which is also the default when none is saved, selects the
    // female-labelled resources below.
    boolean isFemale = PrefUtils.getIntDefault(this, "user_register_bgender", 1) == 1;
    Logger2.d(TAG, "initView :: inUploadAvatarAgeAB = " + inAgeAb + ", isFemale = " + isFemale);

    // The male set is the default; for example, outside the age experiment with stored gender 2,
    // nothing below changes it.
    int resDrawable = R.drawable.mi_icon_upload_avatar_male_sample;
    String uploadAvatarTitle = "upload_avatar_title_male"; // 上传头像标题文案
    String uploadLocalButton = "upload_local_button_male"; // 上传头像 - 从本地相册选择文案
    String uploadCameraButton = "upload_camera_button_male"; // 上传头像- 照相机拍摄文案
    String uploadAvatarDesc = "upload_avatar_desc_male"; // 上传头像描述文案

    if (inAgeAb) {
      resDrawable = R.drawable.mi_icon_upload_avatar_age_sample;
      uploadAvatarTitle = "upload_avatar_title_age";
      uploadAvatarDesc = "upload_avatar_desc_age";
      if (!isFemale) {
        uploadLocalButton = "upload_local_button_male";
        uploadCameraButton = "upload_camera_button_male";
      } else {
        uploadLocalButton = "upload_local_button_female";
        uploadCameraButton = "upload_camera_button_female";
      }
    } else if (isFemale) {
      resDrawable = R.drawable.mi_icon_upload_avatar_female_sample;
      uploadAvatarTitle = "upload_avatar_title_female";
      uploadAvatarDesc = "upload_avatar_desc_female";
      uploadLocalButton = "upload_local_button_female";
      uploadCameraButton = "upload_camera_button_female";
    }

    mSampleIv.setImageResource(resDrawable);
    // These keys are looked up as configurable text rather than shown literally.
    mTextTop.configure(uploadAvatarTitle);
    mTextDesc.configure(uploadAvatarDesc);
    TextResourceHelper.applyText(mBtnLocalUpload, uploadLocalButton);
    TextResourceHelper.applyText(mBtnCameraUpload, uploadCameraButton);
    AppMethodBeat.o(290407);
  }

  /**
   * Fetches the member profile and stores a successful, non-null body as the current member.
   * Failures and null bodies leave the stored member as it was.
   */
  private void refreshMember() {
    AppMethodBeat.i(290418);
    MemberApi.fetchMyInfo(
        this,
        new MemberApi.MemberFetchCallback() {
          @Override
          public void onResponse(
              final Call<V2Member> call, final Response<V2Member> response) {
            AppMethodBeat.i(290394);
            if (response.isSuccessful()) {
              V2Member v2Member = response.body();
              if (v2Member != null) {
                ExtCurrentMember.save(context, v2Member);
              }
            }
            AppMethodBeat.o(290394);
          }

          @Override
          public void onFailure(Call<V2Member> call, Throwable t) {
          }
        });
    AppMethodBeat.o(290418);
  }

  /**
   * Shows the loading view and sends the file with the current mOriginFileMd5, which holds
   * whatever the last gallery hash left, or null.
   */
  private void uploadAvatar(File path) {
    AppMethodBeat.i(290419);
    Logger2.d(TAG, "uploadAvatar :: path = " + path.getAbsolutePath());
    mLoading.show();
    StatusBarUtils.uploadFile(
        path,
        mOriginFileMd5,
        new StatusBarUtils.UploadCallback() {
          @Override
          public void onSuccess(UploadAvatarResponse response) {
            AppMethodBeat.i(290393);
            UploadAvatarActivity.this.mLoading.hide();
            // Registration mode moves straight on to the reception check instead of returning a
            // result.
            if ("daltavia".equals(appType) && "register".equals(fromPage)) {
              checkGoingReceptionPage();
            } else {
              Intent data = new Intent();
              // Callers read the uploaded avatar URL from the responese_img_url extra and the type
              // from upload_img_type.
              data.putExtra("responese_img_url", response.avatar);
              data.putExtra("upload_img_type", "avatar");
              setResult(RESULT_OK, data);
              finish();
            }
            AppMethodBeat.o(290393);
          }

          @Override
          public void onFailure() {
            AppMethodBeat.i(290391);
            mLoading.hide();
            AppMethodBeat.o(290391);
          }

          @Override
          public void onCancel() {
            AppMethodBeat.i(290392);
            mLoading.hide();
            finish();
            AppMethodBeat.o(290392);
          }
        });
    AppMethodBeat.o(290419);
  }

  public String getFromPage() {
    return this.fromPage;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(290410);
    Logger2.d(
        TAG,
        "onActivityResult :: requestCode = "
            + requestCode
            + ", resultCode = "
            + resultCode
            + ", intent = "
            + data);
    // Request codes: 1 is the camera, 3 returns a file path in the path extra, 4 is the gallery
    // pick and 69 is the crop.
    uri = null;
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 1:
          // The camera result is read from the URI built by createCameraUri, not from the returned
          // intent.
          uri = StatusBarUtils.createCameraUri(this);
          File file = StatusBarUtils.getFileFromUri(uri, this);
          this.uploadAvatar(file);
          break;
        case 3:
          // An empty or missing path shows a failure toast instead of uploading.
          String path = data.getStringExtra("path");
          Logger2.d(TAG, "onActivityResult ::path=" + path);
          if (!TextUtils2.isEmptyText(path)) {
            this.uploadAvatar(new File(path));
          } else {
            ToastUtils.show("美颜拍照失败");
          }
          break;
        case 4:
          uri = StatusBarUtils.getResultUri(data);
          // Hashing and cropping start together, and whichever finishes second triggers the
          // upload. The flag is cleared before the task is queued for that reason.
          mOriginMd5Done = false;
          AsyncExecutor.execute(
              new Runnable() {
                public transient NBSRunnableInspect nbsRunnableInspect = new NBSRunnableInspect();

                @Override
                public void run() {
                  if (nbsRunnableInspect != null) {
                    nbsRunnableInspect.preRunMethod();
                  }
                  AppMethodBeat.i(290390);
                  // Runs off the main thread and hashes the picked file before it is cropped, so
                  // mOriginFileMd5 refers to the source image, not the cropped output. A crop
                  // result that arrived first is uploaded once the hash is in.
                  String md5 =
                      FileMd5Util.computeMd5(
                          StatusBarUtils.getFileFromUri(uri, UploadAvatarActivity.this));
                  // Hands the hash back to the UI thread, so the flag, the hash and the pending
                  // file are all changed on that thread.
                  runOnUiThread(
                      () -> {
                        mOriginFileMd5 = md5;
                        mOriginMd5Done = true;
                        if (mPendingAvatarFile != null) {
                          File pending = mPendingAvatarFile;
                          mPendingAvatarFile = null;
                          uploadAvatar(pending);
                        }
                      });
                  AppMethodBeat.o(290390);
                  if (nbsRunnableInspect != null) {
                    nbsRunnableInspect.sufRunMethod();
                  }
                }
              },
              null);
          // Without a source URI no crop starts, so no 69 result follows, and the hash completes
          // with nothing pending.
          if (uri != null) {
            outputUri = StatusBarUtils.createCropOutputUri();
            Logger2.d(TAG, "MORE_LOCAL_UPLOAD_RESULT:outputUri" + outputUri.toString());
            StatusBarUtils.cropImage(uri, outputUri, this);
          }
          break;
        case 69:
          Logger2.d(TAG, "onActivityResult: REQUEST_CROP" + outputUri);
          // Uploads at once if the hash is ready, otherwise parks the file. For example, a crop
          // that returns before a large image is hashed waits in mPendingAvatarFile until the task
          // above uploads it.
          if (outputUri != null) {
            File f = StatusBarUtils.getFileFromUri(outputUri, this);
            if (f != null) {
              if (mOriginMd5Done) {
                this.uploadAvatar(f);
              } else {
                mPendingAvatarFile = f;
              }
            }
          }
          break;
      }
    } else {
      // A result other than OK, such as a cancelled camera or cropper, deletes the temporary
      // capture file when its path is set.
      if (!TextUtils2.isEmptyText(StatusBarUtils.getTempFilePath())) {
        FileUtil.deleteFileSafely(StatusBarUtils.getTempFilePath());
      }
    }
    AppMethodBeat.o(290410);
  }

  @Override
  public void onBackPressed() {
    AppMethodBeat.i(290411);
    SensorsTracker.trackerInstance.trackBackPress();
    // In registration mode back does not close the page. The dialog's skip choice goes to the
    // reception check, and the other choice only records the click.
    if ("daltavia".equals(appType) && "register".equals(fromPage)) {
      if (exitDialog == null) {
        exitDialog =
            new CustomTextHintDialog(this)
                .setTitleText("确定跳过?")
                .setNegativeText("跳过")
                .setPositiveText("我再看看")
                .setOnClickListener(
                    new CustomTextHintDialog.DialogClickListener() {
                      @Override
                      public void onNegativeClick(CustomTextHintDialog dialog) {
                        AppMethodBeat.i(290395);
                        checkGoingReceptionPage();
                        SensorsTracker.trackerInstance.trackPopupClick("上传头像跳过弹窗", "center", "跳过");
                        AppMethodBeat.o(290395);
                      }

                      @Override
                      public void onPositiveClick(CustomTextHintDialog dialog) {
                        AppMethodBeat.i(290396);
                        SensorsTracker.trackerInstance.trackPopupClick("上传头像跳过弹窗", "center", "我再看看");
                        AppMethodBeat.o(290396);
                      }
                    });
      }
      // Exposure is tracked on every show, not only when the dialog is created.
      exitDialog.show();
      SensorsTracker.trackerInstance.trackPopupExpose("上传头像跳过弹窗", "center", null);
      AppMethodBeat.o(290411);
      return;
    }
    // Outside registration mode back behaves normally and closes the page.
    super.onBackPressed();
    AppMethodBeat.o(290411);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v);
    AppMethodBeat.i(290412);
    // The back arrow routes through onBackPressed, so it gets the same registration dialog as the
    // system back key.
    switch (v.getId()) {
      case R.id.btn_camera_upload:
        SensorsTracker.trackerInstance.trackClickEvent(getSensorsTitle(), "拍照上传");
        StatusBarUtils.openCamera(this);
        break;
      case R.id.btn_local_upload:
        SensorsTracker.trackerInstance.trackClickEvent(getSensorsTitle(), "本地上传");
        StatusBarUtils.openGallery(this);
        break;
      case R.id.nav_back_btn:
        onBackPressed();
        break;
    }
    AppMethodBeat.o(290412);
    NBSActionInstrumentation.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    AppMethodBeat.i(290413);
    super.onCreate(savedInstanceState);
    // The extras must be read before initView, which decides visibility and text from is_me,
    // appType and fromPage.
    isAbTest = getIntent().getBooleanExtra("use_new_ui", false);
    appType = getIntent().getStringExtra("app_type");
    fromPage = getIntent().getStringExtra("upload_avatar_from");
    is_me = getIntent().getBooleanExtra("is_me", false);
    setContentView(R.layout.mi_activity_upload_avatar);
    // context and v3ModuleConfig must be set before initView, because autoFitImage and the age
    // experiment check read them.
    context = UploadAvatarActivity.this;
    currentMember = ExtCurrentMember.mine(this);
    v3ModuleConfig = PrefUtils.getV3ModuleConfig(this);
    sex = PrefUtils.getIntDefault(this, "user_register_bgender", 1);
    initView();
    initListener();
    // Flags that the upload page is open; onDestroy writes false back.
    PrefUtils.saveBooleanCommit(this, "entered_upload", true);
    page =
        !TextUtils2.isEmptyText(fromPage) ? "upload_avatar_register" : "upload_avatar";
    if (!AppUtils.alwaysAllow()) {
      AppUtils.checkStoragePermission(this);
    }
    handler = new Handler();
    // Runs after initView because it needs mTextBarRight.
    getSkipUploadAvatarFromAB();
    // Requests the device configuration when none has been stored yet.
    if (PrefUtils.getConfigurationModel(this) == null) {
      DeviceReport.request(PopupGuard.getAppContext());
    }
    refreshMember();
    AsmActivityHelper.INSTANCE.recordAtOnCreate(this);
    AppMethodBeat.o(290413);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public void onDestroy() {
    AppMethodBeat.i(290414);
    super.onDestroy();
    // Clears the flag set in onCreate.
    PrefUtils.saveBooleanCommit(this, "entered_upload", false);
    if (handler != null) {
      // Drops any posted callbacks so none run after the activity is gone.
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
    AsmActivityHelper.INSTANCE.recordAtOnDestroy(this);
    AppMethodBeat.o(290414);
  }

  @Override
  public void onPause() {
    AppMethodBeat.i(290415);
    super.onPause();

    ActivityLifecycleListener listener = ServiceLocator.get(ActivityLifecycleListener.class);
    if (listener != null) {
      listener.onPause(this);
    }

    // Stops the timer that onResume started under the same title and reports its duration.
    SensorsTracker
        .trackerInstance
        .trackPageDuration(SensorsTracker.trackerInstance.stopPageTimer(getSensorsTitle()));
    AsmActivityHelper.INSTANCE.recordAtOnPause(this);
    AppMethodBeat.o(290415);
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    AppMethodBeat.i(290416);
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Logs the first permission and its result, and skips logging when either array is empty; the
    // outcome does not change the page.
    if (grantResults.length != 0 && permissions.length != 0) {
      Logger2.d(
          TAG,
          "onRequestPermissionsResult:" + requestCode + "," + grantResults[0] + "," + permissions[0]);
    }
    AppMethodBeat.o(290416);
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    AppMethodBeat.i(290417);
    super.onResume();

    ActivityLifecycleListener listener = ServiceLocator.get(ActivityLifecycleListener.class);
    if (listener != null) {
      listener.onResume(this);
    }

    // Sets the current page and starts the duration timer that onPause stops.
    SensorsTracker.trackerInstance.setCurrentPage(getSensorsTitle());
    SensorsTracker.trackerInstance.startPageTimer(getSensorsTitle());
    AsmActivityHelper.INSTANCE.recordAtOnResume(this);
    AppMethodBeat.o(290417);
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void getDataWithRefresh() {
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
