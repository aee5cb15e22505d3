/*
 * Holds database-collection settings on top of BaseConfig: a minTime threshold in ms (default 20)
 * and sets of database and table names, both empty by default. Adding to a set changes it in place
 * without going through its setter.
 */
package com.daltavia.apm.core.config

import androidx.annotation.Keep
import com.tencent.matrix.trace.core.AppMethodBeat

@Keep
class DbConfig : BaseConfig() {

    /**
     * 执行sql语句时间超过该阈值时才被记录下来
     * 单位：毫秒,默认：20ms
     */
    var minTime: Long = 20

    /**
     * 数据库名集合
     */
    var databases: HashSet<String> = HashSet<String>()
        set(value) {
            AppMethodBeat.i(245576)
            field = value
            AppMethodBeat.o(245576)
        }

    /**
     * 表名集合
     */
    var tables: HashSet<String> = HashSet<String>()
        set(value) {
            AppMethodBeat.i(245577)
            field = value
            AppMethodBeat.o(245577)
        }

    init {
        AppMethodBeat.i(245575)
        AppMethodBeat.o(245575)
    }
}
