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
 * Activity that shows a single layout and reports its lifecycle to the tracing agents.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    public NBSTraceUnit _nbs_trace;
    public static void printGreeting1(final String[] args) {
        // Each AppMethodBeat.i id must match the id passed to AppMethodBeat.o in the same method.
        // Here both are 178171, and a mismatched pair would attribute the time to the wrong
        // method.
        AppMethodBeat.i(178171);
        // The method ignores args and only prints a fixed line between the enter and exit marks.
        System.out.println("Hello");
        AppMethodBeat.o(178171);
    }

    public static void printGreeting2(final String[] args) {
        AppMethodBeat.i(178174);
        System.out.println("Hello");
        AppMethodBeat.o(178174);
    }

    public static void printGreeting3(final String[] args) {
        AppMethodBeat.i(178176);
        System.out.println("Hello");
        AppMethodBeat.o(178176);
    }

    public static void printGreeting4(final String[] args) {
        AppMethodBeat.i(178177);
        System.out.println("Hello");
        AppMethodBeat.o(178177);
    }

    public static void printGreeting5(final String[] args) {
        AppMethodBeat.i(178180);
        System.out.println("Hello");
        AppMethodBeat.o(178180);
    }

    public static void printGreeting6(final String[] args) {
        AppMethodBeat.i(178188);
        System.out.println("Hello");
        AppMethodBeat.o(178188);
    }

    public static void printGreeting7(final String[] args) {
        AppMethodBeat.i(178190);
        System.out.println("Hello");
        AppMethodBeat.o(178190);
    }

    public static void printGreeting8(final String[] args) {
        AppMethodBeat.i(178191);
        System.out.println("Hello");
        AppMethodBeat.o(178191);
    }

    public static void printGreeting9(final String[] args) {
        AppMethodBeat.i(178195);
        System.out.println("Hello");
        AppMethodBeat.o(178195);
    }

    public static void printGreeting10(final String[] args) {
        AppMethodBeat.i(178196);
        System.out.println("Hello");
        AppMethodBeat.o(178196);
    }

    public static void printGreeting23(final String[] args) {
        AppMethodBeat.i(178205);
        System.out.println("Hello");
        AppMethodBeat.o(178205);
    }

    public static void printGreeting12(final String[] args) {
        AppMethodBeat.i(178206);
        System.out.println("Hello");
        AppMethodBeat.o(178206);
    }

    public static void printGreeting13(final String[] args) {
        AppMethodBeat.i(178210);
        System.out.println("Hello");
        AppMethodBeat.o(178210);
    }

    public static void printGreeting14(final String[] args) {
        AppMethodBeat.i(178215);
        System.out.println("Hello");
        AppMethodBeat.o(178215);
    }

    public static void printGreeting15(final String[] args) {
        AppMethodBeat.i(178216);
        System.out.println("Hello");
        AppMethodBeat.o(178216);
    }

    public static void printGreeting16(final String[] args) {
        AppMethodBeat.i(178218);
        System.out.println("Hello");
        AppMethodBeat.o(178218);
    }

    public static void printGreeting17(final String[] args) {
        AppMethodBeat.i(178229);
        System.out.println("Hello");
        AppMethodBeat.o(178229);
    }

    public static void printGreeting18(final String[] args) {
        AppMethodBeat.i(178232);
        System.out.println("Hello");
        AppMethodBeat.o(178232);
    }

    public static void printGreeting19(final String[] args) {
        AppMethodBeat.i(178236);
        System.out.println("Hello");
        AppMethodBeat.o(178236);
    }

    public static void printGreeting20(final String[] args) {
        AppMethodBeat.i(178243);
        System.out.println("Hello");
        AppMethodBeat.o(178243);
    }

    public static void printGreeting21(final String[] args) {
        AppMethodBeat.i(178244);
        System.out.println("Hello");
        AppMethodBeat.o(178244);
    }

    public static void printGreeting22(final String[] args) {
        AppMethodBeat.i(178245);
        System.out.println("Hello");
        AppMethodBeat.o(178245);
    }


    public void checkTimeOrder1(){
        AppMethodBeat.i(178169);
        final long start = System.currentTimeMillis();
        // The clock is read again for each comparison, so the two branches compare different
        // readings against start. currentTimeMillis is wall-clock time and can move backwards when
        // the system time is changed, which is the only way this branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178169);
    }

    public void throwFailure1(){
        AppMethodBeat.i(178170);
        try {
            Exception e = new Exception("Failed");
            // Every call passes through this try and then the catch, so the exit for 178170 is
            // recorded twice, once before each throw. The exits are placed ahead of each throw
            // because nothing after a throw would run.
            AppMethodBeat.o(178170);
            throw e;
        } catch (final Exception e) {
            // The checked Exception is wrapped in an unchecked RuntimeException so the method can
            // throw without declaring it. Callers always get a RuntimeException whose cause
            // carries the message "Failed".
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178170);
            throw wrapped;
        }
    }

    public void checkTimeOrder2(){
        AppMethodBeat.i(178172);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178172);
    }

    public void throwFailure2(){
        AppMethodBeat.i(178173);
        try {
            Exception e = new Exception("Failed");
            // As in throwFailure1, the exit for 178173 is recorded here and again in the catch,
            // because the thrown Exception is caught by the surrounding catch.
            AppMethodBeat.o(178173);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178173);
            throw wrapped;
        }
    }

    public Date currentDate1(){
        AppMethodBeat.i(178175);
        // The Date holds the time at construction, so the value is fixed before the exit mark is
        // recorded.
        Date d = new Date();
        AppMethodBeat.o(178175);
        return d;
    }

    public void throwFailure3(){
        AppMethodBeat.i(178178);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178178);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178178);
            throw wrapped;
        }

    }

    public void checkTimeOrder3(){
        AppMethodBeat.i(178179);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178179);
    }

    public Date currentDate2(){
        AppMethodBeat.i(178181);
        Date d = new Date();
        AppMethodBeat.o(178181);
        return d;
    }

    public void checkTimeOrder4(){
        AppMethodBeat.i(178182);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178182);
    }

    public Date currentDate3(){
        AppMethodBeat.i(178183);
        Date d = new Date();
        AppMethodBeat.o(178183);
        return d;
    }

    public void throwFailure4(){
        AppMethodBeat.i(178184);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178184);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178184);
            throw wrapped;
        }
    }

    public void throwFailure5(){
        AppMethodBeat.i(178185);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178185);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178185);
            throw wrapped;
        }
    }

    public void throwFailure6(){
        AppMethodBeat.i(178186);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178186);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178186);
            throw wrapped;
        }
    }

    public void checkTimeOrder5(){
        AppMethodBeat.i(178187);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178187);
    }

    public void throwFailure7(){
        AppMethodBeat.i(178189);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178189);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178189);
            throw wrapped;
        }
    }

    public void throwFailure8(){
        AppMethodBeat.i(178192);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178192);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178192);
            throw wrapped;
        }
    }

    public void checkTimeOrder6(){
        AppMethodBeat.i(178193);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178193);
    }

    public Date currentDate4(){
        AppMethodBeat.i(178194);
        Date d = new Date();
        AppMethodBeat.o(178194);
        return d;
    }

    public void throwFailure9(){
        AppMethodBeat.i(178197);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178197);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178197);
            throw wrapped;
        }
    }

    public Date currentDate5(){
        AppMethodBeat.i(178198);
        Date d = new Date();
        AppMethodBeat.o(178198);
        return d;
    }

    public void checkTimeOrder7(){
        AppMethodBeat.i(178199);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178199);
    }

    public Date currentDate6(){
        AppMethodBeat.i(178200);
        Date d = new Date();
        AppMethodBeat.o(178200);
        return d;
    }

    public void throwFailure10(){
        AppMethodBeat.i(178201);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178201);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178201);
            throw wrapped;
        }
    }

    public void throwFailure11(){
        AppMethodBeat.i(178202);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178202);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178202);
            throw wrapped;
        }
    }

    public void throwFailure12(){
        AppMethodBeat.i(178203);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178203);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178203);
            throw wrapped;
        }
    }

    public void checkTimeOrder8(){
        AppMethodBeat.i(178204);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178204);
    }

    public void throwFailure13(){
        AppMethodBeat.i(178207);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178207);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178207);
            throw wrapped;
        }
    }

    public void checkTimeOrder9(){
        AppMethodBeat.i(178208);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178208);
    }

    public void checkTimeOrder10(){
        AppMethodBeat.i(178209);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178209);
    }

    public void checkTimeOrder11(){
        AppMethodBeat.i(178211);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178211);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the trace covers the framework's own create work
        // and the layout inflation below.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(178212);
        super.onCreate(savedInstanceState);
        // The layout is inflated between the enter and exit marks, so its cost is counted in this
        // method's timing.
        setContentView(R.layout.yuanhua_roiwifb31_activity_ftljnk10);
        AppMethodBeat.o(178212);
        // The create-end hook runs last, after the exit mark, so the recorded create span ends
        // only once the content view is set.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwFailure14(){
        AppMethodBeat.i(178213);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178213);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178213);
            throw wrapped;
        }
    }

    public Date currentDate7(){
        AppMethodBeat.i(178214);
        Date d = new Date();
        AppMethodBeat.o(178214);
        return d;
    }

    public void throwFailure15(){
        AppMethodBeat.i(178217);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178217);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178217);
            throw wrapped;
        }
    }

    public void checkTimeOrder12(){
        AppMethodBeat.i(178219);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178219);
    }

    public void throwFailure16(){
        AppMethodBeat.i(178220);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178220);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178220);
            throw wrapped;
        }
    }

    public void checkTimeOrder13(){
        AppMethodBeat.i(178221);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178221);
    }

    public void checkTimeOrder22(){
        AppMethodBeat.i(178222);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178222);
    }

    public void checkTimeOrder15(){
        AppMethodBeat.i(178223);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178223);
    }

    public Date currentDate8(){
        AppMethodBeat.i(178224);
        Date d = new Date();
        AppMethodBeat.o(178224);
        return d;
    }

    public void checkTimeOrder16(){
        AppMethodBeat.i(178225);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178225);
    }

    public Date currentDate9(){
        AppMethodBeat.i(178226);
        Date d = new Date();
        AppMethodBeat.o(178226);
        return d;
    }

    public Date currentDate10(){
        AppMethodBeat.i(178227);
        Date d = new Date();
        AppMethodBeat.o(178227);
        return d;
    }

    public Date currentDate11(){
        AppMethodBeat.i(178228);
        Date d = new Date();
        AppMethodBeat.o(178228);
        return d;
    }

    public void throwFailure17(){
        AppMethodBeat.i(178230);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178230);
            throw e;
        } catch (final Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(178230);
            throw wrapped;
        }
    }

    public void checkTimeOrder17(){
        AppMethodBeat.i(178231);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178231);
    }

    public void checkTimeOrder18(){
        AppMethodBeat.i(178233);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178233);
    }

    public Date currentDate12(){
        AppMethodBeat.i(178234);
        Date d = new Date();
        AppMethodBeat.o(178234);
        return d;
    }

    public void checkTimeOrder19(){
        AppMethodBeat.i(178235);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178235);
    }

    public void checkTimeOrder20(){
        AppMethodBeat.i(178237);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178237);
    }

    public void checkTimeOrder21(){
        AppMethodBeat.i(178238);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178238);
    }

    public Date currentDate13(){
        AppMethodBeat.i(178239);
        Date d = new Date();
        AppMethodBeat.o(178239);
        return d;
    }

    public void checkTimeOrder14(){
        AppMethodBeat.i(178240);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178240);
    }

    public Date currentDate14(){
        AppMethodBeat.i(178241);
        Date d = new Date();
        AppMethodBeat.o(178241);
        return d;
    }

    public void checkTimeOrder23(){
        AppMethodBeat.i(178242);
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178242);
    }


    public void idleLoop1(){
        // The loop has an empty body, so it only counts i from 0 to 9 and has no other effect.
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop2(){
        for (int i = 0;i < 10;i ++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is reported before super dispatches it, so it is recorded even when a view
        // consumes the event. The return value comes only from the framework dispatch.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);

    }

    public void idleLoop3(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop4(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop5(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop6(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop7(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop8(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop9(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop10(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop11(){
        for (int i = 0;i < 10;i ++);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This only delegates to the framework, so key handling is the default behavior.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onRestart() {
        String localClassName= this.getClass().getName();
        // The begin hook takes the runtime class name, so a subclass is reported under its own
        // name rather than this class.
        NBSAppInstrumentation.activityRestartBeginIns(localClassName);
        super.onRestart();
        // The end hook runs after super.onRestart, so the measured span includes the framework's
        // restart work.
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        String localClassName= this.getClass().getName();
        // The resume span is bracketed around super.onResume in the same begin-then-end order as
        // restart.
        NBSAppInstrumentation.activityResumeBeginIns(localClassName);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        String localClassName= this.getClass().getName();
        // The state monitor is told about the start before super.onStart runs. The matching
        // activityStopped call is made in onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(localClassName);
        super.onStart();
        // The start span is closed only after the framework has finished onStart.
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        String localClassName= this.getClass().getName();
        // The stop is reported before super.onStop and has no end hook, unlike the other lifecycle
        // methods here.
        NBSApplicationStateMonitor.getInstance().activityStopped(localClassName);
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is reported after super returns, so the tracer sees the state the window already
        // has.
        AppMethodBeat.at(this,hasFocus);
    }

    public void idleLoop12(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop13(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop14(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop15(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop16(){
        for (int i = 0;i < 10;i ++);
    }

    public void idleLoop17(){
        for (int i = 0;i < 10;i ++);
    }

}
