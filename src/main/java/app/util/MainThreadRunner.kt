/*
 * Runs work either on the main thread or on a shared scheduled pool, and can post a completion
 * callback back to the main thread. All entry points live in the companion: runOnMain and render
 * run inline when already on the main looper, while post and postToMain always queue. Pool work is
 * wrapped in CallbackRunnable or ScheduledCallbackRunnable, which run the task, log and rethrow a
 * failure, and otherwise post the completion through mainHandler. Two main-looper handlers exist:
 * mainHandler, built eagerly, and lazyMainHandler, built on the first ensureMainHandler call under
 * lock.
 */
package app.util

import app.core.util.Logger2
import android.os.Handler
import android.os.Looper

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class MainThreadRunner {

    /**
     * Called on the main thread, and only after the background task returned without throwing.
     */
    interface CompletionCallback {
        fun onComplete()
    }

    companion object {
        init {
            AppMethodBeat.i(302700)
        }

        private val TAG = MainThreadRunner::class.java.simpleName

        /**
         * Names pool threads with the fully qualified class name and a counter starting at 1, e.g.
         * "app.util.MainThreadRunner # 1", then "# 2"; the AtomicInteger keeps numbers unique when
         * threads are created concurrently.
         */
        private val THREAD_FACTORY: ThreadFactory = object : ThreadFactory {
            private val counter: AtomicInteger

            init {
                AppMethodBeat.i(302687)
                counter = AtomicInteger(1)
                AppMethodBeat.o(302687)
            }

            override fun newThread(run: Runnable): Thread {
                AppMethodBeat.i(302688)
                return Thread(run, MainThreadRunner::class.java.name + " # " + counter.getAndIncrement())
                    .apply {
                        AppMethodBeat.o(302688)
                    }
            }
        }

        /**
         * Core size 30: while fewer than 30 threads exist, a submitted task may start a new one
         * from THREAD_FACTORY.
         */
        private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(30, THREAD_FACTORY)

        /**
         * Used for main-thread delayed work in schedule and for every completion post.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * 惰性创建的主线程 Handler，由 [lock] 保护。
         */
        private val lock = Any()
        /**
         * Stays null until the first ensureMainHandler call and is only touched inside
         * synchronized(lock), so concurrent first calls build one Handler.
         */
        private var lazyMainHandler: Handler? = null

        init {
            AppMethodBeat.o(302700)
        }

        /**
         * The return type is nullable, but by the time the block returns the field has been set,
         * so callers' ?. calls go through.
         */
        fun ensureMainHandler(): Handler? {
            AppMethodBeat.i(302696)
            return synchronized(lock) {
                if (lazyMainHandler == null) lazyMainHandler =
                    Handler(Looper.getMainLooper())
                lazyMainHandler.apply {
                    AppMethodBeat.o(302696)
                }
            }
        }

        /**
         * A thread without a Looper gets null from myLooper and so counts as not main.
         */
        fun isMainThread(): Boolean {
            AppMethodBeat.i(302698)
            return (Looper.myLooper() == Looper.getMainLooper()).apply {
                AppMethodBeat.o(302698)
            }
        }

        /**
         * 在主线程执行代码（若已在主线程则立即执行，否则 post 到主线程）。
         *
         * @param runnable 要在主线程执行的 Runnable
         */
        /** This companion, for the callers that reach the runner through an instance. */
        @JvmStatic
        val instance: Companion
            get() = this

        /** Queues [block] on the main thread, even when called there. */
        @JvmStatic
        fun post(block: () -> Unit) {
            ensureMainHandler()?.post(block)
        }

        @JvmStatic
        fun postToMain(runnable: Runnable) {
            // Always queues, so the runnable runs after the caller returns even on the main
            // thread, unlike runOnMain.
            ensureMainHandler()?.post(runnable)
        }

        /**
         * Both aliases end in runOnMain; runOnMainThread first wraps the lambda in a Runnable.
         */
        @JvmStatic
        fun runOnUiThread(runnable: Runnable) = runOnMain(runnable)

        @JvmStatic
        fun runOnMainThread(block: () -> Unit) = runOnMain(Runnable(block))

        /** [execute] with a plain Runnable as the completion, run on the main thread. */
        @JvmStatic
        fun execute2(runnable: Runnable, done: Runnable) = execute(runnable, object : CompletionCallback {
            // done.run therefore happens on the main thread, and only when runnable finishes
            // without throwing.
            override fun onComplete() = done.run()
        })

        @JvmStatic
        fun runOnMain(runnable: Runnable) {
            AppMethodBeat.i(302697)
            // On the main thread the runnable has finished before runOnMain returns; elsewhere
            // runOnMain returns at once and the work runs later.
            if (isMainThread()) {
                runnable.run()
            } else {
                ensureMainHandler()?.post(runnable)
            }
            AppMethodBeat.o(302697)
        }

        /**
         * 在线程池中执行任务（不关心完成回调）。
         *
         * @param work 要执行的工作
         */
        fun execute(work: () -> Unit) {
            AppMethodBeat.i(302690)
            // A null callback means CallbackRunnable posts nothing to the main thread.
            execute(WorkRunnable(work), null)
            AppMethodBeat.o(302690)
        }

        /**
         * 在线程池中执行任务，任务完成后在主线程回调。
         *
         * @param runnable 要执行的 [Runnable]
         * @param callback 任务完成回调
         */
        @JvmStatic
        fun execute(runnable: Runnable, callback: CompletionCallback?) {
            AppMethodBeat.i(302695)
            Logger2.d(TAG, " execute ::  start ")
            // ScheduledThreadPoolExecutor runs execute() as a zero-delay scheduled task, so an
            // exception rethrown by CallbackRunnable is held in the unused future; the Logger2.e
            // call is where it shows.
            executor.execute(CallbackRunnable(runnable, callback))
            AppMethodBeat.o(302695)
        }

        /**
         * 延时执行工作：在主线程调用时延时 post 到主线程，否则交给线程池延时执行。
         *
         * @param delay 延时时间（毫秒）
         * @param work 要执行的工作
         */
        @JvmStatic
        fun schedule(delay: Long, work: () -> Unit) {
            AppMethodBeat.i(302691)
            // Example: schedule(500) called on the main thread runs work on the main thread about
            // 500 ms later; called from any other thread, it runs on a pool thread after the
            // delay.
            if (isMainThread()) {
                mainHandler.postDelayed(PostedWorkRunnable(work), delay)
            } else {
                schedule(delay, DelayedWorkRunnable(work), null)
            }
            AppMethodBeat.o(302691)
        }

        /**
         * 在线程池中延时执行任务，任务完成后在主线程回调。
         *
         * @param delay 延时时间（毫秒）
         * @param runnable 要执行的任务
         * @param callback 任务完成回调
         */
        fun schedule(delay: Long, runnable: Runnable, callback: CompletionCallback? = null) {
            AppMethodBeat.i(302694)
            Logger2.d(TAG, " execute ::  start ")
            // The delay is read as milliseconds; with the default null callback nothing is posted
            // back.
            executor.schedule(ScheduledCallbackRunnable(runnable, callback), delay, TimeUnit.MILLISECONDS)
            AppMethodBeat.o(302694)
        }

        fun render(render: () -> Unit) {
            AppMethodBeat.i(302699)
            // Like runOnMain, this runs render inline when called on the main thread.
            runOnMain(RenderRunnable(render))
            AppMethodBeat.o(302699)
        }

        /**
         * This and the three wrappers below do the same thing, bracketing work with the inspect
         * calls; they differ only in caller: render here, execute(work), main-thread schedule and
         * pool schedule.
         */
        @NBSInstrumented
        private class RenderRunnable(private val work: () -> Unit) : Runnable {
            @Transient
            var inspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                inspect?.preRunMethod()
                AppMethodBeat.i(302689)
                work()
                AppMethodBeat.o(302689)
                inspect?.sufRunMethod()
            }
        }

        @NBSInstrumented
        private class WorkRunnable(private val work: () -> Unit) : Runnable {
            @Transient
            var inspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                inspect?.preRunMethod()
                AppMethodBeat.i(302680)
                work()
                AppMethodBeat.o(302680)
                inspect?.sufRunMethod()
            }
        }

        @NBSInstrumented
        private class PostedWorkRunnable(private val work: () -> Unit) : Runnable {
            @Transient
            var inspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                inspect?.preRunMethod()
                AppMethodBeat.i(302681)
                work()
                AppMethodBeat.o(302681)
                inspect?.sufRunMethod()
            }
        }

        @NBSInstrumented
        private class DelayedWorkRunnable(private val work: () -> Unit) : Runnable {
            @Transient
            var inspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                inspect?.preRunMethod()
                AppMethodBeat.i(302682)
                work()
                AppMethodBeat.o(302682)
                inspect?.sufRunMethod()
            }
        }

        @NBSInstrumented
        private class CallbackRunnable(
            private val runnable: Runnable, private val completion: CompletionCallback?
        ) : Runnable {
            @Transient
            var inspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                inspect?.preRunMethod()
                AppMethodBeat.i(302684)
                // Rethrowing after the log means a failed task never reaches the completion post
                // below.
                try {
                    runnable.run()
                } catch (t: Throwable) {
                    Logger2.e(TAG, " execute ::  task threw ", t)
                    throw t
                }
                if (completion != null) {
                    // The completion goes to mainHandler instead of running on the pool thread, so
                    // onComplete runs on the main thread after messages already queued there.
                    mainHandler.post(object : Runnable {
                        @Transient
                        var inspect: NBSRunnableInspect? = NBSRunnableInspect()

                        override fun run() {
                            inspect?.preRunMethod()
                            AppMethodBeat.i(302683)
                            Logger2.d(TAG, " execute ::  end ")
                            completion.onComplete()
                            AppMethodBeat.o(302683)
                            inspect?.sufRunMethod()
                        }
                    })
                }
                AppMethodBeat.o(302684)
                inspect?.sufRunMethod()
            }
        }

        /**
         * Same flow as CallbackRunnable for tasks queued by schedule; only its failure log says
         * schedule.
         */
        @NBSInstrumented
        private class ScheduledCallbackRunnable(
            private val runnable: Runnable,
            private val completion: CompletionCallback?
        ) : Runnable {
            @Transient
            var inspect: NBSRunnableInspect? = NBSRunnableInspect()

            override fun run() {
                inspect?.preRunMethod()
                AppMethodBeat.i(302686)
                try {
                    runnable.run()
                } catch (t: Throwable) {
                    Logger2.e(TAG, " schedule ::  task threw ", t)
                    throw t
                }
                if (completion != null) {
                    // As in CallbackRunnable, onComplete is queued on the main thread only after
                    // runnable returned normally.
                    mainHandler.post(object : Runnable {
                        @Transient
                        var inspect: NBSRunnableInspect? = NBSRunnableInspect()

                        override fun run() {
                            inspect?.preRunMethod()
                            AppMethodBeat.i(302685)
                            Logger2.d(TAG, " execute ::  end ")
                            completion.onComplete()
                            AppMethodBeat.o(302685)
                            inspect?.sufRunMethod()
                        }
                    })
                }
                AppMethodBeat.o(302686)
                inspect?.sufRunMethod()
            }
        }
    }

}
