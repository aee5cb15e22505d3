/*
 * Abstract base for a runnable job that carries its own lock and condition, lifecycle flags,
 * result, error, and a timeout tracked as an absolute deadline in milliseconds. await registers
 * the worker with the timer of the static shared scheduler, and remaining and updateFlags are
 * derived from the deadline that await records. packedState holds a limit in its high nibble and a
 * counter in its low nibble, which resetState increments up to 15. evaluate uses the scheduled,
 * blocked, interruptible, pending and finished flags to decide whether to mark the worker pending
 * or stop its running flag.
 */
package com.igexin.core.runtime.task;

import android.os.PowerManager;

import com.igexin.core.runtime.task.api.Group;
import com.igexin.core.runtime.task.api.Job;
import com.igexin.core.runtime.task.api.TimeoutHandler;
import com.igexin.core.runtime.task.api.Waitable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class Worker extends BaseTask
  implements Job, Waitable
{
  /**
   * Static and shared by every worker; await and setState dereference its timer, so it must be
   * assigned before either is called.
   */
  public static Scheduler sharedScheduler;
  public volatile boolean blocked;
  public final ReentrantLock lock;
  public volatile boolean stopped;
  // High nibble: limit, low nibble: counter capped at 15.
  private byte packedState;
  public Object result;
  public volatile boolean scheduled;
  public int extra;
  public Group group;
  public volatile int counter;
  public TimeoutHandler timeoutHandler;
  public Exception error;
  public volatile boolean valid;
  public volatile boolean ended;
  public long startTime;
  public int state;
  public volatile boolean interruptible;
  /**
   * Created from lock in the constructor, so waiting on or signalling it requires holding lock.
   */
  public final Condition condition;
  public int flagBits;
  public volatile boolean done;
  public int timeoutSeconds;
  public PowerManager.WakeLock wakeLock;
  public volatile long deadline;
  public volatile boolean pending;
  public volatile boolean finished;
  public int id;
  public Thread thread;
  public volatile boolean running;
  public volatile boolean paused;

  private Worker(int id, byte unused)
  {
    this.id = id;
    this.group = null;
    this.lock = new ReentrantLock();
    this.condition = this.lock.newCondition();
  }

  public Worker(int id)
  {
    this(id, (byte)0);
  }

  /**
   * Turns the timer's schedule code into a status: a timeout of zero or less gives 0 without
   * touching the timer, code -2 gives -2, -1 records a deadline and gives -1, 1 keeps 1, and any
   * other code gives 0.
   */
  public final int await(long timeout, TimeUnit unit)
  {
    int status = 1;
    if (timeout > 0L)
    {
      int code = sharedScheduler.timer.schedule(this, timeout, unit);
      if (code == -2)
      {
        status = -2;
      }
      else if (code == -1)
      {
        // Example: a 3 second timeout at clock 1000 ms sets the deadline to 4000 ms, which
        // remainingMillis later measures against.
        this.deadline = (System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(timeout, unit));
        status = -1;
      }
      else if (code != 1)
      {
        status = 0;
      }
    }
    else
    {
      status = 0;
    }
    getClass().getSimpleName();
    hashCode();
    TimeUnit.SECONDS.convert(timeout, unit);
    return status;
  }

  private ReentrantLock getLock()
  {
    return Objects.requireNonNull(this.lock);
  }

  private Object getResult()
  {
    return this.result;
  }

  private void setResult(Object result)
  {
    this.result = result;
  }

  public final void setHighNibble(int nibble)
  {
    // Keeps the low nibble and replaces the high one with the argument's low four bits: 0x23 with
    // nibble 5 becomes 0x53, and nibble 17 is masked to 1.
    this.packedState = ((byte)(this.packedState & 0xF | (nibble & 0xF) << 4));
  }

  private long remainingMillis()
  {
    // Negative once the deadline has passed; after resetState sets the deadline to 0, this is
    // minus the current time.
    return this.deadline - System.currentTimeMillis();
  }

  public final void setGroup(Group group)
  {
    this.group = group;
  }

  private Group getGroup()
  {
    return this.group;
  }

  private PowerManager.WakeLock getWakeLock()
  {
    return this.wakeLock;
  }

  private void setWakeLock(PowerManager.WakeLock wakeLock)
  {
    this.wakeLock = wakeLock;
  }

  private Thread getThread()
  {
    return this.thread;
  }

  public final void markPending()
  {
    this.pending = true;
  }

  private void setState(int state)
  {
    if (state != this.state)
    {
      this.state = state;
      // The timer is refreshed only on an actual change, so setting the same state twice triggers
      // no refresh.
      sharedScheduler.timer.refresh(this);
    }
  }

  public final boolean isFinished()
  {
    return this.finished;
  }

  public final void setTimeout(int seconds, TimeoutHandler handler)
  {
    // Zero is accepted; only negative values throw.
    if (seconds < 0)
      throw new IllegalArgumentException("second must > 0");
    this.timeoutSeconds = seconds;
    this.timeoutHandler = handler;
  }

  public final void copyFrom(Worker other)
  {
    this.id = other.id;
    // Only the high nibble is copied, so the copy keeps the source's limit but starts with a
    // counter of 0; flags, result and timing are not copied.
    this.packedState = ((byte)(other.packedState & 0xF0));
    this.extra = other.extra;
    this.state = other.state;
    this.group = other.group;
    this.timeoutSeconds = other.timeoutSeconds;
    this.timeoutHandler = other.timeoutHandler;
  }

  private void prepareWait(int timeout, TimeUnit unit)
  {
    resetState();
    await(timeout, unit);
  }

  private static void prepare()
    throws Exception
  {
  }

  /**
   * Succeeds only while pending, clearing running, done and pending and storing the result;
   * otherwise nothing changes and it returns false.
   */
  private boolean complete(Object result)
  {
    if (!this.pending)
      return false;
    this.running = false;
    this.done = false;
    this.pending = false;
    this.result = result;
    return true;
  }

  private void markStartTime()
  {
    this.startTime = System.currentTimeMillis();
  }

  private void setStartTime(long startTime)
  {
    this.startTime = startTime;
  }

  public final boolean isDone()
  {
    return this.done;
  }

  private void markDone()
  {
    this.done = true;
  }

  private boolean isValid()
  {
    return this.valid;
  }

  private int updateFlags()
  {
    long timeLeft = remaining(TimeUnit.MILLISECONDS);
    int flags = this.flagBits;
    // With time left the bit is added; once the deadline passes, the mask clears that same bit
    // along with bit 0 and the other high bits outside the mask.
    this.flagBits = timeLeft > 0L ? flags | 134217728 : flags & 0x40FFFFFE;
    return this.flagBits;
  }

  private void incrementFlags()
  {
    // Adds one before masking, so bit 0 is always dropped: flagBits 1 becomes 2, but 0 stays 0.
    this.flagBits = (0x40FFFFFE & (1 + this.flagBits));
  }

  public final void checkGroup()
  {
    if (this.group != null)
    {
      int code = Group.Status.code;
    }
  }

  private void resetState()
  {
    this.valid = false;
    this.error = null;
    this.deadline = 0L;
    byte b = this.packedState;
    // The counter saturates: 0x1E becomes 0x1F, and 0x1F stays 0x1F without carrying into the high
    // nibble.
    this.packedState = ((byte)(b + ((b & 0xF) < 15 ? 1 : 0)));
    this.pending = false;
    this.running = false;
    this.stopped = false;
  }

  @Override
  public void cleanup()
  {
    // Drops the result, error and thread only when the worker is pending or done, so a running
    // worker keeps its data.
    if ((this.pending) || (this.done))
      clear();
  }

  @Override
  public void clear()
  {
    this.result = null;
    this.error = null;
    this.thread = null;
  }

  public abstract void execute();

  public abstract void finish();

  private boolean isRunning()
  {
    return this.running;
  }

  private boolean isEnded()
  {
    return this.ended;
  }

  private boolean isPending()
  {
    return this.pending;
  }

  private boolean isInterruptible()
  {
    return this.interruptible;
  }

  private boolean isStopped()
  {
    return this.stopped;
  }

  public final long remaining(TimeUnit unit)
  {
    return unit.convert(remainingMillis(), TimeUnit.MILLISECONDS);
  }

  @Override
  public void run()
    throws Exception
  {
    // Records the executing thread, which clear later nulls, and marks the worker running.
    this.thread = Thread.currentThread();
    this.running = true;
    getClass().getName();
    hashCode();
    this.thread.getName();
  }

  @Override
  public void stop()
  {
    this.stopped = true;
  }

  private int lowNibble()
  {
    return 0xF & this.packedState;
  }

  private boolean highExceedsLow()
  {
    // Compares the high-nibble limit with the low-nibble counter; for example 0x31 compares 3 with
    // 1, giving true.
    return this.packedState >> 4 > lowNibble();
  }

  public final void evaluate()
  {
    // A worker that is not scheduled, blocked or interruptible is parked as pending.
    if ((!this.scheduled) && (!this.blocked) && (!this.interruptible))
    {
      this.pending = true;
      this.running = false;
      return;
    }
    // A blocked worker that is not yet pending stops running.
    if ((this.blocked) && (!this.pending))
    {
      this.running = false;
      return;
    }
    // A scheduled worker that is neither finished nor pending stops running; any other combination
    // leaves the flags unchanged.
    if ((this.scheduled) && (!this.finished) && (!this.pending))
    {
      this.running = false;
    }
  }
}
