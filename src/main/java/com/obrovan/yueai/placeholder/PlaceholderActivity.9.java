package com.obrovan.yueai.placeholder;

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
 * Activity that shows the placeholder layout. Its lifecycle and input callbacks are wrapped with
 * NBS agent calls. Most other methods are AppMethodBeat markers around small fixed bodies.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity{public NBSTraceUnit _nbs_trace;

    public static void printGreeting01(String[] args)
    {
        AppMethodBeat.i(89850);
        System.out.println("Hello");
        AppMethodBeat.o(89850);
    }

    public static void printGreeting02(String[] args)
    {
        AppMethodBeat.i(89851);
        System.out.println("Hello");
        AppMethodBeat.o(89851);
    }

    public static void printGreeting03(String[] args)
    {
        AppMethodBeat.i(89852);
        System.out.println("Hello");
        AppMethodBeat.o(89852);
    }

    public static void printGreeting04(String[] args)
    {
        AppMethodBeat.i(89853);
        System.out.println("Hello");
        AppMethodBeat.o(89853);
    }

    public static void printGreeting05(String[] args)
    {
        AppMethodBeat.i(89854);
        System.out.println("Hello");
        AppMethodBeat.o(89854);
    }

    public static void printGreeting06(String[] args)
    {
        AppMethodBeat.i(89857);
        System.out.println("Hello");
        AppMethodBeat.o(89857);
    }

    public static void printGreeting07(String[] args)
    {
        AppMethodBeat.i(89860);
        System.out.println("Hello");
        AppMethodBeat.o(89860);
    }

    public static void printGreeting08(String[] args)
    {
        AppMethodBeat.i(89863);
        System.out.println("Hello");
        AppMethodBeat.o(89863);
    }

    public static void printGreeting09(String[] args)
    {
        AppMethodBeat.i(89864);
        System.out.println("Hello");
        AppMethodBeat.o(89864);
    }

    public static void printGreeting10(String[] args)
    {
        AppMethodBeat.i(89873);
        System.out.println("Hello");
        AppMethodBeat.o(89873);
    }

    public static void printGreeting11(String[] args)
    {
        AppMethodBeat.i(89874);
        System.out.println("Hello");
        AppMethodBeat.o(89874);
    }

    public static void printGreeting12(String[] args)
    {
        AppMethodBeat.i(89875);
        System.out.println("Hello");
        AppMethodBeat.o(89875);
    }

    public static void printGreeting13(String[] args)
    {
        AppMethodBeat.i(89882);
        System.out.println("Hello");
        AppMethodBeat.o(89882);
    }

    public static void printGreeting14(String[] args)
    {
        AppMethodBeat.i(89891);
        System.out.println("Hello");
        AppMethodBeat.o(89891);
    }

    public static void printGreeting15(String[] args)
    {
        AppMethodBeat.i(89896);
        System.out.println("Hello");
        AppMethodBeat.o(89896);
    }

    public static void printGreeting16(String[] args)
    {
        AppMethodBeat.i(89897);
        System.out.println("Hello");
        AppMethodBeat.o(89897);
    }

    public static void printGreeting17(String[] args)
    {
        AppMethodBeat.i(89898);
        System.out.println("Hello");
        AppMethodBeat.o(89898);
    }

    public static void printGreeting18(String[] args)
    {
        AppMethodBeat.i(89899);
        System.out.println("Hello");
        AppMethodBeat.o(89899);
    }

    public static void printGreeting19(String[] args)
    {
        AppMethodBeat.i(89901);
        System.out.println("Hello");
        AppMethodBeat.o(89901);
    }

    public static void printGreeting20(String[] args)
    {
        AppMethodBeat.i(89902);
        System.out.println("Hello");
        AppMethodBeat.o(89902);
    }

    public Date createDate01()
    {
        AppMethodBeat.i(89843);
        // A new Date holds the current wall-clock time in milliseconds, so every call returns a
        // distinct object with its own timestamp.
        Date returnValue = new Date();
        AppMethodBeat.o(89843);
        return returnValue;
    }

    public void throwFailure01()
    {
        AppMethodBeat.i(89844);
        // The Exception thrown here is caught by the catch below, because catch (Exception)
        // matches it. The method therefore always ends by throwing a RuntimeException whose cause
        // is the "Failed" exception, and it never returns normally.
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89844);
            throw e;
        }
        catch (Exception e)
        {
            // Wrapping in RuntimeException lets the method throw without declaring a checked
            // exception. Callers get the original message through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89844);
            throw wrapped;
        }
    }

    public void checkClockTime01()
    {
        AppMethodBeat.i(89845);
        // Each comparison below reads the clock again, so the two tests do not use the same later
        // reading. "Less" happens only if the wall clock moved backwards between reads, for
        // example after a system time change. "Equal" happens when both reads fall in the same
        // millisecond, and that is common because the reads are this close together.
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89845);
    }

    public void checkClockTime02()
    {
        AppMethodBeat.i(89846);
        // Same three-way check as checkClockTime01. Each branch test takes its own fresh clock
        // reading.
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89846);
    }

    public Date createDate02()
    {
        AppMethodBeat.i(89847);
        Date returnValue = new Date();
        AppMethodBeat.o(89847);
        return returnValue;
    }

    public void throwFailure02()
    {
        AppMethodBeat.i(89848);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89848);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89848);
            throw wrapped;
        }
    }

    public void checkClockTime03()
    {
        AppMethodBeat.i(89849);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89849);
    }

    public void checkClockTime04()
    {
        AppMethodBeat.i(89855);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89855);
    }

    public Date createDate03()
    {
        AppMethodBeat.i(89856);
        Date returnValue = new Date();
        AppMethodBeat.o(89856);
        return returnValue;
    }

    public void checkClockTime05()
    {
        AppMethodBeat.i(89858);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89858);
    }

    public void throwFailure03()
    {
        AppMethodBeat.i(89859);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89859);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89859);
            throw wrapped;
        }
    }

    public void throwFailure04()
    {
        AppMethodBeat.i(89861);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89861);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89861);
            throw wrapped;
        }
    }

    public Date createDate04()
    {
        AppMethodBeat.i(89862);
        Date returnValue = new Date();
        AppMethodBeat.o(89862);
        return returnValue;
    }

    public void checkClockTime06()
    {
        AppMethodBeat.i(89865);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89865);
    }

    public void checkClockTime07()
    {
        AppMethodBeat.i(89866);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89866);
    }

    public void checkClockTime08()
    {
        AppMethodBeat.i(89867);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89867);
    }

    public Date createDate05()
    {
        AppMethodBeat.i(89868);
        Date returnValue = new Date();
        AppMethodBeat.o(89868);
        return returnValue;
    }

    public Date createDate06()
    {
        AppMethodBeat.i(89869);
        Date returnValue = new Date();
        AppMethodBeat.o(89869);
        return returnValue;
    }

    public Date createDate07()
    {
        AppMethodBeat.i(89870);
        Date returnValue = new Date();
        AppMethodBeat.o(89870);
        return returnValue;
    }

    public Date createDate08()
    {
        AppMethodBeat.i(89871);
        Date returnValue = new Date();
        AppMethodBeat.o(89871);
        return returnValue;
    }

    public void checkClockTime09()
    {
        AppMethodBeat.i(89872);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89872);
    }

    public void throwFailure05()
    {
        AppMethodBeat.i(89876);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89876);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89876);
            throw wrapped;
        }
    }

    public void checkClockTime10()
    {
        AppMethodBeat.i(89877);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89877);
    }

    public Date createDate09()
    {
        AppMethodBeat.i(89878);
        Date returnValue = new Date();
        AppMethodBeat.o(89878);
        return returnValue;
    }

    public void checkClockTime11()
    {
        AppMethodBeat.i(89879);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89879);
    }

    public Date createDate10()
    {
        AppMethodBeat.i(89880);
        Date returnValue = new Date();
        AppMethodBeat.o(89880);
        return returnValue;
    }

    public void checkClockTime12()
    {
        AppMethodBeat.i(89881);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89881);
    }

    public void throwFailure06()
    {
        AppMethodBeat.i(89883);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89883);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89883);
            throw wrapped;
        }
    }

    public void checkClockTime13()
    {
        AppMethodBeat.i(89884);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89884);
    }

    public void throwFailure07()
    {
        AppMethodBeat.i(89885);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89885);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89885);
            throw wrapped;
        }
    }

    public void throwFailure08()
    {
        AppMethodBeat.i(89886);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89886);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89886);
            throw wrapped;
        }
    }

    public void throwFailure09()
    {
        AppMethodBeat.i(89887);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89887);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89887);
            throw wrapped;
        }
    }

    public void throwFailure10()
    {
        AppMethodBeat.i(89888);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89888);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89888);
            throw wrapped;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the framework's create work and the layout
        // inflation fall inside the traced span. Moving it below super would leave both outside
        // the span.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(89889);
        super.onCreate(savedInstanceState);
        // The layout is set between the AppMethodBeat markers, so its inflation time counts toward
        // this method's marked interval.
        setContentView(R.layout.yuanhua_placeholder_activity_placeholder);
        AppMethodBeat.o(89889);
        // The end call comes after the closing AppMethodBeat marker and the layout inflation, so
        // it marks the true end of creation.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockTime14()
    {
        AppMethodBeat.i(89890);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89890);
    }

    public void throwFailure11()
    {
        AppMethodBeat.i(89892);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89892);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89892);
            throw wrapped;
        }
    }

    public Date createDate11()
    {
        AppMethodBeat.i(89893);
        Date returnValue = new Date();
        AppMethodBeat.o(89893);
        return returnValue;
    }

    public Date createDate12()
    {
        AppMethodBeat.i(89894);
        Date returnValue = new Date();
        AppMethodBeat.o(89894);
        return returnValue;
    }

    public void checkClockTime15()
    {
        AppMethodBeat.i(89895);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89895);
    }

    public void throwFailure12()
    {
        AppMethodBeat.i(89900);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89900);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89900);
            throw wrapped;
        }
    }

    public Date createDate13()
    {
        AppMethodBeat.i(89903);
        Date returnValue = new Date();
        AppMethodBeat.o(89903);
        return returnValue;
    }

    public Date createDate14()
    {
        AppMethodBeat.i(89904);
        Date returnValue = new Date();
        AppMethodBeat.o(89904);
        return returnValue;
    }

    public Date createDate15()
    {
        AppMethodBeat.i(89905);
        Date returnValue = new Date();
        AppMethodBeat.o(89905);
        return returnValue;
    }

    public void throwFailure13()
    {
        AppMethodBeat.i(89906);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89906);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89906);
            throw wrapped;
        }
    }

    public void checkClockTime16()
    {
        AppMethodBeat.i(89907);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89907);
    }

    public Date createDate16()
    {
        AppMethodBeat.i(89908);
        Date returnValue = new Date();
        AppMethodBeat.o(89908);
        return returnValue;
    }

    public void checkClockTime17()
    {
        AppMethodBeat.i(89909);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89909);
    }

    public void checkClockTime18()
    {
        AppMethodBeat.i(89910);
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTime)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(89910);
    }

    public void throwFailure14()
    {
        AppMethodBeat.i(89911);
        try
        {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(89911);
            throw e;
        }
        catch (Exception e)
        {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(89911);
            throw wrapped;
        }
    }

    public Date createDate17()
    {
        AppMethodBeat.i(89912);
        Date returnValue = new Date();
        AppMethodBeat.o(89912);
        return returnValue;
    }

    public void idleLoop01()
    {
        // The loop runs 10 times, with i going from 0 to 9, and has an empty body.
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void idleLoop02()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture instrument sees each event before the framework dispatches it. The value
        // returned is always the one from super, so the instrument never changes whether the event
        // is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void idleLoop03()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void idleLoop04()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void idleLoop05()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void idleLoop06()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Key presses are passed to the default handling unchanged.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart, so only the framework's restart work
        // falls between them.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume in the same way as onRestart.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The monitor is told of the start before super.onStart runs. The end call after super
        // closes the start interval.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, while the activity is still in its started
        // state.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The focus flag is reported after the framework has handled the change.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void idleLoop07()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void idleLoop08()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void idleLoop09()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void idleLoop10()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }

    public void idleLoop11()
    {
        for (int i = 0; i < 10; i++)
        {
        }
    }
}
