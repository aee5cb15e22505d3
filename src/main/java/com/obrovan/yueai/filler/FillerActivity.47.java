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
 * Each method with a body brackets its work in AppMethodBeat.i and AppMethodBeat.o with the same
 * numeric id, and no two methods share an id. A new or changed method needs its own id, with o
 * reached on every exit path.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
	public NBSTraceUnit _nbs_trace;

/**
 * The name array is never read, so null or an empty array behaves the same as any other argument.
 * The method always prints "Hello".
 */
public static void printGreeting1(String name[]) {
		AppMethodBeat.i(180305);
System.out.println("Hello");
AppMethodBeat.o(180305);
}

public static void printGreeting2(String name[]) {
		AppMethodBeat.i(180307);
System.out.println("Hello");
AppMethodBeat.o(180307);
}

public static void printGreeting3(String name[]) {
		AppMethodBeat.i(180309);
System.out.println("Hello");
AppMethodBeat.o(180309);
}

public static void printGreeting4(String name[]) {
		AppMethodBeat.i(180324);
System.out.println("Hello");
AppMethodBeat.o(180324);
}

public static void printGreeting5(String name[]) {
		AppMethodBeat.i(180330);
System.out.println("Hello");
AppMethodBeat.o(180330);
}

public static void printGreeting6(String name[]) {
		AppMethodBeat.i(180331);
System.out.println("Hello");
AppMethodBeat.o(180331);
}

public static void printGreeting7(String name[]) {
		AppMethodBeat.i(180334);
System.out.println("Hello");
AppMethodBeat.o(180334);
}

public static void printGreeting8(String name[]) {
		AppMethodBeat.i(180335);
System.out.println("Hello");
AppMethodBeat.o(180335);
}

public static void printGreeting9(String name[]) {
		AppMethodBeat.i(180336);
System.out.println("Hello");
AppMethodBeat.o(180336);
}

public static void printGreeting10(String name[]) {
		AppMethodBeat.i(180340);
System.out.println("Hello");
AppMethodBeat.o(180340);
}

public static void printGreeting11(String name[]) {
		AppMethodBeat.i(180342);
System.out.println("Hello");
AppMethodBeat.o(180342);
}

public static void printGreeting12(String name[]) {
		AppMethodBeat.i(180344);
System.out.println("Hello");
AppMethodBeat.o(180344);
}

public static void printGreeting13(String name[]) {
		AppMethodBeat.i(180351);
System.out.println("Hello");
AppMethodBeat.o(180351);
}

/**
 * Compares a saved wall-clock reading with fresh readings, and prints exactly one of three
 * messages.
 */
public void reportClockCheck1() {
		AppMethodBeat.i(180302);
long currentTime = System.currentTimeMillis();
// Each condition calls System.currentTimeMillis again rather than reusing a single second reading.
// For example, the first read is 1000, this read is 1000 and the next is 1001. The method then
// prints "moving forward" even though the first comparison saw no change.
if ( System.currentTimeMillis() < currentTime ) {
// currentTimeMillis is wall-clock time, so this branch is reachable when the system clock is set
// back between reads, for example 1000 then 999.
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
// Two reads within the same millisecond are common, so this branch is the usual result on a fast
// device.
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180302);
}

public void reportClockCheck2() {
		AppMethodBeat.i(180303);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180303);
}

/**
 * Returns a new Date holding the time at the call. AppMethodBeat.o runs after the Date is built
 * and before the return, so the traced span covers the construction.
 */
public Date createDate1() {
		AppMethodBeat.i(180304);
Date date1 = new Date();
AppMethodBeat.o(180304);
return date1 ;
}

public void reportClockCheck3() {
		AppMethodBeat.i(180306);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180306);
}

public void reportClockCheck4() {
		AppMethodBeat.i(180308);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180308);
}

/**
 * Always ends in a RuntimeException whose cause is the checked Exception with message "Failed", so
 * callers never need a throws clause.
 */
public void throwWrappedFailure1() {
		AppMethodBeat.i(180310);
try {
// AppMethodBeat.o runs before the throw because nothing after the throw statement is reachable.
// Control then enters the catch, which calls o again with the same id, so one i is followed by two
// o calls here.
AppMethodBeat.o(180310);
throw new Exception("Failed");
} catch ( Exception e ) {
// This o and the rethrow are the only way out of the method. Moving o below the throw would make
// it unreachable.
AppMethodBeat.o(180310);
throw new RuntimeException(e);
}
}

