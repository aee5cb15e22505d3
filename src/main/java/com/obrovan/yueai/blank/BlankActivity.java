/*
 * An Android Activity that inflates a single layout when created and otherwise forwards its
 * lifecycle and input callbacks to two monitoring libraries. The NBS agent calls bracket onCreate,
 * onStart, onRestart and onResume, and report onStop and every touch event. Matrix's AppMethodBeat
 * marks entry and exit of most methods by an integer id, and is also told about window focus
 * changes. The remaining public methods stand alone and each does one thing: print "Hello", return
 * a fresh Date, compare clock readings and print the outcome, throw a wrapped RuntimeException, or
 * run an empty ten-step loop. None of these helpers is called from the lifecycle overrides in this
 * class, and they share no fields.
 */
package com.obrovan.yueai.blank;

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
 * The helper methods keep nothing between calls, so they can run in any order and on any instance;
 * only the lifecycle overrides depend on the order in which Android invokes them.
 */
@NBSInstrumented
public class BlankActivity extends Activity{
	/**
	 * The name array is never read, so null, an empty array or any other value gives the same
	 * result: the text Hello followed by a line separator on standard output.
	 */
	public static void printHello01(String name[]) {
		// The i and o calls use the same id, 150030, to pair entry with exit. Across this class
		// each instrumented method has its own id in the range 150026 to 150092, so a copied
		// method needs a new id or its trace entries merge with the original's.
		AppMethodBeat.i(150030);
		System.out.println("Hello");
		AppMethodBeat.o(150030);
	}
	
	
	public static void printHello02(String name[]) {
		AppMethodBeat.i(150032);
		System.out.println("Hello");
		AppMethodBeat.o(150032);
	}
	
	
	/**
	 * Identical to printHello01 apart from its trace id, 150035.
	 */
	public static void printHello03(String name[]) {
		AppMethodBeat.i(150035);
		System.out.println("Hello");
		AppMethodBeat.o(150035);
	}
	
	
	public static void printHello04(String name[]) {
		AppMethodBeat.i(150037);
		System.out.println("Hello");
		AppMethodBeat.o(150037);
	}
	
	
	public static void printHello05(String name[]) {
		AppMethodBeat.i(150044);
		System.out.println("Hello");
		AppMethodBeat.o(150044);
	}
	
	
	public static void printHello06(String name[]) {
		AppMethodBeat.i(150047);
		System.out.println("Hello");
		AppMethodBeat.o(150047);
	}
	
	
	public static void printHello07(String name[]) {
		AppMethodBeat.i(150053);
		System.out.println("Hello");
		AppMethodBeat.o(150053);
	}
	
	
	public static void printHello08(String name[]) {
		AppMethodBeat.i(150054);
		System.out.println("Hello");
		AppMethodBeat.o(150054);
	}
	
	
	public static void printHello09(String name[]) {
		AppMethodBeat.i(150055);
		System.out.println("Hello");
		AppMethodBeat.o(150055);
	}
	
	
	public static void printHello10(String name[]) {
		AppMethodBeat.i(150056);
		System.out.println("Hello");
		AppMethodBeat.o(150056);
	}
	
	
	public static void printHello11(String name[]) {
		AppMethodBeat.i(150075);
		System.out.println("Hello");
		AppMethodBeat.o(150075);
	}
	
	
	public static void printHello12(String name[]) {
		AppMethodBeat.i(150077);
		System.out.println("Hello");
		AppMethodBeat.o(150077);
	}
	
	
	public static void printHello13(String name[]) {
		AppMethodBeat.i(150078);
		System.out.println("Hello");
		AppMethodBeat.o(150078);
	}
	
	
	public static void printHello14(String name[]) {
		AppMethodBeat.i(150079);
		System.out.println("Hello");
		AppMethodBeat.o(150079);
	}
	
	
	public static void printHello15(String name[]) {
		AppMethodBeat.i(150080);
		System.out.println("Hello");
		AppMethodBeat.o(150080);
	}
	
	
	/**
	 * The last printHello variant, traced under 150087; the sixteen variants differ only in id.
	 */
	public static void printHello16(String name[]) {
		AppMethodBeat.i(150087);
		System.out.println("Hello");
		AppMethodBeat.o(150087);
	}
	
