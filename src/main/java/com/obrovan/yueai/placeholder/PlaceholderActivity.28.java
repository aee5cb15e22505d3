package com.obrovan.yueai.placeholder;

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
public class PlaceholderActivity extends Activity{

     /**
      * Public and not assigned in this class. Its value depends on whatever sets it from outside.
      */
     public NBSTraceUnit _nbs_trace;

    /**
     * The args are ignored, so null or an empty array behaves the same. Output goes to standard
     * out, not to Logcat tags.
     */
    public static void sayHello(String args[]){
        AppMethodBeat.i(206238);
          System.out.println("Hello");
        AppMethodBeat.o(206238);
      }

   /**
    * This matches sayHello apart from its trace id. Each id must stay unique per method for the
    * trace to tell them apart.
    */
   public static void greet(String[] args) { AppMethodBeat.i(206247);   System.out.println("Hello");    AppMethodBeat.o(206247);}

   public static void printHello(String args[]) { AppMethodBeat.i(206254);    System.out.println("Hello"); AppMethodBeat.o(206254);}

   public static void announceHello(String[] args) { AppMethodBeat.i(206256);  System.out.println("Hello");    AppMethodBeat.o(206256); }

    public static void     showHello(String[] args) { AppMethodBeat.i(206258);  System.out.println("Hello");    AppMethodBeat.o(206258); }

   public static void logHello(String[] args) { AppMethodBeat.i(206260);  System.out.println("Hello");    AppMethodBeat.o(206260); }

    public static void displayHello(String[] args) { AppMethodBeat.i(206262);  System.out.println("Hello");    AppMethodBeat.o(206262); }

    public static void writeHello(String[] args) { AppMethodBeat.i(206263); System.out.println("Hello");  AppMethodBeat.o(206263); }

    public static void sendHello(String[] args) { AppMethodBeat.i(206271); System.out.println("Hello");   AppMethodBeat.o(206271);}

   public static void echoHello(String[] args) { AppMethodBeat.i(206275);    System.out.println("Hello"); AppMethodBeat.o(206275);}

    public static void broadcastHello(String[] args) {AppMethodBeat.i(206277);  System.out.println("Hello");   AppMethodBeat.o(206277);}

   public static void emitHello(String[] args) {AppMethodBeat.i(206280);   System.out.println("Hello");    AppMethodBeat.o(206280);}

    public static void notifyHello(String[] args) { AppMethodBeat.i(206287);  System.out.println("Hello");    AppMethodBeat.o(206287);}

    public static void shout(String[] args) {AppMethodBeat.i(206288);    System.out.println("Hello"); AppMethodBeat.o(206288);}

    public static void   salute(String[] args) { AppMethodBeat.i(206298); System.out.println("Hello");   AppMethodBeat.o(206298);}

   public static void welcome(String[] args) {  AppMethodBeat.i(206299); System.out.println("Hello");  AppMethodBeat.o(206299); }

   public static void proclaimHello(String[] args) { AppMethodBeat.i(206300);  System.out.println("Hello");    AppMethodBeat.o(206300);}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the measured span covers framework creation
        // and layout inflation.
        NBSTraceEngine.startTracing(getClass().getName()); AppMethodBeat.i(206273);

        super.onCreate(savedInstanceState);
        // The ids passed to i and o must match for the trace library to pair this method's entry
        // and exit.
        setContentView(R.layout.yuanhua_ycconm12_activity_duglua0);  AppMethodBeat.o(206273);
        // This end marker is placed after setContentView so the create span includes inflating the
        // layout.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each call returns a new Date from the current wall clock, at millisecond resolution. Callers
     * may mutate it without affecting other callers.
     */
    public Date getCurrentDate()  {AppMethodBeat.i(206237); Date date = new Date(); AppMethodBeat.o(206237); return date;}

    public Date getTimestamp() {AppMethodBeat.i(206239);    Date date = new Date(); AppMethodBeat.o(206239); return date;}

    public Date getNowDate() { AppMethodBeat.i(206240);   Date date = new Date(); AppMethodBeat.o(206240); return date;}

