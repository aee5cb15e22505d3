// Stand-in for the Baidu location SDK's device-id class (obfuscated com.baidu.b.h_2), which no registry
// serves: its nested a is the id a source answers with (the app reads none of its members).
package com.baidu.b;

public final class h_2 {
    private h_2() {
    }

    public static final class a {
    }
}
