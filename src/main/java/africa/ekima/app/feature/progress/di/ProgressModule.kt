/*
 * Koin module that supplies ProgressViewModel to Android screens through the viewModel DSL.
 */
package africa.ekima.app.feature.progress.di

import africa.ekima.app.feature.progress.ProgressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val progressModule = module {
    // Each get() resolves one constructor argument by type from Koin when the view model is
    // created.
    viewModel { ProgressViewModel(get(), get()) }
}
