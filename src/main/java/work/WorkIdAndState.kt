/*
 * Pairs a mutable, nullable work id with its WorkInfo state and compares both by value.
 */
package work

import androidx.work.WorkInfo

/**
 * A work id together with its state.
 */
class WorkIdAndState {
    @JvmField var workId: String? = null
    @JvmField var state: WorkInfo.State? = null

    /**
     * Two instances with both fields null are equal. Because the fields are mutable, changing one
     * after insertion into a hash set or map changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkIdAndState) return false

        if (workId != other.workId) return false
        return state == other.state
    }

    override fun hashCode(): Int {
        // Null fields hash as zero.
        var result = workId?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "IdAndState(id=$workId, state=$state)"
}
