/*
 * Shared base for the live room screens. On create it sets up the window, a custom lifecycle
 * holder and headset handling; on start it closes the other room types and clears room
 * notifications; on destroy it tears down receivers, the screenshot helper and the recorder.
 * Screen recording takes two steps: startCaptureIntent saves the callback and asks the system for
 * capture consent under request 213, and onActivityResult turns the granted result into a media
 * projection and starts a ScreenRecorder. getScreenCapture also picks the AVC encoder name that
 * createVideoConfig later uses. Every receiver registered through the overridden registerReceiver
 * is remembered so onDestroy can unregister it.
 */
package com.daltavia.ui.live.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.base.common.utils.DeviceUtil;
import com.daltavia.ui.live.agora.view.camera.Lifecycle.CustomLifecycle;
import com.daltavia.ui.live.group.LiveGroupActivity;
import com.daltavia.ui.live.love_video.LoveVideoActivity;
import com.daltavia.ui.live.strict.StrictVideo1V1Activity;

import app.capture.screen.ScreenCapture;
import app.di.AppUtils;
import app.core.base.toast.ToastUtils;
import app.core.listener.ClickListener;
import app.core.ui.live.common.audio.HeadsetManager;
import app.live.singleteam2.ScreenRecordCallback;
import app.util.LiveRoomLauncher;
import app.core.util.Logger2;
import app.util.StorageDirs;
import app.media.file.FileUtil;
import app.extlib.download.ExtLibManager;
import common.modules.base.utils.thread.MainThreadHelper;
import lib.core.biz.live.widget.tools.WidthProvider;
import app.core.utils.recorder.AudioConfig;
import app.core.utils.recorder.CodecQuery;
import app.core.utils.recorder.ScreenRecorder;
import app.core.utils.recorder.VideoConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Subclasses must implement setPermissionResult. The customLifecycle holder is only ever moved to
 * CREATED, STARTED, RESUMED and DESTROYED here.
 */
public abstract class BaseRoomActivity extends AppCompatActivity {
   private static final String TAG = BaseRoomActivity.class.getSimpleName();
   // Every receiver registered through this activity, unregistered again in onDestroy
   private HashMap<BroadcastReceiver, Boolean> agoraReceivers = new HashMap<>();
   /**
    * Public so subclasses can observe it. It is set in onCreate and advanced by the lifecycle
    * callbacks below, each of which null-checks it.
    */
   public CustomLifecycle customLifecycle;
   /**
    * Screenshot helper. It is replaced on each getScreenCapture call, and released and cleared by
    * stopRecorder or onDestroy.
    */
   private ScreenCapture mScreenCapture;
   /**
    * Encoder name taken from the first AVC codec reported to getScreenCapture's query callback. It
    * stays null until that callback runs, and createVideoConfig may overwrite it.
    */
   private String codec;
   private MediaProjectionManager mMediaProjectionManager;
   /**
    * Active recorder, created in onActivityResult and dropped by stopRecorder. cancelRecorder
    * stops it but keeps the reference.
    */
   private ScreenRecorder mRecorder;
   /**
    * Callback passed to startCaptureIntent, told only about the recording's start.
    */
   private ScreenRecordCallback mScreenRecordListener;