    public Date getCreatedDate() { AppMethodBeat.i(206241);  Date date = new Date(); AppMethodBeat.o(206241); return date;}


    /**
     * Each comparison reads the wall clock again, so the "<" and "==" tests are against different
     * reads than the one stored in start. The first branch runs only if the system time was set
     * back between reads.
     */
    public void checkClockDrift() { AppMethodBeat.i(206242); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // This is also reached when the second read was equal but the third has moved on.
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206242);}

    public Date getStartDate() { AppMethodBeat.i(206243); Date date = new Date(); AppMethodBeat.o(206243); return date;}


    /**
     * Every call ends in a RuntimeException whose cause is a checked Exception with message
     * "Failed", so callers need no throws clause but can read the original through getCause().
     */
    public void raiseFailure() {
        AppMethodBeat.i(206244);
        try {
            // AppMethodBeat.o runs here and again in the catch, so one call records the exit twice
            // for the same id. The i/o pair must keep matching ids if the number changes.
            AppMethodBeat.o(206244);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // This is the second exit record for this call, taken just before the wrapped
            // exception leaves the method.
            AppMethodBeat.o(206244);
            throw new RuntimeException(e);
        }
    }

    public void throwFailure() {
        AppMethodBeat.i(206245);
        try {
            AppMethodBeat.o(206245);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206245);
            throw new RuntimeException(e);
        }
    }

    public Date getBootDate() { AppMethodBeat.i(206246); Date date = new Date(); AppMethodBeat.o(206246); return date;}

    public void failWithError() {
        AppMethodBeat.i(206248);
        try {
            AppMethodBeat.o(206248);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206248);
            throw new RuntimeException(e);
        }
    }

    public void abortWithFailure() {
        AppMethodBeat.i(206249);
        try {
            AppMethodBeat.o(206249);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206249);
            throw new RuntimeException(e);
        }
    }

    public void compareClockTicks() { AppMethodBeat.i(206250); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206250);}

    public void signalFailure() {
        AppMethodBeat.i(206251);
        try {
            AppMethodBeat.o(206251);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206251);
            throw new RuntimeException(e);
        }
    }

    public void triggerFailure() {
        AppMethodBeat.i(206252);
        try {
            AppMethodBeat.o(206252);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206252);
            throw new RuntimeException(e);
        }
    }

    public void verifyMonotonicClock() { AppMethodBeat.i(206253); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206253);}

    public void propagateFailure() {
        AppMethodBeat.i(206255);
        try {
            AppMethodBeat.o(206255);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206255);
            throw new RuntimeException(e);
        }
    }

    public void crashWithFailure() {
        AppMethodBeat.i(206257);
        try {
            AppMethodBeat.o(206257);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206257);
            throw new RuntimeException(e);
        }
    }

    public void reportFailure() {
        AppMethodBeat.i(206259);
        try {
            AppMethodBeat.o(206259);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206259);
            throw new RuntimeException(e);
        }
    }

    public void explodeFailure() {
        AppMethodBeat.i(206261);
        try {
            AppMethodBeat.o(206261);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206261);
            throw new RuntimeException(e);
        }
    }

    public void forceFailure() {
        AppMethodBeat.i(206264);
        try {
            AppMethodBeat.o(206264);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206264);
            throw new RuntimeException(e);
        }
    }

    public Date getStoredDate() { AppMethodBeat.i(206265); Date date = new Date(); AppMethodBeat.o(206265); return date;}

    public void raiseError() {
        AppMethodBeat.i(206266);
        try {
            AppMethodBeat.o(206266);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206266);
            throw new RuntimeException(e);
        }
    }

    public void generateFailure() {
        AppMethodBeat.i(206267);
        try {
            AppMethodBeat.o(206267);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206267);
            throw new RuntimeException(e);
        }
    }

    public void inspectClockOrder() { AppMethodBeat.i(206268); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206268);}

    public void checkClockSequence() { AppMethodBeat.i(206269); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206269);}

    public void issueFailure() {
        AppMethodBeat.i(206270);
        try {
            AppMethodBeat.o(206270);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206270);
            throw new RuntimeException(e);
        }
    }

    public void failWithTrace() {
        AppMethodBeat.i(206272);
        try {
            AppMethodBeat.o(206272);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206272);
            throw new RuntimeException(e);
        }
    }

    public Date getLastDate() { AppMethodBeat.i(206274); Date date = new Date(); AppMethodBeat.o(206274); return date;}

    public void probeClockOrder() { AppMethodBeat.i(206276); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206276);}

    public Date getExpiryDate() { AppMethodBeat.i(206278); Date date = new Date(); AppMethodBeat.o(206278); return date;}
     public void testClockOrder() { AppMethodBeat.i(206279); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206279);}


    public Date getDueDate() { AppMethodBeat.i(206281); Date date = new Date(); AppMethodBeat.o(206281); return date;}

    public void auditClockSkew() { AppMethodBeat.i(206282); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206282);}

    public void checkTimeDirection() { AppMethodBeat.i(206283); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206283);}

    public void bubbleFailure() {
        AppMethodBeat.i(206284);
        try {
            AppMethodBeat.o(206284);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206284);
            throw new RuntimeException(e);
        }
    }

    public void sendFailure() {
        AppMethodBeat.i(206285);
        try {
            AppMethodBeat.o(206285);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206285);
            throw new RuntimeException(e);
        }
    }

    public Date getEventDate() { AppMethodBeat.i(206286); Date date = new Date(); AppMethodBeat.o(206286); return date;}


    public Date getSessionDate() { AppMethodBeat.i(206289); Date date = new Date(); AppMethodBeat.o(206289); return date;}

    public Date getRecordDate() { AppMethodBeat.i(206290); Date date = new Date(); AppMethodBeat.o(206290); return date;}

    public void chainFailure() {
        AppMethodBeat.i(206291);
        try {
            AppMethodBeat.o(206291);
            throw new Exception("Failed");
        }
        catch (Exception e) {
            AppMethodBeat.o(206291);
            throw new RuntimeException(e);
        }
    }

    public void reviewClockOrder() { AppMethodBeat.i(206292); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206292);}

    /**
     * This behaves like the other Date getters: a fresh current-time Date, with i/o wrapped around
     * its creation.
     */
    public Date getDeadlineDate() { AppMethodBeat.i(206293); Date date = new Date();
        AppMethodBeat.o(206293); return date;}
      public void examineTimeOrder() { AppMethodBeat.i(206294); long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");

        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(206294);}

    public Date getLaunchDate() {AppMethodBeat.i(206295);    Date date = new Date(); AppMethodBeat.o(206295); return date;}


    public Date getAnchorDate() {AppMethodBeat.i(206296);    Date date = new Date(); AppMethodBeat.o(206296); return date;}


    public Date getMarkerDate() {AppMethodBeat.i(206297);    Date date = new Date();   AppMethodBeat.o(206297); return date;}

    /**
     * The loop has no body and touches no state, so it gives no result and no defined amount of
     * elapsed time.
     */
    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me){
        // The gesture is recorded before normal dispatch. The return value of super is passed
        // through unchanged, so recording never consumes the event.
        NBSGestureInstrument.dispatchTouchEvent(me);
        return super.dispatchTouchEvent(me);
    }

    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

  public void waitTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

   public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

  public void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void runCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

   public void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This defers entirely to the default key handling. It is kept as an override point.
        return super.onKeyDown(keyCode, event);
    }

   @Override
    public void onRestart() {
        // Begin marker before super and end marker after it, so the span covers only the
        // framework's restart work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The same begin, super, end order as onRestart. Moving a marker changes what the resume
        // span measures.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The monitor is told the activity started before super.onStart. The end marker follows
        // super.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, so the monitor sees it even if the framework's
        // stop work throws.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called after super so the trace library sees the focus state the framework has already
        // applied.
        AppMethodBeat.at(this,hasFocus);
    }

   public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

  public void churnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void padTime() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

  public void sleepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

   public void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throttleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void holdLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

   public void stepLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }


   public void marchLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
