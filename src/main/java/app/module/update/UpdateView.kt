package app.module.update

import com.daltavia.model.config.AppVersions

/** The screen that offers a new version: it knows the version and can close itself. */
interface UpdateView {
    fun close()

    fun getUpdateModel(): AppVersions
}
