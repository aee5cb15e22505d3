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
   * Every instrumented method pairs AppMethodBeat.i and AppMethodBeat.o with the same id. A new
   * method or exit path needs its own matching pair, with o before each return or throw.
   */
  public NBSTraceUnit _nbs_trace;public static void printHello(String[] args) {
    AppMethodBeat.i(159637);
    System.out.println("Hello");
    AppMethodBeat.o(159637);
  }public static void printGreeting(String[] args) {
    AppMethodBeat.i(159642);
    System.out.println("Hello");
    AppMethodBeat.o(159642);
  }public static void printHelloAgain(String[] args) {
    AppMethodBeat.i(159643);
    System.out.println("Hello");
    AppMethodBeat.o(159643);
  }public static void printHelloWorld(String[] args) {
    AppMethodBeat.i(159644);
    System.out.println("Hello");
    AppMethodBeat.o(159644);
  }
  /**
   * Returns a fresh Date on each call, set to the current time, so two calls may differ.
   */
  public java.util.Date getDate() {AppMethodBeat.i(159625);java.util.Date date=new java.util.Date();AppMethodBeat.o(159625);return date;}
  public java.util.Date getNewDate() {AppMethodBeat.i(159626);java.util.Date date=new java.util.Date();AppMethodBeat.o(159626);return date;}
  /**
   * The checked Exception is caught by this method's own catch and rethrown wrapped, so callers
   * only ever see a RuntimeException whose cause carries the message "Failed". AppMethodBeat.o
   * runs before each throw so the exit is recorded on both paths.
   */
  public void throwChainedFailure() {AppMethodBeat.i(159627);try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(159627);
      throw failure;
      }
    catch(Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(159627);
      throw wrapped;
    }
  }
  public void throwNestedFailure() {AppMethodBeat.i(159628);try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(159628);
      throw failure;
      }
    catch(Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(159628);
      throw wrapped;
    }
  }
  public java.util.Date getCurrentDate() {AppMethodBeat.i(159629);java.util.Date date=new java.util.Date();AppMethodBeat.o(159629);return date;}
  public java.util.Date getTimestamp() {AppMethodBeat.i(159630);java.util.Date date=new java.util.Date();AppMethodBeat.o(159630);return date;}
  public void throwWrappedFailure() {AppMethodBeat.i(159631);try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(159631);
      throw failure;
      }
    catch(Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(159631);
      throw wrapped;
    }
  }
  /**
   * Each comparison reads the clock again rather than reusing one reading. With start=1000, a
   * first read of 1000 and a second of 1001 prints "moving forward" even though the first check
   * saw no change. currentTimeMillis is wall-clock time and can move backwards, which is what the
   * first branch reports.
   */
  public void checkClockDrift() {AppMethodBeat.i(159632);  long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start)
    System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == start)
    System.out.println("Time stood still!");
else
    System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(159632);}
  public void raiseFailure() {AppMethodBeat.i(159633);try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(159633);
      throw failure;
      }
    catch(Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(159633);
      throw wrapped;
    }
  }
  public java.util.Date getDateValue() {AppMethodBeat.i(159634);java.util.Date date=new java.util.Date();AppMethodBeat.o(159634);return date;}
  public void compareSystemTime() {AppMethodBeat.i(159635);  long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start)
    System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == start)
    System.out.println("Time stood still!");
else
    System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(159635);}
  public Date getDateInstance() {AppMethodBeat.i(159636);Date date = new Date();AppMethodBeat.o(159636);return date;}

  @Override
  public void onCreate(Bundle bundle) {
    // Tracing starts before the AppMethodBeat entry and before super.onCreate, so the whole
    // creation, including layout inflation, falls inside the trace. activityCreateEndIns comes
    // last to close it.
    NBSTraceEngine.startTracing(getClass().getName());AppMethodBeat.i(159638);
    super.onCreate(bundle);
    // The layout must be set after super.onCreate so the window is initialised first.
    setContentView(R.layout.yuanhua_oenptdb29_activity_nnpryb1);
    AppMethodBeat.o(159638);NBSAppInstrumentation.activityCreateEndIns();
  }
  
  public void checkTimeMonotonic() {AppMethodBeat.i(159639);  long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start)
    System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == start)
    System.out.println("Time stood still!");
else
    System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(159639);}
  public Date getTodayDate() {AppMethodBeat.i(159640);Date date = new Date();AppMethodBeat.o(159640);return date;}
  public void reportTimeOrder() {AppMethodBeat.i(159641);  long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start)
    System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == start)
    System.out.println("Time stood still!");
else
    System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(159641);}
  public void throwRuntimeFailure() {AppMethodBeat.i(159645);try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(159645);
      throw failure;
      }
    catch(Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(159645);
      throw wrapped;
    }
  }
  public void signalFailure() {AppMethodBeat.i(159646);try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(159646);
      throw failure;
      }
    catch(Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(159646);
      throw wrapped;
    }
  }
  public void logTimeComparison() {AppMethodBeat.i(159647);  long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start)
    System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == start)
    System.out.println("Time stood still!");
else
    System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(159647);}

  public void spinOnce(){
    // The loop has an empty body and runs 10 times with no effect besides the elapsed iterations.
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinTwice(){
    for (int i = 0; i < 10; i++) {
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev){
    // The gesture is recorded before normal dispatch, and the return value of super is passed
    // through unchanged so touch handling is not altered.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
  }

  public void spinThrice(){
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleCycle(){
    for (int i = 0; i < 10; i++) {
    }
  }

  public void idleSpin(){
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyIdle(){
    for (int i = 0; i < 10; i++) {
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event){
    // Key handling is left entirely to the default Activity behaviour.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart(){
    // The begin and end hooks bracket super.onRestart so the measured span covers only the
    // framework's own restart work.
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume(){
    // Same bracketing as onRestart, for the resume span.
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart(){
    // The start is reported to the state monitor before super.onStart, and the end hook runs after
    // it.
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop(){
    // The stop is reported before super.onStop. No end hook follows here.
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus){
    super.onWindowFocusChanged(hasFocus);
    // Focus is forwarded to AppMethodBeat after super has handled it, with the activity and the
    // new focus state.
    AppMethodBeat.at(this, hasFocus);
  }

  public void busyWait(){
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinFour(){
    for (int i = 0; i < 10; i++) {
    }
  }
}
