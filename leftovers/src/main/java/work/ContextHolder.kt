// Library code (lifecycle view model store, saved state, velocity tracking) that the minifier merged into ContextHolder; the app's registration callback stays in src. Kept for reference, not built.
) : w0_2, L0.b_2, ApiCallback {

    /**
     * The secondary constructors fill the four slots with unrelated objects. Each method casts the
     * slots to the types it needs.
     */
    constructor() : this(
        androidx.collection.f_2(0),
        SparseArray<Any?>(),
        v_2(null),
        androidx.collection.f_2(0),
    )

    constructor(c: WorkDatabase_Impl) : this(
        c,
        DatabaseAdapter(c, 4),
        DatabaseStatement(c, 2),
        DatabaseStatement(c, 3),
    )

    constructor(owner: f0_2, handler: a0_2, extras: i1.c_2) : this(owner, handler, extras, k1.c_2())

    constructor(context: C0.a_2) : this(context, null, null, null)

    constructor(context: C) : this(C0.a_2(17, context))

    override fun b(initialValue: r_2, targetValue: r_2, initialVelocity: r_2): Long {
        // The duration is the longest across all components. A zero-dimension vector gives 0.
        var maxDuration = 0L
        repeat(initialValue.b()) { i ->
            maxDuration =
                maxOf(
                    maxDuration,
                    (this.store as C0.a_2).p(i).d(
                            initialValue.a(i),
                            targetValue.a(i),
                            initialVelocity.a(i)
                        )
                        .toLong()
                )
        }
        return maxDuration
    }

    fun getViewModel(modelClass: kotlin.jvm.internal.e_2, key: String): V_2 {
        var vcache: V_2?
        synchronized(this.velocityCache as k1.c_2) {
            var viewModel1 = (this.store as f0_2).a[key] as V_2?
            if (modelClass.d(viewModel1)) {
                val currentFactory = this.factory as a0_2
                if (currentFactory is d0) {
                    val existing = viewModel1!!
                    val savedStateFactory = currentFactory as S_2
                    val lifecycle = savedStateFactory.d
                    if (lifecycle != null) {
                        val registry = savedStateFactory.e!!
                        O_2.a(existing, registry, lifecycle)
                    }
                }
                vcache = viewModel1
            } else {
                // The creation extras copy the defaults and add the key, so the factory can see
                // which key it creates for.
                val creationExtras =
                    i1.d_2((this.defaultExtras as i1.c_2))
                val bVar = e0_2.b
                creationExtras.a[bVar] = key
                val currentFactory = this.factory as a0_2
                // Falls back to older factory overloads when a factory does not implement the
                // newer one.
                try {
                    viewModel1 = currentFactory.c(modelClass, creationExtras)
                } catch (e2: AbstractMethodError) {
                    try {
                        viewModel1 =
                            currentFactory.b(
                                a.a_2.z(modelClass),
                                creationExtras
                            )
                    } catch (e3: AbstractMethodError) {
                        viewModel1 = currentFactory.a(a.a_2.z(modelClass))
                    }
                }
                val viewModelStore = (this.store as f0_2)
                // Any model previously stored under this key is cleared after it is replaced.
                val previous = viewModelStore.a.put(key, viewModel1) as V_2?
                previous?.clear()
                vcache = viewModel1
            }
        }
        return vcache!!
    }

    override fun f(initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        // The output vector is allocated once and then overwritten in place. A result returned
        // earlier changes on the next call.
        if (this.velocityCache as r_2? == null) {
            this.velocityCache = initialVelocity.c()
        }

        val endVector: r_2 = checkNotNull(this.velocityCache as r_2?)
        repeat(endVector.b()) { i ->
            checkNotNull(this.velocityCache as r_2?)
                .e(
                    i,
                    (this.store as C0.a_2).p(i)
                        .e(
                            initialValue.a(i),
                            targetValue.a(i),
                            initialVelocity.a(i)
                        )
                )
        }
        return checkNotNull(this.velocityCache as r_2?)
    }

    override fun g(
        playTimeNanos: Long,
        initialValue: r_2,
        targetValue: r_2,
        initialVelocity: r_2
    ): r_2 {
        // Same reuse as f, with defaultExtras holding the velocity vector.
        if (this.defaultExtras as r_2? == null) {
            this.defaultExtras = initialVelocity.c()
        }

        val velocityVector: r_2 = checkNotNull(this.defaultExtras as r_2?)
        repeat(velocityVector.b()) { i ->
            checkNotNull(this.defaultExtras as r_2?)
                .e(
                    i,
                    (this.store as C0.a_2).p(i)
                        .c(
                            playTimeNanos,
                            initialValue.a(i),
                            targetValue.a(i),
                            initialVelocity.a(i)
                        )
                )
        }
        return checkNotNull(this.defaultExtras as r_2?)
    }

    override fun h(
        playTimeNanos: Long,
        initialValue: r_2,
        targetValue: r_2,
        initialVelocity: r_2
    ): r_2 {
        // Same reuse, with factory holding the value vector, shaped after initialValue.
        if (this.factory as r_2? == null) {
            this.factory = initialValue.c()
        }

        val valueVector: r_2 = checkNotNull(this.factory as r_2?)
        repeat(valueVector.b()) { i ->
            checkNotNull(this.factory as r_2?)
                .e(
                    i,
                    (this.store as C0.a_2).p(i)
                        .b(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i))
                )
        }
        return checkNotNull(this.factory as r_2?)
    }

    override fun onCancel() {
        val p = store as View
        // The animation is cleared before ending the transition so the view can be detached. Only
        // then is g_2 notified.
        p.clearAnimation()
        val ca = factory as ViewGroup
        ca.endViewTransition(p)
        (defaultExtras as androidx.fragment.app.g_2).d()
        // Logs only when verbose logging is enabled for FragmentManager.
        if (L_2.E(2)) {
            Log.v(
                "FragmentManager",
                "Animation from operation " + (velocityCache as androidx.fragment.app.a0_2?) + " has been cancelled."
            )
        }
    }