	/**
	 * The Exception is created and thrown inside the try, so its catch always runs. The method
	 * never returns normally: every call ends with a RuntimeException whose cause carries the
	 * message "Failed". Callers need no throws clause, because only the unchecked wrapper escapes.
	 */
	public void throwFailure01()
	{
		AppMethodBeat.i(150026);
		try {
			Exception failure = new Exception("Failed");
			// The exit marker is written before the throw, because no statement after a throw in
			// this block can run.
			AppMethodBeat.o(150026);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			// The wrapped path writes the exit marker with the same id, 150026, just before the
			// RuntimeException leaves the method.
			AppMethodBeat.o(150026);
			throw wrapped;
		}
	}
	
	/**
	 * Same throw-and-wrap path as throwFailure01, under id 150027.
	 */
	public void throwFailure02()
	{
		AppMethodBeat.i(150027);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150027);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150027);
			throw wrapped;
		}
	}
	
	/**
	 * Each comparison takes a fresh currentTimeMillis reading instead of reusing one, so the
	 * branch depends on two separate reads. Example: start is 1000, the first check reads 1000
	 * (not less), and the second reads 1001 (not equal). The method then prints "Ok, time still
	 * moving forward", although the clock had not moved at the first check.
	 */
	public void checkClockTime01() {
		AppMethodBeat.i(150028);
		long start = System.currentTimeMillis();
		// A later reading can fall below start when the wall clock is set back, because
		// currentTimeMillis follows wall time rather than a monotonic counter.
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		// All three branches reach this exit marker, since none of them returns or throws.
		AppMethodBeat.o(150028);
	}
	
	/**
	 * Same three-way clock comparison as checkClockTime01, traced under 150029.
	 */
	public void checkClockTime02() {
		AppMethodBeat.i(150029);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150029);
	}
	
	public void checkClockTime03() {
		AppMethodBeat.i(150031);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150031);
	}
	
	public void throwFailure03()
	{
		AppMethodBeat.i(150033);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150033);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150033);
			throw wrapped;
		}
	}
	
	public void throwFailure04()
	{
		AppMethodBeat.i(150034);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150034);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150034);
			throw wrapped;
		}
	}
	
	/**
	 * Repeats the clock comparison under id 150036; the order of the two re-reads matters in the
	 * same way.
	 */
	public void checkClockTime04() {
		AppMethodBeat.i(150036);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150036);
	}
	
	public void checkClockTime05() {
		AppMethodBeat.i(150038);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150038);
	}
	
	public void checkClockTime06() {
		AppMethodBeat.i(150039);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150039);
	}
	
	public void checkClockTime07() {
		AppMethodBeat.i(150040);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150040);
	}
	
	public void checkClockTime08() {
		AppMethodBeat.i(150041);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150041);
	}
	
	/**
	 * Each call allocates a new Date holding the time of construction in milliseconds. The caller
	 * owns the returned object, and changing it affects no other call.
	 */
	public Date getCurrentDate01() {
		AppMethodBeat.i(150042);
		Date date = new Date();
		// The exit is recorded before the return, so the traced span covers only the Date
		// allocation.
		AppMethodBeat.o(150042);
		return date;
	}
	
	public Date getCurrentDate02() {
		AppMethodBeat.i(150043);
		Date date = new Date();
		AppMethodBeat.o(150043);
		return date;
	}
	
	public void throwFailure05()
	{
		AppMethodBeat.i(150045);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150045);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150045);
			throw wrapped;
		}
	}
	
	public void throwFailure06()
	{
		AppMethodBeat.i(150046);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150046);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150046);
			throw wrapped;
		}
	}
	
	public void checkClockTime09() {
		AppMethodBeat.i(150048);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150048);
	}
	
	public Date getCurrentDate03() {
		AppMethodBeat.i(150049);
		Date date = new Date();
		AppMethodBeat.o(150049);
		return date;
	}
	
	public void checkClockTime10() {
		AppMethodBeat.i(150050);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150050);
	}
	
	public void throwFailure07()
	{
		AppMethodBeat.i(150051);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150051);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150051);
			throw wrapped;
		}
	}
	
	/**
	 * Same as getCurrentDate01, traced under 150052.
	 */
	public Date getCurrentDate04() {
		AppMethodBeat.i(150052);
		Date date = new Date();
		AppMethodBeat.o(150052);
		return date;
	}
	
	public Date getCurrentDate05() {
		AppMethodBeat.i(150057);
		Date date = new Date();
		AppMethodBeat.o(150057);
		return date;
	}
	
	public Date getCurrentDate06() {
		AppMethodBeat.i(150058);
		Date date = new Date();
		AppMethodBeat.o(150058);
		return date;
	}
	
	/**
	 * Clock comparison traced under 150059; the output can differ between calls even on a steady
	 * clock, because of the millisecond boundaries between reads.
	 */
	public void checkClockTime11() {
		AppMethodBeat.i(150059);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150059);
	}
	
	public Date getCurrentDate07() {
		AppMethodBeat.i(150060);
		Date date = new Date();
		AppMethodBeat.o(150060);
		return date;
	}
	
	public void checkClockTime12() {
		AppMethodBeat.i(150061);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150061);
	}
	
	public void checkClockTime13() {
		AppMethodBeat.i(150062);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150062);
	}
	
	public Date getCurrentDate08() {
		AppMethodBeat.i(150063);
		Date date = new Date();
		AppMethodBeat.o(150063);
		return date;
	}
	
	public Date getCurrentDate09() {
		AppMethodBeat.i(150064);
		Date date = new Date();
		AppMethodBeat.o(150064);
		return date;
	}
	
	public void checkClockTime14() {
		AppMethodBeat.i(150065);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150065);
	}
	
	public Date getCurrentDate10() {
		AppMethodBeat.i(150066);
		Date date = new Date();
		AppMethodBeat.o(150066);
		return date;
	}
	
	public Date getCurrentDate11() {
		AppMethodBeat.i(150067);
		Date date = new Date();
		AppMethodBeat.o(150067);
		return date;
	}
	
	/**
	 * startTracing runs before super.onCreate, so the traced span covers the framework's creation
	 * work and the layout inflation. activityCreateEndIns runs last and closes that span after
	 * setContentView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(getClass().getName());
		AppMethodBeat.i(150068);
		super.onCreate(savedInstanceState);
		// Inflating the layout here places its cost inside both the AppMethodBeat pair for 150068
		// and the NBS create span.
		setContentView(R.layout.yuanhua_ngywnv21_activity_lrwsqa0);
		AppMethodBeat.o(150068);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	
	public Date getCurrentDate12() {
		AppMethodBeat.i(150069);
		Date date = new Date();
		AppMethodBeat.o(150069);
		return date;
	}
	
	/**
	 * Always throws a RuntimeException wrapping a "Failed" Exception, with exit markers under
	 * 150070 on both throw paths.
	 */
	public void throwFailure08()
	{
		AppMethodBeat.i(150070);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150070);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150070);
			throw wrapped;
		}
	}
	
	public Date getCurrentDate13() {
		AppMethodBeat.i(150071);
		Date date = new Date();
		AppMethodBeat.o(150071);
		return date;
	}
	
	/**
	 * Clock comparison traced under 150072; it prints exactly one of the three messages per call.
	 */
	public void checkClockTime15() {
		AppMethodBeat.i(150072);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150072);
	}
	
	public Date getCurrentDate14() {
		AppMethodBeat.i(150073);
		Date date = new Date();
		AppMethodBeat.o(150073);
		return date;
	}
	
	/**
	 * Wrapped failure under 150074; any caller that does not catch RuntimeException will propagate
	 * it.
	 */
	public void throwFailure09()
	{
		AppMethodBeat.i(150074);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150074);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150074);
			throw wrapped;
		}
	}
	
	public void throwFailure10()
	{
		AppMethodBeat.i(150076);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150076);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150076);
			throw wrapped;
		}
	}
	
	public void throwFailure11()
	{
		AppMethodBeat.i(150081);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150081);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150081);
			throw wrapped;
		}
	}
	
	public void throwFailure12()
	{
		AppMethodBeat.i(150082);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150082);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150082);
			throw wrapped;
		}
	}
	
	/**
	 * Clock comparison traced under 150083.
	 */
	public void checkClockTime16() {
		AppMethodBeat.i(150083);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150083);
	}
	
	public void checkClockTime17() {
		AppMethodBeat.i(150084);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150084);
	}
	
	public void throwFailure13()
	{
		AppMethodBeat.i(150085);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150085);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150085);
			throw wrapped;
		}
	}
	
	public void throwFailure14()
	{
		AppMethodBeat.i(150086);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150086);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150086);
			throw wrapped;
		}
	}
	
	/**
	 * Clock comparison traced under 150088; like the others, it never throws and returns nothing.
	 */
	public void checkClockTime18() {
		AppMethodBeat.i(150088);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150088);
	}
	
	/**
	 * Returns a new Date under trace id 150089; two quick calls may return equal times but never
	 * the same object.
	 */
	public Date getCurrentDate15() {
		AppMethodBeat.i(150089);
		Date date = new Date();
		AppMethodBeat.o(150089);
		return date;
	}
	
	public void throwFailure15()
	{
		AppMethodBeat.i(150090);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150090);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150090);
			throw wrapped;
		}
	}
	
	/**
	 * The final throwFailure variant, traced under 150091; all sixteen variants differ only in id.
	 */
	public void throwFailure16()
	{
		AppMethodBeat.i(150091);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(150091);
			throw failure;
		} catch (Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(150091);
			throw wrapped;
		}
	}
	
	/**
	 * The last clock comparison, traced under 150092.
	 */
	public void checkClockTime19() {
		AppMethodBeat.i(150092);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
		    System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
		    System.out.println("Time stood still!");
		} else {
		    System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(150092);
	}
	
	/**
	 * The loop body is empty and the counter is local, so nothing observable happens beyond ten
	 * iterations. Unlike the other helpers, the method makes no AppMethodBeat calls and leaves no
	 * trace entry.
	 */
	public void spinLoop01() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop02() {
		for (int i=0; i<10; i++) {}
	}
	
	/**
	 * The event is first passed to NBSGestureInstrument, and that call's result is not used.
	 * Whether the touch counts as consumed is therefore decided by super alone.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
	
	/**
	 * The begin call before super and the end call after it bracket the framework's restart work.
	 * New code counts toward the restart span only if it is placed between them.
	 */
	@Override
	public void onRestart(){
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	
	/**
	 * The same bracket for resume, with the class name passed to the begin call as the key.
	 */
	@Override
	public void onResume(){
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	
	/**
	 * The state monitor is told the Activity started before super.onStart runs, and the start span
	 * is closed after it.
	 */
	@Override
	public void onStart(){
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	
	/**
	 * Stop is reported before super.onStop, and there is no matching end call, unlike the other
	 * lifecycle overrides.
	 */
	@Override
	public void onStop(){
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}
	
	/**
	 * AppMethodBeat.at receives this Activity and the new focus state only after the framework has
	 * handled the change.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}

	public NBSTraceUnit _nbs_trace;

	/**
	 * Another fixed ten-step empty loop with no trace markers.
	 */
	public void spinLoop03() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop04() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop05() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop06() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop07() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop08() {
		for (int i=0; i<10; i++) {}
	}
	
	/**
	 * Delegates unchanged, so every key, including Back, keeps the default Activity handling, and
	 * the return value is super's.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Same empty ten-iteration loop; it reads no input and changes no field.
	 */
	public void spinLoop09() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop10() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop11() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop12() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop13() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop14() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop15() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop16() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop17() {
		for (int i=0; i<10; i++) {}
	}
	
	public void spinLoop18() {
		for (int i=0; i<10; i++) {}
	}
	
	/**
	 * The last spinLoop variant; like the rest, it has a fixed count, no side effects and no trace
	 * id.
	 */
	public void spinLoop19() {
		for (int i=0; i<10; i++) {}
	}

}
