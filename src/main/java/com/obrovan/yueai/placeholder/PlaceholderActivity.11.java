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
 * Activity whose lifecycle callbacks report to the NBS agent and whose methods bracket their
 * bodies with AppMethodBeat enter and exit calls.
 */
@NBSInstrumented public class PlaceholderActivity extends Activity {
    /**
     * Public field holding an NBSTraceUnit; nothing in this class reads or assigns it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The args parameter is ignored, and each printHelloN differs only in the id passed to
     * AppMethodBeat.
     */
    public static void printHello1(String[] args) {
        // Every AppMethodBeat.i(id) in this class is paired with AppMethodBeat.o(id) using the
        // same id, so the trace can match entry to exit.
        AppMethodBeat.i(103946);
        System.out.println("Hello");
        AppMethodBeat.o(103946);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(103954);
        System.out.println("Hello");
        AppMethodBeat.o(103954);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(103955);
        System.out.println("Hello");
        AppMethodBeat.o(103955);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(103960);
        System.out.println("Hello");
        AppMethodBeat.o(103960);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(103964);
        System.out.println("Hello");
        AppMethodBeat.o(103964);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(103965);
        System.out.println("Hello");
        AppMethodBeat.o(103965);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(103974);
        System.out.println("Hello");
        AppMethodBeat.o(103974);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(103982);
        System.out.println("Hello");
        AppMethodBeat.o(103982);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(103991);
        System.out.println("Hello");
        AppMethodBeat.o(103991);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(103992);
        System.out.println("Hello");
        AppMethodBeat.o(103992);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(103998);
        System.out.println("Hello");
        AppMethodBeat.o(103998);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(103999);
        System.out.println("Hello");
        AppMethodBeat.o(103999);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(104001);
        System.out.println("Hello");
        AppMethodBeat.o(104001);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(104009);
        System.out.println("Hello");
        AppMethodBeat.o(104009);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(104011);
        System.out.println("Hello");
        AppMethodBeat.o(104011);
    }

    public static void printHello16(String[] args) {
        AppMethodBeat.i(104016);
        System.out.println("Hello");
        AppMethodBeat.o(104016);
    }

    public static void printHello17(String[] args) {
        AppMethodBeat.i(104024);
        System.out.println("Hello");
        AppMethodBeat.o(104024);
    }

    public static void printHello18(String[] args) {
        AppMethodBeat.i(104025);
        System.out.println("Hello");
        AppMethodBeat.o(104025);
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed"; it never
     * returns normally.
     */
    public void throwFailure1() {
        AppMethodBeat.i(103945);
        try {
            Exception failure = new Exception("Failed");
            // Exit is recorded before the throw because control leaves the try here.
            AppMethodBeat.o(103945);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // Exit is recorded a second time before the wrapped exception leaves the method, so
            // one call yields one enter and two exits for this id.
            AppMethodBeat.o(103945);
            throw wrapped;
        }
    }

    /**
     * Returns a fresh Date on every call, set to the time of the call, so callers may mutate it
     * without affecting other callers.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(103947);
        Date date = new Date();
        AppMethodBeat.o(103947);
        return date;
    }

    public void throwFailure2() {
        AppMethodBeat.i(103948);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103948);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103948);
            throw wrapped;
        }
    }

    public void throwFailure3() {
        AppMethodBeat.i(103949);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103949);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103949);
            throw wrapped;
        }
    }

    /**
     * Reads System.currentTimeMillis three times, so the message depends on the order of those
     * reads.
     */
    public void checkClockMonotonic1() {
        AppMethodBeat.i(103950);
        // Wall-clock time, not a monotonic source, so a later read can be smaller if the system
        // clock is set back.
        long startMillis = System.currentTimeMillis();
        // Only this branch can report the clock going backwards, and only if it moved between the
        // first two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        // Exit is recorded on every branch because all of them fall through to this line.
        AppMethodBeat.o(103950);
    }

    public void checkClockMonotonic2() {
        AppMethodBeat.i(103951);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103951);
    }

