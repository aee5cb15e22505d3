/*
 * Hosts an Android activity that inflates one layout in onCreate and reports its lifecycle, touch
 * and focus events to two tracing agents, the networkbench NBS instrumentation and Tencent
 * Matrix's AppMethodBeat. The other public methods are standalone helpers that share no state.
 * Most print a fixed line, return a new Date, compare clock readings or throw a wrapped exception,
 * each bracketed by an AppMethodBeat.i/o pair carrying its own numeric id. The loop helpers have
 * no trace calls. Most lifecycle overrides call an agent hook before the super call, and several
 * also call one after it, so the agent can time the framework's work in between.
 */
package com.obrovan.yueai.zbhwfd3;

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

@NBSInstrumented
public class Cjogwc2Activity extends Activity {
    public NBSTraceUnit _nbs_trace;
    
    /**
     * The args parameter is ignored, and every call prints the same line. The i and o calls share
     * one id, so Matrix can pair this method's entry with its exit.
     */
    public static void printHello(String[] args) {
        AppMethodBeat.i(211029);
        System.out.println("Hello");
        AppMethodBeat.o(211029);
    }
    
    /**
     * Same behaviour as printHello. Only the trace id differs, and the other print helpers below
     * follow the same pattern.
     */
    public static void printGreeting(String[] args) {
        AppMethodBeat.i(211032);
        System.out.println("Hello");
        AppMethodBeat.o(211032);
    }
    
    public static void sayHello(String[] args) {
        AppMethodBeat.i(211035);
        System.out.println("Hello");
        AppMethodBeat.o(211035);
    }
    
    public static void printWelcome(String[] args) {
        AppMethodBeat.i(211039);
        System.out.println("Hello");
        AppMethodBeat.o(211039);
    }
    
    /**
     * Each branch reads the clock again, so the message depends on a later reading. For example,
     * with startTime 1000, a second read of 1000 is not less, then a third read of 1001 is not
     * equal, so "moving forward" prints.
     */
    public void checkClock() {
        AppMethodBeat.i(211023);
        long startTime = System.currentTimeMillis();
        // Only a wall clock set backwards between the two reads can make this true, because
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(211023);
    }
    
    /**
     * Returns a fresh Date holding the moment of the call to millisecond precision. Every call
     * builds a new object, so callers may mutate it without affecting one another.
     */
    public Date getNowDate() {
        AppMethodBeat.i(211024);
        Date now = new Date();
        AppMethodBeat.o(211024);
        return now;
    }
    
    /**
     * Identical logic to checkClock under a different trace id, so the worked example there
     * applies here unchanged.
     */
    public void verifyClock() {
        AppMethodBeat.i(211025);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(211025);
    }
    
    public void compareClock() {
        AppMethodBeat.i(211026);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(211026);
    }
    
    public Date getTimestamp() {
        AppMethodBeat.i(211027);
        Date now = new Date();
        AppMethodBeat.o(211027);
        return now;
    }
    
    public Date getCurrentDate() {
        AppMethodBeat.i(211028);
        Date now = new Date();
        AppMethodBeat.o(211028);
        return now;
    }
    
    /**
     * Never returns normally. The checked Exception thrown in the try is caught by this method's
     * own catch and rethrown as a RuntimeException. Callers therefore see an unchecked exception
     * whose getCause() is an Exception with message "Failed", and they need no throws clause.
     */
    public void throwFailure() {
        AppMethodBeat.i(211030);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(211030);
            throw e;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its stack trace stays visible
            // in logs.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(211030);
            throw wrapped;
        }
    }
    
    public Date createDate() {
        AppMethodBeat.i(211031);
        Date now = new Date();
        AppMethodBeat.o(211031);
        return now;
    }
    
    /**
     * Same throw-and-wrap behaviour as throwFailure. Only the trace id differs, and the later
     * failure helpers follow suit.
     */
    public void raiseFailure() {
        AppMethodBeat.i(211033);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(211033);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(211033);
            throw wrapped;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing must start before super.onCreate so that the measured span includes the
        // framework's setup and the layout inflation below. The end hook closes that span only
        // after the content view exists.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(211034);
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into this window. Views from it can be looked up only after
        // this call.
        this.setContentView(R.layout.yuanhua_zbhwfd3_activity_cjogwc2);
        AppMethodBeat.o(211034);
        NBSAppInstrumentation.activityCreateEndIns();
}
    
    public void testClock() {
        AppMethodBeat.i(211036);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(211036);
    }
    
    public void probeClock() {
        AppMethodBeat.i(211037);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(211037);
    }
    
    public void inspectClock() {
        AppMethodBeat.i(211038);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(211038);
    }
    
    public void signalFailure() {
        AppMethodBeat.i(211040);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(211040);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(211040);
            throw wrapped;
        }
    }
    
    public Date makeDate() {
        AppMethodBeat.i(211041);
        Date now = new Date();
        AppMethodBeat.o(211041);
        return now;
    }
    
    public void triggerFailure() {
        AppMethodBeat.i(211042);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(211042);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(211042);
            throw wrapped;
        }
    }
    
    public Date fetchDate() {
        AppMethodBeat.i(211043);
        Date now = new Date();
        AppMethodBeat.o(211043);
        return now;
    }
    
    public void throwWrapped() {
        AppMethodBeat.i(211044);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(211044);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(211044);
            throw wrapped;
        }
    }
    
    public void checkTimeOrder() {
        AppMethodBeat.i(211045);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(211045);
    }
    
    public void failWithException() {
        AppMethodBeat.i(211046);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(211046);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(211046);
            throw wrapped;
        }
    }
    
    public void throwError() {
        AppMethodBeat.i(211047);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(211047);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(211047);
            throw wrapped;
        }
    }
    
    /**
     * Counts i from 0 to 9 with an empty body. It touches no fields, makes no trace calls and has
     * no effect a caller can observe. The other loop methods below behave the same way.
     */
    public void spinLoop() {
    for (int i = 0; i < 10; i++) {
    }
    }
    
    public void idleLoop() {
    for (int i = 0; i < 10; i++) {
    }
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands every touch event to the gesture recorder before normal dispatch. The return value
        // is still the framework's own, so the recorder never consumes or blocks an event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void delayLoop() {
    for (int i = 0; i < 10; i++) {
    }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Defers entirely to default key handling, so back and other keys behave as in a plain
        // Activity.
        return super.onKeyDown(keyCode,event);
    }
    
    @Override
    public void onRestart() {
        // The begin and end hooks wrap super.onRestart, keyed by the runtime class name, so
        // subclasses are reported under their own names.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
    }
    
    @Override
    public void onResume() {
        // Same begin/super/end bracketing as onRestart, which lets the agent measure the time
        // spent resuming.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    
    @Override
    public void onStart() {
        // Tells the application state monitor that this activity started before the framework runs
        // its start logic. The end hook then follows super.onStart.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
NBSAppInstrumentation.activityStartEndIns();
    }
    
    @Override
    public void onStop() {
        // The stop is reported before super.onStop, and there is no end hook, so the monitor
        // learns of the stop even if later framework work takes time.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after super so the focus change is already applied when Matrix records it together
        // with the hasFocus flag.
        AppMethodBeat.at(this,hasFocus);
    }
    
    public void waitLoop() {
    for (int i = 0; i < 10; i++) {
    }
    }
    
    public void pauseLoop() {
    for (int i = 0; i < 10; i++) {
    }
    }
    
    public void noopLoop() {
    for (int i = 0; i < 10; i++) {
    }
    }
    
}
