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

/**
 * Activity showing a single layout. Its lifecycle, touch and focus callbacks report to the NBS and
 * AppMethodBeat tracing hooks, and every other method is a small self-contained routine wrapped in
 * matching AppMethodBeat.i and o calls.
 */
@NBSInstrumented
public class StubActivity extends Activity {

  /**
   * The names argument is never read, so null or an empty array behaves the same as any other
   * input. Each printGreetingN differs only in the id passed to AppMethodBeat; i and o in one
   * method must use the same id.
   */
  public static void printGreeting1(String[] names) {
    AppMethodBeat.i(63804);
    System.out.println("Hello");
    AppMethodBeat.o(63804);
  }

  public static void printGreeting2(String[] names) {
    AppMethodBeat.i(63817);
    System.out.println("Hello");
    AppMethodBeat.o(63817);
  }

  public static void printGreeting3(String[] names) {
    AppMethodBeat.i(63819);
    System.out.println("Hello");
    AppMethodBeat.o(63819);
  }

  public static void printGreeting4(String[] names) {
    AppMethodBeat.i(63824);
    System.out.println("Hello");
    AppMethodBeat.o(63824);
  }

  public static void printGreeting12(String[] names) {
    AppMethodBeat.i(63829);
    System.out.println("Hello");
    AppMethodBeat.o(63829);
  }

  public static void printGreeting6(String[] names) {
    AppMethodBeat.i(63831);
    System.out.println("Hello");
    AppMethodBeat.o(63831);
  }

  public static void printGreeting7(String[] names) {
    AppMethodBeat.i(63836);
    System.out.println("Hello");
    AppMethodBeat.o(63836);
  }

  public static void printGreeting8(String[] names) {
    AppMethodBeat.i(63838);
    System.out.println("Hello");
    AppMethodBeat.o(63838);
  }

  public static void printGreeting9(String[] names) {
    AppMethodBeat.i(63839);
    System.out.println("Hello");
    AppMethodBeat.o(63839);
  }

  public static void printGreeting10(String[] names) {
    AppMethodBeat.i(63840);
    System.out.println("Hello");
    AppMethodBeat.o(63840);
  }

  public static void printGreeting11(String[] names) {
    AppMethodBeat.i(63841);
    System.out.println("Hello");
    AppMethodBeat.o(63841);
  }

  public static void printGreeting5(String[] names) {
    AppMethodBeat.i(63847);
    System.out.println("Hello");
    AppMethodBeat.o(63847);
  }

  public static void printGreeting13(String[] names) {
    AppMethodBeat.i(63854);
    System.out.println("Hello");
    AppMethodBeat.o(63854);
  }

  public static void printGreeting14(String[] names) {
    AppMethodBeat.i(63858);
    System.out.println("Hello");
    AppMethodBeat.o(63858);
  }

  public static void printGreeting15(String[] names) {
    AppMethodBeat.i(63859);
    System.out.println("Hello");
    AppMethodBeat.o(63859);
  }

  public static void printGreeting16(String[] names) {
    AppMethodBeat.i(63860);
    System.out.println("Hello");
    AppMethodBeat.o(63860);
  }

  public static void printGreeting17(String[] names) {
    AppMethodBeat.i(63861);
    System.out.println("Hello");
    AppMethodBeat.o(63861);
  }