public void throwWrappedFailure2() {
		AppMethodBeat.i(180311);
try {
AppMethodBeat.o(180311);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180311);
throw new RuntimeException(e);
}
}

public Date createDate2() {
		AppMethodBeat.i(180312);
Date date1 = new Date();
AppMethodBeat.o(180312);
return date1 ;
}

public Date createDate3() {
		AppMethodBeat.i(180313);
Date date1 = new Date();
AppMethodBeat.o(180313);
return date1 ;
}

public void reportClockCheck5() {
		AppMethodBeat.i(180314);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180314);
}

public Date createDate4() {
		AppMethodBeat.i(180315);
Date date1 = new Date();
AppMethodBeat.o(180315);
return date1 ;
}

public void reportClockCheck6() {
		AppMethodBeat.i(180316);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180316);
}

public void reportClockCheck7() {
		AppMethodBeat.i(180317);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180317);
}

public Date createDate8() {
		AppMethodBeat.i(180318);
Date date1 = new Date();
AppMethodBeat.o(180318);
return date1 ;
}

public void throwWrappedFailure3() {
		AppMethodBeat.i(180319);
try {
AppMethodBeat.o(180319);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180319);
throw new RuntimeException(e);
}
}

public Date createDate5() {
		AppMethodBeat.i(180320);
Date date1 = new Date();
AppMethodBeat.o(180320);
return date1 ;
}

public void throwWrappedFailure4() {
		AppMethodBeat.i(180321);
try {
AppMethodBeat.o(180321);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180321);
throw new RuntimeException(e);
}
}

public Date createDate6() {
		AppMethodBeat.i(180322);
Date date1 = new Date();
AppMethodBeat.o(180322);
return date1 ;
}

public void throwWrappedFailure5() {
		AppMethodBeat.i(180323);
try {
AppMethodBeat.o(180323);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180323);
throw new RuntimeException(e);
}
}

public void throwWrappedFailure6() {
		AppMethodBeat.i(180325);
try {
AppMethodBeat.o(180325);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180325);
throw new RuntimeException(e);
}
}

public Date createDate7() {
		AppMethodBeat.i(180326);
Date date1 = new Date();
AppMethodBeat.o(180326);
return date1 ;
}

public void throwWrappedFailure7() {
		AppMethodBeat.i(180327);
try {
AppMethodBeat.o(180327);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180327);
throw new RuntimeException(e);
}
}

public void reportClockCheck8() {
		AppMethodBeat.i(180328);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180328);
}

public void throwWrappedFailure8() {
		AppMethodBeat.i(180329);
try {
AppMethodBeat.o(180329);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180329);
throw new RuntimeException(e);
}
}

public void throwWrappedFailure9() {
		AppMethodBeat.i(180332);
try {
AppMethodBeat.o(180332);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180332);
throw new RuntimeException(e);
}
}

public void throwWrappedFailure10() {
		AppMethodBeat.i(180333);
try {
AppMethodBeat.o(180333);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180333);
throw new RuntimeException(e);
}
}

