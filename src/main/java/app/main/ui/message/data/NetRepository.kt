package app.main.ui.message.data

import app.core.feature.message.repo.MsgRepo
import app.network.api.ApiService

/** The chat-match repository the app's graph gives ChatMatchViewModel: the chat-match requests made through [api]. */
class NetRepository(api: ApiService) : MsgRepo(api)
