package com.obrovan.yueai.filler;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.obrovan.yueai.R$layout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

/**
 * Each traced method brackets its body with AppMethodBeat.i and AppMethodBeat.o using one numeric
 * id that no other method in this class uses. Every exit path has to reach o with the same id that
 * i used.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    public static void printHello1(String[] args){
        AppMethodBeat.i(123703);
        System.out.println("Hello"); AppMethodBeat.o(123703);
    }
    public static void printHello2(String[] args){
        AppMethodBeat.i(123704);
        System.out.println("Hello"); AppMethodBeat.o(123704);
    }
    public void throwFailure1() {
        AppMethodBeat.i(123705);
        try {
            // The o call must sit before the throw, because no statement after a throw runs. The
            // Exception thrown here is caught by the catch below in this same method.
            Exception ex = new Exception("Failed");AppMethodBeat.o(123705);
            throw ex;
        }
        catch (Exception e) {
            // Whichever way the try block ends, this method exits by throwing an unchecked
            // RuntimeException whose cause is the "Failed" Exception. Callers therefore need no
            // throws clause.
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123705);
            throw ex;
        }
    }
    public void checkTime1() {
        AppMethodBeat.i(123706);
        // The three branches compare start against separate later readings of the wall clock, not
        // against one shared value. currentTimeMillis can move backward when the system time is
        // set back, so the first branch is reachable.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123706);
    }
    public Date getCurrentDate1() {
        AppMethodBeat.i(123707);
        // Each call builds a new Date for the current instant. The caller gets a mutable object
        // that no other caller shares.
        Date result = new Date();AppMethodBeat.o(123707);
        return result;
    }
    public static void printHello3(String[] args){
        AppMethodBeat.i(123708);
        System.out.println("Hello"); AppMethodBeat.o(123708);
    }
    public static void printHello4(String[] args){
        AppMethodBeat.i(123709);
        System.out.println("Hello"); AppMethodBeat.o(123709);
    }
    public static void printHello5(String[] args){
        AppMethodBeat.i(123710);
        System.out.println("Hello"); AppMethodBeat.o(123710);
    }
    public static void printHello6(String[] args){
        AppMethodBeat.i(123711);
        System.out.println("Hello"); AppMethodBeat.o(123711);
    }
    public void checkTime2() {
        AppMethodBeat.i(123712);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123712);
    }
    public void checkTime3() {
        AppMethodBeat.i(123713);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123713);
    }
    public static void printHello7(String[] args){
        AppMethodBeat.i(123714);
        System.out.println("Hello"); AppMethodBeat.o(123714);
    }
    public void checkTime4() {
        AppMethodBeat.i(123715);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123715);
    }
    public void throwFailure2() {
        AppMethodBeat.i(123716);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123716);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123716);
            throw ex;
        }
    }
    public static void printHello8(String[] args){
        AppMethodBeat.i(123717);
        System.out.println("Hello"); AppMethodBeat.o(123717);
    }
    public void throwFailure3() {
        AppMethodBeat.i(123718);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123718);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123718);
            throw ex;
        }
    }
    public Date getCurrentDate2() {
        AppMethodBeat.i(123719);
        Date result = new Date();AppMethodBeat.o(123719);
        return result;
    }
    public void checkTime5() {
        AppMethodBeat.i(123720);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123720);
    }
    public void checkTime6() {
        AppMethodBeat.i(123721);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123721);
    }
    public static void printHello9(String[] args){
        AppMethodBeat.i(123722);
        System.out.println("Hello"); AppMethodBeat.o(123722);
    }
    public Date getCurrentDate3() {
        AppMethodBeat.i(123723);
        Date result = new Date();AppMethodBeat.o(123723);
        return result;
    }
    public void throwFailure4() {
        AppMethodBeat.i(123724);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123724);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123724);
            throw ex;
        }
    }
    public void checkTime7() {
        AppMethodBeat.i(123725);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123725);
    }
    public void throwFailure5() {
        AppMethodBeat.i(123726);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123726);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123726);
            throw ex;
        }
    }
    public Date getCurrentDate4() {
        AppMethodBeat.i(123727);
        Date result = new Date();AppMethodBeat.o(123727);
        return result;
    }
    public Date getCurrentDate5() {
        AppMethodBeat.i(123728);
        Date result = new Date();AppMethodBeat.o(123728);
        return result;
    }
    public void checkTime8() {
        AppMethodBeat.i(123729);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123729);
    }
    public Date getCurrentDate6() {
        AppMethodBeat.i(123730);
        Date result = new Date();AppMethodBeat.o(123730);
        return result;
    }
    public void checkTime9() {
        AppMethodBeat.i(123731);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123731);
    }
    public void throwFailure6() {
        AppMethodBeat.i(123732);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123732);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123732);
            throw ex;
        }
    }
    public Date getCurrentDate7() {
        AppMethodBeat.i(123733);
        Date result = new Date();AppMethodBeat.o(123733);
        return result;
    }
    public static void printHello10(String[] args){
        AppMethodBeat.i(123734);
        System.out.println("Hello"); AppMethodBeat.o(123734);
    }
    public void throwFailure7() {
        AppMethodBeat.i(123735);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123735);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123735);
            throw ex;
        }
    }
    public void throwFailure8() {
        AppMethodBeat.i(123736);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123736);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123736);
            throw ex;
        }
    }
    public static void printHello11(String[] args){
        // The id 123737 that falls between these numbers belongs to onCreate, so the ids stay
        // unique across the class.
        AppMethodBeat.i(123738);
        System.out.println("Hello"); AppMethodBeat.o(123738);
    }
    public void throwFailure9() {
        AppMethodBeat.i(123739);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123739);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123739);
            throw ex;
        }
    }
    public Date getCurrentDate8() {
        AppMethodBeat.i(123740);
        Date result = new Date();AppMethodBeat.o(123740);
        return result;
    }
    public Date getCurrentDate9() {
        AppMethodBeat.i(123741);
        Date result = new Date();AppMethodBeat.o(123741);
        return result;
    }
    public Date getCurrentDate10() {
        AppMethodBeat.i(123742);
        Date result = new Date();AppMethodBeat.o(123742);
        return result;
    }
    public void throwFailure10() {
        AppMethodBeat.i(123743);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123743);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123743);
            throw ex;
        }
    }
    public void checkTime10() {
        AppMethodBeat.i(123744);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123744);
    }
    public void checkTime11() {
        AppMethodBeat.i(123745);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123745);
    }
    public void checkTime12() {
        AppMethodBeat.i(123746);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123746);
    }
    public void throwFailure11() {
        AppMethodBeat.i(123747);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123747);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123747);
            throw ex;
        }
    }
    public void throwFailure12() {
        AppMethodBeat.i(123748);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123748);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123748);
            throw ex;
        }
    }
    public Date getCurrentDate11() {
        AppMethodBeat.i(123749);
        Date result = new Date();AppMethodBeat.o(123749);
        return result;
    }
    public void checkTime13() {
        AppMethodBeat.i(123750);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123750);
    }
    public void throwFailure13() {
        AppMethodBeat.i(123751);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123751);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123751);
            throw ex;
        }
    }
    public static void printHello12(String[] args){
        AppMethodBeat.i(123752);
        System.out.println("Hello"); AppMethodBeat.o(123752);
    }
    public static void printHello13(String[] args){
        AppMethodBeat.i(123753);
        System.out.println("Hello"); AppMethodBeat.o(123753);
    }
    public Date getCurrentDate12() {
        AppMethodBeat.i(123754);
        Date result = new Date();AppMethodBeat.o(123754);
        return result;
    }
    public Date getCurrentDate13() {
        AppMethodBeat.i(123755);
        Date result = new Date();AppMethodBeat.o(123755);
        return result;
    }
    public void throwFailure14() {
        AppMethodBeat.i(123756);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123756);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123756);
            throw ex;
        }
    }
    public void throwFailure15() {
        AppMethodBeat.i(123757);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123757);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123757);
            throw ex;
        }
    }
    public Date getCurrentDate14() {
        AppMethodBeat.i(123758);
        Date result = new Date();AppMethodBeat.o(123758);
        return result;
    }
    public void checkTime14() {
        AppMethodBeat.i(123759);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }AppMethodBeat.o(123759);
    }
    public Date getCurrentDate15() {
        AppMethodBeat.i(123760);
        Date result = new Date();AppMethodBeat.o(123760);
        return result;
    }
    public void throwFailure16() {
        AppMethodBeat.i(123761);
        try {
            Exception ex = new Exception("Failed");AppMethodBeat.o(123761);
            throw ex;
        }
        catch (Exception e) {
            RuntimeException ex = new RuntimeException(e);AppMethodBeat.o(123761);
            throw ex;
        }
    }
    public static void printHello14(String[] args){
        AppMethodBeat.i(123762);
        System.out.println("Hello"); AppMethodBeat.o(123762);
    }
    public Date getCurrentDate16() {
        AppMethodBeat.i(123763);
        Date result = new Date();AppMethodBeat.o(123763);
        return result;
    }
    public void doNothing1(){
        // The loop runs exactly ten empty iterations, with i from 0 to 9, and has no other effect.
        for (int i = 0; i < 10; i++) {
        } }
    public void doNothing2(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing3(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing4(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing5(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing6(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing7(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing8(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing9(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing10(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing11(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing12(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing13(){
        for(int i = 0; i < 10; i++){}
    }
    public void doNothing14(){
        for(int i = 0; i < 10; i++){}
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the measured span covers the framework's
        // create work and the layout inflation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        // The AppMethodBeat pair for onCreate sits inside the NBS start and end calls, so both
        // tools time the same body.
        AppMethodBeat.i(123737);
        super.onCreate(savedInstanceState);
        // The content view is set after super.onCreate, as the Activity lifecycle requires for
        // window setup.
        setContentView(R$layout.yuanhua_gtxwge4_activity_hhouih7);
        AppMethodBeat.o(123737);
        // The end-of-create marker comes last so that the recorded duration includes
        // setContentView.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture is recorded before super dispatches it, so it is captured even when a view
        // consumes the event. The return value still comes only from the framework.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onStart() {
        // The start is reported before super.onStart, and activityStartEndIns runs after it. This
        // order brackets the framework's start handling.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onResume() {
        // The begin and end calls wrap super.onResume so the resume time can be measured. They
        // take the runtime class name, so a subclass is reported under its own name.
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStop() {

        // The stop is reported before super.onStop runs. The application state monitor therefore
        // sees it even if later lifecycle work fails.
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    public void onRestart() {
        // The restart begin and end markers bracket super.onRestart in the same way as resume.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // AppMethodBeat.at is called after super so the focus change has already been applied when
        // it is recorded. It receives both the activity and the new focus state.
        super.onWindowFocusChanged(hasFocus);AppMethodBeat.at(this, hasFocus);
    }
}
