/*
 * Shows an Android screen that inflates a single layout in onCreate and reports its lifecycle,
 * touches and focus changes to two instrumentation libraries. The NBS classes are called around
 * each framework callback. AppMethodBeat from Matrix brackets method bodies with i and o calls
 * that carry a numeric id. Beside the callbacks sit five kinds of standalone helpers: static
 * printers of a fixed greeting, getters of the current Date, clock comparisons, methods that
 * always end in a RuntimeException, and ten-step empty loops. None of the helpers reads or writes
 * instance state, and no two instrumented methods share an id.
 */
package com.obrovan.yueai.ufnrpw22;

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
public class Tzhnfi8Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Static and independent of any instance. strArr is never read, so null, an empty array or any
     * other array gives the same result: only the greeting reaches standard output. Entry and exit
     * markers bracket the print with the same id, 194771.
     */
    public static void printHello9(String[] strArr) {
        AppMethodBeat.i(194771);
        System.out.println("Hello");
        AppMethodBeat.o(194771);
    }

    /**
     * Same shape as printHello9 but with its own id. Ids follow the order of methods in the class,
     * not the number in their names, so look an id up here rather than guessing it from the
     * suffix.
     */
    public static void printHello10(String[] strArr) {
        AppMethodBeat.i(194778);
        System.out.println("Hello");
        AppMethodBeat.o(194778);
    }

    /**
     * Nothing wraps the print in try/finally, so if println threw, control would skip the exit
     * marker and leave the method with only the entry marker recorded.
     */
    public static void printHello11(String[] strArr) {
        AppMethodBeat.i(194783);
        System.out.println("Hello");
        AppMethodBeat.o(194783);
    }

    public static void printHello12(String[] strArr) {
        AppMethodBeat.i(194790);
        System.out.println("Hello");
        AppMethodBeat.o(194790);
    }

    public static void printHello13(String[] strArr) {
        AppMethodBeat.i(194791);
        System.out.println("Hello");
        AppMethodBeat.o(194791);
    }

    public static void printHello14(String[] strArr) {
        AppMethodBeat.i(194797);
        System.out.println("Hello");
        AppMethodBeat.o(194797);
    }

    public static void printHello15(String[] strArr) {
        AppMethodBeat.i(194807);
        System.out.println("Hello");
        AppMethodBeat.o(194807);
    }

    public static void printHello16(String[] strArr) {
        AppMethodBeat.i(194808);
        System.out.println("Hello");
        AppMethodBeat.o(194808);
    }

    /**
     * printHello15 through printHello20 take the consecutive ids 194807 to 194812, in name order.
     */
    public static void printHello17(String[] strArr) {
        AppMethodBeat.i(194809);
        System.out.println("Hello");
        AppMethodBeat.o(194809);
    }

    public static void printHello18(String[] strArr) {
        AppMethodBeat.i(194810);
        System.out.println("Hello");
        AppMethodBeat.o(194810);
    }

    public static void printHello19(String[] strArr) {
        AppMethodBeat.i(194811);
        System.out.println("Hello");
        AppMethodBeat.o(194811);
    }

    public static void printHello20(String[] strArr) {
        AppMethodBeat.i(194812);
        System.out.println("Hello");
        AppMethodBeat.o(194812);
    }

    /**
     * new Date() captures the current wall-clock time in milliseconds at construction. The exit
     * marker runs after construction but before the return, so the traced span includes the
     * allocation.
     */
    public Date getDate1() {
        AppMethodBeat.i(194734);
        Date date = new Date();
        AppMethodBeat.o(194734);
        return date;
    }

    /**
     * Reads the clock up to three times. The first read is the baseline, and each branch test
     * makes its own fresh read instead of reusing one second value.
     */
    public void checkClock1() {
        AppMethodBeat.i(194735);
        long currentTimeMillis = System.currentTimeMillis();
        // This is true only when the wall clock is set back between the two reads, because
        // System.currentTimeMillis follows system time, not a monotonic counter.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached when the equality read lands in the baseline millisecond. Example: baseline
            // 1000, first test read 1000 (not less), equality read 1000 (equal), so this message
            // prints.
            System.out.println("Time stood still!");
        } else {
            // Also reached when time moved only between the tests. Example: baseline 1000, first
            // test read 1000, equality read 1001; neither test holds, so control lands here even
            // though the first comparison saw no change.
            System.out.println("Ok, time still moving forward");
        }
        // Runs after whichever branch printed, so exactly one message sits between the entry and
        // exit markers.
        AppMethodBeat.o(194735);
    }

    /**
     * Identical to getDate1 apart from its id, 194736. Two calls in the same millisecond return
     * distinct Date objects that are still equal under equals, since Date compares getTime values.
     */
    public Date getDate2() {
        AppMethodBeat.i(194736);
        Date date = new Date();
        AppMethodBeat.o(194736);
        return date;
    }

    public Date getDate3() {
        AppMethodBeat.i(194737);
        Date date = new Date();
        AppMethodBeat.o(194737);
        return date;
    }

    /**
     * Output depends only on timing, not on fields or arguments, so repeated calls may print
     * different messages.
     */
    public void checkClock2() {
        AppMethodBeat.i(194738);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194738);
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught by the catch just
     * below it and wrapped as the cause of a RuntimeException, and that unchecked exception leaves
     * the method. Callers therefore need no throws clause, and getCause() on what they catch
     * yields the Failed exception.
     */
    public void throwFailure1() {
        AppMethodBeat.i(194739);
        try {
            Exception exception = new Exception("Failed");
            // The exit marker is called here and again in the catch, so each call reaches
            // AppMethodBeat.o twice with the same id before any exception leaves.
            AppMethodBeat.o(194739);
            throw exception;
        } catch (Exception e) {
            // Wrapping keeps the original message and stack trace reachable through getCause().
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194739);
            throw runtimeException;
        }
    }

    /**
     * Date is mutable. A fresh instance per call means a caller's setTime cannot change the value
     * another caller holds.
     */
    public Date getDate4() {
        AppMethodBeat.i(194740);
        Date date = new Date();
        AppMethodBeat.o(194740);
        return date;
    }

    public Date getDate5() {
        AppMethodBeat.i(194741);
        Date date = new Date();
        AppMethodBeat.o(194741);
        return date;
    }

    /**
     * Same as throwFailure1 under id 194742. A caller catching Exception or RuntimeException
     * receives it, but a catch that lists only checked exception types does not.
     */
    public void throwFailure2() {
        AppMethodBeat.i(194742);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194742);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194742);
            throw runtimeException;
        }
    }

    /**
     * Its id, 194743, sits between the ids of throwFailure2 and getDate6, so the 18 in the name
     * says nothing about its place in the id sequence.
     */
    public Date getDate18() {
        AppMethodBeat.i(194743);
        Date date = new Date();
        AppMethodBeat.o(194743);
        return date;
    }

    public Date getDate6() {
        AppMethodBeat.i(194744);
        Date date = new Date();
        AppMethodBeat.o(194744);
        return date;
    }

    /**
     * Each message ends with the newline that println adds. When several threads print, System.out
     * decides the order of lines, not this method.
     */
    public void checkClock3() {
        AppMethodBeat.i(194745);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194745);
    }

    /**
     * checkClock4, checkClock5 and checkClock6 use the consecutive ids 194746, 194747 and 194748,
     * matching their order in the class.
     */
    public void checkClock4() {
        AppMethodBeat.i(194746);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194746);
    }

    public void checkClock5() {
        AppMethodBeat.i(194747);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194747);
    }

    public void checkClock6() {
        AppMethodBeat.i(194748);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194748);
    }

    /**
     * Both exceptions record their stack traces when constructed, so the trace inside the wrapped
     * cause and the trace of the outer RuntimeException both start in this method.
     */
    public void throwFailure3() {
        AppMethodBeat.i(194749);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194749);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194749);
            throw runtimeException;
        }
    }

    /**
     * The String[] parameter has a main-style signature but plays no part in the output.
     */
    public static void printHello1(String[] strArr) {
        AppMethodBeat.i(194750);
        System.out.println("Hello");
        AppMethodBeat.o(194750);
    }

    public void throwFailure4() {
        AppMethodBeat.i(194751);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194751);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194751);
            throw runtimeException;
        }
    }

    public static void printHello2(String[] strArr) {
        AppMethodBeat.i(194752);
        System.out.println("Hello");
        AppMethodBeat.o(194752);
    }

    public void throwFailure5() {
        AppMethodBeat.i(194753);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194753);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194753);
            throw runtimeException;
        }
    }

    public Date getDate8() {
        AppMethodBeat.i(194754);
        Date date = new Date();
        AppMethodBeat.o(194754);
        return date;
    }

    public Date getDate9() {
        AppMethodBeat.i(194755);
        Date date = new Date();
        AppMethodBeat.o(194755);
        return date;
    }

    public void checkClock7() {
        AppMethodBeat.i(194756);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194756);
    }

    public Date getDate10() {
        AppMethodBeat.i(194757);
        Date date = new Date();
        AppMethodBeat.o(194757);
        return date;
    }

    public static void printHello3(String[] strArr) {
        AppMethodBeat.i(194758);
        System.out.println("Hello");
        AppMethodBeat.o(194758);
    }

    public static void printHello4(String[] strArr) {
        AppMethodBeat.i(194759);
        System.out.println("Hello");
        AppMethodBeat.o(194759);
    }

    /**
     * Like every throwFailure method, it has no normal return path, so statements after a call to
     * it in the same block do not run when it is called.
     */
    public void throwFailure6() {
        AppMethodBeat.i(194760);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194760);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194760);
            throw runtimeException;
        }
    }

    public static void printHello5(String[] strArr) {
        AppMethodBeat.i(194761);
        System.out.println("Hello");
        AppMethodBeat.o(194761);
    }

    public void checkClock8() {
        AppMethodBeat.i(194762);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194762);
    }

    public Date getDate11() {
        AppMethodBeat.i(194763);
        Date date = new Date();
        AppMethodBeat.o(194763);
        return date;
    }

    public void checkClock9() {
        AppMethodBeat.i(194764);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194764);
    }

    /**
     * When the clock jumps forward between reads, the last message prints no matter how large the
     * jump is. The method compares order only and never computes elapsed time.
     */
    public void checkClock10() {
        AppMethodBeat.i(194765);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194765);
    }

    public void checkClock11() {
        AppMethodBeat.i(194766);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194766);
    }

    public static void printHello6(String[] strArr) {
        AppMethodBeat.i(194767);
        System.out.println("Hello");
        AppMethodBeat.o(194767);
    }

    public static void printHello7(String[] strArr) {
        AppMethodBeat.i(194768);
        System.out.println("Hello");
        AppMethodBeat.o(194768);
    }

    public void checkClock12() {
        AppMethodBeat.i(194769);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194769);
    }

    /**
     * Despite its number, printHello21 holds id 194770, one below printHello9's 194771.
     */
    public static void printHello21(String[] strArr) {
        AppMethodBeat.i(194770);
        System.out.println("Hello");
        AppMethodBeat.o(194770);
    }

    public Date getDate12() {
        AppMethodBeat.i(194772);
        Date date = new Date();
        AppMethodBeat.o(194772);
        return date;
    }

    public void throwFailure7() {
        AppMethodBeat.i(194773);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194773);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194773);
            throw runtimeException;
        }
    }

    /**
     * The catch block is the only way out of the try, so callers observe the RuntimeException from
     * the catch. The inner Exception never propagates on its own.
     */
    public void throwFailure8() {
        AppMethodBeat.i(194774);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194774);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194774);
            throw runtimeException;
        }
    }

    public Date getDate13() {
        AppMethodBeat.i(194775);
        Date date = new Date();
        AppMethodBeat.o(194775);
        return date;
    }

    public void throwFailure9() {
        AppMethodBeat.i(194776);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194776);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194776);
            throw runtimeException;
        }
    }

    public Date getDate14() {
        AppMethodBeat.i(194777);
        Date date = new Date();
        AppMethodBeat.o(194777);
        return date;
    }

    public Date getDate15() {
        AppMethodBeat.i(194779);
        Date date = new Date();
        AppMethodBeat.o(194779);
        return date;
    }

    public void throwFailure10() {
        AppMethodBeat.i(194780);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194780);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194780);
            throw runtimeException;
        }
    }

    /**
     * throwFailure10, throwFailure11 and throwFailure12 take ids 194780 to 194782 in that order.
     */
    public void throwFailure11() {
        AppMethodBeat.i(194781);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194781);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194781);
            throw runtimeException;
        }
    }

    public void throwFailure12() {
        AppMethodBeat.i(194782);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194782);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194782);
            throw runtimeException;
        }
    }

    public void throwFailure13() {
        AppMethodBeat.i(194784);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194784);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194784);
            throw runtimeException;
        }
    }

    public void throwFailure14() {
        AppMethodBeat.i(194785);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194785);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194785);
            throw runtimeException;
        }
    }

    /**
     * startTracing runs first, before the Matrix entry marker, so the NBS trace starts ahead of
     * all framework work. activityCreateEndIns runs last, after the exit marker.
     */
    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(194786);
        // super.onCreate must run before setContentView so the framework finishes its own creation
        // and state restore before the layout is inflated. Android throws if an Activity skips
        // super.onCreate.
        super.onCreate(bundle);
        // Inflates the generated layout resource. Renaming the layout XML renames this R field, so
        // the reference here must change with it.
        setContentView(R.layout.yuanhua_ufnrpw22_activity_tzhnfi8);
        AppMethodBeat.o(194786);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date getDate16() {
        AppMethodBeat.i(194787);
        Date date = new Date();
        AppMethodBeat.o(194787);
        return date;
    }

    public Date getDate17() {
        AppMethodBeat.i(194788);
        Date date = new Date();
        AppMethodBeat.o(194788);
        return date;
    }

    public Date getDate26() {
        AppMethodBeat.i(194789);
        Date date = new Date();
        AppMethodBeat.o(194789);
        return date;
    }

    /**
     * getDate19 through getDate22 take the consecutive ids 194792 to 194795.
     */
    public Date getDate19() {
        AppMethodBeat.i(194792);
        Date date = new Date();
        AppMethodBeat.o(194792);
        return date;
    }

    public Date getDate20() {
        AppMethodBeat.i(194793);
        Date date = new Date();
        AppMethodBeat.o(194793);
        return date;
    }

    public Date getDate21() {
        AppMethodBeat.i(194794);
        Date date = new Date();
        AppMethodBeat.o(194794);
        return date;
    }

    public Date getDate22() {
        AppMethodBeat.i(194795);
        Date date = new Date();
        AppMethodBeat.o(194795);
        return date;
    }

    public void checkClock13() {
        AppMethodBeat.i(194796);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194796);
    }

    public void throwFailure15() {
        AppMethodBeat.i(194798);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194798);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194798);
            throw runtimeException;
        }
    }

    public void checkClock14() {
        AppMethodBeat.i(194799);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194799);
    }

    public Date getDate23() {
        AppMethodBeat.i(194800);
        Date date = new Date();
        AppMethodBeat.o(194800);
        return date;
    }

    public void checkClock15() {
        AppMethodBeat.i(194801);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194801);
    }

    public void checkClock16() {
        AppMethodBeat.i(194802);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194802);
    }

    public void throwFailure16() {
        AppMethodBeat.i(194803);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194803);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194803);
            throw runtimeException;
        }
    }

    public void throwFailure17() {
        AppMethodBeat.i(194804);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194804);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194804);
            throw runtimeException;
        }
    }

    public Date getDate24() {
        AppMethodBeat.i(194805);
        Date date = new Date();
        AppMethodBeat.o(194805);
        return date;
    }

    public void checkClock17() {
        AppMethodBeat.i(194806);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194806);
    }

    public void checkClock18() {
        AppMethodBeat.i(194813);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(194813);
    }

    /**
     * If this is called on the main thread and nothing catches the RuntimeException, it reaches
     * the thread's uncaught-exception handler, which on Android normally ends the app's process.
     */
    public void throwFailure18() {
        AppMethodBeat.i(194814);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(194814);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(194814);
            throw runtimeException;
        }
    }

    /**
     * Carries the highest id in the class, 194815.
     */
    public Date getDate25() {
        AppMethodBeat.i(194815);
        Date date = new Date();
        AppMethodBeat.o(194815);
        return date;
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing. It touches no field, so other
     * code sees no effect from calling it, and unlike the other helpers it has no AppMethodBeat
     * markers.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The event goes to NBSGestureInstrument before the framework sees it, and the result of that
     * call is not used. Only super's boolean decides whether the touch counts as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop9() {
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

    public void spinLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Adds nothing to the default behaviour. The result is super's, so back and other keys keep
     * their standard handling, and the key code i is passed through unchanged.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * The begin call comes before super and the end call after it, so the NBS measurement spans
     * the framework's restart work. Code added inside that pair would be counted as part of it.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Bracketed the same way as onRestart. getClass() gives the runtime class, so a subclass would
     * report its own name, not this one.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The begin side here goes through the NBSApplicationStateMonitor singleton instead of
     * NBSAppInstrumentation, while the end side still uses NBSAppInstrumentation after
     * super.onStart.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Only notifies the state monitor, before super.onStop, and makes no NBS call after it.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * super runs first, then AppMethodBeat.at receives this activity and the new focus flag.
     * Matrix therefore hears of each focus change only after the framework has applied it.
     */
    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }

    /**
     * The loop bound is a fixed 10, so the run time does not depend on any input. The counter is
     * local and is discarded at return.
     */
    public void spinLoop18() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop19() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop20() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop21() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop22() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty-loop helpers. Like the others it takes no parameters, returns nothing and
     * throws nothing.
     */
    public void spinLoop23() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
