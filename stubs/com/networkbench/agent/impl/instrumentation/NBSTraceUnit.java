// Stand-in for the Tingyun APM agent's trace record, held in the _nbs_trace fields its plugin added.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {}
