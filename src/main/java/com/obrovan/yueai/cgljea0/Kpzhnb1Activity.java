/*
 * Shows a single layout as an Android Activity and reports its lifecycle, touch input and window
 * focus to the NBS agent and to Matrix's AppMethodBeat tracer. Most public helpers wrap their body
 * in AppMethodBeat.i and AppMethodBeat.o with one numeric id, and each pair uses the same id so
 * entry and exit can be matched. The helpers come in five kinds: ten-pass empty loops, exception
 * wrappers, clock comparisons, Date factories and static printers. None of them reads or writes a
 * field, and the lifecycle methods call none of them. In each lifecycle override an agent hook
 * runs before the super call, and where a closing hook exists it runs after it.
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

@NBSInstrumented
public class Kpzhnb1Activity extends Activity {
 /**
  * The field has the NBS agent's trace-unit type and is public. No method in this class assigns or
  * reads it.
  */
 public NBSTraceUnit _nbs_trace;
/**
 * Counts i from 0 to 9 with an empty body, so the method returns nothing and changes no state.
 * Unlike most helpers here, it has no AppMethodBeat entry or exit marker.
 */
public void idleLoop1() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
/**
 * Same ten-pass empty loop. Changing the bound only changes how many times the local counter is
 * incremented, because nothing else runs.
 */
public void idleLoop2() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop3() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop4() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
/**
 * Always ends by throwing. The checked Exception carrying the message "Failed" is caught by this
 * method's own catch block, so no throws clause is needed. Callers receive an unchecked
 * RuntimeException whose getCause() is that Exception.
 */
public void throwWrappedException1() {
   AppMethodBeat.i(76817);
   try {


       // Each throw below is preceded by AppMethodBeat.o with the entry id, because no statement
       // after a throw in the same block would run.
       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76817);
       throw e;



   } catch (Exception e) {


       // The original is kept as the cause, so its message and stack trace stay reachable through
       // the wrapper's getCause().
       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76817);
       throw re;



   }
}
/**
 * Same wrap-and-rethrow pattern with its own marker id. Any caller that does not catch
 * RuntimeException will have its own execution ended by this call.
 */
public void throwWrappedException2() {
   AppMethodBeat.i(76819);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76819);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76819);
       throw re;



   }
}
/**
 * Same wrap-and-rethrow pattern. The entry and exit markers share one id, and the i call comes
 * before the try so it runs on every call.
 */
public void throwWrappedException3() {
   AppMethodBeat.i(76828);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76828);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76828);
       throw re;



   }
}
/**
 * Ten empty passes with no markers and no effect beyond the loop counter.
 */
public void idleLoop5() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
/**
 * Same ten-pass empty loop. There is no input, so every call behaves identically.
 */
public void idleLoop6() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop7() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop8() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop9() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop10() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop11() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop12() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop13() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop14() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop15() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop16() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop17() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
public void idleLoop18() {





     
    
     
    
       for (int i = 0; i < 10; i++) {


    }
}
/**
 * Reads the wall clock once into now, then reads it again inside each comparison, so the two tests
 * see different samples. Trace: now is 5000, the first re-read gives 5000 and is not less, the
 * second gives 5001 and is not equal, so the else branch prints. The first branch can fire only if
 * the system clock is set back between reads, because currentTimeMillis follows wall time rather
 * than a monotonic clock.
 */
public void checkTimeDirection1() {
   AppMethodBeat.i(76820);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   // Every branch falls through to this exit marker, so it runs exactly once per normal call,
   // after exactly one of the three lines is printed.
   AppMethodBeat.o(76820);



}
/**
 * Same three-way clock check with its own id. On a fast device the middle branch is common,
 * because both reads often land in the same millisecond.
 */
public void checkTimeDirection2() {
   AppMethodBeat.i(76825);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76825);



}
/**
 * Same clock check. The equality test takes a fresh reading rather than reusing the one from the
 * less-than test, so a tick between those two reads also lands in the else branch.
 */
public void checkTimeDirection3() {
   AppMethodBeat.i(76829);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76829);



}
public void checkTimeDirection4() {
   AppMethodBeat.i(76831);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76831);



}
public void checkTimeDirection5() {
   AppMethodBeat.i(76832);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76832);



}
public void checkTimeDirection6() {
   AppMethodBeat.i(76836);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76836);



}
public void checkTimeDirection7() {
   AppMethodBeat.i(76837);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76837);



}
public void checkTimeDirection8() {
   AppMethodBeat.i(76839);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76839);



}
public void checkTimeDirection9() {
   AppMethodBeat.i(76841);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76841);



}
public void checkTimeDirection10() {
   AppMethodBeat.i(76842);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76842);



}
/**
 * Builds a new Date from one read of the millisecond clock. Each call returns a separate mutable
 * object that the caller owns. Two calls in the same millisecond give Dates that are equal but not
 * identical.
 */
