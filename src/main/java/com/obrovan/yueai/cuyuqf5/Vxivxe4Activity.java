/*
 * Defines an Android Activity whose only screen work is inflating one layout in onCreate,
 * alongside many standalone public helpers that print a line, build a Date, throw a wrapped
 * exception, compare clock readings or run an empty counting loop. Each lifecycle and input
 * override calls through to the Activity superclass, and most of them add NBS agent or Matrix
 * calls around that call without changing what the superclass returns. Every helper except the
 * spin loops is bracketed by AppMethodBeat.i and AppMethodBeat.o with one integer id per method.
 * The helpers share no fields and none calls another, so they may be invoked in any order.
 */
package com.obrovan.yueai.cuyuqf5;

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
 * The class annotation marks it for the NBS agent, and its overrides pair agent begin and end
 * calls around each super call, so keep any new work between those pairs.
 */
@NBSInstrumented
public class Vxivxe4Activity extends Activity
{
    /**
     * The args array is never read, so any value, including null, is accepted; the method only
     * writes one line to standard output.
     */
    public static void printHello01( String[] args )
    {AppMethodBeat.i(83946);
        System.out.println( "Hello" );
// The exit marker repeats the entry marker's id; when editing a body, keep both ids identical so
// the pair still brackets the same method.
AppMethodBeat.o(83946); }

    /**
     * Behaves like printHello01 but with its own id pair, so each variant can be told apart in a
     * trace.
     */
    public static void printHello02( String[] args )
    {AppMethodBeat.i(83951);
        System.out.println( "Hello" );
AppMethodBeat.o(83951); }

    public static void printHello03( String[] args )
    {AppMethodBeat.i(83954);
        System.out.println( "Hello" );
AppMethodBeat.o(83954); }

    public static void printHello04( String[] args )
    {AppMethodBeat.i(83962);
        System.out.println( "Hello" );
AppMethodBeat.o(83962); }

    public static void printHello05( String[] args )
    {AppMethodBeat.i(83965);
        System.out.println( "Hello" );
AppMethodBeat.o(83965); }

    public static void printHello06( String[] args )
    {AppMethodBeat.i(83967);
        System.out.println( "Hello" );
AppMethodBeat.o(83967); }

    public static void printHello07( String[] args )
    {AppMethodBeat.i(83971);
        System.out.println( "Hello" );
AppMethodBeat.o(83971); }

    public static void printHello08( String[] args )
    {AppMethodBeat.i(83976);
        System.out.println( "Hello" );
AppMethodBeat.o(83976); }

    /**
     * Like the other printHello variants, this is static and needs no Activity instance, so it can
     * be called before onCreate has run.
     */
    public static void printHello09( String[] args )
    {AppMethodBeat.i(83981);
        System.out.println( "Hello" );
AppMethodBeat.o(83981); }

    public static void printHello10( String[] args )
    {AppMethodBeat.i(83983);
        System.out.println( "Hello" );
AppMethodBeat.o(83983); }

    public static void printHello11( String[] args )
    {AppMethodBeat.i(83986);
        System.out.println( "Hello" );
AppMethodBeat.o(83986); }

    public static void printHello12( String[] args )
    {AppMethodBeat.i(83987);
        System.out.println( "Hello" );
AppMethodBeat.o(83987); }

    public static void printHello13( String[] args )
    {AppMethodBeat.i(84001);
        System.out.println( "Hello" );
AppMethodBeat.o(84001); }

    public static void printHello14( String[] args )
    {AppMethodBeat.i(84002);
        System.out.println( "Hello" );
AppMethodBeat.o(84002); }

    public static void printHello15( String[] args )
    {AppMethodBeat.i(84005);
        System.out.println( "Hello" );
AppMethodBeat.o(84005); }

    /**
     * Same single print as the others; output from repeated calls interleaves in call order on the
     * same stream.
     */
    public static void printHello16( String[] args )
    {AppMethodBeat.i(84007);
        System.out.println( "Hello" );
AppMethodBeat.o(84007); }

    public static void printHello17( String[] args )
    {AppMethodBeat.i(84010);
        System.out.println( "Hello" );
AppMethodBeat.o(84010); }

