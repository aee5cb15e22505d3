/*
 * Hosts a screen whose content is inflated from one layout resource in onCreate, while its
 * lifecycle, touch and focus callbacks pass through to the Activity superclass with calls into two
 * tracing agents placed around them. The rest of the class is standalone public methods that print
 * a fixed line, build a Date, compare clock readings, throw a wrapped exception or run an empty
 * loop; none calls another or touches instance state. Most methods bracket their body with
 * AppMethodBeat.i and AppMethodBeat.o passing one numeric id, so enter and exit records pair up by
 * that id; the idle loops and the overridden callbacks other than onCreate have no such pair.
 */
package com.obrovan.yueai.zyxwjcb28;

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
public class Hpkjea0Activity extends Activity {

	/**
	 * Prints one fixed line to standard output and never reads args, so a null or empty array is
	 * accepted; the i call before and the o call after carry the same id, so the trace gets a
	 * matched enter and exit for this method alone.
	 */
	public static void sayHello1(String[] args) {
		AppMethodBeat.i(221918);
		// System.out goes to standard output, so the text shows up wherever the runtime sends that
		// stream, not in any view of this screen.
		System.out.println("Hello");
		AppMethodBeat.o(221918);
	}
	/**
	 * Same shape as sayHello1 but with its own id; keep the i and o ids equal if either is edited,
	 * or the enter and exit records no longer match.
	 */
	public static void sayHello2(String[] args) {
		AppMethodBeat.i(221921);
		System.out.println("Hello");
		AppMethodBeat.o(221921);
	}
	public static void sayHello3(String[] args) {
		AppMethodBeat.i(221922);
		System.out.println("Hello");
		AppMethodBeat.o(221922);
	}
	public static void sayHello4(String[] args) {
		AppMethodBeat.i(221925);
		System.out.println("Hello");
		AppMethodBeat.o(221925);
	}
	/**
	 * Static and independent of any Activity instance, so it can be called before onCreate or with
	 * no screen at all.
	 */
	public static void sayHello5(String[] args) {
		AppMethodBeat.i(221929);
		System.out.println("Hello");
		AppMethodBeat.o(221929);
	}
	public static void sayHello6(String[] args) {
		AppMethodBeat.i(221943);
		System.out.println("Hello");
		AppMethodBeat.o(221943);
	}
	public static void sayHello7(String[] args) {
		AppMethodBeat.i(221946);
		System.out.println("Hello");
		AppMethodBeat.o(221946);
	}
	public static void sayHello8(String[] args) {
		AppMethodBeat.i(221950);
		System.out.println("Hello");
		AppMethodBeat.o(221950);
	}
	public static void sayHello9(String[] args) {
		AppMethodBeat.i(221953);
		System.out.println("Hello");
		AppMethodBeat.o(221953);
	}



	/**
	 * Another fixed-line printer with its own matched id pair; args is ignored here too.
	 */
	public static void sayHello10(String[] args) {
		AppMethodBeat.i(221967);
		System.out.println("Hello");
		AppMethodBeat.o(221967);
	}
	public static void sayHello11(String[] args) {
		AppMethodBeat.i(221970);
		System.out.println("Hello");
		AppMethodBeat.o(221970);
	}
	public static void sayHello12(String[] args) {
		AppMethodBeat.i(221971);
		System.out.println("Hello");
		AppMethodBeat.o(221971);
	}
	public static void sayHello13(String[] args) {
		AppMethodBeat.i(221975);
		System.out.println("Hello");
		AppMethodBeat.o(221975);
	}
	public static void sayHello14(String[] args) {
		AppMethodBeat.i(221977);
		System.out.println("Hello");
		AppMethodBeat.o(221977);
	}
	public static void sayHello15(String[] args) {
		AppMethodBeat.i(221979);
		System.out.println("Hello");
		AppMethodBeat.o(221979);
	}
	public static void sayHello16(String[] args) {
		AppMethodBeat.i(221980);
		System.out.println("Hello");
		AppMethodBeat.o(221980);
	}
	public static void sayHello17(String[] args) {
		AppMethodBeat.i(221987);
		System.out.println("Hello");
		AppMethodBeat.o(221987);
	}
	/**
	 * The last of the static printers; like the others it has no return value and no effect beyond
	 * the printed line and the two trace calls.
	 */
	public static void sayHello18(String[] args) {
		AppMethodBeat.i(221991);
		System.out.println("Hello");
		AppMethodBeat.o(221991);
	}

	/**
	 * Returns a fresh Date holding the wall-clock time at construction; o runs before the return,
	 * so the recorded exit covers only the construction, and every call yields a distinct object
	 * even when two calls fall in the same millisecond.
	 */
	public Date createDate1() {
		AppMethodBeat.i(221915);
		Date now = new Date();
		AppMethodBeat.o(221915);
		return now;
	}

