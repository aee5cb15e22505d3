package com.obrovan.yueai.placeholder;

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
 * Every lifecycle override below reports to NBSAppInstrumentation, NBSApplicationStateMonitor or
 * NBSGestureInstrument around the framework call, and most other methods are bracketed by
 * AppMethodBeat.i/o with an id of their own. When adding or moving a method, give it a new id and
 * keep each i paired with an o for that same id on every path out.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Declared public and left unassigned in this class; keep the name and type as they are in
     * case the NBS tooling looks this field up on instrumented activities.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * The argument is ignored, so null or an empty array behaves the same. Output goes to standard
     * out, which logcat shows under the System.out tag on Android.
     */
    public static void printHello17(String[] strArr){
        AppMethodBeat.i(148683);
        System.out.println("Hello");
        AppMethodBeat.o(148683);
    }

    public static void printHello16(String[] strArr){
        AppMethodBeat.i(148669);
        System.out.println("Hello");
        AppMethodBeat.o(148669);
    }

    public static void printHello15(String[] strArr){
        AppMethodBeat.i(148665);
        System.out.println("Hello");
        AppMethodBeat.o(148665);
    }

    public static void printHello14(String[] strArr){
        AppMethodBeat.i(148662);
        System.out.println("Hello");
        AppMethodBeat.o(148662);
    }

    public static void printHello13(String[] strArr){
        AppMethodBeat.i(148659);
        System.out.println("Hello");
        AppMethodBeat.o(148659);
    }

    public static void printHello12(String[] strArr){
        AppMethodBeat.i(148657);
        System.out.println("Hello");
        AppMethodBeat.o(148657);
    }

    public static void printHello11(String[] strArr){
        AppMethodBeat.i(148654);
        System.out.println("Hello");
        AppMethodBeat.o(148654);
    }

    public static void printHello10(String[] strArr){
        AppMethodBeat.i(148647);
        System.out.println("Hello");
        AppMethodBeat.o(148647);
    }

    public static void printHello9(String[] strArr){
        AppMethodBeat.i(148646);
        System.out.println("Hello");
        AppMethodBeat.o(148646);
    }

    public static void printHello8(String[] strArr){
        AppMethodBeat.i(148643);
        System.out.println("Hello");
        AppMethodBeat.o(148643);
    }

    public static void printHello7(String[] strArr){
        AppMethodBeat.i(148639);
        System.out.println("Hello");
        AppMethodBeat.o(148639);
    }

    public static void printHello6(String[] strArr){
        AppMethodBeat.i(148631);
        System.out.println("Hello");
        AppMethodBeat.o(148631);
    }

    public static void printHello5(String[] strArr){
        AppMethodBeat.i(148628);
        System.out.println("Hello");
        AppMethodBeat.o(148628);
    }

    public static void printHello4(String[] strArr){
        AppMethodBeat.i(148624);
        System.out.println("Hello");
        AppMethodBeat.o(148624);
    }

    public static void printHello3(String[] strArr){
        AppMethodBeat.i(148620);
        System.out.println("Hello");
        AppMethodBeat.o(148620);
    }

    public static void printHello2(String[] strArr){
        AppMethodBeat.i(148617);
        System.out.println("Hello");
        AppMethodBeat.o(148617);
    }

    public static void printHello1(String[] strArr){
        AppMethodBeat.i(148612);
        System.out.println("Hello");
        AppMethodBeat.o(148612);
    }

    /**
     * Each of the three comparisons takes a new clock reading, so the branch taken compares start
     * with a different sample each time. For example, with start = 1000, a first re-read of 1001
     * skips the "<" branch, then the second re-read of 1001 also fails "==", and the else branch
     * runs.
     */
    public void checkClockDirection1(){
        AppMethodBeat.i(148605);
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards. That is the only
        // way this branch can run; an elapsed-time check that must never go backwards would use
        // System.nanoTime instead.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148605);
    }

    public void checkClockDirection2(){
        AppMethodBeat.i(148606);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148606);
    }

    /**
     * Always throws: the checked Exception is caught at once by its own handler and rethrown
     * wrapped in a RuntimeException, which is why no throws clause is needed. Callers get the
     * "Failed" exception back through getCause().
     */
    public void throwFailure1(){
        AppMethodBeat.i(148607);
        try {
            Exception failure = new Exception("Failed");
            // AppMethodBeat.o runs before the throw because no statement after a throw can run.
            // The catch block repeats the call for the same reason, so a normal call reaches o
            // once in the try block and once more in the catch block.
            AppMethodBeat.o(148607);
            throw failure;
        } catch (Exception e) {
            // The wrapped exception keeps the original as its cause, so the stack trace shows
            // both.
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148607);
            throw wrapped;
        }
    }

    public void checkClockDirection3(){
        AppMethodBeat.i(148608);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148608);
    }

    public void checkClockDirection4(){
        AppMethodBeat.i(148609);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148609);
    }

    /**
     * Each call returns a new Date holding the current wall-clock time, so callers may change the
     * result without affecting one another. Because it follows the wall clock, two calls can go
     * backwards if the device clock is set back.
     */
    public Date currentDate1(){
        AppMethodBeat.i(148610);
        // The Date is built before AppMethodBeat.o so that the call to o comes before the return.
        Date date = new Date();
        AppMethodBeat.o(148610);
        return date;
    }

    public void throwFailure2(){
        AppMethodBeat.i(148611);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148611);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148611);
            throw wrapped;
        }
    }

    public Date currentDate2(){
        AppMethodBeat.i(148613);
        Date date = new Date();
        AppMethodBeat.o(148613);
        return date;
    }

    public Date currentDate3(){
        AppMethodBeat.i(148614);
        Date date = new Date();
        AppMethodBeat.o(148614);
        return date;
    }

    public void checkClockDirection5(){
        AppMethodBeat.i(148615);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148615);
    }

    public void throwFailure3(){
        AppMethodBeat.i(148616);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148616);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148616);
            throw wrapped;
        }
    }

    public Date currentDate4(){
        AppMethodBeat.i(148618);
        Date date = new Date();
        AppMethodBeat.o(148618);
        return date;
    }

    public void throwFailure4(){
        AppMethodBeat.i(148619);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148619);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148619);
            throw wrapped;
        }
    }

    public void checkClockDirection6(){
        AppMethodBeat.i(148621);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148621);
    }

    public void throwFailure5(){
        AppMethodBeat.i(148622);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148622);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148622);
            throw wrapped;
        }
    }

    public void checkClockDirection7(){
        AppMethodBeat.i(148623);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148623);
    }

    public Date currentDate5(){
        AppMethodBeat.i(148625);
        Date date = new Date();
        AppMethodBeat.o(148625);
        return date;
    }

    public void throwFailure6(){
        AppMethodBeat.i(148626);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148626);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148626);
            throw wrapped;
        }
    }

    public void throwFailure7(){
        AppMethodBeat.i(148627);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148627);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148627);
            throw wrapped;
        }
    }

    public void throwFailure8(){
        AppMethodBeat.i(148629);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148629);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148629);
            throw wrapped;
        }
    }

    public Date currentDate6(){
        AppMethodBeat.i(148630);
        Date date = new Date();
        AppMethodBeat.o(148630);
        return date;
    }

    public void throwFailure9(){
        AppMethodBeat.i(148632);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148632);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148632);
            throw wrapped;
        }
    }

    public void throwFailure10(){
        AppMethodBeat.i(148633);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148633);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148633);
            throw wrapped;
        }
    }

    public void throwFailure11(){
        AppMethodBeat.i(148634);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148634);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148634);
            throw wrapped;
        }
    }

    public Date currentDate7(){
        AppMethodBeat.i(148635);
        Date date = new Date();
        AppMethodBeat.o(148635);
        return date;
    }

    public void throwFailure12(){
        AppMethodBeat.i(148636);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148636);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148636);
            throw wrapped;
        }
    }

    public void throwFailure13(){
        AppMethodBeat.i(148637);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148637);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148637);
            throw wrapped;
        }
    }

    public Date currentDate8(){
        AppMethodBeat.i(148638);
        Date date = new Date();
        AppMethodBeat.o(148638);
        return date;
    }

    public void checkClockDirection8(){
        AppMethodBeat.i(148640);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148640);
    }

    public void throwFailure14(){
        AppMethodBeat.i(148641);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148641);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148641);
            throw wrapped;
        }
    }

    public Date currentDate9(){
        AppMethodBeat.i(148642);
        Date date = new Date();
        AppMethodBeat.o(148642);
        return date;
    }

    public void checkClockDirection9(){
        AppMethodBeat.i(148644);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148644);
    }

    public void throwFailure15(){
        AppMethodBeat.i(148645);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148645);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148645);
            throw wrapped;
        }
    }

    public void checkClockDirection10(){
        AppMethodBeat.i(148648);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148648);
    }

    public void checkClockDirection11(){
        AppMethodBeat.i(148649);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148649);
    }

    public void checkClockDirection12(){
        AppMethodBeat.i(148650);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148650);
    }

    /**
     * Order matters: tracing starts before AppMethodBeat.i so the whole create phase is covered,
     * and activityCreateEndIns runs last, after setContentView has inflated the layout, so layout
     * inflation counts as part of creation time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(148651);
        // super.onCreate must run before setContentView; the framework throws
        // SuperNotCalledException if an override skips it.
        super.onCreate(savedInstanceState);
        // The layout is looked up by its generated resource id; renaming the layout file changes
        // this constant and breaks the build rather than failing at runtime.
        setContentView(R.layout.yuanhua_ngywnv21_activity_eilmkd3);
        AppMethodBeat.o(148651);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void checkClockDirection13(){
        AppMethodBeat.i(148652);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148652);
    }

    public void checkClockDirection14(){
        AppMethodBeat.i(148653);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148653);
    }

    public void throwFailure16(){
        AppMethodBeat.i(148655);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148655);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148655);
            throw wrapped;
        }
    }

    public void throwFailure17(){
        AppMethodBeat.i(148656);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148656);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148656);
            throw wrapped;
        }
    }

    public Date currentDate10(){
        AppMethodBeat.i(148658);
        Date date = new Date();
        AppMethodBeat.o(148658);
        return date;
    }

    public Date currentDate11(){
        AppMethodBeat.i(148660);
        Date date = new Date();
        AppMethodBeat.o(148660);
        return date;
    }

    public void checkClockDirection15(){
        AppMethodBeat.i(148661);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148661);
    }

    public Date currentDate12(){
        AppMethodBeat.i(148663);
        Date date = new Date();
        AppMethodBeat.o(148663);
        return date;
    }

    public Date currentDate13(){
        AppMethodBeat.i(148664);
        Date date = new Date();
        AppMethodBeat.o(148664);
        return date;
    }

    public Date currentDate14(){
        AppMethodBeat.i(148666);
        Date date = new Date();
        AppMethodBeat.o(148666);
        return date;
    }

    public Date currentDate15(){
        AppMethodBeat.i(148667);
        Date date = new Date();
        AppMethodBeat.o(148667);
        return date;
    }

    public void throwFailure18(){
        AppMethodBeat.i(148668);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148668);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148668);
            throw wrapped;
        }
    }

    public void throwFailure19(){
        AppMethodBeat.i(148670);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148670);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148670);
            throw wrapped;
        }
    }

    public void throwFailure20(){
        AppMethodBeat.i(148671);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148671);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148671);
            throw wrapped;
        }
    }

    public Date currentDate16(){
        AppMethodBeat.i(148672);
        Date date = new Date();
        AppMethodBeat.o(148672);
        return date;
    }

    public void throwFailure21(){
        AppMethodBeat.i(148673);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148673);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148673);
            throw wrapped;
        }
    }

    public Date currentDate17(){
        AppMethodBeat.i(148674);
        Date date = new Date();
        AppMethodBeat.o(148674);
        return date;
    }

    public void checkClockDirection16(){
        AppMethodBeat.i(148675);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148675);
    }

    public Date currentDate18(){
        AppMethodBeat.i(148676);
        Date date = new Date();
        AppMethodBeat.o(148676);
        return date;
    }

    public void throwFailure22(){
        AppMethodBeat.i(148677);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148677);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148677);
            throw wrapped;
        }
    }

    public void throwFailure23(){
        AppMethodBeat.i(148678);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148678);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148678);
            throw wrapped;
        }
    }

    public void checkClockDirection17(){
        AppMethodBeat.i(148679);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148679);
    }

    public void throwFailure24(){
        AppMethodBeat.i(148680);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148680);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148680);
            throw wrapped;
        }
    }

    public Date currentDate19(){
        AppMethodBeat.i(148681);
        Date date = new Date();
        AppMethodBeat.o(148681);
        return date;
    }

    public void checkClockDirection18(){
        AppMethodBeat.i(148682);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(148682);
    }

    public void throwFailure25(){
        AppMethodBeat.i(148684);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148684);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148684);
            throw wrapped;
        }
    }

    public void throwFailure26(){
        AppMethodBeat.i(148685);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(148685);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(148685);
            throw wrapped;
        }
    }

    /**
     * Counts from 0 to 10 and returns: the test runs 11 times and the loop body runs 10 times. It
     * has no side effects and no AppMethodBeat bracket, so nothing here is traced or observable.
     */
    public void spinLoop1() {
        int i = 0;
        while (true) {
            int i2 = i;
            // The bound is checked before the increment, so i never goes past 10 and cannot
            // overflow.
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop2() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    /**
     * The gesture is recorded before the framework dispatches it, so it is logged even when a view
     * consumes the event. The return value is passed through unchanged, so touch handling stays as
     * Activity defines it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // Must return the super result; returning a constant would break click and scroll handling
        // for every view in this activity.
        return super.dispatchTouchEvent(ev);
    }

    public void spinLoop3() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop4() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop5() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop6() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop7() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop8() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop9() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop10() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop11() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop12() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop13() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop14() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    /**
     * Pure delegation; key handling is left exactly as Activity defines it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end hooks surround super.onRestart so the measured span covers only the
     * framework's restart work.
     */
    @Override
    public void onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The same begin/end pairing around super.onResume; the end hook must stay after the super
     * call.
     */
    @Override
    public void onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told of the start before the framework runs onStart, and
     * activityStartEndIns closes the measurement afterwards.
     */
    @Override
    public void onStart(){
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before super.onStop, so the monitor sees it even if the framework call
     * throws.
     */
    @Override
    public void onStop(){
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * AppMethodBeat.at is called after the framework has updated focus, and runs for both gaining
     * (true) and losing (false) focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        // This callback does not call AppMethodBeat.i/o; the at call is its only trace hook.
        AppMethodBeat.at(this, hasFocus);
    }

    public void spinLoop15() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop16() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop17() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop18() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop19() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop20() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop21() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }

    public void spinLoop22() {
        int i = 0;
        while (true) {
            int i2 = i;
            if (i2 >= 10) {
                return;
            }
            i = i2 + 1;
        }
    }
}
