/*
 * Shows a single layout as an Android activity and otherwise carries many small standalone helpers
 * of five kinds: printing Hello, returning a new Date, comparing clock readings, throwing a
 * wrapped exception, and running an empty loop. Most methods open with AppMethodBeat.i and close
 * with AppMethodBeat.o using the same numeric id, which lets the Matrix tracer pair entry with
 * exit. The runIdleLoop methods and the overridden platform callbacks other than onCreate have no
 * such pair. The lifecycle overrides call NBS instrumentation hooks around their super call, so
 * the agent sees when creation, start, restart and resume begin and end, and when the activity
 * stops. The helpers share no fields and none is called from inside this class, so they can run in
 * any order without affecting one another.
 */
package com.obrovan.yueai.ftxcao14;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * Plain Activity subclass marked for the NBS agent, with hand-written hooks in the lifecycle
 * overrides below. Those hooks label their events with getClass().getName(), which is resolved at
 * run time, so a subclass would be reported under its own name.
 */
@NBSInstrumented
public class Kzvlvg6Activity extends Activity  {
    /**
     * Public trace handle of the NBS type; nothing in this class assigns it, so it holds null
     * unless something outside sets it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Static, so it needs no activity instance. The args array is never read, so null, empty or
     * any length is accepted. Its only work is writing Hello to System.out between the tracer's
     * entry and exit calls.
     */
    public static void printHello01(String[] args) {
        // Entry marker for the Matrix method tracer. The id here must match the one passed to the
        // exit call at the end, and each method in this class uses its own id. A copied method
        // therefore needs a new id rather than this one.
        AppMethodBeat.i(114983);

        // println appends the platform line separator after Hello. The text goes wherever
        // System.out points, and no view of the activity is touched.
        System.out.println( "Hello" );

        // The exit marker sits after the print, so the recorded span includes the time spent
        // writing.
        AppMethodBeat.o(114983);
    }
    /**
     * Same contract as printHello01, differing only in its tracer id; args is ignored here as
     * well.
     */
    public static void printHello02(String[] args) {
        AppMethodBeat.i(114985);

        System.out.println( "Hello" );

        AppMethodBeat.o(114985);
    }
    public static void printHello03(String[] args) {
        AppMethodBeat.i(114988);

        System.out.println( "Hello" );

        AppMethodBeat.o(114988);
    }
    public static void printHello04(String[] args) {
        AppMethodBeat.i(114990);

        System.out.println( "Hello" );

        AppMethodBeat.o(114990);
    }
    public static void printHello05(String[] args) {
        AppMethodBeat.i(114997);

        System.out.println( "Hello" );

        AppMethodBeat.o(114997);
    }
    public static void printHello06(String[] args) {
        AppMethodBeat.i(115001);

        System.out.println( "Hello" );

        AppMethodBeat.o(115001);
    }
    public static void printHello07(String[] args) {
        AppMethodBeat.i(115006);

        System.out.println( "Hello" );

        AppMethodBeat.o(115006);
    }
    public static void printHello08(String[] args) {
        AppMethodBeat.i(115007);

        System.out.println( "Hello" );

        AppMethodBeat.o(115007);
    }
    public static void printHello09(String[] args) {
        AppMethodBeat.i(115013);

        System.out.println( "Hello" );

        AppMethodBeat.o(115013);
    }
    public static void printHello10(String[] args) {
        AppMethodBeat.i(115014);

        System.out.println( "Hello" );

        AppMethodBeat.o(115014);
    }
    public static void printHello11(String[] args) {
        AppMethodBeat.i(115015);

        System.out.println( "Hello" );

        AppMethodBeat.o(115015);
    }
    /**
     * Another copy of the printHello pattern with no shared helper, so a change to the printed
     * text has to be repeated in each copy.
     */
    public static void printHello12(String[] args) {
        AppMethodBeat.i(115016);

        System.out.println( "Hello" );

        AppMethodBeat.o(115016);
    }
    public static void printHello13(String[] args) {
        AppMethodBeat.i(115018);

        System.out.println( "Hello" );

        AppMethodBeat.o(115018);
    }
    public static void printHello14(String[] args) {
        AppMethodBeat.i(115023);

        System.out.println( "Hello" );

        AppMethodBeat.o(115023);
    }
    public static void printHello15(String[] args) {
        AppMethodBeat.i(115026);

        System.out.println( "Hello" );

        AppMethodBeat.o(115026);
    }
    public static void printHello16(String[] args) {
        AppMethodBeat.i(115027);

        System.out.println( "Hello" );

        AppMethodBeat.o(115027);
    }
    public static void printHello17(String[] args) {
        AppMethodBeat.i(115032);

        System.out.println( "Hello" );

        AppMethodBeat.o(115032);
    }
    public static void printHello18(String[] args) {
        AppMethodBeat.i(115038);

        System.out.println( "Hello" );

        AppMethodBeat.o(115038);
    }
    public static void printHello19(String[] args) {
        AppMethodBeat.i(115048);

        System.out.println( "Hello" );

        AppMethodBeat.o(115048);
    }
    public static void printHello20(String[] args) {
        AppMethodBeat.i(115050);

        System.out.println( "Hello" );

        AppMethodBeat.o(115050);
    }
    public static void printHello21(String[] args) {
        AppMethodBeat.i(115055);

        System.out.println( "Hello" );

        AppMethodBeat.o(115055);
    }
    public static void printHello22(String[] args) {
        AppMethodBeat.i(115059);

        System.out.println( "Hello" );

        AppMethodBeat.o(115059);
    }
    /**
     * Last of the printHello methods. Like the others it is static, so it can be called without an
     * instance of this activity, for example from another class.
     */
    public static void printHello23(String[] args) {
        AppMethodBeat.i(115061);

        System.out.println( "Hello" );

        AppMethodBeat.o(115061);
    }
    
