package com.obrovan.yueai.placeholder;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

// Activity that only displays its layout; the remaining public methods are self-contained routines.
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * This field is public and is never assigned in this class, so it stays null unless set from
     * outside.
     */
    public NBSTraceUnit _nbs_trace;

    
    /**
     * The args parameter is never read, so null or an empty array behaves the same. The method
     * only prints to standard output.
     */
    public static void printHello3(String[] args) {
        AppMethodBeat.i(149300);
        System.out.println("Hello");
        AppMethodBeat.o(149300);
    }

    
    public static void printHello4(String[] args) {
        AppMethodBeat.i(149305);
        System.out.println("Hello");
        AppMethodBeat.o(149305);
    }

    
    public static void printHello5(String[] args) {
        AppMethodBeat.i(149312);
        System.out.println("Hello");
        AppMethodBeat.o(149312);
    }

    
    public static void printHello6(String[] args) {
        AppMethodBeat.i(149320);
        System.out.println("Hello");
        AppMethodBeat.o(149320);
    }

    
    public static void printHello7(String[] args) {
        AppMethodBeat.i(149322);
        System.out.println("Hello");
        AppMethodBeat.o(149322);
    }

    
    public static void printHello8(String[] args) {
        AppMethodBeat.i(149323);
        System.out.println("Hello");
        AppMethodBeat.o(149323);
    }

    
    public static void printHello9(String[] args) {
        AppMethodBeat.i(149329);
        System.out.println("Hello");
        AppMethodBeat.o(149329);
    }

    
    public static void printHello10(String[] args) {
        AppMethodBeat.i(149333);
        System.out.println("Hello");
        AppMethodBeat.o(149333);
    }

    
    public static void printHello11(String[] args) {
        AppMethodBeat.i(149344);
        System.out.println("Hello");
        AppMethodBeat.o(149344);
    }

    
    public static void printHello12(String[] args) {
        AppMethodBeat.i(149353);
        System.out.println("Hello");
        AppMethodBeat.o(149353);
    }

    
    public static void printHello13(String[] args) {
        AppMethodBeat.i(149359);
        System.out.println("Hello");
        AppMethodBeat.o(149359);
    }

    
    /**
     * This returns a new Date holding the time at construction, so two calls never share one
     * mutable object. Changing the returned date affects only that caller.
     */
    public Date createDate1() {
        AppMethodBeat.i(149288);
        Date date = new Date();
        AppMethodBeat.o(149288);
        return date;
    }

    
    /**
     * The wall clock is read three times. The first read is kept and each comparison takes a new
     * reading, so the two tests compare different later values against the same start.
     */
    public void checkClockProgress1() {
        AppMethodBeat.i(149289);
        long mMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set backwards, so this
        // branch is reachable. A monotonic check would need System.nanoTime instead.
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149289);
    }

    
    /**
     * This behaves the same as createDate1, with only the AppMethodBeat id differing. All
     * createDate variants share this logic.
     */
    public Date createDate2() {
        AppMethodBeat.i(149290);
        Date date = new Date();
        AppMethodBeat.o(149290);
        return date;
    }

    
    /**
     * This behaves the same as checkClockProgress1, with only the AppMethodBeat id differing. All
     * checkClockProgress variants share this logic.
     */
    public void checkClockProgress2() {
        AppMethodBeat.i(149291);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149291);
    }

    
    public Date createDate3() {
        AppMethodBeat.i(149292);
        Date date = new Date();
        AppMethodBeat.o(149292);
        return date;
    }

    
    public Date createDate4() {
        AppMethodBeat.i(149293);
        Date date = new Date();
        AppMethodBeat.o(149293);
        return date;
    }

    
    public static void printHello1(String[] args) {
        AppMethodBeat.i(149294);
        System.out.println("Hello");
        AppMethodBeat.o(149294);
    }

    
    public Date createDate5() {
        AppMethodBeat.i(149295);
        Date date = new Date();
        AppMethodBeat.o(149295);
        return date;
    }

    
    public Date createDate6() {
        AppMethodBeat.i(149296);
        Date date = new Date();
        AppMethodBeat.o(149296);
        return date;
    }

    
    /**
     * This method never returns normally. Any caller must expect an unchecked exception on every
     * invocation.
     */
    public void throwWrappedException1() {
        AppMethodBeat.i(149297);
        // The try block throws straight into its own catch, so every call ends in the catch and
        // throws a RuntimeException whose cause is the checked Exception with message "Failed".
        // AppMethodBeat.o(149297) therefore runs twice per call, once before each throw.
        try {
            Exception failure = new Exception("Failed");
            // This exit mark runs before the throw because nothing after a throw statement can
            // execute. Keep it above the throw if the block is reordered.
            AppMethodBeat.o(149297);
            throw failure;
        } catch (Exception e) {
            // Wrapping lets the method throw without declaring a checked exception. Callers see a
            // RuntimeException and must read getCause() to reach the original "Failed".
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149297);
            throw wrapped;
        }
    }

    
    /**
     * This behaves the same as printHello3, and args is likewise ignored.
     */
    public static void printHello2(String[] args) {
        AppMethodBeat.i(149298);
        System.out.println("Hello");
        AppMethodBeat.o(149298);
    }

    
    public void checkClockProgress3() {
        AppMethodBeat.i(149299);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149299);
    }

    
    public void checkClockProgress4() {
        AppMethodBeat.i(149301);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149301);
    }

    
    public Date createDate7() {
        AppMethodBeat.i(149302);
        Date date = new Date();
        AppMethodBeat.o(149302);
        return date;
    }

    
    public Date createDate8() {
        AppMethodBeat.i(149303);
        Date date = new Date();
        AppMethodBeat.o(149303);
        return date;
    }

    
    public Date createDate9() {
        AppMethodBeat.i(149304);
        Date date = new Date();
        AppMethodBeat.o(149304);
        return date;
    }

    
    public Date createDate10() {
        AppMethodBeat.i(149306);
        Date date = new Date();
        AppMethodBeat.o(149306);
        return date;
    }

    
    public void checkClockProgress5() {
        AppMethodBeat.i(149307);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149307);
    }

    
    public void checkClockProgress6() {
        AppMethodBeat.i(149308);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149308);
    }

    
    /**
     * This behaves the same as throwWrappedException1, with only the AppMethodBeat id differing.
     * All throwWrappedException variants share this logic.
     */
    public void throwWrappedException2() {
        AppMethodBeat.i(149309);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149309);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149309);
            throw wrapped;
        }
    }

    
    public Date createDate11() {
        AppMethodBeat.i(149310);
        Date date = new Date();
        AppMethodBeat.o(149310);
        return date;
    }

    
    public Date createDate12() {
        AppMethodBeat.i(149311);
        Date date = new Date();
        AppMethodBeat.o(149311);
        return date;
    }

    
    public void throwWrappedException3() {
        AppMethodBeat.i(149313);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149313);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149313);
            throw wrapped;
        }
    }

    
    public void checkClockProgress7() {
        AppMethodBeat.i(149314);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149314);
    }

    
    public void throwWrappedException4() {
        AppMethodBeat.i(149315);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149315);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149315);
            throw wrapped;
        }
    }

    
    public Date createDate13() {
        AppMethodBeat.i(149316);
        Date date = new Date();
        AppMethodBeat.o(149316);
        return date;
    }

    
    public Date createDate14() {
        AppMethodBeat.i(149317);
        Date date = new Date();
        AppMethodBeat.o(149317);
        return date;
    }

    
    public void throwWrappedException5() {
        AppMethodBeat.i(149318);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149318);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149318);
            throw wrapped;
        }
    }

    
    public void throwWrappedException6() {
        AppMethodBeat.i(149319);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149319);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149319);
            throw wrapped;
        }
    }

    
    public void checkClockProgress8() {
        AppMethodBeat.i(149321);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149321);
    }

    
    public void checkClockProgress9() {
        AppMethodBeat.i(149324);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149324);
    }

    
    public Date createDate15() {
        AppMethodBeat.i(149325);
        Date date = new Date();
        AppMethodBeat.o(149325);
        return date;
    }

    
    public void checkClockProgress10() {
        AppMethodBeat.i(149326);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149326);
    }

    
    public Date createDate16() {
        AppMethodBeat.i(149327);
        Date date = new Date();
        AppMethodBeat.o(149327);
        return date;
    }

    
    public void checkClockProgress11() {
        AppMethodBeat.i(149328);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149328);
    }

    
    public void checkClockProgress12() {
        AppMethodBeat.i(149330);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149330);
    }

    
    public Date createDate17() {
        AppMethodBeat.i(149331);
        Date date = new Date();
        AppMethodBeat.o(149331);
        return date;
    }

    
    /**
     * The tracing start must come before super.onCreate so that it covers the whole creation. The
     * end call comes after setContentView so that layout inflation is counted inside the span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(this.getClass().getName());
        // Every AppMethodBeat.i id in this class is paired with an AppMethodBeat.o that uses the
        // same number. Changing one without the other splits the pair.
        AppMethodBeat.i(149332);
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, as Activity requires, before any view lookup.
        setContentView(R.layout.yuanhua_ngywnv21_activity_ignhcf5);
        AppMethodBeat.o(149332);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    
    public void throwWrappedException7() {
        AppMethodBeat.i(149334);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149334);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149334);
            throw wrapped;
        }
    }

    
    public Date createDate18() {
        AppMethodBeat.i(149335);
        Date date = new Date();
        AppMethodBeat.o(149335);
        return date;
    }

    
    public void checkClockProgress13() {
        AppMethodBeat.i(149336);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149336);
    }

    
    public Date createDate19() {
        AppMethodBeat.i(149337);
        Date date = new Date();
        AppMethodBeat.o(149337);
        return date;
    }

    
    public void throwWrappedException8() {
        AppMethodBeat.i(149338);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149338);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149338);
            throw wrapped;
        }
    }

    
    public Date createDate20() {
        AppMethodBeat.i(149339);
        Date date = new Date();
        AppMethodBeat.o(149339);
        return date;
    }

    
    public void throwWrappedException9() {
        AppMethodBeat.i(149340);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149340);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149340);
            throw wrapped;
        }
    }

    
    public void throwWrappedException10() {
        AppMethodBeat.i(149341);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149341);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149341);
            throw wrapped;
        }
    }

    
    public Date createDate21() {
        AppMethodBeat.i(149342);
        Date date = new Date();
        AppMethodBeat.o(149342);
        return date;
    }

    
    public Date createDate22() {
        AppMethodBeat.i(149343);
        Date date = new Date();
        AppMethodBeat.o(149343);
        return date;
    }

    
    public void throwWrappedException11() {
        AppMethodBeat.i(149345);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149345);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149345);
            throw wrapped;
        }
    }

    
    public void throwWrappedException12() {
        AppMethodBeat.i(149346);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149346);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149346);
            throw wrapped;
        }
    }

    
    public Date createDate23() {
        AppMethodBeat.i(149347);
        Date date = new Date();
        AppMethodBeat.o(149347);
        return date;
    }

    
    public void checkClockProgress14() {
        AppMethodBeat.i(149348);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149348);
    }

    
    public void checkClockProgress15() {
        AppMethodBeat.i(149349);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149349);
    }

    
    public void throwWrappedException13() {
        AppMethodBeat.i(149350);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149350);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149350);
            throw wrapped;
        }
    }

    
    public Date createDate24() {
        AppMethodBeat.i(149351);
        Date date = new Date();
        AppMethodBeat.o(149351);
        return date;
    }

    
    public void checkClockProgress16() {
        AppMethodBeat.i(149352);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149352);
    }

    
    public void throwWrappedException14() {
        AppMethodBeat.i(149354);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149354);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149354);
            throw wrapped;
        }
    }

    
    public Date createDate25() {
        AppMethodBeat.i(149355);
        Date date = new Date();
        AppMethodBeat.o(149355);
        return date;
    }

    
    public void throwWrappedException15() {
        AppMethodBeat.i(149356);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149356);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149356);
            throw wrapped;
        }
    }

    
    public void throwWrappedException16() {
        AppMethodBeat.i(149357);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(149357);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(149357);
            throw wrapped;
        }
    }

    
    public void checkClockProgress17() {
        AppMethodBeat.i(149358);
        long mMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < mMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(149358);
    }

    
    public Date createDate26() {
        AppMethodBeat.i(149360);
        Date date = new Date();
        AppMethodBeat.o(149360);
        return date;
    }

    
    public Date createDate27() {
        AppMethodBeat.i(149361);
        Date date = new Date();
        AppMethodBeat.o(149361);
        return date;
    }

    
    /**
     * The loop has no body and touches no state, so the method has no observable effect. Unlike
     * the other routines, it carries no AppMethodBeat marks.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    
    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    
    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    
    /**
     * The gesture is recorded before dispatch, so it is captured even when a child view consumes
     * the event. The super result is returned unchanged, so dispatch behaves as in Activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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

    
    /**
     * This passes straight through to Activity, keeping default key handling such as Back
     * finishing the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode,event);
    }

    
    /**
     * Restart begin and end marks bracket super.onRestart so that the measured span is only the
     * framework work.
     */
    @Override
    public void onRestart() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    
    /**
     * The begin and end marks bracket super.onResume. Adding code after the end mark keeps it
     * outside the measured span.
     */
    @Override
    public void onResume() {
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    
    /**
     * The state monitor is told about the start before super.onStart runs, and the end mark
     * follows it. Keep this order so that start and stop calls stay paired per activity class
     * name.
     */
    @Override
    public void onStart() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    
    /**
     * This mirrors onStart: the stop is reported before super.onStop, with no end mark.
     */
    @Override
    public void onStop() {
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    
    /**
     * The focus change is reported to AppMethodBeat after the framework handles it, once for
     * gaining focus and once for losing it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    
    public void spinLoop14() {
        for (int i = 0; i < 10; i++) {}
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
}
