// Stand-in for the APM plugin's marker annotation: the original build's monitor plugin timed the methods it marks; nothing reads it here.
package com.daltavia.apm.core.tools.monitor.jobs.function

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class RecordCost