    /**
     * Returns a fresh Date built from the current wall-clock time in milliseconds. Each call
     * allocates a new mutable object, so the caller owns it and may change it with setTime without
     * affecting later calls. Two calls within the same millisecond give equal but distinct
     * objects.
     */
    public Date getCurrentDate01(){
        AppMethodBeat.i(114981);

        // The timestamp is taken here, before the exit marker, so the value reflects the moment of
        // construction rather than the moment of return.
        Date date = new Date() ;

        // The exit marker is recorded before the return, because a statement after return would be
        // unreachable.
        AppMethodBeat.o(114981);
        return date ;
    }

    /**
     * Never returns normally. Every call ends by throwing an unchecked RuntimeException whose
     * cause is a checked Exception with message Failed. The void signature needs no throws clause
     * because the checked exception is caught inside the method and only the unchecked wrapper
     * escapes.
     */
    public void throwWrappedError01(){
        AppMethodBeat.i(114982);

        try
        {
        // The checked exception is built and thrown inside the try, so control goes straight to
        // the catch below.
        Exception e = new Exception("Failed") ;
        // The exit marker is recorded before the throw, because nothing after a throw statement in
        // the same block can run.
        AppMethodBeat.o(114982);
        throw e ;
        }
        catch (Exception e)
        {
        // The one-argument constructor keeps e as the cause, so getCause() returns it and the
        // stack trace shows a Caused by section with Failed. The wrapper's own message comes from
        // the cause's toString, giving java.lang.Exception: Failed.
        RuntimeException wrapped = new RuntimeException(e) ;
        // On this path an exit record with the same id as the entry is made again before the
        // wrapper is thrown.
        AppMethodBeat.o(114982);
        throw wrapped ;
        }
    }

