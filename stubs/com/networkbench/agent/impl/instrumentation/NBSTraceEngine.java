// Stand-in for the Tingyun APM agent's trace engine, called by its build plugin's inserted code; records nothing.
package com.networkbench.agent.impl.instrumentation;

public final class NBSTraceEngine {
    private NBSTraceEngine() {}

    public static void startTracing(String name) {}

    public static void startTracingInFragment(String name) {}
}
