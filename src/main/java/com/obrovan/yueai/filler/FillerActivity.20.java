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

/**
 * Lifecycle and input callbacks below pair NetworkBench begin/end calls with the AppMethodBeat i/o
 * calls. Keep each pair around the same super call when editing.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * Trace unit slot for the NetworkBench agent. Nothing in this class reads or assigns it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * Counts i from 0 to 9 and leaves once i reaches 10, so the body runs exactly ten times with
     * no side effects. The same holds for every spinLoop method below.
     */
    public void spinLoop01() {
        // The empty loop condition means the break below is the only exit. Removing or changing it
        // makes the loop run until i overflows and wraps, never stopping.
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop02() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop03() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop04() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop05() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop06() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop07() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop08() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop09() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop10() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop11() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop12() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop13() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop14() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop15() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop16() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop17() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop18() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    public void  spinLoop19() {
        for (int i = 0;; i++) {
            if (10 <= i)
              break;
        }
    }

    /**
     * The args parameter is never read, so null or an empty array behaves the same. Each
     * printHello method brackets one println between i and o with the same id.
     */
    public static void  printHello01(String[] args) {
        // The id passed to i must match the one passed to o below so the two calls pair up. Each
        // method in this class uses its own id.
        AppMethodBeat.i(109793);
        System.out.println("Hello");
        AppMethodBeat.o(109793);
    }

    public static void  printHello02(String[] args) {
        AppMethodBeat.i(109797);
        System.out.println("Hello");
        AppMethodBeat.o(109797);
    }

    public static void  printHello03(String[] args) {
        AppMethodBeat.i(109799);
        System.out.println("Hello");
        AppMethodBeat.o(109799);
    }

    public static void  printHello04(String[] args) {
        AppMethodBeat.i(109801);
        System.out.println("Hello");
        AppMethodBeat.o(109801);
    }

    public static void  printHello05(String[] args) {
        AppMethodBeat.i(109804);
        System.out.println("Hello");
        AppMethodBeat.o(109804);
    }

    public static void  printHello06(String[] args) {
        AppMethodBeat.i(109805);
        System.out.println("Hello");
        AppMethodBeat.o(109805);
    }

    public static void  printHello07(String[] args) {
        AppMethodBeat.i(109807);
        System.out.println("Hello");
        AppMethodBeat.o(109807);
    }

    public static void  printHello08(String[] args) {
        AppMethodBeat.i(109810);
        System.out.println("Hello");
        AppMethodBeat.o(109810);
    }

    public static void  printHello09(String[] args) {
        AppMethodBeat.i(109811);
        System.out.println("Hello");
        AppMethodBeat.o(109811);
    }

    public static void  printHello10(String[] args) {
        AppMethodBeat.i(109818);
        System.out.println("Hello");
        AppMethodBeat.o(109818);
    }

    public static void  printHello11(String[] args) {
        AppMethodBeat.i(109833);
        System.out.println("Hello");
        AppMethodBeat.o(109833);
    }

    public static void  printHello12(String[] args) {
        AppMethodBeat.i(109834);
        System.out.println("Hello");
        AppMethodBeat.o(109834);
    }

    public static void  printHello13(String[] args) {
        AppMethodBeat.i(109841);
        System.out.println("Hello");
        AppMethodBeat.o(109841);
    }

    public static void  printHello14(String[] args) {
        AppMethodBeat.i(109843);
        System.out.println("Hello");
        AppMethodBeat.o(109843);
    }

    public static void  printHello15(String[] args) {
        AppMethodBeat.i(109849);
        System.out.println("Hello");
        AppMethodBeat.o(109849);
    }

    public static void  printHello16(String[] args) {
        AppMethodBeat.i(109850);
        System.out.println("Hello");
        AppMethodBeat.o(109850);
    }

    public static void  printHello17(String[] args) {
        AppMethodBeat.i(109851);
        System.out.println("Hello");
        AppMethodBeat.o(109851);
    }

    public static void  printHello18(String[] args) {
        AppMethodBeat.i(109863);
        System.out.println("Hello");
        AppMethodBeat.o(109863);
    }

    public static void  printHello19(String[] args) {
        AppMethodBeat.i(109865);
        System.out.println("Hello");
        AppMethodBeat.o(109865);
    }

    public static void  printHello20(String[] args) {
        AppMethodBeat.i(109869);
        System.out.println("Hello");
        AppMethodBeat.o(109869);
    }

    public static void  printHello21(String[] args) {
        AppMethodBeat.i(109871);
        System.out.println("Hello");
        AppMethodBeat.o(109871);
    }

    public static void  printHello22(String[] args) {
        AppMethodBeat.i(109872);
        System.out.println("Hello");
        AppMethodBeat.o(109872);
    }

    public static void  printHello23(String[] args) {
        AppMethodBeat.i(109873);
        System.out.println("Hello");
        AppMethodBeat.o(109873);
    }

    public static void  printHello24(String[] args) {
        AppMethodBeat.i(109874);
        System.out.println("Hello");
        AppMethodBeat.o(109874);
    }

    public static void  printHello25(String[] args) {
        AppMethodBeat.i(109877);
        System.out.println("Hello");
        AppMethodBeat.o(109877);
    }

    public static void  printHello26(String[] args) {
        AppMethodBeat.i(109879);
        System.out.println("Hello");
        AppMethodBeat.o(109879);
    }

    /**
     * Reads the wall clock three times, not once. The two comparisons look at different later
     * readings against the first.
     */
    public void  checkClockOrder01() {
        AppMethodBeat.i(109794);
        // System.currentTimeMillis is wall-clock time and can step backwards if the device clock
        // is adjusted. That makes the first branch reachable.
        long sysTimeNowInMillis = System.currentTimeMillis();
        // The second reading is taken here.
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        // Runs on every path, since no branch returns or throws.
        AppMethodBeat.o(109794);
    }

    /**
     * Returns a new Date holding the current wall-clock time on each call. Callers may mutate it
     * without affecting other callers.
     */
    public Date  getCurrentDate01() {
        AppMethodBeat.i(109795);
        // Captured between i and o so the timed span covers only the construction.
        Date date = new Date();
        AppMethodBeat.o(109795);
        return date;
    }

    /**
     * Always ends by throwing an unchecked RuntimeException. Its cause is the checked Exception
     * with message "Failed", so callers need no throws clause.
     */
    public void  throwWrappedError01() {
        AppMethodBeat.i(109796);
        try {
            // This checked Exception is thrown inside the try and is caught by the catch just
            // below. It never leaves the method as is.
            Exception failure = new Exception("Failed");
            // o is called before the throw on this path. With the catch below, o runs twice for
            // one i on each call.
            AppMethodBeat.o(109796);
            throw failure;
        }
        catch (Exception exception) {
                // Wrapping keeps the original exception as the cause, so its message and stack
                // stay visible to whoever catches this.
                RuntimeException wrapped = new RuntimeException(exception);
                // Must precede the throw, since nothing after the throw runs.
                AppMethodBeat.o(109796);
                throw wrapped;
        }
    }

    /**
     * Same three-reading pattern as checkClockOrder01. The middle test again uses a fresh reading.
     */
    public void  checkClockOrder02() {
        AppMethodBeat.i(109809);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109809);
    }

    /**
     * Same shape as throwWrappedError01: always throws a RuntimeException wrapping "Failed", with
     * o reached on both the try and catch paths.
     */
    public void  throwWrappedError02() {
        AppMethodBeat.i(109798);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109798);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109798);
                throw wrapped;
        }
    }

    /**
     * Same as getCurrentDate01: a fresh, independent Date per call.
     */
    public Date  getCurrentDate02() {
        AppMethodBeat.i(109800);
        Date date = new Date();
        AppMethodBeat.o(109800);
        return date;
    }

    public void  throwWrappedError03() {
        AppMethodBeat.i(109803);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109803);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109803);
                throw wrapped;
        }
    }

    public Date  getCurrentDate03() {
        AppMethodBeat.i(109802);
        Date date = new Date();
        AppMethodBeat.o(109802);
        return date;
    }

    public Date  getCurrentDate04() {
        AppMethodBeat.i(109806);
        Date date = new Date();
        AppMethodBeat.o(109806);
        return date;
    }

    public void  throwWrappedError04() {
        AppMethodBeat.i(109808);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109808);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109808);
                throw wrapped;
        }
    }

    public void  checkClockOrder03() {
        AppMethodBeat.i(109812);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109812);
    }

    public void  checkClockOrder04() {
        AppMethodBeat.i(109813);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109813);
    }

    public Date  getCurrentDate05() {
        AppMethodBeat.i(109814);
        Date date = new Date();
        AppMethodBeat.o(109814);
        return date;
    }

    public Date  getCurrentDate06() {
        AppMethodBeat.i(109815);
        Date date = new Date();
        AppMethodBeat.o(109815);
        return date;
    }

    public Date  getCurrentDate07() {
        AppMethodBeat.i(109816);
        Date date = new Date();
        AppMethodBeat.o(109816);
        return date;
    }

    public void  checkClockOrder05() {
        AppMethodBeat.i(109817);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109817);
    }

    public void  checkClockOrder06() {
        AppMethodBeat.i(109819);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109819);
    }

    public void  checkClockOrder07() {
        AppMethodBeat.i(109820);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109820);
    }

    public Date  getCurrentDate08() {
        AppMethodBeat.i(109821);
        Date date = new Date();
        AppMethodBeat.o(109821);
        return date;
    }

    public void  throwWrappedError05() {
        AppMethodBeat.i(109822);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109822);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109822);
                throw wrapped;
        }
    }

    public void  throwWrappedError06() {
        AppMethodBeat.i(109823);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109823);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109823);
                throw wrapped;
        }
    }

    public Date  getCurrentDate09() {
        AppMethodBeat.i(109824);
        Date date = new Date();
        AppMethodBeat.o(109824);
        return date;
    }

    public void  checkClockOrder08() {
        AppMethodBeat.i(109825);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109825);
    }

    public void  checkClockOrder09() {
        AppMethodBeat.i(109826);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109826);
    }

    public Date  getCurrentDate10() {
        AppMethodBeat.i(109827);
        Date date = new Date();
        AppMethodBeat.o(109827);
        return date;
    }

    public void  checkClockOrder10() {
        AppMethodBeat.i(109828);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109828);
    }

    public void  throwWrappedError07() {
        AppMethodBeat.i(109829);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109829);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109829);
                throw wrapped;
        }
    }

    public void  checkClockOrder11() {
        AppMethodBeat.i(109830);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109830);
    }

    public void  throwWrappedError08() {
        AppMethodBeat.i(109831);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109831);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109831);
                throw wrapped;
        }
    }

    public Date  getCurrentDate11() {
        AppMethodBeat.i(109832);
        Date date = new Date();
        AppMethodBeat.o(109832);
        return date;
    }

    public Date  getCurrentDate12() {
        AppMethodBeat.i(109836);
        Date date = new Date();
        AppMethodBeat.o(109836);
        return date;
    }

    public void  throwWrappedError09() {
        AppMethodBeat.i(109835);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109835);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109835);
                throw wrapped;
        }
    }

    public void  throwWrappedError10() {
        AppMethodBeat.i(109845);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109845);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109845);
                throw wrapped;
        }
    }

    public Date  getCurrentDate13() {
        AppMethodBeat.i(109837);
        Date date = new Date();
        AppMethodBeat.o(109837);
        return date;
    }

    public void  checkClockOrder12() {
        AppMethodBeat.i(109838);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109838);
    }

    public Date  getCurrentDate14() {
        AppMethodBeat.i(109839);
        Date date = new Date();
        AppMethodBeat.o(109839);
        return date;
    }

    public void  checkClockOrder13() {
        AppMethodBeat.i(109840);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109840);
    }

    /**
     * Tracing starts before super.onCreate, so the framework's own create work falls inside the
     * measured span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keyed by the runtime class name, so a subclass is traced under its own name.
        NBSTraceEngine.startTracing(this.getClass().getName());
        AppMethodBeat.i(109842);
        // super.onCreate must run before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yuanhua_exmcdb1_activity_jfukak10);
        AppMethodBeat.o(109842);
        // Closes the create span opened by startTracing above. It must stay the last statement so
        // the layout inflation is counted.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void  checkClockOrder14() {
        AppMethodBeat.i(109844);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109844);
    }

    public Date  getCurrentDate15() {
        AppMethodBeat.i(109846);
        Date date = new Date();
        AppMethodBeat.o(109846);
        return date;
    }

    public void  throwWrappedError11() {
        AppMethodBeat.i(109847);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109847);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109847);
                throw wrapped;
        }
    }

    public Date  getCurrentDate16() {
        AppMethodBeat.i(109848);
        Date date = new Date();
        AppMethodBeat.o(109848);
        return date;
    }

    public void  throwWrappedError12() {
        AppMethodBeat.i(109852);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109852);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109852);
                throw wrapped;
        }
    }

    public Date  getCurrentDate17() {
        AppMethodBeat.i(109853);
        Date date = new Date();
        AppMethodBeat.o(109853);
        return date;
    }

    public Date  getCurrentDate18() {
        AppMethodBeat.i(109854);
        Date date = new Date();
        AppMethodBeat.o(109854);
        return date;
    }

    public Date  getCurrentDate19() {
        AppMethodBeat.i(109855);
        Date date = new Date();
        AppMethodBeat.o(109855);
        return date;
    }

    public Date  getCurrentDate20() {
        AppMethodBeat.i(109856);
        Date date = new Date();
        AppMethodBeat.o(109856);
        return date;
    }

    public void  checkClockOrder15() {
        AppMethodBeat.i(109857);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109857);
    }

    public Date  getCurrentDate21() {
        AppMethodBeat.i(109858);
        Date date = new Date();
        AppMethodBeat.o(109858);
        return date;
    }

    public Date  getCurrentDate22() {
        AppMethodBeat.i(109859);
        Date date = new Date();
        AppMethodBeat.o(109859);
        return date;
    }

    public void  checkClockOrder16() {
        AppMethodBeat.i(109860);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109860);
    }

    public void  checkClockOrder17() {
        AppMethodBeat.i(109861);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109861);
    }

    public void  throwWrappedError13() {
        AppMethodBeat.i(109862);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109862);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109862);
                throw wrapped;
        }
    }

    public void  checkClockOrder18() {
        AppMethodBeat.i(109864);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109864);
    }

    public Date  getCurrentDate23() {
        AppMethodBeat.i(109866);
        Date date = new Date();
        AppMethodBeat.o(109866);
        return date;
    }

    public Date  getCurrentDate24() {
        AppMethodBeat.i(109867);
        Date date = new Date();
        AppMethodBeat.o(109867);
        return date;
    }

    public void  throwWrappedError14() {
        AppMethodBeat.i(109868);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109868);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109868);
                throw wrapped;
        }
    }

    public Date  getCurrentDate25() {
        AppMethodBeat.i(109870);
        Date date = new Date();
        AppMethodBeat.o(109870);
        return date;
    }

    public void  throwWrappedError15() {
        AppMethodBeat.i(109875);
        try {
            Exception failure = new Exception("Failed");
            AppMethodBeat.o(109875);
            throw failure;
        }
        catch (Exception exception) {
                RuntimeException wrapped = new RuntimeException(exception);
                AppMethodBeat.o(109875);
                throw wrapped;
        }
    }

    public void  checkClockOrder19() {
        AppMethodBeat.i(109876);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109876);
    }

    public void  checkClockOrder20() {
        AppMethodBeat.i(109878);
        long sysTimeNowInMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTimeNowInMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == sysTimeNowInMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(109878);
    }

    /**
     * The touch is recorded before normal dispatch. The return value is the one from super, so
     * recording never changes whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only delegates, so key handling is the default Activity behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Begin and end calls bracket super.onRestart so the restart time is measured.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Begin and end calls bracket super.onResume. The end call must follow super so resume work is
     * included.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * The state monitor is told of the start before super.onStart. The end marker follows super,
     * bracketing it.
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The monitor is notified before super.onStop. There is no matching end call here.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Focus state is reported after super handles it, so the framework has already applied the
     * change when AppMethodBeat sees it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }


}
