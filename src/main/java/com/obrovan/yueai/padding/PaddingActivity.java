/*
 * Shows one layout in an Android activity and reports its lifecycle, touches and window focus to
 * two tracing libraries: the NBS agent calls and Tencent Matrix's AppMethodBeat. Each lifecycle
 * override brackets its super call with begin and end hooks, so the order of hook, super call,
 * hook decides what gets timed. The helper methods share no fields and stand alone: each prints to
 * standard output, returns a fresh Date, runs an empty loop or throws a wrapped exception. Most
 * helpers open with AppMethodBeat.i(n) and close with AppMethodBeat.o(n) using the same number, so
 * each entry marker has an exit marker with a matching id.
 */
package com.obrovan.yueai.padding;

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
public class PaddingActivity extends Activity {
  // Trace unit used by the NBS agent instrumentation.
  public NBSTraceUnit _nbs_trace;

  /**
   * Tracing starts before super.onCreate, so the framework's create work and the layout inflation
   * both fall inside the traced span. The exit marker and activityCreateEndIns run only after
   * setContentView returns, so inflation time is counted. If setContentView throws, neither
   * closing call runs.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(this.getClass().getName());
    AppMethodBeat.i(122050);
    super.onCreate(savedInstanceState);

    // The layout id is resolved at compile time from R, so renaming the resource means changing
    // this line.
    setContentView(R.layout.yuanhua_gayqlc2_activity_upwxka0);

    AppMethodBeat.o(122050);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Static and needs no activity instance. The args array is never read, so null or an empty array
   * behaves the same. Prints one line between entry and exit markers that share an id.
   */
  public static void printHello1(String[]  args) {
    AppMethodBeat.i(122030);
    System.out.println("Hello");
    AppMethodBeat.o(122030);
  }

  /**
   * Same shape as printHello1 with its own marker id. The args array is not read.
   */
  public static void printHello2(String[]  args) {
    AppMethodBeat.i(122034);
    System.out.println("Hello");
    AppMethodBeat.o(122034);
  }

  /**
   * Same as printHello1 apart from the marker id.
   */
  public static void printHello3(String[]  args) {
    AppMethodBeat.i(122037);
    System.out.println("Hello");
    AppMethodBeat.o(122037);
  }

  /**
   * Same as printHello1 apart from the marker id. Output goes to standard output, not to the
   * Android log API.
   */
  public static void printHello4(String[]  args) {
    AppMethodBeat.i(122043);
    System.out.println("Hello");
    AppMethodBeat.o(122043);
  }

  /**
   * Same as printHello1 apart from the marker id.
   */
  public static void printHello5(String[]  args) {
    AppMethodBeat.i(122053);
    System.out.println("Hello");
    AppMethodBeat.o(122053);
  }

  /**
   * Same as printHello1 apart from the marker id.
   */
  public static void printHello6(String[]  args) {
    AppMethodBeat.i(122056);
    System.out.println("Hello");
    AppMethodBeat.o(122056);
  }

  /**
   * Same as printHello1 apart from the marker id.
   */
  public static void printHello7(String[]  args) {
    AppMethodBeat.i(122057);
    System.out.println("Hello");
    AppMethodBeat.o(122057);
  }

  /**
   * Same as printHello1 apart from the marker id.
   */
  public static void printHello8(String[]  args) {
    AppMethodBeat.i(122058);
    System.out.println("Hello");
    AppMethodBeat.o(122058);
  }

  /**
   * Same as printHello1 apart from the marker id.
   */
  public static void printHello9(String[]  args) {
    AppMethodBeat.i(122060);
    System.out.println("Hello");
    AppMethodBeat.o(122060);
  }

  /**
   * Same as printHello1 apart from the marker id.
   */
  public static void printHello10(String[]  args) {
    AppMethodBeat.i(122063);
    System.out.println("Hello");
    AppMethodBeat.o(122063);
  }

  /**
   * Same as printHello1 apart from the marker id.
   */
  public static void printHello11(String[]  args) {
    AppMethodBeat.i(122065);
    System.out.println("Hello");
    AppMethodBeat.o(122065);
  }

  /**
   * Same as printHello1 apart from the marker id.
   */
  public static void printHello12(String[]  args) {
    AppMethodBeat.i(122073);
    System.out.println("Hello");
    AppMethodBeat.o(122073);
  }

  /**
   * Counts i from 0 to 9 with an empty body and records no tracing markers, so it returns with no
   * observable effect.
   */
  public void emptyLoop1() {
    for (int i = 0; i < 10; i++) {

    }

  }

  /**
   * Returns a new Date holding the wall-clock time at construction. The exit marker is recorded
   * after construction, so the traced span covers it. Each call yields a separate instance that
   * the caller may change without affecting other callers.
   */
  public Date currentDate1() {
    AppMethodBeat.i(122021);
    Date date = new Date();
    AppMethodBeat.o(122021);
    return date;
  }

