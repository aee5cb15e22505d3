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
 * Each lifecycle override wraps its super call in NBS begin/end hooks keyed by
 * getClass().getName(), so a subclass reports under its own name.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
 public NBSTraceUnit _nbs_trace;

 @Override
 public  void onCreate(Bundle bundle) {NBSTraceEngine.startTracing(getClass().getName());;
 // AppMethodBeat.i and AppMethodBeat.o take the same id and bracket the method body; every i in
 // this class is paired with an o carrying the same number.
 AppMethodBeat.i(136325);
 super.onCreate(bundle);
 this.setContentView(R.layout.yuanhua_irgful11_activity_vltwwg6);
 AppMethodBeat.o(136325);
 // The create-end hook runs after setContentView, so the measured create time includes inflating
 // the layout.
 NBSAppInstrumentation.activityCreateEndIns();
 }

 @Override
 public boolean dispatchTouchEvent(MotionEvent event) {NBSGestureInstrument.dispatchTouchEvent(event);
 return super.dispatchTouchEvent(event);

 }

 @Override
 public  void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());;
 super.onRestart();
 NBSAppInstrumentation.activityRestartEndIns();}

 @Override
 public  void onResume() {NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());;
 super.onResume();
 NBSAppInstrumentation.activityResumeEndIns();}

 @Override
 public  void onStart() {NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());;
 super.onStart();
 NBSAppInstrumentation.activityStartEndIns();}

 @Override
 public  void onStop() {NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());;
 super.onStop();
 }

 @Override
 public  void onWindowFocusChanged(boolean hasFocus) {
 super.onWindowFocusChanged(hasFocus);
 // Runs after super so the focus change has already been applied when it is recorded; it is called
 // for both gaining and losing focus.
 AppMethodBeat.at(this, hasFocus);
 }

 @Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
 return super.onKeyDown(keyCode, event);
 }

 /**
  * The loop body is empty, so this returns after ten iterations with no state change; the same
  * holds for every spinNN method.
  */
 public void spin01() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin02() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin03() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin04() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin05() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin06() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin07() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin08() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin09() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin10() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin11() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin12() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin13() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin14() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin15() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin16() {
 for (int i = 0; i < 10; i++) {
 }
 }


 public void spin17() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin18() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin19() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin20() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin21() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin22() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin23() {
 for (int i = 0; i < 10; i++) {
 }
 }

 public void spin24() {
 for (int i = 0; i < 10; i++) {
 }
 }

 /**
  * The args array is never read, so null or empty input has no effect; the method prints "Hello"
  * once to standard output.
  */
 public static void printHello01(String[] args) {
 AppMethodBeat.i(136291);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136291);
 }

 /**
  * The Date is built before AppMethodBeat.o, so it holds the time at entry rather than at exit;
  * each call returns a new instance.
  */
 public Date getDate01() {
 AppMethodBeat.i(136290);
 Date date = new Date();

 AppMethodBeat.o(136290);
 return date;
 }

 /**
  * The checked exception is thrown inside its own try and is always caught by the matching catch.
  * As a result, AppMethodBeat.o runs twice with the same id on every call. The caller always
  * receives a RuntimeException whose cause is an Exception with message "Failed", and the method
  * never returns normally.
  */
 public void throwWrapped01() {
 AppMethodBeat.i(136292);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136292);
 // The o call above must come before the throw, since no statement after the throw in this block
 // can run.
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136292);
 // The second o call sits before this throw for the same reason: it is the last point in the catch
 // block that can execute.
 throw wrapped;
 }
 }

 public static void printHello02(String[] args) {
 AppMethodBeat.i(136293);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136293);
 }

 public void throwWrapped02() {
 AppMethodBeat.i(136294);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136294);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136294);
 throw wrapped;
 }
 }

 public static void printHello03(String[] args) {
 AppMethodBeat.i(136295);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136295);
 }

 /**
  * The clock is read three times: once for start and once in each comparison. Exactly one of the
  * three messages is printed.
  */
 public void checkClock01() {
 AppMethodBeat.i(136296);
 long start = System.currentTimeMillis();
 // System.currentTimeMillis is wall-clock time and can be set backward, so this branch is
 // reachable.
 if (System.currentTimeMillis() < start) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == start) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 }

 // The o call comes after every branch, so it runs once whichever message was printed.
 AppMethodBeat.o(136296);
 }

 public void throwWrapped03() {
 AppMethodBeat.i(136297);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136297);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136297);
 throw wrapped;
 }
 }

 public void throwWrapped04() {
 AppMethodBeat.i(136298);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136298);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136298);
 throw wrapped;
 }
 }

 public void throwWrapped05() {
 AppMethodBeat.i(136299);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136299);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136299);
 throw wrapped;
 }
 }

 public static void printHello04(String[] args) {
 AppMethodBeat.i(136300);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136300);
 }

 public Date getDate02() {
 AppMethodBeat.i(136301);
 Date date = new Date();

 AppMethodBeat.o(136301);
 return date;
 }

 public Date getDate03() {
 AppMethodBeat.i(136302);
 Date date = new Date();

 AppMethodBeat.o(136302);
 return date;
 }

 public static void printHello05(String[] args) {
 AppMethodBeat.i(136303);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136303);
 }

 public static void printHello06(String[] args) {
 AppMethodBeat.i(136304);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136304);
 }

 public void throwWrapped06() {
 AppMethodBeat.i(136305);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136305);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136305);
 throw wrapped;
 }
 }

 public Date getDate04() {
 AppMethodBeat.i(136306);
 Date date = new Date();

 AppMethodBeat.o(136306);
 return date;
 }

 public void checkClock02() {
 AppMethodBeat.i(136307);
 long start = System.currentTimeMillis();
 if (System.currentTimeMillis() < start) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == start) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 }

 AppMethodBeat.o(136307);
 }

 public Date getDate05() {
 AppMethodBeat.i(136308);
 Date date = new Date();

 AppMethodBeat.o(136308);
 return date;
 }

 public Date getDate06() {
 AppMethodBeat.i(136309);
 Date date = new Date();

 AppMethodBeat.o(136309);
 return date;
 }

 public void checkClock03() {
 AppMethodBeat.i(136310);
 long start = System.currentTimeMillis();
 if (System.currentTimeMillis() < start) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == start) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 }

 AppMethodBeat.o(136310);
 }

 public void throwWrapped07() {
 AppMethodBeat.i(136311);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136311);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136311);
 throw wrapped;
 }
 }

 public Date getDate07() {
 AppMethodBeat.i(136312);
 Date date = new Date();

 AppMethodBeat.o(136312);
 return date;
 }

 public Date getDate08() {
 AppMethodBeat.i(136313);
 Date date = new Date();

 AppMethodBeat.o(136313);
 return date;
 }

 public Date getDate09() {
 AppMethodBeat.i(136314);
 Date date = new Date();

 AppMethodBeat.o(136314);
 return date;
 }

 public void checkClock04() {
 AppMethodBeat.i(136315);
 long start = System.currentTimeMillis();
 if (System.currentTimeMillis() < start) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == start) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 }

 AppMethodBeat.o(136315);
 }

 public void throwWrapped08() {
 AppMethodBeat.i(136316);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136316);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136316);
 throw wrapped;
 }
 }

 public Date getDate14() {
 AppMethodBeat.i(136317);
 Date date = new Date();

 AppMethodBeat.o(136317);
 return date;
 }

 public static void printHello07(String[] args) {
 AppMethodBeat.i(136318);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136318);
 }

 public void throwWrapped09() {
 AppMethodBeat.i(136319);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136319);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136319);
 throw wrapped;
 }
 }

 public Date getDate11() {
 AppMethodBeat.i(136320);
 Date date = new Date();

 AppMethodBeat.o(136320);
 return date;
 }

 public Date getDate12() {
 AppMethodBeat.i(136321);
 Date date = new Date();

 AppMethodBeat.o(136321);
 return date;
 }

 public void throwWrapped10() {
 AppMethodBeat.i(136322);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136322);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136322);
 throw wrapped;
 }
 }

 public Date getDate13() {
 AppMethodBeat.i(136323);
 Date date = new Date();

 AppMethodBeat.o(136323);
 return date;
 }

 public Date getDate10() {
 AppMethodBeat.i(136324);
 Date date = new Date();

 AppMethodBeat.o(136324);
 return date;
 }

 public void checkClock05() {
 AppMethodBeat.i(136326);
 long start = System.currentTimeMillis();
 if (System.currentTimeMillis() < start) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == start) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 }

 AppMethodBeat.o(136326);
 }

 public void checkClock06() {
 AppMethodBeat.i(136327);
 long start = System.currentTimeMillis();
 if (System.currentTimeMillis() < start) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == start) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 }

 AppMethodBeat.o(136327);
 }

 public static void printHello08(String[] args) {
 AppMethodBeat.i(136328);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136328);
 }

 public void throwWrapped11() {
 AppMethodBeat.i(136329);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136329);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136329);
 throw wrapped;
 }
 }

 public Date getDate15() {
 AppMethodBeat.i(136330);
 Date date = new Date();

 AppMethodBeat.o(136330);
 return date;
 }

 public void throwWrapped12() {
 AppMethodBeat.i(136331);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136331);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136331);
 throw wrapped;
 }
 }

 public void throwWrapped13() {
 AppMethodBeat.i(136332);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136332);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136332);
 throw wrapped;
 }
 }

 public void checkClock07() {
 AppMethodBeat.i(136333);
 long start = System.currentTimeMillis();
 if (System.currentTimeMillis() < start) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == start) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 }

 AppMethodBeat.o(136333);
 }

 public static void printHello09(String[] args) {
 AppMethodBeat.i(136334);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136334);
 }

 public Date getDate16() {
 AppMethodBeat.i(136335);
 Date date = new Date();

 AppMethodBeat.o(136335);
 return date;
 }

 public void throwWrapped14() {
 AppMethodBeat.i(136336);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136336);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136336);
 throw wrapped;
 }
 }

 public void throwWrapped15() {
 AppMethodBeat.i(136337);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136337);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136337);
 throw wrapped;
 }
 }

 public static void printHello10(String[] args) {
 AppMethodBeat.i(136338);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136338);
 }

 public void checkClock08() {
 AppMethodBeat.i(136339);
 long start = System.currentTimeMillis();
 if (System.currentTimeMillis() < start) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == start) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 }

 AppMethodBeat.o(136339);
 }

 public static void printHello11(String[] args) {
 AppMethodBeat.i(136340);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136340);
 }

 public Date getDate17() {
 AppMethodBeat.i(136341);
 Date date = new Date();

 AppMethodBeat.o(136341);
 return date;
 }

 public void checkClock09() {
 AppMethodBeat.i(136342);
 long start = System.currentTimeMillis();
 if (System.currentTimeMillis() < start) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == start) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 }

 AppMethodBeat.o(136342);
 }

 public static void printHello12(String[] args) {
 AppMethodBeat.i(136343);
 String message = "Hello";
 System.out.println(message);
 AppMethodBeat.o(136343);
 }

 public Date getDate18() {
 AppMethodBeat.i(136344);
 Date date = new Date();

 AppMethodBeat.o(136344);
 return date;
 }

 public void checkClock10() {
 AppMethodBeat.i(136345);
 long start = System.currentTimeMillis();
 if (System.currentTimeMillis() < start) {
 System.out.println("Time travelling, woo hoo!");
 } else if (System.currentTimeMillis() == start) {
 System.out.println("Time stood still!");
 } else {
 System.out.println("Ok, time still moving forward");
 }

 AppMethodBeat.o(136345);
 }

 public Date getDate19() {
 AppMethodBeat.i(136346);
 Date date = new Date();

 AppMethodBeat.o(136346);
 return date;
 }

 public void throwWrapped16() {
 AppMethodBeat.i(136347);

 try {
 Exception failure = new Exception("Failed");
 AppMethodBeat.o(136347);
 throw failure;
 } catch (Exception caught) {
 RuntimeException wrapped = new RuntimeException(caught);
 AppMethodBeat.o(136347);
 throw wrapped;
 }
 }
}
