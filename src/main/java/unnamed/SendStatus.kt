package unnamed

// DesktopSender's three outcomes for the latest image: the desktop already has it, a copy waits to
// be sent, or it was never imported.

object ReceivedStatus

class QueuedStatus(@JvmField val id: String)

object UnsentStatus
