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
 * The class is marked for agent instrumentation, and the lifecycle overrides below call into the
 * agent around each superclass call. If those calls are reordered relative to super, the spans
 * they measure change.
 */
@NBSInstrumented
public class FillerActivity extends Activity
{
    /**
     * This field is not read or written in this class.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Every method bracketed by AppMethodBeat.i and AppMethodBeat.o passes the same id to both
     * calls. If a method body is copied, give it its own id so the two calls still pair up.
     */
    public static void printHello5(String[] strings)
    {
        AppMethodBeat.i(111872);
        System.out.println("Hello");
        AppMethodBeat.o(111872);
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

    /**
     * Always throws a RuntimeException. A caller cannot get a normal return from this method.
     */
    public void throwWrappedException7()
    {
        AppMethodBeat.i(111870);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111870);
            // This throw is caught by the catch just below, so the method always exits with a
            // RuntimeException whose cause is this "Failed" exception. AppMethodBeat.o runs on
            // both paths with the same id.
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111870);
            throw wrapped;
        }
    }

    /**
     * Tracing starts before super.onCreate, and the end marker comes after setContentView, so the
     * measured span covers layout inflation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(111888);
        super.onCreate(savedInstanceState);
        // This layout id must exist in the app's resources, or inflation fails at runtime here.
        setContentView(R.layout.yuanhua_exmcdb1_activity_ttxqba0);
        AppMethodBeat.o(111888);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwWrappedException12()
    {
        AppMethodBeat.i(111887);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111887);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111887);
            throw wrapped;
        }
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

    /**
     * Returns a new Date for the current time on each call. The instrumentation calls do not
     * affect the value.
     */
    public Date createDate4()
    {
        AppMethodBeat.i(111871);
        Date date = new Date();
        AppMethodBeat.o(111871);
        return date;
    }

    /**
     * The gesture is reported before the event is dispatched, so it is recorded even when a child
     * view consumes it.
     */
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // The return value comes only from the superclass dispatch, so instrumentation never
        // changes whether the touch counts as handled.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs ten iterations with an empty body. It has no side effects and no return value.
     */
    public void runEmptyLoop4()
    {
        for (int j=0; j<10; j++)
        {
           ;
        }
    }

    public void runEmptyLoop5()
    {
        for (int j=0; j<10; j++)
        {
           ;
        }
    }

    public void runEmptyLoop7()
    {
        for (int j=0; j<10; j++)
        {
           ;
        }
    }

    public void throwWrappedException3()
    {
        AppMethodBeat.i(111858);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111858);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111858);
            throw wrapped;
        }
    }

    public void throwWrappedException5()
    {
        AppMethodBeat.i(111863);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111863);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111863);
            throw wrapped;
        }
    }

    public void runEmptyLoop2()
    {
        for (int i=0; i<10; i++)
        {
            ;
        }
    }

    public void runEmptyLoop3()
    {
        for (int i=0; i<10; i++)
        {
            ;
        }
    }

    public Date createDate1()
    {
        AppMethodBeat.i(111860);
        Date date = new Date();
        AppMethodBeat.o(111860);
        return date;
    }

    public Date createDate2()
    {
        AppMethodBeat.i(111865);
        Date date = new Date();
        AppMethodBeat.o(111865);
        return date;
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

    public static void printHello2(String[] strings)
    {
        AppMethodBeat.i(111861);
        System.out.println("Hello");
        AppMethodBeat.o(111861);
    }

    public void throwWrappedException4()
    {
        AppMethodBeat.i(111862);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111862);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111862);
            throw wrapped;
        }
    }

    /**
     * Pure pass-through to the superclass. Key handling is unchanged.
     */
    public boolean onKeyDown(int i, KeyEvent event)
    {
        return super.onKeyDown(i, event);
    }

    public static void printHello1(String[] strings)
    {
        AppMethodBeat.i(111854);
        System.out.println("Hello");
        AppMethodBeat.o(111854);
    }

    public Date createDate3()
    {
        AppMethodBeat.i(111867);
        Date date = new Date();
        AppMethodBeat.o(111867);
        return date;
    }

    public static void printHello6(String[] strings)
    {
        AppMethodBeat.i(111875);
        System.out.println("Hello");
        AppMethodBeat.o(111875);
    }

    public void runEmptyLoop10()
    {
        for (int used=0; used<10; used++)
        {
           ;
        }
    }

    public void runEmptyLoop14()
    {
        for (int j=0; j<10; j++)
        {
           ;
        }
    }

    /**
     * The begin and end markers bracket super.onResume, so the measured span is exactly the
     * platform resume work.
     */
    public void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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

    public Date createDate11()
    {
        AppMethodBeat.i(111898);
        Date date = new Date();
        AppMethodBeat.o(111898);
        return date;
    }

    public void runEmptyLoop11()
    {
        for (int j=0; j<10; j++)
        {
           ;
        }
    }

    /**
     * The stop is reported before super.onStop runs, while the activity is still in its pre-stop
     * state.
     */
    public void onStop()
    {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    public void runEmptyLoop12()
    {
        for (int i=0; i<10; i++)
        {
           ;
        }
    }

    /**
     * The focus change is recorded after the superclass has handled it. hasFocus is forwarded
     * unchanged.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);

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

    public static void printHello12(String[] strings)
    {
        AppMethodBeat.i(111901);
        System.out.println("Hello");
        AppMethodBeat.o(111901);
    }

    /**
     * Start is reported before super.onStart, and the end marker follows it, so both sides of the
     * platform call are captured.
     */
    public void onStart()
    {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public static void printHello8(String[] strings)
    {
        AppMethodBeat.i(111892);
        System.out.println("Hello");
        AppMethodBeat.o(111892);
    }

    public static void printHello4(String[] strings)
    {
        AppMethodBeat.i(111869);
        System.out.println("Hello");
        AppMethodBeat.o(111869);
    }

    public static void printHello9(String[] strings)
    {
        AppMethodBeat.i(111893);
        System.out.println("Hello");
        AppMethodBeat.o(111893);
    }

    public void runEmptyLoop6()
    {
        for (int i=0; i<10; i++)
        {
           ;
        }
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

    public static void printHello7(String[] strings)
    {
        AppMethodBeat.i(111878);
        System.out.println("Hello");
        AppMethodBeat.o(111878);
    }

    /**
     * Same begin/end bracketing as onResume, applied to the restart transition.
     */
    public void onRestart()
    {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void runEmptyLoop8()
    {
        for (int i=0; i<10; i++)
        {
            ;
        }
    }

    public void runEmptyLoop9()
    {
        for (int i = 0; i < 10; i++) {
            ;
        }
    }

    public void runEmptyLoop1()
    {
        for (int i = 0; i < 10; i++)
        {
            ;
        }
    }

    public static void printHello3(String[] strings)
    {
        AppMethodBeat.i(111864);
        System.out.println("Hello");
        AppMethodBeat.o(111864);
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

    public void throwWrappedException13()
    {
        AppMethodBeat.i(111889);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111889);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111889);
            throw wrapped;
        }
    }

    public void throwWrappedException14()
    {
        AppMethodBeat.i(111900);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111900);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111900);
            throw wrapped;
        }
    }

    public void throwWrappedException8()
    {
        AppMethodBeat.i(111874);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111874);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111874);
            throw wrapped;
        }
    }

    public void throwWrappedException6()
    {
        AppMethodBeat.i(111866);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111866);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111866);
            throw wrapped;
        }
    }

    public void throwWrappedException2()
    {
        AppMethodBeat.i(111856);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111856);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111856);
            throw wrapped;
        }
    }

    public static void printHello11(String[] strings)
    {
        AppMethodBeat.i(111896);
        System.out.println("Hello");
        AppMethodBeat.o(111896);
    }

    public Date createDate6()
    {
        AppMethodBeat.i(111877);
        Date date = new Date();
        AppMethodBeat.o(111877);
        return date;
    }

    public Date createDate7()
    {
        AppMethodBeat.i(111880);
        Date date = new Date();
        AppMethodBeat.o(111880);
        return date;
    }

    public Date createDate8()
    {
        AppMethodBeat.i(111885);
        Date date = new Date();
        AppMethodBeat.o(111885);
        return date;
    }

    public Date createDate10()
    {
        AppMethodBeat.i(111891);
        Date date = new Date();
        AppMethodBeat.o(111891);
        return date;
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

    public void throwWrappedException10()
    {
        AppMethodBeat.i(111883);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111883);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111883);
            throw wrapped;
        }
    }

    public static void printHello10(String[] strings)
    {
        AppMethodBeat.i(111894);
        System.out.println("Hello");
        AppMethodBeat.o(111894);
    }

    public void throwWrappedException9()
    {
        AppMethodBeat.i(111882);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111882);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111882);
            throw wrapped;
        }
    }

    public Date createDate9()
    {
        AppMethodBeat.i(111886);
        Date date = new Date();
        AppMethodBeat.o(111886);
        return date;
    }

    public void throwWrappedException1()
    {
        AppMethodBeat.i(111855);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111855);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111855);
            throw wrapped;
        }
    }

    public Date createDate12()
    {
        AppMethodBeat.i(111899);
        Date date = new Date();
        AppMethodBeat.o(111899);
        return date;
    }

    public Date createDate5()
    {
        AppMethodBeat.i(111876);
        Date date = new Date();
        AppMethodBeat.o(111876);
        return date;
    }

    public static void printHello13(String[] strings)
    {
        AppMethodBeat.i(111902);
        System.out.println("Hello");
        AppMethodBeat.o(111902);
    }

    public void throwWrappedException11()
    {
        AppMethodBeat.i(111884);
        try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(111884);
            throw e;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(111884);
            throw wrapped;
        }
    }
}
