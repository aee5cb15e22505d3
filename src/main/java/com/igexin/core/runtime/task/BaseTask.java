/*
 * Gives each task its concrete class name and a time value, and stores the enable switch inverted
 * as a disabled flag; final accessors keep subclasses from changing this behavior.
 */
package com.igexin.core.runtime.task;

import com.igexin.core.runtime.task.api.Task;

public abstract class BaseTask implements Task
{
  public String className;
  /**
   * Volatile so setEnabled on one thread is seen by isDisabled on another; it starts false, so a
   * new task is enabled.
   */
  private volatile boolean disabled;
  private long time;

  public BaseTask()
  {
    className = getClass().getName();
  }

  @Override
  public final boolean isDisabled()
  {
    return this.disabled;
  }

  @Override
  public final long getTime()
  {
    return this.time;
  }

  @Override
  public final void setEnabled(boolean enabled)
  {
    this.disabled = (!enabled);
  }

  @Override
  public final void setTime(long time)
  {
    this.time = time;
  }
}
