/*
 * An Android Activity that inflates one layout in onCreate and otherwise hands lifecycle, touch,
 * key and focus callbacks to the framework. Most of these callbacks are wrapped with calls into
 * the NetworkBench agent and Matrix AppMethodBeat. The remaining public methods each do one small
 * job on their own: print "Hello", build a new Date, compare clock readings, throw a wrapped
 * exception, or count to ten. None of these helpers calls another helper or touches a field.
 * Helpers that begin with AppMethodBeat.i pass the same integer to the matching AppMethodBeat.o,
 * so each traced interval is opened before the body and closed after it.
 */
package com.obrovan.yueai.aekxehb33;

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
 * The NBSInstrumented marker and the NBS calls in the lifecycle overrides go together: each
 * callback reports to the agent around the superclass call, and that ordering decides what the
 * agent's timing covers.
 */
@NBSInstrumented
public class Bjckbd3Activity extends Activity {
  /**
   * Public and not assigned anywhere in this class, so it stays null unless code elsewhere sets
   * it.
   */
  public NBSTraceUnit _nbs_trace;

  /**
   * Writes one line to standard output and returns; the args array is not read. The other static
   * print methods below have the same body and differ only in the integer given to i and o, even
   * where the name suggests a different message.
   */
  public static void sayHello(String[] args) {
      // i comes before the print and o after it, so the traced interval is the print alone; moving
      // either call changes what is measured.
      AppMethodBeat.i(62663);
      System.out.println("Hello");
      AppMethodBeat.o(62663);
  }

   public static void printGreeting(String[] args) {
       AppMethodBeat.i(62665);
       System.out.println("Hello");
       AppMethodBeat.o(62665);
   }

   public static void printHelloQuiet(String[] args) {
       AppMethodBeat.i(62667);
       System.out.println("Hello");
       AppMethodBeat.o(62667);
   }

   public static void displayHello(String[] args) {
       AppMethodBeat.i(62671);
       System.out.println("Hello");
       AppMethodBeat.o(62671);
   }

   public static void logHello(String[] args) {
       AppMethodBeat.i(62672);
       System.out.println("Hello");
       AppMethodBeat.o(62672);
   }

   public static void outputHello(String[] args) {
       AppMethodBeat.i(62685);
       System.out.println("Hello");
       AppMethodBeat.o(62685);
   }

   public static void writeHello(String[] args) {
       AppMethodBeat.i(62688);
       System.out.println("Hello");
       AppMethodBeat.o(62688);
   }

   public static void printHelloLoud(String[] args) {
       AppMethodBeat.i(62690);
       System.out.println("Hello");
       AppMethodBeat.o(62690);
   }

   public static void printHelloMessage(String[] args) {
       AppMethodBeat.i(62691);
       System.out.println("Hello");
       AppMethodBeat.o(62691);
   }

   public static void printHelloFinal(String[] args) {
       AppMethodBeat.i(62692);
       System.out.println("Hello");
       AppMethodBeat.o(62692);
   }

   public static void announceHello(String[] args) {
       AppMethodBeat.i(62693);
       System.out.println("Hello");
       AppMethodBeat.o(62693);
   }

   /**
    * Prints "Hello", not a different greeting, like every other static print method here.
    */
   public static void printWelcome(String[] args) {
       AppMethodBeat.i(62695);
       System.out.println("Hello");
       AppMethodBeat.o(62695);
   }

   public static void printGreetingLine(String[] args) {
       AppMethodBeat.i(62697);
       System.out.println("Hello");
       AppMethodBeat.o(62697);
   }

   public static void echoHello(String[] args) {
       AppMethodBeat.i(62698);
       System.out.println("Hello");
       AppMethodBeat.o(62698);
   }

   public static void printHelloOnce(String[] args) {
       AppMethodBeat.i(62699);
       System.out.println("Hello");
       AppMethodBeat.o(62699);
   }

   public static void printHelloLine(String[] args) {
       AppMethodBeat.i(62700);
       System.out.println("Hello");
       AppMethodBeat.o(62700);
   }

