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

/**
 * Activity that only shows its layout; the remaining methods are never called.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
  // Trace unit slot used by the NBS agent.
  public NBSTraceUnit _nbs_trace;


  public static void printGreeting01(String[] args) {
    // The args parameter is never read; output goes to standard out, which on Android normally
    // ends up in the system log.
    AppMethodBeat.i(63012);
    System.out.println("Hello");
    AppMethodBeat.o(63012);
  }


  public static void printGreeting02(String[] args) {
    AppMethodBeat.i(63025);
    System.out.println("Hello");
    AppMethodBeat.o(63025);
  }


  public static void printGreeting03(String[] args) {
    AppMethodBeat.i(63028);
    System.out.println("Hello");
    AppMethodBeat.o(63028);
  }


  public static void printGreeting04(String[] args) {
    AppMethodBeat.i(63029);
    System.out.println("Hello");
    AppMethodBeat.o(63029);
  }


  public static void printGreeting05(String[] args) {
    AppMethodBeat.i(63031);
    System.out.println("Hello");
    AppMethodBeat.o(63031);
  }


  public static void printGreeting06(String[] args) {
    AppMethodBeat.i(63035);
    System.out.println("Hello");
    AppMethodBeat.o(63035);
  }


  public static void printGreeting07(String[] args) {
    AppMethodBeat.i(63036);
    System.out.println("Hello");
    AppMethodBeat.o(63036);
  }


  public static void printGreeting08(String[] args) {
    AppMethodBeat.i(63040);
    System.out.println("Hello");
    AppMethodBeat.o(63040);
  }


  public static void printGreeting09(String[] args) {
    AppMethodBeat.i(63042);
    System.out.println("Hello");
    AppMethodBeat.o(63042);
  }


  public static void printGreeting10(String[] args) {
    AppMethodBeat.i(63044);
    System.out.println("Hello");
    AppMethodBeat.o(63044);
  }


  public static void printGreeting11(String[] args) {
    AppMethodBeat.i(63051);
    System.out.println("Hello");
    AppMethodBeat.o(63051);
  }


  public static void printGreeting12(String[] args) {
    AppMethodBeat.i(63060);
    System.out.println("Hello");
    AppMethodBeat.o(63060);
  }


  public static void printGreeting13(String[] args) {
    AppMethodBeat.i(63062);
    System.out.println("Hello");
    AppMethodBeat.o(63062);
  }


  public static void printGreeting14(String[] args) {
    AppMethodBeat.i(63066);
    System.out.println("Hello");
    AppMethodBeat.o(63066);
  }


  public static void printGreeting15(String[] args) {
    AppMethodBeat.i(63073);
    System.out.println("Hello");
    AppMethodBeat.o(63073);
  }


  public static void printGreeting16(String[] args) {
    AppMethodBeat.i(63074);
    System.out.println("Hello");
    AppMethodBeat.o(63074);
  }

  public void throwWrappedFailure01() {
    // Each method opens with an AppMethodBeat.i call and must reach a matching AppMethodBeat.o
    // with the same id on every exit path, including exceptional ones.
    AppMethodBeat.i(63011);
    try {
      Exception exc = new Exception("Failed");
      // The exit beat is recorded before the throw, because control never returns to the line
      // after it.
      AppMethodBeat.o(63011);
      throw exc;
    } catch (Exception exc) {
      // The catch receives the checked Exception thrown just above and rethrows it as an unchecked
      // RuntimeException, so callers need no throws clause; the original stays reachable through
      // getCause.
      AppMethodBeat.o(63011);
      // Every call ends here; no path through this method returns normally.
      throw new RuntimeException(exc);
    }
  }

  public Date getCurrentDate05() {
    AppMethodBeat.i(63013);
    // A new Date is taken on each call, so two calls never share an instance and a caller may
    // modify the returned object without affecting later calls.
    Date now = new Date();
    // The exit beat comes before the return; the value is already fixed in the local variable, so
    // the order does not change what is returned.
    AppMethodBeat.o(63013);
    return now;
  }

  public void throwWrappedFailure02() {
    AppMethodBeat.i(63014);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63014);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63014);
      throw new RuntimeException(exc);
    }
  }

  public void checkClockDirection01() {
    AppMethodBeat.i(63015);
    // System.currentTimeMillis follows the wall clock, which can be set backwards, so the first
    // branch can be taken in practice.
    long time = System.currentTimeMillis();
    // Each comparison reads the clock again, so the value tested for equality may differ from the
    // one tested for less than; a clock change between the two reads can let a backward step fall
    // through to the last branch.
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      // Reached when the second or third read is later than the first reading.
      System.out.println("Ok, time still moving forward");
    }
    // The exit beat follows the if chain so every branch is covered by one closing call.
    AppMethodBeat.o(63015);
  }

  public void throwWrappedFailure03() {
    AppMethodBeat.i(63016);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63016);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63016);
      throw new RuntimeException(exc);
    }
  }

  public void checkClockDirection02() {
    AppMethodBeat.i(63017);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63017);
  }

  public void throwWrappedFailure04() {
    AppMethodBeat.i(63018);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63018);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63018);
      throw new RuntimeException(exc);
    }
  }

  public void throwWrappedFailure05() {
    AppMethodBeat.i(63019);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63019);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63019);
      throw new RuntimeException(exc);
    }
  }

  public void throwWrappedFailure06() {
    AppMethodBeat.i(63020);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63020);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63020);
      throw new RuntimeException(exc);
    }
  }

  public void checkClockDirection03() {
    AppMethodBeat.i(63021);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63021);
  }

  public Date getCurrentDate02() {
    AppMethodBeat.i(63022);
    Date now = new Date();
    AppMethodBeat.o(63022);
    return now;
  }

  public Date getCurrentDate03() {
    AppMethodBeat.i(63023);
    Date now = new Date();
    AppMethodBeat.o(63023);
    return now;
  }

  public Date getCurrentDate04() {
    AppMethodBeat.i(63024);
    Date now = new Date();
    AppMethodBeat.o(63024);
    return now;
  }

  public void checkClockDirection04() {
    AppMethodBeat.i(63026);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63026);
  }

  public void throwWrappedFailure07() {
    AppMethodBeat.i(63027);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63027);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63027);
      throw new RuntimeException(exc);
    }
  }

  public Date getCurrentDate05x() {
    AppMethodBeat.i(63030);
    Date now = new Date();
    AppMethodBeat.o(63030);
    return now;
  }

  public void checkClockDirection05() {
    AppMethodBeat.i(63032);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63032);
  }

  public void checkClockDirection06() {
    AppMethodBeat.i(63033);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63033);
  }

  public Date getCurrentDate06() {
    AppMethodBeat.i(63034);
    Date now = new Date();
    AppMethodBeat.o(63034);
    return now;
  }

  public void checkClockDirection07() {
    AppMethodBeat.i(63037);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63037);
  }

  public Date getCurrentDate07() {
    AppMethodBeat.i(63038);
    Date now = new Date();
    AppMethodBeat.o(63038);
    return now;
  }

  public void throwWrappedFailure08() {
    AppMethodBeat.i(63039);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63039);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63039);
      throw new RuntimeException(exc);
    }
  }

  public Date getCurrentDate08() {
    AppMethodBeat.i(63041);
    Date now = new Date();
    AppMethodBeat.o(63041);
    return now;
  }

  public Date getCurrentDate09() {
    AppMethodBeat.i(63043);
    Date now = new Date();
    AppMethodBeat.o(63043);
    return now;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before any other work so the whole of onCreate, including super.onCreate and
    // layout inflation, falls inside the traced span.
    NBSTraceEngine.startTracing(getClass().getName());
    AppMethodBeat.i(63045);
    super.onCreate(savedInstanceState);
    // The layout is the only visible content this activity sets; changing the resource name here
    // changes what the screen shows.
    setContentView(R.layout.yuanhua_aekxehb33_activity_dnlbva0);
    AppMethodBeat.o(63045);
    // The end marker is placed after the closing method beat so the traced span covers everything
    // onCreate does.
    NBSAppInstrumentation.activityCreateEndIns();
  }

  public void throwWrappedFailure10() {
    AppMethodBeat.i(63046);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63046);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63046);
      throw new RuntimeException(exc);
    }
  }

  public void throwWrappedFailure11() {
    AppMethodBeat.i(63047);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63047);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63047);
      throw new RuntimeException(exc);
    }
  }

  public void throwWrappedFailure09() {
    AppMethodBeat.i(63048);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63048);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63048);
      throw new RuntimeException(exc);
    }
  }

  public Date getCurrentDate10() {
    AppMethodBeat.i(63049);
    Date now = new Date();
    AppMethodBeat.o(63049);
    return now;
  }

  public void checkClockDirection08() {
    AppMethodBeat.i(63050);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63050);
  }

  public void throwWrappedFailure12() {
    AppMethodBeat.i(63052);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63052);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63052);
      throw new RuntimeException(exc);
    }
  }

  public void throwWrappedFailure13() {
    AppMethodBeat.i(63053);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63053);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63053);
      throw new RuntimeException(exc);
    }
  }

  public Date getCurrentDate11() {
    AppMethodBeat.i(63054);
    Date now = new Date();
    AppMethodBeat.o(63054);
    return now;
  }

  public void checkClockDirection09() {
    AppMethodBeat.i(63055);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63055);
  }

  public void checkClockDirection10() {
    AppMethodBeat.i(63056);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63056);
  }

  public void checkClockDirection11() {
    AppMethodBeat.i(63057);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63057);
  }

  public void throwWrappedFailure14() {
    AppMethodBeat.i(63058);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63058);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63058);
      throw new RuntimeException(exc);
    }
  }

  public void checkClockDirection12() {
    AppMethodBeat.i(63059);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63059);
  }

  public Date getCurrentDate12() {
    AppMethodBeat.i(63061);
    Date now = new Date();
    AppMethodBeat.o(63061);
    return now;
  }

  public void throwWrappedFailure15() {
    AppMethodBeat.i(63063);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63063);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63063);
      throw new RuntimeException(exc);
    }
  }

  public void checkClockDirection13() {
    AppMethodBeat.i(63064);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63064);
  }

  public Date getCurrentDate13() {
    AppMethodBeat.i(63065);
    Date now = new Date();
    AppMethodBeat.o(63065);
    return now;
  }

  public void throwWrappedFailure16() {
    AppMethodBeat.i(63067);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63067);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63067);
      throw new RuntimeException(exc);
    }
  }

  public Date getCurrentDate14() {
    AppMethodBeat.i(63068);
    Date now = new Date();
    AppMethodBeat.o(63068);
    return now;
  }

  public Date getCurrentDate15() {
    AppMethodBeat.i(63069);
    Date now = new Date();
    AppMethodBeat.o(63069);
    return now;
  }

  public void throwWrappedFailure17() {
    AppMethodBeat.i(63070);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63070);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63070);
      throw new RuntimeException(exc);
    }
  }

  public Date getCurrentDate16() {
    AppMethodBeat.i(63071);
    Date now = new Date();
    AppMethodBeat.o(63071);
    return now;
  }

  public void checkClockDirection14() {
    AppMethodBeat.i(63072);
    long time = System.currentTimeMillis();
    if (System.currentTimeMillis() < time) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63072);
  }

  public void throwWrappedFailure18() {
    AppMethodBeat.i(63075);
    try {
      Exception exc = new Exception("Failed");
      AppMethodBeat.o(63075);
      throw exc;
    } catch (Exception exc) {
      AppMethodBeat.o(63075);
      throw new RuntimeException(exc);
    }
  }

  public void spinEmptyLoop01() {
    // The loop body is empty, so the only effect is ten iterations of the counter; there is no
    // method beat around it.
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void spinEmptyLoop02() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  @Override public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    // The gesture is reported first and the event is then passed on unchanged, so the return value
    // is exactly what the platform's dispatch decides.
    NBSGestureInstrument.dispatchTouchEvent(motionEvent);
    return super.dispatchTouchEvent(motionEvent);
  }

  public void spinEmptyLoop03() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void spinEmptyLoop04() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void spinEmptyLoop05() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Delegates entirely to the platform, so key handling, including Back, behaves as in a plain
    // Activity.
    return super.onKeyDown(keyCode, event);
  }

  @Override public void onRestart() {
    // The begin and end markers bracket super.onRestart so the measured span is only the platform
    // work.
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override public void onResume() {
    // The same bracketing as onRestart, around super.onResume.
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override public void onStart() {
    // The start is reported before super.onStart, and the end marker after it, so the span covers
    // the platform call.
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override public void onStop() {
    // The stop is reported before super.onStop; the class name passed here must match the one
    // given in onStart so the two events pair up.
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Called after the platform has handled the focus change, so the beat sees the window in its
    // new focus state; it runs for both gaining and losing focus.
    AppMethodBeat.at(this, hasFocus);
  }

  public void spinEmptyLoop06() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void spinEmptyLoop07() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void spinEmptyLoop08() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void spinEmptyLoop09() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }

  public void spinEmptyLoop10() {
    for (int i = 0; i < 10; i++) {
      ;
    }
  }
}
