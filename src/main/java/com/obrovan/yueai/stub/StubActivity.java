/*
 * Declares an Activity whose lifecycle callbacks set its layout and report create, start, restart,
 * resume, stop, touch and focus events to two tracing libraries, plus many standalone public
 * methods that no method here calls. Those standalone methods repeat five bodies: print "Hello",
 * return a new Date, compare three clock reads and print one of three messages, throw a
 * RuntimeException wrapping Exception("Failed"), or run an empty ten-step loop. All but the loops
 * bracket their work with AppMethodBeat.i and AppMethodBeat.o using one id per method. onCreate,
 * onStart, onRestart and onResume put NBS begin and end hooks around the superclass call, so the
 * measured span covers the framework work. The only field, _nbs_trace, is read or assigned by none
 * of these methods.
 */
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
 * A plain framework Activity subclass, so layout and lifecycle use the android.app.Activity API
 * directly. The annotation tags it for the NBS instrumentation classes whose hooks are called by
 * hand in the overrides below.
 */
@NBSInstrumented
public class StubActivity extends Activity {

  /**
   * Static, and names is never read, so null, an empty array or any contents all print the same
   * single line "Hello" between the entry and exit hooks.
   */
  public static void printGreeting1(String[] names) {
    // Entry hook comes first, so the traced span begins before any output is written.
    AppMethodBeat.i(63804);
    System.out.println("Hello");
    // Exit hook follows println with no finally, so if the write threw, the exit would not be
    // recorded and the exception would reach the caller.
    AppMethodBeat.o(63804);
  }

  /**
   * Same body as printGreeting1 with its own trace id; the names array is ignored here as well.
   */
  public static void printGreeting2(String[] names) {
    AppMethodBeat.i(63817);
    System.out.println("Hello");
    AppMethodBeat.o(63817);
  }

  /**
   * Needs no Activity instance or lifecycle state, so a call before onCreate prints the same line.
   */
  public static void printGreeting3(String[] names) {
    AppMethodBeat.i(63819);
    System.out.println("Hello");
    AppMethodBeat.o(63819);
  }

  /**
   * Writes exactly one line per call: three calls produce three lines of Hello.
   */
  public static void printGreeting4(String[] names) {
    AppMethodBeat.i(63824);
    System.out.println("Hello");
    AppMethodBeat.o(63824);
  }

  /**
   * Ignores its argument; a two-element array and null give identical output.
   */
  public static void printGreeting12(String[] names) {
    AppMethodBeat.i(63829);
    System.out.println("Hello");
    AppMethodBeat.o(63829);
  }

  /**
   * Output goes to System.out, followed by the line separator that println appends.
   */
  public static void printGreeting6(String[] names) {
    AppMethodBeat.i(63831);
    System.out.println("Hello");
    AppMethodBeat.o(63831);
  }

  /**
   * Returns nothing and changes no state; the two hooks and one line of output are its only
   * effects.
   */
  public static void printGreeting7(String[] names) {
    AppMethodBeat.i(63836);
    System.out.println("Hello");
    AppMethodBeat.o(63836);
  }

  /**
   * Entry and exit hooks carry the same id, so both name this method.
   */
  public static void printGreeting8(String[] names) {
    AppMethodBeat.i(63838);
    System.out.println("Hello");
    AppMethodBeat.o(63838);
  }

  /**
   * names is never read, so changing its type would affect only callers, not the output.
   */
  public static void printGreeting9(String[] names) {
    AppMethodBeat.i(63839);
    System.out.println("Hello");
    AppMethodBeat.o(63839);
  }

  /**
   * Static, so it cannot see instance fields such as _nbs_trace.
   */
  public static void printGreeting10(String[] names) {
    AppMethodBeat.i(63840);
    System.out.println("Hello");
    AppMethodBeat.o(63840);
  }

  /**
   * Prints fixed text with no formatting, so the output is always exactly Hello.
   */
  public static void printGreeting11(String[] names) {
    AppMethodBeat.i(63841);
    System.out.println("Hello");
    AppMethodBeat.o(63841);
  }

  /**
   * Body identical to the other printGreeting methods; only the trace id differs.
   */
  public static void printGreeting5(String[] names) {
    AppMethodBeat.i(63847);
    System.out.println("Hello");
    AppMethodBeat.o(63847);
  }

  /**
   * No exception handling: anything thrown by the hooks or by println propagates to the caller.
   */
  public static void printGreeting13(String[] names) {
    AppMethodBeat.i(63854);
    System.out.println("Hello");
    AppMethodBeat.o(63854);
  }

  /**
   * One line of output per call, written after the entry hook and before the exit hook.
   */
  public static void printGreeting14(String[] names) {
    AppMethodBeat.i(63858);
    System.out.println("Hello");
    AppMethodBeat.o(63858);
  }

  /**
   * The parameter array is never indexed, so an empty array cannot cause
   * ArrayIndexOutOfBoundsException.
   */
  public static void printGreeting15(String[] names) {
    AppMethodBeat.i(63859);
    System.out.println("Hello");
    AppMethodBeat.o(63859);
  }

  /**
   * Touches no field, so concurrent calls from several threads share only System.out.
   */
  public static void printGreeting16(String[] names) {
    AppMethodBeat.i(63860);
    System.out.println("Hello");
    AppMethodBeat.o(63860);
  }

  /**
   * Last of the first printGreeting run: same ignored argument and the same bracketed println.
   */
  public static void printGreeting17(String[] names) {
    AppMethodBeat.i(63861);
    System.out.println("Hello");
    AppMethodBeat.o(63861);
  }

  /**
   * Always ends by throwing a RuntimeException whose cause is an Exception with message "Failed";
   * wrapping lets the method throw without declaring a checked exception. Example: catching
   * RuntimeException r from a call gives r.getCause().getMessage() equal to "Failed" and
   * r.getMessage() equal to "java.lang.Exception: Failed".
   */
  public void throwWrappedFailure1() {
    AppMethodBeat.i(63803);
    try {
      // The cause's stack trace is filled in here at construction, so it points at this line
      // rather than at the throw.
      Exception failure = new Exception("Failed");
      // Exit hook runs before the inner throw; the catch below runs it again, so one call records
      // two exits with this id.
      AppMethodBeat.o(63803);
      // Thrown only to be caught at once by the catch below, since nothing in between handles it.
      throw failure;
    } catch (Exception ex) {
      // RuntimeException(Throwable) keeps ex as the cause and uses ex.toString() as its own
      // message.
      RuntimeException wrapped = new RuntimeException(ex);
      // Second exit hook for the same entry, reached on every call because the try block always
      // throws.
      AppMethodBeat.o(63803);
      // Unchecked, so callers need no throws clause; leaving by this throw is the method's only
      // outcome.
      throw wrapped;
    }
  }

