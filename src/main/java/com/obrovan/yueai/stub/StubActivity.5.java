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

/**
 * Every method here that calls AppMethodBeat.i must also call AppMethodBeat.o with the same number
 * before each way out, including throws. If a new exit path skips the matching o call, that
 * method's entry is left unclosed.
 */
@NBSInstrumented
public class StubActivity extends Activity {
    /**
     * This field is public and is never assigned anywhere in this class, so it stays null unless
     * other code sets it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The argument is never read, so any array or null is accepted and the output is always the
     * same single line.
     */
    public static void printHelloFirst(String[] strings) {
        // Each method's number must be unique, and its i and o calls must use the same value. This
        // one is 150132 on both calls.
        AppMethodBeat.i(150132);
        System.out.println("Hello");
        AppMethodBeat.o(150132);
    }

    /**
     * A fresh Date is created on every call, so two calls never share one mutable instance.
     */
    public Date getCurrentDateFirst() {
        AppMethodBeat.i(150130);
        Date date = new Date();
        // The exit is recorded after the Date is built and before the return. The construction
        // time therefore falls inside the measured span.
        AppMethodBeat.o(150130);
        return date;
    }

    /**
     * This method never returns normally. It always ends with a RuntimeException whose cause is
     * the checked Exception carrying the message "Failed".
     */
    public void throwWrappedExceptionFirst() {
        AppMethodBeat.i(150131);
        try {
            Exception failure = new Exception("Failed");
            // The o call has to come before the throw, because the throw is the last statement on
            // this path and nothing after it runs.
            AppMethodBeat.o(150131);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            // The catch block is a second exit, so it records o again before rethrowing. On this
            // path o therefore runs twice, once before each throw.
            AppMethodBeat.o(150131);
            throw e;
        }
    }

    public static void printHelloSecond(String[] strings) {
        AppMethodBeat.i(150133);
        System.out.println("Hello");
        AppMethodBeat.o(150133);
    }

    /**
     * Each comparison below reads the clock again instead of reusing one later reading. The branch
     * taken depends on three separate reads of the time.
     */
    public void checkClockTimeFirst() {
        AppMethodBeat.i(150134);
        // currentTimeMillis is wall-clock time. If the system clock is set back between two reads,
        // the first branch can run. On a coarse clock all reads usually return the same
        // millisecond, so the middle branch is the common result.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Every branch falls through to this single o call, so one call covers all three outcomes.
        AppMethodBeat.o(150134);
    }

    public Date getCurrentDateSecond() {
        AppMethodBeat.i(150135);
        Date date = new Date();
        AppMethodBeat.o(150135);
        return date;
    }

