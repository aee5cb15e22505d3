/*
 * An Android Activity that inflates one layout in onCreate and passes its lifecycle, touch and
 * window-focus callbacks to the NBS monitoring agent and to Matrix's AppMethodBeat tracer. The
 * remaining public methods stand alone and call no other method of the class: they print "Hello",
 * compare clock readings, build a Date, throw a wrapped exception or count to ten. Apart from the
 * count loops, each helper opens with AppMethodBeat.i and closes with AppMethodBeat.o using the
 * same number, so any edit must keep that pair matched on every exit path. The NBS begin/end calls
 * likewise bracket the matching super calls, and that order must be kept.
 */
package com.obrovan.yueai.ftxcao14;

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
public class Wsciob1Activity extends Activity {
    /**
     * Public field of the NBS trace type; nothing in this class assigns or reads it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Writes "Hello" to standard output between a matched i/o pair; printHelloSecond through
     * printHelloSixth do the same, each with its own number.
     */
    public static void printHelloFirst(String[] strings)
    {
        AppMethodBeat.i(117089);
        System.out.println("Hello");
        AppMethodBeat.o(117089);
    }

    public static void printHelloSecond(String[] strings)
    {
        AppMethodBeat.i(117096);
        System.out.println("Hello");
        AppMethodBeat.o(117096);
    }

    public static void printHelloThird(String[] strings)
    {
        AppMethodBeat.i(117104);
        System.out.println("Hello");
        AppMethodBeat.o(117104);
    }

    public static void printHelloFourth(String[] strings)
    {
        AppMethodBeat.i(117105);
        System.out.println("Hello");
        AppMethodBeat.o(117105);
    }

    public static void printHelloFifth(String[] strings)
    {
        AppMethodBeat.i(117111);
        System.out.println("Hello");
        AppMethodBeat.o(117111);
    }

    public static void printHelloSixth(String[] strings)
    {
        AppMethodBeat.i(117112);
        System.out.println("Hello");
        AppMethodBeat.o(117112);
    }

    /**
     * Reads the wall clock once, then compares fresh readings against it and prints one of three
     * messages; checkClockTwo through checkClockTwelve repeat this body with their own trace
     * numbers.
     */
    public void checkClockOne()
    {
        AppMethodBeat.i(117090);
        // System.currentTimeMillis follows the wall clock rather than a monotonic timer, so a
        // later reading can be smaller if the system time is set back.
        long l = System.currentTimeMillis();
        // Each condition takes a new reading, so the two comparisons see different times: with l =
        // 1000, a first re-read of 1000 fails the "<" test, and if the second re-read returns 1001
        // the code prints "moving forward" rather than "stood still".
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117090);
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed"; callers get an unchecked exception and no return.
     */
    public void throwFailureOne()
    {
        AppMethodBeat.i(117091);
        try
        {
            Exception exception = new Exception("Failed");
            // The o call comes before the throw so the trace records an exit when leaving the try
            // block.
            AppMethodBeat.o(117091);
            // This throw is caught by the catch block just below, so AppMethodBeat.o runs a second
            // time there before the wrapped exception leaves the method.
            throw exception;
        }
        catch(Exception e)
        {
            // Wrapping in RuntimeException lets the method throw without declaring a checked
            // exception.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(117091);
            throw runtimeException;
        }
    }

