package app.core.common.router.module.meta

/** Names the generated Injection class that fills the routed fields of [target]. */
class InjectionMeta(val target: Class<*>, val injection: Class<*>)
