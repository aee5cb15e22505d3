/*
 * An Android Activity that inflates one layout when created and otherwise hands its lifecycle,
 * touch and key callbacks to the framework, wrapping them in calls to two tracing libraries. Most
 * helper methods put their body between AppMethodBeat.i and AppMethodBeat.o, passing the same
 * number to both so that each entry can be paired with its exit. The lifecycle overrides instead
 * call networkbench begin and end hooks around the super call, and onCreate uses both kinds. The
 * helpers form five groups: static printers, wall-clock comparisons, Date factories, methods that
 * always end by throwing a RuntimeException that wraps a checked one, and ten-step loops with
 * empty bodies. No helper reads or writes a field, so they can be called in any order.
 */
package com.obrovan.yueai.oenptdb29;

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
 * Marked for the networkbench agent. The lifecycle overrides below also call its hooks directly,
 * each one around the matching super call of the plain platform Activity.
 */
@NBSInstrumented
public class Tixkde4Activity extends Activity  {
	public NBSTraceUnit _nbs_trace;

	/**
	 * Ignores args and prints a single line. Its entry and exit markers share id 160500, and the
	 * println between them throws no checked exception, so every call reaches the exit marker.
	 */
	public static void printHello1(java.lang.String[] args) {
		AppMethodBeat.i(160500);
        System.out.println("Hello");
		AppMethodBeat.o(160500);
    }
    public void checkClockMonotonic1(){
		AppMethodBeat.i(160499);
        // Wall-clock time rather than a monotonic source, so it can step backwards when the system
        // clock is adjusted. The first branch reports that case.
        long start = System.currentTimeMillis();
        // Each condition reads the clock again, so the branches do not compare a single sample.
        // For example, with start 1000, a first re-read of 1000 fails the "less than" test. A
        // second re-read of 1001 then fails the "equal" test, so the else branch prints even
        // though the first re-read matched start.
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            // Also reached when the clock is moved forward between reads. This branch only shows
            // that the latest read exceeded start, not how much time really passed.
            System.out.println("Ok, time still moving forward");
        }
		// None of the branches returns early, so exactly one exit marker runs for each entry
		// marker, whichever message was printed.
		AppMethodBeat.o(160499);
    }
	public static void printHello2(java.lang.String[] args) {
		AppMethodBeat.i(160501);
        System.out.println("Hello");
		AppMethodBeat.o(160501);
    }
	public static void printHello3(java.lang.String[] args) {
		AppMethodBeat.i(160502);
        System.out.println("Hello");
		AppMethodBeat.o(160502);
    }
    /**
     * Same three-way comparison as checkClockMonotonic1, with its markers under id 160503. The two
     * re-reads of the clock are again independent samples.
     */
    public void checkClockMonotonic2(){
		AppMethodBeat.i(160503);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160503);
    }
    public Date getCurrentDate1() {
		AppMethodBeat.i(160504);
		// A Date holds the milliseconds since the epoch at the moment it is built. Each call
		// creates a new instance, so a caller that changes it through setTime does not affect the
		// result of any other call.
		Date date = new Date();
		// The exit marker is recorded after the value is built and before the return, because no
		// line after a return can run. The return itself cannot fail.
		AppMethodBeat.o(160504);
		return date;
    }
    /**
     * Never returns normally. Every call ends by throwing a RuntimeException whose cause is an
     * Exception with the message "Failed".
     */
    public void throwWrappedFailure1() {
		AppMethodBeat.i(160505);
        try {
            // A checked exception thrown inside the try. It matches the catch (Exception) clause
            // below, so it never leaves the method in this form.
            Exception failure = new Exception("Failed");
            // Placed before the throw because no statement after a throw in the same block runs.
            AppMethodBeat.o(160505);
            throw failure;
        } catch(Exception originalException) {
            // Wrapping the checked exception in an unchecked one is what lets the method declare
            // no throws clause. The cause is kept, so getCause().getMessage() on the caught
            // RuntimeException returns "Failed".
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160505);
            throw wrapped;
        }
    }
    public void checkClockMonotonic3(){
		AppMethodBeat.i(160506);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160506);
    }
    /**
     * Same throw-and-wrap sequence as throwWrappedFailure1 under id 160507. Callers must expect a
     * RuntimeException on every call.
     */
    public void throwWrappedFailure2() {
		AppMethodBeat.i(160507);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160507);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160507);
            throw wrapped;
        }
    }
    public void throwWrappedFailure3() {
		AppMethodBeat.i(160508);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160508);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160508);
            throw wrapped;
        }
    }
	public static void printHello4(java.lang.String[] args) {
		AppMethodBeat.i(160509);
        System.out.println("Hello");
		AppMethodBeat.o(160509);
    }
    public void throwWrappedFailure4() {
		AppMethodBeat.i(160510);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160510);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160510);
            throw wrapped;
        }
    }
	public static void printHello5(java.lang.String[] args) {
		AppMethodBeat.i(160511);
        System.out.println("Hello");
		AppMethodBeat.o(160511);
    }
    /**
     * Same as getCurrentDate1 under id 160512. Two calls made within the same millisecond can
     * return Dates that are equal but are still separate objects.
     */
    public Date getCurrentDate2() {
		AppMethodBeat.i(160512);
		Date date = new Date();
		AppMethodBeat.o(160512);
		return date;
    }
	public static void printHello6(java.lang.String[] args) {
		AppMethodBeat.i(160513);
        System.out.println("Hello");
		AppMethodBeat.o(160513);
    }
    public void throwWrappedFailure5() {
		AppMethodBeat.i(160514);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160514);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160514);
            throw wrapped;
        }
    }
    public Date getCurrentDate3() {
		AppMethodBeat.i(160515);
		Date date = new Date();
		AppMethodBeat.o(160515);
		return date;
    }
    public void throwWrappedFailure6() {
		AppMethodBeat.i(160516);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160516);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160516);
            throw wrapped;
        }
    }
    public void checkClockMonotonic4(){
		AppMethodBeat.i(160517);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160517);
    }
    public void throwWrappedFailure7() {
		AppMethodBeat.i(160518);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160518);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160518);
            throw wrapped;
        }
    }
    public Date getCurrentDate4() {
		AppMethodBeat.i(160519);
		Date date = new Date();
		AppMethodBeat.o(160519);
		return date;
    }
    public Date getCurrentDate5() {
		AppMethodBeat.i(160520);
		Date date = new Date();
		AppMethodBeat.o(160520);
		return date;
    }
    public Date getCurrentDate6() {
		AppMethodBeat.i(160521);
		Date date = new Date();
		AppMethodBeat.o(160521);
		return date;
    }
    public void checkClockMonotonic5(){
		AppMethodBeat.i(160522);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160522);
    }
    public void throwWrappedFailure8() {
		AppMethodBeat.i(160523);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160523);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160523);
            throw wrapped;
        }
    }
    public void throwWrappedFailure9() {
		AppMethodBeat.i(160524);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160524);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160524);
            throw wrapped;
        }
    }
    /**
     * Returns a fresh Date under id 160525. The markers come before the return for the same reason
     * as in getCurrentDate1.
     */
    public Date getCurrentDate7() {
		AppMethodBeat.i(160525);
		Date date = new Date();
		AppMethodBeat.o(160525);
		return date;
    }
	public static void printHello7(java.lang.String[] args) {
		AppMethodBeat.i(160526);
        System.out.println("Hello");
		AppMethodBeat.o(160526);
    }
    public void checkClockMonotonic6(){
		AppMethodBeat.i(160527);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160527);
    }
    public void checkClockMonotonic7(){
		AppMethodBeat.i(160528);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160528);
    }
	public static void printHello8(java.lang.String[] args) {
		AppMethodBeat.i(160529);
        System.out.println("Hello");
		AppMethodBeat.o(160529);
    }
    public void checkClockMonotonic8(){
		AppMethodBeat.i(160530);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160530);
    }
    public Date getCurrentDate8() {
		AppMethodBeat.i(160531);
		Date date = new Date();
		AppMethodBeat.o(160531);
		return date;
    }
    public Date getCurrentDate9() {
		AppMethodBeat.i(160532);
		Date date = new Date();
		AppMethodBeat.o(160532);
		return date;
    }
	public static void printHello9(java.lang.String[] args) {
		AppMethodBeat.i(160533);
        System.out.println("Hello");
		AppMethodBeat.o(160533);
    }
	public static void printHello10(java.lang.String[] args) {
		AppMethodBeat.i(160534);
        System.out.println("Hello");
		AppMethodBeat.o(160534);
    }
    /**
     * Throws a RuntimeException that wraps the "Failed" exception, recording exit marker 160535
     * before each of its two throws.
     */
    public void throwWrappedFailure10() {
		AppMethodBeat.i(160535);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160535);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160535);
            throw wrapped;
        }
    }
    public void throwWrappedFailure11() {
		AppMethodBeat.i(160536);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160536);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160536);
            throw wrapped;
        }
    }
    /**
     * Its markers use id 160537 while its name is numbered 13. The marker id, not the name, is
     * what pairs entry with exit.
     */
    public void checkClockMonotonic13(){
		AppMethodBeat.i(160537);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160537);
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before the entry marker and before super.onCreate, so the traced span
		// covers the whole creation, including inflating the layout.
		NBSTraceEngine.startTracing(this.getClass().getName());
		
		AppMethodBeat.i(160538);
        // Must run before setContentView, because the Activity has to finish its own creation
        // before it can take a content view.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the content view. Nothing in this class looks
        // up views from it afterwards.
        setContentView(R.layout.yuanhua_oenptdb29_activity_tixkde4);
		AppMethodBeat.o(160538);
		// Marks the end of the create phase after the exit marker. It is reached only if
		// super.onCreate and setContentView both return without throwing.
		NBSAppInstrumentation.activityCreateEndIns();
	}
	/**
	 * Its id, 160541, is higher than the ids of the two clock checks that follow it. Ids only need
	 * to match between the i and o calls inside the same method.
	 */
	public static void printHello11(java.lang.String[] args) {
		AppMethodBeat.i(160541);
        System.out.println("Hello");
		AppMethodBeat.o(160541);
    }
    /**
     * The clock comparison again, under id 160539. It holds no state between calls, so repeated
     * calls can print different messages.
     */
    public void checkClockMonotonic9(){
		AppMethodBeat.i(160539);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160539);
    }
    public void checkClockMonotonic10(){
		AppMethodBeat.i(160540);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160540);
    }
    /**
     * Throw-and-wrap under id 160542. The wrapped "Failed" exception is created anew on each call,
     * so no exception object is shared between calls.
     */
    public void throwWrappedFailure12() {
		AppMethodBeat.i(160542);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160542);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160542);
            throw wrapped;
        }
    }
    /**
     * Fresh Date under id 160543, independent of every other getCurrentDate call.
     */
    public Date getCurrentDate10() {
		AppMethodBeat.i(160543);
		Date date = new Date();
		AppMethodBeat.o(160543);
		return date;
    }
    public void checkClockMonotonic11(){
		AppMethodBeat.i(160544);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160544);
    }
	public static void printHello12(java.lang.String[] args) {
		AppMethodBeat.i(160545);
        System.out.println("Hello");
		AppMethodBeat.o(160545);
    }
    public void throwWrappedFailure13() {
		AppMethodBeat.i(160546);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160546);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160546);
            throw wrapped;
        }
    }
	public static void printHello13(java.lang.String[] args) {
		AppMethodBeat.i(160547);
        System.out.println("Hello");
		AppMethodBeat.o(160547);
    }
    public Date getCurrentDate11() {
		AppMethodBeat.i(160548);
		Date date = new Date();
		AppMethodBeat.o(160548);
		return date;
    }
    public Date getCurrentDate12() {
		AppMethodBeat.i(160549);
		Date date = new Date();
		AppMethodBeat.o(160549);
		return date;
    }
    /**
     * Clock comparison under id 160550. The clock is read three times: once for start and once in
     * each condition that is evaluated.
     */
    public void checkClockMonotonic12(){
		AppMethodBeat.i(160550);
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            // Oh noes! The time went backwards!
            System.out.println("Time travelling, woo hoo!");
        } else  if(System.currentTimeMillis() == start){
            // This can happen if the clock isn't accurate enough to measure the difference
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
		AppMethodBeat.o(160550);
    }
	public static void printHello14(java.lang.String[] args) {
		AppMethodBeat.i(160551);
        System.out.println("Hello");
		AppMethodBeat.o(160551);
    }
    public Date getCurrentDate13() {
		AppMethodBeat.i(160552);
		Date date = new Date();
		AppMethodBeat.o(160552);
		return date;
    }
    public Date getCurrentDate14() {
		AppMethodBeat.i(160553);
		Date date = new Date();
		AppMethodBeat.o(160553);
		return date;
    }
	public static void printHello15(java.lang.String[] args) {
		AppMethodBeat.i(160554);
        System.out.println("Hello");
		AppMethodBeat.o(160554);
    }
	public static void printHello16(java.lang.String[] args) {
		AppMethodBeat.i(160555);
        System.out.println("Hello");
		AppMethodBeat.o(160555);
    }
	public static void printHello17(java.lang.String[] args) {
		AppMethodBeat.i(160556);
        System.out.println("Hello");
		AppMethodBeat.o(160556);
    }
	public static void printHello18(java.lang.String[] args) {
		AppMethodBeat.i(160557);
        System.out.println("Hello");
		AppMethodBeat.o(160557);
    }
    /**
     * The last throw-and-wrap method. It uses id 160558, the highest marker id in the class.
     */
    public void throwWrappedFailure14() {
		AppMethodBeat.i(160558);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(160558);
            throw failure;
        } catch(Exception originalException) {
            RuntimeException wrapped = new RuntimeException(originalException);
            AppMethodBeat.o(160558);
            throw wrapped;
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body and no tracing markers. It reads and writes no
     * field, so a call changes nothing outside the method.
     */
    public void spinLoop1(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop2(){
        for(int i = 0; i < 10; i++){}
    }    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){    	NBSGestureInstrument.dispatchTouchEvent(ev);
        // The gesture hook receives each touch event before the framework dispatches it. The
        // result from super is returned unchanged, so whether the touch is consumed depends only
        // on the view hierarchy.
        return super.dispatchTouchEvent(ev);
    }
    public void spinLoop3(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop4(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop5(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop6(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop7(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop8(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop9(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop10(){
        for(int i = 0; i < 10; i++){}
    }@Override
public boolean onKeyDown(int keyCode, KeyEvent event){
     // Key presses go straight to the platform handling, so this override does not change which
     // keys are consumed.
     return super.onKeyDown(keyCode, event);
     }

	@Override
	public void onRestart() {
		// The begin hook runs before super.onRestart and the end hook runs after it, so the
		// recorded interval encloses the platform restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// The same begin and end bracket as in onRestart, here around onResume and keyed by the
		// runtime class name.
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// The state monitor is told the activity started before super.onStart runs. The end hook
		// after it closes the start phase.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Reports the stop to the state monitor before the platform stop work. Unlike the other
		// lifecycle overrides, no end hook follows super here.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs after super, so the framework has already applied the focus change when the tracer
		// receives this Activity and the new focus flag.
		AppMethodBeat.at(this, hasFocus);
	}
    /**
     * Another ten-iteration loop with an empty body. Like spinLoop1, it has no tracing markers and
     * no side effects.
     */
    public void spinLoop11(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop12(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop13(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop14(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop15(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop16(){
        for(int i = 0; i < 10; i++){}
    }
    public void spinLoop17(){
        for(int i = 0; i < 10; i++){}
    }
    /**
     * The last of the empty-loop methods. It runs ten iterations and returns nothing.
     */
    public void spinLoop18(){
        for(int i = 0; i < 10; i++){}
    }
}
