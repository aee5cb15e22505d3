/*
 * Shows a single layout and reports the screen's lifecycle, touch input and window focus to two
 * monitoring libraries: the NBS classes and Matrix's AppMethodBeat. onCreate opens an NBS trace
 * before any setup and closes it once the layout is set. onRestart and onResume put begin and end
 * markers around their super calls, and onStart puts an end marker after its super call. Most
 * other methods wrap their body in AppMethodBeat.i and AppMethodBeat.o calls that share one
 * numeric id per method, so any edit inside a body must keep each i paired with an o on every exit
 * path. No code in the class calls the helper methods that print, build dates, throw or loop.
 */
package com.obrovan.yueai.kuizfg6;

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
 * The annotation marks the class for the NBS instrumentation, whose hooks the lifecycle overrides
 * below call directly.
 */
@NBSInstrumented
public class Glrbfc2Activity extends Activity {

    public NBSTraceUnit _nbs_trace;

    /**
     * Returns a new Date holding the time of the call, so each caller gets its own mutable
     * instance. The exit marker, with the same id as the entry call, is recorded before the
     * return. currentDate2 through currentDate16 repeat this with their own ids.
     */
    public Date currentDate1(){   AppMethodBeat.i(143744);
        Date startTime=new Date();
        AppMethodBeat.o(143744);
        return startTime;
    }


