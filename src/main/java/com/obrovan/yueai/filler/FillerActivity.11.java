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
 * Every traced method wraps its body in AppMethodBeat.i/o with a single numeric id. When adding or
 * editing a method, keep the pair balanced on every return and throw path, and do not reuse
 * another method's id.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Public field typed by the tracing library. It is declared here and not assigned in this
     * class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The args array is never read, so null or empty input has no effect. Entry and exit use the
     * same id, 78734, and every sayHello method pairs i and o with one id of its own.
     */
    public static void sayHello1(String[] args) {
        AppMethodBeat.i(78734);
        System.out.println("Hello");
        AppMethodBeat.o(78734);
    }

    public static void sayHello2(String[] args) {
        AppMethodBeat.i(78735);
        System.out.println("Hello");
        AppMethodBeat.o(78735);
    }

    public static void sayHello3(String[] args) {
        AppMethodBeat.i(78738);
        System.out.println("Hello");
        AppMethodBeat.o(78738);
    }

    public static void sayHello4(String[] args) {
        AppMethodBeat.i(78743);
        System.out.println("Hello");
        AppMethodBeat.o(78743);
    }

    public static void sayHello5(String[] args) {
        AppMethodBeat.i(78744);
        System.out.println("Hello");
        AppMethodBeat.o(78744);
    }

    public static void sayHello6(String[] args) {
        AppMethodBeat.i(78745);
        System.out.println("Hello");
        AppMethodBeat.o(78745);
    }

    public static void sayHello7(String[] args) {
        AppMethodBeat.i(78753);
        System.out.println("Hello");
        AppMethodBeat.o(78753);
    }

    public static void sayHello8(String[] args) {
        AppMethodBeat.i(78755);
        System.out.println("Hello");
        AppMethodBeat.o(78755);
    }

    public static void sayHello9(String[] args) {
        AppMethodBeat.i(78756);
        System.out.println("Hello");
        AppMethodBeat.o(78756);
    }

    public static void sayHello10(String[] args) {
        AppMethodBeat.i(78759);
        System.out.println("Hello");
        AppMethodBeat.o(78759);
    }

    public static void sayHello11(String[] args) {
        AppMethodBeat.i(78760);
        System.out.println("Hello");
        AppMethodBeat.o(78760);
    }

    public static void sayHello12(String[] args) {
        AppMethodBeat.i(78763);
        System.out.println("Hello");
        AppMethodBeat.o(78763);
    }

    public static void sayHello13(String[] args) {
        AppMethodBeat.i(78781);
        System.out.println("Hello");
        AppMethodBeat.o(78781);
    }

    public static void sayHello14(String[] args) {
        AppMethodBeat.i(78783);
        System.out.println("Hello");
        AppMethodBeat.o(78783);
    }

    public static void sayHello15(String[] args) {
        AppMethodBeat.i(78784);
        System.out.println("Hello");
        AppMethodBeat.o(78784);
    }

    public static void sayHello16(String[] args) {
        AppMethodBeat.i(78785);
        System.out.println("Hello");
        AppMethodBeat.o(78785);
    }

    public static void sayHello17(String[] args) {
        AppMethodBeat.i(78787);
        System.out.println("Hello");
        AppMethodBeat.o(78787);
    }

    public static void sayHello18(String[] args) {
        AppMethodBeat.i(78793);
        System.out.println("Hello");
        AppMethodBeat.o(78793);
    }
    /**
     * Each comparison calls currentTimeMillis again rather than reusing one second reading. So the
     * equality test compares timeA against a later read than the one used in the less-than test.
     * This is wall-clock time, which can move backwards when the system clock is set, so the first
     * branch is reachable.
     */
    public void checkClockMonotonic1() {
        AppMethodBeat.i(78731);

        long timeA = System.currentTimeMillis();

        // A fresh read here can be smaller than timeA only if the wall clock was set back between
        // the two calls.
        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The exit marker sits after all three branches, so the printing is inside the traced span
        // whichever branch runs.
        AppMethodBeat.o(78731);

    }

    /**
     * The Date is captured inside the traced span, but the return happens after the span is
     * closed. It holds the wall-clock time at construction.
     */
    public Date currentDate1() {
        AppMethodBeat.i(78732);
        Date date = new Date();
        AppMethodBeat.o(78732);
        return date;
    }

    public Date currentDate2() {
        AppMethodBeat.i(78733);
        Date date = new Date();
        AppMethodBeat.o(78733);
        return date;
    }

    public Date currentDate3() {
        AppMethodBeat.i(78736);
        Date date = new Date();
        AppMethodBeat.o(78736);
        return date;
    }

    public Date currentDate4() {
        AppMethodBeat.i(78737);
        Date date = new Date();
        AppMethodBeat.o(78737);
        return date;
    }

    public Date currentDate5() {
        AppMethodBeat.i(78739);
        Date date = new Date();
        AppMethodBeat.o(78739);
        return date;
    }

    public Date currentDate6() {
        AppMethodBeat.i(78740);
        Date date = new Date();
        AppMethodBeat.o(78740);
        return date;
    }

    /**
     * Every exit of this method closes the trace id 78741 opened on entry. The checked exception
     * is thrown and caught inside the same try, so the method always ends by throwing a
     * RuntimeException whose cause is that "Failed" exception. Callers never see a checked
     * exception.
     */
    public void throwWrappedFailure1() {
        AppMethodBeat.i(78741);
        try {
            Exception e = new Exception("Failed");
            // The id is closed before each throw because nothing after a throw statement runs.
            // Moving this call below the throw would leave the span open on this path.
            AppMethodBeat.o(78741);
            throw e;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its message and stack stay
            // reachable through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            // The catch path needs its own close because it ends in a separate throw. The id must
            // match the one passed to AppMethodBeat.i at entry.
            AppMethodBeat.o(78741);
            throw wrapped;
        }
    }

    public void throwWrappedFailure2() {
        AppMethodBeat.i(78742);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78742);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78742);
            throw wrapped;
        }
    }

    public Date currentDate7() {
        AppMethodBeat.i(78746);
        Date date = new Date();
        AppMethodBeat.o(78746);
        return date;
    }

    public void checkClockMonotonic2() {
        AppMethodBeat.i(78747);

        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78747);

    }

    public void throwWrappedFailure3() {
        AppMethodBeat.i(78748);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78748);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78748);
            throw wrapped;
        }
    }

    public void throwWrappedFailure4() {
        AppMethodBeat.i(78749);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78749);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78749);
            throw wrapped;
        }
    }

    public Date currentDate8() {
        AppMethodBeat.i(78750);
        Date date = new Date();
        AppMethodBeat.o(78750);
        return date;
    }

    public Date currentDate9() {
        AppMethodBeat.i(78751);
        Date date = new Date();
        AppMethodBeat.o(78751);
        return date;
    }

    public void throwWrappedFailure5() {
        AppMethodBeat.i(78752);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78752);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78752);
            throw wrapped;
        }
    }

    public void throwWrappedFailure6() {
        AppMethodBeat.i(78754);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78754);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78754);
            throw wrapped;
        }
    }

    public Date currentDate10() {
        AppMethodBeat.i(78757);
        Date date = new Date();
        AppMethodBeat.o(78757);
        return date;
    }

    public void checkClockMonotonic3() {
        AppMethodBeat.i(78758);

        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78758);

    }

    public void throwWrappedFailure7() {
        AppMethodBeat.i(78761);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78761);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78761);
            throw wrapped;
        }
    }
    /**
     * The order is nested. Tracing starts before the method-beat span opens, and
     * activityCreateEndIns runs only after that span closes. Keep super.onCreate and
     * setContentView between the i/o pair so the layout inflation is timed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(78762);
        // super.onCreate must run before setContentView. The framework's Activity state has to be
        // initialised before the window content is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_cgljea0_activity_sonujk10);
        AppMethodBeat.o(78762);
        // This marks the end of creation for the tracing engine. It must stay the last statement
        // so the whole body is counted.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwWrappedFailure8() {
        AppMethodBeat.i(78764);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78764);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78764);
            throw wrapped;
        }
    }

    public void checkClockMonotonic4() {
        AppMethodBeat.i(78765);

        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78765);

    }

    public void throwWrappedFailure9() {
        AppMethodBeat.i(78766);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78766);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78766);
            throw wrapped;
        }
    }

    public Date currentDate11() {
        AppMethodBeat.i(78767);
        Date date = new Date();
        AppMethodBeat.o(78767);
        return date;
    }

    public void checkClockMonotonic5() {
        AppMethodBeat.i(78768);

        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78768);

    }

    public Date currentDate12() {
        AppMethodBeat.i(78769);
        Date date = new Date();
        AppMethodBeat.o(78769);
        return date;
    }

    public void checkClockMonotonic6() {
        AppMethodBeat.i(78770);

        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78770);

    }

    public Date currentDate13() {
        AppMethodBeat.i(78771);
        Date date = new Date();
        AppMethodBeat.o(78771);
        return date;
    }

    public Date currentDate14() {
        AppMethodBeat.i(78772);
        Date date = new Date();
        AppMethodBeat.o(78772);
        return date;
    }

    public Date currentDate15() {
        AppMethodBeat.i(78773);
        Date date = new Date();
        AppMethodBeat.o(78773);
        return date;
    }

    public Date currentDate16() {
        AppMethodBeat.i(78774);
        Date date = new Date();
        AppMethodBeat.o(78774);
        return date;
    }

    public Date currentDate17() {
        AppMethodBeat.i(78775);
        Date date = new Date();
        AppMethodBeat.o(78775);
        return date;
    }

    public Date currentDate18() {
        AppMethodBeat.i(78776);
        Date date = new Date();
        AppMethodBeat.o(78776);
        return date;
    }

    public Date currentDate19() {
        AppMethodBeat.i(78777);
        Date date = new Date();
        AppMethodBeat.o(78777);
        return date;
    }

    public void throwWrappedFailure10() {
        AppMethodBeat.i(78778);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78778);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78778);
            throw wrapped;
        }
    }

    public Date currentDate20() {
        AppMethodBeat.i(78779);
        Date date = new Date();
        AppMethodBeat.o(78779);
        return date;
    }

    public void checkClockMonotonic7() {
        AppMethodBeat.i(78780);

        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78780);

    }

    public Date currentDate21() {
        AppMethodBeat.i(78782);
        Date date = new Date();
        AppMethodBeat.o(78782);
        return date;
    }

    public void checkClockMonotonic8() {
        AppMethodBeat.i(78786);

        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78786);

    }

    public void throwWrappedFailure11() {
        AppMethodBeat.i(78788);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78788);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78788);
            throw wrapped;
        }
    }

    public void throwWrappedFailure12() {
        AppMethodBeat.i(78789);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78789);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78789);
            throw wrapped;
        }
    }

    public void throwWrappedFailure13() {
        AppMethodBeat.i(78790);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78790);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78790);
            throw wrapped;
        }
    }

    public void checkClockMonotonic9() {
        AppMethodBeat.i(78791);

        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78791);

    }

    public void checkClockMonotonic10() {
        AppMethodBeat.i(78792);

        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78792);

    }

    public void throwWrappedFailure14() {
        AppMethodBeat.i(78794);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78794);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78794);
            throw wrapped;
        }
    }

    public void checkClockMonotonic11() {
        AppMethodBeat.i(78795);

        long timeA = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeA){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78795);

    }
    /**
     * Runs exactly ten iterations with an empty body. It has no side effects, no trace markers and
     * no return value.
     */
    public void spinLoop1() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop2() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop3() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop4() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    /**
     * The gesture is recorded before the framework sees it, and the framework's result is returned
     * unchanged. Event handling therefore behaves as if this override were absent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
    public void spinLoop5() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop6() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop7() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop8() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop9() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop10() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop11() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop12() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop13() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop14() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop15() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop16() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop17() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop18() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop19() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }
    /**
     * This only delegates, so key handling is the framework default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Begin and end calls bracket super.onRestart so the recorded span covers only the framework
     * work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    /**
     * The same bracketing pattern applies here: begin, then super, then end, with the class name
     * as the key.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    /**
     * Starts are reported before super.onStart. The end marker follows super so the start span
     * includes the framework call.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * The stop is reported by class name before super.onStop. This pairs with activityStarted in
     * onStart.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    /**
     * super runs first, then the focus change is reported to the method-beat tracer with this
     * activity and the new focus state.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
    public void spinLoop20() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop21() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop22() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }
}
