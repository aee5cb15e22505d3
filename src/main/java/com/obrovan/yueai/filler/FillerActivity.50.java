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
    // Trace unit used by the NBS instrumentation agent.
    public NBSTraceUnit _nbs_trace;

    /**
     * Reads the wall clock three times. System.currentTimeMillis can step backwards when the
     * system time is adjusted, so the first branch is reachable.
     */
    public void checkClockMonotonic1() {
        AppMethodBeat.i(192558);
        long before = System.currentTimeMillis();
        // The second and third reads are separate calls, so the equality test below compares a
        // fresh read, not the one tested here. For example, before=1000, second read=1000, third
        // read=1001 prints the "moving forward" message.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The trace is closed once, after whichever branch ran. No branch returns early.
        AppMethodBeat.o(192558);
    }

    public void checkClockMonotonic2() {
        AppMethodBeat.i(192559);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192559);
    }

    /**
     * Returns a new Date holding the time of this call. Every call gives a distinct object.
     */
    public Date createDate1() {
        AppMethodBeat.i(192560);
        Date date = new Date();
        AppMethodBeat.o(192560);
        return date;
    }

    public Date createDate2() {
        AppMethodBeat.i(192561);
        Date date = new Date();
        AppMethodBeat.o(192561);
        return date;
    }

    /**
     * This always throws a RuntimeException whose cause is an Exception with the message "Failed".
     */
    public void throwFailure1() {
        AppMethodBeat.i(192562);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192562);
            // This throw is caught by the catch just below in the same method, so it never leaves
            // the method as a checked exception.
            throw ex;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its message and stack stay
            // visible to callers.
            RuntimeException wrapped = new RuntimeException(e);
            // The trace is closed before the throw, because no statement after a throw runs.
            AppMethodBeat.o(192562);
            throw wrapped;
        }
    }

    public void throwFailure2() {
        AppMethodBeat.i(192563);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192563);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192563);
            throw wrapped;
        }
    }

    public void checkClockMonotonic3() {
        AppMethodBeat.i(192564);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192564);
    }

    /**
     * args is not read. The method always prints the same line.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(192565);
        System.out.println("Hello");
        AppMethodBeat.o(192565);
    }

    public void checkClockMonotonic4() {
        AppMethodBeat.i(192566);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192566);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(192567);
        System.out.println("Hello");
        AppMethodBeat.o(192567);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(192568);
        System.out.println("Hello");
        AppMethodBeat.o(192568);
    }

    public void throwFailure3() {
        AppMethodBeat.i(192569);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192569);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192569);
            throw wrapped;
        }
    }

    public void throwFailure4() {
        AppMethodBeat.i(192570);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192570);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192570);
            throw wrapped;
        }
    }

    public Date createDate3() {
        AppMethodBeat.i(192571);
        Date date = new Date();
        AppMethodBeat.o(192571);
        return date;
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(192572);
        System.out.println("Hello");
        AppMethodBeat.o(192572);
    }

    public void throwFailure5() {
        AppMethodBeat.i(192573);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192573);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192573);
            throw wrapped;
        }
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(192574);
        System.out.println("Hello");
        AppMethodBeat.o(192574);
    }

    public void checkClockMonotonic5() {
        AppMethodBeat.i(192575);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192575);
    }

    public void checkClockMonotonic6() {
        AppMethodBeat.i(192576);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192576);
    }

    public Date createDate4() {
        AppMethodBeat.i(192577);
        Date date = new Date();
        AppMethodBeat.o(192577);
        return date;
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(192578);
        System.out.println("Hello");
        AppMethodBeat.o(192578);
    }

    public void throwFailure6() {
        AppMethodBeat.i(192579);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192579);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192579);
            throw wrapped;
        }
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(192580);
        System.out.println("Hello");
        AppMethodBeat.o(192580);
    }

    public void throwFailure7() {
        AppMethodBeat.i(192581);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192581);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192581);
            throw wrapped;
        }
    }

    public void throwFailure8() {
        AppMethodBeat.i(192582);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192582);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192582);
            throw wrapped;
        }
    }

    public Date createDate5() {
        AppMethodBeat.i(192583);
        Date date = new Date();
        AppMethodBeat.o(192583);
        return date;
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(192584);
        System.out.println("Hello");
        AppMethodBeat.o(192584);
    }

    public void checkClockMonotonic7() {
        AppMethodBeat.i(192585);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192585);
    }

    public Date createDate6() {
        AppMethodBeat.i(192586);
        Date date = new Date();
        AppMethodBeat.o(192586);
        return date;
    }

    public void checkClockMonotonic8() {
        AppMethodBeat.i(192587);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192587);
    }

    public Date createDate7() {
        AppMethodBeat.i(192588);
        Date date = new Date();
        AppMethodBeat.o(192588);
        return date;
    }

    public Date createDate8() {
        AppMethodBeat.i(192589);
        Date date = new Date();
        AppMethodBeat.o(192589);
        return date;
    }

    public Date createDate9() {
        AppMethodBeat.i(192590);
        Date date = new Date();
        AppMethodBeat.o(192590);
        return date;
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(192591);
        System.out.println("Hello");
        AppMethodBeat.o(192591);
    }

    public void checkClockMonotonic9() {
        AppMethodBeat.i(192592);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192592);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(192593);
        System.out.println("Hello");
        AppMethodBeat.o(192593);
    }

    public void throwFailure9() {
        AppMethodBeat.i(192594);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192594);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192594);
            throw wrapped;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the traced span covers the framework's own
        // creation work as well as the layout inflation below.
        NBSTraceEngine.startTracing(getClass().getName());
        // Each AppMethodBeat.i must be matched by AppMethodBeat.o with the same id on every exit
        // path, here 192595, or the method trace for this activity stays unbalanced.
        AppMethodBeat.i(192595);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_ufnrpw22_activity_imnxpk10);
        AppMethodBeat.o(192595);
        // This closes the span opened by startTracing. It comes after setContentView, so inflation
        // time is counted; moving it earlier would leave the layout out of the measurement.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(192596);
        System.out.println("Hello");
        AppMethodBeat.o(192596);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(192597);
        System.out.println("Hello");
        AppMethodBeat.o(192597);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(192598);
        System.out.println("Hello");
        AppMethodBeat.o(192598);
    }

    public Date createDate10() {
        AppMethodBeat.i(192599);
        Date date = new Date();
        AppMethodBeat.o(192599);
        return date;
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(192600);
        System.out.println("Hello");
        AppMethodBeat.o(192600);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(192601);
        System.out.println("Hello");
        AppMethodBeat.o(192601);
    }

    public void throwFailure10() {
        AppMethodBeat.i(192602);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192602);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192602);
            throw wrapped;
        }
    }

    public void throwFailure11() {
        AppMethodBeat.i(192603);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192603);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192603);
            throw wrapped;
        }
    }

    public void checkClockMonotonic10() {
        AppMethodBeat.i(192604);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192604);
    }

    public void checkClockMonotonic11() {
        AppMethodBeat.i(192605);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192605);
    }

    public Date createDate11() {
        AppMethodBeat.i(192606);
        Date date = new Date();
        AppMethodBeat.o(192606);
        return date;
    }

    public Date createDate12() {
        AppMethodBeat.i(192607);
        Date date = new Date();
        AppMethodBeat.o(192607);
        return date;
    }

    public static void printHello16(String[] args) {
        AppMethodBeat.i(192608);
        System.out.println("Hello");
        AppMethodBeat.o(192608);
    }

    public void checkClockMonotonic12() {
        AppMethodBeat.i(192609);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192609);
    }

    public void throwFailure12() {
        AppMethodBeat.i(192610);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192610);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192610);
            throw wrapped;
        }
    }

    public void throwFailure13() {
        AppMethodBeat.i(192611);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192611);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192611);
            throw wrapped;
        }
    }

    public Date createDate13() {
        AppMethodBeat.i(192612);
        Date date = new Date();
        AppMethodBeat.o(192612);
        return date;
    }

    public Date createDate14() {
        AppMethodBeat.i(192613);
        Date date = new Date();
        AppMethodBeat.o(192613);
        return date;
    }

    public static void printHello17(String[] args) {
        AppMethodBeat.i(192614);
        System.out.println("Hello");
        AppMethodBeat.o(192614);
    }

    public Date createDate15() {
        AppMethodBeat.i(192615);
        Date date = new Date();
        AppMethodBeat.o(192615);
        return date;
    }

    public void throwFailure14() {
        AppMethodBeat.i(192616);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192616);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192616);
            throw wrapped;
        }
    }

    public void checkClockMonotonic13() {
        AppMethodBeat.i(192617);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192617);
    }

    public static void printHello18(String[] args) {
        AppMethodBeat.i(192618);
        System.out.println("Hello");
        AppMethodBeat.o(192618);
    }

    public static void printHello19(String[] args) {
        AppMethodBeat.i(192619);
        System.out.println("Hello");
        AppMethodBeat.o(192619);
    }

    public void checkClockMonotonic14() {
        AppMethodBeat.i(192620);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192620);
    }

    public static void printHello20(String[] args) {
        AppMethodBeat.i(192621);
        System.out.println("Hello");
        AppMethodBeat.o(192621);
    }

    public void throwFailure15() {
        AppMethodBeat.i(192622);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192622);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192622);
            throw wrapped;
        }
    }

    public void checkClockMonotonic15() {
        AppMethodBeat.i(192623);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(192623);
    }

    public void throwFailure16() {
        AppMethodBeat.i(192624);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(192624);
            throw ex;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(192624);
            throw wrapped;
        }
    }

    public static void printHello21(String[] args) {
        AppMethodBeat.i(192625);
        System.out.println("Hello");
        AppMethodBeat.o(192625);
    }

    /**
     * The loop has an empty body and no side effects. It returns after i reaches 10.
     */
    public void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is reported before super so it is recorded even when a child view consumes
        // the event. The return value is still the one from the normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void spinTenTimes7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This only delegates, so key handling is the platform default.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart, so the measured interval is exactly the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // As in onRestart, the resume interval covers only super.onResume. Code added after the
        // end call would fall outside it.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start is reported to the state monitor before super, and onStop reports the stop the
        // same way. The two calls must stay paired so the monitor's foreground and background view
        // stays consistent.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // This marks the end of the start phase. There is no separate begin call, so the
        // activityStarted report above acts as its start.
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // This is the counterpart of activityStarted in onStart, keyed by the same class name.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs after super so the focus change has already been applied when it is recorded.
        // It is called on both gain and loss, and hasFocus tells them apart.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinTenTimes13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes17() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
