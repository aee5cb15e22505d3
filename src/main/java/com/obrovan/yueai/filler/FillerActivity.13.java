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

@NBSInstrumented
public class FillerActivity extends Activity {
    
    /**
     * Every AppMethodBeat.i(n) here is paired with AppMethodBeat.o(n) using the same number on
     * each exit path. If a method is copied or renamed, keep the two numbers matched.
     */
    public static void printHello1(String[] args) {AppMethodBeat.i(86779);
        System.out.println("Hello");AppMethodBeat.o(86779);
    }
    
    public static void printHello2(String[] args) {AppMethodBeat.i(86786);
        System.out.println("Hello");AppMethodBeat.o(86786);
    }
    
    public static void printHello3(String[] args) {AppMethodBeat.i(86787);
        System.out.println("Hello");AppMethodBeat.o(86787);
    }
    
    public static void printHello4(String[] args) {AppMethodBeat.i(86789);
        System.out.println("Hello");AppMethodBeat.o(86789);
    }
    
    public static void printHello5(String[] args) {AppMethodBeat.i(86794);
        System.out.println("Hello");AppMethodBeat.o(86794);
    }
    
    public static void printHello6(String[] args) {AppMethodBeat.i(86798);
        System.out.println("Hello");AppMethodBeat.o(86798);
    }
    
    public static void printHello7(String[] args) {AppMethodBeat.i(86806);
        System.out.println("Hello");AppMethodBeat.o(86806);
    }
    
    public static void printHello8(String[] args) {AppMethodBeat.i(86807);
        System.out.println("Hello");AppMethodBeat.o(86807);
    }
    
    public static void printHello9(String[] args) {AppMethodBeat.i(86810);
        System.out.println("Hello");AppMethodBeat.o(86810);
    }
    
    public static void printHello10(String[] args) {AppMethodBeat.i(86813);
        System.out.println("Hello");AppMethodBeat.o(86813);
    }
    
    public static void printHello11(String[] args) {AppMethodBeat.i(86814);
        System.out.println("Hello");AppMethodBeat.o(86814);
    }
    
    public static void printHello12(String[] args) {AppMethodBeat.i(86826);
        System.out.println("Hello");AppMethodBeat.o(86826);
    }
    
    public static void printHello13(String[] args) {AppMethodBeat.i(86832);
        System.out.println("Hello");AppMethodBeat.o(86832);
    }
    
    public static void printHello14(String[] args) {AppMethodBeat.i(86837);
        System.out.println("Hello");AppMethodBeat.o(86837);
    }
    
    public static void printHello15(String[] args) {AppMethodBeat.i(86838);
        System.out.println("Hello");AppMethodBeat.o(86838);
    }
    
    public static void printHello16(String[] args) {AppMethodBeat.i(86839);
        System.out.println("Hello");AppMethodBeat.o(86839);
    }
    
    public static void printHello17(String[] args) {AppMethodBeat.i(86841);
        System.out.println("Hello");AppMethodBeat.o(86841);
    }
    
    public static void printHello18(String[] args) {AppMethodBeat.i(86843);
        System.out.println("Hello");AppMethodBeat.o(86843);
    }
    
    public static void printHello19(String[] args) {AppMethodBeat.i(86844);
        System.out.println("Hello");AppMethodBeat.o(86844);
    }
    
