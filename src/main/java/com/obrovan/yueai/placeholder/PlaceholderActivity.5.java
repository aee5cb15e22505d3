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
 * Every instrumented method brackets its body with AppMethodBeat.i and AppMethodBeat.o using the
 * same id, and each method uses its own id. Reusing an id or dropping the o call would merge or
 * leave open the recorded method spans.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Public field kept on the instrumented activity for the tracing agent.
     */
    public NBSTraceUnit _nbs_trace;


/**
 * The args parameter is ignored.
 */
public static void printHello1(String[] args) {
	AppMethodBeat.i(83141);
	System.out.println("Hello");
	AppMethodBeat.o(83141);
}
public static void printHello2(String[] args) {
	AppMethodBeat.i(83143);
	System.out.println("Hello");
	AppMethodBeat.o(83143);
}
public static void printHello3(String[] args) {
	AppMethodBeat.i(83146);
	System.out.println("Hello");
	AppMethodBeat.o(83146);
}
public static void printHello4(String[] args) {
	AppMethodBeat.i(83148);
	System.out.println("Hello");
	AppMethodBeat.o(83148);
}
public static void printHello5(String[] args) {
	AppMethodBeat.i(83149);
	System.out.println("Hello");
	AppMethodBeat.o(83149);
}
public static void printHello6(String[] args) {
	AppMethodBeat.i(83150);
	System.out.println("Hello");
	AppMethodBeat.o(83150);
}
public static void printHello7(String[] args) {
	AppMethodBeat.i(83151);
	System.out.println("Hello");
	AppMethodBeat.o(83151);
}
public static void printHello8(String[] args) {
	AppMethodBeat.i(83157);
	System.out.println("Hello");
	AppMethodBeat.o(83157);
}
public static void printHello9(String[] args) {
	AppMethodBeat.i(83161);
	System.out.println("Hello");
	AppMethodBeat.o(83161);
}
public static void printHello10(String[] args) {
	AppMethodBeat.i(83163);
	System.out.println("Hello");
	AppMethodBeat.o(83163);
}
public static void printHello11(String[] args) {
	AppMethodBeat.i(83166);
	System.out.println("Hello");
	AppMethodBeat.o(83166);
}
/**
 * Each condition below reads the clock again instead of reusing one second reading. The branch
 * taken therefore depends on three separate readings.
 */
public void checkTimeOrder1() {
	AppMethodBeat.i(83140);
	final long start= System.currentTimeMillis();
	// currentTimeMillis is wall-clock time and can move backwards when the system clock is
	// changed, so this branch can be reached.
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83140);
}
/**
 * Never returns normally: it always throws a RuntimeException whose cause is an Exception with the
 * message "Failed".
 */
public void throwWrappedFailure1() {
	AppMethodBeat.i(83142);
	try {
		Exception e = new Exception("Failed");
		// o is called before every throw because control leaves the method there. Without it, that
		// exit would not be recorded.
		AppMethodBeat.o(83142);
		throw e;
	} catch (Exception e) {
		RuntimeException wrapped = new RuntimeException(e);
		// The wrapped exception leaves the method from the catch block, so this exit gets its own
		// o call.
		AppMethodBeat.o(83142);
		throw wrapped;
	}
}
public void checkTimeOrder2() {
	AppMethodBeat.i(83144);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83144);
}
/**
 * Returns the time at the moment of the call. A new Date is built on each call, so callers never
 * share an instance.
 */
public Date createDate1() {
	AppMethodBeat.i(83145);
	Date date = new Date();
	AppMethodBeat.o(83145);
	return date;
}
public void checkTimeOrder3() {
	AppMethodBeat.i(83147);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83147);
}
public void throwWrappedFailure2() {
	AppMethodBeat.i(83152);
	try {
		Exception e = new Exception("Failed");
		AppMethodBeat.o(83152);
		throw e;
	} catch (Exception e) {
		RuntimeException wrapped = new RuntimeException(e);
		AppMethodBeat.o(83152);
		throw wrapped;
	}
}
public Date createDate2() {
	AppMethodBeat.i(83153);
	Date date = new Date();
	AppMethodBeat.o(83153);
	return date;
}
public void throwWrappedFailure3() {
	AppMethodBeat.i(83154);
	try {
		Exception e = new Exception("Failed");
		AppMethodBeat.o(83154);
		throw e;
	} catch (Exception e) {
		RuntimeException wrapped = new RuntimeException(e);
		AppMethodBeat.o(83154);
		throw wrapped;
	}
}
public void checkTimeOrder4() {
	AppMethodBeat.i(83155);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83155);
}
 @Override
 public void onCreate(Bundle savedInstanceState) { NBSTraceEngine.startTracing(this.getClass().getName());AppMethodBeat.i(83156);super.onCreate(savedInstanceState);
		// The layout is inflated once, on create only. onRestart and onResume reuse the existing
		// view hierarchy.
		setContentView(R.layout.yuanhua_cuyuqf5_activity_qoeogd3);
	AppMethodBeat.o(83156);
	NBSAppInstrumentation.activityCreateEndIns();}
