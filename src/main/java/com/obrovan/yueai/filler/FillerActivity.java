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
 * Each lifecycle override below brackets the call to super with NBS instrumentation calls, and
 * most other methods bracket their bodies with AppMethodBeat.i and AppMethodBeat.o using the same
 * number. Keep both parts of each pair when editing a method.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * This field is public and is never assigned or read in this class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The space argument is never read, so null or an empty array behaves the same as any other
     * value. The same holds for every print method below.
     */
    public static void printHelloAgain(String[] space) {
        // The number passed to i must match the one passed to o in the same method, because the
        // pair is matched by that value.
        AppMethodBeat.i(62837);
        System.out.println("Hello");
        AppMethodBeat.o(62837);
    }

    public static void printHelloWorld(String[] space) {
        AppMethodBeat.i(62840);
        System.out.println("Hello");
        AppMethodBeat.o(62840);
    }

    public static void printHelloLine(String[] space) {
        AppMethodBeat.i(62855);
        System.out.println("Hello");
        AppMethodBeat.o(62855);
    }

    public static void sayHello(String[] space) {
        AppMethodBeat.i(62858);
        System.out.println("Hello");
        AppMethodBeat.o(62858);
    }

    public static void showHello(String[] space) {
        AppMethodBeat.i(62859);
        System.out.println("Hello");
        AppMethodBeat.o(62859);
    }

    public static void outputHello(String[] space) {
        AppMethodBeat.i(62866);
        System.out.println("Hello");
        AppMethodBeat.o(62866);
    }

    public static void displayHello(String[] space) {
        AppMethodBeat.i(62876);
        System.out.println("Hello");
        AppMethodBeat.o(62876);
    }

    public static void writeHello(String[] space) {
        AppMethodBeat.i(62880);
        System.out.println("Hello");
        AppMethodBeat.o(62880);
    }

    public static void emitHello(String[] space) {
        AppMethodBeat.i(62881);
        System.out.println("Hello");
        AppMethodBeat.o(62881);
    }

    public static void announceHello(String[] space) {
        AppMethodBeat.i(62882);
        System.out.println("Hello");
        AppMethodBeat.o(62882);
    }

    public static void broadcastHello(String[] space) {
        AppMethodBeat.i(62888);
        System.out.println("Hello");
        AppMethodBeat.o(62888);
    }

    public static void logHello(String[] space) {
        AppMethodBeat.i(62889);
        System.out.println("Hello");
        AppMethodBeat.o(62889);
    }

    /**
     * This returns a new Date set to the moment of the call. Two calls return different objects,
     * and their values differ if the calls fall in different milliseconds. Every Date getter in
     * this class works the same way.
     */
    public Date getCurrentDate() {
        AppMethodBeat.i(62836);
        Date date = new Date();
        AppMethodBeat.o(62836);
        return date;
    }

    /**
     * This method never returns normally. The Exception thrown inside try is caught by the catch
     * just below, so callers always receive a RuntimeException whose cause is an Exception with
     * the message "Failed". Every method built this way behaves the same.
     */
    public void wrapAndThrowFailure() {
        AppMethodBeat.i(62838);
        try {
            Exception exception = new Exception("Failed");
            // o runs before each throw because code placed after a throw is unreachable. On a
            // call, o runs here and then again in the catch, so it is called twice for one i.
            AppMethodBeat.o(62838);
            throw exception;
        } catch (Exception e) {
            // The checked Exception is wrapped so this method needs no throws clause. The original
            // is kept as the cause.
            RuntimeException runtimeException = new RuntimeException(e);
            // This o call runs on the only path that leaves the method.
            AppMethodBeat.o(62838);
            throw runtimeException;
        }
    }

    public void throwFailure() {
        AppMethodBeat.i(62839);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62839);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62839);
            throw runtimeException;
        }
    }

    public void raiseError() {
        AppMethodBeat.i(62841);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62841);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62841);
            throw runtimeException;
        }
    }

    public void rethrowWrapped() {
        AppMethodBeat.i(62842);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62842);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62842);
            throw runtimeException;
        }
    }

    public void triggerFailure() {
        AppMethodBeat.i(62843);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62843);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62843);
            throw runtimeException;
        }
    }

    public void signalFailure() {
        AppMethodBeat.i(62844);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62844);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62844);
            throw runtimeException;
        }
    }

    /**
     * Every comparison reads the clock again, so each branch tests a different reading against
     * start. The first branch is taken only if the wall clock moves backward between reads, for
     * example through a manual or network time change. The middle branch needs a read that lands
     * in the same millisecond as start. All the clock methods below follow this pattern.
     */
    public void checkClockDrift() {
        AppMethodBeat.i(62845);
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, not a monotonic source, so the result of this test
        // can be true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62845);
    }

    public void forceFailure() {
        AppMethodBeat.i(62846);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62846);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62846);
            throw runtimeException;
        }
    }

    public void compareClockTicks() {
        AppMethodBeat.i(62847);
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62847);
    }

    public void abortWithError() {
        AppMethodBeat.i(62848);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62848);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62848);
            throw runtimeException;
        }
    }

    public Date getTimestamp() {
        AppMethodBeat.i(62849);
        Date date = new Date();
        AppMethodBeat.o(62849);
        return date;
    }

    public void throwWrappedError() {
        AppMethodBeat.i(62850);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62850);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62850);
            throw runtimeException;
        }
    }

    public Date getStartTime() {
        AppMethodBeat.i(62851);
        Date date = new Date();
        AppMethodBeat.o(62851);
        return date;
    }

    public void verifyTimeOrder() {
        AppMethodBeat.i(62852);
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62852);
    }

    public void logTimeOrder() {
        AppMethodBeat.i(62853);
        long first2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < first2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62853);
    }

    public void inspectClockSkew() {
        AppMethodBeat.i(62854);
        long first3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < first3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62854);
    }

    public Date getNowDate() {
        AppMethodBeat.i(62856);
        Date date = new Date();
        AppMethodBeat.o(62856);
        return date;
    }

    public void probeTimeDirection() {
        AppMethodBeat.i(62857);
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62857);
    }

    public Date getCreatedDate() {
        AppMethodBeat.i(62860);
        Date date = new Date();
        AppMethodBeat.o(62860);
        return date;
    }

    public void fireFailure() {
        AppMethodBeat.i(62861);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62861);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62861);
            throw runtimeException;
        }
    }

    public void reportTimeOrder() {
        AppMethodBeat.i(62862);
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62862);
    }

    public void assessTimeFlow() {
        AppMethodBeat.i(62863);
        long mark2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62863);
    }

    public Date getExpiryDate() {
        AppMethodBeat.i(62864);
        Date date = new Date();
        AppMethodBeat.o(62864);
        return date;
    }

    public Date getLastUpdated() {
        AppMethodBeat.i(62865);
        Date date = new Date();
        AppMethodBeat.o(62865);
        return date;
    }

    public Date getDeadlineDate() {
        AppMethodBeat.i(62867);
        Date date = new Date();
        AppMethodBeat.o(62867);
        return date;
    }

    public Date getReleaseDate() {
        AppMethodBeat.i(62868);
        Date date = new Date();
        AppMethodBeat.o(62868);
        return date;
    }

    public Date getEventDate() {
        AppMethodBeat.i(62869);
        Date date = new Date();
        AppMethodBeat.o(62869);
        return date;
    }

    public void validateClockOrder() {
        AppMethodBeat.i(62870);
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62870);
    }

    public void examineTimeFlow() {
        AppMethodBeat.i(62871);
        long stamp2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62871);
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the framework's own create work falls
        // inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(62872);
        // super.onCreate must run before setContentView. The Activity base class requires it for
        // window setup.
        super.onCreate(bundle);
        // The layout is inflated here. Because of that, inflation time falls between the
        // AppMethodBeat pair and before the create end marker.
        setContentView(R.layout.yuanhua_aekxehb33_activity_coglfg6);
        AppMethodBeat.o(62872);
        // The end marker comes last, after the AppMethodBeat pair has closed, so the measured
        // create span covers layout inflation.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void monitorClockStep() {
        AppMethodBeat.i(62873);
        long step = System.currentTimeMillis();
        if (System.currentTimeMillis() < step) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == step) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62873);
    }

    public void propagateFailure() {
        AppMethodBeat.i(62874);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62874);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62874);
            throw runtimeException;
        }
    }

    public Date getOpenedDate() {
        AppMethodBeat.i(62875);
        Date date = new Date();
        AppMethodBeat.o(62875);
        return date;
    }

    public void crashWithError() {
        AppMethodBeat.i(62877);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62877);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62877);
            throw runtimeException;
        }
    }

    public Date getClosedDate() {
        AppMethodBeat.i(62878);
        Date date = new Date();
        AppMethodBeat.o(62878);
        return date;
    }

    public Date getModifiedDate() {
        AppMethodBeat.i(62879);
        Date date = new Date();
        AppMethodBeat.o(62879);
        return date;
    }

    public void traceTimeSkew() {
        AppMethodBeat.i(62883);
        long trace = System.currentTimeMillis();
        if (System.currentTimeMillis() < trace) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trace) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62883);
    }

    public void checkTimeSkew() {
        AppMethodBeat.i(62884);
        long trace2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < trace2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trace2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62884);
    }

    public void sampleTimeOrder() {
        AppMethodBeat.i(62885);
        long trace3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < trace3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == trace3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62885);
    }

    public void reportFailure() {
        AppMethodBeat.i(62886);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62886);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62886);
            throw runtimeException;
        }
    }

    public void escalateFailure() {
        AppMethodBeat.i(62887);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(62887);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(62887);
            throw runtimeException;
        }
    }

    public void auditClockFlow() {
        AppMethodBeat.i(62890);
        long audit = System.currentTimeMillis();
        if (System.currentTimeMillis() < audit) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == audit) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62890);
    }

    public Date getSnapshotDate() {
        AppMethodBeat.i(62891);
        Date date = new Date();
        AppMethodBeat.o(62891);
        return date;
    }

    public void testTimeMonotonicity() {
        AppMethodBeat.i(62892);
        long audit2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < audit2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == audit2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(62892);
    }

    /**
     * The loop has no side effects. It ends with i at 10 after ten increments, and i is then
     * discarded. Every loop method below is identical.
     */
    public void spinIdle() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void waitTicks() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override // android.app.Activity
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The gesture is recorded before it is dispatched, so it is captured even if a view
        // consumes the event or dispatch throws.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        // The framework's result is returned unchanged, so touch handling works as it would
        // without the recording.
        return super.dispatchTouchEvent(motionEvent);
    }

    public void burnCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void spinLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void pauseBriefly() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // This only delegates to super, so key handling matches the Activity default.
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override // android.app.Activity
    public void onRestart() {
        // Begin and end markers surround super.onRestart so the span measures the framework's
        // restart work only.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override // android.app.Activity
    public void onResume() {
        // onResume follows the same begin, super, end order as onRestart.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override // android.app.Activity
    public void onStart() {
        // The start is reported before super.onStart, while the end marker follows it. That keeps
        // the foreground state updated before any framework start callbacks run.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override // android.app.Activity
    public void onStop() {
        // The stop is reported before super.onStop. No end marker is paired with it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // This runs after super so the focus change is recorded only once the framework has
        // handled it. z is true when the window gains focus.
        AppMethodBeat.at(this, z);
    }

    public void stallCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void countToTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void loopTenTimes() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void iterateTen() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void runEmptyLoop() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void idleTicks() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void padCycles() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    public void waitTenTicks() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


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

    public void checkTimeOrder() {
        AppMethodBeat.i(64686);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64686);
    }

    public static void greetHello(String[] args) {
        AppMethodBeat.i(64688);
        System.out.println("Hello");
        AppMethodBeat.o(64688);
    }

    public Date getTodayDate() {
        AppMethodBeat.i(64690);
        Date date = new Date();
        AppMethodBeat.o(64690);
        return date;
    }

    public void checkClock() {
        AppMethodBeat.i(64691);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64691);
    }

    public void compareTimes() {
        AppMethodBeat.i(64692);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64692);
    }

    public void inspectTimeOrder() {
        AppMethodBeat.i(64693);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64693);
    }

    public void testTimeDirection() {
        AppMethodBeat.i(64694);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64694);
    }

    public static void printHello(String[] args) {
        AppMethodBeat.i(64695);
        System.out.println("Hello");
        AppMethodBeat.o(64695);
    }

    public Date getSystemDate() {
        AppMethodBeat.i(64696);
        Date date = new Date();
        AppMethodBeat.o(64696);
        return date;
    }

    public static void announce(String[] args) {
        AppMethodBeat.i(64697);
        System.out.println("Hello");
        AppMethodBeat.o(64697);
    }

    public void probeTime() {
        AppMethodBeat.i(64699);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64699);
    }

    public Date getCreationDate() {
        AppMethodBeat.i(64703);
        Date date = new Date();
        AppMethodBeat.o(64703);
        return date;
    }

    public void verifyTimeFlow() {
        AppMethodBeat.i(64704);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64704);
    }

    public void throwChecked() {
        AppMethodBeat.i(64705);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64705);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64705);
            throw wrapped;
        }
    }

    public Date getStartDate() {
        AppMethodBeat.i(64710);
        Date date = new Date();
        AppMethodBeat.o(64710);
        return date;
    }

    public void throwError() {
        AppMethodBeat.i(64711);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64711);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64711);
            throw wrapped;
        }
    }

    public void throwTestFailure() {
        AppMethodBeat.i(64712);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64712);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64712);
            throw wrapped;
        }
    }

    public void checkTimeFlow() {
        AppMethodBeat.i(64713);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64713);
    }

    public void throwWrapped() {
        AppMethodBeat.i(64715);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64715);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64715);
            throw wrapped;
        }
    }

    public Date getBuildDate() {
        AppMethodBeat.i(64717);
        Date date = new Date();
        AppMethodBeat.o(64717);
        return date;
    }

    public void emitFailure() {
        AppMethodBeat.i(64718);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64718);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64718);
            throw wrapped;
        }
    }

    public Date getReferenceDate() {
        AppMethodBeat.i(64719);
        Date date = new Date();
        AppMethodBeat.o(64719);
        return date;
    }

    public Date getDefaultDate() {
        AppMethodBeat.i(64720);
        Date date = new Date();
        AppMethodBeat.o(64720);
        return date;
    }

    public Date getInitialDate() {
        AppMethodBeat.i(64722);
        Date date = new Date();
        AppMethodBeat.o(64722);
        return date;
    }

    public void examineTime() {
        AppMethodBeat.i(64724);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64724);
    }

    public Date getLocalDate() {
        AppMethodBeat.i(64726);
        Date date = new Date();
        AppMethodBeat.o(64726);
        return date;
    }

    public void crashApp() {
        AppMethodBeat.i(64727);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64727);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64727);
            throw wrapped;
        }
    }

    public void assessClock() {
        AppMethodBeat.i(64728);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64728);
    }

    public static void echoHello(String[] args) {
        AppMethodBeat.i(64729);
        System.out.println("Hello");
        AppMethodBeat.o(64729);
    }

    public void throwRuntime() {
        AppMethodBeat.i(64730);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64730);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64730);
            throw wrapped;
        }
    }

    public void causeFailure() {
        AppMethodBeat.i(64731);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64731);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64731);
            throw wrapped;
        }
    }

    public void simulateFailure() {
        AppMethodBeat.i(64733);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64733);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64733);
            throw wrapped;
        }
    }

    public Date getRawDate() {
        AppMethodBeat.i(64734);
        Date date = new Date();
        AppMethodBeat.o(64734);
        return date;
    }

    public Date getFreshDate() {
        AppMethodBeat.i(64735);
        Date date = new Date();
        AppMethodBeat.o(64735);
        return date;
    }

    public void throwException() {
        AppMethodBeat.i(64738);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64738);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64738);
            throw wrapped;
        }
    }

    public Date getDateTime() {
        AppMethodBeat.i(64740);
        Date date = new Date();
        AppMethodBeat.o(64740);
        return date;
    }

    public static void printGreeting(String[] args) {
        AppMethodBeat.i(64741);
        System.out.println("Hello");
        AppMethodBeat.o(64741);
    }

    public Date getCurrentTime() {
        AppMethodBeat.i(64742);
        Date date = new Date();
        AppMethodBeat.o(64742);
        return date;
    }

    public void validateTimeOrder() {
        AppMethodBeat.i(64743);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64743);
    }

    public void trackTimeOrder() {
        AppMethodBeat.i(64744);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64744);
    }

    public void measureTimeOrder() {
        AppMethodBeat.i(64745);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64745);
    }

    public void raiseFailure() {
        AppMethodBeat.i(64746);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64746);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64746);
            throw wrapped;
        }
    }

    public void failQuietly() {
        AppMethodBeat.i(64747);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64747);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64747);
            throw wrapped;
        }
    }

    public void explodeNow() {
        AppMethodBeat.i(64748);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64748);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64748);
            throw wrapped;
        }
    }

    public void rethrowFailure() {
        AppMethodBeat.i(64750);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64750);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64750);
            throw wrapped;
        }
    }

    public void traceTimeOrder() {
        AppMethodBeat.i(64751);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64751);
    }

    public void confirmTimeOrder() {
        AppMethodBeat.i(64752);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64752);
    }

    public void spinWait() {
        for (int k = 0; k < 10; k++) {}
    }

    public void busyWait() {
        for (int k = 0; k < 10; k++) {}
    }

    public void idleSpin() {
        for (int k = 0; k < 10; k++) {}
    }

    public void delayLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinCycles() {
        for (int k = 0; k < 10; k++) {}
    }

    public void loopTen() {
        for (int k = 0; k < 10; k++) {}
    }

    public void stallBriefly() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinAgain() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinOnce() {
        for (int k = 0; k < 10; k++) {}
    }

    public void warmUp() {
        for (int k = 0; k < 10; k++) {}
    }

    public void waitCycles() {
        for (int k = 0; k < 10; k++) {}
    }

    public void pauseCycles() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinDelay() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinTen() {
        for (int k = 0; k < 10; k++) {}
    }

    public void sleepLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    /**
     * This prints "Hello" and ignores its argument, so a null or empty array is accepted without
     * error. The enter and exit beats use the same id, and that pairing must be kept whenever the
     * method is edited.
     */
    public static void printHello1(String[] Strings) {
        // Every AppMethodBeat.i call in this class is matched by an o call with the same id before
        // the method leaves. A new return or throw path needs its own o call ahead of it.
        com.tencent.matrix.trace.core.AppMethodBeat.i(64851);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64851);
    }

    public static void printHello2(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64853);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64853);
    }

    public static void printHello3(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64855);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64855);
    }

    public static void printHello4(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64858);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64858);
    }

    public static void printHello5(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64862);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64862);
    }

    public static void printHello6(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64865);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64865);
    }

    public static void printHello7(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64877);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64877);
    }

    public static void printHello8(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64880);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64880);
    }

    public static void printHello9(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64891);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64891);
    }

    public static void printHello10(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64892);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64892);
    }

    public static void printHello11(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64894);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64894);
    }

    public static void printHello12(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64902);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64902);
    }

    public static void printHello13(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64909);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64909);
    }

    public static void printHello14(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64921);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64921);
    }

    public static void printHello15(String[] Strings) {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64924);
        System.out.println("Hello");
        com.tencent.matrix.trace.core.AppMethodBeat.o(64924);
    }

    /**
     * This compares wall-clock reads taken microseconds apart and prints one of three messages. It
     * returns nothing and changes no state.
     */
    public void checkClockMonotonic1() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64852);

        // currentTimeMillis is the wall clock, not a monotonic clock. A system time change between
        // two reads can make a later value smaller, and that is the case the first branch reports.
        long before = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the "<" and "==" tests compare "before"
        // against two different reads. If the first read is larger than "before" and the second
        // equals it, the clock went back in between and the "moving forward" message still prints.
        // For example, with before = 1000, the reads 1001 then 1000 reach the else branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // This exit beat sits after the whole if/else chain, so every branch records it exactly
        // once.
        com.tencent.matrix.trace.core.AppMethodBeat.o(64852);

    }

    /**
     * The checked Exception thrown in the try is caught by this method's own catch block. So this
     * method always ends by throwing an unchecked RuntimeException whose cause is an Exception
     * with the message "Failed", and callers never see a checked exception.
     */
    public void throwFailure1() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64854);
        try {
            Exception e = new Exception("Failed");
            // This exit beat runs just before the throw because no code after a throw is reached.
            // On every call the catch block runs next, so the exit beat with this id is recorded
            // twice for one entry.
            com.tencent.matrix.trace.core.AppMethodBeat.o(64854);
            throw e;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so a stack trace shows both the
            // "Failed" exception and the RuntimeException. The method also needs no throws clause.
            RuntimeException e2 = new RuntimeException(e);
            // This is the only exit beat on the path that leaves the method, so it must stay
            // before the throw. Moving it after the throw would make it unreachable and fail to
            // compile.
            com.tencent.matrix.trace.core.AppMethodBeat.o(64854);
            throw e2;
        }
    }

    /**
     * This returns a new Date holding the time at construction. Each call creates a separate
     * mutable instance, so a caller can modify it without affecting other callers.
     */
    public Date currentDate1() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64856);
        // The Date is created before the exit beat, so the value returned reflects the time inside
        // the traced span and not after it.
        Date re = new Date();
        // The exit beat must come before the return because a return leaves the method
        // immediately. Placing it after the return would not compile.
        com.tencent.matrix.trace.core.AppMethodBeat.o(64856);
        return re;
    }

    public Date currentDate2() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64857);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64857);
        return re;
    }

    public void checkClockMonotonic2() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64859);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64859);

    }

    public Date currentDate3() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64860);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64860);
        return re;
    }

    public Date currentDate4() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64861);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64861);
        return re;
    }

    public Date currentDate5() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64863);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64863);
        return re;
    }

    public void throwFailure2() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64864);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64864);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64864);
            throw e2;
        }
    }

    public Date currentDate6() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64866);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64866);
        return re;
    }

    public Date currentDate7() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64867);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64867);
        return re;
    }

    public void throwFailure3() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64868);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64868);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64868);
            throw e2;
        }
    }

    public Date currentDate8() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64869);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64869);
        return re;
    }

    public void throwFailure4() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64870);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64870);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64870);
            throw e2;
        }
    }

    public void throwFailure5() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64871);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64871);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64871);
            throw e2;
        }
    }

    public Date currentDate9() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64872);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64872);
        return re;
    }

    public void throwFailure6() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64873);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64873);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64873);
            throw e2;
        }
    }

    public void throwFailure7() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64874);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64874);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64874);
            throw e2;
        }
    }

    public void throwFailure8() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64875);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64875);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64875);
            throw e2;
        }
    }

    public void throwFailure9() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64876);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64876);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64876);
            throw e2;
        }
    }

    public void throwFailure10() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64878);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64878);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64878);
            throw e2;
        }
    }

    public Date currentDate10() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64879);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64879);
        return re;
    }

    public Date currentDate11() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64881);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64881);
        return re;
    }

    public void checkClockMonotonic3() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64882);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64882);

    }

    public void checkClockMonotonic4() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64883);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64883);

    }

    public Date currentDate12() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64884);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64884);
        return re;
    }

    public void checkClockMonotonic5() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64885);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64885);

    }

    public void checkClockMonotonic6() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64886);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64886);

    }

    public void checkClockMonotonic7() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64887);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64887);

    }

    public void throwFailure11() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64888);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64888);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64888);
            throw e2;
        }
    }

    public void checkClockMonotonic8() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64889);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64889);

    }

    public Date currentDate13() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64890);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64890);
        return re;
    }

    public void throwFailure12() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64893);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64893);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64893);
            throw e2;
        }
    }

    public void checkClockMonotonic9() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64896);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64896);

    }

    public void checkClockMonotonic10() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64897);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64897);

    }

    public void checkClockMonotonic11() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64898);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64898);

    }

    public Date currentDate14() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64899);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64899);
        return re;
    }

    public void throwFailure13() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64900);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64900);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64900);
            throw e2;
        }
    }

    public void throwFailure14() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64901);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64901);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64901);
            throw e2;
        }
    }

    public void throwFailure15() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64903);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64903);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64903);
            throw e2;
        }
    }

    public void throwFailure16() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64904);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64904);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64904);
            throw e2;
        }
    }

    public void checkClockMonotonic12() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64905);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64905);

    }

    public Date currentDate15() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64906);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64906);
        return re;
    }

    public void throwFailure17() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64907);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64907);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64907);
            throw e2;
        }
    }

    public void checkClockMonotonic13() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64908);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64908);

    }

    public void checkClockMonotonic14() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64910);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64910);

    }

    public Date currentDate16() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64911);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64911);
        return re;
    }

    public void throwFailure18() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64912);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64912);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64912);
            throw e2;
        }
    }

    public void throwFailure19() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64913);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64913);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64913);
            throw e2;
        }
    }

    public Date currentDate17() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64914);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64914);
        return re;
    }

    public void throwFailure20() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64915);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64915);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64915);
            throw e2;
        }
    }

    public Date currentDate18() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64916);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64916);
        return re;
    }

    public void throwFailure21() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64917);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64917);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64917);
            throw e2;
        }
    }

    public Date currentDate19() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64918);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64918);
        return re;
    }

    public void throwFailure22() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64919);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64919);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64919);
            throw e2;
        }
    }

    public Date currentDate20() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64920);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64920);
        return re;
    }

    public void throwFailure23() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64922);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64922);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64922);
            throw e2;
        }
    }

    public void checkClockMonotonic15() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64923);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64923);

    }

    public void throwFailure24() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64925);
        try {
            Exception e = new Exception("Failed");
            com.tencent.matrix.trace.core.AppMethodBeat.o(64925);
            throw e;
        } catch (Exception e) {
            RuntimeException e2 = new RuntimeException(e);
            com.tencent.matrix.trace.core.AppMethodBeat.o(64925);
            throw e2;
        }
    }

    public void checkClockMonotonic16() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64926);

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        com.tencent.matrix.trace.core.AppMethodBeat.o(64926);

    }

    public Date currentDate21() {
        com.tencent.matrix.trace.core.AppMethodBeat.i(64927);
        Date re = new Date();
        com.tencent.matrix.trace.core.AppMethodBeat.o(64927);
        return re;
    }

    /**
     * The loop runs ten times with an empty body and has no side effects or return value. The cost
     * of a call does not depend on any input.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

  public static  void printHello16(String[] args  ){
	 AppMethodBeat.i(65592);
    System.out.println("Hello");
      AppMethodBeat.o(65592);
  }

  public static  void printHello17(String[] args  ){
	 AppMethodBeat.i(65593);
    System.out.println("Hello");
      AppMethodBeat.o(65593);
  }

  public static  void printHello18(String[] args  ){
	 AppMethodBeat.i(65603);
    System.out.println("Hello");
      AppMethodBeat.o(65603);
  }

  /**
   * Reads the wall clock three separate times: once for startMillis and once inside each
   * comparison. Each branch compares startMillis against a new reading, not a shared one.
   */
  public void compareClockTime1(){
	  AppMethodBeat.i(65522);
    long startMillis = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, which can be set backward. Only that makes
    // this branch reachable.
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      // Reached on every path, since none of the branches returns or throws.
      AppMethodBeat.o(65522);
  }

  /**
   * Always ends by throwing a RuntimeException whose cause is an Exception with message "Failed".
   * The checked Exception created in the try never leaves the method, because the catch below
   * takes every Exception.
   */
  public void throwWrapped1(){
	  AppMethodBeat.i(65523);
    try {
      Exception failure = new Exception("Failed");
      // A throw skips everything after it, so the exit has to be recorded before throwing. Here
      // that happens just before control jumps to the catch.
      AppMethodBeat.o(65523);
      throw failure;
    } catch (Exception caught) {
      // Wrapping in an unchecked exception lets the method keep a signature without a throws
      // clause. The original stays reachable through getCause().
      RuntimeException wrapped = new RuntimeException(caught);
      // The exit is recorded a second time because this throw also leaves the method without
      // running any later line. A single call therefore produces two o calls with the same id.
      AppMethodBeat.o(65523);
      throw wrapped;
    }
  }

  public void compareClockTime2(){
	  AppMethodBeat.i(65527);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65527);
  }

  public void throwWrapped2(){
	  AppMethodBeat.i(65528);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65528);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65528);
      throw wrapped;
    }
  }

  public void compareClockTime3(){
	  AppMethodBeat.i(65530);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65530);
  }

  public void throwWrapped3(){
	  AppMethodBeat.i(65534);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65534);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65534);
      throw wrapped;
    }
  }

  public void throwWrapped4(){
	  AppMethodBeat.i(65535);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65535);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65535);
      throw wrapped;
    }
  }

  public void throwWrapped5(){
	  AppMethodBeat.i(65538);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65538);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65538);
      throw wrapped;
    }
  }

  public void compareClockTime4(){
	  AppMethodBeat.i(65539);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65539);
  }

  public void compareClockTime5(){
	  AppMethodBeat.i(65541);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65541);
  }

  public void compareClockTime6(){
	  AppMethodBeat.i(65542);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65542);
  }

  public void compareClockTime7(){
	  AppMethodBeat.i(65546);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65546);
  }

  public void throwWrapped6(){
	  AppMethodBeat.i(65547);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65547);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65547);
      throw wrapped;
    }
  }

  public void throwWrapped7(){
	  AppMethodBeat.i(65548);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65548);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65548);
      throw wrapped;
    }
  }

  public void compareClockTime8(){
	  AppMethodBeat.i(65550);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65550);
  }

  public void compareClockTime9(){
	  AppMethodBeat.i(65552);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65552);
  }

  public void throwWrapped8(){
	  AppMethodBeat.i(65554);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65554);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65554);
      throw wrapped;
    }
  }

  public void compareClockTime10() {
	  AppMethodBeat.i(65556);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65556);
  }

  public void compareClockTime11()
  {AppMethodBeat.i(65558);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65558);
  }

  public void throwWrapped9(){
	  AppMethodBeat.i(65559);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65559);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65559);
      throw wrapped;
    }
  }

  public void throwWrapped10(){
	  AppMethodBeat.i(65561);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65561);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65561);
      throw wrapped;
    }
  }

  public void throwWrapped11(){
	  AppMethodBeat.i(65562);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65562);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65562);
      throw wrapped;
    }
  }

  public void compareClockTime12(){
	  AppMethodBeat.i(65563);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65563);
  }

  public void compareClockTime13(){
	  AppMethodBeat.i(65565);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65565);
  }

  public void compareClockTime14(){
	  AppMethodBeat.i(65566);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65566);
  }

  public void throwWrapped12(){
	  AppMethodBeat.i(65567);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65567);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65567);
      throw wrapped;
    }
  }

  public void compareClockTime15(){
	  AppMethodBeat.i(65568);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65568);
  }

  public void throwWrapped13(){
	  AppMethodBeat.i(65569);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65569);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65569);
      throw wrapped;
    }
  }

  public void throwWrapped14(){
	  AppMethodBeat.i(65570);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65570);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65570);
      throw wrapped;
    }
  }

  public void throwWrapped15(){
	  AppMethodBeat.i(65572);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65572);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65572);
      throw wrapped;
    }
  }

  public void throwWrapped16(){
	  AppMethodBeat.i(65574);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65574);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65574);
      throw wrapped;
    }
  }

  public void throwWrapped17(){
	  AppMethodBeat.i(65575);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65575);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65575);
      throw wrapped;
    }
  }

  public void throwWrapped18(){
	  AppMethodBeat.i(65577);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65577);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65577);
      throw wrapped;
    }
  }

  public void throwWrapped19(){
	  AppMethodBeat.i(65580);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65580);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65580);
      throw wrapped;
    }
  }

  public void compareClockTime16() {
	  AppMethodBeat.i(65582);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65582);
  }

  public void throwWrapped20(){
	  AppMethodBeat.i(65583);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65583);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65583);
      throw wrapped;
    }
  }

  public void throwWrapped21(){
	  AppMethodBeat.i(65584);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65584);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65584);
      throw wrapped;
    }
  }

  public void throwWrapped22(){
	  AppMethodBeat.i(65585);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65585);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65585);
      throw wrapped;
    }
  }

  public void throwWrapped23(){
	  AppMethodBeat.i(65588);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65588);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65588);
      throw wrapped;
    }
  }

  public void compareClockTime17(){
	  AppMethodBeat.i(65594);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65594);
  }

  public void throwWrapped24(){
	  AppMethodBeat.i(65596);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65596);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65596);
      throw wrapped;
    }
  }

  public void compareClockTime18()
  {AppMethodBeat.i(65598);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65598);
  }

  public void compareClockTime19()
  {AppMethodBeat.i(65599);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65599);
  }

  public void throwWrapped25(){
	  AppMethodBeat.i(65600);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65600);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65600);
      throw wrapped;
    }
  }

  public void compareClockTime20(){
	  AppMethodBeat.i(65601);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65601);
  }

  /**
   * Runs ten empty iterations and has no observable effect. Unlike the other filler methods, it
   * makes no AppMethodBeat calls, so it never shows up in that trace.
   */
  public void emptyLoop1(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop2(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop3(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }
  public void emptyLoop4(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop5(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop15(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop7(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop8(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop9(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop10(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop11(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop12(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }
  public void emptyLoop13(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop14(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop6(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop16(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop17(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop18(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop19(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop20(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop21(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  /**
   * Logs which way the wall clock appears to move. Each comparison takes a fresh clock reading
   * rather than reusing one value. The branches therefore compare different instants, and more
   * than one condition can be tested against a clock that has already moved on.
   */
  public void checkTimeDirection1(){
AppMethodBeat.i(66843);
    // System.currentTimeMillis follows wall-clock time, which can be set backwards. That is the
    // only way the first branch can fire.
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66843);
  }

  /**
   * Returns a new Date for the current time on every call. No instance is shared between calls.
   */
  public Date createDate1(){
AppMethodBeat.i(66848);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66848);
    }
  }

  public Date createDate2(){
AppMethodBeat.i(66851);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66851);
    }
  }

  public Date createDate3(){
AppMethodBeat.i(66855);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66855);
    }
  }

  public void checkTimeDirection2(){
AppMethodBeat.i(66857);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66857);
  }

  public Date createDate4(){
AppMethodBeat.i(66862);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66862);
    }
  }

  public void checkTimeDirection3(){
AppMethodBeat.i(66863);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66863);
  }

  public Date createDate5(){
AppMethodBeat.i(66864);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66864);
    }
  }

  public Date createDate6(){
AppMethodBeat.i(66866);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66866);
    }
  }

  public Date createDate7(){
AppMethodBeat.i(66868);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66868);
    }
  }

  public void checkTimeDirection4(){
AppMethodBeat.i(66873);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66873);
  }

  public Date createDate8(){
AppMethodBeat.i(66874);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66874);
    }
  }

  public void checkTimeDirection5(){
AppMethodBeat.i(66876);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66876);
  }

  public Date createDate9(){
AppMethodBeat.i(66877);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66877);
    }
  }

  public Date createDate10(){
AppMethodBeat.i(66879);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66879);
    }
  }

  public Date createDate11(){
AppMethodBeat.i(66881);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66881);
    }
  }

  public Date createDate12(){
AppMethodBeat.i(66885);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66885);
    }
  }

  public void checkTimeDirection6(){
AppMethodBeat.i(66886);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66886);
  }

  public Date createDate13(){
AppMethodBeat.i(66887);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66887);
    }
  }

  public void checkTimeDirection7(){
AppMethodBeat.i(66889);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66889);
  }

  public void checkTimeDirection8(){
AppMethodBeat.i(66890);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66890);
  }

  public Date createDate14(){
AppMethodBeat.i(66891);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66891);
    }
  }

  public Date createDate15(){
AppMethodBeat.i(66894);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66894);
    }
  }

  public Date createDate16(){
AppMethodBeat.i(66895);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66895);
    }
  }

  public void checkTimeDirection9(){
AppMethodBeat.i(66896);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66896);
  }

  public void checkTimeDirection10(){
AppMethodBeat.i(66897);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66897);
  }

  public Date createDate17(){
AppMethodBeat.i(66898);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66898);
    }
  }

    /**
     * Prints "Hello" to standard output. The args array is never read, so null or empty input is
     * fine.
     */
    public static void printHelloOne(String[] args) {
        AppMethodBeat.i(68673);
        System.out.println("Hello");
        AppMethodBeat.o(68673);
    }

    public static void printHelloTwo(String[] args) {
        AppMethodBeat.i(68678);
        System.out.println("Hello");
        AppMethodBeat.o(68678);
    }

    public static void printHelloThree(String[] args) {
        AppMethodBeat.i(68686);
        System.out.println("Hello");
        AppMethodBeat.o(68686);
    }

    public static void printHelloFour(String[] args) {
        AppMethodBeat.i(68688);
        System.out.println("Hello");
        AppMethodBeat.o(68688);
    }

    public static void printHelloFive(String[] args) {
        AppMethodBeat.i(68692);
        System.out.println("Hello");
        AppMethodBeat.o(68692);
    }

    public static void printHelloSix(String[] args) {
        AppMethodBeat.i(68693);
        System.out.println("Hello");
        AppMethodBeat.o(68693);
    }

    public static void printHelloSeven(String[] args) {
        AppMethodBeat.i(68695);
        System.out.println("Hello");
        AppMethodBeat.o(68695);
    }

    public static void printHelloEight(String[] args) {
        AppMethodBeat.i(68705);
        System.out.println("Hello");
        AppMethodBeat.o(68705);
    }

    /**
     * The clock is read three times. The first read is the baseline, and each branch test makes
     * its own later read, so the result depends on timing between calls. When both later reads
     * land in the same millisecond as the baseline, the "stood still" branch is taken.
     */
    public void checkClockOne() {
        AppMethodBeat.i(68668);
        long initial = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time. A clock change between reads can make the first
        // branch run.
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68668);
    }

    /**
     * Returns a new Date for the current instant on every call, so callers never share an
     * instance.
     */
    public Date getCurrentDateOne() {
        AppMethodBeat.i(68669);
        Date logDate = new Date();
        AppMethodBeat.o(68669);
        return logDate;
    }

    /**
     * This always ends by throwing a RuntimeException. Its cause is the checked Exception
     * "Failed", which is thrown and then caught by the catch block right below.
     */
    public void raiseFailureOne() {
        AppMethodBeat.i(68670);
        try {
            Exception split = new Exception("Failed");
            // The exit marker is recorded before the throw, because nothing after the throw
            // statement runs.
            AppMethodBeat.o(68670);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            // This runs after the exit marker in the try block, so one call records o(68670)
            // twice. Keep both markers in step if the paths change.
            AppMethodBeat.o(68670);
            throw wrapped;
        }
    }

    public void checkClockTwo() {
        AppMethodBeat.i(68671);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68671);
    }

    public void raiseFailureTwo() {
        AppMethodBeat.i(68672);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68672);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68672);
            throw wrapped;
        }
    }

    public void raiseFailureThree() {
        AppMethodBeat.i(68674);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68674);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68674);
            throw wrapped;
        }
    }

    public void checkClockThree() {
        AppMethodBeat.i(68675);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68675);
    }

    public Date getCurrentDateTwo() {
        AppMethodBeat.i(68676);
        Date logDate = new Date();
        AppMethodBeat.o(68676);
        return logDate;
    }

    public void checkClockFour() {
        AppMethodBeat.i(68677);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68677);
    }

    public void raiseFailureFour() {
        AppMethodBeat.i(68679);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68679);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68679);
            throw wrapped;
        }
    }

    public void checkClockFive() {
        AppMethodBeat.i(68680);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68680);
    }

    public void raiseFailureFive() {
        AppMethodBeat.i(68681);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68681);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68681);
            throw wrapped;
        }
    }

    public void raiseFailureSix() {
        AppMethodBeat.i(68682);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68682);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68682);
            throw wrapped;
        }
    }

    public Date getCurrentDateThree() {
        AppMethodBeat.i(68683);
        Date logDate = new Date();
        AppMethodBeat.o(68683);
        return logDate;
    }

    public void checkClockSix() {
        AppMethodBeat.i(68684);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68684);
    }

    public Date getCurrentDateFour() {
        AppMethodBeat.i(68685);
        Date logDate = new Date();
        AppMethodBeat.o(68685);
        return logDate;
    }

    public void raiseFailureSeven() {
        AppMethodBeat.i(68687);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68687);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68687);
            throw wrapped;
        }
    }

    public void raiseFailureEight() {
        AppMethodBeat.i(68689);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68689);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68689);
            throw wrapped;
        }
    }

    public void raiseFailureNine() {
        AppMethodBeat.i(68690);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68690);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68690);
            throw wrapped;
        }
    }

    public Date getCurrentDateFive() {
        AppMethodBeat.i(68691);
        Date logDate = new Date();
        AppMethodBeat.o(68691);
        return logDate;
    }

    public void raiseFailureTen() {
        AppMethodBeat.i(68694);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68694);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68694);
            throw wrapped;
        }
    }

    public void raiseFailureEleven() {
        AppMethodBeat.i(68696);
        try {
            Exception split = new Exception("Failed");
            AppMethodBeat.o(68696);
            throw split;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(68696);
            throw wrapped;
        }
    }

    public void checkClockSeven() {
        AppMethodBeat.i(68697);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68697);
    }

    public void checkClockEight() {
        AppMethodBeat.i(68698);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68698);
    }

    public Date getCurrentDateSix() {
        AppMethodBeat.i(68699);
        Date logDate = new Date();
        AppMethodBeat.o(68699);
        return logDate;
    }

    public Date getCurrentDateSeven() {
        AppMethodBeat.i(68700);
        Date logDate = new Date();
        AppMethodBeat.o(68700);
        return logDate;
    }

    public void checkClockNine() {
        AppMethodBeat.i(68702);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68702);
    }

    public void checkClockTen() {
        AppMethodBeat.i(68703);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68703);
    }

    public Date getCurrentDateEight() {
        AppMethodBeat.i(68704);
        Date logDate = new Date();
        AppMethodBeat.o(68704);
        return logDate;
    }

    public Date getCurrentDateNine() {
        AppMethodBeat.i(68706);
        Date logDate = new Date();
        AppMethodBeat.o(68706);
        return logDate;
    }

    public void checkClockEleven() {
        AppMethodBeat.i(68707);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68707);
    }

    public void checkClockTwelve() {
        AppMethodBeat.i(68708);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68708);
    }

    public Date getCurrentDateTen() {
        AppMethodBeat.i(68709);
        Date logDate = new Date();
        AppMethodBeat.o(68709);
        return logDate;
    }

    public void checkClockThirteen() {
        AppMethodBeat.i(68710);
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(68710);
    }

    /**
     * This loop has an empty body and no side effects. It runs ten iterations and then returns.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopFifteen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloNine(String[] args) {
        AppMethodBeat.i(70644);
        System.out.println("Hello");
        AppMethodBeat.o(70644);
    }

    public static void printHelloTen(String[] args) {
        AppMethodBeat.i(70645);
        System.out.println("Hello");
        AppMethodBeat.o(70645);
    }

    public static void printHelloEleven(String[] args) {
        AppMethodBeat.i(70650);
        System.out.println("Hello");
        AppMethodBeat.o(70650);
    }

    public static void printHelloTwelve(String[] args) {
        AppMethodBeat.i(70651);
        System.out.println("Hello");
        AppMethodBeat.o(70651);
    }

    public static void printHelloThirteen(String[] args) {
        AppMethodBeat.i(70652);
        System.out.println("Hello");
        AppMethodBeat.o(70652);
    }

    public static void printHelloFourteen(String[] args) {
        AppMethodBeat.i(70654);
        System.out.println("Hello");
        AppMethodBeat.o(70654);
    }

    public static void printHelloFifteen(String[] args) {
        AppMethodBeat.i(70658);
        System.out.println("Hello");
        AppMethodBeat.o(70658);
    }

    public static void printHelloSixteen(String[] args) {
        AppMethodBeat.i(70659);
        System.out.println("Hello");
        AppMethodBeat.o(70659);
    }
    
    public void checkClockOrder1() {
        AppMethodBeat.i(70583);
        // There are three separate clock reads: before, then up to two more in the conditions. The
        // "==" test uses a fresh reading, not the one from the "<" test. For example, reads of
        // 1000, 1000 and 1001 print the third message even though the first comparison saw no
        // change.
        long before = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, so this branch can really be taken when the system
        // clock is set backwards between the reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70583);
    }
    
    public Date getCurrentDate1() {
        // A new Date is created per call, so each caller gets its own mutable instance holding the
        // current wall-clock time.
        AppMethodBeat.i(70587);
        Date d = new Date();
        AppMethodBeat.o(70587);
        return d;
    }
    
    public Date getCurrentDate2() {
        // This returns a fresh Date on every call. Mutating it cannot affect other callers.
        AppMethodBeat.i(70589);
        Date d = new Date();
        AppMethodBeat.o(70589);
        return d;
    }
    
    public void checkClockOrder2() {
        AppMethodBeat.i(70590);
        // This is the same logic as checkClockOrder1. Each condition takes its own clock reading,
        // so the outcome can differ between runs with no code change.
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70590);
    }
    
    public void checkClockOrder3() {
        AppMethodBeat.i(70591);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70591);
    }
    
    public Date getCurrentDate3() {
        AppMethodBeat.i(70592);
        Date d = new Date();
        AppMethodBeat.o(70592);
        return d;
    }
    
    public void checkClockOrder4() {
        AppMethodBeat.i(70593);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70593);
    }
    
    public Date getCurrentDate4() {
        AppMethodBeat.i(70594);
        Date d = new Date();
        AppMethodBeat.o(70594);
        return d;
    }
    
    public void checkClockOrder5() {
        AppMethodBeat.i(70595);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70595);
    }
    
    public Date getCurrentDate6() {
        AppMethodBeat.i(70596);
        Date d = new Date();
        AppMethodBeat.o(70596);
        return d;
    }
    
    public void checkClockOrder6() {
        AppMethodBeat.i(70598);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70598);
    }
    
    public Date getCurrentDate5() {
        AppMethodBeat.i(70601);
        // This is a fresh instance per call, as in getCurrentDate1.
        Date d = new Date();
        AppMethodBeat.o(70601);
        return d;
    }
    
    public void checkClockOrder7() {
        AppMethodBeat.i(70602);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70602);
    }
    
    public Date getCurrentDate7() {
        AppMethodBeat.i(70603);
        Date d = new Date();
        AppMethodBeat.o(70603);
        return d;
    }
    
    public void checkClockOrder9() {
        AppMethodBeat.i(70606);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70606);
    }
    
    public void checkClockOrder20() {
        AppMethodBeat.i(70610);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70610);
    }
    
    public void checkClockOrder10() {
        AppMethodBeat.i(70613);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70613);
    }
    
    public void checkClockOrder11() {
        AppMethodBeat.i(70614);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70614);
    }
    
    public void checkClockOrder12() {
        AppMethodBeat.i(70615);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70615);
    }
    
    public void checkClockOrder13() {
        AppMethodBeat.i(70616);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70616);
    }
    
    public void checkClockOrder14() {
        AppMethodBeat.i(70621);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70621);
    }
    
    public Date getCurrentDate8() {
        AppMethodBeat.i(70623);
        Date d = new Date();
        AppMethodBeat.o(70623);
        return d;
    }
    
    public Date getCurrentDate9() {
        AppMethodBeat.i(70624);
        Date d = new Date();
        AppMethodBeat.o(70624);
        return d;
    }
    
    public void checkClockOrder15() {
        AppMethodBeat.i(70625);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70625);
    }
    
    public void checkClockOrder16() {
        AppMethodBeat.i(70627);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70627);
    }
    
    public void checkClockOrder17() {
        AppMethodBeat.i(70631);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70631);
    }
    
    public void checkClockOrder18() {
        AppMethodBeat.i(70633);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70633);
    }
    
    public void checkClockOrder19() {
        AppMethodBeat.i(70634);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70634);
    }
    
    public void checkClockOrder8() {
        AppMethodBeat.i(70636);
        // This follows the checkClockOrder1 pattern. Results depend on the timing between the
        // three independent clock reads.
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70636);
    }
    
    public void checkClockOrder21() {
        AppMethodBeat.i(70638);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70638);
    }
    
    public void checkClockOrder22() {
        AppMethodBeat.i(70639);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70639);
    }
    
    public void checkClockOrder23() {
        AppMethodBeat.i(70642);
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(70642);
    }
    
    public void runIdleLoop22() {
        // This loop has an empty body and runs exactly ten iterations. It has no side effects and
        // records no method beats, unlike the other methods.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runIdleLoop2() {
        // This also runs ten empty iterations and leaves no observable effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runIdleLoop13() {
        // These are ten empty iterations, with no beat calls around them.
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop18() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop19() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop20() {
        for (int i = 0; i < 10; i++) {
        }
    }
    
    public void runIdleLoop21() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each getter returns a new Date set to the moment of the call, so a caller may mutate it
     * without affecting any other caller. The AppMethodBeat.i/o pair around it uses the same id on
     * entry and exit.
     */
    public Date getPublishDate() {
        AppMethodBeat.i(75525);
        Date date = new Date();
        AppMethodBeat.o(75525);
        return date;
    }

    public Date getRequestDate() {
        AppMethodBeat.i(75529);
        Date date = new Date();
        AppMethodBeat.o(75529);
        return date;
    }

    public Date getDueDate() {
        AppMethodBeat.i(75530);
        Date date = new Date();
        AppMethodBeat.o(75530);
        return date;
    }

    public Date getEndDate() {
        AppMethodBeat.i(75546);
        Date date = new Date();
        AppMethodBeat.o(75546);
        return date;
    }

    public Date getSyncDate() {
        AppMethodBeat.i(75547);
        Date date = new Date();
        AppMethodBeat.o(75547);
        return date;
    }

    public Date getLastSeenDate() {
        AppMethodBeat.i(75548);
        Date date = new Date();
        AppMethodBeat.o(75548);
        return date;
    }

    public Date getBirthDate() {
        AppMethodBeat.i(75557);
        Date date = new Date();
        AppMethodBeat.o(75557);
        return date;
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void wrapFailure() {
        AppMethodBeat.i(75537);
        try {
            AppMethodBeat.o(75537);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75537);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void failAndWrap() {
        AppMethodBeat.i(75540);
        try {
            AppMethodBeat.o(75540);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75540);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void throwChained() {
        AppMethodBeat.i(75549);
        try {
            AppMethodBeat.o(75549);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75549);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void failHard() {
        AppMethodBeat.i(75554);
        try {
            AppMethodBeat.o(75554);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75554);
            throw new RuntimeException(e);
        }
    }

    /**
     * Same contract as reportFailure, under its own trace id.
     */
    public void raiseWrapped() {
        AppMethodBeat.i(75556);
        try {
            AppMethodBeat.o(75556);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(75556);
            throw new RuntimeException(e);
        }
    }

    /**
     * System.currentTimeMillis is wall-clock time, so it can go backwards if the system clock is
     * set back. Each branch reads the clock again, so the two comparisons may see different
     * readings. With millisecond resolution, the "stood still" branch is the common outcome.
     */
    public void checkClockOrder() {
        AppMethodBeat.i(75528);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75528);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void examineClock() {
        AppMethodBeat.i(75531);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75531);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void logTimeDirection() {
        AppMethodBeat.i(75538);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75538);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void verifyClockFlow() {
        AppMethodBeat.i(75541);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75541);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void reportTimeDirection() {
        AppMethodBeat.i(75544);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75544);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void auditTimeFlow() {
        AppMethodBeat.i(75563);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75563);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void probeClockMotion() {
        AppMethodBeat.i(75565);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75565);
    }

    /**
     * Same clock comparison as checkClockOrder, under its own trace id.
     */
    public void traceClockState() {
        AppMethodBeat.i(75566);
        long beforeTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(75566);
    }

    public static void greet(String[] args) {
        AppMethodBeat.i(75527);
        System.out.println("Hello");
        AppMethodBeat.o(75527);
    }

    /**
     * Runs ten empty iterations with no side effects and no return value.
     */
    public void idleTenCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWaitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pollTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The args array is never read, so null or empty input has no effect. Entry and exit use the
     * same id, 78734, and every sayHello method pairs i and o with one id of its own.
     */
    public static void sayHello1(String[] args) {
        AppMethodBeat.i(78734);
        System.out.println("Hello");
        AppMethodBeat.o(78734);
    }

    public static void sayHello2(String[] args) {
        AppMethodBeat.i(78735);
        System.out.println("Hello");
        AppMethodBeat.o(78735);
    }

    public static void sayHello3(String[] args) {
        AppMethodBeat.i(78738);
        System.out.println("Hello");
        AppMethodBeat.o(78738);
    }

    public static void sayHello4(String[] args) {
        AppMethodBeat.i(78743);
        System.out.println("Hello");
        AppMethodBeat.o(78743);
    }

    public static void sayHello5(String[] args) {
        AppMethodBeat.i(78744);
        System.out.println("Hello");
        AppMethodBeat.o(78744);
    }

    public static void sayHello6(String[] args) {
        AppMethodBeat.i(78745);
        System.out.println("Hello");
        AppMethodBeat.o(78745);
    }

    public static void sayHello7(String[] args) {
        AppMethodBeat.i(78753);
        System.out.println("Hello");
        AppMethodBeat.o(78753);
    }

    public static void sayHello8(String[] args) {
        AppMethodBeat.i(78755);
        System.out.println("Hello");
        AppMethodBeat.o(78755);
    }

    public static void sayHello9(String[] args) {
        AppMethodBeat.i(78756);
        System.out.println("Hello");
        AppMethodBeat.o(78756);
    }

    public static void sayHello10(String[] args) {
        AppMethodBeat.i(78759);
        System.out.println("Hello");
        AppMethodBeat.o(78759);
    }

    public static void sayHello11(String[] args) {
        AppMethodBeat.i(78760);
        System.out.println("Hello");
        AppMethodBeat.o(78760);
    }

    public static void sayHello12(String[] args) {
        AppMethodBeat.i(78763);
        System.out.println("Hello");
        AppMethodBeat.o(78763);
    }

    public static void sayHello13(String[] args) {
        AppMethodBeat.i(78781);
        System.out.println("Hello");
        AppMethodBeat.o(78781);
    }

    public static void sayHello14(String[] args) {
        AppMethodBeat.i(78783);
        System.out.println("Hello");
        AppMethodBeat.o(78783);
    }

    public static void sayHello15(String[] args) {
        AppMethodBeat.i(78784);
        System.out.println("Hello");
        AppMethodBeat.o(78784);
    }

    public static void sayHello16(String[] args) {
        AppMethodBeat.i(78785);
        System.out.println("Hello");
        AppMethodBeat.o(78785);
    }

    public static void sayHello17(String[] args) {
        AppMethodBeat.i(78787);
        System.out.println("Hello");
        AppMethodBeat.o(78787);
    }

    public static void sayHello18(String[] args) {
        AppMethodBeat.i(78793);
        System.out.println("Hello");
        AppMethodBeat.o(78793);
    }

    /**
     * Every exit of this method closes the trace id 78741 opened on entry. The checked exception
     * is thrown and caught inside the same try, so the method always ends by throwing a
     * RuntimeException whose cause is that "Failed" exception. Callers never see a checked
     * exception.
     */
    public void throwWrappedFailure1() {
        AppMethodBeat.i(78741);
        try {
            Exception e = new Exception("Failed");
            // The id is closed before each throw because nothing after a throw statement runs.
            // Moving this call below the throw would leave the span open on this path.
            AppMethodBeat.o(78741);
            throw e;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its message and stack stay
            // reachable through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            // The catch path needs its own close because it ends in a separate throw. The id must
            // match the one passed to AppMethodBeat.i at entry.
            AppMethodBeat.o(78741);
            throw wrapped;
        }
    }

    public void throwWrappedFailure2() {
        AppMethodBeat.i(78742);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78742);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78742);
            throw wrapped;
        }
    }

    public void throwWrappedFailure3() {
        AppMethodBeat.i(78748);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78748);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78748);
            throw wrapped;
        }
    }

    public void throwWrappedFailure4() {
        AppMethodBeat.i(78749);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78749);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78749);
            throw wrapped;
        }
    }

    public void throwWrappedFailure5() {
        AppMethodBeat.i(78752);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78752);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78752);
            throw wrapped;
        }
    }

    public void throwWrappedFailure6() {
        AppMethodBeat.i(78754);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78754);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78754);
            throw wrapped;
        }
    }

    public void throwWrappedFailure7() {
        AppMethodBeat.i(78761);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78761);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78761);
            throw wrapped;
        }
    }

    public void throwWrappedFailure8() {
        AppMethodBeat.i(78764);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78764);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78764);
            throw wrapped;
        }
    }

    public void throwWrappedFailure9() {
        AppMethodBeat.i(78766);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(78766);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(78766);
            throw wrapped;
        }
    }

    public void spinLoop15() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop16() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop17() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop18() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop19() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }
    public void spinLoop20() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop21() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

    public void spinLoop22() {
        

        for (int i = 0; i < 10; i++) {
            // spinLoop
        }
    }

	public static void printHelloWorld1(String[] args) {
		// Entry and exit markers use the same id, and nothing between them can throw except the
		// print, so each call records exactly one pair.
		AppMethodBeat.i(83478);
		// Writes to standard output; on Android this normally goes to the system log rather than a
		// console. The args parameter is not read.
		System.out.println("Hello");
		AppMethodBeat.o(83478);
	}

	public static void printHelloWorld2(String[] args) {
		AppMethodBeat.i(83479);
		System.out.println("Hello");
		AppMethodBeat.o(83479);
	}

	public static void printHelloWorld3(String[] args) {
		AppMethodBeat.i(83488);
		System.out.println("Hello");
		AppMethodBeat.o(83488);
	}

	public static void printHelloWorld4(String[] args) {
		AppMethodBeat.i(83495);
		System.out.println("Hello");
		AppMethodBeat.o(83495);
	}

	public static void printHelloWorld5(String[] args) {
		AppMethodBeat.i(83497);
		System.out.println("Hello");
		AppMethodBeat.o(83497);
	}

	public static void printHelloWorld6(String[] args) {
		AppMethodBeat.i(83500);
		System.out.println("Hello");
		AppMethodBeat.o(83500);
	}

	public static void printHelloWorld7(String[] args) {
		AppMethodBeat.i(83506);
		System.out.println("Hello");
		AppMethodBeat.o(83506);
	}

	public static void printHelloWorld8(String[] args) {
		AppMethodBeat.i(83508);
		System.out.println("Hello");
		AppMethodBeat.o(83508);
	}

	public static void printHelloWorld9(String[] args) {
		AppMethodBeat.i(83516);
		System.out.println("Hello");
		AppMethodBeat.o(83516);
	}

	public static void printHelloWorld10(String[] args) {
		AppMethodBeat.i(83519);
		System.out.println("Hello");
		AppMethodBeat.o(83519);
	}

	public static void printHelloWorld11(String[] args) {
		AppMethodBeat.i(83523);
		System.out.println("Hello");
		AppMethodBeat.o(83523);
	}

	public static void printHelloWorld12(String[] args) {
		AppMethodBeat.i(83524);
		System.out.println("Hello");
		AppMethodBeat.o(83524);
	}

	public static void printHelloWorld13(String[] args) {
		AppMethodBeat.i(83528);
		System.out.println("Hello");
		AppMethodBeat.o(83528);
	}

	public static void printHelloWorld14(String[] args) {
		AppMethodBeat.i(83529);
		System.out.println("Hello");
		AppMethodBeat.o(83529);
	}

	public static void printHelloWorld15(String[] args) {
		AppMethodBeat.i(83536);
		System.out.println("Hello");
		AppMethodBeat.o(83536);
	}

	public static void printHelloWorld16(String[] args) {
		AppMethodBeat.i(83543);
		System.out.println("Hello");
		AppMethodBeat.o(83543);
	}

	public static void printHelloWorld17(String[] args) {
		AppMethodBeat.i(83544);
		System.out.println("Hello");
		AppMethodBeat.o(83544);
	}

	public static void printHelloWorld18(String[] args) {
		AppMethodBeat.i(83550);
		System.out.println("Hello");
		AppMethodBeat.o(83550);
	}

	public static void printHelloWorld19(String[] args) {
		AppMethodBeat.i(83553);
		System.out.println("Hello");
		AppMethodBeat.o(83553);
	}
	
	public void checkTimeFlow1() {
		AppMethodBeat.i(83481);
		// currentTimeMillis is wall-clock time, not a monotonic source, so later reads can be
		// smaller than earlier ones.
		long createDate = System.currentTimeMillis();
		// The clock is read again for each comparison, so this compares a fresh reading against
		// the first one. A wall clock set back between the two reads makes this branch reachable.
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		// Reached on every path, since no branch above returns or throws.
		AppMethodBeat.o(83481);
	}

	public void checkTimeFlow2() {
		AppMethodBeat.i(83482);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83482);
	}

	public void checkTimeFlow3() {
		AppMethodBeat.i(83483);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83483);
	}
	
	public void throwWrappedException1() {
		AppMethodBeat.i(83484);
		try {
			// The exit marker is recorded here before the checked exception leaves the try block,
			// and again in the catch before the rethrow.
			AppMethodBeat.o(83484);
			// This method never returns normally; callers always get a RuntimeException whose
			// cause is an Exception with the message "Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83484);
			// Wrapping turns the checked Exception into an unchecked one, so the method needs no
			// throws clause.
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow4() {
		AppMethodBeat.i(83485);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83485);
	}

	public void checkTimeFlow5() {
		AppMethodBeat.i(83486);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83486);
	}
	
	public void checkTimeFlow6() {
		AppMethodBeat.i(83489);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83489);
	}

	public void checkTimeFlow7() {
		AppMethodBeat.i(83490);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83490);
	}

	public void checkTimeFlow8() {
		AppMethodBeat.i(83491);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83491);
	}

	public void throwWrappedException2() {
		AppMethodBeat.i(83492);
		try {
			AppMethodBeat.o(83492);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83492);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow9() {
		AppMethodBeat.i(83493);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83493);
	}
	
	public void throwWrappedException3() {
		AppMethodBeat.i(83496);
		try {
			AppMethodBeat.o(83496);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83496);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow10() {
		AppMethodBeat.i(83498);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83498);
	}

	public void checkTimeFlow11() {
		AppMethodBeat.i(83499);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83499);
	}
	
	public void checkTimeFlow12() {
		AppMethodBeat.i(83502);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83502);
	}

	public void throwWrappedException4() {
		AppMethodBeat.i(83503);
		try {
			AppMethodBeat.o(83503);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83503);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException5() {
		AppMethodBeat.i(83505);
		try {
			AppMethodBeat.o(83505);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83505);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException6() {
		AppMethodBeat.i(83507);
		try {
			AppMethodBeat.o(83507);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83507);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow13() {
		AppMethodBeat.i(83509);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83509);
	}

	public void throwWrappedException7() {
		AppMethodBeat.i(83510);
		try {
			AppMethodBeat.o(83510);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83510);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow14() {
		AppMethodBeat.i(83511);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83511);
	}
	
	public void checkTimeFlow15() {
		AppMethodBeat.i(83515);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83515);
	}

	public void checkTimeFlow16() {
		AppMethodBeat.i(83517);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83517);
	}
	
	public void checkTimeFlow17() {
		AppMethodBeat.i(83520);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83520);
	}

	public void throwWrappedException8() {
		AppMethodBeat.i(83521);
		try {
			AppMethodBeat.o(83521);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83521);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException9() {
		AppMethodBeat.i(83525);
		try {
			AppMethodBeat.o(83525);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83525);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow18() {
		AppMethodBeat.i(83526);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83526);
	}

	public void checkTimeFlow19() {
		AppMethodBeat.i(83527);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83527);
	}

	public void throwWrappedException10() {
		AppMethodBeat.i(83530);
		try {
			AppMethodBeat.o(83530);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83530);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException11() {
		AppMethodBeat.i(83531);
		try {
			AppMethodBeat.o(83531);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83531);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow20() {
		AppMethodBeat.i(83532);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83532);
	}
	
	public void throwWrappedException12() {
		AppMethodBeat.i(83535);
		try {
			AppMethodBeat.o(83535);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83535);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException13() {
		AppMethodBeat.i(83539);
		try {
			AppMethodBeat.o(83539);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83539);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException14() {
		AppMethodBeat.i(83540);
		try {
			AppMethodBeat.o(83540);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83540);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow21() {
		AppMethodBeat.i(83545);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83545);
	}

	public void throwWrappedException15() {
		AppMethodBeat.i(83546);
		try {
			AppMethodBeat.o(83546);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83546);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow22() {
		AppMethodBeat.i(83547);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83547);
	}

	public void checkTimeFlow23() {
		AppMethodBeat.i(83548);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83548);
	}

	public void throwWrappedException16() {
		AppMethodBeat.i(83549);
		try {
			AppMethodBeat.o(83549);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83549);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException17() {
		AppMethodBeat.i(83551);
		try {
			AppMethodBeat.o(83551);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83551);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow24() {
		AppMethodBeat.i(83552);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83552);
	}
	
	public void throwWrappedException18() {
		AppMethodBeat.i(83556);
		try {
			AppMethodBeat.o(83556);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83556);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow25() {
		AppMethodBeat.i(83557);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83557);
	}

	public void checkTimeFlow26() {
		AppMethodBeat.i(83558);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83558);
	}
	
	public void throwWrappedException19() {
		AppMethodBeat.i(83560);
		try {
			AppMethodBeat.o(83560);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83560);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException20() {
		AppMethodBeat.i(83561);
		try {
			AppMethodBeat.o(83561);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83561);
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Unlike the other helpers, these loop methods are not wrapped in AppMethodBeat markers.
	 */
	public void spinEmptyLoop1() {
		// The loop has no body and changes no state, so the method has no observable effect beyond
		// the iterations themselves.
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop11() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop12() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop13() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop14() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop15() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop16() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop17() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop18() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop19() {
		for (int i = 0; i < 10; i++) {
		}
	}
    
    public static void printHello19(String[] args) {AppMethodBeat.i(86844);
        System.out.println("Hello");AppMethodBeat.o(86844);
    }
    
    /**
     * Reads the wall clock, reads it again and prints which way it moved. System.currentTimeMillis
     * can step backwards if the system clock is adjusted, so the first branch can really run.
     */
    public void checkTimeMoved1(){ AppMethodBeat.i(86778);
        long now = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the == test compares against a later
        // reading than the < test. Neither test reuses the first comparison's value.
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86778);
    }

    /**
     * Always throws an unchecked RuntimeException whose cause is a checked Exception with the
     * message "Failed". Because the result is unchecked, callers need no throws clause.
     */
    public void failWithWrapped1() {AppMethodBeat.i(86782);
        try {
            // The exit marker must come before the throw, since no statement after a throw in this
            // block runs.
            Exception failure = new Exception("Failed");AppMethodBeat.o(86782);
            throw failure;
        } catch(Exception e) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // stay visible through getCause().
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86782);
            throw wrapped;
        }
    }

    public void failWithWrapped2() {AppMethodBeat.i(86783);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86783);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86783);
            throw wrapped;
        }
    }

    public void checkTimeMoved2(){ AppMethodBeat.i(86784);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86784);
    }

    public void checkTimeMoved3(){ AppMethodBeat.i(86788);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86788);
    }

    public void failWithWrapped3() {AppMethodBeat.i(86792);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86792);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86792);
            throw wrapped;
        }
    }

    public void failWithWrapped4() {AppMethodBeat.i(86793);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86793);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86793);
            throw wrapped;
        }
    }

    public void failWithWrapped5() {AppMethodBeat.i(86795);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86795);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86795);
            throw wrapped;
        }
    }

    public void checkTimeMoved4(){ AppMethodBeat.i(86797);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86797);
    }

    public void failWithWrapped6() {AppMethodBeat.i(86799);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86799);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86799);
            throw wrapped;
        }
    }

    public void checkTimeMoved5(){ AppMethodBeat.i(86800);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86800);
    }

    public void checkTimeMoved6(){ AppMethodBeat.i(86801);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86801);
    }

    public void checkTimeMoved7(){ AppMethodBeat.i(86802);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86802);
    }

    public void checkTimeMoved8(){ AppMethodBeat.i(86804);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86804);
    }

    public void failWithWrapped7() {AppMethodBeat.i(86805);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86805);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86805);
            throw wrapped;
        }
    }

    public void failWithWrapped8() {AppMethodBeat.i(86808);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86808);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86808);
            throw wrapped;
        }
    }

    public void failWithWrapped9() {AppMethodBeat.i(86809);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86809);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86809);
            throw wrapped;
        }
    }

    public void checkTimeMoved9(){ AppMethodBeat.i(86811);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86811);
    }

    public void failWithWrapped10() {AppMethodBeat.i(86812);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86812);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86812);
            throw wrapped;
        }
    }

    public void checkTimeMoved10(){ AppMethodBeat.i(86816);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86816);
    }

    public void checkTimeMoved11(){ AppMethodBeat.i(86817);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86817);
    }

    public void checkTimeMoved12(){ AppMethodBeat.i(86823);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86823);
    }

    public void checkTimeMoved13(){ AppMethodBeat.i(86825);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86825);
    }

    public void failWithWrapped11() {AppMethodBeat.i(86828);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86828);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86828);
            throw wrapped;
        }
    }

    public void failWithWrapped12() {AppMethodBeat.i(86829);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86829);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86829);
            throw wrapped;
        }
    }

    public void failWithWrapped13() {AppMethodBeat.i(86830);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86830);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86830);
            throw wrapped;
        }
    }

    public void checkTimeMoved14(){ AppMethodBeat.i(86831);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86831);
    }

    public void checkTimeMoved15(){ AppMethodBeat.i(86834);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86834);
    }

    public void failWithWrapped14() {AppMethodBeat.i(86835);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86835);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86835);
            throw wrapped;
        }
    }

    public void failWithWrapped15() {AppMethodBeat.i(86840);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86840);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86840);
            throw wrapped;
        }
    }

    public void checkTimeMoved16(){ AppMethodBeat.i(86842);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86842);
    }

    /**
     * Each comparison below reads the clock again instead of reusing one reading. The else-if
     * compares a newer reading than the first if, so all three branches can be reached.
     * System.currentTimeMillis is wall-clock time and can move backwards when the system time is
     * adjusted, which is the only way the first branch runs.
     */
    public void checkClockOrderOne() {
        // The id passed to i must match the one passed to o in the same method. Changing only one
        // side leaves the pair unmatched.
        AppMethodBeat.i(89479);

        long clockOne = System.currentTimeMillis();

        // Equality is common because the clock has millisecond resolution. Two reads a few
        // microseconds apart usually return the same value and print "Time stood still!".
        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89479);
    }

    /**
     * This method never returns normally. The checked Exception thrown in the try is always caught
     * by the catch right below it, so callers always get an unchecked RuntimeException whose cause
     * is an Exception with the message "Failed". That is why no throws clause is needed.
     */
    public void throwWrappedFailureOne() {
        AppMethodBeat.i(89481);
        try {

            Exception failure = new Exception("Failed");
            // o runs before the throw because nothing after a throw is reached. Since the catch
            // calls o again with the same id, each call to this method records o twice for one i.
            AppMethodBeat.o(89481);
            throw failure;

        } catch(Exception err) {

            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // stay reachable through getCause.
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89481);
            throw wrapped;
        }
    }

    public void checkClockOrderTwo() {
        AppMethodBeat.i(89482);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89482);
    }

    /**
     * Returns a new Date holding the time at construction. The time falls between the i and o
     * calls, and each call returns a distinct object.
     */
    public Date currentDateOne() {
        AppMethodBeat.i(89483);

        Date aDate = new Date();

        AppMethodBeat.o(89483);
        return aDate;
    }

    /**
     * Same shape as throwWrappedFailureOne: the caller always gets a RuntimeException caused by an
     * Exception with the message "Failed", and o is called on both the try and catch paths.
     */
    public void throwWrappedFailureTwo() {
        AppMethodBeat.i(89484);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89484);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89484);
            throw wrapped;
        }
    }

    public Date currentDateTwo() {
        AppMethodBeat.i(89485);

        Date aDate = new Date();

        AppMethodBeat.o(89485);
        return aDate;
    }

    public void throwWrappedFailureThree() {
        AppMethodBeat.i(89486);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89486);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89486);
            throw wrapped;
        }
    }

    public void checkClockOrderThree() {
        AppMethodBeat.i(89487);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89487);
    }

    public void throwWrappedFailureFour() {
        AppMethodBeat.i(89488);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89488);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89488);
            throw wrapped;
        }
    }

    public Date currentDateThree() {
        AppMethodBeat.i(89489);

        Date aDate = new Date();

        AppMethodBeat.o(89489);
        return aDate;
    }

    public void checkClockOrderFour() {
        AppMethodBeat.i(89490);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89490);
    }

    public void checkClockOrderFive() {
        AppMethodBeat.i(89491);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89491);
    }

    public Date currentDateFour() {
        AppMethodBeat.i(89492);

        Date aDate = new Date();

        AppMethodBeat.o(89492);
        return aDate;
    }

    public Date currentDateFive() {
        AppMethodBeat.i(89493);

        Date aDate = new Date();

        AppMethodBeat.o(89493);
        return aDate;
    }

    public void checkClockOrderSix() {
        AppMethodBeat.i(89494);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89494);
    }

    public void throwWrappedFailureFive() {
        AppMethodBeat.i(89495);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89495);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89495);
            throw wrapped;
        }
    }

    public Date currentDateSix() {
        AppMethodBeat.i(89496);

        Date aDate = new Date();

        AppMethodBeat.o(89496);
        return aDate;
    }

    public Date currentDateSeven() {
        AppMethodBeat.i(89497);

        Date aDate = new Date();

        AppMethodBeat.o(89497);
        return aDate;
    }

    public void throwWrappedFailureSix() {
        AppMethodBeat.i(89500);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89500);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89500);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSeven() {
        AppMethodBeat.i(89501);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89501);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89501);
            throw wrapped;
        }
    }

    public void throwWrappedFailureEight() {
        AppMethodBeat.i(89502);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89502);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89502);
            throw wrapped;
        }
    }

    public void checkClockOrderSeven() {
        AppMethodBeat.i(89503);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89503);
    }

    public Date currentDateEight() {
        AppMethodBeat.i(89505);

        Date aDate = new Date();

        AppMethodBeat.o(89505);
        return aDate;
    }

    public Date currentDateNine() {
        AppMethodBeat.i(89508);

        Date aDate = new Date();

        AppMethodBeat.o(89508);
        return aDate;
    }

    public Date currentDateTen() {
        AppMethodBeat.i(89509);

        Date aDate = new Date();

        AppMethodBeat.o(89509);
        return aDate;
    }

    public Date currentDateEleven() {
        AppMethodBeat.i(89513);

        Date aDate = new Date();

        AppMethodBeat.o(89513);
        return aDate;
    }

    public void checkClockOrderEight() {
        AppMethodBeat.i(89514);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89514);
    }

    public void checkClockOrderNine() {
        AppMethodBeat.i(89515);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89515);
    }

    public void checkClockOrderTen() {
        AppMethodBeat.i(89516);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89516);
    }

    public void checkClockOrderEleven() {
        AppMethodBeat.i(89517);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89517);
    }

    public void throwWrappedFailureNine() {
        AppMethodBeat.i(89518);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89518);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89518);
            throw wrapped;
        }
    }

    public void checkClockOrderTwelve() {
        AppMethodBeat.i(89519);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89519);
    }

    public void throwWrappedFailureTen() {
        AppMethodBeat.i(89520);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89520);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89520);
            throw wrapped;
        }
    }

    public void checkClockOrderThirteen() {
        AppMethodBeat.i(89521);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89521);
    }

    public void throwWrappedFailureEleven() {
        AppMethodBeat.i(89523);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89523);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89523);
            throw wrapped;
        }
    }

    public void throwWrappedFailureTwelve() {
        AppMethodBeat.i(89524);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89524);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89524);
            throw wrapped;
        }
    }

    public void checkClockOrderFourteen() {
        AppMethodBeat.i(89526);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89526);
    }

    public Date currentDateTwelve() {
        AppMethodBeat.i(89527);

        Date aDate = new Date();

        AppMethodBeat.o(89527);
        return aDate;
    }

    public void checkClockOrderFifteen() {
        AppMethodBeat.i(89528);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89528);
    }

    public Date currentDateThirteen() {
        AppMethodBeat.i(89529);

        Date aDate = new Date();

        AppMethodBeat.o(89529);
        return aDate;
    }

    public void checkClockOrderSixteen() {
        AppMethodBeat.i(89530);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89530);
    }

    public Date currentDateFourteen() {
        AppMethodBeat.i(89531);

        Date aDate = new Date();

        AppMethodBeat.o(89531);
        return aDate;
    }

    public Date currentDateFifteen() {
        AppMethodBeat.i(89532);

        Date aDate = new Date();

        AppMethodBeat.o(89532);
        return aDate;
    }

    public void checkClockOrderSeventeen() {
        AppMethodBeat.i(89533);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89533);
    }

    public Date currentDateSixteen() {
        AppMethodBeat.i(89535);

        Date aDate = new Date();

        AppMethodBeat.o(89535);
        return aDate;
    }

    public void throwWrappedFailureThirteen() {
        AppMethodBeat.i(89537);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89537);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89537);
            throw wrapped;
        }
    }

    public void checkClockOrderEighteen() {
        AppMethodBeat.i(89538);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89538);
    }

    public void throwWrappedFailureFourteen() {
        AppMethodBeat.i(89539);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89539);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89539);
            throw wrapped;
        }
    }

    public Date currentDateSeventeen() {
        AppMethodBeat.i(89540);

        Date aDate = new Date();

        AppMethodBeat.o(89540);
        return aDate;
    }

    public void checkClockOrderNineteen() {
        AppMethodBeat.i(89542);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89542);
    }

    public void checkClockOrderTwenty() {
        AppMethodBeat.i(89543);

        long clockOne = System.currentTimeMillis();

        if (System.currentTimeMillis() < clockOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        AppMethodBeat.o(89543);
    }

    public void throwWrappedFailureFifteen() {
        AppMethodBeat.i(89544);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89544);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89544);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSixteen() {
        AppMethodBeat.i(89546);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89546);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89546);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSeventeen() {
        AppMethodBeat.i(89547);
        try {

            Exception failure = new Exception("Failed");
            AppMethodBeat.o(89547);
            throw failure;

        } catch(Exception err) {

            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(89547);
            throw wrapped;
        }
    }

    /**
     * The loop body is empty and i is unused outside it. It has no observable effect, and the
     * runtime may drop it altogether.
     */
    public void idleLoopOne() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopTwo() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopThree() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopFour() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopFive() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopSix() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopSeven() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopEight() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopNine() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopTen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopEleven() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopTwelve() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopSeventeen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopFourteen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopFifteen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopSixteen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    public void idleLoopThirteen() {

        for (int i = 0; i < 10; i++) {
            // Busy loop
        }
    }

    /**
     * The checked Exception is thrown inside its own try, so control always reaches the catch and
     * the caller always gets a RuntimeException whose cause has the message "Failed".
     */
    public void failWithCause() {
        AppMethodBeat.i(92360);
        try {
            // This exit marker runs before the throw, and the catch below runs another one, so
            // every call records two exits for 92360.
            AppMethodBeat.o(92360);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92360);
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison below takes a fresh reading of currentTimeMillis, so the "stood still"
     * branch compares a third reading, not the second one, with start.
     */
    public void checkClockMonotonic() {
        AppMethodBeat.i(92364);
        long start = System.currentTimeMillis();
        // The wall clock can be set backwards between two readings, so this branch can be taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Readings taken within the same millisecond are equal, so this branch is common on
            // fast calls.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92364);
    }

    public java.util.Date getNow() {
        AppMethodBeat.i(92365);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92365);
        return date;
    }

    public void throwAndWrap() {
        AppMethodBeat.i(92371);
        try {
            AppMethodBeat.o(92371);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92371);
            throw new RuntimeException(e);
        }
    }

    public void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void inspectTimeDrift() {
        AppMethodBeat.i(92373);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92373);
    }

    public void testClockOrder() {
        AppMethodBeat.i(92374);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92374);
    }

    public java.util.Date getInstant() {
        AppMethodBeat.i(92376);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92376);
        return date;
    }

    public void compareTimeOrder() {
        AppMethodBeat.i(92379);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92379);
    }

    public void auditClockSkew() {
        AppMethodBeat.i(92383);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(92383);
    }

    public java.util.Date getClockDate() {
        AppMethodBeat.i(92385);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92385);
        return date;
    }

    public void wrapAndThrow() {
        AppMethodBeat.i(92388);
        try {
            AppMethodBeat.o(92388);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(92388);
            throw new RuntimeException(e);
        }
    }

    public java.util.Date getTimeNow() {
        AppMethodBeat.i(92391);
        java.util.Date date = new java.util.Date();
        AppMethodBeat.o(92391);
        return date;
    }

    /**
     * Counts i from 0 to 9 with an empty body and touches no state. There are no trace marks here,
     * unlike the methods above; the other runEmptyLoopN methods are identical.
     */
    public void runEmptyLoop1(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop2(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop3(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop4(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop5(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop6(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop7(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop8(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop9(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop10(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop11(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop12(){
    for(int i = 0; i < 10; i++) {}
    }
public void checkTimeOrdering() {AppMethodBeat.i(100945);
long now = System.currentTimeMillis();
// The second and third clock reads are independent. The message chosen depends on millisecond
// timing and can change from run to run.
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100945);
}
public void checkTimeDirection() {AppMethodBeat.i(100942);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100942);
}

public void checkTimeTrend() {AppMethodBeat.i(100955);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100955);
}
public void pauseLoop() {
for (int i = 0; i < 10; i++) {
}
}
/**
 * Every path ends in a RuntimeException whose cause is a checked Exception with message "Failed".
 * AppMethodBeat.o runs once before the inner throw and again in the catch, so one call records two
 * exits against one entry with the same id.
 */
public void throwNestedFailure() {AppMethodBeat.i(100964);
try {
Exception failure = new Exception("Failed");AppMethodBeat.o(100964);
throw failure;
} catch (Exception cause) {
RuntimeException wrapped = new RuntimeException(cause);AppMethodBeat.o(100964);
throw wrapped;
}
}
/**
 * Same behaviour as throwNestedFailure: always throws a RuntimeException wrapping "Failed", and
 * the exit marker runs twice.
 */
public void throwWrappedFailure() {AppMethodBeat.i(100943);
try {
Exception failure = new Exception("Failed");AppMethodBeat.o(100943);
throw failure;
} catch (Exception cause) {
RuntimeException wrapped = new RuntimeException(cause);AppMethodBeat.o(100943);
throw wrapped;
}
}
public void checkTimeProgress() {AppMethodBeat.i(100947);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100947);
}
public void checkTimeStep() {AppMethodBeat.i(100953);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100953);
}
public java.util.Date getStampedDate() {AppMethodBeat.i(100960);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100960);
return date;
}
public java.util.Date getCachedDate() {AppMethodBeat.i(100969);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100969);
return date;
}
public void checkTimeWarp() {AppMethodBeat.i(100952);
long now = System.currentTimeMillis();
if (System.currentTimeMillis() < now) {
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == now) {
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}AppMethodBeat.o(100952);
}
public static void greetUser(java.lang.String[] args) {AppMethodBeat.i(100972);
System.out.println("Hello");AppMethodBeat.o(100972);
}
public java.util.Date getExpiredDate() {AppMethodBeat.i(100968);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100968);
return date;
}
public java.util.Date getUpdatedDate() {AppMethodBeat.i(100944);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100944);
return date;
}
public java.util.Date getRuntimeDate() {AppMethodBeat.i(100967);
java.util.Date date = new java.util.Date();AppMethodBeat.o(100967);
return date;
}
/**
 * Same behaviour as throwNestedFailure: always throws a RuntimeException wrapping "Failed", and
 * the exit marker runs twice.
 */
public void throwChainedFailure() {AppMethodBeat.i(100956);
try {
Exception failure = new Exception("Failed");AppMethodBeat.o(100956);
throw failure;
} catch (Exception cause) {
RuntimeException wrapped = new RuntimeException(cause);AppMethodBeat.o(100956);
throw wrapped;
}
}
public void waitCycle() {
for (int i = 0; i < 10; i++) {
}
}

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed", so
     * callers never need a throws clause.
     */
    public void throwWrappedOne() {
        AppMethodBeat.i(102606);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(102606);
            throw failure;
        } catch (Exception err) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // stay reachable through getCause().
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(102606);
            throw wrapped;
        }
    }

    public void throwWrappedTwo() {
        AppMethodBeat.i(102616);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(102616);
            throw failure;
        } catch (Exception err) {
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(102616);
            throw wrapped;
        }
    }

    public void throwWrappedThree() {
        AppMethodBeat.i(102621);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(102621);
            throw failure;
        } catch (Exception err) {
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(102621);
            throw wrapped;
        }
    }

    public void throwWrappedFour() {
        AppMethodBeat.i(102632);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(102632);
            throw failure;
        } catch (Exception err) {
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(102632);
            throw wrapped;
        }
    }

    public void throwWrappedFive() {
        AppMethodBeat.i(102634);

        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(102634);
            throw failure;
        } catch (Exception err) {
            RuntimeException wrapped = new RuntimeException(err);
            AppMethodBeat.o(102634);
            throw wrapped;
        }
    }

    public void spinLoopSixteen() {
        int i;

        for(i = 0; i < 10; ) {
            i++;
        }

    }

    /**
     * Static, so it can be called without an Activity instance; args is never read, so null or an
     * empty array behaves the same.
     */
    public static void printHelloFirst(String[] args){
        AppMethodBeat.i(107176);
        System.out.println("Hello");
        AppMethodBeat.o(107176);
    }

    /**
     * Reads the wall clock up to three times, so which message prints depends on whether the
     * millisecond value changed between reads.
     */
    public void checkClockFirst(){
        AppMethodBeat.i(107174);
        // currentTimeMillis is wall-clock time, not a monotonic clock, so a system time change can
        // move it backwards between reads.
        long start = System.currentTimeMillis();
        // This branch can only run if the clock moved backwards after start was taken, for example
        // after the system time was set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Runs after whichever branch printed, so the exit call covers all three outcomes.
        AppMethodBeat.o(107174);
    }

    public static void printHelloSecond(String[] args){
        AppMethodBeat.i(107177);
        System.out.println("Hello");
        AppMethodBeat.o(107177);
    }

    public void checkClockSecond(){
        AppMethodBeat.i(107175);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107175);
    }

    /**
     * Each call returns a new, mutable Date holding the current time; callers that change it do
     * not affect other callers.
     */
    public Date getCurrentDateFirst(){
        AppMethodBeat.i(107178);
        Date date = new Date();
        // The exit call comes before the return, so the returned value is already built when the
        // traced span ends.
        AppMethodBeat.o(107178);
        return date;
    }

    public static void printHelloThird(String[] args){
        AppMethodBeat.i(107179);
        System.out.println("Hello");
        AppMethodBeat.o(107179);
    }

    public static void printHelloFourth(String[] args){
        AppMethodBeat.i(107180);
        System.out.println("Hello");
        AppMethodBeat.o(107180);
    }

    public static void printHelloFifth(String[] args){
        AppMethodBeat.i(107181);
        System.out.println("Hello");
        AppMethodBeat.o(107181);
    }

    public Date getCurrentDateSecond(){
        AppMethodBeat.i(107182);
        Date date = new Date();
        AppMethodBeat.o(107182);
        return date;
    }

    public static void printHelloSixth(String[] args){
        AppMethodBeat.i(107183);
        System.out.println("Hello");
        AppMethodBeat.o(107183);
    }

    public Date getCurrentDateThird(){
        AppMethodBeat.i(107184);
        Date date = new Date();
        AppMethodBeat.o(107184);
        return date;
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException whose cause is a
     * checked Exception with message "Failed".
     */
    public void throwWrappedFailureFirst(){
        AppMethodBeat.i(107185);
        try {
            // The checked exception is created and thrown inside the same try, so the catch below
            // always receives it.
            Exception failure = new Exception("Failed");
            // The exit call is made before the throw because no code in this block runs after the
            // throw.
            AppMethodBeat.o(107185);
            throw failure;
        } catch (Exception ex){
            // The original exception is kept as the cause, so its message and stack trace stay
            // reachable through getCause().
            RuntimeException wrapped = new RuntimeException(ex);
            // This exit call runs on the catch path too, so each call reaches AppMethodBeat.o with
            // this id on both the try path and the catch path.
            AppMethodBeat.o(107185);
            throw wrapped;
        }
    }

    public Date getCurrentDateFourth(){
        AppMethodBeat.i(107186);
        Date date = new Date();
        AppMethodBeat.o(107186);
        return date;
    }

    public void checkClockThird(){
        AppMethodBeat.i(107187);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107187);
    }

    public void throwWrappedFailureSecond(){
        AppMethodBeat.i(107188);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107188);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107188);
            throw wrapped;
        }
    }

    public Date getCurrentDateFifth(){
        AppMethodBeat.i(107189);
        Date date = new Date();
        AppMethodBeat.o(107189);
        return date;
    }

    public void checkClockFourth(){
        AppMethodBeat.i(107190);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107190);
    }

    public Date getCurrentDateSixth(){
        AppMethodBeat.i(107191);
        Date date = new Date();
        AppMethodBeat.o(107191);
        return date;
    }

    public void checkClockFifth(){
        AppMethodBeat.i(107192);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107192);
    }

    public Date getCurrentDateSeventh(){
        AppMethodBeat.i(107193);
        Date date = new Date();
        AppMethodBeat.o(107193);
        return date;
    }

    public static void printHelloSeventh(String[] args){
        AppMethodBeat.i(107194);
        System.out.println("Hello");
        AppMethodBeat.o(107194);
    }

    public void checkClockSixth(){
        AppMethodBeat.i(107195);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107195);
    }

    public void throwWrappedFailureThird(){
        AppMethodBeat.i(107196);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107196);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107196);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFourth(){
        AppMethodBeat.i(107197);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107197);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107197);
            throw wrapped;
        }
    }

    public Date getCurrentDateEighth(){
        AppMethodBeat.i(107198);
        Date date = new Date();
        AppMethodBeat.o(107198);
        return date;
    }

    public void throwWrappedFailureFifth(){
        AppMethodBeat.i(107199);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107199);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107199);
            throw wrapped;
        }
    }

    public Date getCurrentDateNinth(){
        AppMethodBeat.i(107200);
        Date date = new Date();
        AppMethodBeat.o(107200);
        return date;
    }

    public void checkClockSeventh(){
        AppMethodBeat.i(107201);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107201);
    }

    public Date getCurrentDateTenth(){
        AppMethodBeat.i(107202);
        Date date = new Date();
        AppMethodBeat.o(107202);
        return date;
    }

    public Date getCurrentDateEleventh(){
        AppMethodBeat.i(107203);
        Date date = new Date();
        AppMethodBeat.o(107203);
        return date;
    }

    public static void printHelloEighth(String[] args){
        AppMethodBeat.i(107204);
        System.out.println("Hello");
        AppMethodBeat.o(107204);
    }

    public void throwWrappedFailureSixth(){
        AppMethodBeat.i(107205);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107205);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107205);
            throw wrapped;
        }
    }

    public void checkClockEighth(){
        AppMethodBeat.i(107206);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107206);
    }

    public void checkClockNinth(){
        AppMethodBeat.i(107207);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107207);
    }

    public void throwWrappedFailureSeventh(){
        AppMethodBeat.i(107208);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107208);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107208);
            throw wrapped;
        }
    }

    public void checkClockTenth(){
        AppMethodBeat.i(107209);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107209);
    }

    public void throwWrappedFailureEighth(){
        AppMethodBeat.i(107210);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107210);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107210);
            throw wrapped;
        }
    }

    public Date getCurrentDateTwelfth(){
        AppMethodBeat.i(107211);
        Date date = new Date();
        AppMethodBeat.o(107211);
        return date;
    }

    public void throwWrappedFailureNinth(){
        AppMethodBeat.i(107212);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107212);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107212);
            throw wrapped;
        }
    }

    public void checkClockEleventh(){
        AppMethodBeat.i(107213);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107213);
    }

    public void throwWrappedFailureTenth(){
        AppMethodBeat.i(107214);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107214);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107214);
            throw wrapped;
        }
    }

    public void throwWrappedFailureEleventh(){
        AppMethodBeat.i(107215);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107215);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107215);
            throw wrapped;
        }
    }

    public void throwWrappedFailureTwelfth(){
        AppMethodBeat.i(107216);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107216);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107216);
            throw wrapped;
        }
    }

    public static void printHelloNinth(String[] args){
        AppMethodBeat.i(107231);
        System.out.println("Hello");
        AppMethodBeat.o(107231);
    }

    public void throwWrappedFailureThirteenth(){
        AppMethodBeat.i(107217);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107217);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107217);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFourteenth(){
        AppMethodBeat.i(107218);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107218);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107218);
            throw wrapped;
        }
    }

    public Date getCurrentDateThirteenth(){
        AppMethodBeat.i(107219);
        Date date = new Date();
        AppMethodBeat.o(107219);
        return date;
    }

    public Date getCurrentDateFourteenth(){
        AppMethodBeat.i(107220);
        Date date = new Date();
        AppMethodBeat.o(107220);
        return date;
    }

    public Date getCurrentDateFifteenth(){
        AppMethodBeat.i(107221);
        Date date = new Date();
        AppMethodBeat.o(107221);
        return date;
    }

    public void throwWrappedFailureFifteenth(){
        AppMethodBeat.i(107222);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107222);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107222);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSixteenth(){
        AppMethodBeat.i(107223);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107223);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107223);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSeventeenth(){
        AppMethodBeat.i(107224);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107224);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107224);
            throw wrapped;
        }
    }

    public Date getCurrentDateSixteenth(){
        AppMethodBeat.i(107225);
        Date date = new Date();
        AppMethodBeat.o(107225);
        return date;
    }

    public void throwWrappedFailureEighteenth(){
        AppMethodBeat.i(107227);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107227);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107227);
            throw wrapped;
        }
    }

    public void checkClockTwelfth(){
        AppMethodBeat.i(107228);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107228);
    }

    public Date getCurrentDateSeventeenth(){
        AppMethodBeat.i(107229);
        Date date = new Date();
        AppMethodBeat.o(107229);
        return date;
    }

    public void throwWrappedFailureNineteenth(){
        AppMethodBeat.i(107230);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107230);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107230);
            throw wrapped;
        }
    }

    public void throwWrappedFailureTwentieth(){
        AppMethodBeat.i(107232);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107232);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107232);
            throw wrapped;
        }
    }

    public void throwWrappedFailureTwentyFirst(){
        AppMethodBeat.i(107233);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107233);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107233);
            throw wrapped;
        }
    }

    public static void printHelloTenth(String[] args){
        AppMethodBeat.i(107234);
        System.out.println("Hello");
        AppMethodBeat.o(107234);
    }

    public static void printHelloEleventh(String[] args){
        AppMethodBeat.i(107235);
        System.out.println("Hello");
        AppMethodBeat.o(107235);
    }

    public void checkClockThirteenth(){
        AppMethodBeat.i(107236);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107236);
    }

    public void checkClockFourteenth(){
        AppMethodBeat.i(107237);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107237);
    }

    public void checkClockFifteenth(){
        AppMethodBeat.i(107238);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107238);
    }

    public void checkClockSixteenth(){
        AppMethodBeat.i(107239);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107239);
    }

    public void checkClockSeventeenth(){
        AppMethodBeat.i(107240);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107240);
    }

    public Date getCurrentDateEighteenth(){
        AppMethodBeat.i(107241);
        Date date = new Date();
        AppMethodBeat.o(107241);
        return date;
    }

    public Date getCurrentDateNineteenth(){
        AppMethodBeat.i(107242);
        Date date = new Date();
        AppMethodBeat.o(107242);
        return date;
    }

    public Date getCurrentDateTwentieth(){
        AppMethodBeat.i(107243);
        Date date = new Date();
        AppMethodBeat.o(107243);
        return date;
    }

    public Date getCurrentDateTwentyFirst(){
        AppMethodBeat.i(107244);
        Date date = new Date();
        AppMethodBeat.o(107244);
        return date;
    }

    public void checkClockEighteenth(){
        AppMethodBeat.i(107245);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107245);
    }

    public static void printHelloTwelfth(String[] args){
        AppMethodBeat.i(107246);
        System.out.println("Hello");
        AppMethodBeat.o(107246);
    }

    public void checkClockNineteenth(){
        AppMethodBeat.i(107247);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107247);
    }

    public void checkClockTwentieth(){
        AppMethodBeat.i(107248);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107248);
    }

    public void throwWrappedFailureTwentySecond(){
        AppMethodBeat.i(107249);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107249);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107249);
            throw wrapped;
        }
    }

    public void throwWrappedFailureTwentyThird(){
        AppMethodBeat.i(107250);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107250);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107250);
            throw wrapped;
        }
    }

    public Date getCurrentDateTwentySecond(){
        AppMethodBeat.i(107251);
        Date date = new Date();
        AppMethodBeat.o(107251);
        return date;
    }

    public void checkClockTwentyFirst(){
        AppMethodBeat.i(107252);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107252);
    }

    public void throwWrappedFailureTwentyFourth(){
        AppMethodBeat.i(107253);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107253);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107253);
            throw wrapped;
        }
    }

    public Date getCurrentDateTwentyThird(){
        AppMethodBeat.i(107254);
        Date date = new Date();
        AppMethodBeat.o(107254);
        return date;
    }

    public static void printHelloThirteenth(String[] args){
        AppMethodBeat.i(107255);
        System.out.println("Hello");
        AppMethodBeat.o(107255);
    }

   /**
    * Runs ten empty iterations with no side effects; no field or argument is touched.
    */
   public void spinIdleFirst() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleSecond() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleThird() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdleFourth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleFifth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleSixth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleSeventh() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleEighth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleNinth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleTenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleEleventh() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleTwelfth() {
        for (int i = 0; i < 10; i++) {}
    }

    public void spinIdleThirteenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleFourteenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleFifteenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleSixteenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleSeventeenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleEighteenth() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Counts i from 0 to 9 and leaves once i reaches 10, so the body runs exactly ten times with
     * no side effects. The same holds for every spinLoop method below.
     */
    public void spinLoop01() {
        // The empty loop condition means the break below is the only exit. Removing or changing it
        // makes the loop run until i overflows and wraps, never stopping.
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop02() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop03() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop04() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop05() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop06() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop07() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop08() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop09() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    /**
     * The args parameter is never read, so null or an empty array behaves the same. Each
     * printHello method brackets one println between i and o with the same id.
     */
    public static void  printHello01(String[] args) {
        // The id passed to i must match the one passed to o below so the two calls pair up. Each
        // method in this class uses its own id.
        AppMethodBeat.i(109793);
        System.out.println("Hello");
        AppMethodBeat.o(109793);
    }

    public static void  printHello02(String[] args) {
        AppMethodBeat.i(109797);
        System.out.println("Hello");
        AppMethodBeat.o(109797);
    }

    public static void  printHello03(String[] args) {
        AppMethodBeat.i(109799);
        System.out.println("Hello");
        AppMethodBeat.o(109799);
    }

    public static void  printHello04(String[] args) {
        AppMethodBeat.i(109801);
        System.out.println("Hello");
        AppMethodBeat.o(109801);
    }

    public static void  printHello05(String[] args) {
        AppMethodBeat.i(109804);
        System.out.println("Hello");
        AppMethodBeat.o(109804);
    }

    public static void  printHello06(String[] args) {
        AppMethodBeat.i(109805);
        System.out.println("Hello");
        AppMethodBeat.o(109805);
    }

    public static void  printHello07(String[] args) {
        AppMethodBeat.i(109807);
        System.out.println("Hello");
        AppMethodBeat.o(109807);
    }

    public static void  printHello08(String[] args) {
        AppMethodBeat.i(109810);
        System.out.println("Hello");
        AppMethodBeat.o(109810);
    }

    public static void  printHello09(String[] args) {
        AppMethodBeat.i(109811);
        System.out.println("Hello");
        AppMethodBeat.o(109811);
    }

    public static void  printHello20(String[] args) {
        AppMethodBeat.i(109869);
        System.out.println("Hello");
        AppMethodBeat.o(109869);
    }

    public static void  printHello21(String[] args) {
        AppMethodBeat.i(109871);
        System.out.println("Hello");
        AppMethodBeat.o(109871);
    }

    public static void  printHello22(String[] args) {
        AppMethodBeat.i(109872);
        System.out.println("Hello");
        AppMethodBeat.o(109872);
    }

    public static void  printHello23(String[] args) {
        AppMethodBeat.i(109873);
        System.out.println("Hello");
        AppMethodBeat.o(109873);
    }

    public static void  printHello24(String[] args) {
        AppMethodBeat.i(109874);
        System.out.println("Hello");
        AppMethodBeat.o(109874);
    }

    public static void  printHello25(String[] args) {
        AppMethodBeat.i(109877);
        System.out.println("Hello");
        AppMethodBeat.o(109877);
    }

    public static void  printHello26(String[] args) {
        AppMethodBeat.i(109879);
        System.out.println("Hello");
        AppMethodBeat.o(109879);
    }

    /**
     * Reads the wall clock three times, not once. The two comparisons look at different later
     * readings against the first.
     */
    public void  checkClockOrder01() {
        AppMethodBeat.i(109794);
        // System.currentTimeMillis is wall-clock time and can step backwards if the device clock
        // is adjusted. That makes the first branch reachable.
        long sysTimeNowInMillis = System.currentTimeMillis();
        // The second reading is taken here.
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        // Runs on every path, since no branch returns or throws.
        AppMethodBeat.o(109794);
    }

    /**
     * Returns a new Date holding the current wall-clock time on each call. Callers may mutate it
     * without affecting other callers.
     */
    public Date  getCurrentDate01() {
        AppMethodBeat.i(109795);
        // Captured between i and o so the timed span covers only the construction.
        Date date = new Date();
        AppMethodBeat.o(109795);
        return date;
    }

    /**
     * Always ends by throwing an unchecked RuntimeException. Its cause is the checked Exception
     * with message "Failed", so callers need no throws clause.
     */
    public void  throwWrappedError01() {
        AppMethodBeat.i(109796);
        try {
            // This checked Exception is thrown inside the try and is caught by the catch just
            // below. It never leaves the method as is.
            Exception failure = new Exception("Failed");
            // o is called before the throw on this path. With the catch below, o runs twice for
            // one i on each call.
            AppMethodBeat.o(109796);
            throw failure;
        }
        catch (Exception exception) {
                // Wrapping keeps the original exception as the cause, so its message and stack
                // stay visible to whoever catches this.
                RuntimeException wrapped = new RuntimeException(exception);
                // Must precede the throw, since nothing after the throw runs.
                AppMethodBeat.o(109796);
                throw wrapped;
        }
    }

    /**
     * Same three-reading pattern as checkClockOrder01. The middle test again uses a fresh reading.
     */
    public void  checkClockOrder02() {
        AppMethodBeat.i(109809);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109809);
    }

    /**
     * Same shape as throwWrappedError01: always throws a RuntimeException wrapping "Failed", with
     * o reached on both the try and catch paths.
     */
    public void  throwWrappedError02() {
        AppMethodBeat.i(109798);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109798);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109798);
                throw wrapped;
        }
    }

    public void  throwWrappedError03() {
        AppMethodBeat.i(109803);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109803);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109803);
                throw wrapped;
        }
    }

    public void  throwWrappedError04() {
        AppMethodBeat.i(109808);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109808);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109808);
                throw wrapped;
        }
    }

    public void  checkClockOrder03() {
        AppMethodBeat.i(109812);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109812);
    }

    public void  checkClockOrder04() {
        AppMethodBeat.i(109813);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109813);
    }

    public void  checkClockOrder05() {
        AppMethodBeat.i(109817);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109817);
    }

    public void  checkClockOrder06() {
        AppMethodBeat.i(109819);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109819);
    }

    public void  checkClockOrder07() {
        AppMethodBeat.i(109820);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109820);
    }

    public void  throwWrappedError05() {
        AppMethodBeat.i(109822);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109822);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109822);
                throw wrapped;
        }
    }

    public void  throwWrappedError06() {
        AppMethodBeat.i(109823);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109823);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109823);
                throw wrapped;
        }
    }

    public void  checkClockOrder08() {
        AppMethodBeat.i(109825);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109825);
    }

    public void  checkClockOrder09() {
        AppMethodBeat.i(109826);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109826);
    }

    public void  throwWrappedError07() {
        AppMethodBeat.i(109829);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109829);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109829);
                throw wrapped;
        }
    }

    public void  throwWrappedError08() {
        AppMethodBeat.i(109831);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109831);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109831);
                throw wrapped;
        }
    }

    public void  throwWrappedError09() {
        AppMethodBeat.i(109835);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109835);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109835);
                throw wrapped;
        }
    }

    public void  throwWrappedError10() {
        AppMethodBeat.i(109845);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109845);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109845);
                throw wrapped;
        }
    }

    public void  throwWrappedError11() {
        AppMethodBeat.i(109847);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109847);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109847);
                throw wrapped;
        }
    }

    public void  throwWrappedError12() {
        AppMethodBeat.i(109852);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109852);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109852);
                throw wrapped;
        }
    }

    public Date  getCurrentDate17() {
        AppMethodBeat.i(109853);
        Date date = new Date();
        AppMethodBeat.o(109853);
        return date;
    }

    public Date  getCurrentDate18() {
        AppMethodBeat.i(109854);
        Date date = new Date();
        AppMethodBeat.o(109854);
        return date;
    }

    public Date  getCurrentDate19() {
        AppMethodBeat.i(109855);
        Date date = new Date();
        AppMethodBeat.o(109855);
        return date;
    }

    public Date  getCurrentDate20() {
        AppMethodBeat.i(109856);
        Date date = new Date();
        AppMethodBeat.o(109856);
        return date;
    }

    public Date  getCurrentDate21() {
        AppMethodBeat.i(109858);
        Date date = new Date();
        AppMethodBeat.o(109858);
        return date;
    }

    public Date  getCurrentDate22() {
        AppMethodBeat.i(109859);
        Date date = new Date();
        AppMethodBeat.o(109859);
        return date;
    }

    public void  throwWrappedError13() {
        AppMethodBeat.i(109862);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109862);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109862);
                throw wrapped;
        }
    }

    public Date  getCurrentDate23() {
        AppMethodBeat.i(109866);
        Date date = new Date();
        AppMethodBeat.o(109866);
        return date;
    }

    public Date  getCurrentDate24() {
        AppMethodBeat.i(109867);
        Date date = new Date();
        AppMethodBeat.o(109867);
        return date;
    }

    public void  throwWrappedError14() {
        AppMethodBeat.i(109868);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109868);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109868);
                throw wrapped;
        }
    }

    public Date  getCurrentDate25() {
        AppMethodBeat.i(109870);
        Date date = new Date();
        AppMethodBeat.o(109870);
        return date;
    }

    public void  throwWrappedError15() {
        AppMethodBeat.i(109875);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109875);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109875);
                throw wrapped;
        }
    }

    public void checkClockTime5()
    {
        AppMethodBeat.i(111879);
        long timeFirst = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(111879);
    }

    public void checkClockTime3()
    {
        AppMethodBeat.i(111868);
        long timeFirst = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(111868);
    }

    public void checkClockTime2()
    {
        AppMethodBeat.i(111859);
        long timeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(111859);
    }

    public void runEmptyLoop14()
    {
        for (int j=0; j<10; j++)
        {
           ;
        }
    }

    public void checkClockTime7()
    {
        AppMethodBeat.i(111890);
        long timeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(111890);
    }

    public void runEmptyLoop13()
    {
        for (int i=0; i<10; i++)
        {
            ;
        }
    }

    public void checkClockTime4()
    {
        AppMethodBeat.i(111873);
        long timeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(111873);
    }

    public void checkClockTime9()
    {
        AppMethodBeat.i(111897);
        long timeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(111897);
    }

    public void runEmptyLoop15()
    {
        for (int j=0; j<10; j++)
        {
           ;
        }
    }

    public void checkClockTime6()
    {
        AppMethodBeat.i(111881);
        long timeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(111881);
    }

    public void checkClockTime8()
    {
        AppMethodBeat.i(111895);
        long timeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(111895);
    }

    public void checkClockTime1()
    {
        AppMethodBeat.i(111857);
        long timeFirst = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(111857);
    }

    public static void printGreeting17(String[] args) {
        AppMethodBeat.i(116686);
        System.out.println("Hello");
        AppMethodBeat.o(116686);
    }

    public void checkClockMonotonic01() {
        AppMethodBeat.i(116623);
        // System.currentTimeMillis is wall-clock time and can move backwards when the device clock
        // is adjusted, which is the only way the first branch runs.
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // This branch is reached when the second reading falls in the same millisecond as
            // "before", which is common because the two calls run back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116623);
    }

    public void checkClockMonotonic02() {
        AppMethodBeat.i(116625);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116625);
    }

    public void checkClockMonotonic03() {
        AppMethodBeat.i(116634);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116634);
    }

    public void checkClockMonotonic04() {
        AppMethodBeat.i(116647);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116647);
    }

    public void checkClockMonotonic05() {
        AppMethodBeat.i(116654);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116654);
    }

    public void checkClockMonotonic07() {
        AppMethodBeat.i(116657);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116657);
    }

    public void checkClockMonotonic06() {
        AppMethodBeat.i(116660);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116660);
    }

    public void checkClockMonotonic08() {
        AppMethodBeat.i(116661);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116661);
    }

    public void checkClockMonotonic09() {
        AppMethodBeat.i(116663);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116663);
    }

    public void checkClockMonotonic17() {
        AppMethodBeat.i(116682);
        long before = System.currentTimeMillis();if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(116682);
    }

    /**
     * The loop body is empty and runs ten times with no effect on any state.
     */
    public void runEmptyLoop01() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop02() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop03() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop04() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop05() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop06() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop07() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop08() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void runEmptyLoop09() {

        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwChainedError() {AppMethodBeat.i(117853);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117853);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117853);
            throw wrapped;
        }
    }

    public void throwWrappedException() {AppMethodBeat.i(117858);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117858);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117858);
            throw wrapped;
        }
    }

    public void throwCaughtFailure() {AppMethodBeat.i(117860);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117860);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117860);
            throw wrapped;
        }
    }

    public void throwRepackagedFailure() {AppMethodBeat.i(117862);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117862);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117862);
            throw wrapped;
        }
    }

    public Date getInstantDate() {AppMethodBeat.i(117865);
        final Date result = new Date();
        AppMethodBeat.o(117865);
        return result;
    }

    public void checkClockSkew() {AppMethodBeat.i(117867);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117867);
    }

    public Date getMomentDate() {AppMethodBeat.i(117868);
        final Date result = new Date();
        AppMethodBeat.o(117868);
        return result;
    }

    public void throwRewrappedError() {AppMethodBeat.i(117869);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117869);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117869);
            throw wrapped;
        }
    }

    public Date getTimeDate() {AppMethodBeat.i(117871);
        final Date result = new Date();
        AppMethodBeat.o(117871);
        return result;
    }

    public Date getStampDate() {AppMethodBeat.i(117872);
        final Date result = new Date();
        AppMethodBeat.o(117872);
        return result;
    }

    public Date getEpochDate() {AppMethodBeat.i(117873);
        final Date result = new Date();
        AppMethodBeat.o(117873);
        return result;
    }

    public Date getWallDate() {AppMethodBeat.i(117874);
        final Date result = new Date();
        AppMethodBeat.o(117874);
        return result;
    }

    public void throwLoggedFailure() {AppMethodBeat.i(117875);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117875);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117875);
            throw wrapped;
        }
    }

    public void throwBoxedFailure() {AppMethodBeat.i(117876);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117876);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117876);
            throw wrapped;
        }
    }

    public void checkClockPhaseStep() {AppMethodBeat.i(117877);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117877);
    }

    public void throwRelayedFailure() {AppMethodBeat.i(117878);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117878);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117878);
            throw wrapped;
        }
    }

    public void checkClockStable() {AppMethodBeat.i(117879);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117879);
    }

    public void checkClockSync() {AppMethodBeat.i(117880);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117880);
    }

    public static void printWelcome(String[] args) {AppMethodBeat.i(117882);
        System.out.println("Hello");AppMethodBeat.o(117882);
    }

    public void throwTunneledFailure() {AppMethodBeat.i(117883);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117883);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117883);
            throw wrapped;
        }
    }

    public Date getRealDate() {AppMethodBeat.i(117884);
        final Date result = new Date();
        AppMethodBeat.o(117884);
        return result;
    }

    public void throwPropagatedFailure() {AppMethodBeat.i(117885);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117885);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117885);
            throw wrapped;
        }
    }

    public void checkClockTick() {AppMethodBeat.i(117886);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117886);
    }

    public void checkClockStep() {AppMethodBeat.i(117887);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117887);
    }

    public void checkClockPhase() {AppMethodBeat.i(117888);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117888);
    }

    public void checkClockJitter() {AppMethodBeat.i(117890);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117890);
    }

    public void throwEncapsulatedFailure() {AppMethodBeat.i(117891);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117891);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117891);
            throw wrapped;
        }
    }

    public void throwRethrownFailure() {AppMethodBeat.i(117892);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117892);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117892);
            throw wrapped;
        }
    }

    public Date getCurrentInstant() {AppMethodBeat.i(117894);
        final Date result = new Date();
        AppMethodBeat.o(117894);
        return result;
    }

    public Date getCurrentMoment() {AppMethodBeat.i(117895);
        final Date result = new Date();
        AppMethodBeat.o(117895);
        return result;
    }

    public void throwHeldFailure() {AppMethodBeat.i(117896);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117896);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117896);
            throw wrapped;
        }
    }

    public Date getCurrentStamp() {AppMethodBeat.i(117897);
        final Date result = new Date();
        AppMethodBeat.o(117897);
        return result;
    }

    public void throwStackedFailure() {AppMethodBeat.i(117899);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117899);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117899);
            throw wrapped;
        }
    }

    public void checkClockGap() {AppMethodBeat.i(117900);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117900);
    }

    public static void printSalute(String[] args) {AppMethodBeat.i(117901);
        System.out.println("Hello");AppMethodBeat.o(117901);
    }

    public void checkClockRate() {AppMethodBeat.i(117903);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117903);
    }

    public void throwLayeredFailure() {AppMethodBeat.i(117904);
        try {
            final Exception failure = new Exception("Failed");
            AppMethodBeat.o(117904);
            throw failure;
        } catch (final Exception cause) {
            final RuntimeException wrapped = new RuntimeException(cause);
            AppMethodBeat.o(117904);
            throw wrapped;
        }
    }

    public static void printHi(String[] args) {AppMethodBeat.i(117856);
        System.out.println("Hello");AppMethodBeat.o(117856);
    }

    public void checkClockShift() {AppMethodBeat.i(117905);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117905);
    }

    public void checkClockSpan() {AppMethodBeat.i(117906);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117906);
    }

    public void checkClockWindow() {AppMethodBeat.i(117907);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117907);
    }

    public void checkClockBounds() {AppMethodBeat.i(117908);
        long timeStamp = System.currentTimeMillis();

        //Check that the difference of two time stamps is always zero or positive.
        //Doesn't protect against system time being changed.

        if (System.currentTimeMillis() < timeStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(117908);
    }

    public void waitLoop() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void stallLoop() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void idleWait() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void tickLoop() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void pauseTen() {
        for (int x = 0; x < 10; ++x) ;
    }

    public void holdLoop() {
        for (int x = 0; x < 10; ++x) ;
    }
    public void checkTime1() {
        AppMethodBeat.i(123706);
        // The three branches compare start against separate later readings of the wall clock, not
        // against one shared value. currentTimeMillis can move backward when the system time is
        // set back, so the first branch is reachable.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123706);
    }
    public void checkTime2() {
        AppMethodBeat.i(123712);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123712);
    }
    public void checkTime3() {
        AppMethodBeat.i(123713);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123713);
    }
    public void checkTime4() {
        AppMethodBeat.i(123715);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123715);
    }
    public void checkTime5() {
        AppMethodBeat.i(123720);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123720);
    }
    public void checkTime6() {
        AppMethodBeat.i(123721);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123721);
    }
    public void checkTime7() {
        AppMethodBeat.i(123725);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123725);
    }
    public void checkTime8() {
        AppMethodBeat.i(123729);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123729);
    }
    public void checkTime9() {
        AppMethodBeat.i(123731);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123731);
    }
    public void checkTime10() {
        AppMethodBeat.i(123744);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123744);
    }
    public void checkTime11() {
        AppMethodBeat.i(123745);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123745);
    }
    public void checkTime12() {
        AppMethodBeat.i(123746);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123746);
    }
    public void checkTime13() {
        AppMethodBeat.i(123750);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123750);
    }
    public void checkTime14() {
        AppMethodBeat.i(123759);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123759);
    }
    public void doNothing1(){
        // The loop runs exactly ten empty iterations, with i from 0 to 9, and has no other effect.
        for (int i = 0; i < 10; i++) {
        } }
    public void doNothing2(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing3(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing4(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing5(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing6(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing7(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing8(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing9(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing10(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing11(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing12(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing13(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing14(){
        for(int i = 0; i < 10; i++){}
    }
	/**
	 * The Date is built between i and o, so the traced span includes its creation. It holds the
	 * current time at that moment, not a cached value.
	 */
	public Date newDate1() {
		AppMethodBeat.i(127302);
		Date date = new Date();
		AppMethodBeat.o(127302);
		return date;
	}
	public Date newDate2() {
		AppMethodBeat.i(127306);
		Date date = new Date();
		AppMethodBeat.o(127306);
		return date;
	}
	public Date newDate3() {
		AppMethodBeat.i(127317);
		Date date = new Date();
		AppMethodBeat.o(127317);
		return date;
	}
	public Date newDate4() {
		AppMethodBeat.i(127319);
		Date date = new Date();
		AppMethodBeat.o(127319);
		return date;
	}
	public Date newDate5() {
		AppMethodBeat.i(127321);
		Date date = new Date();
		AppMethodBeat.o(127321);
		return date;
	}
	public Date newDate6() {
		AppMethodBeat.i(127322);
		Date date = new Date();
		AppMethodBeat.o(127322);
		return date;
	}
	public Date newDate7() {
		AppMethodBeat.i(127328);
		Date date = new Date();
		AppMethodBeat.o(127328);
		return date;
	}
	public Date newDate8() {
		AppMethodBeat.i(127338);
		Date date = new Date();
		AppMethodBeat.o(127338);
		return date;
	}
	public Date newDate9() {
		AppMethodBeat.i(127340);
		Date date = new Date();
		AppMethodBeat.o(127340);
		return date;
	}
	public Date newDate10() {
		AppMethodBeat.i(127344);
		Date date = new Date();
		AppMethodBeat.o(127344);
		return date;
	}
	public Date newDate11() {
		AppMethodBeat.i(127346);
		Date date = new Date();
		AppMethodBeat.o(127346);
		return date;
	}
	public Date newDate12() {
		AppMethodBeat.i(127348);
		Date date = new Date();
		AppMethodBeat.o(127348);
		return date;
	}
	public Date newDate13() {
		AppMethodBeat.i(127349);
		Date date = new Date();
		AppMethodBeat.o(127349);
		return date;
	}
	public Date newDate14() {
		AppMethodBeat.i(127350);
		Date date = new Date();
		AppMethodBeat.o(127350);
		return date;
	}
	public Date newDate15() {
		AppMethodBeat.i(127354);
		Date date = new Date();
		AppMethodBeat.o(127354);
		return date;
	}
	public static void sayHello19(String[] args) {
		AppMethodBeat.i(127362);
		System.out.println("Hello");
		AppMethodBeat.o(127362);
	}
	public static void sayHello20(String[] args) {
		AppMethodBeat.i(127364);
		System.out.println("Hello");
		AppMethodBeat.o(127364);
	}
	public Date newDate16() {
		AppMethodBeat.i(127365);
		Date date = new Date();
		AppMethodBeat.o(127365);
		return date;
	}
	public Date newDate17() {
		AppMethodBeat.i(127367);
		Date date = new Date();
		AppMethodBeat.o(127367);
		return date;
	}
	public Date newDate18() {
		AppMethodBeat.i(127368);
		Date date = new Date();
		AppMethodBeat.o(127368);
		return date;
	}
	public static void sayHello21(String[] args) {
		AppMethodBeat.i(127370);
		System.out.println("Hello");
		AppMethodBeat.o(127370);
	}
	public static void sayHello22(String[] args) {
		AppMethodBeat.i(127371);
		System.out.println("Hello");
		AppMethodBeat.o(127371);
	}
	public Date newDate19() {
		AppMethodBeat.i(127372);
		Date date = new Date();
		AppMethodBeat.o(127372);
		return date;
	}
	public Date newDate20() {
		AppMethodBeat.i(127374);
		Date date = new Date();
		AppMethodBeat.o(127374);
		return date;
	}
	public static void sayHello23(String[] args) {
		AppMethodBeat.i(127376);
		System.out.println("Hello");
		AppMethodBeat.o(127376);
	}
	/**
	 * The loop body is empty and i is local, so the method has no observable effect apart from the
	 * time the loop takes.
	 */
	public void idleLoop1() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop2() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop3() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop4() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop5() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop6() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop7() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop8() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop9() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop10() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop11() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop12() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop13() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop14() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop15() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop16() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop17() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop18() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop19() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop20() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop21() {
      for (int i = 0; i < 10; i++) {}
    }

	/**
	 * Prints "Hello" to standard output whatever args holds, including null or an empty array,
	 * since args is never read. The 127531 id is this method's method-beat key.
	 */
	public static void printHelloMessage(String[] args) {
		AppMethodBeat.i(127531);
		System.out.println("Hello");
		AppMethodBeat.o(127531);
	}

	public static void printHelloBanner(String[] args) {
		AppMethodBeat.i(127538);
		System.out.println("Hello");
		AppMethodBeat.o(127538);
	}

	public static void printHelloNotice(String[] args) {
		AppMethodBeat.i(127542);
		System.out.println("Hello");
		AppMethodBeat.o(127542);
	}

	public static void printHelloHint(String[] args) {
		AppMethodBeat.i(127550);
		System.out.println("Hello");
		AppMethodBeat.o(127550);
	}

	public static void printHelloText(String[] args) {
		AppMethodBeat.i(127551);
		System.out.println("Hello");
		AppMethodBeat.o(127551);
	}

	public static void printHelloTrace(String[] args) {
		AppMethodBeat.i(127554);
		System.out.println("Hello");
		AppMethodBeat.o(127554);
	}

	public static void printHelloLog(String[] args) {
		AppMethodBeat.i(127555);
		System.out.println("Hello");
		AppMethodBeat.o(127555);
	}

	public static void printHelloOutput(String[] args) {
		AppMethodBeat.i(127556);
		System.out.println("Hello");
		AppMethodBeat.o(127556);
	}

	public static void printHelloDemo(String[] args) {
		AppMethodBeat.i(127569);
		System.out.println("Hello");
		AppMethodBeat.o(127569);
	}

	public static void printHelloSample(String[] args) {
		AppMethodBeat.i(127570);
		System.out.println("Hello");
		AppMethodBeat.o(127570);
	}

	public static void printHelloStatus(String[] args) {
		AppMethodBeat.i(127575);
		System.out.println("Hello");
		AppMethodBeat.o(127575);
	}

	public static void printHelloInfo(String[] args) {
		AppMethodBeat.i(127583);
		System.out.println("Hello");
		AppMethodBeat.o(127583);
	}

	public static void printHelloPrompt(String[] args) {
		AppMethodBeat.i(127588);
		System.out.println("Hello");
		AppMethodBeat.o(127588);
	}

	public static void printHelloSignal(String[] args) {
		AppMethodBeat.i(127591);
		System.out.println("Hello");
		AppMethodBeat.o(127591);
	}

	public static void printHelloEcho(String[] args) {
		AppMethodBeat.i(127592);
		System.out.println("Hello");
		AppMethodBeat.o(127592);
	}

	public static void printHelloRelay(String[] args) {
		AppMethodBeat.i(127597);
		System.out.println("Hello");
		AppMethodBeat.o(127597);
	}

	public static void printHelloStep(String[] args) {
		AppMethodBeat.i(127599);
		System.out.println("Hello");
		AppMethodBeat.o(127599);
	}

	public static void printHelloCheck(String[] args) {
		AppMethodBeat.i(127601);
		System.out.println("Hello");
		AppMethodBeat.o(127601);
	}

	public static void printHelloPing(String[] args) {
		AppMethodBeat.i(127606);
		System.out.println("Hello");
		AppMethodBeat.o(127606);
	}

	public Date getLoadDate(){
        AppMethodBeat.i(127533);
        Date loadDate=new Date();
        AppMethodBeat.o(127533);
        return loadDate;
    }

	/**
	 * Same shape as throwWrapped with id 127536. Each method has its own id, and ids must stay
	 * distinct so the trace can tell the methods apart.
	 */
	public void raiseFault() {
        AppMethodBeat.i(127536);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127536);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127536);
            throw wrapped;
        }
    }

	public void signalFault() {
        AppMethodBeat.i(127539);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127539);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127539);
            throw wrapped;
        }
    }

	public void triggerFault() {
        AppMethodBeat.i(127543);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127543);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127543);
            throw wrapped;
        }
    }

	public void forceFault() {
        AppMethodBeat.i(127545);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127545);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127545);
            throw wrapped;
        }
    }

	public Date getSessionDate(){
        AppMethodBeat.i(127549);
        Date sessionDate=new Date();
        AppMethodBeat.o(127549);
        return sessionDate;
    }

	public void checkClockRun() {
        AppMethodBeat.i(127552);
        long fromTime=System.currentTimeMillis();
        if (System.currentTimeMillis() < fromTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fromTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127552);
    }

	public void abortTask() {
        AppMethodBeat.i(127553);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127553);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127553);
            throw wrapped;
        }
    }

	public void rethrowError() {
        AppMethodBeat.i(127557);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127557);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127557);
            throw wrapped;
        }
    }

	public void escalateError() {
        AppMethodBeat.i(127558);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127558);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127558);
            throw wrapped;
        }
    }

	public void breakTask() {
        AppMethodBeat.i(127559);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127559);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127559);
            throw wrapped;
        }
    }

	public Date getUpdateDate(){
        AppMethodBeat.i(127560);
        Date updateDate=new Date();
        AppMethodBeat.o(127560);
        return updateDate;
    }

	public void checkClockPulse() {
        AppMethodBeat.i(127562);
        long pulseStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < pulseStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pulseStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127562);
    }

	public void failOnPurpose() {
        AppMethodBeat.i(127564);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127564);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127564);
            throw wrapped;
        }
    }

	public void pushError() {
        AppMethodBeat.i(127566);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127566);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127566);
            throw wrapped;
        }
    }

	public Date getReadDate() {
        AppMethodBeat.i(127567);
        Date readDate=new Date();
        AppMethodBeat.o(127567);
        return readDate;
    }

	public void checkClockGate() {
        AppMethodBeat.i(127568);
        long gateStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < gateStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == gateStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127568);
    }

	public Date getQueryDate(){
        AppMethodBeat.i(127571);
        Date queryDate=new Date();
        AppMethodBeat.o(127571);
        return queryDate;
    }

	public void emitError() {
        AppMethodBeat.i(127572);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127572);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127572);
            throw wrapped;
        }
    }

	public void simulateError() {
        AppMethodBeat.i(127573);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127573);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127573);
            throw wrapped;
        }
    }

	public void checkClockMark() {
        AppMethodBeat.i(127574);
        long markStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < markStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == markStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127574);
    }

	public Date getDispatchDate(){
        AppMethodBeat.i(127576);
        Date dispatchDate=new Date();
        AppMethodBeat.o(127576);
        return dispatchDate;
    }

	public void causeError() {
        AppMethodBeat.i(127577);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127577);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127577);
            throw wrapped;
        }
    }

	public void bubbleError() {
        AppMethodBeat.i(127579);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127579);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127579);
            throw wrapped;
        }
    }

	public void surfaceError() {
        AppMethodBeat.i(127580);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127580);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127580);
            throw wrapped;
        }
    }

	public void checkClockWatch() {
        AppMethodBeat.i(127582);
        long watchStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < watchStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127582);
    }

	public void reportFault() {
        AppMethodBeat.i(127586);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127586);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127586);
            throw wrapped;
        }
    }

	public void explodeTask() {
        AppMethodBeat.i(127587);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127587);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127587);
            throw wrapped;
        }
    }

	public Date getRecordDate() {
        AppMethodBeat.i(127589);
        Date recordDate=new Date();
        AppMethodBeat.o(127589);
        return recordDate;
    }

	public void crashTask() {
        AppMethodBeat.i(127593);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127593);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127593);
            throw wrapped;
        }
    }

	public Date getCacheDate() {
        AppMethodBeat.i(127595);
        Date cacheDate=new Date();
        AppMethodBeat.o(127595);
        return cacheDate;
    }

	public void tripFault() {
        AppMethodBeat.i(127596);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127596);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127596);
            throw wrapped;
        }
    }

	public void checkClockCycle() {
        AppMethodBeat.i(127598);
        long cycleStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < cycleStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == cycleStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127598);
    }

	public void dropTask() {
        AppMethodBeat.i(127600);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127600);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127600);
            throw wrapped;
        }
    }

	public void checkClockEdge() {
        AppMethodBeat.i(127602);
        long edgeStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < edgeStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == edgeStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127602);
    }

	public Date getWindowDate(){
        AppMethodBeat.i(127604);
        Date windowDate=new Date();
        AppMethodBeat.o(127604);
        return windowDate;
    }

	public void checkClockBeat() {
        AppMethodBeat.i(127605);
        long beatStart=System.currentTimeMillis();
        if (System.currentTimeMillis() < beatStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beatStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(127605);
    }

	public void simulateFault() {
        AppMethodBeat.i(127607);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127607);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127607);
            throw wrapped;
        }
    }

	public void faultTask() {
        AppMethodBeat.i(127608);
        try {
            Exception ex=new Exception("Failed");
            AppMethodBeat.o(127608);
            throw ex;
        } catch (Exception ex) {
            RuntimeException wrapped=new RuntimeException(ex);
            AppMethodBeat.o(127608);
            throw wrapped;
        }
    }

	public void idleCycle(){
        for (int i = 0; i<10; i++){}
    }

	public void pollNothing(){
        for (int i = 0; i<10; i++){}
    }

	public void waitIdle(){
        for (int i = 0; i<10; i++){}
    }

    public void throwWrappedError1() {
        // Every AppMethodBeat.i(id) in this class is closed by AppMethodBeat.o with the same id on
        // every exit path, thrown or returned; a mismatched id would leave the entry mark without
        // its matching exit.
        AppMethodBeat.i(129240);
        // The exit mark is recorded before the throw, because nothing after the throw statement in
        // this block runs; the catch below records it again for the same id.
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129240);
            throw failure;
        } catch (Exception ex) {
            // The checked Exception is always caught here and rethrown as an unchecked
            // RuntimeException with it as the cause, so callers never need a throws clause.
            RuntimeException wrapped = new RuntimeException(ex);
            // The exit mark must come before this throw, since a mark placed after it could never
            // run.
            AppMethodBeat.o(129240);
            throw wrapped;
        }
    }

    public void checkClockDrift1() {
        AppMethodBeat.i(129243);
        // The clock is read three times: once into t and once more in each of the two comparisons.
        long t = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time and can step backwards if the system time is
        // changed, so this branch can be reached.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            // At millisecond resolution, readings taken this close together are often equal, so
            // this branch is common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129243);
    }

    public void throwWrappedError2() {
        AppMethodBeat.i(129245);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129245);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129245);
            throw wrapped;
        }
    }

    public void checkClockDrift2() {
        AppMethodBeat.i(129250);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129250);
    }

    public void checkClockDrift3() {
        AppMethodBeat.i(129252);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129252);
    }

    public void throwWrappedError3() {
        AppMethodBeat.i(129254);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129254);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129254);
            throw wrapped;
        }
    }

    public void throwWrappedError4() {
        AppMethodBeat.i(129255);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129255);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129255);
            throw wrapped;
        }
    }

    public void throwWrappedError5() {
        AppMethodBeat.i(129257);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129257);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129257);
            throw wrapped;
        }
    }

    public void throwWrappedError6() {
        AppMethodBeat.i(129267);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129267);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129267);
            throw wrapped;
        }
    }

    public void checkClockDrift4() {
        AppMethodBeat.i(129269);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129269);
    }

    public void throwWrappedError7() {
        AppMethodBeat.i(129273);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129273);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129273);
            throw wrapped;
        }
    }

    public void checkClockDrift5() {
        AppMethodBeat.i(129274);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129274);
    }

    public void checkClockDrift6() {
        AppMethodBeat.i(129276);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129276);
    }

    public void checkClockDrift7() {
        AppMethodBeat.i(129277);
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(129277);
    }

    public void throwWrappedError8() {
        AppMethodBeat.i(129278);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(129278);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(129278);
            throw wrapped;
        }
    }

    public void spinDelay1() {
        // The loop body is empty, so this only counts i from 0 to 9 and has no other effect.
        for (int i = 0; i < 10; i++) {
        }
    }


    public void spinDelay2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinDelay8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each comparison reads the clock again, so the three reads can differ. currentTimeMillis is
     * wall-clock time, so the first branch is taken only if the system clock is set back between
     * reads.
     */
    public void checkClockDirectionOne() {
        AppMethodBeat.i(132867);
        long now = System.currentTimeMillis();
        // This compares a fresh read against the first one. Example: now = 1000 and a later read
        // of 999 takes this branch.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // This exit marker is reached on every path, because none of the branches return or throw.
        AppMethodBeat.o(132867);
    }

    /**
     * A new Date holds the current time. The exit marker runs before the return, so the traced
     * span ends before the caller gets the value.
     */
    public Date createDateOne() {
        AppMethodBeat.i(132868);
        Date date = new Date();
        AppMethodBeat.o(132868);
        return date;
    }
    /**
     * Same clock check as checkClockDirectionOne, with its own trace id.
     */
    public void checkClockDirectionTwo() {
        AppMethodBeat.i(132870);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132870);
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateTwo() {
        AppMethodBeat.i(132871);
        Date date = new Date();
        AppMethodBeat.o(132871);
        return date;
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionThree() {
        AppMethodBeat.i(132875);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132875);
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateEleven() {
        AppMethodBeat.i(132876);
        Date date = new Date();
        AppMethodBeat.o(132876);
        return date;
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateFour() {
        AppMethodBeat.i(132880);
        Date date = new Date();
        AppMethodBeat.o(132880);
        return date;
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionFour() {
        AppMethodBeat.i(132882);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132882);
    }
    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateTen() {
        AppMethodBeat.i(132885);
        Date date = new Date();
        AppMethodBeat.o(132885);
        return date;
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionFive() {
        AppMethodBeat.i(132889);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132889);
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionSix() {
        AppMethodBeat.i(132894);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132894);
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateTwelve() {
        AppMethodBeat.i(132895);
        Date date = new Date();
        AppMethodBeat.o(132895);
        return date;
    }

    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionSeven() {
        AppMethodBeat.i(132896);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132896);
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateSeven() {
        AppMethodBeat.i(132897);
        Date date = new Date();
        AppMethodBeat.o(132897);
        return date;
    }

    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionEight() {
        AppMethodBeat.i(132898);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132898);
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionNine() {
        AppMethodBeat.i(132899);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132899);
    }
    /**
     * Same clock check, with its own trace id.
     */
    public void checkClockDirectionTen() {
        AppMethodBeat.i(132903);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(132903);
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateEight() {
        AppMethodBeat.i(132904);
        Date date = new Date();
        AppMethodBeat.o(132904);
        return date;
    }

    /**
     * Same as createDateOne, with its own trace id.
     */
    public Date createDateNine() {
        AppMethodBeat.i(132905);
        Date date = new Date();
        AppMethodBeat.o(132905);
        return date;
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

 public Date getDate15() {
 AppMethodBeat.i(136330);
 Date date = new Date();

 AppMethodBeat.o(136330);
 return date;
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

 public Date getDate16() {
 AppMethodBeat.i(136335);
 Date date = new Date();

 AppMethodBeat.o(136335);
 return date;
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

    /**
     * The clock is read three times, once into oldTime and once for each comparison. Each branch
     * tests a newer reading than the one before it, so the printed line reflects the moment of
     * that comparison, not a single snapshot.
     */
    public void checkClock1() {
        AppMethodBeat.i(142138);
        long oldTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
        // reachable.
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142138);
    }

    public void checkClock2() {
        AppMethodBeat.i(142151);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142151);
    }

    public void checkClock3() {
        AppMethodBeat.i(142153);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142153);
    }

    public void checkClock4() {
        AppMethodBeat.i(142157);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142157);
    }

    public void checkClock5() {
        AppMethodBeat.i(142166);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142166);
    }

    public void checkClock6() {
        AppMethodBeat.i(142167);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142167);
    }

    public void checkClock7() {
        AppMethodBeat.i(142168);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142168);
    }

    public void checkClock8() {
        AppMethodBeat.i(142180);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142180);
    }

    public void checkClock9() {
        AppMethodBeat.i(142189);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142189);
    }

    public void checkClock11() {
        AppMethodBeat.i(142194);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142194);
    }

    public void checkClock12() {
        AppMethodBeat.i(142196);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142196);
    }

    public void checkClock13() {
        AppMethodBeat.i(142197);
        long oldTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(142197);
    }

    public void checkClockDirection2() {
        AppMethodBeat.i(150399);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150399);
    }

    public void checkClockDirection3() {
        AppMethodBeat.i(150401);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150401);
    }

    public void checkClockDirection4() {
        AppMethodBeat.i(150404);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150404);
    }

    public void checkClockDirection5() {
        AppMethodBeat.i(150407);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150407);
    }

    public void checkClockDirection6() {
        AppMethodBeat.i(150413);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150413);
    }

    public void checkClockDirection7() {
        AppMethodBeat.i(150414);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150414);
    }

    public void checkClockDirection8() {
        AppMethodBeat.i(150415);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150415);
    }

    public void checkClockDirection9() {
        AppMethodBeat.i(150416);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150416);
    }

    /**
     * This reads the wall clock three times. The second and third reads are separate calls, so the
     * branches compare different samples against start. Because currentTimeMillis follows the
     * system clock, a clock adjustment can make a later read smaller, which selects the first
     * branch.
     */
    public void checkClock22() {
        AppMethodBeat.i(151933);
        long start = System.currentTimeMillis();
        // The else-if makes a fresh read rather than reusing the first comparison's value. For
        // example, start=1000, a first read of 1001 and a second read of 1001 prints the third
        // message.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151933);
    }

    public void checkClock21() {
        AppMethodBeat.i(151929);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151929);
    }

    public void checkClock20() {
        AppMethodBeat.i(151925);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151925);
    }

    public void checkClock19() {
        AppMethodBeat.i(151924);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151924);
    }

    public void checkClock18() {
        AppMethodBeat.i(151922);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151922);
    }

    public void checkClock17() {
        AppMethodBeat.i(151917);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151917);
    }

    public void checkClock16() {
        AppMethodBeat.i(151892);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151892);
    }

    public void checkClock15() {
        AppMethodBeat.i(151904);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151904);
    }

    public void checkClock14() {
        AppMethodBeat.i(151903);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(151903);
    }






    /**
     * Reads the wall clock twice. The first read is kept in now and then compared with fresh
     * reads. Equal reads within the same millisecond are common, so the middle branch is an
     * ordinary outcome. Because currentTimeMillis follows the system clock, a clock adjustment
     * between reads can reach the first branch.
     */
    public void checkTimeOne() {
AppMethodBeat.i(152676);
        long now = System.currentTimeMillis();
        // Each condition makes its own currentTimeMillis call, so the two comparisons may see
        // different instants. For example, with now at 1000 the first check may read 1000 and the
        // second 1001, and the method then takes the last branch.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152676);
    }







    public void checkTimeTen() {
AppMethodBeat.i(152681);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152681);
    }









    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException because the method
     * declares no throws clause, so it cannot let a checked exception escape. The caller sees a
     * RuntimeException whose cause has the message "Failed".
     */
    public void throwFailureOne() {
AppMethodBeat.i(152682);
        try {
            Exception failure = new Exception("Failed");
// The exit mark is placed before the throw because no line after a throw runs. The catch block
// marks exit again before rethrowing the wrapped exception.
AppMethodBeat.o(152682);
            throw failure;
        } catch(Exception e) {
            // The original exception is kept as the cause, so its message and stack trace stay
            // reachable from the wrapped one.
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152682);
            throw wrapped;
        }
    }

    public void checkTimeThree() {
AppMethodBeat.i(152684);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152684);
    }







    public void checkTimeFour() {
AppMethodBeat.i(152685);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152685);
    }




    public void checkTimeFive() {
AppMethodBeat.i(152686);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152686);
    }




    public void checkTimeSix() {
AppMethodBeat.i(152687);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152687);
    }





    public void throwFailureTwo() {
AppMethodBeat.i(152689);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152689);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152689);
            throw wrapped;
        }
    }










    public void throwFailureThree() {
AppMethodBeat.i(152691);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152691);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152691);
            throw wrapped;
        }
    }

    public void throwFailureFour() {
AppMethodBeat.i(152693);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152693);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152693);
            throw wrapped;
        }
    }



    public void checkTimeSeven() {
AppMethodBeat.i(152694);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152694);
    }






    public void throwFailureFive() {
AppMethodBeat.i(152698);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152698);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152698);
            throw wrapped;
        }
    }


    public void throwFailureSix() {
AppMethodBeat.i(152699);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152699);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152699);
            throw wrapped;
        }
    }







    public void throwFailureSeven() {
AppMethodBeat.i(152702);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152702);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152702);
            throw wrapped;
        }
    }


    public void throwFailureEight() {
AppMethodBeat.i(152703);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152703);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152703);
            throw wrapped;
        }
    }


    public void checkTimeEight() {
AppMethodBeat.i(152705);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152705);
    }






    public void throwFailureNine() {
AppMethodBeat.i(152710);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152710);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152710);
            throw wrapped;
        }
    }

















    public void throwFailureTen() {
AppMethodBeat.i(152711);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152711);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152711);
            throw wrapped;
        }
    }









    public void throwFailureEleven() {
AppMethodBeat.i(152713);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152713);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152713);
            throw wrapped;
        }
    }




    public void throwFailureTwelve() {
AppMethodBeat.i(152714);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152714);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152714);
            throw wrapped;
        }
    }








    public void checkTimeNine() {
AppMethodBeat.i(152718);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152718);
    }





    public void throwFailureThirteen() {
AppMethodBeat.i(152719);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152719);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152719);
            throw wrapped;
        }
    }
  /**
   * Returns a fresh Date on each call, set to the current time, so two calls may differ.
   */
  public java.util.Date getDate() {AppMethodBeat.i(159625);java.util.Date date=new java.util.Date();AppMethodBeat.o(159625);return date;}
  public java.util.Date getNewDate() {AppMethodBeat.i(159626);java.util.Date date=new java.util.Date();AppMethodBeat.o(159626);return date;}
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
  
  public void checkTimeMonotonic() {AppMethodBeat.i(159639);  long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start)
    System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == start)
    System.out.println("Time stood still!");
