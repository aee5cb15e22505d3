/*
 * Activity that shows one layout and reports its lifecycle, touches and method timings to two
 * monitoring libraries. Lifecycle overrides surround the framework call with NBS agent begin and
 * end hooks, while most other methods sit between AppMethodBeat.i and AppMethodBeat.o, using one
 * fixed id per method. The helper methods fall into families: static printers of a greeting,
 * getters that return a fresh Date, methods that always end by throwing a RuntimeException, clock
 * checks that print one of three messages, and loops that count to ten. None of the helper methods
 * reads or writes a field, so they can be called in any order.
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

@NBSInstrumented
public class Naieub1Activity extends Activity{
    public NBSTraceUnit _nbs_trace;

    /**
     * Static and tied to no activity instance; args is ignored, and each call writes Hello and a
     * line break to standard output between entry and exit marks that both carry 96666.
     */
    public static void printGreeting(String[] args){
        AppMethodBeat.i(96666);
        System.out.println("Hello");
        AppMethodBeat.o(96666);
    }

    public static void printGreetingAgain(String[] args){
        AppMethodBeat.i(96667);
        System.out.println("Hello");
        AppMethodBeat.o(96667);
    }

    public static void printGreetingOnce(String[] args){
        AppMethodBeat.i(96675);
        System.out.println("Hello");
        AppMethodBeat.o(96675);
    }

    public static void printGreetingTwice(String[] args){
        AppMethodBeat.i(96677);
        System.out.println("Hello");
        AppMethodBeat.o(96677);
    }

    public static void printGreetingThrice(String[] args){
        AppMethodBeat.i(96678);
        System.out.println("Hello");
        AppMethodBeat.o(96678);
    }

    public static void printGreetingQuietly(String[] args){
        AppMethodBeat.i(96680);
        System.out.println("Hello");
        AppMethodBeat.o(96680);
    }

    /**
     * Works like the other printers; only the id passed to both marks differs.
     */
    public static void printGreetingLoudly(String[] args){
        AppMethodBeat.i(96681);
        System.out.println("Hello");
        AppMethodBeat.o(96681);
    }

    public static void printGreetingBriefly(String[] args){
        AppMethodBeat.i(96683);
        System.out.println("Hello");
        AppMethodBeat.o(96683);
    }

    public static void printGreetingFirst(String[] args){
        AppMethodBeat.i(96688);
        System.out.println("Hello");
        AppMethodBeat.o(96688);
    }

    public static void printGreetingSecond(String[] args){
        AppMethodBeat.i(96689);
        System.out.println("Hello");
        AppMethodBeat.o(96689);
    }

    public static void printGreetingThird(String[] args){
        AppMethodBeat.i(96691);
        System.out.println("Hello");
        AppMethodBeat.o(96691);
    }

    public static void printGreetingFinal(String[] args){
        AppMethodBeat.i(96694);
        System.out.println("Hello");
        AppMethodBeat.o(96694);
    }

    /**
     * Builds the Date from the wall-clock time in milliseconds at the call, so every call returns
     * a new object, and a later call reads an earlier time only if the system clock was set back.
     */
    public Date getCurrentDate(){
        AppMethodBeat.i(96663);
        Date currentDate = new Date();
        AppMethodBeat.o(96663);
        return currentDate;
    }

    public Date getNowDate(){
        AppMethodBeat.i(96664);
        Date nowDate = new Date();
        AppMethodBeat.o(96664);
        return nowDate;
    }

    /**
     * Never returns normally: every call ends with a RuntimeException whose getCause() is an
     * Exception with the message Failed.
     */
    public void throwWrappedError(){
        AppMethodBeat.i(96665);
        try{
            // This exception is thrown and caught inside the same try, so control always reaches
            // the catch block; the exit mark is recorded before the throw.
            Exception e = new Exception("Failed");
            AppMethodBeat.o(96665);
            throw e;
        }catch (Exception e){
            // Wrapping in an unchecked exception lets the method fail without declaring a throws
            // clause, so callers need no try block to compile.
            RuntimeException wrapped = new RuntimeException(e);
            // An exit mark is taken here as well, because this throw is where the method actually
            // leaves.
            AppMethodBeat.o(96665);
            throw wrapped;
        }
    }

    /**
     * Prints one of three lines depending on how the clock reading taken first compares with later
     * readings of System.currentTimeMillis.
     */
    public void checkClockDirection(){
        AppMethodBeat.i(96668);
        long now1 = System.currentTimeMillis();
        // Each condition takes a fresh reading, so the two tests may see different times. Example:
        // now1 is 1000, this reading is 1000 so the test fails, and the next reading is 1001, so
        // the else branch prints moving forward even though time matched on the first test.
        if(System.currentTimeMillis() < now1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96668);
    }

    public void throwWrappedFailure(){
        AppMethodBeat.i(96669);
        try{
            Exception e = new Exception("Failed");
            AppMethodBeat.o(96669);
            throw e;
        }catch (Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96669);
            throw wrapped;
        }
    }

    public void throwWrappedFault(){
        AppMethodBeat.i(96670);
        try{
            Exception e = new Exception("Failed");
            AppMethodBeat.o(96670);
            throw e;
        }catch (Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96670);
            throw wrapped;
        }
    }

    public Date getTodayDate(){
        AppMethodBeat.i(96671);
        Date todayDate = new Date();
        AppMethodBeat.o(96671);
        return todayDate;
    }

    public void throwWrappedProblem(){
        AppMethodBeat.i(96672);
        try{
            Exception e = new Exception("Failed");
            AppMethodBeat.o(96672);
            throw e;
        }catch (Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96672);
            throw wrapped;
        }
    }

    public Date getSystemDate(){
        AppMethodBeat.i(96673);
        Date systemDate = new Date();
        AppMethodBeat.o(96673);
        return systemDate;
    }

    public void throwWrappedIssue(){
        AppMethodBeat.i(96674);
        try{
            Exception e = new Exception("Failed");
            AppMethodBeat.o(96674);
            throw e;
        }catch (Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96674);
            throw wrapped;
        }
    }

    public void throwWrappedException(){
        AppMethodBeat.i(96676);
        try{
            Exception e = new Exception("Failed");
            AppMethodBeat.o(96676);
            throw e;
        }catch (Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96676);
            throw wrapped;
        }
    }

    /**
     * Same three-way clock check as checkClockDirection, differing only in the id recorded by the
     * marks.
     */
    public void checkClockDrift(){
        AppMethodBeat.i(96679);
        long now1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96679);
    }

    public Date getDateNow(){
        AppMethodBeat.i(96682);
        Date dateNow = new Date();
        AppMethodBeat.o(96682);
        return dateNow;
    }

    public void checkClockJump(){
        AppMethodBeat.i(96684);
        long now1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96684);
    }

    public Date getRealDate(){
        AppMethodBeat.i(96685);
        Date realDate = new Date();
        AppMethodBeat.o(96685);
        return realDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(96686);
        super.onCreate(savedInstanceState);
        // Inflates the activity's only layout; no views are looked up or bound afterwards.
        setContentView(R.layout.yuanhua_eiuxpu20_activity_naieub1);
        AppMethodBeat.o(96686);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Like the other throwWrapped methods, always throws a RuntimeException wrapping an Exception
     * with the message Failed.
     */
    public void throwWrappedCrash(){
        AppMethodBeat.i(96687);
        try{
            Exception e = new Exception("Failed");
            AppMethodBeat.o(96687);
            throw e;
        }catch (Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96687);
            throw wrapped;
        }
    }

    public void throwWrappedBreak(){
        AppMethodBeat.i(96690);
        try{
            Exception e = new Exception("Failed");
            AppMethodBeat.o(96690);
            throw e;
        }catch (Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96690);
            throw wrapped;
        }
    }

    public Date getLiveDate(){
        AppMethodBeat.i(96692);
        Date liveDate = new Date();
        AppMethodBeat.o(96692);
        return liveDate;
    }

    public Date getStampDate(){
        AppMethodBeat.i(96693);
        Date stampDate = new Date();
        AppMethodBeat.o(96693);
        return stampDate;
    }

    public void checkClockStall(){
        AppMethodBeat.i(96695);
        long now1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96695);
    }

    public void throwWrappedAbort(){
        AppMethodBeat.i(96696);
        try{
            Exception e = new Exception("Failed");
            AppMethodBeat.o(96696);
            throw e;
        }catch (Exception e){
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(96696);
            throw wrapped;
        }
    }

    public void checkClockSkew(){
        AppMethodBeat.i(96697);
        long now1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < now1){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now1){
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(96697);
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing; unlike most helpers it records
     * no AppMethodBeat marks.
     */
    public void spinIdle(){
        int count = 10;
        for(int i = 0; i < count; i++){

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void spinPause(){
        int count = 10;
        for(int i = 0; i < count; i++){

        }
    }

    public void spinWait(){
        int count = 10;
        for(int i = 0; i < count; i++){

        }
    }

    public void spinDelay(){
        int count = 10;
        for(int i = 0; i < count; i++){

        }
    }

    public void spinHold(){
        int count = 10;
        for(int i = 0; i < count; i++){

        }
    }

    public void spinRest(){
        int count = 10;
        for(int i = 0; i < count; i++){

        }
    }

    public void spinBurn(){
        int count = 10;
        for(int i = 0; i < count; i++){

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinNap(){
        int count = 10;
        for(int i = 0; i < count; i++){

        }
    }

    /**
     * Same ten-step empty loop as spinIdle, with no marks and no result.
     */
    public void spinYield(){
        int count = 10;
        for(int i = 0; i < count; i++){

        }
    }
}
