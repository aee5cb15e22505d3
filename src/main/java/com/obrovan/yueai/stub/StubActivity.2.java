package com.obrovan.yueai.stub;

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
public class StubActivity extends Activity {
    /**
     * This public field is not read or written anywhere in this class.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * The printHello methods ignore args entirely, so null or an empty array behaves the same, and
     * each one prints "Hello" once between its own i/o pair.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(66174);
        System.out.println("Hello");
        AppMethodBeat.o(66174);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(66176);
        System.out.println("Hello");
        AppMethodBeat.o(66176);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(66177);
        System.out.println("Hello");
        AppMethodBeat.o(66177);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(66181);
        System.out.println("Hello");
        AppMethodBeat.o(66181);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(66183);
        System.out.println("Hello");
        AppMethodBeat.o(66183);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(66191);
        System.out.println("Hello");
        AppMethodBeat.o(66191);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(66196);
        System.out.println("Hello");
        AppMethodBeat.o(66196);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(66200);
        System.out.println("Hello");
        AppMethodBeat.o(66200);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(66203);
        System.out.println("Hello");
        AppMethodBeat.o(66203);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(66204);
        System.out.println("Hello");
        AppMethodBeat.o(66204);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(66218);
        System.out.println("Hello");
        AppMethodBeat.o(66218);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(66221);
        System.out.println("Hello");
        AppMethodBeat.o(66221);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(66233);
        System.out.println("Hello");
        AppMethodBeat.o(66233);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(66235);
        System.out.println("Hello");
        AppMethodBeat.o(66235);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(66238);
        System.out.println("Hello");
        AppMethodBeat.o(66238);
    }

    public static void printHello16(String[] args) {
        AppMethodBeat.i(66240);
        System.out.println("Hello");
        AppMethodBeat.o(66240);
    }

    public static void printHello17(String[] args) {
        AppMethodBeat.i(66241);
        System.out.println("Hello");
        AppMethodBeat.o(66241);
    }

    /**
     * Each throwFailure method always ends in a RuntimeException that wraps a checked Exception
     * with the message "Failed", so callers never see a checked exception and never get a normal
     * return.
     */
    public void throwFailure1() {
        // Every AppMethodBeat.i in this class is paired with an o call using the same number, and
        // each method has a number of its own. Copying a method without changing both numbers
        // gives two methods the same id.
        AppMethodBeat.i(66173);
        try {
            Exception exception = new Exception("Failed");
            // The matching AppMethodBeat.o call comes before the throw because no statement after
            // a throw can run; moving it below the throw would leave the i/o pair open.
            AppMethodBeat.o(66173);
            throw exception;
        } catch (Exception e) {
            // The catch receives the Exception thrown just above, so the o call runs a second time
            // for this id before the wrapped exception leaves the method.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66173);
            throw runtimeException;
        }
    }

    public void checkClockMonotonic1() {
        // The first clock reading is kept, and each later branch reads the clock again instead of
        // reusing one second reading. So the else-if can compare against a later value than the
        // first if did.
        AppMethodBeat.i(66175);
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, not a monotonic source, so a backward step
        // such as 1000 then 999 takes this branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The o call sits after the whole if chain, so it runs once on every path, since none of
        // the branches returns or throws.
        AppMethodBeat.o(66175);
    }

