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
 * Activity whose lifecycle, touch and focus callbacks report to the NBS agent and to
 * AppMethodBeat. Each traced method brackets its body with AppMethodBeat.i(id) and
 * AppMethodBeat.o(id) using the same number. A method's enter and exit ids must match, or the pair
 * will not line up.
 */
@NBSInstrumented
public class StubActivity extends Activity {
	/**
	 * Trace unit field for the NBS agent; nothing in this class reads or writes it.
	 */
	public NBSTraceUnit _nbs_trace;
    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException, so callers see an
     * unchecked exception whose cause is the original one.
     */
    public void wrapAndThrow01() {
		AppMethodBeat.i(213716);
	   try {
            // The exit mark is recorded before the throw. The catch below records it a second time
            // for the same id, so each call logs two exits against one entry.
            AppMethodBeat.o(213716);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213716);
            throw new RuntimeException(e);
        }
	}
    public Date getCurrentDate01() {
		AppMethodBeat.i(213718);
	    Date date = new Date();
        AppMethodBeat.o(213718);
        return date;
    }
    public void wrapAndThrow02() {
		AppMethodBeat.i(213719);
	    try {
            AppMethodBeat.o(213719);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213719);
            throw new RuntimeException(e);
        }
    }
    public void wrapAndThrow03() {
		AppMethodBeat.i(213720);
	   try {
            AppMethodBeat.o(213720);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213720);
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDate02() {
		AppMethodBeat.i(213721);
	    Date date = new Date();
        AppMethodBeat.o(213721);
        return date;
    }
    /**
     * Reads the wall clock twice and prints which way it moved. currentTimeMillis can step
     * backwards when the system clock is adjusted, so all three branches can be reached. Two reads
     * within the same millisecond print "Time stood still!".
     */
    public void checkTimeMonotonic01() {
		AppMethodBeat.i(213722);
	    long now = System.currentTimeMillis();
        // Each comparison reads the clock again instead of reusing one value. The else-if can
        // therefore see a later time than the if did, and the branch taken depends on timing.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213722);
    }
    public Date getCurrentDate03() {
		AppMethodBeat.i(213723);
	    Date date = new Date();
        AppMethodBeat.o(213723);
        return date;
    }
    public void wrapAndThrow04() {
		AppMethodBeat.i(213724);
	   try {
            AppMethodBeat.o(213724);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213724);
            throw new RuntimeException(e);
        }
    }
    public void checkTimeMonotonic02() {
		AppMethodBeat.i(213725);
	   long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213725);
    }
    public void wrapAndThrow05() {
		AppMethodBeat.i(213727);
	    try {
            AppMethodBeat.o(213727);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213727);
            throw new RuntimeException(e);
        }
    }
    public void wrapAndThrow06() {
		AppMethodBeat.i(213728);
	   try {
            AppMethodBeat.o(213728);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213728);
            throw new RuntimeException(e);
        }
    }
    public void checkTimeMonotonic03() {
		AppMethodBeat.i(213730);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213730);
    }
    /**
     * Static and never reads args, so a null or empty array works the same.
     */
    public static void printHello01(String[] args) {
		AppMethodBeat.i(213717);
	    System.out.println("Hello");
		AppMethodBeat.o(213717);
    }
    public Date getCurrentDate04() {
		AppMethodBeat.i(213733);
	    Date date = new Date();
        AppMethodBeat.o(213733);
        return date;
    }
    public void checkTimeMonotonic04() {
		AppMethodBeat.i(213734);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213734);
    }
    public void checkTimeMonotonic05() {
		AppMethodBeat.i(213735);
	   long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213735);
    }
    public void wrapAndThrow07() {
		AppMethodBeat.i(213736);
	   try {
            AppMethodBeat.o(213736);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213736);
            throw new RuntimeException(e);
        }
    }
    public void wrapAndThrow08() {
		AppMethodBeat.i(213737);
	    try {
            AppMethodBeat.o(213737);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213737);
            throw new RuntimeException(e);
        }
    }
    public static void printHello06(String[] args) {
		AppMethodBeat.i(213738);
	    System.out.println("Hello");
		AppMethodBeat.o(213738);
    }
    public void checkTimeMonotonic06() {
		AppMethodBeat.i(213740);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213740);
    }
    public static void printHello07(String[] args) {
		AppMethodBeat.i(213739);
	   System.out.println("Hello");
		AppMethodBeat.o(213739);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
		// Tracing starts before super.onCreate so that the measured span covers the framework's
		// create work and the layout inflation.
		NBSTraceEngine.startTracing(this.getClass().getName());
		AppMethodBeat.i(213741);
	   super.onCreate(savedInstanceState);
        // The layout inflates inside the traced span, so its cost counts toward the creation time.
        setContentView(R.layout.yuanhua_zbhwfd3_activity_smzmrd3);
		AppMethodBeat.o(213741);
		// Ends the NBS create measurement last, after the AppMethodBeat exit, so it includes
		// everything above.
		NBSAppInstrumentation.activityCreateEndIns();
    }
    public Date getCurrentDate05() {
		AppMethodBeat.i(213742);
	   Date date = new Date();
        AppMethodBeat.o(213742);
        return date;
    }
    public void checkTimeMonotonic07() {
		AppMethodBeat.i(213743);
	   long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213743);
    }
    public Date getCurrentDate06() {
		AppMethodBeat.i(213744);
	    Date date = new Date();
        AppMethodBeat.o(213744);
        return date;
    }
    public static void printHello05(String[] args) {
		AppMethodBeat.i(213732);
	    System.out.println("Hello");
		AppMethodBeat.o(213732);
    }
    public Date getCurrentDate07() {
		AppMethodBeat.i(213746);
	   Date date = new Date();
        AppMethodBeat.o(213746);
        return date;
    }
    public void checkTimeMonotonic08() {
		AppMethodBeat.i(213747);
	   long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213747);
    }
    public Date getCurrentDate08() {
		AppMethodBeat.i(213748);
	   Date date = new Date();
        AppMethodBeat.o(213748);
        return date;
    }
    /**
     * Runs an empty loop of 10 iterations with no side effects and no trace marks; nothing depends
     * on its timing.
     */
    public void spinDelay01() {
	for (int i = 0; i < 10; i++){}
	
  }
    public Date getCurrentDate09() {
		AppMethodBeat.i(213749);
	    Date date = new Date();
        AppMethodBeat.o(213749);
        return date;
    }
    public Date getCurrentDate10() {
		AppMethodBeat.i(213750);
	    Date date = new Date();
        AppMethodBeat.o(213750);
        return date;
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture agent sees every touch event first. The event still goes on to super
        // unchanged, and the return value comes from super alone.
        NBSGestureInstrument.dispatchTouchEvent(ev);
            return super.dispatchTouchEvent(ev);
        
    }
   public static void printHello11(String[] args) {
		AppMethodBeat.i(213759);
	    System.out.println("Hello");
		AppMethodBeat.o(213759);
    }
    public Date getCurrentDate11() {
		AppMethodBeat.i(213751);
	   Date date = new Date();
        AppMethodBeat.o(213751);
        return date;
    }
