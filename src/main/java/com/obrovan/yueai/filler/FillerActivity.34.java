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
 * Every instrumented method brackets its body with AppMethodBeat.i and AppMethodBeat.o carrying
 * the same numeric id, and each method has its own id. When copying or editing a method, keep the
 * pair matched and the id distinct, or its timing gets charged to another method.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
	public NBSTraceUnit _nbs_trace;


    /**
     * The args parameter is never read, so any value, including null, prints the same line.
     */
    public static void printHelloOne(String[] args) {
AppMethodBeat.i(152678);
        System.out.println("Hello");
AppMethodBeat.o(152678);
    }








    public static void printHelloTwo(String[] args) {
AppMethodBeat.i(152679);
        System.out.println("Hello");
AppMethodBeat.o(152679);
    }





    public static void printHelloThree(String[] args) {
AppMethodBeat.i(152683);
        System.out.println("Hello");
AppMethodBeat.o(152683);
    }








    public static void printHelloFour(String[] args) {
AppMethodBeat.i(152688);
        System.out.println("Hello");
AppMethodBeat.o(152688);
    }





    public static void printHelloFive(String[] args) {
AppMethodBeat.i(152690);
        System.out.println("Hello");
AppMethodBeat.o(152690);
    }














    public static void printHelloSix(String[] args) {
AppMethodBeat.i(152692);
        System.out.println("Hello");
AppMethodBeat.o(152692);
    }








    public static void printHelloSeven(String[] args) {
AppMethodBeat.i(152696);
        System.out.println("Hello");
AppMethodBeat.o(152696);
    }











    public static void printHelloEight(String[] args) {
AppMethodBeat.i(152704);
        System.out.println("Hello");
AppMethodBeat.o(152704);
    }














    public static void printHelloNine(String[] args) {
AppMethodBeat.i(152706);
        System.out.println("Hello");
AppMethodBeat.o(152706);
    }





    public static void printHelloTen(String[] args) {
AppMethodBeat.i(152709);
        System.out.println("Hello");
AppMethodBeat.o(152709);
    }


















    public static void printHelloEleven(String[] args) {
AppMethodBeat.i(152712);
        System.out.println("Hello");
AppMethodBeat.o(152712);
    }














    public static void printHelloTwelve(String[] args) {
AppMethodBeat.i(152715);
        System.out.println("Hello");
AppMethodBeat.o(152715);
    }





    public static void printHelloThirteen(String[] args) {
AppMethodBeat.i(152716);
        System.out.println("Hello");
AppMethodBeat.o(152716);
    }











    public static void printHelloFourteen(String[] args) {
AppMethodBeat.i(152717);
        System.out.println("Hello");
AppMethodBeat.o(152717);
    }






    /**
     * Reads the wall clock twice. The first read is kept in now and then compared with fresh
     * reads. Equal reads within the same millisecond are common, so the middle branch is an
     * ordinary outcome. Because currentTimeMillis follows the system clock, a clock adjustment
     * between reads can reach the first branch.
     */
    public void checkTimeOne() {
AppMethodBeat.i(152676);
        long now = System.currentTimeMillis();
        // Each condition makes its own currentTimeMillis call, so the two comparisons may see
        // different instants. For example, with now at 1000 the first check may read 1000 and the
        // second 1001, and the method then takes the last branch.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152676);
    }

    /**
     * Returns a new Date holding the instant of the call, so callers never share one object. The
     * entry and exit marks surround only its construction.
     */
    public Date getCurrentDateOne() {
AppMethodBeat.i(152677);
        Date date = new Date();
AppMethodBeat.o(152677);
        return date;
    }





    public Date getCurrentDateTwo() {
AppMethodBeat.i(152680);
        Date date = new Date();
AppMethodBeat.o(152680);
        return date;
    }







    public void checkTimeTen() {
AppMethodBeat.i(152681);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152681);
    }









    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException because the method
     * declares no throws clause, so it cannot let a checked exception escape. The caller sees a
     * RuntimeException whose cause has the message "Failed".
     */
    public void throwFailureOne() {
AppMethodBeat.i(152682);
        try {
            Exception failure = new Exception("Failed");
// The exit mark is placed before the throw because no line after a throw runs. The catch block
// marks exit again before rethrowing the wrapped exception.
AppMethodBeat.o(152682);
            throw failure;
        } catch(Exception e) {
            // The original exception is kept as the cause, so its message and stack trace stay
            // reachable from the wrapped one.
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152682);
            throw wrapped;
        }
    }

    public void checkTimeThree() {
AppMethodBeat.i(152684);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152684);
    }







    public void checkTimeFour() {
AppMethodBeat.i(152685);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152685);
    }




    public void checkTimeFive() {
AppMethodBeat.i(152686);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152686);
    }




    public void checkTimeSix() {
AppMethodBeat.i(152687);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152687);
    }





    public void throwFailureTwo() {
AppMethodBeat.i(152689);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152689);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152689);
            throw wrapped;
        }
    }










    public void throwFailureThree() {
AppMethodBeat.i(152691);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152691);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152691);
            throw wrapped;
        }
    }

    public void throwFailureFour() {
AppMethodBeat.i(152693);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152693);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152693);
            throw wrapped;
        }
    }



    public void checkTimeSeven() {
AppMethodBeat.i(152694);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152694);
    }

    public Date getCurrentDateThree() {
AppMethodBeat.i(152695);
        Date date = new Date();
AppMethodBeat.o(152695);
        return date;
    }








    public Date getCurrentDateFour() {
AppMethodBeat.i(152697);
        Date date = new Date();
AppMethodBeat.o(152697);
        return date;
    }






    public void throwFailureFive() {
AppMethodBeat.i(152698);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152698);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152698);
            throw wrapped;
        }
    }


    public void throwFailureSix() {
AppMethodBeat.i(152699);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152699);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152699);
            throw wrapped;
        }
    }







    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate so that the framework's own creation work and the
		// layout inflation fall inside the traced span.
		NBSTraceEngine.startTracing(this.getClass().getName());AppMethodBeat.i(152700);
        super.onCreate(savedInstanceState);

        // Inflates the layout resource. Any view lookup must come after this call.
        setContentView(R.layout.yuanhua_njdwuz25_activity_bcgvyc2);
