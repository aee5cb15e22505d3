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

    public NBSTraceUnit _nbs_trace;

    public static void printHello1(String[] args) {
        AppMethodBeat.i(142132);
        System.out.println("Hello");
        AppMethodBeat.o(142132);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(142135);
        System.out.println("Hello");
        AppMethodBeat.o(142135);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(142137);
        System.out.println("Hello");
        AppMethodBeat.o(142137);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(142140);
        System.out.println("Hello");
        AppMethodBeat.o(142140);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(142144);
        System.out.println("Hello");
        AppMethodBeat.o(142144);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(142150);
        System.out.println("Hello");
        AppMethodBeat.o(142150);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(142152);
        System.out.println("Hello");
        AppMethodBeat.o(142152);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(142154);
        System.out.println("Hello");
        AppMethodBeat.o(142154);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(142159);
        System.out.println("Hello");
        AppMethodBeat.o(142159);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(142165);
        System.out.println("Hello");
        AppMethodBeat.o(142165);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(142172);
        System.out.println("Hello");
        AppMethodBeat.o(142172);
    }

    public Date currentDate1() {
        AppMethodBeat.i(142133);
        Date now = new Date();
        AppMethodBeat.o(142133);
        return now;
    }

    /**
     * The checked Exception thrown in the try block is caught by the catch right below it, so this
     * method never returns normally; callers always get a RuntimeException whose cause is an
     * Exception with the message "Failed". The same holds for every throwWrappedN method.
     */
    public void throwWrapped1() {
        AppMethodBeat.i(142134);
        // Both exit points call AppMethodBeat.o with the same id passed to AppMethodBeat.i, so the
        // method's exit is recorded before each throw.
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142134);
            throw failure;
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method keep a signature without a throws
            // clause while still propagating the original failure as the cause.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142134);
            throw wrapped;
        }
    }

    public void throwWrapped2() {
        AppMethodBeat.i(142136);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142136);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142136);
            throw wrapped;
        }
    }

    /**
     * The clock is read three times, once into oldTime and once for each comparison. Each branch
     * tests a newer reading than the one before it, so the printed line reflects the moment of
     * that comparison, not a single snapshot.
     */
    public void checkClock1() {
        AppMethodBeat.i(142138);
        long oldTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
        // reachable.
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142138);
    }

    public Date currentDate2() {
        AppMethodBeat.i(142139);
        Date now = new Date();
        AppMethodBeat.o(142139);
        return now;
    }

    public void throwWrapped3() {
        AppMethodBeat.i(142141);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142141);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142141);
            throw wrapped;
        }
    }

    public void throwWrapped4() {
        AppMethodBeat.i(142142);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142142);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142142);
            throw wrapped;
        }
    }

    public void throwWrapped5() {
        AppMethodBeat.i(142143);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142143);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142143);
            throw wrapped;
        }
    }

    public Date currentDate3() {
        AppMethodBeat.i(142145);
        Date now = new Date();
        AppMethodBeat.o(142145);
        return now;
    }

    public void throwWrapped6() {
        AppMethodBeat.i(142146);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142146);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142146);
            throw wrapped;
        }
    }

    public Date currentDate4() {
        AppMethodBeat.i(142147);
        Date now = new Date();
        AppMethodBeat.o(142147);
        return now;
    }

    public Date currentDate5() {
        AppMethodBeat.i(142148);
        Date now = new Date();
        AppMethodBeat.o(142148);
        return now;
    }

    public void throwWrapped7() {
        AppMethodBeat.i(142149);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142149);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142149);
            throw wrapped;
        }
    }

    public void checkClock2() {
        AppMethodBeat.i(142151);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142151);
    }

    public void checkClock3() {
        AppMethodBeat.i(142153);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142153);
    }

    public void throwWrapped8() {
        AppMethodBeat.i(142155);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142155);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142155);
            throw wrapped;
        }
    }

    public void throwWrapped9() {
        AppMethodBeat.i(142156);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142156);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142156);
            throw wrapped;
        }
    }

    public void checkClock4() {
        AppMethodBeat.i(142157);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142157);
    }

    public void throwWrapped10() {
        AppMethodBeat.i(142158);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142158);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142158);
            throw wrapped;
        }
    }

    public Date currentDate6() {
        AppMethodBeat.i(142160);
        Date now = new Date();
        AppMethodBeat.o(142160);
        return now;
    }

    public Date currentDate7() {
        AppMethodBeat.i(142161);
        Date now = new Date();
        AppMethodBeat.o(142161);
        return now;
    }

    public Date currentDate8() {
        AppMethodBeat.i(142162);
        Date now = new Date();
        AppMethodBeat.o(142162);
        return now;
    }

    public Date currentDate9() {
        AppMethodBeat.i(142163);
        Date now = new Date();
        AppMethodBeat.o(142163);
        return now;
    }

    public Date currentDate10() {
        AppMethodBeat.i(142164);
        Date now = new Date();
        AppMethodBeat.o(142164);
        return now;
    }

    public void checkClock5() {
        AppMethodBeat.i(142166);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142166);
    }

    public void checkClock6() {
        AppMethodBeat.i(142167);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142167);
    }

    public void checkClock7() {
        AppMethodBeat.i(142168);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142168);
    }

    public Date currentDate11() {
        AppMethodBeat.i(142169);
        Date now = new Date();
        AppMethodBeat.o(142169);
        return now;
    }

    public void throwWrapped11() {
        AppMethodBeat.i(142170);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142170);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142170);
            throw wrapped;
        }
    }

    public Date currentDate12() {
        AppMethodBeat.i(142171);
        Date now = new Date();
        AppMethodBeat.o(142171);
        return now;
    }

    public Date currentDate13() {
        AppMethodBeat.i(142173);
        Date now = new Date();
        AppMethodBeat.o(142173);
        return now;
    }

    /**
     * Tracing starts before super.onCreate so that the time spent in the framework's creation and
     * layout inflation falls inside the traced span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        // The AppMethodBeat.i and AppMethodBeat.o calls use one id, and the pair sits inside the
        // NBS trace window so both tools measure the same work.
        AppMethodBeat.i(142174);
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate, because the window is attached during the
        // superclass call.
        setContentView(R.layout.yuanhua_ivqvbr17_activity_yeumbf5);
        AppMethodBeat.o(142174);
        // This closes the span opened by startTracing. It must stay the last statement so that it
        // covers the whole of onCreate.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwWrapped12() {
        AppMethodBeat.i(142175);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142175);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142175);
            throw wrapped;
        }
    }

    public void throwWrapped13() {
        AppMethodBeat.i(142176);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142176);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142176);
            throw wrapped;
        }
    }

    public Date currentDate14() {
        AppMethodBeat.i(142177);
        Date now = new Date();
        AppMethodBeat.o(142177);
        return now;
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(142178);
        System.out.println("Hello");
        AppMethodBeat.o(142178);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(142179);
        System.out.println("Hello");
        AppMethodBeat.o(142179);
    }

    public void checkClock8() {
        AppMethodBeat.i(142180);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142180);
    }

    public Date currentDate15() {
        AppMethodBeat.i(142181);
        Date now = new Date();
        AppMethodBeat.o(142181);
        return now;
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(142182);
        System.out.println("Hello");
        AppMethodBeat.o(142182);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(142183);
        System.out.println("Hello");
        AppMethodBeat.o(142183);
    }

    public void throwWrapped14() {
        AppMethodBeat.i(142184);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142184);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142184);
            throw wrapped;
        }
    }

    public void throwWrapped15() {
        AppMethodBeat.i(142185);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142185);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142185);
            throw wrapped;
        }
    }

    public void throwWrapped16() {
        AppMethodBeat.i(142186);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142186);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142186);
            throw wrapped;
        }
    }

    public static void printHello16(String[] args) {
        AppMethodBeat.i(142187);
        System.out.println("Hello");
        AppMethodBeat.o(142187);
    }

    public void throwWrapped17() {
        AppMethodBeat.i(142188);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142188);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142188);
            throw wrapped;
        }
    }

    public void checkClock9() {
        AppMethodBeat.i(142189);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142189);
    }

    public void checkClock10() {
        AppMethodBeat.i(142190);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142190);
    }

    public Date currentDate16() {
        AppMethodBeat.i(142191);
        Date now = new Date();
        AppMethodBeat.o(142191);
        return now;
    }

    public void throwWrapped18() {
        AppMethodBeat.i(142192);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142192);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142192);
            throw wrapped;
        }
    }

    public Date currentDate17() {
        AppMethodBeat.i(142193);
        Date now = new Date();
        AppMethodBeat.o(142193);
        return now;
    }

    public void checkClock11() {
        AppMethodBeat.i(142194);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142194);
    }

    public void throwWrapped19() {
        AppMethodBeat.i(142195);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142195);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142195);
            throw wrapped;
        }
    }

    public void checkClock12() {
        AppMethodBeat.i(142196);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142196);
    }

    public void checkClock13() {
        AppMethodBeat.i(142197);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142197);
    }

    public static void printHello17(String[] args) {
        AppMethodBeat.i(142198);
        System.out.println("Hello");
        AppMethodBeat.o(142198);
    }

    public static void printHello18(String[] args) {
        AppMethodBeat.i(142200);
        System.out.println("Hello");
        AppMethodBeat.o(142200);
    }

    public void throwWrapped20() {
        AppMethodBeat.i(142199);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142199);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142199);
            throw wrapped;
        }
    }

    public Date currentDate18() {
        AppMethodBeat.i(142201);
        Date now = new Date();
        AppMethodBeat.o(142201);
        return now;
    }

    public void throwWrapped21() {
        AppMethodBeat.i(142202);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142202);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142202);
            throw wrapped;
        }
    }

    public void throwWrapped22() {
        AppMethodBeat.i(142203);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142203);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142203);
            throw wrapped;
        }
    }

    public void throwWrapped23() {
        AppMethodBeat.i(142204);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142204);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142204);
            throw wrapped;
        }
    }

    public void throwWrapped24() {
        AppMethodBeat.i(142205);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(142205);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(142205);
            throw wrapped;
        }
    }

    /**
     * Each spinLoopN method runs an empty loop of ten iterations and has no side effects or
     * result.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Each touch is passed to the gesture instrument before normal dispatch, and the return value
     * of the superclass is kept so that event handling is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * This override only forwards to the superclass, so key handling is the same as in Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super.onRestart so that the recorded duration covers only
     * the framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * This follows the same bracket pattern as onRestart. The class name identifies which activity
     * the resume timing belongs to.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told about the start before super.onStart, and the end marker follows
     * it. Moving either call across the super call would shift the measured interval.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before the superclass runs and has no matching end marker, unlike the
     * other lifecycle methods.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * The focus change is reported after the superclass has handled it, so the monitor sees the
     * state the window has already reached.
     */
    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }

    public void spinLoop15() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop16() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop17() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop18() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop19() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop20() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop21() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop22() {
        for (int i = 0; i < 10; i++) {}
    }

}
