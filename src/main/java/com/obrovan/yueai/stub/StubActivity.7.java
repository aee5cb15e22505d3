package com.obrovan.yueai.stub;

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
 * Activity whose creation shows one layout; its lifecycle, touch and focus callbacks pass through
 * unchanged to Activity with timing and trace calls wrapped around them. The other methods print
 * fixed text, return the current date, throw, or loop without effect.
 */
@NBSInstrumented
public class StubActivity extends Activity{
/**
 * The args parameter is never read; the method only prints "Hello".
 */
public static void printGreetingOne(String[] args){
// Each AppMethodBeat.i call is matched by an AppMethodBeat.o call with the same id on every exit
// path; keep the pair and id together when editing the body.
AppMethodBeat.i(170172);
System.out.println("Hello");
AppMethodBeat.o(170172);
}
public void checkClockOne(){
AppMethodBeat.i(170166);
// Only this first reading is kept. Each following comparison reads the clock anew, and
// System.currentTimeMillis follows the wall clock, so a backward clock change between reads takes
// the first branch.
long time=System.currentTimeMillis();
// The clock is read again on each branch test, so the second test can see a later value than the
// first; a reading equal to time on the first test but later on the second falls through to the
// "moving forward" branch.
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170166);
}
public Date getDateOne(){
// Each call returns a new Date holding the current time; callers can change it without affecting
// other callers.
AppMethodBeat.i(170167);
Date date=new Date();
AppMethodBeat.o(170167);
return date;
}
public Date getDateTwo(){
AppMethodBeat.i(170168);
Date date=new Date();
AppMethodBeat.o(170168);
return date;
}
public Date getDateThree(){
AppMethodBeat.i(170169);
Date date=new Date();
AppMethodBeat.o(170169);
return date;
}
public void checkClockTwo(){
AppMethodBeat.i(170170);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170170);
}
public static void printGreetingTwo(String[] args){
AppMethodBeat.i(170176);
System.out.println("Hello");
AppMethodBeat.o(170176);
}
public void checkClockThree(){
AppMethodBeat.i(170174);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170174);
}
public Date getDateFour(){
AppMethodBeat.i(170171);
Date date=new Date();
AppMethodBeat.o(170171);
return date;
}
public Date getDateFive(){
AppMethodBeat.i(170173);
Date date=new Date();
AppMethodBeat.o(170173);
return date;
}
public void checkClockFour(){
AppMethodBeat.i(170175);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170175);
}
public void throwFailureOne(){
AppMethodBeat.i(170177);
try {
Exception e=new Exception("Failed");
// The exit mark is recorded before the throw, since the catch below runs right after and records
// it again; every exit path records the same id as the entry.
AppMethodBeat.o(170177);
throw e;
} catch (Exception e) {
// Any checked exception raised in the try block is wrapped unchecked, so this method never
// declares a throws clause and always ends by throwing a RuntimeException whose cause has the
// message "Failed".
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170177);
throw wrapped;
}
}
public Date getDateSix(){
AppMethodBeat.i(170178);
Date date=new Date();
AppMethodBeat.o(170178);
return date;
}
public Date getDateSeven(){
AppMethodBeat.i(170179);
Date date=new Date();
AppMethodBeat.o(170179);
return date;
}
public void checkClockFive(){
AppMethodBeat.i(170180);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170180);
}
public Date getDateEight(){
AppMethodBeat.i(170181);
Date date=new Date();
AppMethodBeat.o(170181);
return date;
}
public static void printGreetingTwelve(String[] args){
AppMethodBeat.i(170186);
System.out.println("Hello");
AppMethodBeat.o(170186);
}
public void throwFailureTwo(){
AppMethodBeat.i(170182);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170182);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170182);
throw wrapped;
}
}
public void throwFailureThree(){
AppMethodBeat.i(170183);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170183);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170183);
throw wrapped;
}
}
public void throwFailureFour(){
AppMethodBeat.i(170184);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170184);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170184);
throw wrapped;
}
}
public Date getDateNine(){
AppMethodBeat.i(170185);
Date date=new Date();
AppMethodBeat.o(170185);
return date;
}
public static void printGreetingFour(String[] args){
AppMethodBeat.i(170195);
System.out.println("Hello");
AppMethodBeat.o(170195);
}
public Date getDateTen(){
AppMethodBeat.i(170187);
Date date=new Date();
AppMethodBeat.o(170187);
return date;
}
public Date getDateEleven(){
AppMethodBeat.i(170188);
Date date=new Date();
AppMethodBeat.o(170188);
return date;
}
public void checkClockSix(){
AppMethodBeat.i(170189);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170189);
}
public void checkClockSeven(){
AppMethodBeat.i(170190);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170190);
}
public Date getDateTwelve(){
AppMethodBeat.i(170191);
Date date=new Date();
AppMethodBeat.o(170191);
return date;
}
public static void printGreetingFive(String[] args){
AppMethodBeat.i(170198);
System.out.println("Hello");
AppMethodBeat.o(170198);
}
/**
 * Public field of the trace unit type for this activity; nothing shown here writes or reads it.
 */
