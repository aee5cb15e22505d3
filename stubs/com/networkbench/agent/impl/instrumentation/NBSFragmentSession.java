// Stand-in for the Tingyun APM agent's Fragment timing hooks, put in by its build plugin; records nothing.
package com.networkbench.agent.impl.instrumentation;

public final class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    private NBSFragmentSession() {}

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public void fragmentSessionStarted(String name, String declaredName, Object fragment) {}

    public void fragmentSessionPause(String name, Object fragment) {}

    public static void fragmentOnCreateEnd(String name) {}

    public static void fragmentOnCreateViewBegin(String name, String method, Object fragment) {}

    public static void fragmentOnCreateViewEnd(String name, String method) {}

    public static void fragmentStartEnd(String name, String method) {}

    public static void fragmentSessionResumeBegin(String name, String method) {}

    public static void fragmentSessionResumeEnd(String name, String method) {}

    public static void setUserVisibleHint(boolean visible, String name) {}
}
