/*
 * An Android activity whose visible work is inflating one layout in onCreate. Each lifecycle
 * callback is wrapped in calls to the NetworkBench agent and to Tencent Matrix's AppMethodBeat, so
 * monitoring sees creation, start, restart, resume, stop, touches and focus changes. Most helper
 * methods put their body between AppMethodBeat.i and AppMethodBeat.o with one numeric id shared by
 * the pair. The helpers print fixed text, build Date objects, compare clock reads, spin empty
 * loops or throw a wrapped exception. None of them is called from the lifecycle methods shown
 * here.
 */
package com.obrovan.yueai.gayqlc2;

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
public class Wlayrd3Activity extends Activity {
  public NBSTraceUnit _nbs_trace;

      public void checkClockDrift() {
AppMethodBeat.i(122316);
// start is one clock read, and each comparison below takes a fresh read. With start at 1000, a
// first read of 1000 skips the first branch, and a second read of 1001 reaches the else branch. A
// wall clock set backwards between reads gives the first branch.
long start=System.currentTimeMillis();
if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");
AppMethodBeat.o(122316);
}
  public Date createDate() {
AppMethodBeat.i(122317);
// A new Date holds the current time, and the exit marker is recorded before it is returned.
Date date = new Date();
AppMethodBeat.o(122317);
return date;}
  public void throwFailure() {
AppMethodBeat.i(122320);
try {
// The exit marker is recorded here before the checked exception is thrown. It is recorded again in
// the catch before the exception is rethrown wrapped, so callers get an unchecked exception whose
// cause has the message Failed.
AppMethodBeat.o(122320);
throw new Exception("Failed");} catch (Exception e) {
AppMethodBeat.o(122320);
throw new RuntimeException(e);}
}
  public void throwWrappedError() {
AppMethodBeat.i(122321);
try {
// Same wrap-and-rethrow pattern as throwFailure, under its own id.
AppMethodBeat.o(122321);
throw new Exception("Failed");} catch (Exception e) {
AppMethodBeat.o(122321);
throw new RuntimeException(e);}
}
  public void throwNestedFailure() {
AppMethodBeat.i(122322);
try {
AppMethodBeat.o(122322);
throw new Exception("Failed");} catch (Exception e) {
AppMethodBeat.o(122322);
throw new RuntimeException(e);}
}
  public void checkClockSkew() {
AppMethodBeat.i(122325);
// Same three-way clock comparison as checkClockDrift, under id 122325.
long start=System.currentTimeMillis();
if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");
AppMethodBeat.o(122325);
}
  /**
   * args is ignored, and each print helper writes Hello to standard output under its own id.
   */
  public static void printHello(String[] args) {
AppMethodBeat.i(122318);
System.out.println("Hello");
AppMethodBeat.o(122318);}
  public static void printGreeting(String[] args) {
AppMethodBeat.i(122319);
System.out.println("Hello");
AppMethodBeat.o(122319);}
  public static void printWelcome(String[] args) {
AppMethodBeat.i(122323);
System.out.println("Hello");
AppMethodBeat.o(122323);}
  public static void printBanner(String[] args) {
AppMethodBeat.i(122324);
System.out.println("Hello");
AppMethodBeat.o(122324);}
  public static void printNotice(String[] args) {
AppMethodBeat.i(122327);
System.out.println("Hello");
AppMethodBeat.o(122327);}
  public static void printMessage(String[] args) {
AppMethodBeat.i(122332);
System.out.println("Hello");
AppMethodBeat.o(122332);}
  public static void printLine(String[] args) {
AppMethodBeat.i(122334);
System.out.println("Hello");
AppMethodBeat.o(122334);}
  public static void printText(String[] args) {
AppMethodBeat.i(122335);
System.out.println("Hello");
AppMethodBeat.o(122335);}
  public static void printOutput(String[] args) {
AppMethodBeat.i(122336);
System.out.println("Hello");
AppMethodBeat.o(122336);}
  public void runIdleLoop() {
// Ten empty iterations with no side effect; the idle methods below differ only in loop form.
for (int i=0;i < 10;i++) { }
}
  public void spinIdle() {
int i=0;
// Post-increment tests 0 through 9, so the empty body runs ten times and i ends at 11.
while (i++ < 10) { }
}
  public void waitBriefly() {
for (int i=0;i < 10;i++) ;
}
  public void pauseBriefly() {
for (int i=0;i < 10;i++) { }
}
  public void idleCycle() {
for (int i=0;i < 10;++i) ;
}
  public void burnCycles() {
int i=0;
// The body runs first with i at 0, and ++i stops the loop once i reaches 10, giving ten passes.
do { } while (++i < 10);
}
  public void throwChainedError() {
AppMethodBeat.i(122328);
try {
AppMethodBeat.o(122328);
throw new Exception("Failed");} catch (Exception e) {
AppMethodBeat.o(122328);
throw new RuntimeException(e);}
}
  public void throwAnotherFailure() {
AppMethodBeat.i(122329);
try {
AppMethodBeat.o(122329);
throw new Exception("Failed");} catch (Exception e) {
AppMethodBeat.o(122329);
throw new RuntimeException(e);}
}
  public void checkClockJitter() {
AppMethodBeat.i(122330);
long start=System.currentTimeMillis();
if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
else System.out.println("Ok, time still moving forward");
AppMethodBeat.o(122330);
}
  public Date createTimestamp() {
AppMethodBeat.i(122331);
Date date = new Date();
AppMethodBeat.o(122331);
return date;}
  public void throwTracedFailure() {
AppMethodBeat.i(122333);
try {
AppMethodBeat.o(122333);
throw new Exception("Failed");} catch (Exception e) {
AppMethodBeat.o(122333);
throw new RuntimeException(e);}
}
  @Override
  public void onCreate(Bundle savedInstanceState) {
// Tracing starts before super.onCreate so that layout inflation falls inside the traced span,
// which activityCreateEndIns closes after the AppMethodBeat exit.
NBSTraceEngine.startTracing(this.getClass().getName());
AppMethodBeat.i(122326);
super.onCreate(savedInstanceState);
 setContentView(R.layout.yuanhua_gayqlc2_activity_wlayrd3);
AppMethodBeat.o(122326);
NBSAppInstrumentation.activityCreateEndIns();
}

          
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    // The gesture is reported before delegating, and the framework's own result is returned.
    NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
}
@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
@Override
   public void onRestart() {
   // The begin and end calls bracket super so the agent times only the framework's restart work;
   // onResume follows the same order.
   NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
       super.onRestart();
       NBSAppInstrumentation.activityRestartEndIns();
   }

    @Override
    public void onResume() {
       NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

 @Override
    public void onStart() {
 // The state monitor hears of the start before super.onStart, while the end marker comes after it.
 NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

  

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus is forwarded to AppMethodBeat after the framework has handled it.
        AppMethodBeat.at(this, hasFocus);
    }

 @Override
    public void onStop() {
// The stop is reported to the state monitor before super.onStop, and no matching end call follows.
NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

        
}