   public static void printHelloAgain(String[] args) {
       AppMethodBeat.i(62703);
       System.out.println("Hello");
       AppMethodBeat.o(62703);
   }

   public static void printHelloBrief(String[] args) {
       AppMethodBeat.i(62705);
       System.out.println("Hello");
       AppMethodBeat.o(62705);
   }

   public static void printHelloPlain(String[] args) {
       AppMethodBeat.i(62706);
       System.out.println("Hello");
       AppMethodBeat.o(62706);
   }

   public static void printHelloNote(String[] args) {
       AppMethodBeat.i(62707);
       System.out.println("Hello");
       AppMethodBeat.o(62707);
   }

   public static void printHelloStatus(String[] args) {
       AppMethodBeat.i(62708);
       System.out.println("Hello");
       AppMethodBeat.o(62708);
   }

   public static void printHelloEnd(String[] args) {
       AppMethodBeat.i(62711);
       System.out.println("Hello");
       AppMethodBeat.o(62711);
   }

  /**
   * Returns a fresh Date each call, holding the wall-clock time at construction. The Date is built
   * before o so that the return after o adds no traced work. Every Date-returning method in this
   * class has this body and differs only in its trace id.
   */
  public Date getCurrentDate() {
      AppMethodBeat.i(62660);
      Date date = new Date();
      AppMethodBeat.o(62660);
      return date;
  }