AppMethodBeat.o(152700);
		// Closes the creation span only after setContentView, so the measured time includes
		// inflating the layout.
		NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date getCurrentDateFive() {
AppMethodBeat.i(152701);
        Date date = new Date();
AppMethodBeat.o(152701);
        return date;
    }







    public void throwFailureSeven() {
AppMethodBeat.i(152702);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152702);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152702);
            throw wrapped;
        }
    }


    public void throwFailureEight() {
AppMethodBeat.i(152703);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152703);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152703);
            throw wrapped;
        }
    }


    public void checkTimeEight() {
AppMethodBeat.i(152705);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152705);
    }


















    public Date getCurrentDateSix() {
AppMethodBeat.i(152707);
        Date date = new Date();
AppMethodBeat.o(152707);
        return date;
    }


















    public Date getCurrentDateSeven() {
AppMethodBeat.i(152708);
        Date date = new Date();
AppMethodBeat.o(152708);
        return date;
    }






    public void throwFailureNine() {
AppMethodBeat.i(152710);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152710);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152710);
            throw wrapped;
        }
    }

















    public void throwFailureTen() {
AppMethodBeat.i(152711);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152711);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152711);
            throw wrapped;
        }
    }









    public void throwFailureEleven() {
AppMethodBeat.i(152713);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152713);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152713);
            throw wrapped;
        }
    }




    public void throwFailureTwelve() {
AppMethodBeat.i(152714);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152714);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152714);
            throw wrapped;
        }
    }








    public void checkTimeNine() {
AppMethodBeat.i(152718);
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
AppMethodBeat.o(152718);
    }





    public void throwFailureThirteen() {
AppMethodBeat.i(152719);
        try {
            Exception failure = new Exception("Failed");
AppMethodBeat.o(152719);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
AppMethodBeat.o(152719);
            throw wrapped;
        }
    }



















    public Date getCurrentDateEight() {
AppMethodBeat.i(152720);
        Date date = new Date();
AppMethodBeat.o(152720);
        return date;
    }

















    /**
     * Runs ten empty iterations and changes no state. The counter exists only inside the loop.
     */
    public void idleLoopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }


	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The gesture is recorded before the event is passed on, so it is captured even when a
		// view consumes it. The return value is still whatever the framework's dispatch returns.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}



    public void idleLoopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void idleLoopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }























	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Delegates every key to the default handling unchanged, so back-key and other default
		// behaviour stays as the framework defines it.
		return super.onKeyDown(keyCode, event);
	}
    //******************* App Instrumentation code start ******************* Do not change this code !
	@Override
	public void onRestart()
	{
		//This is a method Instrumentation
		String activityName = this.getClass().getName();
		// Begin and end calls wrap super.onRestart so the restart time is measured. Keep super
		// called between them.
		NBSAppInstrumentation.activityRestartBeginIns(activityName);
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume()
	{
		//This is a method Instrumentation
		String activityName = this.getClass().getName();
		// Begin and end calls wrap super.onResume so the resume time is measured. Keep super
		// called between them.
		NBSAppInstrumentation.activityResumeBeginIns(activityName);
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart()
	{
		// The activity is reported as started before super.onStart, and the start span is closed
		// after it. This brackets the framework's start work.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		//This is a method Instrumentation
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop()
	{
		//This is a method Instrumentation
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

    //******************* App Instrumentation code end *******************


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs after super.onWindowFocusChanged and passes the activity with the new focus state,
		// so it reacts to focus changes the framework has already applied.
		AppMethodBeat.at(this,hasFocus);
	}

    public void idleLoopSix() {
        for (int i = 0; i < 10; i++) {
        }
    }


    public void idleLoopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
