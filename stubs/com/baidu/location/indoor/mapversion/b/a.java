// Stand-in for the Baidu location SDK's indoor map store (obfuscated com.baidu.location.indoor.mapversion.b.a),
// which no registry serves: the loaded floor maps by key, the one in use (c()), and each map's projection
// between degrees and its grid in metres.
package com.baidu.location.indoor.mapversion.b;

import java.util.HashMap;
import java.util.Map;

public class a {
    private static final a instance = new a();
    private final Map<String, d> maps = new HashMap<>();
    private final Map<String, double[][]> geoMaps = new HashMap<>();
    private d current;

    public static a a() {
        return instance;
    }

    public synchronized void a(String key, d map, double[][] geoMap) {
        maps.put(key, map);
        geoMaps.put(key, geoMap);
        current = map;
    }

    public synchronized d b(String key) {
        return maps.get(key);
    }

    public synchronized double[][] c(String key) {
        return geoMaps.get(key);
    }

    public synchronized d c() {
        return current;
    }

    /** A map's origin (a, b in its grid) and its lower-left corner (d longitude, f latitude). */
    public static class b {
        public double a;
        public double b;
        public double d;
        public double f;
    }

    /** The grid's size in cells. */
    public static class c {
        public double g;
        public double h;
    }

    /** One floor map: its search grid h, cell size c (m), size g, origin, and its coordinate type. */
    public static class d {
        private static final double METRES_PER_DEGREE = 111319.49;
        public short[][] h;
        public double c;
        public c g = new c();
        private final b origin = new b();
        private String coordType = "bd09ll";

        public b a() {
            return origin;
        }

        public void a(String coordType) {
            this.coordType = coordType;
        }

        /** Longitude to grid x (metres east of the map's corner). */
        public double a(double longitude) {
            return (longitude - origin.d) * METRES_PER_DEGREE * Math.cos(Math.toRadians(origin.f));
        }

        /** Latitude to grid y (metres north of the map's corner). */
        public double b(double latitude) {
            return (latitude - origin.f) * METRES_PER_DEGREE;
        }

        /** Grid x back to longitude. */
        public double c(double x) {
            return x / (METRES_PER_DEGREE * Math.cos(Math.toRadians(origin.f))) + origin.d;
        }

        /** Grid y back to latitude. */
        public double d(double y) {
            return y / METRES_PER_DEGREE + origin.f;
        }
    }
}