   /**
    * Reads the wall clock twice. If the second reading is earlier, for example after the system
    * time was set back, the first message prints. Otherwise the clock is read a third time and
    * compared with the first reading for equality. Example: start=1000 and now=1000, but the third
    * read is 1001, so the last message prints even though the first two readings matched. The
    * other clock methods in this class use the same logic.
    */
   public void checkTimeFlow() {
       AppMethodBeat.i(62661);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       // Strictly less than: equal readings fall through to the next test rather than counting as
       // time going backwards.
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62661);
   }

   /**
    * Identical to checkTimeFlow apart from the trace id. Which branch runs depends only on the
    * clock readings, never on any field or argument.
    */
   public void verifyTimeFlow() {
       AppMethodBeat.i(62662);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62662);
   }

   /**
    * The checked Exception thrown inside try is caught at once by this method's own catch. So
    * every call ends by throwing a RuntimeException whose cause carries the message "Failed".
    * Callers therefore need no throws clause, but must expect an unchecked exception on every
    * call.
    */
   public void throwFailure() {
       AppMethodBeat.i(62664);
       try {
           Exception failure = new Exception("Failed");
           AppMethodBeat.o(62664);
           throw failure;
       } catch (Exception e) {
           // Wrapping keeps the original as the cause, so a stack trace shows both the
           // RuntimeException and the "Failed" Exception beneath it.
           RuntimeException wrapped = new RuntimeException(e);
           AppMethodBeat.o(62664);
           throw wrapped;
       }
   }

   /**
    * Same three-branch clock comparison. Because the equality test reads the clock afresh, any
    * delay after the first reading, such as a thread switch, pushes the result toward the last
    * branch.
    */
   public void inspectClock() {
       AppMethodBeat.i(62666);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62666);
   }

   public void probeClock() {
       AppMethodBeat.i(62668);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62668);
   }

   public Date getTimestamp() {
       AppMethodBeat.i(62669);
       Date date = new Date();
       AppMethodBeat.o(62669);
       return date;
   }

   public void testClockOrder() {
       AppMethodBeat.i(62670);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62670);
   }

   public Date getNow() {
       AppMethodBeat.i(62673);
       Date date = new Date();
       AppMethodBeat.o(62673);
       return date;
   }

   /**
    * Same shape as throwFailure: the inner throw never leaves the method, and the wrapped
    * RuntimeException always does.
    */
   public void raiseFailure() {
       AppMethodBeat.i(62674);
       try {
           Exception failure = new Exception("Failed");
           AppMethodBeat.o(62674);
           throw failure;
       } catch (Exception e) {
           RuntimeException wrapped = new RuntimeException(e);
           AppMethodBeat.o(62674);
           throw wrapped;
       }
   }

   /**
    * New Date on every call. Two calls within the same millisecond give equal but distinct
    * objects, so compare them with equals, not ==.
    */
   public Date fetchDate() {
       AppMethodBeat.i(62675);
       Date date = new Date();
       AppMethodBeat.o(62675);
       return date;
   }

   public Date readDate() {
       AppMethodBeat.i(62676);
       Date date = new Date();
       AppMethodBeat.o(62676);
       return date;
   }

   public void compareClock() {
       AppMethodBeat.i(62677);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62677);
   }

   public Date obtainDate() {
       AppMethodBeat.i(62678);
       Date date = new Date();
       AppMethodBeat.o(62678);
       return date;
   }

   public void examineClock() {
       AppMethodBeat.i(62679);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62679);
   }

   public Date queryDate() {
       AppMethodBeat.i(62680);
       Date date = new Date();
       AppMethodBeat.o(62680);
       return date;
   }

   public Date provideDate() {
       AppMethodBeat.i(62681);
       Date date = new Date();
       AppMethodBeat.o(62681);
       return date;
   }

   /**
    * Despite the name, this throws exactly as throwFailure does; nothing is suppressed or logged.
    */
   public void throwQuietFailure() {
       AppMethodBeat.i(62682);
       try {
           Exception failure = new Exception("Failed");
           AppMethodBeat.o(62682);
           throw failure;
       } catch (Exception e) {
           RuntimeException wrapped = new RuntimeException(e);
           AppMethodBeat.o(62682);
           throw wrapped;
       }
   }

   public void auditClock() {
       AppMethodBeat.i(62683);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62683);
   }

   public void signalFailure() {
       AppMethodBeat.i(62684);
       try {
           Exception failure = new Exception("Failed");
           AppMethodBeat.o(62684);
           throw failure;
       } catch (Exception e) {
           RuntimeException wrapped = new RuntimeException(e);
           AppMethodBeat.o(62684);
           throw wrapped;
       }
   }

   public void scanClock() {
       AppMethodBeat.i(62686);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62686);
   }

   public Date makeDate() {
       AppMethodBeat.i(62687);
       Date date = new Date();
       AppMethodBeat.o(62687);
       return date;
   }

   /**
    * Tracing starts before super.onCreate so the recorded span includes the framework's own
    * creation work. The layout is set only after the superclass call, and activityCreateEndIns
    * runs last to close the span. The AppMethodBeat pair sits inside that span and measures just
    * the superclass call and the inflation.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
       NBSTraceEngine.startTracing(this.getClass().getName());
       AppMethodBeat.i(62689);
       super.onCreate(savedInstanceState);
       // Replaces the window content with the activity's layout resource. Any view lookups must
       // come after this line.
       this.setContentView(R.layout.yuanhua_aekxehb33_activity_bjckbd3);
       AppMethodBeat.o(62689);
       NBSAppInstrumentation.activityCreateEndIns();
   }

   /**
    * Clock comparison under its own trace id. Output order between this and other printing methods
    * follows call order, since all write to the same System.out.
    */
   public void watchClock() {
       AppMethodBeat.i(62694);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62694);
   }

   public void trackClock() {
       AppMethodBeat.i(62696);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62696);
   }

   public Date currentTime() {
       AppMethodBeat.i(62701);
       Date date = new Date();
       AppMethodBeat.o(62701);
       return date;
   }

   /**
    * Always throws a RuntimeException wrapping an Exception with message "Failed", so this method
    * cannot complete normally.
    */
   public void throwSimpleFailure() {
       AppMethodBeat.i(62702);
       try {
           Exception failure = new Exception("Failed");
           AppMethodBeat.o(62702);
           throw failure;
       } catch (Exception e) {
           RuntimeException wrapped = new RuntimeException(e);
           AppMethodBeat.o(62702);
           throw wrapped;
       }
   }

   public void measureClock() {
       AppMethodBeat.i(62704);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62704);
   }

   public Date createDate() {
       AppMethodBeat.i(62709);
       Date date = new Date();
       AppMethodBeat.o(62709);
       return date;
   }

   public Date generateDate() {
       AppMethodBeat.i(62710);
       Date date = new Date();
       AppMethodBeat.o(62710);
       return date;
   }

   /**
    * Same clock test. With a coarse clock the first two reads often match, and then the outcome
    * hinges on whether the third read has ticked.
    */
   public void sampleClock() {
       AppMethodBeat.i(62712);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62712);
   }

   /**
    * Like the other failure methods, the exception escapes only as RuntimeException; a catch for
    * the checked Exception type at the call site would still catch it, since RuntimeException
    * extends Exception.
    */
   public void throwTestFailure() {
       AppMethodBeat.i(62713);
       try {
           Exception failure = new Exception("Failed");
           AppMethodBeat.o(62713);
           throw failure;
       } catch (Exception e) {
           RuntimeException wrapped = new RuntimeException(e);
           AppMethodBeat.o(62713);
           throw wrapped;
       }
   }

   public void pollClock() {
       AppMethodBeat.i(62714);
       long startMillis = System.currentTimeMillis();
       long nowMillis = System.currentTimeMillis();
       if (nowMillis < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else if (System.currentTimeMillis() == startMillis) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
       AppMethodBeat.o(62714);
   }

   public void causeFailure() {
       AppMethodBeat.i(62715);
       try {
           Exception failure = new Exception("Failed");
           AppMethodBeat.o(62715);
           throw failure;
       } catch (Exception e) {
           RuntimeException wrapped = new RuntimeException(e);
           AppMethodBeat.o(62715);
           throw wrapped;
       }
   }

  /**
   * Counts from 0 up to 10 in a local variable and returns nothing. No field changes, no trace
   * calls are made, and the method has no effect visible to callers. The other methods ending in
   * Ten share this body.
   */
  public void spinTen() {
    int count = 0;

    // The loop runs exactly ten times: count takes the values 1 through 10, and the test fails
    // when count reaches 10.
    while(count < 10) {
      ++count;
    }
  }

  public void waitTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void pauseTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  /**
   * The gesture agent sees the event before the framework dispatches it, so it records touches
   * even when a view consumes them. The boolean returned is the framework's result, unchanged.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    NBSGestureInstrument.dispatchTouchEvent(event);
    return super.dispatchTouchEvent(event);
  }

  public void idleTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  /**
   * Ten increments of a local counter. Nothing is returned or stored, so calling it repeatedly has
   * no cumulative effect.
   */
  public void delayTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void stallTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void loopTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void churnTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void burnTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void cycleTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  /**
   * Passes every key straight to Activity and returns its answer. Back-key and other default
   * handling is left entirely to the superclass.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

   /**
    * The begin and end calls wrap super.onRestart so the agent times exactly the superclass
    * restart; both use the runtime class name.
    */
   @Override
   public void onRestart() {
       NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
       super.onRestart();
       NBSAppInstrumentation.activityRestartEndIns();
   }

   /**
    * Same begin/super/end bracket as onRestart, applied to resume.
    */
   @Override
   public void onResume() {
       NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
       super.onResume();
       NBSAppInstrumentation.activityResumeEndIns();
   }

   /**
    * The state monitor is told the activity started before super.onStart, and the start-end call
    * follows it. The monitor's started/stopped notifications are paired with onStop below.
    */
   @Override
   public void onStart() {
       NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
       super.onStart();
       NBSAppInstrumentation.activityStartEndIns();
   }

   /**
    * Only the stopped notification is sent, before super.onStop; there is no end call after it,
    * unlike the start path.
    */
   @Override
   public void onStop() {
       NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
       super.onStop();
   }

   /**
    * Focus changes go to the superclass first and then to AppMethodBeat.at with this activity and
    * the new focus flag, so the tracer sees each change after the framework has applied it.
    */
   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       AppMethodBeat.at(this, hasFocus);
   }

  /**
   * Local count to ten, with no side effects.
   */
  public void tickTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void dawdleTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void lingerTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void hoverTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void rotateTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  public void throbTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }

  /**
   * Last of the count-to-ten methods. Like the rest, its loop bound is fixed at 10 and it ignores
   * all state of the activity.
   */
  public void pulseTen() {
    int count = 0;

    while(count < 10) {
      ++count;
    }
  }
}
