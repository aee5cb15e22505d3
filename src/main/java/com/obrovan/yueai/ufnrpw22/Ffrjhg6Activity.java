/*
 * Android Activity that shows one layout and reports its lifecycle, touch and window-focus events
 * to the NBS instrumentation classes and to AppMethodBeat. Its other public methods repeat five
 * bodies: static printers that write "Hello", getters that return a new Date, methods that throw a
 * RuntimeException wrapping Exception("Failed"), probes that compare System.currentTimeMillis
 * readings, and empty ten-step loops. Instrumented bodies call AppMethodBeat.i on entry and
 * AppMethodBeat.o with the same number before each exit, throws included. The methods share no
 * state and none calls another, so they can run in any order.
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

@NBSInstrumented
public class Ffrjhg6Activity extends Activity {
	/**
	 * Public NBSTraceUnit slot for each instance; this class never assigns or reads it, so it
	 * stays null unless code elsewhere sets it.
	 */
	public NBSTraceUnit _nbs_trace;

	/**
	 * Prints the fixed line "Hello" whatever the argument holds; name is never read, so a null or
	 * empty array behaves the same. The i/o pair with id 191959 brackets the single println.
	 */
	public static void printGreeting(String name[]){
		AppMethodBeat.i(191959);
		System.out.println("Hello");
		AppMethodBeat.o(191959);
	}

	/**
	 * Same contract as printGreeting under id 191964: name is ignored and one "Hello" line goes to
	 * standard output.
	 */
	public static void sayHello(String name[]){
		AppMethodBeat.i(191964);
		System.out.println("Hello");
		AppMethodBeat.o(191964);
	}

	public static void showHello(String name[]){
		AppMethodBeat.i(191972);
		System.out.println("Hello");
		AppMethodBeat.o(191972);
	}

	public static void logHello(String name[]){
		AppMethodBeat.i(191973);
		System.out.println("Hello");
		AppMethodBeat.o(191973);
	}

	public static void writeHello(String name[]){
		AppMethodBeat.i(191976);
		System.out.println("Hello");
		AppMethodBeat.o(191976);
	}

	public static void outputHello(String name[]){
		AppMethodBeat.i(191977);
		System.out.println("Hello");
		AppMethodBeat.o(191977);
	}

	public static void displayHello(String name[]){
		AppMethodBeat.i(191984);
		System.out.println("Hello");
		AppMethodBeat.o(191984);
	}

	/**
	 * Prints "Hello", not "World"; the argument is ignored, as in the other static printers.
	 */
	public static void printWorld(String name[]){
		AppMethodBeat.i(191986);
		System.out.println("Hello");
		AppMethodBeat.o(191986);
	}

	public static void announceHello(String name[]){
		AppMethodBeat.i(192003);
		System.out.println("Hello");
		AppMethodBeat.o(192003);
	}

	public static void broadcastHello(String name[]){
		AppMethodBeat.i(192004);
		System.out.println("Hello");
		AppMethodBeat.o(192004);
	}

	public static void printHelloAgain(String name[]){
		AppMethodBeat.i(192008);
		System.out.println("Hello");
		AppMethodBeat.o(192008);
	}

	/**
	 * Id 191972 belongs to showHello, so this method uses its own id 192010 in both its i and o
	 * calls; each method keeps a distinct number.
	 */
	public static void printHelloMessage(String name[]){
		AppMethodBeat.i(192010);
		System.out.println("Hello");
		AppMethodBeat.o(192010);
	}

	public static void printHelloLine(String name[]){
		AppMethodBeat.i(192016);
		System.out.println("Hello");
		AppMethodBeat.o(192016);
	}

	public static void printWelcome(String name[]){
		AppMethodBeat.i(192017);
		System.out.println("Hello");
		AppMethodBeat.o(192017);
	}

	public static void printSalute(String name[]){
		AppMethodBeat.i(192019);
		System.out.println("Hello");
		AppMethodBeat.o(192019);
	}

	public static void printHiMessage(String name[]){
		AppMethodBeat.i(192021);
		System.out.println("Hello");
		AppMethodBeat.o(192021);
	}

	/**
	 * Last of the static printers, under id 192033; it returns nothing, so callers cannot tell
	 * from its result whether the write reached anything.
	 */
	public static void printHelloText(String name[]){
		AppMethodBeat.i(192033);
		System.out.println("Hello");
		AppMethodBeat.o(192033);
	}

	/**
	 * Always ends abruptly. The Exception("Failed") thrown in the try is caught by this method's
	 * own catch (Exception), so callers only ever see an unchecked RuntimeException whose
	 * getCause() is that Exception, and the method needs no throws clause.
	 */
	public void raiseWrappedFailure(){
		AppMethodBeat.i(191957);
		try {
			Exception failure = new Exception("Failed");
			// o has to run before the throw because nothing after a throw executes; with id 191957
			// it matches the i call above.
			AppMethodBeat.o(191957);
			throw failure;
		} catch (Exception e) {
			// Wrapping keeps the original as the cause, so the stack trace shows both. The
			// RuntimeException's message comes from the cause's toString, here
			// "java.lang.Exception: Failed".
			RuntimeException wrapped = new RuntimeException(e);
			// The catch is entered on every call, so this path also calls o with the same id, and
			// o is reached twice per invocation.
			AppMethodBeat.o(191957);
			throw wrapped;
		}
	}

	/**
	 * Same throw-and-wrap body as raiseWrappedFailure under id 191958, so it never returns
	 * normally.
	 */
	public void throwWrappedError(){
		AppMethodBeat.i(191958);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191958);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191958);
			throw wrapped;
		}
	}

	/**
	 * Returns a new Date holding the time of the call to the millisecond. Each call yields a
	 * separate object, so a caller may change it with setTime without affecting other callers.
	 */
	public Date getCurrentDate(){
		AppMethodBeat.i(191960);
		Date now = new Date();
		AppMethodBeat.o(191960);
		return now;
	}

	public Date getNowDate(){
		AppMethodBeat.i(191961);
		Date now = new Date();
		AppMethodBeat.o(191961);
		return now;
	}

	/**
	 * Nothing is delayed: it throws at once, like the other wrap-and-throw methods, under id
	 * 191962.
	 */
	public void throwDelayedFailure(){
		AppMethodBeat.i(191962);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191962);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191962);
			throw wrapped;
		}
	}

	public void raiseTracedError(){
		AppMethodBeat.i(191963);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191963);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191963);
			throw wrapped;
		}
	}

	public void rethrowFailure(){
		AppMethodBeat.i(191965);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191965);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191965);
			throw wrapped;
		}
	}

	/**
	 * Takes up to three wall-clock readings and prints exactly one of three messages; it returns
	 * nothing and does not throw.
	 */
	public void checkClockDrift(){
		AppMethodBeat.i(191966);
		// start is the first reading. Each comparison below takes a fresh reading rather than
		// reusing one.
		final long start = System.currentTimeMillis();
		// True only if the wall clock was set backward between the two reads. For example, start
		// 1000 and a second read of 999 print the first message.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			// Also taken when the second read was already later. For example, start 1000 and a
			// read of 1002 land here unless the third read steps back to exactly 1000.
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191966);
	}

	/**
	 * Returns a Date, not a long; call getTime on the result to get epoch milliseconds.
	 */
	public Date getCurrentTime(){
		AppMethodBeat.i(191967);
		Date now = new Date();
		AppMethodBeat.o(191967);
		return now;
	}

	public Date readClock(){
		AppMethodBeat.i(191968);
		Date now = new Date();
		AppMethodBeat.o(191968);
		return now;
	}

	public Date fetchDate(){
		AppMethodBeat.i(191969);
		Date now = new Date();
		AppMethodBeat.o(191969);
		return now;
	}

	public Date getSystemDate(){
		AppMethodBeat.i(191970);
		Date now = new Date();
		AppMethodBeat.o(191970);
		return now;
	}

	/**
	 * Wrap-and-throw body under id 191971; a caller that catches RuntimeException can reach the
	 * "Failed" Exception through getCause().
	 */
	public void signalFailure(){
		AppMethodBeat.i(191971);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191971);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191971);
			throw wrapped;
		}
	}

	public Date getStampDate(){
		AppMethodBeat.i(191974);
		Date now = new Date();
		AppMethodBeat.o(191974);
		return now;
	}

	public void raiseFault(){
		AppMethodBeat.i(191975);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191975);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191975);
			throw wrapped;
		}
	}

	/**
	 * Same three-read clock probe as checkClockDrift under id 191978; the message depends on two
	 * separate comparisons, not on one interval.
	 */
	public void compareTicks(){
		AppMethodBeat.i(191978);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191978);
	}

	public Date getDateNow(){
		AppMethodBeat.i(191979);
		Date now = new Date();
		AppMethodBeat.o(191979);
		return now;
	}

	public void checkTimeOrder(){
		AppMethodBeat.i(191980);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191980);
	}

	public void throwFault(){
		AppMethodBeat.i(191981);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191981);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191981);
			throw wrapped;
		}
	}

	/**
	 * The "stood still" branch needs the third read to equal start exactly, so at millisecond
	 * resolution it is only reached when the calls finish within one tick.
	 */
	public void verifyClockMonotonic(){
		AppMethodBeat.i(191982);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191982);
	}

	public void inspectTimeFlow(){
		AppMethodBeat.i(191983);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191983);
	}

	/**
	 * Fresh Date under id 191985; two calls in the same millisecond return equal but distinct
	 * objects, so compare them with equals, not ==.
	 */
	public Date getInstantDate(){
		AppMethodBeat.i(191985);
		Date now = new Date();
		AppMethodBeat.o(191985);
		return now;
	}

	/**
	 * Wrap-and-throw body under id 191987; code after a call to it in the same block never runs
	 * unless the exception is caught.
	 */
	public void triggerFailure(){
		AppMethodBeat.i(191987);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191987);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191987);
			throw wrapped;
		}
	}

	public void probeTimeDelta(){
		AppMethodBeat.i(191988);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191988);
	}

	public void triggerError(){
		AppMethodBeat.i(191989);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191989);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191989);
			throw wrapped;
		}
	}

	public void testClockStep(){
		AppMethodBeat.i(191990);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191990);
	}

	public void raiseException(){
		AppMethodBeat.i(191991);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191991);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191991);
			throw wrapped;
		}
	}

	/**
	 * Clock probe under id 191992. Because currentTimeMillis follows the wall clock, a manual or
	 * network time change between reads decides which line is printed.
	 */
	public void checkTimeSkew(){
		AppMethodBeat.i(191992);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191992);
	}

	public void compareClockState(){
		AppMethodBeat.i(191993);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191993);
	}

	public void throwException(){
		AppMethodBeat.i(191994);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191994);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191994);
			throw wrapped;
		}
	}

	public void throwRuntimeFailure(){
		AppMethodBeat.i(191995);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(191995);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(191995);
			throw wrapped;
		}
	}

	public void verifyTimeSequence(){
		AppMethodBeat.i(191996);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191996);
	}

	public void checkTickOrder(){
		AppMethodBeat.i(191997);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191997);
	}

	public void inspectClockFlow(){
		AppMethodBeat.i(191998);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191998);
	}

	public void testTimeProgress(){
		AppMethodBeat.i(191999);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(191999);
	}

	/**
	 * Throws at once under id 192000; nothing is queued or deferred despite the name.
	 */
	public void throwQueuedFailure(){
		AppMethodBeat.i(192000);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192000);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192000);
			throw wrapped;
		}
	}

	/**
	 * Creates the screen, wrapped in NBS tracing and an AppMethodBeat bracket.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before AppMethodBeat.i and super.onCreate, so the traced span includes
		// base initialization and layout inflation.
		NBSTraceEngine.startTracing(this.getClass().getName());
		AppMethodBeat.i(192001);
		// Must come before setContentView so the base Activity has set up its state before the
		// view hierarchy is built.
		super.onCreate(savedInstanceState);

		// Inflates the layout resource. A missing or malformed layout throws here and skips the o
		// call and the end hook below.
		setContentView(R.layout.yuanhua_ufnrpw22_activity_ffrjhg6);
		AppMethodBeat.o(192001);
		// Closes the create measurement only after o, so the markers nest: startTracing, i, o,
		// activityCreateEndIns.
		NBSAppInstrumentation.activityCreateEndIns();
	}

	public void raiseQueuedFailure(){
		AppMethodBeat.i(192002);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192002);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192002);
			throw wrapped;
		}
	}

	/**
	 * Fresh Date under id 192005; same result as the other Date getters, differing only in its id.
	 */
	public Date getDateValue(){
		AppMethodBeat.i(192005);
		Date now = new Date();
		AppMethodBeat.o(192005);
		return now;
	}

	public Date fetchTimestamp(){
		AppMethodBeat.i(192006);
		Date now = new Date();
		AppMethodBeat.o(192006);
		return now;
	}

	public Date readCurrentTime(){
		AppMethodBeat.i(192007);
		Date now = new Date();
		AppMethodBeat.o(192007);
		return now;
	}

	/**
	 * Despite "Checked" in the name, the only exception that leaves this method is the unchecked
	 * RuntimeException; the checked one is caught inside.
	 */
	public void throwCheckedFailure(){
		AppMethodBeat.i(192009);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192009);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192009);
			throw wrapped;
		}
	}

	public void raiseCheckedFailure(){
		AppMethodBeat.i(192011);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192011);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192011);
			throw wrapped;
		}
	}

	/**
	 * Clock probe under id 192012; in the first two branches the message is printed before o runs.
	 */
	public void checkTimeDrift(){
		AppMethodBeat.i(192012);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(192012);
	}

	public void throwWrappedFailure(){
		AppMethodBeat.i(192013);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192013);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192013);
			throw wrapped;
		}
	}

	public void raiseWrappedError(){
		AppMethodBeat.i(192014);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192014);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192014);
			throw wrapped;
		}
	}

	public Date getNowTime(){
		AppMethodBeat.i(192015);
		Date now = new Date();
		AppMethodBeat.o(192015);
		return now;
	}

	public void throwCaughtFailure(){
		AppMethodBeat.i(192018);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192018);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192018);
			throw wrapped;
		}
	}

	public void raiseCaughtFailure(){
		AppMethodBeat.i(192020);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192020);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192020);
			throw wrapped;
		}
	}

	public void raiseDelayedFailure(){
		AppMethodBeat.i(192022);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192022);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192022);
			throw wrapped;
		}
	}

	/**
	 * Nesting is one level deep: the RuntimeException's cause is the "Failed" Exception, whose own
	 * cause is null.
	 */
	public void raiseNestedFailure(){
		AppMethodBeat.i(192023);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192023);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192023);
			throw wrapped;
		}
	}

	public void throwChainedFailure(){
		AppMethodBeat.i(192024);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192024);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192024);
			throw wrapped;
		}
	}

	/**
	 * Date holds an instant, not a local calendar date; time zone applies only when it is
	 * formatted, for example by toString.
	 */
	public Date getLocalDate(){
		AppMethodBeat.i(192025);
		Date now = new Date();
		AppMethodBeat.o(192025);
		return now;
	}

	public void raiseChainedFailure(){
		AppMethodBeat.i(192026);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192026);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192026);
			throw wrapped;
		}
	}

	public void throwStackedFailure(){
		AppMethodBeat.i(192027);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192027);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192027);
			throw wrapped;
		}
	}

	public void verifyTickStep(){
		AppMethodBeat.i(192028);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(192028);
	}

	/**
	 * Fresh Date under id 192029; the value is read between the i and o calls.
	 */
	public Date getDateStamp(){
		AppMethodBeat.i(192029);
		Date now = new Date();
		AppMethodBeat.o(192029);
		return now;
	}

	/**
	 * Clock probe under id 192030; it returns nothing, so its outcome is visible only in standard
	 * output.
	 */
	public void checkClockProgress(){
		AppMethodBeat.i(192030);
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(192030);
	}

	public void raiseStackedFailure(){
		AppMethodBeat.i(192031);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192031);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192031);
			throw wrapped;
		}
	}

	/**
	 * Throws under id 192032; nothing is logged here beyond whatever AppMethodBeat records for the
	 * i and o calls.
	 */
	public void throwLoggedFailure(){
		AppMethodBeat.i(192032);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(192032);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(192032);
			throw wrapped;
		}
	}

	/**
	 * Ten empty iterations: i runs from 0 to 9 and the loop exits at 10. It touches no field or
	 * output and has no AppMethodBeat bracket.
	 */
	public void idleSpin(){
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Hands each MotionEvent to NBSGestureInstrument first, then to normal dispatch. The boolean
	 * from super decides whether the event counts as consumed, so the instrument call cannot
	 * change that result.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Same ten-step empty loop as idleSpin; it takes no argument and returns nothing.
	 */
	public void busyWait(){
		for (int i = 0; i < 10; i++) {}
	}

	public void pauseBriefly(){
		for (int i = 0; i < 10; i++) {}
	}

	public void waitTicks(){
		for (int i = 0; i < 10; i++) {}
	}

	public void delayCycles(){
		for (int i = 0; i < 10; i++) {}
	}

	public void spinCycles(){
		for (int i = 0; i < 10; i++) {}
	}

	public void idleCycles(){
		for (int i = 0; i < 10; i++) {}
	}

	public void spinLoop(){
		for (int i = 0; i < 10; i++) {}
	}

	public void stallBriefly(){
		for (int i = 0; i < 10; i++) {}
	}

	public void pauseCycles(){
		for (int i = 0; i < 10; i++) {}
	}

	public void waitCycles(){
		for (int i = 0; i < 10; i++) {}
	}

	public void pauseTicks(){
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Loop bound is the constant 10, so the iteration count never depends on input.
	 */
	public void waitLoop(){
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Delegates unchanged, so default key handling keeps working. Any key-specific behavior would
	 * have to come before this return.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Begin and end hooks bracket super.onRestart, so the measured span covers only the base
	 * callback.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * Same begin, super, end pattern as onRestart. It is tagged with the runtime class name, so a
	 * subclass reports under its own name.
	 */
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Reports activityStarted through the NBSApplicationStateMonitor singleton before
	 * super.onStart, then activityStartEndIns after it.
	 */
	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * Sends only a notice before super; unlike onStart, there is no end hook after super.onStop.
	 */
	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs after super so it sees the state left by base handling. It receives both the
		// activity and the focus flag, so gaining and losing focus are both reported.
		AppMethodBeat.at(this, hasFocus);
	}

	/**
	 * Another ten-step empty loop; like the others, it has no i/o bracket.
	 */
	public void spinWait(){
		for (int i = 0; i < 10; i++) {}
	}

	public void stallCycles(){
		for (int i = 0; i < 10; i++) {}
	}

	public void holdBriefly(){
		for (int i = 0; i < 10; i++) {}
	}

	public void pauseLoop(){
		for (int i = 0; i < 10; i++) {}
	}

	public void idleWait(){
		for (int i = 0; i < 10; i++) {}
	}

	public void delayLoop(){
		for (int i = 0; i < 10; i++) {}
	}

	public void waitBriefly(){
		for (int i = 0; i < 10; i++) {}
	}

	public void spinBriefly(){
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Last of the empty loops; it returns after ten iterations with no observable effect.
	 */
	public void idleBriefly(){
		for (int i = 0; i < 10; i++) {}
	}

}
