/*
 * An Android Activity that inflates one layout in onCreate and also holds many standalone public
 * helpers, none of which is called by the lifecycle methods here. Lifecycle callbacks and touch
 * dispatch are wrapped with NBS instrumentation calls, placed before and after each super call so
 * the reported span covers the framework's own work. Most helper bodies are bracketed by
 * AppMethodBeat.i and AppMethodBeat.o with the same integer at both ends. Each helper follows one
 * of a few shapes: print a fixed word, return a new Date, compare successive wall-clock readings,
 * throw a wrapped exception, or run an empty loop.
 */
package com.obrovan.yueai.eiuxpu20;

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
 * The annotation marks the class for the NBS agent; the public _nbs_trace field below is neither
 * read nor written by any method in this class.
 */
@NBSInstrumented
public class Kaqdla0Activity extends Activity {
	public NBSTraceUnit _nbs_trace;

	/**
	 * Prints the fixed word Hello to standard output whatever the method name suggests; args is
	 * never read, so null or empty arrays are accepted. The seven static methods that follow have
	 * the same body and differ only in name and in the integer passed to AppMethodBeat.
	 */
	public static void printGreeting(String []args){
		// Entry and exit markers in this method share one integer, as they do in every bracketed
		// method of the class; when editing, change both together.
		AppMethodBeat.i(96339);
		System.out.println("Hello");
		AppMethodBeat.o(96339);
	}

	public static void printSalutation(String []args){
		AppMethodBeat.i(96344);
		System.out.println("Hello");
		AppMethodBeat.o(96344);
	}

	/**
	 * Identical to printGreeting apart from the marker integer; it does not print the word its
	 * name suggests.
	 */
	public static void printWelcome(String []args){
		AppMethodBeat.i(96346);
		System.out.println("Hello");
		AppMethodBeat.o(96346);
	}

	public static void printHi(String []args){
		AppMethodBeat.i(96351);
		System.out.println("Hello");
		AppMethodBeat.o(96351);
	}

	public static void printHelloWorld(String []args){
		AppMethodBeat.i(96360);
		System.out.println("Hello");
		AppMethodBeat.o(96360);
	}

	/**
	 * Also prints only Hello, with no banner formatting; being static, it needs no Activity
	 * instance.
	 */
	public static void printBanner(String []args){
		AppMethodBeat.i(96366);
		System.out.println("Hello");
		AppMethodBeat.o(96366);
	}

	public static void printHey(String []args){
		AppMethodBeat.i(96367);
		System.out.println("Hello");
		AppMethodBeat.o(96367);
	}