public NBSTraceUnit _nbs_trace;

public Date getDateThirteen(){
AppMethodBeat.i(170193);
Date date=new Date();
AppMethodBeat.o(170193);
return date;
}
public static void printGreetingSix(String[] args){
AppMethodBeat.i(170200);
System.out.println("Hello");
AppMethodBeat.o(170200);
}
public Date getDateFourteen(){
AppMethodBeat.i(170194);
Date date=new Date();
AppMethodBeat.o(170194);
return date;
}
public void checkClockEight(){
AppMethodBeat.i(170196);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170196);
}
public void checkClockNine(){
AppMethodBeat.i(170197);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170197);
}
public static void printGreetingSeven(String[] args){
AppMethodBeat.i(170205);
System.out.println("Hello");
AppMethodBeat.o(170205);
}
public void throwFailureFive(){
AppMethodBeat.i(170199);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170199);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170199);
throw wrapped;
}
}
public static void printGreetingEight(String[] args){
AppMethodBeat.i(170207);
System.out.println("Hello");
AppMethodBeat.o(170207);
}
public void checkClockTen(){
AppMethodBeat.i(170201);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170201);
}
public static void printGreetingNine(String[] args){
AppMethodBeat.i(170208);
System.out.println("Hello");
AppMethodBeat.o(170208);
}
public void throwFailureSix(){
AppMethodBeat.i(170202);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170202);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170202);
throw wrapped;
}
}
public static void printGreetingTen(String[] args){
AppMethodBeat.i(170210);
System.out.println("Hello");
AppMethodBeat.o(170210);
}
public void throwFailureSeven(){
AppMethodBeat.i(170203);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170203);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170203);
throw wrapped;
}
}
public Date getDateFifteen(){
AppMethodBeat.i(170204);
Date date=new Date();
AppMethodBeat.o(170204);
return date;
}
public static void printGreetingEleven(String[] args){
AppMethodBeat.i(170216);
System.out.println("Hello");
AppMethodBeat.o(170216);
}
public void checkClockEleven(){
AppMethodBeat.i(170206);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170206);
}
public void checkClockTwelve(){
AppMethodBeat.i(170209);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170209);
}
public void throwFailureEight(){
AppMethodBeat.i(170211);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170211);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170211);
throw wrapped;
}
}
public Date getDateSixteen(){
AppMethodBeat.i(170212);
Date date=new Date();
AppMethodBeat.o(170212);
return date;
}
public void checkClockThirteen(){
AppMethodBeat.i(170213);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170213);
}
public void checkClockFourteen(){
AppMethodBeat.i(170214);
long time=System.currentTimeMillis();
if (System.currentTimeMillis()<time){
System.out.println("Time travelling, woo hoo!");
}
else if(System.currentTimeMillis()==time) {
System.out.println("Time stood still!");
}
else {
System.out.println("Ok, time still moving forward");
}
AppMethodBeat.o(170214);
}
public void throwFailureNine(){
AppMethodBeat.i(170215);
try {
Exception e=new Exception("Failed");
AppMethodBeat.o(170215);
throw e;
} catch (Exception e) {
RuntimeException wrapped=new RuntimeException(e);
AppMethodBeat.o(170215);
throw wrapped;
}
}
public void idleLoopOne(){
// The loop body is empty and the method has no other effect or return value.
for(int i=0;i<10;i++){
}
}
@Override

