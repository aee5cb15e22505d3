// Stand-in for the Tingyun APM agent's Activity timing hooks, put in by its build plugin; records nothing.
package com.networkbench.agent.impl.instrumentation;

public final class NBSAppInstrumentation {
    private NBSAppInstrumentation() {}

    public static void activityCreateBeginIns(String name) {}

    public static void activityCreateEndIns() {}

    public static void activityResumeBeginIns(String name) {}

    public static void activityResumeEndIns() {}

    public static void activityStartBeginIns(String name) {}

    public static void activityStartEndIns() {}

    public static void activityRestartBeginIns(String name) {}

    public static void activityRestartEndIns() {}
}
