package sdk.apm.core.base.tools.id.generator

import java.util.concurrent.atomic.AtomicInteger

/** Ids for monitor records: "1", "2", ... within a process. */
object IdGenerator {
    private val next = AtomicInteger(0)

    @JvmStatic
    fun generateId(): String = next.incrementAndGet().toString()
}
