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
 * Method bodies are bracketed by AppMethodBeat.i(id) and AppMethodBeat.o(id) with the same number,
 * so each new method needs its own matching pair, and o must run on every path out, including
 * before a throw or return.
 */
@NBSInstrumented
public class FillerActivity extends Activity{

    public static void printHello1(String[] args) {
        AppMethodBeat.i(161989);
        // The args array is never read, so null or an empty array both behave the same.
        System.out.println("Hello");
        AppMethodBeat.o(161989);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(161994);
        System.out.println("Hello");
        AppMethodBeat.o(161994);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(161995);
        System.out.println("Hello");
        AppMethodBeat.o(161995);
    }

    public Date createDate1()
    {
     AppMethodBeat.i(161988);
     Date date = new Date();
     // The date is taken between the entry and exit marks, so it holds the time at which the call
     // was made; the exit mark comes before the return so the span is closed.
     AppMethodBeat.o(161988);
     return date;
     }


    public Date createDate2()
    {
     AppMethodBeat.i(161990);
     Date date = new Date();
     AppMethodBeat.o(161990);
     return date;
     }

    public Date createDate3()
    {
     AppMethodBeat.i(161991);
     Date date = new Date();
     AppMethodBeat.o(161991);
     return date;
     }


    public static void printHello4(String[] args) {
        AppMethodBeat.i(161997);
        System.out.println("Hello");
        AppMethodBeat.o(161997);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(161998);
        System.out.println("Hello");
        AppMethodBeat.o(161998);
    }

    public void throwWrapped1()
    {
     AppMethodBeat.i(161992);
     try {
     Exception failure = new Exception("Failed");
     // The exit mark is recorded before the throw, because after the throw control goes straight
     // to the catch block.
     AppMethodBeat.o(161992);
     throw failure;
     }
     catch (Exception failure) {
     // The checked exception is wrapped so the method needs no throws clause; the original stays
     // reachable through getCause.
     RuntimeException wrapped = new RuntimeException(failure);
     // The wrapped exception leaves the method, so the exit mark has to be written here as well,
     // before the throw.
     AppMethodBeat.o(161992);
     throw wrapped;
     }
     }


    public Date createDate4()
    {
     AppMethodBeat.i(161993);
     Date date = new Date();
     AppMethodBeat.o(161993);
     return date;
     }


    public void throwWrapped2()
    {
     AppMethodBeat.i(161996);
     try {
     Exception failure = new Exception("Failed");
     // As in throwWrapped1, the exit mark precedes the throw on both paths.
     AppMethodBeat.o(161996);
     throw failure;
     }
     catch (Exception failure) {
     RuntimeException wrapped = new RuntimeException(failure);
     AppMethodBeat.o(161996);
     throw wrapped;
     }
     }


    public static void printHello6(String[] args) {
        AppMethodBeat.i(162000);
        System.out.println("Hello");
        AppMethodBeat.o(162000);
    }

    public void checkClock1()
    {
     AppMethodBeat.i(161999);
     // Each condition below reads the clock again, so both comparisons use later readings, not one
     // fixed second sample.
     long startMillis = System.currentTimeMillis();
     // The wall clock can be set back by the system or by network time, so a later reading below
     // the start is possible.
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(161999);
     }


    public void checkClock2()
    {
     AppMethodBeat.i(162001);
     // Same clock check as checkClock1: the first branch can only be taken if the wall clock moves
     // back between readings.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162001);
     }


