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

    /**
     * The args parameter is ignored, and each call writes one line to standard output.
     */
    public static void printGreeting01(String[] args) {
        // AppMethodBeat.i and the matching AppMethodBeat.o must use the same id; every path out of
        // the method has to reach the o call for that id.
        AppMethodBeat.i(116622);
        System.out.println("Hello");
        AppMethodBeat.o(116622);
    }

    public static void printGreeting02(String[] args) {
        AppMethodBeat.i(116626);
        System.out.println("Hello");
        AppMethodBeat.o(116626);
    }

    public static void printGreeting03(String[] args) {
        AppMethodBeat.i(116629);
        System.out.println("Hello");
        AppMethodBeat.o(116629);
    }

    public static void printGreeting04(String[] args) {
        AppMethodBeat.i(116637);
        System.out.println("Hello");
        AppMethodBeat.o(116637);
    }

    public static void printGreeting05(String[] args) {
        AppMethodBeat.i(116640);
        System.out.println("Hello");
        AppMethodBeat.o(116640);
    }

    public static void printGreeting06(String[] args) {
        AppMethodBeat.i(116645);
        System.out.println("Hello");
        AppMethodBeat.o(116645);
    }

    public static void printGreeting07(String[] args) {
        AppMethodBeat.i(116650);
        System.out.println("Hello");
        AppMethodBeat.o(116650);
    }

    public static void printGreeting08(String[] args) {
        AppMethodBeat.i(116652);
        System.out.println("Hello");
        AppMethodBeat.o(116652);
    }

    public static void printGreeting09(String[] args) {
        AppMethodBeat.i(116653);
        System.out.println("Hello");
        AppMethodBeat.o(116653);
    }

    public static void printGreeting10(String[] args) {
        AppMethodBeat.i(116656);
        System.out.println("Hello");
        AppMethodBeat.o(116656);
    }

    public static void printGreeting11(String[] args) {
        AppMethodBeat.i(116658);
        System.out.println("Hello");
        AppMethodBeat.o(116658);
    }

    public static void printGreeting12(String[] args) {
        AppMethodBeat.i(116662);
        System.out.println("Hello");
        AppMethodBeat.o(116662);
    }

    public static void printGreeting13(String[] args) {
        AppMethodBeat.i(116665);
        System.out.println("Hello");
        AppMethodBeat.o(116665);
    }

    public static void printGreeting14(String[] args) {
        AppMethodBeat.i(116668);
        System.out.println("Hello");
        AppMethodBeat.o(116668);
    }

    public static void printGreeting15(String[] args) {
        AppMethodBeat.i(116675);
        System.out.println("Hello");
        AppMethodBeat.o(116675);
    }

    public static void printGreeting16(String[] args) {
        AppMethodBeat.i(116685);
        System.out.println("Hello");
        AppMethodBeat.o(116685);
    }

    public static void printGreeting17(String[] args) {
        AppMethodBeat.i(116686);
        System.out.println("Hello");
        AppMethodBeat.o(116686);
    }

    /**
     * A new Date is built on each call, so callers each get their own mutable instance holding the
     * time of that call.
     */
    public Date getCurrentDate01() {
        AppMethodBeat.i(116620);
        Date date = new Date();
        AppMethodBeat.o(116620);
        return date;
    }

    public Date getCurrentDate02() {
        AppMethodBeat.i(116621);
        Date date = new Date();
        AppMethodBeat.o(116621);
        return date;
    }

    public void checkClockMonotonic01() {
        AppMethodBeat.i(116623);
        // System.currentTimeMillis is wall-clock time and can move backwards when the device clock
        // is adjusted, which is the only way the first branch runs.
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // This branch is reached when the second reading falls in the same millisecond as
            // "before", which is common because the two calls run back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116623);
    }

    /**
     * The exception thrown in the try is caught by the catch below, so callers only ever see a
     * RuntimeException whose cause carries the message "Failed".
     */
    public void throwWrappedFailure01() {
        AppMethodBeat.i(116624);

        try {
            Exception e = new Exception("Failed");
            // The exit marker is written before each throw, because a throw leaves the method
            // without reaching any later AppMethodBeat.o call.
            AppMethodBeat.o(116624);
            throw e;
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, which is why this method
            // needs no throws clause.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(116624);
            throw wrapped;
        }
    }

    public void checkClockMonotonic02() {
        AppMethodBeat.i(116625);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116625);
    }

    public Date getCurrentDate03() {
        AppMethodBeat.i(116627);
        Date date = new Date();
        AppMethodBeat.o(116627);
        return date;
    }

    public Date getCurrentDate04() {
        AppMethodBeat.i(116628);
        Date date = new Date();
        AppMethodBeat.o(116628);
        return date;
    }

    public void throwWrappedFailure02() {
        AppMethodBeat.i(116630);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(116630);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(116630);
            throw wrapped;
        }
    }

    public void throwWrappedFailure03() {
        AppMethodBeat.i(116631);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(116631);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(116631);
            throw wrapped;
        }
    }

    public Date getCurrentDate05() {
        AppMethodBeat.i(116632);
        Date date = new Date();
        AppMethodBeat.o(116632);
        return date;
    }

    public void throwWrappedFailure04() {
        AppMethodBeat.i(116633);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(116633);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(116633);
            throw wrapped;
        }
    }

    public void checkClockMonotonic03() {
        AppMethodBeat.i(116634);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116634);
    }

    public Date getCurrentDate06() {
        AppMethodBeat.i(116635);
        Date date = new Date();
        AppMethodBeat.o(116635);
        return date;
    }

    public Date getCurrentDate07() {
        AppMethodBeat.i(116636);
        Date date = new Date();
        AppMethodBeat.o(116636);
        return date;
    }

    public Date getCurrentDate08() {
        AppMethodBeat.i(116638);
        Date date = new Date();
        AppMethodBeat.o(116638);
        return date;
    }

    public Date getCurrentDate09() {
        AppMethodBeat.i(116639);
        Date date = new Date();
        AppMethodBeat.o(116639);
        return date;
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(116641);
        Date date = new Date();
        AppMethodBeat.o(116641);
        return date;
    }

    public void throwWrappedFailure05() {
        AppMethodBeat.i(116642);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(116642);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(116642);
            throw wrapped;
        }
    }

    public void throwWrappedFailure06() {
        AppMethodBeat.i(116643);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(116643);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(116643);
            throw wrapped;
        }
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(116644);
        Date date = new Date();
        AppMethodBeat.o(116644);
        return date;
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(116646);
        Date date = new Date();
        AppMethodBeat.o(116646);
        return date;
    }

    public void checkClockMonotonic04() {
        AppMethodBeat.i(116647);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116647);
    }

    public Date getCurrentDate13() {
        AppMethodBeat.i(116648);
        Date date = new Date();
        AppMethodBeat.o(116648);
        return date;
    }

    public void throwWrappedFailure07() {
        AppMethodBeat.i(116649);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(116649);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(116649);
            throw wrapped;
        }
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(116651);
        Date date = new Date();
        AppMethodBeat.o(116651);
        return date;
    }

    public void checkClockMonotonic05() {
        AppMethodBeat.i(116654);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116654);
    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(116655);
        Date date = new Date();
        AppMethodBeat.o(116655);
        return date;
    }

    public void checkClockMonotonic07() {
        AppMethodBeat.i(116657);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116657);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the framework's own creation work is
        // counted in the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(116659);
        super.onCreate(savedInstanceState);
        // The content view is set inside the AppMethodBeat and NBS markers, so layout inflation
        // time is part of the measured creation.
        setContentView(R.layout.yuanhua_ftxcao14_activity_ubqmqd3);
        AppMethodBeat.o(116659);
        // The end call comes last; anything added after it in this method falls outside the
        // recorded creation time.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockMonotonic06() {
        AppMethodBeat.i(116660);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116660);
    }

    public void checkClockMonotonic08() {
        AppMethodBeat.i(116661);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116661);
    }

    public void checkClockMonotonic09() {
        AppMethodBeat.i(116663);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116663);
    }

    public void checkClockMonotonic10() {
        AppMethodBeat.i(116664);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116664);
    }

    public Date getCurrentDate16() {
        AppMethodBeat.i(116666);
        Date date = new Date();
        AppMethodBeat.o(116666);
        return date;
    }

    public void checkClockMonotonic11() {
        AppMethodBeat.i(116667);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116667);
    }

    public void checkClockMonotonic12() {
        AppMethodBeat.i(116669);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116669);
    }

    public Date getCurrentDate17() {
        AppMethodBeat.i(116670);
        Date date = new Date();
        AppMethodBeat.o(116670);
        return date;
    }

    public void checkClockMonotonic13() {
        AppMethodBeat.i(116671);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116671);
    }

    public Date getCurrentDate18() {
        AppMethodBeat.i(116672);
        Date date = new Date();
        AppMethodBeat.o(116672);
        return date;
    }

    public void checkClockMonotonic14() {
        AppMethodBeat.i(116673);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116673);
    }

    public Date getCurrentDate19() {
        AppMethodBeat.i(116674);
        Date date = new Date();
        AppMethodBeat.o(116674);
        return date;
    }

    public void throwWrappedFailure08() {
        AppMethodBeat.i(116676);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(116676);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(116676);
            throw wrapped;
        }
    }

    public Date getCurrentDate20() {
        AppMethodBeat.i(116677);
        Date date = new Date();
        AppMethodBeat.o(116677);
        return date;
    }

    public void checkClockMonotonic15() {
        AppMethodBeat.i(116678);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116678);
    }

    public Date getCurrentDate21() {
        AppMethodBeat.i(116679);
        Date date = new Date();
        AppMethodBeat.o(116679);
        return date;
    }

    public void checkClockMonotonic16() {
        AppMethodBeat.i(116680);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116680);
    }

    public Date getCurrentDate22() {
        AppMethodBeat.i(116681);
        Date date = new Date();
        AppMethodBeat.o(116681);
        return date;
    }

    public void checkClockMonotonic17() {
        AppMethodBeat.i(116682);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116682);
    }

    public void throwWrappedFailure09() {
        AppMethodBeat.i(116683);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(116683);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(116683);
            throw wrapped;
        }
    }

    public Date getCurrentDate23() {
        AppMethodBeat.i(116684);
        Date date = new Date();
        AppMethodBeat.o(116684);
        return date;
    }

    public void throwWrappedFailure10() {
        AppMethodBeat.i(116687);

        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(116687);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(116687);
            throw wrapped;
        }
    }

    /**
     * The loop body is empty and runs ten times with no effect on any state.
     */
    public void runEmptyLoop01() {

        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The gesture is handed to the NBS instrumentation before normal dispatch, so it is
        // recorded even when a view consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // The result of the normal dispatch is returned unchanged, so touch handling behaves as it
        // would without the instrumentation.
        return super.dispatchTouchEvent(ev);
    }

    public void runEmptyLoop02() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop03() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop04() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop05() {

        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Key handling is left entirely to the default Activity behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls wrap super.onRestart so the instrumentation measures only the
        // framework restart step.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end calls wrap super.onResume; keep any new resume work between them if it
        // should be counted.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The monitor is told the activity started before super.onStart runs, so its foreground
        // state is updated first.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The monitor is told about the stop before super.onStop, matching the order used in
        // onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // AppMethodBeat.at runs after the framework handles the focus change, so it sees the
        // window in its updated focus state.
        AppMethodBeat.at(this, hasFocus);
    }

    public void runEmptyLoop06() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop07() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop08() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop09() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop10() {

        for (int i = 0; i < 10; i++) {
        }
    }
}
