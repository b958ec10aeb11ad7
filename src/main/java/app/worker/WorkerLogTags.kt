package app.worker

import androidx.work.Logger

/**
 * The tag is produced by Logger.f from the literal rather than used as the literal itself.
 */
object WorkerLogTags {
    @JvmField
    val tag: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