    /**
     * Behaves like throwWrappedError01 with a different tracer id. Callers that need to continue
     * must catch RuntimeException, and they can read getCause() to reach the original Exception.
     */
    public void throwWrappedError02(){
        AppMethodBeat.i(114984);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(114984);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(114984);
        throw wrapped ;
        }
    }

    public Date getCurrentDate02(){
        AppMethodBeat.i(114986);

        Date date = new Date() ;

        AppMethodBeat.o(114986);
        return date ;
    }

    public void throwWrappedError03(){
        AppMethodBeat.i(114987);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(114987);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(114987);
        throw wrapped ;
        }
    }

    public Date getCurrentDate03(){
        AppMethodBeat.i(114989);

        Date date = new Date() ;

        AppMethodBeat.o(114989);
        return date ;
    }

    public Date getCurrentDate04(){
        AppMethodBeat.i(114991);

        Date date = new Date() ;

        AppMethodBeat.o(114991);
        return date ;
    }

    /**
     * Numbered 06 but declared before 05. The numeric suffixes follow neither declaration order
     * nor tracer id order, so find methods by name rather than by position.
     */
    public void throwWrappedError06(){
        AppMethodBeat.i(114992);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(114992);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(114992);
        throw wrapped ;
        }
    }

    public void throwWrappedError05(){
        AppMethodBeat.i(114993);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(114993);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(114993);
        throw wrapped ;
        }
    }

    /**
     * Same throw-and-wrap behaviour. A caller that does not catch the RuntimeException lets it
     * propagate out of its own call.
     */
    public void throwWrappedError13(){
        AppMethodBeat.i(114994);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(114994);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(114994);
        throw wrapped ;
        }
    }

    public void throwWrappedError07(){
        AppMethodBeat.i(114995);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(114995);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(114995);
        throw wrapped ;
        }
    }

    public void throwWrappedError08(){
        AppMethodBeat.i(114996);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(114996);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(114996);
        throw wrapped ;
        }
    }

    /**
     * Reads the wall clock once into now, then compares fresh readings against it and prints one
     * of three messages. The outcome depends on timing. currentTimeMillis can step backwards when
     * the system time is adjusted, and that is the only way the first branch is taken.
     */
    public void checkClockMonotonic01(){
        AppMethodBeat.i(114998);

        long now = System.currentTimeMillis();
        // Each comparison takes its own clock reading. Example: now is 1000 and the reading here
        // is 1000, so the first test fails. The reading for the equality test is then 1001, so it
        // fails too, and the message about time moving forward is printed even though the first
        // two readings matched.
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        // The exit marker comes after whichever message printed. The if-else chain has no early
        // return, so this line runs on all three branches.
        AppMethodBeat.o(114998);
    }

    /**
     * Identical clock check with its own tracer id. It takes two or three readings per call,
     * because the equality test's reading is skipped when the first test succeeds.
     */
    public void checkClockMonotonic02(){
        AppMethodBeat.i(114999);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(114999);
    }

    public void throwWrappedError09(){
        AppMethodBeat.i(115000);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115000);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115000);
        throw wrapped ;
        }
    }

    public void checkClockMonotonic03(){
        AppMethodBeat.i(115002);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115002);
    }

    public void checkClockMonotonic04(){
        AppMethodBeat.i(115003);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115003);
    }

    public Date getCurrentDate05(){
        AppMethodBeat.i(115004);

        Date date = new Date() ;

        AppMethodBeat.o(115004);
        return date ;
    }

    public Date getCurrentDate06(){
        AppMethodBeat.i(115005);

        Date date = new Date() ;

        AppMethodBeat.o(115005);
        return date ;
    }

    /**
     * Same check. Its output goes only to System.out, so beyond the entry and exit records it
     * changes no state that the activity or the tracer can see.
     */
    public void checkClockMonotonic05(){
        AppMethodBeat.i(115008);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115008);
    }

    public Date getCurrentDate07(){
        AppMethodBeat.i(115009);

        Date date = new Date() ;

        AppMethodBeat.o(115009);
        return date ;
    }

    public void checkClockMonotonic06(){
        AppMethodBeat.i(115010);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115010);
    }

    public void checkClockMonotonic07(){
        AppMethodBeat.i(115011);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115011);
    }

    public void checkClockMonotonic08(){
        AppMethodBeat.i(115012);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115012);
    }

    public void checkClockMonotonic09(){
        AppMethodBeat.i(115017);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115017);
    }

    public void throwWrappedError10(){
        AppMethodBeat.i(115019);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115019);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115019);
        throw wrapped ;
        }
    }

    /**
     * Same as getCurrentDate01. A Date holds an instant with no time zone, so showing it as local
     * time needs a separate formatter or Calendar.
     */
    public Date getCurrentDate08(){
        AppMethodBeat.i(115020);

        Date date = new Date() ;

        AppMethodBeat.o(115020);
        return date ;
    }

    public void checkClockMonotonic10(){
        AppMethodBeat.i(115021);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115021);
    }

    public Date getCurrentDate09(){
        AppMethodBeat.i(115022);

        Date date = new Date() ;

        AppMethodBeat.o(115022);
        return date ;
    }

    public void checkClockMonotonic11(){
        AppMethodBeat.i(115024);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115024);
    }

    public Date getCurrentDate10(){
        AppMethodBeat.i(115025);

        Date date = new Date() ;

        AppMethodBeat.o(115025);
        return date ;
    }

    public void checkClockMonotonic12(){
        AppMethodBeat.i(115028);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115028);
    }
    /**
     * Starts an NBS trace named after the runtime class before anything else, so the base class's
     * onCreate work and layout inflation fall inside the measured span. The Matrix entry and exit
     * wrap the same work under their own id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	com.networkbench.agent.impl.instrumentation.NBSTraceEngine.startTracing(this.getClass().getName());AppMethodBeat.i(115029); 
        // Passing savedInstanceState to super lets the base class restore saved state. The bundle
        // is null on a first launch and is passed on unchanged.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the whole content view. No view is looked up
        // afterwards, so nothing in this class depends on the layout's ids.
        setContentView(R.layout.yuanhua_ftxcao14_activity_kzvlvg6);
        AppMethodBeat.o(115029); 
        // Signals the end of creation to the NBS agent after the Matrix exit, so the agent's
        // creation span closes last and pairs with startTracing above.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwWrappedError11(){
        AppMethodBeat.i(115030);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115030);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115030);
        throw wrapped ;
        }
    }

    public void checkClockMonotonic13(){
        AppMethodBeat.i(115031);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115031);
    }

    public void throwWrappedError12(){
        AppMethodBeat.i(115033);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115033);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115033);
        throw wrapped ;
        }
    }

    public Date getCurrentDate11(){
        AppMethodBeat.i(115034);

        Date date = new Date() ;

        AppMethodBeat.o(115034);
        return date ;
    }

    public void throwWrappedError20(){
        AppMethodBeat.i(115035);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115035);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115035);
        throw wrapped ;
        }
    }

    public void checkClockMonotonic14(){
        AppMethodBeat.i(115036);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115036);
    }

    public Date getCurrentDate12(){
        AppMethodBeat.i(115037);

        Date date = new Date() ;

        AppMethodBeat.o(115037);
        return date ;
    }

    public Date getCurrentDate13(){
        AppMethodBeat.i(115039);

        Date date = new Date() ;

        AppMethodBeat.o(115039);
        return date ;
    }

    public void throwWrappedError14(){
        AppMethodBeat.i(115040);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115040);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115040);
        throw wrapped ;
        }
    }

    public Date getCurrentDate14(){
        AppMethodBeat.i(115041);

        Date date = new Date() ;

        AppMethodBeat.o(115041);
        return date ;
    }

    public void throwWrappedError15(){
        AppMethodBeat.i(115042);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115042);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115042);
        throw wrapped ;
        }
    }

    public Date getCurrentDate15(){
        AppMethodBeat.i(115043);

        Date date = new Date() ;

        AppMethodBeat.o(115043);
        return date ;
    }

    public Date getCurrentDate16(){
        AppMethodBeat.i(115044);

        Date date = new Date() ;

        AppMethodBeat.o(115044);
        return date ;
    }

    public void checkClockMonotonic15(){
        AppMethodBeat.i(115045);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115045);
    }

    public void checkClockMonotonic16(){
        AppMethodBeat.i(115046);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115046);
    }

    public void checkClockMonotonic17(){
        AppMethodBeat.i(115047);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115047);
    }

    public Date getCurrentDate17(){
        AppMethodBeat.i(115049);

        Date date = new Date() ;

        AppMethodBeat.o(115049);
        return date ;
    }

    public void throwWrappedError16(){
        AppMethodBeat.i(115051);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115051);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115051);
        throw wrapped ;
        }
    }

    public void checkClockMonotonic18(){
        AppMethodBeat.i(115052);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115052);
    }

    public Date getCurrentDate18(){
        AppMethodBeat.i(115053);

        Date date = new Date() ;

        AppMethodBeat.o(115053);
        return date ;
    }

    public Date getCurrentDate19(){
        AppMethodBeat.i(115054);

        Date date = new Date() ;

        AppMethodBeat.o(115054);
        return date ;
    }

    public void throwWrappedError17(){
        AppMethodBeat.i(115056);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115056);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115056);
        throw wrapped ;
        }
    }

    public void throwWrappedError18(){
        AppMethodBeat.i(115057);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115057);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115057);
        throw wrapped ;
        }
    }

    public void checkClockMonotonic19(){
        AppMethodBeat.i(115058);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115058);
    }

    public Date getCurrentDate20(){
        AppMethodBeat.i(115060);

        Date date = new Date() ;

        AppMethodBeat.o(115060);
        return date ;
    }

    public void checkClockMonotonic20(){
        AppMethodBeat.i(115062);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
          System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
          System.out.println("Time stood still!");
        else
          System.out.println("Ok, time still moving forward");

        AppMethodBeat.o(115062);
    }

    public void throwWrappedError19(){
        AppMethodBeat.i(115063);

        try
        {
        Exception e = new Exception("Failed") ;
        AppMethodBeat.o(115063);
        throw e ;
        }
        catch (Exception e)
        {
        RuntimeException wrapped = new RuntimeException(e) ;
        AppMethodBeat.o(115063);
        throw wrapped ;
        }
    }



    /**
     * Reports every touch event to the NBS gesture hook before normal dispatch. It then returns
     * whatever the base class decides, so the hook does not change whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns. It has no side effects, reads no state
     * and carries no tracer markers, so its only cost is the loop itself.
     */
    public void runIdleLoop01(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop02(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop03(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop04(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop05(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop06(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop07(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop08(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    /**
     * Same empty ten-step loop; i is local and cannot be seen after the method returns.
     */
    public void runIdleLoop09(){
        for (int i = 0;i < 10;i++)
        {
        }

    }


    /**
     * Delegates key presses to the base class unchanged, so default handling such as the back key
     * still applies. The return value says whether the key was handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Brackets the base restart with NBS begin and end hooks, so the agent times only the base
     * class work. The begin hook receives the runtime class name.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin, super, end pattern as onRestart, here for the resume step. Moving code between
     * the hooks and super would change what the agent measures.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Notifies the application state monitor that this activity started before calling super, then
     * closes the start span afterwards. The monitor is obtained through getInstance, so the class
     * name is what tells this activity's events apart.
     */
    @Override
    public void onStart() {
    	com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * Tells the state monitor the activity is stopping before the base class stop runs; this
     * override has only that one hook.
     */
    @Override
    public void onStop() {
    	com.networkbench.agent.impl.background.NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
    /**
     * Passes the new focus state to the Matrix tracer after the base class has handled it, with
     * this activity as the subject. The tracer receives both gaining and losing focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Another empty ten-step loop placed after the lifecycle methods. Its position among the
     * members does not affect behaviour within this class.
     */
    public void runIdleLoop10(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop11(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop12(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop13(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop14(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    public void runIdleLoop15(){
        for (int i = 0;i < 10;i++)
        {
        }

    }

    /**
     * Final empty loop; like runIdleLoop01 it runs ten iterations with no body and returns
     * nothing.
     */
    public void runIdleLoop16(){
        for (int i = 0;i < 10;i++)
        {
        }

    }
}
