/*
 * An Android Activity that inflates one layout and reports its lifecycle steps, touch events and
 * window focus to the NBS agent and to AppMethodBeat. Beyond that it carries many standalone
 * public helpers that the lifecycle overrides never call. The helpers come in a few repeated
 * shapes: empty ten-step loops, methods returning a fresh Date, methods that always end by
 * throwing a RuntimeException that wraps an Exception, clock-comparison printers, and static
 * "Hello" printers. Each instrumented helper body sits between AppMethodBeat.i and
 * AppMethodBeat.o, and each method uses its own id. The helpers share no state with each other or
 * with the activity.
 */
package com.obrovan.yueai.dzhzkh7;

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
public class Tnavlg6Activity extends Activity {
  public NBSTraceUnit _nbs_trace;

  /**
   * Runs ten iterations with an empty body and returns. Like every other loop helper here, it
   * reads and writes no field, so a call leaves nothing behind but the time spent.
   */
  public void stallTenTimes() {
    for (int y = 0; y < 10; y++) {
    }
  }

  public void burnCycles() {
    for (int q = 0; q < 10; q++) {
    }
  }

  public void tickTenTimes() {
    for (int u = 0; u < 10; u++) {
    }
  }

  public void busyWait() {
    for (int s = 0; s < 10; s++) {
    }
  }

  public void idleWait() {
    for (int m = 0; m < 10; m++) {
    }
  }

  public void burnTenTimes() {
    for (int h = 0; h < 10; h++) {
    }
  }

  public void idleTenTimes() {
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinTenTimes() {
    for (int y = 0; y < 10; y++) {
    }
  }

  public void delayLoop() {
    for (int d = 0; d < 10; d++) {
    }
  }

  public void waitTenTimes() {
    for (int f = 0; f < 10; f++) {
    }
  }

  public void stallCycles() {
    for (int q = 0; q < 10; q++) {
    }
  }

  public void loopTenTimes() {
    for (int v = 0; v < 10; v++) {
    }
  }

  /**
   * Builds a new Date inside the AppMethodBeat bracket, so each call returns a separate object
   * holding the clock reading at that moment. The other Date helpers follow the same pattern with
   * their own ids.
   */
  public Date currentDateValue() {
    AppMethodBeat.i(88723);
    final Date currentDateValue = new Date();
    AppMethodBeat.o(88723);
    return currentDateValue;
  }

  public void pauseBriefly() {
    for (int k = 0; k < 10; k++) {
    }
  }

  public void pauseTenTimes() {
    for (int u = 0; u < 10; u++) {
    }
  }

  /**
   * Never returns normally: the checked Exception thrown in the try is caught by this method's own
   * catch, which wraps it in an unchecked RuntimeException so no throws clause is needed. Callers
   * receive the RuntimeException, with the "Failed" Exception as its cause.
   */
  public void throwNestedFailure() {
    AppMethodBeat.i(88740);
    try {
      Exception e = new Exception("Failed");
      // The exit mark runs here and again in the catch, so one call reaches AppMethodBeat.o twice
      // with the same id before the RuntimeException leaves.
      AppMethodBeat.o(88740);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88740);
      throw wrapped;
    }
  }

