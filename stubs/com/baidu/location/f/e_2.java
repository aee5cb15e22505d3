// Stand-in for the Baidu location SDK's GPS manager (obfuscated com.baidu.location.f.e_2), which no registry
// serves: k() tells whether a GPS fix newer than 3 s is at hand (then a network request is not needed).
package com.baidu.location.f;

public class e_2 {
    private static e_2 instance;
    private long lastFixTime;

    public static synchronized e_2 a() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** Called when the GPS provider delivers a fix. */
    public void a(long fixTime) {
        lastFixTime = fixTime;
    }

    public boolean k() {
        return lastFixTime > 0 && System.currentTimeMillis() - lastFixTime < 3000;
    }
}
