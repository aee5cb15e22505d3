/*
 * An Android activity that shows one layout and reports its lifecycle, touch, key and focus events
 * to two tracing helpers, the NBS instrumentation classes and AppMethodBeat. Each lifecycle
 * override places the call to the Activity superclass between a begin report and an end report, so
 * the framework's own work falls inside the reported span. Most other methods wrap a small body
 * between AppMethodBeat.i and AppMethodBeat.o, both called with the same numeric id. The body
 * prints "Hello", compares clock readings, builds a Date, or throws a wrapped exception. The
 * remaining methods run an empty ten-step loop, and none of the methods read or write shared state
 * of their own.
 */
package com.obrovan.yueai.ufnrpw22;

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
public class Mdxmnl11Activity extends Activity {
  /**
   * Declared without an initializer, so it holds null until something assigns it.
   */
  public NBSTraceUnit _nbs_trace;



public static void printHello(String[] args){AppMethodBeat.i(193181); System.out.println("Hello");AppMethodBeat.o(193181);}
public static void printHelloMessage(String[] args){AppMethodBeat.i(193187); System.out.println("Hello");AppMethodBeat.o(193187);}
public static void printGreeting(String[] args){AppMethodBeat.i(193190); System.out.println("Hello");AppMethodBeat.o(193190);}
public static void printWelcome(String[] args){AppMethodBeat.i(193193); System.out.println("Hello");AppMethodBeat.o(193193);}
public static void printSalute(String[] args){AppMethodBeat.i(193198); System.out.println("Hello");AppMethodBeat.o(193198);}
public static void printHi(String[] args){AppMethodBeat.i(193202); System.out.println("Hello");AppMethodBeat.o(193202);}
/**
 * From here the enter marker and the print sit with no space between them, which changes nothing
 * about behaviour.
 */
public static void printHelloWorld(String[] args){AppMethodBeat.i(193205);System.out.println("Hello");AppMethodBeat.o(193205);}
public static void printHelloLine(String[] args){AppMethodBeat.i(193214);System.out.println("Hello");AppMethodBeat.o(193214);}
public static void printHelloStdout(String[] args){AppMethodBeat.i(193216);System.out.println("Hello");AppMethodBeat.o(193216);}
public static void printSayHello(String[] args){AppMethodBeat.i(193223);System.out.println("Hello");AppMethodBeat.o(193223);}
public static void printHelloText(String[] args){AppMethodBeat.i(193227);System.out.println("Hello");AppMethodBeat.o(193227);}
public static void printHelloSignal(String[] args){AppMethodBeat.i(193234);System.out.println("Hello");AppMethodBeat.o(193234);}
public static void printHelloTrace(String[] args){AppMethodBeat.i(193237);System.out.println("Hello");AppMethodBeat.o(193237);}
public static void printHelloBanner(String[] args){AppMethodBeat.i(193238);System.out.println("Hello");AppMethodBeat.o(193238);}
/**
 * The last print method, with the same body as the others.
 */
public static void printHelloOutput(String[] args){AppMethodBeat.i(193245);System.out.println("Hello");AppMethodBeat.o(193245);}

/**
 * Takes t1 and then compares it with fresh clock readings, printing exactly one of three lines.
 * Example: t1=1000 and the second read gives 1000, so the first test fails. If the third read
 * gives 1000 it prints "Time stood still!", and if it gives 1001 it prints the forward message.
 */
public void checkClockSkew(){AppMethodBeat.i(193179); long t1 = System.currentTimeMillis();
        // This is a second reading, not t1 reused, so it is less than t1 only if the wall clock
        // was set back between the two reads. System.currentTimeMillis follows the adjustable
        // system clock and is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193179);
    }

/**
 * Same three-read comparison as checkClockSkew under a different id. The branch taken depends only
 * on when the clock ticks, so repeated calls can print different lines.
 */
public void checkClockDrift(){AppMethodBeat.i(193180); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193180);
    }

/**
 * Always ends by throwing a RuntimeException whose cause is a checked Exception with the message
 * "Failed", and it never returns normally.
 */
