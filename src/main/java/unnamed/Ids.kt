package unnamed

/** The id helper under the name DesktopSender uses; it hands on to [IdGenerator]. */
object Ids {
    @JvmStatic
    fun newId(): String = IdGenerator.newId()
}
