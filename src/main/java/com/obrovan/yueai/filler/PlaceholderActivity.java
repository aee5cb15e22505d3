/*
 * Sets up a screen whose only visible setup is inflating one layout in onCreate, while its
 * lifecycle, touch and focus overrides forward to the Activity superclass and report to the NBS
 * monitoring classes or Tencent Matrix's AppMethodBeat. The remaining public methods stand alone,
 * and none calls another. Each one prints a fixed line, returns a new Date, compares successive
 * clock readings, throws a RuntimeException wrapping a checked Exception, or counts to ten. Every
 * method that calls AppMethodBeat.i later calls AppMethodBeat.o with the same id, so enter and
 * exit records pair up by id; the counting loops make neither call.
 */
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
 * Every lifecycle override keeps the superclass call in the middle, with the NBS hooks placed
 * before and after it, so the framework's own work falls between each begin and end report.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Public trace-unit slot that no method here reads or assigns; as an object field it holds
     * null until something sets it.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onStart() {
        // getClass().getName() yields the runtime class, so a subclass reports under its own name.
        // The monitor is told of the start before the superclass runs, and the end hook fires
        // after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // Same bracket shape as onStart: begin hook, then framework resume, then end hook. Keep
        // super.onResume between them.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        // The framework calls this only when a stopped activity comes back, before onStart, and it
        // is bracketed the same way.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

@Override
    public void onStop() {
        // Unlike onStart, there is no end hook here. The monitor hears of the stop before the
        // superclass handles it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pure pass-through with no reporting; the framework alone decides whether the key counts
        // as handled.
        return super.onKeyDown(keyCode, event);
    }

@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook runs before super dispatches down the view tree, so it sees each touch
        // event even when a child view later consumes it.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }



    public void compareClockTimeFirst() {
        // Enter record keyed by this method's id. The exit call after the branch uses the same id,
        // and no return statement sits between them.
        AppMethodBeat.i(155732);
        long firstTime = System.currentTimeMillis();

        // Each condition takes a fresh clock reading instead of reusing one value, so the chosen
        // branch can rest on two different readings. With firstTime 1000, a first re-read of 1000
        // fails the less-than test, a second re-read of 1001 fails equality, and the forward
        // message prints.
        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155732);
    }

    public Date getTimestampFirst() {
        // The Date captures the current time when constructed, so each call returns a new
        // instance.
        AppMethodBeat.i(155731);
        Date date = new Date();
        AppMethodBeat.o(155731);
        return date;
    }

    public Date getTimestampFifth() {
        // Same as getTimestampFirst; only the id passed to the enter and exit calls differs.
        AppMethodBeat.i(155751);
        Date date = new Date();
        AppMethodBeat.o(155751);
        return date;
    }

    public void throwWrappedFailureSeventh() {
        AppMethodBeat.i(155752);
        // catch (Exception) matches the Exception thrown in the try, so when the exit calls return
        // normally the method ends by throwing an unchecked RuntimeException whose cause is the
        // Exception with message Failed. Callers therefore need no throws clause.
        try {
            Exception failure = new Exception("Failed");
            // The exit call runs here and then again in the catch, so one invocation records this
            // id's exit twice before the wrapper propagates.
            AppMethodBeat.o(155752);
            throw failure;
        } catch (Exception cause) {
            // RuntimeException(Throwable) takes the cause's toString as its message, so the
            // wrapper reads java.lang.Exception: Failed.
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155752);
            throw wrapped;
        }
    }

    public void throwWrappedFailureThird() {
        // Same try-and-catch shape as throwWrappedFailureSeventh: the inner Exception is caught
        // here, and only its wrapper leaves the method.
        AppMethodBeat.i(155737);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155737);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155737);
            throw wrapped;
        }
    }

    public void compareClockTimeSecond() {
        AppMethodBeat.i(155743);
        // Read once. Each comparison below takes its own new reading to compare against it.
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155743);
    }

    public Date getTimestampSecond() {
        AppMethodBeat.i(155738);
        Date date = new Date();
        AppMethodBeat.o(155738);
        return date;
    }

    public void compareClockTimeFifth() {
        AppMethodBeat.i(155750);
        // The stood-still branch needs the first re-read at or after this value and the second
        // exactly equal. For example, readings 1000, 1000, 1000 print that message.
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155750);
    }

    public void throwWrappedFailureFirst() {
        // Two exit calls run per invocation, one before each throw, and both use this method's id.
        AppMethodBeat.i(155733);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155733);
            throw failure;
        } catch (Exception cause) {
            // The wrapper keeps the caught exception as its cause, so a printed stack trace shows
            // both the wrapper and the original Failed exception.
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155733);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSecond() {
        // Same wrap-and-rethrow pattern with its own id. Callers always see a RuntimeException,
        // never the checked type.
        AppMethodBeat.i(155736);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155736);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155736);
            throw wrapped;
        }
    }

    public Date getTimestampThird() {
        // Date holds milliseconds since the epoch, so two calls within one millisecond return
        // equal but distinct objects.
        AppMethodBeat.i(155742);
        Date date = new Date();
        AppMethodBeat.o(155742);
        return date;
    }

    public void compareClockTimeThird() {
        // These are wall-clock readings, so an NTP sync or a manual clock change between reads is
        // what can send control into the backwards branch.
        AppMethodBeat.i(155746);
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155746);
    }

    public void compareClockTimeFourth() {
        // Backwards example: firstTime 1000 and a first re-read of 990 satisfy the less-than test,
        // so the time-travel line prints and no further reading is taken.
        AppMethodBeat.i(155749);
        long firstTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstTime) {
            // Time went backwards.
            // Woo hoo time travelling!
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Not likely, but time could have frozen
            System.out.println("Time stood still!");
        } else {
            // Expected result, time went forwards
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(155749);
    }

    public void throwWrappedFailureSixth() {
        // Wraps and rethrows as in the other throwWrappedFailure methods. The exit record is
        // written once in the try and once in the catch.
        AppMethodBeat.i(155747);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155747);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155747);
            throw wrapped;
        }
    }

    public void throwWrappedFailureEighth() {
        // Apart from the id, it matches throwWrappedFailureSixth in every step.
        AppMethodBeat.i(155754);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155754);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155754);
            throw wrapped;
        }
    }

    public Date getTimestampFourth() {
        // The enter and exit records surround only the Date construction.
        AppMethodBeat.i(155748);
        Date date = new Date();
        AppMethodBeat.o(155748);
        return date;
    }

    public void throwWrappedFailureFourth() {
        // The checked Exception is created, thrown and caught inside this method, so it cannot
        // reach the caller unwrapped.
        AppMethodBeat.i(155740);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155740);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155740);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFifth() {
        // The thrown result is the RuntimeException built in the catch, with getCause() returning
        // the Failed exception.
        AppMethodBeat.i(155744);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(155744);
            throw failure;
        } catch (Exception cause) {
            RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(155744);
            throw wrapped;
        }
    }

    public void idleLoopFirst() {
        // i runs from 0 to 9 over an empty body: ten iterations with no result, no state touched
        // and no AppMethodBeat records.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopSecond() {
        // i is local, so concurrent or repeated calls cannot affect each other.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopThird() {

        // Another ten empty passes with no return value.
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters for the nesting: NBS tracing starts first, the Matrix enter follows, then
        // framework creation and layout inflation, then the Matrix exit and finally the NBS create
        // end. The Matrix pair thus sits entirely inside the NBS span.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(155741);
        super.onCreate(savedInstanceState);
        // setContentView follows super.onCreate, the usual Activity order. Because inflation
        // happens before both exit calls, inflation time falls inside both spans.
        setContentView(R.layout.yuanhua_njdwuz25_activity_riabbf5);
        AppMethodBeat.o(155741);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after the framework has handled the focus change and passes AppMethodBeat the
        // activity and its new focus state.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Static and never reads args, so null or an empty array behave the same. The main-like
     * parameter does not make it an entry point, because its name is not main.
     */
    public static void printHelloFirst(String[] args) {
        AppMethodBeat.i(155729);
        System.out.println("Hello");
        AppMethodBeat.o(155729);
    }

    /**
     * Prints Hello on its own line to System.out, between enter and exit records with its own id.
     */
    public static void printHelloThird(String[] args) {
        AppMethodBeat.i(155734);
        System.out.println("Hello");
        AppMethodBeat.o(155734);
    }

    /**
     * Needs no activity instance because it is static and touches no fields.
     */
    public static void printHelloFifth(String[] args) {
        AppMethodBeat.i(155739);
        System.out.println("Hello");
        AppMethodBeat.o(155739);
    }

    /**
     * Same output as printHelloFirst; only the id differs.
     */
    public static void printHelloSecond(String[] args) {
        AppMethodBeat.i(155730);
        System.out.println("Hello");
        AppMethodBeat.o(155730);
    }

    /**
     * The args parameter is accepted but ignored.
     */
    public static void printHelloFourth(String[] args) {
        AppMethodBeat.i(155735);
        System.out.println("Hello");
        AppMethodBeat.o(155735);
    }

    /**
     * One line of output per call, with no return value.
     */
    public static void printHelloSixth(String[] args) {
        AppMethodBeat.i(155745);
        System.out.println("Hello");
        AppMethodBeat.o(155745);
    }

    /**
     * Same pattern with its own id.
     */
    public static void printHelloSeventh(String[] args) {
        AppMethodBeat.i(155753);
        System.out.println("Hello");
        AppMethodBeat.o(155753);
    }


    public static void sayHello1(String[] args)
    {
        // Behaves like the printHello methods, with an id from a separate range.
        AppMethodBeat.i(191676);
        System.out.println("Hello");
        AppMethodBeat.o(191676);
    }


    public static void sayHello2(String[] args)
    {
        // Ignores args and prints a single line.
        AppMethodBeat.i(191679);
        System.out.println("Hello");
        AppMethodBeat.o(191679);
    }


    public static void sayHello3(String[] args)
    {
        // Static, stateless and without side effects beyond stdout and the records.
        AppMethodBeat.i(191686);
        System.out.println("Hello");
        AppMethodBeat.o(191686);
    }


    public static void sayHello4(String[] args)
    {
        // Each call writes one Hello line.
        AppMethodBeat.i(191688);
        System.out.println("Hello");
        AppMethodBeat.o(191688);
    }


    public static void sayHello5(String[] args)
    {
        // Same enter, print and exit sequence.
        AppMethodBeat.i(191691);
        System.out.println("Hello");
        AppMethodBeat.o(191691);
    }


    public static void sayHello6(String[] args)
    {
        // The id passed to enter and exit matches.
        AppMethodBeat.i(191692);
        System.out.println("Hello");
        AppMethodBeat.o(191692);
    }


    public static void sayHello7(String[] args)
    {
        // Prints Hello and returns.
        AppMethodBeat.i(191698);
        System.out.println("Hello");
        AppMethodBeat.o(191698);
    }


    public static void sayHello8(String[] args)
    {
        // args is never dereferenced, so null is accepted.
        AppMethodBeat.i(191700);
        System.out.println("Hello");
        AppMethodBeat.o(191700);
    }


    public static void sayHello9(String[] args)
    {
        // Same as sayHello1 apart from the id.
        AppMethodBeat.i(191703);
        System.out.println("Hello");
        AppMethodBeat.o(191703);
    }


    public static void sayHello10(String[] args)
    {
        // Last of the sayHello group, with its own id.
        AppMethodBeat.i(191705);
        System.out.println("Hello");
        AppMethodBeat.o(191705);
    }


    public void checkClockMonotonic1()
    {
        // final only prevents reassignment of initialTime. Both comparisons still take new clock
        // readings against it.
        AppMethodBeat.i(191673);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191673);
    }


    public void checkClockMonotonic2()
    {
        // A three-way branch over two fresh readings; exactly one message prints per call.
        AppMethodBeat.i(191674);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191674);
    }


    public Date newDate1()
    {
        // Returns a new Date for the time of this call.
        AppMethodBeat.i(191675);
        Date date = new Date();
        AppMethodBeat.o(191675);
        return date;
    }


    public void checkClockMonotonic3()
    {
        // Same comparison as checkClockMonotonic1, with its own id.
        AppMethodBeat.i(191677);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191677);
    }


    public void checkClockMonotonic4()
    {
        // If the first re-read is later and the second is later still, as in 1000 then 1001 then
        // 1002, the forward message prints.
        AppMethodBeat.i(191678);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191678);
    }


    public Date newDate2()
    {
        // Each call allocates a separate Date, which callers may mutate without affecting the
        // others.
        AppMethodBeat.i(191680);
        Date date = new Date();
        AppMethodBeat.o(191680);
        return date;
    }


    public void checkClockMonotonic5()
    {
        // The equality test only runs after the less-than test fails on its own reading.
        AppMethodBeat.i(191681);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191681);
    }


    public void checkClockMonotonic6()
    {
        // Prints exactly one of the three messages.
        AppMethodBeat.i(191682);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191682);
    }


    public void checkClockMonotonic7()
    {
        // A clock adjustment between reads decides the branch, not the code.
        AppMethodBeat.i(191683);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191683);
    }


    public void throwWrapped1()
    {
        // Same wrap pattern as the throwWrappedFailure methods: Exception caught, RuntimeException
        // thrown.
        AppMethodBeat.i(191684);
        try
        {
            Exception failure = new Exception("Failed");
            // This exit record is followed by a second one in the catch for the same id.
            AppMethodBeat.o(191684);
            throw failure;
        }
        catch (Exception e)
        {
            // The wrapper's message becomes java.lang.Exception: Failed, taken from the cause.
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191684);
            throw re;
        }
    }


    public Date newDate3()
    {
        // The Date reflects the moment of construction.
        AppMethodBeat.i(191685);
        Date date = new Date();
        AppMethodBeat.o(191685);
        return date;
    }


    public Date newDate4()
    {
        // Same as newDate3, with its own id.
        AppMethodBeat.i(191687);
        Date date = new Date();
        AppMethodBeat.o(191687);
        return date;
    }


    public void throwWrapped2()
    {
        // When the exit calls return normally, callers receive a RuntimeException whose cause has
        // message Failed.
        AppMethodBeat.i(191689);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191689);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191689);
            throw re;
        }
    }


    public void checkClockMonotonic8()
    {
        // Same three-read comparison, with its own id.
        AppMethodBeat.i(191690);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191690);
    }


    public void throwWrapped3()
    {
        // Throws on every normal call, so there is no normal return.
        AppMethodBeat.i(191693);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191693);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191693);
            throw re;
        }
    }


    public void throwWrapped4()
    {
        // The exit record is written twice per call, in the try and in the catch.
        AppMethodBeat.i(191694);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191694);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191694);
            throw re;
        }
    }


    public Date newDate5()
    {
        // Returns a new Date.
        AppMethodBeat.i(191695);
        Date date = new Date();
        AppMethodBeat.o(191695);
        return date;
    }


    public Date newDate6()
    {
        // Same as newDate5 apart from the id.
        AppMethodBeat.i(191697);
        Date date = new Date();
        AppMethodBeat.o(191697);
        return date;
    }


    public void throwWrapped5()
    {
        // The checked Exception stays inside the method, and only the wrapper propagates.
        AppMethodBeat.i(191699);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191699);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191699);
            throw re;
        }
    }


    public void throwWrapped6()
    {
        // Same structure as throwWrapped5.
        AppMethodBeat.i(191701);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191701);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191701);
            throw re;
        }
    }


    public void throwWrapped7()
    {
        // catch (Exception) also catches the deliberate throw from the try.
        AppMethodBeat.i(191702);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191702);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191702);
            throw re;
        }
    }


    public Date newDate7()
    {
        // Last of the newDate group.
        AppMethodBeat.i(191704);
        Date date = new Date();
        AppMethodBeat.o(191704);
        return date;
    }


    public void throwWrapped8()
    {
        // Last of the throwWrapped group, with the same wrap-and-rethrow shape.
        AppMethodBeat.i(191706);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191706);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191706);
            throw re;
        }
    }


    public void checkClockMonotonic9()
    {
        // Last clock comparison, with the same three-branch logic.
        AppMethodBeat.i(191707);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191707);
    }


    public void spinLoop1()
    {
        // Ten empty iterations, where the lone semicolon is the loop body.
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop2()
    {
        // No fields, output or records; the method just returns after the loop.
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop3()
    {
        // Same as spinLoop1.
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop4()
    {
        // i is local and discarded.
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop5()
    {
        // Ten passes with nothing observable.
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop6()
    {
        // Same empty loop.
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop7()
    {
        // Same empty loop.
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop8()
    {
        // Last of the spinLoop group, with identical behavior.
        for (int i = 0; i < 10; ++i)
            ;

    }
}
