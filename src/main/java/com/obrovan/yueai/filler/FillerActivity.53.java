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
 * Lifecycle and touch overrides wrap super calls with NBS trace hooks, and most methods bracket
 * their bodies with AppMethodBeat.i and AppMethodBeat.o using an id unique to that method; keep
 * each i paired with an o carrying the same id on every exit path.
 */
@NBSInstrumented
public class FillerActivity extends Activity {
    /**
     * The args parameter is never read; any array, including null, gives the same output.
     */
    public static void printGreeting1(String[] args) {
        AppMethodBeat.i(200973);
        System.out.println("Hello");
        AppMethodBeat.o(200973);
    }
    public static void printGreeting2(String[] args) {
        AppMethodBeat.i(200978);
        System.out.println("Hello");
        AppMethodBeat.o(200978);
    }
    public static void printGreeting3(String[] args) {
        AppMethodBeat.i(200979);
        System.out.println("Hello");
        AppMethodBeat.o(200979);
    }
    public static void printGreeting4(String[] args) {
        AppMethodBeat.i(200980);
        System.out.println("Hello");
        AppMethodBeat.o(200980);
    }
    public static void printGreeting5(String[] args) {
        AppMethodBeat.i(200981);
        System.out.println("Hello");
        AppMethodBeat.o(200981);
    }
    public static void printGreeting6(String[] args) {
        AppMethodBeat.i(200990);
        System.out.println("Hello");
        AppMethodBeat.o(200990);
    }
    public static void printGreeting7(String[] args) {
        AppMethodBeat.i(200991);
        System.out.println("Hello");
        AppMethodBeat.o(200991);
    }
    public static void printGreeting8(String[] args) {
        AppMethodBeat.i(200993);
        System.out.println("Hello");
        AppMethodBeat.o(200993);
    }
    public static void printGreeting9(String[] args) {
        AppMethodBeat.i(200996);
        System.out.println("Hello");
        AppMethodBeat.o(200996);
    }
    public static void printGreeting10(String[] args) {
        AppMethodBeat.i(201013);
        System.out.println("Hello");
        AppMethodBeat.o(201013);
    }
    public static void printGreeting11(String[] args) {
        AppMethodBeat.i(201016);
        System.out.println("Hello");
        AppMethodBeat.o(201016);
    }
    public static void printGreeting12(String[] args) {
        AppMethodBeat.i(201017);
        System.out.println("Hello");
        AppMethodBeat.o(201017);
    }
    public static void printGreeting13(String[] args) {
        AppMethodBeat.i(201019);
        System.out.println("Hello");
        AppMethodBeat.o(201019);
    }
    public static void printGreeting14(String[] args) {
        AppMethodBeat.i(201023);
        System.out.println("Hello");
        AppMethodBeat.o(201023);
    }
    public static void printGreeting15(String[] args) {
        AppMethodBeat.i(201026);
        System.out.println("Hello");
        AppMethodBeat.o(201026);
    }
    public static void printGreeting16(String[] args) {
        AppMethodBeat.i(201028);
        System.out.println("Hello");
        AppMethodBeat.o(201028);
    }
    public static void printGreeting17(String[] args) {
        AppMethodBeat.i(201029);
        System.out.println("Hello");
        AppMethodBeat.o(201029);
    }
    public static void printGreeting18(String[] args) {
        AppMethodBeat.i(201030);
        System.out.println("Hello");
        AppMethodBeat.o(201030);
    }
    public static void printGreeting19(String[] args) {
        AppMethodBeat.i(201031);
        System.out.println("Hello");
        AppMethodBeat.o(201031);
    }
    public static void printGreeting20(String[] args) {
        AppMethodBeat.i(201033);
        System.out.println("Hello");
        AppMethodBeat.o(201033);
    }
    public static void printGreeting21(String[] args) {
        AppMethodBeat.i(201037);
        System.out.println("Hello");
        AppMethodBeat.o(201037);
    }
    public static void printGreeting22(String[] args) {
        AppMethodBeat.i(201043);
        System.out.println("Hello");
        AppMethodBeat.o(201043);
    }
    public static void printGreeting23(String[] args) {
        AppMethodBeat.i(201049);
        System.out.println("Hello");
        AppMethodBeat.o(201049);
    }
    public void throwFailure1() {
        AppMethodBeat.i(200970);
        try {
            Exception ex = new Exception("Failed");
            // The i/o pair must close before the throw leaves the method; the catch below runs
            // too, so o is called twice with the same id on every call.
            AppMethodBeat.o(200970);
            throw ex;

        } catch (Exception ex) {
            // Always reached, since the try block always throws; callers only ever see a
            // RuntimeException whose cause is the Exception made above.
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(200970);
            throw ex2;
        }
    }
    public void throwFailure2() {
        AppMethodBeat.i(200971);
        try {
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(200971);
            throw ex;
        } catch (Exception ex) {
            RuntimeException ex2 = new RuntimeException(ex);
            AppMethodBeat.o(200971);
            throw ex2;
        }
    }
    /**
     * Returns a new Date on each call, so callers may mutate it without affecting other callers.
     */
    public Date getCurrentDate1() {
        AppMethodBeat.i(200972);
        Date d = new Date();
        AppMethodBeat.o(200972);
        return d;
    }
    /**
     * Only prints; it returns nothing and changes no state, so callers learn nothing from it.
     */
    public void checkClockOrder1() {
        AppMethodBeat.i(200974);
        long systemTime = System.currentTimeMillis();

        // Each comparison reads the clock again, so the three branches compare systemTime with two
        // different later readings; with a monotonic-enough clock the first branch is only taken
        // if the wall clock is set back between calls.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(200974);
    }
    public Date getCurrentDate2() {
        AppMethodBeat.i(200975);
        Date d = new Date();
        AppMethodBeat.o(200975);
        return d;
    }
    public void checkClockOrder2() {
        AppMethodBeat.i(200976);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(200976);
    }
    public Date getCurrentDate3() {
        AppMethodBeat.i(200977);
        Date d = new Date();
        AppMethodBeat.o(200977);
        return d;
    }
    public void throwFailure3() {
        AppMethodBeat.i(200982);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(200982);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(200982);
            throw ex2;
        }
    }
    public Date getCurrentDate4() {
        AppMethodBeat.i(200983);
        Date d = new Date();
        AppMethodBeat.o(200983);
        return d;
    }
    public Date getCurrentDate5() {
        AppMethodBeat.i(200984);
        Date d = new Date();
        AppMethodBeat.o(200984);
        return d;
    }
    public Date getCurrentDate6() {
        AppMethodBeat.i(200985);
        Date d = new Date();
        AppMethodBeat.o(200985);
        return d;
    }
    public void throwFailure4() {
        AppMethodBeat.i(200986);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(200986);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(200986);
            throw ex2;
        }
    }
    public void checkClockOrder3() {
        AppMethodBeat.i(200987);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(200987);
    }
    public Date getCurrentDate7() {
        AppMethodBeat.i(200988);
        Date d = new Date();
        AppMethodBeat.o(200988);
        return d;
    }
    public Date getCurrentDate8() {
        AppMethodBeat.i(200989);
        Date d = new Date();
        AppMethodBeat.o(200989);
        return d;
    }
    public void throwFailure5() {
        AppMethodBeat.i(200992);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(200992);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(200992);
            throw ex2;
        }
    }
    public void checkClockOrder4() {
        AppMethodBeat.i(200994);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(200994);
    }
    public void throwFailure6() {
        AppMethodBeat.i(200995);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(200995);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(200995);
            throw ex2;
        }
    }
    public void throwFailure7() {
        AppMethodBeat.i(200997);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(200997);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(200997);
            throw ex2;
        }
    }
    public void throwFailure8() {
        AppMethodBeat.i(200998);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(200998);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(200998);
            throw ex2;
        }
    }
    public void throwFailure9() {
        AppMethodBeat.i(200999);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(200999);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(200999);
            throw ex2;
        }
    }
    public Date getCurrentDate9() {
        AppMethodBeat.i(201000);
        Date d = new Date();
        AppMethodBeat.o(201000);
        return d;
    }
    public void throwFailure10() {
        AppMethodBeat.i(201001);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(201001);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(201001);
            throw ex2;
        }
    }
    public Date getCurrentDate10() {
        AppMethodBeat.i(201002);
        Date d = new Date();
        AppMethodBeat.o(201002);
        return d;
    }
    public Date getCurrentDate11() {
        AppMethodBeat.i(201003);
        Date d = new Date();
        AppMethodBeat.o(201003);
        return d;
    }
    public void checkClockOrder5() {
        AppMethodBeat.i(201004);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(201004);
    }
    public void throwFailure11() {
        AppMethodBeat.i(201005);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(201005);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(201005);
            throw ex2;
        }
    }
    public void checkClockOrder6() {
        AppMethodBeat.i(201006);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(201006);
    }
    public Date getCurrentDate12() {
        AppMethodBeat.i(201007);
        Date d = new Date();
        AppMethodBeat.o(201007);
        return d;
    }
    public Date getCurrentDate13() {
        AppMethodBeat.i(201008);
        Date d = new Date();
        AppMethodBeat.o(201008);
        return d;
    }
    public Date getCurrentDate14() {
        AppMethodBeat.i(201009);
        Date d = new Date();
        AppMethodBeat.o(201009);
        return d;
    }
    public void throwFailure12() {
        AppMethodBeat.i(201010);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(201010);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(201010);
            throw ex2;
        }
    }
    public Date getCurrentDate15() {
        AppMethodBeat.i(201011);
        Date d = new Date();
        AppMethodBeat.o(201011);
        return d;
    }
    public void checkClockOrder7() {
        AppMethodBeat.i(201012);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(201012);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the method-beat entry and super.onCreate so that layout inflation
        // falls inside the trace; activityCreateEndIns closes it last.
        NBSTraceEngine.startTracing(getClass().getName());
        AppMethodBeat.i(201014);
        super.onCreate(savedInstanceState);
        // If this layout id is renamed, the generated R field changes and this line must follow
        // it.
        setContentView(R.layout.yuanhua_wqrdobb27_activity_dyhxki8);
        AppMethodBeat.o(201014);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    public void throwFailure13() {
        AppMethodBeat.i(201015);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(201015);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(201015);
            throw ex2;
        }
    }
    public Date getCurrentDate16() {
        AppMethodBeat.i(201018);
        Date d = new Date();
        AppMethodBeat.o(201018);
        return d;
    }
    public Date getCurrentDate17() {
        AppMethodBeat.i(201020);
        Date d = new Date();
        AppMethodBeat.o(201020);
        return d;
    }
    public void checkClockOrder8() {
        AppMethodBeat.i(201021);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(201021);
    }
    public void checkClockOrder9() {
        AppMethodBeat.i(201022);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(201022);
    }
    public Date getCurrentDate18() {
        AppMethodBeat.i(201024);
        Date d = new Date();
        AppMethodBeat.o(201024);
        return d;
    }
    public Date getCurrentDate19() {
        AppMethodBeat.i(201025);
        Date d = new Date();
        AppMethodBeat.o(201025);
        return d;
    }
    public void throwFailure14() {
        AppMethodBeat.i(201027);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(201027);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(201027);
            throw ex2;
        }
    }
    public Date getCurrentDate20() {
        AppMethodBeat.i(201032);
        Date d = new Date();
        AppMethodBeat.o(201032);
        return d;
    }
    public void throwFailure15() {
        AppMethodBeat.i(201034);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(201034);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(201034);
            throw ex2;
        }
    }
    public void checkClockOrder10() {
        AppMethodBeat.i(201035);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(201035);
    }
    public void checkClockOrder11() {
        AppMethodBeat.i(201036);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(201036);
    }
    public void throwFailure16() {
        AppMethodBeat.i(201038);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(201038);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(201038);
            throw ex2;
        }
    }
    public Date getCurrentDate21() {
        AppMethodBeat.i(201039);
        Date d = new Date();
        AppMethodBeat.o(201039);
        return d;
    }
    public Date getCurrentDate22() {
        AppMethodBeat.i(201040);
        Date d = new Date();
        AppMethodBeat.o(201040);
        return d;
    }
    public void checkClockOrder12() {
        AppMethodBeat.i(201041);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(201041);
    }
    public Date getCurrentDate23() {
        AppMethodBeat.i(201042);
        Date d = new Date();
        AppMethodBeat.o(201042);
        return d;
    }
    public void throwFailure17() {
        AppMethodBeat.i(201044);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(201044);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(201044);
            throw ex2;
        }
    }
    public Date getCurrentDate24() {
        AppMethodBeat.i(201045);
        Date d = new Date();
        AppMethodBeat.o(201045);
        return d;
    }
    public void throwFailure18() {
        AppMethodBeat.i(201046);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(201046);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(201046);
            throw ex2;
        }
    }
    public void checkClockOrder13() {
        AppMethodBeat.i(201047);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(201047);
    }
    public void throwFailure19() {
        AppMethodBeat.i(201048);
        try{
            Exception ex = new Exception("Failed");
            AppMethodBeat.o(201048);
            throw ex;
        }catch(Exception e){
            RuntimeException ex2 = new RuntimeException(e);
            AppMethodBeat.o(201048);
            throw ex2;
        }
    }
    public void checkClockOrder14() {
        AppMethodBeat.i(201050);
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(201050);
    }
    /**
     * Empty body with a fixed bound of 10; it has no side effects and is unbracketed by
     * AppMethodBeat, so it takes no method-beat id.
     */
    public void spinLoop1() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop2() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop3() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop4() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop5() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop6() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop7() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop8() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop9() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop10() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop11() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop12() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop13() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop14() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop15() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop16() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop17() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop18() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop19() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop20() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop21() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop22() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop23() {
        for (int n = 0; n < 10; n++) {
        }
    }
    public void spinLoop24() {
        for (int n = 0; n < 10; n++) {
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates unchanged; the local only holds the superclass result.
        boolean result = super.onKeyDown(keyCode, event);
        return result;
    }
    @Override
    public void onRestart() {
        // The begin hook runs before super so the restart duration it measures includes the
        // framework's work.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
    @Override
    public void onStart() {
        // Started is reported before super.onStart and stop before super.onStop, so the state
        // monitor sees the change even if the superclass call throws.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
    @Override
    public void onStop() {
        // No end hook follows super.onStop, unlike the start path.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
    /**
     * Public and never assigned here; it is left for the NBS instrumentation to use.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every event before normal dispatch; the return value still comes
        // only from super.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reported after super so the focus change is already applied when the method-beat tracker
        // records it.
        AppMethodBeat.at(this, hasFocus);
    }
}