    public void checkClock3()
    {
     AppMethodBeat.i(162002);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162002);
     }


    public Date createDate5()
    {
     AppMethodBeat.i(162003);
     Date date = new Date();
     AppMethodBeat.o(162003);
     return date;
     }


    public void checkClock4()
    {
     AppMethodBeat.i(162004);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162004);
     }


    public static void printHello7(String[] args) {
        AppMethodBeat.i(162007);
        System.out.println("Hello");
        AppMethodBeat.o(162007);
    }

    public void checkClock5()
    {
     AppMethodBeat.i(162005);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162005);
     }


    public void throwWrapped3()
    {
     AppMethodBeat.i(162006);
     try {
     Exception failure = new Exception("Failed");
     // As in throwWrapped1, the exit mark precedes the throw on both paths.
     AppMethodBeat.o(162006);
     throw failure;
     }
     catch (Exception failure) {
     RuntimeException wrapped = new RuntimeException(failure);
     AppMethodBeat.o(162006);
     throw wrapped;
     }
     }


    public void checkClock6()
    {
     AppMethodBeat.i(162008);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162008);
     }


    public Date createDate6()
    {
     AppMethodBeat.i(162009);
     Date date = new Date();
     AppMethodBeat.o(162009);
     return date;
     }


    public void checkClock7()
    {
     AppMethodBeat.i(162010);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162010);
     }


    public static void printHello8(String[] args) {
        AppMethodBeat.i(162011);
        System.out.println("Hello");
        AppMethodBeat.o(162011);
    }

    public void throwWrapped4()
    {
     AppMethodBeat.i(162012);
     try {
     Exception failure = new Exception("Failed");
     // As in throwWrapped1, the exit mark precedes the throw on both paths.
     AppMethodBeat.o(162012);
     throw failure;
     }
     catch (Exception failure) {
     RuntimeException wrapped = new RuntimeException(failure);
     AppMethodBeat.o(162012);
     throw wrapped;
     }
     }


    public Date createDate7()
    {
     AppMethodBeat.i(162013);
     Date date = new Date();
     AppMethodBeat.o(162013);
     return date;
     }


    public static void printHello9(String[] args) {
        AppMethodBeat.i(162014);
        System.out.println("Hello");
        AppMethodBeat.o(162014);
    }

    public void throwWrapped5()
    {
     AppMethodBeat.i(162015);
     try {
     Exception failure = new Exception("Failed");
     // As in throwWrapped1, the exit mark precedes the throw on both paths.
     AppMethodBeat.o(162015);
     throw failure;
     }
     catch (Exception failure) {
     RuntimeException wrapped = new RuntimeException(failure);
     AppMethodBeat.o(162015);
     throw wrapped;
     }
     }


    public static void printHello10(String[] args) {
        AppMethodBeat.i(162016);
        System.out.println("Hello");
        AppMethodBeat.o(162016);
    }

    public void throwWrapped6()
    {
     AppMethodBeat.i(162017);
     try {
     Exception failure = new Exception("Failed");
     // As in throwWrapped1, the exit mark precedes the throw on both paths.
     AppMethodBeat.o(162017);
     throw failure;
     }
     catch (Exception failure) {
     RuntimeException wrapped = new RuntimeException(failure);
     AppMethodBeat.o(162017);
     throw wrapped;
     }
     }


    public void throwWrapped7()
    {
     AppMethodBeat.i(162018);
     try {
     Exception failure = new Exception("Failed");
     // As in throwWrapped1, the exit mark precedes the throw on both paths.
     AppMethodBeat.o(162018);
     throw failure;
     }
     catch (Exception failure) {
     RuntimeException wrapped = new RuntimeException(failure);
     AppMethodBeat.o(162018);
     throw wrapped;
     }
     }


    public Date createDate8()
    {
     AppMethodBeat.i(162019);
     Date date = new Date();
     AppMethodBeat.o(162019);
     return date;
     }


    public static void printHello11(String[] args) {
        AppMethodBeat.i(162020);
        System.out.println("Hello");
        AppMethodBeat.o(162020);
    }

    public void checkClock8()
    {
     AppMethodBeat.i(162021);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162021);
     }


    public void checkClock9()
    {
     AppMethodBeat.i(162022);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162022);
     }


    public static void printHello12(String[] args) {
        AppMethodBeat.i(162023);
        System.out.println("Hello");
        AppMethodBeat.o(162023);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(162024);
        System.out.println("Hello");
        AppMethodBeat.o(162024);
    }

    /**
     * Tracing starts before super.onCreate so that the platform's create work and the layout
     * inflation fall inside the traced span; the end mark comes only after setContentView, so
     * moving it earlier would leave inflation untimed.
     */
    public NBSTraceUnit _nbs_trace;public void onCreate(Bundle savedInstanceState){NBSTraceEngine.startTracing(this.getClass().getName());AppMethodBeat.i(162025);
// The layout id must name an existing resource, or setContentView fails here, after tracing has
// started and before the create end mark is recorded.
super.onCreate(savedInstanceState);setContentView(R.layout.yuanhua_oenptdb29_activity_yrsicj9);AppMethodBeat.o(162025);NBSAppInstrumentation.activityCreateEndIns();}


    public Date createDate9()
    {
     AppMethodBeat.i(162026);
     Date date = new Date();
     AppMethodBeat.o(162026);
     return date;
     }


    public void checkClock10()
    {
     AppMethodBeat.i(162027);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162027);
     }


    public static void printHello14(String[] args) {
        AppMethodBeat.i(162028);
        System.out.println("Hello");
        AppMethodBeat.o(162028);
    }

    public void checkClock11()
    {
     AppMethodBeat.i(162029);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162029);
     }


    public Date createDate10()
    {
     AppMethodBeat.i(162030);
     Date date = new Date();
     AppMethodBeat.o(162030);
     return date;
     }


    public void checkClock12()
    {
     AppMethodBeat.i(162031);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162031);
     }


    public Date createDate11()
    {
     AppMethodBeat.i(162032);
     Date date = new Date();
     AppMethodBeat.o(162032);
     return date;
     }


    public static void printHello15(String[] args) {
        AppMethodBeat.i(162034);
        System.out.println("Hello");
        AppMethodBeat.o(162034);
    }

    public void checkClock13()
    {
     AppMethodBeat.i(162033);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162033);
     }


    public static void printHello16(String[] args) {
        AppMethodBeat.i(162036);
        System.out.println("Hello");
        AppMethodBeat.o(162036);
    }

    public void throwWrapped8()
    {
     AppMethodBeat.i(162035);
     try {
     Exception failure = new Exception("Failed");
     // As in throwWrapped1, the exit mark precedes the throw on both paths.
     AppMethodBeat.o(162035);
     throw failure;
     }
     catch (Exception failure) {
     RuntimeException wrapped = new RuntimeException(failure);
     AppMethodBeat.o(162035);
     throw wrapped;
     }
     }


    public void checkClock14()
    {
     AppMethodBeat.i(162037);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162037);
     }


    public Date createDate12()
    {
     AppMethodBeat.i(162038);
     Date date = new Date();
     AppMethodBeat.o(162038);
     return date;
     }


    public Date createDate13()
    {
     AppMethodBeat.i(162039);
     Date date = new Date();
     AppMethodBeat.o(162039);
     return date;
     }


    public void throwWrapped9()
    {
     AppMethodBeat.i(162040);
     try {
     Exception failure = new Exception("Failed");
     // As in throwWrapped1, the exit mark precedes the throw on both paths.
     AppMethodBeat.o(162040);
     throw failure;
     }
     catch (Exception failure) {
     RuntimeException wrapped = new RuntimeException(failure);
     AppMethodBeat.o(162040);
     throw wrapped;
     }
     }


    public Date createDate14()
    {
     AppMethodBeat.i(162041);
     Date date = new Date();
     AppMethodBeat.o(162041);
     return date;
     }


    public void checkClock15()
    {
     AppMethodBeat.i(162042);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162042);
     }


    public Date createDate15()
    {
     AppMethodBeat.i(162043);
     Date date = new Date();
     AppMethodBeat.o(162043);
     return date;
     }


    public Date createDate16()
    {
     AppMethodBeat.i(162044);
     Date date = new Date();
     AppMethodBeat.o(162044);
     return date;
     }


    public void throwWrapped10()
    {
     AppMethodBeat.i(162045);
     try {
     Exception failure = new Exception("Failed");
     // As in throwWrapped1, the exit mark precedes the throw on both paths.
     AppMethodBeat.o(162045);
     throw failure;
     }
     catch (Exception failure) {
     RuntimeException wrapped = new RuntimeException(failure);
     AppMethodBeat.o(162045);
     throw wrapped;
     }
     }


    public static void printHello17(String[] args) {
        AppMethodBeat.i(162046);
        System.out.println("Hello");
        AppMethodBeat.o(162046);
    }

    public static void printHello18(String[] args) {
        AppMethodBeat.i(162047);
        System.out.println("Hello");
        AppMethodBeat.o(162047);
    }

    public Date createDate17()
    {
     AppMethodBeat.i(162048);
     Date date = new Date();
     AppMethodBeat.o(162048);
     return date;
     }


    public void checkClock16()
    {
     AppMethodBeat.i(162049);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162049);
     }


    public static void printHello19(String[] args) {
        AppMethodBeat.i(162051);
        System.out.println("Hello");
        AppMethodBeat.o(162051);
    }

    public void throwWrapped11()
    {
     AppMethodBeat.i(162050);
     try {
     Exception failure = new Exception("Failed");
     // As in throwWrapped1, the exit mark precedes the throw on both paths.
     AppMethodBeat.o(162050);
     throw failure;
     }
     catch (Exception failure) {
     RuntimeException wrapped = new RuntimeException(failure);
     AppMethodBeat.o(162050);
     throw wrapped;
     }
     }


    public void checkClock17()
    {
     AppMethodBeat.i(162052);
     // Same clock check as checkClock1, with its own trace id.
     long startMillis = System.currentTimeMillis();
     if(System.currentTimeMillis() < startMillis)
     {
     System.out.println("Time travelling, woo hoo!");
     }
     else
     if(System.currentTimeMillis() == startMillis)
     {
     System.out.println("Time stood still!");
     }
     else
     {
     System.out.println("Ok, time still moving forward");
     }
     AppMethodBeat.o(162052);
     }


    public void emptyLoop1()
    {
     // Starting at 0 and stepping by one, the loop body runs ten times and leaves counter at 10.
     int counter = 0;
     while(counter < 10)
     {
     counter++;
     }

     }


    public void emptyLoop2()
    {
     for(int i = 0; i < 10; i++) { }
     }


    public void emptyLoop3()
    {
     int counter = 0;
     while(counter > 10)
     {
     counter--;
     }

     }


    /**
     * The gesture monitor sees every touch before the view hierarchy does; the result of the
     * normal dispatch is returned unchanged, so instrumentation never consumes or alters an event.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent event) {NBSGestureInstrument.dispatchTouchEvent(event);return super.dispatchTouchEvent(event);}


    public void emptyLoop4()
    {
     for(int i = 10; i > 0; i--) { }
     }


    public void emptyLoop5()
    {
     int counter = 0;
     while(counter < 10)
     {
     counter++;
     }

     }


    public void emptyLoop6()
    {
     int counter = 0;
     while(counter < 10)
     {
     counter++;
     }

     }


    public void emptyLoop7()
    {
     // Starting at 10 and stepping down, the loop body runs ten times and leaves counter at 0.
     int counter = 10;
     while(counter > 0)
     {
     counter--;
     }

     }


    public void emptyLoop8()
    {
     int counter = 0;
     while(counter < 10)
     {
     counter++;
     }

     }


    public void emptyLoop9()
    {
     int counter = 0;
     while(counter < 10)
     {
     counter++;
     }

     }


    /**
     * Delegates straight to the platform, so key handling is exactly that of a plain Activity.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event){return super.onKeyDown(keyCode, event);}


    /**
     * Begin and end marks wrap super.onRestart, so the recorded span covers only the platform
     * restart work.
     */
    @Override public void onRestart(){NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());super.onRestart();NBSAppInstrumentation.activityRestartEndIns();}


    /**
     * Same bracketing as onRestart; the class name identifies which screen the resume timing
     * belongs to.
     */
    @Override public void onResume(){NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());super.onResume();NBSAppInstrumentation.activityResumeEndIns();}


    /**
     * The state monitor is told of the start before super.onStart runs; together with onStop this
     * lets it count visible activities, so the two must stay paired.
     */
    @Override public void onStart(){NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());super.onStart();NBSAppInstrumentation.activityStartEndIns();}


    /**
     * Mirrors onStart; dropping this call would leave the monitor believing this screen is still
     * visible.
     */
    @Override public void onStop(){NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());super.onStop();}


    /**
     * The focus change is reported after the platform has handled it, so the recorded moment
     * reflects the window state the user actually sees.
     */
    @Override public void onWindowFocusChanged(boolean hasFocus){super.onWindowFocusChanged(hasFocus);AppMethodBeat.at(this, hasFocus);}


    public void emptyLoop10()
    {
     int counter = 0;
     while(counter > 10)
     {
     counter--;
     }

     }


    public void emptyLoop11()
    {
     int counter = 10;
     while(counter > 0)
     {
     counter--;
     }

     }


    public void emptyLoop12()
    {
     for(int i = 0; i < 10; i++) { }
     }


    public void emptyLoop13()
    {
     int counter = 0;
     while(counter > 10)
     {
     counter--;
     }

     }


    public void emptyLoop14()
    {
     int counter = 10;
     while(counter > 0)
     {
     counter--;
     }

     }


}
