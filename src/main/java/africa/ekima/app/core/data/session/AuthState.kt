/*
 * Sign-in state: signed out, or authenticated as a user identified by uid.
 */
package africa.ekima.app.core.data.session

data class AuthUser(val uid: String)

sealed interface AuthState {
    data object SignedOut : AuthState
    data class Authenticated(val user: AuthUser) : AuthState
}