    public static void printHello18( String[] args )
    {AppMethodBeat.i(84013);
        System.out.println( "Hello" );
AppMethodBeat.o(84013); }


    /**
     * Returns a new Date holding the current wall-clock time to the millisecond; each call
     * allocates a fresh mutable object, so a caller that changes it affects no other caller.
     */
    public Date createDate01()
    {AppMethodBeat.i(83942);
        Date date = new Date();
// The exit marker must come before the return, because no statement can follow a return in the
// same block.
AppMethodBeat.o(83942);
        return date;
    }

    public Date createDate02()
    {AppMethodBeat.i(83943);
        Date date = new Date();
AppMethodBeat.o(83943);
        return date;
    }

    /**
     * Never returns normally: every call ends by throwing a RuntimeException, so callers must
     * expect the exception or the activity's thread will propagate it.
     */
    public void throwFailure01()
    {AppMethodBeat.i(83944);
        try
        {
            // The checked Exception thrown here is caught by the catch of this same try statement,
            // so the catch block always runs.
            Exception failure = new Exception( "Failed" );
            // Because the catch always runs, this exit marker and the one in the catch both
            // execute, in that order, on every call.
            AppMethodBeat.o(83944);
            throw failure;
        }
        catch( Exception e )
        {
            // Wrapping in an unchecked RuntimeException lets the method declare no throws clause;
            // its message becomes the cause's toString, "java.lang.Exception: Failed", and
            // getCause().getMessage() returns "Failed".
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83944);
            throw wrapped;
        }
    }

    public Date createDate03()
    {AppMethodBeat.i(83945);
        Date date = new Date();
AppMethodBeat.o(83945);
        return date;
    }


    /**
     * Takes one timestamp and then compares fresh readings against it; each test calls
     * currentTimeMillis again, so the two tests do not compare against the same instant.
     */
    public void checkClockSkew01()
    {AppMethodBeat.i(83947);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        // This branch fires only if the wall clock is set backwards between reads, since
        // currentTimeMillis follows system time and is not monotonic.
        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == timestamp1 )
        {
            // Reached when the second fresh reading still equals timestamp1, which is common
            // because reads within the same millisecond return the same value.
            System.out.println( "Time stood still!" );
        }
        else
        {
            // Worked case: timestamp1 = 1000, the first re-read returns 1000 and fails the < test,
            // the second returns 1001 and fails the == test, so this line prints.
            System.out.println( "Ok, time still moving forward" );
        }
AppMethodBeat.o(83947);
    }

    /**
     * Same three-way comparison as checkClockSkew01; its printed result depends only on timing,
     * not on any input or field.
     */
    public void checkClockSkew02()
    {AppMethodBeat.i(83948);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == timestamp1 )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
AppMethodBeat.o(83948);
    }

    /**
     * Like throwFailure01, the only way out is the wrapped RuntimeException, whose cause is the
     * "Failed" Exception.
     */
    public void throwFailure02()
    {AppMethodBeat.i(83949);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83949);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83949);
            throw wrapped;
        }
    }

    /**
     * Exactly one of the three messages prints per call, since the branches form a single if /
     * else-if / else chain.
     */
    public void checkClockSkew03()
    {AppMethodBeat.i(83950);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == timestamp1 )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
AppMethodBeat.o(83950);
    }

    public void throwFailure03()
    {AppMethodBeat.i(83952);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83952);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83952);
            throw wrapped;
        }
    }

    public void throwFailure04()
    {AppMethodBeat.i(83953);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83953);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83953);
            throw wrapped;
        }
    }

    /**
     * Two back-to-back calls can return Dates with equal getTime values when both fall in the same
     * millisecond, yet they are always distinct objects.
     */
    public Date createDate04()
    {AppMethodBeat.i(83955);
        Date date = new Date();
AppMethodBeat.o(83955);
        return date;
    }


    /**
     * As in the other clock checks, the first timestamp is never printed; only the branch message
     * reaches standard output.
     */
    public void checkClockSkew04()
    {AppMethodBeat.i(83956);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == timestamp1 )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
