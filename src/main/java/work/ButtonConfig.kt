package work

/** A dialog button: its label and, for kind 13, the task that a press runs. */
class ButtonConfig(@JvmField val kind: Int, @JvmField val label: Any?, @JvmField val action: Any?) : Runnable {
    override fun run() {
        (action as? Runnable)?.run()
    }
}
