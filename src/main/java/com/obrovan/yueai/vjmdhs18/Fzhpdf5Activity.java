/*
 * An Android screen that inflates one fixed layout in onCreate and wraps its lifecycle, touch and
 * focus callbacks in calls to the performance-monitoring hooks, with each hook placed immediately
 * before or after the matching superclass call. The remaining methods are standalone helpers that
 * share no state and are not called from the lifecycle. They fall into a few kinds: clock checks
 * that print a message to standard output, getters that return a fresh Date, methods that always
 * end by throwing a RuntimeException, short busy-wait loops, and static methods that print
 * "Hello". Most helpers pair AppMethodBeat.i and AppMethodBeat.o with the same numeric id, and the
 * spin loops are the exception.
 */
package com.obrovan.yueai.vjmdhs18;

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
 * The annotation marks the class for the network-monitoring agent, whose calls appear in the
 * lifecycle overrides below.
 */
@NBSInstrumented
public class Fzhpdf5Activity extends Activity {
    public NBSTraceUnit _nbs_trace;

    /**
     * Compares a saved timestamp with later readings of the wall clock and prints one of three
     * messages. The method returns nothing and leaves no state behind.
     */
    public void checkClockOrder(){
        AppMethodBeat.i(196930);
        // System.currentTimeMillis follows the wall clock, so a later reading can be smaller than
        // this one if the device time is set back.
        long start = System.currentTimeMillis();

        // Each test reads the clock again instead of reusing one second reading. With start =
        // 1000, a read of 1000 here fails the first test, and if the next read returns 1001 the
        // equality test also fails, so the third message prints.
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            // Printed only when the read in the equality test falls in the same millisecond as
            // start.
            System.out.println("Time stood still!");
        }else{
            // Printed when neither fresh read was behind start, and the second read had already
            // moved past start.
            System.out.println("Ok, time still moving forward");
        }
        // Closes the AppMethodBeat bracket opened with the same id at entry. A change that adds an
        // early return would have to call o before that return as well.
        AppMethodBeat.o(196930);
    }

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a plain
     * Exception with the message "Failed".
     */
    public void raiseFailure(){
        AppMethodBeat.i(196931);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196931);
            // The checked exception thrown here is caught by the catch block just below, so it
            // never leaves the method directly.
            throw failure;
        }catch(Exception e){
            // Wrapping the checked exception in an unchecked one is what lets the method compile
            // without a throws clause, while callers can still read the original through
            // getCause().
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196931);
            throw wrapped;
        }
    }

    /**
     * Same three-read clock comparison as checkClockOrder, recorded under its own method id.
     */
    public void checkClockBackward(){
        AppMethodBeat.i(196932);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(196932);
    }

    /**
     * new Date() captures the current time to the millisecond. Each call returns a new mutable
     * object, so a caller that changes it affects no other result.
     */
    public Date getCurrentDate(){
        AppMethodBeat.i(196933);
        Date date = new Date();
        AppMethodBeat.o(196933);
        return date;
    }

    /**
     * Same clock comparison as above, so which message it prints depends only on how the three
     * readings fall relative to start.
     */
    public void checkClockSteady(){
        AppMethodBeat.i(196934);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(196934);
    }

    /**
     * Throws the same wrapped "Failed" exception as raiseFailure. Callers that catch
     * RuntimeException can tell these methods apart only by the stack trace.
     */
    public void raiseError(){
        AppMethodBeat.i(196935);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196935);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196935);
            throw wrapped;
        }
    }

    /**
     * Always throws. Code placed after the try/catch would be unreachable and would not compile.
     */
    public void raiseFault(){
        AppMethodBeat.i(196936);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196936);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196936);
            throw wrapped;
        }
    }

    /**
     * Same throw-and-wrap pattern under its own id. The cause's message is the literal "Failed".
     */
    public void raiseBreak(){
        AppMethodBeat.i(196939);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196939);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196939);
            throw wrapped;
        }
    }

    /**
     * Every path ends in the throw at the bottom of the catch block.
     */
    public void raiseCrash(){
        AppMethodBeat.i(196940);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196940);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196940);
            throw wrapped;
        }
    }

    /**
     * Same wrapped failure. The stack trace of the inner exception points into this method.
     */
    public void raiseAbort(){
        AppMethodBeat.i(196941);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196941);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196941);
            throw wrapped;
        }
    }

    /**
     * Clock comparison identical to checkClockOrder. Consecutive reads usually land in the same
     * millisecond, but any of the three messages can print.
     */
    public void checkClockJitter(){
        AppMethodBeat.i(196942);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(196942);
    }

    /**
     * Same clock comparison, with only the bracket id differing.
     */
    public void checkClockDrift(){
        AppMethodBeat.i(196943);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(196943);
    }

    /**
     * Same clock comparison. Output goes to standard output, not to the Android log APIs.
     */
    public void checkClockSync(){
        AppMethodBeat.i(196944);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(196944);
    }

    /**
     * Always throws a RuntimeException wrapping an Exception("Failed").
     */
    public void raiseHalt(){
        AppMethodBeat.i(196945);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196945);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196945);
            throw wrapped;
        }
    }

    /**
     * Returns a new Date for the current instant, the same as getCurrentDate.
     */
    public Date getTodayDate(){
        AppMethodBeat.i(196947);
        Date date = new Date();
        AppMethodBeat.o(196947);
        return date;
    }

    /**
     * Two calls made within one millisecond can return Dates that are equal but are distinct
     * objects.
     */
    public Date getNowDate(){
        AppMethodBeat.i(196948);
        Date date = new Date();
        AppMethodBeat.o(196948);
        return date;
    }

    /**
     * Same three-read clock comparison.
     */
    public void checkClockTick(){
        AppMethodBeat.i(196949);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(196949);
    }

    /**
     * Same three-read clock comparison under another id.
     */
    public void checkClockRead(){
        AppMethodBeat.i(196950);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(196950);
    }

    /**
     * Same three-read clock comparison.
     */
    public void checkClockPoll(){
        AppMethodBeat.i(196951);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(196951);
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void raiseStop(){
        AppMethodBeat.i(196952);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196952);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196952);
            throw wrapped;
        }
    }

    /**
     * Busy-waits by counting, with no sleep and no monitoring calls. Trace: i goes 0 to 9 on the
     * passing tests, the test 10 < 10 fails, and i ends at 11, so the empty body runs 10 times.
     */
    public void spinMid(){
        int delay = 10;
        int i = 0;

        // The post-increment compares the old value of i before adding one, which is why the body
        // runs exactly delay times and not delay - 1.
        while (i++ < delay) {
            ;
        }
    }

    /**
     * Fresh current-time Date, created between its own entry and exit marks.
     */
    public Date getStampDate(){
        AppMethodBeat.i(196955);
        Date date = new Date();
        AppMethodBeat.o(196955);
        return date;
    }

    /**
     * Same as the other Date getters, under a separate id.
     */
    public Date getSnapshotDate(){
        AppMethodBeat.i(196956);
        Date date = new Date();
        AppMethodBeat.o(196956);
        return date;
    }

    /**
     * Sets up the screen by inflating its layout. Monitoring calls surround the work so that the
     * creation time is measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the measured span covers the framework's
        // own creation work.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(196957);
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate has run. Views looked up before this call
        // would not exist.
        setContentView(R.layout.yuanhua_vjmdhs18_activity_fzhpdf5);
        AppMethodBeat.o(196957);
        // Marks the end of creation only after the layout is inflated.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Every touch first goes to the gesture instrumentation and is then dispatched normally. The
     * return value is the superclass's, so whether the event counts as consumed does not change.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns a new Date for the current time.
     */
    public Date getRecordDate(){
        AppMethodBeat.i(196960);
        Date date = new Date();
        AppMethodBeat.o(196960);
        return date;
    }

    /**
     * Same three-read clock comparison.
     */
    public void checkClockWindow(){
        AppMethodBeat.i(196961);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(196961);
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void raiseTrap(){
        AppMethodBeat.i(196962);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196962);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196962);
            throw wrapped;
        }
    }

    /**
     * Ten-iteration empty loop, identical to spinMid.
     */
    public void spinEdge(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    public void spinRest(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    /**
     * Returns the current time as a new Date.
     */
    public Date getBaseDate(){
        AppMethodBeat.i(196963);
        Date date = new Date();
        AppMethodBeat.o(196963);
        return date;
    }

    public Date getSampleDate(){
        AppMethodBeat.i(196964);
        Date date = new Date();
        AppMethodBeat.o(196964);
        return date;
    }

    /**
     * Always throws the wrapped "Failed" exception.
     */
    public void raiseJam(){
        AppMethodBeat.i(196965);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196965);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196965);
            throw wrapped;
        }
    }

    public void raiseSnag(){
        AppMethodBeat.i(196966);
        try{
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(196966);
            throw failure;
        }catch(Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(196966);
            throw wrapped;
        }
    }

    /**
     * Ten-iteration empty loop.
     */
    public void spinIdle(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    public void spinOnce(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    public void spinTwice(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    public void spinShort(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    public void spinPause(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    public void spinQuick(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    public void spinSlow(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    public void spinDeep(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    public void spinLight(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    /**
     * Static, so it needs no activity instance. The args parameter is never read, and each call
     * prints "Hello" on one line to standard output.
     */
    public static void printHelloEarly(String[] args) {
        AppMethodBeat.i(196937);
        System.out.println("Hello");
        AppMethodBeat.o(196937);
    }

    /**
     * Same as printHelloEarly under its own id.
     */
    public static void printHelloAgain(String[] args) {
        AppMethodBeat.i(196938);
        System.out.println("Hello");
        AppMethodBeat.o(196938);
    }

    public static void printHelloMiddle(String[] args) {
        AppMethodBeat.i(196946);
        System.out.println("Hello");
        AppMethodBeat.o(196946);
    }

    public static void printHelloLate(String[] args) {
        AppMethodBeat.i(196953);
        System.out.println("Hello");
        AppMethodBeat.o(196953);
    }

    public static void printHelloQuiet(String[] args) {
        AppMethodBeat.i(196954);
        System.out.println("Hello");
        AppMethodBeat.o(196954);
    }

    public static void printHelloBrief(String[] args) {
        AppMethodBeat.i(196958);
        System.out.println("Hello");
        AppMethodBeat.o(196958);
    }

    public static void printHelloLoud(String[] args) {
        AppMethodBeat.i(196959);
        System.out.println("Hello");
        AppMethodBeat.o(196959);
    }

    public static void printHelloSoft(String[] args) {
        AppMethodBeat.i(196967);
        System.out.println("Hello");
        AppMethodBeat.o(196967);
    }

    public static void printHelloFinal(String[] args) {
        AppMethodBeat.i(196968);
        System.out.println("Hello");
        AppMethodBeat.o(196968);
    }

    public static void printHelloClosing(String[] args) {
        AppMethodBeat.i(196969);
        System.out.println("Hello");
        AppMethodBeat.o(196969);
    }

    /**
     * Ten-iteration empty loop.
     */
    public void spinLoop(){
        int delay = 10;
        int i = 0;

        while (i++ < delay) {
            ;
        }
    }

    /**
     * Same three-read clock comparison as checkClockOrder.
     */
    public void checkClockStamp(){
        AppMethodBeat.i(196970);
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(196970);
    }

    /**
     * Defers entirely to Activity, so key handling such as back-key behaviour stays the framework
     * default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls bracket super.onRestart so that the monitor can time the restart.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Resume timing is taken around the superclass call in the same way.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor learns the activity started before the framework runs onStart. The end
     * mark follows the super call.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Only the stop notification is sent, and it is sent before super.onStop runs.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called after the superclass has handled the focus change, passing the activity and its
        // new focus state to AppMethodBeat.
        AppMethodBeat.at(this, hasFocus);
    }
}
