// Library code (text layout, view models, executors) that the minifier merged into ValueHolder; the app's callbacks stay in src. Kept for reference, not built.
        this.first = first
        this.second = second
    }

    constructor() {
        this.first = null
        this.second = null
    }

    constructor(animation: Animation) : this(animation, null)

    // Samples the path into x and y coordinate arrays.
    constructor(path: Path) {
        AnimationUtils.currentAnimationTimeMillis()
        val measure = PathMeasure(path, false)
        val length = measure.length
        // One sample per 0.002 units of length, e.g. length 1 gives 500 parts and 501 points.
        val parts = (length / 0.002f).toInt()
        this.first = FloatArray(parts + 1)
        this.second = FloatArray(parts + 1)
        val pos = FloatArray(2)
        for (i in 0..parts) {
            // Evenly spaced, and i == parts lands exactly on the path end.
            val distance = (i * length) / parts
            measure.getPosTan(distance, pos, null)
            (this.first as FloatArray)[i] = pos[0]
            (this.second as FloatArray)[i] = pos[1]
        }
        AnimationUtils.currentAnimationTimeMillis()
    }

    // The kind selects which containers back the two values.
    constructor(kind: Int) {
        // Kind 5 feeds requestToolbar, 10 feeds putEntry and 12 feeds clearStates. The other
        // methods expect different contents.
        when (kind) {
            5 -> this.second = p_2.Uninitialized
            10 -> {
                this.first = LinkedHashMap<Any?, Any?>()
                this.second = LinkedHashMap<Any?, Any?>()
            }
            12 -> {
                this.first = SparseIntArray()
                this.second = SparseIntArray()
            }
            else -> {
                this.first = Y.e_2()
                this.second = Y.e_2()
            }
        }
    }

    override fun a(): Any? {
        return this.first as z_2?
    }

    override fun b(offset: Int): Int {
        val paint = this.second as TextPaint
        val sequence: CharSequence = this.first as CharSequence
        // Option 2 asks for the cursor position before offset in left-to-right text. The result is
        // -1 when there is none.
        return paint.getTextRunCursor(sequence, 0, sequence.length, false, offset, 2)
    }

    override fun c(builder: CharSequence, start: Int, end: Int, metadata: x_2): Boolean {
        // When bit 4 of c is set, no span is added but the call still reports success.
        if ((metadata.c and 4) > 0) {
            return true
        }

        // The wrapper is created once, on the first span. Plain text is copied into a
        // SpannableString so spans can be attached.
        if (this.first as z_2? == null) {
            this.first = z_2(
                when (builder) {
                    is Spannable -> builder
                    else -> SpannableString(builder)
                }
            )
        }

        // The span factory has to be present.
        this.second as o2.e_2
        (this.first as z_2).setSpan(y_2(metadata), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    override fun d(offset: Int): Int {
        val paint = this.second as TextPaint
        val sequence: CharSequence = this.first as CharSequence
        // Option 0 asks for the next cursor position after offset. The result is -1 when there is
        // none.
        return paint.getTextRunCursor(sequence, 0, sequence.length, false, offset, 0)
    }

    fun putEntry(
        clazz: kotlin.jvm.internal.e_2,
        clazzContentKey: R2.c_2,
        metadata: R2.c_2,
        content: L.k,
    ) {
        @Suppress("UNCHECKED_CAST")
        val classProviders = this.first as LinkedHashMap<Any?, Any?>
        // Each clazz may be registered once. A second entry throws instead of replacing the first.
        if (clazz !in classProviders) {
            classProviders[clazz] =
                m1.a_2(
                    clazz,
                    clazzContentKey,
                    metadata,
                    content,
                )
        } else {
            throw IllegalArgumentException(
                "An `entry` with the same `clazz` has already been added: ${clazz.c()}."
            )
        }
    }

    override fun f(offset: Int): Int {
        val paint = this.second as TextPaint
        val sequence: CharSequence = this.first as CharSequence
        val pos = paint.getTextRunCursor(sequence, 0, sequence.length, false, offset, 0)
        // Returns the next position only if a further position exists beyond it.
        if (pos == -1) {
            return -1
        }

        val pos2 =
            (this.second as TextPaint)
                .getTextRunCursor(sequence, 0, sequence.length, false, pos, 0)

        return if (pos2 == -1) {
            -1
        } else {
            pos
        }
    }

    override fun h(offset: Int): Int {
        val paint = this.second as TextPaint
        val sequence: CharSequence = this.first as CharSequence
        // Mirror of f, moving backwards with option 2.
        val pos = paint.getTextRunCursor(sequence, 0, sequence.length, false, offset, 2)
        if (pos == -1) {
            return -1
        }

        val pos2 =
            (this.second as TextPaint)
                .getTextRunCursor(sequence, 0, sequence.length, false, pos, 2)
        return if (pos2 == -1) {
            -1
        } else {
            pos
        }
    }

    fun clearStates() {
        val states = this.first as SparseIntArray
        states.clear()
    }

    fun notifyTypefaceResult(r: M0.h_2) {
        val executor = this.second as M0.n_2
        val callback = this.first as C0.a_2?
        val status = r.b
        // Status zero carries a typeface. Any other status is forwarded as the failure code. Both
        // outcomes run on the executor.
        if (status == 0) {
            val typeface = r.a
            executor.execute(w_2(3, callback, typeface, false))
        } else {
            executor.execute(M0.a_2(callback, status, 0))
        }
    }

    fun requestToolbar() {
        // Kind 5 leaves second as Uninitialized until it is replaced.
        if (this.second as p_2? == p_2.Uninitialized) {
            t.b_2.c("ToolbarRequester is not initialized.")
        }

        val connection = this.first as o_2?
        if (connection != null && connection.q) {
            val hiddenJob: h0_2? = connection.x
            // A new request is only started when no job is running.
            if (hiddenJob == null || !hiddenJob.b()) {
                val toolbar = u_2.h(connection, h_2.b) as g_2?
                if (toolbar != null) {
                    // UNDISPATCHED runs the coroutine on the calling thread up to its first
                    // suspension. Storing the job lets later calls see it is still active.
                    connection.x =
                        A_2.q(
                            connection.D0(),
                            null,
                            kotlinx.coroutines.y_2.UNDISPATCHED,
                            n_2(connection, toolbar, null),
                            1,
                        )
                }
            }
        }
    }

