/*
 * An Android Activity that shows one layout and holds many small helper methods, each wrapped in
 * Tencent Matrix AppMethodBeat enter and exit markers. Lifecycle callbacks forward to the Activity
 * superclass. Around each super call they report to the NBS instrumentation classes, mostly as a
 * begin hook before it and an end hook after it. The helpers print to standard output, return the
 * current time, compare clock reads, throw a wrapped exception or count through an empty loop.
 * None of them reads or writes instance state. Touch events go to the gesture instrument before
 * normal dispatch, and focus changes reach AppMethodBeat after the superclass has handled them.
 */
package com.obrovan.yueai.sydcmt19;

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
 * The annotation marks the class for NBS instrumentation; the lifecycle overrides below also call
 * the NBS hooks directly.
 */
@NBSInstrumented
public class Ewgbud3Activity extends Activity {
   /**
    * Ignores args and prints Hello on its own line. The same number goes to i and o, which pairs
    * the entry marker with the exit marker around the print.
    */
   public static void printHello1(String[] args) {
        AppMethodBeat.i(182918);
       System.out.println("Hello");
        AppMethodBeat.o(182918);
    }
   public static void printHello2(String[] args) {
        AppMethodBeat.i(182927);
       System.out.println("Hello");
        AppMethodBeat.o(182927);
    }
   public static void printHello3(String[] args) {
        AppMethodBeat.i(182938);
       System.out.println("Hello");
        AppMethodBeat.o(182938);
    }
   public static void printHello4(String[] args) {
        AppMethodBeat.i(182949);
       System.out.println("Hello");
        AppMethodBeat.o(182949);
    }
   /**
    * The last of the five print helpers; each has its own marker number, so their traces stay
    * apart.
    */
   public static void printHello5(String[] args) {
        AppMethodBeat.i(182955);
       System.out.println("Hello");
        AppMethodBeat.o(182955);
    }
   /**
    * Builds a Date that holds the moment of construction. The exit marker is recorded before the
    * return, so the traced interval ends just before the caller gets the value.
    */
   public Date getDate1() {
        AppMethodBeat.i(182919);
       Date returnValueInGetDate1 = new Date();
        AppMethodBeat.o(182919);
       return returnValueInGetDate1;
    }
   /**
    * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
    * message Failed. The throw inside try is caught by the catch just below, so AppMethodBeat.o
    * runs twice with the same number on every call: once before each throw.
    */
   public void raiseError1() {
        AppMethodBeat.i(182920);
    try
    {
      Exception failure = new Exception("Failed");
        AppMethodBeat.o(182920);
      // This throw never leaves the method as it is, because the catch below takes any Exception.
      throw failure;
    } catch (Exception e) {
      // Wrapping in an unchecked exception lets the method declare no throws clause; getCause() on
      // the result returns the Failed exception.
      RuntimeException wrapped = new RuntimeException(e);
        AppMethodBeat.o(182920);
      throw wrapped;
    }
  }
   public Date getDate2() {
        AppMethodBeat.i(182921);
       Date returnValueInGetDate2 = new Date();
        AppMethodBeat.o(182921);
       return returnValueInGetDate2;
    }
   public Date getDate3() {
        AppMethodBeat.i(182922);
       Date returnValueInGetDate3 = new Date();
        AppMethodBeat.o(182922);
       return returnValueInGetDate3;
    }
   public void raiseError2() {
        AppMethodBeat.i(182923);
    try
    {
      Exception failure = new Exception("Failed");
        AppMethodBeat.o(182923);
      throw failure;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
        AppMethodBeat.o(182923);
      throw wrapped;
    }
  }
   public Date getDate4() {
        AppMethodBeat.i(182924);
       Date returnValueInGetDate4 = new Date();
        AppMethodBeat.o(182924);
       return returnValueInGetDate4;
    }
   /**
    * Reads the clock three times: once into storedTime and once inside each comparison. The two
    * tests may therefore see different values.
    */
   public void checkClock1() {
        AppMethodBeat.i(182925);
    long storedTime = System.currentTimeMillis();

    // Example: storedTime is 1000. The second read gives 1000, which is not less, so the first
    // test fails. The third read gives 1001, which is not equal, so the final branch prints the
    // moving-forward line.
    if (System.currentTimeMillis() < storedTime)
    {
      // Reached only if the wall clock moved backwards between the first two reads, for example
      // after a system time change.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == storedTime)
    {
    // Printed when the third read still falls in the same millisecond as storedTime.
    System.out.println("Time stood still!");
    }
    else {
    System.out.println("Ok, time still moving forward");
    }
        AppMethodBeat.o(182925);
  }
   public Date getDate5() {
        AppMethodBeat.i(182926);
       Date returnValueInGetDate5 = new Date();
        AppMethodBeat.o(182926);
       return returnValueInGetDate5;
    }
   public void checkClock2() {
        AppMethodBeat.i(182928);
    long storedTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < storedTime)
    {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == storedTime)
    {
    System.out.println("Time stood still!");
    }
    else {
    System.out.println("Ok, time still moving forward");
    }
        AppMethodBeat.o(182928);
  }
   public void checkClock3() {
        AppMethodBeat.i(182929);
    long storedTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < storedTime)
    {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == storedTime)
    {
    System.out.println("Time stood still!");
    }
    else {
    System.out.println("Ok, time still moving forward");
    }
        AppMethodBeat.o(182929);
  }
   public void checkClock4() {
        AppMethodBeat.i(182930);
    long storedTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < storedTime)
    {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == storedTime)
    {
    System.out.println("Time stood still!");
    }
    else {
    System.out.println("Ok, time still moving forward");
    }
        AppMethodBeat.o(182930);
  }
   public void checkClock5() {
        AppMethodBeat.i(182931);
    long storedTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < storedTime)
    {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == storedTime)
    {
    System.out.println("Time stood still!");
    }
    else {
    System.out.println("Ok, time still moving forward");
    }
        AppMethodBeat.o(182931);
  }
   public Date getDate6() {
        AppMethodBeat.i(182932);
       Date returnValueInGetDate6 = new Date();
        AppMethodBeat.o(182932);
       return returnValueInGetDate6;
    }
   public void raiseError3() {
        AppMethodBeat.i(182933);
    try
    {
      Exception failure = new Exception("Failed");
        AppMethodBeat.o(182933);
      throw failure;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
        AppMethodBeat.o(182933);
      throw wrapped;
    }
  }
   public void raiseError4() {
        AppMethodBeat.i(182934);
    try
    {
      Exception failure = new Exception("Failed");
        AppMethodBeat.o(182934);
      throw failure;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
        AppMethodBeat.o(182934);
      throw wrapped;
    }
  }
   public Date getDate7() {
        AppMethodBeat.i(182935);
       Date returnValueInGetDate7 = new Date();
        AppMethodBeat.o(182935);
       return returnValueInGetDate7;
    }
   public Date getDate8() {
        AppMethodBeat.i(182936);
       Date returnValueInGetDate8 = new Date();
        AppMethodBeat.o(182936);
       return returnValueInGetDate8;
    }
   public void checkClock6() {
        AppMethodBeat.i(182937);
    long storedTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < storedTime)
    {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == storedTime)
    {
    System.out.println("Time stood still!");
    }
    else {
    System.out.println("Ok, time still moving forward");
    }
        AppMethodBeat.o(182937);
  }
   public void raiseError5() {
        AppMethodBeat.i(182939);
    try
    {
      Exception failure = new Exception("Failed");
        AppMethodBeat.o(182939);
      throw failure;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
        AppMethodBeat.o(182939);
      throw wrapped;
    }
  }
