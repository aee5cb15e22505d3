package app.modules.business.moment.cache

/** The items a moment list keeps aside while it is rebuilt (its autoplay controller holds one). */
class ListCache<T>
