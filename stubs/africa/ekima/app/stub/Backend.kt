// Stand-in for the backend server: recent topics in memory; unreachable, a fetch throws IOException.
package africa.ekima.app.stub

import africa.ekima.app.core.model.RecentTopic
import java.io.IOException

class Backend {
    val topics = mutableMapOf<String, List<RecentTopic>>()
    var reachable = true

    fun recentTopics(uid: String): List<RecentTopic> {
        if (!reachable) throw IOException("Backend unreachable")
        return topics[uid].orEmpty()
    }
}
