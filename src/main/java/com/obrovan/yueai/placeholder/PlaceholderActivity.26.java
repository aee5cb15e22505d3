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

@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * This field is public and is never assigned or read in this class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The String[] argument is never read, so any array or null gives the same output, one "Hello"
     * line on standard output.
     */
    public static void printHello59(String[] litra) {
        // Each AppMethodBeat.i call is paired with an AppMethodBeat.o call carrying the same id,
        // and the pair brackets the method body. Keep the ids matched and unique when copying or
        // renaming these methods.
        AppMethodBeat.i(202308);
        System.out.println("Hello");
        AppMethodBeat.o(202308);
    }

    public static void printHello24(String[] straight) {
        AppMethodBeat.i(202312);
        System.out.println("Hello");
        AppMethodBeat.o(202312);
    }

    public static void printHello66(String[] paragraph) {
        AppMethodBeat.i(202315);
        System.out.println("Hello");
        AppMethodBeat.o(202315);
    }

    public static void printHello8(String[] tribe) {
        AppMethodBeat.i(202318);
        System.out.println("Hello");
        AppMethodBeat.o(202318);
    }

    public static void printHello6(String[] suffer) {
        AppMethodBeat.i(202319);
        System.out.println("Hello");
        AppMethodBeat.o(202319);
    }

    public static void printHello58(String[] onwards) {
        AppMethodBeat.i(202320);
        System.out.println("Hello");
        AppMethodBeat.o(202320);
    }

    public static void printHello12(String[] fancy) {
        AppMethodBeat.i(202322);
        System.out.println("Hello");
        AppMethodBeat.o(202322);
    }

    public static void printHello31(String[] sustain) {
        AppMethodBeat.i(202323);
        System.out.println("Hello");
        AppMethodBeat.o(202323);
    }

    public static void printHello53(String[] legend) {
        AppMethodBeat.i(202334);
        System.out.println("Hello");
        AppMethodBeat.o(202334);
    }

    public static void printHello18(String[] putting) {
        AppMethodBeat.i(202337);
        System.out.println("Hello");
        AppMethodBeat.o(202337);
    }

    public static void printHello14(String[] wire) {
        AppMethodBeat.i(202341);
        System.out.println("Hello");
        AppMethodBeat.o(202341);
    }

    public static void printHello13(String[] valuable) {
        AppMethodBeat.i(202351);
        System.out.println("Hello");
        AppMethodBeat.o(202351);
    }

    public static void printHello19(String[] raised) {
        AppMethodBeat.i(202354);
        System.out.println("Hello");
        AppMethodBeat.o(202354);
    }

    public static void printHello32(String[] gallant) {
        AppMethodBeat.i(202369);
        System.out.println("Hello");
        AppMethodBeat.o(202369);
    }

    public static void printHello2(String[] attract) {
        AppMethodBeat.i(202372);
        System.out.println("Hello");
        AppMethodBeat.o(202372);
    }

    /**
     * This method always ends by throwing a RuntimeException. The checked Exception thrown inside
     * the try is caught by its own catch block and wrapped, so callers never see the checked type
     * and need no throws clause.
     */
    public void throwFailure62() {
        AppMethodBeat.i(202309);
        try {
            Exception e = new Exception("Failed");
            // This exit marker runs just before the throw. The catch then runs its own exit
            // marker, so one call to this method reaches AppMethodBeat.o(202309) twice.
            AppMethodBeat.o(202309);
            throw e;
        } catch (Exception e) {
            // The original Exception is kept as the cause. Its "Failed" message and stack trace
            // stay reachable through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202309);
            throw wrapped;
        }
    }

    /**
     * A new Date is created on every call, so callers get separate instances holding the time of
     * that call.
     */
    public Date currentDate75() {
        AppMethodBeat.i(202310);
        Date result = new Date();
        AppMethodBeat.o(202310);
        return result;
    }

    /**
     * Every comparison reads the clock again instead of reusing one later reading. The three
     * messages therefore come from separate calls that may return different values. The first test
     * compares a second reading with start, and the else-if compares a third reading.
     * System.currentTimeMillis is wall-clock time and can move backwards if the system clock is
     * changed, which is the only way the first branch can run.
     */
    public void checkClock9() {
        AppMethodBeat.i(202311);
        long start = System.currentTimeMillis();
        // This is a strict less-than against the earlier reading. Equal readings fall through to
        // the next test, which may be true when both calls land within the same millisecond.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202311);
    }

    public Date currentDate16() {
        AppMethodBeat.i(202313);
        Date result = new Date();
        AppMethodBeat.o(202313);
        return result;
    }

    public void throwFailure46() {
        AppMethodBeat.i(202314);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202314);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202314);
            throw wrapped;
        }
    }

    public void checkClock76() {
        AppMethodBeat.i(202316);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202316);
    }

    public void throwFailure44() {
        AppMethodBeat.i(202317);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202317);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202317);
            throw wrapped;
        }
    }

    public void throwFailure39() {
        AppMethodBeat.i(202321);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202321);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202321);
            throw wrapped;
        }
    }

    public Date currentDate68() {
        AppMethodBeat.i(202324);
        Date result = new Date();
        AppMethodBeat.o(202324);
        return result;
    }

    public void throwFailure40() {
        AppMethodBeat.i(202325);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202325);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202325);
            throw wrapped;
        }
    }

    public void checkClock5() {
        AppMethodBeat.i(202326);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202326);
    }

    public void checkClock55() {
        AppMethodBeat.i(202327);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202327);
    }

    public void checkClock41() {
        AppMethodBeat.i(202328);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202328);
    }

    public Date currentDate26() {
        AppMethodBeat.i(202329);
        Date result = new Date();
        AppMethodBeat.o(202329);
        return result;
    }

    public Date currentDate45() {
        AppMethodBeat.i(202330);
        Date result = new Date();
        AppMethodBeat.o(202330);
        return result;
    }

    public void throwFailure29() {
        AppMethodBeat.i(202331);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202331);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202331);
            throw wrapped;
        }
    }

    public void throwFailure51() {
        AppMethodBeat.i(202332);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202332);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202332);
            throw wrapped;
        }
    }

    public Date currentDate69() {
        AppMethodBeat.i(202333);
        Date result = new Date();
        AppMethodBeat.o(202333);
        return result;
    }

    public void throwFailure61() {
        AppMethodBeat.i(202335);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202335);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202335);
            throw wrapped;
        }
    }

    public Date currentDate54() {
        AppMethodBeat.i(202336);
        Date result = new Date();
        AppMethodBeat.o(202336);
        return result;
    }

    /**
     * Tracing starts before super.onCreate so the timing covers the framework's own creation work
     * and the layout inflation below, and the end marker comes only after setContentView has
     * returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(202338);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_wqrdobb27_activity_jrwgke4);
        AppMethodBeat.o(202338);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date currentDate74() {
        AppMethodBeat.i(202339);
        Date result = new Date();
        AppMethodBeat.o(202339);
        return result;
    }

    public void checkClock64() {
        AppMethodBeat.i(202340);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202340);
    }

    public void checkClock22() {
        AppMethodBeat.i(202342);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202342);
    }

    public void throwFailure67() {
        AppMethodBeat.i(202343);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202343);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202343);
            throw wrapped;
        }
    }

    public void checkClock20() {
        AppMethodBeat.i(202344);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202344);
    }

    public void throwFailure60() {
        AppMethodBeat.i(202345);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202345);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202345);
            throw wrapped;
        }
    }

    public void throwFailure4() {
        AppMethodBeat.i(202346);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202346);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202346);
            throw wrapped;
        }
    }

    public void throwFailure36() {
        AppMethodBeat.i(202347);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202347);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202347);
            throw wrapped;
        }
    }

    public void checkClock42() {
        AppMethodBeat.i(202348);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202348);
    }

    public void throwFailure52() {
        AppMethodBeat.i(202349);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202349);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202349);
            throw wrapped;
        }
    }

    public void throwFailure48() {
        AppMethodBeat.i(202350);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202350);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202350);
            throw wrapped;
        }
    }

    public void checkClock70() {
        AppMethodBeat.i(202352);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202352);
    }

    public void throwFailure35() {
        AppMethodBeat.i(202353);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202353);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202353);
            throw wrapped;
        }
    }

    public void throwFailure27() {
        AppMethodBeat.i(202355);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202355);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202355);
            throw wrapped;
        }
    }

    public void checkClock17() {
        AppMethodBeat.i(202356);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202356);
    }

    public Date currentDate65() {
        AppMethodBeat.i(202357);
        Date result = new Date();
        AppMethodBeat.o(202357);
        return result;
    }

    public Date currentDate49() {
        AppMethodBeat.i(202358);
        Date result = new Date();
        AppMethodBeat.o(202358);
        return result;
    }

    public void throwFailure25() {
        AppMethodBeat.i(202359);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202359);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202359);
            throw wrapped;
        }
    }

    public void throwFailure3() {
        AppMethodBeat.i(202360);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202360);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202360);
            throw wrapped;
        }
    }

    public void checkClock56() {
        AppMethodBeat.i(202361);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202361);
    }

    public void checkClock10() {
        AppMethodBeat.i(202362);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202362);
    }

    public Date currentDate72() {
        AppMethodBeat.i(202363);
        Date result = new Date();
        AppMethodBeat.o(202363);
        return result;
    }

    public Date currentDate33() {
        AppMethodBeat.i(202364);
        Date result = new Date();
        AppMethodBeat.o(202364);
        return result;
    }

    public Date currentDate37() {
        AppMethodBeat.i(202365);
        Date result = new Date();
        AppMethodBeat.o(202365);
        return result;
    }

    public void throwFailure7() {
        AppMethodBeat.i(202366);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202366);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202366);
            throw wrapped;
        }
    }

    public Date currentDate50() {
        AppMethodBeat.i(202367);
        Date result = new Date();
        AppMethodBeat.o(202367);
        return result;
    }

    public void throwFailure1() {
        AppMethodBeat.i(202368);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202368);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202368);
            throw wrapped;
        }
    }

    public void throwFailure28() {
        AppMethodBeat.i(202370);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(202370);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(202370);
            throw wrapped;
        }
    }

    public void checkClock71() {
        AppMethodBeat.i(202371);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(202371);
    }

    public Date currentDate57() {
        AppMethodBeat.i(202373);
        Date result = new Date();
        AppMethodBeat.o(202373);
        return result;
    }

    /**
     * Every call runs exactly ten iterations and has no side effects. These loops carry no
     * AppMethodBeat markers, unlike the other helper methods.
     */
    public void emptyLoop73() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop43() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop63() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void emptyLoop38() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop23() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop21() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop34() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        // Focus changes are reported to AppMethodBeat only after super has handled them, passing
        // this activity and the new focus state.
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }

    public void emptyLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop0() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop30() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop47() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
