package app.worker

import androidx.work.v_2

/**
 * The tag is produced by v_2.f from the literal rather than used as the literal itself.
 */
object WorkerLogTags {
    @JvmField
    val tag: String = v_2.f("ConstraintTrkngWrkr")
}
