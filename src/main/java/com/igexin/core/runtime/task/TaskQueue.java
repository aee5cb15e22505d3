/*
 * Holds tasks in one of two concurrent queues and sends offer, poll and isEmpty to whichever one
 * is current. useSecondary makes the secondary queue current and moves the primary's tasks into
 * it, while usePrimary switches back without moving anything, so tasks left in the secondary wait
 * there until it is current again. Every public method is synchronized on the instance, so a
 * switch never interleaves with an offer or poll.
 */
package com.igexin.core.runtime.task;

import com.igexin.core.runtime.task.api.Task;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class TaskQueue
{
  /**
   * Not final because the switch methods reassign it; it starts as primary.
   */
  private ConcurrentLinkedQueue<Task> current;
  private final ConcurrentLinkedQueue<Task> primary;
  private final ConcurrentLinkedQueue<Task> secondary;

  public TaskQueue()
  {
    AppMethodBeat.i(51471);
    this.primary = new ConcurrentLinkedQueue<>();
    this.secondary = new ConcurrentLinkedQueue<>();
    this.current = this.primary;
    AppMethodBeat.o(51471);
  }

  private synchronized Iterator<Task> iterator()
  {
    AppMethodBeat.i(51476);
    Iterator<Task> iterator = this.current.iterator();
    AppMethodBeat.o(51476);
    return iterator;
  }

  public final synchronized void offer(Task task)
  {
    AppMethodBeat.i(51472);
    this.current.offer(task);
    AppMethodBeat.o(51472);
  }

  public final synchronized Task poll()
  {
    AppMethodBeat.i(51475);
    Task task = this.current.poll();
    AppMethodBeat.o(51475);
    return task;
  }

  // Switches to the secondary queue and moves all pending tasks of the primary one into it.
  public final synchronized void useSecondary()
  {
    AppMethodBeat.i(51473);
    this.current = this.secondary;
    // Copying before clearing keeps the moved tasks in order after any already in the secondary:
    // secondary holding X plus primary holding A, B gives X, A, B.
    this.current.addAll(this.primary);
    this.primary.clear();
    AppMethodBeat.o(51473);
  }

  public final synchronized void usePrimary()
  {
    this.current = this.primary;
  }

  public final synchronized boolean isEmpty()
  {
    AppMethodBeat.i(51474);
    boolean bool = this.current.isEmpty();
    AppMethodBeat.o(51474);
    return bool;
  }
}
