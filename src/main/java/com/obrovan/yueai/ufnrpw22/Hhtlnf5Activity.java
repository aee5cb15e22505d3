/*
 * Hosts an Android screen whose lifecycle and input callbacks are wrapped with two tracing
 * systems. The NBS instrumentation classes time creation, start, restart, resume and stop, and
 * they see each touch. AppMethodBeat marks the entry and exit of most methods, with one fixed
 * numeric id per method. onCreate sets the content view from a single layout resource. The
 * remaining public methods fall into a few repeated shapes: print a greeting, compare clock
 * readings, build and rethrow a wrapped exception, return the current date, or count through an
 * empty loop. None of these methods calls another, so they can be invoked in any order.
 */
package com.obrovan.yueai.ufnrpw22;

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
public class Hhtlnf5Activity extends Activity {
    /**
     * Prints Hello to standard output between an entry mark and an exit mark that share id 192352;
     * args is never read, so null or an empty array behave the same.
     */
    public static void printGreeting8(String args[]) {
        AppMethodBeat.i(192352);
        System.out.println("Hello");
        AppMethodBeat.o(192352);
    }
    /**
     * Static, so it runs without an activity instance; its only effect is one Hello line plus its
     * paired marks with id 192333.
     */
    public static void printGreeting6(String args[]) {
        AppMethodBeat.i(192333);
        System.out.println("Hello");
        AppMethodBeat.o(192333);
    }
    /**
     * Reads the wall clock once into startMillis, then reads it again for each comparison, so the
     * two tests see separate readings. Example: startMillis is 1000, the second read gives 1000
     * (not less), the third gives 1001 (not equal), so the forward message prints even though the
     * first test saw no change.
     */
    public void reportClockOrder3() {
        AppMethodBeat.i(192315);
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be adjusted, so this
        // strictly-less case can happen, for example a start of 5000 followed by a read of 4990
        // after a clock correction.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            // Millisecond resolution makes this branch common on fast devices: if both reads land
            // in the same millisecond, say 1000 and 1000, the still message prints.
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192315);
    }
    /**
     * Same three-way report with its own trace id; the nested if/else prints exactly one of the
     * three lines per call.
     */
    public void reportClockOrder2() {
        AppMethodBeat.i(192309);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192309);
    }
    /**
     * startMillis is a local, so calls running at the same time on different threads cannot
     * disturb each other's comparison.
     */
    public void reportClockOrder19() {
        AppMethodBeat.i(192347);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192347);
    }
    /**
     * The entry mark comes before the first clock read and the exit mark after the print, so the
     * traced span covers all the reads and the output.
     */
    public void reportClockOrder17() {
        AppMethodBeat.i(192351);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192351);
    }
    public void reportClockOrder15() {
        AppMethodBeat.i(192340);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192340);
    }
    public void reportClockOrder9() {
        AppMethodBeat.i(192334);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192334);
    }
    /**
     * Counts i from 0 to 9 with an empty body and returns; it prints nothing, touches no state and
     * carries no trace marks.
     */
    public void spinIdle6() {
        for (int i=0; i<10; i++) {
        }
    }
    public void spinIdle2() {
        for (int i=0; i<10; i++) {
        }
    }
    public static void printGreeting10(String args[]) {
        AppMethodBeat.i(192357);
        System.out.println("Hello");
        AppMethodBeat.o(192357);
    }
    /**
     * Still case traced: a start of 2000 followed by reads of 2000 and 2000 fails the less test
     * and passes the equality test.
     */
    public void reportClockOrder1() {
        AppMethodBeat.i(192304);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192304);
    }
    /**
     * Lets Activity apply the focus change first, then passes this activity and the new flag to
     * AppMethodBeat.at, so the tracer sees the focus state after the framework has updated it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
    public void spinIdle12() {
        for (int i=0; i<10; i++) {
        }
    }
    /**
     * Forward case traced: a start of 7000 followed by reads of 7002 and 7003 fails both the less
     * and the equality tests, so the forward line prints.
     */
    public void reportClockOrder20() {
        AppMethodBeat.i(192356);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192356);
    }
    /**
     * Never returns normally. The try block throws a checked Exception with the message Failed,
     * the catch just below takes it, and the method rethrows it as the cause of a
     * RuntimeException, so callers need no throws clause and can reach the original through
     * getCause.
     */
    public void throwWrappedFailure19() {
        AppMethodBeat.i(192349);
        try {
            Exception failure = new Exception("Failed");
            // The exit mark must come before the throw, because no statement after a throw in the
            // same block runs.
            AppMethodBeat.o(192349);
            throw failure;
        }
        catch(Exception ex) {
            // Wrapping turns the checked Exception into an unchecked one, which is why the method
            // signature declares nothing.
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192349);
            throw wrapped;
        }
    }
    public void spinIdle1() {
        for (int i=0; i<10; i++) {
        }
    }
    /**
     * Callers always receive a RuntimeException whose getCause is an Exception with the message
     * Failed; both exit points use id 192344.
     */
    public void throwWrappedFailure24() {
        AppMethodBeat.i(192344);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192344);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192344);
            throw wrapped;
        }
    }
    /**
     * Only console output results; no field is set and nothing is returned, so the printed line is
     * the sole record of which branch ran.
     */
    public void reportClockOrder8() {
        AppMethodBeat.i(192331);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192331);
    }
    public void spinIdle10() {
        for (int i=0; i<10; i++) {
        }
    }
    public void spinIdle8() {
        for (int i=0; i<10; i++) {
        }
    }
    public void spinIdle9() {
        for (int i=0; i<10; i++) {
        }
    }
    public void reportClockOrder6() {
        AppMethodBeat.i(192328);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192328);
    }
    /**
     * Starts the NBS trace under the runtime class name before anything else, so all of creation,
     * including super.onCreate and layout inflation, falls inside it; getClass yields a subclass's
     * own name if this activity is extended.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(192332);
        super.onCreate(savedInstanceState);
        // Inflates the layout for this screen; views from that layout can be looked up only after
        // this call.
        setContentView(R.layout.yuanhua_ufnrpw22_activity_hhtlnf5);
        AppMethodBeat.o(192332);
    // Tells the NBS agent that creation has ended, and it runs only after the content view is in
    // place.
    NBSAppInstrumentation.activityCreateEndIns();
}
    /**
     * Same throw-and-wrap pattern; callers must be ready to catch RuntimeException, since no path
     * through the method returns.
     */
    public void throwWrappedFailure1() {
        AppMethodBeat.i(192310);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192310);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192310);
            throw wrapped;
        }
    }
    public void throwWrappedFailure12() {
        AppMethodBeat.i(192330);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192330);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192330);
            throw wrapped;
        }
    }
    /**
     * Builds a new Date, which captures the current time in milliseconds when it is constructed,
     * and returns it; each call yields a separate mutable object, so changing one result does not
     * change another.
     */
    public Date getCurrentDate2() {
        AppMethodBeat.i(192313);
        Date result = new Date();
        AppMethodBeat.o(192313);
        return result;
    }
    public void throwWrappedFailure21() {
        AppMethodBeat.i(192322);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192322);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192322);
            throw wrapped;
        }
    }
    public void throwWrappedFailure15() {
        AppMethodBeat.i(192348);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192348);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192348);
            throw wrapped;
        }
    }
    public void throwWrappedFailure18() {
        AppMethodBeat.i(192319);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192319);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192319);
            throw wrapped;
        }
    }
    public void throwWrappedFailure6() {
        AppMethodBeat.i(192341);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192341);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192341);
            throw wrapped;
        }
    }
    public void throwWrappedFailure5() {
        AppMethodBeat.i(192336);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192336);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192336);
            throw wrapped;
        }
    }
    /**
     * Ten iterations of an empty loop, with no return value, output or state change.
     */
    public void spinIdle13() {
        for (int i=0; i<10; i++) {
        }
    }
    public void spinIdle7() {
        for (int i=0; i<10; i++) {
        }
    }
    /**
     * Two calls in the same millisecond return Date objects that are equal by equals, which
     * compares getTime, yet are distinct by ==.
     */
    public Date getCurrentDate4() {
        AppMethodBeat.i(192358);
        Date result = new Date();
        AppMethodBeat.o(192358);
        return result;
    }
    public void throwWrappedFailure7() {
        AppMethodBeat.i(192325);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192325);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192325);
            throw wrapped;
        }
    }
    public void throwWrappedFailure22() {
        AppMethodBeat.i(192324);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192324);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192324);
            throw wrapped;
        }
    }
    public void throwWrappedFailure3() {
        AppMethodBeat.i(192353);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192353);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192353);
            throw wrapped;
        }
    }
    /**
     * The exit mark comes before the return, once the Date exists; the returned value reflects the
     * time of construction, not the moment the caller reads it.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(192318);
        Date result = new Date();
        AppMethodBeat.o(192318);
        return result;
    }
    public void throwWrappedFailure17() {
        AppMethodBeat.i(192337);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192337);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192337);
            throw wrapped;
        }
    }
    public void throwWrappedFailure9() {
        AppMethodBeat.i(192326);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192326);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192326);
            throw wrapped;
        }
    }
    public void throwWrappedFailure16() {
        AppMethodBeat.i(192359);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192359);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192359);
            throw wrapped;
        }
    }
    public void throwWrappedFailure14() {
        AppMethodBeat.i(192335);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192335);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192335);
            throw wrapped;
        }
    }
    /**
     * The less branch needs the second read to be below startMillis, so on a clock that is not
     * adjusted only the still or forward line appears.
     */
    public void reportClockOrder7() {
        AppMethodBeat.i(192329);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192329);
    }
    public void throwWrappedFailure10() {
        AppMethodBeat.i(192339);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192339);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192339);
            throw wrapped;
        }
    }
    public void throwWrappedFailure4() {
        AppMethodBeat.i(192308);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192308);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192308);
            throw wrapped;
        }
    }
    /**
     * The equality test uses a fresh third read, not the value from the less test; a read of 3000
     * followed by 3001 therefore prints forward, even when start was 3000.
     */
    public void reportClockOrder5() {
        AppMethodBeat.i(192355);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192355);
    }
    public void spinIdle11() {
        for (int i=0; i<10; i++) {
        }
    }
    /**
     * Passes every key straight to Activity and returns its answer, so key handling stays the
     * framework default.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    public void reportClockOrder16() {
        AppMethodBeat.i(192345);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192345);
    }
    /**
     * Same as the other date getters apart from the trace id; the result is never null, since it
     * comes from a constructor.
     */
    public Date getCurrentDate3() {
        AppMethodBeat.i(192311);
        Date result = new Date();
        AppMethodBeat.o(192311);
        return result;
    }
    public Date getCurrentDate5() {
        AppMethodBeat.i(192312);
        Date result = new Date();
        AppMethodBeat.o(192312);
        return result;
    }
    public void reportClockOrder18() {
        AppMethodBeat.i(192343);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192343);
    }
    public void spinIdle5() {
        for (int i=0; i<10; i++) {
        }
    }
    /**
     * Each call creates two new exception objects, the inner Failed one and the wrapper, and both
     * carry a stack trace captured at that point in this method.
     */
    public void throwWrappedFailure11() {
        AppMethodBeat.i(192314);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192314);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192314);
            throw wrapped;
        }
    }
    public void throwWrappedFailure2() {
        AppMethodBeat.i(192307);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192307);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192307);
            throw wrapped;
        }
    }
    /**
     * Exactly one print per call; the choice rests on the second and third clock reads, each
     * compared against the single startMillis.
     */
    public void reportClockOrder10() {
        AppMethodBeat.i(192316);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192316);
    }
    public void spinIdle3() {
        for (int i=0; i<10; i++) {
        }
    }
    /**
     * Output goes through System.out, which Android routes to the system log rather than the
     * screen.
     */
    public static void printGreeting2(String args[]) {
        AppMethodBeat.i(192306);
        System.out.println("Hello");
        AppMethodBeat.o(192306);
    }
    public static void printGreeting5(String args[]) {
        AppMethodBeat.i(192327);
        System.out.println("Hello");
        AppMethodBeat.o(192327);
    }
    public void reportClockOrder14() {
        AppMethodBeat.i(192350);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192350);
    }
    public void reportClockOrder13() {
        AppMethodBeat.i(192338);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192338);
    }
    public static void printGreeting3(String args[]) {
        AppMethodBeat.i(192317);
        System.out.println("Hello");
        AppMethodBeat.o(192317);
    }
    public static void printGreeting4(String args[]) {
        AppMethodBeat.i(192323);
        System.out.println("Hello");
        AppMethodBeat.o(192323);
    }
    /**
     * Reports each touch to the NBS gesture instrument before normal dispatch, then returns the
     * Activity dispatch result, so views still receive and consume events as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    public static void printGreeting11(String args[]) {
        AppMethodBeat.i(192354);
        System.out.println("Hello");
        AppMethodBeat.o(192354);
    }
	public static void printGreeting1(String args[]) {
        AppMethodBeat.i(192305);
        System.out.println("Hello");
        AppMethodBeat.o(192305);
    }
	public static void printGreeting7(String args[]) {
        AppMethodBeat.i(192346);
        System.out.println("Hello");
        AppMethodBeat.o(192346);
    }
	/**
	 * Same clock report as the others; the marks with id 192342 enclose the whole comparison,
	 * including both extra clock reads.
	 */
	public void reportClockOrder12() {
        AppMethodBeat.i(192342);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192342);
    }
	/**
	 * The catch only ever sees the Exception its own try threw, so the wrapper's cause message is
	 * always Failed.
	 */
	public void throwWrappedFailure23() {
        AppMethodBeat.i(192321);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(192321);
            throw failure;
        }
        catch(Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(192321);
            throw wrapped;
        }
    }
	public void spinIdle4() {
        for (int i=0; i<10; i++) {
        }
    }
	/**
	 * The last of the clock reports; like the rest, it keeps no result and only prints.
	 */
	public void reportClockOrder4() {
        AppMethodBeat.i(192320);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            }
            else {
                System.out.println("Ok, time still moving forward");
            }
        }
        AppMethodBeat.o(192320);
    }
	/**
	 * Public field of the NBS trace-unit type; because it is public, outside code can read or set
	 * it directly.
	 */
	public NBSTraceUnit _nbs_trace;
	/**
	 * Brackets super.onRestart between the agent's restart begin and end calls, so the measured
	 * interval covers the framework restart work; the begin call is keyed by class name.
	 */
	@Override
    public void onRestart() {
      NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
      super.onRestart();
       NBSAppInstrumentation.activityRestartEndIns();
}
	/**
	 * Brackets super.onResume between resume begin and end calls, so the resume timing includes
	 * only the framework work in between.
	 */
	@Override
    public void onResume() {
       NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
         super.onResume();
       NBSAppInstrumentation.activityResumeEndIns();
}
	/**
	 * Tells the state monitor that this class started before super.onStart runs, then signals the
	 * end of start afterwards; the monitor is given the class name, so a subclass is reported
	 * under its own name.
	 */
	@Override
    public void onStart() {
      NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

}
	/**
	 * Reports the stop to the state monitor before super.onStop, mirroring onStart; this method
	 * has no matching end call, so only the stop itself is signalled.
	 */
	@Override
    public void onStop() {
      NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

}
}
