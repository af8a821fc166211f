/*
 * A recently studied topic; subject may be null.
 */
package africa.ekima.app.core.model

data class RecentTopic(val title: String, val subject: String?)