public Date getCurrentDate1() {
   AppMethodBeat.i(76815);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   // The exit marker must come before the return, because a statement after return would be
   // unreachable and would not compile.
   AppMethodBeat.o(76815);


   return D_CurrDateTime;



}
/**
 * Same fresh-Date factory. Changing the returned object never affects later calls, since nothing
 * is cached.
 */
public Date getCurrentDate2() {
   AppMethodBeat.i(76816);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76816);


   return D_CurrDateTime;



}
public Date getCurrentDate3() {
   AppMethodBeat.i(76818);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76818);


   return D_CurrDateTime;



}
public Date getCurrentDate4() {
   AppMethodBeat.i(76821);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76821);


   return D_CurrDateTime;



}
public Date getCurrentDate5() {
   AppMethodBeat.i(76823);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76823);


   return D_CurrDateTime;



}
/**
 * Static, so it needs no activity instance. The args parameter is never read, so null, empty and
 * full arrays behave the same. It prints one line to standard output between its markers.
 */
public static void printHello1(String[] args) {
   AppMethodBeat.i(76822);



   System.out.println("Hello");
   AppMethodBeat.o(76822);
   // The explicit return is where the method would end anyway, and the exit marker has to stay
   // before it.
   return;
}
public static void printHello2(String[] args) {
   AppMethodBeat.i(76824);



   System.out.println("Hello");
   AppMethodBeat.o(76824);
   return;
}
/**
 * Same wrap-and-rethrow method. Its markers use an id distinct from its neighbours', and that id
 * has to stay paired at both o calls.
 */
public void throwWrappedException4() {
   AppMethodBeat.i(76830);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76830);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76830);
       throw re;



   }
}
public static void printHello3(String[] args) {
   AppMethodBeat.i(76827);



   System.out.println("Hello");
   AppMethodBeat.o(76827);
   return;
}
public void throwWrappedException5() {
   AppMethodBeat.i(76833);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76833);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76833);
       throw re;



   }
}
public void throwWrappedException6() {
   AppMethodBeat.i(76834);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76834);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76834);
       throw re;



   }
}
public static void printHello4(String[] args) {
   AppMethodBeat.i(76835);



   System.out.println("Hello");
   AppMethodBeat.o(76835);
   return;
}
public static void printHello5(String[] args) {
   AppMethodBeat.i(76838);



   System.out.println("Hello");
   AppMethodBeat.o(76838);
   return;
}
public static void printHello6(String[] args) {
   AppMethodBeat.i(76843);



   System.out.println("Hello");
   AppMethodBeat.o(76843);
   return;
}
public static void printHello7(String[] args) {
   AppMethodBeat.i(76848);



   System.out.println("Hello");
   AppMethodBeat.o(76848);
   return;
}
public void throwWrappedException7() {
   AppMethodBeat.i(76845);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76845);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76845);
       throw re;



   }
}
public static void printHello8(String[] args) {
   AppMethodBeat.i(76854);



   System.out.println("Hello");
   AppMethodBeat.o(76854);
   return;
}
/**
 * Same clock comparison. It prints exactly one of three fixed lines and returns nothing.
 */
public void checkTimeDirection11() {
   AppMethodBeat.i(76844);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76844);



}
/**
 * Returns a new Date for the current instant between entry and exit markers with matching ids.
 */
public Date getCurrentDate6() {
   AppMethodBeat.i(76826);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76826);


   return D_CurrDateTime;



}
public void throwWrappedException8() {
   AppMethodBeat.i(76847);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76847);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76847);
       throw re;



   }
}
public static void printHello9(String[] args) {
   AppMethodBeat.i(76857);



   System.out.println("Hello");
   AppMethodBeat.o(76857);
   return;
}
public void throwWrappedException9() {
   AppMethodBeat.i(76849);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76849);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76849);
       throw re;



   }
}
public void throwWrappedException10() {
   AppMethodBeat.i(76850);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76850);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76850);
       throw re;



   }
}
/**
 * Same three-branch clock check. Only the branch taken depends on timing, and the marker calls are
 * unconditional.
 */
public void checkTimeDirection12() {
   AppMethodBeat.i(76862);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76862);



}
public Date getCurrentDate7() {
   AppMethodBeat.i(76840);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76840);


   return D_CurrDateTime;



}
public Date getCurrentDate8() {
   AppMethodBeat.i(76846);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76846);


   return D_CurrDateTime;



}
public Date getCurrentDate9() {
   AppMethodBeat.i(76851);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76851);


   return D_CurrDateTime;



}
public Date getCurrentDate10() {
   AppMethodBeat.i(76855);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76855);


   return D_CurrDateTime;



}
public void throwWrappedException11() {
   AppMethodBeat.i(76853);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76853);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76853);
       throw re;



   }
}
/**
 * Prints the fixed greeting. Like the other static printers, it ignores its argument array.
 */
