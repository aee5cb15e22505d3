/*
 * Chooses one OAID source for the device when the class loads, by matching the upper-cased
 * Build.MANUFACTURER, and exposes it through the static init and getOaid methods. Sources come in
 * three shapes. ContentOaidProvider queries a content provider. ServiceOaidProvider binds a
 * service and runs one raw Binder transaction through OaidServiceConnection and OaidServiceProxy.
 * NubiaProvider and ReflectProvider call a provider method or load a class by reflection. init
 * must run first: it stores the application context, asks the chosen provider isAvailable, and
 * only then calls connect, whose result becomes oaidSupported; until both succeed getOaid returns
 * null. Errors are caught everywhere and come back as false or null.
 */
package com.getui.gtc.dim.oaid;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OaidManager {
  /**
   * Volatile so the double-checked locking in getInstance never hands out a partly constructed
   * object; the useful state is all static, so the instance itself carries only marker.
   */
  private static volatile OaidManager instance = null;

  /**
   * Set only by init; while null, getOaid and checkProvider return null or false at once, which is
   * how "not initialised" is detected.
   */
  private static Context appContext = null;
  /**
   * Assigned once by the static initializer below; null when the manufacturer matched no case, in
   * which case init returns immediately and getOaid always yields null.
   */
  private static final OaidProvider provider;
  /**
   * Becomes true only when init found the provider available and its connect call returned true.
   */
  public static boolean oaidSupported = false;
  private OaidMarker marker = null;
  private static boolean providerPresent = false;
  public static ThreadPoolExecutor executor = null;

  public static OaidManager getInstance() {
    AppMethodBeat.i(34785);
    // The first null check avoids taking the lock on every call; the second, under the lock, stops
    // two threads that both saw null from each creating an instance.
    if (instance == null) {
      synchronized (OaidManager.class) {
        if (instance == null) {
          instance = new OaidManager();
        }
      }
    }
    AppMethodBeat.o(34785);
    return instance;
  }

  /**
   * 初始化 OaidManager
   *
   * @param context 传入一个 Context。建议穿入{@link android.app.Application#getApplicationContext} 类实例，内部已切换成 applicationContext
   *
   */
  public static void init(Context context) {
    AppMethodBeat.i(34786);

    // Returning before appContext is stored leaves an unmatched device uninitialised, so getOaid
    // keeps returning null rather than calling a missing provider.
    if (provider == null || context == null) {
      AppMethodBeat.o(34786);
      return;
    }

    // Keeping the application context rather than the caller's avoids holding a shorter-lived
    // context such as an Activity in a static field.
    appContext = context.getApplicationContext();
    providerPresent = checkProvider();

    // connect is attempted only after availability is confirmed; content and reflection providers
    // always return true from connect, while service providers return bindService's result after
    // waiting up to one second for the connection.
    if (providerPresent) {
      oaidSupported = provider.connect(appContext);
    }
    AppMethodBeat.o(34786);
  }

  /**
   * 获取 OAID
   *
   * @return OAID。若不支持，则返回 null
   */
  public static String getOaid() {
    AppMethodBeat.i(34787);
    try {
      // 如果还没有没初始化
      if (appContext == null) {
        AppMethodBeat.o(34787);
        return null;
      }

      // 如果没有适配
      if (provider == null || !oaidSupported) {
        AppMethodBeat.o(34787);
        return null;
      }
      // Each provider keeps its own cache, so repeated calls normally return a stored value
      // instead of querying again.
      String oaid = provider.getOaid(appContext);
      AppMethodBeat.o(34787);
      return oaid;
    } catch (Throwable ignore) {
      AppMethodBeat.o(34787);
      return null;
    }
  }

  /**
   * 检查{@link #provider} 是否可用
   *
   */
  private static boolean checkProvider() {
    // Guards both statics so the call is harmless even before init sets appContext; any exception
    // from the provider's check is reported as unavailable.
    AppMethodBeat.i(34788);
    try {
      if (appContext == null) {
        AppMethodBeat.o(34788);
        return false;
      }
      if (provider == null) {
        AppMethodBeat.o(34788);
        return false;
      }
      boolean available = provider.isAvailable(appContext);
      AppMethodBeat.o(34788);
      return available;
    } catch (Throwable ignore) {
      AppMethodBeat.o(34788);
      return false;
    }
  }

  /**
   * Contract used by OaidManager: isAvailable is checked first, connect next, and getOaid may then
   * be called any number of times.
   */
  public interface OaidProvider {

    boolean isAvailable(Context context);

    String getOaid(Context context);

    boolean connect(Context context);
  }

  public interface OaidMarker {
  }

  /**
   * 使用 ContentProvider 获取 OAID 的 Provider
   *
   */
  public static class ContentOaidProvider implements OaidProvider {
    /**
     * Static, so the result is shared by every ContentOaidProvider subclass; the static
     * initializer creates at most one provider, so in practice it holds that provider's answer.
     */
    public static boolean providerAvailable = false;
    /**
     * Also static; null or empty means the next getOaid call queries the provider again.
     */
    private static String cachedOaid = null;
    private String authority = null;
    private String path = null;
    /**
     * Handed to ContentResolver.query in its selection-arguments position; null in the base class
     * and set by MeizuProvider before each query.
     */
    public String[] projection = null;
    /**
     * Once true, isAvailable returns the stored providerAvailable without asking the
     * PackageManager again.
     */
    public boolean checked = false;

    public ContentOaidProvider(String authority, String path) {
      this.authority = authority;
      this.path = path;
    }

    /**
     * 检查指定的 Uri 是否可用
     *
     */
    public boolean isAvailable(Context context) {
      AppMethodBeat.i(34752);
      if (!checked) {
        if (context == null) {
          AppMethodBeat.o(34752);
          return false;
        }
        try {
          PackageManager pm = context.getPackageManager();
          // resolveContentProvider returns null when no installed package publishes this
          // authority, so a missing provider reads as unavailable.
          providerAvailable = (pm != null && pm.resolveContentProvider(authority, 0) != null);
        } catch (Throwable ignore) {
          providerAvailable = false;
        }
        checked = true;
      }
      AppMethodBeat.o(34752);
      return providerAvailable;
    }

    public String getOaid(Context context) {
      AppMethodBeat.i(34753);
      if (TextUtils.isEmpty(cachedOaid)) {
        Cursor cursor = null;
        Uri uri = Uri.parse("content://" + authority + "/" + path);
        try {
          cursor = context.getContentResolver().query(uri, null, null, projection, null);
          if (cursor != null) {
            // The identifier is read from the first row's "value" column; an empty cursor or
            // absent column makes getString throw, which the catch turns into a null cache.
            cursor.moveToFirst();
            cachedOaid = cursor.getString(cursor.getColumnIndex("value"));
          }
        } catch (Throwable ignore) {
          cachedOaid = null;
        } finally {
          if (cursor != null) {
            cursor.close();
          }
        }
      }
      AppMethodBeat.o(34753);
      return cachedOaid;
    }

    @Override
    public final boolean connect(Context context) {
      // A content provider needs no connection, so this always reports success and oaidSupported
      // then equals availability.
      return true;
    }
  }

  /**
   * 使用 ServiceConnection 获取 OAID 的 Provider
   *
   */
  public static class ServiceOaidProvider implements OaidProvider {
    /**
     * These statics are shared by every ServiceOaidProvider subclass; connectLatch starts at one,
     * so after the first countDown any later await returns at once.
     */
    private static boolean available;
    private static boolean checked;
    private static String cachedOaid = null;
    private static final CountDownLatch connectLatch;

    static {
      AppMethodBeat.i(34748);
      available = false;
      checked = false;
      connectLatch = new CountDownLatch(1);
      AppMethodBeat.o(34748);
    }

    private String packageName = null;
    private String serviceName = null;
    private String action = null;
    private String interfaceName = null;
    private OaidServiceConnection connection = null;

    /**
     * Default hooks return null, and OaidServiceProxy.transact writes nothing for null strings, so
     * subclasses that don't override them send only the interface token.
     */
    public String getKey() {
      return null;
    }

    public String getPackageName(Context context) {
      return null;
    }

    public String getSignatureHash(Context context) {
      return null;
    }

    public ServiceOaidProvider(String packageName, String serviceName, String action, String interfaceName) {
      this.packageName = packageName;
      this.serviceName = serviceName;
      this.action = action;
      this.interfaceName = interfaceName;
    }

    /**
     * 检查指定的服务是否可用
     *
     */
    public boolean isAvailable(Context context) {
      AppMethodBeat.i(34749);
      if (!checked) {
        boolean found = false;
        if (context != null && !TextUtils.isEmpty(packageName)) {
          PackageInfo info;
          try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);

            // On API 28 and later the answer is returned without setting checked, so every call
            // asks the PackageManager again; older releases fall through and cache.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
              // API 28 及以上直接返回，不缓存结果
              boolean hasVersion = info != null && info.getLongVersionCode() >= 1;
              AppMethodBeat.o(34749);
              return hasVersion;
            }
          } catch (Throwable ignore) {
            AppMethodBeat.o(34749);
            return false;
          }
          // Pre-28 devices use the int versionCode; a value above zero counts as installed and is
          // cached below.
          found = info != null && info.versionCode > 0;
        }
        available = found;
        checked = true;
      }
      AppMethodBeat.o(34749);
      return available;
    }

    /**
     * Used as the Binder transaction code in OaidServiceProxy.transact; 1 by default, while
     * CoolpadProvider and AsusProvider return 2.
     */
    public int getTransactionCode() {
      return 1;
    }

    public String getOaid(Context context) {
      AppMethodBeat.i(34750);
      // Requires connect to have created the connection; cachedOaid is static, so a value fetched
      // once is reused by every later call.
      if (TextUtils.isEmpty(cachedOaid) && connection != null) {
        // service is filled in by bindService after its wait; it stays null if onServiceConnected
        // never delivered a binder in time.
        final OaidServiceProxy proxy = connection.service;
        if (proxy != null) {
          try {
            // transact returns an empty string on any failure, which TextUtils.isEmpty treats as
            // not cached, so the next call tries again.
            cachedOaid = proxy.transact(
                    getPackageName(context),
                    getSignatureHash(context),
                    getKey(),
                    getTransactionCode()
            );

            // 取得结果后，释放连接
            if (!TextUtils.isEmpty(cachedOaid) && connection != null) {
              // The binding is released once a non-empty identifier is held; later calls return
              // cachedOaid without touching the proxy.
              context.unbindService(connection);
            }
          } catch (Throwable ignore) {
          }
        }
      }
      AppMethodBeat.o(34750);
      return cachedOaid;
    }

    public boolean connect(Context context) {
      AppMethodBeat.i(34751);
      boolean result = false;
      if (context != null && !TextUtils.isEmpty(packageName)) {
        // The connection object is created once and reused on later connect calls.
        if (connection == null) {
          connection = new OaidServiceConnection(interfaceName, connectLatch);
        }

        Intent intent = new Intent();
        // With no service class name the intent is limited to the package and resolved through the
        // action, which is how HuaweiProvider binds; otherwise an explicit component is used.
        if (TextUtils.isEmpty(serviceName)) {
          intent.setPackage(packageName);
        } else {
          intent.setComponent(new ComponentName(packageName, serviceName));
        }

        if (!TextUtils.isEmpty(action)) {
          intent.setAction(action);
        }
        // Blocks the calling thread for up to one second while waiting for onServiceConnected.
        result = connection.bindService(context, intent);
      }
      AppMethodBeat.o(34751);
      return result;
    }
  }

  /**
   * 支持的设备列表
   *
   */
  static {
    AppMethodBeat.i(34784);
    OaidProvider found = null;
    // Upper-casing makes the match independent of case, for example "Xiaomi" becomes "XIAOMI" and
    // hits the first group of cases.
    final String manufacturer = Build.MANUFACTURER.toUpperCase();

    // Several manufacturer names share one provider; any other value falls to default and leaves
    // provider null.
    switch (manufacturer) {
      case "XIAOMI":
      case "REDMI":
      case "BLACKSHARK":
        found = new ReflectProvider();
        break;
      case "HONOR":
      case "HUA_WEI":
      case "HUAWEI":
        found = new HuaweiProvider();
        break;
      case "VIVO":
      case "IQOO":
        found = new VivoProvider();
        break;
      case "NUBIA":
        found = new NubiaProvider();
        break;
      case "ASUS":
        found = new AsusProvider();
        break;
      case "OPPO":
      case "REALME":
      case "ONEPLUS":
        found = new OppoProvider();
        break;
      case "MEIZU":
        found = new MeizuProvider();
        break;
      case "SAMSUNG":
        found = new SamsungProvider();
        break;
      case "LENOVO":
      case "ZUI":
      case "ZUK":
      case "MOTOLORA":
        found = new ZuiProvider();
        break;
      case "COOLPAD":
        found = new CoolpadProvider();
        break;
      default:
        break;
    }

    provider = found;
    AppMethodBeat.o(34784);
  }

  /**
   * 酷派设备获取 OAID 的 Provider
   *
   */
  public static final class CoolpadProvider extends ServiceOaidProvider {

    /**
     * Binds an explicit component with no action and sends only the interface token, using
     * transaction code 2.
     */
    public CoolpadProvider() {
      super(
              "com.coolpad.deviceidsupport",
              "com.coolpad.deviceidsupport.DeviceIdService",
              null,
              "com.coolpad.deviceidsupport.IDeviceIdManager");
    }

    public boolean isAvailable(Context context) {
      AppMethodBeat.i(34761);
      boolean result = super.isAvailable(context);
      AppMethodBeat.o(34761);
      return result;
    }

    public int getTransactionCode() {
      return 2;
    }

    public String getOaid(Context context) {
      AppMethodBeat.i(34762);
      String result = super.getOaid(context);
      AppMethodBeat.o(34762);
      return result;
    }

    public boolean connect(Context context) {
      AppMethodBeat.i(34763);
      boolean result = super.connect(context);
      AppMethodBeat.o(34763);
      return result;
    }
  }

  /**
   * OPPO 设备获取 OAID 的 Provider
   *
   */
  public static final class OppoProvider extends ServiceOaidProvider {

    public OppoProvider() {
      // Binds an explicit component with an action, and is the one provider that fills in all
      // three strings sent by transact.
      super(
              "com.heytap.openid",
              "com.heytap.openid.IdentifyService",
              "action.com.heytap.openid.OPEN_ID_SERVICE",
              "com.heytap.openid.IOpenID");
    }

    /**
     * Written as the third string of the transaction, after the package name and signature hash.
     */
    public String getKey() {
      return "OUID";
    }

    /**
     * Separate from the superclass's private packageName, which still holds the service package
     * used for binding; this one caches the calling app's own package.
     */
    private String packageName = null;

    public boolean isAvailable(Context context) {
      AppMethodBeat.i(34771);
      boolean result = super.isAvailable(context);
      AppMethodBeat.o(34771);
      return result;
    }

    public String getOaid(Context context) {
      AppMethodBeat.i(34772);
      String result = super.getOaid(context);
      AppMethodBeat.o(34772);
      return result;
    }

    public boolean connect(Context context) {
      AppMethodBeat.i(34773);
      boolean result = super.connect(context);
      AppMethodBeat.o(34773);
      return result;
    }

    /**
     * Returns the caller's package, fetched once from the context and then reused; it is the first
     * string written into the transaction.
     */
    public String getPackageName(Context context) {
      AppMethodBeat.i(34774);
      if (TextUtils.isEmpty(packageName)) {
        packageName = context.getPackageName();
      }
      AppMethodBeat.o(34774);
      return packageName;
    }

    private String signatureHash = null;

    @SuppressLint("PackageManagerGetSignatures")
    public String getSignatureHash(Context context) {
      AppMethodBeat.i(34775);
      if (TextUtils.isEmpty(signatureHash)) {
        try {
          PackageInfo packageInfo = context
                  .getPackageManager()
                  .getPackageInfo(getPackageName(context), PackageManager.GET_SIGNATURES);
          Signature[] signatures = packageInfo.signatures;
          if (signatures != null && signatures.length > 0) {
            byte[] rawCert = signatures[0].toByteArray();
            byte[] sha1 = MessageDigest.getInstance("SHA1").digest(rawCert);
            StringBuilder hexString = new StringBuilder();
            for (byte b : sha1) {
              // OR-ing 0x100 forces three hex digits so substring(1, 3) keeps exactly two, for
              // example byte 0x0A gives "10a" then "0a", and byte -1 gives 0x1ff then "ff"; twenty
              // digest bytes yield forty characters.
              String st = Integer.toHexString(b & 0xFF | 0x100).substring(1, 3);
              hexString.append(st);
            }
            signatureHash = hexString.toString();
          }
        } catch (Throwable ignore) {
        }
      }
      AppMethodBeat.o(34775);
      return signatureHash;
    }
  }

  /**
   * Samsung 设备获取 OAID 的 Provider
   *
   */
  public static final class SamsungProvider extends ServiceOaidProvider {

    /**
     * Binds an explicit component with no action, sending only the interface token with the
     * default code 1.
     */
    public SamsungProvider() {
      super(
              "com.samsung.android.deviceidservice",
              "com.samsung.android.deviceidservice.DeviceIdService",
              null,
              "com.samsung.android.deviceidservice.IDeviceIdService");
    }

    public boolean isAvailable(Context context) {
      AppMethodBeat.i(34776);
      boolean result = super.isAvailable(context);
      AppMethodBeat.o(34776);
      return result;
    }

    public String getOaid(Context context) {
      AppMethodBeat.i(34777);
      String result = super.getOaid(context);
      AppMethodBeat.o(34777);
      return result;
    }

    public boolean connect(Context context) {
      AppMethodBeat.i(34778);
      boolean result = super.connect(context);
      AppMethodBeat.o(34778);
      return result;
    }
  }

  /**
   * MEIZU 设备获取 OAID 的 Provider
   *
   */
  public static final class MeizuProvider extends ContentOaidProvider {

    public MeizuProvider() {
      super("com.meizu.flyme.openidsdk", "");
    }

    public boolean isAvailable(Context context) {
      AppMethodBeat.i(34767);
      // When the authority cannot be resolved, availability is asked of the provider itself: a
      // query with argument "support" whose "value" column reads "0" when supported.
      if (!super.isAvailable(context)) {
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        try {
          Cursor cursor = context.getContentResolver().query(
                  uri,
                  null,
                  null,
                  new String[]{"support"},
                  null);
          // A null cursor or an empty value returns false without changing providerAvailable,
          // while a missing column records it as unavailable.
          if (cursor == null) {
            AppMethodBeat.o(34767);
            return false;
          }
          cursor.moveToFirst();
          int columnIndex = cursor.getColumnIndex("value");
          if (columnIndex < 0) {
            // 未知
            providerAvailable = false;
          } else {
            String value = cursor.getString(columnIndex);
            if (!TextUtils.isEmpty(value)) {
              // 0为支持
              // 不为0为不支持
              providerAvailable = "0".equals(value);
            } else {
              AppMethodBeat.o(34767);
              return false;
            }
          }
        } catch (Throwable ignore) {
          providerAvailable = false;
          AppMethodBeat.o(34767);
          return false;
        }
      } else {
        // A resolvable authority is taken as supported without the extra query.
        providerAvailable = true;
      }
      checked = true;
      AppMethodBeat.o(34767);
      return providerAvailable;
    }

    public String getOaid(Context context) {
      AppMethodBeat.i(34768);
      // Set before delegating so the inherited query carries the argument "oaid" in place of the
      // null default.
      projection = new String[]{ "oaid" };
      String result = super.getOaid(context);
      AppMethodBeat.o(34768);
      return result;
    }
  }

  /**
   * Huawei 设备获取 OAID 的 Provider
   *
   */
  public static final class HuaweiProvider extends ServiceOaidProvider {

    public HuaweiProvider() {
      // The null service name makes connect bind by package and action rather than by explicit
      // component.
      super(
              "com.huawei.hwid",
              null,
              "com.uodis.opendevice.OPENIDS_SERVICE",
              "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
    }

    public boolean isAvailable(Context context) {
      AppMethodBeat.i(34764);
      boolean result = super.isAvailable(context);
      AppMethodBeat.o(34764);
      return result;
    }

    public String getOaid(Context context) {
      AppMethodBeat.i(34765);
      String result = super.getOaid(context);
      AppMethodBeat.o(34765);
      return result;
    }

    public boolean connect(Context context) {
      AppMethodBeat.i(34766);
      boolean result = super.connect(context);
      AppMethodBeat.o(34766);
      return result;
    }
  }

  /**
   * Vivo 设备获取 OAID 的 Provider
   *
   */
  public static final class VivoProvider extends ContentOaidProvider {

    public VivoProvider() {
      // Relies entirely on the inherited content-provider lookup and reading of the "value"
      // column.
      super("com.vivo.vms.IdProvider", "IdentifierId/OAID");
    }
  }

  public static final class AsusProvider extends ServiceOaidProvider {

    public AsusProvider() {
      // Binds an explicit component with an action and uses transaction code 2.
      super(
              "com.asus.msa.SupplementaryDID",
              "com.asus.msa.SupplementaryDID.SupplementaryDIDService",
              "com.asus.msa.action.ACCESS_DID",
              "com.asus.msa.SupplementaryDID.IDidAidlInterface");
    }

    public boolean isAvailable(Context context) {
      AppMethodBeat.i(34758);
      boolean result = super.isAvailable(context);
      AppMethodBeat.o(34758);
      return result;
    }

    public int getTransactionCode() {
      return 2;
    }

    public String getOaid(Context context) {
      AppMethodBeat.i(34759);
      String result = super.getOaid(context);
      AppMethodBeat.o(34759);
      return result;
    }

    public boolean connect(Context context) {
      AppMethodBeat.i(34760);
      boolean result = super.connect(context);
      AppMethodBeat.o(34760);
      return result;
    }
  }

  public static final class NubiaProvider implements OaidProvider {

    /**
     * Per-instance cache of the authority check; queried turns true after the first successful
     * lookup attempt.
     */
    private boolean providerFound = false;
    private boolean queried = false;
    private String oaid = null;

    /**
     * Private, so only the enclosing class's static initializer creates it.
     */
    private NubiaProvider() {
    }

    @Override
    public final boolean isAvailable(Context context) {
      AppMethodBeat.i(34769);
      if (!queried) {
        if (context == null) {
          AppMethodBeat.o(34769);
          return false;
        }

        try {
          PackageManager pm = context.getPackageManager();
          providerFound = pm != null && pm.resolveContentProvider("cn.nubia.identity", 0) != null;
        } catch (Throwable ignore) {
          providerFound = false;
        }
        queried = true;
      }
      AppMethodBeat.o(34769);
      return providerFound;
    }

    @Override
    public final String getOaid(Context context) {
      AppMethodBeat.i(34770);
      Bundle bundle = null;
      try {
        if (TextUtils.isEmpty(oaid)) {
          final Uri uri = Uri.parse("content://cn.nubia.identity/identity");

          // From API 17 the call goes through a ContentProviderClient that is released right
          // after; older releases use ContentResolver.call directly.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            if (client != null) {
              bundle = client.call("getOAID", null, null);

              try {
                // On API 24 and later the client is closed through a reflective close(); earlier
                // releases use release(), and a failure here does not discard the bundle already
                // received.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  final Class<?> clzContentProviderClient = Class.forName("android.content.ContentProviderClient");
                  final Method methodClose = clzContentProviderClient.getMethod("close");
                  methodClose.invoke(client);
                } else {
                  client.release();
                }
              } catch (Throwable ignore) {
              }
            }
          } else {
            bundle = context.getContentResolver().call(uri, "getOAID", null, null);
          }
          if (bundle != null) {
            // A code of 0 marks success; the default of -1 makes a bundle without "code" count as
            // failure, leaving oaid unset so the next call retries.
            if (bundle.getInt("code", -1) == 0) {
              oaid = bundle.getString("id");
            }
          }
        }
        String result = oaid;
        AppMethodBeat.o(34770);
        return result;
      } catch (Throwable ignore) {
        oaid = null;
      }
      AppMethodBeat.o(34770);
      return oaid;
    }

    @Override
    public final boolean connect(Context context) {
      return true;
    }
  }

  public static final class ZuiProvider extends ServiceOaidProvider {

    public ZuiProvider() {
      // Binds an explicit component with no action, sending only the interface token with code 1.
      super(
              "com.zui.deviceidservice",
              "com.zui.deviceidservice.DeviceidService",
              null,
              "com.zui.deviceidservice.IDeviceidInterface");
    }

    public boolean isAvailable(Context context) {
      AppMethodBeat.i(34781);
      boolean result = super.isAvailable(context);
      AppMethodBeat.o(34781);
      return result;
    }

    public String getOaid(Context context) {
      AppMethodBeat.i(34782);
      String result = super.getOaid(context);
      AppMethodBeat.o(34782);
      return result;
    }

    public boolean connect(Context context) {
      AppMethodBeat.i(34783);
      boolean result = super.connect(context);
      AppMethodBeat.o(34783);
      return result;
    }
  }

  public static final class ReflectProvider implements OaidProvider {

    /**
     * Static cache; null or empty sends the next getOaid call back through reflection.
     */
    private static String cachedOaid = null;
    private Class providerClass = null;

    @SuppressLint("PrivateApi")
    @Override
    public final boolean isAvailable(Context context) {
      AppMethodBeat.i(34779);
      try {
        // Loading the class both tests availability and stores it for getOaid, so getOaid only
        // works after isAvailable has succeeded; otherwise the null class throws and the catch
        // yields null.
        providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
        AppMethodBeat.o(34779);
        return true;
      } catch (Throwable ignore) {
        AppMethodBeat.o(34779);
        return false;
      }
    }

    @Override
    public final String getOaid(Context context) {
      AppMethodBeat.i(34780);
      if (TextUtils.isEmpty(cachedOaid)) {
        try {
          // Needs a public no-argument constructor; the result of getOAID(Context) is turned into
          // a string with String.valueOf.
          final Object idProviderImpl = providerClass.newInstance();
          final Method getOAID = providerClass.getMethod("getOAID", Context.class);
          // A null return leaves cachedOaid null so the next call asks again.
          final Object value = getOAID.invoke(idProviderImpl, context);
          cachedOaid = value == null ? null : String.valueOf(value);
        } catch (Throwable ignore) {
          cachedOaid = null;
        }
      }
      AppMethodBeat.o(34780);
      return cachedOaid;
    }

    @Override
    public final boolean connect(Context context) {
      return true;
    }
  }

  /**
   * Turns the asynchronous bind callback into a synchronous call: bindService waits on the latch,
   * and onServiceConnected stores the binder and counts the latch down.
   */
  public static final class OaidServiceConnection implements ServiceConnection {

    public OaidServiceProxy service;
    private IBinder binder;
    private String interfaceName;
    private CountDownLatch latch;

    public OaidServiceConnection(String interfaceName, CountDownLatch latch) {
      this.interfaceName = interfaceName;
      this.latch = latch;
    }

    public final boolean bindService(Context context, Intent intent) {
      AppMethodBeat.i(34756);
      if (context == null) {
        AppMethodBeat.o(34756);
        return false;
      }

      // An existing proxy means the service is already bound, so no second bind is made.
      if (this.service != null) {
        AppMethodBeat.o(34756);
        return true;
      }

      boolean result = false;

      try {
        // BIND_AUTO_CREATE starts the service if it is not running; the return value only says
        // whether the bind request was accepted.
        result = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        // Waits at most one second; after a timeout binder may still be null, asInterface then
        // returns null, and the method can still return true with no usable service.
        latch.await(1, TimeUnit.SECONDS);
        service = OaidServiceProxy.asInterface(binder, interfaceName);
      } catch (Throwable ignore) {
        AppMethodBeat.o(34756);
        return false;
      }
      AppMethodBeat.o(34756);
      return result;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
      AppMethodBeat.i(34757);
      try {
        // The binder is stored before countDown, so the thread returning from await sees it.
        this.binder = service;
        latch.countDown();
      } catch (Throwable ignore) {
      }
      AppMethodBeat.o(34757);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
      // Clearing the proxy lets the next bindService call bind again instead of returning early.
      this.service = null;
      this.binder = null;
    }
  }

  /**
   * Hand-written Binder client: it writes the interface token and optional strings into a Parcel,
   * sends one transaction, and reads a single string reply.
   */
  public static final class OaidServiceProxy implements IInterface {

    private IBinder remote;
    private String descriptor;

    public static OaidServiceProxy asInterface(IBinder binder, String interfaceName) {
      AppMethodBeat.i(34754);

      if (binder == null) {
        AppMethodBeat.o(34754);
        return null;
      }

      // If the service runs in the same process the binder yields its local object; that is reused
      // only when it is already an OaidServiceProxy, otherwise the remote binder is wrapped.
      IInterface localInterface = binder.queryLocalInterface(interfaceName);

      if (localInterface instanceof OaidServiceProxy) {
        AppMethodBeat.o(34754);
        return (OaidServiceProxy) localInterface;
      }

      AppMethodBeat.o(34754);
      return new OaidServiceProxy(binder, interfaceName);
    }

    private OaidServiceProxy(IBinder binder, String descriptor) {
      this.remote = binder;
      this.descriptor = descriptor;
    }

    public final String transact(String packageName, String signatureHash, String key, int code) {
      AppMethodBeat.i(34755);
      final Parcel data = Parcel.obtain();
      final Parcel reply = Parcel.obtain();
      String result = "";
      try {
        // The token must match the descriptor the service checks, which is why the interface name
        // given to connect is passed through here.
        data.writeInterfaceToken(descriptor);

        // Empty strings are skipped, so the layout varies: default providers send only the token,
        // while OppoProvider sends token, package, hash and key in that order.
        if (!TextUtils.isEmpty(packageName)) {
          data.writeString(packageName);
        }

        if (!TextUtils.isEmpty(signatureHash)) {
          data.writeString(signatureHash);
        }

        if (!TextUtils.isEmpty(key)) {
          data.writeString(key);
        }

        // Flags 0 make a two-way call that waits for the reply; the code picks the remote method,
        // 1 or 2 depending on the provider.
        remote.transact(code, data, reply, 0);
        // readException rethrows an exception reported by the service; it and any other failure
        // end in an empty string rather than null.
        reply.readException();
        result = reply.readString();
      } catch (Throwable ignore) {
        result = "";
      } finally {
        try {
          // Both parcels go back to the pool whatever happened, and a failure while recycling is
          // ignored.
          data.recycle();
          reply.recycle();
        } catch (Exception ignoreRecycle) {
        }
      }
      AppMethodBeat.o(34755);
      return result;
    }

    @Override
    public IBinder asBinder() {
      return remote;
    }
  }
}
