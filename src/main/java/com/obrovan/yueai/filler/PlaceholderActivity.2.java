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
 * Every non-trivial method pairs AppMethodBeat.i with AppMethodBeat.o using the same id, and each
 * id is used by only one method in this class. Reusing an id or leaving a path without the closing
 * call would merge or unbalance the traced intervals.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity
{
    /**
     * Nothing in this class assigns this field, so it stays null unless code outside the class
     * sets it.
     */
    public NBSTraceUnit _nbs_trace;


    /**
     * The args array is never read, so null or empty input changes nothing; the method only prints
     * one line between its trace markers.
     */
    public static void sayHello1(String[] args)
    {
        AppMethodBeat.i(191676);
        System.out.println("Hello");
        AppMethodBeat.o(191676);
    }


    public static void sayHello2(String[] args)
    {
        AppMethodBeat.i(191679);
        System.out.println("Hello");
        AppMethodBeat.o(191679);
    }


    public static void sayHello3(String[] args)
    {
        AppMethodBeat.i(191686);
        System.out.println("Hello");
        AppMethodBeat.o(191686);
    }


    public static void sayHello4(String[] args)
    {
        AppMethodBeat.i(191688);
        System.out.println("Hello");
        AppMethodBeat.o(191688);
    }


    public static void sayHello5(String[] args)
    {
        AppMethodBeat.i(191691);
        System.out.println("Hello");
        AppMethodBeat.o(191691);
    }


    public static void sayHello6(String[] args)
    {
        AppMethodBeat.i(191692);
        System.out.println("Hello");
        AppMethodBeat.o(191692);
    }


    public static void sayHello7(String[] args)
    {
        AppMethodBeat.i(191698);
        System.out.println("Hello");
        AppMethodBeat.o(191698);
    }


    public static void sayHello8(String[] args)
    {
        AppMethodBeat.i(191700);
        System.out.println("Hello");
        AppMethodBeat.o(191700);
    }


    public static void sayHello9(String[] args)
    {
        AppMethodBeat.i(191703);
        System.out.println("Hello");
        AppMethodBeat.o(191703);
    }


    public static void sayHello10(String[] args)
    {
        AppMethodBeat.i(191705);
        System.out.println("Hello");
        AppMethodBeat.o(191705);
    }


    /**
     * The clock is read three times. Each comparison uses a fresh reading against the first, so
     * the second branch can be taken only if the second reading is not earlier and the third
     * equals the first.
     */
    public void checkClockMonotonic1()
    {
        AppMethodBeat.i(191673);
        // System.currentTimeMillis is wall-clock time and can step backwards when the system clock
        // is adjusted, which is the only way the first branch can run.
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        // This closing marker runs on every path, because all three branches fall through to it.
        AppMethodBeat.o(191673);
    }


    public void checkClockMonotonic2()
    {
        AppMethodBeat.i(191674);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191674);
    }


    /**
     * The closing marker is called before the return, so the traced interval covers only the Date
     * construction. The returned Date holds the time at construction, not the time the caller
     * reads it.
     */
    public Date newDate1()
    {
        AppMethodBeat.i(191675);
        Date date = new Date();
        AppMethodBeat.o(191675);
        return date;
    }


    public void checkClockMonotonic3()
    {
        AppMethodBeat.i(191677);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191677);
    }


    public void checkClockMonotonic4()
    {
        AppMethodBeat.i(191678);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191678);
    }


    public Date newDate2()
    {
        AppMethodBeat.i(191680);
        Date date = new Date();
        AppMethodBeat.o(191680);
        return date;
    }


    public void checkClockMonotonic5()
    {
        AppMethodBeat.i(191681);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191681);
    }


    public void checkClockMonotonic6()
    {
        AppMethodBeat.i(191682);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191682);
    }


    public void checkClockMonotonic7()
    {
        AppMethodBeat.i(191683);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191683);
    }


    /**
     * This method never returns normally. Callers always receive a RuntimeException whose cause is
     * the checked Exception with message "Failed".
     */
    public void throwWrapped1()
    {
        AppMethodBeat.i(191684);
        try
        {
            Exception failure = new Exception("Failed");
            // The closing marker comes before each throw, because code after a throw cannot run
            // and the interval would otherwise stay open.
            AppMethodBeat.o(191684);
            // This throw is caught by the catch block just below, so it never leaves the method
            // directly.
            throw failure;
        }
        catch (Exception e)
        {
            // Wrapping in RuntimeException lets the method keep a signature with no throws clause
            // while still carrying the original exception as the cause.
            RuntimeException re = new RuntimeException(e);
            // This second closing marker covers the exit that actually leaves the method.
            AppMethodBeat.o(191684);
            throw re;
        }
    }


    public Date newDate3()
    {
        AppMethodBeat.i(191685);
        Date date = new Date();
        AppMethodBeat.o(191685);
        return date;
    }


    public Date newDate4()
    {
        AppMethodBeat.i(191687);
        Date date = new Date();
        AppMethodBeat.o(191687);
        return date;
    }


    public void throwWrapped2()
    {
        AppMethodBeat.i(191689);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191689);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191689);
            throw re;
        }
    }


    public void checkClockMonotonic8()
    {
        AppMethodBeat.i(191690);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191690);
    }


    public void throwWrapped3()
    {
        AppMethodBeat.i(191693);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191693);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191693);
            throw re;
        }
    }


    public void throwWrapped4()
    {
        AppMethodBeat.i(191694);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191694);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191694);
            throw re;
        }
    }


    public Date newDate5()
    {
        AppMethodBeat.i(191695);
        Date date = new Date();
        AppMethodBeat.o(191695);
        return date;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Tracing starts before the method marker and before super.onCreate, so the trace includes
        // framework creation and layout inflation. The end call below closes it only after the
        // method marker is closed.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(191696);
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate. If inflation throws, neither closing call
        // below runs.
        setContentView(R.layout.yuanhua_ufnrpw22_activity_dfaflh7);
        AppMethodBeat.o(191696);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    public Date newDate6()
    {
        AppMethodBeat.i(191697);
        Date date = new Date();
        AppMethodBeat.o(191697);
        return date;
    }


    public void throwWrapped5()
    {
        AppMethodBeat.i(191699);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191699);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191699);
            throw re;
        }
    }


    public void throwWrapped6()
    {
        AppMethodBeat.i(191701);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191701);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191701);
            throw re;
        }
    }


    public void throwWrapped7()
    {
        AppMethodBeat.i(191702);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191702);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191702);
            throw re;
        }
    }


    public Date newDate7()
    {
        AppMethodBeat.i(191704);
        Date date = new Date();
        AppMethodBeat.o(191704);
        return date;
    }


    public void throwWrapped8()
    {
        AppMethodBeat.i(191706);
        try
        {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(191706);
            throw failure;
        }
        catch (Exception e)
        {
            RuntimeException re = new RuntimeException(e);
            AppMethodBeat.o(191706);
            throw re;
        }
    }


    public void checkClockMonotonic9()
    {
        AppMethodBeat.i(191707);
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
        AppMethodBeat.o(191707);
    }


    /**
     * The loop body is empty and nothing is read or written outside the counter, so running it has
     * no observable effect. Unlike the other helpers, it carries no trace markers.
     */
    public void spinLoop1()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop2()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // The gesture is recorded before delegating, so events are seen even when a view consumes
        // them. The return value is left entirely to the framework.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


    public void spinLoop3()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop4()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop5()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop6()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // This only delegates, so key handling, including back, is the default Activity behaviour.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart()
    {
        // The begin and end calls bracket super.onRestart, so the measured span is exactly the
        // framework restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    @Override
    public void onResume()
    {
        // As with onRestart, the begin and end calls bracket super.onResume, so the span covers
        // the framework resume work only.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onStart()
    {
        // The start is reported before super.onStart, and the end call comes after it, so the pair
        // surrounds the framework start.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }


    @Override
    public void onStop()
    {
        // The stop is reported before super.onStop. No end call follows, so only the moment of
        // stopping is recorded.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // This is called after super so that focus handling is already done when the focus change
        // is recorded. It runs for both gaining and losing focus.
        AppMethodBeat.at(this, hasFocus);
    }


    public void spinLoop7()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }


    public void spinLoop8()
    {
        for (int i = 0; i < 10; ++i)
            ;

    }
}
