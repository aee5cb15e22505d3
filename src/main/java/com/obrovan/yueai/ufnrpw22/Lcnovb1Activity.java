/*
 * An Android screen that shows one fixed layout and wraps its lifecycle callbacks with
 * performance-monitoring calls from the NetworkBench agent (NBS classes) and Tencent Matrix's
 * AppMethodBeat. onCreate opens a trace under the class name and brackets layout inflation with an
 * AppMethodBeat entry/exit pair, and start, resume, restart, stop, touch and focus callbacks
 * report to the same libraries around their super calls. The remaining public helpers share no
 * state: each stands alone, and all but the empty loops wrap their body in AppMethodBeat.i/o calls
 * that carry the same number. They print to standard output, return a new Date or always throw.
 */
package com.obrovan.yueai.ufnrpw22;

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
 * Every override below delegates to the Activity superclass and adds only monitoring calls, so
 * screen behavior matches a plain Activity apart from the recorded events.
 */
@NBSInstrumented
public class Lcnovb1Activity extends Activity
{
    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Tracing starts before super.onCreate so the recorded span also covers the framework's
        // own creation work and the layout inflation below.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(192931);
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate, because the Activity's window is not ready
        // for content before that call.
        setContentView(R.layout.yuanhua_ufnrpw22_activity_lcnovb1);
        AppMethodBeat.o(192931);
        // The create-end marker comes after AppMethodBeat.o, so the Matrix exit is recorded before
        // the NBS agent closes its creation span.
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    /**
     * Runs ten iterations with an empty body and returns nothing; it reads and writes no fields
     * and, unlike the other helpers, makes no AppMethodBeat calls.
     */
    public void spinLoop1() {
    	for(int i=0; i<10; i++){
    	}
    }

    /**
     * Same empty ten-step loop as spinLoop1.
     */
    public void spinLoop2() {
    	for(int i=0; i<10; i++){
    	}
    }

    public void spinLoop3() {
    	for(int i=0; i<10; i++){
    	}
    }

    public void spinLoop4() {
    	for(int i=0; i<10; i++){
    	}
    }

    /**
     * Same empty ten-step loop as spinLoop1; spinLoop6 to spinLoop8 repeat it again.
     */
    public void spinLoop5() {
    	for(int i=0; i<10; i++){
    	}
    }

    public void spinLoop6() {
    	for(int i=0; i<10; i++){
    	}
    }

    public void spinLoop7() {
    	for(int i=0; i<10; i++){
    	}
    }

    public void spinLoop8() {
    	for(int i=0; i<10; i++){
    	}
    }

    public void checkClockSkew1() {
    	AppMethodBeat.i(192908);
    	// This first reading is the baseline for both comparisons below. Each comparison reads the
    	// clock again instead of reusing one second sample.
    	long systemTime = System.currentTimeMillis();
    	// Each branch test takes its own clock reading. Example: baseline 1000, second read 1000
    	// (not less), third read 1001 (not equal), so "moving forward" prints even though the
    	// second read matched. A backward clock step between reads is the only way the first
    	// branch runs.
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	// The exit is recorded on every path, because all three branches fall through to this
    	// call.
    	AppMethodBeat.o(192908);
    }

    public void checkClockSkew2() {
    	AppMethodBeat.i(192921);
    	// Same logic as checkClockSkew1; only the number passed to the i/o pair differs, and the
    	// same holds for checkClockSkew3 to checkClockSkew11.
    	long systemTime = System.currentTimeMillis();
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	AppMethodBeat.o(192921);
    }

    public void checkClockSkew3() {
    	AppMethodBeat.i(192943);
    	long systemTime = System.currentTimeMillis();
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	AppMethodBeat.o(192943);
    }

    public void checkClockSkew4() {
    	AppMethodBeat.i(192926);
    	long systemTime = System.currentTimeMillis();
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	AppMethodBeat.o(192926);
    }

    public void checkClockSkew5() {
    	AppMethodBeat.i(192919);
    	long systemTime = System.currentTimeMillis();
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	AppMethodBeat.o(192919);
    }

    public void checkClockSkew6() {
    	AppMethodBeat.i(192932);
    	long systemTime = System.currentTimeMillis();
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	AppMethodBeat.o(192932);
    }

