package com.daltavia.core.router.model

/** The kind of component an Injection fills: its values come from intent extras or arguments. */
enum class InjectionType {
    ACTIVITY,
    FRAGMENT,
    AUTO
}
