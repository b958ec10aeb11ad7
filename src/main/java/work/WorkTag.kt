package work

/**
 * A name paired with the id of a work spec.
 */
class WorkTag(
    @JvmField val name: String,
    @JvmField val workSpecId: String?,
)
