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
    // Trace unit used by the NBS agent
    public NBSTraceUnit _nbs_trace;

    public static void printHello1(String[] args) {
        AppMethodBeat.i(219695);
        System.out.println("Hello");
        AppMethodBeat.o(219695);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(219702);
        System.out.println("Hello");
        AppMethodBeat.o(219702);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(219714);
        System.out.println("Hello");
        AppMethodBeat.o(219714);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(219718);
        System.out.println("Hello");
        AppMethodBeat.o(219718);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(219724);
        System.out.println("Hello");
        AppMethodBeat.o(219724);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(219733);
        System.out.println("Hello");
        AppMethodBeat.o(219733);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(219751);
        System.out.println("Hello");
        AppMethodBeat.o(219751);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(219754);
        System.out.println("Hello");
        AppMethodBeat.o(219754);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(219755);
        System.out.println("Hello");
        AppMethodBeat.o(219755);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(219756);
        System.out.println("Hello");
        AppMethodBeat.o(219756);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(219757);
        System.out.println("Hello");
        AppMethodBeat.o(219757);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(219761);
        System.out.println("Hello");
        AppMethodBeat.o(219761);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(219763);
        System.out.println("Hello");
        AppMethodBeat.o(219763);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(219764);
        System.out.println("Hello");
        AppMethodBeat.o(219764);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(219768);
        System.out.println("Hello");
        AppMethodBeat.o(219768);
    }

    public Date getDate1() {
        AppMethodBeat.i(219692);
        Date date = new Date();
        AppMethodBeat.o(219692);
        return date;
    }

    // Always throws: the checked exception is wrapped in a RuntimeException
    public void throwFailure1() {
        AppMethodBeat.i(219693);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219693);
            // This throw never leaves the method: the catch below takes it, so callers only ever
            // see the RuntimeException.
            throw e;
        } catch (Exception failure) {
            // Wrapping lets a checked Exception escape a method with no throws clause; getCause()
            // returns the Exception whose message is "Failed".
            RuntimeException failed = new RuntimeException(failure);
            // The exit mark must come before every throw, because code after a throw never runs.
            AppMethodBeat.o(219693);
            throw failed;
        }
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed"; nothing
     * is returned normally.
     */
    public void throwFailure2() {
        AppMethodBeat.i(219694);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219694);
            // This Exception is caught by the catch below, so callers get the wrapped
            // RuntimeException, not this one.
            throw e;
        } catch (Exception failure) {
            // The wrapper is unchecked, so callers need not declare or catch it.
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219694);
            throw failed;
        }
    }

    /**
     * Prints exactly one of three lines, chosen by comparing a first clock reading with later
     * ones.
     */
    public void checkClock1() {
        AppMethodBeat.i(219696);
        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so the "==" test below compares a third reading,
        // not the one taken here.
        if (System.currentTimeMillis() < start) {
            // This is reached only if the wall clock was set back between the two readings, since
            // currentTimeMillis is not monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // At millisecond resolution, two close readings often match, so this line is common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The exit mark takes the same id as the entry mark above; a changed or missing id leaves
        // the pair unmatched.
        AppMethodBeat.o(219696);
    }

    /**
     * Same pattern as throwFailure2: it always ends by throwing a RuntimeException that wraps
     * "Failed".
     */
    public void throwFailure3() {
        AppMethodBeat.i(219697);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219697);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219697);
            throw failed;
        }
    }

    /**
     * Returns a new Date holding the current wall-clock time in milliseconds; each call makes its
     * own object.
     */
    public Date getDate2() {
        AppMethodBeat.i(219698);
        Date date = new Date();
        AppMethodBeat.o(219698);
        return date;
    }

    /**
     * Same three-way clock check as checkClock1, with its own trace id.
     */
    public void checkClock2() {
        AppMethodBeat.i(219699);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219699);
    }

    public void checkClock3() {
        AppMethodBeat.i(219700);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219700);
    }

    public Date getDate3() {
        AppMethodBeat.i(219701);
        Date date = new Date();
        AppMethodBeat.o(219701);
        return date;
    }

    public void checkClock4() {
        AppMethodBeat.i(219703);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219703);
    }

    public Date getDate4() {
        AppMethodBeat.i(219704);
        Date date = new Date();
        AppMethodBeat.o(219704);
        return date;
    }

    public void checkClock5() {
        AppMethodBeat.i(219705);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219705);
    }

    public void checkClock6() {
        AppMethodBeat.i(219706);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219706);
    }

    public Date getDate5() {
        AppMethodBeat.i(219707);
        Date date = new Date();
        AppMethodBeat.o(219707);
        return date;
    }

    public Date getDate6() {
        AppMethodBeat.i(219708);
        Date date = new Date();
        AppMethodBeat.o(219708);
        return date;
    }

    public Date getDate7() {
        AppMethodBeat.i(219709);
        Date date = new Date();
        AppMethodBeat.o(219709);
        return date;
    }

    public void checkClock7() {
        AppMethodBeat.i(219710);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219710);
    }

    public void checkClock8() {
        AppMethodBeat.i(219711);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219711);
    }

    public void throwFailure4() {
        AppMethodBeat.i(219712);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219712);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219712);
            throw failed;
        }
    }

    public void throwFailure5() {
        AppMethodBeat.i(219713);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219713);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219713);
            throw failed;
        }
    }

    public void checkClock9() {
        AppMethodBeat.i(219715);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219715);
    }

    public void checkClock10() {
        AppMethodBeat.i(219716);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219716);
    }

    public void throwFailure6() {
        AppMethodBeat.i(219717);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219717);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219717);
            throw failed;
        }
    }

    public Date getDate8() {
        AppMethodBeat.i(219719);
        Date date = new Date();
        AppMethodBeat.o(219719);
        return date;
    }

    public void throwFailure7() {
        AppMethodBeat.i(219720);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219720);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219720);
            throw failed;
        }
    }

    public Date getDate9() {
        AppMethodBeat.i(219721);
        Date date = new Date();
        AppMethodBeat.o(219721);
        return date;
    }

    public void throwFailure8() {
        AppMethodBeat.i(219722);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219722);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219722);
            throw failed;
        }
    }

    public void checkClock11() {
        AppMethodBeat.i(219723);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219723);
    }

    public Date getDate10() {
        AppMethodBeat.i(219725);
        Date date = new Date();
        AppMethodBeat.o(219725);
        return date;
    }

    public void throwFailure9() {
        AppMethodBeat.i(219726);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219726);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219726);
            throw failed;
        }
    }

    public Date getDate11() {
        AppMethodBeat.i(219727);
        Date date = new Date();
        AppMethodBeat.o(219727);
        return date;
    }

    public void checkClock12() {
        AppMethodBeat.i(219728);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219728);
    }

    public void throwFailure10() {
        AppMethodBeat.i(219729);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219729);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219729);
            throw failed;
        }
    }

    public Date getDate12() {
        AppMethodBeat.i(219730);
        Date date = new Date();
        AppMethodBeat.o(219730);
        return date;
    }

    public Date getDate13() {
        AppMethodBeat.i(219731);
        Date date = new Date();
        AppMethodBeat.o(219731);
        return date;
    }

    public Date getDate14() {
        AppMethodBeat.i(219732);
        Date date = new Date();
        AppMethodBeat.o(219732);
        return date;
    }

    public void checkClock13() {
        AppMethodBeat.i(219734);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219734);
    }

    public Date getDate15() {
        AppMethodBeat.i(219735);
        Date date = new Date();
        AppMethodBeat.o(219735);
        return date;
    }

    public Date getDate16() {
        AppMethodBeat.i(219736);
        Date date = new Date();
        AppMethodBeat.o(219736);
        return date;
    }

    public void checkClock14() {
        AppMethodBeat.i(219737);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219737);
    }

    public void throwFailure11() {
        AppMethodBeat.i(219738);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219738);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219738);
            throw failed;
        }
    }

    public void throwFailure12() {
        AppMethodBeat.i(219739);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219739);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219739);
            throw failed;
        }
    }

    public Date getDate17() {
        AppMethodBeat.i(219740);
        Date date = new Date();
        AppMethodBeat.o(219740);
        return date;
    }

    /**
     * Tracing starts before super.onCreate so the whole creation, including layout inflation, is
     * timed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The class name is used as the trace key, so subclasses are reported under their own
        // names.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(219741);
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate; any view lookup belongs after this line.
        setContentView(R.layout.yuanhua_zhkggeb30_activity_xizddf5);
        AppMethodBeat.o(219741);
        // The creation-end hook runs last, after the exit mark, so the measured span covers
        // everything above.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwFailure13() {
        AppMethodBeat.i(219742);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219742);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219742);
            throw failed;
        }
    }

    public void throwFailure14() {
        AppMethodBeat.i(219743);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219743);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219743);
            throw failed;
        }
    }

    public void checkClock15() {
        AppMethodBeat.i(219744);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219744);
    }

    public Date getDate18() {
        AppMethodBeat.i(219745);
        Date date = new Date();
        AppMethodBeat.o(219745);
        return date;
    }

    public Date getDate19() {
        AppMethodBeat.i(219746);
        Date date = new Date();
        AppMethodBeat.o(219746);
        return date;
    }

    public Date getDate20() {
        AppMethodBeat.i(219747);
        Date date = new Date();
        AppMethodBeat.o(219747);
        return date;
    }

    public void checkClock16() {
        AppMethodBeat.i(219748);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219748);
    }

    public void throwFailure15() {
        AppMethodBeat.i(219749);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219749);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219749);
            throw failed;
        }
    }

    public void throwFailure16() {
        AppMethodBeat.i(219750);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219750);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219750);
            throw failed;
        }
    }

    public void checkClock17() {
        AppMethodBeat.i(219752);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219752);
    }

    public void checkClock18() {
        AppMethodBeat.i(219753);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219753);
    }

    public Date getDate21() {
        AppMethodBeat.i(219758);
        Date date = new Date();
        AppMethodBeat.o(219758);
        return date;
    }

    public Date getDate22() {
        AppMethodBeat.i(219759);
        Date date = new Date();
        AppMethodBeat.o(219759);
        return date;
    }

    public void throwFailure17() {
        AppMethodBeat.i(219760);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(219760);
            throw e;
        } catch (Exception failure) {
            RuntimeException failed = new RuntimeException(failure);
            AppMethodBeat.o(219760);
            throw failed;
        }
    }

    public Date getDate23() {
        AppMethodBeat.i(219762);
        Date date = new Date();
        AppMethodBeat.o(219762);
        return date;
    }

    public void checkClock19() {
        AppMethodBeat.i(219765);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219765);
    }

    public Date getDate24() {
        AppMethodBeat.i(219766);
        Date date = new Date();
        AppMethodBeat.o(219766);
        return date;
    }

    public void checkClock20() {
        AppMethodBeat.i(219767);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219767);
    }

    public void checkClock21() {
        AppMethodBeat.i(219769);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219769);
    }

    public Date getDate25() {
        AppMethodBeat.i(219770);
        Date date = new Date();
        AppMethodBeat.o(219770);
        return date;
    }

    public void checkClock22() {
        AppMethodBeat.i(219771);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(219771);
    }

    /**
     * The loop runs ten times (i from 0 to 9) with an empty body and has no visible effect.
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture agent sees each event before normal dispatch; the result still comes only
        // from super.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key events are passed to the default handling unchanged.
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart so the agent times only the platform
        // restart work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Resume timing is bracketed the same way; keep the begin hook first and the end hook
        // last.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported before super.onStart, and the end hook follows it, giving the
        // agent both edges of the start.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop runs and has no matching end hook.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is reported after super so the window state is already updated when it
        // is recorded.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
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

    public void spinLoop18() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
