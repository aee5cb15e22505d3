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
 * Lifecycle hooks below call the NetworkBench agent and Matrix AppMethodBeat probes around the
 * framework calls; keep each begin call before the super call and each end call after it so the
 * recorded span covers the framework work.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
  /**
   * Public and unassigned in this class; the NetworkBench instrumentation annotation above marks
   * the class for its agent.
   */
  public NBSTraceUnit _nbs_trace;

  public static void printHelloOne(String[] args) {
    // Each method brackets its body with AppMethodBeat.i and AppMethodBeat.o using the same id,
    // and no two methods here share an id; reusing an id would merge two methods' timings.
    AppMethodBeat.i(134025);
    System.out.println("Hello");
    AppMethodBeat.o(134025);
  }

  public static void printHelloTwo(String[] args) {
    AppMethodBeat.i(134030);
    System.out.println("Hello");
    AppMethodBeat.o(134030);
  }

  public static void printHelloThree(String[] args) {
    AppMethodBeat.i(134033);
    System.out.println("Hello");
    AppMethodBeat.o(134033);
  }

  public static void printHelloFour(String[] args) {
    AppMethodBeat.i(134037);
    System.out.println("Hello");
    AppMethodBeat.o(134037);
  }

  public static void printHelloFive(String[] args) {
    AppMethodBeat.i(134039);
    System.out.println("Hello");
    AppMethodBeat.o(134039);
  }

  public static void printHelloSix(String[] args) {
    AppMethodBeat.i(134041);
    System.out.println("Hello");
    AppMethodBeat.o(134041);
  }

  public static void printHelloSeven(String[] args) {
    AppMethodBeat.i(134042);
    System.out.println("Hello");
    AppMethodBeat.o(134042);
  }

  public static void printHelloEight(String[] args) {
    AppMethodBeat.i(134043);
    System.out.println("Hello");
    AppMethodBeat.o(134043);
  }

  public static void printHelloNine(String[] args) {
    AppMethodBeat.i(134045);
    System.out.println("Hello");
    AppMethodBeat.o(134045);
  }

  public static void printHelloTen(String[] args) {
    AppMethodBeat.i(134051);
    System.out.println("Hello");
    AppMethodBeat.o(134051);
  }

  public static void printHelloEleven(String[] args) {
    AppMethodBeat.i(134053);
    System.out.println("Hello");
    AppMethodBeat.o(134053);
  }

  public static void printHelloTwelve(String[] args) {
    AppMethodBeat.i(134057);
    System.out.println("Hello");
    AppMethodBeat.o(134057);
  }

  public static void printHelloThirteen(String[] args) {
    AppMethodBeat.i(134064);
    System.out.println("Hello");
    AppMethodBeat.o(134064);
  }

  public void throwFailureOne() {
    // The Exception thrown inside the try is caught by the catch below, so every call ends in a
    // RuntimeException whose cause has the message "Failed"; no checked exception escapes.
    AppMethodBeat.i(134026);
    try {
      Exception e = new Exception("Failed");
      // AppMethodBeat.o runs here and again in the catch before the rethrow, so one call records
      // two exits for this id against a single entry.
      AppMethodBeat.o(134026);
      throw e;
    } catch (Exception e) {
      // Wrapping keeps the original Exception as the cause, so its message and stack stay
      // reachable through getCause().
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134026);
      throw re;
    }
  }

  public Date getCurrentDate() {
    AppMethodBeat.i(134027);
    // A new Date is built on each call, so callers never share one mutable instance through this
    // method.
    Date date = new Date();
    AppMethodBeat.o(134027);
    return date;
  }

  public void checkTimeDirection() {
    AppMethodBeat.i(134028);
    // currentTimeMillis is wall-clock time and can step backwards when the system clock is
    // adjusted, which is the only way the first branch below can run.
    long start = System.currentTimeMillis();
    // Each comparison reads the clock again, so the equality test below uses a third reading, not
    // the one compared here. For example, readings of 1000, 1000 and 1001 skip this branch and
    // then print "moving forward".
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // Equal readings are common because the clock has millisecond resolution and the reads are
      // only a few instructions apart.
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    // Reached on all three branches, since none of them returns or throws.
    AppMethodBeat.o(134028);
  }

  public void throwFailureTwo() {
    AppMethodBeat.i(134029);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134029);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134029);
      throw re;
    }
  }

  public void checkTimeMonotonic() {
    AppMethodBeat.i(134031);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134031);
  }

  public void throwFailureThree() {
    AppMethodBeat.i(134032);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134032);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134032);
      throw re;
    }
  }

  public void checkTimeFlow() {
    AppMethodBeat.i(134034);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134034);
  }

  public void throwFailureFour() {
    AppMethodBeat.i(134035);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134035);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134035);
      throw re;
    }
  }

  public void checkTimeConsistency() {
    AppMethodBeat.i(134036);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134036);
  }

  public void checkTimeOrder() {
    AppMethodBeat.i(134038);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134038);
  }

  public void checkTimeProgress() {
    AppMethodBeat.i(134040);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134040);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate so the measured span includes framework setup and
    // layout inflation; moving it lower shortens the recorded create time.
    NBSTraceEngine.startTracing(getClass().getName());
    AppMethodBeat.i(134044);
    super.onCreate(savedInstanceState);
    // Inflating the layout here means a missing or renamed resource fails at activity creation.
    setContentView(R.layout.yuanhua_irgful11_activity_knfeii8);
    AppMethodBeat.o(134044);
    // Closes the create span opened at the top; it must stay the last step so setContentView is
    // counted.
    NBSAppInstrumentation.activityCreateEndIns();
  }

  public Date getTimestamp() {
    AppMethodBeat.i(134046);
    Date date = new Date();
    AppMethodBeat.o(134046);
    return date;
  }

  public void checkTimeStability() {
    AppMethodBeat.i(134047);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134047);
  }

  public void throwFailureFive() {
    AppMethodBeat.i(134048);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134048);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134048);
      throw re;
    }
  }

  public void checkTimeSkew() {
    AppMethodBeat.i(134049);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134049);
  }

  public void throwFailureSix() {
    AppMethodBeat.i(134050);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134050);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134050);
      throw re;
    }
  }

  public void throwFailureSeven() {
    AppMethodBeat.i(134052);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134052);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134052);
      throw re;
    }
  }

  public void throwFailureEight() {
    AppMethodBeat.i(134054);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134054);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134054);
      throw re;
    }
  }

  public Date getCreationDate() {
    AppMethodBeat.i(134055);
    Date date = new Date();
    AppMethodBeat.o(134055);
    return date;
  }

  public void checkTimeShift() {
    AppMethodBeat.i(134056);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134056);
  }

  public void throwFailureNine() {
    AppMethodBeat.i(134058);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134058);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134058);
      throw re;
    }
  }

  public void checkTimeDrift() {
    AppMethodBeat.i(134059);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134059);
  }

  public void throwFailureTen() {
    AppMethodBeat.i(134060);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134060);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134060);
      throw re;
    }
  }

  public void throwFailureEleven() {
    AppMethodBeat.i(134061);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134061);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134061);
      throw re;
    }
  }

  public Date getDateNow() {
    AppMethodBeat.i(134062);
    Date date = new Date();
    AppMethodBeat.o(134062);
    return date;
  }

  public void throwFailureTwelve() {
    AppMethodBeat.i(134063);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134063);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134063);
      throw re;
    }
  }

  public void throwFailureThirteen() {
    AppMethodBeat.i(134065);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(134065);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException(e);
      AppMethodBeat.o(134065);
      throw re;
    }
  }

  public void checkTimeJitter() {
    AppMethodBeat.i(134066);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134066);
  }

  public Date getSystemDate() {
    AppMethodBeat.i(134067);
    Date date = new Date();
    AppMethodBeat.o(134067);
    return date;
  }

  public void checkTimeSync() {
    AppMethodBeat.i(134068);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
    AppMethodBeat.o(134068);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent motionEvent) {

    // The gesture probe sees every touch before the view hierarchy does, including events a child
    // later consumes; the return value is whatever the framework's own dispatch returns.
    NBSGestureInstrument.dispatchTouchEvent(motionEvent);

    return super.dispatchTouchEvent(motionEvent);

  }

  public void loopBriefly() {
    // Ten iterations with an empty body and no side effects, so the method neither blocks nor
    // yields and returns at once in practice; the sibling loop methods below behave the same way.
    for (int k = 0; k < 10; k++) {
    }
  }

  public void idleShort() {
    for (int k = 0; k < 10; k++) {
      // 10次循环
    }
  }

  public void spinBriefly() {
    for (int k = 0; k < 10; k++) {
      // 10次循环
    }
  }

  public void pauseBriefly() {
    for (int k = 0; k < 10; k++) {
    }
  }

  public void delayBriefly() {
    for (int k = 0; k < 10; k++) {
      // 10次循环
    }
  }

  public void stallBriefly() {
    for (int k = 0; k < 10; k++) {
    }
  }

  public void yieldBriefly() {
    for (int k = 0; k < 10; k++) {
      // 10次循环
    }
  }

  // 伪等待（空循环）
  public void busyWait() {
    // Despite the name, this does not wait on any condition or clock; it only runs ten empty
    // iterations.
    for (int k = 0; k < 10; k++) {
    }
  }

  // 空循环
  public void spinWaitLoop() {
    for (int k = 0; k < 10; k++) {
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    // Passes every key through unchanged, so back-key and other default handling stay as the
    // framework defines them.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {

    // The restart span opens before the framework call and closes after it, matching the ordering
    // used in onCreate.
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());

    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    // The resume span opens with the class name so each activity's resume time is reported
    // separately.
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());

    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    // The state monitor is told about the start before super.onStart, so its count of started
    // activities includes this one while the framework starts it.
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());

    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    // The stop is reported before the framework call; the monitor uses start and stop calls with
    // the same class name to follow when the app moves between foreground and background.
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());

    super.onStop();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Called after the framework has handled the focus change, so Matrix records the point at
    // which the window actually gained or lost focus.
    AppMethodBeat.at(this, hasFocus);
  }
}
