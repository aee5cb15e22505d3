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
 * Activity whose lifecycle and touch callbacks report to the NBS agent and whose methods report
 * entry and exit to AppMethodBeat. Each method uses one id, and the same id must appear in its
 * matching i and o calls. No two methods in this class share an id.
 */
@NBSInstrumented
public class FillerActivity extends Activity
{
    /**
     * Not assigned anywhere in this class, so it keeps its default null unless set from outside.
     */
    public NBSTraceUnit _nbs_trace;

  /**
   * Prints one line and ignores args, so a null or empty array is accepted. The i call comes
   * before the print and the o call after it, so the recorded span covers the output.
   */
  public static  void printHello1(String[] args  ){
	 AppMethodBeat.i(65520);
    System.out.println("Hello");
      AppMethodBeat.o(65520);
  }

  public static  void printHello2(String[] args  ){
	 AppMethodBeat.i(65521);
    System.out.println("Hello");
      AppMethodBeat.o(65521);
  }

  public static  void printHello3(String[] args  ){
	 AppMethodBeat.i(65531);
    System.out.println("Hello");
      AppMethodBeat.o(65531);
  }

  public static  void printHello4(String[] args  ){
	 AppMethodBeat.i(65532);
    System.out.println("Hello");
      AppMethodBeat.o(65532);
  }

  public static  void printHello5(String[] args  ){
	 AppMethodBeat.i(65536);
    System.out.println("Hello");
      AppMethodBeat.o(65536);
  }

  public static  void printHello6(String[] args  ){
	 AppMethodBeat.i(65543);
    System.out.println("Hello");
      AppMethodBeat.o(65543);
  }

  public static  void printHello7(String[] args  ){
	 AppMethodBeat.i(65544);
    System.out.println("Hello");
      AppMethodBeat.o(65544);
  }

  public static  void printHello8(String[] args  ){
	 AppMethodBeat.i(65545);
    System.out.println("Hello");
      AppMethodBeat.o(65545);
  }

  public static  void printHello9(String[] args  ){
	 AppMethodBeat.i(65549);
    System.out.println("Hello");
      AppMethodBeat.o(65549);
  }

  public static  void printHello10(String[] args  ){
	 AppMethodBeat.i(65551);
    System.out.println("Hello");
      AppMethodBeat.o(65551);
  }

  public static  void printHello11(String[] args  ){
	 AppMethodBeat.i(65555);
    System.out.println("Hello");
      AppMethodBeat.o(65555);
  }

  public static  void printHello12(String[] args  ){
	 AppMethodBeat.i(65557);
    System.out.println("Hello");
      AppMethodBeat.o(65557);
  }

  public static  void printHello13(String[] args  ){
	 AppMethodBeat.i(65573);
    System.out.println("Hello");
      AppMethodBeat.o(65573);
  }

  public static  void printHello14(String[] args  ){
	 AppMethodBeat.i(65576);
    System.out.println("Hello");
      AppMethodBeat.o(65576);
  }

  public static  void printHello15(String[] args  ){
	 AppMethodBeat.i(65581);
    System.out.println("Hello");
      AppMethodBeat.o(65581);
  }

  public static  void printHello16(String[] args  ){
	 AppMethodBeat.i(65592);
    System.out.println("Hello");
      AppMethodBeat.o(65592);
  }

  public static  void printHello17(String[] args  ){
	 AppMethodBeat.i(65593);
    System.out.println("Hello");
      AppMethodBeat.o(65593);
  }

  public static  void printHello18(String[] args  ){
	 AppMethodBeat.i(65603);
    System.out.println("Hello");
      AppMethodBeat.o(65603);
  }

  /**
   * Reads the wall clock three separate times: once for startMillis and once inside each
   * comparison. Each branch compares startMillis against a new reading, not a shared one.
   */
  public void compareClockTime1(){
	  AppMethodBeat.i(65522);
    long startMillis = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, which can be set backward. Only that makes
    // this branch reachable.
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      // Reached on every path, since none of the branches returns or throws.
      AppMethodBeat.o(65522);
  }

