// Stand-in for the Getui push SDK's Waitable (com.igexin.core.runtime.task.api), which no registry
// serves: a task that waits for its time and drops what it held once done.
package com.igexin.core.runtime.task.api;

public interface Waitable {
    void cleanup();

    void clear();
}