	public static void printGreetings(String []args){
		AppMethodBeat.i(96368);
		System.out.println("Hello");
		AppMethodBeat.o(96368);
	}

	
    /**
     * Returns a new Date holding the wall-clock time when the constructor ran, to millisecond
     * precision. Each call yields a separate mutable instance, so a caller may modify its copy
     * without affecting other results. createStamp, createNowDate, makeCurrentDate, newDateNow,
     * makeDateSample, snapshotDate, currentDateValue, createDateTick and fetchNowDate share this
     * body.
     */
    public Date createDate() {
        AppMethodBeat.i(96331);
        Date nowDate=new Date();
        // The exit marker is issued before return, so it is recorded on the normal path.
        AppMethodBeat.o(96331);
        return nowDate;
    }
    /**
     * Takes one wall-clock reading, then compares it with later readings to report whether the
     * clock went backwards, stood still or advanced, printing exactly one line per call and
     * returning nothing.
     */
    public void probeClockDrift() {
        AppMethodBeat.i(96332);
         // System.currentTimeMillis is wall-clock time, not a monotonic counter, so it can step
         // backwards when the device clock is adjusted; that is the only way the first branch can
         // be taken.
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        // Reached on every branch, because none of them returns or throws.
        AppMethodBeat.o(96332);
    }
    public Date createStamp() {
        AppMethodBeat.i(96333);
        Date nowDate=new Date();
        AppMethodBeat.o(96333);
        return nowDate;
    }
    /**
     * Same three-way clock comparison as probeClockDrift with its own marker integer; its result
     * goes only to standard output.
     */
    public void probeClockJitter() {
        AppMethodBeat.i(96334);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96334);
    }
    /**
     * Another copy of the clock comparison; which line it prints depends on timing, so output can
     * differ between runs.
     */
    public void probeClockSync() {
        AppMethodBeat.i(96335);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96335);
    }
    /**
     * Always throws: a checked Exception with message Failed is caught at once and rethrown as a
     * RuntimeException carrying it as cause. Callers need no throws clause but must catch
     * RuntimeException and call getCause to reach the original message. Every method whose name
     * starts with throw has this body.
     */
    public void throwChainedFault() {
        AppMethodBeat.i(96336);
        try{
            // The exit marker is issued here and again in the catch block below; the try block
            // always ends in a throw, so both run on every call.
            AppMethodBeat.o(96336);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96336);
            // The wrapper's message is taken from the cause's toString, so getMessage returns
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);

        }
    }
    public void throwNestedFault() {
        AppMethodBeat.i(96337);
        try{
            AppMethodBeat.o(96337);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96337);
            throw new RuntimeException(e);

        }
    }
    /**
     * Identical clock comparison; nothing in the class reads its printed output.
     */
    public void probeClockSkew() {
        AppMethodBeat.i(96338);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96338);
    }
    /**
     * Same wrap-and-rethrow body as throwChainedFault; no code path returns normally.
     */
    public void throwWrappedError() {
        AppMethodBeat.i(96340);
        try{
            AppMethodBeat.o(96340);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96340);
            throw new RuntimeException(e);

        }
    }
    public void throwDelayedError() {
        AppMethodBeat.i(96341);
        try{
            AppMethodBeat.o(96341);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96341);
            throw new RuntimeException(e);

        }
    }
    public void throwQueuedError() {
        AppMethodBeat.i(96342);
        try{
            AppMethodBeat.o(96342);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96342);
            throw new RuntimeException(e);

        }
    }
    public Date createNowDate() {
        AppMethodBeat.i(96343);
        Date nowDate=new Date();
        AppMethodBeat.o(96343);
        return nowDate;
    }
    public void throwSuppressedError() {
        AppMethodBeat.i(96345);
        try{
            AppMethodBeat.o(96345);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96345);
            throw new RuntimeException(e);

        }
    }
    /**
     * Identical clock comparison with its own marker integer.
     */
    public void probeClockPulse() {
        AppMethodBeat.i(96347);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96347);
    }
    /**
     * Same always-throwing body; the cause is always a plain Exception with message Failed.
     */
    public void throwBufferedError() {
        AppMethodBeat.i(96348);
        try{
            AppMethodBeat.o(96348);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96348);
            throw new RuntimeException(e);

        }
    }
    public void throwTrackedError() {
        AppMethodBeat.i(96349);
        try{
            AppMethodBeat.o(96349);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96349);
            throw new RuntimeException(e);

        }
    }
    public void probeClockTick() {
        AppMethodBeat.i(96350);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96350);
    }
    public Date makeCurrentDate() {
        AppMethodBeat.i(96352);
        Date nowDate=new Date();
        AppMethodBeat.o(96352);
        return nowDate;
    }
    public void probeClockWindow() {
        AppMethodBeat.i(96353);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96353);
    }
  /**
   * Starts an NBS trace named after the runtime class before super.onCreate, so the framework's
   * setup falls inside it; then it inflates the layout and marks creation finished.
   * getClass().getName() reports a subclass's name if this activity is extended.
   */
  @Override
  public void onCreate(Bundle savedInstanceState){
     NBSTraceEngine.startTracing(this.getClass().getName());
    
        AppMethodBeat.i(96354);
         super.onCreate(savedInstanceState);
		// The content view is set after super.onCreate; no view from this layout is looked up
		// anywhere in the class.
		setContentView(R.layout.yuanhua_eiuxpu20_activity_kaqdla0);
		AppMethodBeat.o(96354);
     // Called last, after inflation, so the creation span it closes includes setContentView.
     NBSAppInstrumentation.activityCreateEndIns();


}

       

      /**
       * Same three-way clock comparison as probeClockDrift; like the others, it affects only
       * standard output.
       */
      public void probeClockGap() {
        AppMethodBeat.i(96355);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96355);
    }
    public Date newDateNow() {
        AppMethodBeat.i(96356);
        Date nowDate=new Date();
        AppMethodBeat.o(96356);
        return nowDate;
    }
    public void probeClockPhase() {
        AppMethodBeat.i(96357);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96357);
    }
    public Date makeDateSample() {
        AppMethodBeat.i(96358);
        Date nowDate=new Date();
        AppMethodBeat.o(96358);
        return nowDate;
    }
    /**
     * Same wrap-and-rethrow body; a caller that catches RuntimeException sees Failed only through
     * the cause.
     */
    public void throwPendingError() {
        AppMethodBeat.i(96359);
        try{
            AppMethodBeat.o(96359);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96359);
            throw new RuntimeException(e);

        }
    }
    /**
     * Identical clock comparison; the first branch still needs a backwards clock adjustment
     * between reads.
     */
    public void probeClockLag() {
        AppMethodBeat.i(96361);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96361);
    }
    public void probeClockRate() {
        AppMethodBeat.i(96362);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96362);
    }
    public Date snapshotDate() {
        AppMethodBeat.i(96363);
        Date nowDate=new Date();
        AppMethodBeat.o(96363);
        return nowDate;
    }
    public void probeClockShift() {
        AppMethodBeat.i(96364);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96364);
    }
    public Date currentDateValue() {
        AppMethodBeat.i(96365);
        Date nowDate=new Date();
        AppMethodBeat.o(96365);
        return nowDate;
    }
    /**
     * Same always-throwing body with its own marker integer.
     */
    public void throwRelayedError() {
        AppMethodBeat.i(96369);
        try{
            AppMethodBeat.o(96369);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96369);
            throw new RuntimeException(e);

        }
    }
    public void probeClockBias() {
        AppMethodBeat.i(96370);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96370);
    }
    public void throwCascadedError() {
        AppMethodBeat.i(96371);
        try{
            AppMethodBeat.o(96371);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96371);
            throw new RuntimeException(e);

        }
    }
    public void throwDeferredError() {
        AppMethodBeat.i(96372);
        try{
            AppMethodBeat.o(96372);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96372);
            throw new RuntimeException(e);

        }
    }
    public void throwTaggedError() {
        AppMethodBeat.i(96373);
        try{
            AppMethodBeat.o(96373);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96373);
            throw new RuntimeException(e);

        }
    }
    /**
     * Identical clock comparison; its stored reading is local, so calls share no state.
     */
    public void probeClockOffset() {
        AppMethodBeat.i(96374);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96374);
    }
    public void throwBoxedError() {
        AppMethodBeat.i(96375);
        try{
            AppMethodBeat.o(96375);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96375);
            throw new RuntimeException(e);

        }
    }
    public void probeClockDelta() {
        AppMethodBeat.i(96376);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96376);
    }
    public void throwLayeredError() {
        AppMethodBeat.i(96377);
        try{
            AppMethodBeat.o(96377);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96377);
            throw new RuntimeException(e);

        }
    }
    /**
     * Returns a fresh Date like createDate; two calls in the same millisecond give equal but
     * distinct objects.
     */
    public Date createDateTick() {
        AppMethodBeat.i(96378);
        Date nowDate=new Date();
        AppMethodBeat.o(96378);
        return nowDate;
    }
    public void throwRaisedError() {
        AppMethodBeat.i(96379);
        try{
            AppMethodBeat.o(96379);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96379);
            throw new RuntimeException(e);

        }
    }
    public void throwSealedError() {
        AppMethodBeat.i(96380);
        try{
            AppMethodBeat.o(96380);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96380);
            throw new RuntimeException(e);

        }
    }
    public void throwMarkedError() {
        AppMethodBeat.i(96381);
        try{
            AppMethodBeat.o(96381);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96381);
            throw new RuntimeException(e);

        }
    }
    public void throwSpawnedError() {
        AppMethodBeat.i(96382);
        try{
            AppMethodBeat.o(96382);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96382);
            throw new RuntimeException(e);

        }
    }
    public void throwForwardedError() {
        AppMethodBeat.i(96383);
        try{
            AppMethodBeat.o(96383);
            throw new Exception("Failed");

        }catch (Exception e){
            AppMethodBeat.o(96383);
            throw new RuntimeException(e);

        }
    }
    /**
     * Last of the clock comparison copies, same branches and output lines.
     */
    public void probeClockEpoch() {
        AppMethodBeat.i(96384);
         long currentTime = System.currentTimeMillis();

             // System time should change forwards only
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == currentTime) {
                    System.out.println("Time stood still!");
                } else {
                    System.out.println("Ok, time still moving forward");
                }
                 
        AppMethodBeat.o(96384);
    }
    public Date fetchNowDate() {
        AppMethodBeat.i(96385);
        Date nowDate=new Date();
        AppMethodBeat.o(96385);
        return nowDate;
    }
     /**
      * Runs ten iterations of an empty loop over a local counter and has no observable effect.
      * Unlike the other helpers it carries no AppMethodBeat markers. spinPause, spinIdle,
      * spinCount, spinRound, spinTurn, spinHold, spinSettle, spinRest and spinStall are identical.
      */
     public void spinDelay() {
        for( int k = 0; k <10; k++ ){
     
        }
    }

    public void spinPause() {
        for( int k = 0; k <10; k++ ){
     
        }
    }

    public void spinIdle() {
        for( int k = 0; k <10; k++ ){
     
        }
    }

 
