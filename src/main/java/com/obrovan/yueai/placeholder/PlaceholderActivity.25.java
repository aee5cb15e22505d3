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
 * Each non-trivial method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the
 * same number, and no two methods share a number. A new method or new exit path needs a matching o
 * call with that method's own number before it leaves.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Static and unrelated to the Activity instance, so it can be called without one; args is
     * never read.
     */
    public static void printGreeting1(String[] args) {
        AppMethodBeat.i(194351);
        System.out.println("Hello");
        AppMethodBeat.o(194351);
    }

    /**
     * Every call returns a new Date set to the wall-clock time at that moment, so two calls give
     * two separate objects.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(194342);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194342);
        return currentDate;
    }

    /**
     * This method never returns normally: every call ends by throwing an unchecked
     * RuntimeException.
     */
    public void throwFailure1() {
        AppMethodBeat.i(194343);
        try {
            Exception ex = new Exception("Failed");
            // The o call is placed before the throw because no statement after the throw would run
            // on this path.
            AppMethodBeat.o(194343);
            throw ex;
        } catch (Exception ex) {
            // The original Exception is kept as the cause, so callers still see the "Failed"
            // message in the cause chain.
            RuntimeException runtimeEx = new RuntimeException(ex);
            // This path calls o a second time for the same number, after the try path already
            // called it before its throw.
            AppMethodBeat.o(194343);
            throw runtimeEx;
        }
    }

    /**
     * Reads the wall clock more than once and reports how a later reading compares with the first.
     */
    public void checkClockTime1() {
        AppMethodBeat.i(194345);
        // currentTimeMillis is wall-clock time and can step backwards when the system clock is
        // adjusted, so the first branch below can really be taken.
        long before = System.currentTimeMillis();
        // Each condition reads the clock again, so the comparisons on this line and on the else-if
        // use two different readings. A reading equal to before here can still be larger by the
        // time the next check runs.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // All three branches fall through to this one o call, so one exit covers every outcome.
        AppMethodBeat.o(194345);
    }

    /**
     * Same structure as throwFailure1, under its own trace number.
     */
    public void throwFailure2() {
        AppMethodBeat.i(194344);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194344);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194344);
            throw runtimeEx;
        }
    }

    /**
     * Same structure as checkClockTime1, under its own trace number.
     */
    public void checkClockTime2() {
        AppMethodBeat.i(194347);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194347);
    }

    public Date getCurrentDate2() {
        AppMethodBeat.i(194346);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194346);
        return currentDate;
    }

    public void checkClockTime3() {
        AppMethodBeat.i(194349);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194349);
    }

    public void throwFailure3() {
        AppMethodBeat.i(194348);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194348);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194348);
            throw runtimeEx;
        }
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(194350);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194350);
        return currentDate;
    }

    public static void printGreeting2(String[] args) {
        AppMethodBeat.i(194352);
        System.out.println("Hello");
        AppMethodBeat.o(194352);
    }

    public void checkClockTime4() {
        AppMethodBeat.i(194353);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194353);
    }

    public void checkClockTime5() {
        AppMethodBeat.i(194354);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194354);
    }

    public static void printGreeting3(String[] args) {
        AppMethodBeat.i(194355);
        System.out.println("Hello");
        AppMethodBeat.o(194355);
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(194356);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194356);
        return currentDate;
    }

    public void throwFailure4() {
        AppMethodBeat.i(194357);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194357);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194357);
            throw runtimeEx;
        }
    }

    public static void printGreeting4(String[] args) {
        AppMethodBeat.i(194358);
        System.out.println("Hello");
        AppMethodBeat.o(194358);
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(194359);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194359);
        return currentDate;
    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(194360);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194360);
        return currentDate;
    }

    public void checkClockTime6() {
        AppMethodBeat.i(194361);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194361);
    }

    public static void printGreeting5(String[] args) {
        AppMethodBeat.i(194362);
        System.out.println("Hello");
        AppMethodBeat.o(194362);
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(194363);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194363);
        return currentDate;
    }

    public void checkClockTime7() {
        AppMethodBeat.i(194364);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194364);
    }

    public static void printGreeting6(String[] args) {
        AppMethodBeat.i(194365);
        System.out.println("Hello");
        AppMethodBeat.o(194365);
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(194366);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194366);
        return currentDate;
    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(194367);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194367);
        return currentDate;
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(194368);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194368);
        return currentDate;
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(194369);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194369);
        return currentDate;
    }

    public static void printGreeting7(String[] args) {
        AppMethodBeat.i(194370);
        System.out.println("Hello");
        AppMethodBeat.o(194370);
    }

    public void checkClockTime8() {
        AppMethodBeat.i(194371);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194371);
    }

    public void checkClockTime9() {
        AppMethodBeat.i(194372);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194372);
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(194373);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194373);
        return currentDate;
    }

    public void throwFailure5() {
        AppMethodBeat.i(194374);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194374);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194374);
            throw runtimeEx;
        }
    }

    public void throwFailure6() {
        AppMethodBeat.i(194375);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194375);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194375);
            throw runtimeEx;
        }
    }

    public Date getCurrentDate13() {
        AppMethodBeat.i(194376);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194376);
        return currentDate;
    }

    public void throwFailure7() {
        AppMethodBeat.i(194377);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194377);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194377);
            throw runtimeEx;
        }
    }

    public void checkClockTime10() {
        AppMethodBeat.i(194378);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194378);
    }

    public static void printGreeting8(String[] args) {
        AppMethodBeat.i(194379);
        System.out.println("Hello");
        AppMethodBeat.o(194379);
    }

    public void throwFailure8() {
        AppMethodBeat.i(194380);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194380);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194380);
            throw runtimeEx;
        }
    }

    public void checkClockTime11() {
        AppMethodBeat.i(194381);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194381);
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(194382);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194382);
        return currentDate;
    }

    /**
     * Public and not set anywhere in this class; the NBS instrumentation that uses this class
     * reads it by name.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the time spent in the framework's own create
        // work and in inflating the layout falls inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(194383);
        // super.onCreate must run before setContentView; the framework requires the base Activity
        // setup before a window layout is set.
        super.onCreate(savedInstanceState);
        // The layout is inflated once per creation. On re-creation, for example after a
        // configuration change, savedInstanceState is passed to super but nothing here reads it.
        setContentView(R.layout.yuanhua_ufnrpw22_activity_scygjj9);
        // o comes after the layout is set, so the measured interval includes inflation.
        AppMethodBeat.o(194383);
        // Called last, after the AppMethodBeat pair has closed, so the NBS create span encloses
        // the Matrix one.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwFailure9() {
        AppMethodBeat.i(194384);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194384);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194384);
            throw runtimeEx;
        }
    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(194385);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194385);
        return currentDate;
    }

    public void throwFailure10() {
        AppMethodBeat.i(194386);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194386);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194386);
            throw runtimeEx;
        }
    }

    public static void printGreeting9(String[] args) {
        AppMethodBeat.i(194387);
        System.out.println("Hello");
        AppMethodBeat.o(194387);
    }

    public void checkClockTime12() {
        AppMethodBeat.i(194388);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194388);
    }

    public void throwFailure11() {
        AppMethodBeat.i(194389);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194389);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194389);
            throw runtimeEx;
        }
    }

    public void throwFailure12() {
        AppMethodBeat.i(194390);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194390);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194390);
            throw runtimeEx;
        }
    }

    public static void printGreeting10(String[] args) {
        AppMethodBeat.i(194391);
        System.out.println("Hello");
        AppMethodBeat.o(194391);
    }

    public void throwFailure13() {
        AppMethodBeat.i(194392);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194392);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194392);
            throw runtimeEx;
        }
    }

    public void checkClockTime13() {
        AppMethodBeat.i(194393);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194393);
    }

    public Date getCurrentDate16() {
        AppMethodBeat.i(194394);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194394);
        return currentDate;
    }

    public static void printGreeting11(String[] args) {
        AppMethodBeat.i(194395);
        System.out.println("Hello");
        AppMethodBeat.o(194395);
    }

    public static void printGreeting12(String[] args) {
        AppMethodBeat.i(194396);
        System.out.println("Hello");
        AppMethodBeat.o(194396);
    }

    public Date getCurrentDate17() {
        AppMethodBeat.i(194397);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194397);
        return currentDate;
    }

    public Date getCurrentDate18() {
        AppMethodBeat.i(194398);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194398);
        return currentDate;
    }

    public void throwFailure14() {
        AppMethodBeat.i(194399);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194399);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194399);
            throw runtimeEx;
        }
    }

    public void throwFailure15() {
        AppMethodBeat.i(194400);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194400);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194400);
            throw runtimeEx;
        }
    }

    public void throwFailure16() {
        AppMethodBeat.i(194401);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194401);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194401);
            throw runtimeEx;
        }
    }

    public void checkClockTime14() {
        AppMethodBeat.i(194402);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194402);
    }

    public void throwFailure17() {
        AppMethodBeat.i(194403);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194403);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194403);
            throw runtimeEx;
        }
    }

    public Date getCurrentDate19() {
        AppMethodBeat.i(194404);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194404);
        return currentDate;
    }

    public static void printGreeting13(String[] args) {
        AppMethodBeat.i(194405);
        System.out.println("Hello");
        AppMethodBeat.o(194405);
    }

    public void throwFailure18() {
        AppMethodBeat.i(194406);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194406);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194406);
            throw runtimeEx;
        }
    }

    public Date getCurrentDate20() {
        AppMethodBeat.i(194407);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194407);
        return currentDate;
    }

    public static void printGreeting14(String[] args) {
        AppMethodBeat.i(194408);
        System.out.println("Hello");
        AppMethodBeat.o(194408);
    }

    public Date getCurrentDate21() {
        AppMethodBeat.i(194409);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194409);
        return currentDate;
    }

    public void checkClockTime15() {
        AppMethodBeat.i(194410);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194410);
    }

    public void throwFailure19() {
        AppMethodBeat.i(194411);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194411);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194411);
            throw runtimeEx;
        }
    }

    public void throwFailure20() {
        AppMethodBeat.i(194412);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194412);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194412);
            throw runtimeEx;
        }
    }

    public void throwFailure21() {
        AppMethodBeat.i(194413);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194413);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194413);
            throw runtimeEx;
        }
    }

    public void throwFailure22() {
        AppMethodBeat.i(194414);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(194414);
            throw ex;
        } catch (Exception ex) {
            RuntimeException runtimeEx = new RuntimeException(ex);
            AppMethodBeat.o(194414);
            throw runtimeEx;
        }
    }

    public static void printGreeting15(String[] args) {
        AppMethodBeat.i(194415);
        System.out.println("Hello");
        AppMethodBeat.o(194415);
    }

    public void checkClockTime16() {
        AppMethodBeat.i(194416);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194416);
    }

    public void checkClockTime17() {
        AppMethodBeat.i(194417);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194417);
    }

    public Date getCurrentDate22() {
        AppMethodBeat.i(194418);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194418);
        return currentDate;
    }

    public void checkClockTime18() {
        AppMethodBeat.i(194419);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194419);
    }

    public static void printGreeting16(String[] args) {
        AppMethodBeat.i(194420);
        System.out.println("Hello");
        AppMethodBeat.o(194420);
    }

    public Date getCurrentDate23() {
        AppMethodBeat.i(194421);
        java.util.Date currentDate = new java.util.Date();
        AppMethodBeat.o(194421);
        return currentDate;
    }

    public static void printGreeting17(String[] args) {
        AppMethodBeat.i(194422);
        System.out.println("Hello");
        AppMethodBeat.o(194422);
    }

    /**
     * Loops exactly ten times with an empty body and has no result or side effect; it has no
     * AppMethodBeat pair.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is recorded before super dispatches it, so it is logged even when a view
        // consumes the event. The return value comes only from super, so recording never changes
        // whether the event counts as handled.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Defers fully to the framework. Back and other keys keep their default Activity
        // behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, so only the framework's restart work is
        // timed. Code added between them is counted in the same span.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end calls bracket super.onResume in the same way as onRestart.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported to the state monitor before super.onStart. The monitor receives
        // the class name, so subclasses are reported under their own names.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // Closes the start span after the framework's onStart has finished.
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop. Together with the call in onStart, this keeps
        // the monitor's started and stopped counts paired for this Activity.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super runs first so the framework has applied the focus change before Matrix records it.
        super.onWindowFocusChanged(hasFocus);
        // Matrix receives every focus change, gained and lost, through the hasFocus flag.
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);
    }
}
