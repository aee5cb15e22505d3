/*
 * Static helpers shared by the app's screens: picking a status bar color per screen, showing a
 * WeChat binding dialog, checking for app updates, detecting whether a purchase or cashier web
 * page is open, time-window checks on stored or member timestamps, server environment detection
 * from the API host, and notification permission checks. The methods read outside state, such as
 * prefs through PrefUtils, the current API host in ServerHost and running activities through
 * PopupGuard. They hold no state of their own beyond the log tag. Most methods bracket their body
 * with AppMethodBeat.i and AppMethodBeat.o calls that share one numeric id, and each of those
 * repeats the closing call before every return.
 */
package app.util;

import app.core.base.log.Logger;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.core.account.bean.BaseMemberBean;
import com.daltavia.model.config.AppVersions;
import com.daltavia.model.config.ConfigurationModel;
import com.daltavia.model.config.ModuleConfiguration;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.authentication.BundlingActivity;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.gift.V2GiftGivingDetailActivity;
import com.daltavia.ui.home.CommentReplyActivity;
import com.daltavia.ui.home.LiveLoveListActivity;
import com.daltavia.ui.live.group.EditGroupActivity;
import com.daltavia.ui.live.group.GroupDetailActivity;
import com.daltavia.ui.live.group.InviteFriendListActivity;
import com.daltavia.ui.live.group.LiveGroupMembersActivity;
import com.daltavia.ui.login.PhoneAuthActivity;
import com.daltavia.ui.login.SafetyGuideActivity;
import com.daltavia.ui.logout.AccountSafeActivity;
import com.daltavia.ui.logout.AuditStatusActivity;
import com.daltavia.ui.matchmaker.CupidAgreementActivity;
import com.daltavia.ui.matchmaker.CupidSearchActivity;
import com.daltavia.ui.me.AuthCenterActivity;
import com.daltavia.ui.me.BaseInfoActivity;
import com.daltavia.ui.me.BlackListActivity;
import com.daltavia.ui.me.EditInfoActivity;
import com.daltavia.ui.me.EditSingleInfoActivity;
import com.daltavia.ui.me.InvisibleUserListActivity;
import com.daltavia.ui.me.MsgBubbleShopActivity;
import com.daltavia.ui.me.NotificationSettingActivity;
import com.daltavia.ui.me.QualificationsActivity;
import com.daltavia.ui.me.SettingActivity;
import com.daltavia.ui.me.VipManagerCenterActivity;
import com.daltavia.ui.message.SayHiCardListActivity;
import com.daltavia.ui.message.activity.BlindDateRecordActivity;
import com.daltavia.ui.message.activity.ChatMatchActivity;
import com.daltavia.ui.message.activity.FriendsActivity;
import com.daltavia.ui.message.activity.RecommendActivity;
import com.daltavia.ui.message.activity.TagsInfosActivity;
import com.daltavia.ui.message.activity.VisitorRecordActivity;
import com.daltavia.ui.packets.RoseConsumeActivity;
import com.daltavia.ui.pay.AutoRenewalManagerActivity;
import com.daltavia.ui.pay.CashierWebViewActivity;
import com.daltavia.ui.pay.PayMethodsActivity;
import com.daltavia.ui.pay.PayResultActivity;
import com.daltavia.ui.pay.ProductRosesActivity;
import com.daltavia.ui.report_center.ReportCenterActivity;
import com.daltavia.ui.update.AppUpdateDialog;
import com.daltavia.ui.wallet.BillDetailActivity;
import com.daltavia.ui.wallet.CupidExamCenterActivity;
import com.daltavia.ui.wallet.PlayDetailsActivity;
import com.daltavia.ui.wallet.PupilAssessActivity;
import com.daltavia.ui.wallet.WalletAgreementActivity;
import com.daltavia.ui.wallet.WithdrawActivity;
import com.daltavia.ui.wallet.WithdrawExplainActivity;
import com.daltavia.ui.webview.DetailWebViewActivity;

