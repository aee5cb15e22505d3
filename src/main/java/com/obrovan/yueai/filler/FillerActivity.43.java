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
 * Lifecycle overrides below wrap each super call in NBS hooks, and most methods pair
 * AppMethodBeat.i and AppMethodBeat.o with one shared numeric id. When adding a method, give i and
 * o the same id on every exit path.
 */
@NBSInstrumented
public class FillerActivity extends Activity{

    /**
     * Public so the NBS tracing code can reach it. Nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The args parameter is ignored. Every printHelloN writes the same line and differs only in
     * the id passed to i and o.
     */
    public static void printHello1(String[] args) {
        // The id passed to i must match the one passed to o below, or the enter and exit records
        // will not pair up.
        AppMethodBeat.i(174014);
        System.out.println("Hello");
        AppMethodBeat.o(174014);
    }


    public static void printHello2(String[] args) {
        AppMethodBeat.i(174015);
        System.out.println("Hello");
        AppMethodBeat.o(174015);
    }


    public static void printHello3(String[] args) {
        AppMethodBeat.i(174018);
        System.out.println("Hello");
        AppMethodBeat.o(174018);
    }


    public static void printHello4(String[] args) {
        AppMethodBeat.i(174021);
        System.out.println("Hello");
        AppMethodBeat.o(174021);
    }


    public static void printHello5(String[] args) {
        AppMethodBeat.i(174022);
        System.out.println("Hello");
        AppMethodBeat.o(174022);
    }


    public static void printHello6(String[] args) {
        AppMethodBeat.i(174026);
        System.out.println("Hello");
        AppMethodBeat.o(174026);
    }


    public static void printHello7(String[] args) {
        AppMethodBeat.i(174032);
        System.out.println("Hello");
        AppMethodBeat.o(174032);
    }


    public static void printHello8(String[] args) {
        AppMethodBeat.i(174035);
        System.out.println("Hello");
        AppMethodBeat.o(174035);
    }


    public static void printHello9(String[] args) {
        AppMethodBeat.i(174041);
        System.out.println("Hello");
        AppMethodBeat.o(174041);
    }


    public static void printHello10(String[] args) {
        AppMethodBeat.i(174042);
        System.out.println("Hello");
        AppMethodBeat.o(174042);
    }


    public static void printHello11(String[] args) {
        AppMethodBeat.i(174044);
        System.out.println("Hello");
        AppMethodBeat.o(174044);
    }


    public static void printHello12(String[] args) {
        AppMethodBeat.i(174048);
        System.out.println("Hello");
        AppMethodBeat.o(174048);
    }


    public static void printHello13(String[] args) {
        AppMethodBeat.i(174052);
        System.out.println("Hello");
        AppMethodBeat.o(174052);
    }


    public static void printHello14(String[] args) {
        AppMethodBeat.i(174053);
        System.out.println("Hello");
        AppMethodBeat.o(174053);
    }


    public static void printHello15(String[] args) {
        AppMethodBeat.i(174057);
        System.out.println("Hello");
        AppMethodBeat.o(174057);
    }


    public static void printHello16(String[] args) {
        AppMethodBeat.i(174058);
        System.out.println("Hello");
        AppMethodBeat.o(174058);
    }


    public static void printHello17(String[] args) {
        AppMethodBeat.i(174060);
        System.out.println("Hello");
        AppMethodBeat.o(174060);
    }


    public static void printHello18(String[] args) {
        AppMethodBeat.i(174061);
        System.out.println("Hello");
        AppMethodBeat.o(174061);
    }


    public static void printHello19(String[] args) {
        AppMethodBeat.i(174067);
        System.out.println("Hello");
        AppMethodBeat.o(174067);
    }


    public static void printHello20(String[] args) {
        AppMethodBeat.i(174069);
        System.out.println("Hello");
        AppMethodBeat.o(174069);
    }


    public static void printHello21(String[] args) {
        AppMethodBeat.i(174070);
        System.out.println("Hello");
        AppMethodBeat.o(174070);
    }


    public static void printHello22(String[] args) {
        AppMethodBeat.i(174081);
        System.out.println("Hello");
        AppMethodBeat.o(174081);
    }


    public static void printHello23(String[] args) {
        AppMethodBeat.i(174082);
        System.out.println("Hello");
        AppMethodBeat.o(174082);
    }


    public static void printHello24(String[] args) {
        AppMethodBeat.i(174083);
        System.out.println("Hello");
        AppMethodBeat.o(174083);
    }


