// Stand-in for the Baidu location SDK's scheduled collector (obfuscated com.baidu.location.c.e_2), which no
// registry serves: its runnable f_2 calls a(owner), which runs the owner's pending job once.
package com.baidu.location.c;

public class e_2 {
    private Runnable pending;

    public void a(Runnable job) {
        pending = job;
    }

    public static void a(e_2 owner) {
        Runnable job = owner.pending;
        owner.pending = null;
        if (job != null) {
            job.run();
        }
    }
}
