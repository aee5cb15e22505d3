// Stand-in for the Getui push SDK's Task (com.igexin.core.runtime.task.api), which no registry
// serves: a unit of work of the SDK's task runtime, which can be switched off and carries the time
// it is due.
package com.igexin.core.runtime.task.api;

public interface Task {
    boolean isDisabled();

    long getTime();

    void setEnabled(boolean enabled);

    void setTime(long time);
}
