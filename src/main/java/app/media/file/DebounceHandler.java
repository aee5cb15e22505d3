/*
 * Rate-limits Runnables posted to this handler's Looper, keyed by Runnable instance. debounce runs
 * a task once, after the delay, and drops repeat calls inside that window; throttle runs it at
 * once when the window has passed and otherwise reschedules it a full duration later. Per-Runnable
 * start times live in two HashMaps that these methods never clear.
 */
package app.media.file;

import android.os.Handler;
import android.os.Looper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.common.log.Logger3;

import java.util.HashMap;

@NBSInstrumented
public class DebounceHandler extends Handler {
    public static final String TAG = DebounceHandler.class.getSimpleName();

    public HashMap<Runnable, Long> debounceTimes;
    public HashMap<Runnable, Long> throttleTimes;

    public DebounceHandler(Looper looper) {
        super(looper);
        new NBSRunnableInspect();
        AppMethodBeat.i(255534);
        this.debounceTimes = new HashMap<>();
        this.throttleTimes = new HashMap<>();
        AppMethodBeat.o(255534);
    }

    /**
     * Repeat calls within the window are dropped, not restarted: with duration 500, a call at 0
     * posts for 500, a call at 300 is ignored, and a call at 600 posts again.
     */
    public void debounce(Runnable runnable, long duration) {
        AppMethodBeat.i(255535);
        long curr = System.currentTimeMillis();
        Long startTime = debounceTimes.get(runnable);
        if (startTime == null || curr - startTime > duration) {
            removeCallbacks(runnable);
            debounceTimes.put(runnable, curr);
            postDelayed(runnable, duration);
        }
        AppMethodBeat.o(255535);
    }

    public void throttle(Runnable runnable, long duration) {
        AppMethodBeat.i(255536);
        long curr = System.currentTimeMillis();
        // Any pending copy is cancelled first, so with duration 1000, calls at 0, 400 and 700 run
        // at 0 and then once at 1700; the deferred run does not update the stored time.
        removeCallbacks(runnable);
        Long startTime = throttleTimes.get(runnable);
        if (startTime == null || startTime == 0l || curr - startTime > duration) {
            Logger3.info(TAG, "put");
            throttleTimes.put(runnable, curr);
            post(runnable);
        } else {
            Logger3.warn(TAG, "delay");
            postDelayed(runnable, duration);
        }

        AppMethodBeat.o(255536);
    }
}