  /**
   * Same pattern in every throwWrappedFailureN: a checked failure is wrapped so the method needs
   * no throws clause.
   */
  public void throwWrappedFailure1() {
    AppMethodBeat.i(63803);
    // The try block always throws, and the catch for Exception always catches it, so
    // AppMethodBeat.o(63803) runs twice per call: once before the first throw and once before the
    // rethrow. Keep the id passed to i and o identical, and keep an o call before every exit.
    try {
      // The method never returns normally. A caller always gets a RuntimeException whose cause is
      // a checked Exception with the message "Failed".
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63803);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63803);
      throw wrapped;
    }
  }

  public void throwWrappedFailure2() {
    AppMethodBeat.i(63805);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63805);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63805);
      throw wrapped;
    }
  }

  /**
   * Every checkClockMonotonicN has this body. It only prints, and returns nothing a caller could
   * test.
   */
  public void checkClockMonotonic1() {
    AppMethodBeat.i(63806);
    // System.currentTimeMillis is wall-clock time. It can move backwards when the device clock is
    // adjusted, so the first branch can really be taken.
    long t0 = System.currentTimeMillis();
    // Each comparison reads the clock again. The equality test below uses a third reading, not the
    // one compared here. So with readings of t0, t0+1 and t0, the "stood still" message prints
    // even though time had advanced.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    // The o call sits after the whole if chain so that each branch passes through it exactly once.
    AppMethodBeat.o(63806);
  }

  public void checkClockMonotonic2() {
    AppMethodBeat.i(63807);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63807);
  }

  public void throwWrappedFailure3() {
    AppMethodBeat.i(63808);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63808);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63808);
      throw wrapped;
    }
  }

  /**
   * Each call allocates a new Date at millisecond precision, so two calls can compare equal. The
   * caller owns the returned object and may mutate it without affecting other callers.
   */
  public Date currentDate1() {
    AppMethodBeat.i(63809);
    Date now = new Date();
    AppMethodBeat.o(63809);
    return now;
  }

  public void checkClockMonotonic3() {
    AppMethodBeat.i(63810);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63810);
  }

  public void checkClockMonotonic4() {
    AppMethodBeat.i(63811);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63811);
  }

  public void throwWrappedFailure4() {
    AppMethodBeat.i(63812);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63812);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63812);
      throw wrapped;
    }
  }

  public void checkClockMonotonic5() {
    AppMethodBeat.i(63813);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63813);
  }

  public void throwWrappedFailure5() {
    AppMethodBeat.i(63814);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63814);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63814);
      throw wrapped;
    }
  }

  public Date currentDate2() {
    AppMethodBeat.i(63815);
    Date now = new Date();
    AppMethodBeat.o(63815);
    return now;
  }

  public void throwWrappedFailure6() {
    AppMethodBeat.i(63816);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63816);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63816);
      throw wrapped;
    }
  }

  public Date currentDate3() {
    AppMethodBeat.i(63818);
    Date now = new Date();
    AppMethodBeat.o(63818);
    return now;
  }

  public void checkClockMonotonic6() {
    AppMethodBeat.i(63820);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63820);
  }

  public void checkClockMonotonic7() {
    AppMethodBeat.i(63821);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63821);
  }

  public void checkClockMonotonic8() {
    AppMethodBeat.i(63822);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63822);
  }

  public Date currentDate4() {
    AppMethodBeat.i(63823);
    Date now = new Date();
    AppMethodBeat.o(63823);
    return now;
  }

  public void throwWrappedFailure7() {
    AppMethodBeat.i(63825);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63825);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63825);
      throw wrapped;
    }
  }

  public void checkClockMonotonic9() {
    AppMethodBeat.i(63826);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63826);
  }

  public Date currentDate5() {
    AppMethodBeat.i(63827);
    Date now = new Date();
    AppMethodBeat.o(63827);
    return now;
  }

  public void throwWrappedFailure8() {
    AppMethodBeat.i(63828);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63828);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63828);
      throw wrapped;
    }
  }

  public Date currentDate6() {
    AppMethodBeat.i(63830);
    Date now = new Date();
    AppMethodBeat.o(63830);
    return now;
  }

  public Date currentDate7() {
    AppMethodBeat.i(63832);
    Date now = new Date();
    AppMethodBeat.o(63832);
    return now;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before AppMethodBeat.i and before super.onCreate, so the traced span covers
    // the framework's own creation work as well as the layout inflation.
    NBSTraceEngine.startTracing(getClass().getName());
    AppMethodBeat.i(63833);
    super.onCreate(savedInstanceState);
    // The layout must be set after super.onCreate. Any view lookups belong after this line.
    setContentView(R.layout.yuanhua_aekxehb33_activity_npndbf5);
    AppMethodBeat.o(63833);
    // This end marker must stay the last statement. Code moved below it would fall outside the
    // measured creation span.
    NBSAppInstrumentation.activityCreateEndIns();
  }

  public void checkClockMonotonic10() {
    AppMethodBeat.i(63834);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63834);
  }

  public void checkClockMonotonic11() {
    AppMethodBeat.i(63835);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63835);
  }

  public void throwWrappedFailure9() {
    AppMethodBeat.i(63837);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63837);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63837);
      throw wrapped;
    }
  }

  public void checkClockMonotonic12() {
    AppMethodBeat.i(63842);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63842);
  }

  public void checkClockMonotonic13() {
    AppMethodBeat.i(63843);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63843);
  }

  public void checkClockMonotonic14() {
    AppMethodBeat.i(63844);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63844);
  }

  public void throwWrappedFailure10() {
    AppMethodBeat.i(63845);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63845);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63845);
      throw wrapped;
    }
  }

  public void throwWrappedFailure11() {
    AppMethodBeat.i(63846);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63846);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63846);
      throw wrapped;
    }
  }

  public void checkClockMonotonic15() {
    AppMethodBeat.i(63848);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63848);
  }

  public void throwWrappedFailure12() {
    AppMethodBeat.i(63849);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63849);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63849);
      throw wrapped;
    }
  }

  public void checkClockMonotonic16() {
    AppMethodBeat.i(63850);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63850);
  }

  public void throwWrappedFailure13() {
    AppMethodBeat.i(63851);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63851);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63851);
      throw wrapped;
    }
  }

  public void throwWrappedFailure14() {
    AppMethodBeat.i(63852);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63852);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63852);
      throw wrapped;
    }
  }

  public void checkClockMonotonic17() {
    AppMethodBeat.i(63853);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63853);
  }

  public Date currentDate8() {
    AppMethodBeat.i(63855);
    Date now = new Date();
    AppMethodBeat.o(63855);
    return now;
  }

  public Date currentDate9() {
    AppMethodBeat.i(63856);
    Date now = new Date();
    AppMethodBeat.o(63856);
    return now;
  }

  public void throwWrappedFailure15() {
    AppMethodBeat.i(63857);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(63857);
      throw failure;
    } catch (Exception ex) {
      RuntimeException wrapped = new RuntimeException(ex);
      AppMethodBeat.o(63857);
      throw wrapped;
    }
  }

  public void checkClockMonotonic18() {
    AppMethodBeat.i(63862);
    long t0 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(63862);
  }

  /**
   * The loop has no body and no side effects. It always runs ten iterations and returns nothing.
   * Unlike the other methods, none of the spinLoopN methods call AppMethodBeat.
   */
  public void spinLoop1() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop2() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {}
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    // The gesture is recorded first, and then the event is handed on unchanged. The return value
    // comes only from the framework, so recording never consumes a touch.
    NBSGestureInstrument.dispatchTouchEvent(motionEvent);
    return super.dispatchTouchEvent(motionEvent);
  }

  public void spinLoop4() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop5() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop6() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop7() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop8() {
    for (int i = 0; i < 10; i++) {}
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent e) {
    // Pure delegation: key handling is exactly the framework default.
    return super.onKeyDown(keyCode, e);
  }

  @Override
  public void onRestart() {
    // Begin and end calls bracket super.onRestart. Work added before the begin call or after the
    // end call is not counted in the restart timing.
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    // The same bracketing applies to the resume span. Keep super.onResume between the two calls.
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    // The activity is reported as started before the framework call, and the start span is closed
    // after it. Swapping these two lines shortens the measured span.
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    // The stopped report is sent before super.onStop. No end marker follows, unlike the start,
    // restart and resume paths.
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // AppMethodBeat.at runs after the framework has handled the focus change, and it receives both
    // gain and loss of focus.
    AppMethodBeat.at(this, hasFocus);
  }

  public void spinLoop9() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop10() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop11() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop12() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop13() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLoop14() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * This field is public and is never assigned in this class, so it stays null unless code
   * elsewhere sets it.
   */
  public NBSTraceUnit _nbs_trace;

}
