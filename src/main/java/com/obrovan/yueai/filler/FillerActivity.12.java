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
 * Activity whose lifecycle and input callbacks report to two tracing layers: NBS markers around
 * the framework calls and Matrix method-entry/exit markers keyed by integer ids.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
	/**
	 * Trace unit field used by the NBS instrumentation for this activity; it is public and is
	 * never assigned in this class.
	 */
	public NBSTraceUnit _nbs_trace;

	public static void printHelloWorld1(String[] args) {
		// Entry and exit markers use the same id, and nothing between them can throw except the
		// print, so each call records exactly one pair.
		AppMethodBeat.i(83478);
		// Writes to standard output; on Android this normally goes to the system log rather than a
		// console. The args parameter is not read.
		System.out.println("Hello");
		AppMethodBeat.o(83478);
	}

	public static void printHelloWorld2(String[] args) {
		AppMethodBeat.i(83479);
		System.out.println("Hello");
		AppMethodBeat.o(83479);
	}

	public static void printHelloWorld3(String[] args) {
		AppMethodBeat.i(83488);
		System.out.println("Hello");
		AppMethodBeat.o(83488);
	}

	public static void printHelloWorld4(String[] args) {
		AppMethodBeat.i(83495);
		System.out.println("Hello");
		AppMethodBeat.o(83495);
	}

	public static void printHelloWorld5(String[] args) {
		AppMethodBeat.i(83497);
		System.out.println("Hello");
		AppMethodBeat.o(83497);
	}

	public static void printHelloWorld6(String[] args) {
		AppMethodBeat.i(83500);
		System.out.println("Hello");
		AppMethodBeat.o(83500);
	}

	public static void printHelloWorld7(String[] args) {
		AppMethodBeat.i(83506);
		System.out.println("Hello");
		AppMethodBeat.o(83506);
	}

	public static void printHelloWorld8(String[] args) {
		AppMethodBeat.i(83508);
		System.out.println("Hello");
		AppMethodBeat.o(83508);
	}

	public static void printHelloWorld9(String[] args) {
		AppMethodBeat.i(83516);
		System.out.println("Hello");
		AppMethodBeat.o(83516);
	}

	public static void printHelloWorld10(String[] args) {
		AppMethodBeat.i(83519);
		System.out.println("Hello");
		AppMethodBeat.o(83519);
	}

	public static void printHelloWorld11(String[] args) {
		AppMethodBeat.i(83523);
		System.out.println("Hello");
		AppMethodBeat.o(83523);
	}

	public static void printHelloWorld12(String[] args) {
		AppMethodBeat.i(83524);
		System.out.println("Hello");
		AppMethodBeat.o(83524);
	}

	public static void printHelloWorld13(String[] args) {
		AppMethodBeat.i(83528);
		System.out.println("Hello");
		AppMethodBeat.o(83528);
	}

	public static void printHelloWorld14(String[] args) {
		AppMethodBeat.i(83529);
		System.out.println("Hello");
		AppMethodBeat.o(83529);
	}

	public static void printHelloWorld15(String[] args) {
		AppMethodBeat.i(83536);
		System.out.println("Hello");
		AppMethodBeat.o(83536);
	}

	public static void printHelloWorld16(String[] args) {
		AppMethodBeat.i(83543);
		System.out.println("Hello");
		AppMethodBeat.o(83543);
	}

	public static void printHelloWorld17(String[] args) {
		AppMethodBeat.i(83544);
		System.out.println("Hello");
		AppMethodBeat.o(83544);
	}

	public static void printHelloWorld18(String[] args) {
		AppMethodBeat.i(83550);
		System.out.println("Hello");
		AppMethodBeat.o(83550);
	}

	public static void printHelloWorld19(String[] args) {
		AppMethodBeat.i(83553);
		System.out.println("Hello");
		AppMethodBeat.o(83553);
	}

	/**
	 * Date getters in this class carry Matrix markers, unlike the loop methods below, which carry
	 * none.
	 */
	public Date currentDate1() {
		AppMethodBeat.i(83477);
		// Each call builds a new Date holding the current wall-clock time. The caller owns the
		// object and can change it without affecting later calls.
		Date date = new Date();
		// The exit marker is recorded before the return so the traced span ends just after the
		// Date is built.
		AppMethodBeat.o(83477);
		return date;
	}
	
	public Date currentDate2() {
		AppMethodBeat.i(83480);
		Date date = new Date();
		AppMethodBeat.o(83480);
		return date;
	}
	
	public void checkTimeFlow1() {
		AppMethodBeat.i(83481);
		// currentTimeMillis is wall-clock time, not a monotonic source, so later reads can be
		// smaller than earlier ones.
		long createDate = System.currentTimeMillis();
		// The clock is read again for each comparison, so this compares a fresh reading against
		// the first one. A wall clock set back between the two reads makes this branch reachable.
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		// Reached on every path, since no branch above returns or throws.
		AppMethodBeat.o(83481);
	}

	public void checkTimeFlow2() {
		AppMethodBeat.i(83482);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83482);
	}

	public void checkTimeFlow3() {
		AppMethodBeat.i(83483);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83483);
	}
	
	public void throwWrappedException1() {
		AppMethodBeat.i(83484);
		try {
			// The exit marker is recorded here before the checked exception leaves the try block,
			// and again in the catch before the rethrow.
			AppMethodBeat.o(83484);
			// This method never returns normally; callers always get a RuntimeException whose
			// cause is an Exception with the message "Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83484);
			// Wrapping turns the checked Exception into an unchecked one, so the method needs no
			// throws clause.
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow4() {
		AppMethodBeat.i(83485);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83485);
	}

	public void checkTimeFlow5() {
		AppMethodBeat.i(83486);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83486);
	}

	public Date currentDate3() {
		AppMethodBeat.i(83487);
		Date date = new Date();
		AppMethodBeat.o(83487);
		return date;
	}
	
	public void checkTimeFlow6() {
		AppMethodBeat.i(83489);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83489);
	}

	public void checkTimeFlow7() {
		AppMethodBeat.i(83490);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83490);
	}

	public void checkTimeFlow8() {
		AppMethodBeat.i(83491);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83491);
	}

	public void throwWrappedException2() {
		AppMethodBeat.i(83492);
		try {
			AppMethodBeat.o(83492);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83492);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow9() {
		AppMethodBeat.i(83493);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83493);
	}

	public Date currentDate4() {
		AppMethodBeat.i(83494);
		Date date = new Date();
		AppMethodBeat.o(83494);
		return date;
	}
	
	public void throwWrappedException3() {
		AppMethodBeat.i(83496);
		try {
			AppMethodBeat.o(83496);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83496);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow10() {
		AppMethodBeat.i(83498);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83498);
	}

	public void checkTimeFlow11() {
		AppMethodBeat.i(83499);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83499);
	}

	public Date currentDate5() {
		AppMethodBeat.i(83501);
		Date date = new Date();
		AppMethodBeat.o(83501);
		return date;
	}
	
	public void checkTimeFlow12() {
		AppMethodBeat.i(83502);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83502);
	}

	public void throwWrappedException4() {
		AppMethodBeat.i(83503);
		try {
			AppMethodBeat.o(83503);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83503);
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate6() {
		AppMethodBeat.i(83504);
		Date date = new Date();
		AppMethodBeat.o(83504);
		return date;
	}
	
	public void throwWrappedException5() {
		AppMethodBeat.i(83505);
		try {
			AppMethodBeat.o(83505);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83505);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException6() {
		AppMethodBeat.i(83507);
		try {
			AppMethodBeat.o(83507);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83507);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow13() {
		AppMethodBeat.i(83509);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83509);
	}

	public void throwWrappedException7() {
		AppMethodBeat.i(83510);
		try {
			AppMethodBeat.o(83510);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83510);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow14() {
		AppMethodBeat.i(83511);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83511);
	}

	public Date currentDate7() {
		AppMethodBeat.i(83512);
		Date date = new Date();
		AppMethodBeat.o(83512);
		return date;
	}
	
	public Date currentDate8() {
		AppMethodBeat.i(83513);
		Date date = new Date();
		AppMethodBeat.o(83513);
		return date;
	}
	
	public Date currentDate9() {
		AppMethodBeat.i(83514);
		Date date = new Date();
		AppMethodBeat.o(83514);
		return date;
	}
	
	public void checkTimeFlow15() {
		AppMethodBeat.i(83515);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83515);
	}

	public void checkTimeFlow16() {
		AppMethodBeat.i(83517);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83517);
	}

	public Date currentDate10() {
		AppMethodBeat.i(83518);
		Date date = new Date();
		AppMethodBeat.o(83518);
		return date;
	}
	
	public void checkTimeFlow17() {
		AppMethodBeat.i(83520);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83520);
	}

	public void throwWrappedException8() {
		AppMethodBeat.i(83521);
		try {
			AppMethodBeat.o(83521);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83521);
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate and ends only after setContentView, so the traced
		// span covers both the framework's creation work and layout inflation. Moving either call
		// inside the other would shorten what gets measured.
		NBSTraceEngine.startTracing(this.getClass().getName());
		// The id passed to AppMethodBeat.i must match the one passed to AppMethodBeat.o on every
		// exit path of this method; otherwise Matrix pairs entry and exit records wrongly.
		AppMethodBeat.i(83522);
		super.onCreate(savedInstanceState);
		// The activity's whole view comes from this layout resource; no views are looked up or
		// bound afterwards in this class.
		setContentView(R.layout.yuanhua_cuyuqf5_activity_smlcib1);
		AppMethodBeat.o(83522);
		// Called last so the creation span closes only after the Matrix exit marker has been
		// recorded.
		NBSAppInstrumentation.activityCreateEndIns();
	}
	
	public void throwWrappedException9() {
		AppMethodBeat.i(83525);
		try {
			AppMethodBeat.o(83525);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83525);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow18() {
		AppMethodBeat.i(83526);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83526);
	}

	public void checkTimeFlow19() {
		AppMethodBeat.i(83527);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83527);
	}

	public void throwWrappedException10() {
		AppMethodBeat.i(83530);
		try {
			AppMethodBeat.o(83530);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83530);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException11() {
		AppMethodBeat.i(83531);
		try {
			AppMethodBeat.o(83531);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83531);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow20() {
		AppMethodBeat.i(83532);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83532);
	}

	public Date currentDate11() {
		AppMethodBeat.i(83533);
		Date date = new Date();
		AppMethodBeat.o(83533);
		return date;
	}
	
	public Date currentDate12() {
		AppMethodBeat.i(83534);
		Date date = new Date();
		AppMethodBeat.o(83534);
		return date;
	}
	
	public void throwWrappedException12() {
		AppMethodBeat.i(83535);
		try {
			AppMethodBeat.o(83535);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83535);
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate13() {
		AppMethodBeat.i(83537);
		Date date = new Date();
		AppMethodBeat.o(83537);
		return date;
	}
	
	public Date currentDate14() {
		AppMethodBeat.i(83538);
		Date date = new Date();
		AppMethodBeat.o(83538);
		return date;
	}
	
	public void throwWrappedException13() {
		AppMethodBeat.i(83539);
		try {
			AppMethodBeat.o(83539);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83539);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException14() {
		AppMethodBeat.i(83540);
		try {
			AppMethodBeat.o(83540);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83540);
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate15() {
		AppMethodBeat.i(83541);
		Date date = new Date();
		AppMethodBeat.o(83541);
		return date;
	}
	
	public Date currentDate16() {
		AppMethodBeat.i(83542);
		Date date = new Date();
		AppMethodBeat.o(83542);
		return date;
	}
	
	public void checkTimeFlow21() {
		AppMethodBeat.i(83545);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83545);
	}

	public void throwWrappedException15() {
		AppMethodBeat.i(83546);
		try {
			AppMethodBeat.o(83546);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83546);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow22() {
		AppMethodBeat.i(83547);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83547);
	}

	public void checkTimeFlow23() {
		AppMethodBeat.i(83548);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83548);
	}

	public void throwWrappedException16() {
		AppMethodBeat.i(83549);
		try {
			AppMethodBeat.o(83549);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83549);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException17() {
		AppMethodBeat.i(83551);
		try {
			AppMethodBeat.o(83551);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83551);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow24() {
		AppMethodBeat.i(83552);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83552);
	}

	public Date currentDate17() {
		AppMethodBeat.i(83554);
		Date date = new Date();
		AppMethodBeat.o(83554);
		return date;
	}
	
	public Date currentDate18() {
		AppMethodBeat.i(83555);
		Date date = new Date();
		AppMethodBeat.o(83555);
		return date;
	}
	
	public void throwWrappedException18() {
		AppMethodBeat.i(83556);
		try {
			AppMethodBeat.o(83556);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83556);
			throw new RuntimeException(e);
		}
	}
	
	public void checkTimeFlow25() {
		AppMethodBeat.i(83557);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83557);
	}

	public void checkTimeFlow26() {
		AppMethodBeat.i(83558);
		long createDate = System.currentTimeMillis();
		if (System.currentTimeMillis() < createDate) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == createDate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
		AppMethodBeat.o(83558);
	}

	public Date currentDate19() {
		AppMethodBeat.i(83559);
		Date date = new Date();
		AppMethodBeat.o(83559);
		return date;
	}
	
	public void throwWrappedException19() {
		AppMethodBeat.i(83560);
		try {
			AppMethodBeat.o(83560);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83560);
			throw new RuntimeException(e);
		}
	}
	
	public void throwWrappedException20() {
		AppMethodBeat.i(83561);
		try {
			AppMethodBeat.o(83561);
			throw new Exception("Failed");
		} catch (Exception e) {
			AppMethodBeat.o(83561);
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDate20() {
		AppMethodBeat.i(83562);
		Date date = new Date();
		AppMethodBeat.o(83562);
		return date;
	}
	
	/**
	 * Unlike the other helpers, these loop methods are not wrapped in AppMethodBeat markers.
	 */
	public void spinEmptyLoop1() {
		// The loop has no body and changes no state, so the method has no observable effect beyond
		// the iterations themselves.
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev){
		// The gesture is recorded before the event reaches the normal dispatch chain, and the
		// result of super is returned unchanged, so touch handling behaves as if this hook were
		// absent.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	
	public void spinEmptyLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop10() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop11() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Delegates straight to Activity; kept as an override so key handling can be added without
		// changing the class's lifecycle surface.
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onRestart() {
		// Begin and end markers bracket super.onRestart; there is no AppMethodBeat pairing here,
		// only the NBS markers.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	
	@Override
	public void onResume() {
		// Begin and end markers bracket super.onResume so the measured interval is exactly the
		// framework's resume work.
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	
	@Override
	public void onStart() {
		// The state monitor is told the activity started before super.onStart runs, while the end
		// marker comes after; keep this order so the start span wraps the framework call.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		// Only an end marker is recorded here; the start of the span is the monitor call above
		// super.
		NBSAppInstrumentation.activityStartEndIns();
	}
	
	@Override
	public void onStop() {
		// The stop is reported before super.onStop, so the monitor sees the activity as stopped
		// even if super throws.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Focus is reported to Matrix after super has handled it, so the recorded state is the one
		// the framework has already applied.
		AppMethodBeat.at(this, hasFocus);
	}
	
	public void spinEmptyLoop12() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop13() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop14() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop15() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop16() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop17() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop18() {
		for (int i = 0; i < 10; i++) {
		}
	}
	
	public void spinEmptyLoop19() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