  /**
   * Same always-throwing flow as throwWrappedFailure1: the caller receives a RuntimeException
   * wrapping Exception("Failed").
   */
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
   * Reads the wall clock three times and prints exactly one of three lines. The second read
   * decides the first branch and a separate third read decides the second, so the branches compare
   * different instants. Example: t0=1000, second read 1000 is not less, third read 1001 is not
   * equal, so "Ok, time still moving forward" prints although no time had passed at the second
   * read.
   */
  public void checkClockMonotonic1() {
    AppMethodBeat.i(63806);
    // System.currentTimeMillis is wall-clock time that can be adjusted, so a later read can be
    // smaller than t0.
    long t0 = System.currentTimeMillis();
    // True only if the clock was set back between this read and t0.
    if (System.currentTimeMillis() < t0) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0) {
      // Reached only when the third read lands in the same millisecond as t0.
      System.out.println("Time stood still!");
    } else {
      // Covers every other case, including a second read equal to t0 followed by a later third
      // read.
      System.out.println("Ok, time still moving forward");
    }
    // Exit hook after the chain runs whichever branch printed; with no finally it is skipped if
    // println throws.
    AppMethodBeat.o(63806);
  }

  /**
   * Same three-read check; when both later reads share t0's millisecond it prints "Time stood
   * still!".
   */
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

  /**
   * Never returns normally; code after a call to it in the same block runs only through a catch or
   * finally.
   */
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
   * Captures the current wall-clock time in a new Date and returns it; getTime() on the result is
   * the System.currentTimeMillis value read during construction.
   */
  public Date currentDate1() {
    AppMethodBeat.i(63809);
    // new Date() reads System.currentTimeMillis, so precision is one millisecond.
    Date now = new Date();
    // Exit hook runs after the Date exists and before return; the returned value is the same
    // object.
    AppMethodBeat.o(63809);
    // A fresh object each call, so a caller may change it with setTime without affecting other
    // calls.
    return now;
  }

  /**
   * Example: t0=200, a clock step back gives 199 on the second read, so the travelling line prints
   * and the equality read never happens.
   */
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

  /**
   * Reads the clock two or three times: the third read is made only when the first comparison
   * fails.
   */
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

  /**
   * The catch takes any Exception from the try, so an unchecked exception from the exit hook would
   * be wrapped instead of the "Failed" one.
   */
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

  /**
   * Exactly one println per call, since the three branches form a single if/else-if/else chain.
   */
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

  /**
   * Exit hook fires twice per call: once before throw failure and once before throw wrapped.
   */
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

  /**
   * Never returns null; each call allocates a new Date.
   */
  public Date currentDate2() {
    AppMethodBeat.i(63815);
    Date now = new Date();
    AppMethodBeat.o(63815);
    return now;
  }

  /**
   * Because the checked Exception is caught inside, the signature declares no exception.
   */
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

  /**
   * Two calls in the same millisecond return Dates that are equals() but not ==.
   */
  public Date currentDate3() {
    AppMethodBeat.i(63818);
    Date now = new Date();
    AppMethodBeat.o(63818);
    return now;
  }

  /**
   * Output is the only result; the method returns nothing and stores none of its readings.
   */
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

  /**
   * t0 is local, so concurrent calls each compare against their own starting reading.
   */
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

  /**
   * Example: t0=7000, second read 7000, third read 7000 prints "Time stood still!".
   */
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

  /**
   * Wall-clock based, so a later call can return an earlier Date if the system clock is set back.
   */
  public Date currentDate4() {
    AppMethodBeat.i(63823);
    Date now = new Date();
    AppMethodBeat.o(63823);
    return now;
  }

  /**
   * The wrapper's stack trace starts where it is built in the catch, while the cause's starts in
   * the try.
   */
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

  /**
   * Because the equality test re-reads the clock, a clock set back between the second and third
   * reads also yields the forward message.
   */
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

  /**
   * getTime() of the result is epoch milliseconds, independent of the time zone; only toString()
   * applies the zone.
   */
  public Date currentDate5() {
    AppMethodBeat.i(63827);
    Date now = new Date();
    AppMethodBeat.o(63827);
    return now;
  }

  /**
   * A caller's catch(Exception) also matches this, since RuntimeException extends Exception.
   */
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

  /**
   * Reads no field and ignores lifecycle state, so it behaves the same at any point after
   * construction.
   */
  public Date currentDate6() {
    AppMethodBeat.i(63830);
    Date now = new Date();
    AppMethodBeat.o(63830);
    return now;
  }

  /**
   * Hooks bracket only the allocation, so the traced span is the cost of building one Date.
   */
  public Date currentDate7() {
    AppMethodBeat.i(63832);
    Date now = new Date();
    AppMethodBeat.o(63832);
    return now;
  }

  /**
   * Tracing order matters: NBSTraceEngine.startTracing runs first so the create span includes
   * super.onCreate and layout inflation, the AppMethodBeat pair nests inside it, and
   * activityCreateEndIns closes the outer span last.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // getClass().getName() yields the runtime class, so a subclass is traced under its own name.
    NBSTraceEngine.startTracing(getClass().getName());
    AppMethodBeat.i(63833);
    // The framework requires super.onCreate to be called; skipping it makes Activity throw
    // SuperNotCalledException.
    super.onCreate(savedInstanceState);
    // Inflates the layout resource as this activity's content; an inflation error propagates and
    // the hooks below do not run.
    setContentView(R.layout.yuanhua_aekxehb33_activity_npndbf5);
    // Same id as the entry hook above, placed after setContentView so the measured span includes
    // inflation.
    AppMethodBeat.o(63833);
    // Closes the create span opened by startTracing, after all other work in this method.
    NBSAppInstrumentation.activityCreateEndIns();
  }

  /**
   * Millisecond resolution means reads within the same millisecond compare equal.
   */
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

  /**
   * Hooks bracket all clock reads, so the traced span includes both comparisons and the print.
   */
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

  /**
   * No state changes before the throw, so repeating the call gives the same result each time.
   */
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

  /**
   * No arguments or fields: the result depends only on the system clock at the moment of the call.
   */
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

  /**
   * Example: t0=42, second read 43, third read 43 prints the forward message; the equality branch
   * needs the third read to be exactly 42.
   */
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

  /**
   * The less-than branch is the only one that reports a clock step back between the first two
   * reads.
   */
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

  /**
   * getCause() on the thrown exception returns the Exception built in the try block, never null.
   */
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

  /**
   * The thrown wrapper's message is "java.lang.Exception: Failed", taken from the cause's
   * toString().
   */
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

  /**
   * Nothing is retried: one pass through the chain, one message, then the exit hook.
   */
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

  /**
   * Entry hook once, exit hook twice with the same id, then the wrapped exception leaves the
   * method.
   */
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

  /**
   * Identical logic to checkClockMonotonic1; only the trace id differs.
   */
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

  /**
   * If no caller catches it, the RuntimeException reaches the thread's uncaught exception handler.
   */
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

  /**
   * The Exception never escapes unwrapped; callers see it only as getCause().
   */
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

  /**
   * The first read must precede both comparisons; moving it later would change which instant is
   * the baseline.
   */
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

  /**
   * Same as currentDate1 with its own trace id; the Date reflects the call time.
   */
  public Date currentDate8() {
    AppMethodBeat.i(63855);
    Date now = new Date();
    AppMethodBeat.o(63855);
    return now;
  }

  /**
   * The caller owns the returned object; this method keeps no reference to it.
   */
  public Date currentDate9() {
    AppMethodBeat.i(63856);
    Date now = new Date();
    AppMethodBeat.o(63856);
    return now;
  }

  /**
   * Last throwWrappedFailure: identical flow, its own trace id, the same wrapped "Failed" cause.
   */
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

  /**
   * Last checkClockMonotonic: three-read comparison, one message, hooks sharing one id.
   */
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
   * Counts i from 0 to 9 with an empty body and returns; it reads no argument, changes no field,
   * prints nothing and calls no trace hook.
   */
  public void spinLoop1() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * No observable effect: the local counter ends at 10 and is discarded with the method frame.
   */
  public void spinLoop2() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * The runtime may remove an empty loop entirely, so this gives no dependable delay.
   */
  public void spinLoop3() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Every touch event goes to NBSGestureInstrument before normal dispatch, so it is recorded even
   * when a child view consumes it; the return value is the superclass's, so event handling is
   * unchanged.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    NBSGestureInstrument.dispatchTouchEvent(motionEvent);
    // Returning the superclass result keeps the framework's consumed/not-consumed answer for the
    // event.
    return super.dispatchTouchEvent(motionEvent);
  }

  /**
   * The bound is a literal 10, so the int counter cannot overflow.
   */
  public void spinLoop4() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Takes no input and returns nothing; any number of calls leaves state unchanged.
   */
  public void spinLoop5() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Unlike the printing and clock methods, no AppMethodBeat calls surround this loop.
   */
  public void spinLoop6() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Ten empty iterations: i = 0 through 9 pass the test, i = 10 fails it and ends the loop.
   */
  public void spinLoop7() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Contains no operation that can fail, so it throws nothing in normal execution.
   */
  public void spinLoop8() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Pure delegation with no hooks; the key result and handling come entirely from Activity.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent e) {
    return super.onKeyDown(keyCode, e);
  }

  /**
   * Begin hook before super.onRestart and end hook after, so the restart span covers the framework
   * callback; the name passed is the runtime class name.
   */
  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    // Must follow super.onRestart to close the span opened above it.
    NBSAppInstrumentation.activityRestartEndIns();
  }

  /**
   * Brackets super.onResume with begin and end hooks, so the resume span includes the framework's
   * own resume work.
   */
  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    // Closes the resume span only after the superclass returns.
    NBSAppInstrumentation.activityResumeEndIns();
  }

  /**
   * Reports the start to the shared NBSApplicationStateMonitor before super.onStart, then closes
   * the start span; it pairs with the stopped report in onStop.
   */
  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    // End hook for the start span, placed after the superclass call.
    NBSAppInstrumentation.activityStartEndIns();
  }

  /**
   * Only a stopped report before super.onStop; unlike onStart there is no end hook after the
   * superclass call.
   */
  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }

  /**
   * The superclass runs first, then AppMethodBeat.at gets this activity and the new focus flag,
   * for both gaining (true) and losing (false) focus.
   */
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  /**
   * Identical to spinLoop1; nothing distinguishes the two at run time.
   */
  public void spinLoop9() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * No synchronization or sleep, so it neither blocks nor yields the thread.
   */
  public void spinLoop10() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * The counter is scoped to the for statement and cannot be read after it.
   */
  public void spinLoop11() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Shares no data with other calls, so any thread may run it concurrently.
   */
  public void spinLoop12() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Runs a fixed count regardless of device speed or state.
   */
  public void spinLoop13() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Last spinLoop of this run: empty ten-step loop, no result.
   */
  public void spinLoop14() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Public trace-unit field; none of this class's methods read or assign it, so within them it
   * keeps the default value null.
   */
  public NBSTraceUnit _nbs_trace;
    /**
     * Same shape as the printGreeting methods: args is ignored and one "Hello" line is written
     * between matching hooks.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(66174);
        System.out.println("Hello");
        AppMethodBeat.o(66174);
    }

    /**
     * args may be null; it is never dereferenced.
     */
    public static void printHello2(String[] args) {
        AppMethodBeat.i(66176);
        System.out.println("Hello");
        AppMethodBeat.o(66176);
    }

    /**
     * Static, so StubActivity.printHello3(null) works without creating the activity.
     */
    public static void printHello3(String[] args) {
        AppMethodBeat.i(66177);
        System.out.println("Hello");
        AppMethodBeat.o(66177);
    }

    /**
     * Writes to System.out only and returns nothing.
     */
    public static void printHello4(String[] args) {
        AppMethodBeat.i(66181);
        System.out.println("Hello");
        AppMethodBeat.o(66181);
    }

    /**
     * The hooks sit outside any try block, so if AppMethodBeat.i threw, nothing would print.
     */
    public static void printHello5(String[] args) {
        AppMethodBeat.i(66183);
        System.out.println("Hello");
        AppMethodBeat.o(66183);
    }

    /**
     * Fixed output text; no value of args can change what is written.
     */
    public static void printHello6(String[] args) {
        AppMethodBeat.i(66191);
        System.out.println("Hello");
        AppMethodBeat.o(66191);
    }

    /**
     * The two hook calls and one println are its only effects.
     */
    public static void printHello7(String[] args) {
        AppMethodBeat.i(66196);
        System.out.println("Hello");
        AppMethodBeat.o(66196);
    }

    /**
     * No instance field is visible from this static method.
     */
    public static void printHello8(String[] args) {
        AppMethodBeat.i(66200);
        System.out.println("Hello");
        AppMethodBeat.o(66200);
    }

    /**
     * One line per call; the line separator comes from println.
     */
    public static void printHello9(String[] args) {
        AppMethodBeat.i(66203);
        System.out.println("Hello");
        AppMethodBeat.o(66203);
    }

    /**
     * Exit hook comes after the write, so the traced span includes the output call.
     */
    public static void printHello10(String[] args) {
        AppMethodBeat.i(66204);
        System.out.println("Hello");
        AppMethodBeat.o(66204);
    }

    /**
     * The argument is never read, so an empty array is accepted.
     */
    public static void printHello11(String[] args) {
        AppMethodBeat.i(66218);
        System.out.println("Hello");
        AppMethodBeat.o(66218);
    }

    /**
     * Identical body to printHello1 apart from the trace id.
     */
    public static void printHello12(String[] args) {
        AppMethodBeat.i(66221);
        System.out.println("Hello");
        AppMethodBeat.o(66221);
    }

    /**
     * The same id is written twice in the body, once for entry and once for exit.
     */
    public static void printHello13(String[] args) {
        AppMethodBeat.i(66233);
        System.out.println("Hello");
        AppMethodBeat.o(66233);
    }

    /**
     * No branching: every call takes the same path.
     */
    public static void printHello14(String[] args) {
        AppMethodBeat.i(66235);
        System.out.println("Hello");
        AppMethodBeat.o(66235);
    }

    /**
     * Depends on no clock, field or argument, so the output is constant.
     */
    public static void printHello15(String[] args) {
        AppMethodBeat.i(66238);
        System.out.println("Hello");
        AppMethodBeat.o(66238);
    }

    /**
     * Exceptions from println or the hooks pass straight to the caller.
     */
    public static void printHello16(String[] args) {
        AppMethodBeat.i(66240);
        System.out.println("Hello");
        AppMethodBeat.o(66240);
    }

    /**
     * Last printHello of this run: hook, print Hello, hook.
     */
    public static void printHello17(String[] args) {
        AppMethodBeat.i(66241);
        System.out.println("Hello");
        AppMethodBeat.o(66241);
    }

    /**
     * Same wrap-and-throw flow as throwWrappedFailure1: a checked Exception("Failed") is thrown,
     * caught immediately and rethrown inside a RuntimeException.
     */
    public void throwFailure1() {
        AppMethodBeat.i(66173);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66173);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66173);
            throw runtimeException;
        }
    }

    /**
     * Calls the exit hook twice with one id: before the checked throw and before the unchecked
     * one.
     */
    public void throwFailure2() {
        AppMethodBeat.i(66178);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66178);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66178);
            throw runtimeException;
        }
    }

    /**
     * The caught e is the Exception created just above, unless the exit hook itself throws first.
     */
    public void throwFailure3() {
        AppMethodBeat.i(66179);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66179);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66179);
            throw runtimeException;
        }
    }

    /**
     * The thrown RuntimeException has e as its cause and e.toString() as its message.
     */
    public void throwFailure4() {
        AppMethodBeat.i(66182);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66182);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66182);
            throw runtimeException;
        }
    }

    /**
     * Never completes normally, so a caller's next statement runs only in a catch or finally.
     */
    public void throwFailure5() {
        AppMethodBeat.i(66186);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66186);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66186);
            throw runtimeException;
        }
    }

    /**
     * No throws clause is needed, since only the unchecked wrapper leaves the method.
     */
    public void throwFailure6() {
        AppMethodBeat.i(66189);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66189);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66189);
            throw runtimeException;
        }
    }

    /**
     * No state is touched, so every call behaves the same.
     */
    public void throwFailure7() {
        AppMethodBeat.i(66190);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66190);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66190);
            throw runtimeException;
        }
    }

    /**
     * The cause's stack trace is captured where it was constructed inside the try block.
     */
    public void throwFailure8() {
        AppMethodBeat.i(66194);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66194);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66194);
            throw runtimeException;
        }
    }

    /**
     * Example: catching RuntimeException r, r.getCause() is an Exception whose message is
     * "Failed".
     */
    public void throwFailure9() {
        AppMethodBeat.i(66199);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66199);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66199);
            throw runtimeException;
        }
    }

    /**
     * A caller's catch(Exception) also matches, as RuntimeException is a subclass.
     */
    public void throwFailure10() {
        AppMethodBeat.i(66202);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66202);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66202);
            throw runtimeException;
        }
    }

    /**
     * One entry hook and two exit hooks per call, all with this id.
     */
    public void throwFailure11() {
        AppMethodBeat.i(66205);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66205);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66205);
            throw runtimeException;
        }
    }

    /**
     * Only one exception is created in the try; the wrapper is the second and last.
     */
    public void throwFailure12() {
        AppMethodBeat.i(66208);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66208);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66208);
            throw runtimeException;
        }
    }

    /**
     * Any Exception reaching the catch is wrapped, including an unchecked one thrown by the exit
     * hook.
     */
    public void throwFailure13() {
        AppMethodBeat.i(66211);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66211);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66211);
            throw runtimeException;
        }
    }

    /**
     * The wrapper is built in the catch, so its stack trace begins there.
     */
    public void throwFailure14() {
        AppMethodBeat.i(66212);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66212);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66212);
            throw runtimeException;
        }
    }

    /**
     * Identical to throwFailure1 apart from the trace id.
     */
    public void throwFailure15() {
        AppMethodBeat.i(66216);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66216);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66216);
            throw runtimeException;
        }
    }

    /**
     * Returns a new Date set to the current wall-clock millisecond; the hooks bracket only its
     * allocation.
     */
    public Date currentDate10() {
        AppMethodBeat.i(66217);
        Date date = new Date();
        AppMethodBeat.o(66217);
        return date;
    }

    /**
     * Callers must handle RuntimeException to continue after this call.
     */
    public void throwFailure16() {
        AppMethodBeat.i(66219);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66219);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66219);
            throw runtimeException;
        }
    }

    /**
     * Not cached: a second call builds another Date, possibly a millisecond later.
     */
    public Date currentDate11() {
        AppMethodBeat.i(66223);
        Date date = new Date();
        AppMethodBeat.o(66223);
        return date;
    }

    /**
     * The cause is never null in the thrown wrapper.
     */
    public void throwFailure17() {
        AppMethodBeat.i(66224);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66224);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66224);
            throw runtimeException;
        }
    }

    /**
     * Throws on every call; no condition lets it return.
     */
    public void throwFailure18() {
        AppMethodBeat.i(66225);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66225);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66225);
            throw runtimeException;
        }
    }

    /**
     * The result is mutable, and changing it does not affect later results.
     */
    public Date currentDate12() {
        AppMethodBeat.i(66227);
        Date date = new Date();
        AppMethodBeat.o(66227);
        return date;
    }

    /**
     * Never null and never reused between calls.
     */
    public Date currentDate13() {
        AppMethodBeat.i(66228);
        Date date = new Date();
        AppMethodBeat.o(66228);
        return date;
    }

    /**
     * If uncaught, the wrapper reaches the thread's uncaught exception handler.
     */
    public void throwFailure19() {
        AppMethodBeat.i(66229);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66229);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66229);
            throw runtimeException;
        }
    }

    /**
     * The exit hook runs before return but after the time has been read.
     */
    public Date currentDate14() {
        AppMethodBeat.i(66231);
        Date date = new Date();
        AppMethodBeat.o(66231);
        return date;
    }

    /**
     * Callers never see the inner throw; only the RuntimeException escapes.
     */
    public void throwFailure20() {
        AppMethodBeat.i(66232);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66232);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66232);
            throw runtimeException;
        }
    }

    /**
     * getMessage() of the thrown exception is "java.lang.Exception: Failed".
     */
    public void throwFailure21() {
        AppMethodBeat.i(66234);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66234);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66234);
            throw runtimeException;
        }
    }

    /**
     * No finally block; the two exit hooks sit on the two throw paths instead.
     */
    public void throwFailure22() {
        AppMethodBeat.i(66236);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66236);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66236);
            throw runtimeException;
        }
    }

    /**
     * Fails the same way each time; repeating the call does not change the outcome.
     */
    public void throwFailure23() {
        AppMethodBeat.i(66242);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66242);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66242);
            throw runtimeException;
        }
    }

    /**
     * The checked exception exists here only as the wrapper's cause and never leaves unwrapped.
     */
    public void throwFailure24() {
        AppMethodBeat.i(66243);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66243);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66243);
            throw runtimeException;
        }
    }

    /**
     * Last throwFailure: one entry hook, two exit hooks, one RuntimeException with cause "Failed".
     */
    public void throwFailure25() {
        AppMethodBeat.i(66244);
        try {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(66244);
            throw exception;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(66244);
            throw runtimeException;
        }
    }

    /**
     * While-loop form of the empty count: i starts at 0, is incremented to 10, and the loop stops
     * when i < 10 is false; the method has no other effect.
     */
    public void spinWait1() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * i is local, so each call counts from zero independently.
     */
    public void spinWait2() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * No hooks and no output; the count is discarded on return.
     */
    public void spinWait3() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The runtime may drop a loop whose result is never read, so no pause is guaranteed.
     */
    public void spinWait4() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Ten increments; the final value 10 is never read.
     */
    public void spinWait5() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Bound and step are constants, so the loop always ends after ten passes.
     */
    public void spinWait6() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Same as spinWait1; no argument or field changes its behaviour.
     */
    public void spinWait7() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Does not block, sleep or yield.
     */
    public void spinWait8() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Cannot overflow, because i never exceeds 10.
     */
    public void spinWait9() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Returns nothing and throws nothing in normal execution.
     */
    public void spinWait10() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Shares no data, so any thread may call it.
     */
    public void spinWait11() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Does a fixed amount of work whatever the device state.
     */
    public void spinWait12() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Leaves no side effect to observe after the call.
     */
    public void spinWait13() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Here the increment is the loop body, unlike the for loops with empty bodies; the effect is
     * the same.
     */
    public void spinWait14() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * The same ten steps, with no result.
     */
    public void spinWait15() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Does not read the clock, so its duration is not measured here.
     */
    public void spinWait16() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * No trace hooks surround this loop.
     */
    public void spinWait17() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Last spinWait: ten increments of a local int, then return.
     */
    public void spinWait18() {
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Static and ignores str; writes "Hello" once between matching hooks.
     */
    public static void printHello(String[] str) {
        AppMethodBeat.i(105776);
        System.out.println("Hello");
        AppMethodBeat.o(105776);
    }

    /**
     * str is never read, so null is accepted.
     */
    public static void sayHello(String[] str) {
        AppMethodBeat.i(105777);
        System.out.println("Hello");
        AppMethodBeat.o(105777);
    }

    /**
     * The output is constant whatever array is passed.
     */
    public static void greetUser(String[] str) {
        AppMethodBeat.i(105778);
        System.out.println("Hello");
        AppMethodBeat.o(105778);
    }

    /**
     * One println per call, nothing returned.
     */
    public static void showHello(String[] str) {
        AppMethodBeat.i(105784);
        System.out.println("Hello");
        AppMethodBeat.o(105784);
    }

    /**
     * Uses no field, so no activity instance is needed.
     */
    public static void displayHello(String[] str) {
        AppMethodBeat.i(105787);
        System.out.println("Hello");
        AppMethodBeat.o(105787);
    }

    /**
     * Writes to standard output, not through android.util.Log.
     */
    public static void logHello(String[] str) {
        AppMethodBeat.i(105791);
        System.out.println("Hello");
        AppMethodBeat.o(105791);
    }

    /**
     * Hook, print, hook, with no branch and no error handling.
     */
    public static void outputHello(String[] str) {
        AppMethodBeat.i(105792);
        System.out.println("Hello");
        AppMethodBeat.o(105792);
    }

    /**
     * A failure in println would skip the exit hook, as there is no finally.
     */
    public static void writeHello(String[] str) {
        AppMethodBeat.i(105794);
        System.out.println("Hello");
        AppMethodBeat.o(105794);
    }

    /**
     * Same body as printHello; only the trace id differs.
     */
    public static void announceHello(String[] str) {
        AppMethodBeat.i(105795);
        System.out.println("Hello");
        AppMethodBeat.o(105795);
    }

    /**
     * Last of this print run: ignores str and prints Hello.
     */
    public static void printGreeting(String[] str) {
        AppMethodBeat.i(105797);
        System.out.println("Hello");
        AppMethodBeat.o(105797);
    }

    /**
     * Always throws a RuntimeException whose cause is Exception("Failed"), calling the exit hook
     * both before the inner throw and in the catch.
     */
    public void throwFailure() {
        AppMethodBeat.i(105772);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105772);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105772);
            throw wrapped;
        }
    }

    /**
     * Returns a fresh Date of the current wall-clock time; a clock set back makes later results
     * earlier.
     */
    public Date currentDate() {
        AppMethodBeat.i(105773);
        Date date = new Date();
        AppMethodBeat.o(105773);
        return date;
    }

    /**
     * Creates, catches and wraps its own Exception("Failed"); no exception is passed in.
     */
    public void rethrowFailure() {
        AppMethodBeat.i(105774);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105774);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105774);
            throw wrapped;
        }
    }

    /**
     * Up to three clock reads: startMillis, one for the less-than test and, if that fails, one for
     * the equality test; exactly one message prints.
     */
    public void checkClockTime() {
        AppMethodBeat.i(105775);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(105775);
    }

    /**
     * A new Date per call at millisecond resolution; the caller owns the result.
     */
    public Date getNow() {
        AppMethodBeat.i(105779);
        Date date = new Date();
        AppMethodBeat.o(105779);
        return date;
    }

    /**
     * Returns a Date rather than a long; getTime() on it gives epoch milliseconds.
     */
    public Date getTimestamp() {
        AppMethodBeat.i(105780);
        Date date = new Date();
        AppMethodBeat.o(105780);
        return date;
    }

    /**
     * Throws on every call; callers see only the RuntimeException wrapper.
     */
    public void raiseFailure() {
        AppMethodBeat.i(105781);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105781);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105781);
            throw wrapped;
        }
    }

    /**
     * Throws a RuntimeException, not an Error, so a caller's catch(Error) would not stop it.
     */
    public void throwError() {
        AppMethodBeat.i(105782);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105782);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105782);
            throw wrapped;
        }
    }

    /**
     * Allocates and returns a Date holding the current time; never null.
     */
    public Date getDate() {
        AppMethodBeat.i(105783);
        Date date = new Date();
        AppMethodBeat.o(105783);
        return date;
    }

    /**
     * The wrapper's cause carries the message "Failed"; its own message is the cause's toString().
     */
    public void throwWrapped() {
        AppMethodBeat.i(105785);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105785);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105785);
            throw wrapped;
        }
    }

    /**
     * The outcome is printed rather than returned, so callers get no value to test.
     */
    public void verifyClockMonotonic() {
        AppMethodBeat.i(105786);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(105786);
    }

    /**
     * Example: startMillis=10, second read 12 is not less, third read 12 is not equal, so the
     * forward message prints.
     */
    public void checkTimeDirection() {
        AppMethodBeat.i(105788);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(105788);
    }

    /**
     * Reads the clock once via new Date(); two calls may differ by any amount, even backwards.
     */
    public Date fetchDate() {
        AppMethodBeat.i(105789);
        Date date = new Date();
        AppMethodBeat.o(105789);
        return date;
    }

    /**
     * The equality branch requires the third read to match startMillis exactly.
     */
    public void inspectTimeFlow() {
        AppMethodBeat.i(105793);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(105793);
    }

    /**
     * The cause chain is one level deep: RuntimeException, then Exception("Failed") with no
     * further cause.
     */
    public void throwChained() {
        AppMethodBeat.i(105796);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105796);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105796);
            throw wrapped;
        }
    }

    /**
     * Only the unchecked wrapper leaves the method; the checked Exception is its cause.
     */
    public void throwException() {
        AppMethodBeat.i(105798);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(105798);
            throw failure;
        } catch (Exception exception) {
            RuntimeException wrapped = new RuntimeException(exception);
            AppMethodBeat.o(105798);
            throw wrapped;
        }
    }

    /**
     * Each call builds a distinct Date; equal times still give different references.
     */
    public Date makeDate() {
        AppMethodBeat.i(105799);
        Date date = new Date();
        AppMethodBeat.o(105799);
        return date;
    }

    /**
     * The exit hook runs after construction and before return.
     */
    public Date createDate() {
        AppMethodBeat.i(105800);
        Date date = new Date();
        AppMethodBeat.o(105800);
        return date;
    }

    /**
     * Prints one of three lines; a clock set back between the first two reads gives the travelling
     * line.
     */
    public void testTimeOrder() {
        AppMethodBeat.i(105801);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(105801);
    }

    /**
     * Empty ten-step loop with no argument, field, output or return value.
     */
    public void doNothing() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * With nothing in the body, its only cost is ten compares and increments, if the runtime keeps
     * the loop at all.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Waits on no shared condition; the count is fixed at ten.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Polls nothing, so it cannot end early or run longer.
     */
    public void busyWait() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Fixed ten iterations; no timing is measured or guaranteed.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * i runs from 0 to 9 and is then discarded.
     */
    public void waitCycles() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * No hooks or side effects; a call changes nothing.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Does not sleep; its duration depends only on the runtime.
     */
    public void delay() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Holds no lock and blocks nothing.
     */
    public void stall() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Returns void with no state change after ten passes.
     */
    public void noOp() {
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Last of this loop run: the same empty ten-step count.
     */
    public void loopIdle() {
        for (int i = 0; i < 10; i++) {

        }
    }
  
  /**
   * args is ignored; one Hello line is written between matching hooks.
   */
  public static void printHelloTwo(String[] args)
  {
    AppMethodBeat.i(111485);
    System.out.println("Hello");
    AppMethodBeat.o(111485);
  }
  
  /**
   * Any array or null gives the same output, since args is never read.
   */
  public static void printHelloThree(String[] args)
  {
    AppMethodBeat.i(111486);
    System.out.println("Hello");
    AppMethodBeat.o(111486);
  }
  
  /**
   * Static, so it has no access to instance fields.
   */
  public static void printHelloFour(String[] args)
  {
    AppMethodBeat.i(111498);
    System.out.println("Hello");
    AppMethodBeat.o(111498);
  }
  
  /**
   * No error handling around the print; a failure skips the exit hook.
   */
  public static void printHelloFive(String[] args)
  {
    AppMethodBeat.i(111501);
    System.out.println("Hello");
    AppMethodBeat.o(111501);
  }
  
  /**
   * Compares start against two fresh reads and prints one line; the exit hook follows the chain.
   */
  public void checkTimeOrder()
  {
    AppMethodBeat.i(111482);
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
    AppMethodBeat.o(111482);
  }
  
  /**
   * A new Date each call, holding the time read during construction.
   */
  public Date getCurrentDate()
  {
    AppMethodBeat.i(111484);
    Date date = new Date();
    AppMethodBeat.o(111484);
    return date;
  }
  
  /**
   * Example: start=300, reads 301 and 301 give the forward message.
   */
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
   * Returns a mutable Date that the caller may keep or change.
   */
  public Date getCurrentDateTwo()
  {
    AppMethodBeat.i(111490);
    Date date = new Date();
    AppMethodBeat.o(111490);
    return date;
  }
  
  /**
   * Reaching "Time stood still!" needs the third read equal to start; the second read only has to
   * be not less.
   */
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
  
  /**
   * Uses only local variables, so concurrent calls do not interfere.
   */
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
  
  /**
   * Never null and not cached between calls.
   */
  public Date getCurrentDateThree()
  {
    AppMethodBeat.i(111493);
    Date date = new Date();
    AppMethodBeat.o(111493);
    return date;
  }
  
  /**
   * The result is printed, not returned or stored.
   */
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
  
  /**
   * Two or three clock reads, depending on whether the first comparison succeeds.
   */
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
  
  /**
   * The e declared in the try and the catch parameter e are separate variables; the catch receives
   * the thrown one and wraps it.
   */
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
  
  /**
   * Millisecond precision, from System.currentTimeMillis.
   */
  public Date getCurrentDateFour()
  {
    AppMethodBeat.i(111497);
    Date date = new Date();
    AppMethodBeat.o(111497);
    return date;
  }
  
  /**
   * Throws a RuntimeException with cause message "Failed" on every call.
   */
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
  
  /**
   * Last checkTimeOrder: one message per call, with hooks around it.
   */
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
   * Empty loop on i from 0 to 9, with no effects.
   */
  public void spinWaitTwo()
  {
    for (int i = 0; i < 10; i++) {}
  }
  
  /**
   * No pause is guaranteed; the runtime may skip the loop.
   */
  public void spinWaitThree()
  {
    for (int i = 0; i < 10; i++) {}
  }
  
  /**
   * No hooks, no output, nothing returned.
   */
  public void spinWaitFour()
  {
    for (int i = 0; i < 10; i++) {}
  }
  
  /**
   * The counter is local and discarded on return.
   */
  public void spinWaitFive()
  {
    for (int i = 0; i < 10; i++) {}
  }
  
  /**
   * Fixed ten passes, independent of any input.
   */
  public void spinWaitSix()
  {
    for (int i = 0; i < 10; i++) {}
  }

    /**
     * Prints Hello once; strings is ignored.
     */
    public static void printHelloFirst(String[] strings) {
        AppMethodBeat.i(150132);
        System.out.println("Hello");
        AppMethodBeat.o(150132);
    }

    /**
     * Returns a new Date for the current time; the hooks bracket the allocation.
     */
    public Date getCurrentDateFirst() {
        AppMethodBeat.i(150130);
        Date date = new Date();
        AppMethodBeat.o(150130);
        return date;
    }

    /**
     * Throws a RuntimeException wrapping Exception("Failed"); in the catch, ex is the cause and e
     * is the wrapper.
     */
    public void throwWrappedExceptionFirst() {
        AppMethodBeat.i(150131);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150131);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150131);
            throw e;
        }
    }

    /**
     * strings may be null, since it is never read.
     */
    public static void printHelloSecond(String[] strings) {
        AppMethodBeat.i(150133);
        System.out.println("Hello");
        AppMethodBeat.o(150133);
    }

    /**
     * currentTime is the first read and the baseline; the two later reads decide the branch.
     */
    public void checkClockTimeFirst() {
        AppMethodBeat.i(150134);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150134);
    }

    /**
     * Not cached; later calls return newer Dates unless the clock is set back.
     */
    public Date getCurrentDateSecond() {
        AppMethodBeat.i(150135);
        Date date = new Date();
        AppMethodBeat.o(150135);
        return date;
    }

    /**
     * The exit hook is recorded twice per call for one entry.
     */
    public void throwWrappedExceptionSecond() {
        AppMethodBeat.i(150136);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150136);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150136);
            throw e;
        }
    }

    /**
     * Never returns normally.
     */
    public void throwWrappedExceptionThird() {
        AppMethodBeat.i(150137);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150137);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150137);
            throw e;
        }
    }

    /**
     * The caller owns the returned Date.
     */
    public Date getCurrentDateThird() {
        AppMethodBeat.i(150138);
        Date date = new Date();
        AppMethodBeat.o(150138);
        return date;
    }

    /**
     * Static, so no activity is needed to call it.
     */
    public static void printHelloThird(String[] strings) {
        AppMethodBeat.i(150139);
        System.out.println("Hello");
        AppMethodBeat.o(150139);
    }

    /**
     * getCause() of the thrown exception is the "Failed" Exception.
     */
    public void throwWrappedExceptionFourth() {
        AppMethodBeat.i(150140);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150140);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150140);
            throw e;
        }
    }

    /**
     * Each call allocates a new Date.
     */
    public Date getCurrentDateFourth() {
        AppMethodBeat.i(150141);
        Date date = new Date();
        AppMethodBeat.o(150141);
        return date;
    }

    /**
     * Example: currentTime=50, reads 50 then 50 print "Time stood still!".
     */
    public void checkClockTimeSecond() {
        AppMethodBeat.i(150142);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150142);
    }

    /**
     * Constant output; no argument affects it.
     */
    public static void printHelloFourth(String[] strings) {
        AppMethodBeat.i(150143);
        System.out.println("Hello");
        AppMethodBeat.o(150143);
    }

    /**
     * One line to standard output per call.
     */
    public static void printHelloFifth(String[] strings) {
        AppMethodBeat.i(150144);
        System.out.println("Hello");
        AppMethodBeat.o(150144);
    }

    /**
     * getTime() of the result gives epoch milliseconds.
     */
    public Date getCurrentDateFifth() {
        AppMethodBeat.i(150145);
        Date date = new Date();
        AppMethodBeat.o(150145);
        return date;
    }

    /**
     * Never returns null.
     */
    public Date getCurrentDateSixth() {
        AppMethodBeat.i(150146);
        Date date = new Date();
        AppMethodBeat.o(150146);
        return date;
    }

    /**
     * Only the unchecked wrapper escapes, so no throws clause is needed.
     */
    public void throwWrappedExceptionFifth() {
        AppMethodBeat.i(150148);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150148);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150148);
            throw e;
        }
    }

    /**
     * Exactly one of three messages prints.
     */
    public void checkClockTimeThird() {
        AppMethodBeat.i(150149);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150149);
    }

    /**
     * Example: currentTime=90, a second read of 89 after a clock step back prints the travelling
     * line.
     */
    public void checkClockTimeFourth() {
        AppMethodBeat.i(150150);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150150);
    }

    /**
     * Wraps any Exception caught in the try, including one from the exit hook.
     */
    public void throwWrappedExceptionSixth() {
        AppMethodBeat.i(150151);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150151);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150151);
            throw e;
        }
    }

    /**
     * The same flow on every call: entry, exit, inner throw, exit, outer throw.
     */
    public void throwWrappedExceptionSeventh() {
        AppMethodBeat.i(150152);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150152);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150152);
            throw e;
        }
    }

    /**
     * Ignores strings and prints Hello.
     */
    public static void printHelloSixth(String[] strings) {
        AppMethodBeat.i(150147);
        System.out.println("Hello");
        AppMethodBeat.o(150147);
    }

    /**
     * Touches no field.
     */
    public static void printHelloSeventh(String[] strings) {
        AppMethodBeat.i(150153);
        System.out.println("Hello");
        AppMethodBeat.o(150153);
    }

    /**
     * No branches, so the output is fixed.
     */
    public static void printHelloEighth(String[] strings) {
        AppMethodBeat.i(150154);
        System.out.println("Hello");
        AppMethodBeat.o(150154);
    }

    /**
     * Returns a Date for the moment of construction.
     */
    public Date getCurrentDateSeventh() {
        AppMethodBeat.i(150155);
        Date date = new Date();
        AppMethodBeat.o(150155);
        return date;
    }

    /**
     * The hooks bracket the single println.
     */
    public static void printHelloNinth(String[] strings) {
        AppMethodBeat.i(150156);
        System.out.println("Hello");
        AppMethodBeat.o(150156);
    }

    /**
     * An exception from println passes to the caller without the exit hook running.
     */
    public static void printHelloTenth(String[] strings) {
        AppMethodBeat.i(150157);
        System.out.println("Hello");
        AppMethodBeat.o(150157);
    }

    /**
     * A distinct object per call.
     */
    public Date getCurrentDateEighth() {
        AppMethodBeat.i(150158);
        Date date = new Date();
        AppMethodBeat.o(150158);
        return date;
    }

    /**
     * Wall-clock value, so it may go backwards between calls after a clock change.
     */
    public Date getCurrentDateNinth() {
        AppMethodBeat.i(150159);
        Date date = new Date();
        AppMethodBeat.o(150159);
        return date;
    }

    /**
     * Mutable result the caller may change freely.
     */
    public Date getCurrentDateTenth() {
        AppMethodBeat.i(150160);
        Date date = new Date();
        AppMethodBeat.o(150160);
        return date;
    }

    /**
     * The wrapper's message is "java.lang.Exception: Failed".
     */
    public void throwWrappedExceptionEighth() {
        AppMethodBeat.i(150161);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150161);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150161);
            throw e;
        }
    }

    /**
     * Two or three reads; a true first comparison skips the third.
     */
    public void checkClockTimeFifth() {
        AppMethodBeat.i(150162);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150162);
    }

    /**
     * Prints and returns nothing.
     */
    public void checkClockTimeSixth() {
        AppMethodBeat.i(150163);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150163);
    }

    /**
     * Reads only the system clock, no fields.
     */
    public void checkClockTimeSeventh() {
        AppMethodBeat.i(150164);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150164);
    }

    /**
     * The cause's stack trace points into the try block.
     */
    public void throwWrappedExceptionNinth() {
        AppMethodBeat.i(150165);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150165);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150165);
            throw e;
        }
    }

    /**
     * strings is never read.
     */
    public static void printHelloEleventh(String[] strings) {
        AppMethodBeat.i(150166);
        System.out.println("Hello");
        AppMethodBeat.o(150166);
    }

    /**
     * The hooks surround one allocation.
     */
    public Date getCurrentDateEleventh() {
        AppMethodBeat.i(150167);
        Date date = new Date();
        AppMethodBeat.o(150167);
        return date;
    }

    /**
     * The forward message also covers a second read equal to currentTime followed by a later third
     * read.
     */
    public void checkClockTimeEighth() {
        AppMethodBeat.i(150168);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150168);
    }

    /**
     * One message per call.
     */
    public void checkClockTimeNinth() {
        AppMethodBeat.i(150169);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150169);
    }

    /**
     * Callers must catch RuntimeException to continue.
     */
    public void throwWrappedExceptionTenth() {
        AppMethodBeat.i(150170);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150170);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150170);
            throw e;
        }
    }

    /**
     * Static print with no lifecycle dependency.
     */
    public static void printHelloTwelfth(String[] strings) {
        AppMethodBeat.i(150171);
        System.out.println("Hello");
        AppMethodBeat.o(150171);
    }

    /**
     * Entry hook once, exit hook twice.
     */
    public void throwWrappedExceptionEleventh() {
        AppMethodBeat.i(150172);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150172);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150172);
            throw e;
        }
    }

    /**
     * Neither null nor shared between calls.
     */
    public Date getCurrentDateTwelfth() {
        AppMethodBeat.i(150173);
        Date date = new Date();
        AppMethodBeat.o(150173);
        return date;
    }

    /**
     * Example: currentTime=1, reads 2 and 2 give the forward message.
     */
    public void checkClockTimeTenth() {
        AppMethodBeat.i(150174);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150174);
    }

    /**
     * Two calls in one millisecond give equal but distinct Dates.
     */
    public Date getCurrentDateThirteenth() {
        AppMethodBeat.i(150175);
        Date date = new Date();
        AppMethodBeat.o(150175);
        return date;
    }

    /**
     * No time zone is applied to the stored value.
     */
    public Date getCurrentDateFourteenth() {
        AppMethodBeat.i(150176);
        Date date = new Date();
        AppMethodBeat.o(150176);
        return date;
    }

    /**
     * A cause is always present in the thrown wrapper.
     */
    public void throwWrappedExceptionTwelfth() {
        AppMethodBeat.i(150177);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150177);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150177);
            throw e;
        }
    }

    /**
     * Throws unconditionally.
     */
    public void throwWrappedExceptionThirteenth() {
        AppMethodBeat.i(150178);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150178);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150178);
            throw e;
        }
    }

    /**
     * Fixed Hello output.
     */
    public static void printHelloThirteenth(String[] strings) {
        AppMethodBeat.i(150179);
        System.out.println("Hello");
        AppMethodBeat.o(150179);
    }

    /**
     * The exit hook follows the branch chain, whichever line printed.
     */
    public void checkClockTimeEleventh() {
        AppMethodBeat.i(150181);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150181);
    }

    /**
     * The strings array is never indexed.
     */
    public static void printHelloFourteenth(String[] strings) {
        AppMethodBeat.i(150182);
        System.out.println("Hello");
        AppMethodBeat.o(150182);
    }

    /**
     * A single println per call.
     */
    public static void printHelloFifteenth(String[] strings) {
        AppMethodBeat.i(150183);
        System.out.println("Hello");
        AppMethodBeat.o(150183);
    }

    /**
     * The caught Exception is wrapped and rethrown, not swallowed.
     */
    public void throwWrappedExceptionFourteenth() {
        AppMethodBeat.i(150184);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150184);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150184);
            throw e;
        }
    }

    /**
     * This static method has no instance access.
     */
    public static void printHelloSixteenth(String[] strings) {
        AppMethodBeat.i(150185);
        System.out.println("Hello");
        AppMethodBeat.o(150185);
    }

    /**
     * The travelling line needs the clock to move back between the first two reads.
     */
    public void checkClockTimeTwelfth() {
        AppMethodBeat.i(150186);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150186);
    }

    /**
     * A fresh Date at the current millisecond.
     */
    public Date getCurrentDateFifteenth() {
        AppMethodBeat.i(150187);
        Date date = new Date();
        AppMethodBeat.o(150187);
        return date;
    }

    /**
     * Output is constant across calls.
     */
    public static void printHelloSeventeenth(String[] strings) {
        AppMethodBeat.i(150188);
        System.out.println("Hello");
        AppMethodBeat.o(150188);
    }

    /**
     * The stood-still line needs the third read equal to the first.
     */
    public void checkClockTimeThirteenth() {
        AppMethodBeat.i(150189);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150189);
    }

    /**
     * Repeated calls throw the same kind of exception each time.
     */
    public void throwWrappedExceptionFifteenth() {
        AppMethodBeat.i(150190);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150190);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150190);
            throw e;
        }
    }

    /**
     * The baseline is local, so calls on different threads do not interact.
     */
    public void checkClockTimeFourteenth() {
        AppMethodBeat.i(150191);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150191);
    }

    /**
     * No retry: one pass and one message.
     */
    public void checkClockTimeFifteenth() {
        AppMethodBeat.i(150192);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150192);
    }

    /**
     * Prints Hello with no return value.
     */
    public static void printHelloEighteenth(String[] strings) {
        AppMethodBeat.i(150193);
        System.out.println("Hello");
        AppMethodBeat.o(150193);
    }

    /**
     * Output only; no field stores the outcome.
     */
    public void checkClockTimeSixteenth() {
        AppMethodBeat.i(150194);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150194);
    }

    /**
     * The caller owns the Date.
     */
    public Date getCurrentDateSixteenth() {
        AppMethodBeat.i(150195);
        Date date = new Date();
        AppMethodBeat.o(150195);
        return date;
    }

    /**
     * The argument is ignored.
     */
    public static void printHelloNineteenth(String[] strings) {
        AppMethodBeat.i(150196);
        System.out.println("Hello");
        AppMethodBeat.o(150196);
    }

    /**
     * The hooks and one line of output are its only effects.
     */
    public static void printHelloTwentieth(String[] strings) {
        AppMethodBeat.i(150197);
        System.out.println("Hello");
        AppMethodBeat.o(150197);
    }

    /**
     * The wrapper's stack trace starts in the catch block.
     */
    public void throwWrappedExceptionSixteenth() {
        AppMethodBeat.i(150198);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150198);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150198);
            throw e;
        }
    }

    /**
     * Prints Hello once.
     */
    public static void printHelloTwentyFirst(String[] strings) {
        AppMethodBeat.i(150199);
        System.out.println("Hello");
        AppMethodBeat.o(150199);
    }

    /**
     * Example: currentTime=400, reads 400 then 401 print the forward message.
     */
    public void checkClockTimeSeventeenth() {
        AppMethodBeat.i(150200);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150200);
    }

    /**
     * Throws a RuntimeException with cause Exception("Failed").
     */
    public void throwWrappedExceptionSeventeenth() {
        AppMethodBeat.i(150201);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(150201);
            throw failure;
        } catch (Exception ex) {
            RuntimeException e = new RuntimeException(ex);
            AppMethodBeat.o(150201);
            throw e;
        }
    }

    /**
     * A new Date each call.
     */
    public Date getCurrentDateSeventeenth() {
        AppMethodBeat.i(150202);
        Date date = new Date();
        AppMethodBeat.o(150202);
        return date;
    }

    /**
     * Static, and ignores strings.
     */
    public static void printHelloTwentySecond(String[] strings) {
        AppMethodBeat.i(150203);
        System.out.println("Hello");
        AppMethodBeat.o(150203);
    }

    /**
     * Wall-clock value at construction.
     */
    public Date getCurrentDateEighteenth() {
        AppMethodBeat.i(150204);
        Date date = new Date();
        AppMethodBeat.o(150204);
        return date;
    }

    /**
     * Three possible lines, exactly one printed.
     */
    public void checkClockTimeEighteenth() {
        AppMethodBeat.i(150205);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150205);
    }

    /**
     * The clock reads are not kept after the method returns.
     */
    public void checkClockTimeNineteenth() {
        AppMethodBeat.i(150206);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150206);
    }

    /**
     * Last of the ordinal clock checks: the same three-read chain.
     */
    public void checkClockTimeTwentieth() {
        AppMethodBeat.i(150207);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(150207);
    }

    /**
     * Last ordinal print method: the same hook, print, hook body.
     */
    public static void printHelloTwentyThird(String[] strings) {
        AppMethodBeat.i(150208);
        System.out.println("Hello");
        AppMethodBeat.o(150208);
    }

    /**
     * Empty loop with i from 0 to 9 and nothing else.
     */
    public void spinLoopFirst() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns after ten iterations with no effect.
     */
    public void spinLoopSecond() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No hooks, output or state.
     */
    public void spinLoopThird() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The runtime may optimize it away, so no delay is guaranteed.
     */
    public void spinLoopFourth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Constant bound, so no overflow.
     */
    public void spinLoopFifth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The counter is discarded on return.
     */
    public void spinLoopSixth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Neither blocks nor yields.
     */
    public void spinLoopSeventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same behaviour as spinLoopFirst.
     */
    public void spinLoopEighth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes nothing and returns nothing.
     */
    public void spinLoopNinth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * At most ten compares and increments.
     */
    public void spinLoopTenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares no data, so any thread may call it.
     */
    public void spinLoopEleventh() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Has no break, so it cannot end early.
     */
    public void spinLoopTwelfth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Does not read the clock.
     */
    public void spinLoopThirteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Fixed count, independent of input.
     */
    public void spinLoopFourteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Writes no output.
     */
    public void spinLoopFifteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop variable is out of scope after the for.
     */
    public void spinLoopSixteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Has no exception path.
     */
    public void spinLoopSeventeenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Gives no return value to check.
     */
    public void spinLoopEighteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Changes no state during its ten passes.
     */
    public void spinLoopNineteenth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last spinLoop of this ordinal run.
     */
    public void spinLoopTwentieth() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores args; writes one Hello line between matching hooks.
     */
    public static void printHello18(String[] args) {
        AppMethodBeat.i(152354);
        System.out.println("Hello");
        AppMethodBeat.o(152354);
    }

    /**
     * Static and callable with null.
     */
    public static void printHello19(String[] args) {
        AppMethodBeat.i(152355);
        System.out.println("Hello");
        AppMethodBeat.o(152355);
    }

    /**
     * Involves no instance state.
     */
    public static void printHello20(String[] args) {
        AppMethodBeat.i(152358);
        System.out.println("Hello");
        AppMethodBeat.o(152358);
    }

    /**
     * The exit hook follows println, with no finally.
     */
    public static void printHello21(String[] args) {
        AppMethodBeat.i(152359);
        System.out.println("Hello");
        AppMethodBeat.o(152359);
    }

    /**
     * Returns a new Date of the current time; the hooks bracket the allocation.
     */
    public Date getDate1() {
        AppMethodBeat.i(152295);
        Date date = new Date();
        AppMethodBeat.o(152295);
        return date;
    }

    /**
     * The e declared in the try and the catch parameter e are separate; the thrown
     * Exception("Failed") becomes the wrapper's cause.
     */
    public void throwWrapped1() {
        AppMethodBeat.i(152296);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152296);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152296);
            throw wrapped;
        }
    }

    /**
     * The exit hook is recorded twice per call.
     */
    public void throwWrapped2() {
        AppMethodBeat.i(152299);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152299);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152299);
            throw wrapped;
        }
    }

    /**
     * time1 is the baseline; the later reads decide which of three lines prints.
     */
    public void checkClock1() {
        AppMethodBeat.i(152301);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152301);
    }

    /**
     * A fresh Date, never null.
     */
    public Date getDate2() {
        AppMethodBeat.i(152302);
        Date date = new Date();
        AppMethodBeat.o(152302);
        return date;
    }

    /**
     * Mutable result owned by the caller.
     */
    public Date getDate3() {
        AppMethodBeat.i(152303);
        Date date = new Date();
        AppMethodBeat.o(152303);
        return date;
    }

    /**
     * Always throws; no normal return.
     */
    public void throwWrapped3() {
        AppMethodBeat.i(152305);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152305);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152305);
            throw wrapped;
        }
    }

    /**
     * Millisecond resolution.
     */
    public Date getDate4() {
        AppMethodBeat.i(152306);
        Date date = new Date();
        AppMethodBeat.o(152306);
        return date;
    }

    /**
     * The wrapper's message is the cause's toString().
     */
    public void throwWrapped4() {
        AppMethodBeat.i(152307);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152307);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152307);
            throw wrapped;
        }
    }

    /**
     * Example: time1=600, second read 600, third read 600 prints "Time stood still!".
     */
    public void checkClock2() {
        AppMethodBeat.i(152311);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152311);
    }

    /**
     * Not cached between calls.
     */
    public Date getDate5() {
        AppMethodBeat.i(152313);
        Date date = new Date();
        AppMethodBeat.o(152313);
        return date;
    }

    /**
     * Wall-clock based, so it may go backwards after a clock change.
     */
    public Date getDate6() {
        AppMethodBeat.i(152315);
        Date date = new Date();
        AppMethodBeat.o(152315);
        return date;
    }

    /**
     * Only a RuntimeException leaves the method.
     */
    public void throwWrapped5() {
        AppMethodBeat.i(152316);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152316);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152316);
            throw wrapped;
        }
    }

    /**
     * The travelling line requires a backward clock step between the first two reads.
     */
    public void checkClock3() {
        AppMethodBeat.i(152317);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152317);
    }

    /**
     * A distinct object each call.
     */
    public Date getDate7() {
        AppMethodBeat.i(152318);
        Date date = new Date();
        AppMethodBeat.o(152318);
        return date;
    }

    /**
     * The cause is the Exception built in the try.
     */
    public void throwWrapped6() {
        AppMethodBeat.i(152319);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152319);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152319);
            throw wrapped;
        }
    }

    /**
     * Prints one line and returns no value.
     */
    public void checkClock4() {
        AppMethodBeat.i(152320);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152320);
    }

    /**
     * The caller may change the Date with no effect on this class.
     */
    public Date getDate8() {
        AppMethodBeat.i(152321);
        Date date = new Date();
        AppMethodBeat.o(152321);
        return date;
    }

    /**
     * Never null.
     */
    public Date getDate9() {
        AppMethodBeat.i(152322);
        Date date = new Date();
        AppMethodBeat.o(152322);
        return date;
    }

    /**
     * The hooks run around construction only.
     */
    public Date getDate10() {
        AppMethodBeat.i(152324);
        Date date = new Date();
        AppMethodBeat.o(152324);
        return date;
    }

    /**
     * getTime() gives epoch milliseconds.
     */
    public Date getDate11() {
        AppMethodBeat.i(152326);
        Date date = new Date();
        AppMethodBeat.o(152326);
        return date;
    }

    /**
     * Throws on every call.
     */
    public void throwWrapped7() {
        AppMethodBeat.i(152327);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152327);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152327);
            throw wrapped;
        }
    }

    /**
     * Catches any Exception from the try, including one from the hook.
     */
    public void throwWrapped8() {
        AppMethodBeat.i(152330);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152330);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152330);
            throw wrapped;
        }
    }

    /**
     * Example: time1=8, second read 9, third read 9 gives the forward line.
     */
    public void checkClock5() {
        AppMethodBeat.i(152331);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152331);
    }

    /**
     * Two or three clock reads per call.
     */
    public void checkClock6() {
        AppMethodBeat.i(152333);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152333);
    }

    /**
     * A new Date each call.
     */
    public Date getDate12() {
        AppMethodBeat.i(152334);
        Date date = new Date();
        AppMethodBeat.o(152334);
        return date;
    }

    /**
     * Equal times yield equal but separate Dates.
     */
    public Date getDate13() {
        AppMethodBeat.i(152335);
        Date date = new Date();
        AppMethodBeat.o(152335);
        return date;
    }

    /**
     * Stores nothing.
     */
    public Date getDate14() {
        AppMethodBeat.i(152336);
        Date date = new Date();
        AppMethodBeat.o(152336);
        return date;
    }

    /**
     * Exactly one message per call.
     */
    public void checkClock7() {
        AppMethodBeat.i(152337);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152337);
    }

    /**
     * The wrapper is unchecked, so no throws clause is needed.
     */
    public void throwWrapped9() {
        AppMethodBeat.i(152338);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152338);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152338);
            throw wrapped;
        }
    }

    /**
     * Entry hook once, exit hook twice.
     */
    public void throwWrapped10() {
        AppMethodBeat.i(152339);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152339);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152339);
            throw wrapped;
        }
    }

    /**
     * The baseline is local, so threads do not interfere.
     */
    public void checkClock8() {
        AppMethodBeat.i(152340);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152340);
    }

    /**
     * getCause().getMessage() on the thrown exception is "Failed".
     */
    public void throwWrapped11() {
        AppMethodBeat.i(152341);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152341);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152341);
            throw wrapped;
        }
    }

    /**
     * The stood-still line needs the third read equal to time1.
     */
    public void checkClock9() {
        AppMethodBeat.i(152342);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152342);
    }

    /**
     * The result is printed, not returned.
     */
    public void checkClock10() {
        AppMethodBeat.i(152343);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152343);
    }

    /**
     * The exit hook follows the chain.
     */
    public void checkClock11() {
        AppMethodBeat.i(152345);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152345);
    }

    /**
     * Never completes normally.
     */
    public void throwWrapped12() {
        AppMethodBeat.i(152346);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152346);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152346);
            throw wrapped;
        }
    }

    /**
     * The caller owns the result.
     */
    public Date getDate15() {
        AppMethodBeat.i(152348);
        Date date = new Date();
        AppMethodBeat.o(152348);
        return date;
    }

    /**
     * The forward line also covers a second read equal to time1 with a later third read.
     */
    public void checkClock12() {
        AppMethodBeat.i(152349);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152349);
    }

    /**
     * Reads only the clock.
     */
    public void checkClock13() {
        AppMethodBeat.i(152350);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152350);
    }

    /**
     * The same flow on every call.
     */
    public void throwWrapped13() {
        AppMethodBeat.i(152351);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152351);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152351);
            throw wrapped;
        }
    }

    /**
     * The wrapper is built in the catch, so its stack trace starts there.
     */
    public void throwWrapped14() {
        AppMethodBeat.i(152353);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152353);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152353);
            throw wrapped;
        }
    }

    /**
     * The cause is never null.
     */
    public void throwWrapped15() {
        AppMethodBeat.i(152356);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(152356);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(152356);
            throw wrapped;
        }
    }

    /**
     * Last checkClock: three-read chain and one message.
     */
    public void checkClock14() {
        AppMethodBeat.i(152357);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(152357);
    }

    /**
     * Empty ten-step loop with no hooks, output or state change.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * i counts from 0 to 9 and is discarded.
     */
    public void idleLoop2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The runtime may elide it, so it gives no timing guarantee.
     */
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Constant bound; cannot overflow.
     */
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes no input and returns nothing.
     */
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Does not block or sleep.
     */
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares no data with other calls.
     */
    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Fixed count regardless of device state.
     */
    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No break, so always ten passes.
     */
    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Has no exception path.
     */
    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same behaviour as idleLoop1.
     */
    public void idleLoop11() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Leaves nothing to observe afterwards.
     */
    public void idleLoop12() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Does not read the clock.
     */
    public void idleLoop13() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No trace hooks here.
     */
    public void idleLoop14() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The counter is scoped to the for statement.
     */
    public void idleLoop15() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No side effects.
     */
    public void idleLoop16() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last idleLoop of this numbered run.
     */
    public void idleLoop17() {
        for (int i = 0; i < 10; i++) {
        }
    }
