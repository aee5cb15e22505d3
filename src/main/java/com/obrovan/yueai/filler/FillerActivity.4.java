package com.obrovan.yueai.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R;

import java.util.Date;

/**
 * This Activity shows a single layout and forwards lifecycle, touch and focus events to two
 * tracing agents. Most of its other methods are self-contained and touch no activity state.
 */
@com.networkbench.agent.impl.instrumentation.NBSInstrumented
public class FillerActivity extends Activity {

    /**
     * This is a public field required by the NBSInstrumented annotation's tracing. It is never
     * assigned or read in this class.
     */
    public com.networkbench.agent.impl.instrumentation.NBSTraceUnit _nbs_trace;

    /**
     * This prints "Hello" and ignores its argument, so a null or empty array is accepted without
     * error. The enter and exit beats use the same id, and that pairing must be kept whenever the
     * method is edited.
     */
    public static void printHello1(String[] Strings) {
        // Every AppMethodBeat.i call in this class is matched by an o call with the same id before
        // the method leaves. A new return or throw path needs its own o call ahead of it.
        com.tencent.matrix.trace.core.AppMethodBeat.i(64851);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64851);
    }

    public static void printHello2(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64853);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64853);
    }

    public static void printHello3(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64855);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64855);
    }

    public static void printHello4(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64858);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64858);
    }

    public static void printHello5(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64862);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64862);
    }

    public static void printHello6(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64865);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64865);
    }

    public static void printHello7(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64877);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64877);
    }

    public static void printHello8(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64880);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64880);
    }

    public static void printHello9(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64891);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64891);
    }

    public static void printHello10(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64892);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64892);
    }

    public static void printHello11(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64894);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64894);
    }

    public static void printHello12(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64902);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64902);
    }

    public static void printHello13(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64909);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64909);
    }

    public static void printHello14(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64921);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64921);
    }

    public static void printHello15(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64924);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64924);
    }

    /**
     * This compares wall-clock reads taken microseconds apart and prints one of three messages. It
     * returns nothing and changes no state.
     */
    public void checkClockMonotonic1() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64852);

        // currentTimeMillis is the wall clock, not a monotonic clock. A system time change between
        // two reads can make a later value smaller, and that is the case the first branch reports.
        long before = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the "<" and "==" tests compare "before"
        // against two different reads. If the first read is larger than "before" and the second
        // equals it, the clock went back in between and the "moving forward" message still prints.
        // For example, with before = 1000, the reads 1001 then 1000 reach the else branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // This exit beat sits after the whole if/else chain, so every branch records it exactly
        // once.
        com.tencent.matrix.trace.core.AppMethodBeat.o(64852);

    }

    /**
     * The checked Exception thrown in the try is caught by this method's own catch block. So this
     * method always ends by throwing an unchecked RuntimeException whose cause is an Exception
     * with the message "Failed", and callers never see a checked exception.
     */
    public void throwFailure1() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64854);
        try {
            Exception e = new Exception("Failed");
            // This exit beat runs just before the throw because no code after a throw is reached.
            // On every call the catch block runs next, so the exit beat with this id is recorded
            // twice for one entry.
            com.tencent.matrix.trace.core.AppMethodBeat.o(64854);
            throw e;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so a stack trace shows both the
            // "Failed" exception and the RuntimeException. The method also needs no throws clause.
            RuntimeException e2 = new RuntimeException(e);
            // This is the only exit beat on the path that leaves the method, so it must stay
            // before the throw. Moving it after the throw would make it unreachable and fail to
            // compile.
            com.tencent.matrix.trace.core.AppMethodBeat.o(64854);
            throw e2;
        }
    }

    /**
     * This returns a new Date holding the time at construction. Each call creates a separate
     * mutable instance, so a caller can modify it without affecting other callers.
     */
    public Date currentDate1() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64856);
        // The Date is created before the exit beat, so the value returned reflects the time inside
        // the traced span and not after it.
        Date re = new Date();
        // The exit beat must come before the return because a return leaves the method
        // immediately. Placing it after the return would not compile.
        com.tencent.matrix.trace.core.AppMethodBeat.o(64856);
        return re;
    }

    public Date currentDate2() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64857);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64857);
        return re;
    }

    public void checkClockMonotonic2() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64859);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64859);

    }

    public Date currentDate3() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64860);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64860);
        return re;
    }

    public Date currentDate4() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64861);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64861);
        return re;
    }

    public Date currentDate5() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64863);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64863);
        return re;
    }

    public void throwFailure2() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64864);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64864);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64864);
            throw e2;
        }
    }

    public Date currentDate6() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64866);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64866);
        return re;
    }

    public Date currentDate7() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64867);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64867);
        return re;
    }

    public void throwFailure3() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64868);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64868);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64868);
            throw e2;
        }
    }

    public Date currentDate8() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64869);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64869);
        return re;
    }

    public void throwFailure4() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64870);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64870);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64870);
            throw e2;
        }
    }

    public void throwFailure5() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64871);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64871);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64871);
            throw e2;
        }
    }

    public Date currentDate9() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64872);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64872);
        return re;
    }

    public void throwFailure6() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64873);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64873);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64873);
            throw e2;
        }
    }

    public void throwFailure7() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64874);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64874);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64874);
            throw e2;
        }
    }

    public void throwFailure8() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64875);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64875);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64875);
            throw e2;
        }
    }

    public void throwFailure9() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64876);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64876);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64876);
            throw e2;
        }
    }

    public void throwFailure10() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64878);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64878);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64878);
            throw e2;
        }
    }

    public Date currentDate10() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64879);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64879);
        return re;
    }

    public Date currentDate11() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64881);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64881);
        return re;
    }

    public void checkClockMonotonic3() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64882);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64882);

    }

    public void checkClockMonotonic4() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64883);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64883);

    }

    public Date currentDate12() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64884);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64884);
        return re;
    }

    public void checkClockMonotonic5() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64885);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64885);

    }

    public void checkClockMonotonic6() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64886);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64886);

    }

    public void checkClockMonotonic7() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64887);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64887);

    }

    public void throwFailure11() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64888);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64888);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64888);
            throw e2;
        }
    }

    public void checkClockMonotonic8() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64889);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64889);

    }

    public Date currentDate13() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64890);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64890);
        return re;
    }

    public void throwFailure12() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64893);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64893);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64893);
            throw e2;
        }
    }

    /**
     * The layout is the only state set here. savedInstanceState is passed to super as is and may
     * be null on a first launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(this.getClass().getName());
        com.tencent.matrix.trace.core.AppMethodBeat.i(64895);
        // super.onCreate must run before setContentView. Calling into the Activity's window before
        // the base class has initialised it is not supported.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_aekxehb33_activity_ybzzfc2);
        // The method-beat exit comes before activityCreateEndIns, so the two spans nest: the agent
        // span fully encloses the method-beat span.
        com.tencent.matrix.trace.core.AppMethodBeat.o(64895);
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockMonotonic9() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64896);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64896);

    }

    public void checkClockMonotonic10() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64897);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64897);

    }

    public void checkClockMonotonic11() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64898);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64898);

    }

    public Date currentDate14() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64899);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64899);
        return re;
    }

    public void throwFailure13() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64900);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64900);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64900);
            throw e2;
        }
    }

    public void throwFailure14() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64901);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64901);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64901);
            throw e2;
        }
    }

    public void throwFailure15() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64903);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64903);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64903);
            throw e2;
        }
    }

    public void throwFailure16() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64904);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64904);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64904);
            throw e2;
        }
    }

    public void checkClockMonotonic12() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64905);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64905);

    }

    public Date currentDate15() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64906);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64906);
        return re;
    }

    public void throwFailure17() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64907);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64907);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64907);
            throw e2;
        }
    }

    public void checkClockMonotonic13() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64908);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64908);

    }

    public void checkClockMonotonic14() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64910);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64910);

    }

    public Date currentDate16() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64911);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64911);
        return re;
    }

    public void throwFailure18() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64912);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64912);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64912);
            throw e2;
        }
    }

    public void throwFailure19() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64913);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64913);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64913);
            throw e2;
        }
    }

    public Date currentDate17() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64914);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64914);
        return re;
    }

    public void throwFailure20() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64915);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64915);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64915);
            throw e2;
        }
    }

    public Date currentDate18() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64916);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64916);
        return re;
    }

    public void throwFailure21() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64917);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64917);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64917);
            throw e2;
        }
    }

    public Date currentDate19() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64918);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64918);
        return re;
    }

    public void throwFailure22() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64919);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64919);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64919);
            throw e2;
        }
    }

    public Date currentDate20() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64920);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64920);
        return re;
    }

    public void throwFailure23() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64922);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64922);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64922);
            throw e2;
        }
    }

    public void checkClockMonotonic15() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64923);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64923);

    }

    public void throwFailure24() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64925);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64925);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64925);
            throw e2;
        }
    }

    public void checkClockMonotonic16() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64926);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64926);

    }

    public Date currentDate21() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64927);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64927);
        return re;
    }

    /**
     * The loop runs ten times with an empty body and has no side effects or return value. The cost
     * of a call does not depend on any input.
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

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is recorded before dispatch, so touches are logged even when a view consumes
        // or rejects them. The return value comes unchanged from the framework.
        com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The restart begin and end hooks bracket super.onRestart so that the agent times only the
        // framework restart work.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume begin and end hooks bracket super.onResume in the same way as in onRestart.
        // Keeping begin before super and end after it preserves the measured interval.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told the activity has started before super.onStart runs. The start
        // end hook after super closes the interval opened by the monitor.
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The activity is reported as stopped before super.onStop, so the monitor sees the stop
        // even if the framework call throws.
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The focus beat is recorded after the base class has handled the change, so it reflects
        // the settled focus state. It runs for both gaining and losing focus.
        super.onWindowFocusChanged(hasFocus);
        com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);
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
}
