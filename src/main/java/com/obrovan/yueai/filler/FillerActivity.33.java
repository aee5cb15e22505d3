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
 * Lifecycle callbacks below wrap the framework calls with begin and end hooks, so the measured
 * span covers the work done by super and the layout inflation.
 */
@NBSInstrumented
public class FillerActivity extends Activity {

    /**
     * This field is not read or written anywhere in this class.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the framework's create work falls inside
        // the measured span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        // Every AppMethodBeat.i id here is matched by an AppMethodBeat.o with the same number in
        // the same method. If you edit a body, keep the pair intact and on every exit path.
        AppMethodBeat.i(151902);
        super.onCreate(savedInstanceState);
        // The layout is inflated inside the traced span, so its cost counts toward create time.
        setContentView(R.layout.yuanhua_ngywnv21_activity_woofee4);
        AppMethodBeat.o(151902);
        // This is called only after the closing o hook and the layout inflation, so the create
        // span ends last.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The args array is never read, so null or empty input has no effect. Each printHello variant
     * prints the same line and differs only in its trace id.
     */
    public static void printHello17(String[] args1) {
        AppMethodBeat.i(151935);
        System.out.println("Hello");
        AppMethodBeat.o(151935);
    }

    public static void printHello16(String[] args2) {
        AppMethodBeat.i(151932);
        System.out.println("Hello");
        AppMethodBeat.o(151932);
    }

    public static void printHello15(String[] args3) {
        AppMethodBeat.i(151930);
        System.out.println("Hello");
        AppMethodBeat.o(151930);
    }

    public static void printHello14(String[] args4) {
        AppMethodBeat.i(151927);
        System.out.println("Hello");
        AppMethodBeat.o(151927);
    }

    public static void printHello13(String[] args5) {
        AppMethodBeat.i(151923);
        System.out.println("Hello");
        AppMethodBeat.o(151923);
    }

    public static void printHello12(String[] args6) {
        AppMethodBeat.i(151918);
        System.out.println("Hello");
        AppMethodBeat.o(151918);
    }

    public static void printHello11(String[] args7) {
        AppMethodBeat.i(151916);
        System.out.println("Hello");
        AppMethodBeat.o(151916);
    }

    public static void printHello10(String[] args8) {
        AppMethodBeat.i(151915);
        System.out.println("Hello");
        AppMethodBeat.o(151915);
    }

    public static void printHello9(String[] args9) {
        AppMethodBeat.i(151914);
        System.out.println("Hello");
        AppMethodBeat.o(151914);
    }

    public static void printHello8(String[] args10) {
        AppMethodBeat.i(151908);
        System.out.println("Hello");
        AppMethodBeat.o(151908);
    }

    public static void printHello7(String[] args11) {
        AppMethodBeat.i(151905);
        System.out.println("Hello");
        AppMethodBeat.o(151905);
    }

    public static void printHello6(String[] args12) {
        AppMethodBeat.i(151896);
        System.out.println("Hello");
        AppMethodBeat.o(151896);
    }

    public static void printHello5(String[] args13) {
        AppMethodBeat.i(151889);
        System.out.println("Hello");
        AppMethodBeat.o(151889);
    }

    public static void printHello4(String[] args14) {
        AppMethodBeat.i(151887);
        System.out.println("Hello");
        AppMethodBeat.o(151887);
    }

    public static void printHello3(String[] args15) {
        AppMethodBeat.i(151882);
        System.out.println("Hello");
        AppMethodBeat.o(151882);
    }

    public static void printHello2(String[] args16) {
        AppMethodBeat.i(151881);
        System.out.println("Hello");
        AppMethodBeat.o(151881);
    }

    public static void printHello1(String[] args17) {
        AppMethodBeat.i(151872);
        System.out.println("Hello");
        AppMethodBeat.o(151872);
    }