    /**
     * Reads the wall clock, reads it again and prints which way it moved. System.currentTimeMillis
     * can step backwards if the system clock is adjusted, so the first branch can really run.
     */
    public void checkTimeMoved1(){ AppMethodBeat.i(86778);
        long now = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the == test compares against a later
        // reading than the < test. Neither test reuses the first comparison's value.
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86778);
    }

    /**
     * Returns a new Date holding the time of this call. Each call gives a separate object, so a
     * caller may change it without affecting other callers.
     */
    public Date currentDate1() {AppMethodBeat.i(86780);
        Date date = new Date();AppMethodBeat.o(86780);
        return date;
    }
    public Date currentDate2() {AppMethodBeat.i(86781);
        Date date = new Date();AppMethodBeat.o(86781);
        return date;
    }

    /**
     * Always throws an unchecked RuntimeException whose cause is a checked Exception with the
     * message "Failed". Because the result is unchecked, callers need no throws clause.
     */
    public void failWithWrapped1() {AppMethodBeat.i(86782);
        try {
            // The exit marker must come before the throw, since no statement after a throw in this
            // block runs.
            Exception failure = new Exception("Failed");AppMethodBeat.o(86782);
            throw failure;
        } catch(Exception e) {
            // Wrapping keeps the original exception as the cause, so its message and stack trace
            // stay visible through getCause().
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86782);
            throw wrapped;
        }
    }

    public void failWithWrapped2() {AppMethodBeat.i(86783);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86783);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86783);
            throw wrapped;
        }
    }

    public void checkTimeMoved2(){ AppMethodBeat.i(86784);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86784);
    }

    public Date currentDate3() {AppMethodBeat.i(86785);
        Date date = new Date();AppMethodBeat.o(86785);
        return date;
    }

    public void checkTimeMoved3(){ AppMethodBeat.i(86788);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86788);
    }

    public Date currentDate4() {AppMethodBeat.i(86790);
        Date date = new Date();AppMethodBeat.o(86790);
        return date;
    }

    public Date currentDate5() {AppMethodBeat.i(86791);
        Date date = new Date();AppMethodBeat.o(86791);
        return date;
    }

    public void failWithWrapped3() {AppMethodBeat.i(86792);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86792);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86792);
            throw wrapped;
        }
    }

    public void failWithWrapped4() {AppMethodBeat.i(86793);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86793);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86793);
            throw wrapped;
        }
    }

    public void failWithWrapped5() {AppMethodBeat.i(86795);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86795);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86795);
            throw wrapped;
        }
    }

    public Date currentDate6() {AppMethodBeat.i(86796);
        Date date = new Date();AppMethodBeat.o(86796);
        return date;
    }

    public void checkTimeMoved4(){ AppMethodBeat.i(86797);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86797);
    }

    public void failWithWrapped6() {AppMethodBeat.i(86799);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86799);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86799);
            throw wrapped;
        }
    }

    public void checkTimeMoved5(){ AppMethodBeat.i(86800);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86800);
    }

    public void checkTimeMoved6(){ AppMethodBeat.i(86801);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86801);
    }

    public void checkTimeMoved7(){ AppMethodBeat.i(86802);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86802);
    }

    public Date currentDate7() {AppMethodBeat.i(86803);
        Date date = new Date();AppMethodBeat.o(86803);
        return date;
    }

    public void checkTimeMoved8(){ AppMethodBeat.i(86804);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86804);
    }

    public void failWithWrapped7() {AppMethodBeat.i(86805);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86805);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86805);
            throw wrapped;
        }
    }

    public void failWithWrapped8() {AppMethodBeat.i(86808);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86808);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86808);
            throw wrapped;
        }
    }

    public void failWithWrapped9() {AppMethodBeat.i(86809);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86809);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86809);
            throw wrapped;
        }
    }

    public void checkTimeMoved9(){ AppMethodBeat.i(86811);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86811);
    }

    public void failWithWrapped10() {AppMethodBeat.i(86812);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86812);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86812);
            throw wrapped;
        }
    }


    /**
     * Public field typed as the NBS trace unit, declared beside the NBS-instrumented lifecycle
     * methods below.
     */
    public NBSTraceUnit _nbs_trace ;

    /**
     * Tracing starts before super.onCreate so that the framework's own creation work falls inside
     * the traced span.
     */
    @Override public void onCreate(Bundle savedInstanceState){ NBSTraceEngine.startTracing(this.getClass().getName());   AppMethodBeat.i(86815); super.onCreate(savedInstanceState);
        // The layout must be set after super.onCreate. Views are only available once this call
        // returns.
        setContentView(R.layout.yuanhua_dzhzkh7_activity_ivvajc2);

        // The method exit is marked after the layout is inflated, so inflation time is counted in
        // this method's span.
        AppMethodBeat.o(86815);
        // Marks the end of activity creation for the NBS agent. It must stay the last statement so
        // the whole of onCreate is covered.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkTimeMoved10(){ AppMethodBeat.i(86816);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86816);
    }

    public void checkTimeMoved11(){ AppMethodBeat.i(86817);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86817);
    }

    public Date currentDate8() {AppMethodBeat.i(86818);
        Date date = new Date();AppMethodBeat.o(86818);
        return date;
    }

    public Date currentDate9() {AppMethodBeat.i(86819);
        Date date = new Date();AppMethodBeat.o(86819);
        return date;
    }

    public Date currentDate10() {AppMethodBeat.i(86820);
        Date date = new Date();AppMethodBeat.o(86820);
        return date;
    }

    public Date currentDate11() {AppMethodBeat.i(86821);
        Date date = new Date();AppMethodBeat.o(86821);
        return date;
    }

    public Date currentDate12() {AppMethodBeat.i(86822);
        Date date = new Date();AppMethodBeat.o(86822);
        return date;
    }

    public void checkTimeMoved12(){ AppMethodBeat.i(86823);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86823);
    }

    public Date currentDate13() {AppMethodBeat.i(86824);
        Date date = new Date();AppMethodBeat.o(86824);
        return date;
    }

    public void checkTimeMoved13(){ AppMethodBeat.i(86825);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86825);
    }

    public Date currentDate14() {AppMethodBeat.i(86827);
        Date date = new Date();AppMethodBeat.o(86827);
        return date;
    }

    public void failWithWrapped11() {AppMethodBeat.i(86828);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86828);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86828);
            throw wrapped;
        }
    }

    public void failWithWrapped12() {AppMethodBeat.i(86829);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86829);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86829);
            throw wrapped;
        }
    }

    public void failWithWrapped13() {AppMethodBeat.i(86830);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86830);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86830);
            throw wrapped;
        }
    }

    public void checkTimeMoved14(){ AppMethodBeat.i(86831);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86831);
    }

    public Date currentDate15() {AppMethodBeat.i(86833);
        Date date = new Date();AppMethodBeat.o(86833);
        return date;
    }

    public void checkTimeMoved15(){ AppMethodBeat.i(86834);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86834);
    }

    public void failWithWrapped14() {AppMethodBeat.i(86835);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86835);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86835);
            throw wrapped;
        }
    }

    public Date currentDate16() {AppMethodBeat.i(86836);
        Date date = new Date();AppMethodBeat.o(86836);
        return date;
    }

    public void failWithWrapped15() {AppMethodBeat.i(86840);
        try {
            Exception failure = new Exception("Failed");AppMethodBeat.o(86840);
            throw failure;
        } catch(Exception e) {
            RuntimeException wrapped = new RuntimeException(e);AppMethodBeat.o(86840);
            throw wrapped;
        }
    }

    public void checkTimeMoved16(){ AppMethodBeat.i(86842);
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == now){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(86842);
    }


    /**
     * Runs an empty loop ten times and has no other effect.
     */
    public void spinLoop1() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop2() { for(int x = 0; x < 10; x++) { } }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {NBSGestureInstrument.dispatchTouchEvent(ev);

        return super.dispatchTouchEvent(ev);
    }

    public void spinLoop3() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop4() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop5() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop6() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop7() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop8() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop9() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop10() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop11() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop12() { for(int x = 0; x < 10; x++) { } }

    /**
     * Delegates unchanged to Activity. The return value tells the system whether the key was
     * handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each begin/end call brackets super, so the time the framework spends in that lifecycle step
     * is what gets measured.
     */
    @Override
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The start is reported by class name before super.onStart. The matching stop is reported in
     * onStop.
     */
    @Override
    public void onStart() {NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Only the stop notification is sent here, with no end marker, unlike the other lifecycle
     * overrides.
     */
    @Override
    public void onStop() {NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Focus is passed to AppMethodBeat after super has handled the change, along with this
     * activity.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoop13() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop14() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop15() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop16() { for(int x = 0; x < 10; x++) { } }

    public void spinLoop17() { for(int x = 0; x < 10; x++) { } }

}
