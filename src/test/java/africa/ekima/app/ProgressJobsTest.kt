/*
 * Drives ProgressViewModel through a signed-out load, a failed and a successful retry, and subject
 * filtering.
 */
package africa.ekima.app

import africa.ekima.app.core.data.session.AuthSessionManager
import africa.ekima.app.core.data.session.AuthUser
import africa.ekima.app.core.model.RecentTopic
import africa.ekima.app.feature.progress.ProgressViewModel
import africa.ekima.app.stub.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProgressJobsTest {
    /**
     * Koin refuses a second startKoin while one is running, so each test stops it afterwards.
     */
    @After fun tearDown() = stopKoin()

    @Test fun loadRetryAndFilter() {
        val koin = GlobalContext.get()
        val backend = koin.get<Backend>()
        val viewModel = koin.get<ProgressViewModel>()
        fun state() = viewModel.uiState.value
        // Before sign-in, the view model shows its generic message, not the connection hint.
        assertEquals("Couldn't load your progress.", state().errorMessage)

        koin.get<AuthSessionManager>().signIn(AuthUser("u1"))
        backend.reachable = false
        // The stub throws IOException and the repository turns it into Failure; the expected text
        // is toUserMessage's hint for IOException.
        viewModel.retry()
        assertEquals("Check your connection and try again.", state().errorMessage)

        backend.reachable = true
        viewModel.retry()
        // No topics are stored for u1, so orEmpty yields an empty list.
        assertEquals(true, state().isEmpty)

        val algebra = RecentTopic("Algebra", "Maths")
        backend.topics["u1"] = listOf(algebra, RecentTopic("Verbs", "Swahili"), RecentTopic("Notes", null), algebra)
        viewModel.retry()
        viewModel.onSubjectSelected("Maths")
        // Subjects come out distinct and without null; the Maths filter keeps both Algebra copies.
        assertEquals(listOf("Maths", "Swahili"), state().subjects)
        assertEquals(listOf(algebra, algebra), state().visibleTopics)
    }
}
