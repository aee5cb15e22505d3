// Stand-in for the Getui push SDK's Group (com.igexin.core.runtime.task.api), which no registry serves:
// the group a worker belongs to; Status.code is the group's current status code.
package com.igexin.core.runtime.task.api;

public interface Group {
    final class Status {
        public static volatile int code;

        private Status() {
        }
    }
}
