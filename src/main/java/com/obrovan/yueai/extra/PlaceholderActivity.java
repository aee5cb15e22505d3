/*
 * Shows one screen by inflating a fixed layout when the activity is created. It reports lifecycle
 * steps, touches and focus changes to the NBS agent classes and to AppMethodBeat, at set points
 * around each superclass call. Most of the other public methods follow one of four repeated
 * shapes: print "Hello"; return a new Date for the current time; compare clock readings and print
 * which way time moved; or throw a RuntimeException that wraps a checked Exception. The spinLoop
 * methods count to ten and return. Wherever a method calls AppMethodBeat.i with a number, it calls
 * AppMethodBeat.o with that same number on its way out, and no method reads or writes another
 * method's state.
 */
package com.obrovan.yueai.extra;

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
 * Each lifecycle override below calls the NBS agent in the same order: a begin or started call,
 * then the superclass method, then an end call where one exists. A new override that follows this
 * pattern keeps the agent's begin and end reports paired.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Public and assigned nowhere in this class, so any value it holds is set from outside; no
     * method here reads it either.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Static and takes no notice of args, so null, an empty array or any other array all give the
     * same single "Hello" line on standard output. It can be called without an activity instance.
     */
    public static void sayHello1(String[] args) {
        // The number given to AppMethodBeat.i is given again to AppMethodBeat.o just below, and
        // that match is what pairs the entry and exit of this one method.
        AppMethodBeat.i(146832);
        System.out.println("Hello");
        AppMethodBeat.o(146832);
    }

    /**
     * Same body as sayHello1; the only difference is the number passed to both AppMethodBeat
     * calls.
     */
    public static void sayHello2(String[] args) {
        AppMethodBeat.i(146834);
        System.out.println("Hello");
        AppMethodBeat.o(146834);
    }

    public static void sayHello3(String[] args) {
        AppMethodBeat.i(146835);
        System.out.println("Hello");
        AppMethodBeat.o(146835);
    }

    public static void sayHello4(String[] args) {
        AppMethodBeat.i(146836);
        System.out.println("Hello");
        AppMethodBeat.o(146836);
    }

    public static void sayHello5(String[] args) {
        AppMethodBeat.i(146838);
        System.out.println("Hello");
        AppMethodBeat.o(146838);
    }

    public static void sayHello6(String[] args) {
        AppMethodBeat.i(146853);
        System.out.println("Hello");
        AppMethodBeat.o(146853);
    }

    public static void sayHello7(String[] args) {
        AppMethodBeat.i(146862);
        System.out.println("Hello");
        AppMethodBeat.o(146862);
    }

    /**
     * Prints "Hello" once per call and returns nothing; args may be null because it is never
     * dereferenced.
     */
    public static void sayHello8(String[] args) {
        AppMethodBeat.i(146865);
        System.out.println("Hello");
        AppMethodBeat.o(146865);
    }

    public static void sayHello9(String[] args) {
        AppMethodBeat.i(146866);
        System.out.println("Hello");
        AppMethodBeat.o(146866);
    }

    public static void sayHello10(String[] args) {
        AppMethodBeat.i(146869);
        System.out.println("Hello");
        AppMethodBeat.o(146869);
    }

    public static void sayHello11(String[] args) {
        AppMethodBeat.i(146876);
        System.out.println("Hello");
        AppMethodBeat.o(146876);
    }

    public static void sayHello12(String[] args) {
        AppMethodBeat.i(146878);
        System.out.println("Hello");
        AppMethodBeat.o(146878);
    }

    public static void sayHello13(String[] args) {
        AppMethodBeat.i(146887);
        System.out.println("Hello");
        AppMethodBeat.o(146887);
    }

    public static void sayHello14(String[] args) {
        AppMethodBeat.i(146890);
        System.out.println("Hello");
        AppMethodBeat.o(146890);
    }

    public static void sayHello15(String[] args) {
        AppMethodBeat.i(146896);
        System.out.println("Hello");
        AppMethodBeat.o(146896);
    }

    /**
     * Static like the other sayHello methods; nothing in it depends on the activity's lifecycle
     * state.
     */
    public static void sayHello16(String[] args) {
        AppMethodBeat.i(146902);
        System.out.println("Hello");
        AppMethodBeat.o(146902);
    }

    /**
     * Never returns normally; every call ends with a RuntimeException. The checked Exception is
     * thrown and then caught inside the same method, so the method needs no throws clause.
     */
    public void throwWrappedFailure1() {
        AppMethodBeat.i(146829);
        try {
            Exception e = new Exception("Failed");
            // AppMethodBeat.o must run before the throw because nothing after a throw in this
            // block executes. Control then enters the catch below, which calls
            // AppMethodBeat.o(146829) again, so one call to this method sends the exit marker
            // twice.
            AppMethodBeat.o(146829);
            throw e;
        } catch (Exception e) {
            // RuntimeException(Throwable) takes its message from the cause's toString(), so the
            // caller sees the message "java.lang.Exception: Failed", and getCause() returns the
            // original Exception with message "Failed".
            RuntimeException wrapped = new RuntimeException(e);
            // Sent before the throw for the same reason as above: once wrapped is thrown, no
            // further statement in the method runs.
            AppMethodBeat.o(146829);
            throw wrapped;
        }
    }

    public void throwWrappedFailure2() {
        AppMethodBeat.i(146830);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146830);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146830);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date on each call, holding the clock time at the moment it was built, so two
     * calls give two distinct objects even when their times are equal.
     */
    public Date createDate1() {
        AppMethodBeat.i(146831);
        Date date = new Date();
        // The exit marker goes out after the Date is built but before the return, so the measured
        // span covers the construction.
        AppMethodBeat.o(146831);
        return date;
    }

    public Date createDate2() {
        AppMethodBeat.i(146833);
        Date date = new Date();
        AppMethodBeat.o(146833);
        return date;
    }

    /**
     * Same flow as throwWrappedFailure1: the Exception is thrown, caught immediately, wrapped and
     * thrown again, with AppMethodBeat.o(146837) called on both throw paths.
     */
    public void throwWrappedFailure3() {
        AppMethodBeat.i(146837);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146837);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146837);
            throw wrapped;
        }
    }

    public void throwWrappedFailure4() {
        AppMethodBeat.i(146839);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146839);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146839);
            throw wrapped;
        }
    }

    /**
     * A Date of the current time; the object is not cached, so the caller owns it and may change
     * it with no effect on later calls.
     */
    public Date createDate3() {
        AppMethodBeat.i(146840);
        Date date = new Date();
        AppMethodBeat.o(146840);
        return date;
    }

    public Date createDate4() {
        AppMethodBeat.i(146841);
        Date date = new Date();
        AppMethodBeat.o(146841);
        return date;
    }

    /**
     * Takes up to three separate readings of System.currentTimeMillis(): one stored in start, one
     * for the first test, and one more only when the else-if is reached. The two tests therefore
     * compare start against different readings.
     */
    public void checkTimeOrder1() {
        AppMethodBeat.i(146842);
        long start = System.currentTimeMillis();
        // Only true if the wall clock was set back between the two reads; currentTimeMillis
        // follows the system clock, which can be adjusted.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is greater than start, or less than start if the
            // clock went back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
        // Called after whichever branch ran, because no branch returns or throws early.
        AppMethodBeat.o(146842);
    }

    /**
     * Same three-way clock check as checkTimeOrder1, with its own AppMethodBeat number; it prints
     * exactly one of the three lines per call.
     */
    public void checkTimeOrder2() {
        AppMethodBeat.i(146843);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146843);
    }

    public Date createDate5() {
        AppMethodBeat.i(146844);
        Date date = new Date();
        AppMethodBeat.o(146844);
        return date;
    }

    public Date createDate6() {
        AppMethodBeat.i(146845);
        Date date = new Date();
        AppMethodBeat.o(146845);
        return date;
    }

    public Date createDate7() {
        AppMethodBeat.i(146846);
        Date date = new Date();
        AppMethodBeat.o(146846);
        return date;
    }

    public void checkTimeOrder3() {
        AppMethodBeat.i(146847);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146847);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed"; a caller that wants to continue must catch RuntimeException.
     */
    public void throwWrappedFailure5() {
        AppMethodBeat.i(146848);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146848);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146848);
            throw wrapped;
        }
    }

    public void throwWrappedFailure6() {
        AppMethodBeat.i(146849);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146849);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146849);
            throw wrapped;
        }
    }

    public void throwWrappedFailure7() {
        AppMethodBeat.i(146850);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146850);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146850);
            throw wrapped;
        }
    }

    /**
     * A new Date for the current instant on each call; nothing is stored on the activity.
     */
    public Date createDate8() {
        AppMethodBeat.i(146851);
        Date date = new Date();
        AppMethodBeat.o(146851);
        return date;
    }

    public Date createDate9() {
        AppMethodBeat.i(146852);
        Date date = new Date();
        AppMethodBeat.o(146852);
        return date;
    }

    public void checkTimeOrder4() {
        AppMethodBeat.i(146854);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146854);
    }

    public void throwWrappedFailure8() {
        AppMethodBeat.i(146855);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146855);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146855);
            throw wrapped;
        }
    }

    public void throwWrappedFailure9() {
        AppMethodBeat.i(146856);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146856);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146856);
            throw wrapped;
        }
    }

    /**
     * Within one millisecond the first two reads usually match, so the result depends on whether
     * the third read, in the else-if, falls in the same millisecond as start.
     */
    public void checkTimeOrder5() {
        AppMethodBeat.i(146857);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146857);
    }

    public Date createDate10() {
        AppMethodBeat.i(146858);
        Date date = new Date();
        AppMethodBeat.o(146858);
        return date;
    }

    public Date createDate11() {
        AppMethodBeat.i(146859);
        Date date = new Date();
        AppMethodBeat.o(146859);
        return date;
    }

    public void checkTimeOrder6() {
        AppMethodBeat.i(146860);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146860);
    }

    /**
     * The catch block here catches only the Exception made three lines up, since nothing else in
     * the try can throw a checked exception.
     */
    public void throwWrappedFailure10() {
        AppMethodBeat.i(146861);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146861);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146861);
            throw wrapped;
        }
    }

    public void checkTimeOrder7() {
        AppMethodBeat.i(146863);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146863);
    }

    public void throwWrappedFailure11() {
        AppMethodBeat.i(146864);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146864);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146864);
            throw wrapped;
        }
    }

    public void throwWrappedFailure12() {
        AppMethodBeat.i(146867);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146867);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146867);
            throw wrapped;
        }
    }

    /**
     * Tracing starts before AppMethodBeat.i and before super.onCreate, so the NBS trace spans the
     * whole creation, including the layout inflation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(146868);
        // The Activity contract requires super.onCreate to run before setContentView; calling it
        // later throws at run time.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it this activity's content view; views in
        // that layout can be looked up only after this call.
        setContentView(R.layout.yuanhua_extra_activity_placeholder);
        AppMethodBeat.o(146868);
        // Marks the end of creation for the NBS agent and runs after AppMethodBeat.o, so both
        // reports cover the same body.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkTimeOrder8() {
        AppMethodBeat.i(146870);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146870);
    }

    public Date createDate12() {
        AppMethodBeat.i(146871);
        Date date = new Date();
        AppMethodBeat.o(146871);
        return date;
    }

    /**
     * Same wrap-and-rethrow flow; AppMethodBeat.o(146872) runs on both throw paths, once before
     * each throw.
     */
    public void throwWrappedFailure13() {
        AppMethodBeat.i(146872);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146872);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146872);
            throw wrapped;
        }
    }

    public Date createDate13() {
        AppMethodBeat.i(146873);
        Date date = new Date();
        AppMethodBeat.o(146873);
        return date;
    }

    public Date createDate14() {
        AppMethodBeat.i(146874);
        Date date = new Date();
        AppMethodBeat.o(146874);
        return date;
    }

    public void throwWrappedFailure14() {
        AppMethodBeat.i(146875);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146875);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146875);
            throw wrapped;
        }
    }

    public void checkTimeOrder9() {
        AppMethodBeat.i(146877);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146877);
    }

    public void throwWrappedFailure15() {
        AppMethodBeat.i(146879);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146879);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146879);
            throw wrapped;
        }
    }

    /**
     * Returns the current time as a new Date; no state is shared with the other createDate
     * methods.
     */
    public Date createDate15() {
        AppMethodBeat.i(146880);
        Date date = new Date();
        AppMethodBeat.o(146880);
        return date;
    }

    public Date createDate16() {
        AppMethodBeat.i(146881);
        Date date = new Date();
        AppMethodBeat.o(146881);
        return date;
    }

    public void checkTimeOrder10() {
        AppMethodBeat.i(146882);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146882);
    }

    public void checkTimeOrder11() {
        AppMethodBeat.i(146883);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146883);
    }

    public void throwWrappedFailure16() {
        AppMethodBeat.i(146884);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146884);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146884);
            throw wrapped;
        }
    }

    /**
     * Prints one of three fixed lines depending on how the clock readings compare, then sends the
     * exit marker after the if chain ends.
     */
    public void checkTimeOrder12() {
        AppMethodBeat.i(146885);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146885);
    }

    public void checkTimeOrder13() {
        AppMethodBeat.i(146886);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146886);
    }

    public Date createDate17() {
        AppMethodBeat.i(146888);
        Date date = new Date();
        AppMethodBeat.o(146888);
        return date;
    }

    public void throwWrappedFailure17() {
        AppMethodBeat.i(146889);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146889);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146889);
            throw wrapped;
        }
    }

    public Date createDate18() {
        AppMethodBeat.i(146891);
        Date date = new Date();
        AppMethodBeat.o(146891);
        return date;
    }

    public Date createDate19() {
        AppMethodBeat.i(146892);
        Date date = new Date();
        AppMethodBeat.o(146892);
        return date;
    }

    public void throwWrappedFailure18() {
        AppMethodBeat.i(146893);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146893);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146893);
            throw wrapped;
        }
    }

    /**
     * Builds the Date first, then sends the exit marker, then returns, matching the other
     * createDate methods.
     */
    public Date createDate20() {
        AppMethodBeat.i(146894);
        Date date = new Date();
        AppMethodBeat.o(146894);
        return date;
    }

    public void checkTimeOrder14() {
        AppMethodBeat.i(146895);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146895);
    }

    public void throwWrappedFailure19() {
        AppMethodBeat.i(146897);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146897);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146897);
            throw wrapped;
        }
    }

    public void checkTimeOrder15() {
        AppMethodBeat.i(146898);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146898);
    }

    public Date createDate21() {
        AppMethodBeat.i(146899);
        Date date = new Date();
        AppMethodBeat.o(146899);
        return date;
    }

    public Date createDate22() {
        AppMethodBeat.i(146900);
        Date date = new Date();
        AppMethodBeat.o(146900);
        return date;
    }

    /**
     * Every call throws; no code path in this method reaches its closing brace.
     */
    public void throwWrappedFailure20() {
        AppMethodBeat.i(146901);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146901);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146901);
            throw wrapped;
        }
    }

    public void throwWrappedFailure21() {
        AppMethodBeat.i(146903);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146903);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146903);
            throw wrapped;
        }
    }

    public void throwWrappedFailure22() {
        AppMethodBeat.i(146904);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(146904);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(146904);
            throw wrapped;
        }
    }

    public void checkTimeOrder16() {
        AppMethodBeat.i(146905);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146905);
    }

    /**
     * The final on start changes nothing at run time; the three comparisons behave exactly as in
     * the other checkTimeOrder methods.
     */
    public void checkTimeOrder17() {
        AppMethodBeat.i(146906);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(146906);
    }

    /**
     * Loops exactly ten times, leaving count at 10, and returns nothing. Unlike most methods here,
     * it makes no AppMethodBeat call.
     */
    public void spinLoop1() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop2() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop3() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * The event goes to NBSGestureInstrument before the superclass sees it. The return value comes
     * from the superclass alone, so this override never changes whether a touch counts as
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ten increments from zero; the < 10 test fails when count reaches 10, after the tenth pass.
     */
    public void spinLoop4() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop5() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop6() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop7() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop8() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop9() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop10() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop11() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop12() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop13() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop14() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Passes every key straight to the superclass, so the default Activity key handling, such as
     * back, is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super.onRestart so the NBS agent can time the restart step
     * alone.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracket as onRestart, around the resume step; the class name passed on begin matches
     * the name given in the other lifecycle reports.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told the activity started before super.onStart runs, and the end call
     * follows it. Unlike onRestart and onResume, no separate begin call is made here.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The state monitor is told before super.onStop, and no end call follows, which differs from
     * onStart.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * The superclass handles focus first; AppMethodBeat.at then receives this activity and the new
     * focus state.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Gets the same hasFocus value the superclass just handled, true on gaining focus and
        // false on losing it.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Counts from 0 to 10 and returns; the method has no parameters, result or side effect on the
     * activity.
     */
    public void spinLoop15() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop16() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop17() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop18() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop19() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop20() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop21() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop22() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinLoop23() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * The last of the counting methods, with the same body as the others: ten passes, with count
     * ending at 10.
     */
    public void spinLoop24() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }
}
