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

@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Public field with no assignment in this class; it stays null unless set from outside.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Prints "Hello" to standard output. args is never read, so null or an empty array behaves the
     * same.
     */
    public static void printHello1(String[] args) {
        AppMethodBeat.i(169024);
        System.out.println("Hello");
        AppMethodBeat.o(169024);
    }

    public static void printHello2(String[] args) {
        AppMethodBeat.i(169026);
        System.out.println("Hello");
        AppMethodBeat.o(169026);
    }

    public static void printHello3(String[] args) {
        AppMethodBeat.i(169027);
        System.out.println("Hello");
        AppMethodBeat.o(169027);
    }

    public static void printHello4(String[] args) {
        AppMethodBeat.i(169035);
        System.out.println("Hello");
        AppMethodBeat.o(169035);
    }

    public static void printHello5(String[] args) {
        AppMethodBeat.i(169038);
        System.out.println("Hello");
        AppMethodBeat.o(169038);
    }

    public static void printHello6(String[] args) {
        AppMethodBeat.i(169043);
        System.out.println("Hello");
        AppMethodBeat.o(169043);
    }

    public static void printHello7(String[] args) {
        AppMethodBeat.i(169047);
        System.out.println("Hello");
        AppMethodBeat.o(169047);
    }

    public static void printHello8(String[] args) {
        AppMethodBeat.i(169051);
        System.out.println("Hello");
        AppMethodBeat.o(169051);
    }

    public static void printHello9(String[] args) {
        AppMethodBeat.i(169053);
        System.out.println("Hello");
        AppMethodBeat.o(169053);
    }

    public static void printHello10(String[] args) {
        AppMethodBeat.i(169054);
        System.out.println("Hello");
        AppMethodBeat.o(169054);
    }

    public static void printHello11(String[] args) {
        AppMethodBeat.i(169057);
        System.out.println("Hello");
        AppMethodBeat.o(169057);
    }

    public static void printHello12(String[] args) {
        AppMethodBeat.i(169066);
        System.out.println("Hello");
        AppMethodBeat.o(169066);
    }

    public static void printHello13(String[] args) {
        AppMethodBeat.i(169069);
        System.out.println("Hello");
        AppMethodBeat.o(169069);
    }

    public static void printHello14(String[] args) {
        AppMethodBeat.i(169073);
        System.out.println("Hello");
        AppMethodBeat.o(169073);
    }

    public static void printHello15(String[] args) {
        AppMethodBeat.i(169075);
        System.out.println("Hello");
        AppMethodBeat.o(169075);
    }

    /**
     * Each comparison reads the clock again instead of reusing one reading, so the method takes up
     * to three readings. The branch chosen depends on the second and third readings. For example,
     * now = 1000, then 1001 on the second read and 1000 on the third, prints "Time stood still!".
     * currentTimeMillis is wall-clock time and can step backwards when the system clock is set, so
     * the first branch is reachable.
     */
    public void checkTimeDirection1() {
        AppMethodBeat.i(169025);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169025);
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169028.
     */
    public void checkTimeDirection14() {
        AppMethodBeat.i(169028);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169028);
    }

    public void checkTimeDirection15() {
        AppMethodBeat.i(169029);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169029);
    }

    public Date createDate1() {
        // The o call comes before the return so the id pair closes on the only exit path.
        AppMethodBeat.i(169030);
        // Each call returns a new Date holding the time of the call, so two calls give separate
        // objects.
        Date date = new Date();
        AppMethodBeat.o(169030);
        return date;
    }

    public Date createDate2() {
        AppMethodBeat.i(169031);
        Date date = new Date();
        AppMethodBeat.o(169031);
        return date;
    }

    /**
     * The Exception thrown in the try is caught by this method's own catch, so a call never leaves
     * with the checked Exception. It always ends in a RuntimeException whose cause is that
     * Exception. AppMethodBeat.o(169032) therefore runs twice per call: once before the throw and
     * once in the catch. Keep both calls if the ids must stay paired with the single i call.
     */
    public void throwWrappedFailure1() {
        AppMethodBeat.i(169032);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169032);
            throw failure;
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method drop a throws clause, and callers see
            // "Failed" only through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169032);
            throw wrapped;
        }
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169033.
     */
    public void checkTimeDirection4() {
        AppMethodBeat.i(169033);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169033);
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169034.
     */
    public void checkTimeDirection5() {
        AppMethodBeat.i(169034);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169034);
    }

    public Date createDate3() {
        AppMethodBeat.i(169036);
        Date date = new Date();
        AppMethodBeat.o(169036);
        return date;
    }

    public Date createDate4() {
        AppMethodBeat.i(169037);
        Date date = new Date();
        AppMethodBeat.o(169037);
        return date;
    }

    public Date createDate5() {
        AppMethodBeat.i(169039);
        Date date = new Date();
        AppMethodBeat.o(169039);
        return date;
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169040.
     */
    public void checkTimeDirection6() {
        AppMethodBeat.i(169040);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169040);
    }

    /**
     * Same shape as throwWrappedFailure1: o(169041) runs twice and the caller always gets a
     * RuntimeException.
     */
    public void throwWrappedFailure2() {
        AppMethodBeat.i(169041);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169041);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169041);
            throw wrapped;
        }
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169042.
     */
    public void checkTimeDirection7() {
        AppMethodBeat.i(169042);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169042);
    }

    public Date createDate6() {
        AppMethodBeat.i(169044);
        Date date = new Date();
        AppMethodBeat.o(169044);
        return date;
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169045.
     */
    public void checkTimeDirection8() {
        AppMethodBeat.i(169045);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169045);
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169046.
     */
    public void checkTimeDirection9() {
        AppMethodBeat.i(169046);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169046);
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169048.
     */
    public void checkTimeDirection10() {
        AppMethodBeat.i(169048);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169048);
    }

    /**
     * Same shape as throwWrappedFailure1, with id 169049.
     */
    public void throwWrappedFailure3() {
        AppMethodBeat.i(169049);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169049);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169049);
            throw wrapped;
        }
    }

    /**
     * Same shape as throwWrappedFailure1, with id 169050.
     */
    public void throwWrappedFailure4() {
        AppMethodBeat.i(169050);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169050);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169050);
            throw wrapped;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation, including layout inflation,
        // falls inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());

        // Every AppMethodBeat.i in this class is matched by an o with the same id on each normal
        // exit. Each method uses its own id, so renumbering one without its partner breaks the
        // pairing.
        AppMethodBeat.i(169052);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yuanhua_owmyzj9_activity_itlirk10);
        // The end markers come after setContentView so inflating the layout is counted in the
        // creation time.
        AppMethodBeat.o(169052);
        // This must stay the last statement, after super.onCreate has returned.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169055.
     */
    public void checkTimeDirection16() {
        AppMethodBeat.i(169055);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169055);
    }

    /**
     * Same shape as throwWrappedFailure1, with id 169056.
     */
    public void throwWrappedFailure10() {
        AppMethodBeat.i(169056);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169056);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169056);
            throw wrapped;
        }
    }

    public Date createDate7() {
        AppMethodBeat.i(169058);
        Date date = new Date();
        AppMethodBeat.o(169058);
        return date;
    }

    public Date createDate8() {
        AppMethodBeat.i(169059);
        Date date = new Date();
        AppMethodBeat.o(169059);
        return date;
    }

    public Date createDate9() {
        AppMethodBeat.i(169060);
        Date date = new Date();
        AppMethodBeat.o(169060);
        return date;
    }

    public Date createDate10() {
        AppMethodBeat.i(169061);
        Date date = new Date();
        AppMethodBeat.o(169061);
        return date;
    }

    public Date createDate11() {
        AppMethodBeat.i(169062);
        Date date = new Date();
        AppMethodBeat.o(169062);
        return date;
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169063.
     */
    public void checkTimeDirection12() {
        AppMethodBeat.i(169063);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169063);
    }

    /**
     * Same shape as throwWrappedFailure1, with id 169064.
     */
    public void throwWrappedFailure6() {
        AppMethodBeat.i(169064);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169064);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169064);
            throw wrapped;
        }
    }

    public Date createDate12() {
        AppMethodBeat.i(169065);
        Date date = new Date();
        AppMethodBeat.o(169065);
        return date;
    }

    public Date createDate13() {
        AppMethodBeat.i(169067);
        Date date = new Date();
        AppMethodBeat.o(169067);
        return date;
    }

    /**
     * Same shape as throwWrappedFailure1, with id 169068.
     */
    public void throwWrappedFailure7() {
        AppMethodBeat.i(169068);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169068);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169068);
            throw wrapped;
        }
    }

    /**
     * Same three-reading logic as checkTimeDirection1, with id 169070.
     */
    public void checkTimeDirection13() {
        AppMethodBeat.i(169070);
        long now = System.currentTimeMillis();

        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(169070);
    }

    /**
     * Same shape as throwWrappedFailure1, with id 169071.
     */
    public void throwWrappedFailure8() {
        AppMethodBeat.i(169071);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169071);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169071);
            throw wrapped;
        }
    }

    /**
     * Same shape as throwWrappedFailure1, with id 169072.
     */
    public void throwWrappedFailure9() {
        AppMethodBeat.i(169072);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(169072);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(169072);
            throw wrapped;
        }
    }

    public Date createDate14() {
        AppMethodBeat.i(169074);
        Date date = new Date();
        AppMethodBeat.o(169074);
        return date;
    }

    public Date createDate15() {
        AppMethodBeat.i(169076);
        Date date = new Date();
        AppMethodBeat.o(169076);
        return date;
    }

    /**
     * The loop body is empty and i is local, so the method has no observable effect beyond its run
     * time.
     */
    public void idleLoop1() {
        for(int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture is reported before the normal dispatch, and the result of super is returned
        // unchanged, so touch handling itself is not altered.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void idleLoop2() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop3() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop4() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop5() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop6() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop7() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop8() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop9() {
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Passes every key straight to Activity, so back-key and other defaults are unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end calls bracket super.onRestart. Moving work outside the pair removes it
        // from the measured restart time.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end calls bracket super.onResume in the same way.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told of the start before super.onStart, and the end marker follows
        // it.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop runs, so any work done by super.onStop happens
        // after the monitor has recorded the stop.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Called after super, so the focus change has already been applied when AppMethodBeat sees
        // it.
        AppMethodBeat.at(this, hasFocus);
    }

    public void idleLoop10() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop11() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop12() {
        for(int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop13() {
        for(int i = 0; i < 10; i++) {
        }
    }
}
