/*
 * Shows one layout and forwards its lifecycle, touch and focus callbacks to the networkbench agent
 * (the NBS classes) and to AppMethodBeat, and every override still calls through to the Activity
 * superclass. The other public methods stand alone: they print to standard output, build a Date,
 * throw a RuntimeException or spin a short counter. None of them calls another method of this
 * class or touches instance state. Most bodies are bracketed by AppMethodBeat.i and
 * AppMethodBeat.o, and the entry and exit calls in one method share one numeric id, so a changed
 * id must be changed in both places.
 */
package com.obrovan.yueai.placeholder;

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
 * The lifecycle overrides report getClass().getName() rather than a fixed string, so a subclass
 * would be tracked under its own class name.
 */
@NBSInstrumented
public class FirstPlaceholderActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Writes "Hello" and a line break to standard output. The array parameter is never read, so
     * null, empty or filled arrays all give the same result.
     */
    public static void printHelloOne(String[] strArr) {
        AppMethodBeat.i(129189);
        System.out.println("Hello");
        AppMethodBeat.o(129189);
    }

    /**
     * Behaves exactly like printHelloOne and differs only in the id passed to AppMethodBeat.
     */
    public static void printHelloTwo(String[] strArr) {
        AppMethodBeat.i(129196);
        System.out.println("Hello");
        AppMethodBeat.o(129196);
    }

    public static void printHelloThree(String[] strArr) {
        AppMethodBeat.i(129199);
        System.out.println("Hello");
        AppMethodBeat.o(129199);
    }

    public static void printHelloFour(String[] strArr) {
        AppMethodBeat.i(129200);
        System.out.println("Hello");
        AppMethodBeat.o(129200);
    }

    public static void printHelloFive(String[] strArr) {
        AppMethodBeat.i(129204);
        System.out.println("Hello");
        AppMethodBeat.o(129204);
    }

    /**
     * Returns a new Date holding the time of the call, so each call hands back a separate object.
     */
    public Date createDateFirst() {
        AppMethodBeat.i(129185);
        Date date = new Date();
        AppMethodBeat.o(129185);
        return date;
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught by the method's
     * own catch, which wraps it as the cause of a RuntimeException. Callers therefore see an
     * unchecked exception whose getCause().getMessage() is "Failed".
     */
    public void throwFailureOne() {
        AppMethodBeat.i(129186);
        try {
            Exception exc = new Exception("Failed");
            // The exit marker sits before the throw because no statement after a throw can run.
            // The catch block repeats it before its own throw.
            AppMethodBeat.o(129186);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(129186);
            throw runtimeException;
        }
    }

    /**
     * Takes one clock sample and compares it with fresh readings. Each condition calls
     * currentTimeMillis again, so the equality test uses a third reading. Example: start 1000,
     * first recheck 1000 (not less), second recheck 1001, so the else branch prints the forward
     * message.
     */
    public void checkClockOne() {
        AppMethodBeat.i(129187);
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, not a monotonic source, so a smaller later
        // reading is possible if the system time is set back between calls.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129187);
    }

    public void checkClockTwo() {
        AppMethodBeat.i(129188);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129188);
    }

    /**
     * Same wrap-and-rethrow path as throwFailureOne, under its own id.
     */
    public void throwFailureTwo() {
        AppMethodBeat.i(129190);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(129190);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(129190);
            throw runtimeException;
        }
    }

    public void checkClockThree() {
        AppMethodBeat.i(129191);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129191);
    }

    public void checkClockFour() {
        AppMethodBeat.i(129192);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129192);
    }

    public Date createDateSecond() {
        AppMethodBeat.i(129193);
        Date date = new Date();
        AppMethodBeat.o(129193);
        return date;
    }

    public void throwFailureThree() {
        AppMethodBeat.i(129194);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(129194);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(129194);
            throw runtimeException;
        }
    }

    public void throwFailureFour() {
        AppMethodBeat.i(129195);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(129195);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(129195);
            throw runtimeException;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the framework's creation work and the layout
        // inflation fall inside the span that activityCreateEndIns closes at the end.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(129197);
        super.onCreate(bundle);
        // Inflates this screen's layout after super.onCreate, the usual Activity order.
        setContentView(R.layout.yuanhua_icfzbi8_activity_krpxld3);
        AppMethodBeat.o(129197);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwFailureFive() {
        AppMethodBeat.i(129198);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(129198);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(129198);
            throw runtimeException;
        }
    }

    public void throwFailureSix() {
        AppMethodBeat.i(129201);
        try {
            Exception exc = new Exception("Failed");
            AppMethodBeat.o(129201);
            throw exc;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(129201);
            throw runtimeException;
        }
    }

    public void checkClockFive() {
        AppMethodBeat.i(129202);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129202);
    }

    public void checkClockSix() {
        AppMethodBeat.i(129203);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129203);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture agent receives every touch event before normal dispatch. The boolean
        // returned is the superclass's result, unchanged.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Counts a local from 0 up to 10 (ten increments) and returns, touching no field and producing
     * no output.
     */
    public void idleLoopOne() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoopTwo() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key events go straight to Activity with no tracing.
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, so the agent can time it for this class
        // name.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start notice goes to the state monitor before super.onStart, and activityStartEndIns
        // follows the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Only a stop notice to the state monitor is sent here, and no end call follows
        // super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Runs after the superclass handling and passes AppMethodBeat this activity together with
        // the new focus flag.
        AppMethodBeat.at(this, z);
    }

    public void idleLoopThree() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoopFour() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoopFive() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleLoopSix() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
