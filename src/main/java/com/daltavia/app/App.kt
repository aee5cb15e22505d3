package com.daltavia.app

import app.base.core.network.AppDataHolder
import app.di.AppDelegate
import app.media.file.ActivityUtils
import app.di.appModule
import app.util.AppRoutesImpl
import client.base.routes.AppDi
import com.daltavia.core.rtc.RtcService
import com.liulishuo.filedownloader.FileDownloader
import me.daltavia.R
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application named in the manifest. Hilt_App builds the DI graph (DaggerAppComponent) and
 * injects it before onCreate; the App then starts recording its activities for PopupGuard and
 * hands its context to the network layer, and starts Koin, through which the live room's screens
 * obtain their view models.
 */
open class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        AppDelegate.attach(this)
        ActivityUtils.ensureRegistered()
        AppDataHolder.init(this)
        // The resource, gift, music and effect downloads all run through FileDownloader, which is set up once here.
        FileDownloader.setup(this)
        // The rooms' RTC engines are created with the app id set here.
        RtcService.initialize(this) { agoraAppId = getString(R.string.rtc_app_id) }
        // The app module's route consumers ("/account/rose/buy", "/pay/sensors/scene", ...) run these.
        AppDi.appRoutes = AppRoutesImpl
        // Robolectric creates a new App for each test: the previous one's Koin goes first.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }
}