/**
 * Static; args is never read; prints Hello once between matching hooks.
 */
public static void printGreetingOne(String[] args){
AppMethodBeat.i(170172);
System.out.println("Hello");
AppMethodBeat.o(170172);
}
/**
 * Up to three clock reads with time as the baseline; one of three lines prints.
 */
public void checkClockOne(){
AppMethodBeat.i(170166);
long time=System.currentTimeMillis();
// True only after the wall clock is set back between the two reads.
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
// The exit hook runs after whichever branch printed.
AppMethodBeat.o(170166);
}
/**
 * Returns a new Date of the current wall-clock millisecond.
 */
public Date getDateOne(){
AppMethodBeat.i(170167);
Date date=new Date();
AppMethodBeat.o(170167);
return date;
}
/**
 * Never null, never cached.
 */
public Date getDateTwo(){
AppMethodBeat.i(170168);
Date date=new Date();
AppMethodBeat.o(170168);
return date;
}
/**
 * Mutable result owned by the caller.
 */
public Date getDateThree(){
AppMethodBeat.i(170169);
Date date=new Date();
AppMethodBeat.o(170169);
return date;
}
/**
 * Example: time=70, reads 70 and 70 print "Time stood still!".
 */
public void checkClockTwo(){
AppMethodBeat.i(170170);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170170);
}
/**
 * Output is fixed whatever args holds.
 */