    /**
     * Takes a wall-clock reading, then reads the clock again for each comparison, so the two
     * checks may see different instants. Example: startGun is 1000; if the next read is also 1000
     * the "stood still" branch runs, and if it is 1001 the last branch runs. A read below startGun
     * can happen only if the system clock is set back, because currentTimeMillis follows wall time
     * rather than a monotonic counter. Each call prints exactly one message.
     */
    public void checkTimeOrder1(){
        AppMethodBeat.i(143742);
        // startGun is the baseline in milliseconds since the epoch, and it is the only reading
        // kept in a variable.
        long startGun = System.currentTimeMillis();
        if (System.currentTimeMillis() < startGun){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startGun){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(143742);
    }


    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed", so callers never get a normal return. throwWrapped2 through throwWrapped10
     * behave the same way.
     */
    public void throwWrapped1() {
        AppMethodBeat.i(143743);
        // Wraps a checked exception in an unchecked one
        try{
            // The exit marker is written before the throw because control leaves the try block at
            // once and never reaches any later line in it.
            AppMethodBeat.o(143743);
            throw new Exception("Failed");
        }
        catch (Exception cause){
            // Records the exit marker again on the catch path before the wrapped exception
            // propagates to the caller.
            AppMethodBeat.o(143743);
            throw new RuntimeException(cause);
        }
    }


    public  Date currentDate2(){   AppMethodBeat.i(143749);
        Date startTime=new Date();
        AppMethodBeat.o(143749);
        return startTime;
    }


    /**
     * Same clock comparison as checkTimeOrder1 under its own marker id; checkTimeOrder3 through
     * checkTimeOrder7 repeat it too.
     */
    public void checkTimeOrder2(){
        AppMethodBeat.i(143745);
        long startGun = System.currentTimeMillis();
        if (System.currentTimeMillis() < startGun){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startGun){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(143745);
    }


    public void throwWrapped2() {
        AppMethodBeat.i(143746);
        // Wraps a checked exception in an unchecked one
        try{
            AppMethodBeat.o(143746);
            throw new Exception("Failed");
        }
        catch (Exception cause){
            AppMethodBeat.o(143746);
            throw new RuntimeException(cause);
        }
    }


    public void checkTimeOrder3(){
        AppMethodBeat.i(143747);
        long startGun = System.currentTimeMillis();
        if (System.currentTimeMillis() < startGun){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startGun){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(143747);
    }


    /**
     * Static, so it needs no activity instance. It ignores args and prints "Hello" once to
     * standard output; sayHello2 through sayHello8 do the same under their own marker ids.
     */
    public static void sayHello1(String[] args) {
        AppMethodBeat.i(143741);
        System.out.println("Hello");
        AppMethodBeat.o(143741);
    }


    public  Date currentDate3(){   AppMethodBeat.i(143750);
        Date startTime=new Date();
        AppMethodBeat.o(143750);
        return startTime;
    }


    public  Date currentDate4(){   AppMethodBeat.i(143751);
        Date startTime=new Date();
        AppMethodBeat.o(143751);
        return startTime;
    }


    public  Date currentDate5(){   AppMethodBeat.i(143752);
        Date startTime=new Date();
        AppMethodBeat.o(143752);
        return startTime;
    }


    public static void sayHello2(String[] args) {
        AppMethodBeat.i(143748);
        System.out.println("Hello");
        AppMethodBeat.o(143748);
    }


    public  Date currentDate6(){   AppMethodBeat.i(143753);
        Date startTime=new Date();
        AppMethodBeat.o(143753);
        return startTime;
    }


    public static void sayHello3(String[] args) {
        AppMethodBeat.i(143754);
        System.out.println("Hello");
        AppMethodBeat.o(143754);
    }


    public void checkTimeOrder4(){
        AppMethodBeat.i(143755);
        long startGun = System.currentTimeMillis();
        if (System.currentTimeMillis() < startGun){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startGun){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(143755);
    }


    public  Date currentDate7(){   AppMethodBeat.i(143756);
        Date startTime=new Date();
        AppMethodBeat.o(143756);
        return startTime;
    }


    public static void sayHello4(String[] args) {
        AppMethodBeat.i(143757);
        System.out.println("Hello");
        AppMethodBeat.o(143757);
    }


    public void checkTimeOrder5(){
        AppMethodBeat.i(143758);
        long startGun = System.currentTimeMillis();
        if (System.currentTimeMillis() < startGun){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startGun){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(143758);
    }


    public void throwWrapped3() {
        AppMethodBeat.i(143759);
        // Wraps a checked exception in an unchecked one
        try{
            AppMethodBeat.o(143759);
            throw new Exception("Failed");
        }
        catch (Exception cause){
            AppMethodBeat.o(143759);
            throw new RuntimeException(cause);
        }
    }


    public  Date currentDate8(){   AppMethodBeat.i(143760);
        Date startTime=new Date();
        AppMethodBeat.o(143760);
        return startTime;
    }


    public void throwWrapped4() {
        AppMethodBeat.i(143761);
        // Wraps a checked exception in an unchecked one
        try{
            AppMethodBeat.o(143761);
            throw new Exception("Failed");
        }
        catch (Exception cause){
            AppMethodBeat.o(143761);
            throw new RuntimeException(cause);
        }
    }


    public void throwWrapped5() {
        AppMethodBeat.i(143762);
        // Wraps a checked exception in an unchecked one
        try{
            AppMethodBeat.o(143762);
            throw new Exception("Failed");
        }
        catch (Exception cause){
            AppMethodBeat.o(143762);
            throw new RuntimeException(cause);
        }
    }


    public static void sayHello5(String[] args) {
        AppMethodBeat.i(143764);
        System.out.println("Hello");
        AppMethodBeat.o(143764);
    }


    public  Date currentDate9(){   AppMethodBeat.i(143765);
        Date startTime=new Date();
        AppMethodBeat.o(143765);
        return startTime;
    }


    public  Date currentDate10(){   AppMethodBeat.i(143766);
        Date startTime=new Date();
        AppMethodBeat.o(143766);
        return startTime;
    }


    public void throwWrapped6() {
        AppMethodBeat.i(143767);
        // Wraps a checked exception in an unchecked one
        try{
            AppMethodBeat.o(143767);
            throw new Exception("Failed");
        }
        catch (Exception cause){
            AppMethodBeat.o(143767);
            throw new RuntimeException(cause);
        }
    }


    public  Date currentDate11(){   AppMethodBeat.i(143768);
        Date startTime=new Date();
        AppMethodBeat.o(143768);
        return startTime;
    }


    public void checkTimeOrder6(){
        AppMethodBeat.i(143769);
        long startGun = System.currentTimeMillis();
        if (System.currentTimeMillis() < startGun){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startGun){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(143769);
    }


    public  Date currentDate12(){   AppMethodBeat.i(143770);
        Date startTime=new Date();
        AppMethodBeat.o(143770);
        return startTime;
    }


    /**
     * Starts the NBS trace under the runtime class name before super.onCreate, so the platform
     * setup and layout inflation fall inside it. activityCreateEndIns closes the create phase only
     * after setContentView has built the view tree. Moving either call past super.onCreate or
     * setContentView would change what the trace measures.
     */
    @Override

    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(143763);
        super.onCreate(savedInstanceState);
        // Inflates the activity's layout resource. No view is looked up or bound afterwards, so
        // the screen's content comes entirely from that layout.
        setContentView(R.layout.yuanhua_kuizfg6_activity_glrbfc2);
        AppMethodBeat.o(143763);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    public  Date currentDate13(){   AppMethodBeat.i(143771);
        Date startTime=new Date();
        AppMethodBeat.o(143771);
        return startTime;
    }


    public void throwWrapped7() {
        AppMethodBeat.i(143773);
        // Wraps a checked exception in an unchecked one
        try{
            AppMethodBeat.o(143773);
            throw new Exception("Failed");
        }
        catch (Exception cause){
            AppMethodBeat.o(143773);
            throw new RuntimeException(cause);
        }
    }


    public void checkTimeOrder7(){
        AppMethodBeat.i(143774);
        long startGun = System.currentTimeMillis();
        if (System.currentTimeMillis() < startGun){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == startGun){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(143774);
    }


    public  Date currentDate14(){   AppMethodBeat.i(143775);
        Date startTime=new Date();
        AppMethodBeat.o(143775);
        return startTime;
    }


    public void throwWrapped8() {
        AppMethodBeat.i(143776);
        // Wraps a checked exception in an unchecked one
        try{
            AppMethodBeat.o(143776);
            throw new Exception("Failed");
        }
        catch (Exception cause){
            AppMethodBeat.o(143776);
            throw new RuntimeException(cause);
        }
    }


    public void throwWrapped9() {
        AppMethodBeat.i(143778);
        // Wraps a checked exception in an unchecked one
        try{
            AppMethodBeat.o(143778);
            throw new Exception("Failed");
        }
        catch (Exception cause){
            AppMethodBeat.o(143778);
            throw new RuntimeException(cause);
        }
    }


    public void throwWrapped10() {
        AppMethodBeat.i(143779);
        // Wraps a checked exception in an unchecked one
        try{
            AppMethodBeat.o(143779);
            throw new Exception("Failed");
        }
        catch (Exception cause){
            AppMethodBeat.o(143779);
            throw new RuntimeException(cause);
        }
    }


    public  Date currentDate15(){   AppMethodBeat.i(143780);
        Date startTime=new Date();
        AppMethodBeat.o(143780);
        return startTime;
    }


    public static void sayHello6(String[] args) {
        AppMethodBeat.i(143772);
        System.out.println("Hello");
        AppMethodBeat.o(143772);
    }


    public static void sayHello7(String[] args) {
        AppMethodBeat.i(143777);
        System.out.println("Hello");
        AppMethodBeat.o(143777);
    }


    public static void sayHello8(String[] args) {
        AppMethodBeat.i(143782);
        System.out.println("Hello");
        AppMethodBeat.o(143782);
    }


    public  Date currentDate16(){   AppMethodBeat.i(143781);
        Date startTime=new Date();
        AppMethodBeat.o(143781);
        return startTime;
    }


    /**
     * Counts i from 0 to 9 with an empty body, so a call does nothing beyond running the loop.
     * loopTen2 through loopTen8 are identical and, unlike the other helpers, have no AppMethodBeat
     * markers.
     */
    public void loopTen1() {
        for(int i = 0; i < 10; i ++){
            
        }
    }
    /**
     * Hands each touch event to the gesture instrument first, then returns the result of the
     * normal dispatch. The view hierarchy still receives every event, and the monitoring does not
     * change the return value.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return  super.dispatchTouchEvent(ev);
    }

    public void loopTen2() {
        for(int i = 0; i < 10; i ++){
            
        }
    }


    public void loopTen3() {
        for(int i = 0; i < 10; i ++){
            
        }
    }


    public void loopTen4() {
        for(int i = 0; i < 10; i ++){
            
        }
    }
    /**
     * Passes every key press straight to the base class, so back-key and other default handling
     * stay as the platform defines them.
     */
    @Override
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
        return super.onKeyDown(keyCode, event);
    }
    /**
     * The begin marker, named by the runtime class, comes before super.onRestart and the end
     * marker comes after it, so the recorded restart span covers the base class work.
     */
    @Override
    
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        
        super.onRestart();
        
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Uses the same begin and end bracketing as onRestart, applied to the resume phase.
     */
    @Override
    
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        
        super.onResume();
        
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told that this activity started before the base class runs. Only an end
     * marker follows super.onStart, because this phase has no separate begin call.
     */
    @Override
    
    public void onStart() {

        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        
        super.onStart();
        
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before super.onStop and has no end marker, so the monitor records the
     * stop even if the base class work throws.
     */
    @Override
    
    public void onStop() {

        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        
        super.onStop();
    }
    /**
     * Calls the base class first so the framework's own focus handling has finished, then passes
     * the activity and the new focus flag to AppMethodBeat. This happens whether the window gains
     * or loses focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    public void loopTen5() {
        for(int i = 0; i < 10; i ++){
            
        }
    }
    public void loopTen6() {
        for(int i = 0; i < 10; i ++){
            
        }
    }
    public void loopTen7() {
        for(int i = 0; i < 10; i ++){
            
        }
    }
    public void loopTen8() {
        for(int i = 0; i < 10; i ++){
            
        }
    }
}