    public void checkClockTwo()
    {
        AppMethodBeat.i(117092);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117092);
    }

    /**
     * Same body as throwFailureOne with its own trace number; throwFailureThree through
     * throwFailureSix follow the same pattern.
     */
    public void throwFailureTwo()
    {
        AppMethodBeat.i(117093);
        try
        {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(117093);
            throw exception;
        }
        catch(Exception e)
        {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(117093);
            throw runtimeException;
        }
    }

    /**
     * Returns a new Date set to the current time, kept in a local so AppMethodBeat.o can run after
     * it is built and before the return.
     */
    public Date newDateOne()
    {
        AppMethodBeat.i(117094);
        Date date = new Date();
        AppMethodBeat.o(117094);
        return date;
    }

    public void checkClockThree()
    {
        AppMethodBeat.i(117095);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117095);
    }

    public void throwFailureThree()
    {
        AppMethodBeat.i(117097);
        try
        {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(117097);
            throw exception;
        }
        catch(Exception e)
        {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(117097);
            throw runtimeException;
        }
    }

    /**
     * Same as newDateOne with a different trace number, as are newDateThree through newDateSeven.
     */
    public Date newDateTwo()
    {
        AppMethodBeat.i(117098);
        Date date = new Date();
        AppMethodBeat.o(117098);
        return date;
    }

    public Date newDateThree()
    {
        AppMethodBeat.i(117099);
        Date date = new Date();
        AppMethodBeat.o(117099);
        return date;
    }

    public void checkClockFour()
    {
        AppMethodBeat.i(117100);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117100);
    }

    public Date newDateFour()
    {
        AppMethodBeat.i(117101);
        Date date = new Date();
        AppMethodBeat.o(117101);
        return date;
    }

    public void throwFailureFour()
    {
        AppMethodBeat.i(117102);
        try
        {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(117102);
            throw exception;
        }
        catch(Exception e)
        {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(117102);
            throw runtimeException;
        }
    }

    public void checkClockTen()
    {
        AppMethodBeat.i(117103);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117103);
    }

    public Date newDateFive()
    {
        AppMethodBeat.i(117106);
        Date date = new Date();
        AppMethodBeat.o(117106);
        return date;
    }

    public void checkClockTwelve()
    {
        AppMethodBeat.i(117107);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117107);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Tracing starts before super.onCreate, so the agent's timing includes the framework's own
        // creation work.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(117108);
        // Android requires the super call; skipping it makes the framework throw when onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // Inflates the activity's layout from resources; any view lookup has to come after this
        // call.
        setContentView(R.layout.yuanhua_ftxcao14_activity_wsciob1);
        AppMethodBeat.o(117108);
        // Marks the end of creation for the agent and is placed after AppMethodBeat.o, so both
        // tracers close their spans before onCreate returns.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockSix()
    {
        AppMethodBeat.i(117109);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117109);
    }

    public void checkClockSeven()
    {
        AppMethodBeat.i(117110);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117110);
    }

    public void checkClockEight()
    {
        AppMethodBeat.i(117113);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117113);
    }

    public void checkClockNine()
    {
        AppMethodBeat.i(117114);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117114);
    }

    public Date newDateSix()
    {
        AppMethodBeat.i(117115);
        Date date = new Date();
        AppMethodBeat.o(117115);
        return date;
    }

    public void throwFailureFive()
    {
        AppMethodBeat.i(117116);
        try
        {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(117116);
            throw exception;
        }
        catch(Exception e)
        {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(117116);
            throw runtimeException;
        }
    }

    public Date newDateSeven()
    {
        AppMethodBeat.i(117117);
        Date date = new Date();
        AppMethodBeat.o(117117);
        return date;
    }

    public void throwFailureSix()
    {
        AppMethodBeat.i(117118);
        try
        {
            Exception exception = new Exception("Failed");
            AppMethodBeat.o(117118);
            throw exception;
        }
        catch(Exception e)
        {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(117118);
            throw runtimeException;
        }
    }

    public void checkClockFive()
    {
        AppMethodBeat.i(117119);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117119);
    }

    public void checkClockEleven()
    {
        AppMethodBeat.i(117120);
        long l = System.currentTimeMillis();
        if(System.currentTimeMillis() < l)
            System.out.println("Time travelling, woo hoo!");
        else
        if(System.currentTimeMillis() == l)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(117120);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees each touch event before normal dispatch, and because the
        // super result is returned unchanged, touch handling stays the same.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Counts i from 0 and returns once it reaches 10, after ten increments, with no side effects
     * and no AppMethodBeat calls; the other spinLoop methods share this body.
     */
    public void spinLoopOne()
    {
        int i = 0;
        do
        {
            // The loop has no other exit, so this check is what ends it; the return happens on the
            // eleventh test, when i equals 10.
            if(i >= 10)
                return;
            i++;
        } while(true);
    }

    public void spinLoopTwo()
    {
        int i = 0;
        do
        {
            if(i >= 10)
                return;
            i++;
        } while(true);
    }

    public void spinLoopThree()
    {
        int i = 0;
        do
        {
            if(i >= 10)
                return;
            i++;
        } while(true);
    }

    public void spinLoopFour()
    {
        int i = 0;
        do
        {
            if(i >= 10)
                return;
            i++;
        } while(true);
    }

    public void spinLoopFive()
    {
        int i = 0;
        do
        {
            if(i >= 10)
                return;
            i++;
        } while(true);
    }

    public void spinLoopSix()
    {
        int i = 0;
        do
        {
            if(i >= 10)
                return;
            i++;
        } while(true);
    }

    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		// Delegates to the default key handling and returns its result, so Back and other keys act
		// as in a plain Activity.
		return super.onKeyDown(keyCode, event);
	}

	 @Override
    public void onRestart() {
            // The begin and end calls bracket super.onRestart so the agent measures only the
            // framework's restart work.
            NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
            NBSAppInstrumentation.activityRestartEndIns();
    }

    
    @Override
    public void onResume() {
            // Same bracketing as onRestart, applied to the resume step.
            NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
            NBSAppInstrumentation.activityResumeEndIns();
    }

    
    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart, while the end marker
        // follows the super call.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
            NBSAppInstrumentation.activityStartEndIns();
    }

    
    @Override
    public void onStop() {
        // The stop is reported to the monitor before the framework's onStop runs, and no end
        // marker follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

	
	@Override  
    public void onWindowFocusChanged(boolean hasFocus) 
    {   
      super.onWindowFocusChanged(hasFocus);
      // Passes the activity and the new focus flag to the tracer after the framework has handled
      // the change.
      AppMethodBeat.at(this, hasFocus);
    } 

    /**
     * Same count-to-ten loop as spinLoopOne.
     */
    public void spinLoopSeven()
    {
        int i = 0;
        do
        {
            if(i >= 10)
                return;
            i++;
        } while(true);
    }

    /**
     * Same count-to-ten loop as spinLoopOne; it ends once i reaches 10.
     */
    public void spinLoopEight()
    {
        int i = 0;
        do
        {
            if(i >= 10)
                return;
            i++;
        } while(true);
    }
}
