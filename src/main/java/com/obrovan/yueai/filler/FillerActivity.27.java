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
public class FillerActivity extends Activity  {

    public NBSTraceUnit _nbs_trace;
    /**
     * Each sayHello method prints one line to standard output, wrapped in entry and exit marks
     * with its own id; the args parameter is not read.
     */
    public static void sayHello1(String[] args) {
        AppMethodBeat.i(129241);
        System.out.println("Hello");
        AppMethodBeat.o(129241);
    }

    public static void sayHello2(String[] args) {
        AppMethodBeat.i(129246);
        System.out.println("Hello");
        AppMethodBeat.o(129246);
    }

    public static void sayHello3(String[] args) {
        AppMethodBeat.i(129248);
        System.out.println("Hello");
        AppMethodBeat.o(129248);
    }

    public static void sayHello4(String[] args) {
        AppMethodBeat.i(129249);
        System.out.println("Hello");
        AppMethodBeat.o(129249);
    }

    public static void sayHello5(String[] args) {
        AppMethodBeat.i(129256);
        System.out.println("Hello");
        AppMethodBeat.o(129256);
    }

    public static void sayHello6(String[] args) {
        AppMethodBeat.i(129258);
        System.out.println("Hello");
        AppMethodBeat.o(129258);
    }

    public static void sayHello7(String[] args) {
        AppMethodBeat.i(129262);
        System.out.println("Hello");
        AppMethodBeat.o(129262);
    }

    public static void sayHello8(String[] args) {
        AppMethodBeat.i(129263);
        System.out.println("Hello");
        AppMethodBeat.o(129263);
    }

    public static void sayHello9(String[] args) {
        AppMethodBeat.i(129266);
        System.out.println("Hello");
        AppMethodBeat.o(129266);
    }

    public static void sayHello10(String[] args) {
        AppMethodBeat.i(129268);
        System.out.println("Hello");
        AppMethodBeat.o(129268);
    }

    public static void sayHello11(String[] args) {
        AppMethodBeat.i(129275);
        System.out.println("Hello");
        AppMethodBeat.o(129275);
    }

    public static void sayHello12(String[] args) {
        AppMethodBeat.i(129279);
        System.out.println("Hello");
        AppMethodBeat.o(129279);
    }

    public static void sayHello13(String[] args) {
        AppMethodBeat.i(129280);
        System.out.println("Hello");
        AppMethodBeat.o(129280);
    }

    public void throwWrappedError1() {
        // Every AppMethodBeat.i(id) in this class is closed by AppMethodBeat.o with the same id on
        // every exit path, thrown or returned; a mismatched id would leave the entry mark without
        // its matching exit.
        AppMethodBeat.i(129240);
        // The exit mark is recorded before the throw, because nothing after the throw statement in
        // this block runs; the catch below records it again for the same id.
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129240);
            throw failure;
        } catch (Exception ex) {
            // The checked Exception is always caught here and rethrown as an unchecked
            // RuntimeException with it as the cause, so callers never need a throws clause.
            RuntimeException wrapped = new RuntimeException(ex);
            // The exit mark must come before this throw, since a mark placed after it could never
            // run.
            AppMethodBeat.o(129240);
            throw wrapped;
        }
    }

    public Date getCurrentDate1() {
        AppMethodBeat.i(129242);
        // A new Date holds the current time in milliseconds since the epoch; each call returns a
        // fresh instance that the caller owns.
        Date now = new Date();
        // The exit mark is recorded before the return, so the Date construction falls inside the
        // traced span.
        AppMethodBeat.o(129242);
        return now;
    }

    public void checkClockDrift1() {
        AppMethodBeat.i(129243);
        // The clock is read three times: once into t and once more in each of the two comparisons.
        long t = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time and can step backwards if the system time is
        // changed, so this branch can be reached.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // At millisecond resolution, readings taken this close together are often equal, so
            // this branch is common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129243);
    }

    public Date getCurrentDate2() {
        AppMethodBeat.i(129244);
        Date now = new Date();
        AppMethodBeat.o(129244);
        return now;
    }

    public void throwWrappedError2() {
        AppMethodBeat.i(129245);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129245);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129245);
            throw wrapped;
        }
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(129247);
        Date now = new Date();
        AppMethodBeat.o(129247);
        return now;
    }

    public void checkClockDrift2() {
        AppMethodBeat.i(129250);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129250);
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(129251);
        Date now = new Date();
        AppMethodBeat.o(129251);
        return now;
    }

    public void checkClockDrift3() {
        AppMethodBeat.i(129252);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129252);
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(129253);
        Date now = new Date();
        AppMethodBeat.o(129253);
        return now;
    }

    public void throwWrappedError3() {
        AppMethodBeat.i(129254);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129254);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129254);
            throw wrapped;
        }
    }

    public void throwWrappedError4() {
        AppMethodBeat.i(129255);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129255);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129255);
            throw wrapped;
        }
    }

    public void throwWrappedError5() {
        AppMethodBeat.i(129257);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129257);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129257);
            throw wrapped;
        }
    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(129259);
        Date now = new Date();
        AppMethodBeat.o(129259);
        return now;
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(129260);
        Date now = new Date();
        AppMethodBeat.o(129260);
        return now;
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(129261);
        Date now = new Date();
        AppMethodBeat.o(129261);
        return now;
    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(129264);
        Date now = new Date();
        AppMethodBeat.o(129264);
        return now;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing is started before super.onCreate so that the superclass work and layout
        // inflation are counted in the create span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(129265);
        super.onCreate(savedInstanceState);
        // The view is set after super.onCreate, as Activity requires before its window content is
        // used.
        setContentView(R.layout.yuanhua_icfzbi8_activity_lakfmb1);
        AppMethodBeat.o(129265);
        // This end marker comes after the AppMethodBeat exit, so the NBS span encloses the whole
        // method.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwWrappedError6() {
        AppMethodBeat.i(129267);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129267);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129267);
            throw wrapped;
        }
    }

    public void checkClockDrift4() {
        AppMethodBeat.i(129269);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129269);
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(129270);
        Date now = new Date();
        AppMethodBeat.o(129270);
        return now;
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(129271);
        Date now = new Date();
        AppMethodBeat.o(129271);
        return now;
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(129272);
        Date now = new Date();
        AppMethodBeat.o(129272);
        return now;
    }

    public void throwWrappedError7() {
        AppMethodBeat.i(129273);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129273);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129273);
            throw wrapped;
        }
    }

    public void checkClockDrift5() {
        AppMethodBeat.i(129274);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129274);
    }

    public void checkClockDrift6() {
        AppMethodBeat.i(129276);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129276);
    }

    public void checkClockDrift7() {
        AppMethodBeat.i(129277);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129277);
    }

    public void throwWrappedError8() {
        AppMethodBeat.i(129278);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129278);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129278);
            throw wrapped;
        }
    }

    public void spinDelay1() {
        // The loop body is empty, so this only counts i from 0 to 9 and has no other effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // The gesture is reported before the superclass dispatches it; the return value is the
        // superclass result unchanged.
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }


    public void spinDelay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay5() {
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
       // This defers entirely to the default key handling.
       return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end markers wrap the superclass call so the measured time covers only the
        // platform lifecycle work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        // The state monitor is told of the start before super.onStart; the start span then ends
        // after the superclass call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // The stop is reported before super.onStop, and no end marker follows it.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

        super.onStop();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs after the superclass handles the focus change, passing the activity and the
        // new focus state to the tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinDelay6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay8() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
