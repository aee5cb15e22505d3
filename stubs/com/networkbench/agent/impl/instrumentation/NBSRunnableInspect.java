// Stand-in for the Tingyun APM agent's Runnable timing hook, put in by its build plugin; records nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {
    public void preRunMethod() {}

    public void sufRunMethod() {}
}