public static void printGreetingTwo(String[] args){
AppMethodBeat.i(170176);
System.out.println("Hello");
AppMethodBeat.o(170176);
}
/**
 * The equality test uses its own fresh read, not the one from the first test.
 */
public void checkClockThree(){
AppMethodBeat.i(170174);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170174);
}
/**
 * Two calls in one millisecond give equal but distinct Dates.
 */
public Date getDateFour(){
AppMethodBeat.i(170171);
Date date=new Date();
AppMethodBeat.o(170171);
return date;
}
/**
 * The hooks bracket only the allocation.
 */
public Date getDateFive(){
AppMethodBeat.i(170173);
Date date=new Date();
AppMethodBeat.o(170173);
return date;
}
/**
 * Example: time=5, reads 6 and 6 print the forward message.
 */
public void checkClockFour(){
AppMethodBeat.i(170175);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170175);
}
/**
 * Always throws a RuntimeException with cause Exception("Failed"); the exit hook runs before the
 * inner throw and again in the catch.
 */
public void throwFailureOne(){
AppMethodBeat.i(170177);
try {
// The e here and the catch parameter e are different variables in different scopes.
Exception e=new Exception("Failed");
AppMethodBeat.o(170177);
throw e;
} catch (Exception e) {
// The wrapper's message becomes "java.lang.Exception: Failed".
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170177);
throw wrapped;
}
}
/**
 * A distinct object per call.
 */