	/**
	 * Takes a start reading and then up to two more, one per comparison, so the branch chosen
	 * rests on two separate clock samples. Example: start is 1000, the first comparison reads 1000
	 * (not less), the second reads 1001 (not equal), and the forward message prints.
	 */
	public void checkTimeFlow1() {
		AppMethodBeat.i(221916);
		// currentTimeMillis is wall-clock time, so if the system clock is set back between reads
		// the first branch can run.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221916);
	}

	/**
	 * Same three-way clock comparison as checkTimeFlow1, with its own id; output depends on timing
	 * and can differ from one call to the next.
	 */
	public void checkTimeFlow2() {
		AppMethodBeat.i(221917);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221917);
	}


	/**
	 * Always ends by throwing an unchecked RuntimeException whose cause is an Exception with
	 * message Failed; wrapping lets the method omit a throws clause for the checked exception
	 * raised inside.
	 */
	public void throwFailure1() {
		AppMethodBeat.i(221919);
		try {
			Exception failure = new Exception("Failed");
			// On every call the try throws and the catch runs, so AppMethodBeat.o for this id
			// executes twice per call, once here and once in the catch.
			AppMethodBeat.o(221919);
			throw failure;
		} catch (
						Exception e) {
			// The only thing the try can throw is failure, so e is that same object and becomes
			// the cause returned by getCause on the wrapper.
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221919);
			throw wrapped;
		}
	}

	/**
	 * Like createDate1: a new Date per call, exit recorded just before returning it.
	 */
	public Date createDate2() {
		AppMethodBeat.i(221920);
		Date now = new Date();
		AppMethodBeat.o(221920);
		return now;
	}
	/**
	 * Reads the clock three times like checkTimeFlow1; callers get no result, only one printed
	 * line out of the three possible.
	 */
	public void checkTimeFlow3() {
		AppMethodBeat.i(221923);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221923);
	}

	public void checkTimeFlow4() {
		AppMethodBeat.i(221924);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221924);
	}
	public void checkTimeFlow22() {
		AppMethodBeat.i(221926);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221926);
	}
	public void checkTimeFlow23() {
		AppMethodBeat.i(221927);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221927);
	}
	/**
	 * Same wrap-and-throw pattern as throwFailure1; any caller must expect a RuntimeException
	 * every time, with no path that returns normally.
	 */
	public void throwFailure3() {
		AppMethodBeat.i(221928);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221928);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221928);
			throw wrapped;
		}
	}
	public void throwFailure4() {
		AppMethodBeat.i(221930);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221930);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221930);
			throw wrapped;
		}
	}
	public void throwFailure5() {
		AppMethodBeat.i(221931);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221931);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221931);
			throw wrapped;
		}
	}
	/**
	 * New Date on each call; callers may mutate it without affecting any later result, since
	 * nothing keeps a reference.
	 */
	public Date createDate3() {
		AppMethodBeat.i(221932);
		Date now = new Date();
		AppMethodBeat.o(221932);
		return now;
	}
	public Date createDate4() {
		AppMethodBeat.i(221933);
		Date now = new Date();
		AppMethodBeat.o(221933);
		return now;
	}
	/**
	 * Three-branch clock check with its own trace id; the equal case needs the third read to match
	 * start exactly in milliseconds.
	 */
	public void checkTimeFlow7() {
		AppMethodBeat.i(221934);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221934);
	}
	public void checkTimeFlow8() {
		AppMethodBeat.i(221935);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221935);
	}
	public Date createDate5() {
		AppMethodBeat.i(221936);
		Date now = new Date();
		AppMethodBeat.o(221936);
		return now;
	}
	/**
	 * Throws a RuntimeException wrapping a fresh Exception("Failed"); the trace exit for its id is
	 * recorded twice before the wrapper leaves the method.
	 */
	public void throwFailure6() {
		AppMethodBeat.i(221937);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221937);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221937);
			throw wrapped;
		}
	}
	public Date createDate6() {
		AppMethodBeat.i(221938);
		Date now = new Date();
		AppMethodBeat.o(221938);
		return now;
	}
	public void throwFailure7() {
		AppMethodBeat.i(221939);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221939);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221939);
			throw wrapped;
		}
	}
	public void throwFailure8() {
		AppMethodBeat.i(221940);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221940);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221940);
			throw wrapped;
		}
	}
	/**
	 * Another clock comparison; because each comparison reads a new timestamp, a call can print
	 * forward movement even when no millisecond passed before the first check.
	 */
	public void checkTimeFlow9() {
		AppMethodBeat.i(221941);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221941);
	}
	public Date createDate7() {
		AppMethodBeat.i(221942);
		Date now = new Date();
		AppMethodBeat.o(221942);
		return now;
	}
	public void checkTimeFlow10() {
		AppMethodBeat.i(221944);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221944);
	}


	public Date createDate8() {
		AppMethodBeat.i(221945);
		Date now = new Date();
		AppMethodBeat.o(221945);
		return now;
	}
	public void throwFailure9() {
		AppMethodBeat.i(221947);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221947);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221947);
			throw wrapped;
		}
	}
	/**
	 * Returns the current time as a Date; the numbering in the method name does not follow the
	 * order of the trace ids, which run in file order here.
	 */
	public Date createDate21() {
		AppMethodBeat.i(221948);
		Date now = new Date();
		AppMethodBeat.o(221948);
		return now;
	}
	public Date createDate10() {
		AppMethodBeat.i(221949);
		Date now = new Date();
		AppMethodBeat.o(221949);
		return now;
	}
	public void checkTimeFlow11() {
		AppMethodBeat.i(221951);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221951);
	}
	public void checkTimeFlow12() {
		AppMethodBeat.i(221952);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221952);
	}
	public Date createDate11() {
		AppMethodBeat.i(221954);
		Date now = new Date();
		AppMethodBeat.o(221954);
		return now;
	}
	public Date createDate9() {
		AppMethodBeat.i(221955);
		Date now = new Date();
		AppMethodBeat.o(221955);
		return now;
	}
	/**
	 * Clock check with its own id; like the others it keeps no result, so repeated calls leave no
	 * trace in the object.
	 */
	public void checkTimeFlow13() {
		AppMethodBeat.i(221956);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221956);
	}
	public Date createDate13() {
		AppMethodBeat.i(221957);
		Date now = new Date();
		AppMethodBeat.o(221957);
		return now;
	}
	public Date createDate14() {
		AppMethodBeat.i(221958);
		Date now = new Date();
		AppMethodBeat.o(221958);
		return now;
	}
	public Date createDate15() {
		AppMethodBeat.i(221959);
		Date now = new Date();
		AppMethodBeat.o(221959);
		return now;
	}
	public void checkTimeFlow14() {
		AppMethodBeat.i(221960);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221960);
	}
	/**
	 * Always throws; the cause chain is one level deep, the RuntimeException holding the Failed
	 * Exception.
	 */
	public void throwFailure10() {
		AppMethodBeat.i(221961);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221961);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221961);
			throw wrapped;
		}
	}
	public Date createDate16() {
		AppMethodBeat.i(221962);
		Date now = new Date();
		AppMethodBeat.o(221962);
		return now;
	}
	/**
	 * startTracing is the first statement and activityCreateEndIns the last, so super.onCreate and
	 * setContentView both fall between those agent calls and inside the AppMethodBeat pair for
	 * this id.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(this.getClass().getName());
		AppMethodBeat.i(221963);
		super.onCreate(savedInstanceState);
		// Inflates the whole screen from this single layout; the class keeps no view references,
		// so nothing is looked up from the layout afterwards.
		setContentView(R.layout.yuanhua_zyxwjcb28_activity_hpkjea0);
		AppMethodBeat.o(221963);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	public void checkTimeFlow15() {
		AppMethodBeat.i(221964);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221964);
	}
	/**
	 * Wraps and rethrows like the other throwFailure methods; both o calls run on the way out.
	 */
	public void throwFailure11() {
		AppMethodBeat.i(221965);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221965);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221965);
			throw wrapped;
		}
	}
	public void checkTimeFlow16() {
		AppMethodBeat.i(221966);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221966);
	}
	public void checkTimeFlow17() {
		AppMethodBeat.i(221968);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221968);
	}
	/**
	 * Fresh Date per call, traced by its own id; the exit is logged before the return hands the
	 * object back.
	 */
	public Date createDate17() {
		AppMethodBeat.i(221969);
		Date now = new Date();
		AppMethodBeat.o(221969);
		return now;
	}
	public Date createDate18() {
		AppMethodBeat.i(221972);
		Date now = new Date();
		AppMethodBeat.o(221972);
		return now;
	}
	public void checkTimeFlow18() {
		AppMethodBeat.i(221973);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221973);
	}
	/**
	 * Throws a RuntimeException caused by Exception("Failed") on every call, with no argument or
	 * state that changes the outcome.
	 */
	public void throwFailure12() {
		AppMethodBeat.i(221974);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221974);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221974);
			throw wrapped;
		}
	}
	public void checkTimeFlow19() {
		AppMethodBeat.i(221976);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221976);
	}
	public void checkTimeFlow20() {
		AppMethodBeat.i(221978);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221978);
	}
	public Date createDate19() {
		AppMethodBeat.i(221981);
		Date now = new Date();
		AppMethodBeat.o(221981);
		return now;
	}
	/**
	 * Clock comparison traced by its own id; start is local, so concurrent calls do not interfere
	 * with each other's readings.
	 */
	public void checkTimeFlow21() {
		AppMethodBeat.i(221982);
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(221982);
	}
	public Date createDate20() {
		AppMethodBeat.i(221983);
		Date now = new Date();
		AppMethodBeat.o(221983);
		return now;
	}
	public Date createDate24() {
		AppMethodBeat.i(221984);
		Date now = new Date();
		AppMethodBeat.o(221984);
		return now;
	}
	public void throwFailure13() {
		AppMethodBeat.i(221985);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221985);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221985);
			throw wrapped;
		}
	}
	public void throwFailure14() {
		AppMethodBeat.i(221986);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221986);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221986);
			throw wrapped;
		}
	}
	/**
	 * Same wrapping pattern; the thrown wrapper's message is derived from the cause's toString,
	 * since it is built from the cause alone.
	 */
	public void throwFailure15() {
		AppMethodBeat.i(221988);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221988);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221988);
			throw wrapped;
		}
	}
	public Date createDate22() {
		AppMethodBeat.i(221989);
		Date now = new Date();
		AppMethodBeat.o(221989);
		return now;
	}
	public Date createDate23() {
		AppMethodBeat.i(221990);
		Date now = new Date();
		AppMethodBeat.o(221990);
		return now;
	}
	public void throwFailure16() {
		AppMethodBeat.i(221992);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221992);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221992);
			throw wrapped;
		}
	}

	/**
	 * Last of the throwing methods; like the rest it records the exit for its id twice before the
	 * wrapper propagates.
	 */
	public void throwFailure17() {
		AppMethodBeat.i(221993);
		try {
			Exception failure = new Exception("Failed");
			AppMethodBeat.o(221993);
			throw failure;
		} catch (
						Exception e) {
			RuntimeException wrapped = new RuntimeException(e);
			AppMethodBeat.o(221993);
			throw wrapped;
		}
	}
	/**
	 * Counts i from 0 to 9 with an empty body and no trace calls; it returns nothing and changes
	 * no state, so calling it any number of times has no observable effect.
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
	public void idleLoop11() {
		for (int i = 0; i < 10; i++) {

		}
	}
	public void idleLoop12() {
		for (int i = 0; i < 10; i++) {

		}
	}
	public void idleLoop13() {
		for (int i = 0; i < 10; i++) {

		}
	}
	public void idleLoop14() {
		for (int i = 0; i < 10; i++) {

		}
	}
	/**
	 * Ten empty iterations, the same as idleLoop1, with no dependency on the Activity's lifecycle
	 * state.
	 */
	public void idleLoop15() {
		for (int i = 0; i < 10; i++) {

		}
	}
	public void idleLoop16() {
		for (int i = 0; i < 10; i++) {

		}
	}
	public void idleLoop17() {
		for (int i = 0; i < 10; i++) {

		}
	}
	/**
	 * Instance field of the agent's NBSTraceUnit type; no method in this class assigns it, so it
	 * holds null unless code elsewhere sets it.
	 */
	public NBSTraceUnit _nbs_trace;

	/**
	 * Hands each MotionEvent to the gesture hook first and then to the normal dispatch, returning
	 * the superclass result unchanged, so whether the touch is consumed is decided only by
	 * Activity's own dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent motionEvent) {
		NBSGestureInstrument.dispatchTouchEvent(motionEvent);
		return super.dispatchTouchEvent(motionEvent);
	}
	/**
	 * Plain delegation; whether the key counts as handled comes straight from Activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Begin hook before and end hook after super.onRestart, so the superclass restart work falls
	 * between the two agent calls; the class name tells the agent which screen this is.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * Same bracketing as onRestart, applied to resume: begin hook, superclass resume, end hook.
	 */
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Tells the shared state monitor, fetched through getInstance, that this screen started before
	 * super.onStart runs, then signals the end of start once the superclass is done.
	 */
	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	/**
	 * Reports the stop to the same monitor before super.onStop, under the same class name onStart
	 * used, and has no end hook.
	 */
	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}

	/**
	 * The superclass handles the focus change first, then AppMethodBeat.at gets this Activity and
	 * the flag, true on gaining focus and false on losing it.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		AppMethodBeat.at(this, hasFocus);
	}
	/**
	 * Ten-iteration empty loop like idleLoop1; no input, no output, no trace calls.
	 */
	public void idleLoop18() {
		for (int i = 0; i < 10; i++) {

		}
	}
	public void idleLoop19() {
		for (int i = 0; i < 10; i++) {

		}
	}
	public void idleLoop20() {
		for (int i = 0; i < 10; i++) {

		}
	}
	public void idleLoop21() {
		for (int i = 0; i < 10; i++) {

		}
	}
	public void idleLoop22() {
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Final empty loop; it completes after ten iterations with nothing recorded or changed.
	 */
	public void idleLoop23() {
		for (int i = 0; i < 10; i++) {

		}
	}
}
