package unnamed

/** One status of the overlay: stop the service, a transfer runs, the text shown, upload progress (0..1). */
data class StatusUpdate(
    val shouldStop: Boolean,
    val interacting: Boolean,
    val text: String,
    val progress: Float?,
)
