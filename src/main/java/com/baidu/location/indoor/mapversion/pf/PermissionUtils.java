/*
 * Wraps native IndoorJni calls for map loading, locating and filter setup. Each entry point first
 * checks isSupported and returns early (false, null or nothing) when it fails. Every native call
 * runs while holding one static lock. Native exceptions are printed and never rethrown, so callers
 * get default values instead. The locate methods return twelve-slot arrays that start as all -1.0.
 * When slot 0 comes back as 0.0, slots 1 and 2 are mapped through the current map's c and d.
 */
package com.baidu.location.indoor.mapversion.pf;

import android.os.Build;

import com.baidu.location.BDLocation;
import com.baidu.location.indoor.f_2;
import com.baidu.location.indoor.m_2;
import com.baidu.location.indoor.mapversion.IndoorJni;
import com.baidu.location.indoor.mapversion.b.a;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PermissionUtils {
	/**
	 * Only synchronized methods share the class monitor, but init, reset and locateBle are not
	 * synchronized, so this lock is what keeps them from overlapping other native calls.
	 */
	private static Lock mutex;

	static {
		AppMethodBeat.i(24926);
		mutex = new ReentrantLock();
		AppMethodBeat.o(24926);
	}

	public PermissionUtils() {
	}

	public static boolean isSupported() {
		// The check passes on API level 20 and above, and only when IndoorJni.a is true; on API 19
		// every method takes its early-return path.
		return IndoorJni.a && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
	}

	/**
	 * Returns true once both native calls have been attempted, even if they threw. Returns false
	 * when unsupported, when no data exists for mapKey, or when there is no current map.
	 */
	public static synchronized boolean loadMap(String mapKey) {
		AppMethodBeat.i(24928);
		if (!isSupported()) {
			AppMethodBeat.o(24928);
			return false;
		} else {
			a.d mapData = a.a().b(mapKey);
			double[][] geoMap = a.a().c(mapKey);
			if (mapData == null) {
				AppMethodBeat.o(24928);
				return false;
			} else {
				mapData.a("gcj02");
				short[][] floorSearchMap = mapData.h;
				double x0 = mapData.a().a;
				double y0 = mapData.a().b;
				a.d currentMap = com.baidu.location.indoor.mapversion.b.a.a().c();
				if (currentMap == null) {
					AppMethodBeat.o(24928);
					return false;
				} else {
					double r0 = currentMap.a(-mapData.a().d);
					double n0 = currentMap.b(-mapData.a().f);
					mutex.lock();

					try {
						// Both native calls share one lock hold so no other call lands between
						// them; if the first throws, the second is skipped.
						IndoorJni.setPfRdnt(mapKey, floorSearchMap, x0, y0, (int)mapData.g.g, (int)mapData.g.h, r0, n0, mapData.c);
						IndoorJni.setPfGeoMap(geoMap, mapKey, (int)mapData.g.g, (int)mapData.g.h);
					} catch (Throwable e) {
						e.printStackTrace();
					} finally {
						mutex.unlock();
					}

					AppMethodBeat.o(24928);
					return true;
				}
			}
		}
	}

	private static double[] locateBle(double x, double y, double r, double conf, String floor, String mac, long time, int indoor_state) {
		AppMethodBeat.i(24927);
		// Returned unchanged when unsupported or when the native call throws.
		double[] result = new double[]{-1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D};
		if (!isSupported()) {
			AppMethodBeat.o(24927);
			return result;
		} else {
			// A null or empty floor becomes the literal "unknow" before reaching native code.
			if (floor == null || "".equals(floor)) {
				floor = "unknow";
			}

			mutex.lock();

			try {
				result = IndoorJni.setPfBle(x, y, r, conf, floor, mac, time, indoor_state);
			} catch (Throwable e) {
				e.printStackTrace();
			} finally {
				mutex.unlock();
			}

			AppMethodBeat.o(24927);
			return result;
		}
	}

	/**
	 * Returns null when unsupported, and the all -1.0 array when there is no current map.
	 */
	public static synchronized double[] locateDr(String mapKey, double distance, double relativeDirection, double absoluteDirection, String gpsInfos) {
		AppMethodBeat.i(24929);
		if (!isSupported()) {
			AppMethodBeat.o(24929);
			return null;
		} else {
			a.d currentMap = com.baidu.location.indoor.mapversion.b.a.a().c();
			double[] result = new double[]{-1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D};
			if (currentMap != null) {
				mutex.lock();

				try {
					result = IndoorJni.setPfDr(relativeDirection, absoluteDirection, gpsInfos, System.currentTimeMillis());
				} catch (Throwable e) {
					e.printStackTrace();
				} finally {
					mutex.unlock();
				}

				// a zero status means [1] and [2] hold a position to convert back
				if (result[0] == 0.0D) {
					double mx = currentMap.c(result[1]);
					double my = currentMap.d(result[2]);
					result[1] = mx;
					result[2] = my;
				}
			}

			AppMethodBeat.o(24929);
			return result;
		}
	}

	/**
	 * loc is dereferenced whenever a current map exists, so a null loc throws there.
	 */
	public static synchronized double[] locateWf(boolean wifi, BDLocation loc) {
		AppMethodBeat.i(24930);
		if (!isSupported()) {
			AppMethodBeat.o(24930);
			return null;
		} else {
			a.d currentMap = com.baidu.location.indoor.mapversion.b.a.a().c();
			double[] result = new double[]{-1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D, -1.0D};
			if (currentMap != null) {
				double mc_x = currentMap.a(loc.getLongitude());
				double mc_y = currentMap.b(loc.getLatitude());
				if (wifi) {
					String floor = m_2.b(2);
					if (floor != null && !"".equals(floor)) {
						// Keeps the text before the first underscore. For example, "f3_b" becomes
						// "f3" and then "F3" below. "_b" yields "", which the next check turns
						// into "unknow".
						floor = floor.split("_")[0];
					}

					if (floor == null || "".equals(floor)) {
						floor = "unknow";
					}

					String mac = f_2.a().d();
					if (mac == null || "".equals(mac)) {
						mac = "unknow";
					}

					// The "unknow" placeholder is left lowercase; every other floor is uppercased.
					floor = "unknow".equals(floor) ? floor : floor.toUpperCase();
					int id_type = m_2.a(2);
					// This branch takes no lock here because locateBle locks the mutex itself.
					result = locateBle(mc_x, mc_y, loc.getRadius(), loc.getAcc(), floor, mac, System.currentTimeMillis(), id_type);
				} else {
					mutex.lock();

					try {
						// The third argument is a fixed 8.0, not loc's radius.
						result = IndoorJni.setPfWf(mc_x, mc_y, 8.0D, System.currentTimeMillis());
					} catch (Throwable e) {
						e.printStackTrace();
					} finally {
						mutex.unlock();
					}
				}

				// a zero status means [1] and [2] hold a position to convert back
				if (result[0] == 0.0D) {
					double mx = currentMap.c(result[1]);
					double my = currentMap.d(result[2]);
					result[1] = mx;
					result[2] = my;
				}
			}

			AppMethodBeat.o(24930);
			return result;
		}
	}

	/**
	 * Does nothing when unsupported; a native failure is printed and init returns normally.
	 */
	public static void init() {
		AppMethodBeat.i(24931);
		if (!isSupported()) {
			AppMethodBeat.o(24931);
		} else {
			mutex.lock();

			try {
				IndoorJni.initPf();
			} catch (Throwable e) {
				e.printStackTrace();
			} finally {
				mutex.unlock();
			}

			AppMethodBeat.o(24931);
		}
	}

	/**
	 * Same guard and error handling as init, calling the native reset instead.
	 */
	public static void reset() {
		AppMethodBeat.i(24932);
		if (!isSupported()) {
			AppMethodBeat.o(24932);
		} else {
			mutex.lock();

			try {
				IndoorJni.resetPf();
			} catch (Throwable e) {
				e.printStackTrace();
			} finally {
				mutex.unlock();
			}

			AppMethodBeat.o(24932);
		}
	}
}
