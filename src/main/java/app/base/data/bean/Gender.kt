package app.base.data.bean

/** The member sex values, as V2Member.sex holds them. */
object Gender {
    object Sex {
        const val female = 1
    }
}