public static void printHello10(String[] args) {
   AppMethodBeat.i(76863);



   System.out.println("Hello");
   AppMethodBeat.o(76863);
   return;
}
public Date getCurrentDate11() {
   AppMethodBeat.i(76856);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76856);


   return D_CurrDateTime;



}
public Date getCurrentDate12() {
   AppMethodBeat.i(76859);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76859);


   return D_CurrDateTime;



}
public void throwWrappedException12() {
   AppMethodBeat.i(76858);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76858);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76858);
       throw re;



   }
}
public Date getCurrentDate13() {
   AppMethodBeat.i(76860);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76860);


   return D_CurrDateTime;



}
public Date getCurrentDate14() {
   AppMethodBeat.i(76861);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76861);


   return D_CurrDateTime;



}
public void checkTimeDirection13() {
   AppMethodBeat.i(76866);



   long now = System.currentTimeMillis();
   //得到了当前的时间，以毫秒级精确度



   if (System.currentTimeMillis() < now) {


       //不会发生的事，但是以防万一。。。



       System.out.println("Time travelling, woo hoo!");



   } else if (System.currentTimeMillis() == now) {


       //可能会发生的事。。。在低时延或者高精度的系统上



       System.out.println("Time stood still!");



   } else {


       //可能会发生的事。



       System.out.println("Ok, time still moving forward");



   }
   AppMethodBeat.o(76866);



}
/**
 * Same throw, catch and rethrow. Callers must be ready for a RuntimeException on every call,
 * because no path returns normally.
 */
public void throwWrappedException13() {
   AppMethodBeat.i(76864);
   try {


       Exception e = new Exception("Failed");
       //传入参数为要抛出的异常报的错误信息
       AppMethodBeat.o(76864);
       throw e;



   } catch (Exception e) {


       RuntimeException re = new RuntimeException(e);
       //在这里把e转换成我们需要的异常类型
       AppMethodBeat.o(76864);
       throw re;



   }
}
public Date getCurrentDate15() {
   AppMethodBeat.i(76865);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76865);


   return D_CurrDateTime;



}
/**
 * The final Date factory works like the others. It makes one clock read per call and gives back a
 * fresh object.
 */
public Date getCurrentDate16() {
   AppMethodBeat.i(76867);



   Date D_CurrDateTime = new Date(System.currentTimeMillis());
   AppMethodBeat.o(76867);


   return D_CurrDateTime;



}







    @Override
    public void onCreate(Bundle savedInstanceState) {
// Tracing starts before the entry marker and super.onCreate, so the agent's trace covers all of
// creation, including the layout inflation.
NBSTraceEngine.startTracing(getClass().getName());

 AppMethodBeat.i(76852);
     super.onCreate(savedInstanceState);
     // Inflates the layout resource and makes it this activity's content view. Any later view
     // lookup depends on this call having run.
     setContentView(R.layout.yuanhua_cgljea0_activity_kpzhnb1);
    
  


    AppMethodBeat.o(76852);
    // The closing NBS hook runs last, after the AppMethodBeat exit marker, so the agent's create
    // phase spans everything the method did.
    NBSAppInstrumentation.activityCreateEndIns();
}
    @Override
    public void onStart()
    {
        // The start is reported under the runtime class name before the framework's own onStart.
        // This pairs with the activityStopped report made in onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onResume()
    {
        // The begin and end hooks sit on either side of super.onResume, so whatever the agent
        // records spans the framework's resume work.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStop()
    {
        // This override has only a before-hook. No end call follows super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    @Override
    public void onRestart()
    {
        // The restart hooks bracket super.onRestart in the same begin-then-end order as the resume
        // hooks.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every touch first. The return value is the framework's own, so the
        // hook cannot consume or block an event.
        NBSGestureInstrument.dispatchTouchEvent(event);

        return super.dispatchTouchEvent(event);
    }

         
         @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        

      

    	        // Every key goes straight to the default handling, so the back key and all other
    	        // keys behave as the base Activity defines.
    	        return super.onKeyDown(keyCode, event); 
    	    }

   
     @Override
    public void onWindowFocusChanged(boolean hasFocus) {
         

    
        super.onWindowFocusChanged(hasFocus);
         // The tracer gets the activity and the new focus state only after the framework has
         // handled the change. It is called on both gaining and losing focus.
         AppMethodBeat.at(this, hasFocus);
     }
}
