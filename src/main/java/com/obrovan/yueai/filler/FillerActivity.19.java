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
 * Activity whose lifecycle callbacks are bracketed by NBS instrumentation calls and whose helper
 * methods are bracketed by AppMethodBeat.i/o pairs keyed by a per-method integer id.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Public, non-final and never assigned in this class; its value is whatever outside code
     * stores in it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Static, so it can be called without an Activity instance; args is never read, so null or an
     * empty array behaves the same.
     */
    public static void printHelloFirst(String[] args){
        AppMethodBeat.i(107176);
        System.out.println("Hello");
        AppMethodBeat.o(107176);
    }

    /**
     * Reads the wall clock up to three times, so which message prints depends on whether the
     * millisecond value changed between reads.
     */
    public void checkClockFirst(){
        AppMethodBeat.i(107174);
        // currentTimeMillis is wall-clock time, not a monotonic clock, so a system time change can
        // move it backwards between reads.
        long start = System.currentTimeMillis();
        // This branch can only run if the clock moved backwards after start was taken, for example
        // after the system time was set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // Runs after whichever branch printed, so the exit call covers all three outcomes.
        AppMethodBeat.o(107174);
    }

    public static void printHelloSecond(String[] args){
        AppMethodBeat.i(107177);
        System.out.println("Hello");
        AppMethodBeat.o(107177);
    }

    public void checkClockSecond(){
        AppMethodBeat.i(107175);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107175);
    }

    /**
     * Each call returns a new, mutable Date holding the current time; callers that change it do
     * not affect other callers.
     */
    public Date getCurrentDateFirst(){
        AppMethodBeat.i(107178);
        Date date = new Date();
        // The exit call comes before the return, so the returned value is already built when the
        // traced span ends.
        AppMethodBeat.o(107178);
        return date;
    }

    public static void printHelloThird(String[] args){
        AppMethodBeat.i(107179);
        System.out.println("Hello");
        AppMethodBeat.o(107179);
    }

    public static void printHelloFourth(String[] args){
        AppMethodBeat.i(107180);
        System.out.println("Hello");
        AppMethodBeat.o(107180);
    }

    public static void printHelloFifth(String[] args){
        AppMethodBeat.i(107181);
        System.out.println("Hello");
        AppMethodBeat.o(107181);
    }

    public Date getCurrentDateSecond(){
        AppMethodBeat.i(107182);
        Date date = new Date();
        AppMethodBeat.o(107182);
        return date;
    }

    public static void printHelloSixth(String[] args){
        AppMethodBeat.i(107183);
        System.out.println("Hello");
        AppMethodBeat.o(107183);
    }

    public Date getCurrentDateThird(){
        AppMethodBeat.i(107184);
        Date date = new Date();
        AppMethodBeat.o(107184);
        return date;
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException whose cause is a
     * checked Exception with message "Failed".
     */
    public void throwWrappedFailureFirst(){
        AppMethodBeat.i(107185);
        try {
            // The checked exception is created and thrown inside the same try, so the catch below
            // always receives it.
            Exception failure = new Exception("Failed");
            // The exit call is made before the throw because no code in this block runs after the
            // throw.
            AppMethodBeat.o(107185);
            throw failure;
        } catch (Exception ex){
            // The original exception is kept as the cause, so its message and stack trace stay
            // reachable through getCause().
            RuntimeException wrapped = new RuntimeException(ex);
            // This exit call runs on the catch path too, so each call reaches AppMethodBeat.o with
            // this id on both the try path and the catch path.
            AppMethodBeat.o(107185);
            throw wrapped;
        }
    }

    public Date getCurrentDateFourth(){
        AppMethodBeat.i(107186);
        Date date = new Date();
        AppMethodBeat.o(107186);
        return date;
    }

    public void checkClockThird(){
        AppMethodBeat.i(107187);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107187);
    }

    public void throwWrappedFailureSecond(){
        AppMethodBeat.i(107188);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107188);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107188);
            throw wrapped;
        }
    }

    public Date getCurrentDateFifth(){
        AppMethodBeat.i(107189);
        Date date = new Date();
        AppMethodBeat.o(107189);
        return date;
    }

    public void checkClockFourth(){
        AppMethodBeat.i(107190);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107190);
    }

    public Date getCurrentDateSixth(){
        AppMethodBeat.i(107191);
        Date date = new Date();
        AppMethodBeat.o(107191);
        return date;
    }

    public void checkClockFifth(){
        AppMethodBeat.i(107192);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107192);
    }

    public Date getCurrentDateSeventh(){
        AppMethodBeat.i(107193);
        Date date = new Date();
        AppMethodBeat.o(107193);
        return date;
    }

    public static void printHelloSeventh(String[] args){
        AppMethodBeat.i(107194);
        System.out.println("Hello");
        AppMethodBeat.o(107194);
    }

    public void checkClockSixth(){
        AppMethodBeat.i(107195);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107195);
    }

    public void throwWrappedFailureThird(){
        AppMethodBeat.i(107196);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107196);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107196);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFourth(){
        AppMethodBeat.i(107197);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107197);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107197);
            throw wrapped;
        }
    }

    public Date getCurrentDateEighth(){
        AppMethodBeat.i(107198);
        Date date = new Date();
        AppMethodBeat.o(107198);
        return date;
    }

    public void throwWrappedFailureFifth(){
        AppMethodBeat.i(107199);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107199);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107199);
            throw wrapped;
        }
    }

    public Date getCurrentDateNinth(){
        AppMethodBeat.i(107200);
        Date date = new Date();
        AppMethodBeat.o(107200);
        return date;
    }

    public void checkClockSeventh(){
        AppMethodBeat.i(107201);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107201);
    }

    public Date getCurrentDateTenth(){
        AppMethodBeat.i(107202);
        Date date = new Date();
        AppMethodBeat.o(107202);
        return date;
    }

    public Date getCurrentDateEleventh(){
        AppMethodBeat.i(107203);
        Date date = new Date();
        AppMethodBeat.o(107203);
        return date;
    }

    public static void printHelloEighth(String[] args){
        AppMethodBeat.i(107204);
        System.out.println("Hello");
        AppMethodBeat.o(107204);
    }

    public void throwWrappedFailureSixth(){
        AppMethodBeat.i(107205);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107205);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107205);
            throw wrapped;
        }
    }

    public void checkClockEighth(){
        AppMethodBeat.i(107206);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107206);
    }

    public void checkClockNinth(){
        AppMethodBeat.i(107207);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107207);
    }

    public void throwWrappedFailureSeventh(){
        AppMethodBeat.i(107208);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107208);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107208);
            throw wrapped;
        }
    }

    public void checkClockTenth(){
        AppMethodBeat.i(107209);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107209);
    }

    public void throwWrappedFailureEighth(){
        AppMethodBeat.i(107210);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107210);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107210);
            throw wrapped;
        }
    }

    public Date getCurrentDateTwelfth(){
        AppMethodBeat.i(107211);
        Date date = new Date();
        AppMethodBeat.o(107211);
        return date;
    }

    public void throwWrappedFailureNinth(){
        AppMethodBeat.i(107212);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107212);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107212);
            throw wrapped;
        }
    }

    public void checkClockEleventh(){
        AppMethodBeat.i(107213);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107213);
    }

    public void throwWrappedFailureTenth(){
        AppMethodBeat.i(107214);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107214);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107214);
            throw wrapped;
        }
    }

    public void throwWrappedFailureEleventh(){
        AppMethodBeat.i(107215);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107215);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107215);
            throw wrapped;
        }
    }

    public void throwWrappedFailureTwelfth(){
        AppMethodBeat.i(107216);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107216);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107216);
            throw wrapped;
        }
    }

    public static void printHelloNinth(String[] args){
        AppMethodBeat.i(107231);
        System.out.println("Hello");
        AppMethodBeat.o(107231);
    }

    public void throwWrappedFailureThirteenth(){
        AppMethodBeat.i(107217);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107217);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107217);
            throw wrapped;
        }
    }

    public void throwWrappedFailureFourteenth(){
        AppMethodBeat.i(107218);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107218);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107218);
            throw wrapped;
        }
    }

    public Date getCurrentDateThirteenth(){
        AppMethodBeat.i(107219);
        Date date = new Date();
        AppMethodBeat.o(107219);
        return date;
    }

    public Date getCurrentDateFourteenth(){
        AppMethodBeat.i(107220);
        Date date = new Date();
        AppMethodBeat.o(107220);
        return date;
    }

    public Date getCurrentDateFifteenth(){
        AppMethodBeat.i(107221);
        Date date = new Date();
        AppMethodBeat.o(107221);
        return date;
    }

    public void throwWrappedFailureFifteenth(){
        AppMethodBeat.i(107222);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107222);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107222);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSixteenth(){
        AppMethodBeat.i(107223);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107223);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107223);
            throw wrapped;
        }
    }

    public void throwWrappedFailureSeventeenth(){
        AppMethodBeat.i(107224);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107224);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107224);
            throw wrapped;
        }
    }

    public Date getCurrentDateSixteenth(){
        AppMethodBeat.i(107225);
        Date date = new Date();
        AppMethodBeat.o(107225);
        return date;
    }

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		 // Tracing starts before anything else, including super.onCreate, so framework work done
		 // in onCreate is inside the traced span.
		 NBSTraceEngine.startTracing(this.getClass().getName());
		 AppMethodBeat.i(107226);
		 // super.onCreate must run before setContentView; Activity requires the superclass call,
		 // and the window is set up through it.
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.yuanhua_epgljp15_activity_thglzd3);
		 AppMethodBeat.o(107226);
		 // Called last, after the layout is set, so the create span ends only once the content
		 // view exists.
		 NBSAppInstrumentation.activityCreateEndIns();
	 }

    public void throwWrappedFailureEighteenth(){
        AppMethodBeat.i(107227);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107227);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107227);
            throw wrapped;
        }
    }

    public void checkClockTwelfth(){
        AppMethodBeat.i(107228);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107228);
    }

    public Date getCurrentDateSeventeenth(){
        AppMethodBeat.i(107229);
        Date date = new Date();
        AppMethodBeat.o(107229);
        return date;
    }

    public void throwWrappedFailureNineteenth(){
        AppMethodBeat.i(107230);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107230);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107230);
            throw wrapped;
        }
    }

    public void throwWrappedFailureTwentieth(){
        AppMethodBeat.i(107232);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107232);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107232);
            throw wrapped;
        }
    }

    public void throwWrappedFailureTwentyFirst(){
        AppMethodBeat.i(107233);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107233);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107233);
            throw wrapped;
        }
    }

    public static void printHelloTenth(String[] args){
        AppMethodBeat.i(107234);
        System.out.println("Hello");
        AppMethodBeat.o(107234);
    }

    public static void printHelloEleventh(String[] args){
        AppMethodBeat.i(107235);
        System.out.println("Hello");
        AppMethodBeat.o(107235);
    }

    public void checkClockThirteenth(){
        AppMethodBeat.i(107236);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107236);
    }

    public void checkClockFourteenth(){
        AppMethodBeat.i(107237);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107237);
    }

    public void checkClockFifteenth(){
        AppMethodBeat.i(107238);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107238);
    }

    public void checkClockSixteenth(){
        AppMethodBeat.i(107239);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107239);
    }

    public void checkClockSeventeenth(){
        AppMethodBeat.i(107240);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107240);
    }

    public Date getCurrentDateEighteenth(){
        AppMethodBeat.i(107241);
        Date date = new Date();
        AppMethodBeat.o(107241);
        return date;
    }

    public Date getCurrentDateNineteenth(){
        AppMethodBeat.i(107242);
        Date date = new Date();
        AppMethodBeat.o(107242);
        return date;
    }

    public Date getCurrentDateTwentieth(){
        AppMethodBeat.i(107243);
        Date date = new Date();
        AppMethodBeat.o(107243);
        return date;
    }

    public Date getCurrentDateTwentyFirst(){
        AppMethodBeat.i(107244);
        Date date = new Date();
        AppMethodBeat.o(107244);
        return date;
    }

    public void checkClockEighteenth(){
        AppMethodBeat.i(107245);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107245);
    }

    public static void printHelloTwelfth(String[] args){
        AppMethodBeat.i(107246);
        System.out.println("Hello");
        AppMethodBeat.o(107246);
    }

    public void checkClockNineteenth(){
        AppMethodBeat.i(107247);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107247);
    }

    public void checkClockTwentieth(){
        AppMethodBeat.i(107248);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107248);
    }

    public void throwWrappedFailureTwentySecond(){
        AppMethodBeat.i(107249);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107249);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107249);
            throw wrapped;
        }
    }

    public void throwWrappedFailureTwentyThird(){
        AppMethodBeat.i(107250);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107250);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107250);
            throw wrapped;
        }
    }

    public Date getCurrentDateTwentySecond(){
        AppMethodBeat.i(107251);
        Date date = new Date();
        AppMethodBeat.o(107251);
        return date;
    }

    public void checkClockTwentyFirst(){
        AppMethodBeat.i(107252);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107252);
    }

    public void throwWrappedFailureTwentyFourth(){
        AppMethodBeat.i(107253);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107253);
            throw failure;
        } catch (Exception ex){
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(107253);
            throw wrapped;
        }
    }

    public Date getCurrentDateTwentyThird(){
        AppMethodBeat.i(107254);
        Date date = new Date();
        AppMethodBeat.o(107254);
        return date;
    }

    public static void printHelloThirteenth(String[] args){
        AppMethodBeat.i(107255);
        System.out.println("Hello");
        AppMethodBeat.o(107255);
    }

   /**
    * Runs ten empty iterations with no side effects; no field or argument is touched.
    */
   public void spinIdleFirst() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleSecond() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleThird() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        // The result of super is returned unchanged, so whether the event counts as handled is
        // decided only by the normal view dispatch.
        return super.dispatchTouchEvent(event);
    }

    public void spinIdleFourth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleFifth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleSixth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleSeventh() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleEighth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleNinth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleTenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleEleventh() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleTwelfth() {
        for (int i = 0; i < 10; i++) {}
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = super.onKeyDown(keyCode, event);
        return ret;
    }

    @Override
    public void onRestart() {
        // The begin and end calls wrap super.onRestart, so the measured span covers only the
        // framework restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end calls wrap super.onResume in the same way as onRestart, so the span
        // covers only the framework resume work.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
     public void onStart() {
        // The started state is reported before super.onStart, and the end call comes after it, so
        // the start work lies between the two.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
     }

    @Override
    public void onStop() {
        // The stopped state is reported before super.onStop runs, so it is recorded even though
        // onStop itself adds no other handling.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // super runs first, so the focus change is already applied when AppMethodBeat.at records
        // it with the new hasFocus value.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinIdleThirteenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleFourteenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleFifteenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleSixteenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleSeventeenth() {
        for (int i = 0; i < 10; i++) {}
    }



    public void spinIdleEighteenth() {
        for (int i = 0; i < 10; i++) {}
    }



}