  /**
   * Reads the clock three separate times: once into currentTime, once in the first test and again
   * in the second. Example: reads of 1000, 1000 and 1001 skip the first branch (1000 is not below
   * 1000) and the second (1001 is not 1000), so the forward message prints. The first branch fires
   * only if the wall clock is set back between reads, because currentTimeMillis is not monotonic.
   */
  public void checkTimeOrder13() {
    AppMethodBeat.i(122055);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      // Reached only when the second read is not below the first and the third read equals the
      // first, which means both later reads fall in the same millisecond.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122055);
  }

  /**
   * The same empty ten-step loop as emptyLoop1, with no markers.
   */
  public void emptyLoop7() {
    for (int i = 0; i < 10; i++) {

    }

  }

  /**
   * The same three-read comparison as checkTimeOrder13 under a different marker id. The exit
   * marker runs after whichever branch prints.
   */
  public void checkTimeOrder8() {
    AppMethodBeat.i(122041);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122041);
  }

  /**
   * The same empty ten-step loop as emptyLoop1.
   */
  public void emptyLoop3() {
    for (int i = 0; i < 10; i++) {

    }

  }

  /**
   * Always ends with a RuntimeException whose cause is an Exception carrying the message "Failed".
   * The checked exception thrown in the try is caught by this method's own catch. Wrapping it lets
   * the method declare no throws clause. On this path AppMethodBeat.o runs once before the inner
   * throw and again before the outer one.
   */
  public void throwFailure1() {
    AppMethodBeat.i(122019);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122019);
      // Control jumps straight to the catch below rather than leaving the method.
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122019);
      throw re;
    }

  }

  /**
   * The same throw-and-wrap sequence as throwFailure1. Callers receive a RuntimeException, and
   * getCause() returns the checked Exception.
   */
  public void throwFailure5() {
    AppMethodBeat.i(122035);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122035);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122035);
      throw re;
    }

  }

  /**
   * The same throw-and-wrap sequence as throwFailure1 with its own marker id.
   */
  public void throwFailure9() {
    AppMethodBeat.i(122049);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122049);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122049);
      throw re;
    }

  }

  /**
   * The same throw-and-wrap sequence as throwFailure1, so both exit-marker calls run before the
   * method leaves.
   */
  public void throwFailure10() {
    AppMethodBeat.i(122052);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122052);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122052);
      throw re;
    }

  }

  /**
   * The same throw-and-wrap sequence as throwFailure1.
   */
  public void throwFailure12() {
    AppMethodBeat.i(122062);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122062);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122062);
      throw re;
    }

  }

  /**
   * The same throw-and-wrap sequence as throwFailure1.
   */
  public void throwFailure13() {
    AppMethodBeat.i(122067);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122067);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122067);
      throw re;
    }

  }

  /**
   * The same three-read clock comparison as checkTimeOrder13. Exactly one of the three messages
   * prints per call.
   */
  public void checkTimeOrder12() {
    AppMethodBeat.i(122054);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122054);
  }

  /**
   * Like currentDate1: a fresh Date per call, created between matching markers.
   */
  public Date currentDate2() {
    AppMethodBeat.i(122024);
    Date date = new Date();
    AppMethodBeat.o(122024);
    return date;
  }

  /**
   * The same throw-and-wrap sequence as throwFailure1. A caller that catches only checked
   * Exception subtypes other than RuntimeException will not intercept it.
   */
  public void throwFailure8() {
    AppMethodBeat.i(122046);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122046);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122046);
      throw re;
    }

  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder2() {
    AppMethodBeat.i(122023);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122023);
  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate3() {
    AppMethodBeat.i(122025);
    Date date = new Date();
    AppMethodBeat.o(122025);
    return date;
  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder7() {
    AppMethodBeat.i(122038);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122038);
  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate4() {
    AppMethodBeat.i(122026);
    Date date = new Date();
    AppMethodBeat.o(122026);
    return date;
  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder11() {
    AppMethodBeat.i(122051);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122051);
  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate5() {
    AppMethodBeat.i(122027);
    Date date = new Date();
    AppMethodBeat.o(122027);
    return date;
  }

  /**
   * The same empty ten-step loop as emptyLoop1.
   */
  public void emptyLoop6() {
    for (int i = 0; i < 10; i++) {

    }

  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder3() {
    AppMethodBeat.i(122028);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122028);
  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder14() {
    AppMethodBeat.i(122066);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122066);
  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder4() {
    AppMethodBeat.i(122029);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122029);
  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder5() {
    AppMethodBeat.i(122031);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122031);
  }

  /**
   * The same throw-and-wrap sequence as throwFailure1.
   */
  public void throwFailure6() {
    AppMethodBeat.i(122040);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122040);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122040);
      throw re;
    }

  }

  /**
   * The same empty ten-step loop as emptyLoop1.
   */
  public void emptyLoop2() {
    for (int i = 0; i < 10; i++) {

    }

  }

  /**
   * The same three-read clock comparison as checkTimeOrder13. On a fast device the "stood still"
   * branch is common, because all three reads often land in one millisecond.
   */
  public void checkTimeOrder1() {
    AppMethodBeat.i(122020);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122020);
  }

  /**
   * The same empty ten-step loop as emptyLoop1.
   */
  public void emptyLoop5() {
    for (int i = 0; i < 10; i++) {

    }

  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate11() {
    AppMethodBeat.i(122070);
    Date date = new Date();
    AppMethodBeat.o(122070);
    return date;
  }

  /**
   * The same throw-and-wrap sequence as throwFailure1.
   */
  public void throwFailure14() {
    AppMethodBeat.i(122069);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122069);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122069);
      throw re;
    }

  }

  /**
   * The same empty ten-step loop as emptyLoop1.
   */
  public void emptyLoop8() {
    for (int i = 0; i < 10; i++) {

    }

  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder6() {
    AppMethodBeat.i(122036);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122036);
  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder10() {
    AppMethodBeat.i(122047);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122047);
  }

  /**
   * The same throw-and-wrap sequence as throwFailure1.
   */
  public void throwFailure2() {
    AppMethodBeat.i(122022);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122022);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122022);
      throw re;
    }

  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder15() {
    AppMethodBeat.i(122068);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122068);
  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder16() {
    AppMethodBeat.i(122071);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122071);
  }

  /**
   * The same throw-and-wrap sequence as throwFailure1.
   */
  public void throwFailure7() {
    AppMethodBeat.i(122044);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122044);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122044);
      throw re;
    }

  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate10() {
    AppMethodBeat.i(122064);
    Date date = new Date();
    AppMethodBeat.o(122064);
    return date;
  }

  /**
   * The same throw-and-wrap sequence as throwFailure1.
   */
  public void throwFailure15() {
    AppMethodBeat.i(122072);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122072);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122072);
      throw re;
    }

  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate9() {
    AppMethodBeat.i(122059);
    Date date = new Date();
    AppMethodBeat.o(122059);
    return date;
  }

  /**
   * The same throw-and-wrap sequence as throwFailure1.
   */
  public void throwFailure4() {
    AppMethodBeat.i(122033);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122033);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122033);
      throw re;
    }

  }

  /**
   * Hands each touch event to the gesture instrument before normal dispatch and returns the
   * framework's result unchanged, so whether the touch is consumed depends only on super.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  /**
   * The same empty ten-step loop as emptyLoop1.
   */
  public void emptyLoop4() {
    for (int i = 0; i < 10; i++) {

    }

  }

  /**
   * The same throw-and-wrap sequence as throwFailure1.
   */
  public void throwFailure16() {
    AppMethodBeat.i(122075);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122075);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122075);
      throw re;
    }

  }

  /**
   * Passes every key straight to Activity and returns its consumed flag, so key handling matches
   * the default.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  /**
   * The begin hook runs before and the end hook after super.onRestart, so the restart work is
   * measured between them. The begin hook receives the runtime class name, so a subclass reports
   * under its own name.
   */
  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  /**
   * Brackets super.onResume with begin and end hooks in the same way as onRestart. Moving work
   * outside the bracket removes it from the measured span.
   */
  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  /**
   * The state monitor learns of the start before super.onStart runs, and the start end hook fires
   * after super.onStart returns.
   */
  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  /**
   * Reports the stop to the state monitor before super.onStop. Unlike the other lifecycle
   * overrides, no end hook follows.
   */
  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }

  /**
   * Lets the framework update focus first, then passes this activity and the new focus state to
   * AppMethodBeat.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate6() {
    AppMethodBeat.i(122039);
    Date date = new Date();
    AppMethodBeat.o(122039);
    return date;
  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate7() {
    AppMethodBeat.i(122045);
    Date date = new Date();
    AppMethodBeat.o(122045);
    return date;
  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate8() {
    AppMethodBeat.i(122048);
    Date date = new Date();
    AppMethodBeat.o(122048);
    return date;
  }

  /**
   * The same three-read clock comparison as checkTimeOrder13.
   */
  public void checkTimeOrder9() {
    AppMethodBeat.i(122042);
    long currentTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < currentTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == currentTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

    AppMethodBeat.o(122042);
  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate12() {
    AppMethodBeat.i(122074);
    Date date = new Date();
    AppMethodBeat.o(122074);
    return date;
  }

  /**
   * The same throw-and-wrap sequence as throwFailure1.
   */
  public void throwFailure3() {
    AppMethodBeat.i(122032);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122032);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122032);
      throw re;
    }

  }

  /**
   * Like currentDate1 with its own marker id.
   */
  public Date currentDate13() {
    AppMethodBeat.i(122076);
    Date date = new Date();
    AppMethodBeat.o(122076);
    return date;
  }

  /**
   * The same throw-and-wrap sequence as throwFailure1. The wrapped cause keeps the original stack
   * trace from the line where the Exception was created.
   */
  public void throwFailure11() {
    AppMethodBeat.i(122061);
    try {
      Exception  e = new Exception ("Failed");
      AppMethodBeat.o(122061);
      throw e;
    } catch (Exception e) {
      RuntimeException re = new RuntimeException (e);
      AppMethodBeat.o(122061);
      throw re;
    }

  }
}