import app.di.PopupGuard;
import lib.base.core.channel.market.AppInfoProvider;
import app.common.base.config.AppConfig;
import app.core.base.sensors.SensorsTracker;
import app.base.core.common.utils.ActivityStateUtils;
import app.core.base.storage.prefs.AppContextProvider;
import app.core.base.toast.ToastUtils;
import base.common.core.utils.WechatApi;
import app.core.feature.upgrade.model.UpdateType;
import app.core.host.ServerHost;
import app.base.utils.common.CommonUtils;
import app.media.file.ActivityUtils;
import app.media.file.StatusBarUtils;
import app.patch.PatchStub;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils extends CommonUtils {
    /**
     * Log tag used by the two H5 page checks and the register window check.
     */
    private static final String TAG = "AppUtils";

   /**
    * Does nothing for a null or invalid activity. Otherwise an instanceof test picks the color, so
    * subclasses of the listed screens get the same treatment.
    */
   public static void setStatusBarTheme(Activity activity) {
      // Opening trace marker; the matching AppMethodBeat.o call with the same id must run on every
      // exit, including the early return below.
      AppMethodBeat.i(302071);
      if (!ActivityUtils.isValid(activity)) {
         AppMethodBeat.o(302071);
         return;
      }

      // The white branch is tested first, so it wins if a class ever passes tests in both
      // branches.
      if (activity instanceof LiveLoveListActivity || activity instanceof BlindDateRecordActivity || activity instanceof CommentReplyActivity
          || activity instanceof FriendsActivity || activity instanceof SayHiCardListActivity || activity instanceof InvisibleUserListActivity
          || activity instanceof RecommendActivity || activity instanceof VisitorRecordActivity || activity instanceof V2GiftGivingDetailActivity
          || activity instanceof RoseConsumeActivity || activity instanceof BlackListActivity || activity instanceof WithdrawActivity
          || activity instanceof WalletAgreementActivity || activity instanceof WithdrawExplainActivity
          || activity instanceof CupidAgreementActivity || activity instanceof BundlingActivity || activity instanceof EditGroupActivity
          || activity instanceof GroupDetailActivity || activity instanceof InviteFriendListActivity || activity instanceof PlayDetailsActivity
          || activity instanceof CupidExamCenterActivity || activity instanceof PupilAssessActivity || activity instanceof BaseInfoActivity
          || activity instanceof EditSingleInfoActivity || activity instanceof ReportCenterActivity || activity instanceof CupidSearchActivity
          || activity instanceof DetailWebViewActivity || activity instanceof NotificationSettingActivity || activity instanceof BillDetailActivity
          || activity instanceof SettingActivity || activity instanceof AccountSafeActivity || activity instanceof ProductRosesActivity
          || activity instanceof PayMethodsActivity || activity instanceof PayResultActivity || activity instanceof PhoneAuthActivity
          || activity instanceof EditInfoActivity || activity instanceof AuthCenterActivity || activity instanceof SafetyGuideActivity
          || activity instanceof AuditStatusActivity || activity instanceof AutoRenewalManagerActivity
          || activity instanceof VipManagerCenterActivity || activity instanceof MsgBubbleShopActivity || activity instanceof QualificationsActivity
          || activity instanceof LiveGroupMembersActivity) {
         // Activities in neither list keep whatever status bar color they already have.
         StatusBarUtils.applyStatusBarColor(activity, Color.WHITE);
      } else if (activity instanceof TagsInfosActivity || activity instanceof ChatMatchActivity) {
         // TagsInfosActivity and ChatMatchActivity take the theme yellow color from the app
         // resources instead of white.
         StatusBarUtils.applyStatusBarColor(activity, activity.getResources().getColor(R.color.color_theme_yellow));
      }
      AppMethodBeat.o(302071);
   }

   /**
    * Returns silently for an invalid context. The dialog is built non-cancelable, so the user is
    * expected to pick one of its two buttons. Each button press and the dialog's appearance each
    * send one analytics event with the same popup type and position.
    */
   public static void showWechatBindDialog(Context context, String message) {
      AppMethodBeat.i(302073);
      if (!ActivityUtils.isValid(context)) {
         AppMethodBeat.o(302073);
         return;
      }

      final CustomTextHintDialog textHintDialog = new CustomTextHintDialog(context);
      textHintDialog.setTitleText(message)
          .setIsCancelable(false)
          .setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
             @Override
             public void onNegativeClick(CustomTextHintDialog dialog) {
                AppMethodBeat.i(302047);
                /*数据埋点*/
                SensorsTracker tracker = SensorsTracker.INSTANCE;
                tracker.trackEvent("common_popup_click",
                    SensorsModel.Companion.build().common_popup_position("center").common_popup_type("绑定微信弹窗").common_popup_button_content("取消").title(tracker.getCurrentTitle()));
                AppMethodBeat.o(302047);
             }

             @Override
             public void onPositiveClick(CustomTextHintDialog dialog) {
                AppMethodBeat.i(302048);

                // Builds a WeChat SDK authorization request for the user-info scope and hands it
                // to the API that WechatApi returns for this context. Any authorization result
                // arrives outside this method.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                WechatApi.getApi(context).sendReq(req);

                // The toast and the "wxchat_rebind" pref flag are set right after the request is
                // sent, before any authorization result is known.
                ToastUtils.show("正在跳转到微信");
                PrefUtils.putBoolean(context, "wxchat_rebind", true);

                /*数据埋点*/
                SensorsTracker tracker = SensorsTracker.INSTANCE;
                tracker.trackEvent("common_popup_click",
                    SensorsModel.Companion.build().common_popup_position("center").common_popup_type("绑定微信弹窗").common_popup_button_content("确定").title(tracker.getCurrentTitle()));
                AppMethodBeat.o(302048);
             }
          }).show();

      /*数据埋点*/
      SensorsTracker tracker = SensorsTracker.INSTANCE;
      // The exposure event is sent once per call, after show(), and carries the tracker's refer
      // event and current title.
      tracker.trackEvent("common_popup_expose",
          SensorsModel.Companion.build().common_popup_position("center").common_popup_type("绑定微信弹窗").common_popup_expose_refer_event(tracker.getReferEvent()).title(tracker.getCurrentTitle()));
      AppMethodBeat.o(302073);
   }

   /*
    * 请求服务端最新版本信息，有新版本时弹出升级弹窗
    * */
   public static void checkAppUpdate(final Activity activity) {
      AppMethodBeat.i(302049);
      Logger.d("apiCheckUpdate() :", "begin");
      String packageName = ActivityStateUtils.getPackageName(activity);
      String versionCode = AppConfig.getVersionCode(activity);
      String version = AppInfoProvider.getInstance().getVersion();
      String channelId = "1";
      // The request runs asynchronously with the package name, version code, version name and a
      // fixed channel id of "1", so this method returns before any response arrives.
      ApiClient.getApi().getAppVersions(packageName, versionCode, version, channelId).enqueue(new Callback<AppVersions>() {
         @Override
         public void onResponse(Call<AppVersions> call, Response<AppVersions> response) {
            AppMethodBeat.i(302046);
            // The response can arrive after the activity has finished, so validity is checked
            // again here before any dialog or toast is shown.
            if (!ActivityUtils.isValid(activity)) {
               AppMethodBeat.o(302046);
               return;
            }

            AppVersions versions = response.body();
            // There are three outcomes. A successful response with a body opens the manual update
            // dialog. A successful response with an empty body means there is no newer version and
            // shows a toast. An HTTP error shows nothing.
            if (response.isSuccessful() && versions != null) {
               new AppUpdateDialog(UpdateType.MANUAL, activity, versions, true, null).show();
            } else if (response.isSuccessful() && versions == null) {
               ToastUtils.show("当前已是最新版");
            }
            AppMethodBeat.o(302046);
         }

         @Override
         public void onFailure(Call<AppVersions> call, Throwable t) {
         }
      });
      // PatchStub.apply runs right after the request is queued, not after the response. Any
      // Exception it throws is printed and swallowed, so the method still returns normally.
      try {
         PatchStub.apply();
      } catch (Exception e) {
         e.printStackTrace();
      }
      AppMethodBeat.o(302049);
   }

   /**
    * Finds a running DetailWebViewActivity and returns true only when its URL exactly equals the
    * buy-VIP URL in the stored module configuration. With toFinish true, that page is also closed.
    * No running page, an empty URL, a missing configuration or any other URL gives false.
    */
   public static boolean hasBuyVipH5Page(Context context, boolean toFinish) {
      AppMethodBeat.i(302050);
      Logger.d(TAG, "checkBuyVipH5Exist :: toFinish = " + toFinish);
      DetailWebViewActivity activity = PopupGuard.findRunningActivity(DetailWebViewActivity.class);
      if (ActivityUtils.isValid(activity)) {
         String url = activity.getMUrl();
         Logger.d(TAG, "checkBuyVipH5Exist :: H5 activity exist，and url = " + url);
         if (!TextUtils.isEmpty(url)) {
            ModuleConfiguration configuration = PrefUtils.getModuleConfiguration(context);
            Logger.d(TAG, "checkBuyVipH5Exist :: configuration = " + configuration);
            if (configuration != null && url.equals(configuration.getBuyVipH5())) {
               if (toFinish) activity.finish();
               AppMethodBeat.o(302050);
               return true;
            }
         }
      }
      AppMethodBeat.o(302050);
      return false;
   }

   /**
    * Same check as hasBuyVipH5Page, but for CashierWebViewActivity. Here the loaded URL only has
    * to contain the configured cashier URL, so a page URL that adds query parameters after it
    * still matches. An empty configured cashier URL never matches.
    */
   public static boolean hasCashierH5Page(Context context, boolean toFinish) {
      AppMethodBeat.i(302051);
      Logger.d(TAG, "checkCashierH5Exist :: toFinish = " + toFinish);
      CashierWebViewActivity activity = PopupGuard.findRunningActivity(CashierWebViewActivity.class);
      if (ActivityUtils.isValid(activity)) {
         String url = activity.getMUrl();
         Logger.d(TAG, "checkCashierH5Exist :: H5 activity exist，and url = " + url);
         if (!TextUtils.isEmpty(url)) {
            ModuleConfiguration configuration = PrefUtils.getModuleConfiguration(context);
            Logger.d(TAG, "checkCashierH5Exist :: configuration = " + configuration);
            if (configuration != null) {
               String cashierUrl = configuration.getCasherH5();
               if (!TextUtils.isEmpty(cashierUrl) && url.contains(cashierUrl)) {
                  if (toFinish) activity.finish();
                  AppMethodBeat.o(302051);
                  return true;
               }
            }
         }
      }
      AppMethodBeat.o(302051);
      return false;
   }

   /**
    * Returns whether at least day days have passed since the time stored under "real_auth"; when
    * they have, it stores the current time, so the next call starts a new window. With no stored
    * time, the default of 0 makes the first call return true. Example: day = 7 gives 604,800,000
    * ms. A stamp 8 days old returns true and is reset to now, while a stamp 6 days old returns
    * false and is kept.
    */
   public static boolean isRealAuthExpired(Context context, int day) {
      AppMethodBeat.i(302052);
      long currentTime = new Date().getTime();
      long realCertificationTime = PrefUtils.getLongDefault(context, "real_auth", 0L);
      long period = currentTime - realCertificationTime;
      // The 24L literal makes the whole product long, so large day values do not overflow int
      // arithmetic.
      long dayPeriod = day * 24L * 60 * 60 * 1000;
      if (period >= dayPeriod) {
         PrefUtils.putLong(context, "real_auth", currentTime);
      }
      boolean expired = period >= dayPeriod;
      AppMethodBeat.o(302052);
      return expired;
   }

   /**
    * Returns the operator phone from the stored configuration, or a fixed fallback string when no
    * configuration is stored or its phone field is empty.
    */
   public static String getOperatorPhone() {
      AppMethodBeat.i(302054);
      ConfigurationModel model = PrefUtils.getConfigurationModel(PopupGuard.getAppContext());
      if (null != model && !TextUtils.isEmpty(model.getOperator_phone())) {
         String operatorPhone = model.getOperator_phone();
         AppMethodBeat.o(302054);
         return operatorPhone;
      }
      AppMethodBeat.o(302054);
      return "4000000000";
   }

   /**
    * Maps the current API host to an environment name by substring, checked in this order. A host
    * matching none of the three gives "unknow".
    */
   public static String getServerEnv() {
      AppMethodBeat.i(302055);
      if (ServerHost.apiHost.contains("test1-api")) {
         AppMethodBeat.o(302055);
         return "test";
      } else if (ServerHost.apiHost.contains("api-staging")) {
         AppMethodBeat.o(302055);
         return "staging";
      } else if (ServerHost.apiHost.contains("api.service.example")) {
         AppMethodBeat.o(302055);
         return "official";
      }
      AppMethodBeat.o(302055);
      return "unknow";
   }

   /**
    * Returns a new String object with the same characters as value; a null value makes the String
    * constructor throw NullPointerException.
    */
   public static String cloneString(String value) {
      AppMethodBeat.i(302056);
      String copy = new String(value);
      AppMethodBeat.o(302056);
      return copy;
   }

   public static String parseVersionName(String versionName) {
      AppMethodBeat.i(302057);
      // The lookbehind lets the first branch match only right after "daltavia-", so
      // "daltavia-7.8.0-preview2" yields "7.8.0-preview2". Any other input falls to the first run of
      // digits and dots, so "7.8.0" yields "7.8.0".
      Pattern pattern = Pattern.compile("(?<=yidui-)[0-9.]+-preview[0-9]*|[0-9.]+");
      Matcher matcher = pattern.matcher(versionName);
      // Only the first match is used, so "7.8.0 (123)" yields "7.8.0". A name with no digits or
      // dots falls through to the fixed default below.
      if (matcher.find()) {
         String version = !TextUtils.isEmpty(matcher.group()) ? matcher.group() : "7.7.732";
         AppMethodBeat.o(302057);
         return version;
      }
      AppMethodBeat.o(302057);
      return "7.7.732";
   }

   /**
    * Returns true only when the context is valid, the current member is known and has a
    * register_at value, and no more than day days have passed since then; otherwise it returns
    * false. Example: day = 3 allows 259,200,000 ms, so a member who registered 2 days ago gives
    * true and one who registered 4 days ago gives false.
    */
   public static boolean isInRegisterLimitDays(Context context, int day) {
      AppMethodBeat.i(302058);
      BaseMemberBean member = ExtCurrentMember.mine(context);
      boolean inRegisterPeriod = false;
      if (ActivityUtils.isValid(context) && null != member && !TextUtils.isEmpty(member.register_at)) {
         long currentTime = new Date().getTime();
         // register_at holds seconds and is scaled to milliseconds to match Date time. A
         // non-numeric value makes Long.valueOf throw NumberFormatException, which this method
         // does not catch.
         long registerTime = Long.valueOf(member.register_at) * 1000;
         long limitTime = day * 24L * 60 * 60 * 1000;
         Logger.d(TAG, "inRegisterLimitDays :: currentTime = " + currentTime + ", registerTime = " + registerTime
             + ", limitTime = " + limitTime);
         inRegisterPeriod = currentTime - registerTime <= limitTime;
      }
      AppMethodBeat.o(302058);
      return inRegisterPeriod;
   }

   public static boolean isTestEnv() {
      AppMethodBeat.i(302061);
      // Matches any host containing "test" (which includes the "test1-api" hosts named in
      // getServerEnv) or containing "t.api".
      boolean isTestEnv = ServerHost.apiHost.contains("test") || ServerHost.apiHost.contains("t.api");
      AppMethodBeat.o(302061);
      return isTestEnv;
   }

   public static boolean isSubscribeNotificationEnabled(Context context) {
      AppMethodBeat.i(302062);
      // Delegates with the "subscribe" channel id, so this also returns false when notifications
      // are off for the whole app.
      boolean isSubscribeEnabled = isNotificationChannelEnabled(context, "subscribe");
      AppMethodBeat.o(302062);
      return isSubscribeEnabled;
   }

   public static boolean isValidTextLength(String content) {
      AppMethodBeat.i(302064);
      // Accepts lengths 5 through 50 inclusive, counted in UTF-16 chars: 4 chars gives false, 5
      // and 50 give true, and 51 gives false. Null or empty content gives false.
      if (TextUtils.isEmpty(content) || content.length() > 50 || content.length() < 5) {
         AppMethodBeat.o(302064);
         return false;
      }
      AppMethodBeat.o(302064);
      return true;
   }

   public static boolean isNotificationChannelEnabled(Context context, @Nullable String channel) {
      AppMethodBeat.i(302065);
      if (context == null) {
         AppMethodBeat.o(302065);
         return false;
      }

      //系统通知是否被关闭   true => 开启 ；false => 关闭
      if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
         AppMethodBeat.o(302065);
         return false;
      }

      // Notification channels exist only from API 26. There, a named channel must exist and have
      // an importance other than IMPORTANCE_NONE, and an unknown channel id returns false. Below
      // API 26, or with a null or empty channel, the app-wide check above decides and the result
      // is true.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !TextUtils.isEmpty(channel)) {
         NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
         NotificationChannel targetChannel = manager.getNotificationChannel(channel);
         boolean channelEnabled = targetChannel != null && (targetChannel.getImportance() != NotificationManager.IMPORTANCE_NONE);
         AppMethodBeat.o(302065);
         return channelEnabled;
      }
      AppMethodBeat.o(302065);
      return true;
   }

   public static boolean isPreTest1Host() {
      AppMethodBeat.i(302068);
      // Prefers the host saved under "pre_host_mi" when it is non-empty, and otherwise uses the
      // current API host.
      String safeUrl = TextUtils.isEmpty(AppContextProvider.getInstance().getString("pre_host_mi")) ? ServerHost.apiHost : AppContextProvider.getInstance().getString("pre_host_mi");
      boolean preTest1Host = safeUrl.contains("test1");
      AppMethodBeat.o(302068);
      return preTest1Host;
   }

   public static boolean isTestHost() {
      AppMethodBeat.i(302069);
      // Same test as isTestEnv, so the two methods always agree.
      boolean isTestEnv = ServerHost.apiHost.contains("test") || ServerHost.apiHost.contains("t.api");
      AppMethodBeat.o(302069);
      return isTestEnv;
   }

   public static boolean alwaysAllow() {
      return true;
   }

   public static void noop(String appId, String appKey) {
   }
}