/**
 * The order is kept on purpose. Tracing starts first, so super.onCreate and setContentView fall
 * inside the traced span. activityCreateEndIns runs last, after AppMethodBeat.o, so both spans
 * close only once the layout is set.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
        // getClass().getName() gives the runtime class, so a subclass is traced under its own
        // name.
        NBSTraceEngine.startTracing(getClass().getName());
		AppMethodBeat.i(180337);
super.onCreate(savedInstanceState);
// If this layout fails to inflate, the exception leaves the method before AppMethodBeat.o and
// activityCreateEndIns run.
setContentView(R.layout.yuanhua_roiwifb31_activity_pbhtdb1);
AppMethodBeat.o(180337);
    NBSAppInstrumentation.activityCreateEndIns();
}

public Date createDate17() {
		AppMethodBeat.i(180338);
Date date1 = new Date();
AppMethodBeat.o(180338);
return date1 ;
}

public void reportClockCheck9() {
		AppMethodBeat.i(180339);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180339);
}

public void throwWrappedFailure11() {
		AppMethodBeat.i(180341);
try {
AppMethodBeat.o(180341);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180341);
throw new RuntimeException(e);
}
}

public Date createDate9() {
		AppMethodBeat.i(180343);
Date date1 = new Date();
AppMethodBeat.o(180343);
return date1 ;
}

public void throwWrappedFailure12() {
		AppMethodBeat.i(180345);
try {
AppMethodBeat.o(180345);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180345);
throw new RuntimeException(e);
}
}

public Date createDate10() {
		AppMethodBeat.i(180346);
Date date1 = new Date();
AppMethodBeat.o(180346);
return date1 ;
}

public Date createDate11() {
		AppMethodBeat.i(180347);
Date date1 = new Date();
AppMethodBeat.o(180347);
return date1 ;
}

public void reportClockCheck10() {
		AppMethodBeat.i(180348);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180348);
}

public void throwWrappedFailure13() {
		AppMethodBeat.i(180349);
try {
AppMethodBeat.o(180349);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180349);
throw new RuntimeException(e);
}
}

public void reportClockCheck11() {
		AppMethodBeat.i(180350);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180350);
}

public void reportClockCheck12() {
		AppMethodBeat.i(180352);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180352);
}

public Date createDate12() {
		AppMethodBeat.i(180353);
Date date1 = new Date();
AppMethodBeat.o(180353);
return date1 ;
}

public Date createDate13() {
		AppMethodBeat.i(180354);
Date date1 = new Date();
AppMethodBeat.o(180354);
return date1 ;
}

public void throwWrappedFailure14() {
		AppMethodBeat.i(180355);
try {
AppMethodBeat.o(180355);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180355);
throw new RuntimeException(e);
}
}

public Date createDate14() {
		AppMethodBeat.i(180356);
Date date1 = new Date();
AppMethodBeat.o(180356);
return date1 ;
}

public Date createDate15() {
		AppMethodBeat.i(180357);
Date date1 = new Date();
AppMethodBeat.o(180357);
return date1 ;
}

public void throwWrappedFailure15() {
		AppMethodBeat.i(180358);
try {
AppMethodBeat.o(180358);
throw new Exception("Failed");
} catch ( Exception e ) {
AppMethodBeat.o(180358);
throw new RuntimeException(e);
}
}

public void reportClockCheck13() {
		AppMethodBeat.i(180359);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180359);
}

public Date createDate16() {
		AppMethodBeat.i(180360);
Date date1 = new Date();
AppMethodBeat.o(180360);
return date1 ;
}

public void reportClockCheck14() {
		AppMethodBeat.i(180361);
long currentTime = System.currentTimeMillis();
if ( System.currentTimeMillis() < currentTime ) {
System.out.println("Time travelling, woo hoo!");
}
else if ( System.currentTimeMillis() == currentTime ) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(180361);
}

/**
 * Runs ten empty iterations with no side effect and returns nothing.
 */
public void spinEmptyLoop1() {
for ( int i = 0; i < 10; i++ ) {
}
}

/**
 * The gesture is handed to the instrument before super, so it is recorded even when a view
 * consumes the event or dispatch throws. The return value comes only from super.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}

public void spinEmptyLoop2() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop3() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop4() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop5() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop6() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop7() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop8() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop9() {
for ( int i = 0; i < 10; i++ ) {
}
}

/**
 * Passes every key straight to the platform without changing the result.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
}

/**
 * The begin call comes before super and the end call after it, so the measured interval covers the
 * platform's restart work. onResume and onStart below follow the same order.
 */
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

/**
 * The state monitor is told about the start before super.onStart, and the start end marker is set
 * after it.
 */
@Override
public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
}

/**
 * Only the stop notice is sent, before super.onStop, with no end marker after it.
 */
@Override
public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
}

/**
 * AppMethodBeat.at is called after super, so it sees the focus change already applied to the
 * window. It receives the focus flag for both gaining and losing focus.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	AppMethodBeat.at(this, hasFocus);
}

public void spinEmptyLoop10() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop11() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop12() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop13() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop14() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop15() {
for ( int i = 0; i < 10; i++ ) {
}
}

public void spinEmptyLoop16() {
for ( int i = 0; i < 10; i++ ) {
}
}
}
