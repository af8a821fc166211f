package africa.ekima.app.feature.progress

import africa.ekima.app.core.model.RecentTopic

/**
 * isLoading starts true so the first state reads as loading, not empty. Topics with a null subject
 * appear only when no subject is selected.
 */
data class ProgressUiState(
    val isLoading: Boolean = true,
    val topics: List<RecentTopic> = emptyList(),
    val errorMessage: String? = null,
    val selectedSubject: String? = null,
) {
    /** Distinct subjects among the loaded topics. */
    val subjects: List<String>
        get() = topics.mapNotNull { it.subject }.distinct()

    /** Topics filtered by [selectedSubject] (or all when no filter). */
    val visibleTopics: List<RecentTopic>
        get() =
            if (selectedSubject == null) topics
            else topics.filter { it.subject == selectedSubject }

    /** True once loading finished and there's nothing to show. */
    val isEmpty: Boolean get() = !isLoading && errorMessage == null && topics.isEmpty()
}
