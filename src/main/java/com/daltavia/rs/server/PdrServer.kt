package com.daltavia.rs.server

import android.app.Service
import android.os.Binder

/** The binder PtService gives each client that binds: a local binder tied to the service that made it. */
class PdrServer(val service: Service) : Binder()
