// Stand-in for the Tingyun APM agent's URLConnection wrapper, put in by its build plugin: hands the connection back as it is.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public final class NBSInstrumentation {
    private NBSInstrumentation() {}

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
