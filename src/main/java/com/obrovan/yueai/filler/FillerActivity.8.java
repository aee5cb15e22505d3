package com.obrovan.yueai.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * Activity whose lifecycle callbacks are bracketed by NBS instrumentation calls. Almost every
 * method opens with AppMethodBeat.i(id) and closes with AppMethodBeat.o(id) using the same id, and
 * each method has its own id. Keep the ids paired and distinct when adding or copying methods.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * This prints "Hello" and ignores args, which may be null or empty without effect. The entry
     * and exit beats share id 70586.
     */
    public static void printHelloOne(String[] args) {
        AppMethodBeat.i(70586);
        System.out.println("Hello");
        AppMethodBeat.o(70586);
    }

    /**
     * This prints "Hello". args is never read, so null is accepted.
     */
    public static void printHelloTwo(String[] args) {
        AppMethodBeat.i(70588);
        System.out.println("Hello");
        AppMethodBeat.o(70588);
    }

    public static void printHelloThree(String[] args) {
        AppMethodBeat.i(70600);
        System.out.println("Hello");
        AppMethodBeat.o(70600);
    }

    public static void printHelloFour(String[] args) {
        AppMethodBeat.i(70605);
        System.out.println("Hello");
        AppMethodBeat.o(70605);
    }

    public static void printHelloFive(String[] args) {
        AppMethodBeat.i(70607);
        System.out.println("Hello");
        AppMethodBeat.o(70607);
    }

    public static void printHelloSix(String[] args) {
        AppMethodBeat.i(70612);
        System.out.println("Hello");
        AppMethodBeat.o(70612);
    }

    public static void printHelloSeven(String[] args) {
        AppMethodBeat.i(70617);
        System.out.println("Hello");
        AppMethodBeat.o(70617);
    }

    public static void printHelloEight(String[] args) {
        AppMethodBeat.i(70640);
        System.out.println("Hello");
        AppMethodBeat.o(70640);
    }

    public static void printHelloNine(String[] args) {
        AppMethodBeat.i(70644);
        System.out.println("Hello");
        AppMethodBeat.o(70644);
    }

    public static void printHelloTen(String[] args) {
        AppMethodBeat.i(70645);
        System.out.println("Hello");
        AppMethodBeat.o(70645);
    }

    public static void printHelloEleven(String[] args) {
        AppMethodBeat.i(70650);
        System.out.println("Hello");
        AppMethodBeat.o(70650);
    }

    public static void printHelloTwelve(String[] args) {
        AppMethodBeat.i(70651);
        System.out.println("Hello");
        AppMethodBeat.o(70651);
    }

    public static void printHelloThirteen(String[] args) {
        AppMethodBeat.i(70652);
        System.out.println("Hello");
        AppMethodBeat.o(70652);
    }

    public static void printHelloFourteen(String[] args) {
        AppMethodBeat.i(70654);
        System.out.println("Hello");
        AppMethodBeat.o(70654);
    }

    public static void printHelloFifteen(String[] args) {
        AppMethodBeat.i(70658);
        System.out.println("Hello");
        AppMethodBeat.o(70658);
    }

    public static void printHelloSixteen(String[] args) {
        AppMethodBeat.i(70659);
        System.out.println("Hello");
        AppMethodBeat.o(70659);
    }
    
    public void checkClockOrder1() {
        AppMethodBeat.i(70583);
        // There are three separate clock reads: before, then up to two more in the conditions. The
        // "==" test uses a fresh reading, not the one from the "<" test. For example, reads of
        // 1000, 1000 and 1001 print the third message even though the first comparison saw no
        // change.
        long before = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, so this branch can really be taken when the system
        // clock is set backwards between the reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70583);
    }
    
    public void throwFailure1() {
        // This always throws. The checked Exception "Failed" is thrown inside the try, caught by
        // its own catch, and rethrown as a RuntimeException with the original as cause. Callers
        // therefore never need a throws clause. AppMethodBeat.o(70584) runs on both paths, so one
        // call emits two exits for this id.
        AppMethodBeat.i(70584);
        try {
            // The exception is created before the exit beat, so the beat is recorded after the
            // allocation but before control leaves the try.
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70584);
            throw e;
        } catch (Exception e) {
            // The original exception is kept as the cause. The message "Failed" stays reachable
            // through getCause().
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70584);
            throw re;
        }
    }
    
    public void throwFailure2() {
        // This always ends in a RuntimeException wrapping an Exception with message "Failed". The
        // exit beat for 70585 is recorded once before the inner throw and once more in the catch.
        AppMethodBeat.i(70585);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70585);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70585);
            throw re;
        }
    }
    
    public Date getCurrentDate1() {
        // A new Date is created per call, so each caller gets its own mutable instance holding the
        // current wall-clock time.
        AppMethodBeat.i(70587);
        Date d = new Date();
        AppMethodBeat.o(70587);
        return d;
    }
    
    public Date getCurrentDate2() {
        // This returns a fresh Date on every call. Mutating it cannot affect other callers.
        AppMethodBeat.i(70589);
        Date d = new Date();
        AppMethodBeat.o(70589);
        return d;
    }
    
    public void checkClockOrder2() {
        AppMethodBeat.i(70590);
        // This is the same logic as checkClockOrder1. Each condition takes its own clock reading,
        // so the outcome can differ between runs with no code change.
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70590);
    }
    
    public void checkClockOrder3() {
        AppMethodBeat.i(70591);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70591);
    }
    
    public Date getCurrentDate3() {
        AppMethodBeat.i(70592);
        Date d = new Date();
        AppMethodBeat.o(70592);
        return d;
    }
    
    public void checkClockOrder4() {
        AppMethodBeat.i(70593);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70593);
    }
    
    public Date getCurrentDate4() {
        AppMethodBeat.i(70594);
        Date d = new Date();
        AppMethodBeat.o(70594);
        return d;
    }
    
    public void checkClockOrder5() {
        AppMethodBeat.i(70595);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70595);
    }
    
    public Date getCurrentDate6() {
        AppMethodBeat.i(70596);
        Date d = new Date();
        AppMethodBeat.o(70596);
        return d;
    }
    
    public void throwFailure3() {
        // The same throw, catch and wrap pattern as throwFailure1. Expect two exit beats for 70597
        // per call.
        AppMethodBeat.i(70597);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70597);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70597);
            throw re;
        }
    }
    
    public void checkClockOrder6() {
        AppMethodBeat.i(70598);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70598);
    }
    
    public void throwFailure4() {
        AppMethodBeat.i(70599);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70599);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70599);
            throw re;
        }
    }
    
    public Date getCurrentDate5() {
        AppMethodBeat.i(70601);
        // This is a fresh instance per call, as in getCurrentDate1.
        Date d = new Date();
        AppMethodBeat.o(70601);
        return d;
    }
    
    public void checkClockOrder7() {
        AppMethodBeat.i(70602);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70602);
    }
    
    public Date getCurrentDate7() {
        AppMethodBeat.i(70603);
        Date d = new Date();
        AppMethodBeat.o(70603);
        return d;
    }
    
    public void throwFailure5() {
        AppMethodBeat.i(70604);
        try {
            // This follows the throwFailure1 pattern: it always throws, wraps the checked
            // exception, and records two exit beats for 70604.
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70604);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70604);
            throw re;
        }
    }
    
    public void checkClockOrder9() {
        AppMethodBeat.i(70606);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70606);
    }
    
    public void throwFailure6() {
        AppMethodBeat.i(70608);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70608);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70608);
            throw re;
        }
    }
    
    public void throwFailure7() {
        AppMethodBeat.i(70609);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70609);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70609);
            throw re;
        }
    }
    
    public void checkClockOrder20() {
        AppMethodBeat.i(70610);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70610);
    }
    
    public void throwFailure8() {
        AppMethodBeat.i(70611);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70611);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70611);
            throw re;
        }
    }
    
    public void checkClockOrder10() {
        AppMethodBeat.i(70613);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70613);
    }
    
    public void checkClockOrder11() {
        AppMethodBeat.i(70614);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70614);
    }
    
    public void checkClockOrder12() {
        AppMethodBeat.i(70615);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70615);
    }
    
    public void checkClockOrder13() {
        AppMethodBeat.i(70616);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70616);
    }
    
    public void throwFailure9() {
        AppMethodBeat.i(70618);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70618);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70618);
            throw re;
        }
    }
    
    public void throwFailure10() {
        AppMethodBeat.i(70619);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70619);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70619);
            throw re;
        }
    }
    
    public void throwFailure11() {
        AppMethodBeat.i(70620);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70620);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70620);
            throw re;
        }
    }
    
    public void checkClockOrder14() {
        AppMethodBeat.i(70621);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70621);
    }
    
    public void throwFailure12() {
        AppMethodBeat.i(70622);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70622);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70622);
            throw re;
        }
    }
    
    public Date getCurrentDate8() {
        AppMethodBeat.i(70623);
        Date d = new Date();
        AppMethodBeat.o(70623);
        return d;
    }
    
    public Date getCurrentDate9() {
        AppMethodBeat.i(70624);
        Date d = new Date();
        AppMethodBeat.o(70624);
        return d;
    }
    
    public void checkClockOrder15() {
        AppMethodBeat.i(70625);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70625);
    }
    
    public Date getCurrentDate10() {
        AppMethodBeat.i(70626);
        Date d = new Date();
        AppMethodBeat.o(70626);
        return d;
    }
    
    public void checkClockOrder16() {
        AppMethodBeat.i(70627);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70627);
    }
    
    public Date getCurrentDate11() {
        AppMethodBeat.i(70628);
        Date d = new Date();
        AppMethodBeat.o(70628);
        return d;
    }
    
    public void throwFailure13() {
        AppMethodBeat.i(70629);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70629);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70629);
            throw re;
        }
    }

    /**
     * This is public and has no initialiser here, so it is null until assigned elsewhere.
     */
    public NBSTraceUnit _nbs_trace;
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the trace unit covers the framework's own create
        // work as well as layout inflation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(70630);

        // super.onCreate must run before setContentView. The Activity needs its window set up
        // before a layout can be attached.
        super.onCreate(savedInstanceState);

        // This layout resource must exist in the app's R class, or the build fails.
        setContentView(com.obrovan.yueai.R.layout.yuanhua_cdpxtgb32_activity_cdisda0);
        AppMethodBeat.o(70630);
        // This is called last, after the layout is inflated, so the measured create span includes
        // setContentView.
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    public void checkClockOrder17() {
        AppMethodBeat.i(70631);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70631);
    }
    
    public Date getCurrentDate12() {
        AppMethodBeat.i(70632);
        Date d = new Date();
        AppMethodBeat.o(70632);
        return d;
    }
    
    public void checkClockOrder18() {
        AppMethodBeat.i(70633);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70633);
    }
    
    public void checkClockOrder19() {
        AppMethodBeat.i(70634);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70634);
    }
    
    public void throwFailure14() {
        AppMethodBeat.i(70635);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70635);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70635);
            throw re;
        }
    }
    
    public void checkClockOrder8() {
        AppMethodBeat.i(70636);
        // This follows the checkClockOrder1 pattern. Results depend on the timing between the
        // three independent clock reads.
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70636);
    }
    
    public void throwFailure15() {
        AppMethodBeat.i(70637);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70637);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70637);
            throw re;
        }
    }
    
    public void checkClockOrder21() {
        AppMethodBeat.i(70638);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70638);
    }
    
    public void checkClockOrder22() {
        AppMethodBeat.i(70639);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70639);
    }
    
    public void throwFailure16() {
        AppMethodBeat.i(70641);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70641);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70641);
            throw re;
        }
    }
    
    public void checkClockOrder23() {
        AppMethodBeat.i(70642);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70642);
    }
    
    public Date getCurrentDate13() {
        AppMethodBeat.i(70643);
        Date d = new Date();
        AppMethodBeat.o(70643);
        return d;
    }
    
    public void throwFailure17() {
        AppMethodBeat.i(70646);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70646);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70646);
            throw re;
        }
    }
    
    public void throwFailure18() {
        AppMethodBeat.i(70647);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70647);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70647);
            throw re;
        }
    }
    
    public void throwFailure19() {
        AppMethodBeat.i(70648);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70648);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70648);
            throw re;
        }
    }
    
    public Date getCurrentDate14() {
        AppMethodBeat.i(70649);
        Date d = new Date();
        AppMethodBeat.o(70649);
        return d;
    }
    
    public Date getCurrentDate15() {
        AppMethodBeat.i(70653);
        Date d = new Date();
        AppMethodBeat.o(70653);
        return d;
    }
    
    public void throwFailure20() {
        AppMethodBeat.i(70655);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70655);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70655);
            throw re;
        }
    }
    
    public void throwFailure21() {
        AppMethodBeat.i(70656);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70656);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70656);
            throw re;
        }
    }
    
    public Date getCurrentDate16() {
        AppMethodBeat.i(70657);
        Date d = new Date();
        AppMethodBeat.o(70657);
        return d;
    }
    
    public void throwFailure22() {
        AppMethodBeat.i(70660);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(70660);
            throw e;
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(70660);
            throw re;
        }
    }
    
    public void runIdleLoop22() {
        // This loop has an empty body and runs exactly ten iterations. It has no side effects and
        // records no method beats, unlike the other methods.
        for (int i = 0; i < 10; i++) {
        }
    }
    
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
	// The instrument sees every event before normal dispatch. The return value is still the
	// framework's, so consuming or ignoring touches is unchanged.
	NBSGestureInstrument.dispatchTouchEvent(ev);
	return super.dispatchTouchEvent(ev);
}

    public void runIdleLoop2() {
        // This also runs ten empty iterations and leaves no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
/**
 * This adds no handling of its own. Every key goes straight to the framework default.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {

	return super.onKeyDown(keyCode, event);
}
    
@Override
public void onRestart() {
	// The begin and end calls wrap super.onRestart, so only the framework restart work falls
	// between them.
	NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
	super.onRestart();
	NBSAppInstrumentation.activityRestartEndIns();
}


@Override
public void onResume() {
	// The same bracketing as onRestart. The end call must follow super.onResume or the resume span
	// would be empty.
	NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
	super.onResume();
	NBSAppInstrumentation.activityResumeEndIns();	
}


@Override
public void onStop() {
	// The stop is reported before super.onStop, so the monitor records it even if the framework
	// call throws.
	NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
	
	super.onStop();
	
}

@Override
public void onStart() {
	// The start is reported before super.onStart and the end after it, mirroring the resume
	// bracketing.
	NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
	
	super.onStart();
	NBSAppInstrumentation.activityStartEndIns();
	
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);


    // This runs after super so the recorded focus state matches what the framework has already
    // applied.
    AppMethodBeat.at(this,hasFocus);
}

    public void runIdleLoop13() {
        // These are ten empty iterations, with no beat calls around them.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop18() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop19() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop20() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop21() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
