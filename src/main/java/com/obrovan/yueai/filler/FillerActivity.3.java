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

    public Date getCurrentDate() {
        AppMethodBeat.i(64685);
        Date date = new Date();
        AppMethodBeat.o(64685);
        return date;
    }

    public void checkTimeOrder() {
        AppMethodBeat.i(64686);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64686);
    }

    public static void sayHello(String[] args) {
        AppMethodBeat.i(64687);
        System.out.println("Hello");
        AppMethodBeat.o(64687);
    }

    public static void greetHello(String[] args) {
        AppMethodBeat.i(64688);
        System.out.println("Hello");
        AppMethodBeat.o(64688);
    }

    public Date getNowDate() {
        AppMethodBeat.i(64689);
        Date date = new Date();
        AppMethodBeat.o(64689);
        return date;
    }

    public Date getTodayDate() {
        AppMethodBeat.i(64690);
        Date date = new Date();
        AppMethodBeat.o(64690);
        return date;
    }

    public void checkClock() {
        AppMethodBeat.i(64691);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64691);
    }

    public void compareTimes() {
        AppMethodBeat.i(64692);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64692);
    }

    public void inspectTimeOrder() {
        AppMethodBeat.i(64693);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64693);
    }

    public void testTimeDirection() {
        AppMethodBeat.i(64694);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64694);
    }

    public static void printHello(String[] args) {
        AppMethodBeat.i(64695);
        System.out.println("Hello");
        AppMethodBeat.o(64695);
    }

    public Date getSystemDate() {
        AppMethodBeat.i(64696);
        Date date = new Date();
        AppMethodBeat.o(64696);
        return date;
    }

    public static void announce(String[] args) {
        AppMethodBeat.i(64697);
        System.out.println("Hello");
        AppMethodBeat.o(64697);
    }

    public void throwFailure() {
        AppMethodBeat.i(64698);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64698);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64698);
            throw wrapped;
        }
    }

    public void probeTime() {
        AppMethodBeat.i(64699);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64699);
    }

    public void logTimeOrder() {
        AppMethodBeat.i(64700);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64700);
    }

    public void raiseError() {
        AppMethodBeat.i(64701);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64701);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64701);
            throw wrapped;
        }
    }

    public Date getCreatedDate() {
        AppMethodBeat.i(64702);
        Date date = new Date();
        AppMethodBeat.o(64702);
        return date;
    }

    public Date getCreationDate() {
        AppMethodBeat.i(64703);
        Date date = new Date();
        AppMethodBeat.o(64703);
        return date;
    }

    public void verifyTimeFlow() {
        AppMethodBeat.i(64704);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64704);
    }

    public void throwChecked() {
        AppMethodBeat.i(64705);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64705);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64705);
            throw wrapped;
        }
    }

    public static void showHello(String[] args) {
        AppMethodBeat.i(64706);
        System.out.println("Hello");
        AppMethodBeat.o(64706);
    }

    public static void displayHello(String[] args) {
        AppMethodBeat.i(64707);
        System.out.println("Hello");
        AppMethodBeat.o(64707);
    }

    public static void logHello(String[] args) {
        AppMethodBeat.i(64708);
        System.out.println("Hello");
        AppMethodBeat.o(64708);
    }

    public void triggerFailure() {
        AppMethodBeat.i(64709);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64709);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64709);
            throw wrapped;
        }
    }

    public Date getStartDate() {
        AppMethodBeat.i(64710);
        Date date = new Date();
        AppMethodBeat.o(64710);
        return date;
    }

    public void throwError() {
        AppMethodBeat.i(64711);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64711);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64711);
            throw wrapped;
        }
    }

    public void throwTestFailure() {
        AppMethodBeat.i(64712);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64712);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64712);
            throw wrapped;
        }
    }

    public void checkTimeFlow() {
        AppMethodBeat.i(64713);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64713);
    }

    public void signalFailure() {
        AppMethodBeat.i(64714);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64714);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64714);
            throw wrapped;
        }
    }

    public void throwWrapped() {
        AppMethodBeat.i(64715);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64715);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64715);
            throw wrapped;
        }
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(64716);//sampleMethodBegin

        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_filler_activity_filler);

        AppMethodBeat.o(64716);//sampleMethodEnd
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public Date getBuildDate() {
        AppMethodBeat.i(64717);
        Date date = new Date();
        AppMethodBeat.o(64717);
        return date;
    }

    public void emitFailure() {
        AppMethodBeat.i(64718);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64718);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64718);
            throw wrapped;
        }
    }

    public Date getReferenceDate() {
        AppMethodBeat.i(64719);
        Date date = new Date();
        AppMethodBeat.o(64719);
        return date;
    }

    public Date getDefaultDate() {
        AppMethodBeat.i(64720);
        Date date = new Date();
        AppMethodBeat.o(64720);
        return date;
    }

    public static void writeHello(String[] args) {
        AppMethodBeat.i(64721);
        System.out.println("Hello");
        AppMethodBeat.o(64721);
    }

    public Date getInitialDate() {
        AppMethodBeat.i(64722);
        Date date = new Date();
        AppMethodBeat.o(64722);
        return date;
    }

    public void reportTimeOrder() {
        AppMethodBeat.i(64723);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64723);
    }

    public void examineTime() {
        AppMethodBeat.i(64724);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64724);
    }

    public void abortWithError() {
        AppMethodBeat.i(64725);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64725);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64725);
            throw wrapped;
        }
    }

    public Date getLocalDate() {
        AppMethodBeat.i(64726);
        Date date = new Date();
        AppMethodBeat.o(64726);
        return date;
    }

    public void crashApp() {
        AppMethodBeat.i(64727);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64727);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64727);
            throw wrapped;
        }
    }

    public void assessClock() {
        AppMethodBeat.i(64728);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64728);
    }

    public static void echoHello(String[] args) {
        AppMethodBeat.i(64729);
        System.out.println("Hello");
        AppMethodBeat.o(64729);
    }

    public void throwRuntime() {
        AppMethodBeat.i(64730);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64730);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64730);
            throw wrapped;
        }
    }

    public void causeFailure() {
        AppMethodBeat.i(64731);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64731);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64731);
            throw wrapped;
        }
    }

    public void forceFailure() {
        AppMethodBeat.i(64732);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64732);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64732);
            throw wrapped;
        }
    }

    public void simulateFailure() {
        AppMethodBeat.i(64733);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64733);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64733);
            throw wrapped;
        }
    }

    public Date getRawDate() {
        AppMethodBeat.i(64734);
        Date date = new Date();
        AppMethodBeat.o(64734);
        return date;
    }

    public Date getFreshDate() {
        AppMethodBeat.i(64735);
        Date date = new Date();
        AppMethodBeat.o(64735);
        return date;
    }

    public Date getSnapshotDate() {
        AppMethodBeat.i(64736);
        Date date = new Date();
        AppMethodBeat.o(64736);
        return date;
    }

    public static void outputHello(String[] args) {
        AppMethodBeat.i(64737);
        System.out.println("Hello");
        AppMethodBeat.o(64737);
    }

    public void throwException() {
        AppMethodBeat.i(64738);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64738);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64738);
            throw wrapped;
        }
    }

    public Date getTimestamp() {
        AppMethodBeat.i(64739);
        Date date = new Date();
        AppMethodBeat.o(64739);
        return date;
    }

    public Date getDateTime() {
        AppMethodBeat.i(64740);
        Date date = new Date();
        AppMethodBeat.o(64740);
        return date;
    }

    public static void printGreeting(String[] args) {
        AppMethodBeat.i(64741);
        System.out.println("Hello");
        AppMethodBeat.o(64741);
    }

    public Date getCurrentTime() {
        AppMethodBeat.i(64742);
        Date date = new Date();
        AppMethodBeat.o(64742);
        return date;
    }

    public void validateTimeOrder() {
        AppMethodBeat.i(64743);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64743);
    }

    public void trackTimeOrder() {
        AppMethodBeat.i(64744);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64744);
    }

    public void measureTimeOrder() {
        AppMethodBeat.i(64745);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64745);
    }

    public void raiseFailure() {
        AppMethodBeat.i(64746);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64746);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64746);
            throw wrapped;
        }
    }

    public void failQuietly() {
        AppMethodBeat.i(64747);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64747);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64747);
            throw wrapped;
        }
    }

    public void explodeNow() {
        AppMethodBeat.i(64748);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64748);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64748);
            throw wrapped;
        }
    }

    public void propagateFailure() {
        AppMethodBeat.i(64749);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64749);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64749);
            throw wrapped;
        }
    }

    public void rethrowFailure() {
        AppMethodBeat.i(64750);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(64750);
            throw failure;
        } catch (Exception ex) {
            RuntimeException wrapped = new RuntimeException(ex);
            AppMethodBeat.o(64750);
            throw wrapped;
        }
    }

    public void traceTimeOrder() {
        AppMethodBeat.i(64751);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64751);
    }

    public void confirmTimeOrder() {
        AppMethodBeat.i(64752);
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(64752);
    }

    public void spinWait() {
        for (int k = 0; k < 10; k++) {}
    }

    public void pauseBriefly() {
        for (int k = 0; k < 10; k++) {}
    }

    public void busyWait() {
        for (int k = 0; k < 10; k++) {}
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void idleSpin() {
        for (int k = 0; k < 10; k++) {}
    }

    public void waitTicks() {
        for (int k = 0; k < 10; k++) {}
    }

    public void delayLoop() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinCycles() {
        for (int k = 0; k < 10; k++) {}
    }

    public void burnCycles() {
        for (int k = 0; k < 10; k++) {}
    }

    public void countToTen() {
        for (int k = 0; k < 10; k++) {}
    }

    public void loopTen() {
        for (int k = 0; k < 10; k++) {}
    }

    public void stallBriefly() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinAgain() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinOnce() {
        for (int k = 0; k < 10; k++) {}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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

    public void warmUp() {
        for (int k = 0; k < 10; k++) {}
    }

    public void idleTicks() {
        for (int k = 0; k < 10; k++) {}
    }

    public void waitCycles() {
        for (int k = 0; k < 10; k++) {}
    }

    public void pauseCycles() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinDelay() {
        for (int k = 0; k < 10; k++) {}
    }

    public void spinTen() {
        for (int k = 0; k < 10; k++) {}
    }

    public void sleepLoop() {
        for (int k = 0; k < 10; k++) {}
    }
}
