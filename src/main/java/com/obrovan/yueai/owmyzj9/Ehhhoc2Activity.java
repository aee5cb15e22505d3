/*
 * Shows one screen by inflating a single layout in onCreate, and reports its lifecycle, touch and
 * focus events to two monitoring libraries: the NBS instrumentation classes and AppMethodBeat. The
 * lifecycle overrides call the NBS classes around their super call, so each reported span encloses
 * the platform's own work for that step. The other public methods are self-contained, and no
 * method here calls another. Each one prints, builds a Date, throws, or spins an empty loop, and
 * most wrap their body in an AppMethodBeat.i/o pair keyed by a number of its own. They share no
 * state, and no code in the class touches the only field.
 */
package com.obrovan.yueai.owmyzj9;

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
 * Annotation from the NBS instrumentation package; the class's NBS reporting itself comes from the
 * explicit calls written into the overrides below.
 */
@NBSInstrumented
public class Ehhhoc2Activity extends Activity {
    /**
     * Nothing in this class reads or writes it, so it is null until code elsewhere assigns it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Ignores args, including a null array, and prints "Hello" plus a line separator to standard
     * output between an entry mark and an exit mark carrying the same number. The print is
     * therefore the whole span between the marks.
     */
    public static void sayHello1(String[] args) {
        AppMethodBeat.i(168400);
        System.out.println("Hello");
        AppMethodBeat.o(168400);
    }

    /**
     * Same body as sayHello1; only the number given to i and o differs, which keeps the two sets
     * of marks apart.
     */
    public static void sayHello2(String[] args) {
        AppMethodBeat.i(168412);
        System.out.println("Hello");
        AppMethodBeat.o(168412);
    }

    public static void sayHello3(String[] args) {
        AppMethodBeat.i(168419);
        System.out.println("Hello");
        AppMethodBeat.o(168419);
    }

    public static void sayHello4(String[] args) {
        AppMethodBeat.i(168423);
        System.out.println("Hello");
        AppMethodBeat.o(168423);
    }

    public static void sayHello5(String[] args) {
        AppMethodBeat.i(168428);
        System.out.println("Hello");
        AppMethodBeat.o(168428);
    }

    public static void sayHello6(String[] args) {
        AppMethodBeat.i(168430);
        System.out.println("Hello");
        AppMethodBeat.o(168430);
    }

    public static void sayHello7(String[] args) {
        AppMethodBeat.i(168437);
        System.out.println("Hello");
        AppMethodBeat.o(168437);
    }

