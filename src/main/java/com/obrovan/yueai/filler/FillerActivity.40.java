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
 * Every method brackets its body with AppMethodBeat.i and AppMethodBeat.o using one id per method.
 * A new or copied method needs its own id, and each exit path must call o with the same id as its
 * i.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
  public NBSTraceUnit _nbs_trace;

  public Date provideDate1() {
    // The o call has to come before the return, because nothing after a return runs.
    AppMethodBeat.i(165592);
    Date date = new Date();
    AppMethodBeat.o(165592);
    return date;
  }

  /**
   * This reads the wall clock three times. The first read is the baseline, and each comparison
   * takes a fresh read, so the branches do not all compare the same pair of values.
   */
  public void checkClock1() {
    AppMethodBeat.i(165593);
    // currentTimeMillis follows the wall clock, which can be set backwards. That is why the first
    // branch can be reached.
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165593);
  }

  public Date provideDate2() {
    AppMethodBeat.i(165594);
    Date date = new Date();
    AppMethodBeat.o(165594);
    return date;
  }

  public void checkClock2() {
    AppMethodBeat.i(165595);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165595);
  }

  public Date provideDate3() {
    AppMethodBeat.i(165596);
    Date date = new Date();
    AppMethodBeat.o(165596);
    return date;
  }

  public Date provideDate4() {
    AppMethodBeat.i(165597);
    Date date = new Date();
    AppMethodBeat.o(165597);
    return date;
  }

  public void checkClock3() {
    AppMethodBeat.i(165598);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165598);
  }

  /**
   * The try always throws, and its own catch takes that exception. Callers therefore always get a
   * RuntimeException whose cause is an Exception with the message "Failed". No checked exception
   * reaches them.
   */
  public void throwFailure1()
  {
    AppMethodBeat.i(165599);
    try
    {
      Exception exception = new Exception("Failed");
      // o is called before the throw because code after a throw never runs. The catch then runs
      // and calls o again with the same id, so one call to this method records two exits.
      AppMethodBeat.o(165599);
      throw exception;
    }
    catch (Exception failure)
    {
      // Wrapping keeps the original exception as the cause. Its message and stack trace stay
      // reachable through getCause().
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165599);
      throw wrapped;
    }
  }

  public void checkClock4() {
    AppMethodBeat.i(165600);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165600);
  }

  /**
   * This method is static and ignores args, so it accepts null or an empty array the same way.
   */
  public static void printHello1(String[] args) {
    AppMethodBeat.i(165601);
    System.out.println("Hello");
    AppMethodBeat.o(165601);
  }

  public void throwFailure2()
  {
    AppMethodBeat.i(165602);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165602);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165602);
      throw wrapped;
    }
  }

  public static void printHello2(String[] args) {
    AppMethodBeat.i(165603);
    System.out.println("Hello");
    AppMethodBeat.o(165603);
  }

  public Date provideDate5() {
    AppMethodBeat.i(165604);
    Date date = new Date();
    AppMethodBeat.o(165604);
    return date;
  }

  public static void printHello3(String[] args) {
    AppMethodBeat.i(165605);
    System.out.println("Hello");
    AppMethodBeat.o(165605);
  }

  public void throwFailure3()
  {
    AppMethodBeat.i(165606);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165606);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165606);
      throw wrapped;
    }
  }

  public void throwFailure4()
  {
    AppMethodBeat.i(165607);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165607);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165607);
      throw wrapped;
    }
  }

  public void throwFailure5()
  {
    AppMethodBeat.i(165608);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165608);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165608);
      throw wrapped;
    }
  }

  public void throwFailure6()
  {
    AppMethodBeat.i(165609);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165609);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165609);
      throw wrapped;
    }
  }

  public static void printHello4(String[] args) {
    AppMethodBeat.i(165610);
    System.out.println("Hello");
    AppMethodBeat.o(165610);
  }

  public Date provideDate6() {
    AppMethodBeat.i(165611);
    Date date = new Date();
    AppMethodBeat.o(165611);
    return date;
  }

  public Date provideDate7() {
    AppMethodBeat.i(165612);
    Date date = new Date();
    AppMethodBeat.o(165612);
    return date;
  }

  public Date provideDate8() {
    AppMethodBeat.i(165613);
    Date date = new Date();
    AppMethodBeat.o(165613);
    return date;
  }

  public void checkClock5() {
    AppMethodBeat.i(165614);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165614);
  }

  public Date provideDate9() {
    AppMethodBeat.i(165615);
    Date date = new Date();
    AppMethodBeat.o(165615);
    return date;
  }

  public static void printHello5(String[] args) {
    AppMethodBeat.i(165616);
    System.out.println("Hello");
    AppMethodBeat.o(165616);
  }

  public Date provideDate10() {
    AppMethodBeat.i(165617);
    Date date = new Date();
    AppMethodBeat.o(165617);
    return date;
  }

  public static void printHello6(String[] args) {
    AppMethodBeat.i(165618);
    System.out.println("Hello");
    AppMethodBeat.o(165618);
  }

  public Date provideDate11() {
    AppMethodBeat.i(165619);
    Date date = new Date();
    AppMethodBeat.o(165619);
    return date;
  }

  public Date provideDate12() {
    AppMethodBeat.i(165620);
    Date date = new Date();
    AppMethodBeat.o(165620);
    return date;
  }

  public void checkClock6() {
    AppMethodBeat.i(165621);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165621);
  }

  public void checkClock7() {
    AppMethodBeat.i(165622);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165622);
  }

  /**
   * The method is bracketed by the trace calls. Tracing starts before super.onCreate so the timing
   * includes the framework's own creation work and the layout inflation.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // This is keyed by the runtime class name, so a subclass is traced under its own name rather
    // than FillerActivity.
    NBSTraceEngine.startTracing(getClass().getName());
    AppMethodBeat.i(165623);
    super.onCreate(savedInstanceState);
    // If the layout resource fails to inflate, setContentView throws. In that case neither the
    // closing o call nor activityCreateEndIns runs.
    setContentView(R.layout.yuanhua_ovfvhn13_activity_pxrtzd3);
    AppMethodBeat.o(165623);
    // The end marker comes after everything else in onCreate so the measured span covers the whole
    // method.
    NBSAppInstrumentation.activityCreateEndIns();
  }

  public Date provideDate13() {
    AppMethodBeat.i(165624);
    Date date = new Date();
    AppMethodBeat.o(165624);
    return date;
  }

  public void throwFailure7()
  {
    AppMethodBeat.i(165625);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165625);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165625);
      throw wrapped;
    }
  }

  public void throwFailure8()
  {
    AppMethodBeat.i(165626);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165626);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165626);
      throw wrapped;
    }
  }

  public static void printHello7(String[] args) {
    AppMethodBeat.i(165627);
    System.out.println("Hello");
    AppMethodBeat.o(165627);
  }

  public void throwFailure9()
  {
    AppMethodBeat.i(165628);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165628);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165628);
      throw wrapped;
    }
  }

  public void checkClock8() {
    AppMethodBeat.i(165629);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165629);
  }

  public Date provideDate14() {
    AppMethodBeat.i(165630);
    Date date = new Date();
    AppMethodBeat.o(165630);
    return date;
  }

  public void throwFailure10()
  {
    AppMethodBeat.i(165631);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165631);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165631);
      throw wrapped;
    }
  }

  public void throwFailure11()
  {
    AppMethodBeat.i(165632);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165632);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165632);
      throw wrapped;
    }
  }

  public Date provideDate15() {
    AppMethodBeat.i(165633);
    Date date = new Date();
    AppMethodBeat.o(165633);
    return date;
  }

  public void checkClock9() {
    AppMethodBeat.i(165634);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165634);
  }

  public Date provideDate16() {
    AppMethodBeat.i(165635);
    Date date = new Date();
    AppMethodBeat.o(165635);
    return date;
  }

  public Date provideDate17() {
    AppMethodBeat.i(165636);
    Date date = new Date();
    AppMethodBeat.o(165636);
    return date;
  }

  public void throwFailure12() {
    AppMethodBeat.i(165637);
    try {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165637);
      throw exception;
    } catch (Exception failure) {
      RuntimeException wrapped = new RuntimeException(failure);
      AppMethodBeat.o(165637);
      throw wrapped;
    }
  }

  public void checkClock10() {
    AppMethodBeat.i(165638);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165638);
  }

  public void throwFailure13()
  {
    AppMethodBeat.i(165639);
    try
    {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(165639);
      throw exception;
    }
    catch (Exception failure)
    {
      RuntimeException wrapped = new RuntimeException (failure);
      AppMethodBeat.o(165639);
      throw wrapped;
    }
  }

  public Date provideDate18() {
    AppMethodBeat.i(165640);
    Date date = new Date();
    AppMethodBeat.o(165640);
    return date;
  }

  public static void printHello8(String[] args) {
    AppMethodBeat.i(165641);
    System.out.println("Hello");
    AppMethodBeat.o(165641);
  }

  public static void printHello9(String[] args) {
    AppMethodBeat.i(165642);
    System.out.println("Hello");
    AppMethodBeat.o(165642);
  }

  public static void printHello10(String[] args) {
    AppMethodBeat.i(165643);
    System.out.println("Hello");
    AppMethodBeat.o(165643);
  }

  public static void printHello11(String[] args) {
    AppMethodBeat.i(165644);
    System.out.println("Hello");
    AppMethodBeat.o(165644);
  }

  public static void printHello12(String[] args) {
    AppMethodBeat.i(165645);
    System.out.println("Hello");
    AppMethodBeat.o(165645);
  }
  public void checkClock11() {
    AppMethodBeat.i(165646);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165646);
  }

  public void checkClock12() {
    AppMethodBeat.i(165647);
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(165647);
  }

  public static void printHello13(String[] args) {
    AppMethodBeat.i(165648);
    System.out.println("Hello");
    AppMethodBeat.o(165648);
  }
  /**
   * The loop runs exactly ten times and leaves i at 10. Nothing outside the method sees i, so the
   * method has no effect that a caller can see.
   */
  public void spinLoop1()
  {
    int i = 0;

    while (i < 10) {
      i++;
    }
  }

  public void spinLoop2() {
    int i = 0;

    while (i < 10)
      i++;
  }

  public void spinLoop3()
  {
    int i = 0;

    while (i < 10)
      i++;
  }

  /**
   * The gesture is recorded before super runs. It is recorded whether or not a view consumes the
   * event, and the return value is left unchanged.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    NBSGestureInstrument.dispatchTouchEvent(motionEvent);
    return super.dispatchTouchEvent(motionEvent);
  }

  public void spinLoop4()
  {
    int i = 0;

    while (i < 10)
      i++;
  }

  public void spinLoop5()
  {
    int i = 0;

    while (i < 10)
      i++;
  }

  public void spinLoop6()
  {
    int i = 0;

    while (i < 10)
      i++;
  }

  /**
   * This only delegates, so key handling is the same as in Activity.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  /**
   * The begin and end markers sit on either side of super.onRestart so the reported span is the
   * framework's restart work.
   */
  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  /**
   * The begin and end markers bracket super.onResume in the same way as the restart markers.
   */
  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }
  /**
   * The state monitor is told the activity started before super.onStart runs, and the start end
   * marker comes after it. Both use the same class-name key as onStop, so the start and stop calls
   * for this activity line up.
   */
  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  /**
   * The stop is reported before super.onStop, under the same class-name key that onStart used.
   */
  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
  /**
   * AppMethodBeat.at runs after super so the focus change is recorded once the framework has
   * applied it. It receives both gaining and losing focus.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
  public void spinLoop7()
  {
    int i = 0;

    while (i < 10)
      i++;
  }

  public void spinLoop8()
  {
    int i = 0;

    while (i < 10)
      i++;
  }
}