public void throwFailure(){AppMethodBeat.i(193182); try {
            Exception failure = new Exception("Failed");
            // The exit marker runs before the throw because no line after the throw in this block
            // can run.
            AppMethodBeat.o(193182);
            // catch(Exception) in the same statement catches this at once, so the checked
            // exception never leaves the method unwrapped.
            throw failure;
        } catch(Exception ex) {
            // Wrapping in RuntimeException lets the method omit a throws clause. The original
            // exception stays reachable through getCause.
            RuntimeException wrapped = new RuntimeException(ex);
            // Control passes both the try's marker and this one, so each call records this id's
            // exit twice after a single enter.
            AppMethodBeat.o(193182);
            throw wrapped;
        }
    }

/**
 * Another copy of the three-read clock comparison. Equality is judged at millisecond resolution,
 * so two reads within the same millisecond count as time standing still.
 */
public void checkClockStable(){AppMethodBeat.i(193183); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193183);
    }

/**
 * Returns a new Date set to the current time in milliseconds. Each call creates a separate mutable
 * object, so a caller that changes it affects no other caller.
 */
public Date getDate(){AppMethodBeat.i(193184); 
        Date d = new Date();
        // Exit is marked after construction and before the return, so building the Date counts
        // inside the traced span.
        AppMethodBeat.o(193184);
        return d;
    }

/**
 * Same clock check. If the clock is stepped backwards between t1 and the second read, the first
 * branch prints.
 */
public void checkClockJump(){AppMethodBeat.i(193185); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193185);
    }

/**
 * Same clock check. On an equal second read the output rests on the third read, not the second.
 */
public void checkClockOrder(){AppMethodBeat.i(193186); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193186);
    }

/**
 * Same throw-and-wrap path as throwFailure: the caller always receives a RuntimeException caused
 * by an Exception("Failed").
 */
public void throwFailed(){AppMethodBeat.i(193188); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193188);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193188);
            throw wrapped;
        }
    }

/**
 * Same three-read clock comparison under its own id.
 */
public void checkClockTick(){AppMethodBeat.i(193189); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193189);
    }

/**
 * Same as getDate. Two calls in the same millisecond return distinct objects that hold equal
 * times.
 */
public Date getTimestamp(){AppMethodBeat.i(193191); 
        Date d = new Date();
        AppMethodBeat.o(193191);
        return d;
    }

/**
 * Same throw-and-wrap path. A caller that catches RuntimeException finds the "Failed" message on
 * the cause, not on the wrapper.
 */
public void throwWrapped(){AppMethodBeat.i(193192); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193192);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193192);
            throw wrapped;
        }
    }

/**
 * Same as getDate, built with the no-argument Date constructor.
 */
public Date getNow(){AppMethodBeat.i(193194); 
        Date d = new Date();
        AppMethodBeat.o(193194);
        return d;
    }

/**
 * Same clock comparison, recorded under its own id.
 */
public void checkClockRate(){AppMethodBeat.i(193195); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193195);
    }

/**
 * Same clock comparison. Exactly one of the three lines prints per call.
 */
public void checkClockCompare(){AppMethodBeat.i(193196); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193196);
    }

/**
 * Same as getDate, with the exit marker placed before the return.
 */
public Date getCurrentDate(){AppMethodBeat.i(193197); 
        Date d = new Date();
        AppMethodBeat.o(193197);
        return d;
    }

public Date getCurrentTime(){AppMethodBeat.i(193199); 
        Date d = new Date();
        AppMethodBeat.o(193199);
        return d;
    }

public Date getSystemDate(){AppMethodBeat.i(193200); 
        Date d = new Date();
        AppMethodBeat.o(193200);
        return d;
    }

public Date getCreatedDate(){AppMethodBeat.i(193201); 
        Date d = new Date();
        AppMethodBeat.o(193201);
        return d;
    }

/**
 * Same throw-and-wrap path. The wrapper's message comes from the cause's toString, because the
 * RuntimeException(Throwable) constructor uses it.
 */
public void throwChained(){AppMethodBeat.i(193203); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193203);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193203);
            throw wrapped;
        }
    }

/**
 * Same throw-and-wrap path under its own id.
 */
public void raiseFailure(){AppMethodBeat.i(193204); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193204);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193204);
            throw wrapped;
        }
    }

/**
 * Same as getDate.
 */
