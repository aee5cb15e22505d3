// Stand-in for Tencent Matrix's method tracer, whose build plugin put these calls into every method; records nothing.
package com.tencent.matrix.trace.core;

public final class AppMethodBeat {
    private AppMethodBeat() {}

    public static void i(int methodId) {}

    public static void o(int methodId) {}

    public static void at(Object activity, boolean isFocus) {}
}