    public void throwFailure4() {
        AppMethodBeat.i(103952);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103952);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103952);
            throw wrapped;
        }
    }

    public Date getCurrentDate2() {
        AppMethodBeat.i(103953);
        Date date = new Date();
        AppMethodBeat.o(103953);
        return date;
    }

    public void throwFailure5() {
        AppMethodBeat.i(103956);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103956);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103956);
            throw wrapped;
        }
    }

    public void throwFailure6() {
        AppMethodBeat.i(103957);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103957);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103957);
            throw wrapped;
        }
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(103958);
        Date date = new Date();
        AppMethodBeat.o(103958);
        return date;
    }

    public void checkClockMonotonic3() {
        AppMethodBeat.i(103959);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103959);
    }

    public void checkClockMonotonic4() {
        AppMethodBeat.i(103961);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103961);
    }

    public void throwFailure7() {
        AppMethodBeat.i(103962);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103962);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103962);
            throw wrapped;
        }
    }

    public void checkClockMonotonic5() {
        AppMethodBeat.i(103963);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103963);
    }

    public void checkClockMonotonic6() {
        AppMethodBeat.i(103966);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103966);
    }

    public void throwFailure8() {
        AppMethodBeat.i(103967);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103967);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103967);
            throw wrapped;
        }
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(103968);
        Date date = new Date();
        AppMethodBeat.o(103968);
        return date;
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(103969);
        Date date = new Date();
        AppMethodBeat.o(103969);
        return date;
    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(103970);
        Date date = new Date();
        AppMethodBeat.o(103970);
        return date;
    }

    public void checkClockMonotonic7() {
        AppMethodBeat.i(103971);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103971);
    }

    public void checkClockMonotonic8() {
        AppMethodBeat.i(103972);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103972);
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(103973);
        Date date = new Date();
        AppMethodBeat.o(103973);
        return date;
    }

    public void throwFailure9() {
        AppMethodBeat.i(103975);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103975);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103975);
            throw wrapped;
        }
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(103976);
        Date date = new Date();
        AppMethodBeat.o(103976);
        return date;
    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(103977);
        Date date = new Date();
        AppMethodBeat.o(103977);
        return date;
    }

    public void checkClockMonotonic9() {
        AppMethodBeat.i(103978);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103978);
    }

    public void checkClockMonotonic10() {
        AppMethodBeat.i(103979);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103979);
    }

    public void throwFailure10() {
        AppMethodBeat.i(103980);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103980);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103980);
            throw wrapped;
        }
    }

    public void throwFailure11() {
        AppMethodBeat.i(103981);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103981);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103981);
            throw wrapped;
        }
    }

    public void checkClockMonotonic11() {
        AppMethodBeat.i(103983);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103983);
    }

    public void checkClockMonotonic12() {
        AppMethodBeat.i(103984);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103984);
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(103985);
        Date date = new Date();
        AppMethodBeat.o(103985);
        return date;
    }

    public void checkClockMonotonic13() {
        AppMethodBeat.i(103986);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103986);
    }

    public void throwFailure12() {
        AppMethodBeat.i(103987);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103987);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103987);
            throw wrapped;
        }
    }

    /**
     * Tracing must start before super.onCreate so that the activity's own creation work falls
     * inside the traced span.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The class name is used as the trace key, so a subclass is traced under its own name.
        NBSTraceEngine.startTracing(this.getClass().getName());

        AppMethodBeat.i(103988);
        super.onCreate(bundle);
        // Content view is set after super.onCreate, as Activity requires the base setup first.
        this.setContentView(R.layout.yuanhua_epgljp15_activity_axyjpe4);
        AppMethodBeat.o(103988);

        // Ends the create measurement only after AppMethodBeat has closed, so both brackets
        // enclose the same work.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(103989);
        Date date = new Date();
        AppMethodBeat.o(103989);
        return date;
    }

    public void throwFailure13() {
        AppMethodBeat.i(103990);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(103990);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(103990);
            throw wrapped;
        }
    }

    public void checkClockMonotonic14() {
        AppMethodBeat.i(103993);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103993);
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(103994);
        Date date = new Date();
        AppMethodBeat.o(103994);
        return date;
    }

    public void checkClockMonotonic15() {
        AppMethodBeat.i(103995);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(103995);
    }

    public Date getCurrentDate13() {
        AppMethodBeat.i(103996);
        Date date = new Date();
        AppMethodBeat.o(103996);
        return date;
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(103997);
        Date date = new Date();
        AppMethodBeat.o(103997);
        return date;
    }

    public void checkClockMonotonic16() {
        AppMethodBeat.i(104000);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104000);
    }

    public void checkClockMonotonic17() {
        AppMethodBeat.i(104002);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104002);
    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(104003);
        Date date = new Date();
        AppMethodBeat.o(104003);
        return date;
    }

    public void throwFailure14() {
        AppMethodBeat.i(104004);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104004);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104004);
            throw wrapped;
        }
    }

    public Date getCurrentDate16() {
        AppMethodBeat.i(104005);
        Date date = new Date();
        AppMethodBeat.o(104005);
        return date;
    }

    public void throwFailure15() {
        AppMethodBeat.i(104006);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104006);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104006);
            throw wrapped;
        }
    }

    public void checkClockMonotonic18() {
        AppMethodBeat.i(104007);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104007);
    }

    public Date getCurrentDate17() {
        AppMethodBeat.i(104008);
        Date date = new Date();
        AppMethodBeat.o(104008);
        return date;
    }

    public void checkClockMonotonic19() {
        AppMethodBeat.i(104010);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104010);
    }

    public void checkClockMonotonic20() {
        AppMethodBeat.i(104012);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104012);
    }

    public void checkClockMonotonic21() {
        AppMethodBeat.i(104013);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104013);
    }

    public void checkClockMonotonic22() {
        AppMethodBeat.i(104014);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104014);
    }

    public void checkClockMonotonic23() {
        AppMethodBeat.i(104015);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104015);
    }

    public void throwFailure16() {
        AppMethodBeat.i(104017);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104017);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104017);
            throw wrapped;
        }
    }

    public Date getCurrentDate18() {
        AppMethodBeat.i(104018);
        Date date = new Date();
        AppMethodBeat.o(104018);
        return date;
    }

    public void throwFailure17() {
        AppMethodBeat.i(104019);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104019);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104019);
            throw wrapped;
        }
    }

    public void throwFailure18() {
        AppMethodBeat.i(104020);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104020);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104020);
            throw wrapped;
        }
    }

    public void checkClockMonotonic24() {
        AppMethodBeat.i(104021);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(104021);
    }

    public Date getCurrentDate19() {
        AppMethodBeat.i(104022);
        Date date = new Date();
        AppMethodBeat.o(104022);
        return date;
    }

    public Date getCurrentDate20() {
        AppMethodBeat.i(104023);
        Date date = new Date();
        AppMethodBeat.o(104023);
        return date;
    }

    public Date getCurrentDate21() {
        AppMethodBeat.i(104026);
        Date date = new Date();
        AppMethodBeat.o(104026);
        return date;
    }

    public void throwFailure19() {
        AppMethodBeat.i(104027);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(104027);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(104027);
            throw wrapped;
        }
    }

    /**
     * Loops exactly ten times with an empty body and no side effects.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }

    }

    /**
     * Every touch event is passed to the gesture instrument before normal dispatch, and the return
     * value comes only from the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }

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

    /**
     * Defers entirely to Activity, so key handling is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end bracket super.onRestart so the measured time covers only the framework restart
     * work.
     */
    @Override
    public void onRestart() {
         // The runtime class name is the key, so it matches the one passed to tracing in onCreate.
         String cls =this.getClass().getName();

        NBSAppInstrumentation.activityRestartBeginIns(cls);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same bracketing pattern as onRestart, applied to the resume step.
     */
    @Override
    public void onResume() {

        String cls=this.getClass().getName();

        NBSAppInstrumentation.activityResumeBeginIns(cls);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told the activity started before super.onStart runs, and the start
     * measurement ends after it.
     */
    @Override
    public void onStart() {
         String cls=this.getClass().getName();
        NBSApplicationStateMonitor.getInstance().activityStarted(cls);

        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before super.onStop, so the monitor sees it even if the superclass work
     * throws.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Focus change is reported after the superclass has applied it, passing both the activity and
     * the new focus state.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Ten empty iterations, no state read or written.
     */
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

    public void spinLoop18() {
        for (int i = 0; i < 10; i++) {
        }

    }

    public void spinLoop19() {
        for (int i = 0; i < 10; i++) {
        }

    }
}
