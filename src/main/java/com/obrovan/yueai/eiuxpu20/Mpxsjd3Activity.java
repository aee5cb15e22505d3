/*
 * An Android activity that inflates one layout in onCreate and surrounds its lifecycle, touch and
 * focus callbacks with calls into the NBS instrumentation and Matrix AppMethodBeat tracing
 * libraries. Most helper methods bracket their body with AppMethodBeat.i and AppMethodBeat.o,
 * passing the same numeric id to both so entry and exit refer to one method. The helpers fall into
 * groups: ones returning a fresh Date, ones that always end by throwing a RuntimeException, static
 * ones printing "Hello", ones comparing successive clock reads, and counting loops with empty
 * bodies. No helper shares state with another, and none is called from the lifecycle methods
 * shown.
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
 * The NBSInstrumented marker flags the class for the NBS agent, while the lifecycle overrides
 * below make the agent calls themselves around each superclass call.
 */
@NBSInstrumented
public class Mpxsjd3Activity extends Activity 
{
  public NBSTraceUnit _nbs_trace;
  
  /**
   * Returns a new Date holding the wall-clock time at the moment of the call. Each call allocates
   * its own instance, so a caller can change it without affecting another caller's Date. The exit
   * mark comes after construction, so building the Date falls inside the traced span.
   */
  public Date obtainDateOne()
  {
      AppMethodBeat.i(96616);
      // Date's no-argument constructor captures System.currentTimeMillis at this instant, to
      // millisecond resolution.
      Date now = new Date();
      AppMethodBeat.o(96616);
      return now;
  }

  /**
   * Same shape as obtainDateOne; only the trace id passed to both marks differs.
   */
  public Date obtainDateTwo()
  {
      AppMethodBeat.i(96618);
      Date now = new Date();
      AppMethodBeat.o(96618);
      return now;
  }

  public Date obtainDateThree()
  {
      AppMethodBeat.i(96619);
      Date now = new Date();
      AppMethodBeat.o(96619);
      return now;
  }

  /**
   * Never returns normally. The checked Exception thrown in the try is caught at once by the catch
   * below, which wraps it as the cause of a RuntimeException. Callers therefore see an unchecked
   * exception whose getCause().getMessage() is "Failed", and the method needs no throws clause.
   */
  public void throwWrappedThree()
  {
      AppMethodBeat.i(96620);
      try
      {
          // A checked Exception is built here. Letting it escape directly would require a throws
          // clause, which the catch below avoids.
          Exception exception = new Exception("Failed");
          // The exit mark is recorded before the throw, because control leaves the try block at
          // the throw statement.
          AppMethodBeat.o(96620);
          throw exception;
      } catch (Exception e)
      {
          // Wrapping keeps the original exception as the cause, so its message and stack trace
          // stay reachable from the RuntimeException.
          RuntimeException runtimeException = new RuntimeException(e);
          // The mark is taken again here because the throw below ends the method without reaching
          // a normal return.
          AppMethodBeat.o(96620);
          throw runtimeException;
      } 
      
      
  }
  
  
  public Date obtainDateFour()
  {
      AppMethodBeat.i(96625);
      Date now = new Date();
      AppMethodBeat.o(96625);
      return now;
  }

  
  public Date obtainDateFive()
  {
      AppMethodBeat.i(96626);
      Date now = new Date();
      AppMethodBeat.o(96626);
      return now;
  }


  public Date obtainDateSix()
  {
      AppMethodBeat.i(96628);
      Date now = new Date();
      AppMethodBeat.o(96628);
      return now;
  }

  public Date obtainDateSeven()
  {
      AppMethodBeat.i(96632);
      Date now = new Date();
      AppMethodBeat.o(96632);
      return now;
  }

  public Date obtainDateEight()
  {
      AppMethodBeat.i(96633);
      Date now = new Date();
      AppMethodBeat.o(96633);
      return now;
  }


