package app.live.scene

/** Where a mic application was made, as it is saved per room and reported. */
enum class ApplyMicScene(val value: String) {
    APPLY_MIC_BUTTON_CLICK("apply_mic_button_click"),
    SLIDE_LIST_VIEW("slide_list_view")
}