    public static void sayHello8(String[] args) {
        AppMethodBeat.i(168439);
        System.out.println("Hello");
        AppMethodBeat.o(168439);
    }

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a checked
     * Exception with the message "Failed".
     */
    public void throwFailure1() {
        AppMethodBeat.i(168399);
        // The checked exception is thrown inside this try, so the catch below always receives it
        // and converts it to an unchecked one; without that conversion the method would need a
        // throws clause.
        try {
            Exception e = new Exception("Failed");
            // The exit mark is placed before the throw because nothing after a throw in this block
            // can run.
            AppMethodBeat.o(168399);
            throw e;
        } catch (Exception e) {
            // Wrapping keeps the original as getCause(), so "Failed" stays visible in the cause
            // chain. With the mark above, o(168399) is reached twice on every call, once in each
            // block, before the exception leaves.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168399);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date holding the clock reading at construction, in milliseconds. Each call
     * yields a separate object, so a caller changing it affects no other caller.
     */
    public Date currentDate1() {
        AppMethodBeat.i(168401);
        Date date = new Date();
        // The exit mark precedes the return, so the marked span ends once the Date exists.
        AppMethodBeat.o(168401);
        return date;
    }

    /**
     * Same as currentDate1 apart from the mark number 168402.
     */
    public Date currentDate2() {
        AppMethodBeat.i(168402);
        Date date = new Date();
        AppMethodBeat.o(168402);
        return date;
    }

    /**
     * Prints one of three messages, chosen by comparing later clock readings with a first one; it
     * returns nothing.
     */
    public void checkTimeDirection1() {
        AppMethodBeat.i(168403);
        long now = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis afresh, so the equality test uses a newer
        // reading than the less-than test. Example: now = 1000, the first re-read gives 1000 and
        // fails <, the second gives 1001 and fails ==, so the forward message prints. The first
        // message needs the wall clock to be set back between reads.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168403);
    }

    /**
     * Same three-way check as checkTimeDirection1, marked with 168404.
     */
    public void checkTimeDirection2() {
        AppMethodBeat.i(168404);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168404);
    }

    public Date currentDate3() {
        AppMethodBeat.i(168405);
        Date date = new Date();
        AppMethodBeat.o(168405);
        return date;
    }

    /**
     * Same throw-and-wrap path as throwFailure1, with 168406 on both exit marks.
     */
    public void throwFailure2() {
        AppMethodBeat.i(168406);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168406);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168406);
            throw wrapped;
        }
    }

    public Date currentDate4() {
        AppMethodBeat.i(168407);
        Date date = new Date();
        AppMethodBeat.o(168407);
        return date;
    }

    public void throwFailure3() {
        AppMethodBeat.i(168408);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168408);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168408);
            throw wrapped;
        }
    }

    /**
     * Clock comparison identical to the ones above, under its own mark number.
     */
    public void checkTimeDirection3() {
        AppMethodBeat.i(168409);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168409);
    }

    public void throwFailure4() {
        AppMethodBeat.i(168410);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168410);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168410);
            throw wrapped;
        }
    }

    public void checkTimeDirection4() {
        AppMethodBeat.i(168411);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168411);
    }

    /**
     * Like every throwFailure method, its caller always receives a RuntimeException, never the
     * checked one.
     */
    public void throwFailure5() {
        AppMethodBeat.i(168413);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168413);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168413);
            throw wrapped;
        }
    }

    public void checkTimeDirection5() {
        AppMethodBeat.i(168414);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168414);
    }

    public void checkTimeDirection6() {
        AppMethodBeat.i(168415);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168415);
    }

    public void throwFailure6() {
        AppMethodBeat.i(168416);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168416);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168416);
            throw wrapped;
        }
    }

    public void throwFailure7() {
        AppMethodBeat.i(168417);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168417);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168417);
            throw wrapped;
        }
    }

    public void throwFailure8() {
        AppMethodBeat.i(168418);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168418);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168418);
            throw wrapped;
        }
    }

    /**
     * Each currentDate method returns a fresh object, so two calls never return the same instance
     * even when the times match.
     */
    public Date currentDate5() {
        AppMethodBeat.i(168420);
        Date date = new Date();
        AppMethodBeat.o(168420);
        return date;
    }

    public void checkTimeDirection7() {
        AppMethodBeat.i(168421);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168421);
    }

    public Date currentDate6() {
        AppMethodBeat.i(168422);
        Date date = new Date();
        AppMethodBeat.o(168422);
        return date;
    }

    /**
     * Tracing starts first, named after the runtime class, so a subclass is traced under its own
     * name.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(168424);
        super.onCreate(savedInstanceState);
        // Inflates the screen's only content; no view lookups follow in this class.
        setContentView(R.layout.yuanhua_owmyzj9_activity_ehhhoc2);
        AppMethodBeat.o(168424);
        // The create-end call comes last, so the NBS span encloses super.onCreate and the layout
        // inflation.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkTimeDirection8() {
        AppMethodBeat.i(168425);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168425);
    }

    public Date currentDate7() {
        AppMethodBeat.i(168426);
        Date date = new Date();
        AppMethodBeat.o(168426);
        return date;
    }

    public void checkTimeDirection9() {
        AppMethodBeat.i(168427);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168427);
    }

    /**
     * Same pattern as throwFailure1; the o call in the try block runs before the catch replaces
     * the exception.
     */
    public void throwFailure9() {
        AppMethodBeat.i(168429);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168429);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168429);
            throw wrapped;
        }
    }

    public void throwFailure10() {
        AppMethodBeat.i(168431);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168431);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168431);
            throw wrapped;
        }
    }

    /**
     * Because each test re-reads the clock, more than one message can never print; the if/else
     * chain picks exactly one.
     */
    public void checkTimeDirection10() {
        AppMethodBeat.i(168432);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168432);
    }

    public Date currentDate8() {
        AppMethodBeat.i(168433);
        Date date = new Date();
        AppMethodBeat.o(168433);
        return date;
    }

    public void throwFailure11() {
        AppMethodBeat.i(168434);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168434);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168434);
            throw wrapped;
        }
    }

    public Date currentDate9() {
        AppMethodBeat.i(168435);
        Date date = new Date();
        AppMethodBeat.o(168435);
        return date;
    }

    public void throwFailure12() {
        AppMethodBeat.i(168436);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168436);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168436);
            throw wrapped;
        }
    }

    /**
     * Same construction as currentDate1, marked 168438.
     */
    public Date currentDate10() {
        AppMethodBeat.i(168438);
        Date date = new Date();
        AppMethodBeat.o(168438);
        return date;
    }

    public void checkTimeDirection11() {
        AppMethodBeat.i(168440);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(168440);
    }

    /**
     * Last of the throwing methods; each catch only ever sees the Exception created in its own
     * try.
     */
    public void throwFailure13() {
        AppMethodBeat.i(168441);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(168441);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(168441);
            throw wrapped;
        }
    }

    /**
     * Hands every touch event to the gesture instrument before normal dispatch, then returns
     * whatever the framework's dispatch decides, so which view consumes the touch is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        NBSGestureInstrument.dispatchTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }

    /**
     * Counts i from 0 to 9 with an empty body and no AppMethodBeat marks, then returns; it has no
     * observable effect.
     */
    public void emptyLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Adds nothing to key handling; the result comes straight from Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super.onRestart, with the class name identifying this
     * activity to the NBS agent.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing as onRestart, around super.onResume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor hears of the start before super.onStart, and the end call follows it;
     * unlike restart and resume, there is no begin call here.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop to the same monitor instance that onStart notified, before super.onStop; no
     * end call follows.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Lets the framework update focus first, then passes this activity and the new focus flag to
     * AppMethodBeat.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Same ten empty iterations as emptyLoop1.
     */
    public void emptyLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty loops, with the same fixed bound of ten and no marks.
     */
    public void emptyLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