    public void checkClockSkew7() {
    	AppMethodBeat.i(192939);
    	long systemTime = System.currentTimeMillis();
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	AppMethodBeat.o(192939);
    }

    public void checkClockSkew8() {
    	AppMethodBeat.i(192911);
    	long systemTime = System.currentTimeMillis();
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	AppMethodBeat.o(192911);
    }

    /**
     * Same three-way clock comparison as checkClockSkew1.
     */
    public void checkClockSkew9() {
    	AppMethodBeat.i(192929);
    	long systemTime = System.currentTimeMillis();
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	AppMethodBeat.o(192929);
    }

    public void checkClockSkew10() {
    	AppMethodBeat.i(192925);
    	long systemTime = System.currentTimeMillis();
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	AppMethodBeat.o(192925);
    }

    public void checkClockSkew11() {
    	AppMethodBeat.i(192935);
    	long systemTime = System.currentTimeMillis();
    	if (System.currentTimeMillis() < systemTime) {
    	    System.out.println("Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == systemTime) {

    	    System.out.println("Time stood still!");
    	} else {

    	    System.out.println("Ok, time still moving forward");
    	}
    	AppMethodBeat.o(192935);
    }

    /**
     * Every call ends by throwing, so this method never returns normally.
     */
    public void throwWrappedFailure1() {
    	AppMethodBeat.i(192923);
    	try {
    	    // The try block always throws this checked Exception, so the catch below always runs.
    	    Exception failure = new Exception("Failed");
    	    // The exit is recorded before the throw, and again in the catch. Each call therefore
    	    // records one entry and two exits with the same number.
    	    AppMethodBeat.o(192923);
    	    throw failure;
    	} catch (Exception e) {
    	    // Wrapping makes the checked exception unchecked, so the method needs no throws
    	    // clause. Callers get a RuntimeException whose cause is the Exception with message
    	    // "Failed".
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192923);
    	    throw wrapped;
    	}
    }