public void checkTimeOrder5() {
	AppMethodBeat.i(83158);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83158);
}
public void checkTimeOrder6() {
	AppMethodBeat.i(83159);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83159);
}
public void checkTimeOrder7() {
	AppMethodBeat.i(83160);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83160);
}
public void throwWrappedFailure4() {
	AppMethodBeat.i(83162);
	try {
		Exception e = new Exception("Failed");
		AppMethodBeat.o(83162);
		throw e;
	} catch (Exception e) {
		RuntimeException wrapped = new RuntimeException(e);
		AppMethodBeat.o(83162);
		throw wrapped;
	}
}
public void checkTimeOrder8() {
	AppMethodBeat.i(83164);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83164);
}
public Date createDate3() {
	AppMethodBeat.i(83165);
	Date date = new Date();
	AppMethodBeat.o(83165);
	return date;
}
public Date createDate4() {
	AppMethodBeat.i(83167);
	Date date = new Date();
	AppMethodBeat.o(83167);
	return date;
}
public void checkTimeOrder9() {
	AppMethodBeat.i(83168);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83168);
}
public void checkTimeOrder10() {
	AppMethodBeat.i(83169);
	final long start= System.currentTimeMillis();
	if (System.currentTimeMillis()< start) {
		System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis()==start) {
		System.out.println("Time stood still!");
	} else {
		System.out.println("Ok, time still moving forward");
	}
	AppMethodBeat.o(83169);
}
public Date createDate5() {
	AppMethodBeat.i(83170);
	Date date = new Date();
	AppMethodBeat.o(83170);
	return date;
}
public void throwWrappedFailure5() {
	AppMethodBeat.i(83171);
	try {
		Exception e = new Exception("Failed");
		AppMethodBeat.o(83171);
		throw e;
	} catch (Exception e) {
		RuntimeException wrapped = new RuntimeException(e);
		AppMethodBeat.o(83171);
		throw wrapped;
	}
}
public Date createDate6() {
	AppMethodBeat.i(83172);
	Date date = new Date();
	AppMethodBeat.o(83172);
	return date;
}
public void throwWrappedFailure6() {
	AppMethodBeat.i(83173);
	try {
		Exception e = new Exception("Failed");
		AppMethodBeat.o(83173);
		throw e;
	} catch (Exception e) {
		RuntimeException wrapped = new RuntimeException(e);
		AppMethodBeat.o(83173);
		throw wrapped;
	}
}
/**
 * Runs ten empty iterations with no side effect.
 */
public void loopTenTimes1() {
	for(int i =0; i< 10; i++) {
	}
}
public void loopTenTimes2() {
	for(int i =0; i< 10; i++) {
	}
}


    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
    	// The gesture recorder sees the event before super dispatches it. Every touch is therefore
    	// recorded, even one the view hierarchy consumes.
    	NBSGestureInstrument.dispatchTouchEvent(motionEvent);
		return super.dispatchTouchEvent(motionEvent);
	}

public void loopTenTimes3() {
	for(int i =0; i< 10; i++) {
	}
}
public void loopTenTimes4() {
	for(int i =0; i< 10; i++) {
	}
}

	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent event) {
		return super.onKeyDown(KeyCode,event);
	};
 @Override
 public void onRestart() { NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());super.onRestart();
NBSAppInstrumentation.activityRestartEndIns(); }
 @Override
 public void onResume() { NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());super.onResume();NBSAppInstrumentation.activityResumeEndIns();}
 @Override
 public void onStart() { NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());super.onStart();NBSAppInstrumentation.activityStartEndIns();}
 @Override
 public void onStop() { NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());super.onStop();}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
	// The focus change is forwarded to AppMethodBeat after super has handled it. A gain of focus
	// is commonly used to mark when the activity first became visible to the user.
	super.onWindowFocusChanged(hasFocus);
	AppMethodBeat.at(this, hasFocus);
}
public void loopTenTimes5() {
	for(int i =0; i< 10; i++) {
	}
}
public void loopTenTimes6() {
	for(int i =0; i< 10; i++) {
	}
}
public void loopTenTimes7() {
	for(int i =0; i< 10; i++) {
	}
}
}