AppMethodBeat.o(83956);
    }

    public Date createDate05()
    {AppMethodBeat.i(83957);
        Date date = new Date();
AppMethodBeat.o(83957);
        return date;
    }

    /**
     * The throw in the try is not direct recursion or retry; the catch wraps once and rethrows, so
     * the stack trace has exactly one cause level.
     */
    public void throwFailure05()
    {AppMethodBeat.i(83958);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83958);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83958);
            throw wrapped;
        }
    }

    public void checkClockSkew05()
    {AppMethodBeat.i(83959);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == timestamp1 )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
AppMethodBeat.o(83959);
    }

    public void throwFailure06()
    {AppMethodBeat.i(83960);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83960);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83960);
            throw wrapped;
        }
    }

    public void throwFailure07()
    {AppMethodBeat.i(83961);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83961);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83961);
            throw wrapped;
        }
    }


    public void throwFailure08()
    {AppMethodBeat.i(83963);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83963);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83963);
            throw wrapped;
        }
    }

    /**
     * A reading one millisecond later can still land in the "stood still" branch if the < test and
     * == test straddle the tick differently, because each test reads the clock on its own.
     */
    public void checkClockSkew06()
    {AppMethodBeat.i(83964);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == timestamp1 )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
AppMethodBeat.o(83964);
    }

    /**
     * Formatted differently but identical in logic to the other clock checks: one saved reading,
     * two fresh reads, three possible messages.
     */
    public void checkClockSkew07() {
        AppMethodBeat.i(83966);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(83966);
    }

    public void checkClockSkew08() {
        AppMethodBeat.i(83968);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < timestamp1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == timestamp1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(83968);
    }

    /**
     * Compressed layout with the same control flow as throwFailure01: throw, catch, record exit,
     * wrap and rethrow.
     */
    public void throwFailure09()
    {AppMethodBeat.i(83969);
        try{Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83969);
            throw failure;
        } catch( Exception e ) { RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83969);
            throw wrapped;
        }
    }


    /**
     * Calling this from the UI thread costs only up to three clock reads and one print, so it does
     * not block.
     */
    public void checkClockSkew09()
    {AppMethodBeat.i(83970);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == timestamp1 )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
AppMethodBeat.o(83970);
    }

    public Date createDate06()
    {AppMethodBeat.i(83972);
        Date date = new Date();
AppMethodBeat.o(83972);
        return date;
    }

    public Date createDate07()
    {AppMethodBeat.i(83973);
        Date date = new Date();
AppMethodBeat.o(83973);
        return date;
    }

    public Date createDate08()
    {AppMethodBeat.i(83974);
        Date date = new Date();
AppMethodBeat.o(83974);
        return date;
    }


    /**
     * The unchecked result means call sites compile without try/catch, but a crash results if
     * nothing up the stack handles it.
     */
    public void throwFailure10()
    {AppMethodBeat.i(83975);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83975);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83975);
            throw wrapped;
        }
    }

    public Date createDate09()
    {AppMethodBeat.i(83977);
        Date date = new Date();
AppMethodBeat.o(83977);
        return date;
    }

    public Date createDate10()
    {AppMethodBeat.i(83978);
        Date date = new Date();
AppMethodBeat.o(83978);
        return date;
    }

    public Date createDate11()
    {AppMethodBeat.i(83979);
        Date date = new Date();
AppMethodBeat.o(83979);
        return date;
    }


    /**
     * Example where the first message prints: timestamp1 = 5000, the system clock is set back by
     * one second, and the next read returns 4000, which is less than 5000.
     */
    public void checkClockSkew10()
    {AppMethodBeat.i(83980);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == timestamp1 )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
