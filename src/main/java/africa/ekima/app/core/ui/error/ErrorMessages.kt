package africa.ekima.app.core.ui.error

import java.io.IOException

/** The connection hint for a network failure, else [fallback]. */
fun Throwable.toUserMessage(fallback: String): String =
    if (this is IOException) "Check your connection and try again." else fallback
