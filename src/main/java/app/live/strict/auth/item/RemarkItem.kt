package app.live.strict.auth.item

/** The host's free-text remark on the guest: the last row of the list, typed in place. */
class RemarkItem : EditItem() {
    init {
        key = "remark"
        title = "备注"
        placeholder = "记录嘉宾的优点"
    }

    override fun itemType(): Int = 2
}
