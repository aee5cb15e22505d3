package app.core.feature.me.contract

/** A part of the mine tab that fills its views from the member data. */
interface MeItemInitializer {
    fun initData()
}
