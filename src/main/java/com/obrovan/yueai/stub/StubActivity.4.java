package com.obrovan.yueai.stub;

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

public class StubActivity
extends Activity
{
  public NBSTraceUnit _nbs_trace;
  
  /**
   * The args parameter is never read; each variant differs only in its method-beat id.
   */
  public static void printHello(String[] args)
  {
    AppMethodBeat.i(111483);
    System.out.println("Hello");
    AppMethodBeat.o(111483);
  }
  
  public static void printHelloTwo(String[] args)
  {
    AppMethodBeat.i(111485);
    System.out.println("Hello");
    AppMethodBeat.o(111485);
  }
  
  public static void printHelloThree(String[] args)
  {
    AppMethodBeat.i(111486);
    System.out.println("Hello");
    AppMethodBeat.o(111486);
  }
  
  public static void printHelloFour(String[] args)
  {
    AppMethodBeat.i(111498);
    System.out.println("Hello");
    AppMethodBeat.o(111498);
  }
  
  public static void printHelloFive(String[] args)
  {
    AppMethodBeat.i(111501);
    System.out.println("Hello");
    AppMethodBeat.o(111501);
  }
  
  /**
   * The second and third reads of the clock are separate calls, so the "stood still" branch
   * compares a later reading than the "less than" branch; which message prints depends on clock
   * resolution and on whether the wall clock was adjusted between reads.
   */
  public void checkTimeOrder()
  {
    AppMethodBeat.i(111482);
    long start = System.currentTimeMillis();
    // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
    // reachable.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(111482);
  }
  
  public Date getCurrentDate()
  {
    AppMethodBeat.i(111484);
    Date date = new Date();
    AppMethodBeat.o(111484);
    return date;
  }
  
  public void checkTimeOrderTwo()
  {
    AppMethodBeat.i(111487);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(111487);
  }
  
  /**
   * Creates a checked exception and immediately catches it in its own handler, so callers always
   * receive a RuntimeException whose cause is the "Failed" exception.
   */
  public void throwFailure()
  {
    // Each i/o pair shares one id; o is called before every throw so the exit is recorded on both
    // the inner and the rethrown path.
    AppMethodBeat.i(111488);
    try {
      Exception e = new Exception("Failed");
      // The inner throw is caught by the catch below, so this exit mark and the one before the
      // rethrow are both reached on every call.
      AppMethodBeat.o(111488);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(111488);
      throw wrapped;
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Tracing has to start before super.onCreate so the layout inflation below falls inside the
    // traced span; activityCreateEndIns closes it only after setContentView returns.
    NBSTraceEngine.startTracing(getClass().getName());
    AppMethodBeat.i(111489);
    super.onCreate(savedInstanceState);
    // The layout id is used as it stands; renaming the resource requires changing it here.
    setContentView(R.layout.yuanhua_exmcdb1_activity_svzcxb1);
    AppMethodBeat.o(111489);
    NBSAppInstrumentation.activityCreateEndIns();
  }
  
  public Date getCurrentDateTwo()
  {
    AppMethodBeat.i(111490);
    Date date = new Date();
    AppMethodBeat.o(111490);
    return date;
  }
  
  public void checkTimeOrderThree()
  {
    AppMethodBeat.i(111491);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(111491);
  }
  
  public void checkTimeOrderFour()
  {
    AppMethodBeat.i(111492);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(111492);
  }
  
  public Date getCurrentDateThree()
  {
    AppMethodBeat.i(111493);
    Date date = new Date();
    AppMethodBeat.o(111493);
    return date;
  }
  
  public void checkTimeOrderFive()
  {
    AppMethodBeat.i(111494);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(111494);
  }
  
  public void checkTimeOrderSix()
  {
    AppMethodBeat.i(111495);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(111495);
  }
  
  public void throwFailureTwo()
  {
    AppMethodBeat.i(111496);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(111496);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(111496);
      throw wrapped;
    }
  }
  
  public Date getCurrentDateFour()
  {
    AppMethodBeat.i(111497);
    Date date = new Date();
    AppMethodBeat.o(111497);
    return date;
  }
  
  public void throwFailureThree()
  {
    AppMethodBeat.i(111499);
    try {
      Exception e = new Exception("Failed");
      AppMethodBeat.o(111499);
      throw e;
    } catch (Exception e) {
      RuntimeException wrapped = new RuntimeException(e);
      AppMethodBeat.o(111499);
      throw wrapped;
    }
  }
  
  public void checkTimeOrderSeven()
  {
    AppMethodBeat.i(111500);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(111500);
  }
  
  /**
   * An empty loop of ten iterations with no side effect; it has no observable result and may take
   * no measurable time.
   */
  public void spinWait()
  {
    for (int i = 0; i < 10; i++) {}
  }
  
  @Override
  public boolean dispatchTouchEvent(MotionEvent event)
  {
    // The gesture is recorded before the normal dispatch and does not affect the returned value.
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }
  
  public void spinWaitTwo()
  {
    for (int i = 0; i < 10; i++) {}
  }
  
  public void spinWaitThree()
  {
    for (int i = 0; i < 10; i++) {}
  }
  
  public void spinWaitFour()
  {
    for (int i = 0; i < 10; i++) {}
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    return super.onKeyDown(keyCode, event);
  }
  
  /**
   * Each begin/end pair brackets the super call, so the measured interval covers only the
   * framework's own work for that lifecycle step.
   */
  @Override
  public void onRestart()
  {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }
  
  @Override
  public void onResume()
  {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }
  
  @Override
  public void onStart()
  {
    // The state monitor is notified before super.onStart, while the end mark comes after it; keep
    // this order so start timing stays paired.
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }
  
  @Override
  public void onStop()
  {
    // The stop is reported before super.onStop runs, and no end mark follows.
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Called after super so the focus change has already been applied when it is recorded.
    AppMethodBeat.at(this, hasFocus);
  }
  
  public void spinWaitFive()
  {
    for (int i = 0; i < 10; i++) {}
  }
  
  public void spinWaitSix()
  {
    for (int i = 0; i < 10; i++) {}
  }
}
