// Stand-in for the Getui push SDK's TimeoutHandler (com.igexin.core.runtime.task.api), which no registry
// serves: what a worker set with a timeout hands its timeout to (the app calls none of it).
package com.igexin.core.runtime.task.api;

public interface TimeoutHandler {
}
