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
 * Class with the performance hooks applied. Every method body that calls AppMethodBeat.i with an
 * id ends each of its exit paths with AppMethodBeat.o using the same id, so the entry and exit
 * records pair up.
 */
@NBSInstrumented
public class FillerActivity extends Activity{
/**
 * Per-activity trace slot kept as a public field for the tracing agent. Nothing in this class
 * reads or writes it.
 */
public NBSTraceUnit _nbs_trace;

  /**
   * Prints one line to standard out. The args parameter is never read, so null or empty arrays are
   * accepted.
   */
  public static void printHello1(String[] args){
AppMethodBeat.i(66845);
    System.out.println("Hello");
AppMethodBeat.o(66845);
  }

  public static void printHello2(String[] args){
AppMethodBeat.i(66853);
    System.out.println("Hello");
AppMethodBeat.o(66853);
  }

  public static void printHello3(String[] args){
AppMethodBeat.i(66856);
    System.out.println("Hello");
AppMethodBeat.o(66856);
  }

  public static void printHello4(String[] args){
AppMethodBeat.i(66858);
    System.out.println("Hello");
AppMethodBeat.o(66858);
  }

  public static void printHello5(String[] args){
AppMethodBeat.i(66859);
    System.out.println("Hello");
AppMethodBeat.o(66859);
  }

  public static void printHello6(String[] args){
AppMethodBeat.i(66860);
    System.out.println("Hello");
AppMethodBeat.o(66860);
  }

  public static void printHello7(String[] args){
AppMethodBeat.i(66865);
    System.out.println("Hello");
AppMethodBeat.o(66865);
  }

  public static void printHello8(String[] args){
AppMethodBeat.i(66869);
    System.out.println("Hello");
AppMethodBeat.o(66869);
  }

  public static void printHello9(String[] args){
AppMethodBeat.i(66872);
    System.out.println("Hello");
AppMethodBeat.o(66872);
  }

  public static void printHello10(String[] args){
AppMethodBeat.i(66878);
    System.out.println("Hello");
AppMethodBeat.o(66878);
  }

  public static void printHello11(String[] args){
AppMethodBeat.i(66882);
    System.out.println("Hello");
AppMethodBeat.o(66882);
  }

  public static void printHello12(String[] args){
AppMethodBeat.i(66883);
    System.out.println("Hello");
AppMethodBeat.o(66883);
  }

  public static void printHello13(String[] args){
AppMethodBeat.i(66884);
    System.out.println("Hello");
AppMethodBeat.o(66884);
  }

  public static void printHello14(String[] args){
AppMethodBeat.i(66901);
    System.out.println("Hello");
AppMethodBeat.o(66901);
  }

  /**
   * Logs which way the wall clock appears to move. Each comparison takes a fresh clock reading
   * rather than reusing one value. The branches therefore compare different instants, and more
   * than one condition can be tested against a clock that has already moved on.
   */
  public void checkTimeDirection1(){
AppMethodBeat.i(66843);
    // System.currentTimeMillis follows wall-clock time, which can be set backwards. That is the
    // only way the first branch can fire.
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66843);
  }

  /**
   * Always throws. The checked Exception is wrapped in a RuntimeException, so callers need no
   * throws clause and see the original as the cause.
   */
  public void throwFailure1(){
AppMethodBeat.i(66844);
    try {
// The exit is recorded before the throw because control never reaches the end of the method.
// Without this call the entry from AppMethodBeat.i would have no matching exit on this path.
AppMethodBeat.o(66844);
      throw new Exception("Failed");
    }
    catch(Exception e){
// The catch path records the exit again before rethrowing, because it also leaves the method by an
// exception.
AppMethodBeat.o(66844);
      throw new RuntimeException(e);
    }
  }

  public void throwFailure2(){
AppMethodBeat.i(66846);
    try {
AppMethodBeat.o(66846);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66846);
      throw new RuntimeException(e);
    }
  }

  public void throwFailure3(){
AppMethodBeat.i(66847);
    try {
AppMethodBeat.o(66847);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66847);
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns a new Date for the current time on every call. No instance is shared between calls.
   */
  public Date createDate1(){
AppMethodBeat.i(66848);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66848);
    }
  }

  public void throwFailure4(){
AppMethodBeat.i(66849);
    try {
AppMethodBeat.o(66849);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66849);
      throw new RuntimeException(e);
    }
  }

  public void throwFailure5(){
AppMethodBeat.i(66850);
    try {
AppMethodBeat.o(66850);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66850);
      throw new RuntimeException(e);
    }
  }

  public Date createDate2(){
AppMethodBeat.i(66851);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66851);
    }
  }

  public void throwFailure6(){
AppMethodBeat.i(66852);
    try {
AppMethodBeat.o(66852);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66852);
      throw new RuntimeException(e);
    }
  }

  public void throwFailure7(){
AppMethodBeat.i(66854);
    try {
AppMethodBeat.o(66854);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66854);
      throw new RuntimeException(e);
    }
  }

  public Date createDate3(){
AppMethodBeat.i(66855);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66855);
    }
  }

  public void checkTimeDirection2(){
AppMethodBeat.i(66857);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66857);
  }

  public void throwFailure8(){
AppMethodBeat.i(66861);
    try {
AppMethodBeat.o(66861);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66861);
      throw new RuntimeException(e);
    }
  }

  public Date createDate4(){
AppMethodBeat.i(66862);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66862);
    }
  }

  public void checkTimeDirection3(){
AppMethodBeat.i(66863);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66863);
  }

  public Date createDate5(){
AppMethodBeat.i(66864);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66864);
    }
  }

  public Date createDate6(){
AppMethodBeat.i(66866);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66866);
    }
  }

  public void throwFailure9(){
AppMethodBeat.i(66867);
    try {
AppMethodBeat.o(66867);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66867);
      throw new RuntimeException(e);
    }
  }

  public Date createDate7(){
AppMethodBeat.i(66868);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66868);
    }
  }

  public void throwFailure10(){
AppMethodBeat.i(66870);
    try {
AppMethodBeat.o(66870);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66870);
      throw new RuntimeException(e);
    }
  }

  
