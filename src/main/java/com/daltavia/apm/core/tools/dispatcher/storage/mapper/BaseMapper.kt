package com.daltavia.apm.core.tools.dispatcher.storage.mapper

import org.json.JSONException

/**
 * @PackageName：com.daltavia.apm.core.tools.dispatcher.storage.mapper
 * @Description：<p>Mapper抽象基类</p>
 **/
abstract class BaseMapper<D, E> {

    /**
     * 将Entity转换为数据结构类型
     */
    @Throws(JSONException::class)
    abstract fun mapToData(entity: E): D

    /**
     * 将数据结构类型转化为Entity
     */
    abstract fun mapToEntity(data: D): E

}
