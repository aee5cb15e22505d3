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
 * Every lifecycle override below brackets its super call with NBS instrumentation calls, so any
 * new override should keep the same begin, super, end order.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Public, non-final field for the NBS trace unit; nothing in this class assigns or reads it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The inputStrings argument is never read; any array, including null or an empty one, gives
     * the same output.
     */
    public static void printGreeting1(String[] inputStrings) {
        // Each i call is paired with an o call carrying the same id before the method returns; the
        // ids differ per method, so a copied method needs its own id, and an o with no i, or one
        // with a different id, throws off the recorded method timings.
        AppMethodBeat.i(177492);
        System.out.println("Hello");
        AppMethodBeat.o(177492);
    }

    public static void printGreeting2(String[] inputStrings) {
        AppMethodBeat.i(177499);
        System.out.println("Hello");
        AppMethodBeat.o(177499);
    }

    public static void printGreeting3(String[] inputStrings) {
        AppMethodBeat.i(177514);
        System.out.println("Hello");
        AppMethodBeat.o(177514);
    }

    public static void printGreeting4(String[] inputStrings) {
        AppMethodBeat.i(177519);
        System.out.println("Hello");
        AppMethodBeat.o(177519);
    }

    public static void printGreeting5(String[] inputStrings) {
        AppMethodBeat.i(177520);
        System.out.println("Hello");
        AppMethodBeat.o(177520);
    }

    public static void printGreeting6(String[] inputStrings) {
        AppMethodBeat.i(177524);
        System.out.println("Hello");
        AppMethodBeat.o(177524);
    }

    public static void printGreeting7(String[] inputStrings) {
        AppMethodBeat.i(177526);
        System.out.println("Hello");
        AppMethodBeat.o(177526);
    }

    public static void printGreeting8(String[] inputStrings) {
        AppMethodBeat.i(177528);
        System.out.println("Hello");
        AppMethodBeat.o(177528);
    }

    public static void printGreeting9(String[] inputStrings) {
        AppMethodBeat.i(177530);
        System.out.println("Hello");
        AppMethodBeat.o(177530);
    }

    public static void printGreeting10(String[] inputStrings) {
        AppMethodBeat.i(177533);
        System.out.println("Hello");
        AppMethodBeat.o(177533);
    }

    public static void printGreeting11(String[] inputStrings) {
        AppMethodBeat.i(177541);
        System.out.println("Hello");
        AppMethodBeat.o(177541);
    }

    public static void printGreeting12(String[] inputStrings) {
        AppMethodBeat.i(177545);
        System.out.println("Hello");
        AppMethodBeat.o(177545);
    }

    public static void printGreeting13(String[] inputStrings) {
        AppMethodBeat.i(177546);
        System.out.println("Hello");
        AppMethodBeat.o(177546);
    }

    public static void printGreeting14(String[] inputStrings) {
        AppMethodBeat.i(177547);
        System.out.println("Hello");
        AppMethodBeat.o(177547);
    }

    public static void printGreeting15(String[] inputStrings) {
        AppMethodBeat.i(177549);
        System.out.println("Hello");
        AppMethodBeat.o(177549);
    }

    public static void printGreeting16(String[] inputStrings) {
        AppMethodBeat.i(177551);
        System.out.println("Hello");
        AppMethodBeat.o(177551);
    }

    public void checkClockMonotonic1() {
        AppMethodBeat.i(177489);
        // Each later currentTimeMillis call reads the clock again, so the three branches compare
        // last against separate readings. With millisecond resolution the equal branch is common
        // when the calls fall in the same millisecond, and the less-than branch only appears if
        // the wall clock is set back between reads.
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            // Reached only if the second reading is not below last and the third reading equals
            // it; since these are separate reads, a later branch can see a different value than
            // the earlier test did.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177489);
    }

    public Date getCurrentDate1() {
        AppMethodBeat.i(177490);
        // A new Date holds the wall-clock time at construction, in milliseconds since the epoch;
        // the o call comes after construction, so the timed span includes it.
        Date result = new Date();
        AppMethodBeat.o(177490);
        // Each call returns a new Date object, so callers may change it without affecting other
        // callers.
        return result;
    }

    public void checkClockMonotonic2() {
        AppMethodBeat.i(177491);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177491);
    }

    public Date getCurrentDate2() {
        AppMethodBeat.i(177493);
        Date result = new Date();
        AppMethodBeat.o(177493);
        return result;
    }

    public Date getCurrentDate3() {
        AppMethodBeat.i(177494);
        Date result = new Date();
        AppMethodBeat.o(177494);
        return result;
    }

    public void checkClockMonotonic3() {
        AppMethodBeat.i(177495);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177495);
    }

    public Date getCurrentDate4() {
        AppMethodBeat.i(177496);
        Date result = new Date();
        AppMethodBeat.o(177496);
        return result;
    }

    public Date getCurrentDate5() {
        AppMethodBeat.i(177497);
        Date result = new Date();
        AppMethodBeat.o(177497);
        return result;
    }

    public void checkClockMonotonic4() {
        AppMethodBeat.i(177498);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177498);
    }

    public Date getCurrentDate6() {
        AppMethodBeat.i(177500);
        Date result = new Date();
        AppMethodBeat.o(177500);
        return result;
    }

    public void checkClockMonotonic5() {
        AppMethodBeat.i(177501);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177501);
    }

    public Date getCurrentDate7() {
        AppMethodBeat.i(177502);
        Date result = new Date();
        AppMethodBeat.o(177502);
        return result;
    }

    public void throwWrappedFailure1() {
        AppMethodBeat.i(177503);
        try {
            // AppMethodBeat.o with the same id as the matching i is called here, before the throw,
            // and again in the catch below. The exception from the try body is always caught, so
            // both exit calls run on every invocation.
            AppMethodBeat.o(177503);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177503);
            // The checked exception is wrapped so the method can be declared without a throws
            // clause; callers always get a RuntimeException whose cause has the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure2() {
        AppMethodBeat.i(177504);
        try {
            AppMethodBeat.o(177504);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177504);
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic6() {
        AppMethodBeat.i(177505);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177505);
    }

    public void throwWrappedFailure3() {
        AppMethodBeat.i(177506);
        try {
            AppMethodBeat.o(177506);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177506);
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure4() {
        AppMethodBeat.i(177507);
        try {
            AppMethodBeat.o(177507);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177507);
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic7() {
        AppMethodBeat.i(177508);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177508);
    }

    public void checkClockMonotonic8() {
        AppMethodBeat.i(177509);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177509);
    }

    public void throwWrappedFailure5() {
        AppMethodBeat.i(177510);
        try {
            AppMethodBeat.o(177510);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177510);
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic9() {
        AppMethodBeat.i(177511);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177511);
    }

    public void checkClockMonotonic10() {
        AppMethodBeat.i(177512);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177512);
    }

    public void checkClockMonotonic11() {
        AppMethodBeat.i(177513);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177513);
    }

    public void throwWrappedFailure6() {
        AppMethodBeat.i(177515);
        try {
            AppMethodBeat.o(177515);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177515);
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure7() {
        AppMethodBeat.i(177516);
        try {
            AppMethodBeat.o(177516);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177516);
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure8() {
        AppMethodBeat.i(177517);
        try {
            AppMethodBeat.o(177517);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177517);
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure9() {
        AppMethodBeat.i(177518);
        try {
            AppMethodBeat.o(177518);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177518);
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic12() {
        AppMethodBeat.i(177521);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177521);
    }

    public Date getCurrentDate8() {
        AppMethodBeat.i(177522);
        Date result = new Date();
        AppMethodBeat.o(177522);
        return result;
    }

    public void checkClockMonotonic13() {
        AppMethodBeat.i(177523);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177523);
    }

    public void throwWrappedFailure10() {
        AppMethodBeat.i(177525);
        try {
            AppMethodBeat.o(177525);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177525);
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic14() {
        AppMethodBeat.i(177527);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177527);
    }

    public Date getCurrentDate9() {
        AppMethodBeat.i(177529);
        Date result = new Date();
        AppMethodBeat.o(177529);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before AppMethodBeat.i and before super.onCreate, so the trace covers the
        // whole creation, including layout inflation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(177531);
        // super.onCreate must run before setContentView; the framework throws if an Activity's
        // onCreate skips the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_roiwifb31_activity_daiwda0);
        AppMethodBeat.o(177531);
        // The end marker comes last so the measured span includes setContentView; moving it
        // earlier would shorten the recorded create time.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(177532);
        Date result = new Date();
        AppMethodBeat.o(177532);
        return result;
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(177534);
        Date result = new Date();
        AppMethodBeat.o(177534);
        return result;
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(177535);
        Date result = new Date();
        AppMethodBeat.o(177535);
        return result;
    }

    public Date getCurrentDate13() {
        AppMethodBeat.i(177536);
        Date result = new Date();
        AppMethodBeat.o(177536);
        return result;
    }

    public void throwWrappedFailure11() {
        AppMethodBeat.i(177537);
        try {
            AppMethodBeat.o(177537);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177537);
            throw new RuntimeException(e);
        }
    }

    public void checkClockMonotonic15() {
        AppMethodBeat.i(177538);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177538);
    }

    public void throwWrappedFailure12() {
        AppMethodBeat.i(177539);
        try {
            AppMethodBeat.o(177539);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177539);
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(177540);
        Date result = new Date();
        AppMethodBeat.o(177540);
        return result;
    }

    public void throwWrappedFailure13() {
        AppMethodBeat.i(177542);
        try {
            AppMethodBeat.o(177542);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177542);
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(177543);
        Date result = new Date();
        AppMethodBeat.o(177543);
        return result;
    }

    public void checkClockMonotonic18() {
        AppMethodBeat.i(177544);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177544);
    }

    public void checkClockMonotonic17() {
        AppMethodBeat.i(177548);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177548);
    }

    public void checkClockMonotonic16() {
        AppMethodBeat.i(177550);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177550);
    }

    public void checkClockMonotonic19() {
        AppMethodBeat.i(177552);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177552);
    }

    public Date getCurrentDate16() {
        AppMethodBeat.i(177553);
        Date result = new Date();
        AppMethodBeat.o(177553);
        return result;
    }

    public Date getCurrentDate17() {
        AppMethodBeat.i(177554);
        Date result = new Date();
        AppMethodBeat.o(177554);
        return result;
    }

    public void checkClockMonotonic20() {
        AppMethodBeat.i(177555);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177555);
    }

    public void checkClockMonotonic21() {
        AppMethodBeat.i(177556);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177556);
    }

    public void checkClockMonotonic22() {
        AppMethodBeat.i(177557);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177557);
    }

    public void checkClockMonotonic23() {
        AppMethodBeat.i(177558);
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(177558);
    }

    public void throwWrappedFailure14() {
        AppMethodBeat.i(177559);
        try {
            AppMethodBeat.o(177559);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(177559);
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate18() {
        AppMethodBeat.i(177560);
        Date result = new Date();
        AppMethodBeat.o(177560);
        return result;
    }

    /**
     * Unlike the other methods, the spin loops make no AppMethodBeat calls, so their time is not
     * recorded on their own.
     */
    public void spinLoop1() {
        // The loop has an empty body and runs exactly ten times, i1 going 0 through 9, then leaves
        // i1 at 10; nothing outside the method sees the counter.
        int i1 = 0;
        for (i1 = 0; i1 < 10; i1++) {

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is handed to the instrumentation first, and the super result is returned
        // unchanged, so touch dispatch behaves as if the hook were absent.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void spinLoop2() {
        int i2 = 0;
        for (i2 = 0; i2 < 10; i2++) {
        }
    }

    public void spinLoop3() {
        int i3 = 0;
        for (i3 = 0; i3 < 10; i3++) {

        }
    }

    public void spinLoop4() {
        int i4 = 0;
        for (i4 = 0; i4 < 10; i4++) {

        }
    }

    public void spinLoop5() {
        int i5 = 0;
        for (i5 = 0; i5 < 10; i5++) {

        }
    }

    public void spinLoop6() {
        int i6 = 0;
        for (i6 = 0; i6 < 10; i6++) {

        }
    }

    public void spinLoop7() {
        int i7 = 0;
        for (i7 = 0; i7 < 10; i7++) {

        }
    }

    public void spinLoop8() {
        int i8 = 0;
        for (i8 = 0; i8 < 10; i8++) {

        }
    }

    public void spinLoop9() {
        int i9 = 0;
        for (i9 = 0; i9 < 10; i9++) {

        }
    }

    public void spinLoop10() {
        int i1 = 0;
        for (i1 = 0; i1 < 10; i1++) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only delegates to super; key handling is left to Activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart is bracketed like resume: begin with the class name, then super, then end.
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
        // The state monitor hears of the start before super.onStart, while the end marker after it
        // closes the start span.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, and no end marker follows, unlike onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // AppMethodBeat.at runs after super so the focus change is recorded once the framework has
        // handled it; it receives this activity and the new focus state.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoop11() {
        int i1 = 0;
        for (i1 = 0; i1 < 10; i1++) {

        }
    }

    public void spinLoop12() {
        int i1 = 0;
        for (i1 = 0; i1 < 10; i1++) {

        }
    }

    public void spinLoop13() {
        int i1 = 0;
        for (i1 = 0; i1 < 10; i1++) {

        }
    }

    public void spinLoop14() {
        int i1 = 0;
        for (i1 = 0; i1 < 10; i1++) {

        }
    }

    public void spinLoop15() {
        int i1 = 0;
        for (i1 = 0; i1 < 10; i1++) {
            ;
        }
    }

    public void spinLoop16() {
        int i7 = 0;
        for (i7 = 0; i7 < 10; i7++) {
        }
    }

    public void spinLoop17() {
        int i4 = 0;
        for (i4 = 0; i4 < 10; i4++) {

        }
    }

    public void spinLoop18() {
        int i6 = 0;
        for (i6 = 0; i6 < 10; i6++) {

        }
    }

    public void spinLoop19() {
        int i5 = 0;
        for (i5 = 0; i5 < 10; i5++) {

        }
    }

    public void spinLoop20() {
        int i3 = 0;
        for (i3 = 0; i3 < 10; i3++) {
            // no-op
        }
    }

    public void spinLoop21() {
        int i3 = 0;
        for (i3 = 0; i3 < 10; i3++) {

        }
    }
}