    /**
     * Same throw-catch-wrap sequence as throwWrappedFailure1, with its own number for the entry
     * and both exits.
     */
    public void throwWrappedFailure2() {
    	AppMethodBeat.i(192933);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192933);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192933);
    	    throw wrapped;
    	}
    }

    public void throwWrappedFailure3() {
    	AppMethodBeat.i(192912);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192912);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192912);
    	    throw wrapped;
    	}
    }

    public void throwWrappedFailure4() {
    	AppMethodBeat.i(192945);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192945);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192945);
    	    throw wrapped;
    	}
    }

    public void throwWrappedFailure5() {
    	AppMethodBeat.i(192930);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192930);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192930);
    	    throw wrapped;
    	}
    }

    public void throwWrappedFailure6() {
    	AppMethodBeat.i(192938);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192938);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192938);
    	    throw wrapped;
    	}
    }

    public void throwWrappedFailure7() {
    	AppMethodBeat.i(192937);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192937);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192937);
    	    throw wrapped;
    	}
    }

    /**
     * Identical to throwWrappedFailure1 apart from the number; callers always receive a
     * RuntimeException.
     */
    public void throwWrappedFailure8() {
    	AppMethodBeat.i(192907);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192907);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192907);
    	    throw wrapped;
    	}
    }

    public void throwWrappedFailure9() {
    	AppMethodBeat.i(192934);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192934);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192934);
    	    throw wrapped;
    	}
    }

    public void throwWrappedFailure10() {
    	AppMethodBeat.i(192916);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192916);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192916);
    	    throw wrapped;
    	}
    }

    public void throwWrappedFailure11() {
    	AppMethodBeat.i(192928);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192928);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192928);
    	    throw wrapped;
    	}
    }

    public void throwWrappedFailure12() {
    	AppMethodBeat.i(192920);
    	try {
    	    Exception failure = new Exception("Failed");
    	    AppMethodBeat.o(192920);
    	    throw failure;
    	} catch (Exception e) {
    	    RuntimeException wrapped = new RuntimeException(e);
    	    AppMethodBeat.o(192920);
    	    throw wrapped;
    	}
    }

    /**
     * Returns a new Date holding the time at construction, so each call gives a separate object. A
     * caller that changes it does not affect other callers.
     */
    public Date currentDate1() {
    	AppMethodBeat.i(192922);
    	// The date is taken after the entry mark and handed back after the exit mark, so the
    	// recorded interval covers only the construction.
    	Date date = new Date();
    	AppMethodBeat.o(192922);
    	return date;
    }

    public Date currentDate2() {
    	AppMethodBeat.i(192914);
    	Date date = new Date();
    	AppMethodBeat.o(192914);
    	return date;
    }

    public Date currentDate3() {
    	AppMethodBeat.i(192941);
    	Date date = new Date();
    	AppMethodBeat.o(192941);
    	return date;
    }

    public Date currentDate4() {
    	AppMethodBeat.i(192913);
    	Date date = new Date();
    	AppMethodBeat.o(192913);
    	return date;
    }

    /**
     * Same as currentDate1 with its own number.
     */
    public Date currentDate5() {
    	AppMethodBeat.i(192927);
    	Date date = new Date();
    	AppMethodBeat.o(192927);
    	return date;
    }

    public Date currentDate6() {
    	AppMethodBeat.i(192915);
    	Date date = new Date();
    	AppMethodBeat.o(192915);
    	return date;
    }

    /**
     * The name argument is never read, so any array, including null, gives the same output.
     */
    public static void printGreeting1(String name[]) {
    	AppMethodBeat.i(192944);
    	// Always prints the fixed word "Hello" followed by a line break on standard output.
    	System.out.println("Hello");
    	AppMethodBeat.o(192944);
    }

    public static void printGreeting2(String name[]) {
    	AppMethodBeat.i(192906);
    	System.out.println("Hello");
    	AppMethodBeat.o(192906);
    }

    public static void printGreeting3(String name[]) {
    	AppMethodBeat.i(192918);
    	System.out.println("Hello");
    	AppMethodBeat.o(192918);
    }

    public static void printGreeting4(String name[]) {
    	AppMethodBeat.i(192909);
    	System.out.println("Hello");
    	AppMethodBeat.o(192909);
    }

    /**
     * Same fixed greeting as printGreeting1; printGreeting2 to printGreeting10 differ only in
     * their number.
     */
    public static void printGreeting5(String name[]) {
    	AppMethodBeat.i(192910);
    	System.out.println("Hello");
    	AppMethodBeat.o(192910);
    }

    public static void printGreeting6(String name[]) {
    	AppMethodBeat.i(192940);
    	System.out.println("Hello");
    	AppMethodBeat.o(192940);
    }

    public static void printGreeting7(String name[]) {
    	AppMethodBeat.i(192924);
    	System.out.println("Hello");
    	AppMethodBeat.o(192924);
    }

    public static void printGreeting8(String name[]) {
    	AppMethodBeat.i(192917);
    	System.out.println("Hello");
    	AppMethodBeat.o(192917);
    }

    public static void printGreeting9(String name[]) {
    	AppMethodBeat.i(192942);
    	System.out.println("Hello");
    	AppMethodBeat.o(192942);
    }

    public static void printGreeting10(String name[]) {
    	AppMethodBeat.i(192936);
    	System.out.println("Hello");
    	AppMethodBeat.o(192936);
    }


    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        // The key event passes straight to the superclass, so default handling such as the back
        // key works unchanged.
        return super.onKeyDown(keyCode,event);
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is recorded before dispatch, so the agent sees each touch event even when a
        // child view then consumes it.
        NBSGestureInstrument.dispatchTouchEvent(event);

        // The superclass result is returned unchanged, so instrumentation never alters whether the
        // event counts as handled.
        boolean retVal = super.dispatchTouchEvent(event);
        
        return retVal;
    }
    
    @Override
    public void onStart() {
        // The state monitor hears of the start before the framework runs its own start work.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // This marker follows super.onStart, so the start span covers the framework's work.
        NBSAppInstrumentation.activityStartEndIns();
    }
    
    @Override
    public void onResume() {
        // The resume markers bracket super.onResume, so the recorded time is the framework's
        // resume work.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    
    @Override
    public void onStop() {
        // Stop reports only a notice before super.onStop; unlike start, no end marker follows.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    
    @Override
    public void onRestart() {
        // The restart markers bracket super.onRestart in the same way that the resume markers
        // bracket resume.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is passed to Matrix with this activity after the superclass has handled
        // it.
        AppMethodBeat.at(this, hasFocus);
    }
}
