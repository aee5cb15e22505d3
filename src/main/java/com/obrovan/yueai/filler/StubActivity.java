/*
 * An Android activity that shows one layout and reports its lifecycle, touch and focus events to
 * the NBS instrumentation classes and to AppMethodBeat. The framework calls onCreate, onStart,
 * onResume, onRestart, onStop, dispatchTouchEvent and onWindowFocusChanged, and each of these
 * calls its NBS or AppMethodBeat helpers in a fixed place around the superclass call. The class
 * also has many small standalone methods that print a line, build a Date, run an empty loop,
 * compare clock readings or throw a wrapped exception. None of the methods shown read or write
 * instance fields; each works only on its locals, System.out and the clock.
 */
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

@NBSInstrumented
public class StubActivity extends Activity
{
    public NBSTraceUnit _nbs_trace;


    /**
     * Prints Hello between calls to AppMethodBeat.i and AppMethodBeat.o that pass the same number.
     * args is never read, so a null or empty array behaves the same. The other sayHello methods
     * differ only in that number.
     */
    public static void sayHello11(String[] args)
    {
        AppMethodBeat.i(192201);
        System.out.println("Hello");
        AppMethodBeat.o(192201);
    }


    public static void sayHello12(String[] args)
    {
        AppMethodBeat.i(192202);
        System.out.println("Hello");
        AppMethodBeat.o(192202);
    }


    public static void sayHello13(String[] args)
    {
        AppMethodBeat.i(192211);
        System.out.println("Hello");
        AppMethodBeat.o(192211);
    }


    public static void sayHello14(String[] args)
    {
        AppMethodBeat.i(192216);
        System.out.println("Hello");
        AppMethodBeat.o(192216);
    }


    public static void sayHello15(String[] args)
    {
        AppMethodBeat.i(192218);
        System.out.println("Hello");
        AppMethodBeat.o(192218);
    }