  /**
   * Same catch-and-wrap pattern as throwWrappedThree with its own trace id. The outcome is always
   * a RuntimeException caused by an Exception whose message is "Failed".
   */
  public void throwWrappedFour()
  {
      AppMethodBeat.i(96635);
      try
      {
          Exception exception = new Exception("Failed");
          AppMethodBeat.o(96635);
          throw exception;
      } catch (Exception e)
      {
          RuntimeException runtimeException = new RuntimeException(e);
          AppMethodBeat.o(96635);
          throw runtimeException;
      } 
      
      
  }

  
  /**
   * NBS tracing starts before anything else, so its trace covers the superclass setup and the
   * layout inflation. activityCreateEndIns runs last, after the exit mark, to close that creation
   * span.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
      NBSTraceEngine.startTracing(this.getClass().getName());
      AppMethodBeat.i(96636);
      // The superclass call is required by the Activity contract. Without it the framework throws
      // SuperNotCalledException.
      super.onCreate(savedInstanceState);
      // Inflates the layout resource and makes it the window's content, so any view lookup has to
      // come after this line.
      setContentView(R.layout.yuanhua_eiuxpu20_activity_mpxsjd3);
      AppMethodBeat.o(96636);
      NBSAppInstrumentation.activityCreateEndIns();
      
  }


  /**
   * Returns the current time as a new Date, bracketed by its own trace id like the other
   * obtainDate methods.
   */
  public Date obtainDateNine()
  {
      AppMethodBeat.i(96637);
      Date now = new Date();
      AppMethodBeat.o(96637);
      return now;
  }


  
  public Date obtainDateTen()
  {
      AppMethodBeat.i(96641);
      Date now = new Date();
      AppMethodBeat.o(96641);
      return now;
  }

  
  /**
   * Always throws a RuntimeException wrapping an Exception with message "Failed", using the same
   * try-and-catch shape as the other throwWrapped methods.
   */
  public void throwWrappedFive()
  {
      AppMethodBeat.i(96642);
      try
      {
          Exception exception = new Exception("Failed");
          AppMethodBeat.o(96642);
          throw exception;
      } catch (Exception e)
      {
          RuntimeException runtimeException = new RuntimeException(e);
          AppMethodBeat.o(96642);
          throw runtimeException;
      } 
      
      
  }

  public Date obtainDateEleven()
  {
      AppMethodBeat.i(96643);
      Date now = new Date();
      AppMethodBeat.o(96643);
      return now;
  }

 
  /**
   * The try block cannot complete normally, so the catch is always entered and a RuntimeException
   * always leaves the method.
   */
  public void throwWrappedSix()
  {
      AppMethodBeat.i(96645);
      try
      {
          Exception exception = new Exception("Failed");
          AppMethodBeat.o(96645);
          throw exception;
      } catch (Exception e)
      {
          RuntimeException runtimeException = new RuntimeException(e);
          AppMethodBeat.o(96645);
          throw runtimeException;
      } 
      
      
  }

  public Date obtainDateTwelve()
  {
      AppMethodBeat.i(96646);
      Date now = new Date();
      AppMethodBeat.o(96646);
      return now;
  }


  
  public void throwWrappedSeven()
  {
      AppMethodBeat.i(96648);
      try
      {
          Exception exception = new Exception("Failed");
          AppMethodBeat.o(96648);
          throw exception;
      } catch (Exception e)
      {
          RuntimeException runtimeException = new RuntimeException(e);
          AppMethodBeat.o(96648);
          throw runtimeException;
      } 
      
      
  }

  public Date obtainDateThirteen()
  {
      AppMethodBeat.i(96649);
      Date now = new Date();
      AppMethodBeat.o(96649);
      return now;
  }
 

  public Date obtainDateFourteen()
  {
      AppMethodBeat.i(96651);
      Date now = new Date();
      AppMethodBeat.o(96651);
      return now;
  }

  
 
 

  
  public Date obtainDateFifteen()
  {
      AppMethodBeat.i(96653);
      Date now = new Date();
      AppMethodBeat.o(96653);
      return now;
  }

  
  


  public Date obtainDateSixteen()
  {
      AppMethodBeat.i(96658);
      Date now = new Date();
      AppMethodBeat.o(96658);
      return now;
  }


  

 
  