  public void throwRuntimeFailure() {
    AppMethodBeat.i(88743);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88743);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88743);
      throw wrapped;
    }
  }

  /**
   * Reads the clock once into ts, then reads it again for each comparison, so the two tests look
   * at different readings.
   */
  public void checkTimeDirection() {
    AppMethodBeat.i(88728);
    long ts = System.currentTimeMillis();
    // Reached only if the clock has moved backwards between the two readings.
    if (System.currentTimeMillis() < ts) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(88728);
  }

  public void compareClockTicks() {
    AppMethodBeat.i(88734);
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(88734);
  }

  public void inspectTimeFlow() {
    AppMethodBeat.i(88737);
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(88737);
  }

  public void examineTimeSequence() {
    AppMethodBeat.i(88739);
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(88739);
  }

  public void verifyClockMotion() {
    AppMethodBeat.i(88744);
    long ts = System.currentTimeMillis();
    if (System.currentTimeMillis() < ts) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == ts) {
      System.out.println("Time stood still!");
    } else System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(88744);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate, so the trace covers the whole creation step, including
    // the layout inflation below. activityCreateEndIns closes it only after the AppMethodBeat
    // exit.
    NBSTraceEngine.startTracing(this.getClass().getName());
    AppMethodBeat.i(88742);
    super.onCreate(savedInstanceState);
    // Inflates the activity's only layout. No views are looked up or wired here.
    setContentView(R.layout.yuanhua_dzhzkh7_activity_tnavlg6);
    AppMethodBeat.o(88742);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public void onRestart() {
    // The begin and end hooks wrap super.onRestart, which lets the agent measure the framework's
    // own restart work.
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    // Same begin/super/end wrapping as onRestart, applied to the resume step.
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    // The agent is told the activity started before super.onStart runs. activityStartEndIns then
    // closes the start measurement.
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    // Stop is reported to the state monitor before super.onStop, and no end hook follows.
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Every touch event is passed to the gesture instrument first. The return value comes only
    // from super, so the instrument cannot consume or block an event.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Runs after super, so AppMethodBeat sees the focus change only once the framework has handled
    // it. It receives both this activity and the new focus flag.
    AppMethodBeat.at(this, hasFocus);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Plain delegation: key handling matches the base Activity's.
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Same wrap-and-throw shape as throwNestedFailure, under its own id. A caller must be ready for
   * a RuntimeException on every call.
   */
  public void throwWrappedProblem() {
    AppMethodBeat.i(88724);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88724);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88724);
      throw wrapped;
    }
  }

  /**
   * Returns a fresh Date for the current time. Two calls give different objects even when the
   * times match.
   */
  public Date fetchDate() {
    AppMethodBeat.i(88726);
    final Date fetchDate = new Date();
    AppMethodBeat.o(88726);
    return fetchDate;
  }

  public void throwWrappedError() {
    AppMethodBeat.i(88727);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88727);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88727);
      throw wrapped;
    }
  }

  /**
   * Always throws a RuntimeException whose cause is an Exception with the message "Failed".
   */
  public void raiseWrappedFault() {
    AppMethodBeat.i(88729);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88729);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88729);
      throw wrapped;
    }
  }

  public Date obtainDate() {
    AppMethodBeat.i(88730);
    final Date obtainDate = new Date();
    AppMethodBeat.o(88730);
    return obtainDate;
  }

  public void triggerWrappedException() {
    AppMethodBeat.i(88731);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88731);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88731);
      throw wrapped;
    }
  }

  public void failWithWrapped() {
    AppMethodBeat.i(88732);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88732);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88732);
      throw wrapped;
    }
  }

  /**
   * Like the other wrap-and-throw helpers, this one calls AppMethodBeat.o in both the try and the
   * catch before the exception escapes.
   */
  public void throwChainedFailure() {
    AppMethodBeat.i(88733);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88733);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88733);
      throw wrapped;
    }
  }

  public Date readDate() {
    AppMethodBeat.i(88735);
    final Date readDate = new Date();
    AppMethodBeat.o(88735);
    return readDate;
  }

  public Date queryDate() {
    AppMethodBeat.i(88745);
    final Date queryDate = new Date();
    AppMethodBeat.o(88745);
    return queryDate;
  }

  public void throwNestedError() {
    AppMethodBeat.i(88747);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88747);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88747);
      throw wrapped;
    }
  }

  public void throwChainedError() {
    AppMethodBeat.i(88749);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88749);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88749);
      throw wrapped;
    }
  }

  public void throwWrappedCrash() {
    AppMethodBeat.i(88750);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88750);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88750);
      throw wrapped;
    }
  }

  /**
   * The same three-way clock comparison as checkTimeDirection, written on one line. It behaves the
   * same, third clock reading included.
   */
  public void testTimeProgress() {
    AppMethodBeat.i(88752);
    long ts = System.currentTimeMillis(); if ( System.currentTimeMillis() < ts ) { System.out.println("Time travelling, woo hoo!"); } else if ( System.currentTimeMillis() == ts ) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    AppMethodBeat.o(88752);
  }

  public void throwWrappedTrouble() {
    AppMethodBeat.i(88753);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(88753);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(88753);
      throw wrapped;
    }
  }

  /**
   * Another fresh-Date helper with its own AppMethodBeat id.
   */
  public Date snapshotDate() {
    AppMethodBeat.i(88722);
    final Date snapshotDate = new Date();
    AppMethodBeat.o(88722);
    return snapshotDate;
  }

  public Date getCurrentDate() {
    AppMethodBeat.i(88720);
    final Date getCurrentDate = new Date();
    AppMethodBeat.o(88720);
    return getCurrentDate;
  }

  public Date getNow() {
    AppMethodBeat.i(88721);
    final Date getNow = new Date();
    AppMethodBeat.o(88721);
    return getNow;
  }

  public Date peekDate() {
    AppMethodBeat.i(88746);
    final Date peekDate = new Date();
    AppMethodBeat.o(88746);
    return peekDate;
  }

  /**
   * A static printer: args is accepted but never read, and the output is always "Hello" on
   * standard output. Because it needs no activity instance, it can be called without the Android
   * lifecycle.
   */
  public static void printGreeting(String[] args) {
    AppMethodBeat.i(88725);
    System.out.println("Hello");
    AppMethodBeat.o(88725);
  }

  public static void printMessage(String[] args) {
    AppMethodBeat.i(88736);
    System.out.println("Hello");
    AppMethodBeat.o(88736);
  }

  public static void printHelloWorld(String[] args) {
    AppMethodBeat.i(88738);
    System.out.println("Hello");
    AppMethodBeat.o(88738);
  }

  /**
   * Same body as printGreeting under a different id, so output alone cannot tell the two apart.
   */
  public static void logHello(String[] args) {
    AppMethodBeat.i(88741);
    System.out.println("Hello");
    AppMethodBeat.o(88741);
  }

  public static void showHello(String[] args) {
    AppMethodBeat.i(88748);
    System.out.println("Hello");
    AppMethodBeat.o(88748);
  }

  /**
   * The last of the static "Hello" printers. It also ignores args and touches no activity state.
   */
  public static void displayHello(String[] args) {
    AppMethodBeat.i(88751);
    System.out.println("Hello");
    AppMethodBeat.o(88751);
  }
}
