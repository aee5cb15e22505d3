package com.obrovan.yueai.placeholder;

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
 * Activity whose methods are wrapped in AppMethodBeat enter/exit calls and whose lifecycle
 * callbacks report to the NBS instrumentation classes. Each traced method passes the same numeric
 * id to AppMethodBeat.i and AppMethodBeat.o. Changing one side of a pair, or reusing an id from
 * another method, breaks that pairing.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Public and written by nothing in this class; it is left for the NBS instrumentation to use.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints one line to standard output. The args array is never read, so null or empty input
     * makes no difference. The exit mark comes after the print, so the print is inside the traced
     * span.
     */
    public static void printGreeting1(String[] args) {
        AppMethodBeat.i(70928);
        System.out.println("Hello");
        AppMethodBeat.o(70928);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * "Failed". The checked Exception thrown in the try block is caught by this method's own
     * catch. Because it is wrapped, the method needs no throws clause.
     */
    public void throwFailure1() {
        AppMethodBeat.i(70929);

        try {
            Exception failure = new Exception("Failed");
            // The exit mark must be recorded before each throw, because no code after a throw
            // runs. Because the catch receives this throw, both exit marks run on every call.
            AppMethodBeat.o(70929);
            throw failure;
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so its message and stack trace
            // stay reachable through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70929);
            throw wrapped;
        }

    }

    /**
     * Returns a new Date holding the current wall-clock time, read when the Date is constructed.
     * Each call returns a separate instance, so a caller can change it without affecting later
     * calls.
     */
    public Date currentDate1() {
        AppMethodBeat.i(70930);
        // The Date is built before the exit mark, so its creation falls inside the traced span. A
        // timing-sensitive caller sees the time of construction, not the time of return.
        Date date = new Date();
        AppMethodBeat.o(70930);
        return date;
    }

    public Date currentDate2() {
        AppMethodBeat.i(70931);
        Date date = new Date();
        AppMethodBeat.o(70931);
        return date;
    }

    public void throwFailure2() {
        AppMethodBeat.i(70932);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70932);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70932);
            throw wrapped;
        }

    }

    public void throwFailure3() {
        AppMethodBeat.i(70933);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70933);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70933);
            throw wrapped;
        }

    }

    public static void printGreeting2(String[] args) {
        AppMethodBeat.i(70934);
        System.out.println("Hello");
        AppMethodBeat.o(70934);
    }

    /**
     * Runs ten empty iterations with no side effects and no AppMethodBeat marks, so it never shows
     * up in the method trace.
     */
    public void spinLoop1() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void throwFailure4() {
        AppMethodBeat.i(70935);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70935);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70935);
            throw wrapped;
        }

    }

    public static void printGreeting3(String[] args) {
        AppMethodBeat.i(70936);
        System.out.println("Hello");
        AppMethodBeat.o(70936);
    }

    public void throwFailure5() {
        AppMethodBeat.i(70937);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70937);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70937);
            throw wrapped;
        }

    }

    public static void printGreeting4(String[] args) {
        AppMethodBeat.i(70938);
        System.out.println("Hello");
        AppMethodBeat.o(70938);
    }

    public Date currentDate3() {
        AppMethodBeat.i(70939);
        Date date = new Date();
        AppMethodBeat.o(70939);
        return date;
    }

    public Date currentDate4() {
        AppMethodBeat.i(70940);
        Date date = new Date();
        AppMethodBeat.o(70940);
        return date;
    }

    public Date currentDate5() {
        AppMethodBeat.i(70941);
        Date date = new Date();
        AppMethodBeat.o(70941);
        return date;
    }

    public static void printGreeting5(String[] args) {
        AppMethodBeat.i(70942);
        System.out.println("Hello");
        AppMethodBeat.o(70942);
    }

    public static void printGreeting6(String[] args) {
        AppMethodBeat.i(70943);
        System.out.println("Hello");
        AppMethodBeat.o(70943);
    }

    public void throwFailure6() {
        AppMethodBeat.i(70944);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70944);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70944);
            throw wrapped;
        }

    }

    public Date currentDate6() {
        AppMethodBeat.i(70945);
        Date date = new Date();
        AppMethodBeat.o(70945);
        return date;
    }

    public Date currentDate7() {
        AppMethodBeat.i(70946);
        Date date = new Date();
        AppMethodBeat.o(70946);
        return date;
    }

    public void throwFailure7() {
        AppMethodBeat.i(70947);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70947);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70947);
            throw wrapped;
        }

    }

    /**
     * Compares a stored wall-clock reading with later readings and prints one of three lines. The
     * first test and the else-if test each call System.currentTimeMillis() again, so each branch
     * is decided by a different reading. For example, if the stored value is 1000 and the first
     * comparison reads 1001, the "stood still" test makes a third call and also sees a value later
     * than 1000, so it fails.
     */
    public void compareClockTicks1() {
        AppMethodBeat.i(70948);
        // currentTimeMillis follows the wall clock, which can be set backwards, so the first
        // branch can be reached. Only the millisecond value is compared, and two reads within the
        // same millisecond are equal.
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            // Reached when both later readings are greater than the stored one, or when the
            // readings fall on different sides of the stored value: the first read is not earlier
            // but the second read does not match.
            System.out.println("Ok, time still moving forward");
        }

        // Every branch falls through to this single exit mark, so only one is needed here, unlike
        // the throwing methods.
        AppMethodBeat.o(70948);
    }

    public static void printGreeting7(String[] args) {
        AppMethodBeat.i(70949);
        System.out.println("Hello");
        AppMethodBeat.o(70949);
    }

    public void throwFailure26() {
        AppMethodBeat.i(70950);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70950);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70950);
            throw wrapped;
        }

    }

    public static void printGreeting8(String[] args) {
        AppMethodBeat.i(70951);
        System.out.println("Hello");
        AppMethodBeat.o(70951);
    }

    public static void printGreeting9(String[] args) {
        AppMethodBeat.i(70952);
        System.out.println("Hello");
        AppMethodBeat.o(70952);
    }

    public void throwFailure9() {
        AppMethodBeat.i(70953);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70953);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70953);
            throw wrapped;
        }

    }

    public Date currentDate8() {
        AppMethodBeat.i(70954);
        Date date = new Date();
        AppMethodBeat.o(70954);
        return date;
    }

    public void throwFailure10() {
        AppMethodBeat.i(70955);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70955);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70955);
            throw wrapped;
        }

    }

    public void compareClockTicks2() {
        AppMethodBeat.i(70956);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70956);
    }

    public Date currentDate9() {
        AppMethodBeat.i(70957);
        Date date = new Date();
        AppMethodBeat.o(70957);
        return date;
    }

    public void throwFailure11() {
        AppMethodBeat.i(70958);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70958);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70958);
            throw wrapped;
        }

    }

    public static void printGreeting10(String[] args) {
        AppMethodBeat.i(70959);
        System.out.println("Hello");
        AppMethodBeat.o(70959);
    }

    public void compareClockTicks3() {
        AppMethodBeat.i(70960);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70960);
    }

    public static void printGreeting11(String[] args) {
        AppMethodBeat.i(70961);
        System.out.println("Hello");
        AppMethodBeat.o(70961);
    }

    public Date currentDate10() {
        AppMethodBeat.i(70962);
        Date date = new Date();
        AppMethodBeat.o(70962);
        return date;
    }

    public static void printGreeting12(String[] args) {
        AppMethodBeat.i(70964);
        System.out.println("Hello");
        AppMethodBeat.o(70964);
    }

    public static void printGreeting13(String[] args) {
        AppMethodBeat.i(70965);
        System.out.println("Hello");
        AppMethodBeat.o(70965);
    }

    /**
     * This method's id sits between the ids of neighbouring methods instead of following their
     * order. Ids only need to match within one method, so keep i and o equal here when editing.
     */
    public void compareClockTicks4() {
        AppMethodBeat.i(70963);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70963);
    }

    public void compareClockTicks5() {
        AppMethodBeat.i(70966);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70966);
    }

    public void compareClockTicks6() {
        AppMethodBeat.i(70967);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70967);
    }

    public Date currentDate11() {
        AppMethodBeat.i(70968);
        Date date = new Date();
        AppMethodBeat.o(70968);
        return date;
    }

    public void throwFailure12() {
        AppMethodBeat.i(70969);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70969);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70969);
            throw wrapped;
        }

    }

    public static void printGreeting14(String[] args) {
        AppMethodBeat.i(70970);
        System.out.println("Hello");
        AppMethodBeat.o(70970);
    }

    public static void printGreeting15(String[] args) {
        AppMethodBeat.i(70971);
        System.out.println("Hello");
        AppMethodBeat.o(70971);
    }

    public Date currentDate12() {
        AppMethodBeat.i(70972);
        Date date = new Date();
        AppMethodBeat.o(70972);
        return date;
    }

    public void throwFailure13() {
        AppMethodBeat.i(70973);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70973);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70973);
            throw wrapped;
        }

    }

    public void compareClockTicks7() {
        AppMethodBeat.i(70974);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70974);
    }

    public void throwFailure14() {
        AppMethodBeat.i(70975);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70975);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70975);
            throw wrapped;
        }

    }

    public void throwFailure15() {
        AppMethodBeat.i(70976);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70976);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70976);
            throw wrapped;
        }

    }

    /**
     * NBSTraceEngine.startTracing runs before anything else, so super.onCreate and the layout
     * inflation fall inside the traced span. activityCreateEndIns runs last to close it. Moving
     * either call would change what the trace measures.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(70977);
        super.onCreate(savedInstanceState);
        // Inflates this activity's layout. The resource name is used exactly as generated in R.
        this.setContentView(R.layout.yuanhua_cdpxtgb32_activity_cxtdib1);
        // The AppMethodBeat exit mark comes before the NBS end call, so the two traces nest in the
        // reverse order of their start calls.
        AppMethodBeat.o(70977);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void compareClockTicks8() {
        AppMethodBeat.i(70978);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70978);
    }

    public void throwFailure16() {
        AppMethodBeat.i(70979);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70979);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70979);
            throw wrapped;
        }

    }

    public static void printGreeting16(String[] args) {
        AppMethodBeat.i(70980);
        System.out.println("Hello");
        AppMethodBeat.o(70980);
    }

    public static void printGreeting17(String[] args) {
        AppMethodBeat.i(70981);
        System.out.println("Hello");
        AppMethodBeat.o(70981);
    }

    public static void printGreeting18(String[] args) {
        AppMethodBeat.i(70982);
        System.out.println("Hello");
        AppMethodBeat.o(70982);
    }

    public void throwFailure25() {
        AppMethodBeat.i(70983);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70983);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70983);
            throw wrapped;
        }

    }

    public void compareClockTicks9() {
        AppMethodBeat.i(70984);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70984);
    }

    public void throwFailure18() {
        AppMethodBeat.i(70985);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70985);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70985);
            throw wrapped;
        }

    }

    public void throwFailure19() {
        AppMethodBeat.i(70986);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70986);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70986);
            throw wrapped;
        }

    }

    public void throwFailure20() {
        AppMethodBeat.i(70987);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70987);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70987);
            throw wrapped;
        }

    }

    public static void printGreeting19(String[] args) {
        AppMethodBeat.i(70988);
        System.out.println("Hello");
        AppMethodBeat.o(70988);
    }

    public void throwFailure21() {
        AppMethodBeat.i(70989);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70989);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70989);
            throw wrapped;
        }

    }

    public static void printGreeting20(String[] args) {
        AppMethodBeat.i(70990);
        System.out.println("Hello");
        AppMethodBeat.o(70990);
    }

    public Date currentDate13() {
        AppMethodBeat.i(70991);
        Date date = new Date();
        AppMethodBeat.o(70991);
        return date;
    }

    public Date currentDate14() {
        AppMethodBeat.i(70992);
        Date date = new Date();
        AppMethodBeat.o(70992);
        return date;
    }

    public void compareClockTicks10() {
        AppMethodBeat.i(70993);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70993);
    }

    public void throwFailure22() {
        AppMethodBeat.i(70994);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70994);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70994);
            throw wrapped;
        }

    }

    public void throwFailure23() {
        AppMethodBeat.i(70995);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70995);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70995);
            throw wrapped;
        }

    }

    public static void printGreeting21(String[] args) {
        AppMethodBeat.i(70996);
        System.out.println("Hello");
        AppMethodBeat.o(70996);
    }

    public Date currentDate15() {
        AppMethodBeat.i(70997);
        Date date = new Date();
        AppMethodBeat.o(70997);
        return date;
    }

    public void compareClockTicks11() {
        AppMethodBeat.i(70998);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70998);
    }

    public void compareClockTicks12() {
        AppMethodBeat.i(70999);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(70999);
    }

    public Date currentDate16() {
        AppMethodBeat.i(71000);
        Date date = new Date();
        AppMethodBeat.o(71000);
        return date;
    }

    public Date currentDate17() {
        AppMethodBeat.i(71001);
        Date date = new Date();
        AppMethodBeat.o(71001);
        return date;
    }

    public static void printGreeting22(String[] args) {
        AppMethodBeat.i(71002);
        System.out.println("Hello");
        AppMethodBeat.o(71002);
    }

    public Date currentDate18() {
        AppMethodBeat.i(71003);
        Date date = new Date();
        AppMethodBeat.o(71003);
        return date;
    }

    public static void printGreeting23(String[] args) {
        AppMethodBeat.i(71004);
        System.out.println("Hello");
        AppMethodBeat.o(71004);
    }

    public static void printGreeting24(String[] args) {
        AppMethodBeat.i(71005);
        System.out.println("Hello");
        AppMethodBeat.o(71005);
    }

    public Date currentDate19() {
        AppMethodBeat.i(71006);
        Date date = new Date();
        AppMethodBeat.o(71006);
        return date;
    }

    public static void printGreeting25(String[] args) {
        AppMethodBeat.i(71007);
        System.out.println("Hello");
        AppMethodBeat.o(71007);
    }

    public void compareClockTicks13() {
        AppMethodBeat.i(71008);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(71008);
    }

    public static void printGreeting26(String[] args) {
        AppMethodBeat.i(71009);
        System.out.println("Hello");
        AppMethodBeat.o(71009);
    }

    public void compareClockTicks14() {
        AppMethodBeat.i(71010);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(71010);
    }

    public void throwFailure24() {
        AppMethodBeat.i(71011);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(71011);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(71011);
            throw wrapped;
        }

    }

    public static void printGreeting27(String[] args) {
        AppMethodBeat.i(71012);
        System.out.println("Hello");
        AppMethodBeat.o(71012);
    }

    public void compareClockTicks15() {
        AppMethodBeat.i(71013);
        long timeTaken = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeTaken) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeTaken) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(71013);
    }

    public Date currentDate20() {
        AppMethodBeat.i(71014);
        Date date = new Date();
        AppMethodBeat.o(71014);
        return date;
    }

    public void spinLoop2() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop3() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop4() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop6() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop14() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop7() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop8() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop9() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    /**
     * The begin call is made before super.onRestart and the end call after it, so the NBS timing
     * covers the framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracket pattern as onRestart: the NBS begin call is made before super.onResume and the
     * end call after it.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The start is reported to NBSApplicationStateMonitor before super.onStart, and
     * NBSAppInstrumentation.activityStartEndIns closes the measurement after it. The monitor uses
     * these started and stopped calls to follow which activity is visible.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Reports the stop to NBSApplicationStateMonitor before calling super. No end call follows,
     * unlike onStart.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * super runs first, so AppMethodBeat.at records focus after the framework has applied the
     * change. Both focus gained and focus lost are passed on.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * The gesture is recorded before super dispatches it. Every touch event is therefore seen,
     * even those a child view consumes. The return value comes only from the framework.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Passes straight through to the framework, so key handling is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void spinLoop10() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop11() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop12() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop13() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop5() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop15() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop16() {
        for(int i = 0; i < 10; ++i) {
        }

    }

    public void spinLoop17() {
        for(int i = 0; i < 10; ++i) {
        }

    }
}
