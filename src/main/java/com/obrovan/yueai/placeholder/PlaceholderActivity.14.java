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
 * Activity that shows one fixed layout; every lifecycle override forwards to the superclass and
 * brackets it with NBS tracing calls.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity  {
    public NBSTraceUnit _nbs_trace;

    public static void printHello(String[] args) {
        AppMethodBeat.i(124229);
        System.out.println("Hello");
        AppMethodBeat.o(124229);
    }
    public static void printHelloAgain(String[] args) {
        AppMethodBeat.i(124230);
        System.out.println("Hello");
        AppMethodBeat.o(124230);
    }
    public static void printHelloThird(String[] args) {
        AppMethodBeat.i(124239);
        System.out.println("Hello");
        AppMethodBeat.o(124239);
    }
    public static void printHelloFourth(String[] args) {
        AppMethodBeat.i(124241);
        System.out.println("Hello");
        AppMethodBeat.o(124241);
    }
    public Date createDate() {
        AppMethodBeat.i(124228);
        Date date = new Date();
        AppMethodBeat.o(124228);
        return date;
    }
    /**
     * Always throws: the checked Exception is caught by its own catch block and rethrown wrapped
     * in a RuntimeException, so callers never see the checked type.
     */
    public void throwFailure() {
        AppMethodBeat.i(124231);
        try {
            Exception failure = new Exception("Failed");
            // Each exit path calls AppMethodBeat.o with the same id as the entry call, so the
            // trace stays balanced even though the method only exits by throwing.
            AppMethodBeat.o(124231);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // Runs again on the rethrow path, so o(124231) is reached twice for one i(124231)
            // before the method leaves.
            AppMethodBeat.o(124231);
            throw wrapped;
        }
    }
    public Date createDateAlt() {
        AppMethodBeat.i(124232);
        Date date = new Date();
        AppMethodBeat.o(124232);
        return date;
    }
    public Date createDateAlt2() {
        AppMethodBeat.i(124233);
        Date date = new Date();
        AppMethodBeat.o(124233);
        return date;
    }
    /**
     * Reads the clock three times; the later reads can equal the first within one millisecond, and
     * can be smaller if the system clock is set back.
     */
    public void checkTimeDirection() {
        AppMethodBeat.i(124234);
        long timeNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeNow)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == timeNow)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(124234);
    }
    public Date createDateAlt3() {
        AppMethodBeat.i(124235);
        Date date = new Date();
        AppMethodBeat.o(124235);
        return date;
    }
    public void throwFailureAlt() {
        AppMethodBeat.i(124236);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(124236);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(124236);
            throw wrapped;
        }
    }
    public void throwFailureAlt2() {
        AppMethodBeat.i(124237);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(124237);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(124237);
            throw wrapped;
        }
    }
    @Override

    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the superclass work and the layout
        // inflation fall inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(124238);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_gtxwge4_activity_kdbeqg6);
        // Must match the id passed to AppMethodBeat.i above; a mismatched id would leave the entry
        // unpaired.
        AppMethodBeat.o(124238);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date createDateAlt4() {
        AppMethodBeat.i(124240);
        Date date = new Date();
        AppMethodBeat.o(124240);
        return date;
    }

    public void throwFailureAlt3() {
        AppMethodBeat.i(124242);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(124242);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(124242);
            throw wrapped;
        }
    }
    public Date createDateAlt5() {
        AppMethodBeat.i(124243);
        Date date = new Date();
        AppMethodBeat.o(124243);
        return date;
    }
    public Date createDateAlt6() {
        AppMethodBeat.i(124244);
        Date date = new Date();
        AppMethodBeat.o(124244);
        return date;
    }
    public void throwFailureAlt4() {
        AppMethodBeat.i(124245);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(124245);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(124245);
            throw wrapped;
        }
    }

    @Override
 public boolean dispatchTouchEvent (MotionEvent event) { NBSGestureInstrument.dispatchTouchEvent(event); return super.dispatchTouchEvent(event); }


     /**
      * The empty loop does nothing visible and returns after ten iterations.
      */
     public void spinWait() {
         for (int i = 0; i < 10; i++) {
        }
    }
    public void spinWaitAlt() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinWaitAlt2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
public boolean onKeyDown(int keyCode,KeyEvent event) {return super.onKeyDown(keyCode,event);}


 @Override
 public void onRestart() { NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName()); super.onRestart(); NBSAppInstrumentation.activityRestartEndIns(); }


    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());

    super.onResume();

    NBSAppInstrumentation.activityResumeEndIns();
  }


  @Override
  public void onStart() { NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName()); super.onStart(); NBSAppInstrumentation.activityStartEndIns(); }


    @Override
    public void onStop() {
        // Only the stop is reported here, with no end marker, unlike onStart and onRestart.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName()); super.onStop();
}


@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called after the superclass has handled the focus change, passing this activity and the
        // new focus state.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinWaitAlt3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinWaitAlt4() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
