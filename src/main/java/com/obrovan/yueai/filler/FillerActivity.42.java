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

@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * The trace unit field is public and is not assigned in this class.
     */
    public NBSTraceUnit _nbs_trace;

    public static void printHello1(String[] args) {
        // Each method passes one ID to both AppMethodBeat.i and AppMethodBeat.o; a new or copied
        // method needs its own matching pair so entries and exits stay balanced.
        AppMethodBeat.i(172171);
        System.out.println("Hello");
        AppMethodBeat.o(172171);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(172188);
        System.out.println("Hello");
        AppMethodBeat.o(172188);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(172192);
        System.out.println("Hello");
        AppMethodBeat.o(172192);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(172195);
        System.out.println("Hello");
        AppMethodBeat.o(172195);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(172196);
        System.out.println("Hello");
        AppMethodBeat.o(172196);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(172197);
        System.out.println("Hello");
        AppMethodBeat.o(172197);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(172202);
        System.out.println("Hello");
        AppMethodBeat.o(172202);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(172206);
        System.out.println("Hello");
        AppMethodBeat.o(172206);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(172208);
        System.out.println("Hello");
        AppMethodBeat.o(172208);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(172210);
        System.out.println("Hello");
        AppMethodBeat.o(172210);
    }

    /**
     * Each branch reads the clock again instead of reusing one reading, so the second and third
     * checks can see different times. With millisecond resolution the "stood still" branch is
     * taken whenever both reads fall in the same millisecond as start.
     */
    public void compareTime1(){
        AppMethodBeat.i(172170);
        long start = System.currentTimeMillis();
        // The "time travelling" branch is reached only if the wall clock moves backwards between
        // reads, for example after a system time change.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172170);
    }

    public void compareTime2(){
        AppMethodBeat.i(172182);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172182);
    }

    public void compareTime3(){
        AppMethodBeat.i(172183);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172183);
    }

    public void compareTime4(){
        AppMethodBeat.i(172185);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172185);
    }

    public void compareTime5(){
        AppMethodBeat.i(172191);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172191);
    }

    public void compareTime6(){
        AppMethodBeat.i(172193);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172193);
    }

    public void compareTime7(){
        AppMethodBeat.i(172201);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172201);
    }

    public void compareTime8(){
        AppMethodBeat.i(172212);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172212);
    }

    /**
     * A new Date is built on every call, so each caller gets its own instance holding the time of
     * that call.
     */
    public Date currentDate1() {
        AppMethodBeat.i(172173);
        Date date = new Date();
        // The exit call sits between building the value and returning it, so the return itself
        // stays outside the measured span.
        AppMethodBeat.o(172173);
        return date;
    }

    public Date currentDate2() {
        AppMethodBeat.i(172174);
        Date date = new Date();
        AppMethodBeat.o(172174);
        return date;
    }

    public Date currentDate3() {
        AppMethodBeat.i(172177);
        Date date = new Date();
        AppMethodBeat.o(172177);
        return date;
    }

    public Date currentDate4() {
        AppMethodBeat.i(172178);
        Date date = new Date();
        AppMethodBeat.o(172178);
        return date;
    }

    public Date currentDate5() {
        AppMethodBeat.i(172184);
        Date date = new Date();
        AppMethodBeat.o(172184);
        return date;
    }

    public Date currentDate6() {
        AppMethodBeat.i(172186);
        Date date = new Date();
        AppMethodBeat.o(172186);
        return date;
    }

    public Date currentDate7() {
        AppMethodBeat.i(172187);
        Date date = new Date();
        AppMethodBeat.o(172187);
        return date;
    }

    public Date currentDate8() {
        AppMethodBeat.i(172189);
        Date date = new Date();
        AppMethodBeat.o(172189);
        return date;
    }

    public Date currentDate9() {
        AppMethodBeat.i(172194);
        Date date = new Date();
        AppMethodBeat.o(172194);
        return date;
    }

    public Date currentDate10() {
        AppMethodBeat.i(172199);
        Date date = new Date();
        AppMethodBeat.o(172199);
        return date;
    }

    public Date currentDate11() {
        AppMethodBeat.i(172205);
        Date date = new Date();
        AppMethodBeat.o(172205);
        return date;
    }

    public Date currentDate12() {
        AppMethodBeat.i(172209);
        Date date = new Date();
        AppMethodBeat.o(172209);
        return date;
    }

    public Date currentDate13() {
        AppMethodBeat.i(172211);
        Date date = new Date();
        AppMethodBeat.o(172211);
        return date;
    }


    /**
     * The exception is thrown and caught inside the same method, so every call ends by throwing a
     * RuntimeException that wraps an Exception with the message "Failed"; callers must expect it.
     */
    public void throwFailed1() {
        AppMethodBeat.i(172172);
        try {
            // AppMethodBeat.o runs before the throw because no line after a throw is reached; the
            // catch block records the same ID again before rethrowing.
            AppMethodBeat.o(172172);
            throw new Exception("Failed");
        } catch (Exception ex) {
            // This is the last point before the method leaves by exception, so the exit call for
            // this method's ID has to stay above the rethrow.
            AppMethodBeat.o(172172);
            throw new RuntimeException(ex);
        }
    }


    public void throwFailed2() {
        AppMethodBeat.i(172175);
        try {
            AppMethodBeat.o(172175);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172175);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed3() {
        AppMethodBeat.i(172176);
        try {
            AppMethodBeat.o(172176);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172176);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed4() {
        AppMethodBeat.i(172179);
        try {
            AppMethodBeat.o(172179);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172179);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed5() {
        AppMethodBeat.i(172180);
        try {
            AppMethodBeat.o(172180);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172180);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed6() {
        AppMethodBeat.i(172181);
        try {
            AppMethodBeat.o(172181);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172181);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed7() {
        AppMethodBeat.i(172198);
        try {
            AppMethodBeat.o(172198);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172198);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed8() {
        AppMethodBeat.i(172200);
        try {
            AppMethodBeat.o(172200);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172200);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed9() {
        AppMethodBeat.i(172203);
        try {
            AppMethodBeat.o(172203);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172203);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed10() {
        AppMethodBeat.i(172204);
        try {
            AppMethodBeat.o(172204);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172204);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed11() {
        AppMethodBeat.i(172207);
        try {
            AppMethodBeat.o(172207);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172207);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed12() {
        AppMethodBeat.i(172213);
        try {
            AppMethodBeat.o(172213);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172213);
            throw new RuntimeException(ex);
        }
    }


    //all empty loop

    public void emptyLoop1() {
        // These loops have no body and no side effect; they only count i from 0 to 9 and return,
        // and they carry no AppMethodBeat calls.
        for (int i = 0; i < 10; i++);
    }

    public void emptyLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void emptyLoop4() {
        for (int i = 0; i < 10; ++i) { }
    }

    public void emptyLoop5() {
        for (int i = 0; i < 10; ++i) { }
    }

    public void emptyLoop6() {
        for (int i = 0; i < 10; i++);
    }

    public void emptyLoop7() {
        for (int i = 0; i < 10; i++) { }
    }

    public void emptyLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before AppMethodBeat.i and super.onCreate so the traced span covers the
        // whole creation, including layout inflation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(172190);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_owmyzj9_activity_xlepgh7);
        AppMethodBeat.o(172190);
        // This end marker comes last so the measured creation includes the layout set just above
        // it.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart so its foreground
        // tracking is updated before the framework's own start work.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // The start end marker follows super.onStart so the measured span covers the framework's
        // start work.
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, mirroring onStart so started and stopped
        // events stay paired for this class name.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onRestart() {
        // Begin and end markers wrap super.onRestart so the measured span covers exactly the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Begin and end markers wrap super.onResume in the same way as onRestart.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is reported after super.onWindowFocusChanged so the window state is
        // already updated when it is recorded.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is passed to gesture instrumentation first and then handled as usual; the
        // returned value comes only from super.dispatchTouchEvent.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is left entirely to the default Activity behaviour.
        return super.onKeyDown(keyCode, event);
    }
}
