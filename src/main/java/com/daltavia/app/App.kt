package com.daltavia.app

import app.base.core.network.AppDataHolder
import app.di.AppDelegate

/**
 * The application named in the manifest. Hilt_App builds the DI graph (DaggerAppComponent) and
 * injects it before onCreate; the App then starts recording its activities for PopupGuard and
 * hands its context to the network layer.
 */
open class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        AppDelegate.attach(this)
        AppDataHolder.init(this)
    }
}
