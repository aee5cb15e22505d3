/*
 * An Android activity that inflates one layout in onCreate and otherwise passes its lifecycle,
 * touch, key and focus callbacks to the Activity base class, reporting each to the networkbench
 * instrumentation classes or to AppMethodBeat along the way. Most of its other methods stand apart
 * from one another and from the lifecycle code: they print fixed text, spin an empty loop, return
 * a new Date, compare clock readings, or throw. Every method that calls AppMethodBeat.i passes the
 * same id to AppMethodBeat.o on each of its exit paths. The lifecycle overrides follow a fixed
 * order of report, super call, report.
 */
package com.obrovan.yueai.icfzbi8;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * The networkbench annotation goes with the explicit calls into that library's instrumentation
 * classes in onCreate, onStart, onRestart, onResume, onStop and dispatchTouchEvent below.
 */
@com.networkbench.agent.impl.instrumentation.NBSInstrumented
public class Oanqra0Activity extends Activity {

	/**
	 * Prints "Hello" and a line separator to standard output. args is never read, so null or any
	 * array gives the same result. The AppMethodBeat.i and o calls share one id and bracket the
	 * body.
	 */
	public  static void printHello1(String[] args){
		AppMethodBeat.i(129784);
		java.lang.System.out.println("Hello");
		AppMethodBeat.o(129784);
	}
	
	/**
	 * Behaves exactly like printHello1; only the id passed to AppMethodBeat differs, as it does
	 * for the other printHello methods.
	 */
	public  static void printHello2(String[] args){
		AppMethodBeat.i(129794);
		java.lang.System.out.println("Hello");
		AppMethodBeat.o(129794);
	}
	
	public  static void printHello3(String[] args){
		AppMethodBeat.i(129801);
		java.lang.System.out.println("Hello");
		AppMethodBeat.o(129801);
	}
	
	public  static void printHello4(String[] args){
		AppMethodBeat.i(129805);
		java.lang.System.out.println("Hello");
		AppMethodBeat.o(129805);
	}
	
	public  static void printHello5(String[] args){
		AppMethodBeat.i(129811);
		java.lang.System.out.println("Hello");
		AppMethodBeat.o(129811);
	}
	
	public  static void printHello6(String[] args){
		AppMethodBeat.i(129822);
		java.lang.System.out.println("Hello");
		AppMethodBeat.o(129822);
	}

