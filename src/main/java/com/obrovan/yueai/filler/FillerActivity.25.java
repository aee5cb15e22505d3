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

@NBSInstrumented
public class FillerActivity extends Activity {
	/**
	 * args is never read. The method only prints a fixed line to standard output.
	 */
	public static void sayHello1(String[] args) {
		// Each i call has an o call with the same id. Changing one without the other breaks the
		// pairing for this method.
		AppMethodBeat.i(127300);
		System.out.println("Hello");
		AppMethodBeat.o(127300);
	}
	/**
	 * Each comparison reads the wall clock again instead of reusing one reading. currentTimeMillis
	 * follows the system clock, which can be set back, so the first branch can be taken.
	 */
	public void checkTimeFlow1() {
		AppMethodBeat.i(127301);
    	final long time = System.currentTimeMillis();
	    // The else-if reads the clock a third time, so it can see a later value than this check
	    // did. Example: time=1000, this read 1000, next read 1001 leads to the final branch even
	    // though the first two readings were equal.
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127301);
	}
	/**
	 * The Date is built between i and o, so the traced span includes its creation. It holds the
	 * current time at that moment, not a cached value.
	 */
	public Date newDate1() {
		AppMethodBeat.i(127302);
		Date date = new Date();
		AppMethodBeat.o(127302);
		return date;
	}
	public void checkTimeFlow2() {
		AppMethodBeat.i(127303);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127303);
	}
	public void checkTimeFlow3() {
		AppMethodBeat.i(127304);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127304);
	}
	public void checkTimeFlow4() {
		AppMethodBeat.i(127305);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127305);
	}
	public Date newDate2() {
		AppMethodBeat.i(127306);
		Date date = new Date();
		AppMethodBeat.o(127306);
		return date;
	}
	/**
	 * Both paths call AppMethodBeat.o before throwing, since no line after a throw runs. The first
	 * throw is caught by this method's own catch, so o(127307) runs twice for one i(127307).
	 */
	public void throwFailure1() {
		AppMethodBeat.i(127307);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127307);
	      throw e;
	    } catch (Exception e) {
	      // The checked exception is wrapped so the method needs no throws clause. Callers always
	      // get a RuntimeException whose cause has the message "Failed".
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127307);
	      throw wrapped;
	    }
	}
	public static void sayHello2(String[] args) {
		AppMethodBeat.i(127308);
		System.out.println("Hello");
		AppMethodBeat.o(127308);
	}
	public void throwFailure2() {
		AppMethodBeat.i(127309);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127309);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127309);
	      throw wrapped;
	    }
	}
	public void throwFailure3() {
		AppMethodBeat.i(127310);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127310);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127310);
	      throw wrapped;
	    }
	}
	public void throwFailure4() {
		AppMethodBeat.i(127311);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127311);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127311);
	      throw wrapped;
	    }
	}
	public void checkTimeFlow5() {
		AppMethodBeat.i(127312);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127312);
	}
	public void checkTimeFlow13() {
		AppMethodBeat.i(127313);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127313);
	}
	public void throwFailure5() {
		AppMethodBeat.i(127314);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127314);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127314);
	      throw wrapped;
	    }
	}
	public void checkTimeFlow7() {
		AppMethodBeat.i(127315);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127315);
	}
	public static void sayHello3(String[] args) {
		AppMethodBeat.i(127316);
		System.out.println("Hello");
		AppMethodBeat.o(127316);
	}
	public Date newDate3() {
		AppMethodBeat.i(127317);
		Date date = new Date();
		AppMethodBeat.o(127317);
		return date;
	}
	public static void sayHello4(String[] args) {
		AppMethodBeat.i(127318);
		System.out.println("Hello");
		AppMethodBeat.o(127318);
	}
	public Date newDate4() {
		AppMethodBeat.i(127319);
		Date date = new Date();
		AppMethodBeat.o(127319);
		return date;
	}
	public static void sayHello5(String[] args) {
		AppMethodBeat.i(127320);
		System.out.println("Hello");
		AppMethodBeat.o(127320);
	}
	public Date newDate5() {
		AppMethodBeat.i(127321);
		Date date = new Date();
		AppMethodBeat.o(127321);
		return date;
	}
	public Date newDate6() {
		AppMethodBeat.i(127322);
		Date date = new Date();
		AppMethodBeat.o(127322);
		return date;
	}
	public void throwFailure6() {
		AppMethodBeat.i(127323);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127323);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127323);
	      throw wrapped;
	    }
	}
	public void checkTimeFlow8() {
		AppMethodBeat.i(127324);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127324);
	}
	public static void sayHello6(String[] args) {
		AppMethodBeat.i(127325);
		System.out.println("Hello");
		AppMethodBeat.o(127325);
	}
	public static void sayHello7(String[] args) {
		AppMethodBeat.i(127326);
		System.out.println("Hello");
		AppMethodBeat.o(127326);
	}
	public void checkTimeFlow9() {
		AppMethodBeat.i(127327);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127327);
	}
	public Date newDate7() {
		AppMethodBeat.i(127328);
		Date date = new Date();
		AppMethodBeat.o(127328);
		return date;
	}
	public void checkTimeFlow10() {
		AppMethodBeat.i(127329);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127329);
	}
	public void throwFailure7() {
		AppMethodBeat.i(127330);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127330);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127330);
	      throw wrapped;
	    }
	}
	public static void sayHello8(String[] args) {
		AppMethodBeat.i(127331);
		System.out.println("Hello");
		AppMethodBeat.o(127331);
	}
	public void throwFailure8() {
		AppMethodBeat.i(127332);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127332);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127332);
	      throw wrapped;
	    }
	}
	public static void sayHello9(String[] args) {
		AppMethodBeat.i(127333);
		System.out.println("Hello");
		AppMethodBeat.o(127333);
	}
	public static void sayHello10(String[] args) {
		AppMethodBeat.i(127334);
		System.out.println("Hello");
		AppMethodBeat.o(127334);
	}
	/**
	 * Public field of the tracing library's type, declared alongside the instrumented lifecycle
	 * methods.
	 */
	public NBSTraceUnit _nbs_trace;
    @Override
    public void onCreate(Bundle savedInstanceState) {
     // Tracing starts before super.onCreate so the span covers the framework's own create work and
     // the layout inflation below.
     NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(127335);
        super.onCreate(savedInstanceState);
        // The layout name is used as it stands. Renaming the resource requires changing this
        // reference.
        setContentView(R.layout.yuanhua_gtxwge4_activity_zwsucc2);
        AppMethodBeat.o(127335);
        
        // Called last so the measured create span includes setContentView. Moving it above the
        // inflation would drop that cost from the span.
        NBSAppInstrumentation.activityCreateEndIns();

   
    }
	public void throwFailure9() {
		AppMethodBeat.i(127336);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127336);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127336);
	      throw wrapped;
	    }
	}
	public void checkTimeFlow11() {
		AppMethodBeat.i(127337);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127337);
	}
	public Date newDate8() {
		AppMethodBeat.i(127338);
		Date date = new Date();
		AppMethodBeat.o(127338);
		return date;
	}
	public static void sayHello11(String[] args) {
		AppMethodBeat.i(127339);
		System.out.println("Hello");
		AppMethodBeat.o(127339);
	}
	public Date newDate9() {
		AppMethodBeat.i(127340);
		Date date = new Date();
		AppMethodBeat.o(127340);
		return date;
	}
	public static void sayHello12(String[] args) {
		AppMethodBeat.i(127341);
		System.out.println("Hello");
		AppMethodBeat.o(127341);
	}
	public static void sayHello13(String[] args) {
		AppMethodBeat.i(127342);
		System.out.println("Hello");
		AppMethodBeat.o(127342);
	}
	public void throwFailure10() {
		AppMethodBeat.i(127343);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127343);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127343);
	      throw wrapped;
	    }
	}
	public Date newDate10() {
		AppMethodBeat.i(127344);
		Date date = new Date();
		AppMethodBeat.o(127344);
		return date;
	}
	public static void sayHello14(String[] args) {
		AppMethodBeat.i(127345);
		System.out.println("Hello");
		AppMethodBeat.o(127345);
	}
	public Date newDate11() {
		AppMethodBeat.i(127346);
		Date date = new Date();
		AppMethodBeat.o(127346);
		return date;
	}
	public void checkTimeFlow12() {
		AppMethodBeat.i(127347);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127347);
	}
	public Date newDate12() {
		AppMethodBeat.i(127348);
		Date date = new Date();
		AppMethodBeat.o(127348);
		return date;
	}
	public Date newDate13() {
		AppMethodBeat.i(127349);
		Date date = new Date();
		AppMethodBeat.o(127349);
		return date;
	}
	public Date newDate14() {
		AppMethodBeat.i(127350);
		Date date = new Date();
		AppMethodBeat.o(127350);
		return date;
	}
	public void checkTimeFlow6() {
		AppMethodBeat.i(127351);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127351);
	}
	public void checkTimeFlow14() {
		AppMethodBeat.i(127352);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127352);
	}
	public static void sayHello15(String[] args) {
		AppMethodBeat.i(127353);
		System.out.println("Hello");
		AppMethodBeat.o(127353);
	}
	public Date newDate15() {
		AppMethodBeat.i(127354);
		Date date = new Date();
		AppMethodBeat.o(127354);
		return date;
	}
	public static void sayHello16(String[] args) {
		AppMethodBeat.i(127355);
		System.out.println("Hello");
		AppMethodBeat.o(127355);
	}
	public void throwFailure11() {
		AppMethodBeat.i(127356);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127356);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127356);
	      throw wrapped;
	    }
	}
	public static void sayHello17(String[] args) {
		AppMethodBeat.i(127357);
		System.out.println("Hello");
		AppMethodBeat.o(127357);
	}
	public void checkTimeFlow15() {
		AppMethodBeat.i(127358);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127358);
	}
	public void checkTimeFlow16() {
		AppMethodBeat.i(127359);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127359);
	}
	public static void sayHello18(String[] args) {
		AppMethodBeat.i(127360);
		System.out.println("Hello");
		AppMethodBeat.o(127360);
	}
	public void checkTimeFlow17() {
		AppMethodBeat.i(127361);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127361);
	}
	public static void sayHello19(String[] args) {
		AppMethodBeat.i(127362);
		System.out.println("Hello");
		AppMethodBeat.o(127362);
	}
	public void checkTimeFlow18() {
		AppMethodBeat.i(127363);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127363);
	}
	public static void sayHello20(String[] args) {
		AppMethodBeat.i(127364);
		System.out.println("Hello");
		AppMethodBeat.o(127364);
	}
	public Date newDate16() {
		AppMethodBeat.i(127365);
		Date date = new Date();
		AppMethodBeat.o(127365);
		return date;
	}
	public void checkTimeFlow19() {
		AppMethodBeat.i(127366);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127366);
	}
	public Date newDate17() {
		AppMethodBeat.i(127367);
		Date date = new Date();
		AppMethodBeat.o(127367);
		return date;
	}
	public Date newDate18() {
		AppMethodBeat.i(127368);
		Date date = new Date();
		AppMethodBeat.o(127368);
		return date;
	}
	public void checkTimeFlow20() {
		AppMethodBeat.i(127369);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127369);
	}
	public static void sayHello21(String[] args) {
		AppMethodBeat.i(127370);
		System.out.println("Hello");
		AppMethodBeat.o(127370);
	}
	public static void sayHello22(String[] args) {
		AppMethodBeat.i(127371);
		System.out.println("Hello");
		AppMethodBeat.o(127371);
	}
	public Date newDate19() {
		AppMethodBeat.i(127372);
		Date date = new Date();
		AppMethodBeat.o(127372);
		return date;
	}
	public void throwFailure12() {
		AppMethodBeat.i(127373);
	    try {
	      final Exception e = new Exception("Failed");
	      AppMethodBeat.o(127373);
	      throw e;
	    } catch (Exception e) {
	      final java.lang.RuntimeException wrapped = new RuntimeException(e);
	      AppMethodBeat.o(127373);
	      throw wrapped;
	    }
	}
	public Date newDate20() {
		AppMethodBeat.i(127374);
		Date date = new Date();
		AppMethodBeat.o(127374);
		return date;
	}
	public void checkTimeFlow21() {
		AppMethodBeat.i(127375);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127375);
	}
	public static void sayHello23(String[] args) {
		AppMethodBeat.i(127376);
		System.out.println("Hello");
		AppMethodBeat.o(127376);
	}
	public void checkTimeFlow22() {
		AppMethodBeat.i(127377);
		final long time = System.currentTimeMillis();
	    if (System.currentTimeMillis() < time) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == time) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	    AppMethodBeat.o(127377);
	}
	/**
	 * The loop body is empty and i is local, so the method has no observable effect apart from the
	 * time the loop takes.
	 */
	public void idleLoop1() {
      for (int i = 0; i < 10; i++) {}
    }
				/**
				 * The gesture is recorded before the event is forwarded. The superclass result is
				 * returned unchanged, so consuming or passing the event stays the same.
				 */
				public boolean dispatchTouchEvent(MotionEvent ev){
					NBSGestureInstrument.dispatchTouchEvent(ev);
					return super.dispatchTouchEvent(ev);
				}
	public void idleLoop2() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop3() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop4() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop5() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop6() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop7() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop8() {
      for (int i = 0; i < 10; i++) {}
    }

	/**
	 * Delegates straight to the superclass, so key handling matches a plain Activity.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	        return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// The begin call runs before super and the end call after, so the span covers only the
		// framework's restart work.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
 	public void onResume() {
 		// Same begin/super/end bracketing as onRestart, measured around the framework's resume.
 		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
 		super.onResume();
 		NBSAppInstrumentation.activityResumeEndIns();
 	}
	@Override
	public void onStart() {
		// Reports the start before super.onStart, and activityStartEndIns marks its end after
		// super returns.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	@Override
	public void onStop() {
		// Reports the stop before the framework stops the activity. There is no matching end call
		// here.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {// reports focus changes to the method tracer
        // AppMethodBeat.at runs after super, so the tracer sees the focus state once the framework
        // has applied it.
        super.onWindowFocusChanged(hasFocus);AppMethodBeat.at(this, hasFocus);
    }
	public void idleLoop9() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop10() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop11() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop12() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop13() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop14() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop15() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop16() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop17() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop18() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop19() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop20() {
      for (int i = 0; i < 10; i++) {}
    }
	public void idleLoop21() {
      for (int i = 0; i < 10; i++) {}
    }
}
