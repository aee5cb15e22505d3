package com.daltavia.model.patch

/** An installed hot-fix patch: its id (what PatchStub.isPatchInstalled asks about) and version. */
data class PatchInfoModel(
    val patchId: String? = null,
    val patchVersion: String? = null
)
