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
 * Each lifecycle override below brackets the call to super with NBS instrumentation calls, and
 * most other methods bracket their bodies with AppMethodBeat.i and AppMethodBeat.o using the same
 * number. Keep both parts of each pair when editing a method.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * This field is public and is never assigned or read in this class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The space argument is never read, so null or an empty array behaves the same as any other
     * value. The same holds for every print method below.
     */
    public static void printHelloAgain(String[] space) {
        // The number passed to i must match the one passed to o in the same method, because the
        // pair is matched by that value.
        AppMethodBeat.i(62837);
        System.out.println("Hello");
        AppMethodBeat.o(62837);
    }

    public static void printHelloWorld(String[] space) {
        AppMethodBeat.i(62840);
        System.out.println("Hello");
        AppMethodBeat.o(62840);
    }

    public static void printHelloLine(String[] space) {
        AppMethodBeat.i(62855);
        System.out.println("Hello");
        AppMethodBeat.o(62855);
    }

    public static void sayHello(String[] space) {
        AppMethodBeat.i(62858);
        System.out.println("Hello");
        AppMethodBeat.o(62858);
    }

    public static void showHello(String[] space) {
        AppMethodBeat.i(62859);
        System.out.println("Hello");
        AppMethodBeat.o(62859);
    }

    public static void outputHello(String[] space) {
        AppMethodBeat.i(62866);
        System.out.println("Hello");
        AppMethodBeat.o(62866);
    }

    public static void displayHello(String[] space) {
        AppMethodBeat.i(62876);
        System.out.println("Hello");
        AppMethodBeat.o(62876);
    }

    public static void writeHello(String[] space) {
        AppMethodBeat.i(62880);
        System.out.println("Hello");
        AppMethodBeat.o(62880);
    }

    public static void emitHello(String[] space) {
        AppMethodBeat.i(62881);
        System.out.println("Hello");
        AppMethodBeat.o(62881);
    }

    public static void announceHello(String[] space) {
        AppMethodBeat.i(62882);
        System.out.println("Hello");
        AppMethodBeat.o(62882);
    }

    public static void broadcastHello(String[] space) {
        AppMethodBeat.i(62888);
        System.out.println("Hello");
        AppMethodBeat.o(62888);
    }

    public static void logHello(String[] space) {
        AppMethodBeat.i(62889);
        System.out.println("Hello");
        AppMethodBeat.o(62889);
    }

    /**
     * This returns a new Date set to the moment of the call. Two calls return different objects,
     * and their values differ if the calls fall in different milliseconds. Every Date getter in
     * this class works the same way.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(62836);
        Date date = new Date();
        AppMethodBeat.o(62836);
        return date;
    }

    /**
     * This method never returns normally. The Exception thrown inside try is caught by the catch
     * just below, so callers always receive a RuntimeException whose cause is an Exception with
     * the message "Failed". Every method built this way behaves the same.
     */
    public void wrapAndThrowFailure() {
        AppMethodBeat.i(62838);
        try {
            Exception exception = new Exception("Failed");
            // o runs before each throw because code placed after a throw is unreachable. On a
            // call, o runs here and then again in the catch, so it is called twice for one i.
            AppMethodBeat.o(62838);
            throw exception;
        } catch (Exception e) {
            // The checked Exception is wrapped so this method needs no throws clause. The original
            // is kept as the cause.
            RuntimeException runtimeException = new RuntimeException(e);
            // This o call runs on the only path that leaves the method.
            AppMethodBeat.o(62838);
            throw runtimeException;
        }
    }

    public void throwFailure() {
        AppMethodBeat.i(62839);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62839);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62839);
            throw runtimeException;
        }
    }

    public void raiseError() {
        AppMethodBeat.i(62841);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62841);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62841);
            throw runtimeException;
        }
    }

    public void rethrowWrapped() {
        AppMethodBeat.i(62842);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62842);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62842);
            throw runtimeException;
        }
    }

    public void triggerFailure() {
        AppMethodBeat.i(62843);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62843);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62843);
            throw runtimeException;
        }
    }

    public void signalFailure() {
        AppMethodBeat.i(62844);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62844);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62844);
            throw runtimeException;
        }
    }

    /**
     * Every comparison reads the clock again, so each branch tests a different reading against
     * start. The first branch is taken only if the wall clock moves backward between reads, for
     * example through a manual or network time change. The middle branch needs a read that lands
     * in the same millisecond as start. All the clock methods below follow this pattern.
     */
    public void checkClockDrift() {
        AppMethodBeat.i(62845);
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, not a monotonic source, so the result of this test
        // can be true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62845);
    }

    public void forceFailure() {
        AppMethodBeat.i(62846);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62846);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62846);
            throw runtimeException;
        }
    }

    public void compareClockTicks() {
        AppMethodBeat.i(62847);
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62847);
    }

    public void abortWithError() {
        AppMethodBeat.i(62848);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62848);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62848);
            throw runtimeException;
        }
    }

    public Date getTimestamp() {
        AppMethodBeat.i(62849);
        Date date = new Date();
        AppMethodBeat.o(62849);
        return date;
    }

    public void throwWrappedError() {
        AppMethodBeat.i(62850);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62850);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62850);
            throw runtimeException;
        }
    }

    public Date getStartTime() {
        AppMethodBeat.i(62851);
        Date date = new Date();
        AppMethodBeat.o(62851);
        return date;
    }

    public void verifyTimeOrder() {
        AppMethodBeat.i(62852);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62852);
    }

    public void logTimeOrder() {
        AppMethodBeat.i(62853);
        long first2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < first2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62853);
    }

    public void inspectClockSkew() {
        AppMethodBeat.i(62854);
        long first3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < first3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62854);
    }

    public Date getNowDate() {
        AppMethodBeat.i(62856);
        Date date = new Date();
        AppMethodBeat.o(62856);
        return date;
    }

    public void probeTimeDirection() {
        AppMethodBeat.i(62857);
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62857);
    }

    public Date getCreatedDate() {
        AppMethodBeat.i(62860);
        Date date = new Date();
        AppMethodBeat.o(62860);
        return date;
    }

    public void fireFailure() {
        AppMethodBeat.i(62861);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62861);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62861);
            throw runtimeException;
        }
    }

    public void reportTimeOrder() {
        AppMethodBeat.i(62862);
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62862);
    }

    public void assessTimeFlow() {
        AppMethodBeat.i(62863);
        long mark2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62863);
    }

    public Date getExpiryDate() {
        AppMethodBeat.i(62864);
        Date date = new Date();
        AppMethodBeat.o(62864);
        return date;
    }

    public Date getLastUpdated() {
        AppMethodBeat.i(62865);
        Date date = new Date();
        AppMethodBeat.o(62865);
        return date;
    }

    public Date getDeadlineDate() {
        AppMethodBeat.i(62867);
        Date date = new Date();
        AppMethodBeat.o(62867);
        return date;
    }

    public Date getReleaseDate() {
        AppMethodBeat.i(62868);
        Date date = new Date();
        AppMethodBeat.o(62868);
        return date;
    }

    public Date getEventDate() {
        AppMethodBeat.i(62869);
        Date date = new Date();
        AppMethodBeat.o(62869);
        return date;
    }

    public void validateClockOrder() {
        AppMethodBeat.i(62870);
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62870);
    }

    public void examineTimeFlow() {
        AppMethodBeat.i(62871);
        long stamp2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62871);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the framework's own create work falls
        // inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(62872);
        // super.onCreate must run before setContentView. The Activity base class requires it for
        // window setup.
        super.onCreate(bundle);
        // The layout is inflated here. Because of that, inflation time falls between the
        // AppMethodBeat pair and before the create end marker.
        setContentView(R.layout.yuanhua_aekxehb33_activity_coglfg6);
        AppMethodBeat.o(62872);
        // The end marker comes last, after the AppMethodBeat pair has closed, so the measured
        // create span covers layout inflation.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void monitorClockStep() {
        AppMethodBeat.i(62873);
        long step = System.currentTimeMillis();
        if (System.currentTimeMillis() < step) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == step) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62873);
    }

    public void propagateFailure() {
        AppMethodBeat.i(62874);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62874);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62874);
            throw runtimeException;
        }
    }

    public Date getOpenedDate() {
        AppMethodBeat.i(62875);
        Date date = new Date();
        AppMethodBeat.o(62875);
        return date;
    }

    public void crashWithError() {
        AppMethodBeat.i(62877);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62877);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62877);
            throw runtimeException;
        }
    }

    public Date getClosedDate() {
        AppMethodBeat.i(62878);
        Date date = new Date();
        AppMethodBeat.o(62878);
        return date;
    }

    public Date getModifiedDate() {
        AppMethodBeat.i(62879);
        Date date = new Date();
        AppMethodBeat.o(62879);
        return date;
    }

    public void traceTimeSkew() {
        AppMethodBeat.i(62883);
        long trace = System.currentTimeMillis();
        if (System.currentTimeMillis() < trace) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trace) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62883);
    }

    public void checkTimeSkew() {
        AppMethodBeat.i(62884);
        long trace2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < trace2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trace2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62884);
    }

    public void sampleTimeOrder() {
        AppMethodBeat.i(62885);
        long trace3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < trace3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trace3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62885);
    }

    public void reportFailure() {
        AppMethodBeat.i(62886);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62886);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62886);
            throw runtimeException;
        }
    }

    public void escalateFailure() {
        AppMethodBeat.i(62887);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62887);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62887);
            throw runtimeException;
        }
    }

    public void auditClockFlow() {
        AppMethodBeat.i(62890);
        long audit = System.currentTimeMillis();
        if (System.currentTimeMillis() < audit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == audit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62890);
    }

    public Date getSnapshotDate() {
        AppMethodBeat.i(62891);
        Date date = new Date();
        AppMethodBeat.o(62891);
        return date;
    }

    public void testTimeMonotonicity() {
        AppMethodBeat.i(62892);
        long audit2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < audit2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == audit2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62892);
    }

    /**
     * The loop has no side effects. It ends with i at 10 after ten increments, and i is then
     * discarded. Every loop method below is identical.
     */
    public void spinIdle() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void waitTicks() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture is recorded before it is dispatched, so it is captured even if a view
        // consumes the event or dispatch throws.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        // The framework's result is returned unchanged, so touch handling works as it would
        // without the recording.
        return super.dispatchTouchEvent(motionEvent);
    }

    public void burnCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void pauseBriefly() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // This only delegates to super, so key handling matches the Activity default.
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override // android.app.Activity
    public void onRestart() {
        // Begin and end markers surround super.onRestart so the span measures the framework's
        // restart work only.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // android.app.Activity
    public void onResume() {
        // onResume follows the same begin, super, end order as onRestart.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override // android.app.Activity
    public void onStart() {
        // The start is reported before super.onStart, while the end marker follows it. That keeps
        // the foreground state updated before any framework start callbacks run.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // android.app.Activity
    public void onStop() {
        // The stop is reported before super.onStop. No end marker is paired with it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // This runs after super so the focus change is recorded only once the framework has
        // handled it. z is true when the window gains focus.
        AppMethodBeat.at(this, z);
    }

    public void stallCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void countToTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void loopTenTimes() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void iterateTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void runEmptyLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleTicks() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void padCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void waitTenTicks() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