    /**
     * Reads the wall clock three times, not once. The start value is compared against two later
     * reads, so the branches do not test one single sample.
     */
    public void compareSystemTime1() {
        AppMethodBeat.i(174012);
        // System.currentTimeMillis is wall-clock time and can move backwards when the system clock
        // is adjusted. That is the only way the first branch can be taken.
        long start = System.currentTimeMillis();
        // A first read is taken here and compared with start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Every branch falls through to this single exit record, so there is exactly one o per
        // call.
        AppMethodBeat.o(174012);
    }


    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception("Failed").
     * It never returns normally.
     */
    public void throwWrappedFailure1() {
        AppMethodBeat.i(174013);
        try {
            Exception e = new Exception("Failed");
            // The exit is recorded before the throw, because control leaves the try block at the
            // throw.
            AppMethodBeat.o(174013);
            // The catch right below catches this throw, so it never leaves the method as a checked
            // exception.
            throw e;
        } catch(Exception e) {
            // Wrapping in an unchecked RuntimeException lets the method declare no throws clause.
            // The original Exception stays available through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            // This exit record runs as well as the one in the try block, so every call records o
            // twice with the same id.
            AppMethodBeat.o(174013);
            throw wrapped;
        }
    }


    public void compareSystemTime2() {
        AppMethodBeat.i(174016);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174016);
    }


    public void compareSystemTime3() {
        AppMethodBeat.i(174017);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174017);
    }


    public void throwWrappedFailure2() {
        AppMethodBeat.i(174019);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174019);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174019);
            throw wrapped;
        }
    }


    public void compareSystemTime4() {
        AppMethodBeat.i(174020);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174020);
    }


    public void compareSystemTime5() {
        AppMethodBeat.i(174023);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174023);
    }


    public void throwWrappedFailure3() {
        AppMethodBeat.i(174024);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174024);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174024);
            throw wrapped;
        }
    }


    /**
     * Returns a new Date holding the current wall-clock time. Each call allocates a separate
     * instance.
     */
    public Date createDate1() {
        AppMethodBeat.i(174025);
        final Date date = new Date();
        // o is recorded after the Date is built, so the measured span includes its construction.
        AppMethodBeat.o(174025);
        return date;
    }


    public Date createDate2() {
        AppMethodBeat.i(174027);
        final Date date = new Date();
        AppMethodBeat.o(174027);
        return date;
    }


    public void throwWrappedFailure4() {
        AppMethodBeat.i(174028);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174028);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174028);
            throw wrapped;
        }
    }


    public void throwWrappedFailure5() {
        AppMethodBeat.i(174029);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174029);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174029);
            throw wrapped;
        }
    }


    public void compareSystemTime6() {
        AppMethodBeat.i(174030);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174030);
    }


    public Date createDate3() {
        AppMethodBeat.i(174031);
        final Date date = new Date();
        AppMethodBeat.o(174031);
        return date;
    }


    public void compareSystemTime7() {
        AppMethodBeat.i(174033);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174033);
    }


    public Date createDate4() {
        AppMethodBeat.i(174034);
        final Date date = new Date();
        AppMethodBeat.o(174034);
        return date;
    }


    public void throwWrappedFailure6() {
        AppMethodBeat.i(174036);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174036);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174036);
            throw wrapped;
        }
    }


    public void throwWrappedFailure7() {
        AppMethodBeat.i(174037);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174037);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174037);
            throw wrapped;
        }
    }


    public Date createDate5() {
        AppMethodBeat.i(174038);
        final Date date = new Date();
        AppMethodBeat.o(174038);
        return date;
    }


    public Date createDate6() {
        AppMethodBeat.i(174039);
        final Date date = new Date();
        AppMethodBeat.o(174039);
        return date;
    }


    public void compareSystemTime8() {
        AppMethodBeat.i(174040);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174040);
    }


    public void throwWrappedFailure8() {
        AppMethodBeat.i(174043);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174043);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174043);
            throw wrapped;
        }
    }


    public void throwWrappedFailure9() {
        AppMethodBeat.i(174045);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174045);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174045);
            throw wrapped;
        }
    }


    public void compareSystemTime9() {
        AppMethodBeat.i(174046);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174046);
    }


    public void compareSystemTime10() {
        AppMethodBeat.i(174047);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174047);
    }


    public void compareSystemTime11() {
        AppMethodBeat.i(174049);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174049);
    }


    public void throwWrappedFailure10() {
        AppMethodBeat.i(174050);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174050);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174050);
            throw wrapped;
        }
    }


    public void compareSystemTime12() {
        AppMethodBeat.i(174051);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174051);
    }

    /**
     * Order matters here. NBS tracing starts first and its create-end hook runs last, so the NBS
     * interval encloses the AppMethodBeat interval. Both enclose super.onCreate and
     * setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity is identified by its runtime class name, so a subclass is reported under
        // its own name.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(174054);
        // super.onCreate must run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        // The layout id must exist in R. Inflation failures propagate out of onCreate after i has
        // been recorded but before o is.
        setContentView(R.layout.yuanhua_ppilaq16_activity_gxuexd3);
        AppMethodBeat.o(174054);
        // Runs only if everything above returned normally.
        NBSAppInstrumentation.activityCreateEndIns();
    }


    public void compareSystemTime13() {
        AppMethodBeat.i(174055);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174055);
    }


    public void compareSystemTime14() {
        AppMethodBeat.i(174056);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174056);
    }


    public Date createDate7() {
        AppMethodBeat.i(174059);
        final Date date = new Date();
        AppMethodBeat.o(174059);
        return date;
    }


    public Date createDate8() {
        AppMethodBeat.i(174062);
        final Date date = new Date();
        AppMethodBeat.o(174062);
        return date;
    }


    public Date createDate9() {
        AppMethodBeat.i(174063);
        final Date date = new Date();
        AppMethodBeat.o(174063);
        return date;
    }


    public Date createDate10() {
        AppMethodBeat.i(174064);
        final Date date = new Date();
        AppMethodBeat.o(174064);
        return date;
    }


    public Date createDate11() {
        AppMethodBeat.i(174065);
        final Date date = new Date();
        AppMethodBeat.o(174065);
        return date;
    }


    public void compareSystemTime15() {
        AppMethodBeat.i(174066);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174066);
    }


    public void compareSystemTime16() {
        AppMethodBeat.i(174068);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174068);
    }


    public void throwWrappedFailure11() {
        AppMethodBeat.i(174071);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174071);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174071);
            throw wrapped;
        }
    }


    public void throwWrappedFailure12() {
        AppMethodBeat.i(174072);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174072);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174072);
            throw wrapped;
        }
    }


    public void throwWrappedFailure13() {
        AppMethodBeat.i(174073);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174073);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174073);
            throw wrapped;
        }
    }


    public Date createDate12() {
        AppMethodBeat.i(174074);
        final Date date = new Date();
        AppMethodBeat.o(174074);
        return date;
    }


    public void throwWrappedFailure14() {
        AppMethodBeat.i(174075);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174075);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174075);
            throw wrapped;
        }
    }


    public void throwWrappedFailure15() {
        AppMethodBeat.i(174076);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(174076);
            throw e;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174076);
            throw wrapped;
        }
    }


    public Date createDate13() {
        AppMethodBeat.i(174077);
        final Date date = new Date();
        AppMethodBeat.o(174077);
        return date;
    }


    public void compareSystemTime17() {
        AppMethodBeat.i(174078);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174078);
    }


    public Date createDate14() {
        AppMethodBeat.i(174079);
        final Date date = new Date();
        AppMethodBeat.o(174079);
        return date;
    }


    public Date createDate15() {
        AppMethodBeat.i(174080);
        final Date date = new Date();
        AppMethodBeat.o(174080);
        return date;
    }


    public void compareSystemTime18() {
        AppMethodBeat.i(174084);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174084);
    }


    /**
     * Counts i from 0 to 9 with an empty body. It has no side effects and touches no state.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }


    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    /**
     * The gesture is reported to NBS before the activity handles it, so it is recorded even if a
     * view consumes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Returns the Activity result unchanged. The instrumentation does not affect whether the
        // event is treated as handled.
        return super.dispatchTouchEvent(ev);
    }


    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }


    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }


    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }


    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }


    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    /**
     * Delegates straight to Activity, with no instrumentation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin hook runs before super and the end hook after it, so the measured span covers
        // only the platform restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same begin/super/end bracketing as onRestart. The class name keys the resume record.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported to the state monitor before super.onStart. The matching
        // activityStopped in onStop uses the same class-name key.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // Closes the NBS start interval after the platform work finishes.
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Reported before super.onStop so the monitor sees the stop even if super throws. This
        // keeps it paired with activityStarted in onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super runs first, so AppMethodBeat.at observes the activity after the platform has
        // applied the focus change.
        super.onWindowFocusChanged(hasFocus);
        // Called on every focus change, both gain and loss. The hasFocus flag tells the two cases
        // apart.
        AppMethodBeat.at(this, hasFocus);
    }


    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }


    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }


    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }


    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }


    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

}