    public void throwWrappedExceptionSecond() {
        AppMethodBeat.i(150136);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150136);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150136);
            throw e;
        }
    }

    public void throwWrappedExceptionThird() {
        AppMethodBeat.i(150137);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150137);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150137);
            throw e;
        }
    }

    public Date getCurrentDateThird() {
        AppMethodBeat.i(150138);
        Date date = new Date();
        AppMethodBeat.o(150138);
        return date;
    }

    public static void printHelloThird(String[] strings) {
        AppMethodBeat.i(150139);
        System.out.println("Hello");
        AppMethodBeat.o(150139);
    }

    public void throwWrappedExceptionFourth() {
        AppMethodBeat.i(150140);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150140);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150140);
            throw e;
        }
    }

    public Date getCurrentDateFourth() {
        AppMethodBeat.i(150141);
        Date date = new Date();
        AppMethodBeat.o(150141);
        return date;
    }

    public void checkClockTimeSecond() {
        AppMethodBeat.i(150142);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150142);
    }

    public static void printHelloFourth(String[] strings) {
        AppMethodBeat.i(150143);
        System.out.println("Hello");
        AppMethodBeat.o(150143);
    }

    public static void printHelloFifth(String[] strings) {
        AppMethodBeat.i(150144);
        System.out.println("Hello");
        AppMethodBeat.o(150144);
    }

    public Date getCurrentDateFifth() {
        AppMethodBeat.i(150145);
        Date date = new Date();
        AppMethodBeat.o(150145);
        return date;
    }

    public Date getCurrentDateSixth() {
        AppMethodBeat.i(150146);
        Date date = new Date();
        AppMethodBeat.o(150146);
        return date;
    }

    public void throwWrappedExceptionFifth() {
        AppMethodBeat.i(150148);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150148);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150148);
            throw e;
        }
    }

    public void checkClockTimeThird() {
        AppMethodBeat.i(150149);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150149);
    }

    public void checkClockTimeFourth() {
        AppMethodBeat.i(150150);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150150);
    }

    public void throwWrappedExceptionSixth() {
        AppMethodBeat.i(150151);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150151);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150151);
            throw e;
        }
    }

    public void throwWrappedExceptionSeventh() {
        AppMethodBeat.i(150152);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150152);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150152);
            throw e;
        }
    }

    /**
     * The number here, 150147, is out of sequence with its neighbours but is still unique and is
     * matched by its own o call.
     */
    public static void printHelloSixth(String[] strings) {
        AppMethodBeat.i(150147);
        System.out.println("Hello");
        AppMethodBeat.o(150147);
    }

    public static void printHelloSeventh(String[] strings) {
        AppMethodBeat.i(150153);
        System.out.println("Hello");
        AppMethodBeat.o(150153);
    }

    public static void printHelloEighth(String[] strings) {
        AppMethodBeat.i(150154);
        System.out.println("Hello");
        AppMethodBeat.o(150154);
    }

    public Date getCurrentDateSeventh() {
        AppMethodBeat.i(150155);
        Date date = new Date();
        AppMethodBeat.o(150155);
        return date;
    }

    public static void printHelloNinth(String[] strings) {
        AppMethodBeat.i(150156);
        System.out.println("Hello");
        AppMethodBeat.o(150156);
    }

    public static void printHelloTenth(String[] strings) {
        AppMethodBeat.i(150157);
        System.out.println("Hello");
        AppMethodBeat.o(150157);
    }

    public Date getCurrentDateEighth() {
        AppMethodBeat.i(150158);
        Date date = new Date();
        AppMethodBeat.o(150158);
        return date;
    }

    public Date getCurrentDateNinth() {
        AppMethodBeat.i(150159);
        Date date = new Date();
        AppMethodBeat.o(150159);
        return date;
    }

    public Date getCurrentDateTenth() {
        AppMethodBeat.i(150160);
        Date date = new Date();
        AppMethodBeat.o(150160);
        return date;
    }

    public void throwWrappedExceptionEighth() {
        AppMethodBeat.i(150161);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150161);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150161);
            throw e;
        }
    }

    public void checkClockTimeFifth() {
        AppMethodBeat.i(150162);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150162);
    }

    public void checkClockTimeSixth() {
        AppMethodBeat.i(150163);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150163);
    }

    public void checkClockTimeSeventh() {
        AppMethodBeat.i(150164);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150164);
    }

    public void throwWrappedExceptionNinth() {
        AppMethodBeat.i(150165);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150165);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150165);
            throw e;
        }
    }

    public static void printHelloEleventh(String[] strings) {
        AppMethodBeat.i(150166);
        System.out.println("Hello");
        AppMethodBeat.o(150166);
    }

    public Date getCurrentDateEleventh() {
        AppMethodBeat.i(150167);
        Date date = new Date();
        AppMethodBeat.o(150167);
        return date;
    }

    public void checkClockTimeEighth() {
        AppMethodBeat.i(150168);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150168);
    }

    public void checkClockTimeNinth() {
        AppMethodBeat.i(150169);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150169);
    }

    public void throwWrappedExceptionTenth() {
        AppMethodBeat.i(150170);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150170);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150170);
            throw e;
        }
    }

    public static void printHelloTwelfth(String[] strings) {
        AppMethodBeat.i(150171);
        System.out.println("Hello");
        AppMethodBeat.o(150171);
    }

    public void throwWrappedExceptionEleventh() {
        AppMethodBeat.i(150172);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150172);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150172);
            throw e;
        }
    }

    public Date getCurrentDateTwelfth() {
        AppMethodBeat.i(150173);
        Date date = new Date();
        AppMethodBeat.o(150173);
        return date;
    }

    public void checkClockTimeTenth() {
        AppMethodBeat.i(150174);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150174);
    }

    public Date getCurrentDateThirteenth() {
        AppMethodBeat.i(150175);
        Date date = new Date();
        AppMethodBeat.o(150175);
        return date;
    }

    public Date getCurrentDateFourteenth() {
        AppMethodBeat.i(150176);
        Date date = new Date();
        AppMethodBeat.o(150176);
        return date;
    }

    public void throwWrappedExceptionTwelfth() {
        AppMethodBeat.i(150177);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150177);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150177);
            throw e;
        }
    }

    public void throwWrappedExceptionThirteenth() {
        AppMethodBeat.i(150178);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150178);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150178);
            throw e;
        }
    }

    public static void printHelloThirteenth(String[] strings) {
        AppMethodBeat.i(150179);
        System.out.println("Hello");
        AppMethodBeat.o(150179);
    }

    /**
     * Tracing starts before super.onCreate, and the create-end hook runs after setContentView.
     * Layout inflation is therefore counted inside the creation span, and moving either call
     * changes what is measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(150180);
        super.onCreate(savedInstanceState);
        // Inflation must happen after super.onCreate, because the Activity window is not ready to
        // receive content before that call.
        setContentView(R.layout.yuanhua_ngywnv21_activity_mnufwb1);
        // AppMethodBeat.o comes before the instrumentation end hook, mirroring the order of the
        // start calls: tracing starts first, then i.
        AppMethodBeat.o(150180);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockTimeEleventh() {
        AppMethodBeat.i(150181);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150181);
    }

    public static void printHelloFourteenth(String[] strings) {
        AppMethodBeat.i(150182);
        System.out.println("Hello");
        AppMethodBeat.o(150182);
    }

    public static void printHelloFifteenth(String[] strings) {
        AppMethodBeat.i(150183);
        System.out.println("Hello");
        AppMethodBeat.o(150183);
    }

    public void throwWrappedExceptionFourteenth() {
        AppMethodBeat.i(150184);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150184);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150184);
            throw e;
        }
    }

    public static void printHelloSixteenth(String[] strings) {
        AppMethodBeat.i(150185);
        System.out.println("Hello");
        AppMethodBeat.o(150185);
    }

    public void checkClockTimeTwelfth() {
        AppMethodBeat.i(150186);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150186);
    }

    public Date getCurrentDateFifteenth() {
        AppMethodBeat.i(150187);
        Date date = new Date();
        AppMethodBeat.o(150187);
        return date;
    }

    public static void printHelloSeventeenth(String[] strings) {
        AppMethodBeat.i(150188);
        System.out.println("Hello");
        AppMethodBeat.o(150188);
    }

    public void checkClockTimeThirteenth() {
        AppMethodBeat.i(150189);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150189);
    }

    public void throwWrappedExceptionFifteenth() {
        AppMethodBeat.i(150190);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150190);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150190);
            throw e;
        }
    }

    public void checkClockTimeFourteenth() {
        AppMethodBeat.i(150191);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150191);
    }

    public void checkClockTimeFifteenth() {
        AppMethodBeat.i(150192);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150192);
    }

    public static void printHelloEighteenth(String[] strings) {
        AppMethodBeat.i(150193);
        System.out.println("Hello");
        AppMethodBeat.o(150193);
    }

    public void checkClockTimeSixteenth() {
        AppMethodBeat.i(150194);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150194);
    }

    public Date getCurrentDateSixteenth() {
        AppMethodBeat.i(150195);
        Date date = new Date();
        AppMethodBeat.o(150195);
        return date;
    }

    public static void printHelloNineteenth(String[] strings) {
        AppMethodBeat.i(150196);
        System.out.println("Hello");
        AppMethodBeat.o(150196);
    }

    public static void printHelloTwentieth(String[] strings) {
        AppMethodBeat.i(150197);
        System.out.println("Hello");
        AppMethodBeat.o(150197);
    }

    public void throwWrappedExceptionSixteenth() {
        AppMethodBeat.i(150198);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150198);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150198);
            throw e;
        }
    }

    public static void printHelloTwentyFirst(String[] strings) {
        AppMethodBeat.i(150199);
        System.out.println("Hello");
        AppMethodBeat.o(150199);
    }

    public void checkClockTimeSeventeenth() {
        AppMethodBeat.i(150200);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150200);
    }

    public void throwWrappedExceptionSeventeenth() {
        AppMethodBeat.i(150201);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150201);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150201);
            throw e;
        }
    }

    public Date getCurrentDateSeventeenth() {
        AppMethodBeat.i(150202);
        Date date = new Date();
        AppMethodBeat.o(150202);
        return date;
    }

    public static void printHelloTwentySecond(String[] strings) {
        AppMethodBeat.i(150203);
        System.out.println("Hello");
        AppMethodBeat.o(150203);
    }

    public Date getCurrentDateEighteenth() {
        AppMethodBeat.i(150204);
        Date date = new Date();
        AppMethodBeat.o(150204);
        return date;
    }

    public void checkClockTimeEighteenth() {
        AppMethodBeat.i(150205);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150205);
    }

    public void checkClockTimeNineteenth() {
        AppMethodBeat.i(150206);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150206);
    }

    public void checkClockTimeTwentieth() {
        AppMethodBeat.i(150207);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150207);
    }

    public static void printHelloTwentyThird(String[] strings) {
        AppMethodBeat.i(150208);
        System.out.println("Hello");
        AppMethodBeat.o(150208);
    }

    /**
     * The loop runs exactly ten times with an empty body and no side effects. Calling it changes
     * no state, and the runtime may reduce it to nothing.
     */
    public void spinLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void spinLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopNinth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopEleventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwelfth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThirteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoopFourteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFifteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSixteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSeventeenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopEighteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopNineteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwentieth() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
