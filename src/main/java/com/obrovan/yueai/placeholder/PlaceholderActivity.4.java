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
 * Every method that records timing passes a fixed integer id to AppMethodBeat.i on entry and the
 * same id to AppMethodBeat.o on exit. Ids are unique per method in this class, so a new or copied
 * method needs its own id, and each i must be matched by an o on every exit path.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    public NBSTraceUnit _nbs_trace;


    public static void printHello01(String[] args) {
        // The args parameter is never read, so null or an empty array behaves the same as any
        // other value. Output goes to standard output, which Android usually does not show in its
        // log.
        AppMethodBeat.i(79334);
        System.out.println("Hello");
        AppMethodBeat.o(79334);
    }

    public static void printHello02(String[] args) {
        AppMethodBeat.i(79358);
        System.out.println("Hello");
        AppMethodBeat.o(79358);
    }

    public static void printHello03(String[] args) {
        AppMethodBeat.i(79359);
        System.out.println("Hello");
        AppMethodBeat.o(79359);
    }

    public static void printHello04(String[] args) {
        AppMethodBeat.i(79362);
        System.out.println("Hello");
        AppMethodBeat.o(79362);
    }

    public static void printHello05(String[] args) {
        AppMethodBeat.i(79364);
        System.out.println("Hello");
        AppMethodBeat.o(79364);
    }

    public static void printHello06(String[] args) {
        AppMethodBeat.i(79376);
        System.out.println("Hello");
        AppMethodBeat.o(79376);
    }

    public static void printHello07(String[] args) {
        AppMethodBeat.i(79386);
        System.out.println("Hello");
        AppMethodBeat.o(79386);
    }

    public static void printHello08(String[] args) {
        AppMethodBeat.i(79392);
        System.out.println("Hello");
        AppMethodBeat.o(79392);
    }

    public static void printHello09(String[] args) {
        AppMethodBeat.i(79400);
        System.out.println("Hello");
        AppMethodBeat.o(79400);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(79401);
        System.out.println("Hello");
        AppMethodBeat.o(79401);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(79402);
        System.out.println("Hello");
        AppMethodBeat.o(79402);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(79403);
        System.out.println("Hello");
        AppMethodBeat.o(79403);
    }

    public Date getCurrentDate01() {
        // A new Date holds the current wall-clock time when it is constructed. Each call returns a
        // separate instance, so callers may change it without affecting other calls.
        AppMethodBeat.i(79335);
        Date now = new Date();
        // The exit mark is recorded before the return, once the value is already computed, so the
        // timed span covers only the construction.
        AppMethodBeat.o(79335);
        return now;
    }

    public void throwFailure01() {
        // The try block always throws, so control always reaches the catch. The exit mark is
        // recorded once before the checked exception is thrown and once more before the wrapping
        // RuntimeException leaves the method. Callers only ever see a RuntimeException whose cause
        // is an Exception with the message "Failed".
        AppMethodBeat.i(79336);
        try {
            Exception failure = new Exception("Failed");
            // The exit mark has to come before the throw, because nothing after a throw runs.
            // Moving it below the throw would not compile, since that line could never be reached.
            AppMethodBeat.o(79336);
            throw failure;
        } catch (Exception e) {
            // The checked exception is wrapped so that this method needs no throws clause. The
            // original exception stays available through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            // This mark records the exit on the path that actually leaves the method, which is the
            // unchecked throw that follows.
            AppMethodBeat.o(79336);
            throw wrapped;
        }
    }

    public void checkClock01() {
        // This method reads the wall clock three times at most. Each comparison takes a fresh
        // reading, so the first and second tests compare "before" against two different later
        // moments.
        AppMethodBeat.i(79337);
        // currentTimeMillis is wall-clock time, not a monotonic clock. A system time change
        // between two readings can make a later reading smaller, and that is the only way the
        // first branch runs.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // The exit mark is placed after the whole if/else chain, so it is recorded on every
        // branch. No branch returns early.
        AppMethodBeat.o(79337);
    }

    public Date getCurrentDate02() {
        AppMethodBeat.i(79338);
        Date now = new Date();
        AppMethodBeat.o(79338);
        return now;
    }

    public Date getCurrentDate03() {
        AppMethodBeat.i(79339);
        Date now = new Date();
        AppMethodBeat.o(79339);
        return now;
    }

    public void checkClock02() {
        AppMethodBeat.i(79340);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79340);
    }

    public Date getCurrentDate04() {
        AppMethodBeat.i(79341);
        Date now = new Date();
        AppMethodBeat.o(79341);
        return now;
    }

    public void throwFailure02() {
        AppMethodBeat.i(79342);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79342);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79342);
            throw wrapped;
        }
    }

    public Date getCurrentDate05() {
        AppMethodBeat.i(79343);
        Date now = new Date();
        AppMethodBeat.o(79343);
        return now;
    }

    public Date getCurrentDate06() {
        AppMethodBeat.i(79344);
        Date now = new Date();
        AppMethodBeat.o(79344);
        return now;
    }

    public void throwFailure03() {
        AppMethodBeat.i(79345);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79345);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79345);
            throw wrapped;
        }
    }

    public void checkClock03() {
        AppMethodBeat.i(79346);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79346);
    }

    public void checkClock04() {
        AppMethodBeat.i(79347);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79347);
    }

    public void throwFailure04() {
        AppMethodBeat.i(79348);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79348);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79348);
            throw wrapped;
        }
    }

    public void checkClock05() {
        AppMethodBeat.i(79349);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79349);
    }

    public Date getCurrentDate07() {
        AppMethodBeat.i(79350);
        Date now = new Date();
        AppMethodBeat.o(79350);
        return now;
    }

    public Date getCurrentDate08() {
        AppMethodBeat.i(79351);
        Date now = new Date();
        AppMethodBeat.o(79351);
        return now;
    }

    public Date getCurrentDate09() {
        AppMethodBeat.i(79352);
        Date now = new Date();
        AppMethodBeat.o(79352);
        return now;
    }

    public void throwFailure05() {
        AppMethodBeat.i(79353);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79353);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79353);
            throw wrapped;
        }
    }

    public void checkClock06() {
        AppMethodBeat.i(79354);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79354);
    }

    public void throwFailure06() {
        AppMethodBeat.i(79355);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79355);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79355);
            throw wrapped;
        }
    }

    public void checkClock07() {
        AppMethodBeat.i(79356);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79356);
    }

    public void checkClock08() {
        AppMethodBeat.i(79357);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79357);
    }

    public void checkClock09() {
        AppMethodBeat.i(79360);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79360);
    }

    public void throwFailure07() {
        AppMethodBeat.i(79361);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79361);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79361);
            throw wrapped;
        }
    }

    public void throwFailure08() {
        AppMethodBeat.i(79363);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79363);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79363);
            throw wrapped;
        }
    }

    public void throwFailure09() {
        AppMethodBeat.i(79365);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79365);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79365);
            throw wrapped;
        }
    }

    public void throwFailure10() {
        AppMethodBeat.i(79366);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79366);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79366);
            throw wrapped;
        }
    }

    public void checkClock10() {
        AppMethodBeat.i(79367);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79367);
    }

    public Date getCurrentDate10() {
        AppMethodBeat.i(79368);
        Date now = new Date();
        AppMethodBeat.o(79368);
        return now;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing has to start before AppMethodBeat.i and before super.onCreate, so that the whole
        // creation, including layout inflation, falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(79369);
        super.onCreate(savedInstanceState);
        // Inflating the layout happens between the AppMethodBeat entry and exit marks, so its cost
        // counts toward this method's recorded time.
        setContentView(R.layout.yuanhua_cgljea0_activity_vnwctc2);
        AppMethodBeat.o(79369);
        // The create-end mark comes last, after the exit mark, so that it closes the span opened
        // by startTracing above.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwFailure11() {
        AppMethodBeat.i(79370);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79370);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79370);
            throw wrapped;
        }
    }

    public void throwFailure12() {
        AppMethodBeat.i(79371);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79371);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79371);
            throw wrapped;
        }
    }

    public void checkClock11() {
        AppMethodBeat.i(79372);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79372);
    }

    public void throwFailure13() {
        AppMethodBeat.i(79373);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79373);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79373);
            throw wrapped;
        }
    }

    public void checkClock12() {
        AppMethodBeat.i(79374);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79374);
    }

    public void throwFailure14() {
        AppMethodBeat.i(79375);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79375);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79375);
            throw wrapped;
        }
    }

    public void throwFailure15() {
        AppMethodBeat.i(79377);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79377);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79377);
            throw wrapped;
        }
    }

    public void throwFailure16() {
        AppMethodBeat.i(79378);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79378);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79378);
            throw wrapped;
        }
    }

    public Date getCurrentDate11() {
        AppMethodBeat.i(79379);
        Date now = new Date();
        AppMethodBeat.o(79379);
        return now;
    }

    public Date getCurrentDate12() {
        AppMethodBeat.i(79380);
        Date now = new Date();
        AppMethodBeat.o(79380);
        return now;
    }

    public void checkClock13() {
        AppMethodBeat.i(79381);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79381);
    }

    public void throwFailure17() {
        AppMethodBeat.i(79382);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79382);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79382);
            throw wrapped;
        }
    }

    public Date getCurrentDate13() {
        AppMethodBeat.i(79383);
        Date now = new Date();
        AppMethodBeat.o(79383);
        return now;
    }

    public Date getCurrentDate14() {
        AppMethodBeat.i(79384);
        Date now = new Date();
        AppMethodBeat.o(79384);
        return now;
    }

    public Date getCurrentDate15() {
        AppMethodBeat.i(79385);
        Date now = new Date();
        AppMethodBeat.o(79385);
        return now;
    }

    public Date getCurrentDate16() {
        AppMethodBeat.i(79387);
        Date now = new Date();
        AppMethodBeat.o(79387);
        return now;
    }

    public void throwFailure18() {
        AppMethodBeat.i(79388);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79388);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79388);
            throw wrapped;
        }
    }

    public void checkClock14() {
        AppMethodBeat.i(79389);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79389);
    }

    public Date getCurrentDate17() {
        AppMethodBeat.i(79390);
        Date now = new Date();
        AppMethodBeat.o(79390);
        return now;
    }

    public Date getCurrentDate18() {
        AppMethodBeat.i(79391);
        Date now = new Date();
        AppMethodBeat.o(79391);
        return now;
    }

    public void checkClock15() {
        AppMethodBeat.i(79393);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79393);
    }

    public Date getCurrentDate19() {
        AppMethodBeat.i(79394);
        Date now = new Date();
        AppMethodBeat.o(79394);
        return now;
    }

    public Date getCurrentDate20() {
        AppMethodBeat.i(79395);
        Date now = new Date();
        AppMethodBeat.o(79395);
        return now;
    }

    public void throwFailure19() {
        AppMethodBeat.i(79396);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79396);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79396);
            throw wrapped;
        }
    }

    public Date getCurrentDate21() {
        AppMethodBeat.i(79397);
        Date now = new Date();
        AppMethodBeat.o(79397);
        return now;
    }

    public void throwFailure20() {
        AppMethodBeat.i(79398);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(79398);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(79398);
            throw wrapped;
        }
    }

    public Date getCurrentDate22() {
        AppMethodBeat.i(79399);
        Date now = new Date();
        AppMethodBeat.o(79399);
        return now;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is passed to the gesture instrumentation before normal dispatch. The
        // return value comes only from super, so the instrumentation cannot consume or change
        // event handling.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void spinLoop01() {
        // The loop has an empty body and no side effects, so calling this method has no observable
        // result apart from the time it takes. The bound of 10 is fixed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop02() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop03() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop04() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop05() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop06() {
        for (int i = 0; i < 10; i++) {
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This only delegates to the default key handling, so key behaviour is the same as a plain
        // Activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The restart begin and end marks surround super.onRestart, so the measured span covers
        // exactly the framework work of that callback.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume begin and end marks wrap super.onResume in the same way as onRestart.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart. The start-end mark is
        // recorded only after super returns, so both the app state and the timing reflect the
        // whole callback.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, so the monitor sees the activity stopping even
        // if the framework callback throws.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Matrix is told about the focus change only after super has handled it. The call uses
        // this activity and the focus flag, and it runs on both focus gain and focus loss.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoop07() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop08() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop09() {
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
}
