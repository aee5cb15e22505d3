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
 * Lifecycle callbacks and touch dispatch below bracket the matching super calls with NBS hooks;
 * most other methods bracket their body with an AppMethodBeat i/o pair that shares one numeric id.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Public and never assigned in this class, so it stays null unless other code sets it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Each comparison below reads the clock again instead of reusing one reading. The else-if
     * compares a newer reading than the first if, so all three branches can be reached.
     * System.currentTimeMillis is wall-clock time and can move backwards when the system time is
     * adjusted, which is the only way the first branch runs.
     */
    public void checkClockOrderOne() {
        // The id passed to i must match the one passed to o in the same method. Changing only one
        // side leaves the pair unmatched.
        AppMethodBeat.i(89479);

        long clockOne = System.currentTimeMillis();

        // Equality is common because the clock has millisecond resolution. Two reads a few
        // microseconds apart usually return the same value and print "Time stood still!".
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89479);
    }

    /**
     * This method never returns normally. The checked Exception thrown in the try is always caught
     * by the catch right below it, so callers always get an unchecked RuntimeException whose cause
     * is an Exception with the message "Failed". That is why no throws clause is needed.
     */
    public void throwWrappedFailureOne() {
        AppMethodBeat.i(89481);
        try {

            Exception failure = new Exception("Failed");
            // o runs before the throw because nothing after a throw is reached. Since the catch
            // calls o again with the same id, each call to this method records o twice for one i.
            AppMethodBeat.o(89481);
            throw failure;

        } catch(Exception err) {

            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // stay reachable through getCause.
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89481);
            throw wrapped;
        }
    }

    public void checkClockOrderTwo() {
        AppMethodBeat.i(89482);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89482);
    }

    /**
     * Returns a new Date holding the time at construction. The time falls between the i and o
     * calls, and each call returns a distinct object.
     */
    public Date currentDateOne() {
        AppMethodBeat.i(89483);

        Date aDate = new Date();

        AppMethodBeat.o(89483);
        return aDate;
    }

    /**
     * Same shape as throwWrappedFailureOne: the caller always gets a RuntimeException caused by an
     * Exception with the message "Failed", and o is called on both the try and catch paths.
     */
    public void throwWrappedFailureTwo() {
        AppMethodBeat.i(89484);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89484);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89484);
            throw wrapped;
        }
    }

    public Date currentDateTwo() {
        AppMethodBeat.i(89485);

        Date aDate = new Date();

        AppMethodBeat.o(89485);
        return aDate;
    }

    public void throwWrappedFailureThree() {
        AppMethodBeat.i(89486);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89486);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89486);
            throw wrapped;
        }
    }

    public void checkClockOrderThree() {
        AppMethodBeat.i(89487);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89487);
    }

    public void throwWrappedFailureFour() {
        AppMethodBeat.i(89488);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89488);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89488);
            throw wrapped;
        }
    }

    public Date currentDateThree() {
        AppMethodBeat.i(89489);

        Date aDate = new Date();

        AppMethodBeat.o(89489);
        return aDate;
    }

    public void checkClockOrderFour() {
        AppMethodBeat.i(89490);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89490);
    }

    public void checkClockOrderFive() {
        AppMethodBeat.i(89491);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89491);
    }

    public Date currentDateFour() {
        AppMethodBeat.i(89492);

        Date aDate = new Date();

        AppMethodBeat.o(89492);
        return aDate;
    }

    public Date currentDateFive() {
        AppMethodBeat.i(89493);

        Date aDate = new Date();

        AppMethodBeat.o(89493);
        return aDate;
    }

    public void checkClockOrderSix() {
        AppMethodBeat.i(89494);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89494);
    }

    public void throwWrappedFailureFive() {
        AppMethodBeat.i(89495);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89495);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89495);
            throw wrapped;
        }
    }

    /**
     * args is never read, so null or an empty array behaves the same as any other value. The
     * method is static, so it does not touch activity state.
     */
    public static void printHelloOne(String[] args) {
        // The ids in this file do not follow the order the methods are declared in. Keep each
        // method's own id instead of renumbering them.
        AppMethodBeat.i(89480);
        System.out.println("Hello");
        AppMethodBeat.o(89480);
    }

    public Date currentDateSix() {
        AppMethodBeat.i(89496);

        Date aDate = new Date();

        AppMethodBeat.o(89496);
        return aDate;
    }

    public Date currentDateSeven() {
        AppMethodBeat.i(89497);

        Date aDate = new Date();

        AppMethodBeat.o(89497);
        return aDate;
    }

    public static void printHelloTwo(String[] args) {
        AppMethodBeat.i(89498);
        System.out.println("Hello");
        AppMethodBeat.o(89498);
    }

    public static void printHelloThree(String[] args) {
        AppMethodBeat.i(89499);
        System.out.println("Hello");
        AppMethodBeat.o(89499);
    }

    public void throwWrappedFailureSix() {
        AppMethodBeat.i(89500);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89500);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89500);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSeven() {
        AppMethodBeat.i(89501);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89501);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89501);
            throw wrapped;
        }
    }

    public void throwWrappedFailureEight() {
        AppMethodBeat.i(89502);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89502);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89502);
            throw wrapped;
        }
    }

    public void checkClockOrderSeven() {
        AppMethodBeat.i(89503);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89503);
    }

    public static void printHelloFour(String[] args) {
        AppMethodBeat.i(89504);
        System.out.println("Hello");
        AppMethodBeat.o(89504);
    }

    public Date currentDateEight() {
        AppMethodBeat.i(89505);

        Date aDate = new Date();

        AppMethodBeat.o(89505);
        return aDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that framework creation and layout inflation
        // fall inside the traced span. Moving it below super would leave that work out.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(89506);
        super.onCreate(savedInstanceState);
        // setContentView comes after super.onCreate, as Activity requires. The layout name is used
        // as it stands.
        setContentView(R.layout.yuanhua_dzhzkh7_activity_xjjonh7);
        AppMethodBeat.o(89506);
        // The end hook runs last so the recorded span covers both super.onCreate and the inflated
        // layout.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void printHelloFive(String[] args) {
        AppMethodBeat.i(89507);
        System.out.println("Hello");
        AppMethodBeat.o(89507);
    }

    public Date currentDateNine() {
        AppMethodBeat.i(89508);

        Date aDate = new Date();

        AppMethodBeat.o(89508);
        return aDate;
    }

    public Date currentDateTen() {
        AppMethodBeat.i(89509);

        Date aDate = new Date();

        AppMethodBeat.o(89509);
        return aDate;
    }

    public static void printHelloSix(String[] args) {
        AppMethodBeat.i(89510);
        System.out.println("Hello");
        AppMethodBeat.o(89510);
    }

    public static void printHelloSeven(String[] args) {
        AppMethodBeat.i(89511);
        System.out.println("Hello");
        AppMethodBeat.o(89511);
    }

    public static void printHelloEight(String[] args) {
        AppMethodBeat.i(89512);
        System.out.println("Hello");
        AppMethodBeat.o(89512);
    }

    public Date currentDateEleven() {
        AppMethodBeat.i(89513);

        Date aDate = new Date();

        AppMethodBeat.o(89513);
        return aDate;
    }

    public void checkClockOrderEight() {
        AppMethodBeat.i(89514);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89514);
    }

    public void checkClockOrderNine() {
        AppMethodBeat.i(89515);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89515);
    }

    public void checkClockOrderTen() {
        AppMethodBeat.i(89516);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89516);
    }

    public void checkClockOrderEleven() {
        AppMethodBeat.i(89517);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89517);
    }

    public void throwWrappedFailureNine() {
        AppMethodBeat.i(89518);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89518);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89518);
            throw wrapped;
        }
    }

    public void checkClockOrderTwelve() {
        AppMethodBeat.i(89519);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89519);
    }

    public void throwWrappedFailureTen() {
        AppMethodBeat.i(89520);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89520);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89520);
            throw wrapped;
        }
    }

    public void checkClockOrderThirteen() {
        AppMethodBeat.i(89521);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89521);
    }

    public static void printHelloNine(String[] args) {
        AppMethodBeat.i(89522);
        System.out.println("Hello");
        AppMethodBeat.o(89522);
    }

    public void throwWrappedFailureEleven() {
        AppMethodBeat.i(89523);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89523);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89523);
            throw wrapped;
        }
    }

    public void throwWrappedFailureTwelve() {
        AppMethodBeat.i(89524);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89524);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89524);
            throw wrapped;
        }
    }

    public static void printHelloTen(String[] args) {
        AppMethodBeat.i(89525);
        System.out.println("Hello");
        AppMethodBeat.o(89525);
    }

    public void checkClockOrderFourteen() {
        AppMethodBeat.i(89526);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89526);
    }

    public Date currentDateTwelve() {
        AppMethodBeat.i(89527);

        Date aDate = new Date();

        AppMethodBeat.o(89527);
        return aDate;
    }

    public static void printHelloEleven(String[] args) {
        AppMethodBeat.i(89534);
        System.out.println("Hello");
        AppMethodBeat.o(89534);
    }

    public void checkClockOrderFifteen() {
        AppMethodBeat.i(89528);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89528);
    }

    public Date currentDateThirteen() {
        AppMethodBeat.i(89529);

        Date aDate = new Date();

        AppMethodBeat.o(89529);
        return aDate;
    }

    public static void printHelloTwelve(String[] args) {
        AppMethodBeat.i(89536);
        System.out.println("Hello");
        AppMethodBeat.o(89536);
    }

    public void checkClockOrderSixteen() {
        AppMethodBeat.i(89530);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89530);
    }

    public Date currentDateFourteen() {
        AppMethodBeat.i(89531);

        Date aDate = new Date();

        AppMethodBeat.o(89531);
        return aDate;
    }

    public Date currentDateFifteen() {
        AppMethodBeat.i(89532);

        Date aDate = new Date();

        AppMethodBeat.o(89532);
        return aDate;
    }

    public void checkClockOrderSeventeen() {
        AppMethodBeat.i(89533);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89533);
    }

    public Date currentDateSixteen() {
        AppMethodBeat.i(89535);

        Date aDate = new Date();

        AppMethodBeat.o(89535);
        return aDate;
    }

    public static void printHelloThirteen(String[] args) {
        AppMethodBeat.i(89541);
        System.out.println("Hello");
        AppMethodBeat.o(89541);
    }

    public void throwWrappedFailureThirteen() {
        AppMethodBeat.i(89537);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89537);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89537);
            throw wrapped;
        }
    }

    public void checkClockOrderEighteen() {
        AppMethodBeat.i(89538);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89538);
    }

    public void throwWrappedFailureFourteen() {
        AppMethodBeat.i(89539);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89539);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89539);
            throw wrapped;
        }
    }

    public Date currentDateSeventeen() {
        AppMethodBeat.i(89540);

        Date aDate = new Date();

        AppMethodBeat.o(89540);
        return aDate;
    }

    public static void printHelloFourteen(String[] args) {
        AppMethodBeat.i(89545);
        System.out.println("Hello");
        AppMethodBeat.o(89545);
    }

    public void checkClockOrderNineteen() {
        AppMethodBeat.i(89542);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89542);
    }

    public void checkClockOrderTwenty() {
        AppMethodBeat.i(89543);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89543);
    }

    public void throwWrappedFailureFifteen() {
        AppMethodBeat.i(89544);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89544);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89544);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSixteen() {
        AppMethodBeat.i(89546);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89546);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89546);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSeventeen() {
        AppMethodBeat.i(89547);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89547);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89547);
            throw wrapped;
        }
    }

    /**
     * The loop body is empty and i is unused outside it. It has no observable effect, and the
     * runtime may drop it altogether.
     */
    public void idleLoopOne() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public void idleLoopTwo() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopThree() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopFour() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopFive() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopSix() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopSeven() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    /**
     * Only delegates to super; key handling is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void idleLoopEight() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopNine() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopTen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopEleven() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopTwelve() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopSeventeen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopFourteen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopFifteen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopSixteen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopThirteen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }
}
