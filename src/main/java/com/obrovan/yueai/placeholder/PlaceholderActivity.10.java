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
 * Lifecycle methods are paired with agent begin and end calls; keep that pairing when adding
 * overrides so spans stay balanced.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the time the framework spends creating the
        // activity is counted in this trace.
        NBSTraceEngine.startTracing(getClass().getName());
        // Entry and exit markers must share one id; 96811 is paired with the exit call below.
        AppMethodBeat.i(96811);
        super.onCreate(savedInstanceState);
        // The layout is set between the markers, so its inflation time falls inside the measured
        // span.
        setContentView(R.layout.yuanhua_eiuxpu20_activity_ntuqth7);
        AppMethodBeat.o(96811);
        // Called last so the creation span ends after the content view is in place.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes to the method tracer after the framework has handled them.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onStart() {
        // The state monitor is told before super.onStart so the start is recorded even if the
        // framework call throws.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // Marks the end of start handling; pairs with the activityStarted call above.
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates without change; key handling is the same as the base Activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture recorder sees every touch before normal dispatch, including touches the view
        // tree later ignores.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // The return value from the framework is passed through unchanged, so recording never
        // alters whether a touch is consumed.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onResume() {
        // Begin and end calls bracket super.onResume so only the framework's resume work is timed.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart in the same way as resume.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported before super.onStop; there is no matching end call, unlike start,
        // resume and restart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    public void throwFailure1() {
        AppMethodBeat.i(96781);
        try {
            // The exit marker is recorded before the throw and again before the rethrow
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96781);
            throw failure;
        } catch (Exception e) {
            // The checked Exception is wrapped so the method can keep a signature with no throws
            // clause; the cause chain keeps the "Failed" message reachable through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96781);
            // This method never returns normally; every call ends here with a RuntimeException.
            throw wrapped;
        }
    }

    public void checkClock1() {
        AppMethodBeat.i(96782);
        // Only this first reading is kept; the later reads are separate samples, not a measured
        // interval.
        long l = System.currentTimeMillis();
        // currentTimeMillis reads the wall clock, which the system may set backwards, so this
        // branch can be taken; it is not a monotonic timer.
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        // The exit marker uses the same id as the entry call above so the pair can be matched;
        // keep the two numbers in step when editing.
        AppMethodBeat.o(96782);
    }

    /**
     * Returns a new Date holding the current wall-clock time on each call; callers own the
     * returned object.
     */
    public Date createDate1() {
        AppMethodBeat.i(96783);
        Date date = new Date();
        AppMethodBeat.o(96783);
        return date;
    }

    /**
     * The args array is never read, so null or empty arrays are accepted.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(96784);
        System.out.println("Hello");
        AppMethodBeat.o(96784);
    }

    /**
     * Same pattern as throwFailure1: exit id 96785 is recorded twice and a RuntimeException
     * wrapping "Failed" always escapes.
     */
    public void throwFailure2() {
        AppMethodBeat.i(96785);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96785);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96785);
            throw wrapped;
        }
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(96786);
        System.out.println("Hello");
        AppMethodBeat.o(96786);
    }

    public void throwFailure3() {
        AppMethodBeat.i(96787);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96787);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96787);
            throw wrapped;
        }
    }

    public void throwFailure4() {
        AppMethodBeat.i(96788);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96788);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96788);
            throw wrapped;
        }
    }

    public Date createDate2() {
        AppMethodBeat.i(96789);
        Date date = new Date();
        AppMethodBeat.o(96789);
        return date;
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(96790);
        System.out.println("Hello");
        AppMethodBeat.o(96790);
    }

    public Date createDate3() {
        AppMethodBeat.i(96791);
        Date date = new Date();
        AppMethodBeat.o(96791);
        return date;
    }

    public Date createDate4() {
        AppMethodBeat.i(96792);
        Date date = new Date();
        AppMethodBeat.o(96792);
        return date;
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(96793);
        System.out.println("Hello");
        AppMethodBeat.o(96793);
    }

    /**
     * Same three-way clock check as checkClock1 under id 96794; output depends on clock resolution
     * and adjustments.
     */
    public void checkClock2() {
        AppMethodBeat.i(96794);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96794);
    }

    public void throwFailure5() {
        AppMethodBeat.i(96795);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96795);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96795);
            throw wrapped;
        }
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(96796);
        System.out.println("Hello");
        AppMethodBeat.o(96796);
    }

    public Date createDate5() {
        AppMethodBeat.i(96797);
        Date date = new Date();
        AppMethodBeat.o(96797);
        return date;
    }

    public void throwFailure6() {
        AppMethodBeat.i(96798);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96798);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96798);
            throw wrapped;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(96799);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96799);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96799);
            throw wrapped;
        }
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(96800);
        System.out.println("Hello");
        AppMethodBeat.o(96800);
    }

    public Date createDate6() {
        AppMethodBeat.i(96801);
        Date date = new Date();
        AppMethodBeat.o(96801);
        return date;
    }

    public void throwFailure8() {
        AppMethodBeat.i(96802);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96802);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96802);
            throw wrapped;
        }
    }

    public Date createDate7() {
        AppMethodBeat.i(96803);
        Date date = new Date();
        AppMethodBeat.o(96803);
        return date;
    }

    public void checkClock3() {
        AppMethodBeat.i(96804);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96804);
    }

    public void checkClock4() {
        AppMethodBeat.i(96805);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96805);
    }

    public void throwFailure9() {
        AppMethodBeat.i(96806);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96806);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96806);
            throw wrapped;
        }
    }

    public void checkClock5() {
        AppMethodBeat.i(96807);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96807);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(96808);
        System.out.println("Hello");
        AppMethodBeat.o(96808);
    }

    public void checkClock6() {
        AppMethodBeat.i(96809);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96809);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(96810);
        System.out.println("Hello");
        AppMethodBeat.o(96810);
    }

    /**
     * This id is 96812, not 96811; 96811 is already taken by onCreate, so reusing it would merge
     * the two spans.
     */
    public Date createDate8() {
        AppMethodBeat.i(96812);
        Date date = new Date();
        AppMethodBeat.o(96812);
        return date;
    }

    public void throwFailure10() {
        AppMethodBeat.i(96813);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96813);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96813);
            throw wrapped;
        }
    }

    public Date createDate9() {
        AppMethodBeat.i(96814);
        Date date = new Date();
        AppMethodBeat.o(96814);
        return date;
    }

    public void checkClock7() {
        AppMethodBeat.i(96815);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96815);
    }

    public Date createDate10() {
        AppMethodBeat.i(96816);
        Date date = new Date();
        AppMethodBeat.o(96816);
        return date;
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(96817);
        System.out.println("Hello");
        AppMethodBeat.o(96817);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(96818);
        System.out.println("Hello");
        AppMethodBeat.o(96818);
    }

    public void checkClock8() {
        AppMethodBeat.i(96819);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96819);
    }

    public void checkClock9() {
        AppMethodBeat.i(96820);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96820);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(96821);
        System.out.println("Hello");
        AppMethodBeat.o(96821);
    }

    public void throwFailure11() {
        AppMethodBeat.i(96822);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(96822);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96822);
            throw wrapped;
        }
    }

    public Date createDate11() {
        AppMethodBeat.i(96823);
        Date date = new Date();
        AppMethodBeat.o(96823);
        return date;
    }

    public Date createDate12() {
        AppMethodBeat.i(96824);
        Date date = new Date();
        AppMethodBeat.o(96824);
        return date;
    }

    public void checkClock10() {
        AppMethodBeat.i(96825);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96825);
    }

    public Date createDate13() {
        AppMethodBeat.i(96826);
        Date date = new Date();
        AppMethodBeat.o(96826);
        return date;
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(96827);
        System.out.println("Hello");
        AppMethodBeat.o(96827);
    }

    public void checkClock11() {
        AppMethodBeat.i(96828);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96828);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(96829);
        System.out.println("Hello");
        AppMethodBeat.o(96829);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(96830);
        System.out.println("Hello");
        AppMethodBeat.o(96830);
    }

    public Date createDate14() {
        AppMethodBeat.i(96831);
        Date date = new Date();
        AppMethodBeat.o(96831);
        return date;
    }

    public Date createDate15() {
        AppMethodBeat.i(96832);
        Date date = new Date();
        AppMethodBeat.o(96832);
        return date;
    }

    public Date createDate16() {
        AppMethodBeat.i(96833);
        Date date = new Date();
        AppMethodBeat.o(96833);
        return date;
    }

    public void checkClock12() {
        AppMethodBeat.i(96834);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96834);
    }

    public void checkClock13() {
        AppMethodBeat.i(96835);
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96835);
    }


    /**
     * The loop body is empty and the counter is local, so the method has no effect beyond its ten
     * iterations and records no markers.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop2() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop3() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop4() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop5() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop6() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop7() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop8() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop9() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop10() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop11() {
        for (int i = 0; i < 10; i++ ) {
        }
    }

    public void idleLoop12() {
        for (int i = 0; i < 10; i++ ) {
        }
    }
}
