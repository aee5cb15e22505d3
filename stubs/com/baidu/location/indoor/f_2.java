// Stand-in for the Baidu location SDK's bluetooth beacon scanner (obfuscated com.baidu.location.indoor.f_2),
// which no registry serves: d() is the address of the nearest beacon last seen (null before any).
package com.baidu.location.indoor;

public class f_2 {
    private static final f_2 instance = new f_2();
    private String nearestMac;
    private int nearestRssi = Integer.MIN_VALUE;

    public static f_2 a() {
        return instance;
    }

    /** A beacon seen with its signal strength; the strongest one is kept. */
    public synchronized void a(String mac, int rssi) {
        if (nearestMac == null || rssi > nearestRssi) {
            nearestMac = mac;
            nearestRssi = rssi;
        }
    }

    public synchronized String d() {
        return nearestMac;
    }
}
