/*
 * Koin singletons for the data layer; ProgressRepository gets the same shared Backend that
 * anything else resolving Backend receives.
 */
package africa.ekima.app.core.data.di

import africa.ekima.app.core.data.repository.ProgressRepository
import africa.ekima.app.core.data.session.AuthSessionManager
import africa.ekima.app.stub.Backend
import org.koin.dsl.module

val dataModule = module {
    single { Backend() }
    single { ProgressRepository(get()) }
    single { AuthSessionManager() }
}