public Date getDateValue(){AppMethodBeat.i(193206); 
        Date d = new Date();
        AppMethodBeat.o(193206);
        return d;
    }

public Date getTodayDate(){AppMethodBeat.i(193207); 
        Date d = new Date();
        AppMethodBeat.o(193207);
        return d;
    }

public Date getDateOne(){AppMethodBeat.i(193208); 
        Date d = new Date();
        AppMethodBeat.o(193208);
        return d;
    }

/**
 * Starts a trace named after the runtime class before the enter marker, so the trace also covers
 * the superclass setup and the layout inflation. getClass() returns a subclass's name if this
 * activity is extended.
 */
@Override
    public void onCreate(Bundle savedInstanceState){NBSTraceEngine.startTracing(this.getClass().getName());AppMethodBeat.i(193209); 
        // Activity requires an override to call super.onCreate and fails the launch if it does
        // not. The bundle is null on a first launch and holds saved state on recreation.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into the window. The creation end report comes after the
        // exit marker, so it closes the span opened by startTracing.
        setContentView(R.layout.yuanhua_ufnrpw22_activity_mdxmnl11);AppMethodBeat.o(193209);NBSAppInstrumentation.activityCreateEndIns();}

/**
 * Same throw-and-wrap path. The exit marker runs on both the try path and the catch path before
 * each throw.
 */
public void raiseFailed(){AppMethodBeat.i(193210); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193210);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193210);
            throw wrapped;
        }
    }

public void raiseWrapped(){AppMethodBeat.i(193211); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193211);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193211);
            throw wrapped;
        }
    }

/**
 * Same as getDate.
 */
public Date getDateNow(){AppMethodBeat.i(193212); 
        Date d = new Date();
        AppMethodBeat.o(193212);
        return d;
    }

public Date getDateSnapshot(){AppMethodBeat.i(193213); 
        Date d = new Date();
        AppMethodBeat.o(193213);
        return d;
    }

/**
 * Same three-read clock comparison.
 */
public void checkClockOffset(){AppMethodBeat.i(193215); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193215);
    }

/**
 * Same throw-and-wrap path under its own id.
 */
public void raiseChained(){AppMethodBeat.i(193217); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193217);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193217);
            throw wrapped;
        }
    }

public void signalFailure(){AppMethodBeat.i(193218); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193218);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193218);
            throw wrapped;
        }
    }

/**
 * Same clock comparison, which does not depend on any stored state.
 */
public void checkClockSequence(){AppMethodBeat.i(193219); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193219);
    }

public void checkClockSample(){AppMethodBeat.i(193220); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193220);
    }

public void checkClockProbe(){AppMethodBeat.i(193221); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193221);
    }

/**
 * Same throw-and-wrap path.
 */
public void signalFailed(){AppMethodBeat.i(193222); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193222);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193222);
            throw wrapped;
        }
    }

public void signalWrapped(){AppMethodBeat.i(193224); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193224);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193224);
            throw wrapped;
        }
    }

/**
 * Same clock comparison.
 */
public void checkClockVerify(){AppMethodBeat.i(193225); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193225);
    }

public void signalChained(){AppMethodBeat.i(193226); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193226);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193226);
            throw wrapped;
        }
    }

/**
 * Despite the name, this follows the same two-step path as the other throwing methods: throw,
 * catch, wrap and throw again.
 */
public void failFast(){AppMethodBeat.i(193228); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193228);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193228);
            throw wrapped;
        }
    }

/**
 * Same as getDate.
 */
public Date getClockDate(){AppMethodBeat.i(193229); 
        Date d = new Date();
        AppMethodBeat.o(193229);
        return d;
    }

public void failWithCause(){AppMethodBeat.i(193230); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193230);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193230);
            throw wrapped;
        }
    }

public void failWrapped(){AppMethodBeat.i(193231); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193231);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193231);
            throw wrapped;
        }
    }

public Date getDateLatest(){AppMethodBeat.i(193232); 
        Date d = new Date();
        AppMethodBeat.o(193232);
        return d;
    }

/**
 * Same three-read clock comparison.
 */
public void checkClockSync(){AppMethodBeat.i(193233); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193233);
    }

public Date getDateOneAlt(){AppMethodBeat.i(193235); 
        Date d = new Date();
        AppMethodBeat.o(193235);
        return d;
    }