public boolean dispatchTouchEvent(MotionEvent ev){
// The gesture instrument sees every touch event before the normal dispatch, and the result of
// super is returned unchanged, so touch handling stays as Activity defines it.
NBSGestureInstrument.dispatchTouchEvent(ev);
return super.dispatchTouchEvent(ev);
}
public void idleLoopTwo(){
for(int i=0;i<10;i++){
}
}
public void idleLoopThree(){
for(int i=0;i<10;i++){
}
}
public void idleLoopFour(){
for(int i=0;i<10;i++){
}
}
public void idleLoopFive(){
for(int i=0;i<10;i++){
}
}
public void idleLoopSix(){
for(int i=0;i<10;i++){
}
}
public void idleLoopSeven(){
for(int i=0;i<10;i++){
}
}
public void idleLoopEight(){
for(int i=0;i<10;i++){
}
}
public void idleLoopNine(){
for(int i=0;i<10;i++){
}
}
public void idleLoopTen(){
for(int i=0;i<10;i++){
}
}

@Override

public boolean onKeyDown(int keyCode,KeyEvent event){
// Key handling is left entirely to Activity; this override adds nothing to the outcome.
return super.onKeyDown(keyCode,event);
}
public void idleLoopEleven(){
for(int i=0;i<10;i++){
}
}
public void idleLoopTwelve(){
for(int i=0;i<10;i++){
}
}

@Override
public void onCreate(Bundle savedInstanceState){
// Tracing starts before AppMethodBeat.i and before super.onCreate, so the whole creation, layout
// inflation included, falls inside the trace; activityCreateEndIns closes it after
// AppMethodBeat.o.
NBSTraceEngine.startTracing(this.getClass().getName());
AppMethodBeat.i(170192);
super.onCreate(savedInstanceState);
// The layout must be set after super.onCreate so the window exists when the content is inflated.
setContentView(R.layout.yuanhua_owmyzj9_activity_pluzyf5);
AppMethodBeat.o(170192);
NBSAppInstrumentation.activityCreateEndIns();
}
public void idleLoopThirteen(){
for(int i=0;i<10;i++){
}
}
public void idleLoopFourteen(){
for(int i=0;i<10;i++){
}
}

@Override
public void onRestart(){
// The begin and end calls bracket super.onRestart so the recorded span covers only the framework's
// restart work.
NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
super.onRestart();
NBSAppInstrumentation.activityRestartEndIns();
}

@Override
public void onResume(){
// The begin and end calls bracket super.onResume so the recorded span covers the framework's
// resume work.
NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
super.onResume();
NBSAppInstrumentation.activityResumeEndIns();
}

@Override
public void onStart(){
// The state monitor is told of the start before super.onStart runs, and the end mark follows it.
NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
super.onStart();
NBSAppInstrumentation.activityStartEndIns();
}

@Override
public void onStop(){
// The state monitor is told of the stop before super.onStop; there is no end mark here, unlike
// onStart.
NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
super.onStop();
}

@Override
public void onWindowFocusChanged(boolean hasFocus){
super.onWindowFocusChanged(hasFocus);
// AppMethodBeat.at is called after super so it sees the focus change once the framework has
// applied it.
AppMethodBeat.at(this,hasFocus);

}
}