public Date getDateSix(){
AppMethodBeat.i(170178);
Date date=new Date();
AppMethodBeat.o(170178);
return date;
}
/**
 * Wall-clock based, so it can be earlier than a previous result after a clock change.
 */
public Date getDateSeven(){
AppMethodBeat.i(170179);
Date date=new Date();
AppMethodBeat.o(170179);
return date;
}
/**
 * Prints one line; returns nothing.
 */
public void checkClockFive(){
AppMethodBeat.i(170180);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170180);
}
/**
 * getTime() on the result gives epoch milliseconds.
 */
public Date getDateEight(){
AppMethodBeat.i(170181);
Date date=new Date();
AppMethodBeat.o(170181);
return date;
}
/**
 * Ignores args; one line of output per call.
 */
public static void printGreetingTwelve(String[] args){
AppMethodBeat.i(170186);
System.out.println("Hello");
AppMethodBeat.o(170186);
}
/**
 * Never returns normally; callers must catch RuntimeException.
 */
public void throwFailureFour(){
AppMethodBeat.i(170184);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170184);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170184);
throw wrapped;
}
}
/**
 * The caller may keep or modify the returned Date.
 */
public Date getDateNine(){
AppMethodBeat.i(170185);
Date date=new Date();
AppMethodBeat.o(170185);
return date;
}
/**
 * Static and needs no activity instance.
 */
