/*
 * Shows one layout as an Android Activity and reports its lifecycle, touch events and window focus
 * to the NBS agent and to the AppMethodBeat tracer. onCreate starts an NBS trace before the
 * superclass runs and ends it after the layout is set. The restart, resume, start and stop
 * callbacks put NBS begin, end or state-monitor calls around or before the superclass call. The
 * other public methods stand alone: they print a line, read the clock, build a Date, throw a
 * wrapped exception or run an empty loop, and most of them wrap their body in AppMethodBeat.i and
 * AppMethodBeat.o with an integer id. No instance state is shared between them apart from the
 * public trace-unit field.
 */
package com.obrovan.yueai.bntwlk10;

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
 * The class carries the NBS agent's instrumentation annotation, and the lifecycle overrides below
 * also call that agent directly around the superclass calls.
 */
@NBSInstrumented
public class Xwtkgm12Activity extends Activity {

    /**
     * Static, so it needs no Activity instance and can be called before or without one. args is
     * never read, so null or an empty array is accepted. The only effect is "Hello" plus a line
     * separator written to standard output, which on Android goes to the system log rather than to
     * the screen.
     */
    public static void printHelloOne(String[] args){
        // The same id goes to i here and to o after the print, so both calls name one method to
        // the tracer. Keep the two values equal if either is edited.
        AppMethodBeat.i(69936);
        System.out.println("Hello");
        AppMethodBeat.o(69936);
    }

    /**
     * Same body as printHelloOne with its own id. Nothing is returned and nothing is stored, so
     * repeated calls only add more output lines.
     */
    public static void printHelloTwo(String[] args){
        AppMethodBeat.i(69938);
        System.out.println("Hello");
        AppMethodBeat.o(69938);
    }

    public static void printHelloThree(String[] args){
        AppMethodBeat.i(69939);
        System.out.println("Hello");
        AppMethodBeat.o(69939);
    }

    public static void printHelloFour(String[] args){
        AppMethodBeat.i(69940);
        System.out.println("Hello");
        AppMethodBeat.o(69940);
    }

    public static void printHelloFive(String[] args){
        AppMethodBeat.i(69943);
        System.out.println("Hello");
        AppMethodBeat.o(69943);
    }

    public static void printHelloSix(String[] args){
        AppMethodBeat.i(69952);
        System.out.println("Hello");
        AppMethodBeat.o(69952);
    }

    public static void printHelloSeven(String[] args){
        AppMethodBeat.i(69954);
        System.out.println("Hello");
        AppMethodBeat.o(69954);
    }

    public static void printHelloEight(String[] args){
        AppMethodBeat.i(69957);
        System.out.println("Hello");
        AppMethodBeat.o(69957);
    }

    public static void printHelloNine(String[] args){
        AppMethodBeat.i(69964);
        System.out.println("Hello");
        AppMethodBeat.o(69964);
    }

    public static void printHelloTen(String[] args){
        AppMethodBeat.i(69965);
        System.out.println("Hello");
        AppMethodBeat.o(69965);
    }

    public static void printHelloEleven(String[] args){
        AppMethodBeat.i(69966);
        System.out.println("Hello");
        AppMethodBeat.o(69966);
    }

    /**
     * Names do not follow the order of the ids. This TwentyFour carries a smaller id than Fourteen
     * below, so find a method by its name rather than by its position in the class.
     */
    public static void printHelloTwentyFour(String[] args){
        AppMethodBeat.i(69977);
        System.out.println("Hello");
        AppMethodBeat.o(69977);
    }

    public static void printHelloTwentyFive(String[] args){
        AppMethodBeat.i(69982);
        System.out.println("Hello");
        AppMethodBeat.o(69982);
    }

    /**
     * Identical in effect to the other print helpers. Only the id passed to i and o tells it apart
     * in a trace.
     */
    public static void printHelloFourteen(String[] args){
        AppMethodBeat.i(69983);
        System.out.println("Hello");
        AppMethodBeat.o(69983);
    }

    public static void printHelloFifteen(String[] args){
        AppMethodBeat.i(69984);
        System.out.println("Hello");
        AppMethodBeat.o(69984);
    }

    public static void printHelloTwentySix(String[] args){
        AppMethodBeat.i(69990);
        System.out.println("Hello");
        AppMethodBeat.o(69990);
    }

    public static void printHelloSeventeen(String[] args){
        AppMethodBeat.i(69991);
        System.out.println("Hello");
        AppMethodBeat.o(69991);
    }

    public static void printHelloEighteen(String[] args){
        AppMethodBeat.i(70000);
        System.out.println("Hello");
        AppMethodBeat.o(70000);
    }

