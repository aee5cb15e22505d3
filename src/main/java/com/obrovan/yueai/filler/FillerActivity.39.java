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
 * Every lifecycle and input method here wraps its call to super with instrumentation hooks. Each
 * AppMethodBeat.i(id) is matched by an o(id) with the same id on every exit path.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    public NBSTraceUnit _nbs_trace;


    /**
     * The args array is never read, so null or an empty array is accepted. The AppMethodBeat i/o
     * pair brackets the body with the same id, so the method's entry and exit are recorded as one
     * call.
     */
    public static void printGreeting1(String[] args){
        AppMethodBeat.i(164002);


        System.out.println("Hello");
        AppMethodBeat.o(164002);
    }

    public static void printGreeting2(String[] args){
        AppMethodBeat.i(164004);


        System.out.println("Hello");
        AppMethodBeat.o(164004);
    }

    public static void printGreeting3(String[] args){
        AppMethodBeat.i(164008);


        System.out.println("Hello");
        AppMethodBeat.o(164008);
    }

    public static void printGreeting4(String[] args){
        AppMethodBeat.i(164009);


        System.out.println("Hello");
        AppMethodBeat.o(164009);
    }

    public static void printGreeting5(String[] args){
        AppMethodBeat.i(164010);


        System.out.println("Hello");
        AppMethodBeat.o(164010);
    }

    public static void printGreeting6(String[] args){
        AppMethodBeat.i(164014);


        System.out.println("Hello");
        AppMethodBeat.o(164014);
    }

    public static void printGreeting7(String[] args){
        AppMethodBeat.i(164023);


        System.out.println("Hello");
        AppMethodBeat.o(164023);
    }

    public static void printGreeting8(String[] args){
        AppMethodBeat.i(164029);


        System.out.println("Hello");
        AppMethodBeat.o(164029);
    }

    public static void printGreeting9(String[] args){
        AppMethodBeat.i(164030);


        System.out.println("Hello");
        AppMethodBeat.o(164030);
    }

    public static void printGreeting10(String[] args){
        AppMethodBeat.i(164033);


        System.out.println("Hello");
        AppMethodBeat.o(164033);
    }

    public static void printGreeting11(String[] args){
        AppMethodBeat.i(164035);


        System.out.println("Hello");
        AppMethodBeat.o(164035);
    }

    public static void printGreeting12(String[] args){
        AppMethodBeat.i(164038);


        System.out.println("Hello");
        AppMethodBeat.o(164038);
    }

    public static void printGreeting13(String[] args){
        AppMethodBeat.i(164046);


        System.out.println("Hello");
        AppMethodBeat.o(164046);
    }

    public static void printGreeting14(String[] args){
        AppMethodBeat.i(164047);


        System.out.println("Hello");
        AppMethodBeat.o(164047);
    }

    public static void printGreeting15(String[] args){
        AppMethodBeat.i(164048);


        System.out.println("Hello");
        AppMethodBeat.o(164048);
    }

    public static void printGreeting16(String[] args){
        AppMethodBeat.i(164050);


        System.out.println("Hello");
        AppMethodBeat.o(164050);
    }

    public void checkClockOrder1(){


        AppMethodBeat.i(163995);
    	// currentTimeMillis is wall-clock time. It can move backwards or stand still when the
    	// system clock is adjusted or between two reads within the same millisecond. That is why
    	// all three branches are reachable.
    	long time = System.currentTimeMillis();
        // Each condition reads the clock again rather than reusing one second reading. The "<"
        // test and the "==" test therefore compare against different instants. For example, with
        // time = 1000, the first read may give 1000 and the second 1001, and this reaches the else
        // branch.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(163995);
    }

    public void checkClockOrder2(){


        AppMethodBeat.i(163996);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(163996);
    }

    public void checkClockOrder3(){


        AppMethodBeat.i(163997);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(163997);
    }

    /**
     * This always throws a RuntimeException whose cause is the checked Exception("Failed"). The
     * local catch turns the checked exception into an unchecked one, so callers need no throws
     * clause and never see a normal return.
     */
    public void throwWrappedFailure1(){


        AppMethodBeat.i(163998);
        // Both exit paths call AppMethodBeat.o with the same id passed to i, so the method's exit
        // is marked whichever path leaves it. If a new return or throw is added here, it needs the
        // matching o call before it.
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(163998);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(163998);
            throw wrapped;
        }
    }

    public void throwWrappedFailure2(){


        AppMethodBeat.i(163999);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(163999);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(163999);
            throw wrapped;
        }
    }

    public void checkClockOrder4(){


        AppMethodBeat.i(164000);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164000);
    }

    public void throwWrappedFailure3(){


        AppMethodBeat.i(164001);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164001);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164001);
            throw wrapped;
        }
    }

    public void checkClockOrder5(){


        AppMethodBeat.i(164003);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164003);
    }

    public void checkClockOrder6(){


        AppMethodBeat.i(164005);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164005);
    }

    /**
     * Each call returns a new Date holding the current wall-clock time at the moment of
     * construction. Date is mutable and is not shared, so the caller owns the returned instance.
     */
    public Date createDate1(){


        // The o call must come before the return with the same id as i, so the exit is recorded
        // before control leaves the method.
        AppMethodBeat.i(164006);
        Date date = new Date();
        AppMethodBeat.o(164006);
        return date;
    }

    public void checkClockOrder7(){


        AppMethodBeat.i(164007);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164007);
    }

    public void throwWrappedFailure4(){


        AppMethodBeat.i(164011);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164011);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164011);
            throw wrapped;
        }
    }

    public void throwWrappedFailure5(){


        AppMethodBeat.i(164012);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164012);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164012);
            throw wrapped;
        }
    }

    public void throwWrappedFailure6(){


        AppMethodBeat.i(164013);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164013);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164013);
            throw wrapped;
        }
    }

    public Date createDate2(){


        AppMethodBeat.i(164015);
        Date date = new Date();
        AppMethodBeat.o(164015);
        return date;
    }

    public Date createDate3(){


        AppMethodBeat.i(164016);
        Date date = new Date();
        AppMethodBeat.o(164016);
        return date;
    }

    public void checkClockOrder8(){


        AppMethodBeat.i(164017);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164017);
    }

    public void checkClockOrder9(){


        AppMethodBeat.i(164018);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164018);
    }

    public Date createDate4(){


        AppMethodBeat.i(164019);
        Date date = new Date();
        AppMethodBeat.o(164019);
        return date;
    }

    public void throwWrappedFailure7(){


        AppMethodBeat.i(164020);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164020);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164020);
            throw wrapped;
        }
    }

    public void throwWrappedFailure8(){


        AppMethodBeat.i(164021);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164021);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164021);
            throw wrapped;
        }
    }

    public void throwWrappedFailure9(){


        AppMethodBeat.i(164022);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164022);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164022);
            throw wrapped;
        }
    }

    public void throwWrappedFailure10(){


        AppMethodBeat.i(164024);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164024);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164024);
            throw wrapped;
        }
    }

    public void checkClockOrder10(){


        AppMethodBeat.i(164025);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164025);
    }

    public void checkClockOrder11(){


        AppMethodBeat.i(164026);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164026);
    }

    
    /**
     * NBSTraceEngine.startTracing has to run before super.onCreate so that the superclass work and
     * setContentView fall inside the traced span. activityCreateEndIns closes that span and must
     * stay the last statement. Code added after it is not counted in the create measurement.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
    	AppMethodBeat.i(164027);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_ovfvhn13_activity_idxhbj9);
        AppMethodBeat.o(164027);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    public Date createDate5(){


        AppMethodBeat.i(164028);
        Date date = new Date();
        AppMethodBeat.o(164028);
        return date;
    }

    public void throwWrappedFailure11(){


        AppMethodBeat.i(164031);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164031);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164031);
            throw wrapped;
        }
    }

    public void throwWrappedFailure12(){


        AppMethodBeat.i(164032);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164032);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164032);
            throw wrapped;
        }
    }

    public void throwWrappedFailure13(){


        AppMethodBeat.i(164034);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164034);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164034);
            throw wrapped;
        }
    }

    public Date createDate6(){


        AppMethodBeat.i(164036);
        Date date = new Date();
        AppMethodBeat.o(164036);
        return date;
    }

    public Date createDate7(){


        AppMethodBeat.i(164037);
        Date date = new Date();
        AppMethodBeat.o(164037);
        return date;
    }

    public Date createDate8(){


        AppMethodBeat.i(164039);
        Date date = new Date();
        AppMethodBeat.o(164039);
        return date;
    }

    public Date createDate9(){


        AppMethodBeat.i(164040);
        Date date = new Date();
        AppMethodBeat.o(164040);
        return date;
    }

    public void throwWrappedFailure14(){


        AppMethodBeat.i(164041);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164041);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164041);
            throw wrapped;
        }
    }

    public void checkClockOrder12(){


        AppMethodBeat.i(164042);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164042);
    }

    public Date createDate10(){


        AppMethodBeat.i(164043);
        Date date = new Date();
        AppMethodBeat.o(164043);
        return date;
    }

    public void checkClockOrder13(){


        AppMethodBeat.i(164044);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164044);
    }

    public void throwWrappedFailure15(){


        AppMethodBeat.i(164045);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164045);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164045);
            throw wrapped;
        }
    }

    public void throwWrappedFailure16(){


        AppMethodBeat.i(164049);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164049);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164049);
            throw wrapped;
        }
    }

    public void throwWrappedFailure17(){


        AppMethodBeat.i(164051);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164051);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164051);
            throw wrapped;
        }
    }

    public void checkClockOrder14(){


        AppMethodBeat.i(164052);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164052);
    }

    public void checkClockOrder15(){


        AppMethodBeat.i(164053);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164053);
    }

    public void throwWrappedFailure18(){


        AppMethodBeat.i(164054);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164054);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164054);
            throw wrapped;
        }
    }

    public void throwWrappedFailure19(){


        AppMethodBeat.i(164055);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(164055);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(164055);
            throw wrapped;
        }
    }

    public Date createDate11(){


        AppMethodBeat.i(164056);
        Date date = new Date();
        AppMethodBeat.o(164056);
        return date;
    }

    public void checkClockOrder16(){


        AppMethodBeat.i(164057);
    	long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(164057);
    }

    /**
     * The loop runs ten times with an empty body. It has no side effects and no AppMethodBeat
     * markers, so it does not appear in method tracing.
     */
    public void idleLoop1(){


        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop2(){


        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    
        
   /**
    * Touch events go to NBSGestureInstrument before the normal dispatch, so the recorded gesture
    * comes first even when a view consumes the event. The return value is always whatever
    * Activity.dispatchTouchEvent decides, so the instrumentation never changes touch handling.
    */
   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {

		NBSGestureInstrument.dispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	    }


    
    public void idleLoop3(){


        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop4(){


        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop5(){


        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop6(){


        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop7(){


        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop8(){


        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop9(){


        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop10(){


        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    
     /**
      * This passes the key straight to the superclass, so key handling and the return value are
      * the same as Activity's.
      */
     @Override
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
		   
		   return super.onKeyDown(keyCode, event);
	   }
	

    
     /**
      * The Begin and End instrumentation calls bracket super.onRestart. Moving either one changes
      * what the restart measurement covers.
      */
     @Override
 	public void onRestart() {
     NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
 		super.onRestart();
 		NBSAppInstrumentation.activityRestartEndIns();
     }
     

    
      /**
       * The Begin and End instrumentation calls bracket super.onResume, so only the superclass
       * resume work is measured. Code added after activityResumeEndIns falls outside that span.
       */
      @Override
	public void onResume() {
      NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
    }
    

    
   /**
    * NBSApplicationStateMonitor is told the activity started before super.onStart, and
    * activityStartEndIns marks the end after it. Keep this order so the start measurement spans
    * the superclass work.
    */
   @Override
	public void onStart() {
		  NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		  super.onStart();
		  NBSAppInstrumentation.activityStartEndIns();
    }
  

    
    /**
     * The stop is reported to NBSApplicationStateMonitor before super.onStop runs. This keeps the
     * monitor's started and stopped calls paired for this activity by class name.
     */
    @Override
 	public void onStop() {
    	NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
 		super.onStop();
     }
    
    
/**
 * AppMethodBeat.at runs after the superclass has handled the focus change, receiving this activity
 * and the new focus state.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	 AppMethodBeat.at(this, hasFocus);
}
    public void idleLoop11(){

        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop12(){

        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop13(){

        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop14(){

        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }

    public void idleLoop15(){

        // idle loop
        for(int i = 0; i < 10; i++){

        }
    }
}
