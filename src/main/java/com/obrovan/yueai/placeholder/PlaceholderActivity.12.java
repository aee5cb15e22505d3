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

// 标记类并命名为 PlaceholderActivity
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Public and never assigned anywhere in this class, so it stays null unless set from outside.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello 方法
     * 功能注释：sayHello 方法用于打印问候语
     */
    public static void sayHello(String[] args) {
        // Every AppMethodBeat.i id must be matched by AppMethodBeat.o with the same id before the
        // method returns, and no two methods share an id.
        AppMethodBeat.i(107850);
        System.out.println("Hello");
        AppMethodBeat.o(107850);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello2 方法
     * 功能注释：sayHello2 方法用于打印问候语
     */
    public static void sayHello2(String[] args) {
        AppMethodBeat.i(107852);
        System.out.println("Hello");
        AppMethodBeat.o(107852);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello3 方法
     * 功能注释：sayHello3 方法用于打印问候语
     */
    public static void sayHello3(String[] args) {
        AppMethodBeat.i(107856);
        System.out.println("Hello");
        AppMethodBeat.o(107856);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello4 方法
     * 功能注释：sayHello4 方法用于打印问候语
     */
    public static void sayHello4(String[] args) {
        AppMethodBeat.i(107860);
        System.out.println("Hello");
        AppMethodBeat.o(107860);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello5 方法
     * 功能注释：sayHello5 方法用于打印问候语
     */
    public static void sayHello5(String[] args) {
        AppMethodBeat.i(107864);
        System.out.println("Hello");
        AppMethodBeat.o(107864);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello16 方法
     * 功能注释：sayHello16 方法用于打印问候语
     */
    public static void sayHello16(String[] args) {
        AppMethodBeat.i(107865);
        System.out.println("Hello");
        AppMethodBeat.o(107865);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello6 方法
     * 功能注释：sayHello6 方法用于打印问候语
     */
    public static void sayHello6(String[] args) {
        AppMethodBeat.i(107872);
        System.out.println("Hello");
        AppMethodBeat.o(107872);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello7 方法
     * 功能注释：sayHello7 方法用于打印问候语
     */
    public static void sayHello7(String[] args) {
        AppMethodBeat.i(107873);
        System.out.println("Hello");
        AppMethodBeat.o(107873);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello8 方法
     * 功能注释：sayHello8 方法用于打印问候语
     */
    public static void sayHello8(String[] args) {
        AppMethodBeat.i(107878);
        System.out.println("Hello");
        AppMethodBeat.o(107878);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello9 方法
     * 功能注释：sayHello9 方法用于打印问候语
     */
    public static void sayHello9(String[] args) {
        AppMethodBeat.i(107880);
        System.out.println("Hello");
        AppMethodBeat.o(107880);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello10 方法
     * 功能注释：sayHello10 方法用于打印问候语
     */
    public static void sayHello10(String[] args) {
        AppMethodBeat.i(107881);
        System.out.println("Hello");
        AppMethodBeat.o(107881);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello11 方法
     * 功能注释：sayHello11 方法用于打印问候语
     */
    public static void sayHello11(String[] args) {
        AppMethodBeat.i(107885);
        System.out.println("Hello");
        AppMethodBeat.o(107885);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello12 方法
     * 功能注释：sayHello12 方法用于打印问候语
     */
    public static void sayHello12(String[] args) {
        AppMethodBeat.i(107889);
        System.out.println("Hello");
        AppMethodBeat.o(107889);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello13 方法
     * 功能注释：sayHello13 方法用于打印问候语
     */
    public static void sayHello13(String[] args) {
        AppMethodBeat.i(107890);
        System.out.println("Hello");
        AppMethodBeat.o(107890);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello14 方法
     * 功能注释：sayHello14 方法用于打印问候语
     */
    public static void sayHello14(String[] args) {
        AppMethodBeat.i(107891);
        System.out.println("Hello");
        AppMethodBeat.o(107891);
    }

    /**
     * 问候方法，用于打印问候语
     * 这是 sayHello15 方法
     * 功能注释：sayHello15 方法用于打印问候语
     */
    public static void sayHello15(String[] args) {
        AppMethodBeat.i(107899);
        System.out.println("Hello");
        AppMethodBeat.o(107899);
    }

    /**
     * Each call returns a new Date taken between the enter and exit marks, so the time falls
     * inside the recorded span.
     */
    public Date currentDateA() {
        AppMethodBeat.i(107846);
        Date date = new Date();
        // The exit mark comes before the return, so the method has only one exit and needs only
        // one exit mark.
        AppMethodBeat.o(107846);
        return date;
    }

    // 定义一个抛出包裹异常的函数
    // 这是 PlaceholderActivity 的 throwWrappedFailureM 方法
    // 功能注释：throwWrappedFailureM 方法抛出包裹异常
    public void throwWrappedFailureM() {
        // This method always ends by throwing a RuntimeException whose cause is an Exception with
        // the message "Failed".
        AppMethodBeat.i(107847);
        try {
            Exception failure = new Exception("Failed");
            // 每次抛出前都记录方法退出
            AppMethodBeat.o(107847);
            throw failure;
        } catch (Exception e) {
            // The original exception is kept as the cause, so callers can still reach the "Failed"
            // message through getCause().
            RuntimeException wrapped = new RuntimeException(e);
            // This is the exit mark for the path that leaves the method. Without it, the enter
            // mark would have no matching exit whenever the method ends by throwing.
            AppMethodBeat.o(107847);
            throw wrapped;
        }
    }

    public Date currentDateB() {
        AppMethodBeat.i(107848);
        Date date = new Date();
        AppMethodBeat.o(107848);
        return date;
    }

    public Date currentDateC() {
        AppMethodBeat.i(107849);
        Date date = new Date();
        AppMethodBeat.o(107849);
        return date;
    }

    /**
     * Each comparison reads the clock again, so the three branches compare start against two
     * different later readings.
     */
    public void checkClockDirection() {
        AppMethodBeat.i(107843);
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time. It can go back if the system time is changed,
        // which is the only way this branch can run.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        // All three branches fall through to this single exit mark, so no branch needs its own.
        AppMethodBeat.o(107843);
    }

    public void verifyClockTicks() {
        AppMethodBeat.i(107844);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107844);
    }

    public void compareClockReadings() {
        AppMethodBeat.i(107845);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107845);
    }

    public void inspectClockProgress() {
        AppMethodBeat.i(107851);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107851);
    }

    public Date currentDateD() {
        AppMethodBeat.i(107853);
        Date date = new Date();
        AppMethodBeat.o(107853);
        return date;
    }

    public Date currentDateE() {
        AppMethodBeat.i(107854);
        Date date = new Date();
        AppMethodBeat.o(107854);
        return date;
    }

    public void throwWrappedFailureB() {
        AppMethodBeat.i(107855);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107855);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107855);
            throw wrapped;
        }
    }

    public Date currentDateF() {
        AppMethodBeat.i(107857);
        Date date = new Date();
        AppMethodBeat.o(107857);
        return date;
    }

    public void throwWrappedFailureC() {
        AppMethodBeat.i(107858);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107858);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107858);
            throw wrapped;
        }
    }

    public Date currentDateG() {
        AppMethodBeat.i(107859);
        Date date = new Date();
        AppMethodBeat.o(107859);
        return date;
    }

    public Date currentDateH() {
        AppMethodBeat.i(107861);
        Date date = new Date();
        AppMethodBeat.o(107861);
        return date;
    }

    public void testClockStillness() {
        AppMethodBeat.i(107862);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107862);
    }

    public void probeClockAdvance() {
        AppMethodBeat.i(107863);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107863);
    }

    public Date currentDateI() {
        AppMethodBeat.i(107866);
        Date date = new Date();
        AppMethodBeat.o(107866);
        return date;
    }

    public void throwWrappedFailureD() {
        AppMethodBeat.i(107867);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107867);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107867);
            throw wrapped;
        }
    }

    public void throwWrappedFailureA() {
        AppMethodBeat.i(107868);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107868);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107868);
            throw wrapped;
        }
    }

    public void throwWrappedFailureF() {
        AppMethodBeat.i(107869);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107869);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107869);
            throw wrapped;
        }
    }

    public void examineClockOrder() {
        AppMethodBeat.i(107870);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107870);
    }

    public void assessClockFlow() {
        AppMethodBeat.i(107871);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107871);
    }

    public Date currentDateJ() {
        AppMethodBeat.i(107874);
        Date date = new Date();
        AppMethodBeat.o(107874);
        return date;
    }

    public void scanClockJumps() {
        AppMethodBeat.i(107875);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107875);
    }

    public void measureClockSkew() {
        AppMethodBeat.i(107876);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107876);
    }

    public void reviewClockChanges() {
        AppMethodBeat.i(107877);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107877);
    }

    /**
     * The order is fixed: start tracing, enter mark, super.onCreate, layout, exit mark, then end
     * instrumentation. Layout inflation is timed only because it stays inside this span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the framework's own create work is included in
        // the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(107879);
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, as Activity requires before the window content
        // is used.
        setContentView(R.layout.yuanhua_epgljp15_activity_wmthjc2);
        AppMethodBeat.o(107879);
        // The create-end hook runs last, after the exit mark, so the measured span covers the
        // whole of onCreate.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void throwWrappedFailureG() {
        AppMethodBeat.i(107882);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107882);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107882);
            throw wrapped;
        }
    }

    public void throwWrappedFailureH() {
        AppMethodBeat.i(107883);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107883);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107883);
            throw wrapped;
        }
    }

    public Date currentDateK() {
        AppMethodBeat.i(107884);
        Date date = new Date();
        AppMethodBeat.o(107884);
        return date;
    }

    public void throwWrappedFailureI() {
        AppMethodBeat.i(107886);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107886);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107886);
            throw wrapped;
        }
    }

    public void validateClockMotion() {
        AppMethodBeat.i(107887);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107887);
    }

    public void checkClockTrend() {
        AppMethodBeat.i(107888);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107888);
    }

    public void checkClockDrift() {
        AppMethodBeat.i(107892);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107892);
    }

    public void throwWrappedFailureJ() {
        AppMethodBeat.i(107893);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107893);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107893);
            throw wrapped;
        }
    }

    public void verifyClockPace() {
        AppMethodBeat.i(107894);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107894);
    }

    public void checkClockTicking() {
        AppMethodBeat.i(107895);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107895);
    }

    public Date currentDateL() {
        AppMethodBeat.i(107896);
        Date date = new Date();
        AppMethodBeat.o(107896);
        return date;
    }

    public void throwWrappedFailureK() {
        AppMethodBeat.i(107897);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107897);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107897);
            throw wrapped;
        }
    }

    public void compareClockStamps() {
        AppMethodBeat.i(107898);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(107898);
    }

    public void throwWrappedFailureL() {
        AppMethodBeat.i(107900);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(107900);
            throw failure;
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            AppMethodBeat.o(107900);
            throw wrapped;
        }
    }

    /**
     * Each spin loop runs exactly ten empty iterations, has no side effects and records no enter
     * or exit marks.
     */
    public void spinLoopA() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopB() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopC() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopD() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopE() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopF() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopG() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopH() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopI() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopJ() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopK() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopL() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopM() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopN() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopO() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }

    public void spinLoopP() {
        for (int counter = 0; counter < 10; counter++) {
        }
    }


    /**
     * The gesture is recorded before the event is dispatched, so it is captured even if a handler
     * later consumes it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        // The framework's result is returned unchanged, so instrumentation never changes whether
        // the touch counts as handled.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * This only delegates. Key handling is the same as in the base Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end hooks wrap super.onRestart, so the measured span is exactly the
     * framework's restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Like onRestart, the timed span covers only super.onResume. Any code added between the two
     * hooks is timed as well.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told about the start before super.onStart, and the start-end hook runs
     * after it. Keep this order so the app is seen as foregrounded before the activity becomes
     * visible.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported before super.onStop, so the monitor's count of started activities is
     * updated even if the framework's stop work throws.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * The framework handles the focus change first, and only then is it reported, so AppMethodBeat
     * sees the state after focus has actually changed.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