  /**
   * Always ends by throwing a RuntimeException whose cause is an Exception with message "Failed".
   * The checked Exception created in the try never leaves the method, because the catch below
   * takes every Exception.
   */
  public void throwWrapped1(){
	  AppMethodBeat.i(65523);
    try {
      Exception failure = new Exception("Failed");
      // A throw skips everything after it, so the exit has to be recorded before throwing. Here
      // that happens just before control jumps to the catch.
      AppMethodBeat.o(65523);
      throw failure;
    } catch (Exception caught) {
      // Wrapping in an unchecked exception lets the method keep a signature without a throws
      // clause. The original stays reachable through getCause().
      RuntimeException wrapped = new RuntimeException(caught);
      // The exit is recorded a second time because this throw also leaves the method without
      // running any later line. A single call therefore produces two o calls with the same id.
      AppMethodBeat.o(65523);
      throw wrapped;
    }
  }

  /**
   * Returns a new Date holding the current time. It is created after the i call, so its time falls
   * inside the recorded span.
   */
  public Date currentDate1(){AppMethodBeat.i(65524);
    Date date = new Date();
    // The exit is recorded before return, because no statement can run after the return.
    AppMethodBeat.o(65524);
    return date;
  }

  public Date currentDate2() {AppMethodBeat.i(65525);
    Date date = new Date();
    AppMethodBeat.o(65525);
    return date;
  }

  public Date currentDate3() {AppMethodBeat.i(65526);
    Date date = new Date();
    AppMethodBeat.o(65526);
    return date;
  }

