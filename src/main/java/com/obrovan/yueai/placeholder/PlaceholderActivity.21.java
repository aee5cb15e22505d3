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
 * Activity that shows a single layout, with every lifecycle callback bracketed by NBS agent hooks
 * and most methods bracketed by Matrix AppMethodBeat enter/exit marks. Each i(id) must be matched
 * by o(id) with the same id on every path out of the method, or the method trace for that id stays
 * open.
 */
@NBSInstrumented
public class PlaceholderActivity
        extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" to standard output and ignores args, including when it is null or empty. The
     * enter/exit pair brackets only the print.
     */
    public static void sayHello01(String[] args) {
        AppMethodBeat.i(172103);
        System.out.println("Hello");
        AppMethodBeat.o(172103);
    }

    public static void sayHello02(String[]
                                          args) {
        AppMethodBeat.i(172106);
        System.out.println("Hello");
        AppMethodBeat.o(172106);
    }

    public static void sayHello03(String[]
                                          args) {
        AppMethodBeat.i(172107);
        System.out.println("Hello");
        AppMethodBeat.o(172107);
    }

    public static void sayHello04(String[]
                                          args) {
        AppMethodBeat.i(172109);
        System.out.println("Hello");
        AppMethodBeat.o(172109);
    }

    public static void sayHello05(String[]
                                          args) {
        AppMethodBeat.i(172113);
        System.out.println("Hello");
        AppMethodBeat.o(172113);
    }

    public static void sayHello06(String[]
                                          args) {
        AppMethodBeat.i(172118);
        System.out.println("Hello");
        AppMethodBeat.o(172118);
    }

    public static void sayHello07(String[]
                                          args) {
        AppMethodBeat.i(172123);
        System.out.println("Hello");
        AppMethodBeat.o(172123);
    }

    public static void sayHello08(String[]
                                          args) {
        AppMethodBeat.i(172129);
        System.out.println("Hello");
        AppMethodBeat.o(172129);
    }

    public static void sayHello09(String[]
                                          args) {
        AppMethodBeat.i(172133);
        System.out.println("Hello");
        AppMethodBeat.o(172133);
    }

    public static void sayHello10(String[]
                                          args) {
        AppMethodBeat.i(172137);
        System.out.println("Hello");
        AppMethodBeat.o(172137);
    }

    public static void sayHello11(String[]
                                          args) {
        AppMethodBeat.i(172140);
        System.out.println("Hello");
        AppMethodBeat.o(172140);
    }

    public static void sayHello12(String[]
                                          args) {
        AppMethodBeat.i(172146);
        System.out.println("Hello");
        AppMethodBeat.o(172146);
    }

    public static void sayHello13(String[]
                                          args) {
        AppMethodBeat.i(172147);
        System.out.println("Hello");
        AppMethodBeat.o(172147);
    }

    public static void sayHello14(String[]
                                          args) {
        AppMethodBeat.i(172148);
        System.out.println("Hello");
        AppMethodBeat.o(172148);
    }

    public static void sayHello15(String[]
                                          args) {
        AppMethodBeat.i(172150);
        System.out.println("Hello");
        AppMethodBeat.o(172150);
    }

    public static void sayHello16(String[]
                                          args) {
        AppMethodBeat.i(172156);
        System.out.println("Hello");
        AppMethodBeat.o(172156);
    }

    public static void sayHello17(String[]
                                          args) {
        AppMethodBeat.i(172162);
        System.out.println("Hello");
        AppMethodBeat.o(172162);
    }

    public static void sayHello18(String[]
                                          args) {
        AppMethodBeat.i(172169);
        System.out.println("Hello");
        AppMethodBeat.o(172169);
    }

    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed". A
     * caller never gets a normal return.
     */
    public void throwWrapped01() {
        AppMethodBeat.i(172104);
        try {
            Exception e = new Exception("Failed");
            // The exit mark is written before the throw, because control leaves this line straight
            // for the catch below.
            AppMethodBeat.o(172104);
            // This throw is always caught by the catch just below, so the checked exception never
            // escapes and the method needs no throws clause.
            throw e;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // stay visible to whoever catches the RuntimeException.
            RuntimeException wrapped = new RuntimeException(e);
            // A second exit mark with the same id is written here, so one call records one enter
            // and two exits for this id.
            AppMethodBeat.o(172104);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Each call gives a distinct
     * object.
     */
    public Date createDate01() {
        AppMethodBeat.i(172105);
        Date date = new Date();
        // The exit mark comes after the Date is built, so the recorded time includes the
        // construction.
        AppMethodBeat.o(172105);
        return date;
    }

    public void throwWrapped02() {
        AppMethodBeat.i(172108);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172108);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172108);
            throw wrapped;
        }
    }

    /**
     * Reads the wall clock three times and prints which way it appears to have moved. The result
     * depends on timing, so repeated calls can print different lines.
     */
    public void checkClockDirection01() {
        AppMethodBeat.i(172110);
        // currentTimeMillis follows the system clock, so a clock adjustment between reads can make
        // a later read smaller than this one. That is the only way the first branch can be taken.
        long start = System.currentTimeMillis();
        // Each condition takes a fresh reading rather than reusing one. For example, with start =
        // 1000, this read returns 1000 (not less), the next returns 1001 (not equal), and the else
        // branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172110);
    }

    public void throwWrapped03() {
        AppMethodBeat.i(172111);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172111);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172111);
            throw wrapped;
        }
    }

    public void checkClockDirection02() {
        AppMethodBeat.i(172112);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172112);
    }

    public Date createDate02() {
        AppMethodBeat.i(172114);
        Date date = new Date();
        AppMethodBeat.o(172114);
        return date;
    }

    public Date createDate03() {
        AppMethodBeat.i(172115);
        Date date = new Date();
        AppMethodBeat.o(172115);
        return date;
    }

    public void checkClockDirection03() {
        AppMethodBeat.i(172116);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172116);
    }

    public Date createDate04() {
        AppMethodBeat.i(172117);
        Date date = new Date();
        AppMethodBeat.o(172117);
        return date;
    }

    public void throwWrapped04() {
        AppMethodBeat.i(172119);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172119);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172119);
            throw wrapped;
        }
    }

    public Date createDate05() {
        AppMethodBeat.i(172120);
        Date date = new Date();
        AppMethodBeat.o(172120);
        return date;
    }

    public Date createDate06() {
        AppMethodBeat.i(172121);
        Date date = new Date();
        AppMethodBeat.o(172121);
        return date;
    }

    public Date createDate07() {
        AppMethodBeat.i(172122);
        Date date = new Date();
        AppMethodBeat.o(172122);
        return date;
    }

    public Date createDate08() {
        AppMethodBeat.i(172124);
        Date date = new Date();
        AppMethodBeat.o(172124);
        return date;
    }

    public void checkClockDirection04() {
        AppMethodBeat.i(172125);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172125);
    }

    public void throwWrapped05() {
        AppMethodBeat.i(172126);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172126);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172126);
            throw wrapped;
        }
    }

    public Date createDate09() {
        AppMethodBeat.i(172127);
        Date date = new Date();
        AppMethodBeat.o(172127);
        return date;
    }

    public Date createDate10() {
        AppMethodBeat.i(172128);
        Date date = new Date();
        AppMethodBeat.o(172128);
        return date;
    }

    public void checkClockDirection05() {
        AppMethodBeat.i(172130);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172130);
    }

    public Date createDate11() {
        AppMethodBeat.i(172131);
        Date date = new Date();
        AppMethodBeat.o(172131);
        return date;
    }

    public void checkClockDirection06() {
        AppMethodBeat.i(172132);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172132);
    }

    public void checkClockDirection07() {
        AppMethodBeat.i(172134);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172134);
    }

    /**
     * The order matters for the trace. Tracing starts before super.onCreate so the framework's own
     * create work is counted, and the create end is signalled only after the layout is set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Using getClass().getName() gives a subclass its own trace name instead of this class's
        // name.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(172135);
        super.onCreate(bundle);
        // The layout has to be set inside the measured span; moving it after the end call would
        // leave inflation time out of the create measurement.
        setContentView(R.layout.yuanhua_placeholder_activity_placeholder);
        AppMethodBeat.o(172135);
        // This call must stay last, after the enter/exit pair, so the agent's create span encloses
        // the Matrix-timed section.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date createDate12() {
        AppMethodBeat.i(172136);
        Date date = new Date();
        AppMethodBeat.o(172136);
        return date;
    }

    public void checkClockDirection08() {
        AppMethodBeat.i(172138);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172138);
    }

    public Date createDate13() {
        AppMethodBeat.i(172139);
        Date date = new Date();
        AppMethodBeat.o(172139);
        return date;
    }

    public Date createDate14() {
        AppMethodBeat.i(172141);
        Date date = new Date();
        AppMethodBeat.o(172141);
        return date;
    }

    public void throwWrapped06() {
        AppMethodBeat.i(172142);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172142);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172142);
            throw wrapped;
        }
    }

    public Date createDate15() {
        AppMethodBeat.i(172143);
        Date date = new Date();
        AppMethodBeat.o(172143);
        return date;
    }

    public void throwWrapped07() {
        AppMethodBeat.i(172144);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172144);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172144);
            throw wrapped;
        }
    }

    public Date createDate16() {
        AppMethodBeat.i(172145);
        Date date = new Date();
        AppMethodBeat.o(172145);
        return date;
    }

    public void throwWrapped08() {
        AppMethodBeat.i(172149);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172149);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172149);
            throw wrapped;
        }
    }

    public void checkClockDirection09() {
        AppMethodBeat.i(172151);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172151);
    }

    public void checkClockDirection10() {
        AppMethodBeat.i(172152);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172152);
    }

    public Date createDate17() {
        AppMethodBeat.i(172153);
        Date date = new Date();
        AppMethodBeat.o(172153);
        return date;
    }

    public void throwWrapped09() {
        AppMethodBeat.i(172154);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172154);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172154);
            throw wrapped;
        }
    }

    public Date createDate18() {
        AppMethodBeat.i(172155);
        Date date = new Date();
        AppMethodBeat.o(172155);
        return date;
    }

    public void checkClockDirection11() {
        AppMethodBeat.i(172157);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172157);
    }

    public void throwWrapped10() {
        AppMethodBeat.i(172158);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172158);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172158);
            throw wrapped;
        }
    }

    public Date createDate19() {
        AppMethodBeat.i(172159);
        Date date = new Date();
        AppMethodBeat.o(172159);
        return date;
    }

    public Date createDate20() {
        AppMethodBeat.i(172160);
        Date date = new Date();
        AppMethodBeat.o(172160);
        return date;
    }

    public void throwWrapped11() {
        AppMethodBeat.i(172161);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172161);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172161);
            throw wrapped;
        }
    }

    public void checkClockDirection12() {
        AppMethodBeat.i(172163);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172163);
    }

    public void throwWrapped12() {
        AppMethodBeat.i(172164);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172164);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172164);
            throw wrapped;
        }
    }

    public Date createDate21() {
        AppMethodBeat.i(172165);
        Date date = new Date();
        AppMethodBeat.o(172165);
        return date;
    }

    public void throwWrapped13() {
        AppMethodBeat.i(172166);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(172166);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(172166);
            throw wrapped;
        }
    }

    public void checkClockDirection13() {
        AppMethodBeat.i(172167);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172167);
    }

    public Date createDate22() {
        AppMethodBeat.i(172168);
        Date date = new Date();
        AppMethodBeat.o(172168);
        return date;
    }

    public void spinLoop01() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop02() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Every touch is first handed to the gesture instrument and then dispatched normally. The
     * return value is the framework's, so the hook never consumes an event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recording comes before super so the event is seen even when a child view consumes it.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void spinLoop03() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop04() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop05() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop06() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop07() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end calls wrap super.onRestart so the agent measures only the framework restart
     * work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart. Both calls are needed, because an unmatched begin leaves the
     * resume span open.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The application state monitor is told about the start before super.onStart, so it counts
     * this activity as visible before any start-time work runs.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before super.onStop, the mirror image of onStart. Keeping the two
     * paired lets the monitor count started activities correctly.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * AppMethodBeat.at is called after super, so it sees the focus state the framework has already
     * applied. hasFocus is passed as received, for both gaining and losing focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoop08() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop09() {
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
}