/**
 * Tracing starts before the Matrix entry marker, and the create-end hook runs after the exit
 * marker, so the NBS measurement encloses the Matrix one.
 */
@Override public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(182940);
// The superclass is initialised first; then the layout is inflated as this screen's whole content.
super.onCreate(savedInstanceState);
		setContentView(R.layout.yuanhua_sydcmt19_activity_ewgbud3);
        AppMethodBeat.o(182940);
        NBSAppInstrumentation.activityCreateEndIns();
            }
   public Date getDate9() {
        AppMethodBeat.i(182941);
       Date returnValueInGetDate9 = new Date();
        AppMethodBeat.o(182941);
       return returnValueInGetDate9;
    }
   public Date getDate10() {
        AppMethodBeat.i(182942);
       Date returnValueInGetDate10 = new Date();
        AppMethodBeat.o(182942);
       return returnValueInGetDate10;
    }
   public void checkClock7() {
        AppMethodBeat.i(182943);
    long storedTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < storedTime)
    {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == storedTime)
    {
    System.out.println("Time stood still!");
    }
    else {
    System.out.println("Ok, time still moving forward");
    }
        AppMethodBeat.o(182943);
  }
   public void raiseError6() {
        AppMethodBeat.i(182944);
    try
    {
      Exception failure = new Exception("Failed");
        AppMethodBeat.o(182944);
      throw failure;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
        AppMethodBeat.o(182944);
      throw wrapped;
    }
  }
   public void raiseError7() {
        AppMethodBeat.i(182945);
    try
    {
      Exception failure = new Exception("Failed");
        AppMethodBeat.o(182945);
      throw failure;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
        AppMethodBeat.o(182945);
      throw wrapped;
    }
  }
   public Date getDate11() {
        AppMethodBeat.i(182946);
       Date returnValueInGetDate11 = new Date();
        AppMethodBeat.o(182946);
       return returnValueInGetDate11;
    }
   public Date getDate12() {
        AppMethodBeat.i(182947);
       Date returnValueInGetDate12 = new Date();
        AppMethodBeat.o(182947);
       return returnValueInGetDate12;
    }
   public Date getDate13() {
        AppMethodBeat.i(182948);
       Date returnValueInGetDate13 = new Date();
        AppMethodBeat.o(182948);
       return returnValueInGetDate13;
    }
   /**
    * Same three-read comparison as checkClock1, under its own marker number.
    */
   public void checkClock8() {
        AppMethodBeat.i(182950);
    long storedTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < storedTime)
    {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == storedTime)
    {
    System.out.println("Time stood still!");
    }
    else {
    System.out.println("Ok, time still moving forward");
    }
        AppMethodBeat.o(182950);
  }
   public Date getDate14() {
        AppMethodBeat.i(182951);
       Date returnValueInGetDate14 = new Date();
        AppMethodBeat.o(182951);
       return returnValueInGetDate14;
    }
   public Date getDate15() {
        AppMethodBeat.i(182952);
       Date returnValueInGetDate15 = new Date();
        AppMethodBeat.o(182952);
       return returnValueInGetDate15;
    }
   public void checkClock9() {
        AppMethodBeat.i(182953);
    long storedTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < storedTime)
    {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == storedTime)
    {
    System.out.println("Time stood still!");
    }
    else {
    System.out.println("Ok, time still moving forward");
    }
        AppMethodBeat.o(182953);
  }
   public Date getDate16() {
        AppMethodBeat.i(182954);
       Date returnValueInGetDate16 = new Date();
        AppMethodBeat.o(182954);
       return returnValueInGetDate16;
    }
   /**
    * The last clock helper; any change to the comparison rule should be made in all ten copies to
    * keep their output alike.
    */
   public void checkClock10() {
        AppMethodBeat.i(182956);
    long storedTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < storedTime)
    {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == storedTime)
    {
    System.out.println("Time stood still!");
    }
    else {
    System.out.println("Ok, time still moving forward");
    }
        AppMethodBeat.o(182956);
  }
   /**
    * Same double exit marker as raiseError1: one o call before the inner throw and one before the
    * wrapped throw.
    */
   public void raiseError8() {
        AppMethodBeat.i(182957);
    try
    {
      Exception failure = new Exception("Failed");
        AppMethodBeat.o(182957);
      throw failure;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
        AppMethodBeat.o(182957);
      throw wrapped;
    }
  }
   public Date getDate17() {
        AppMethodBeat.i(182958);
       Date returnValueInGetDate17 = new Date();
        AppMethodBeat.o(182958);
       return returnValueInGetDate17;
    }
   /**
    * Each call returns a new Date, so callers never share one mutable instance.
    */
   public Date getDate18() {
        AppMethodBeat.i(182959);
       Date returnValueInGetDate18 = new Date();
        AppMethodBeat.o(182959);
       return returnValueInGetDate18;
    }
   /**
    * Runs ten empty passes with i from 0 to 9 and returns nothing. Unlike the getDate, checkClock
    * and raiseError helpers, it records no AppMethodBeat markers.
    */
   public void spinLoop1() {
    for (int i = 0; i < 10; i++)
    {

    }
  }
   public void spinLoop2() {
    for (int i = 0; i < 10; i++)
    {

    }
  }
   public void spinLoop3() {
    for (int i = 0; i < 10; i++)
    {

    }
  }
