package shell

/** How long the back animation has left to run, from the progress the gesture reached. */
fun secondaryBackCommitDurationMillis(progress: Float): Int = (320 * (1f - progress.coerceIn(0f, 1f))).toInt().coerceAtLeast(80)