   /**
    * Subdirectory of the public Movies folder. onActivityResult only makes sure it exists; the
    * recording itself is written under the app directory.
    */
   private static File getSavingDir() {
      return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "ScreenCaptures");
   }

   // Both audio recording and storage writing must be granted
   private boolean hasPermissions() {
      PackageManager pm = this.getPackageManager();
      String packageName = this.getPackageName();
      // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the bitwise OR is 0 only when both
      // checks are granted. For example, 0 | -1 gives -1, which reads as not granted.
      int granted = pm.checkPermission(Manifest.permission.RECORD_AUDIO, packageName) | pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, packageName);
      return granted == PackageManager.PERMISSION_GRANTED;
   }

   /**
    * Builds fixed recording settings from the codec field. If the codec query callback has not run
    * yet, codec is still null unless the brand override below applies.
    */
   private VideoConfig createVideoConfig() {

      Logger2.debug(TAG, "createVideoConfig :: codec = " + codec);

      // Huawei devices use the HiSilicon hardware encoder
      if ("HUAWEI".equals(DeviceUtil.getBrand())) {
         // The override is written back into the field, so later calls log this name rather than
         // the queried one.
         codec = "OMX.hisi.video.encoder.avc";
      }
      // Fixed values 480, 720, 409600 (400 * 1024), 15 and 2 are passed with the AVC MIME type;
      // the last argument is null.
      return new VideoConfig(
              480, 720,
              400 * 1024,
              15, 2,
              codec, MediaFormat.MIMETYPE_VIDEO_AVC,
              null);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      final String formatLog = "onActivityResult :: requestCode = %d, resultCode = %d, data = %s";
      Logger2.debug(TAG, String.format(formatLog, requestCode, resultCode, data));
      // 213 is the screen record request started by startCaptureIntent
      if (requestCode == 213 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

         // A cancelled consent dialog or missing data ends here without touching the recorder or
         // the listener.
         if (resultCode != RESULT_OK || (data == null)) {
            return;
         }
         // The manager is set by startCaptureIntent; a recreated activity fetches it again here.
         if (this.mMediaProjectionManager == null) {
            this.mMediaProjectionManager = (MediaProjectionManager) getApplicationContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
         }
         // The projection comes from this result only; it is stopped again below if the folder
         // cannot be made.
         final MediaProjection mediaProjection = this.mMediaProjectionManager.getMediaProjection(resultCode, data);
         if (mediaProjection == null) {
            Logger2.error(TAG, "onActivityResult :: media projection is null!");
            return;
         }

         final VideoConfig videoConfig = this.createVideoConfig();
         // No audio track is recorded
         final AudioConfig audioConfig = null;
         final File dir = getSavingDir();
         // mkdirs is tried only when the folder is missing, and a failure to create it abandons
         // the recording.
         if (!dir.exists() && !dir.mkdirs()) {
            mediaProjection.stop();
            cancelRecorder();
            return;
         }
         final String savedPath = StorageDirs.getInstance().getAppDir();
         // The file name is fixed, so each recording overwrites the previous one.
         final File file = new File(savedPath, "video_record.mp4");

         // The recorder is built before the permission check, so on a denial it is stopped by
         // cancelRecorder without ever being started.
         this.mRecorder = newRecorder(mediaProjection, videoConfig, audioConfig, file);
         if (hasPermissions()) {
            startRecorder();
            // The listener hears about the start only once the recorder has been started.
            if (this.mScreenRecordListener != null) {
               this.mScreenRecordListener.onScreenRecordStart();
            }
         } else {
            cancelRecorder();
         }
      } else {
         // Other request codes go to the screenshot helper, if one exists.
         if (mScreenCapture != null) {
            mScreenCapture.onActivityResult(requestCode, resultCode, data);
         }
      }
   }


   /**
    * Wraps the recorder with a listener. On finish, that listener schedules stopRecorder on the UI
    * thread, then either deletes the output after an error or asks the media scanner to index it.
    */
   private ScreenRecorder newRecorder(MediaProjection mediaProjection, VideoConfig video,
                                      AudioConfig audio, final File output) {
      final ScreenRecorder r = new ScreenRecorder(video, audio,
              1, mediaProjection, output.getAbsolutePath());
      r.setListener(new ScreenRecorder.RecorderListener() {
         @Override
         public void onStart() {

         }

         // Set from the first progress callback whose time is positive; a value of 0 or less means
         // none has been seen yet.
         public long startTime = 0;

         @Override
         public void onProgress(long presentationTimeUs) {
            if (startTime <= 0) {
               startTime = presentationTimeUs;
            }
         }

         @Override
         public void onFinished(Throwable err) {
            AppMethodBeat.i(270161);
            // runOnUiThread makes stopRecorder run on the main thread, whatever thread reports the
            // finish.
            runOnUiThread(() -> stopRecorderOnUiThread());
            if (err != null) {
               err.printStackTrace();
               // An errored recording leaves no partial file behind.
               output.delete();
            } else {
               // Let the media scanner pick up the finished recording
               final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                       .addCategory(Intent.CATEGORY_DEFAULT)
                       .setData(Uri.fromFile(output));
               sendBroadcast(intent);
            }
            AppMethodBeat.o(270161);
         }

         private void stopRecorderOnUiThread() {
            AppMethodBeat.i(270160);
            stopRecorder();
            AppMethodBeat.o(270160);
         }
      });
      return r;
   }

   /**
    * Keys are copied into a list before looping. A failure on one receiver is printed and the loop
    * goes on with the rest.
    */
   public void stopAgoraReceiver() {
      if (agoraReceivers.size() > 0) {

         ArrayList<BroadcastReceiver> keys = new ArrayList<>(agoraReceivers.keySet());
         for (BroadcastReceiver key : keys) {
            try {
               unregisterReceiver(key);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }


   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getSupportActionBar() != null) {
         getSupportActionBar().hide();
      }

      MainThreadHelper.post(() -> ExtLibManager.INSTANCE.loadLibs());

      // Created here before any other callback reaches it; onResume, onStart and onDestroy still
      // null-check it.
      customLifecycle = new CustomLifecycle();

      customLifecycle.setState(Lifecycle.State.CREATED);
      // Obtains the headset singleton with this activity before the receiver below can call into
      // it.
      HeadsetManager.getInstance(this);

      HeadsetReceiver headsetReceiver = new HeadsetReceiver();
      IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
      // This goes through the overridden registerReceiver, so the receiver is tracked and
      // unregistered in onDestroy. The plug broadcast is sticky and is delivered at once with the
      // current state, which is why showHeadsetToast skips the first one.
      registerReceiver(headsetReceiver, filter);
      initWindowTheme();
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      Logger2.debug("AppUtils", "onRequestPermissionsResult :: requestCode = " + requestCode);
      // Request 200 is answered here, and any non-granted entry counts as a denial. An empty
      // result array leaves hasDeniedPermission false, so true is reported.
      if (requestCode == 200) {
         boolean hasDeniedPermission = false;
         for (int result : grantResults) {
            Logger2.debug("AppUtils", "onRequestPermissionsResult :: result = " + result);
            if (result != PackageManager.PERMISSION_GRANTED) {
               hasDeniedPermission = true;
            }
         }
         Logger2.debug("AppUtils", "onRequestPermissionsResult :: hasDeniedPermission = " + hasDeniedPermission);
         if (hasDeniedPermission) {
            // On a denial, the result is reported only after the user clicks in the settings
            // dialog, and always as false.
            AppUtils.showPermissionSettingDialog(this, new ClickListener() {
               @Override
               @SensorsDataInstrumented
               public void onClick(View v) {
                  NBSActionInstrumentation.onClickEventEnter(v);
                  AppMethodBeat.i(270162);
                  setPermissionResult(false);
                  AppMethodBeat.o(270162);
                  NBSActionInstrumentation.onClickEventExit();
                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
               }
            });
         } else {
            setPermissionResult(true);
         }
      } else {
         // Other codes go to the screenshot helper first, then to the framework.
         if (mScreenCapture != null) {
            mScreenCapture.onRequestPermissionsResult(requestCode, permissions, grantResults);
         }
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
   }

   // Called with the outcome of permission request 200
   public abstract void setPermissionResult(boolean grant);

   @Override
   public void onResume() {
      super.onResume();
      if (customLifecycle != null) {
         customLifecycle.setState(Lifecycle.State.RESUMED);
      }
   }

   /**
    * Runs the room cleanup and the notification cancels before super.onStart, then marks the
    * custom lifecycle STARTED.
    */
   @Override
   public void onStart() {

      // Leave the other kinds of rooms before this one starts
      if (this instanceof LiveGroupActivity) {
         LiveRoomLauncher.finishBaseLiveRoom(this);
         LiveRoomLauncher.stopVideoLive(this);
         LiveRoomLauncher.stopLoveVideo(this);
         LiveRoomLauncher.finishLiveRoomActivity(this);
         LiveRoomLauncher.finishStrictVideo(this);
      }
      if (this instanceof LoveVideoActivity) {
         LiveRoomLauncher.finishBaseLiveRoom(this);
         LiveRoomLauncher.stopVideoLive(this);
         LiveRoomLauncher.exitSmallTeamChat(this);
         LiveRoomLauncher.finishLiveRoomActivity(this);
         LiveRoomLauncher.finishStrictVideo(this);
      }
      // This branch skips finishBaseLiveRoom, stopVideoLive and finishLiveRoomActivity, which the
      // other branches call.
      if (this instanceof BaseLiveRoomActivity) {
         LiveRoomLauncher.stopLoveVideo(this);
         LiveRoomLauncher.exitSmallTeamChat(this);
         LiveRoomLauncher.finishStrictVideo(this);
      }
      if (this instanceof StrictVideo1V1Activity) {
         LiveRoomLauncher.finishBaseLiveRoom(this);
         LiveRoomLauncher.stopVideoLive(this);
         LiveRoomLauncher.stopLoveVideo(this);
         LiveRoomLauncher.exitSmallTeamChat(this);
         LiveRoomLauncher.finishLiveRoomActivity(this);
      }

      // Remove the room related notifications
      NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
      if (notificationManager != null) {
         // All five IDs are cancelled unconditionally; cancelling an ID that is not showing does
         // nothing.
         notificationManager.cancel(65296);
         notificationManager.cancel(65289);
         notificationManager.cancel(65298);
         notificationManager.cancel(65299);
         notificationManager.cancel(65315);
      }

      super.onStart();
      if (customLifecycle != null) {
         customLifecycle.setState(Lifecycle.State.STARTED);
      }
   }

   @Override
   public void onDestroy() {
      // Receivers are unregistered first, then the screenshot helper is released and nulled, so
      // stopRecorder is left with only the recorder to stop.
      stopAgoraReceiver();

      if (mScreenCapture != null) {
         mScreenCapture.release();
         mScreenCapture = null;
      }
      stopRecorder();

      super.onDestroy();
      if (customLifecycle != null) {
         // DESTROYED is set after super.onDestroy and is the last state this class gives the
         // custom lifecycle.
         customLifecycle.setState(Lifecycle.State.DESTROYED);
      }
   }

   /**
    * Returns a fresh screenshot helper on API 21 and above. Below that, or if creation throws, it
    * returns whatever the field holds, which may be null.
    */
   public ScreenCapture getScreenCapture() {
      try {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Each call builds a new capture helper and replaces the previous one after
            // releasing it.
            if (mScreenCapture != null) {
               mScreenCapture.release();
            }
            mScreenCapture = ScreenCapture.create(this);
            // The AVC codec query also runs on every call, and its callback sets the codec field
            // used by createVideoConfig.
            CodecQuery.queryCodecs("video/avc", new CodecQuery.CodecCallback() {
               @Override
               public void onCodecsFound(MediaCodecInfo[] codecs) {
                  AppMethodBeat.i(270159);
                  // Runs before the null check below; a null array skips the loop.
                  for (MediaCodecInfo info : codecs != null ? codecs : new MediaCodecInfo[0]) {
                     Logger2.debug(TAG, "onCreate :: info name = " + info.getName());
                  }
                  // Only the first reported codec is used. With none, a toast is shown and codec
                  // keeps its earlier value.
                  if (codecs != null && codecs.length > 0) {
                     MediaCodecInfo info = codecs[0];
                     codec = info.getName();
                     Logger2.debug(TAG, "onCreate :: codec = " + codec);
                  } else {
                     ToastUtils.show("\u8be5\u624b\u673a\u4e0d\u652f\u6301");
                  }
                  AppMethodBeat.o(270159);
               }
            });

         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return mScreenCapture;
   }

   /**
    * Relies on getScreenCapture setting the field rather than on its return value, so nothing
    * starts if creation failed.
    */
   public void screenCapture(ScreenCapture.ScreenCaptureListener listener) {
      getScreenCapture();
      if (mScreenCapture != null) {
         mScreenCapture.setListener(listener);
         mScreenCapture.saveTo(StorageDirs.getInstance().getAppDir() + "screen_capture/", "image_screen.png");
         FileUtil.createNoMediaDir(StorageDirs.getInstance().getAppDir() + "screen_capture/");
         mScreenCapture.start();
         Logger2.debug("VideoMemberManageDialog", "screenCapture ::");
      }

   }


   /**
    * Joins the strings with no separator added, so the app directory string must end with one, as
    * the screen_capture path in screenCapture also assumes.
    */
   public String getVideoPath() {

      return StorageDirs.getInstance().getAppDir() + "video_record.mp4";

   }


   /**
    * First step of recording. It remembers the listener and opens the system consent screen; the
    * answer arrives in onActivityResult under request code 213.
    */
   @TargetApi(Build.VERSION_CODES.LOLLIPOP)
   public void startCaptureIntent(ScreenRecordCallback listener) {
      this.mScreenRecordListener = listener;

      this.mMediaProjectionManager = (MediaProjectionManager) getApplicationContext().getSystemService(Context.MEDIA_PROJECTION_SERVICE);

      this.startActivityForResult(this.mMediaProjectionManager.createScreenCaptureIntent(), 213);

   }


   /**
    * Also releases and drops the screenshot helper reference.
    */
   public void stopRecorder() {
      // Called from the recorder's finish callback on the UI thread and from onDestroy. Both
      // fields are nulled, so a second call does nothing.
      if (this.mRecorder != null) {
         this.mRecorder.stop();
      }
      this.mRecorder = null;
      if (this.mScreenCapture != null) {
         this.mScreenCapture.release();
      }
      this.mScreenCapture = null;
   }


   /**
    * Unlike stopRecorder, this stops the recorder but keeps the reference; exceptions from stop
    * are caught and printed.
    */
   public void cancelRecorder() {
      try {
         if (this.mRecorder == null) {
            return;
         }
         this.mRecorder.stop();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * A missing recorder makes this a no-op.
    */
   private void startRecorder() {

      if (this.mRecorder == null) {
         return;
      }
      this.mRecorder.start();
   }


   /**
    * Turns wired plug and Bluetooth headset connection broadcasts into HeadsetManager plugged or
    * unplugged calls plus a toast. onCreate registers it only for the wired plug action.
    */
   public class HeadsetReceiver extends BroadcastReceiver {
      @Override
      public void onReceive(Context context, Intent intent) {
         AppMethodBeat.i(270163);
         BluetoothAdapter adapter = null;
         String action = intent.getAction();
         if (Intent.ACTION_HEADSET_PLUG.equalsIgnoreCase(action)) {
            int state = intent.getIntExtra("state", 0);
            // The extra is checked separately because getIntExtra defaults to 0, which would
            // otherwise read as unplugged. States other than 0 and 1 are ignored.
            if (intent.hasExtra("state")) {
               if (state == 0) {
                  HeadsetManager.getInstance(context).onHeadsetUnplugged();
                  showHeadsetToast(context, "\u8033\u673a\u5df2\u62d4\u51fa", "" + state);
               } else if (state == 1) {
                  HeadsetManager.getInstance(context).onHeadsetPlugged();
                  showHeadsetToast(context, "\u8033\u673a\u5df2\u63d2\u5165", "" + state);
               }
            }
         } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            // This branch reads the adapter's current headset profile state rather than the intent
            // extras; states other than connected and disconnected change nothing.
            adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_DISCONNECTED) {
               HeadsetManager.getInstance(context).onHeadsetUnplugged();

               showHeadsetToast(context, "\u8033\u673a\u5df2\u62d4\u51fa", "disConnected");
            } else if (BluetoothHeadset.STATE_CONNECTED == adapter.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
               HeadsetManager.getInstance(context).onHeadsetPlugged();
               showHeadsetToast(context, "\u8033\u673a\u5df2\u63d2\u5165", "Connected");
            }
         }
         AppMethodBeat.o(270163);
      }
   }

   // The first headset broadcast after registering only records the state, without a toast
   private void showHeadsetToast(Context context, String hintMsg, String msg) {
      if (headsetChanged) {
         ToastUtils.show(hintMsg);
      }
      headsetChanged = true;
   }

   /**
    * Kept per activity instance, so each new room screen again skips its first headset toast.
    */
   private boolean headsetChanged = false;

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Passes focus changes to the method tracing helper.
      AppMethodBeat.at(this,hasFocus);
   }

   // Transparent status bar drawn over the content, black navigation bar
   private void initWindowTheme() {
      Window window = this.getWindow();
      // Clearing translucent status and adding DRAWS_SYSTEM_BAR_BACKGROUNDS let setStatusBarColor
      // take effect; LAYOUT_FULLSCREEN lays content out beneath the status bar.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.BLACK);
   }

   /**
    * Only this two-argument overload records receivers. The map acts as a set whose values are
    * always true, and a null receiver passes straight to the framework.
    */
   @Override
   public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
      if (receiver != null) {
         agoraReceivers.put(receiver, true);
      }
      return super.registerReceiver(receiver, filter);
   }

   /**
    * The argument is a layout resource ID. Inflating against the decor view with attachToRoot
    * false gives the root FrameLayout params without attaching it, so the WidthProvider width and
    * horizontal centering can be applied before setContentView.
    */
   public void setContentLayout(int layoutInflater) {
      View view = getLayoutInflater().inflate(layoutInflater, (ViewGroup) getWindow().getDecorView(), false);
      view.getLayoutParams().width = WidthProvider.get(this).getWidth();
      FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

      params.gravity = Gravity.CENTER_HORIZONTAL;

      setContentView(view);
   }
}
