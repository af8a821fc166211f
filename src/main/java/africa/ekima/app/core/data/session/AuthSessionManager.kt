/*
 * Keeps the signed-in state in a StateFlow that starts as SignedOut; signIn replaces it, and
 * nothing here sets SignedOut again.
 */
package africa.ekima.app.core.data.session

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Who is signed in: [AuthState.SignedOut] until the sign-in flow reports a user. */
class AuthSessionManager {
    private val state = MutableStateFlow<AuthState>(AuthState.SignedOut)
    val authState: StateFlow<AuthState> get() = state

    fun signIn(user: AuthUser) {
        state.value = AuthState.Authenticated(user)
    }
}