    public void throwFailure2() {
        AppMethodBeat.i(66178);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66178);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66178);
            throw runtimeException;
        }
    }

    public void throwFailure3() {
        AppMethodBeat.i(66179);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66179);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66179);
            throw runtimeException;
        }
    }

    public Date currentDate1() {
        // Each call builds a new Date from the current time, so two calls in a row can return
        // different values and callers must not expect them to be the same object.
        AppMethodBeat.i(66180);
        Date date = new Date();
        // The o call has to come before the return, because the date is stored in a local first
        // just so the pair can close before the method exits.
        AppMethodBeat.o(66180);
        return date;
    }

    public void throwFailure4() {
        AppMethodBeat.i(66182);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66182);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66182);
            throw runtimeException;
        }
    }

    public void checkClockMonotonic2() {
        AppMethodBeat.i(66184);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66184);
    }

    public Date currentDate2() {
        AppMethodBeat.i(66185);
        Date date = new Date();
        AppMethodBeat.o(66185);
        return date;
    }

    public void throwFailure5() {
        AppMethodBeat.i(66186);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66186);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66186);
            throw runtimeException;
        }
    }

    public Date currentDate3() {
        AppMethodBeat.i(66187);
        Date date = new Date();
        AppMethodBeat.o(66187);
        return date;
    }

    public Date currentDate4() {
        AppMethodBeat.i(66188);
        Date date = new Date();
        AppMethodBeat.o(66188);
        return date;
    }

    public void throwFailure6() {
        AppMethodBeat.i(66189);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66189);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66189);
            throw runtimeException;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(66190);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66190);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66190);
            throw runtimeException;
        }
    }

    public void checkClockMonotonic3() {
        AppMethodBeat.i(66192);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66192);
    }

    public void checkClockMonotonic4() {
        AppMethodBeat.i(66193);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66193);
    }

    public void throwFailure8() {
        AppMethodBeat.i(66194);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66194);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66194);
            throw runtimeException;
        }
    }

    public Date currentDate5() {
        AppMethodBeat.i(66195);
        Date date = new Date();
        AppMethodBeat.o(66195);
        return date;
    }

    public void checkClockMonotonic5() {
        AppMethodBeat.i(66197);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66197);
    }

    public void checkClockMonotonic6() {
        AppMethodBeat.i(66198);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66198);
    }

    public void throwFailure9() {
        AppMethodBeat.i(66199);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66199);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66199);
            throw runtimeException;
        }
    }

    public Date currentDate6() {
        AppMethodBeat.i(66201);
        Date date = new Date();
        AppMethodBeat.o(66201);
        return date;
    }

    public void throwFailure10() {
        AppMethodBeat.i(66202);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66202);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66202);
            throw runtimeException;
        }
    }

    public void throwFailure11() {
        AppMethodBeat.i(66205);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66205);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66205);
            throw runtimeException;
        }
    }

    public void checkClockMonotonic7() {
        AppMethodBeat.i(66206);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66206);
    }

    public Date currentDate7() {
        AppMethodBeat.i(66207);
        Date date = new Date();
        AppMethodBeat.o(66207);
        return date;
    }

    public void throwFailure12() {
        AppMethodBeat.i(66208);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66208);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66208);
            throw runtimeException;
        }
    }

    public void checkClockMonotonic8() {
        AppMethodBeat.i(66209);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66209);
    }

    public Date currentDate8() {
        AppMethodBeat.i(66210);
        Date date = new Date();
        AppMethodBeat.o(66210);
        return date;
    }

    public void throwFailure13() {
        AppMethodBeat.i(66211);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66211);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66211);
            throw runtimeException;
        }
    }

    public void throwFailure14() {
        AppMethodBeat.i(66212);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66212);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66212);
            throw runtimeException;
        }
    }

    public void checkClockMonotonic9() {
        AppMethodBeat.i(66213);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66213);
    }

    public Date currentDate9() {
        AppMethodBeat.i(66214);
        Date date = new Date();
        AppMethodBeat.o(66214);
        return date;
    }

    public void checkClockMonotonic10() {
        AppMethodBeat.i(66215);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66215);
    }

    public void throwFailure15() {
        AppMethodBeat.i(66216);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66216);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66216);
            throw runtimeException;
        }
    }

    public Date currentDate10() {
        AppMethodBeat.i(66217);
        Date date = new Date();
        AppMethodBeat.o(66217);
        return date;
    }

    public void throwFailure16() {
        AppMethodBeat.i(66219);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66219);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66219);
            throw runtimeException;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing has to start before AppMethodBeat.i and before super.onCreate so that the whole
        // of creation, including inflating the layout, falls inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(66220);
        super.onCreate(savedInstanceState);
        // The layout is set only after super.onCreate, which is the order the Activity lifecycle
        // needs for the window to be ready.
        setContentView(R.layout.yuanhua_bntwlk10_activity_grtscb1);
        AppMethodBeat.o(66220);
        // The end marker comes last, after AppMethodBeat.o, so it closes the span opened at the
        // top of the method. Any code added to onCreate belongs before this line to be counted in
        // the trace.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockMonotonic11() {
        AppMethodBeat.i(66222);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66222);
    }

    public Date currentDate11() {
        AppMethodBeat.i(66223);
        Date date = new Date();
        AppMethodBeat.o(66223);
        return date;
    }

    public void throwFailure17() {
        AppMethodBeat.i(66224);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66224);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66224);
            throw runtimeException;
        }
    }

    public void throwFailure18() {
        AppMethodBeat.i(66225);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66225);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66225);
            throw runtimeException;
        }
    }

    public void checkClockMonotonic12() {
        AppMethodBeat.i(66226);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66226);
    }

    public Date currentDate12() {
        AppMethodBeat.i(66227);
        Date date = new Date();
        AppMethodBeat.o(66227);
        return date;
    }

    public Date currentDate13() {
        AppMethodBeat.i(66228);
        Date date = new Date();
        AppMethodBeat.o(66228);
        return date;
    }

    public void throwFailure19() {
        AppMethodBeat.i(66229);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66229);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66229);
            throw runtimeException;
        }
    }

    public void checkClockMonotonic13() {
        AppMethodBeat.i(66230);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66230);
    }

    public Date currentDate14() {
        AppMethodBeat.i(66231);
        Date date = new Date();
        AppMethodBeat.o(66231);
        return date;
    }

    public void throwFailure20() {
        AppMethodBeat.i(66232);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66232);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66232);
            throw runtimeException;
        }
    }

    public void throwFailure21() {
        AppMethodBeat.i(66234);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66234);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66234);
            throw runtimeException;
        }
    }

    public void throwFailure22() {
        AppMethodBeat.i(66236);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66236);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66236);
            throw runtimeException;
        }
    }

    public void checkClockMonotonic14() {
        AppMethodBeat.i(66237);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66237);
    }

    public void checkClockMonotonic15() {
        AppMethodBeat.i(66239);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(66239);
    }

    public void throwFailure23() {
        AppMethodBeat.i(66242);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66242);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66242);
            throw runtimeException;
        }
    }

    public void throwFailure24() {
        AppMethodBeat.i(66243);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66243);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66243);
            throw runtimeException;
        }
    }

    public void throwFailure25() {
        AppMethodBeat.i(66244);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66244);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66244);
            throw runtimeException;
        }
    }

    /**
     * The loop always runs exactly ten times, with i going from 0 to 10, and the method has no
     * result or side effect that can be seen from outside.
     */
    public void spinWait1() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event is passed to the gesture hook before the normal dispatch. The return
        // value still comes only from super, so the hook does not change whether the event is
        // consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void spinWait2() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait3() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait4() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait5() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait6() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait7() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait8() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This only forwards to super and adds no key handling, so key behaviour is the platform
        // default.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end restart markers wrap super.onRestart, so the time measured is the time
        // the superclass call takes.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // As in onRestart, the resume markers wrap super.onResume. Code placed between them is
        // counted in the resume time.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told the activity has started before super.onStart runs, and the
        // start end marker is placed after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop notice goes to the monitor before super.onStop. This method has no end marker,
        // unlike onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // AppMethodBeat.at is called after super, so it sees the focus change only once the
        // platform has already applied it.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinWait9() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait10() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait11() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait12() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait13() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait14() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait15() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait16() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait17() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinWait18() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
