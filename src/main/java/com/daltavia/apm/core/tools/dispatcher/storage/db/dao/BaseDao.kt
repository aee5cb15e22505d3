/*
 * Generic contract shared by the per-table Room DAOs, each of which overrides every method with
 * its own annotation and table.
 */
package com.daltavia.apm.core.tools.dispatcher.storage.db.dao

interface BaseDao<T> {
    fun insert(vararg entity: T)

    fun update(vararg entity: T)

    fun delete(vararg entity: T)

    fun deleteByRange(limit: Int, offset: Int)

    fun getAll(): List<T>

    fun getByRange(limit: Int, offset: Int): List<T>
}
