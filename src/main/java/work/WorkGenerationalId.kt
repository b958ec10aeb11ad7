/*
 * Identifies a work spec at one generation, with value equality over both fields, so it can serve
 * as a map key.
 */
package work

/**
 * Immutable versioned identifier for a work.
 */
class WorkGenerationalId(
    @JvmField val workSpecId: String,
    @JvmField val generation: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkGenerationalId) return false
        if (workSpecId != other.workSpecId) return false
        if (generation != other.generation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = workSpecId.hashCode()
        // This uses the usual 31-based combination: for a spec hash h, generation 2 gives 31*h+2,
        // so the same spec at different generations hashes differently.
        result = 31 * result + generation
        return result
    }

    override fun toString(): String =
        "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"
}
