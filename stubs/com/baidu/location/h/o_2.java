// Stand-in for the Baidu location SDK's settings holder (obfuscated com.baidu.location.h.o_2), which no
// registry serves: the auto-notify request interval W (ms; 0 = off, the client's option sets it) and the
// shortest gap X (ms) between two location requests.
package com.baidu.location.h;

public class o_2 {
    public static long W = 0;
    public static long X = 3000;
}
