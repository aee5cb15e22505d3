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
    /**
     * Prints one line and records a trace span with its own id. The args array is never read, so
     * null or empty input makes no difference.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(190179);
        System.out.println("Hello");
        AppMethodBeat.o(190179);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(190188);
        System.out.println("Hello");
        AppMethodBeat.o(190188);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(190189);
        System.out.println("Hello");
        AppMethodBeat.o(190189);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(190190);
        System.out.println("Hello");
        AppMethodBeat.o(190190);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(190192);
        System.out.println("Hello");
        AppMethodBeat.o(190192);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(190194);
        System.out.println("Hello");
        AppMethodBeat.o(190194);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(190197);
        System.out.println("Hello");
        AppMethodBeat.o(190197);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(190205);
        System.out.println("Hello");
        AppMethodBeat.o(190205);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(190208);
        System.out.println("Hello");
        AppMethodBeat.o(190208);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(190209);
        System.out.println("Hello");
        AppMethodBeat.o(190209);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(190211);
        System.out.println("Hello");
        AppMethodBeat.o(190211);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(190212);
        System.out.println("Hello");
        AppMethodBeat.o(190212);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(190218);
        System.out.println("Hello");
        AppMethodBeat.o(190218);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(190229);
        System.out.println("Hello");
        AppMethodBeat.o(190229);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(190231);
        System.out.println("Hello");
        AppMethodBeat.o(190231);
    }

    public static void printHello16(String[] args) {
        AppMethodBeat.i(190239);
        System.out.println("Hello");
        AppMethodBeat.o(190239);
    }

    public static void printHello17(String[] args) {
        AppMethodBeat.i(190240);
        System.out.println("Hello");
        AppMethodBeat.o(190240);
    }

    public static void printHello18(String[] args) {
        AppMethodBeat.i(190246);
        System.out.println("Hello");
        AppMethodBeat.o(190246);
    }

    public static void printHello19(String[] args) {
        AppMethodBeat.i(190247);
        System.out.println("Hello");
        AppMethodBeat.o(190247);
    }

    public static void printHello20(String[] args) {
        AppMethodBeat.i(190249);
        System.out.println("Hello");
        AppMethodBeat.o(190249);
    }

    public static void printHello21(String[] args) {
        AppMethodBeat.i(190250);
        System.out.println("Hello");
        AppMethodBeat.o(190250);
    }

    // The trace exit is recorded before each throw, so a wrapped failure records it twice.
    public void throwWrappedFailure1() {
        // Every call ends in a RuntimeException whose cause is the checked Exception with the
        // message "Failed". Callers never get a normal return.
        AppMethodBeat.i(190175);
        try {
            Exception failure = new Exception("Failed");
            // This exit mark runs before the first throw. The catch below then records a second
            // exit with the same id.
            AppMethodBeat.o(190175);
            throw failure;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause. Because the wrapper is
            // unchecked, the method needs no throws clause.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190175);
            throw wrapped;
        }
    }

    /**
     * Each comparison reads the clock again instead of reusing one reading. The first branch can
     * only fire if the wall clock is set backwards between calls, since currentTimeMillis follows
     * system time changes. The second fires when both reads land in the same millisecond, and the
     * last otherwise.
     */
    public void checkTimeDirection1() {
        AppMethodBeat.i(190176);
        long now = System.currentTimeMillis();

        // A later read that is lower than now means the system clock was adjusted. Elapsed time
        // alone never produces this.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The exit mark sits after the whole if chain, so it runs on every branch. There is no
        // early return to skip it.
        AppMethodBeat.o(190176);
    }

    /**
     * The Date is captured before the exit mark, so the traced span includes its construction. The
     * value holds the time at construction, in milliseconds.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(190177);
        Date date = new Date();
        // The exit mark must come before the return. Code placed after the return would never run.
        AppMethodBeat.o(190177);
        return date;
    }

    /**
     * Same clock logic as checkTimeDirection1, with its own trace id.
     */
    public void checkTimeDirection2() {
        AppMethodBeat.i(190178);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190178);
    }

    public void checkTimeDirection3() {
        AppMethodBeat.i(190180);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190180);
    }

    /**
     * Same as getCurrentDate1: the exit mark comes before the return, and each call gives a new
     * Date.
     */
    public Date getCurrentDate2() {
        AppMethodBeat.i(190181);
        Date date = new Date();
        AppMethodBeat.o(190181);
        return date;
    }

    public void checkTimeDirection4() {
        AppMethodBeat.i(190182);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190182);
    }

    public void checkTimeDirection5() {
        AppMethodBeat.i(190183);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190183);
    }

    public void checkTimeDirection6() {
        AppMethodBeat.i(190184);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190184);
    }

    /**
     * Same shape as throwWrappedFailure1: it always throws a RuntimeException that wraps "Failed",
     * and records two exit marks for one enter mark.
     */
    public void throwWrappedFailure2() {
        AppMethodBeat.i(190185);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190185);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190185);
            throw wrapped;
        }
    }

    public void throwWrappedFailure3() {
        AppMethodBeat.i(190186);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190186);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190186);
            throw wrapped;
        }
    }

    public void throwWrappedFailure4() {
        AppMethodBeat.i(190187);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190187);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190187);
            throw wrapped;
        }
    }

    public void throwWrappedFailure5() {
        AppMethodBeat.i(190191);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190191);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190191);
            throw wrapped;
        }
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(190193);
        Date date = new Date();
        AppMethodBeat.o(190193);
        return date;
    }

    public void throwWrappedFailure6() {
        AppMethodBeat.i(190195);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190195);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190195);
            throw wrapped;
        }
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(190196);
        Date date = new Date();
        AppMethodBeat.o(190196);
        return date;
    }

    public void throwWrappedFailure7() {
        AppMethodBeat.i(190198);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190198);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190198);
            throw wrapped;
        }
    }

    public void checkTimeDirection7() {
        AppMethodBeat.i(190199);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190199);
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(190200);
        Date date = new Date();
        AppMethodBeat.o(190200);
        return date;
    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(190201);
        Date date = new Date();
        AppMethodBeat.o(190201);
        return date;
    }

    public void throwWrappedFailure8() {
        AppMethodBeat.i(190202);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190202);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190202);
            throw wrapped;
        }
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(190203);
        Date date = new Date();
        AppMethodBeat.o(190203);
        return date;
    }

    public void throwWrappedFailure9() {
        AppMethodBeat.i(190204);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190204);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190204);
            throw wrapped;
        }
    }

    public void throwWrappedFailure10() {
        AppMethodBeat.i(190206);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190206);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190206);
            throw wrapped;
        }
    }

    public void throwWrappedFailure11() {
        AppMethodBeat.i(190207);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190207);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190207);
            throw wrapped;
        }
    }

    public void throwWrappedFailure12() {
        AppMethodBeat.i(190210);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190210);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190210);
            throw wrapped;
        }
    }
    /**
     * This field is public and is set by nothing shown here, so it stays null unless code
     * elsewhere assigns it.
     */
    public NBSTraceUnit _nbs_trace;


    @Override// android.app.Activity
    public void onCreate(Bundle savedInstanceState) {

        // Tracing starts before super.onCreate so that the time spent in the framework's own
        // creation work falls inside the traced span for this activity.
        NBSTraceEngine.startTracing(getClass().getName());

        // The enter and exit marks share one id, and each exit path must call o with that same id.
        // If the ids don't match, the enter and exit won't pair up.
        AppMethodBeat.i(190213);
        super.onCreate(savedInstanceState);
        // If the layout can't be inflated, this throws before the exit mark below, so a failed
        // create leaves the enter mark with no exit.
        setContentView(R.layout.yuanhua_udyuzab26_activity_upqkje4);
        AppMethodBeat.o(190213);
        // This runs last, after the exit mark, so the recorded create end includes setContentView.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkTimeDirection8() {
        AppMethodBeat.i(190214);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190214);
    }

    public void checkTimeDirection9() {
        AppMethodBeat.i(190215);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190215);
    }

    public void checkTimeDirection10() {
        AppMethodBeat.i(190216);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190216);
    }

    public void checkTimeDirection11() {
        AppMethodBeat.i(190217);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190217);
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(190219);
        Date date = new Date();
        AppMethodBeat.o(190219);
        return date;
    }

    public void throwWrappedFailure13() {
        AppMethodBeat.i(190220);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190220);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190220);
            throw wrapped;
        }
    }

    public void throwWrappedFailure14() {
        AppMethodBeat.i(190221);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190221);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190221);
            throw wrapped;
        }
    }

    public void throwWrappedFailure15() {
        AppMethodBeat.i(190222);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190222);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190222);
            throw wrapped;
        }
    }

    public void throwWrappedFailure16() {
        AppMethodBeat.i(190223);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190223);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190223);
            throw wrapped;
        }
    }

    public void checkTimeDirection12() {
        AppMethodBeat.i(190224);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190224);
    }

    public void throwWrappedFailure17() {
        AppMethodBeat.i(190225);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190225);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190225);
            throw wrapped;
        }
    }

    public void checkTimeDirection13() {
        AppMethodBeat.i(190226);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190226);
    }

    public void throwWrappedFailure18() {
        AppMethodBeat.i(190227);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190227);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190227);
            throw wrapped;
        }
    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(190228);
        Date date = new Date();
        AppMethodBeat.o(190228);
        return date;
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(190230);
        Date date = new Date();
        AppMethodBeat.o(190230);
        return date;
    }

    public void checkTimeDirection14() {
        AppMethodBeat.i(190232);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190232);
    }

    public void throwWrappedFailure19() {
        AppMethodBeat.i(190233);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190233);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190233);
            throw wrapped;
        }
    }

    public void throwWrappedFailure20() {
        AppMethodBeat.i(190234);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190234);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190234);
            throw wrapped;
        }
    }

    public void throwWrappedFailure21() {
        AppMethodBeat.i(190235);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190235);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190235);
            throw wrapped;
        }
    }

    public void checkTimeDirection15() {
        AppMethodBeat.i(190236);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190236);
    }

    public void throwWrappedFailure22() {
        AppMethodBeat.i(190237);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190237);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190237);
            throw wrapped;
        }
    }

    public void throwWrappedFailure23() {
        AppMethodBeat.i(190238);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190238);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190238);
            throw wrapped;
        }
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(190241);
        Date date = new Date();
        AppMethodBeat.o(190241);
        return date;
    }

    public void throwWrappedFailure24() {
        AppMethodBeat.i(190242);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190242);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190242);
            throw wrapped;
        }
    }

    public void checkTimeDirection16() {
        AppMethodBeat.i(190243);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190243);
    }

    public void throwWrappedFailure25() {
        AppMethodBeat.i(190244);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190244);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190244);
            throw wrapped;
        }
    }

    public void checkTimeDirection17() {
        AppMethodBeat.i(190245);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190245);
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(190248);
        Date date = new Date();
        AppMethodBeat.o(190248);
        return date;
    }

    public void checkTimeDirection18() {
        AppMethodBeat.i(190251);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190251);
    }
    /**
     * The empty body runs ten times, with the loop variable scoped to the loop. It has no side
     * effects and returns nothing.
     */
    public void idleLoop1() {
        for (int index = 0; index < 10; index++) {}
    }

    public void idleLoop2() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop3() {
        for (int index = 0; index < 10; index++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is reported before the framework dispatches it, so it is recorded even if a
        // view consumes it or dispatch throws. The result still comes only from super.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void idleLoop4() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop5() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop6() {
        for (int index = 0; index < 10; index++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // This passes the event straight through, so every key keeps the framework's default
        // handling and return value.
        return super.onKeyDown(keyCode, event);
    }
    public void idleLoop7() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop8() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop9() {
        for (int index = 0; index < 10; index++) {}
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart, so the measured restart time covers
        // only the framework work between them.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracketing as onRestart. Moving either call past super shifts what the resume time
        // measures.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    public void idleLoop10() {
        for (int index = 0; index < 10; index++) {}
    }

    @Override
    public void onStart() {
        // The start is reported to the state monitor before super.onStart, and the end mark after
        // it. Swapping them would record a start that excludes the framework's work.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop runs, so the monitor sees the activity as
        // stopped even if super.onStop throws.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is reported after super has handled the change, with the same flag the framework
        // received, both on gaining and on losing focus.
        AppMethodBeat.at(this, hasFocus);
    }
    public void idleLoop11() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop12() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop13() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop14() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop15() {
        for (int index = 0; index < 10; index++) {}
    }

    public void idleLoop16() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop17() {
        for (int index = 0; index < 10; index++) {}
    }
    public void idleLoop18() {
        for (int index = 0; index < 10; index++) {}
    }
}
