// Stand-in for the Getui push SDK's Job (com.igexin.core.runtime.task.api), which no registry serves: a
// task of the SDK's runtime that runs and can be stopped.
package com.igexin.core.runtime.task.api;

public interface Job extends Task {
    void run() throws Exception;

    void stop();
}
