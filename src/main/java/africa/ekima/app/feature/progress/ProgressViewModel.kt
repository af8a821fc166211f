/*
 * Drives the progress screen: construction starts one load, which reads the user id from the
 * current auth state and fetches recent topics, writing loading, topics or an error into a single
 * state flow. Retry resets loading and error before loading again; subject selection only changes
 * the filter field that ProgressUiState applies when read.
 */
package africa.ekima.app.feature.progress

import africa.ekima.app.core.common.result.AppResult
import africa.ekima.app.core.data.repository.ProgressRepository
import africa.ekima.app.core.data.session.AuthSessionManager
import africa.ekima.app.core.data.session.AuthState
import africa.ekima.app.core.ui.error.toUserMessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads the signed-in user's recent topics for the progress screen.
 */
class ProgressViewModel(
    private val progressRepository: ProgressRepository,
    private val authSessionManager: AuthSessionManager,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ProgressUiState())
    val uiState: StateFlow<ProgressUiState> = _uiState.asStateFlow()

    init {
        load()
    }

    fun retry() {
        // Clearing errorMessage here matters because the success branch never resets it, so an
        // earlier error would otherwise persist beside new topics.
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        load()
    }

    fun onSubjectSelected(subject: String?) {
        _uiState.update { it.copy(selectedSubject = subject) }
    }

    private fun load() {
        // Auth state is read once, not observed, so a later sign-in needs retry; no uid ends
        // loading with the generic error and skips the repository.
        val uid =
            (authSessionManager.authState.value as? AuthState.Authenticated)?.user?.uid
        if (uid == null) {
            _uiState.update { it.copy(isLoading = false, errorMessage = "Couldn't load your progress.") }
            return
        }

        viewModelScope.launch {
            when (val result = progressRepository.getRecentTopics(uid)) {
                is AppResult.Success ->
                    _uiState.update { it.copy(isLoading = false, topics = result.data) }
                is AppResult.Failure ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = result.error.toUserMessage("Couldn't load your progress."),
                        )
                    }
            }
        }
    }
}
