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

// Shows a single layout; AppMethodBeat.i/o pairs trace each method, and
// AppMethodBeat.o is also called right before every throw.
@NBSInstrumented
public class FillerActivity extends Activity {

    /**
     * This is a public field for the trace unit. Nothing in this class reads or writes it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The args parameter is ignored. Each call prints one "Hello" line to standard output, wrapped
     * in its own trace id; printHello2 to printHello9 behave the same way.
     */
    public static void printHello1(String[] args){
        AppMethodBeat.i(100400);
        System.out.println( "Hello" );
        AppMethodBeat.o(100400);
    }

    public static void printHello2(String[] args){
        AppMethodBeat.i(100413);
        System.out.println( "Hello" );
        AppMethodBeat.o(100413);
    }

    public static void printHello3(String[] args){
        AppMethodBeat.i(100418);
        System.out.println( "Hello" );
        AppMethodBeat.o(100418);
    }

    public static void printHello4(String[] args){
        AppMethodBeat.i(100421);
        System.out.println( "Hello" );
        AppMethodBeat.o(100421);
    }

    public static void printHello5(String[] args){
        AppMethodBeat.i(100426);
        System.out.println( "Hello" );
        AppMethodBeat.o(100426);
    }

    public static void printHello6(String[] args){
        AppMethodBeat.i(100427);
        System.out.println( "Hello" );
        AppMethodBeat.o(100427);
    }

    public static void printHello7(String[] args){
        AppMethodBeat.i(100431);
        System.out.println( "Hello" );
        AppMethodBeat.o(100431);
    }

    public static void printHello8(String[] args){
        AppMethodBeat.i(100435);
        System.out.println( "Hello" );
        AppMethodBeat.o(100435);
    }

    public static void printHello9(String[] args){
        AppMethodBeat.i(100447);
        System.out.println( "Hello" );
        AppMethodBeat.o(100447);
    }

    /**
     * Returns a new Date each call, holding the time at the moment of construction, so two calls
     * never share an instance. The other getCurrentDateN methods differ only in trace id.
     */
    public Date getCurrentDate1(){
        AppMethodBeat.i(100401);
        Date date = new Date();
        // The exit mark comes before return so the pair closes on the only exit path.
        AppMethodBeat.o(100401);
        return date;
    }

    /**
     * Every currentTimeMillis call is a separate clock read. The first branch compares a second
     * read against timeA, and the else-if compares a third read. So the "still" message prints
     * only when that third read also equals timeA, even if the second read did too.
     */
    public void checkClockOrder1(){
        AppMethodBeat.i(100402);
        long timeA = System.currentTimeMillis();
        // A wall-clock read can go backwards when the system time is adjusted, so this branch can
        // be taken at runtime.
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        // This is the single exit mark for all three branches. Adding an early return inside a
        // branch would leave the i/o pair unbalanced.
        AppMethodBeat.o(100402);
    }

