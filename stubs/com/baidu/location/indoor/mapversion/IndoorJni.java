// Stand-in for the Baidu location SDK's indoor native bridge (com.baidu.location.indoor.mapversion.IndoorJni),
// which no registry serves: a is true once the SDK's native library loaded (never under the JVM); the
// particle-filter entry points are native.
package com.baidu.location.indoor.mapversion;

public class IndoorJni {
    public static boolean a;

    static {
        try {
            System.loadLibrary("indoor");
            a = true;
        } catch (Throwable t) {
            a = false;
        }
    }

    public static native void initPf();

    public static native void resetPf();

    public static native void setPfRdnt(String mapKey, short[][] floorSearchMap, double x0, double y0, int width, int height,
                                        double r0, double n0, double gridSize);

    public static native void setPfGeoMap(double[][] geoMap, String mapKey, int width, int height);

    public static native double[] setPfBle(double x, double y, double r, double conf, String floor, String mac, long time,
                                           int indoorState);

    public static native double[] setPfDr(double relativeDirection, double absoluteDirection, String gpsInfos, long time);

    public static native double[] setPfWf(double x, double y, double r, long time);
}
