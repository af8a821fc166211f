/*
 * Starts Koin when the process's Application is created, so every definition in both modules can
 * be resolved from then on.
 */
package africa.ekima.app

import africa.ekima.app.core.data.di.dataModule
import africa.ekima.app.feature.progress.di.progressModule
import android.app.Application
import org.koin.core.context.startKoin

class EkimaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin { modules(dataModule, progressModule) }
    }
}
