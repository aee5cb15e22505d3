package app.module.update

/** What the update screen's buttons do. */
interface UpdatePresenter {
    fun onClose()

    fun download(url: String?)
}
