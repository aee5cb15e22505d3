/*
 * Runs as a scheduled task that, when both x.h(owner) and x.b(owner) are non-null, hands
 * x.b(owner) a new BDLocation built from x.e(owner) with x.h(owner)'s coordinates. It then reposts
 * x.f(owner) with delay x.d(owner), so the cycle repeats.
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

@NBSInstrumented
public class LocationUpdateTask implements Runnable {
	public transient NBSRunnableInspect nbsHandler ;  public final x owner;

	public LocationUpdateTask(x owner) {
		nbsHandler = new NBSRunnableInspect() ;this.owner = owner;
	}

	@Override
	public void run() {
if(nbsHandler != null){nbsHandler.preRunMethod();}
 AppMethodBeat.i(25058);
		BDLocation u_wipeLoc;
		// Both values must be non-null; otherwise nothing is delivered, but the repost below still
		// happens.
		if(x.h(this.owner) != null && x.b(this.owner) != null) {
			u_wipeLoc = new BDLocation(x.e(this.owner));
			u_wipeLoc.setLatitude(x.h(this.owner).getLatitude());
			u_wipeLoc.setLongitude(x.h(this.owner).getLongitude());
			x.b(this.owner).a(u_wipeLoc);
		}

		// schedules the next update
		x.g(this.owner).postDelayed(x.f(this.owner), x.d(this.owner));
		AppMethodBeat.o(25058);
if(nbsHandler != null){nbsHandler.sufRunMethod();}
 }
}