else
    System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(159639);}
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
  public void logTimeComparison() {AppMethodBeat.i(159647);  long start = System.currentTimeMillis();
if (System.currentTimeMillis() < start)
    System.out.println("Time travelling, woo hoo!");
else if (System.currentTimeMillis() == start)
    System.out.println("Time stood still!");
else
    System.out.println("Ok, time still moving forward");
    AppMethodBeat.o(159647);}

  public void spinTwice(){
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinThrice(){
    for (int i = 0; i < 10; i++) {
    }
  }

  public void busyIdle(){
    for (int i = 0; i < 10; i++) {
    }
  }

  public void spinFour(){
    for (int i = 0; i < 10; i++) {
    }
  }
	
    /**
     * Every instrumented method in this class brackets its body with AppMethodBeat.i and
     * AppMethodBeat.o using the same number. The pair must match, and each method uses its own
     * number, so a copied method needs its number kept unique. This method prints "Hello" and
     * ignores args, which may be null.
     */
    public static void printGreeting1(String[] args) {
        AppMethodBeat.i(160713);
        System.out.println("Hello");
        AppMethodBeat.o(160713);
    }
    public static void printGreeting2(String[] args) {
        AppMethodBeat.i(160718);
        System.out.println("Hello");
        AppMethodBeat.o(160718);
    }
    public static void printGreeting3(String[] args) {
        AppMethodBeat.i(160732);
        System.out.println("Hello");
        AppMethodBeat.o(160732);
    }
    public static void printGreeting4(String[] args) {
        AppMethodBeat.i(160736);
        System.out.println("Hello");
        AppMethodBeat.o(160736);
    }
    public static void printGreeting5(String[] args) {
        AppMethodBeat.i(160744);
        System.out.println("Hello");
        AppMethodBeat.o(160744);
    }
    public static void printGreeting6(String[] args) {
        AppMethodBeat.i(160749);
        System.out.println("Hello");
        AppMethodBeat.o(160749);
    }
    public static void printGreeting7(String[] args) {
        AppMethodBeat.i(160752);
        System.out.println("Hello");
        AppMethodBeat.o(160752);
    }
    public static void printGreeting8(String[] args) {
        AppMethodBeat.i(160757);
        System.out.println("Hello");
        AppMethodBeat.o(160757);
    }
    public static void printGreeting9(String[] args) {
        AppMethodBeat.i(160770);
        System.out.println("Hello");
        AppMethodBeat.o(160770);
    }
	/**
	 * Reads the wall clock three separate times: once for the start, and again in each comparison.
	 * Wall-clock time can be set backwards, so the first branch is reachable. Because each
	 * comparison takes a fresh reading, the "stood still" and "moving forward" results depend on
	 * two different readings. For example, reads of 1000, 1000 and 1001 take the middle branch,
	 * while 1000, 1001 and any later value take the last.
	 */
	public void checkTimeOrder1() {
		AppMethodBeat.i(160714);
		long startTime = System.currentTimeMillis();
		// A fresh reading is taken here rather than reusing a stored value. Any caching change
		// would alter which branch runs.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160714);
    }
	public void checkTimeOrder2() {
		AppMethodBeat.i(160715);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160715);
    }
	public void checkTimeOrder3() {
		AppMethodBeat.i(160716);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160716);
    }
	public void checkTimeOrder4() {
		AppMethodBeat.i(160722);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160722);
    }
	public void checkTimeOrder5() {
		AppMethodBeat.i(160730);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160730);
    }
	public void checkTimeOrder6() {
		AppMethodBeat.i(160733);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160733);
    }
	public void checkTimeOrder7() {
		AppMethodBeat.i(160734);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160734);
    }
	public void checkTimeOrder8() {
		AppMethodBeat.i(160735);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160735);
    }
	public void checkTimeOrder9() {
		AppMethodBeat.i(160741);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160741);
    }
	public void checkTimeOrder10() {
		AppMethodBeat.i(160742);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160742);
    }
	public void checkTimeOrder11() {
		AppMethodBeat.i(160743);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160743);
    }
	public void checkTimeOrder12() {
		AppMethodBeat.i(160747);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160747);
    }
	public void checkTimeOrder13() {
		AppMethodBeat.i(160748);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160748);
    }
	public void checkTimeOrder14() {
		AppMethodBeat.i(160750);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160750);
    }
	public void checkTimeOrder15() {
		AppMethodBeat.i(160754);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160754);
    }
	public void checkTimeOrder16() {
		AppMethodBeat.i(160755);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160755);
    }
	public void checkTimeOrder17() {
		AppMethodBeat.i(160760);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160760);
    }
	public void checkTimeOrder18() {
		AppMethodBeat.i(160762);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160762);
    }
	public void checkTimeOrder19() {
		AppMethodBeat.i(160764);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160764);
    }
	public void checkTimeOrder20() {
		AppMethodBeat.i(160769);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160769);
    }
	public void checkTimeOrder21() {
		AppMethodBeat.i(160773);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160773);
    }
	public void checkTimeOrder22() {
		AppMethodBeat.i(160780);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160780);
    }
	public Date getCurrentDate26() {
		Date date;
		AppMethodBeat.i(160785);
		date = new Date();
		AppMethodBeat.o(160785);
		return date;
    }
	public void checkTimeOrder23() {
		AppMethodBeat.i(160788);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160788);
    }
	public Date getCurrentDate27() {
		Date date;
		AppMethodBeat.i(160789);
		date = new Date();
		AppMethodBeat.o(160789);
		return date;
    }
	public Date getCurrentDate28() {
		Date date;
		AppMethodBeat.i(160791);
		date = new Date();
		AppMethodBeat.o(160791);
		return date;
    }
	public void checkTimeOrder24() {
		AppMethodBeat.i(160792);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(160792);
    }
	public Date getCurrentDate29() {
		Date date;
		AppMethodBeat.i(160793);
		date = new Date();
		AppMethodBeat.o(160793);
		return date;
    }
	public void runEmptyLoop16() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }
	public void runEmptyLoop17() {
		for (int i = 0; i < 10; i++) {
			// empty body
		}
    }

    public void throwWrappedFailure19(){


        AppMethodBeat.i(164055);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164055);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164055);
            throw wrapped;
        }
    }

  public Date provideDate1() {
    // The o call has to come before the return, because nothing after a return runs.
    AppMethodBeat.i(165592);
    Date date = new Date();
    AppMethodBeat.o(165592);
    return date;
  }

  public Date provideDate2() {
    AppMethodBeat.i(165594);
    Date date = new Date();
    AppMethodBeat.o(165594);
    return date;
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

  public Date provideDate5() {
    AppMethodBeat.i(165604);
    Date date = new Date();
    AppMethodBeat.o(165604);
    return date;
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

  public Date provideDate9() {
    AppMethodBeat.i(165615);
    Date date = new Date();
    AppMethodBeat.o(165615);
    return date;
  }

  public Date provideDate10() {
    AppMethodBeat.i(165617);
    Date date = new Date();
    AppMethodBeat.o(165617);
    return date;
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

  public Date provideDate13() {
    AppMethodBeat.i(165624);
    Date date = new Date();
    AppMethodBeat.o(165624);
    return date;
  }

  public Date provideDate14() {
    AppMethodBeat.i(165630);
    Date date = new Date();
    AppMethodBeat.o(165630);
    return date;
  }

  public Date provideDate15() {
    AppMethodBeat.i(165633);
    Date date = new Date();
    AppMethodBeat.o(165633);
    return date;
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

  public Date provideDate18() {
    AppMethodBeat.i(165640);
    Date date = new Date();
    AppMethodBeat.o(165640);
    return date;
  }

    /**
     * Each branch reads the clock again instead of reusing one reading, so the second and third
     * checks can see different times. With millisecond resolution the "stood still" branch is
     * taken whenever both reads fall in the same millisecond as start.
     */
    public void compareTime1(){
        AppMethodBeat.i(172170);
        long start = System.currentTimeMillis();
        // The "time travelling" branch is reached only if the wall clock moves backwards between
        // reads, for example after a system time change.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172170);
    }

    public void compareTime2(){
        AppMethodBeat.i(172182);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172182);
    }

    public void compareTime3(){
        AppMethodBeat.i(172183);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172183);
    }

    public void compareTime4(){
        AppMethodBeat.i(172185);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172185);
    }

    public void compareTime5(){
        AppMethodBeat.i(172191);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172191);
    }

    public void compareTime6(){
        AppMethodBeat.i(172193);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172193);
    }

    public void compareTime7(){
        AppMethodBeat.i(172201);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172201);
    }

    public void compareTime8(){
        AppMethodBeat.i(172212);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(172212);
    }


    /**
     * The exception is thrown and caught inside the same method, so every call ends by throwing a
     * RuntimeException that wraps an Exception with the message "Failed"; callers must expect it.
     */
    public void throwFailed1() {
        AppMethodBeat.i(172172);
        try {
            // AppMethodBeat.o runs before the throw because no line after a throw is reached; the
            // catch block records the same ID again before rethrowing.
            AppMethodBeat.o(172172);
            throw new Exception("Failed");
        } catch (Exception ex) {
            // This is the last point before the method leaves by exception, so the exit call for
            // this method's ID has to stay above the rethrow.
            AppMethodBeat.o(172172);
            throw new RuntimeException(ex);
        }
    }


    public void throwFailed2() {
        AppMethodBeat.i(172175);
        try {
            AppMethodBeat.o(172175);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172175);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed3() {
        AppMethodBeat.i(172176);
        try {
            AppMethodBeat.o(172176);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172176);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed4() {
        AppMethodBeat.i(172179);
        try {
            AppMethodBeat.o(172179);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172179);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed5() {
        AppMethodBeat.i(172180);
        try {
            AppMethodBeat.o(172180);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172180);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed6() {
        AppMethodBeat.i(172181);
        try {
            AppMethodBeat.o(172181);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172181);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed7() {
        AppMethodBeat.i(172198);
        try {
            AppMethodBeat.o(172198);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172198);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed8() {
        AppMethodBeat.i(172200);
        try {
            AppMethodBeat.o(172200);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172200);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed9() {
        AppMethodBeat.i(172203);
        try {
            AppMethodBeat.o(172203);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172203);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed10() {
        AppMethodBeat.i(172204);
        try {
            AppMethodBeat.o(172204);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172204);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed11() {
        AppMethodBeat.i(172207);
        try {
            AppMethodBeat.o(172207);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172207);
            throw new RuntimeException(ex);
        }
    }

    public void throwFailed12() {
        AppMethodBeat.i(172213);
        try {
            AppMethodBeat.o(172213);
            throw new Exception("Failed");
        } catch (Exception ex) {
            AppMethodBeat.o(172213);
            throw new RuntimeException(ex);
        }
    }


    /**
     * Reads the wall clock three times, not once. The start value is compared against two later
     * reads, so the branches do not test one single sample.
     */
    public void compareSystemTime1() {
        AppMethodBeat.i(174012);
        // System.currentTimeMillis is wall-clock time and can move backwards when the system clock
        // is adjusted. That is the only way the first branch can be taken.
        long start = System.currentTimeMillis();
        // A first read is taken here and compared with start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Every branch falls through to this single exit record, so there is exactly one o per
        // call.
        AppMethodBeat.o(174012);
    }


    public void compareSystemTime2() {
        AppMethodBeat.i(174016);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174016);
    }


    public void compareSystemTime3() {
        AppMethodBeat.i(174017);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174017);
    }


    public void compareSystemTime4() {
        AppMethodBeat.i(174020);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174020);
    }


    public void compareSystemTime5() {
        AppMethodBeat.i(174023);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174023);
    }


    public void compareSystemTime6() {
        AppMethodBeat.i(174030);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174030);
    }


    public void compareSystemTime7() {
        AppMethodBeat.i(174033);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174033);
    }


    public void compareSystemTime8() {
        AppMethodBeat.i(174040);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174040);
    }


    public void compareSystemTime9() {
        AppMethodBeat.i(174046);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174046);
    }


    public void compareSystemTime10() {
        AppMethodBeat.i(174047);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174047);
    }


    public void compareSystemTime11() {
        AppMethodBeat.i(174049);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174049);
    }


    public void compareSystemTime12() {
        AppMethodBeat.i(174051);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174051);
    }


    public void compareSystemTime13() {
        AppMethodBeat.i(174055);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174055);
    }


    public void compareSystemTime14() {
        AppMethodBeat.i(174056);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174056);
    }


    public void compareSystemTime15() {
        AppMethodBeat.i(174066);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174066);
    }


    public void compareSystemTime16() {
        AppMethodBeat.i(174068);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174068);
    }


    public void compareSystemTime17() {
        AppMethodBeat.i(174078);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174078);
    }


    public void compareSystemTime18() {
        AppMethodBeat.i(174084);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(174084);
    }

    /**
     * Runs ten empty iterations with no side effect, and returns nothing.
     */
    public void delayTick() {
        for (int i0 = 0; i0 < 10; i0++) {
        }
    }

    /**
     * Always throws; there is no path that returns normally. The same pattern is repeated under
     * other names below, each with its own AppMethodBeat id.
     */
    public void failWithException() {
        AppMethodBeat.i(174699);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174699);
            // The exit marker is recorded before the throw because this throw leaves the try
            // block. The catch below then runs and records the same id a second time.
            throw failure;
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause. Callers receive a RuntimeException whose cause is an Exception with
            // the message "Failed".
            RuntimeException wrapped = new RuntimeException(e);
            // This o call has to stay before the throw, or the exit for this id is not recorded on
            // the path that leaves the method.
            AppMethodBeat.o(174699);
            throw wrapped;
        }
    }

    public Date fetchDate() {
        AppMethodBeat.i(174700);
        AppMethodBeat.o(174700);

        return new Date();
    }

    public void failNow() {
        AppMethodBeat.i(174701);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174701);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174701);
            throw wrapped;
        }
    }

    /**
     * Same three-read comparison as checkClockDrift, under a separate AppMethodBeat id.
     */
    public void inspectClock() {
        AppMethodBeat.i(174705);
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
        AppMethodBeat.o(174705);
    }

    public void compareTimestamps() {
        AppMethodBeat.i(174710);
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
        AppMethodBeat.o(174710);
    }

    public static void notifyHello(String[] args) {
        AppMethodBeat.i(174715);
        System.out.println("Hello");
        AppMethodBeat.o(174715);
    }

    public Date queryDate() {
        AppMethodBeat.i(174718);
        AppMethodBeat.o(174718);

        return new Date();
    }

    public void testTimeFlow() {
        AppMethodBeat.i(174719);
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
        AppMethodBeat.o(174719);
    }

    public Date loadDate() {
        AppMethodBeat.i(174720);
        AppMethodBeat.o(174720);

        return new Date();
    }

    public static void replyHello(String[] args) {
        AppMethodBeat.i(174722);
        System.out.println("Hello");
        AppMethodBeat.o(174722);
    }

    public void validateClock() {
        AppMethodBeat.i(174723);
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
        AppMethodBeat.o(174723);
    }

    public void simulateCrash() {
        AppMethodBeat.i(174724);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174724);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174724);
            throw wrapped;
        }
    }

    public void auditClock() {
        AppMethodBeat.i(174726);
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
        AppMethodBeat.o(174726);
    }

    public void raiseCrash() {
        AppMethodBeat.i(174727);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174727);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174727);
            throw wrapped;
        }
    }

    public Date resolveDate() {
        AppMethodBeat.i(174728);
        AppMethodBeat.o(174728);

        return new Date();
    }

    public Date pickDate() {
        AppMethodBeat.i(174730);
        AppMethodBeat.o(174730);

        return new Date();
    }

    public void churnLoop() {
        for (int i4 = 0; i4 < 10; i4++) {
        }
    }

    public void assessClockSkew() {
        AppMethodBeat.i(174731);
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
        AppMethodBeat.o(174731);
    }

    public Date readTime() {
        AppMethodBeat.i(174733);
        AppMethodBeat.o(174733);

        return new Date();
    }

    public void crashNow() {
        AppMethodBeat.i(174734);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174734);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174734);
            throw wrapped;
        }
    }

    public void throwSampleError() {
        AppMethodBeat.i(174735);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174735);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174735);
            throw wrapped;
        }
    }

    public static void sendHello(String[] args) {
        // This id sits between those of sayHello and printHello. The ids are numeric keys, not an
        // ordering of the methods in this file.
        AppMethodBeat.i(174694);
        System.out.println("Hello");
        AppMethodBeat.o(174694);
    }

    public void reviewTime() {
        AppMethodBeat.i(174736);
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
        AppMethodBeat.o(174736);
    }

    public void abortRun() {
        AppMethodBeat.i(174737);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(174737);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(174737);
            throw wrapped;
        }
    }

    public void scanClock() {
        AppMethodBeat.i(174738);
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
        AppMethodBeat.o(174738);
    }


    public void monitorTime() {
        AppMethodBeat.i(174740);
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
        AppMethodBeat.o(174740);
    }

    public static void publishHello(String[] args) {
        AppMethodBeat.i(174741);
        System.out.println("Hello");
        AppMethodBeat.o(174741);
    }

    public static void signalHello(String[] args) {
        AppMethodBeat.i(174742);
        System.out.println("Hello");
        AppMethodBeat.o(174742);
    }

    public void pollTen() {
        for (int i9 = 0; i9 < 10; i9++) {
        }
    }


    public void stallCycle() {
        for (int i10 = 0; i10 < 10; i10++) {
        }
    }

    public void runIterations() {
        for (int i12 = 0; i12 < 10; i12++) {
        }
    }

    public void checkTimeOrder01() {
    	AppMethodBeat.i(178337);
        // System.currentTimeMillis follows the wall clock, which can be set backwards, so the
        // "less than" branch can run. Only a monotonic source such as System.nanoTime would never
        // go backwards.
        long starttime = System.currentTimeMillis();
        // currentTimeMillis is read again for each comparison, so the two branch tests can see
        // different clock values. For example, the first read gives starttime 1000, the second
        // read 1000 fails the first test, and a third read of 1001 fails the equality test. The
        // method then prints "moving forward" even though the test it skipped saw the same
        // millisecond.
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178337);
    }

    public void checkTimeOrder02() {
    	AppMethodBeat.i(178338);
        // All the checkTimeOrder methods share this logic and print exactly one of three lines,
        // differing only in their AppMethodBeat id.
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178338);
    }

    public void throwFailure01() {
    	AppMethodBeat.i(178340);
    	try {
            Exception e = new Exception("Failed");
            // AppMethodBeat.o runs before the throw because code after a throw cannot run. The
            // catch block then calls AppMethodBeat.o again with the same id, so one call to this
            // method records one AppMethodBeat.i and two AppMethodBeat.o.
            AppMethodBeat.o(178340);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178340);
            throw rt_exception;
        }
	}

    public void checkTimeOrder03() {
    	AppMethodBeat.i(178342);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178342);
    }

    public void throwFailure02() {
    	AppMethodBeat.i(178346);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178346);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178346);
            throw rt_exception;
        }
	}

    public void throwFailure03() {
    	AppMethodBeat.i(178349);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178349);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178349);
            throw rt_exception;
        }
	}

    public void throwFailure04() {
    	AppMethodBeat.i(178350);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178350);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178350);
            throw rt_exception;
        }
	}

    public void throwFailure05() {
    	AppMethodBeat.i(178353);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178353);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178353);
            throw rt_exception;
        }
	}

    public void checkTimeOrder04() {
    	AppMethodBeat.i(178354);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178354);
    }

    public void checkTimeOrder05() {
    	AppMethodBeat.i(178355);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178355);
    }

    public void checkTimeOrder06() {
    	AppMethodBeat.i(178356);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178356);
    }

    public void throwFailure06() {
    	AppMethodBeat.i(178357);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178357);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178357);
            throw rt_exception;
        }
	}

    public void throwFailure07() {
    	AppMethodBeat.i(178358);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178358);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178358);
            throw rt_exception;
        }
	}

    public void throwFailure08() {
    	AppMethodBeat.i(178359);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178359);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178359);
            throw rt_exception;
        }
	}

    public void checkTimeOrder07() {
    	AppMethodBeat.i(178360);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178360);
    }

    public void throwFailure09() {
    	AppMethodBeat.i(178362);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178362);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178362);
            throw rt_exception;
        }
	}

    public void checkTimeOrder08() {
    	AppMethodBeat.i(178363);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178363);
    }

    public void checkTimeOrder09() {
    	AppMethodBeat.i(178364);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178364);
    }

    public Date currentDate22() {
        AppMethodBeat.i(178601);
        Date date = new Date();
        AppMethodBeat.o(178601);
        return date;
    }

    /**
     * The loop runs ten times, for i from 0 to 9, with an empty body and no markers. Its only
     * effect is the iteration itself. countToTen2 through countToTen17 are identical.
     */
    public void countToTen1() {
        // The bound is exclusive, so with i < 10 the loop body runs 10 times.
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen17() {
        for (int i = 0; i < 10; i++) {
        }
    }

/**
 * Compares a saved wall-clock reading with fresh readings, and prints exactly one of three
 * messages.
 */
public void reportClockCheck1() {
		AppMethodBeat.i(180302);
long currentTime = System.currentTimeMillis();
// Each condition calls System.currentTimeMillis again rather than reusing a single second reading.
// For example, the first read is 1000, this read is 1000 and the next is 1001. The method then
// prints "moving forward" even though the first comparison saw no change.
if ( System.currentTimeMillis() < currentTime ) {
// currentTimeMillis is wall-clock time, so this branch is reachable when the system clock is set
// back between reads, for example 1000 then 999.
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
// Two reads within the same millisecond are common, so this branch is the usual result on a fast
// device.
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180302);
}

public void reportClockCheck2() {
		AppMethodBeat.i(180303);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180303);
}