    public static void sayHello16(String[] args)
    {
        AppMethodBeat.i(192219);
        System.out.println("Hello");
        AppMethodBeat.o(192219);
    }


    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with the message
     * Failed. The checked exception is caught by this method's own catch block, so the method
     * needs no throws clause. The other throwWrapped methods follow the same pattern with their
     * own number.
     */
    public void throwWrapped9()
    {
        AppMethodBeat.i(192192);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192192);
            // This throw lands in the catch below, so 192192 has already been passed to
            // AppMethodBeat.o once before the catch runs.
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            // This is the second o call for the same number. Trace: i(192192), o(192192) before
            // the first throw, then o(192192) again here, so each call makes one i call and two o
            // calls.
            AppMethodBeat.o(192192);
            throw re;
        }
    }


    public void throwWrapped10()
    {
        AppMethodBeat.i(192193);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192193);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(192193);
            throw re;
        }
    }


    public void throwWrapped11()
    {
        AppMethodBeat.i(192194);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192194);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(192194);
            throw re;
        }
    }


    /**
     * Builds the Date before calling AppMethodBeat.o, so the returned time is taken inside the i/o
     * pair. Each call returns a new object. The other newDate methods differ only in their number.
     */
    public Date newDate7()
    {
        AppMethodBeat.i(192195);
        Date date = new Date();
        AppMethodBeat.o(192195);
        return date;
    }


    public void throwWrapped12()
    {
        AppMethodBeat.i(192196);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192196);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(192196);
            throw re;
        }
    }


    /**
     * Reads System.currentTimeMillis three times and prints one of three messages. Because that
     * clock follows wall time, a clock adjustment can make a later reading smaller, which gives
     * the first message.
     */
    public void checkClockMonotonic10()
    {
        AppMethodBeat.i(192197);
        final long initialTime = System.currentTimeMillis();
        // The else-if makes a fresh third reading rather than reusing the second. Trace:
        // initialTime 1000, second read 1000 is not smaller, third read 1001 is not equal, so it
        // prints that time is still moving forward.
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(192197);
    }


    public Date newDate8()
    {
        AppMethodBeat.i(192198);
        Date date = new Date();
        AppMethodBeat.o(192198);
        return date;
    }


    public void throwWrapped13()
    {
        AppMethodBeat.i(192199);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192199);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(192199);
            throw re;
        }
    }


    public void throwWrapped14()
    {
        AppMethodBeat.i(192200);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192200);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(192200);
            throw re;
        }
    }


    public Date newDate9()
    {
        AppMethodBeat.i(192203);
        Date date = new Date();
        AppMethodBeat.o(192203);
        return date;
    }


    /**
     * Same three-reading comparison as checkClockMonotonic10, with its own AppMethodBeat number.
     */
    public void checkClockMonotonic11()
    {
        AppMethodBeat.i(192204);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(192204);
    }


    public Date newDate10()
    {
        AppMethodBeat.i(192205);
        Date date = new Date();
        AppMethodBeat.o(192205);
        return date;
    }


    public Date newDate11()
    {
        AppMethodBeat.i(192206);
        Date date = new Date();
        AppMethodBeat.o(192206);
        return date;
    }


    public Date newDate12()
    {
        AppMethodBeat.i(192207);
        Date date = new Date();
        AppMethodBeat.o(192207);
        return date;
    }


    /**
     * NBS tracing starts before super.onCreate and ends after the layout is set, so the whole
     * creation, including inflating the layout, falls inside the trace. The AppMethodBeat pair
     * sits inside that span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // getClass().getName() gives the runtime class, so a subclass is reported under its own
        // name.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(192208);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_ufnrpw22_activity_gzvtye4);
        AppMethodBeat.o(192208);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    public Date newDate13()
    {
        AppMethodBeat.i(192209);
        Date date = new Date();
        AppMethodBeat.o(192209);
        return date;
    }


    public Date newDate14()
    {
        AppMethodBeat.i(192210);
        Date date = new Date();
        AppMethodBeat.o(192210);
        return date;
    }


    public Date newDate15()
    {
        AppMethodBeat.i(192212);
        Date date = new Date();
        AppMethodBeat.o(192212);
        return date;
    }


    public Date newDate16()
    {
        AppMethodBeat.i(192213);
        Date date = new Date();
        AppMethodBeat.o(192213);
        return date;
    }


    public Date newDate17()
    {
        AppMethodBeat.i(192214);
        Date date = new Date();
        AppMethodBeat.o(192214);
        return date;
    }


    public Date newDate18()
    {
        AppMethodBeat.i(192215);
        Date date = new Date();
        AppMethodBeat.o(192215);
        return date;
    }


    public void throwWrapped15()
    {
        AppMethodBeat.i(192217);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192217);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(192217);
            throw re;
        }
    }


    public Date newDate19()
    {
        AppMethodBeat.i(192220);
        Date date = new Date();
        AppMethodBeat.o(192220);
        return date;
    }


    public void throwWrapped16()
    {
        AppMethodBeat.i(192221);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192221);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(192221);
            throw re;
        }
    }


    /**
     * Passes each touch event to NBSGestureInstrument before normal dispatch. It returns the
     * superclass result unchanged, so whether the event counts as consumed still depends only on
     * the view hierarchy.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


    /**
     * Counts i from 0 to 9 with an empty body. It has no result, output or side effect, and it
     * makes no AppMethodBeat calls. The other spinLoop methods are identical.
     */
    public void spinLoop9()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop10()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop11()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop12()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop13()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    /**
     * Defers fully to Activity, so key handling, including Back, keeps the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The begin call comes before super.onRestart and the end call after it, so NBS brackets
     * exactly the framework's restart work. onResume uses the same begin/super/end order.
     */
    @Override
    public void onRestart()
    {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    public void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    /**
     * The state monitor is told the activity started before super.onStart runs, and
     * activityStartEndIns marks the end afterwards.
     */
    @Override
    public void onStart()
    {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    /**
     * Only notifies the monitor before super.onStop; unlike the other hooks, no end call follows.
     */
    @Override
    public void onStop()
    {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


    /**
     * Calls super first, then passes the activity and the new focus flag to AppMethodBeat.at, so
     * that call runs after the framework has applied the focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }


    public void spinLoop14()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop15()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }
}