public static void printHello15(String[] args) {
		AppMethodBeat.i(213774);
	    System.out.println("Hello");
		AppMethodBeat.o(213774);
    }
    public void spinDelay02() {
	for (int i = 0; i < 10; i++){}
	
  }
    public Date getCurrentDate12() {
		AppMethodBeat.i(213756);
	    Date date = new Date();
        AppMethodBeat.o(213756);
        return date;
    }
    public Date getCurrentDate13() {
		AppMethodBeat.i(213757);
	   Date date = new Date();
        AppMethodBeat.o(213757);
        return date;
    }
   public static void printHello10(String[] args) {
		AppMethodBeat.i(213758);
	   System.out.println("Hello");
		AppMethodBeat.o(213758);
    }
    public void wrapAndThrow09() {
		AppMethodBeat.i(213761);
	    try {
            AppMethodBeat.o(213761);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213761);
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDate14() {
		AppMethodBeat.i(213760);
	    Date date = new Date();
        AppMethodBeat.o(213760);
        return date;
    }
   public static void printHello13(String[] args) {
		AppMethodBeat.i(213763);
	   System.out.println("Hello");
		AppMethodBeat.o(213763);
    }
    public void spinDelay03() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void wrapAndThrow10() {
		AppMethodBeat.i(213764);
	   try {
            AppMethodBeat.o(213764);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213764);
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	// Only delegates; key handling stays exactly as the base Activity does it.
	return super.onKeyDown(keyCode, event);
      
    }
   

	@Override
	public void onRestart() {
		// Begin and end calls bracket super.onRestart, so the recorded span is the framework
		// restart work alone.
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
      
        NBSAppInstrumentation.activityRestartEndIns();
	  
	}

	@Override
	public void onResume() {
		// Same begin/super/end bracketing as onRestart, here for resume.
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
      
        NBSAppInstrumentation.activityResumeEndIns();
	   

	}
	@Override
	public void onStart() {
      // Reports the start to the state monitor before super.onStart. The end mark comes after, so
      // the span includes the framework start.
      NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
       
        NBSAppInstrumentation.activityStartEndIns();
	   
	}

	@Override
	public void onStop() {
		// Reports the stop before super.onStop. No end mark is paired with it here, unlike the
		// start, restart and resume callbacks.
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	    
	}


	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged( hasFocus );
    // Called after super so that AppMethodBeat sees focus changes only once the framework has
    // applied them. It receives this activity and the new focus state.
    AppMethodBeat.at( this,hasFocus);
    }
        public void wrapAndThrow11() {
		AppMethodBeat.i(213765);
	   try {
            AppMethodBeat.o(213765);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213765);
            throw new RuntimeException(e);
        }
    }
    public void checkTimeMonotonic09() {
		AppMethodBeat.i(213752);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213752);
    }
    
    public void wrapAndThrow12() {
		AppMethodBeat.i(213769);
	   try {
            AppMethodBeat.o(213769);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213769);
            throw new RuntimeException(e);
        }
    }
     public void wrapAndThrow14() {
		AppMethodBeat.i(213777);
	   try {
            AppMethodBeat.o(213777);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213777);
            throw new RuntimeException(e);
        }
    }
    public  static void printHello09(String[] args) {
		AppMethodBeat.i(213753);
	    System.out.println("Hello");
		AppMethodBeat.o(213753);
    }
    public void wrapAndThrow13() {
		AppMethodBeat.i(213771);
	    try {
            AppMethodBeat.o(213771);
            throw new Exception("Failed");
        } catch (Exception e) {
            AppMethodBeat.o(213771);
            throw new RuntimeException(e);
        }
    }
    public static void printHello08(String[] args) {
		AppMethodBeat.i(213745);
	   System.out.println("Hello");
		AppMethodBeat.o(213745);
    }
    public void spinDelay04() {
	for (int i = 0; i < 10; i++){}
	
  }
   public static void printHello02(String[] args) {
		AppMethodBeat.i(213726);
	   System.out.println("Hello");
		AppMethodBeat.o(213726);
    }
    public static void printHello14(String[] args) {
		AppMethodBeat.i(213773);
	   System.out.println("Hello");
		AppMethodBeat.o(213773);
    }
    public void spinDelay05() {
	for (int i = 0; i < 10; i++){}
	
  }
    public static void printHello12(String[] args) {
		AppMethodBeat.i(213762);
	   System.out.println("Hello");
		AppMethodBeat.o(213762);
    }
    public void checkTimeMonotonic13() {
		AppMethodBeat.i(213770);
	   long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213770);
    }
    public void spinDelay06() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void checkTimeMonotonic10() {
		AppMethodBeat.i(213754);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213754);
    }
    public static void printHello03(String[] args) {
		AppMethodBeat.i(213729);
	    System.out.println("Hello");
		AppMethodBeat.o(213729);
    }
    public static void printHello04(String[] args) {
		AppMethodBeat.i(213731);
	    System.out.println("Hello");
		AppMethodBeat.o(213731);
    }
    public void checkTimeMonotonic11() {
		AppMethodBeat.i(213755);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213755);
    }
    public void checkTimeMonotonic12() {
		AppMethodBeat.i(213766);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213766);
    }
    public void checkTimeMonotonic14() {
		AppMethodBeat.i(213772);
	    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
        AppMethodBeat.o(213772);
    }
    public Date getCurrentDate15() {
		AppMethodBeat.i(213767);
	    Date date = new Date();
        AppMethodBeat.o(213767);
        return date;
    }
    public Date getCurrentDate16() {
		AppMethodBeat.i(213768);
	    Date date = new Date();
        AppMethodBeat.o(213768);
        return date;
    }
    public Date getCurrentDate17() {
		AppMethodBeat.i(213775);
	    Date date = new Date();
        AppMethodBeat.o(213775);
        return date;
    }
    public Date getCurrentDate18() {
		AppMethodBeat.i(213776);
	    Date date = new Date();
        AppMethodBeat.o(213776);
        return date;
    }
    public void spinDelay07() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void spinDelay08() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void spinDelay09() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void spinDelay10() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void spinDelay11() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void spinDelay12() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void spinDelay13() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void spinDelay14() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void spinDelay15() {
	for (int i = 0; i < 10; i++){}
	
  }
    public void spinDelay16() {
	for (int i = 0; i < 10; i++){}
	
  }
}