  public void compareClockTime2(){
	  AppMethodBeat.i(65527);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65527);
  }

  public void throwWrapped2(){
	  AppMethodBeat.i(65528);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65528);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65528);
      throw wrapped;
    }
  }

  public Date currentDate4() {AppMethodBeat.i(65529);
    Date date = new Date();
    AppMethodBeat.o(65529);
    return date;
  }

  public void compareClockTime3(){
	  AppMethodBeat.i(65530);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65530);
  }

  public Date currentDate5(){AppMethodBeat.i(65533);
    Date date = new Date();
    AppMethodBeat.o(65533);
    return date;
  }

  public void throwWrapped3(){
	  AppMethodBeat.i(65534);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65534);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65534);
      throw wrapped;
    }
  }

  public void throwWrapped4(){
	  AppMethodBeat.i(65535);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65535);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65535);
      throw wrapped;
    }
  }

  public Date currentDate6(){AppMethodBeat.i(65537);
    Date date = new Date();
    AppMethodBeat.o(65537);
    return date;
  }

  public void throwWrapped5(){
	  AppMethodBeat.i(65538);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65538);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65538);
      throw wrapped;
    }
  }

  public void compareClockTime4(){
	  AppMethodBeat.i(65539);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65539);
  }

  public Date currentDate7(){AppMethodBeat.i(65540);
    Date date = new Date();
    AppMethodBeat.o(65540);
    return date;
  }

  public void compareClockTime5(){
	  AppMethodBeat.i(65541);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65541);
  }

  public void compareClockTime6(){
	  AppMethodBeat.i(65542);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65542);
  }

  public void compareClockTime7(){
	  AppMethodBeat.i(65546);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65546);
  }

  public void throwWrapped6(){
	  AppMethodBeat.i(65547);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65547);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65547);
      throw wrapped;
    }
  }

  public void throwWrapped7(){
	  AppMethodBeat.i(65548);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65548);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65548);
      throw wrapped;
    }
  }

  public void compareClockTime8(){
	  AppMethodBeat.i(65550);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65550);
  }

  public void compareClockTime9(){
	  AppMethodBeat.i(65552);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65552);
  }

  public Date currentDate8(){AppMethodBeat.i(65553);
    Date date = new Date();
    AppMethodBeat.o(65553);
    return date;
  }

  public void throwWrapped8(){
	  AppMethodBeat.i(65554);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65554);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65554);
      throw wrapped;
    }
  }

  public void compareClockTime10() {
	  AppMethodBeat.i(65556);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65556);
  }

  public void compareClockTime11()
  {AppMethodBeat.i(65558);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65558);
  }

  public void throwWrapped9(){
	  AppMethodBeat.i(65559);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65559);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65559);
      throw wrapped;
    }
  }

  public Date currentDate9(){AppMethodBeat.i(65560);
    Date date = new Date();
    AppMethodBeat.o(65560);
    return date;
  }

  public void throwWrapped10(){
	  AppMethodBeat.i(65561);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65561);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65561);
      throw wrapped;
    }
  }

  public void throwWrapped11(){
	  AppMethodBeat.i(65562);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65562);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65562);
      throw wrapped;
    }
  }

  public void compareClockTime12(){
	  AppMethodBeat.i(65563);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65563);
  }

  /**
   * The order matters. Tracing starts before anything else so the whole creation is timed. The i
   * call comes before super.onCreate, so the platform's own setup is included.
   * activityCreateEndIns runs last, after the layout is set.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
   NBSTraceEngine.startTracing(getClass().getName());

	  AppMethodBeat.i(65564);
	  // super.onCreate must run before setContentView; the platform requires the base Activity to
	  // be created first.
	  super.onCreate(savedInstanceState);
	  // The layout is inflated here, so anything that looks up its views must run after this line.
	  this.setContentView(R.layout.yuanhua_bntwlk10_activity_cqqdhj9);
	  // The o call comes before activityCreateEndIns, so the AppMethodBeat span ends slightly
	  // earlier than the NBS one.
	  AppMethodBeat.o(65564);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  public void compareClockTime13(){
	  AppMethodBeat.i(65565);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65565);
  }

  public void compareClockTime14(){
	  AppMethodBeat.i(65566);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65566);
  }

  public void throwWrapped12(){
	  AppMethodBeat.i(65567);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65567);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65567);
      throw wrapped;
    }
  }

  public void compareClockTime15(){
	  AppMethodBeat.i(65568);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65568);
  }

  public void throwWrapped13(){
	  AppMethodBeat.i(65569);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65569);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65569);
      throw wrapped;
    }
  }

  public void throwWrapped14(){
	  AppMethodBeat.i(65570);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65570);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65570);
      throw wrapped;
    }
  }

  public Date currentDate10(){AppMethodBeat.i(65571);
    Date date = new Date();
    AppMethodBeat.o(65571);
    return date;
  }

  public void throwWrapped15(){
	  AppMethodBeat.i(65572);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65572);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65572);
      throw wrapped;
    }
  }

  public void throwWrapped16(){
	  AppMethodBeat.i(65574);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65574);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65574);
      throw wrapped;
    }
  }

  public void throwWrapped17(){
	  AppMethodBeat.i(65575);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65575);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65575);
      throw wrapped;
    }
  }

  public void throwWrapped18(){
	  AppMethodBeat.i(65577);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65577);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65577);
      throw wrapped;
    }
  }

  public Date currentDate11() {AppMethodBeat.i(65578);
    Date date = new Date();
    AppMethodBeat.o(65578);
    return date;
  }

  public Date currentDate12() {AppMethodBeat.i(65579);
    Date date = new Date();
    AppMethodBeat.o(65579);
    return date;
  }

  public void throwWrapped19(){
	  AppMethodBeat.i(65580);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65580);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65580);
      throw wrapped;
    }
  }

  public void compareClockTime16() {
	  AppMethodBeat.i(65582);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65582);
  }

  public void throwWrapped20(){
	  AppMethodBeat.i(65583);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65583);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65583);
      throw wrapped;
    }
  }

  public void throwWrapped21(){
	  AppMethodBeat.i(65584);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65584);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65584);
      throw wrapped;
    }
  }

  public void throwWrapped22(){
	  AppMethodBeat.i(65585);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65585);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65585);
      throw wrapped;
    }
  }

  public Date currentDate13(){AppMethodBeat.i(65586);
    Date date = new Date();
    AppMethodBeat.o(65586);
    return date;
  }

  public Date currentDate14(){AppMethodBeat.i(65587);
    Date date = new Date();
    AppMethodBeat.o(65587);
    return date;
  }

  public void throwWrapped23(){
	  AppMethodBeat.i(65588);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65588);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65588);
      throw wrapped;
    }
  }

  public Date currentDate15(){AppMethodBeat.i(65589);
    Date date = new Date();
    AppMethodBeat.o(65589);
    return date;
  }

  public Date currentDate16() {AppMethodBeat.i(65590);
    Date date = new Date();
    AppMethodBeat.o(65590);
    return date;
  }

  public Date currentDate17(){AppMethodBeat.i(65591);
    Date date = new Date();
    AppMethodBeat.o(65591);
    return date;
  }

  public void compareClockTime17(){
	  AppMethodBeat.i(65594);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65594);
  }

  public Date currentDate18(){AppMethodBeat.i(65595);
    Date date = new Date();
    AppMethodBeat.o(65595);
    return date;
  }

  public void throwWrapped24(){
	  AppMethodBeat.i(65596);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65596);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65596);
      throw wrapped;
    }
  }

  public Date currentDate19() {AppMethodBeat.i(65597);
    Date date = new Date();
    AppMethodBeat.o(65597);
    return date;
  }

  public void compareClockTime18()
  {AppMethodBeat.i(65598);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65598);
  }

  public void compareClockTime19()
  {AppMethodBeat.i(65599);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65599);
  }

  public void throwWrapped25(){
	  AppMethodBeat.i(65600);
    try {
      Exception failure = new Exception("Failed");
      AppMethodBeat.o(65600);
      throw failure;
    } catch (Exception caught) {
      RuntimeException wrapped = new RuntimeException(caught);
      AppMethodBeat.o(65600);
      throw wrapped;
    }
  }

  public void compareClockTime20(){
	  AppMethodBeat.i(65601);
    long startMillis = System.currentTimeMillis();
    if(System.currentTimeMillis() < startMillis){
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == startMillis){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
      AppMethodBeat.o(65601);
  }

  public Date currentDate20(){AppMethodBeat.i(65602);
    Date date = new Date();
    AppMethodBeat.o(65602);
    return date;
  }

  /**
   * Runs ten empty iterations and has no observable effect. Unlike the other filler methods, it
   * makes no AppMethodBeat calls, so it never shows up in that trace.
   */
  public void emptyLoop1(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop2(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop3(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }
   /**
    * Each touch event is handed to the gesture recorder before normal dispatch. It is therefore
    * recorded even when a view consumes it, and even when super throws.
    */
   @Override
   public boolean dispatchTouchEvent(MotionEvent ev){

     NBSGestureInstrument.dispatchTouchEvent(ev);
     // The result of normal dispatch is returned unchanged, so instrumentation never alters
     // whether the event counts as handled.
     return super.dispatchTouchEvent(ev);
  }
  public void emptyLoop4(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop5(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop15(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop7(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop8(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop9(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop10(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop11(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop12(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }
   /**
    * Only delegates, so key handling is exactly the base Activity's behavior.
    */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event){
     return super.onKeyDown(keyCode, event);
  }
	/**
	 * The begin and end hooks bracket super.onRestart so the agent measures only the platform's
	 * restart work. The begin hook receives the class name, which lets subclasses report under
	 * their own name.
	 */
	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	/**
	 * Same bracketing as onRestart. The end hook runs only if super.onResume returns normally.
	 */
	@Override
	public void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}
    /**
     * The state monitor learns of the start before super.onStart runs. The end hook follows super,
     * pairing with the state change to time the start.
     */
    @Override
    public void onStart() {
    	NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    	super.onStart();
    	NBSAppInstrumentation.activityStartEndIns();
    }
    /**
     * The stop is reported before super.onStop and has no end hook, so only the moment of stopping
     * is recorded, not its duration.
     */
    @Override
    public void onStop() {
    	NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    	super.onStop();
    }
  public void emptyLoop13(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop14(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop6(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop16(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop17(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop18(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop19(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop20(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }

  public void emptyLoop21(){
    for(int i = 0; i < 10; ++i) {
      ;
    }
  }
   /**
    * super runs first so the window's focus state is already updated when AppMethodBeat.at
    * receives it. The hasFocus value is passed through unchanged for both gaining and losing
    * focus.
    */
   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Receives this Activity instance, so the record is tied to the specific Activity whose
      // window changed focus.
      AppMethodBeat.at(this, hasFocus);
   }
}
