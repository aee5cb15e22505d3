package com.obrovan.yueai.stub;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R$layout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * Activity whose lifecycle callbacks report to two tracers: AppMethodBeat brackets method bodies
 * with matching ids, and the NBS classes bracket the lifecycle steps. Each method that calls
 * AppMethodBeat.i(n) must reach a matching AppMethodBeat.o(n) on every exit, so any new return or
 * throw needs its own o call.
 */
@NBSInstrumented
public class StubActivity extends Activity {
    // Trace unit used by the NBS instrumentation.
    public NBSTraceUnit _nbs_trace;

 public static void printHelloOne(String[] args) {  AppMethodBeat.i(170525);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170525);}
	   public static void printHelloTwo(String[] args) {  AppMethodBeat.i(170527);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170527);}
	   public static void printHelloThree(String[] args) {  AppMethodBeat.i(170532);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170532);}
	   public static void printHelloFour(String[] args) {  AppMethodBeat.i(170535);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170535);}
	   public static void printHelloFive(String[] args) {  AppMethodBeat.i(170538);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170538);}
	   public static void printHelloSix(String[] args) {  AppMethodBeat.i(170543);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170543);}
	   public static void printHelloSeven(String[] args) {  AppMethodBeat.i(170544);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170544);}
	   public static void printHelloEight(String[] args) {  AppMethodBeat.i(170546);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170546);}
	   public static void printHelloNine(String[] args) {  AppMethodBeat.i(170549);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170549);}
	   public static void printHelloTen(String[] args) {  AppMethodBeat.i(170559);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170559);}
	   public static void printHelloEleven(String[] args) {  AppMethodBeat.i(170560);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170560);}
	   public static void printHelloTwelve(String[] args) {  AppMethodBeat.i(170561);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170561);}
	   public static void printHelloThirteen(String[] args) {  AppMethodBeat.i(170564);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170564);}
	   public static void printHelloFourteen(String[] args) {  AppMethodBeat.i(170565);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170565);}
	   public static void printHelloFifteen(String[] args) {  AppMethodBeat.i(170568);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170568);}
	   public static void printHelloSixteen(String[] args) {  AppMethodBeat.i(170569);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170569);}
	   public static void printHelloSeventeen(String[] args) {  AppMethodBeat.i(170572);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170572);}
	   public static void printHelloEighteen(String[] args) {  AppMethodBeat.i(170575);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170575);}
	   public static void printHelloNineteen(String[] args) {  AppMethodBeat.i(170577);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170577);}
	   public static void printHelloTwenty(String[] args) {  AppMethodBeat.i(170582);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170582);}
	   public static void printHelloTwentyOne(String[] args) {  AppMethodBeat.i(170588);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170588);}
	   public static void printHelloTwentyTwo(String[] args) {  AppMethodBeat.i(170590);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170590);}
	   public static void printHelloTwentyThree(String[] args) {  AppMethodBeat.i(170591);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170591);}
	   public static void printHelloTwentyFour(String[] args) {  AppMethodBeat.i(170593);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170593);}
	   public static void printHelloTwentyFive(String[] args) {  AppMethodBeat.i(170596);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170596);}
	   public static void printHelloTwentySix(String[] args) {  AppMethodBeat.i(170598);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170598);}
	   public static void printHelloTwentySeven(String[] args) {  AppMethodBeat.i(170599);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170599);}
	   public static void printHelloTwentyEight(String[] args) {  AppMethodBeat.i(170604);
	
	        System.out.println("Hello");
	        AppMethodBeat.o(170604);}
	public void throwFailureOne() {  AppMethodBeat.i(170526);
	
        // This method always throws a RuntimeException. The Exception thrown inside the try is
        // caught by the catch below, which wraps it as the cause, so callers see the
        // RuntimeException and never the checked Exception.
        try {
            Exception failure = new Exception("Failed");
            // The exit is recorded before each throw because nothing after a throw runs. On this
            // path o(170526) runs here and again in the catch, so the tracer sees two exits for
            // one entry.
            AppMethodBeat.o(170526);
            throw failure;
        } catch (Exception ex) {
            // The original Exception becomes the cause, so its "Failed" message and stack trace
            // survive in getCause().
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(170526);
            throw wrapped;
        }}
	public void checkTimeFlowOne() {  AppMethodBeat.i(170528);
	
        // System.currentTimeMillis() is wall-clock time and can move backwards if the system clock
        // is adjusted, which is the only way the first branch can run.
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again, so the two tests may see different values. For
        // example, start = 1000, the first read gives 1000 and the second gives 1001: neither of
        // the first two branches matches and the else branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            // This branch is reached only when the second read equals start, which needs the whole
            // check to finish inside one millisecond tick.
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        } AppMethodBeat.o(170528);}
	/**
	 * Each call returns a new Date holding the time of the call, so callers may change it without
	 * affecting later results.
	 */
	public Date getDateOne() {  AppMethodBeat.i(170529);
	
        // The exit is recorded before the return because nothing after the return statement runs.
        Date date = new Date();AppMethodBeat.o(170529);return date;}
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
	public void throwFailureTwo() {  AppMethodBeat.i(170534);
	
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170534);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(170534);
            throw wrapped;
        }}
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
	public Date getDateTwo() {  AppMethodBeat.i(170537);
	
        Date date = new Date();AppMethodBeat.o(170537);return date;}
	public Date getDateThree() {  AppMethodBeat.i(170539);
	
        Date date = new Date();AppMethodBeat.o(170539);return date;}
	public void throwFailureThree() {  AppMethodBeat.i(170540);
	
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170540);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(170540);
            throw wrapped;
        }}
	public Date getDateFour() {  AppMethodBeat.i(170541);
	
        Date date = new Date();AppMethodBeat.o(170541);return date;}
	public void throwFailureFour() {  AppMethodBeat.i(170542);
	
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170542);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(170542);
            throw wrapped;
        }}
	public Date getDateFive() {  AppMethodBeat.i(170545);
	
        Date date = new Date();AppMethodBeat.o(170545);return date;}
	public Date getDateSix() {  AppMethodBeat.i(170547);
	
        Date date = new Date();AppMethodBeat.o(170547);return date;}
	public Date getDateSeven() {  AppMethodBeat.i(170548);
	
        Date date = new Date();AppMethodBeat.o(170548);return date;}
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
	public Date getDateEight() {  AppMethodBeat.i(170552);
	
        Date date = new Date();AppMethodBeat.o(170552);return date;}
	public Date getDateNine() {  AppMethodBeat.i(170553);
	
        Date date = new Date();AppMethodBeat.o(170553);return date;}
	public Date getDateTen() {  AppMethodBeat.i(170554);
	
        Date date = new Date();AppMethodBeat.o(170554);return date;}
	public Date getDateEleven() {  AppMethodBeat.i(170555);
	
        Date date = new Date();AppMethodBeat.o(170555);return date;}
	public void throwFailureFive() {  AppMethodBeat.i(170556);
	
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170556);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(170556);
            throw wrapped;
        }}
	public void throwFailureSix() {  AppMethodBeat.i(170557);
	
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170557);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(170557);
            throw wrapped;
        }}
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
	public void throwFailureSeven() {  AppMethodBeat.i(170566);
	
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170566);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(170566);
            throw wrapped;
        }}
	public Date getDateTwelve() {  AppMethodBeat.i(170567);
	
        Date date = new Date();AppMethodBeat.o(170567);return date;}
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
	public Date getDateThirteen() {  AppMethodBeat.i(170571);
	
        Date date = new Date();AppMethodBeat.o(170571);return date;}
	public Date getDateFourteen() {  AppMethodBeat.i(170573);
	
        Date date = new Date();AppMethodBeat.o(170573);return date;}
	public Date getDateFifteen() {  AppMethodBeat.i(170574);
	
        Date date = new Date();AppMethodBeat.o(170574);return date;}
    @Override
    public void onCreate(Bundle savedInstanceState) {NBSTraceEngine.startTracing(this.getClass().getName());com.tencent.matrix.trace.core.AppMethodBeat.i(170576);
	
        // super.onCreate must run before setContentView. The framework throws if an Activity
        // subclass skips super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R$layout.yuanhua_stub_activity_stub);
        // The method exit is recorded before activityCreateEndIns, so the AppMethodBeat span
        // closes inside the NBS create span.
        com.tencent.matrix.trace.core.AppMethodBeat.o(170576);NBSAppInstrumentation.activityCreateEndIns();}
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
	public Date getDateSixteen() {  AppMethodBeat.i(170581);
	
        Date date = new Date();AppMethodBeat.o(170581);return date;}
	public Date getDateSeventeen() {  AppMethodBeat.i(170583);
	
        Date date = new Date();AppMethodBeat.o(170583);return date;}
	public Date getDateEighteen() {  AppMethodBeat.i(170584);
	
        Date date = new Date();AppMethodBeat.o(170584);return date;}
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
	public Date getDateNineteen() {  AppMethodBeat.i(170589);
	
        Date date = new Date();AppMethodBeat.o(170589);return date;}
	public void throwFailureEight() {  AppMethodBeat.i(170592);
	
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170592);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(170592);
            throw wrapped;
        }}
	public Date getDateTwenty() {  AppMethodBeat.i(170594);
	
        Date date = new Date();AppMethodBeat.o(170594);return date;}
	public Date getDateTwentyOne() {  AppMethodBeat.i(170595);
	
        Date date = new Date();AppMethodBeat.o(170595);return date;}
	public Date getDateTwentyTwo() {  AppMethodBeat.i(170597);
	
        Date date = new Date();AppMethodBeat.o(170597);return date;}
	public Date getDateTwentyThree() {  AppMethodBeat.i(170600);
	
        Date date = new Date();AppMethodBeat.o(170600);return date;}
	public Date getDateTwentyFour() {  AppMethodBeat.i(170601);
	
        Date date = new Date();AppMethodBeat.o(170601);return date;}
	public void throwFailureNine() {  AppMethodBeat.i(170602);
	
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(170602);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(170602);
            throw wrapped;
        }}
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

@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
NBSGestureInstrument.dispatchTouchEvent(ev);
    return super.dispatchTouchEvent(ev);
}
	/**
	 * Runs ten empty iterations and changes no state. The body holds no tracer calls, so these
	 * methods never show up in AppMethodBeat traces.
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

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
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
	public void spinLoopSixteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	public void spinLoopSeventeen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	public void spinLoopEighteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	public void spinLoopNineteen() {
        for (int i = 0; i < 10; i++) {
        }
    }
	public void spinLoopTwenty() {
        for (int i = 0; i < 10; i++) {
        }
    }
@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {super.onWindowFocusChanged(hasFocus);com.tencent.matrix.trace.core.AppMethodBeat.at(this, hasFocus);}
}
