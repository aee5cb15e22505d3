package com.obrovan.yueai.placeholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R$layout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * Shows a static layout; lifecycle and input callbacks are reported to the NBS and Matrix tracers.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * The NBS trace unit field is public and set nowhere in this class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Every printHello method prints one line between a Matrix entry mark and an exit mark. Each
     * method uses its own id, and the entry and exit ids within a method must match. The args
     * parameter is ignored and may be null.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(173341);
        System.out.println("Hello");
        AppMethodBeat.o(173341);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(173344);
        System.out.println("Hello");
        AppMethodBeat.o(173344);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(173348);
        System.out.println("Hello");
        AppMethodBeat.o(173348);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(173352);
        System.out.println("Hello");
        AppMethodBeat.o(173352);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(173353);
        System.out.println("Hello");
        AppMethodBeat.o(173353);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(173360);
        System.out.println("Hello");
        AppMethodBeat.o(173360);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(173366);
        System.out.println("Hello");
        AppMethodBeat.o(173366);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(173367);
        System.out.println("Hello");
        AppMethodBeat.o(173367);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(173368);
        System.out.println("Hello");
        AppMethodBeat.o(173368);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(173374);
        System.out.println("Hello");
        AppMethodBeat.o(173374);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(173376);
        System.out.println("Hello");
        AppMethodBeat.o(173376);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(173377);
        System.out.println("Hello");
        AppMethodBeat.o(173377);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(173385);
        System.out.println("Hello");
        AppMethodBeat.o(173385);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(173386);
        System.out.println("Hello");
        AppMethodBeat.o(173386);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(173389);
        System.out.println("Hello");
        AppMethodBeat.o(173389);
    }

    public static void printHello16(String[] args) {
        AppMethodBeat.i(173396);
        System.out.println("Hello");
        AppMethodBeat.o(173396);
    }

    public static void printHello17(String[] args) {
        AppMethodBeat.i(173404);
        System.out.println("Hello");
        AppMethodBeat.o(173404);
    }

    /**
     * Each checkClockTick method prints one of three lines depending on how the clock moved
     * between its readings. It returns nothing and records its own Matrix id around the work.
     */
    public void checkClockTick1() {
        AppMethodBeat.i(173338);
        // The clock is read three times, and each comparison uses a fresh reading. The "stood
        // still" branch is reached only when the second reading is not below startMillis and the
        // third equals it. A reading that moves backward, for example after a wall-clock
        // adjustment, selects the first branch.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173338);
    }

    /**
     * Each getCurrentDate method returns a new Date holding the wall-clock time when it was built.
     * The exit mark is recorded before the return so that it runs on the normal path.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(173339);
        // Date is mutable, and each call builds a fresh instance. Callers may change the result
        // without affecting later calls.
        Date date = new Date();
        AppMethodBeat.o(173339);
        return date;
    }

    public void checkClockTick2() {
        AppMethodBeat.i(173340);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173340);
    }

    public void checkClockTick3() {
        AppMethodBeat.i(173342);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173342);
    }

    /**
     * Each throwFailure method always ends by throwing a RuntimeException. It never returns
     * normally, so callers that do not catch it are aborted.
     */
    public void throwFailure1() {
        AppMethodBeat.i(173343);
        // The exit mark is recorded before the throw because nothing after a throw statement runs.
        // Every path out of the method must close the entry opened with the same id.
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173343);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            // The exit mark is recorded a second time on this path. The catch is reached only
            // after the try block has already marked the exit, so the same id is closed twice
            // before the method ends.
            AppMethodBeat.o(173343);
            throw ex2;
        }
    }

    public Date getCurrentDate2() {
        AppMethodBeat.i(173345);
        Date date = new Date();
        AppMethodBeat.o(173345);
        return date;
    }

    public void throwFailure2() {
        AppMethodBeat.i(173346);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173346);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173346);
            throw ex2;
        }
    }

    public void throwFailure3() {
        AppMethodBeat.i(173347);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173347);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173347);
            throw ex2;
        }
    }

    public void throwFailure4() {
        AppMethodBeat.i(173349);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173349);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173349);
            throw ex2;
        }
    }

    public void checkClockTick4() {
        AppMethodBeat.i(173350);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173350);
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(173351);
        Date date = new Date();
        AppMethodBeat.o(173351);
        return date;
    }

    public void checkClockTick5() {
        AppMethodBeat.i(173354);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173354);
    }

    public void checkClockTick6() {
        AppMethodBeat.i(173355);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173355);
    }

    public void checkClockTick7() {
        AppMethodBeat.i(173356);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173356);
    }

    public void checkClockTick8() {
        AppMethodBeat.i(173357);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173357);
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(173358);
        Date date = new Date();
        AppMethodBeat.o(173358);
        return date;
    }

    public void throwFailure5() {
        AppMethodBeat.i(173359);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173359);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173359);
            throw ex2;
        }
    }

    public void checkClockTick9() {
        AppMethodBeat.i(173361);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173361);
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(173362);
        Date date = new Date();
        AppMethodBeat.o(173362);
        return date;
    }

    public void throwFailure6() {
        AppMethodBeat.i(173363);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173363);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173363);
            throw ex2;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(173364);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173364);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173364);
            throw ex2;
        }
    }

    public void checkClockTick10() {
        AppMethodBeat.i(173365);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173365);
    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(173369);
        Date date = new Date();
        AppMethodBeat.o(173369);
        return date;
    }

    public void throwFailure8() {
        AppMethodBeat.i(173370);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173370);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173370);
            throw ex2;
        }
    }

    public void throwFailure9() {
        AppMethodBeat.i(173371);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173371);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173371);
            throw ex2;
        }
    }

    public void checkClockTick11() {
        AppMethodBeat.i(173372);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173372);
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(173375);
        Date date = new Date();
        AppMethodBeat.o(173375);
        return date;
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(173378);
        Date date = new Date();
        AppMethodBeat.o(173378);
        return date;
    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(173379);
        Date date = new Date();
        AppMethodBeat.o(173379);
        return date;
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(173380);
        Date date = new Date();
        AppMethodBeat.o(173380);
        return date;
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(173381);
        Date date = new Date();
        AppMethodBeat.o(173381);
        return date;
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(173382);
        Date date = new Date();
        AppMethodBeat.o(173382);
        return date;
    }

    public void throwFailure10() {
        AppMethodBeat.i(173383);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173383);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173383);
            throw ex2;
        }
    }

    public void throwFailure11() {
        AppMethodBeat.i(173384);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173384);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173384);
            throw ex2;
        }
    }

    public void checkClockTick12() {
        AppMethodBeat.i(173387);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173387);
    }

    public void throwFailure12() {
        AppMethodBeat.i(173388);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173388);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173388);
            throw ex2;
        }
    }

    public void checkClockTick13() {
        AppMethodBeat.i(173390);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173390);
    }

    public void checkClockTick14() {
        AppMethodBeat.i(173391);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173391);
    }

    public void throwFailure13() {
        AppMethodBeat.i(173392);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173392);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173392);
            throw ex2;
        }
    }

    public Date getCurrentDate13() {
        AppMethodBeat.i(173393);
        Date date = new Date();
        AppMethodBeat.o(173393);
        return date;
    }

    public void checkClockTick15() {
        AppMethodBeat.i(173394);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173394);
    }

    public void checkClockTick16() {
        AppMethodBeat.i(173395);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173395);
    }

    public void checkClockTick17() {
        AppMethodBeat.i(173397);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173397);
    }

    public void throwFailure14() {
        AppMethodBeat.i(173398);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173398);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173398);
            throw ex2;
        }
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(173399);
        Date date = new Date();
        AppMethodBeat.o(173399);
        return date;
    }

    public void checkClockTick18() {
        AppMethodBeat.i(173400);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(173400);
    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(173401);
        Date date = new Date();
        AppMethodBeat.o(173401);
        return date;
    }

    public void throwFailure15() {
        AppMethodBeat.i(173402);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173402);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173402);
            throw ex2;
        }
    }

    public Date getCurrentDate16() {
        AppMethodBeat.i(173403);
        Date date = new Date();
        AppMethodBeat.o(173403);
        return date;
    }

    public void throwFailure16() {
        AppMethodBeat.i(173405);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(173405);
            throw e;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(173405);
            throw ex2;
        }
    }

    /**
     * Each spinIdle method runs ten empty iterations with no side effects and no tracing marks.
     * Nothing outside the loop depends on it.
     */
    public void spinIdle1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle3() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is reported to NBS before normal dispatch. The return value comes only from
        // super, so instrumentation never consumes or changes the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void spinIdle4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle7() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle9() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle11() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle12() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle13() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle14() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This adds nothing to the framework behavior. The return value tells the framework
        // whether the key was handled.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the Matrix entry mark and before super.onCreate, so the
        // framework's own creation work falls inside the traced span. Moving it later would
        // shorten the measured time.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(173373);
        // super.onCreate must run before setContentView. The activity's window and state are set
        // up there, and the saved Bundle may be null on a fresh launch.
        super.onCreate(savedInstanceState);
        // The layout named here must exist in the generated resources, or this line does not
        // compile.
        setContentView(R$layout.yuanhua_ppilaq16_activity_dcagxc2);
        AppMethodBeat.o(173373);
        // The NBS end hook runs last, after the Matrix exit mark, so the two tracers nest: NBS
        // start, Matrix in, work, Matrix out, NBS end.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onRestart() {
        // The begin and end hooks bracket super.onRestart, so the recorded span covers only the
        // framework call. Both hooks must stay paired around it.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume span brackets only super.onResume. Work added after the end hook is not
        // counted in it.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart, and the end hook follows
        // it. This keeps the monitor's count of started activities ahead of the framework
        // callback.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The state monitor is told before super.onStop. No end hook follows, unlike onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The Matrix focus hook runs after the framework has handled the focus change, and it
        // receives this activity and the new focus state.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinIdle15() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle16() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle17() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle18() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle19() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdle20() {
        for (int i = 0; i < 10; i++) {}
    }
}