    /**
     * This reads the wall clock three times. The second and third reads are separate calls, so the
     * branches compare different samples against start. Because currentTimeMillis follows the
     * system clock, a clock adjustment can make a later read smaller, which selects the first
     * branch.
     */
    public void checkClock22() {
        AppMethodBeat.i(151933);
        long start = System.currentTimeMillis();
        // The else-if makes a fresh read rather than reusing the first comparison's value. For
        // example, start=1000, a first read of 1001 and a second read of 1001 prints the third
        // message.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151933);
    }

    public void checkClock21() {
        AppMethodBeat.i(151929);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151929);
    }

    public void checkClock20() {
        AppMethodBeat.i(151925);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151925);
    }

    public void checkClock19() {
        AppMethodBeat.i(151924);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151924);
    }

    public void checkClock18() {
        AppMethodBeat.i(151922);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151922);
    }

    public void checkClock17() {
        AppMethodBeat.i(151917);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151917);
    }

    public void checkClock16() {
        AppMethodBeat.i(151892);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151892);
    }

    public void checkClock15() {
        AppMethodBeat.i(151904);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151904);
    }

    public void checkClock14() {
        AppMethodBeat.i(151903);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151903);
    }

    public void checkClock13() {
        AppMethodBeat.i(151899);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151899);
    }

    public void checkClock12() {
        AppMethodBeat.i(151895);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151895);
    }

    public void checkClock11() {
        AppMethodBeat.i(151910);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151910);
    }

    public void checkClock10() {
        AppMethodBeat.i(151888);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151888);
    }

    public void checkClock9() {
        AppMethodBeat.i(151885);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151885);
    }

    public void checkClock8() {
        AppMethodBeat.i(151884);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151884);
    }

    public void checkClock7() {
        AppMethodBeat.i(151880);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151880);
    }

    public void checkClock6() {
        AppMethodBeat.i(151877);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151877);
    }

    public void checkClock5() {
        AppMethodBeat.i(151876);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151876);
    }

    public void checkClock4() {
        AppMethodBeat.i(151871);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151871);
    }

    public void checkClock3() {
        AppMethodBeat.i(151870);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151870);
    }

    public void checkClock2() {
        AppMethodBeat.i(151869);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151869);
    }

    public void checkClock1() {
        AppMethodBeat.i(151868);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151868);
    }

    /**
     * Each call returns a new Date set to the current time. The createDate variants differ only in
     * their trace id.
     */
    public Date createDate14() {
        AppMethodBeat.i(151934);
        // The Date is built before the closing hook, so the time it holds falls inside the traced
        // span.
        Date date = new Date();
        AppMethodBeat.o(151934);
        return date;
    }

    public Date createDate13() {
        AppMethodBeat.i(151919);
        Date date = new Date();
        AppMethodBeat.o(151919);
        return date;
    }

    public Date createDate12() {
        AppMethodBeat.i(151913);
        Date date = new Date();
        AppMethodBeat.o(151913);
        return date;
    }

    public Date createDate11() {
        AppMethodBeat.i(151911);
        Date date = new Date();
        AppMethodBeat.o(151911);
        return date;
    }

    public Date createDate10() {
        AppMethodBeat.i(151909);
        Date date = new Date();
        AppMethodBeat.o(151909);
        return date;
    }

    public Date createDate9() {
        AppMethodBeat.i(151907);
        Date date = new Date();
        AppMethodBeat.o(151907);
        return date;
    }

    public Date createDate8() {
        AppMethodBeat.i(151901);
        Date date = new Date();
        AppMethodBeat.o(151901);
        return date;
    }

    public Date createDate7() {
        AppMethodBeat.i(151897);
        Date date = new Date();
        AppMethodBeat.o(151897);
        return date;
    }

    public Date createDate6() {
        AppMethodBeat.i(151894);
        Date date = new Date();
        AppMethodBeat.o(151894);
        return date;
    }

    public Date createDate5() {
        AppMethodBeat.i(151891);
        Date date = new Date();
        AppMethodBeat.o(151891);
        return date;
    }

    public Date createDate4() {
        AppMethodBeat.i(151890);
        Date date = new Date();
        AppMethodBeat.o(151890);
        return date;
    }

    public Date createDate3() {
        AppMethodBeat.i(151886);
        Date date = new Date();
        AppMethodBeat.o(151886);
        return date;
    }

    public Date createDate2() {
        AppMethodBeat.i(151879);
        Date date = new Date();
        AppMethodBeat.o(151879);
        return date;
    }

    public Date createDate1() {
        AppMethodBeat.i(151873);
        Date date = new Date();
        AppMethodBeat.o(151873);
        return date;
    }

    /**
     * This method never returns normally. It always throws a RuntimeException whose cause is a
     * checked Exception with the message "Failed".
     */
    public void throwWrapped16() {
        AppMethodBeat.i(151937);
        try {
            // The closing hook runs here before the throw, and the finally block runs it again on
            // the way out. The same id is therefore closed twice on every call.
            AppMethodBeat.o(151937);
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping lets the checked exception leave a method that declares no throws clause.
            // Callers receive the RuntimeException, and the original is available from getCause.
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151937);
        }

    }

    public void throwWrapped15() {
        AppMethodBeat.i(151936);
        try {
            AppMethodBeat.o(151936);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151936);
        }

    }

    public void throwWrapped14() {
        AppMethodBeat.i(151931);
        try {
            AppMethodBeat.o(151931);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151931);
        }

    }

    public void throwWrapped13() {
        AppMethodBeat.i(151928);
        try {
            AppMethodBeat.o(151928);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151928);
        }

    }

    public void throwWrapped12() {
        AppMethodBeat.i(151926);
        try {
            AppMethodBeat.o(151926);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151926);
        }

    }

    public void throwWrapped11() {
        AppMethodBeat.i(151921);
        try {
            AppMethodBeat.o(151921);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151921);
        }

    }

    public void throwWrapped10() {
        AppMethodBeat.i(151920);
        try {
            AppMethodBeat.o(151920);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151920);
        }

    }

    public void throwWrapped9() {
        AppMethodBeat.i(151912);
        try {
            AppMethodBeat.o(151912);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151912);
        }

    }

    public void throwWrapped8() {
        AppMethodBeat.i(151906);
        try {
            AppMethodBeat.o(151906);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151906);
        }

    }

    public void throwWrapped7() {
        AppMethodBeat.i(151900);
        try {
            AppMethodBeat.o(151900);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151900);
        }

    }

    public void throwWrapped6() {
        AppMethodBeat.i(151898);
        try {
            AppMethodBeat.o(151898);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151898);
        }

    }

    public void throwWrapped5() {
        AppMethodBeat.i(151893);
        try {
            AppMethodBeat.o(151893);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151893);
        }

    }

    public void throwWrapped4() {
        AppMethodBeat.i(151883);
        try {
            AppMethodBeat.o(151883);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151883);
        }

    }

    public void throwWrapped3() {
        AppMethodBeat.i(151878);
        try {
            AppMethodBeat.o(151878);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151878);
        }

    }

    public void throwWrapped2() {
        AppMethodBeat.i(151875);
        try {
            AppMethodBeat.o(151875);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151875);
        }

    }

    public void throwWrapped1() {
        AppMethodBeat.i(151874);
        try {
            AppMethodBeat.o(151874);
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            AppMethodBeat.o(151874);
        }

    }

    /**
     * The loop counts from 0 to 9 with an empty body and produces no result or side effect. Unlike
     * the other helpers, the spinLoop variants carry no trace hooks.
     */
    public void spinLoop16() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop15() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * The gesture hook sees every event before normal dispatch. Its result is ignored, so the
     * return value always comes from super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This only delegates, so key handling is unchanged from Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin hook runs before super and the end hook after it, so the restart span includes
        // the framework work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // This follows the same bracketing as onRestart. Keep the end call after super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super runs. Paired with onStop, this
        // keeps its count of started activities balanced for this class name.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * There is no end hook here, only the stop notice that balances the one in onStart.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs after super so the focus change is already applied when the trace records it.
        AppMethodBeat.at(this,hasFocus);
    }
}