public static void printGreetingFour(String[] args){
AppMethodBeat.i(170195);
System.out.println("Hello");
AppMethodBeat.o(170195);
}
/**
 * A new Date per call.
 */
public Date getDateTen(){
AppMethodBeat.i(170187);
Date date=new Date();
AppMethodBeat.o(170187);
return date;
}
/**
 * Not null.
 */
public Date getDateEleven(){
AppMethodBeat.i(170188);
Date date=new Date();
AppMethodBeat.o(170188);
return date;
}
/**
 * Two or three clock reads per call.
 */
public void checkClockSix(){
AppMethodBeat.i(170189);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170189);
}
/**
 * Reads only the system clock.
 */
public void checkClockSeven(){
AppMethodBeat.i(170190);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170190);
}
/**
 * Millisecond precision.
 */
public Date getDateTwelve(){
AppMethodBeat.i(170191);
Date date=new Date();
AppMethodBeat.o(170191);
return date;
}
/**
 * Exit hook after println with no finally.
 */
public static void printGreetingFive(String[] args){
AppMethodBeat.i(170198);
System.out.println("Hello");
AppMethodBeat.o(170198);
}

/**
 * The hooks surround the construction.
 */
public Date getDateThirteen(){
AppMethodBeat.i(170193);
Date date=new Date();
AppMethodBeat.o(170193);
return date;
}
/**
 * args is not indexed, so an empty array is fine.
 */
public static void printGreetingSix(String[] args){
AppMethodBeat.i(170200);
System.out.println("Hello");
AppMethodBeat.o(170200);
}
/**
 * Each call returns a new object.
 */
public Date getDateFourteen(){
AppMethodBeat.i(170194);
Date date=new Date();
AppMethodBeat.o(170194);
return date;
}
/**
 * Exactly one message per call.
 */
public void checkClockEight(){
AppMethodBeat.i(170196);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170196);
}
/**
 * The baseline time is local to each call.
 */
public void checkClockNine(){
AppMethodBeat.i(170197);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170197);
}
/**
 * One Hello line per call.
 */
public static void printGreetingSeven(String[] args){
AppMethodBeat.i(170205);
System.out.println("Hello");
AppMethodBeat.o(170205);
}
/**
 * Entry once, exit twice, then the wrapped exception leaves.
 */
public void throwFailureFive(){
AppMethodBeat.i(170199);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170199);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170199);
throw wrapped;
}
}
/**
 * Output does not depend on args.
 */
public static void printGreetingEight(String[] args){
AppMethodBeat.i(170207);
System.out.println("Hello");
AppMethodBeat.o(170207);
}
/**
 * Example: time=900, a second read of 899 prints the travelling line.
 */
public void checkClockTen(){
AppMethodBeat.i(170201);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170201);
}
/**
 * No fields touched.
 */
public static void printGreetingNine(String[] args){
AppMethodBeat.i(170208);
System.out.println("Hello");
AppMethodBeat.o(170208);
}
/**
 * Any Exception caught in the try is wrapped, including one from the hook.
 */
public void throwFailureSix(){
AppMethodBeat.i(170202);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170202);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170202);
throw wrapped;
}
}
/**
 * Prints Hello and returns.
 */
public static void printGreetingTen(String[] args){
AppMethodBeat.i(170210);
System.out.println("Hello");
AppMethodBeat.o(170210);
}
/**
 * getCause() on the thrown exception is the "Failed" Exception.
 */
public void throwFailureSeven(){
AppMethodBeat.i(170203);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170203);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170203);
throw wrapped;
}
}
/**
 * Not cached between calls.
 */
public Date getDateFifteen(){
AppMethodBeat.i(170204);
Date date=new Date();
AppMethodBeat.o(170204);
return date;
}
/**
 * Static print with matching hooks.
 */
public static void printGreetingEleven(String[] args){
AppMethodBeat.i(170216);
System.out.println("Hello");
AppMethodBeat.o(170216);
}
/**
 * The forward message covers every case the first two tests reject.
 */
public void checkClockEleven(){
AppMethodBeat.i(170206);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170206);
}
/**
 * No retry; one pass and one message.
 */
public void checkClockTwelve(){
AppMethodBeat.i(170209);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170209);
}
/**
 * The cause's stack trace points into the try block.
 */
public void throwFailureEight(){
AppMethodBeat.i(170211);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170211);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170211);
throw wrapped;
}
}
/**
 * A fresh Date each call.
 */
public Date getDateSixteen(){
AppMethodBeat.i(170212);
Date date=new Date();
AppMethodBeat.o(170212);
return date;
}
/**
 * The stood-still line needs the third read equal to time.
 */
public void checkClockThirteen(){
AppMethodBeat.i(170213);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170213);
}
/**
 * Output only; nothing stored.
 */
public void checkClockFourteen(){
AppMethodBeat.i(170214);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170214);
}
/**
 * Last throwFailure of this run: same wrap-and-throw flow.
 */
public void throwFailureNine(){
AppMethodBeat.i(170215);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170215);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170215);
throw wrapped;
}
}
/**
 * Empty ten-step loop with no effect.
 */
public void idleLoopOne(){
for(int i=0;i<10;i++){
}
}
/**
 * The counter is discarded on return.
 */
public void idleLoopTwo(){
for(int i=0;i<10;i++){
}
}
/**
 * No hooks or output.
 */
public void idleLoopThree(){
for(int i=0;i<10;i++){
}
}
/**
 * No delay is guaranteed.
 */
public void idleLoopFour(){
for(int i=0;i<10;i++){
}
}
/**
 * Constant bound; no overflow.
 */
public void idleLoopFive(){
for(int i=0;i<10;i++){
}
}
/**
 * No input, no result.
 */
public void idleLoopSix(){
for(int i=0;i<10;i++){
}
}
/**
 * Does not block.
 */
public void idleLoopSeven(){
for(int i=0;i<10;i++){
}
}
/**
 * Shares no data.
 */
public void idleLoopEight(){
for(int i=0;i<10;i++){
}
}
/**
 * No break; always ten passes.
 */
public void idleLoopNine(){
for(int i=0;i<10;i++){
}
}
/**
 * Does not read the clock.
 */
public void idleLoopTen(){
for(int i=0;i<10;i++){
}
}
/**
 * Has no exception path.
 */
public void idleLoopEleven(){
for(int i=0;i<10;i++){
}
}
/**
 * Leaves state unchanged.
 */
public void idleLoopTwelve(){
for(int i=0;i<10;i++){
}
}
/**
 * Same behaviour as idleLoopOne.
 */
public void idleLoopThirteen(){
for(int i=0;i<10;i++){
}
}
/**
 * Last idleLoop of this named run.
 */