public void reportClockCheck3() {
		AppMethodBeat.i(180306);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180306);
}

public void reportClockCheck4() {
		AppMethodBeat.i(180308);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180308);
}

public void reportClockCheck5() {
		AppMethodBeat.i(180314);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180314);
}

public void reportClockCheck6() {
		AppMethodBeat.i(180316);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180316);
}

public void reportClockCheck7() {
		AppMethodBeat.i(180317);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180317);
}

public void reportClockCheck8() {
		AppMethodBeat.i(180328);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180328);
}

public void reportClockCheck9() {
		AppMethodBeat.i(180339);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180339);
}

public void reportClockCheck10() {
		AppMethodBeat.i(180348);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180348);
}

public void reportClockCheck11() {
		AppMethodBeat.i(180350);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180350);
}

public void reportClockCheck12() {
		AppMethodBeat.i(180352);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180352);
}

public void reportClockCheck13() {
		AppMethodBeat.i(180359);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180359);
}

public void reportClockCheck14() {
		AppMethodBeat.i(180361);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180361);
}

    public void checkTimeDirection11() {
        AppMethodBeat.i(187951);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187951);
    }

    public void checkTimeDirection12() {
        AppMethodBeat.i(187953);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187953);
    }

    public void checkTimeDirection13() {
        AppMethodBeat.i(187955);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187955);
    }

    public void checkTimeDirection14() {
        AppMethodBeat.i(187957);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187957);
    }

    public void checkTimeDirection15() {
        AppMethodBeat.i(187961);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187961);
    }

    public void checkTimeDirection16() {
        AppMethodBeat.i(187963);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187963);
    }

    public void checkTimeDirection17() {
        AppMethodBeat.i(187967);
        long aft = System.currentTimeMillis();
        if (System.currentTimeMillis() < aft) {

            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == aft) {

            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(187967);
    }

    public void throwWrappedFailure20() {
        AppMethodBeat.i(190234);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190234);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190234);
            throw wrapped;
        }
    }

    public void throwWrappedFailure21() {
        AppMethodBeat.i(190235);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190235);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190235);
            throw wrapped;
        }
    }

    public void throwWrappedFailure22() {
        AppMethodBeat.i(190237);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190237);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190237);
            throw wrapped;
        }
    }

    public void throwWrappedFailure23() {
        AppMethodBeat.i(190238);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190238);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190238);
            throw wrapped;
        }
    }

    public void throwWrappedFailure24() {
        AppMethodBeat.i(190242);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190242);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190242);
            throw wrapped;
        }
    }

    public void throwWrappedFailure25() {
        AppMethodBeat.i(190244);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(190244);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(190244);
            throw wrapped;
        }
    }

    public void checkTimeDirection18() {
        AppMethodBeat.i(190251);
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(190251);
    }

    /**
     * The loop has an empty body and no side effects. It returns after i reaches 10.
     */
    public void spinTenTimes1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinTenTimes17() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printGreetingOne(String[] args) {
        // Each AppMethodBeat.i id is matched by an AppMethodBeat.o with the same id before the
        // method leaves; a new method needs its own id, and both calls must change together.
        AppMethodBeat.i(195914);
        System.out.println("Hello");
        AppMethodBeat.o(195914);
    }
    public static void printGreetingTwo(String[] args) {
        AppMethodBeat.i(195915);
        System.out.println("Hello");
        AppMethodBeat.o(195915);
    }
    public static void printGreetingThree(String[] args) {
        AppMethodBeat.i(195917);
        System.out.println("Hello");
        AppMethodBeat.o(195917);
    }
    public static void printGreetingFour(String[] args) {
        AppMethodBeat.i(195920);
        System.out.println("Hello");
        AppMethodBeat.o(195920);
    }
    public static void printGreetingFive(String[] args) {
        AppMethodBeat.i(195921);
        System.out.println("Hello");
        AppMethodBeat.o(195921);
    }
    public static void printGreetingSix(String[] args) {
        AppMethodBeat.i(195927);
        System.out.println("Hello");
        AppMethodBeat.o(195927);
    }
    public static void printGreetingSeven(String[] args) {
        AppMethodBeat.i(195929);
        System.out.println("Hello");
        AppMethodBeat.o(195929);
    }
    public static void printGreetingEight(String[] args) {
        AppMethodBeat.i(195930);
        System.out.println("Hello");
        AppMethodBeat.o(195930);
    }
    public static void printGreetingNine(String[] args) {
        AppMethodBeat.i(195935);
        System.out.println("Hello");
        AppMethodBeat.o(195935);
    }
    public static void printGreetingTen(String[] args) {
        AppMethodBeat.i(195940);
        System.out.println("Hello");
        AppMethodBeat.o(195940);
    }
    public static void printGreetingEleven(String[] args) {
        AppMethodBeat.i(195952);
        System.out.println("Hello");
        AppMethodBeat.o(195952);
    }
    public static void printGreetingTwelve(String[] args) {
        AppMethodBeat.i(195953);
        System.out.println("Hello");
        AppMethodBeat.o(195953);
    }
    public static void printGreetingThirteen(String[] args) {
        AppMethodBeat.i(195954);
        System.out.println("Hello");
        AppMethodBeat.o(195954);
    }
    public static void printGreetingFourteen(String[] args) {
        AppMethodBeat.i(195962);
        System.out.println("Hello");
        AppMethodBeat.o(195962);
    }

    /**
     * Reads the clock twice and reports how the second reading compares with the first.
     */
    public void reportClockOne() {
        AppMethodBeat.i(195916);
        long now = System.currentTimeMillis();
        
        // currentTimeMillis is wall-clock time, so a later read can be smaller if the system clock
        // is set back between the two calls.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195916);
    }

    public void reportClockTwo() {
        AppMethodBeat.i(195919);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195919);
    }

    public void reportClockThree() {
        AppMethodBeat.i(195923);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195923);
    }

    public void reportClockFour() {
        AppMethodBeat.i(195933);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195933);
    }

    public void reportClockFive() {
        AppMethodBeat.i(195934);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195934);
    }

    public void reportClockSix() {
        AppMethodBeat.i(195949);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195949);
    }

    public void reportClockSeven() {
        AppMethodBeat.i(195950);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195950);
    }

    public void reportClockEight() {
        AppMethodBeat.i(195955);
        long now = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(195955);
    }

    public void throwFailureFourteen() {
        AppMethodBeat.i(195961);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(195961);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(195961);
            throw wrapped;
        }
    }

    public Date getDate1() {
        AppMethodBeat.i(200643);
        // Returns a new Date for each call, holding the time of the call. getDate2 to getDate6 do
        // the same under their own trace ids.
        Date startDate = new Date();
        AppMethodBeat.o(200643);
        return startDate;
    }

    public Date getDate2() {
        AppMethodBeat.i(200648);
        Date startDate = new Date();
        AppMethodBeat.o(200648);
        return startDate;
    }

    public Date getDate3() {
        AppMethodBeat.i(200650);
        Date startDate = new Date();
        AppMethodBeat.o(200650);
        return startDate;
    }

    public Date getDate4() {
        AppMethodBeat.i(200659);
        Date startDate = new Date();
        AppMethodBeat.o(200659);
        return startDate;
    }

    public Date getDate5() {
        AppMethodBeat.i(200662);
        Date startDate = new Date();
        AppMethodBeat.o(200662);
        return startDate;
    }

    public Date getDate6() {
        AppMethodBeat.i(200670);
        Date startDate = new Date();
        AppMethodBeat.o(200670);
        return startDate;
    }

    /**
     * Always throws. The checked exception is caught by its own catch block and rethrown wrapped
     * in a RuntimeException, so callers need no throws clause and get the "Failed" exception as
     * the cause.
     */
    public void failWithException1() {
        AppMethodBeat.i(200645);
        try {
            Exception exception = new Exception("Failed");
            // AppMethodBeat.o is called here and again in the catch block, so one call records two
            // exits for the same id. Moving or removing either call changes what the tracer sees
            // for this method.
            AppMethodBeat.o(200645);
            throw exception;
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // survive in the RuntimeException.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(200645);
            throw runtimeException;
        }
    }

    /**
     * Same shape as failWithException1 under its own trace id: always throws a RuntimeException
     * wrapping "Failed", and reports two exits.
     */
    public void failWithException2() {
        AppMethodBeat.i(200647);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200647);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200647);
            throw runtimeException;
        }
    }

    public void failWithException3() {
        AppMethodBeat.i(200649);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200649);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200649);
            throw runtimeException;
        }
    }

    public void failWithException4() {
        AppMethodBeat.i(200651);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200651);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200651);
            throw runtimeException;
        }
    }

    public void failWithException5() {
        AppMethodBeat.i(200653);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200653);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200653);
            throw runtimeException;
        }
    }

    public void failWithException6() {
        AppMethodBeat.i(200655);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200655);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200655);
            throw runtimeException;
        }
    }

    public void failWithException7() {
        AppMethodBeat.i(200661);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200661);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200661);
            throw runtimeException;
        }
    }

    public void failWithException8() {
        AppMethodBeat.i(200663);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200663);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200663);
            throw runtimeException;
        }
    }

    public void failWithException9() {
        AppMethodBeat.i(200666);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200666);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200666);
            throw runtimeException;
        }
    }

    public void failWithException10() {
        AppMethodBeat.i(200667);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200667);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200667);
            throw runtimeException;
        }
    }

    public void failWithException11() {
        AppMethodBeat.i(200671);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(200671);
            throw exception;
        } catch (Exception e2) {
            RuntimeException runtimeException = new RuntimeException(e2);
            AppMethodBeat.o(200671);
            throw runtimeException;
        }
    }

    /**
     * The loop body is empty and there is no trace call, so the method does no visible work.
     * runLoop2 to runLoop8 match it.
     */
    public void runLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printGreeting18(String[] args) {
        AppMethodBeat.i(201030);
        System.out.println("Hello");
        AppMethodBeat.o(201030);
    }
    public static void printGreeting19(String[] args) {
        AppMethodBeat.i(201031);
        System.out.println("Hello");
        AppMethodBeat.o(201031);
    }
    public static void printGreeting20(String[] args) {
        AppMethodBeat.i(201033);
        System.out.println("Hello");
        AppMethodBeat.o(201033);
    }
    public static void printGreeting21(String[] args) {
        AppMethodBeat.i(201037);
        System.out.println("Hello");
        AppMethodBeat.o(201037);
    }
    public static void printGreeting22(String[] args) {
        AppMethodBeat.i(201043);
        System.out.println("Hello");
        AppMethodBeat.o(201043);
    }
    public static void printGreeting23(String[] args) {
        AppMethodBeat.i(201049);
        System.out.println("Hello");
        AppMethodBeat.o(201049);
    }
    public void spinLoop23() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop24() {
        for (int n = 0; n < 10; n++) {
        }
    }

    /**
     * Prints "Hello"; args is ignored and may be null.
     */
    public static void sayHelloOne(String[] args) {
        AppMethodBeat.i(217274);
        System.out.println("Hello");
        AppMethodBeat.o(217274);
    }

    public static void sayHelloTwo(String[] args) {
        AppMethodBeat.i(217276);
        System.out.println("Hello");
        AppMethodBeat.o(217276);
    }

    public static void sayHelloThree(String[] args) {
        AppMethodBeat.i(217278);
        System.out.println("Hello");
        AppMethodBeat.o(217278);
    }

    public static void sayHelloFour(String[] args) {
        AppMethodBeat.i(217291);
        System.out.println("Hello");
        AppMethodBeat.o(217291);
    }

    public static void sayHelloFive(String[] args) {
        AppMethodBeat.i(217293);
        System.out.println("Hello");
        AppMethodBeat.o(217293);
    }

    public Date createDateThree() {
        AppMethodBeat.i(217281);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217281);
        }
    }

    public Date createDateFive() {
        AppMethodBeat.i(217284);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217284);
        }
    }

    public Date createDateSix() {
        AppMethodBeat.i(217286);
        Date hasUnderlying;
        try {
            hasUnderlying = new Date();
            return hasUnderlying;
        }finally {
            AppMethodBeat.o(217286);
        }
    }

    public Date getDate7() {
        AppMethodBeat.i(219709);
        Date date = new Date();
        AppMethodBeat.o(219709);
        return date;
    }

    public Date getDate8() {
        AppMethodBeat.i(219719);
        Date date = new Date();
        AppMethodBeat.o(219719);
        return date;
    }

    public Date getDate9() {
        AppMethodBeat.i(219721);
        Date date = new Date();
        AppMethodBeat.o(219721);
        return date;
    }

    public Date getDate20() {
        AppMethodBeat.i(219747);
        Date date = new Date();
        AppMethodBeat.o(219747);
        return date;
    }

    public Date getDate21() {
        AppMethodBeat.i(219758);
        Date date = new Date();
        AppMethodBeat.o(219758);
        return date;
    }

    public Date getDate22() {
        AppMethodBeat.i(219759);
        Date date = new Date();
        AppMethodBeat.o(219759);
        return date;
    }

    public Date getDate23() {
        AppMethodBeat.i(219762);
        Date date = new Date();
        AppMethodBeat.o(219762);
        return date;
    }

    public Date getDate24() {
        AppMethodBeat.i(219766);
        Date date = new Date();
        AppMethodBeat.o(219766);
        return date;
    }

    public Date getDate25() {
        AppMethodBeat.i(219770);
        Date date = new Date();
        AppMethodBeat.o(219770);
        return date;
    }
}