/**
 * Same throw-and-wrap path.
 */
public void failChained(){AppMethodBeat.i(193236); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193236);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193236);
            throw wrapped;
        }
    }

public Date getTimeDate(){AppMethodBeat.i(193239); 
        Date d = new Date();
        AppMethodBeat.o(193239);
        return d;
    }

/**
 * Same clock comparison.
 */
public void checkClockStep(){AppMethodBeat.i(193240); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193240);
    }

public Date getDateTime(){AppMethodBeat.i(193241); 
        Date d = new Date();
        AppMethodBeat.o(193241);
        return d;
    }

/**
 * Same throw-and-wrap path, and the method never returns normally.
 */
public void failNow(){AppMethodBeat.i(193242); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193242);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193242);
            throw wrapped;
        }
    }

public Date getStampDate(){AppMethodBeat.i(193243); 
        Date d = new Date();
        AppMethodBeat.o(193243);
        return d;
    }

/**
 * Same clock comparison.
 */
public void checkClockReadings(){AppMethodBeat.i(193244); long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(193244);
    }

public Date getDateInstance(){AppMethodBeat.i(193246); 
        Date d = new Date();
        AppMethodBeat.o(193246);
        return d;
    }

/**
 * Same throw-and-wrap path. The RuntimeException is the only thing a caller sees escape.
 */
public void abortWithCause(){AppMethodBeat.i(193247); try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(193247);
            throw failure;
        } catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(193247);
            throw wrapped;
        }
    }

  /**
   * Counts i from 0 to 9 with an empty body. It reads no fields, has no parameters, always stops
   * after ten steps and leaves no result. The other loop methods below share this body.
   */
  public void spinOnce() { for(int i=0;i<10;i++){} }

  public void spinWait() { for(int i=0;i<10;i++){} }

  public void idleLoop() { for(int i=0;i<10;i++){} }

  @Override
  public boolean dispatchTouchEvent(MotionEvent motionevent) {
    // Reports every touch event before delegating, so a gesture is recorded even when the view
    // tree consumes it.
    NBSGestureInstrument.dispatchTouchEvent(motionevent);

    // The return value is exactly the one from Activity's dispatch, so this override does not
    // change whether the event counts as handled.
    return super.dispatchTouchEvent(motionevent);
  }

  public void busyWait() { for(int i=0;i<10;i++){} }

  public void pauseLoop() { for(int i=0;i<10;i++){} }

  public void waitBriefly() { for(int i=0;i<10;i++){} }

  public void spinLoop() { for(int i=0;i<10;i++){} }

  public void stallLoop() { for(int i=0;i<10;i++){} }

  public void spinCycles() { for(int i=0;i<10;i++){} }

  public void burnCycles() { for(int i=0;i<10;i++){} }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // No key is handled here, so the result and any default key handling come from Activity.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    // The begin report runs before super.onRestart and the end report after it, so the framework's
    // restart work lies inside the reported span.
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();

  }

  @Override
  public void onResume() {
    // Uses the same begin, superclass, end bracket as onRestart, here around resuming.
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();

  }

  @Override
  public void onStart() {
    // The state monitor hears of the start before the superclass runs, and the end report follows
    // it.
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    // The state monitor hears of the stop before the superclass runs. Unlike the other lifecycle
    // overrides there is no end report.
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // The superclass handles the focus change first, then AppMethodBeat.at receives this activity
    // and the flag, which is true on gaining focus and false on losing it.
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }

  /**
   * Another empty ten-step loop with no side effects.
   */
  public void loopTen() { for(int i=0;i<10;i++){} }

  public void warmUp() { for(int i=0;i<10;i++){} }

  public void pauseTick() { for(int i=0;i<10;i++){} }

  public void tightLoop() { for(int i=0;i<10;i++){} }

  public void idleSpin() { for(int i=0;i<10;i++){} }

  public void spinAgain() { for(int i=0;i<10;i++){} }

  public void waitCycles() { for(int i=0;i<10;i++){} }

  public void pauseBriefly() { for(int i=0;i<10;i++){} }

  /**
   * The last of the empty loops, which runs ten steps and returns nothing.
   */
  public void spinFor10() { for(int i=0;i<10;i++){} }

}