AppMethodBeat.o(83980);
    }

    public void throwFailure11()
    {AppMethodBeat.i(83982);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83982);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83982);
            throw wrapped;
        }
    }


    /**
     * Tracing starts before super.onCreate and the create-end call comes after the layout is set,
     * so the platform's create work and the inflation both fall inside the traced span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(this.getClass().getName());
		com.tencent.matrix.trace.core.AppMethodBeat.i(83984);
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; it inflates the named layout resource, which has to exist in
        // R for this to compile.
        setContentView( R.layout.yuanhua_cuyuqf5_activity_vxivxe4 );
       com.tencent.matrix.trace.core.AppMethodBeat.o(83984);
        // Placed after the Matrix exit marker, so the Matrix span closes inside the NBS span
        // rather than overlapping it.
        NBSAppInstrumentation.activityCreateEndIns();

		 }public NBSTraceUnit _nbs_trace;

    public Date createDate12()
    {AppMethodBeat.i(83985);
        Date date = new Date();
AppMethodBeat.o(83985);
        return date;
    }

    /**
     * Every call leaves by the same RuntimeException path; there is no input that makes this
     * method return.
     */
    public void throwFailure12()
    {AppMethodBeat.i(83988);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83988);
            throw failure;
        }catch( Exception e ){
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83988);
            throw wrapped;
        }
    }

    public void throwFailure13()
    {AppMethodBeat.i(83989);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83989);
            throw failure;
        }catch( Exception e ){RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83989);
            throw wrapped;
        }
    }

    public Date createDate13()
    {AppMethodBeat.i(83990);
        Date date = new Date();
AppMethodBeat.o(83990);
        return date;
    }

    /**
     * The nested if inside the else is equivalent to the else-if chain used in most other
     * variants; the three outcomes and their order are unchanged.
     */
    public void checkClockSkew11()
    {AppMethodBeat.i(83991);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else
        {
            // This second clock read happens only after the < test failed, so the equality is
            // checked against a reading at least as late as the one the < test used, unless the
            // clock moves backwards in between.
            if( System.currentTimeMillis() == timestamp1 )
            {
                System.out.println( "Time stood still!" );
            }
            else
            {
                System.out.println( "Ok, time still moving forward" );
            }
        }
AppMethodBeat.o(83991);
    }

    public void checkClockSkew12()
    {AppMethodBeat.i(83992);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else if( System.currentTimeMillis() == timestamp1 )
        {
            System.out.println( "Time stood still!" );
        }
        else
        {
            System.out.println( "Ok, time still moving forward" );
        }
AppMethodBeat.o(83992);
    }

    public void throwFailure14()
    {AppMethodBeat.i(83993);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83993);
            throw failure;
        }catch( Exception e ){RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83993);
            throw wrapped;
        }
    }

    public Date createDate14()
    {AppMethodBeat.i(83994);
        Date date = new Date();
AppMethodBeat.o(83994);
        return date;
    }

    /**
     * Packed onto two lines, but the sequence is still throw, catch, record exit, wrap and
     * rethrow, with the exit marker running twice.
     */
    public void throwFailure15()
    {AppMethodBeat.i(83995);
        try{Exception failure = new Exception( "Failed" ); AppMethodBeat.o(83995); throw failure;}
        catch( Exception e ){ RuntimeException wrapped = new RuntimeException( e ); AppMethodBeat.o(83995); throw wrapped;}
    }

    public void throwFailure16()
    {AppMethodBeat.i(83996);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83996);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83996);
            throw wrapped;
        }
    }


    public void throwFailure17()
    {AppMethodBeat.i(83997);
        try{
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(83997);
            throw failure;
        }catch( Exception e ){
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83997);
            throw wrapped;
        }
    }

    public void throwFailure18()
    {AppMethodBeat.i(83998);
        try{ Exception failure = new Exception( "Failed" ); AppMethodBeat.o(83998); throw failure;}
        catch( Exception e ){
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(83998);
            throw wrapped;
        }
    }

    /**
     * Nested-else form again; swapping the two inner branches would change which message prints
     * when the readings match.
     */
    public void checkClockSkew13()
    {AppMethodBeat.i(83999);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else{
            if( System.currentTimeMillis() == timestamp1 )
            {
                System.out.println( "Time stood still!" );
            }
            else
            {
                System.out.println( "Ok, time still moving forward" );
            }
        }
AppMethodBeat.o(83999);
    }

    public Date createDate15()
    {AppMethodBeat.i(84000);
        Date date = new Date();
AppMethodBeat.o(84000);
        return date;
    }

    /**
     * Output order across threads is not coordinated here, so concurrent calls may interleave
     * their messages.
     */
    public void checkClockSkew14()
    {AppMethodBeat.i(84003);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else {
            if( System.currentTimeMillis() == timestamp1 )
            {
                System.out.println( "Time stood still!" );
            }
            else
            {
                System.out.println( "Ok, time still moving forward" );
            }
        }
AppMethodBeat.o(84003);
    }

    public Date createDate16()
    {AppMethodBeat.i(84004);
        Date date = new Date();
AppMethodBeat.o(84004);
        return date;
    }

    public Date createDate17()
    {AppMethodBeat.i(84006);
        Date date = new Date();
AppMethodBeat.o(84006);
        return date;
    }

    /**
     * The wrapped exception keeps the original as its cause, so logging the RuntimeException's
     * stack trace also shows where the "Failed" Exception was created.
     */
    public void throwFailure19()
    {AppMethodBeat.i(84008);
        try
        {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(84008);
            throw failure;
        }
        catch( Exception e ){
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(84008);
            throw wrapped;
        }
    }

    public void throwFailure20()
    {AppMethodBeat.i(84009);
        try
        {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(84009);
            throw failure;
        }catch( Exception e ){
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(84009);
            throw wrapped;
        }
    }

    public void throwFailure21()
    {AppMethodBeat.i(84011);
        try
        {
            Exception failure = new Exception( "Failed" );
            AppMethodBeat.o(84011);
            throw failure;
        }
        catch( Exception e )
        {
            RuntimeException wrapped = new RuntimeException( e );
            AppMethodBeat.o(84011);
            throw wrapped;
        }
    }

    public Date createDate18()
    {AppMethodBeat.i(84012);
        Date date = new Date();
AppMethodBeat.o(84012);
        return date;
    }

    /**
     * Three outcomes, one line of output per call, no value returned and no field changed.
     */
    public void checkClockSkew15()
    {AppMethodBeat.i(84014);
        // First measurement
        long timestamp1 = System.currentTimeMillis();

        if( System.currentTimeMillis() < timestamp1 )
        {
            System.out.println( "Time travelling, woo hoo!" );
        }
        else {
            if( System.currentTimeMillis() == timestamp1 )
            {
                System.out.println( "Time stood still!" );
            }
            else
            {
                System.out.println( "Ok, time still moving forward" );
            }
        }
AppMethodBeat.o(84014);
    }


    /**
     * Hands the event to the gesture instrument first, then returns the superclass result, so
     * touch routing and the consumed flag are exactly what Activity decides.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs i from 0 to 9 with an empty body and no trace markers; it leaves no state behind and
     * returns after ten iterations.
     */
    public void spinLoop01()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop02()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop03()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop04()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    /**
     * Defers entirely to the superclass, so the default key handling, including back-key
     * behaviour, is unchanged and its boolean is returned as is.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown( keyCode, event );
    }


    /**
     * The begin call before super and the end call after it bracket the platform's restart work;
     * moving either across the super call would shrink the measured span.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Same begin/super/end bracketing as onRestart, applied to resume.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told the activity started before super.onStart runs, and the start-end
     * call closes the span afterwards.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Only the stop notification is sent, before super.onStop; no matching end call follows.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * super runs first so the window state is updated before AppMethodBeat.at receives this
     * activity and the new focus flag.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Another empty ten-step loop, with no side effect beyond the loop variable.
     */
    public void spinLoop05()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop06()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop07()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop08()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }


    public void spinLoop09()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop10()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop11()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop12()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }


    public void spinLoop13()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop14()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop15()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop16()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }


    public void spinLoop17()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop18()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop19()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }

    public void spinLoop20()
    {
        for( int i = 0; i < 10; ++i )
        {
        }
    }


    /**
     * Uses != instead of <, which still stops: i starts at 0 and steps by exactly 1, so it reaches
     * 10 after ten iterations and the test fails there.
     */
    public void spinLoop21()
    {
        for( int i = 0; i != 10; ++i )
        {
        }
    }
}