    public static void printHelloNineteen(String[] args){
        AppMethodBeat.i(70003);
        System.out.println("Hello");
        AppMethodBeat.o(70003);
    }

    public static void printHelloTwenty(String[] args){
        AppMethodBeat.i(70004);
        System.out.println("Hello");
        AppMethodBeat.o(70004);
    }

    public static void printHelloTwentyOne(String[] args){
        AppMethodBeat.i(70006);
        System.out.println("Hello");
        AppMethodBeat.o(70006);
    }

    public static void printHelloTwentyTwo(String[] args){
        AppMethodBeat.i(70007);
        System.out.println("Hello");
        AppMethodBeat.o(70007);
    }

    public static void printHelloTwentyThree(String[] args){
        AppMethodBeat.i(70008);
        System.out.println("Hello");
        AppMethodBeat.o(70008);
    }

    /**
     * Builds the Date between the entry and exit markers and returns it after o. The exit is
     * therefore recorded before control goes back to the caller. Each call creates a new object,
     * so a caller may change the returned Date without affecting later calls.
     */
    public Date currentDateOne(){
        AppMethodBeat.i(69934);
        // Date's no-argument constructor reads System.currentTimeMillis. The value has millisecond
        // resolution and follows any change to the device clock.
        Date date = new Date();
        AppMethodBeat.o(69934);
        return date;
    }

    /**
     * Never returns normally. The checked Exception thrown in the try is caught by this method's
     * own catch and rethrown inside an unchecked RuntimeException, which is why the method needs
     * no throws clause. Callers receive a RuntimeException whose getCause() is an Exception with
     * message "Failed".
     */
    public void throwFailureOne(){
        AppMethodBeat.i(69935);
        try{
            Exception failure = new Exception("Failed");
            // o runs before the throw because the throw ends the try path. A statement placed
            // after it in the try would not be reachable.
            AppMethodBeat.o(69935);
            throw failure;
        }catch(Exception e){
            // The original exception is kept as the cause, so its stack trace stays in the chain.
            // RuntimeException(Throwable) sets its own message to the cause's toString(), here
            // "java.lang.Exception: Failed".
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(69935);
            throw wrapped;
        }
    }

    /**
     * Same pattern as currentDateOne. Two calls made within one millisecond can return Dates that
     * are equal under equals() but are still separate objects.
     */
    public Date currentDateTwo(){
        AppMethodBeat.i(69937);
        Date date = new Date();
        AppMethodBeat.o(69937);
        return date;
    }

    /**
     * Reads the clock up to three times: once into t0 and once for each comparison that runs, so
     * the branch taken depends on the time between reads. For example, t0 = 1000; the first
     * comparison reads 1000, which is not less; the second reads 1001, which is not equal, so the
     * last message prints.
     */
    public void checkClockOne(){
        AppMethodBeat.i(69941);
        long t0 = System.currentTimeMillis();
        // This is the only test that can see a backward clock jump, which can happen because
        // currentTimeMillis is wall-clock time and can be set back. The else-if below reads the
        // clock again, so equality is tested against a later instant, not against the value read
        // here.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached only when the second read also returns t0, that is, when all the reads fall
            // within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69941);
    }

