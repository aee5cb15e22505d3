/*
 * Hosts one screen whose layout is inflated in onCreate; all lifecycle and input callbacks except
 * onKeyDown report to the NBS agent or AppMethodBeat around their call to Activity. Most of the
 * other public methods wrap a tiny body between AppMethodBeat.i and AppMethodBeat.o, which get the
 * same number. That body prints a line, builds a Date, compares clock readings or throws. Each of
 * these methods uses its own number, and an exit mark lies on every path out. The helpers share no
 * state, and the only field is the trace unit, which this class's own methods never assign.
 */
package com.obrovan.yueai.ovfvhn13;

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
 * Extends the plain platform Activity, so any framework callback not overridden below keeps its
 * default behaviour.
 */
@NBSInstrumented
public class Pvvqbh7Activity extends Activity {
	/**
	 * Public NBSTraceUnit slot; no method in this class assigns it, so it stays null unless set
	 * from outside.
	 */
	public NBSTraceUnit _nbs_trace;

	/**
	 * Prints Hello between an entry and exit mark; the array argument is never read, so null or
	 * empty arrays behave exactly like any other.
	 */
	public static void printHello1(String[] ss){
		// The number given to i here must equal the one given to o below; changing only one breaks
		// the pairing of the two marks for this method.
		AppMethodBeat.i(165517);
		System.out.println("Hello");
		AppMethodBeat.o(165517);
	}
	/**
	 * Same body as printHello1, with its own number, which no other method here reuses; keep new
	 * numbers distinct when adding methods.
	 */
	public static void printHello2(String[] ss){
		AppMethodBeat.i(165532);
		System.out.println("Hello");
		AppMethodBeat.o(165532);
	}
	public static void printHello3(String[] ss){
		AppMethodBeat.i(165533);
		System.out.println("Hello");
		AppMethodBeat.o(165533);
	}
	public static void printHello4(String[] ss){
		AppMethodBeat.i(165535);
		System.out.println("Hello");
		AppMethodBeat.o(165535);
	}
	public static void printHello5(String[] ss){
		AppMethodBeat.i(165537);
		System.out.println("Hello");
		AppMethodBeat.o(165537);
	}
	public static void printHello6(String[] ss){
		AppMethodBeat.i(165538);
		System.out.println("Hello");
		AppMethodBeat.o(165538);
	}
	public static void printHello7(String[] ss){
		AppMethodBeat.i(165539);
		System.out.println("Hello");
		AppMethodBeat.o(165539);
	}
	public static void printHello8(String[] ss){
		AppMethodBeat.i(165541);
		System.out.println("Hello");
		AppMethodBeat.o(165541);
	}
	public static void printHello9(String[] ss){
		AppMethodBeat.i(165542);
		System.out.println("Hello");
		AppMethodBeat.o(165542);
	}
	public static void printHello10(String[] ss){
		AppMethodBeat.i(165544);
		System.out.println("Hello");
		AppMethodBeat.o(165544);
	}
	public static void printHello11(String[] ss){
		AppMethodBeat.i(165545);
		System.out.println("Hello");
		AppMethodBeat.o(165545);
	}
	public static void printHello12(String[] ss){
		AppMethodBeat.i(165550);
		System.out.println("Hello");
		AppMethodBeat.o(165550);
	}
	public static void printHello13(String[] ss){
		AppMethodBeat.i(165554);
		System.out.println("Hello");
		AppMethodBeat.o(165554);
	}
	public static void printHello14(String[] ss){
		AppMethodBeat.i(165562);
		System.out.println("Hello");
		AppMethodBeat.o(165562);
	}
	public static void printHello15(String[] ss){
		AppMethodBeat.i(165567);
		System.out.println("Hello");
		AppMethodBeat.o(165567);
	}
	public static void printHello16(String[] ss){
		AppMethodBeat.i(165575);
		System.out.println("Hello");
		AppMethodBeat.o(165575);
	}
	public static void printHello17(String[] ss){
		AppMethodBeat.i(165578);
		System.out.println("Hello");
		AppMethodBeat.o(165578);
	}
	public static void printHello18(String[] ss){
		AppMethodBeat.i(165581);
		System.out.println("Hello");
		AppMethodBeat.o(165581);
	}
	public static void printHello19(String[] ss){
		AppMethodBeat.i(165582);
		System.out.println("Hello");
		AppMethodBeat.o(165582);
	}
	public static void printHello20(String[] ss){
		AppMethodBeat.i(165583);
		System.out.println("Hello");
		AppMethodBeat.o(165583);
	}
	public static void printHello21(String[] ss){
		AppMethodBeat.i(165584);
		System.out.println("Hello");
		AppMethodBeat.o(165584);
	}
	public static void printHello22(String[] ss){
		AppMethodBeat.i(165586);
		System.out.println("Hello");
		AppMethodBeat.o(165586);
	}
	/**
	 * Builds a Date for the moment of the call and returns it only after the exit mark is
	 * recorded.
	 */
	public Date getCurrentDate1() {
		AppMethodBeat.i(165516);
		Date date = new Date();
		// o runs before return on the same line, so the method has a single exit mark on its only
		// path out; returning first would leave the entry mark unmatched.
		AppMethodBeat.o(165516); return date;
	}
	/**
	 * Always ends by throwing a RuntimeException whose cause is an Exception with the message
	 * Failed.
	 */
	public void throwFailure1() {
		AppMethodBeat.i(165518);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165518);
			// This Exception matches the catch clause below, so it is caught at once and never
			// leaves the method directly.
			throw e;
		}catch (Exception e) {
			// Wrapping in RuntimeException lets the method declare no throws clause; callers see
			// the Failed exception through getCause.
			RuntimeException e1 = new RuntimeException(e);
			// The try block already called o before its throw, so every call of this method runs o
			// twice with the same number: once in each block.
			AppMethodBeat.o(165518);
			throw e1;
		}
	}
	/**
	 * Same flow as throwFailure1 with its own number; callers must catch RuntimeException, not
	 * Exception, to stop it.
	 */
	public void throwFailure2() {
		AppMethodBeat.i(165519);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165519);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165519);
			throw e1;
		}
	}
	/**
	 * Reads the clock once, then takes a new reading in each comparison and prints how that later
	 * reading relates to the first.
	 */
	public void checkClockTime1() {
		AppMethodBeat.i(165520);
		long currentTimeMillis = System.currentTimeMillis();
		// Each condition calls currentTimeMillis again, so the else-if compares a third reading,
		// not the second; for example first 1000, second 1000 (not less), third 1001 (not equal)
		// prints the moving-forward line.
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			// Printed when the third reading equals the first, for example when both are 1000
			// because the millisecond has not yet advanced.
			System.out.println("Time stood still!");
		}
		else {
			// Reached when the second reading is not below the first and the third differs from
			// the first, which also covers a third reading below the first.
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165520);
	}
	/**
	 * Same check with its own number; because the outcome depends on live clock readings, repeated
	 * calls may print different lines.
	 */
	public void checkClockTime2() {
		AppMethodBeat.i(165521);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165521);
	}
	public void throwFailure3() {
		AppMethodBeat.i(165522);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165522);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165522);
			throw e1;
		}
	}
	public void throwFailure4() {
		AppMethodBeat.i(165523);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165523);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165523);
			throw e1;
		}
	}
	public void checkClockTime3() {
		AppMethodBeat.i(165524);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165524);
	}
	/**
	 * Same flow as throwFailure1 with its own number; the exit mark still runs twice, once before
	 * the inner throw and once in the catch.
	 */
	public void throwFailure5() {
		AppMethodBeat.i(165525);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165525);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165525);
			throw e1;
		}
	}
	public void throwFailure6() {
		AppMethodBeat.i(165526);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165526);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165526);
			throw e1;
		}
	}
	public void throwFailure7() {
		AppMethodBeat.i(165527);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165527);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165527);
			throw e1;
		}
	}
	/**
	 * Same as getCurrentDate1 with its own number; each call returns a new Date object, so a
	 * caller changing it does not affect later results.
	 */
	public Date getCurrentDate2() {
		AppMethodBeat.i(165528);
		Date date = new Date();
		AppMethodBeat.o(165528); return date;
	}
	/**
	 * Same three-way clock comparison; the exit mark runs after whichever branch printed, since no
	 * branch returns early.
	 */
	public void checkClockTime4() {
		AppMethodBeat.i(165529);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165529);
	}
	public void throwFailure8() {
		AppMethodBeat.i(165530);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165530);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165530);
			throw e1;
		}
	}
	public Date getCurrentDate3() {
		AppMethodBeat.i(165531);
		Date date = new Date();
		AppMethodBeat.o(165531); return date;
	}
	/**
	 * Same wrapping flow as the other throwFailure methods; the RuntimeException built in the
	 * catch is the only exception that escapes.
	 */
	public void throwFailure9() {
		AppMethodBeat.i(165534);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165534);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165534);
			throw e1;
		}
	}
	public Date getCurrentDate4() {
		AppMethodBeat.i(165536);
		Date date = new Date();
		AppMethodBeat.o(165536); return date;
	}
	public Date getCurrentDate5() {
		AppMethodBeat.i(165540);
		Date date = new Date();
		AppMethodBeat.o(165540); return date;
	}
	public void checkClockTime5() {
		AppMethodBeat.i(165543);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165543);
	}
	public void throwFailure10() {
		AppMethodBeat.i(165546);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165546);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165546);
			throw e1;
		}
	}
	public void checkClockTime6() {
		AppMethodBeat.i(165547);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165547);
	}
	public Date getCurrentDate6() {
		AppMethodBeat.i(165548);
		Date date = new Date();
		AppMethodBeat.o(165548); return date;
	}
	public void checkClockTime7() {
		AppMethodBeat.i(165549);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165549);
	}
	public Date getCurrentDate7() {
		AppMethodBeat.i(165551);
		Date date = new Date();
		AppMethodBeat.o(165551); return date;
	}
	public void throwFailure11() {
		AppMethodBeat.i(165552);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165552);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165552);
			throw e1;
		}
	}
	public Date getCurrentDate8() {
		AppMethodBeat.i(165553);
		Date date = new Date();
		AppMethodBeat.o(165553); return date;
	}
	public void checkClockTime8() {
		AppMethodBeat.i(165555);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165555);
	}
	public Date getCurrentDate9() {
		AppMethodBeat.i(165556);
		Date date = new Date();
		AppMethodBeat.o(165556); return date;
	}
	public void throwFailure12() {
		AppMethodBeat.i(165557);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165557);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165557);
			throw e1;
		}
	}
	/**
	 * Tracing starts with the class name before anything else, and the create-end mark comes only
	 * after the layout is set, so the traced span covers super.onCreate and inflation.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(getClass().getName());
		// This pair of AppMethodBeat marks sits inside the NBS span, so the two tools measure
		// nested intervals over the same work.
		AppMethodBeat.i(165558);
		super.onCreate(savedInstanceState);
		// Sets this screen's layout resource; it follows super.onCreate so the base Activity is
		// initialised before the content view is set.
		setContentView(R.layout.yuanhua_ovfvhn13_activity_pvvqbh7);
		// If setContentView throws, this mark and the create-end mark below are skipped, since
		// nothing here catches.
		AppMethodBeat.o(165558);
		NBSAppInstrumentation.activityCreateEndIns();
	}
	public void throwFailure13() {
		AppMethodBeat.i(165559);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165559);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165559);
			throw e1;
		}
	}
	/**
	 * Same clock check with its own number; the first reading is a local, so concurrent calls do
	 * not affect each other's comparisons.
	 */
	public void checkClockTime9() {
		AppMethodBeat.i(165560);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165560);
	}
	public void throwFailure14() {
		AppMethodBeat.i(165561);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165561);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165561);
			throw e1;
		}
	}
	public Date getCurrentDate10() {
		AppMethodBeat.i(165563);
		Date date = new Date();
		AppMethodBeat.o(165563); return date;
	}
	/**
	 * Same clock check; the printed line is the only output, and nothing is returned or stored.
	 */
	public void checkClockTime10() {
		AppMethodBeat.i(165564);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165564);
	}
	public void checkClockTime11() {
		AppMethodBeat.i(165565);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165565);
	}
	public void checkClockTime12() {
		AppMethodBeat.i(165566);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165566);
	}
	public void checkClockTime13() {
		AppMethodBeat.i(165568);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165568);
	}
	/**
	 * Same as getCurrentDate1 with its own number; the value reflects the time of construction,
	 * not the time of the exit mark.
	 */
	public Date getCurrentDate11() {
		AppMethodBeat.i(165569);
		Date date = new Date();
		AppMethodBeat.o(165569); return date;
	}
	public Date getCurrentDate12() {
		AppMethodBeat.i(165570);
		Date date = new Date();
		AppMethodBeat.o(165570); return date;
	}
	public void checkClockTime14() {
		AppMethodBeat.i(165571);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165571);
	}
	/**
	 * Same as throwFailure1 with its own number; wrapping keeps the Failed exception as the cause,
	 * so its stack trace survives.
	 */
	public void throwFailure15() {
		AppMethodBeat.i(165572);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165572);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165572);
			throw e1;
		}
	}
	public void checkClockTime15() {
		AppMethodBeat.i(165573);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165573);
	}
	public Date getCurrentDate13() {
		AppMethodBeat.i(165574);
		Date date = new Date();
		AppMethodBeat.o(165574); return date;
	}
	public Date getCurrentDate14() {
		AppMethodBeat.i(165576);
		Date date = new Date();
		AppMethodBeat.o(165576); return date;
	}
	public Date getCurrentDate15() {
		AppMethodBeat.i(165577);
		Date date = new Date();
		AppMethodBeat.o(165577); return date;
	}
	public void throwFailure16() {
		AppMethodBeat.i(165579);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165579);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165579);
			throw e1;
		}
	}
	public void checkClockTime16() {
		AppMethodBeat.i(165580);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165580);
	}
	public void throwFailure17() {
		AppMethodBeat.i(165585);
		try {
			Exception e = new Exception("Failed");
			AppMethodBeat.o(165585);
			throw e;
		}catch (Exception e) {
			RuntimeException e1 = new RuntimeException(e);
			AppMethodBeat.o(165585);
			throw e1;
		}
	}
	public Date getCurrentDate16() {
		AppMethodBeat.i(165587);
		Date date = new Date();
		AppMethodBeat.o(165587); return date;
	}
	/**
	 * Same clock check with its own number; all three readings use currentTimeMillis, so a
	 * wall-clock change between them affects which line prints.
	 */
	public void checkClockTime17() {
		AppMethodBeat.i(165588);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165588);
	}
	public Date getCurrentDate17() {
		AppMethodBeat.i(165589);
		Date date = new Date();
		AppMethodBeat.o(165589); return date;
	}
	public Date getCurrentDate18() {
		AppMethodBeat.i(165590);
		Date date = new Date();
		AppMethodBeat.o(165590); return date;
	}
	public void checkClockTime18() {
		AppMethodBeat.i(165591);
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
		AppMethodBeat.o(165591);
	}
	/**
	 * Counts i from 0 to 9 with an empty body; no field changes and nothing is returned, and it
	 * has no trace marks.
	 */
	public void spinLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Hands each touch event to NBSGestureInstrument before normal dispatch; that call's result is
	 * ignored, so consumption is decided only by super.dispatchTouchEvent.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		NBSGestureInstrument.dispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	public void spinLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop10() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop11() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop12() {
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Delegates straight to Activity with no instrumentation, so key handling is the default.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Begin and end marks wrap super.onRestart, with the class name identifying which activity
	 * restarted.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	/**
	 * Begin and end marks wrap super.onResume in the same way as onRestart, so the resume span
	 * includes the base class's work.
	 */
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
	/**
	 * The start is reported through the application state monitor, not a begin mark; the end mark
	 * follows super.onStart.
	 */
	@Override
	public void onStart() {
		NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}
	/**
	 * Reports the stop to the state monitor before delegating; unlike onStart, no end mark
	 * follows.
	 */
	@Override
	public void onStop() {
		NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
		super.onStop();
	}
	/**
	 * Passes this activity and the new focus flag to AppMethodBeat only after the default focus
	 * handling has run.
	 */
	@Override
	public void onWindowFocusChanged(boolean b) {
		super.onWindowFocusChanged(b);
		AppMethodBeat.at(this, b);
	}
	/**
	 * Same empty 0-to-9 loop as spinLoop1, with no observable effect.
	 */
	public void spinLoop13() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop14() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop15() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop16() {
		for (int i = 0; i < 10; i++) {
		}
	}
	public void spinLoop17() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