  public Date obtainDateSeventeen()
  {
      AppMethodBeat.i(96660);
      Date now = new Date();
      AppMethodBeat.o(96660);
      return now;
  }

  
  /**
   * Like the other throwWrapped methods, this one gives a caller no normal return path, so any
   * call to it must be inside a try that expects a RuntimeException.
   */
  public void throwWrappedOne()
  {
      AppMethodBeat.i(96614);
      try
      {
          Exception exception = new Exception("Failed");
          AppMethodBeat.o(96614);
          throw exception;
      } catch (Exception e)
      {
          RuntimeException runtimeException = new RuntimeException(e);
          AppMethodBeat.o(96614);
          throw runtimeException;
      } 
      
      
  }
  
  

  
  public void throwWrappedTwo()
  {
      AppMethodBeat.i(96615);
      try
      {
          Exception exception = new Exception("Failed");
          AppMethodBeat.o(96615);
          throw exception;
      } catch (Exception e)
      {
          RuntimeException runtimeException = new RuntimeException(e);
          AppMethodBeat.o(96615);
          throw runtimeException;
      } 
      
      
  }
  
  
  /**
   * Static, so it can be called without an activity instance. It writes "Hello" and a line
   * separator to standard output, which on Android is routed to logcat under the System.out tag.
   */
  public static void printHelloOne(String[] args)
  {
      AppMethodBeat.i(96617);
      System.out.println("Hello");
      AppMethodBeat.o(96617);
  }
  
  
  public static void printHelloTwo(String[] args)
  {
      AppMethodBeat.i(96621);
      System.out.println("Hello");
      AppMethodBeat.o(96621);
  }
  
  
  
  
  public static void printHelloThree(String[] args)
  {
      AppMethodBeat.i(96622);
      System.out.println("Hello");
      AppMethodBeat.o(96622);
  }
  
  
  /**
   * Reads the clock once into time, then compares later reads against it. Each condition makes its
   * own call, so up to three reads happen. Example: first read 1000, second 1000 (not less), third
   * 1000 gives "Time stood still!". If the third read is 1001 instead, the else branch prints "Ok,
   * time still moving forward".
   */
  public void checkClockOne()
  {
      AppMethodBeat.i(96623);
      long time = System.currentTimeMillis();
      // This read is separate from the one in the next condition, so a clock tick between them
      // changes which branch runs.
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96623);
  }
  
  
  /**
   * Identical logic to checkClockOne; only the trace id differs.
   */
  public void checkClockTwo()
  {
      AppMethodBeat.i(96624);
      long time = System.currentTimeMillis();
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96624);
  }
  
  
  /**
   * The first branch is taken only if the wall clock is set back between reads, since
   * currentTimeMillis follows system time and is not monotonic.
   */
  public void checkClockThree()
  {
      AppMethodBeat.i(96639);
      long time = System.currentTimeMillis();
      
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96639);
  }
  
  
  
  /**
   * Prints "Hello" to standard output inside its own traced span, like the other printHello
   * methods.
   */
  public static void printHelloFour(String[] args)
  {
      AppMethodBeat.i(96627);
      System.out.println("Hello");
      AppMethodBeat.o(96627);
  }
  
  
  
  public static void printHelloFive(String[] args)
  {
      AppMethodBeat.i(96629);
      System.out.println("Hello");
      AppMethodBeat.o(96629);
  }
  
  
  
  public static void printHelloSix(String[] args)
  {
      AppMethodBeat.i(96630);
      System.out.println("Hello");
      AppMethodBeat.o(96630);
  }
  
  
  
  public static void printHelloSeven(String[] args)
  {
      AppMethodBeat.i(96631);
      System.out.println("Hello");
      AppMethodBeat.o(96631);
  }
  
  
  
  /**
   * Same three-way clock comparison. Nothing is returned, so the outcome shows only in the output
   * stream.
   */
  public void checkClockFour()
  {
      AppMethodBeat.i(96644);
      long time = System.currentTimeMillis();
      
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96644);
  }
  
  
  
  public void checkClockFive()
  {
      AppMethodBeat.i(96647);
      long time = System.currentTimeMillis();
      
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96647);
  }
  

  
  
  
  public void checkClockSix()
  {
      AppMethodBeat.i(96652);
      long time = System.currentTimeMillis();
      
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96652);
  }
  
  
  /**
   * Same comparison as checkClockOne. Because the equality test makes a fresh read, two equal
   * earlier reads do not guarantee the "stood still" message.
   */
  public void checkClockSeven()
  {
      AppMethodBeat.i(96654);
      long time = System.currentTimeMillis();
      
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96654);
  }
 
  
  
  
  public void checkClockEight()
  {
      AppMethodBeat.i(96655);
      long time = System.currentTimeMillis();
      
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96655);
  }

  
  public void checkClockNine()
  {
      AppMethodBeat.i(96656);
      long time = System.currentTimeMillis();
      
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96656);
  }
  
  
  /**
   * Prints exactly one of the three messages per call, chosen by up to three successive clock
   * reads.
   */
  public void checkClockTen()
  {
      AppMethodBeat.i(96657);
      long time = System.currentTimeMillis();
      
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96657);
  }
  
  
  public void checkClockEleven()
  {
      AppMethodBeat.i(96659);
      long time = System.currentTimeMillis();
      
      if(System.currentTimeMillis() < time){
          System.out.println("Time travelling, woo hoo!");
      } else if (System.currentTimeMillis() == time){
          System.out.println("Time stood still!");
      } else {
          System.out.println("Ok, time still moving forward");
      }
      AppMethodBeat.o(96659);
  }


  
  /**
   * Static printing helper with its own trace id. It touches no instance state.
   */
  public static void printHelloEight(String[] args)
  {
      AppMethodBeat.i(96634);
      System.out.println("Hello");
      AppMethodBeat.o(96634);
  }

  
  
  
  public static void printHelloNine(String[] args)
  {
      AppMethodBeat.i(96638);
      System.out.println("Hello");
      AppMethodBeat.o(96638);
  }
  
  
  
  public static void printHelloTen(String[] args)
  {
      AppMethodBeat.i(96640);
      System.out.println("Hello");
      AppMethodBeat.o(96640);
  }

  
  
  public static void printHelloEleven(String[] args)
  {
      AppMethodBeat.i(96650);
      System.out.println("Hello");
      AppMethodBeat.o(96650);
  }

 
  
  /**
   * Same static "Hello" printer. Its id is passed to both the entry mark and the exit mark.
   */
  public static void printHelloTwelve(String[] args)
  {
      AppMethodBeat.i(96661);
      System.out.println("Hello");
      AppMethodBeat.o(96661);
  }


  
  public static void printHelloThirteen(String[] args)
  {
      AppMethodBeat.i(96662);
      System.out.println("Hello");
      AppMethodBeat.o(96662);
  }
  
  

  
 
  /**
   * Counts x from 0 to 9 with an empty body and returns. It has no tracing marks and changes no
   * state.
   */
  public void spinLoopOne(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }

  
  /**
   * Same ten empty iterations as spinLoopOne.
   */
  public void spinLoopTwo(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
  public void spinLoopThree(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }

  
  public void spinLoopFour(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
  public void spinLoopFive(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
  public void spinLoopSix(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
  public void spinLoopSeven(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
    /**
     * Every touch is handed to the NBS gesture recorder before normal dispatch. The return value
     * comes only from super, so whether the event counts as consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {//All touch events pass through this method
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

  
  /**
   * Ten empty iterations with no side effects.
   */
  public void spinLoopEight(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
  public void spinLoopNine(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
  public void spinLoopTen(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
  public void spinLoopEleven(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  

    /**
     * Delegates straight to Activity, so key handling such as Back keeps its default behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


  /**
   * Another ten-iteration loop with an empty body.
   */
  public void spinLoopTwelve(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
  public void spinLoopThirteen(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
  
  public void spinLoopFourteen(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  /**
   * Same empty ten-step loop as the others.
   */
  public void spinLoopFifteen(){
      for (int x=0;x<10;x++){
          //Loop 10 times!
      }
  }
  
  
  /**
   * The begin and end calls bracket super.onRestart, so the NBS agent times the framework's
   * restart work. The class name passed in identifies this screen.
   */
  @Override
  public void onRestart() {
      NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
      super.onRestart();
      NBSAppInstrumentation.activityRestartEndIns();
      
  }

  /**
   * Same begin, super, end bracketing as onRestart, here timing the resume step.
   */
  @Override
  public void onResume() {
      NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
      super.onResume();
      NBSAppInstrumentation.activityResumeEndIns();
      
  }
  
  
  
  
  
  /**
   * The state monitor is told before super.onStart and activityStartEndIns runs after it, so the
   * start span encloses the framework call.
   */
  @Override
  public void onStart() {
       NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
       super.onStart();
       NBSAppInstrumentation.activityStartEndIns();
      
  }

  /**
   * Reports the stop to the state monitor first, then lets Activity stop. The superclass call is
   * required by the lifecycle contract.
   */
  @Override
  public void onStop() {
       NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
       super.onStop();
      
  }

  


    /**
     * Super runs first so the window's focus state is updated. Then AppMethodBeat.at receives this
     * activity and the new focus flag.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this,hasFocus);
    }

   
}
