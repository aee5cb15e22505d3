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
 * Activity that only shows a fixed layout; its lifecycle and input callbacks feed two tracers, NBS
 * hooks around each step and AppMethodBeat enter and exit marks.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {

    /**
     * Trace unit slot that the NBS instrumentation reads and writes; nothing in this class assigns
     * it.
     */
    public NBSTraceUnit _nbs_trace;

    public static void printHello1(String[] args) {
        // Every AppMethodBeat.i here has an AppMethodBeat.o with the same id on each path out of
        // the method, so the tracer can pair entry and exit. Change both ids together or not at
        // all.
        AppMethodBeat.i(119184);
        System.out.println("Hello");

        AppMethodBeat.o(119184);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(119188);
        System.out.println("Hello");

        AppMethodBeat.o(119188);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(119189);
        System.out.println("Hello");

        AppMethodBeat.o(119189);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(119190);
        System.out.println("Hello");

        AppMethodBeat.o(119190);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(119191);
        System.out.println("Hello");

        AppMethodBeat.o(119191);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(119204);
        System.out.println("Hello");

        AppMethodBeat.o(119204);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(119209);
        System.out.println("Hello");

        AppMethodBeat.o(119209);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(119210);
        System.out.println("Hello");

        AppMethodBeat.o(119210);
    }

    public void throwFailure1() {
        AppMethodBeat.i(119181);
        try {
            Exception e = new Exception("Failed");
            // The exit mark is recorded before the throw, since the throw leaves the try block and
            // the line after it never runs.
            AppMethodBeat.o(119181);
            throw e;
        } catch (Exception e) {
            // The checked Exception is wrapped in an unchecked RuntimeException so the method
            // needs no throws clause. The cause stays reachable through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            // This is the last point the method reaches before the RuntimeException escapes, so
            // the exit mark has to come first here as well.
            AppMethodBeat.o(119181);
            throw wrapped;
        }
    }

    public void throwFailure2() {
        AppMethodBeat.i(119182);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(119182);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(119182);
            throw wrapped;
        }
    }

    public Date currentDate1() {
        AppMethodBeat.i(119183);
        Date date = new Date();
        // The exit mark comes before the return because nothing after a return statement runs.
        AppMethodBeat.o(119183);
        return date;
    }

    public Date currentDate2() {
        AppMethodBeat.i(119185);
        Date date = new Date();
        AppMethodBeat.o(119185);
        return date;
    }

    public void checkClockTime1() {
        AppMethodBeat.i(119186);
        long ms = System.currentTimeMillis();
        // Each branch test reads the clock again instead of reusing one later sample. The first
        // test compares ms with one read and the second with another, so the branch taken depends
        // on timing between the two reads.
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // Every branch falls through to this one exit mark, so a single call covers all three
        // outcomes.
        AppMethodBeat.o(119186);
    }

    public Date currentDate3() {
        AppMethodBeat.i(119187);
        Date date = new Date();
        AppMethodBeat.o(119187);
        return date;
    }

    public Date currentDate4() {
        AppMethodBeat.i(119192);
        Date date = new Date();
        AppMethodBeat.o(119192);
        return date;
    }

    public void throwFailure3() {
        AppMethodBeat.i(119193);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(119193);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(119193);
            throw wrapped;
        }
    }

    public void throwFailure4() {
        AppMethodBeat.i(119194);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(119194);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(119194);
            throw wrapped;
        }
    }

    public void checkClockTime2() {
        AppMethodBeat.i(119195);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119195);
    }

    public void checkClockTime3() {
        AppMethodBeat.i(119196);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119196);
    }

    public void throwFailure5() {
        AppMethodBeat.i(119197);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(119197);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(119197);
            throw wrapped;
        }
    }

    public Date currentDate5() {
        AppMethodBeat.i(119198);
        Date date = new Date();
        AppMethodBeat.o(119198);
        return date;
    }

    public void checkClockTime4() {
        AppMethodBeat.i(119199);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119199);
    }

    public void throwFailure6() {
        AppMethodBeat.i(119200);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(119200);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(119200);
            throw wrapped;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the timed span covers the framework's own create
        // work and the layout inflation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(119201);
        super.onCreate(savedInstanceState);
        // Inflating the layout is the only setup done here; no views are looked up or bound
        // afterwards.
        setContentView(R.layout.yuanhua_gayqlc2_activity_epbpyb1);
        AppMethodBeat.o(119201);
        // The create span ends only after the AppMethodBeat exit mark, so the NBS span encloses
        // the Matrix span.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockTime5() {
        AppMethodBeat.i(119202);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119202);
    }

    public Date currentDate6() {
        AppMethodBeat.i(119203);
        Date date = new Date();
        AppMethodBeat.o(119203);
        return date;
    }

    public void throwFailure7() {
        AppMethodBeat.i(119205);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(119205);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(119205);
            throw wrapped;
        }
    }

    public void throwFailure8() {
        AppMethodBeat.i(119206);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(119206);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(119206);
            throw wrapped;
        }
    }

    public void throwFailure9() {
        AppMethodBeat.i(119207);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(119207);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(119207);
            throw wrapped;
        }
    }

    public void checkClockTime6() {
        AppMethodBeat.i(119208);
        long ms = System.currentTimeMillis();
        if (System.currentTimeMillis() < ms) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ms) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(119208);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The NBS gesture hook sees each touch event before normal dispatch. It does not change
        // the value this method returns.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void loopTen1() {
        for(int i=0; i<10;i++){

        }
    }

    public void loopTen2() {
        for(int i=0; i<10;i++){

        }
    }

    public void loopTen3() {
        for(int i=0; i<10;i++){

        }
    }

    public void loopTen4() {
        for(int i=0; i<10;i++){

        }
    }

    public void loopTen5() {
        for(int i=0; i<10;i++){

        }
    }

    public void loopTen6() {
        for(int i=0; i<10;i++){

        }
    }

    public void loopTen7() {
        for(int i=0; i<10;i++){

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart so the measured time is the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();

        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end hooks bracket super.onResume in the same way. Any resume logic added
        // should go between them if it is meant to be timed.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();

        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The activity is reported as started before super.onStart, and the start span is closed
        // after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();

        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop report comes before super.onStop and has no matching end hook, unlike the start
        // path.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        // The focus change goes to AppMethodBeat after the framework has handled it. This is the
        // only AppMethodBeat call here that takes the activity and a flag instead of an id.
        AppMethodBeat.at(this, b);
    }

    public void loopTen8() {
        for(int i=0; i<10;i++){

        }
    }

    public void loopTen9() {
        for(int i=0; i<10;i++){

        }
    }

    public void loopTen10() {
        for(int i=0; i<10;i++){

        }
    }

    public void loopTen11() {
        for(int i=0; i<10;i++){

        }
    }

    public void loopTen12() {
        for(int i=0; i<10;i++){

        }
    }
}
