package com.obrovan.yueai.filler;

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
 * Lifecycle methods call the NBS agent and AppMethodBeat around their superclass calls. The
 * remaining public methods print to standard output, return the current Date, throw a wrapped
 * exception, or spin in a loop.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
	// Trace unit used by the NBS agent
	public NBSTraceUnit _nbs_trace;
	
	/**
	 * The args parameter is never read, and every call prints "Hello" on its own line to standard
	 * output.
	 */
	public static void printHello01(String[] args) {
    	// Each AppMethodBeat.i call is paired with an AppMethodBeat.o call using the same numeric
    	// id, and each method has its own id. Keep both calls in step if the id changes.
    	AppMethodBeat.i(178344);
        System.out.println("Hello");
        AppMethodBeat.o(178344);
    }

    public static void printHello02(String[] args) {
    	AppMethodBeat.i(178345);
        System.out.println("Hello");
        AppMethodBeat.o(178345);
    }

    public static void printHello03(String[] args) {
    	AppMethodBeat.i(178348);
        System.out.println("Hello");
        AppMethodBeat.o(178348);
    }

    public static void printHello04(String[] args) {
    	AppMethodBeat.i(178351);
        System.out.println("Hello");
        AppMethodBeat.o(178351);
    }

    public static void printHello05(String[] args) {
    	AppMethodBeat.i(178352);
        System.out.println("Hello");
        AppMethodBeat.o(178352);
    }

    public static void printHello06(String[] args) {
    	AppMethodBeat.i(178391);
        System.out.println("Hello");
        AppMethodBeat.o(178391);
    }

    public static void printHello07(String[] args) {
    	AppMethodBeat.i(178400);
        System.out.println("Hello");
        AppMethodBeat.o(178400);
    }

    public static void printHello08(String[] args) {
    	AppMethodBeat.i(178402);
        System.out.println("Hello");
        AppMethodBeat.o(178402);
    }

    public static void printHello09(String[] args) {
    	AppMethodBeat.i(178403);
        System.out.println("Hello");
        AppMethodBeat.o(178403);
    }

    public void checkTimeOrder01() {
    	AppMethodBeat.i(178337);
        // System.currentTimeMillis follows the wall clock, which can be set backwards, so the
        // "less than" branch can run. Only a monotonic source such as System.nanoTime would never
        // go backwards.
        long starttime = System.currentTimeMillis();
        // currentTimeMillis is read again for each comparison, so the two branch tests can see
        // different clock values. For example, the first read gives starttime 1000, the second
        // read 1000 fails the first test, and a third read of 1001 fails the equality test. The
        // method then prints "moving forward" even though the test it skipped saw the same
        // millisecond.
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178337);
    }

    public void checkTimeOrder02() {
    	AppMethodBeat.i(178338);
        // All the checkTimeOrder methods share this logic and print exactly one of three lines,
        // differing only in their AppMethodBeat id.
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178338);
    }

    /**
     * Returns a new Date for the moment of the call, so two calls always give two different
     * objects. AppMethodBeat.o is called before the return so the exit is recorded while the value
     * is already held in date.
     */
    public Date getCurrentDate01(){
    	AppMethodBeat.i(178339);
        Date date = new Date();
        AppMethodBeat.o(178339);
        return date;
    }

    public void throwFailure01() {
    	AppMethodBeat.i(178340);
    	try {
            Exception e = new Exception("Failed");
            // AppMethodBeat.o runs before the throw because code after a throw cannot run. The
            // catch block then calls AppMethodBeat.o again with the same id, so one call to this
            // method records one AppMethodBeat.i and two AppMethodBeat.o.
            AppMethodBeat.o(178340);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178340);
            throw rt_exception;
        }
	}

    public Date getCurrentDate02(){
    	AppMethodBeat.i(178341);
        Date date = new Date();
        AppMethodBeat.o(178341);
        return date;
    }

    public void checkTimeOrder03() {
    	AppMethodBeat.i(178342);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178342);
    }

    public Date getCurrentDate03(){
    	AppMethodBeat.i(178343);
        Date date = new Date();
        AppMethodBeat.o(178343);
        return date;
    }

    public void throwFailure02() {
    	AppMethodBeat.i(178346);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178346);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178346);
            throw rt_exception;
        }
	}

    public Date getCurrentDate04(){
    	AppMethodBeat.i(178347);
        Date date = new Date();
        AppMethodBeat.o(178347);
        return date;
    }

    public void throwFailure03() {
    	AppMethodBeat.i(178349);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178349);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178349);
            throw rt_exception;
        }
	}

    public void throwFailure04() {
    	AppMethodBeat.i(178350);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178350);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178350);
            throw rt_exception;
        }
	}

    public void throwFailure05() {
    	AppMethodBeat.i(178353);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178353);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178353);
            throw rt_exception;
        }
	}

    public void checkTimeOrder04() {
    	AppMethodBeat.i(178354);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178354);
    }

    public void checkTimeOrder05() {
    	AppMethodBeat.i(178355);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178355);
    }

    public void checkTimeOrder06() {
    	AppMethodBeat.i(178356);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178356);
    }

    public void throwFailure06() {
    	AppMethodBeat.i(178357);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178357);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178357);
            throw rt_exception;
        }
	}

    public void throwFailure07() {
    	AppMethodBeat.i(178358);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178358);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178358);
            throw rt_exception;
        }
	}

    public void throwFailure08() {
    	AppMethodBeat.i(178359);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178359);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178359);
            throw rt_exception;
        }
	}

    public void checkTimeOrder07() {
    	AppMethodBeat.i(178360);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178360);
    }

    public Date getCurrentDate05(){
    	AppMethodBeat.i(178361);
        Date date = new Date();
        AppMethodBeat.o(178361);
        return date;
    }

    public void throwFailure09() {
    	AppMethodBeat.i(178362);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178362);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178362);
            throw rt_exception;
        }
	}

    public void checkTimeOrder08() {
    	AppMethodBeat.i(178363);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178363);
    }

    public void checkTimeOrder09() {
    	AppMethodBeat.i(178364);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178364);
    }

    public Date getCurrentDate06(){
    	AppMethodBeat.i(178365);
        Date date = new Date();
        AppMethodBeat.o(178365);
        return date;
    }

    public Date getCurrentDate07(){
    	AppMethodBeat.i(178366);
        Date date = new Date();
        AppMethodBeat.o(178366);
        return date;
    }

    public Date getCurrentDate09(){
    	AppMethodBeat.i(178367);
        Date date = new Date();
        AppMethodBeat.o(178367);
        return date;
    }

    public void throwFailure10() {
    	AppMethodBeat.i(178368);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178368);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178368);
            throw rt_exception;
        }
	}

    public void checkTimeOrder10() {
    	AppMethodBeat.i(178369);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178369);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before AppMethodBeat.i and before super.onCreate, so the NBS trace covers
        // the whole creation including layout inflation. activityCreateEndIns comes last to close
        // that span after AppMethodBeat.o.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(178370);
		super.onCreate(savedInstanceState);
		// The content view must be set after super.onCreate, because the Activity window is set up
		// during that call.
		setContentView(R$layout.yuanhua_roiwifb31_activity_gsyplc2);
        AppMethodBeat.o(178370);
        NBSAppInstrumentation.activityCreateEndIns();
	}    

    public void checkTimeOrder11() {
    	AppMethodBeat.i(178371);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178371);
    }

    public void throwFailure11() {
    	AppMethodBeat.i(178372);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178372);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178372);
            throw rt_exception;
        }
	}

    public Date getCurrentDate08(){
    	AppMethodBeat.i(178373);
        Date date = new Date();
        AppMethodBeat.o(178373);
        return date;
    }

    public void checkTimeOrder12() {
    	AppMethodBeat.i(178374);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178374);
    }

    public Date getCurrentDate10(){
    	AppMethodBeat.i(178375);
        Date date = new Date();
        AppMethodBeat.o(178375);
        return date;
    }

    public void throwFailure12() {
    	AppMethodBeat.i(178376);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178376);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178376);
            throw rt_exception;
        }
	}

    public void throwFailure13() {
    	AppMethodBeat.i(178377);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178377);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178377);
            throw rt_exception;
        }
	}

    public void throwFailure14() {
    	AppMethodBeat.i(178378);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178378);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178378);
            throw rt_exception;
        }
	}

    public void checkTimeOrder13() {
    	AppMethodBeat.i(178379);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178379);
    }

    public void checkTimeOrder14() {
    	AppMethodBeat.i(178380);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178380);
    }

    public void checkTimeOrder15() {
    	AppMethodBeat.i(178381);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178381);
    }

    public void throwFailure15() {
    	AppMethodBeat.i(178382);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178382);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178382);
            throw rt_exception;
        }
	}

    public Date getCurrentDate11(){
    	AppMethodBeat.i(178383);
        Date date = new Date();
        AppMethodBeat.o(178383);
        return date;
    }

    public Date getCurrentDate12(){
    	AppMethodBeat.i(178384);
        Date date = new Date();
        AppMethodBeat.o(178384);
        return date;
    }

    public Date getCurrentDate13(){
    	AppMethodBeat.i(178385);
        Date date = new Date();
        AppMethodBeat.o(178385);
        return date;
    }

    public void checkTimeOrder16() {
    	AppMethodBeat.i(178386);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178386);
    }

    public Date getCurrentDate14(){
    	AppMethodBeat.i(178387);
        Date date = new Date();
        AppMethodBeat.o(178387);
        return date;
    }

    public Date getCurrentDate15(){
    	AppMethodBeat.i(178388);
        Date date = new Date();
        AppMethodBeat.o(178388);
        return date;
    }

    public void throwFailure16() {
    	AppMethodBeat.i(178389);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178389);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178389);
            throw rt_exception;
        }
	}

    public Date getCurrentDate16(){
    	AppMethodBeat.i(178390);
        Date date = new Date();
        AppMethodBeat.o(178390);
        return date;
    }

    public Date getCurrentDate17(){
    	AppMethodBeat.i(178392);
        Date date = new Date();
        AppMethodBeat.o(178392);
        return date;
    }

    public Date getCurrentDate18(){
    	AppMethodBeat.i(178393);
        Date date = new Date();
        AppMethodBeat.o(178393);
        return date;
    }

    public void checkTimeOrder17() {
    	AppMethodBeat.i(178394);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178394);
    }

    public void checkTimeOrder18() {
    	AppMethodBeat.i(178395);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178395);
    }

    public void checkTimeOrder19() {
    	AppMethodBeat.i(178396);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178396);
    }

    public void checkTimeOrder20() {
    	AppMethodBeat.i(178397);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178397);
    }

    public void throwFailure17() {
    	AppMethodBeat.i(178398);
    	try {
            Exception e = new Exception("Failed");
            AppMethodBeat.o(178398);
            throw e;
        } catch (Exception e) {
            RuntimeException rt_exception = new RuntimeException(e);
            AppMethodBeat.o(178398);
            throw rt_exception;
        }
	}

    public void checkTimeOrder21() {
    	AppMethodBeat.i(178399);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178399);
    }

    public void checkTimeOrder22() {
    	AppMethodBeat.i(178401);
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(178401);
    }

	/**
	 * The loop body is empty and i stays local, so the method has no effect other than running ten
	 * iterations. It returns nothing and changes no state.
	 */
	public void spinLoop01() {
		for (int i = 0; i < 10; i++)
			;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each touch event is passed to the NBS gesture instrument before normal dispatch. The
		// return value still comes only from super.dispatchTouchEvent, so touch handling is
		// unchanged.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	public void spinLoop02() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop03() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop04() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop05() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop06() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop07() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop08() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop09() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop10() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop11() {
		for (int i = 0; i < 10; i++)
			;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// This only delegates to the superclass, so key handling is the same as in Activity.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin and end calls bracket super.onRestart so the NBS agent measures only the
		// framework restart work. The same pattern is used in onResume and onStart.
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
		// The start is reported to the application state monitor before super.onStart, and the end
		// is reported through NBSAppInstrumentation after it. Keep this order so the monitor sees
		// the activity as started before its start span closes.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// The stop is reported to the application state monitor before super.onStop runs. Nothing
		// is recorded after the stop completes.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
		// AppMethodBeat.at runs after the superclass has handled the focus change, so it receives
		// this activity and the new focus state.
		AppMethodBeat.at(this, hasFocus);
	}

	public void spinLoop12() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop13() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop14() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop15() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop16() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop17() {
		for (int i = 0; i < 10; i++)
			;
	}

	public void spinLoop18() {
		for (int i = 0; i < 10; i++)
			;
	}
}