	/**
	 * The loop runs ten times, with i going from 0 to 9, and its body is empty, so the method has
	 * no effect and returns nothing. Unlike most methods here, it has no AppMethodBeat bracket.
	 */
	public void emptyLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void emptyLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Every call ends by throwing a RuntimeException whose cause is a checked Exception with the
	 * message "Failed". Callers need no throws clause, because only the unchecked wrapper escapes.
	 */
	public void throwFailure1() {
		AppMethodBeat.i(129780);
		try {
			Exception exception = new Exception("Failed");
			// AppMethodBeat.o has to come before the throw, since nothing after a throw can run.
			// The thrown Exception is caught at once by the catch below, so o is reached a second
			// time there with the same id.
			AppMethodBeat.o(129780);
			throw exception;
		} catch(Exception e) {
			// Wrapping keeps the original as the cause, so a stack trace shows the
			// RuntimeException with the "Failed" Exception beneath it.
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129780);
			throw wrapper;
		}
	}
	
	/**
	 * Reads System.currentTimeMillis up to three times and prints one of three lines, chosen by
	 * how the later readings compare with the first. The wall clock can be set backwards, so the
	 * first branch is reachable.
	 */
	public void checkTimeMonotonic1() {
		AppMethodBeat.i(129781);
		long startTime = System.currentTimeMillis();
		// Each condition takes a fresh reading, so the two tests compare different instants. Take
		// startTime 1000 and a second reading of 1000: the first test fails. If the third reading
		// is 1001, the equality test also fails and the forward message prints, although the clock
		// had not moved at the second reading.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		// o is reached on every branch, because none of them returns or throws early.
		AppMethodBeat.o(129781);
	}

	public void throwFailure2() {
		AppMethodBeat.i(129782);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129782);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129782);
			throw wrapper;
		}
	}

	/**
	 * Returns a new Date set to the moment of the call. Each call allocates its own instance, so a
	 * caller that changes it with setTime does not affect dates returned by earlier or later
	 * calls.
	 */
	public Date getCurrentDate1() {
		AppMethodBeat.i(129783);
		Date currentDate = new Date();
		AppMethodBeat.o(129783);
		return currentDate;
	}

	public Date getCurrentDate2() {
		AppMethodBeat.i(129785);
		Date currentDate = new Date();
		AppMethodBeat.o(129785);
		return currentDate;
	}

	/**
	 * Same three-way clock comparison as checkTimeMonotonic1, under its own AppMethodBeat id; the
	 * same fresh-reading behavior applies to each test.
	 */
	public void checkTimeMonotonic2() {
		AppMethodBeat.i(129786);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129786);
	}

	public void checkTimeMonotonic3() {
		AppMethodBeat.i(129787);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129787);
	}

	public void checkTimeMonotonic4() {
		AppMethodBeat.i(129788);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129788);
	}

	/**
	 * Always ends in the wrapped RuntimeException, exactly like throwFailure1; both o calls use
	 * this method's id.
	 */
	public void throwFailure3() {
		AppMethodBeat.i(129789);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129789);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129789);
			throw wrapper;
		}
	}

	public void checkTimeMonotonic5() {
		AppMethodBeat.i(129790);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129790);
	}

	public void throwFailure4() {
		AppMethodBeat.i(129791);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129791);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129791);
			throw wrapper;
		}
	}

	public void checkTimeMonotonic6() {
		AppMethodBeat.i(129792);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129792);
	}

	/**
	 * Like getCurrentDate1, returns a freshly allocated Date for the current time.
	 */
	public Date getCurrentDate3() {
		AppMethodBeat.i(129793);
		Date currentDate = new Date();
		AppMethodBeat.o(129793);
		return currentDate;
	}

	public void throwFailure5() {
		AppMethodBeat.i(129795);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129795);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129795);
			throw wrapper;
		}
	}

	public void checkTimeMonotonic7() {
		AppMethodBeat.i(129796);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129796);
	}

	public void throwFailure6() {
		AppMethodBeat.i(129797);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129797);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129797);
			throw wrapper;
		}
	}

	public void checkTimeMonotonic8() {
		AppMethodBeat.i(129798);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129798);
	}

	public Date getCurrentDate4() {
		AppMethodBeat.i(129799);
		Date currentDate = new Date();
		AppMethodBeat.o(129799);
		return currentDate;
	}

	public Date getCurrentDate5() {
		AppMethodBeat.i(129800);
		Date currentDate = new Date();
		AppMethodBeat.o(129800);
		return currentDate;
	}

	public void checkTimeMonotonic9() {
		AppMethodBeat.i(129802);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129802);
	}

	public void throwFailure7() {
		AppMethodBeat.i(129803);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129803);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129803);
			throw wrapper;
		}
	}

	public Date getCurrentDate6() {
		AppMethodBeat.i(129804);
		Date currentDate = new Date();
		AppMethodBeat.o(129804);
		return currentDate;
	}

	public void checkTimeMonotonic10() {
		AppMethodBeat.i(129806);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129806);
	}

	public Date getCurrentDate7() {
		AppMethodBeat.i(129807);
		Date currentDate = new Date();
		AppMethodBeat.o(129807);
		return currentDate;
	}

	public void throwFailure8() {
		AppMethodBeat.i(129808);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129808);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129808);
			throw wrapper;
		}
	}

	 public com.networkbench.agent.impl.instrumentation.NBSTraceUnit _nbs_trace;
    /**
     * Starts a networkbench trace named after the runtime class before anything else. It then
     * brackets the base onCreate and the layout inflation with AppMethodBeat, and signals the end
     * of creation to networkbench last.
     */
    @Override
     public void onCreate(final Bundle savedInstanceState) {
            // getClass().getName() gives the runtime class, so a subclass would be traced under
            // its own name rather than Oanqra0Activity.
            com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(getClass().getName());  
         AppMethodBeat.i(129809);
        // The base onCreate must run before setContentView. Activity throws
        // SuperNotCalledException if an onCreate override skips this call.
        super.onCreate(savedInstanceState);
        // Inflates the yuanhua_icfzbi8_activity_oanqra0 layout resource as the window content; the
        // views it declares can only be looked up after this line.
        setContentView(R.layout.yuanhua_icfzbi8_activity_oanqra0);
		 AppMethodBeat.o(129809);
        // Comes after AppMethodBeat.o, so the networkbench end marker closes after the whole
        // AppMethodBeat-bracketed section.
        com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityCreateEndIns();
      }

	public Date getCurrentDate8() {
		AppMethodBeat.i(129810);
		Date currentDate = new Date();
		AppMethodBeat.o(129810);
		return currentDate;
	}

	public void checkTimeMonotonic11() {
		AppMethodBeat.i(129812);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129812);
	}

	public void throwFailure9() {
		AppMethodBeat.i(129813);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129813);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129813);
			throw wrapper;
		}
	}

	public void checkTimeMonotonic12() {
		AppMethodBeat.i(129814);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129814);
	}

	public void throwFailure10() {
		AppMethodBeat.i(129815);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129815);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129815);
			throw wrapper;
		}
	}

	public Date getCurrentDate9() {
		AppMethodBeat.i(129816);
		Date currentDate = new Date();
		AppMethodBeat.o(129816);
		return currentDate;
	}

	public void throwFailure11() {
		AppMethodBeat.i(129817);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129817);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129817);
			throw wrapper;
		}
	}

	public void checkTimeMonotonic13() {
		AppMethodBeat.i(129818);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129818);
	}

	public void checkTimeMonotonic14() {
		AppMethodBeat.i(129819);
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(129819);
	}

	public void throwFailure12() {
		AppMethodBeat.i(129820);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129820);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129820);
			throw wrapper;
		}
	}

	public void throwFailure13() {
		AppMethodBeat.i(129821);
		try {
			Exception exception = new Exception("Failed");
			AppMethodBeat.o(129821);
			throw exception;
		} catch(Exception e) {
			RuntimeException wrapper = new RuntimeException(e);
			AppMethodBeat.o(129821);
			throw wrapper;
		}
	}
	/**
	 * Reports each touch event to the gesture instrument before normal dispatch. The boolean
	 * returned is the one from super, so whether the event counts as consumed depends on the base
	 * dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent (MotionEvent ev){
		com.networkbench.agent.impl.instrumentation.NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Delegates unchanged and returns super's result, so default key handling stays in effect.
	 */
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent ev){
		return super.onKeyDown(keyCode, ev);
	}
	/**
	 * Reports the stop to the application state monitor before the base onStop, keyed by the
	 * runtime class name, the same key onStart passes to activityStarted.
	 */
	@Override
	public void onStop() {
		com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

	/**
	 * Base focus handling runs first. AppMethodBeat.at then receives this activity and the new
	 * focus state.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}

	/**
	 * The begin and end markers surround only super.onRestart, so nothing else in this method
	 * falls between them.
	 */
	@Override
	public void onRestart() {
		com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityRestartEndIns();
	}
	/**
	 * Same begin, super, end pattern as onRestart, using the resume markers.
	 */
	@Override
	public void onResume() {
		com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityResumeEndIns();
	}
	/**
	 * Reports the start to the state monitor before the base call and sends the start end marker
	 * after it. Unlike onRestart and onResume, no begin marker is called here.
	 */
	@Override
	public void onStart() {
		com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation.activityStartEndIns();
	}
}
