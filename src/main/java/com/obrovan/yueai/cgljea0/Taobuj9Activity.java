/*
 * An Android activity that inflates one layout in onCreate and adds timing hooks around its
 * lifecycle, touch and focus callbacks. The instrumentation calls follow a fixed order: tracing
 * starts before super.onCreate, and restart and resume are bracketed by a begin call before the
 * superclass call and an end call after it. The many small methods do one of five things: print
 * fixed text, return a new Date, compare clock readings, spin an empty ten-step loop, or throw.
 * All but the empty loops open with AppMethodBeat.i and close with AppMethodBeat.o, passing the
 * same integer to both. None of the small methods is called from within this class, and none reads
 * or writes instance state.
 */
package com.obrovan.yueai.cgljea0;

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
 * Marks the class for the instrumentation library. Each lifecycle override below also reports to
 * that library directly and passes getClass().getName(), so a subclass would report under its own
 * runtime name rather than this class's name.
 */
@NBSInstrumented
public class Taobuj9Activity extends Activity {
    /**
     * Public and never assigned inside this class, so it keeps the field default of null unless
     * code outside the class sets it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * 打印Hello
     */
    public static void printHello1(String[] args) {
        // AppMethodBeat.i here and AppMethodBeat.o below take the same integer, 78941, so an edit
        // to one call must keep the other matching. The printing happens between the two calls.
        AppMethodBeat.i(78941);
        // The args parameter is never read, so any array, including null, gives the same result:
        // Hello plus the line separator written to System.out. On Android that stream is forwarded
        // to the system log.
        System.out.println("Hello");
        AppMethodBeat.o(78941);
    }


    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure1() {
        AppMethodBeat.i(78942);
        // The try block cannot finish normally because its last statement always throws. Control
        // therefore always reaches the catch below, and the method never returns to its caller.
        try {
            AppMethodBeat.o(78942);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78942);
            // Wrapping turns the checked Exception into an unchecked one, which is why the method
            // needs no throws clause. Callers get a RuntimeException whose getCause() is the
            // Exception with message Failed, and whose own getMessage() is that cause's
            // toString(), java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure2() {
        AppMethodBeat.i(78944);
        try {
            AppMethodBeat.o(78944);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78944);
            // A caller that catches RuntimeException or Exception receives this wrapper rather
            // than the inner Exception, and must call getCause() to reach the original.
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure3() {
        AppMethodBeat.i(78946);
        try {
            AppMethodBeat.o(78946);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78946);
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印Hello
     */
    public static void printHello2(String[] args) {
        // Static, so it runs without an activity instance. It differs from printHello1 only in the
        // number handed to AppMethodBeat.
        AppMethodBeat.i(78943);
        System.out.println("Hello");
        AppMethodBeat.o(78943);
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic1() {
        AppMethodBeat.i(78945);
        // time1 is the only stored reading. Each test below reads the clock again instead of
        // reusing a second stored value, so up to three reads happen.
        long time1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back. This branch is
        // therefore reachable when the system time is changed between the first and second reads.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            // Reached only when the second read was not earlier and a third read equals time1. For
            // example, reads of 1000, 1000 and 1001 fail both tests, so the final else prints the
            // moving-forward line even though the second read matched.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        // No branch returns early, so this call runs after whichever line was printed.
        AppMethodBeat.o(78945);
    }

    /**
     * 打印Hello
     */
    public static void printHello3(String[] args) {
        AppMethodBeat.i(78947);
        System.out.println("Hello");
        AppMethodBeat.o(78947);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure4() {
        AppMethodBeat.i(78948);
        try {
            AppMethodBeat.o(78948);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78948);
            throw new RuntimeException(e);
        }
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop1() {
        // The body is empty and i is local, so the ten passes, with i running from 0 to 9, leave
        // no state behind. Unlike most methods here, it makes no AppMethodBeat calls.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic2() {
        AppMethodBeat.i(78949);
        long time1 = System.currentTimeMillis();
        // With millisecond resolution, back-to-back reads often compare equal. Reaching the middle
        // message also needs the third read to equal time1, as with reads of 5000, 5000 and 5000.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78949);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure5() {
        AppMethodBeat.i(78950);
        try {
            AppMethodBeat.o(78950);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78950);
            // Java keeps the inner exception as the cause, so a printed stack trace shows the
            // wrapper first, then Caused by: java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure6() {
        AppMethodBeat.i(78951);
        try {
            AppMethodBeat.o(78951);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78951);
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印Hello
     */
    public static void printHello4(String[] args) {
        AppMethodBeat.i(78955);
        System.out.println("Hello");
        AppMethodBeat.o(78955);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure7() {
        AppMethodBeat.i(78952);
        try {
            AppMethodBeat.o(78952);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78952);
            throw new RuntimeException(e);
        }
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic3() {
        AppMethodBeat.i(78953);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78953);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure8() {
        AppMethodBeat.i(78954);
        try {
            AppMethodBeat.o(78954);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78954);
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure9() {
        AppMethodBeat.i(78956);
        try {
            AppMethodBeat.o(78956);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78956);
            throw new RuntimeException(e);
        }
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop2() {
        // The test i < 10 is evaluated eleven times: true ten times, then false at i = 10, which
        // ends the loop.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic4() {
        AppMethodBeat.i(78958);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached when the second read was not earlier and the third differs from time1. That
            // includes a clock set back between the second and third reads: reads of 1000, 1000
            // and 990 still print the moving-forward line.
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78958);
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic5() {
        AppMethodBeat.i(78960);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78960);
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(78940);
        // new Date() records the current wall-clock time in milliseconds since the epoch. Each
        // call builds a separate object, so a caller that mutates the returned Date does not
        // affect later calls.
        Date d = new Date();
        // The o call runs after the Date is built but before the return, so the span between i and
        // o covers only the allocation.
        AppMethodBeat.o(78940);
        return d;
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate2() {
        AppMethodBeat.i(78961);
        // A Date holds an instant with no time zone. Only its toString applies the default zone,
        // so the returned value stands for the same instant wherever it is printed.
        Date d = new Date();
        AppMethodBeat.o(78961);
        return d;
    }

    /**
     * 打印Hello
     */
    public static void printHello5(String[] args) {
        AppMethodBeat.i(78959);
        System.out.println("Hello");
        AppMethodBeat.o(78959);
    }

    /**
     * 打印Hello
     */
    public static void printHello6(String[] args) {
        AppMethodBeat.i(78962);
        System.out.println("Hello");
        AppMethodBeat.o(78962);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure10() {
        AppMethodBeat.i(78957);
        try {
            AppMethodBeat.o(78957);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78957);
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印Hello
     */
    public static void printHello7(String[] args) {
        AppMethodBeat.i(78963);
        System.out.println("Hello");
        AppMethodBeat.o(78963);
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate3() {
        AppMethodBeat.i(78966);
        Date d = new Date();
        AppMethodBeat.o(78966);
        return d;
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure11() {
        AppMethodBeat.i(78964);
        try {
            AppMethodBeat.o(78964);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78964);
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印Hello
     */
    public static void printHello8(String[] args) {
        AppMethodBeat.i(78965);
        System.out.println("Hello");
        AppMethodBeat.o(78965);
    }

    /**
     * 打印Hello
     */
    public static void printHello9(String[] args) {
        AppMethodBeat.i(78967);
        System.out.println("Hello");
        AppMethodBeat.o(78967);
    }

    /**
     * 打印Hello
     */
    public static void printHello10(String[] args) {
        AppMethodBeat.i(78968);
        System.out.println("Hello");
        AppMethodBeat.o(78968);
    }

    /**
     * 打印Hello
     */
    public static void printHello11(String[] args) {
        AppMethodBeat.i(78969);
        System.out.println("Hello");
        AppMethodBeat.o(78969);
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic6() {
        AppMethodBeat.i(78970);
        long time1 = System.currentTimeMillis();
        // The method returns nothing and changes no state. Its only effect is one of three lines
        // on System.out, chosen by up to three clock reads.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78970);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure12() {
        AppMethodBeat.i(78971);
        try {
            AppMethodBeat.o(78971);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78971);
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure13() {
        AppMethodBeat.i(78972);
        try {
            AppMethodBeat.o(78972);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78972);
            throw new RuntimeException(e);
        }
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic7() {
        AppMethodBeat.i(78973);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78973);
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate4() {
        AppMethodBeat.i(78974);
        Date d = new Date();
        AppMethodBeat.o(78974);
        return d;
    }

    /**
     * 打印Hello
     */
    public static void printHello12(String[] args) {
        AppMethodBeat.i(78975);
        System.out.println("Hello");
        AppMethodBeat.o(78975);
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate5() {
        AppMethodBeat.i(78976);
        Date d = new Date();
        AppMethodBeat.o(78976);
        return d;
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure14() {
        AppMethodBeat.i(78977);
        try {
            AppMethodBeat.o(78977);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78977);
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure15() {
        AppMethodBeat.i(78978);
        try {
            AppMethodBeat.o(78978);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78978);
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate6() {
        AppMethodBeat.i(78980);
        Date d = new Date();
        AppMethodBeat.o(78980);
        return d;
    }

    /**
     * 打印Hello
     */
    public static void printHello13(String[] args) {
        AppMethodBeat.i(78979);
        System.out.println("Hello");
        AppMethodBeat.o(78979);
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate7() {
        AppMethodBeat.i(78981);
        Date d = new Date();
        AppMethodBeat.o(78981);
        return d;
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic8() {
        AppMethodBeat.i(78982);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78982);
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic9() {
        AppMethodBeat.i(78984);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78984);
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop5() {
        // Without AppMethodBeat calls, nothing reports this method's entry or exit, unlike the
        // methods around it.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Tracing starts before anything else, including super.onCreate, so the measured create
    	// interval spans the superclass work and the layout inflation.
    	NBSTraceEngine.startTracing(this.getClass().getName());
    	
        AppMethodBeat.i(78983);
        // Activity requires an override of onCreate to call the superclass and throws
        // SuperNotCalledException if it does not. Here that call comes before the content view is
        // set.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the window's content. This is the only view
        // setup in the class.
        setContentView(R.layout.yuanhua_cgljea0_activity_taobuj9);
        AppMethodBeat.o(78983);
        // The create end marker comes last, after AppMethodBeat.o, so it closes the interval that
        // startTracing opened at the top of the method.
        NBSAppInstrumentation.activityCreateEndIns();
    }
    
    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic10() {
        AppMethodBeat.i(78985);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78985);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure16() {
        AppMethodBeat.i(78986);
        try {
            AppMethodBeat.o(78986);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78986);
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure17() {
        AppMethodBeat.i(78987);
        try {
            AppMethodBeat.o(78987);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78987);
            throw new RuntimeException(e);
        }
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic11() {
        AppMethodBeat.i(78988);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(78988);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure18() {
        AppMethodBeat.i(78989);
        try {
            AppMethodBeat.o(78989);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78989);
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate8() {
        AppMethodBeat.i(78991);
        Date d = new Date();
        AppMethodBeat.o(78991);
        return d;
    }

    /**
     * 打印Hello
     */
    public static void printHello14(String[] args) {
        AppMethodBeat.i(78990);
        System.out.println("Hello");
        AppMethodBeat.o(78990);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure19() {
        AppMethodBeat.i(78992);
        try {
            AppMethodBeat.o(78992);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78992);
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印Hello
     */
    public static void printHello15(String[] args) {
        AppMethodBeat.i(78993);
        System.out.println("Hello");
        AppMethodBeat.o(78993);
    }

    /**
     * 打印Hello
     */
    public static void printHello16(String[] args) {
        AppMethodBeat.i(78994);
        System.out.println("Hello");
        AppMethodBeat.o(78994);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure20() {
        AppMethodBeat.i(78995);
        try {
            AppMethodBeat.o(78995);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78995);
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate9() {
        AppMethodBeat.i(78996);
        Date d = new Date();
        AppMethodBeat.o(78996);
        return d;
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure21() {
        AppMethodBeat.i(78997);
        try {
            AppMethodBeat.o(78997);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78997);
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印Hello
     */
    public static void printHello17(String[] args) {
        AppMethodBeat.i(78998);
        System.out.println("Hello");
        AppMethodBeat.o(78998);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure22() {
        AppMethodBeat.i(78999);
        try {
            AppMethodBeat.o(78999);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(78999);
            throw new RuntimeException(e);
        }
    }

    /**
     * 打印Hello
     */
    public static void printHello18(String[] args) {
        AppMethodBeat.i(79000);
        System.out.println("Hello");
        AppMethodBeat.o(79000);
    }

    /**
     * 抛出一个Exception，捕获后抛出新的RuntimeException
     */
    public void throwFailure23() {
        AppMethodBeat.i(79001);
        try {
            AppMethodBeat.o(79001);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(79001);
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate10() {
        AppMethodBeat.i(79002);
        // A fresh Date is built on each call and never cached, so calls a millisecond apart return
        // objects with their own getTime() values, such as 1000 and 1001.
        Date d = new Date();
        AppMethodBeat.o(79002);
        return d;
    }

    /**
     * 打印Hello
     */
    public static void printHello19(String[] args) {
        AppMethodBeat.i(79004);
        System.out.println("Hello");
        AppMethodBeat.o(79004);
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate11() {
        AppMethodBeat.i(79003);
        Date d = new Date();
        AppMethodBeat.o(79003);
        return d;
    }

    /**
     * 打印Hello
     */
    public static void printHello20(String[] args) {
        AppMethodBeat.i(79005);
        System.out.println("Hello");
        AppMethodBeat.o(79005);
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic12() {
        AppMethodBeat.i(79007);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79007);
    }

    /**
     * 打印Hello
     */
    public static void printHello21(String[] args) {
        AppMethodBeat.i(79009);
        System.out.println("Hello");
        AppMethodBeat.o(79009);
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate12() {
        AppMethodBeat.i(79006);
        Date d = new Date();
        AppMethodBeat.o(79006);
        return d;
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate13() {
        AppMethodBeat.i(79008);
        Date d = new Date();
        AppMethodBeat.o(79008);
        return d;
    }

    /**
     * 读取到当前时间，判断读取后的时间与前面读取的时间是否前面
     */
    public void checkClockMonotonic13() {
        AppMethodBeat.i(79011);
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(79011);
    }

    /**
     * 获取当前时间
     */
    public Date getCurrentDate14() {
        AppMethodBeat.i(79010);
        Date d = new Date();
        AppMethodBeat.o(79010);
        return d;
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop7() {
        // The counter is an int local to the loop. It cannot overflow within ten steps and is
        // discarded once the loop exits.
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop8() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop9() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop10() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop11() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop12() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop13() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop14() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop15() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop16() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop17() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop18() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop19() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 执行10次的空for循环
     */
    public void runEmptyLoop20() {
        for (int i = 0; i < 10; i++) {}
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event goes to the gesture recorder first, and the superclass result is returned
		// unchanged, so touch dispatch behaves as in a plain Activity.
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Delegates with no extra work. The boolean from the superclass tells the system whether
		// the key was handled.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		// Begin and end calls bracket super.onRestart, so the recorded interval covers exactly the
		// superclass restart work.
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume() {
		// Same bracket as onRestart: the begin call carries the class name, and the end call runs
		// only after super.onResume returns.
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart() {
		// The start notice goes to the state monitor, reached as a single shared instance through
		// getInstance, before super.onStart. The end marker follows the superclass call.
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop() {
		// Only one library call is made here, placed before super.onStop, with the same class name
		// that onStart reported.
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after the superclass call, so AppMethodBeat.at reports this activity and the new
        // focus value once the default focus handling has finished.
        AppMethodBeat.at(this, hasFocus);
    }
}
