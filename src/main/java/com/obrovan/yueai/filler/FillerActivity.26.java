package com.obrovan.yueai.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * Activity whose lifecycle callbacks are wrapped by NBS begin/end hooks and Matrix method-beat
 * markers. Most public methods print, return the current time, or always throw.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
	/**
	 * Public trace-unit field that these hooks can attach to. It is not assigned anywhere in this
	 * class.
	 */
	public NBSTraceUnit _nbs_trace;

	/**
	 * Prints "Hello" to standard output whatever args holds, including null or an empty array,
	 * since args is never read. The 127531 id is this method's method-beat key.
	 */
	public static void printHelloMessage(String[] args) {
		AppMethodBeat.i(127531);
		System.out.println("Hello");
		AppMethodBeat.o(127531);
	}

	public static void printHelloBanner(String[] args) {
		AppMethodBeat.i(127538);
		System.out.println("Hello");
		AppMethodBeat.o(127538);
	}

	public static void printHelloNotice(String[] args) {
		AppMethodBeat.i(127542);
		System.out.println("Hello");
		AppMethodBeat.o(127542);
	}

	public static void printHelloHint(String[] args) {
		AppMethodBeat.i(127550);
		System.out.println("Hello");
		AppMethodBeat.o(127550);
	}

	public static void printHelloText(String[] args) {
		AppMethodBeat.i(127551);
		System.out.println("Hello");
		AppMethodBeat.o(127551);
	}

	public static void printHelloTrace(String[] args) {
		AppMethodBeat.i(127554);
		System.out.println("Hello");
		AppMethodBeat.o(127554);
	}

	public static void printHelloLog(String[] args) {
		AppMethodBeat.i(127555);
		System.out.println("Hello");
		AppMethodBeat.o(127555);
	}

	public static void printHelloOutput(String[] args) {
		AppMethodBeat.i(127556);
		System.out.println("Hello");
		AppMethodBeat.o(127556);
	}

	public static void printHelloDemo(String[] args) {
		AppMethodBeat.i(127569);
		System.out.println("Hello");
		AppMethodBeat.o(127569);
	}

	public static void printHelloSample(String[] args) {
		AppMethodBeat.i(127570);
		System.out.println("Hello");
		AppMethodBeat.o(127570);
	}

	public static void printHelloStatus(String[] args) {
		AppMethodBeat.i(127575);
		System.out.println("Hello");
		AppMethodBeat.o(127575);
	}

	public static void printHelloInfo(String[] args) {
		AppMethodBeat.i(127583);
		System.out.println("Hello");
		AppMethodBeat.o(127583);
	}

	public static void printHelloPrompt(String[] args) {
		AppMethodBeat.i(127588);
		System.out.println("Hello");
		AppMethodBeat.o(127588);
	}

	public static void printHelloSignal(String[] args) {
		AppMethodBeat.i(127591);
		System.out.println("Hello");
		AppMethodBeat.o(127591);
	}

	public static void printHelloEcho(String[] args) {
		AppMethodBeat.i(127592);
		System.out.println("Hello");
		AppMethodBeat.o(127592);
	}

	public static void printHelloRelay(String[] args) {
		AppMethodBeat.i(127597);
		System.out.println("Hello");
		AppMethodBeat.o(127597);
	}

	public static void printHelloStep(String[] args) {
		AppMethodBeat.i(127599);
		System.out.println("Hello");
		AppMethodBeat.o(127599);
	}

	public static void printHelloCheck(String[] args) {
		AppMethodBeat.i(127601);
		System.out.println("Hello");
		AppMethodBeat.o(127601);
	}

	public static void printHelloWorld(String[] args) {
		AppMethodBeat.i(127603);
		System.out.println("Hello");
		AppMethodBeat.o(127603);
	}

	public static void printHelloPing(String[] args) {
		AppMethodBeat.i(127606);
		System.out.println("Hello");
		AppMethodBeat.o(127606);
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
	 * "Failed". The inner throw is caught by the local catch, so no checked exception leaves the
	 * method and no throws clause is needed.
	 */
	public void throwWrapped() {
        // Every AppMethodBeat.i(id) here is paired with AppMethodBeat.o(id) using the same id on
        // each exit path. That is why o is called right before each throw or return instead of
        // once at the end. If a new exit path is added without its own o, the method-beat trace is
        // left unbalanced.
        AppMethodBeat.i(127530);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127530);
            throw ex;
        } catch (Exception ex) {
            // Wrapping keeps the original Exception reachable through getCause(), so callers can
            // catch the unchecked type and still inspect the "Failed" source.
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127530);
            throw wrapped;
        }
    }

	/**
	 * The Date is built before o(127532) runs, so the traced span covers the allocation. The
	 * returned value is the instant at construction, a fresh object on every call.
	 */
	public Date getCurrentDate(){
        AppMethodBeat.i(127532);
        // new Date() captures System.currentTimeMillis() at this point, so two calls in the same
        // millisecond give equal but distinct objects.
        Date currentDate=new Date();
        AppMethodBeat.o(127532);
        return currentDate;
    }

	public Date getLoadDate(){
        AppMethodBeat.i(127533);
        Date loadDate=new Date();
        AppMethodBeat.o(127533);
        return loadDate;
    }

	public Date getTimestamp() {
        AppMethodBeat.i(127534);
        Date timestamp=new Date();
        AppMethodBeat.o(127534);
        return timestamp;
    }

	public Date getSystemDate(){
        AppMethodBeat.i(127535);
        Date systemDate=new Date();
        AppMethodBeat.o(127535);
        return systemDate;
    }

	/**
	 * Same shape as throwWrapped with id 127536. Each method has its own id, and ids must stay
	 * distinct so the trace can tell the methods apart.
	 */
	public void raiseFault() {
        AppMethodBeat.i(127536);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127536);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127536);
            throw wrapped;
        }
    }

	/**
	 * Reads the clock three times, not once. The first comparison and the else-if each call
	 * currentTimeMillis again. So "Time stood still!" needs the third read to equal the first,
	 * after the second read was not below it. For example, reads of 1000, 1000 and 1001 print the
	 * forward message.
	 */
	public void checkClockOrder() {
        AppMethodBeat.i(127537);
        // Millisecond wall-clock time, so it can go backwards if the system clock is changed. That
        // is the only way the first branch can be taken.
        long fistTime=System.currentTimeMillis();
        if (System.currentTimeMillis() < fistTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fistTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127537);
    }

	public void signalFault() {
        AppMethodBeat.i(127539);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127539);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127539);
            throw wrapped;
        }
    }

	public void checkClockTick() {
        AppMethodBeat.i(127540);
        long firstTime =System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127540);
    }

	public void checkClockSkew() {
        AppMethodBeat.i(127541);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127541);
    }

	public void triggerFault() {
        AppMethodBeat.i(127543);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127543);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127543);
            throw wrapped;
        }
    }

	public Date getCreatedDate(){
        AppMethodBeat.i(127544);
        Date createdDate=new Date();
        AppMethodBeat.o(127544);
        return createdDate;
    }

	public void forceFault() {
        AppMethodBeat.i(127545);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127545);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127545);
            throw wrapped;
        }
    }

	public Date getStartDate() {
        AppMethodBeat.i(127546);
        Date startDate=new Date();
        AppMethodBeat.o(127546);
        return startDate;
    }

	public void checkClockDrift() {
        AppMethodBeat.i(127547);
        long beginTime=System.currentTimeMillis();
        if (System.currentTimeMillis() < beginTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127547);
    }

	public Date getRequestDate() {
        AppMethodBeat.i(127548);
        Date requestDate = new Date();
        AppMethodBeat.o(127548);
        return requestDate;
    }

	public Date getSessionDate(){
        AppMethodBeat.i(127549);
        Date sessionDate=new Date();
        AppMethodBeat.o(127549);
        return sessionDate;
    }

	public void checkClockRun() {
        AppMethodBeat.i(127552);
        long fromTime=System.currentTimeMillis();
        if (System.currentTimeMillis() < fromTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fromTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127552);
    }

	public void abortTask() {
        AppMethodBeat.i(127553);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127553);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127553);
            throw wrapped;
        }
    }

	public void rethrowError() {
        AppMethodBeat.i(127557);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127557);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127557);
            throw wrapped;
        }
    }

	public void escalateError() {
        AppMethodBeat.i(127558);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127558);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127558);
            throw wrapped;
        }
    }

	public void breakTask() {
        AppMethodBeat.i(127559);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127559);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127559);
            throw wrapped;
        }
    }

	public Date getUpdateDate(){
        AppMethodBeat.i(127560);
        Date updateDate=new Date();
        AppMethodBeat.o(127560);
        return updateDate;
    }

	public void failWithCause() {
        AppMethodBeat.i(127561);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127561);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127561);
            throw wrapped;
        }
    }

	public void checkClockPulse() {
        AppMethodBeat.i(127562);
        long pulseStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < pulseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pulseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127562);
    }

	public Date getSyncDate() {
        AppMethodBeat.i(127563);
        Date syncDate=new Date();
        AppMethodBeat.o(127563);
        return syncDate;
    }

	public void failOnPurpose() {
        AppMethodBeat.i(127564);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127564);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127564);
            throw wrapped;
        }
    }

	public void checkClockSync() {
        AppMethodBeat.i(127565);
        long syncStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < syncStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == syncStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127565);
    }

	public void pushError() {
        AppMethodBeat.i(127566);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127566);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127566);
            throw wrapped;
        }
    }

	public Date getReadDate() {
        AppMethodBeat.i(127567);
        Date readDate=new Date();
        AppMethodBeat.o(127567);
        return readDate;
    }

	public void checkClockGate() {
        AppMethodBeat.i(127568);
        long gateStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < gateStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gateStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127568);
    }

	public Date getQueryDate(){
        AppMethodBeat.i(127571);
        Date queryDate=new Date();
        AppMethodBeat.o(127571);
        return queryDate;
    }

	public void emitError() {
        AppMethodBeat.i(127572);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127572);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127572);
            throw wrapped;
        }
    }

	public void simulateError() {
        AppMethodBeat.i(127573);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127573);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127573);
            throw wrapped;
        }
    }

	public void checkClockMark() {
        AppMethodBeat.i(127574);
        long markStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < markStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127574);
    }

	public Date getDispatchDate(){
        AppMethodBeat.i(127576);
        Date dispatchDate=new Date();
        AppMethodBeat.o(127576);
        return dispatchDate;
    }

	public void causeError() {
        AppMethodBeat.i(127577);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127577);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127577);
            throw wrapped;
        }
    }

    /**
     * Order matters here. NBS tracing starts before the method-beat entry and ends after the
     * matching exit, so the NBS trace spans the whole create, layout inflation included. Keep
     * super.onCreate and setContentView between i(127578) and o(127578).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(this.getClass().getName());
		AppMethodBeat.i(127578);
        super.onCreate(savedInstanceState);
        // Layout resource used as this screen's content. Inflation happens inside the traced span.
        setContentView(R.layout.yuanhua_icfzbi8_activity_bekfzg6);
		AppMethodBeat.o(127578);
		NBSAppInstrumentation.activityCreateEndIns();
    }

	public void bubbleError() {
        AppMethodBeat.i(127579);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127579);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127579);
            throw wrapped;
        }
    }

	public void surfaceError() {
        AppMethodBeat.i(127580);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127580);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127580);
            throw wrapped;
        }
    }

	public Date getEventDate(){
        AppMethodBeat.i(127581);
        Date eventDate=new Date();
        AppMethodBeat.o(127581);
        return eventDate;
    }

	public void checkClockWatch() {
        AppMethodBeat.i(127582);
        long watchStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < watchStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127582);
    }

	public Date getBuildDate(){
        AppMethodBeat.i(127584);
        Date buildDate=new Date();
        AppMethodBeat.o(127584);
        return buildDate;
    }

	public Date getStampDate() {
        AppMethodBeat.i(127585);
        Date stampDate=new Date();
        AppMethodBeat.o(127585);
        return stampDate;
    }

	public void reportFault() {
        AppMethodBeat.i(127586);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127586);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127586);
            throw wrapped;
        }
    }

	public void explodeTask() {
        AppMethodBeat.i(127587);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127587);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127587);
            throw wrapped;
        }
    }

	public Date getRecordDate() {
        AppMethodBeat.i(127589);
        Date recordDate=new Date();
        AppMethodBeat.o(127589);
        return recordDate;
    }

	public Date getSnapshotDate() {
        AppMethodBeat.i(127590);
        Date snapshotDate=new Date();
        AppMethodBeat.o(127590);
        return snapshotDate;
    }

	public void crashTask() {
        AppMethodBeat.i(127593);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127593);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127593);
            throw wrapped;
        }
    }

	public void checkClockPhase() {
        AppMethodBeat.i(127594);
        long phaseStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < phaseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == phaseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127594);
    }

	public Date getCacheDate() {
        AppMethodBeat.i(127595);
        Date cacheDate=new Date();
        AppMethodBeat.o(127595);
        return cacheDate;
    }

	public void tripFault() {
        AppMethodBeat.i(127596);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127596);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127596);
            throw wrapped;
        }
    }

	public void checkClockCycle() {
        AppMethodBeat.i(127598);
        long cycleStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cycleStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127598);
    }

	public void dropTask() {
        AppMethodBeat.i(127600);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127600);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127600);
            throw wrapped;
        }
    }

	public void checkClockEdge() {
        AppMethodBeat.i(127602);
        long edgeStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < edgeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == edgeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127602);
    }

	public Date getWindowDate(){
        AppMethodBeat.i(127604);
        Date windowDate=new Date();
        AppMethodBeat.o(127604);
        return windowDate;
    }

	public void checkClockBeat() {
        AppMethodBeat.i(127605);
        long beatStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < beatStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beatStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127605);
    }

	public void simulateFault() {
        AppMethodBeat.i(127607);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127607);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127607);
            throw wrapped;
        }
    }

	public void faultTask() {
        AppMethodBeat.i(127608);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127608);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127608);
            throw wrapped;
        }
    }

	/**
	 * Empty loop of ten iterations with no side effects and no method-beat markers, so it takes no
	 * measurable time and leaves no trace entry.
	 */
	public void idleLoop(){
        for (int i = 0; i<10; i++){}
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Records the gesture before delegating, so the event is seen by NBS even when a view
		// consumes it. The return value comes only from super.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	public void delayLoop(){
        for (int i = 0; i<10; i++){}
    }

	public void idleTenTimes(){
        for (int i = 0; i<10; i++){}
    }

	public void busyWait(){
        for (int i = 0; i<10; i++){}
    }

	public void spinOnce(){
        for (int i = 0; i<10; i++){}
    }

	public void stallLoop(){
        for (int i = 0; i<10; i++){}
    }

	public void waitTicks(){
        for (int i = 0; i<10; i++){}
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin hook runs before super.onRestart and the end hook after it, so the measured
		// interval covers the framework restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Same begin/super/end bracketing as onRestart, keyed by the runtime class name. A
		// subclass therefore reports under its own name.
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());

		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// Tells the NBS state monitor that this activity started before super runs. This appears
		// to pair with activityStopped in onStop for tracking foreground state.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		// Closes the start measurement after super.onStart completes.
		NBSAppInstrumentation.activityStartEndIns();

	}

	@Override
	public void onStop() {
		// Must mirror activityStarted with the same class-name key, or the monitor's count of
		// started activities drifts.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Called after super, so the focus change has already been applied when Matrix records it.
		// This comes after the window gains focus, not at create time.
		AppMethodBeat.at(this, hasFocus);
	}

	public void idleCycle(){
        for (int i = 0; i<10; i++){}
    }

	public void pollNothing(){
        for (int i = 0; i<10; i++){}
    }

	public void pauseBriefly(){
        for (int i = 0; i<10; i++){}
    }

	public void waitIdle(){
        for (int i = 0; i<10; i++){}
    }
}
