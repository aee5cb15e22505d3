package app.core.common.router.module.meta

/** Names a route consumer class; the router builds it with its no-argument constructor. */
class ConsumerMeta(val consumer: Class<*>)