@Override
public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
AppMethodBeat.i(66871);
    // super.onCreate must run before setContentView, because the Activity window is set up there.
    super.onCreate(savedInstanceState);
    
        setContentView(R.layout.yuanhua_bntwlk10_activity_jxxkmf5);
        AppMethodBeat.o(66871);
// The create span is closed after the method-exit record, so its duration includes the layout
// inflation.
NBSAppInstrumentation.activityCreateEndIns();
    }

  public void checkTimeDirection4(){
AppMethodBeat.i(66873);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66873);
  }

  public Date createDate8(){
AppMethodBeat.i(66874);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66874);
    }
  }

  public void throwFailure11(){
AppMethodBeat.i(66875);
    try {
AppMethodBeat.o(66875);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66875);
      throw new RuntimeException(e);
    }
  }

  public void checkTimeDirection5(){
AppMethodBeat.i(66876);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66876);
  }

  public Date createDate9(){
AppMethodBeat.i(66877);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66877);
    }
  }

  public Date createDate10(){
AppMethodBeat.i(66879);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66879);
    }
  }

  public void throwFailure12(){
AppMethodBeat.i(66880);
    try {
AppMethodBeat.o(66880);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66880);
      throw new RuntimeException(e);
    }
  }

  public Date createDate11(){
AppMethodBeat.i(66881);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66881);
    }
  }

  public Date createDate12(){
AppMethodBeat.i(66885);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66885);
    }
  }

  public void checkTimeDirection6(){
AppMethodBeat.i(66886);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66886);
  }

  public Date createDate13(){
AppMethodBeat.i(66887);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66887);
    }
  }

  public void throwFailure13(){
AppMethodBeat.i(66888);
    try {
AppMethodBeat.o(66888);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66888);
      throw new RuntimeException(e);
    }
  }

  public void checkTimeDirection7(){
AppMethodBeat.i(66889);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66889);
  }

  public void checkTimeDirection8(){
AppMethodBeat.i(66890);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66890);
  }

  public Date createDate14(){
AppMethodBeat.i(66891);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66891);
    }
  }

  public void throwFailure14(){
AppMethodBeat.i(66892);
    try {
AppMethodBeat.o(66892);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66892);
      throw new RuntimeException(e);
    }
  }

  public void throwFailure15(){
AppMethodBeat.i(66893);
    try {
AppMethodBeat.o(66893);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66893);
      throw new RuntimeException(e);
    }
  }

  public Date createDate15(){
AppMethodBeat.i(66894);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66894);
    }
  }

  public Date createDate16(){
AppMethodBeat.i(66895);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66895);
    }
  }

  public void checkTimeDirection9(){
AppMethodBeat.i(66896);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66896);
  }

  public void checkTimeDirection10(){
AppMethodBeat.i(66897);
    long start = System.currentTimeMillis();

    if(System.currentTimeMillis() < start){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
AppMethodBeat.o(66897);
  }

  public Date createDate17(){
AppMethodBeat.i(66898);
    try {
      return new Date();
    }
    finally {
AppMethodBeat.o(66898);
    }
  }

  public void throwFailure16(){
AppMethodBeat.i(66899);
    try {
AppMethodBeat.o(66899);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66899);
      throw new RuntimeException(e);
    }
  }

  public void throwFailure17(){
AppMethodBeat.i(66900);
    try {
AppMethodBeat.o(66900);
      throw new Exception("Failed");
    }
    catch(Exception e){
AppMethodBeat.o(66900);
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs ten empty iterations with no side effects and no result.
   */
  public void spinLoop1(){
    for(int i = 0; i < 10; i++){ }
  }

  public void spinLoop2(){
    for(int i = 0; i < 10; i++){ }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent E){
		NBSGestureInstrument.dispatchTouchEvent(E);
		return super.dispatchTouchEvent(E);
	}

  public void spinLoop3(){
    for(int i = 0; i < 10; i++){ }
  }

  public void spinLoop4(){
    for(int i = 0; i < 10; i++){ }
  }

  @Override
  public boolean onKeyDown(int keyCode,KeyEvent event){
    return super.onKeyDown(keyCode , event);
  }

  @Override
  public void onRestart(){
    // The begin and end hooks bracket super.onRestart, so the measured time covers only the
    // framework work. The same pattern is used in onResume.
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume(){
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart(){
    // The state monitor hears of the start before super.onStart runs. The end hook after the call
    // closes the start span.
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop(){
    // The stop is reported before super.onStop, and no end hook follows. Stop is tracked as a
    // state change, not as a timed span.
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }

@Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is passed to the method tracer only after the framework has applied it.
        // It receives this activity and the new focus flag.
        AppMethodBeat.at(this,hasFocus);
    }
 public void spinLoop5(){
    for(int i = 0; i < 10; i++){ }
  }

  public void spinLoop6(){
    for(int i = 0; i < 10; i++){ }
  }

  public void spinLoop7(){
    for(int i = 0; i < 10; i++){ }
  }
}