    /**
     * Same as checkClockOne apart from the trace id. It returns nothing, so the branch it takes
     * shows only in the printed output.
     */
    public void checkClockTwo(){
        AppMethodBeat.i(69942);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69942);
    }

    public Date currentDateThree(){
        AppMethodBeat.i(69944);
        Date date = new Date();
        AppMethodBeat.o(69944);
        return date;
    }

    public Date currentDateFour(){
        AppMethodBeat.i(69945);
        Date date = new Date();
        AppMethodBeat.o(69945);
        return date;
    }

    public Date currentDateFive(){
        AppMethodBeat.i(69946);
        Date date = new Date();
        AppMethodBeat.o(69946);
        return date;
    }

    /**
     * Runs in constant time with no wait or retry. Which of the three messages prints can change
     * from one call to the next depending only on clock timing.
     */
    public void checkClockThree(){
        AppMethodBeat.i(69947);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69947);
    }

    public Date currentDateSix(){
        AppMethodBeat.i(69948);
        Date date = new Date();
        AppMethodBeat.o(69948);
        return date;
    }

    /**
     * Same wrap-and-rethrow pattern as throwFailureOne. A caller that wants the checked Exception
     * itself must take it from getCause().
     */
    public void throwFailureThirteen(){
        AppMethodBeat.i(69949);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(69949);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(69949);
            throw wrapped;
        }
    }

    public void checkClockFour(){
        AppMethodBeat.i(69950);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69950);
    }

    /**
     * The catch clause matches Exception, so it would also catch a RuntimeException thrown in the
     * try. Here only the Exception created on the line before the throw can reach it.
     */
    public void throwFailureFourteen(){
        AppMethodBeat.i(69951);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(69951);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(69951);
            throw wrapped;
        }
    }

    /**
     * Both exceptions capture their stack trace when they are constructed. The inner one points at
     * the line in the try and the wrapper at the line in the catch, both inside this method.
     */
    public void throwFailureFour(){
        AppMethodBeat.i(69953);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(69953);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(69953);
            throw wrapped;
        }
    }

    public Date currentDateSeven(){
        AppMethodBeat.i(69955);
        Date date = new Date();
        AppMethodBeat.o(69955);
        return date;
    }

    public Date currentDateEight(){
        AppMethodBeat.i(69956);
        Date date = new Date();
        AppMethodBeat.o(69956);
        return date;
    }

    public void checkClockSix(){
        AppMethodBeat.i(69958);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69958);
    }

    public Date currentDateNine(){
        AppMethodBeat.i(69959);
        Date date = new Date();
        AppMethodBeat.o(69959);
        return date;
    }

    public void checkClockNine(){
        AppMethodBeat.i(69960);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69960);
    }

    public Date currentDateTen(){
        AppMethodBeat.i(69961);
        Date date = new Date();
        AppMethodBeat.o(69961);
        return date;
    }

    /**
     * Whatever the caller does, control leaves through the catch block. A caller that lets the
     * RuntimeException escape on the main thread ends the app process.
     */
    public void throwFailureFive(){
        AppMethodBeat.i(69962);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(69962);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(69962);
            throw wrapped;
        }
    }

    public Date currentDateEleven(){
        AppMethodBeat.i(69963);
        Date date = new Date();
        AppMethodBeat.o(69963);
        return date;
    }

    public void checkClockSeven(){
        AppMethodBeat.i(69967);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69967);
    }

    public Date currentDateTwelve(){
        AppMethodBeat.i(69968);
        Date date = new Date();
        AppMethodBeat.o(69968);
        return date;
    }

    public Date currentDateThirteen(){
        AppMethodBeat.i(69969);
        Date date = new Date();
        AppMethodBeat.o(69969);
        return date;
    }

    /**
     * No field is changed before the throw, so the Activity's state is the same after the failure
     * as before the call.
     */
    public void throwFailureSix(){
        AppMethodBeat.i(69970);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(69970);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(69970);
            throw wrapped;
        }
    }

    public void checkClockEight(){
        AppMethodBeat.i(69971);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69971);
    }

    public Date currentDateFourteen(){
        AppMethodBeat.i(69972);
        Date date = new Date();
        AppMethodBeat.o(69972);
        return date;
    }

    public void checkClockFourteen(){
        AppMethodBeat.i(69973);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69973);
    }

    public Date currentDateFifteen(){
        AppMethodBeat.i(69974);
        Date date = new Date();
        AppMethodBeat.o(69974);
        return date;
    }

    public Date currentDateTwentySix(){
        AppMethodBeat.i(69975);
        Date date = new Date();
        AppMethodBeat.o(69975);
        return date;
    }

    public void checkClockTen(){
        AppMethodBeat.i(69976);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69976);
    }

    public void throwFailureSeven(){
        AppMethodBeat.i(69978);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(69978);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(69978);
            throw wrapped;
        }
    }

    public Date currentDateEighteen(){
        AppMethodBeat.i(69979);
        Date date = new Date();
        AppMethodBeat.o(69979);
        return date;
    }

    /**
     * Order matters here. NBS tracing starts before super.onCreate so that the superclass work and
     * the layout inflation fall inside the trace, and activityCreateEndIns runs last to mark the
     * end. savedInstanceState is passed on unchanged and may be null on a first launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getClass().getName() names the runtime class, so a subclass would be traced under its
        // own name rather than this one.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(69980);
        super.onCreate(savedInstanceState);
        // Inflates the layout named in R.layout after super.onCreate, as Android expects for an
        // Activity. No view from it is looked up in this class.
        setContentView(R.layout.yuanhua_bntwlk10_activity_xwtkgm12);
        AppMethodBeat.o(69980);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    

    public Date currentDateSeventeen(){
        AppMethodBeat.i(69981);
        Date date = new Date();
        AppMethodBeat.o(69981);
        return date;
    }

    public void checkClockEleven(){
        AppMethodBeat.i(69985);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69985);
    }

    public void throwFailureEight(){
        AppMethodBeat.i(69986);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(69986);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(69986);
            throw wrapped;
        }
    }

    public Date currentDateNineteen(){
        AppMethodBeat.i(69987);
        Date date = new Date();
        AppMethodBeat.o(69987);
        return date;
    }

    public void checkClockTwelve(){
        AppMethodBeat.i(69988);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69988);
    }

    public void checkClockThirteen(){
        AppMethodBeat.i(69989);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69989);
    }

    public void checkClockSixteen(){
        AppMethodBeat.i(69992);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69992);
    }

    public Date currentDateTwenty(){
        AppMethodBeat.i(69993);
        Date date = new Date();
        AppMethodBeat.o(69993);
        return date;
    }

    public Date currentDateTwentyOne(){
        AppMethodBeat.i(69994);
        Date date = new Date();
        AppMethodBeat.o(69994);
        return date;
    }

    public Date currentDateTwentyTwo(){
        AppMethodBeat.i(69995);
        Date date = new Date();
        AppMethodBeat.o(69995);
        return date;
    }

    public void checkClockFifteen(){
        AppMethodBeat.i(69996);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69996);
    }

    public void checkClockSeventeen(){
        AppMethodBeat.i(69997);
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(69997);
    }

    public void throwFailureNine(){
        AppMethodBeat.i(69998);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(69998);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(69998);
            throw wrapped;
        }
    }

    public Date currentDateTwentyThree(){
        AppMethodBeat.i(69999);
        Date date = new Date();
        AppMethodBeat.o(69999);
        return date;
    }

    public Date currentDateTwentyFour(){
        AppMethodBeat.i(70001);
        Date date = new Date();
        AppMethodBeat.o(70001);
        return date;
    }

    public void throwFailureTen(){
        AppMethodBeat.i(70002);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70002);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70002);
            throw wrapped;
        }
    }

    public Date currentDateTwentyFive(){
        AppMethodBeat.i(70005);
        Date date = new Date();
        AppMethodBeat.o(70005);
        return date;
    }

    public void throwFailureEleven(){
        AppMethodBeat.i(70009);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70009);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70009);
            throw wrapped;
        }
    }

    public void throwFailureTwelve(){
        AppMethodBeat.i(70010);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(70010);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(70010);
            throw wrapped;
        }
    }

    /**
     * Counts from 0 to 9 with an empty body and no tracing calls, then returns after ten
     * iterations. count is local to the loop and nothing outside can see it.
     */
    public void idleLoopOne(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopTwentySeven(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    /**
     * The bound of 10 is fixed and there is no parameter, so every call does the same work and
     * returns nothing.
     */
    public void idleLoopThree(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopFour(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopFive(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopSix(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    /**
     * Each touch event goes first to the NBS gesture recorder and then to the superclass. The
     * superclass result is returned unchanged, so normal Activity dispatch alone decides whether
     * the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        //gesture-自定义代码
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        //[gesture-自定义代码]
        return super.dispatchTouchEvent(motionEvent);
    }

    public void idleLoopSeven(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopEight(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopNine(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopTen(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopEleven(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopTwelve(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopThirteen(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopFourteen(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopFifteen(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopSixteen(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopSeventeen(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopTwentySix(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopNineteen(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    /**
     * Passes the key code i and the event straight to the superclass and returns its result, so
     * every key keeps its default Activity handling, including back.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * The begin call, given the class name, comes before super.onRestart and the end call after
     * it, so the agent measures the superclass restart work between them.
     */
    @Override
    public void onRestart() {

        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin/super/end layout as onRestart. Keep super.onResume between the two NBS calls so
     * the measured span still covers it.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Here the start is reported to the application state monitor singleton instead of through a
     * begin call. activityStartEndIns after super marks the end of the start.
     */
    @Override
    public void onStart() {

        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The monitor is told about the stop before super.onStop runs, and no end call follows.
     * Together with the activityStarted call in onStart, this gives the monitor a started/stopped
     * pair for this Activity.
     */
    @Override
    public void onStop() {

        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
    
    /**
     * super runs first, then AppMethodBeat.at receives this Activity and the new focus flag, so
     * the tracer sees the change after the framework has handled it. hasFocus is true when the
     * window gains focus and false when it loses it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Like the other idle loops, it takes no input, keeps no state and has no tracing calls, so
     * calling it any number of times has no effect that can be observed.
     */
    public void idleLoopTwenty(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopTwentyOne(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopTwentyTwo(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopTwentyThree(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopTwentyFour(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }

    public void idleLoopTwentyFive(){
        for (int count = 0; count < 10; count++) {
            // Run the loop but do nothing
        }
    }
     /**
      * Public and without an initializer, so it starts as null until something assigns an
      * NBSTraceUnit to it.
      */
     public NBSTraceUnit _nbs_trace;
}