    /**
     * Always throws an unchecked RuntimeException wrapping a checked Exception, so callers need no
     * throws clause. Each throwFailureN method has the same shape and differs only in its trace
     * id.
     */
    public void throwFailure1(){
        AppMethodBeat.i(100403);
        try {
            Exception failure = new Exception( "Failed" );
            // The Exception thrown here is always caught by the catch below, so every call reaches
            // the catch. AppMethodBeat.o with this id therefore runs twice per call: once here,
            // then again before the wrapped throw.
            AppMethodBeat.o(100403);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100403);
            throw wrapped;
        }
    }

    public Date getCurrentDate2(){
        AppMethodBeat.i(100404);
        Date date = new Date();
        AppMethodBeat.o(100404);
        return date;
    }

    public void throwFailure2(){
        AppMethodBeat.i(100405);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100405);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100405);
            throw wrapped;
        }
    }

    public void checkClockOrder2(){
        AppMethodBeat.i(100406);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100406);
    }

    public void throwFailure3(){
        AppMethodBeat.i(100407);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100407);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100407);
            throw wrapped;
        }
    }

    public Date getCurrentDate3(){
        AppMethodBeat.i(100408);
        Date date = new Date();
        AppMethodBeat.o(100408);
        return date;
    }

    public void throwFailure4(){
        AppMethodBeat.i(100409);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100409);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100409);
            throw wrapped;
        }
    }

    public Date getCurrentDate4(){
        AppMethodBeat.i(100410);
        Date date = new Date();
        AppMethodBeat.o(100410);
        return date;
    }

    public Date getCurrentDate5(){
        AppMethodBeat.i(100411);
        Date date = new Date();
        AppMethodBeat.o(100411);
        return date;
    }

    public void throwFailure5(){
        AppMethodBeat.i(100412);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100412);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100412);
            throw wrapped;
        }
    }

    public void throwFailure6(){
        AppMethodBeat.i(100414);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100414);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100414);
            throw wrapped;
        }
    }

    public void checkClockOrder3(){
        AppMethodBeat.i(100415);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100415);
    }

    public void checkClockOrder4(){
        AppMethodBeat.i(100416);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100416);
    }

    public Date getCurrentDate6(){
        AppMethodBeat.i(100417);
        Date date = new Date();
        AppMethodBeat.o(100417);
        return date;
    }

    public void throwFailure7(){
        AppMethodBeat.i(100419);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100419);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100419);
            throw wrapped;
        }
    }

    public void checkClockOrder5(){
        AppMethodBeat.i(100420);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100420);
    }

    public Date getCurrentDate7(){
        AppMethodBeat.i(100422);
        Date date = new Date();
        AppMethodBeat.o(100422);
        return date;
    }

    public Date getCurrentDate8(){
        AppMethodBeat.i(100423);
        Date date = new Date();
        AppMethodBeat.o(100423);
        return date;
    }

    public void checkClockOrder6(){
        AppMethodBeat.i(100424);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100424);
    }

    public Date getCurrentDate9(){
        AppMethodBeat.i(100425);
        Date date = new Date();
        AppMethodBeat.o(100425);
        return date;
    }

    public void checkClockOrder7(){
        AppMethodBeat.i(100428);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100428);
    }

    public Date getCurrentDate10(){
        AppMethodBeat.i(100429);
        Date date = new Date();
        AppMethodBeat.o(100429);
        return date;
    }

    public void checkClockOrder8(){
        AppMethodBeat.i(100430);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100430);
    }

    public void checkClockOrder9(){
        AppMethodBeat.i(100432);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100432);
    }

    public void throwFailure8(){
        AppMethodBeat.i(100433);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100433);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100433);
            throw wrapped;
        }
    }

    public Date getCurrentDate11(){
        AppMethodBeat.i(100434);
        Date date = new Date();
        AppMethodBeat.o(100434);
        return date;
    }

    /**
     * Keeps the i/o pair around the whole body so the create time includes setContentView. Moving
     * lines outside the pair changes what is measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before AppMethodBeat.i and before super.onCreate, so the layout inflation
        // below falls inside the traced span. activityCreateEndIns runs last, after the
        // method-exit mark.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(100436);
        super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate, because the Activity window is set up
        // there.
        setContentView(R.layout.yuanhua_eneipy24_activity_ibzkhb1);
        AppMethodBeat.o(100436);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwFailure9(){
        AppMethodBeat.i(100437);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100437);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100437);
            throw wrapped;
        }
    }

    public void checkClockOrder10(){
        AppMethodBeat.i(100438);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100438);
    }

    public void throwFailure10(){
        AppMethodBeat.i(100439);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100439);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100439);
            throw wrapped;
        }
    }

    public void throwFailure11(){
        AppMethodBeat.i(100440);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100440);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100440);
            throw wrapped;
        }
    }

    public Date getCurrentDate12(){
        AppMethodBeat.i(100441);
        Date date = new Date();
        AppMethodBeat.o(100441);
        return date;
    }

    public void checkClockOrder11(){
        AppMethodBeat.i(100442);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100442);
    }

    public void checkClockOrder12(){
        AppMethodBeat.i(100443);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100443);
    }

    public void checkClockOrder13(){
        AppMethodBeat.i(100444);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100444);
    }

    public void checkClockOrder14(){
        AppMethodBeat.i(100445);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100445);
    }

    public void throwFailure12(){
        AppMethodBeat.i(100446);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100446);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100446);
            throw wrapped;
        }
    }

    public Date getCurrentDate13(){
        AppMethodBeat.i(100448);
        Date date = new Date();
        AppMethodBeat.o(100448);
        return date;
    }

    public void checkClockOrder15(){
        AppMethodBeat.i(100449);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100449);
    }

    public void throwFailure13(){
        AppMethodBeat.i(100450);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100450);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100450);
            throw wrapped;
        }
    }

    public void throwFailure14(){
        AppMethodBeat.i(100451);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100451);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100451);
            throw wrapped;
        }
    }

    public void throwFailure15(){
        AppMethodBeat.i(100452);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100452);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100452);
            throw wrapped;
        }
    }

    public void throwFailure16(){
        AppMethodBeat.i(100453);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100453);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100453);
            throw wrapped;
        }
    }

    public Date getCurrentDate14(){
        AppMethodBeat.i(100454);
        Date date = new Date();
        AppMethodBeat.o(100454);
        return date;
    }

    public void throwFailure17(){
        AppMethodBeat.i(100455);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100455);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100455);
            throw wrapped;
        }
    }

    public void throwFailure18(){
        AppMethodBeat.i(100456);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100456);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100456);
            throw wrapped;
        }
    }

    public void throwFailure19(){
        AppMethodBeat.i(100457);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100457);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100457);
            throw wrapped;
        }
    }

    public void throwFailure20(){
        AppMethodBeat.i(100458);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100458);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100458);
            throw wrapped;
        }
    }

    public void checkClockOrder16(){
        AppMethodBeat.i(100459);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100459);
    }

    public void throwFailure21(){
        AppMethodBeat.i(100460);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100460);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100460);
            throw wrapped;
        }
    }

    public void checkClockOrder17(){
        AppMethodBeat.i(100461);
        long timeA = System.currentTimeMillis();
        if ( System.currentTimeMillis() < timeA ) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if ( System.currentTimeMillis() == timeA ) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
        AppMethodBeat.o(100461);
    }

    public void throwFailure22(){
        AppMethodBeat.i(100462);
        try {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(100462);
            throw failure;
        } catch ( Exception e ) {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(100462);
            throw wrapped;
        }
    }

    public Date getCurrentDate15(){
        AppMethodBeat.i(100463);
        Date date = new Date();
        AppMethodBeat.o(100463);
        return date;
    }

    /**
     * Counts i from 0 to 9 with an empty body and touches no state. There are no trace marks here,
     * unlike the methods above; the other runEmptyLoopN methods are identical.
     */
    public void runEmptyLoop1(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop2(){
    for(int i = 0; i < 10; i++) {}
    }

    /**
     * The gesture is handed to the instrument before super dispatches it. If super consumes the
     * event, the instrument has still seen it. The return value is always super's result.
     */
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    public void runEmptyLoop3(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop4(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop5(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop6(){
    for(int i = 0; i < 10; i++) {}
    }

    /**
     * Passes every key straight to super. The return value is exactly what super reports.
     */
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * The begin and end marks wrap super.onRestart so the restart time spans only the framework
     * call.
     */
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The begin and end marks wrap super.onResume in the same way as onRestart.
     */
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor learns of the start before super.onStart runs, and activityStartEndIns
     * runs after it. This keeps the start work between the two marks.
     */
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before super.onStop. No end mark follows here, unlike onStart.
     */
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Super runs first, and the focus change is reported to AppMethodBeat afterwards, with this
     * activity and the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void runEmptyLoop7(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop8(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop9(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop10(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop11(){
    for(int i = 0; i < 10; i++) {}
    }

    public void runEmptyLoop12(){
    for(int i = 0; i < 10; i++) {}
    }
}
