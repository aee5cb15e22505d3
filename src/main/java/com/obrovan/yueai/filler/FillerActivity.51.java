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

@NBSInstrumented
public class FillerActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    public static void printGreetingOne(String[] args) {
        // Each AppMethodBeat.i id is matched by an AppMethodBeat.o with the same id before the
        // method leaves; a new method needs its own id, and both calls must change together.
        AppMethodBeat.i(195914);
        System.out.println("Hello");
        AppMethodBeat.o(195914);
    }
    public static void printGreetingTwo(String[] args) {
        AppMethodBeat.i(195915);
        System.out.println("Hello");
        AppMethodBeat.o(195915);
    }
    public static void printGreetingThree(String[] args) {
        AppMethodBeat.i(195917);
        System.out.println("Hello");
        AppMethodBeat.o(195917);
    }
    public static void printGreetingFour(String[] args) {
        AppMethodBeat.i(195920);
        System.out.println("Hello");
        AppMethodBeat.o(195920);
    }
    public static void printGreetingFive(String[] args) {
        AppMethodBeat.i(195921);
        System.out.println("Hello");
        AppMethodBeat.o(195921);
    }
    public static void printGreetingSix(String[] args) {
        AppMethodBeat.i(195927);
        System.out.println("Hello");
        AppMethodBeat.o(195927);
    }
    public static void printGreetingSeven(String[] args) {
        AppMethodBeat.i(195929);
        System.out.println("Hello");
        AppMethodBeat.o(195929);
    }
    public static void printGreetingEight(String[] args) {
        AppMethodBeat.i(195930);
        System.out.println("Hello");
        AppMethodBeat.o(195930);
    }
    public static void printGreetingNine(String[] args) {
        AppMethodBeat.i(195935);
        System.out.println("Hello");
        AppMethodBeat.o(195935);
    }
    public static void printGreetingTen(String[] args) {
        AppMethodBeat.i(195940);
        System.out.println("Hello");
        AppMethodBeat.o(195940);
    }
    public static void printGreetingEleven(String[] args) {
        AppMethodBeat.i(195952);
        System.out.println("Hello");
        AppMethodBeat.o(195952);
    }
    public static void printGreetingTwelve(String[] args) {
        AppMethodBeat.i(195953);
        System.out.println("Hello");
        AppMethodBeat.o(195953);
    }
    public static void printGreetingThirteen(String[] args) {
        AppMethodBeat.i(195954);
        System.out.println("Hello");
        AppMethodBeat.o(195954);
    }
    public static void printGreetingFourteen(String[] args) {
        AppMethodBeat.i(195962);
        System.out.println("Hello");
        AppMethodBeat.o(195962);
    }

    /**
     * Reads the clock twice and reports how the second reading compares with the first.
     */
    public void reportClockOne() {
        AppMethodBeat.i(195916);
        long now = System.currentTimeMillis();
        
        // currentTimeMillis is wall-clock time, so a later read can be smaller if the system clock
        // is set back between the two calls.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195916);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * "Failed"; it never returns normally.
     */
    public void throwFailureOne() {
        AppMethodBeat.i(195918);
        try {
            Exception failure = new Exception("Failed");
            // The exit mark is recorded here because the throw below leaves the try block.
            AppMethodBeat.o(195918);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // The exit mark is also recorded on this path, so one call records the exit id twice:
            // once before each throw.
            AppMethodBeat.o(195918);
            throw wrapped;
        }
    }

    public void reportClockTwo() {
        AppMethodBeat.i(195919);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195919);
    }

    /**
     * Returns a new Date holding the time of the call, so no two calls share one instance.
     */
    public Date currentDateOne() {
        AppMethodBeat.i(195922);
        Date date = new Date();
        // The exit mark is taken before the return so that it is recorded on the only way out of
        // the method.
        AppMethodBeat.o(195922);
        return date;
    }

    public void reportClockThree() {
        AppMethodBeat.i(195923);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195923);
    }

    public void throwFailureTwo() {
        AppMethodBeat.i(195924);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195924);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195924);
            throw wrapped;
        }
    }

    public void throwFailureThree() {
        AppMethodBeat.i(195925);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195925);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195925);
            throw wrapped;
        }
    }

    public void throwFailureFour() {
        AppMethodBeat.i(195926);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195926);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195926);
            throw wrapped;
        }
    }

    public Date currentDateTwo() {
        AppMethodBeat.i(195928);
        Date date = new Date();
        AppMethodBeat.o(195928);
        return date;
    }

    public void throwFailureFive() {
        AppMethodBeat.i(195931);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195931);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195931);
            throw wrapped;
        }
    }

    public void throwFailureSix() {
        AppMethodBeat.i(195932);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195932);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195932);
            throw wrapped;
        }
    }

    public void reportClockFour() {
        AppMethodBeat.i(195933);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195933);
    }

    public void reportClockFive() {
        AppMethodBeat.i(195934);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195934);
    }

    public Date currentDateThree() {
        AppMethodBeat.i(195936);
        Date date = new Date();
        AppMethodBeat.o(195936);
        return date;
    }

    public Date currentDateFour() {
        AppMethodBeat.i(195937);
        Date date = new Date();
        AppMethodBeat.o(195937);
        return date;
    }

    public Date currentDateFive() {
        AppMethodBeat.i(195938);
        Date date = new Date();
        AppMethodBeat.o(195938);
        return date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the traced span covers the framework's create
        // work and the layout inflation below; activityCreateEndIns closes that span only after
        // setContentView has run.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(195939);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_ufnrpw22_activity_zroqoc2);
        AppMethodBeat.o(195939);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwFailureSeven() {
        AppMethodBeat.i(195941);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195941);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195941);
            throw wrapped;
        }
    }

    public void throwFailureEight() {
        AppMethodBeat.i(195942);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195942);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195942);
            throw wrapped;
        }
    }

    public Date currentDateSix() {
        AppMethodBeat.i(195943);
        Date date = new Date();
        AppMethodBeat.o(195943);
        return date;
    }

    public Date currentDateSeven() {
        AppMethodBeat.i(195944);
        Date date = new Date();
        AppMethodBeat.o(195944);
        return date;
    }

    public Date currentDateEight() {
        AppMethodBeat.i(195945);
        Date date = new Date();
        AppMethodBeat.o(195945);
        return date;
    }

    public Date currentDateNine() {
        AppMethodBeat.i(195946);
        Date date = new Date();
        AppMethodBeat.o(195946);
        return date;
    }

    public void throwFailureNine() {
        AppMethodBeat.i(195947);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195947);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195947);
            throw wrapped;
        }
    }

    public void throwFailureTen() {
        AppMethodBeat.i(195948);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195948);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195948);
            throw wrapped;
        }
    }

    public void reportClockSix() {
        AppMethodBeat.i(195949);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195949);
    }

    public void reportClockSeven() {
        AppMethodBeat.i(195950);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195950);
    }

    public void throwFailureEleven() {
        AppMethodBeat.i(195951);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195951);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195951);
            throw wrapped;
        }
    }

    public void reportClockEight() {
        AppMethodBeat.i(195955);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195955);
    }

    public Date currentDateTen() {
        AppMethodBeat.i(195956);
        Date date = new Date();
        AppMethodBeat.o(195956);
        return date;
    }

    public void throwFailureTwelve() {
        AppMethodBeat.i(195957);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195957);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195957);
            throw wrapped;
        }
    }

    public Date currentDateEleven() {
        AppMethodBeat.i(195958);
        Date date = new Date();
        AppMethodBeat.o(195958);
        return date;
    }

    public void throwFailureThirteen() {
        AppMethodBeat.i(195959);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195959);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195959);
            throw wrapped;
        }
    }

    public Date currentDateTwelve() {
        AppMethodBeat.i(195960);
        Date date = new Date();
        AppMethodBeat.o(195960);
        return date;
    }

    public void throwFailureFourteen() {
        AppMethodBeat.i(195961);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195961);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195961);
            throw wrapped;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // The gesture recorder sees every touch event before normal dispatch. It does not consume
        // the event, and the result still comes from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs ten empty iterations and has no other effect.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end marks bracket super.onRestart, so the recorded span covers only the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end marks bracket super.onResume in the same way, measuring the resume
        // call.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The application state monitor is told this activity has started before super.onStart
        // runs, so foreground tracking is updated first.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    public void onStop() {
        // The monitor is notified before super.onStop, and no end mark follows here, unlike the
        // other lifecycle methods.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is passed to the method tracer after the framework has handled it,
        // letting the tracer note when the window gains or loses focus.
        AppMethodBeat.at(this, hasFocus);
    }

    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopEight() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopNine() {
        for (int i = 0; i < 10; i++) {}
    }
}
