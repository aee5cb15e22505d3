/*
 * Shows one layout and reports this activity's lifecycle, touch and focus events to two tracing
 * libraries, the NetworkBench agent and Tencent Matrix's AppMethodBeat. onCreate is wrapped twice:
 * once by the NetworkBench calls startTracing and activityCreateEndIns, and once by
 * AppMethodBeat.i and AppMethodBeat.o with a shared id. Most helper methods repeat that i/o
 * pairing with an id of their own. The helpers return the current time, print to standard output,
 * throw, compare clock readings or count to ten, and none of them keeps state between calls.
 */
package com.obrovan.yueai.ufnrpw22;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

@NBSInstrumented
public class Odmova0Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        
        // Tracing starts before super.onCreate, so the create trace covers the framework's own
        // setup as well as the layout inflation below.
        com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(getClass().getName());


        // AppMethodBeat.i opens a span keyed by 193630, and AppMethodBeat.o with the same id
        // closes it after setContentView; any new early return must call o with that id first.
        AppMethodBeat.i(193630);        super.onCreate(savedInstanceState);


        // If inflating this layout throws, neither the closing o call nor activityCreateEndIns
        // runs, so both spans stay open.
        setContentView(R.layout.yuanhua_ufnrpw22_activity_odmova0);



        AppMethodBeat.o(193630);
        // Closes the NetworkBench create trace opened by startTracing; it runs after the Matrix
        // span closes, so the Matrix span lies inside it.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();

    }

    /**
     * Each getCurrentDateN returns a new Date for the moment of the call inside its own i/o pair;
     * the seven methods differ only in the id they pass.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(193621);
        Date date = new java.util.Date();
        AppMethodBeat.o(193621);
        return date;
    }
    public Date getCurrentDate2() {
        AppMethodBeat.i(193622);
        Date date = new java.util.Date();
        AppMethodBeat.o(193622);
        return date;
    }
    public Date getCurrentDate3() {
        AppMethodBeat.i(193631);
        Date date = new java.util.Date();
        AppMethodBeat.o(193631);
        return date;
    }
    public Date getCurrentDate4() {
        AppMethodBeat.i(193632);
        Date date = new java.util.Date();
        AppMethodBeat.o(193632);
        return date;
    }
    public Date getCurrentDate5() {
        AppMethodBeat.i(193637);
        Date date = new java.util.Date();
        AppMethodBeat.o(193637);
        return date;
    }
    public Date getCurrentDate6() {
        AppMethodBeat.i(193641);
        Date date = new java.util.Date();
        AppMethodBeat.o(193641);
        return date;
    }
    public Date getCurrentDate7() {
        AppMethodBeat.i(193642);
        Date date = new java.util.Date();
        AppMethodBeat.o(193642);
        return date;
    }
    /**
     * Each printHelloN ignores args, writes one line to standard output and is static, so it can
     * be called without an activity instance.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(193625);
		System.out.println("Hello");
        AppMethodBeat.o(193625);
    }
    public static void printHello2(String[] args) {
        AppMethodBeat.i(193628);
		System.out.println("Hello");
        AppMethodBeat.o(193628);
    }
    public static void printHello3(String[] args) {
        AppMethodBeat.i(193629);
		System.out.println("Hello");
        AppMethodBeat.o(193629);
    }
    public static void printHello4(String[] args) {
        AppMethodBeat.i(193635);
		System.out.println("Hello");
        AppMethodBeat.o(193635);
    }
    public static void printHello5(String[] args) {
        AppMethodBeat.i(193638);
		System.out.println("Hello");
        AppMethodBeat.o(193638);
    }
    public static void printHello6(String[] args) {
        AppMethodBeat.i(193640);
		System.out.println("Hello");
        AppMethodBeat.o(193640);
    }
    public static void printHello7(String[] args) {
        AppMethodBeat.i(193643);
		System.out.println("Hello");
        AppMethodBeat.o(193643);
    }
    /**
     * The checked Exception thrown in the try block is caught at once below, so a caller always
     * receives a RuntimeException whose cause is that Exception, and the method never returns
     * normally. On that path o is called twice with the same id, once before each throw.
     */
    public void throwFailure1() {
        AppMethodBeat.i(193620);
		try {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(193620);
      throw exception;
    }
    catch(Exception ex) {
        RuntimeException runtimeException = new RuntimeException(ex);
        AppMethodBeat.o(193620);
        throw runtimeException;
    }
	}
    public void throwFailure2() {
        AppMethodBeat.i(193623);
		try {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(193623);
      throw exception;
    }
    catch(Exception ex) {
        RuntimeException runtimeException = new RuntimeException(ex);
        AppMethodBeat.o(193623);
        throw runtimeException;
    }
	}
    public void throwFailure3() {
        AppMethodBeat.i(193633);
		try {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(193633);
      throw exception;
    }
    catch(Exception ex) {
        RuntimeException runtimeException = new RuntimeException(ex);
        AppMethodBeat.o(193633);
        throw runtimeException;
    }
	}
    public void throwFailure4() {
        AppMethodBeat.i(193639);
		try {
      Exception exception = new Exception("Failed");
      AppMethodBeat.o(193639);
      throw exception;
    }
    catch(Exception ex) {
        RuntimeException runtimeException = new RuntimeException(ex);
        AppMethodBeat.o(193639);
        throw runtimeException;
    }
	}
    /**
     * The clock is read up to three times and each branch compares against a fresh reading. For
     * example, with start at 1000, a second read of 1000 and a third of 1001, the first test
     * fails, the second test also fails, and the forward message prints. The first branch is
     * reached only if the wall clock steps backwards, for instance when the system time is set.
     */
    public void checkClock1() {
        AppMethodBeat.i(193624);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	AppMethodBeat.o(193624);
    }
    public void checkClock2() {
        AppMethodBeat.i(193626);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	AppMethodBeat.o(193626);
    }
    public void checkClock3() {
        AppMethodBeat.i(193627);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	AppMethodBeat.o(193627);
    }
    public void checkClock4() {
        AppMethodBeat.i(193634);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	AppMethodBeat.o(193634);
    }
    public void checkClock5() {
        AppMethodBeat.i(193636);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	AppMethodBeat.o(193636);
    }
    /**
     * Each idleLoopN counts i from 0 to 9 with an empty body, has no tracing calls and changes no
     * state a caller can observe.
     */
    public void idleLoop1() {
        for (int i = 0; i < 10; i++) {
		}
	}
    public void idleLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}
    public void idleLoop3() {
        for (int i = 0; i < 10; i++) {
		}
	}
    public void idleLoop4() {
        for (int i = 0; i < 10; i++) {
		}
	}
    public void idleLoop5() {
        for (int i = 0; i < 10; i++) {
		}
	}
    public void idleLoop6() {
        for (int i = 0; i < 10; i++) {
		}
	}
    public void idleLoop7() {
        for (int i = 0; i < 10; i++) {
		}
	}
    public void idleLoop8() {
        for (int i = 0; i < 10; i++) {
		}
	}
    public void idleLoop9() {
        for (int i = 0; i < 10; i++) {
		}
	}
    public void idleLoop10() {
        for (int i = 0; i < 10; i++) {
		}
	}




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Key events go straight to the framework, so the result is the default handling.
        return super.onKeyDown(keyCode, event);
    }



    @Override
     public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture recorder sees each touch event before normal dispatch, and the return value
        // is the framework's result alone.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }



    @Override
    public void onRestart()  {

        // The begin and end calls wrap super.onRestart, so the agent's restart timing covers only
        // the framework work between them; onResume below follows the same pattern.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();

    }


    @Override
    public void onResume() {

        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();

    }


    @Override
    public void onStart() {
        // The application state monitor is told the activity started, by class name, before
        // super.onStart, and the start trace ends after it.
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is passed to AppMethodBeat only after the framework has handled it,
        // along with this activity and the new focus state.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void onStop() {
        // Mirrors onStart by reporting the stop to the same monitor instance under the same class
        // name before the framework's onStop runs.
        com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }



}
