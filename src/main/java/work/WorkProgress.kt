package work

import androidx.work.h_2

/**
 * Progress reported for a work spec.
 */
class WorkProgress(
    @JvmField val workSpecId: String,
    @JvmField val progress: h_2,
)