/**
 * Hands every touch event to NBSGestureInstrument before normal dispatch. The return value comes
 * only from super, so normal dispatch alone decides whether the event counts as consumed.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
   NBSGestureInstrument.dispatchTouchEvent(ev);
      return super.dispatchTouchEvent(ev);
  }

    /**
     * Same empty ten-step loop as spinDelay; it changes no field.
     */
    public void spinCount() {
        for( int k = 0; k <10; k++ ){
     
        }
    }

    public void spinRound() {
        for( int k = 0; k <10; k++ ){
     
        }
    }

    public void spinTurn() {
        for( int k = 0; k <10; k++ ){
     
        }
    }

    public void spinHold() {
        for( int k = 0; k <10; k++ ){
     
        }
    }

    public void spinSettle() {
        for( int k = 0; k <10; k++ ){
     
        }
    }

       /**
        * Delegates straight to the framework, which returns true only if its default handling
        * consumed the key.
        */
       @Override
public   boolean onKeyDown(int keyCode, KeyEvent event){
     return super.onKeyDown(keyCode,event);
}

     /**
      * Wraps super.onRestart between NBS begin and end calls; keep the end call after super so the
      * span covers the restart work.
      */
     @Override
public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
  super.onRestart();
  NBSAppInstrumentation.activityRestartEndIns();

 }
   /**
    * Wraps super.onResume between begin and end calls; the begin call passes the class name, the
    * end call takes no argument.
    */
   @Override
public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
super.onResume();
NBSAppInstrumentation.activityResumeEndIns();

}
/**
 * Reports the start to the NBS state monitor singleton before super.onStart, then marks the end of
 * the start phase after it.
 */
@Override
public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
}

  /**
   * Reports the stop to the same state monitor before super.onStop; unlike onStart, no end call
   * follows.
   */
  @Override
public void onStop() {
     NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
super.onStop();
 }

/**
 * After the framework has handled the change, passes this activity and the new focus state to
 * AppMethodBeat; focused is true when the window gains focus and false when it loses it.
 */
@Override
public void onWindowFocusChanged(boolean focused) {
    super.onWindowFocusChanged(focused);
    AppMethodBeat.at(this,focused);
}


     /**
      * Another empty ten-iteration loop, identical to spinDelay.
      */
     public void spinRest() {
        for( int k = 0; k <10; k++ ){
     
        }
    }

    /**
     * Same empty loop; calling it has no effect on the activity's state.
     */
    public void spinStall() {
        for( int k = 0; k <10; k++ ){
     
        }
    }

}