public void idleLoopFourteen(){
for(int i=0;i<10;i++){
}
}

 /**
  * The entry hook shares the declaration line; args is ignored and one Hello line prints before
  * the exit hook.
  */
 public static void printHelloOne(String[] args) {  AppMethodBeat.i(170525);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170525);}
	   /**
	    * Same bracketed print; args may be null.
	    */
	   public static void printHelloSix(String[] args) {  AppMethodBeat.i(170543);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170543);}
	   /**
	    * Output is constant across calls.
	    */
	   public static void printHelloSeven(String[] args) {  AppMethodBeat.i(170544);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170544);}
	   /**
	    * Static, so no instance is needed.
	    */
	   public static void printHelloEight(String[] args) {  AppMethodBeat.i(170546);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170546);}
	   /**
	    * One line per call.
	    */
	   public static void printHelloNine(String[] args) {  AppMethodBeat.i(170549);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170549);}
	   /**
	    * No branching or error handling.
	    */
	   public static void printHelloTen(String[] args) {  AppMethodBeat.i(170559);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170559);}
	   /**
	    * args is never read.
	    */
	   public static void printHelloEleven(String[] args) {  AppMethodBeat.i(170560);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170560);}
	   /**
	    * The exit hook follows the print with no finally.
	    */
	   public static void printHelloTwelve(String[] args) {  AppMethodBeat.i(170561);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170561);}
	   /**
	    * Touches no fields.
	    */
	   public static void printHelloThirteen(String[] args) {  AppMethodBeat.i(170564);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170564);}
	   /**
	    * Prints Hello and returns.
	    */
	   public static void printHelloFourteen(String[] args) {  AppMethodBeat.i(170565);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170565);}
	   /**
	    * Fixed text output.
	    */
	   public static void printHelloFifteen(String[] args) {  AppMethodBeat.i(170568);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170568);}
	   /**
	    * Static, with matching hooks.
	    */
	   public static void printHelloSixteen(String[] args) {  AppMethodBeat.i(170569);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170569);}
	   /**
	    * One println per call.
	    */
	   public static void printHelloSeventeen(String[] args) {  AppMethodBeat.i(170572);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170572);}
	   /**
	    * Ignores its argument.
	    */
	   public static void printHelloEighteen(String[] args) {  AppMethodBeat.i(170575);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170575);}
	   /**
	    * No state is changed.
	    */
	   public static void printHelloNineteen(String[] args) {  AppMethodBeat.i(170577);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170577);}
	   /**
	    * An exception from println skips the exit hook.
	    */
	   public static void printHelloTwenty(String[] args) {  AppMethodBeat.i(170582);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170582);}
	   /**
	    * Same body with its own trace id.
	    */
	   public static void printHelloTwentyOne(String[] args) {  AppMethodBeat.i(170588);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170588);}
	   /**
	    * Callable with null.
	    */
	   public static void printHelloTwentyTwo(String[] args) {  AppMethodBeat.i(170590);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170590);}
	   /**
	    * A single line of output.
	    */
	   public static void printHelloTwentyThree(String[] args) {  AppMethodBeat.i(170591);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170591);}
	   /**
	    * Static and field-free.
	    */
	   public static void printHelloTwentyFour(String[] args) {  AppMethodBeat.i(170593);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170593);}
	   /**
	    * Constant output.
	    */
	   public static void printHelloTwentyFive(String[] args) {  AppMethodBeat.i(170596);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170596);}
	   /**
	    * Prints Hello once.
	    */
	   public static void printHelloTwentySix(String[] args) {  AppMethodBeat.i(170598);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170598);}
	   /**
	    * No branches.
	    */
	   public static void printHelloTwentySeven(String[] args) {  AppMethodBeat.i(170599);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170599);}
	   /**
	    * Last print of this compact run.
	    */
	   public static void printHelloTwentyEight(String[] args) {  AppMethodBeat.i(170604);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170604);}
	/**
	 * Baseline start, then fresh reads for each test; one of three lines prints and the exit hook
	 * follows on the closing line.
	 */
	public void checkTimeFlowOne() {  AppMethodBeat.i(170528);
	
        long start = System.currentTimeMillis();
        // True only after the clock is set back between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170528);}
	/**
	 * Example: start=20, reads 20 and 21 give the forward message.
	 */
	public void checkTimeFlowTwo() {  AppMethodBeat.i(170530);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170530);}
	/**
	 * Two or three clock reads.
	 */
	public void checkTimeFlowThree() {  AppMethodBeat.i(170531);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170531);}
	/**
	 * Exactly one message per call.
	 */
	public void checkTimeFlowFour() {  AppMethodBeat.i(170533);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170533);}
	/**
	 * Reads only the clock.
	 */
	public void checkTimeFlowFive() {  AppMethodBeat.i(170536);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170536);}
	/**
	 * The stood-still line needs the third read equal to start.
	 */
	public void checkTimeFlowSix() {  AppMethodBeat.i(170550);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170550);}
	/**
	 * The result is printed, not returned.
	 */
	public void checkTimeFlowSeven() {  AppMethodBeat.i(170551);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170551);}
	/**
	 * Local baseline per call.
	 */
	public void checkTimeFlowEight() {  AppMethodBeat.i(170558);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170558);}
	/**
	 * Example: start=3000, a second read of 2999 prints the travelling line.
	 */
	public void checkTimeFlowNine() {  AppMethodBeat.i(170562);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170562);}
	/**
	 * No retry.
	 */
	public void checkTimeFlowTen() {  AppMethodBeat.i(170563);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170563);}
	/**
	 * The exit hook follows the chain.
	 */
	public void checkTimeFlowEleven() {  AppMethodBeat.i(170570);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170570);}
	/**
	 * Output only.
	 */
	public void checkTimeFlowTwelve() {  AppMethodBeat.i(170578);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170578);}
	/**
	 * Millisecond resolution decides equality.
	 */
	public void checkTimeFlowThirteen() {  AppMethodBeat.i(170579);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170579);}
	/**
	 * No fields touched.
	 */
	public void checkTimeFlowFourteen() {  AppMethodBeat.i(170580);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170580);}
	/**
	 * Builds the Date, calls the exit hook, then returns the same object.
	 */
	public Date getDateSeventeen() {  AppMethodBeat.i(170583);
	
        Date date = new Date();AppMethodBeat.o(170583);return date;}
	/**
	 * A new Date each call, never null.
	 */
	public Date getDateEighteen() {  AppMethodBeat.i(170584);
	
        Date date = new Date();AppMethodBeat.o(170584);return date;}
	/**
	 * One of three lines per call.
	 */
	public void checkTimeFlowFifteen() {  AppMethodBeat.i(170585);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170585);}
	/**
	 * The equality test re-reads the clock.
	 */
	public void checkTimeFlowSixteen() {  AppMethodBeat.i(170586);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170586);}
	/**
	 * Example: start=11, reads 11 and 11 print "Time stood still!".
	 */
	public void checkTimeFlowSeventeen() {  AppMethodBeat.i(170587);
	
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170587);}
	/**
	 * Not cached.
	 */
	public Date getDateNineteen() {  AppMethodBeat.i(170589);
	
        Date date = new Date();AppMethodBeat.o(170589);return date;}
	/**
	 * Mutable result owned by the caller.
	 */
	public Date getDateTwenty() {  AppMethodBeat.i(170594);
	
        Date date = new Date();AppMethodBeat.o(170594);return date;}
	/**
	 * Wall-clock value at construction.
	 */
	public Date getDateTwentyOne() {  AppMethodBeat.i(170595);
	
        Date date = new Date();AppMethodBeat.o(170595);return date;}
	/**
	 * Equal times still give distinct objects.
	 */
	public Date getDateTwentyTwo() {  AppMethodBeat.i(170597);
	
        Date date = new Date();AppMethodBeat.o(170597);return date;}
	/**
	 * getTime() gives epoch milliseconds.
	 */
	public Date getDateTwentyThree() {  AppMethodBeat.i(170600);
	
        Date date = new Date();AppMethodBeat.o(170600);return date;}
	/**
	 * The hooks bracket only the allocation.
	 */
	public Date getDateTwentyFour() {  AppMethodBeat.i(170601);
	
        Date date = new Date();AppMethodBeat.o(170601);return date;}
	/**
	 * Throws a RuntimeException with cause Exception("Failed"), calling the exit hook twice on the
	 * way.
	 */
	public void throwFailureTen() {  AppMethodBeat.i(170603);
	
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170603);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(170603);
            throw wrapped;
        }}
	/**
	 * Empty ten-step loop with no effect.
	 */
	public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * The counter is local and discarded.
	 */
	public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * No hooks or output.
	 */
	public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * May be optimized away.
	 */
	public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Constant bound.
	 */
	public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * No input, no result.
	 */
	public void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Does not block.
	 */
	public void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Shares no data.
	 */
	public void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Always ten passes.
	 */
	public void spinLoopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Does not read the clock.
	 */
	public void spinLoopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Has no exception path.
	 */
	public void spinLoopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Leaves state unchanged.
	 */
	public void spinLoopTwelve() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Same behaviour as spinLoopOne.
	 */
	public void spinLoopThirteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * No delay guarantee.
	 */
	public void spinLoopFourteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Fixed count.
	 */
	public void spinLoopFifteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * No trace hooks.
	 */
	public void spinLoopSixteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * The counter is out of scope afterwards.
	 */
	public void spinLoopSeventeen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * No side effects.
	 */
	public void spinLoopEighteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Ten compares and increments at most.
	 */
	public void spinLoopNineteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	/**
	 * Last spinLoop of this named run.
	 */
	public void spinLoopTwenty() {
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * Returns a new Date of the current wall-clock time; the hooks bracket the allocation.
	 */
	public Date getNowDate() {
		AppMethodBeat.i(202526);
		Date date = new Date();
		AppMethodBeat.o(202526);
		return date;
	}

	/**
	 * t0 is the baseline and later reads pick one of three messages.
	 */
	public void verifyClockOrder() {
		AppMethodBeat.i(202527);
				long t0 = System.currentTimeMillis();
				// True only after a clock step back between the two reads.
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		// The exit hook follows the branch chain.
		AppMethodBeat.o(202527);
	}

	/**
	 * Never null, not cached.
	 */
	public Date getTodayDate() {
		AppMethodBeat.i(202529);
		Date date = new Date();
		AppMethodBeat.o(202529);
		return date;
	}

	/**
	 * Example: t0=100, reads 100 and 100 print "Time stood still!".
	 */
	public void verifyClockSync() {
		AppMethodBeat.i(202530);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202530);
	}

	/**
	 * Example: t0=100, reads 101 and 101 print the forward message.
	 */
	public void verifyClockDrift() {
		AppMethodBeat.i(202531);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202531);
	}

	/**
	 * Millisecond precision.
	 */
	public Date getSystemDate() {
		AppMethodBeat.i(202532);
		Date date = new Date();
		AppMethodBeat.o(202532);
		return date;
	}

	/**
	 * Static; args is ignored; prints Hello once.
	 */
	public static void printWelcome(String[] args) {
		AppMethodBeat.i(202539);
		System.out.println("Hello");
		AppMethodBeat.o(202539);
	}

	/**
	 * Mutable result owned by the caller.
	 */
	public Date getClockDate() {
		AppMethodBeat.i(202534);
		Date date = new Date();
		AppMethodBeat.o(202534);
		return date;
	}

	/**
	 * Returns a Date for the call time; nothing here ties it to any earlier moment.
	 */
	public Date getBootDate() {
		AppMethodBeat.i(202535);
		Date date = new Date();
		AppMethodBeat.o(202535);
		return date;
	}

	/**
	 * Two or three clock reads.
	 */
	public void verifyClockStep() {
		AppMethodBeat.i(202536);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202536);
	}

	/**
	 * Always throws a RuntimeException whose cause is Exception("Failed"); the exit hook runs
	 * before the inner throw and again in the catch.
	 */
	public void signalFailure() {
		AppMethodBeat.i(202537);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202537);
					throw failure;
				} catch (Exception e) {
					// The wrapper's message becomes "java.lang.Exception: Failed".
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202537);
					throw wrapped;
				}
	}

	/**
	 * Exactly one message.
	 */
	public void verifyClockTick() {
		AppMethodBeat.i(202538);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202538);
	}

	/**
	 * Never returns normally.
	 */
	public void triggerFault() {
		AppMethodBeat.i(202541);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202541);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202541);
					throw wrapped;
				}
	}

	/**
	 * Only the unchecked wrapper leaves the method.
	 */
	public void throwFault() {
		AppMethodBeat.i(202542);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202542);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202542);
					throw wrapped;
				}
	}

	/**
	 * Fixed output, no argument read.
	 */
	public static void printSalutation(String[] args) {
		AppMethodBeat.i(202543);
		System.out.println("Hello");
		AppMethodBeat.o(202543);
	}

	/**
	 * Stores epoch milliseconds; the time zone applies only when formatting.
	 */
	public Date getLocalDate() {
		AppMethodBeat.i(202545);
		Date date = new Date();
		AppMethodBeat.o(202545);
		return date;
	}

	/**
	 * Throws a RuntimeException, not an Error.
	 */
	public void raiseError() {
		AppMethodBeat.i(202546);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202546);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202546);
					throw wrapped;
				}
	}

	/**
	 * A new Date each call.
	 */
	public Date getRunDate() {
		AppMethodBeat.i(202547);
		Date date = new Date();
		AppMethodBeat.o(202547);
		return date;
	}

	/**
	 * The result is printed, not returned.
	 */
	public void verifyClockFlow() {
		AppMethodBeat.i(202548);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202548);
	}

	/**
	 * Local baseline per call.
	 */
	public void verifyClockPhase() {
		AppMethodBeat.i(202549);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202549);
	}

	/**
	 * The caller owns the Date.
	 */
	public Date getEventDate() {
		AppMethodBeat.i(202550);
		Date date = new Date();
		AppMethodBeat.o(202550);
		return date;
	}

	/**
	 * getCause() on the thrown exception is the "Failed" Exception.
	 */
	public void emitFailure() {
		AppMethodBeat.i(202551);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202551);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202551);
					throw wrapped;
				}
	}

	/**
	 * The travelling line marks a backward step between the first two reads only.
	 */
	public void verifyClockJump() {
		AppMethodBeat.i(202552);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202552);
	}

	/**
	 * Wraps a locally created exception; nothing is passed in.
	 */
	public void propagateFailure() {
		AppMethodBeat.i(202554);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202554);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202554);
					throw wrapped;
				}
	}

	/**
	 * Exit hook twice, entry once.
	 */
	public void abortWithFault() {
		AppMethodBeat.i(202555);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202555);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202555);
					throw wrapped;
				}
	}

	/**
	 * Equal times yield distinct objects.
	 */
	public Date getStampDate() {
		AppMethodBeat.i(202556);
		Date date = new Date();
		AppMethodBeat.o(202556);
		return date;
	}

	/**
	 * Prints Hello once between matching hooks.
	 */
	public static void printHi(String[] args) {
		AppMethodBeat.i(202557);
		System.out.println("Hello");
		AppMethodBeat.o(202557);
	}

	/**
	 * The stood-still line needs the third read equal to t0.
	 */
	public void verifyClockGap() {
		AppMethodBeat.i(202558);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202558);
	}

	/**
	 * Throws on every call.
	 */
	public void forceFailure() {
		AppMethodBeat.i(202559);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202559);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202559);
					throw wrapped;
				}
	}

	/**
	 * No retry.
	 */
	public void verifyClockRun() {
		AppMethodBeat.i(202560);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202560);
	}

	/**
	 * The wrapper's stack trace starts in the catch.
	 */
	public void fireFault() {
		AppMethodBeat.i(202561);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202561);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202561);
					throw wrapped;
				}
	}

	/**
	 * Ignores args.
	 */
	public static void printBanner(String[] args) {
		AppMethodBeat.i(202562);
		System.out.println("Hello");
		AppMethodBeat.o(202562);
	}

	/**
	 * Reads only the clock.
	 */
	public void verifyClockSpan() {
		AppMethodBeat.i(202563);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202563);
	}

	/**
	 * Static, with one line of output.
	 */
	public static void printNotice(String[] args) {
		AppMethodBeat.i(202564);
		System.out.println("Hello");
		AppMethodBeat.o(202564);
	}

	/**
	 * Not cached.
	 */
	public Date getMarkDate() {
		AppMethodBeat.i(202565);
		Date date = new Date();
		AppMethodBeat.o(202565);
		return date;
	}

	/**
	 * One message per call.
	 */
	public void verifyClockMark() {
		AppMethodBeat.i(202566);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202566);
	}

	/**
	 * The equality test uses its own fresh read.
	 */
	public void verifyClockEdge() {
		AppMethodBeat.i(202567);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202567);
	}

	/**
	 * The cause is never null.
	 */
	public void issueFailure() {
		AppMethodBeat.i(202568);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202568);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202568);
					throw wrapped;
				}
	}

	/**
	 * A fresh Date each call.
	 */
	public Date getSnapDate() {
		AppMethodBeat.i(202569);
		Date date = new Date();
		AppMethodBeat.o(202569);
		return date;
	}

	/**
	 * Example: t0=60, a second read of 59 prints the travelling line.
	 */
	public void verifyClockSkew() {
		AppMethodBeat.i(202570);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202570);
	}

	/**
	 * Output only; nothing stored.
	 */
	public void verifyClockBeat() {
		AppMethodBeat.i(202571);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202571);
	}

	/**
	 * Catches any Exception from the try, including one from the hook.
	 */
	public void provokeFailure() {
		AppMethodBeat.i(202572);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202572);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202572);
					throw wrapped;
				}
	}

	/**
	 * Constant output.
	 */
	public static void printMessage(String[] args) {
		AppMethodBeat.i(202573);
		System.out.println("Hello");
		AppMethodBeat.o(202573);
	}

	/**
	 * Wall-clock value at construction.
	 */
	public Date getInstantDate() {
		AppMethodBeat.i(202574);
		Date date = new Date();
		AppMethodBeat.o(202574);
		return date;
	}

	/**
	 * Callers must catch RuntimeException to continue.
	 */
	public void escalateFault() {
		AppMethodBeat.i(202575);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202575);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202575);
					throw wrapped;
				}
	}

	/**
	 * Two or three reads.
	 */
	public void verifyClockWindow() {
		AppMethodBeat.i(202576);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202576);
	}

	/**
	 * Static print with no field access.
	 */
	public static void printReply(String[] args) {
		AppMethodBeat.i(202577);
		System.out.println("Hello");
		AppMethodBeat.o(202577);
	}

	/**
	 * args may be null.
	 */
	public static void printPing(String[] args) {
		AppMethodBeat.i(202578);
		System.out.println("Hello");
		AppMethodBeat.o(202578);
	}

	/**
	 * One line per call.
	 */
	public static void printAlert(String[] args) {
		AppMethodBeat.i(202579);
		System.out.println("Hello");
		AppMethodBeat.o(202579);
	}

	/**
	 * Creates, catches and wraps its own Exception("Failed").
	 */
	public void rethrowFault() {
		AppMethodBeat.i(202580);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202580);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202580);
					throw wrapped;
				}
	}

	/**
	 * The wrapped exception is the only way out of the method.
	 */
	public void wrapFailure() {
		AppMethodBeat.i(202581);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202581);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202581);
					throw wrapped;
				}
	}

	/**
	 * Prints Hello and returns.
	 */
	public static void printSignal(String[] args) {
		AppMethodBeat.i(202582);
		System.out.println("Hello");
		AppMethodBeat.o(202582);
	}

	/**
	 * If uncaught, the wrapper reaches the thread's uncaught exception handler.
	 */
	public void crashWithFault() {
		AppMethodBeat.i(202583);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202583);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202583);
					throw wrapped;
				}
	}

	/**
	 * The same flow on every call.
	 */
	public void panicFault() {
		AppMethodBeat.i(202584);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202584);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202584);
					throw wrapped;
				}
	}

	/**
	 * Last verifyClock: the same three-read chain.
	 */
	public void verifyClockRate() {
		AppMethodBeat.i(202585);
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) {
					System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == t0) {
					System.out.println("Time stood still!");
				} else {
					System.out.println("Ok, time still moving forward");
				}
		AppMethodBeat.o(202585);
	}

	/**
	 * Static print with matching hooks.
	 */
	public static void printStatus(String[] args) {
		AppMethodBeat.i(202586);
		System.out.println("Hello");
		AppMethodBeat.o(202586);
	}

	/**
	 * Never null.
	 */
	public Date getMomentDate() {
		AppMethodBeat.i(202587);
		Date date = new Date();
		AppMethodBeat.o(202587);
		return date;
	}

	/**
	 * Last of this throwing run: same wrap and double exit hook.
	 */
	public void signalFault() {
		AppMethodBeat.i(202588);
		try {
					Exception failure = new Exception("Failed");
					AppMethodBeat.o(202588);
					throw failure;
				} catch (Exception e) {
					RuntimeException wrapped = new RuntimeException(e);
					AppMethodBeat.o(202588);
					throw wrapped;
				}
	}

	/**
	 * Loop counter _t runs 0 to 9 with an empty body; there are no hooks, output or state changes.
	 */
	public void waitBriefly() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * No delay is guaranteed; the runtime may drop the loop.
	 */
	public void delayLoop() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * Constant bound; no overflow.
	 */
	public void stallCycle() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * No input, no result.
	 */
	public void burnCycles() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * Does not block or yield.
	 */
	public void loopNoop() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * Always exactly ten passes.
	 */
	public void idleTenTimes() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * The count reaches 10 but is never read.
	 */
	public void countToTen() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * Does not read the clock.
	 */
	public void tickTenTimes() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * Shares no data.
	 */
	public void spinTenTimes() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * Has no exception path.
	 */
	public void idleSpin() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * Leaves state unchanged.
	 */
	public void pauseCycle() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}

	/**
	 * Last loop of this run.
	 */
	public void yieldCycle() {
		for (int _t = 0; _t < 10; _t++) {
		}
	}
    /**
     * Throws the new Exception straight after the exit hook; the catch wraps it and calls the exit
     * hook again, so every call ends in a RuntimeException with cause message "Failed".
     */
    public void wrapAndThrow01() {
		AppMethodBeat.i(213716);
	   try {
            // First exit hook, before the throw; the catch repeats it with the same id.
            AppMethodBeat.o(213716);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213716);
            // The wrapper keeps e as its cause and uses e.toString() as its message.
            throw new RuntimeException(e);
        }
	}
    /**
     * Returns a new Date of the current time; the hooks bracket the allocation.
     */
    public Date getCurrentDate01() {
		AppMethodBeat.i(213718);
	    Date date = new Date();
        AppMethodBeat.o(213718);
        return date;
    }
    /**
     * Never returns normally.
     */
    public void wrapAndThrow02() {
		AppMethodBeat.i(213719);
	    try {
            AppMethodBeat.o(213719);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213719);
            throw new RuntimeException(e);
        }
    }
    /**
     * The exit hook runs twice per call.
     */
    public void wrapAndThrow03() {
		AppMethodBeat.i(213720);
	   try {
            AppMethodBeat.o(213720);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213720);
            throw new RuntimeException(e);
        }
    }
    /**
     * Not cached between calls.
     */
    public Date getCurrentDate02() {
		AppMethodBeat.i(213721);
	    Date date = new Date();
        AppMethodBeat.o(213721);
        return date;
    }
    /**
     * now is the baseline and later reads pick one of three messages.
     */
    public void checkTimeMonotonic01() {
		AppMethodBeat.i(213722);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213722);
    }
    /**
     * Mutable result owned by the caller.
     */
    public Date getCurrentDate03() {
		AppMethodBeat.i(213723);
	    Date date = new Date();
        AppMethodBeat.o(213723);
        return date;
    }
    /**
     * Only the unchecked wrapper escapes.
     */
    public void wrapAndThrow04() {
		AppMethodBeat.i(213724);
	   try {
            AppMethodBeat.o(213724);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213724);
            throw new RuntimeException(e);
        }
    }
    /**
     * Example: now=500, reads 500 and 501 print the forward message.
     */
    public void checkTimeMonotonic02() {
		AppMethodBeat.i(213725);
	   long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213725);
    }
    /**
     * getCause().getMessage() on the thrown exception is "Failed".
     */
    public void wrapAndThrow05() {
		AppMethodBeat.i(213727);
	    try {
            AppMethodBeat.o(213727);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213727);
            throw new RuntimeException(e);
        }
    }
    /**
     * Catches any Exception from the try, including one from the hook.
     */
    public void wrapAndThrow06() {
		AppMethodBeat.i(213728);
	   try {
            AppMethodBeat.o(213728);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213728);
            throw new RuntimeException(e);
        }
    }
    /**
     * Two or three clock reads.
     */
    public void checkTimeMonotonic03() {
		AppMethodBeat.i(213730);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213730);
    }
    /**
     * Static; args is ignored; prints Hello once.
     */
    public static void printHello01(String[] args) {
		AppMethodBeat.i(213717);
	    System.out.println("Hello");
		AppMethodBeat.o(213717);
    }
    /**
     * Never null.
     */
    public Date getCurrentDate04() {
		AppMethodBeat.i(213733);
	    Date date = new Date();
        AppMethodBeat.o(213733);
        return date;
    }
    /**
     * Exactly one message.
     */
    public void checkTimeMonotonic04() {
		AppMethodBeat.i(213734);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213734);
    }
    /**
     * The equality test re-reads the clock.
     */
    public void checkTimeMonotonic05() {
		AppMethodBeat.i(213735);
	   long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213735);
    }
    /**
     * Throws on every call.
     */
    public void wrapAndThrow07() {
		AppMethodBeat.i(213736);
	   try {
            AppMethodBeat.o(213736);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213736);
            throw new RuntimeException(e);
        }
    }
    /**
     * Entry once, exit twice.
     */
    public void wrapAndThrow08() {
		AppMethodBeat.i(213737);
	    try {
            AppMethodBeat.o(213737);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213737);
            throw new RuntimeException(e);
        }
    }
    /**
     * Fixed output.
     */
    public static void printHello06(String[] args) {
		AppMethodBeat.i(213738);
	    System.out.println("Hello");
		AppMethodBeat.o(213738);
    }
    /**
     * Example: now=9, a second read of 8 prints the travelling line.
     */
    public void checkTimeMonotonic06() {
		AppMethodBeat.i(213740);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213740);
    }
    /**
     * args may be null.
     */
    public static void printHello07(String[] args) {
		AppMethodBeat.i(213739);
	   System.out.println("Hello");
		AppMethodBeat.o(213739);
    }
    /**
     * A fresh Date each call.
     */
    public Date getCurrentDate05() {
		AppMethodBeat.i(213742);
	   Date date = new Date();
        AppMethodBeat.o(213742);
        return date;
    }
    /**
     * The result is printed, not returned.
     */
    public void checkTimeMonotonic07() {
		AppMethodBeat.i(213743);
	   long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213743);
    }
    /**
     * Equal times give distinct objects.
     */
    public Date getCurrentDate06() {
		AppMethodBeat.i(213744);
	    Date date = new Date();
        AppMethodBeat.o(213744);
        return date;
    }
    /**
     * One line per call.
     */
    public static void printHello05(String[] args) {
		AppMethodBeat.i(213732);
	    System.out.println("Hello");
		AppMethodBeat.o(213732);
    }
    /**
     * Millisecond precision.
     */
    public Date getCurrentDate07() {
		AppMethodBeat.i(213746);
	   Date date = new Date();
        AppMethodBeat.o(213746);
        return date;
    }
    /**
     * Local baseline per call.
     */
    public void checkTimeMonotonic08() {
		AppMethodBeat.i(213747);
	   long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213747);
    }
    /**
     * The caller owns the Date.
     */
    public Date getCurrentDate08() {
		AppMethodBeat.i(213748);
	   Date date = new Date();
        AppMethodBeat.o(213748);
        return date;
    }
    /**
     * Empty ten-step loop with no effect.
     */
    public void spinDelay01() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * Wall-clock value.
     */
    public Date getCurrentDate09() {
		AppMethodBeat.i(213749);
	    Date date = new Date();
        AppMethodBeat.o(213749);
        return date;
    }
    /**
     * The hooks bracket only construction.
     */
    public Date getCurrentDate10() {
		AppMethodBeat.i(213750);
	    Date date = new Date();
        AppMethodBeat.o(213750);
        return date;
    }
    /**
     * getTime() gives epoch milliseconds.
     */
    public Date getCurrentDate11() {
		AppMethodBeat.i(213751);
	   Date date = new Date();
        AppMethodBeat.o(213751);
        return date;
    }
    /**
     * No delay is guaranteed.
     */
    public void spinDelay02() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * Not cached.
     */
    public Date getCurrentDate12() {
		AppMethodBeat.i(213756);
	    Date date = new Date();
        AppMethodBeat.o(213756);
        return date;
    }
    /**
     * Never null.
     */
    public Date getCurrentDate13() {
		AppMethodBeat.i(213757);
	   Date date = new Date();
        AppMethodBeat.o(213757);
        return date;
    }
    /**
     * The wrapper's stack trace starts in the catch.
     */
    public void wrapAndThrow09() {
		AppMethodBeat.i(213761);
	    try {
            AppMethodBeat.o(213761);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213761);
            throw new RuntimeException(e);
        }
    }
    /**
     * A new Date each call.
     */
    public Date getCurrentDate14() {
		AppMethodBeat.i(213760);
	    Date date = new Date();
        AppMethodBeat.o(213760);
        return date;
    }
    /**
     * Constant bound, no state.
     */
    public void spinDelay03() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * The cause is never null.
     */
    public void wrapAndThrow10() {
		AppMethodBeat.i(213764);
	   try {
            AppMethodBeat.o(213764);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213764);
            throw new RuntimeException(e);
        }
    }
        /**
         * Always throws.
         */
        public void wrapAndThrow11() {
		AppMethodBeat.i(213765);
	   try {
            AppMethodBeat.o(213765);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213765);
            throw new RuntimeException(e);
        }
    }
    /**
     * The stood-still line needs the third read equal to now.
     */
    public void checkTimeMonotonic09() {
		AppMethodBeat.i(213752);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213752);
    }
    
    /**
     * The same flow on every call.
     */
    public void wrapAndThrow12() {
		AppMethodBeat.i(213769);
	   try {
            AppMethodBeat.o(213769);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213769);
            throw new RuntimeException(e);
        }
    }
     /**
      * Callers must catch RuntimeException.
      */
     public void wrapAndThrow14() {
		AppMethodBeat.i(213777);
	   try {
            AppMethodBeat.o(213777);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213777);
            throw new RuntimeException(e);
        }
    }
    /**
     * Static print with matching hooks.
     */
    public  static void printHello09(String[] args) {
		AppMethodBeat.i(213753);
	    System.out.println("Hello");
		AppMethodBeat.o(213753);
    }
    /**
     * Wraps and rethrows; nothing is swallowed.
     */
    public void wrapAndThrow13() {
		AppMethodBeat.i(213771);
	    try {
            AppMethodBeat.o(213771);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213771);
            throw new RuntimeException(e);
        }
    }
    /**
     * Ignores args.
     */
    public static void printHello08(String[] args) {
		AppMethodBeat.i(213745);
	   System.out.println("Hello");
		AppMethodBeat.o(213745);
    }
    /**
     * Does not block.
     */
    public void spinDelay04() {
	for (int i = 0; i < 10; i++){}
	
  }
   /**
    * Prints Hello once.
    */
   public static void printHello02(String[] args) {
		AppMethodBeat.i(213726);
	   System.out.println("Hello");
		AppMethodBeat.o(213726);
    }
    /**
     * No hooks or output.
     */
    public void spinDelay05() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * Example: now=33, reads 33 and 33 print "Time stood still!".
     */
    public void checkTimeMonotonic13() {
		AppMethodBeat.i(213770);
	   long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213770);
    }
    /**
     * Always ten passes.
     */
    public void spinDelay06() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * Output only.
     */
    public void checkTimeMonotonic10() {
		AppMethodBeat.i(213754);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213754);
    }
    /**
     * Constant output.
     */
    public static void printHello03(String[] args) {
		AppMethodBeat.i(213729);
	    System.out.println("Hello");
		AppMethodBeat.o(213729);
    }
    /**
     * Touches no fields.
     */
    public static void printHello04(String[] args) {
		AppMethodBeat.i(213731);
	    System.out.println("Hello");
		AppMethodBeat.o(213731);
    }
    /**
     * No retry.
     */
    public void checkTimeMonotonic11() {
		AppMethodBeat.i(213755);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213755);
    }
    /**
     * The exit hook follows the chain.
     */
    public void checkTimeMonotonic12() {
		AppMethodBeat.i(213766);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213766);
    }
    /**
     * Last clock check: the same three-read chain.
     */
    public void checkTimeMonotonic14() {
		AppMethodBeat.i(213772);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213772);
    }
    /**
     * Mutable result.
     */
    public Date getCurrentDate15() {
		AppMethodBeat.i(213767);
	    Date date = new Date();
        AppMethodBeat.o(213767);
        return date;
    }
    /**
     * Not cached.
     */
    public Date getCurrentDate16() {
		AppMethodBeat.i(213768);
	    Date date = new Date();
        AppMethodBeat.o(213768);
        return date;
    }
    /**
     * Never null.
     */
    public Date getCurrentDate17() {
		AppMethodBeat.i(213775);
	    Date date = new Date();
        AppMethodBeat.o(213775);
        return date;
    }
    /**
     * Last date getter: a fresh Date for the call time.
     */
    public Date getCurrentDate18() {
		AppMethodBeat.i(213776);
	    Date date = new Date();
        AppMethodBeat.o(213776);
        return date;
    }
    /**
     * Empty ten-step loop.
     */
    public void spinDelay07() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * The counter is discarded.
     */
    public void spinDelay08() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * May be optimized away.
     */
    public void spinDelay09() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * No input, no result.
     */
    public void spinDelay10() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * Shares no data.
     */
    public void spinDelay11() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * Has no exception path.
     */
    public void spinDelay12() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * Does not read the clock.
     */
    public void spinDelay13() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * Leaves state unchanged.
     */
    public void spinDelay14() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * No trace hooks.
     */
    public void spinDelay15() {
	for (int i = 0; i < 10; i++){}
	
  }
    /**
     * Last method of the class: an empty ten-step loop.
     */
    public void spinDelay16() {
	for (int i = 0; i < 10; i++){}
	
  }
}