@Override
public boolean dispatchTouchEvent(MotionEvent ev)
{

	// The gesture is reported before dispatch, so it is recorded even when a child view consumes
	// it.
	NBSGestureInstrument.dispatchTouchEvent(ev);

	// Returning the superclass result keeps normal consumption: true when some view handled the
	// event.
	return super.dispatchTouchEvent(ev);
}
   public void spinLoop4() {
    for (int i = 0; i < 10; i++)
    {

    }
  }
   public void spinLoop5() {
    for (int i = 0; i < 10; i++)
    {

    }
  }
   public void spinLoop6() {
    for (int i = 0; i < 10; i++)
    {

    }
  }
   public void spinLoop7() {
    for (int i = 0; i < 10; i++)
    {

    }
  }
 /**
  * Adds no key handling of its own; the superclass decides whether the key is consumed.
  */
 @Override public boolean onKeyDown(int keyCode, KeyEvent event)
 {
  return super.onKeyDown(keyCode, event);
 }
 @Override public void onRestart()
 {
  // Begin and end hooks surround super.onRestart, so the instrumentation spans only the framework
  // work between them. getClass() gives the runtime class, so a subclass reports under its own
  // name.
  NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
  super.onRestart();
  NBSAppInstrumentation.activityRestartEndIns();
 }
 @Override public void onResume()
 {
  // Same bracketing as onRestart, applied to the resume step.
  NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
  super.onResume();
  NBSAppInstrumentation.activityResumeEndIns();
 }
 @Override public void onStart()
 {
  // Unlike the restart and resume callbacks, the start is reported to the application state
  // monitor singleton instead of a begin hook. The end hook still runs after super.onStart.
  NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
  super.onStart();
  NBSAppInstrumentation.activityStartEndIns();
 }
 @Override public void onStop()
 {
  // The stop is reported before super.onStop, and no end hook follows it.
  NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());

  super.onStop();
 }
 @Override public void onWindowFocusChanged(boolean hasFocus)
        {
            // Super runs first, so the focus change is applied before AppMethodBeat.at receives
            // this Activity and the new focus flag.
            super.onWindowFocusChanged(hasFocus);
            AppMethodBeat.at(this, hasFocus);
        }
public NBSTraceUnit _nbs_trace;
   /**
    * Ten empty passes with no markers, like spinLoop1.
    */
   public void spinLoop8() {
    for (int i = 0; i < 10; i++)
    {

    }
  }
   /**
    * Same bounded empty loop; it always ends after ten passes, whatever state the Activity is in.
    */
   public void spinLoop9() {
    for (int i = 0; i < 10; i++)
    {

    }
  }
   /**
    * Last of the ten loop helpers. It touches no fields and returns once i reaches 10.
    */
   public void spinLoop10() {
    for (int i = 0; i < 10; i++)
    {

    }
  }
}
