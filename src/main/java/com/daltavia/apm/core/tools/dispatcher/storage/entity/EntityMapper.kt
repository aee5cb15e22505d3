/*
 * Declares an internal class with no members, visible only within its module.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.entity

internal class EntityMapper
