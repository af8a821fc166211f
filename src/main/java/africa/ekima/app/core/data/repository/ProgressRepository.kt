/*
 * Fetches a learner's recent topics from Backend and wraps the list in Success; only IOException
 * becomes Failure, so other exceptions still reach the caller.
 */
package africa.ekima.app.core.data.repository

import africa.ekima.app.core.common.result.AppResult
import africa.ekima.app.core.model.RecentTopic
import africa.ekima.app.stub.Backend
import java.io.IOException

/** The learner's progress from the backend; [AppResult.Failure] when it's unreachable. */
class ProgressRepository(private val backend: Backend) {
    suspend fun getRecentTopics(uid: String): AppResult<List<RecentTopic>> =
        try { AppResult.Success(backend.recentTopics(uid)) } catch (e: IOException) { AppResult.Failure(e) }
}
