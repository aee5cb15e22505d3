package lib.modules.core.common.event.model

/** The module configuration was fetched anew; screens that show its texts refresh them. */
class V3ModuleConfigEvent
