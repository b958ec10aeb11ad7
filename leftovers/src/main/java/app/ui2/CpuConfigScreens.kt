// Library code (kotlinx.serialization decoders and lookup, Material attribute helpers, coroutine and math helpers) that the minifier merged into CpuConfigScreens; kept for reference, not built.
abstract class CpuConfigScreens(@JvmField val kind: Int) : j3.d_2, j3.b_2 {

    abstract fun consume(target: o2.t_2, first: Float, second: Float)

    /**
     * The same object also serves as the nested decoder, so every nested read comes back to
     * decodeValue.
     */
    override fun a(descriptor: i3.g_2): j3.b_2 = this

    override fun c(): Long = decodeValue() as Long

    override fun d(): Boolean = decodeValue() as Boolean

    override fun e(): Boolean = true

    override fun f(): Char = decodeValue() as Char

    override fun g(enumDescriptor: i3.g_2): Int = decodeValue() as Int

    override fun h(): Int = decodeValue() as Int

    /**
     * For kind 2, hashCode comes from toString, which is the class's simple name. All kind-2
     * instances of one class therefore hash alike.
     */
    override fun hashCode(): Int = when (kind) {
        2 -> toString().hashCode()
        else -> super.hashCode()
    }

    override fun i(): Byte = decodeValue() as Byte

    override fun <T> j(deserializer: g3.a_2<T>): T = deserializer.deserialize(this)

    override fun k(): Short = decodeValue() as Short

    override fun l(): String = decodeValue() as String

    override fun n(): Float = decodeValue() as Float

    override fun o(): Double = decodeValue() as Double

    override fun toString(): String = when (kind) {
        // simpleName is null for anonymous classes, so kind 2 throws for them here.
        2 -> this::class.simpleName!!
        else -> super.toString()
    }

    /**
     * Every typed getter casts this result. A subclass that returns a different type causes a
     * ClassCastException in the caller, not this error.
     */
    open fun decodeValue(): Any = throw g3.h_2("${this::class} can't retrieve untyped values")

    companion object {
        const val DEFAULT_KIND = 0

        @JvmStatic
        fun requireBundle(key: String, bundle: Bundle): Bundle = bundle.getBundle(key) ?: c0.b_2.T(key)

        @JvmStatic
        fun interceptedContinuation(continuation: Continuation<Any?>): Continuation<Any?> =
            (continuation as? K2.c_2)?.intercepted() ?: continuation

        // A fraction of 0 returns start and 1 returns stop. Values outside 0..1 extrapolate.
        // Example: lerp(10f, 20f, 0.25f) = 12.5f.
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

        // The difference is rounded half up after scaling. Example: lerpInt(0.5f, 0, 5) =
        // round(2.5) = 3.
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
            start + Math.round((stop - start).toDouble() * fraction).toInt()

        /** Rounds both packed float halves to ints. */
        @JvmStatic
        fun roundToIntPair(packed: Long): Long {
            // The high 32 bits hold the first float and the low 32 bits hold the second. The
            // result uses the same layout, with ints in place of floats.
            val x = Math.round(Float.fromBits((packed shr 32).toInt()))
            // The low int is masked to 32 bits so a negative value does not sign-extend over the
            // high half. Example: halves (1.6f, -2.4f) become (2, -2).
            return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (x.toLong() shl 32)
        }

        /**
         * Looks up the serializer of a class: enum, companion, object, named companion,
         * generated `$serializer`, polymorphic and finally the built-in serializers.
         */
        @JvmStatic
        fun serializerFor(kClass: KClass<*>): g3.a_2<*> {
            // No type arguments are ever passed, so only serializers that take no arguments can be
            // found this way.
            val args = emptyArray<g3.a_2<*>>()
            val jClass = kClass.java
            var serializer: g3.a_2<*>?
            if (jClass.isEnum && jClass.getAnnotation(g3.g_2::class.java) == null &&
                jClass.getAnnotation(g3.c_2::class.java) == null
            ) {
                // This branch handles only enums that carry neither annotation. Annotated enums go
                // through the companion and generated-serializer lookups instead.
                @Suppress("UNCHECKED_CAST")
                val constants = jClass.enumConstants as Array<out Enum<*>>
                serializer = k3.t_2(jClass.canonicalName, constants)
            } else {
                var companion: Any? = null
                // Any reflection failure is swallowed and leaves companion null, so the search
                // moves on to the next strategy.
                try {
                    val field = jClass.getDeclaredField("Companion")
                    field.isAccessible = true
                    companion = field.get(null)
                } catch (e: Throwable) {
                }
                serializer = if (companion == null) null else k3.M_2.e(companion, *args)
                if (serializer == null) {
                    serializer = run objectLookup@{
                        val canonicalName = jClass.canonicalName
                        // A null canonical name covers local and anonymous classes. JDK and Kotlin
                        // standard classes are skipped too, and they fall through to the built-in
                        // table at the end.
                        if (canonicalName == null || canonicalName.startsWith("java.") ||
                            canonicalName.startsWith("kotlin.")
                        ) {
                            return@objectLookup null
                        }
                        // Exactly one static INSTANCE field of the class itself
                        var instanceField: Field? = null
                        var found = false
                        for (field in jClass.declaredFields) {
                            if (field.name == "INSTANCE" && field.type == jClass &&
                                ReflectModifier.isStatic(field.modifiers)

                            serializer = k3.M_2.e(namedCompanion, *args)
                        }
                        if (serializer == null) {
                            serializer = try {
                                var generatedClass: Class<*>? = null
                                var found = false
                                // A class must contain exactly one nested class named
                                // "$serializer". A duplicate yields null.
                                for (declared in jClass.declaredClasses) {
                                    if (declared.simpleName == "\$serializer") {
                                        if (found) {
                                            generatedClass = null
                                            break
                                        }
                                        found = true
                                        generatedClass = declared
                                    }
                                }
                                generatedClass?.getField("INSTANCE")?.get(null) as? g3.a_2<*>
                            } catch (e: NoSuchFieldException) {
                                null
                            }
                        }
                        // This is the last reflective fallback. It applies to classes that carry
                        // g3.c_2, or whose g3.g_2 annotation names g3.d_2.
                        if (serializer == null) {
                            if (jClass.getAnnotation(g3.c_2::class.java) != null ||
                                jClass.getAnnotation(g3.g_2::class.java)?.with == g3.d_2::class
                            ) {
                                serializer = g3.d_2(jClass.kotlin)
                            }
                        }
                    }
                }
            }
            if (serializer == null) {
                // The built-in table is consulted only after every class-specific lookup has
                // failed, so a class's own serializer takes precedence.
                serializer = k3.U_2.a.get(kClass) as g3.a_2<*>?
            }
            // The error message falls back to a placeholder when the class has no simple name.
            if (serializer == null) {
                val name = kClass.simpleName
                throw g3.h_2(
                    "Serializer for class '" + (name ?: "<local class name not available>") +
                        "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
                )
            }
            return serializer
        }

        @JvmStatic
        fun setViewTreeOwner(view: View, owner: v1.i_2?) {
            // The tag id must match the one read in findViewTreeOwner. Passing null clears the
            // owner.
            view.setTag(2131231212, owner)
        }

        /** Truncates both packed float halves to ints. */
        @JvmStatic
        fun truncateToIntPair(packed: Long): Long {
            // Float.toInt truncates toward zero, so halves (1.9f, -1.9f) become (1, -1).
            val width = Float.fromBits((packed shr 32).toInt()).toInt()
            // The mask stops a negative low half from overwriting the high half once both are
            // combined.
            return (Float.fromBits((packed and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL) or
                (width.toLong() shl 32)
        }

        /** Converts both packed int halves to floats. */
        @JvmStatic
        fun toFloatPair(packed: Long): Long {
            // This is the reverse layout: ints in, raw float bits out. Halves (3, -1) become the
            // bits of 3.0f and -1.0f in the same positions.
            val width = (packed shr 32).toInt().toFloat().toRawBits().toLong()
            return ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (width shl 32)
        }

        @JvmStatic
        fun startUninterceptedOrReturn(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Any? {
            val context = completion.context
            // The wrapper used depends on whether the completion's context is exactly
            // EmptyCoroutineContext.
            val wrapped = if (context === EmptyCoroutineContext) {
                kotlin.coroutines.intrinsics.d_2(completion)
            } else {
                kotlin.coroutines.intrinsics.e_2(completion, context)
            }
            // The cast lets the block be called with the receiver and the wrapped continuation
            // directly. Its result is returned unchanged.
            @Suppress("UNCHECKED_CAST")
            return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, wrapped)
        }

            // seen until the context changes.
            val hasCardKey = remember(context) {
                context.getSharedPreferences("user_prefs", 0).getBoolean("has_valid_cardkey", false)
            }
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            val model = viewModel(
                CpuViewModel::class.java,
                owner,
                null,
                createViewModelFactory(owner),
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            )
            val editorState by model.modeEditorState.collectAsState(null)
            model.editorLoading.collectAsState(true)

        @JvmStatic
        fun identity(): s0.e_2 = s0.e_2(1.0f, 1.0f)

        @JvmStatic
        fun createUnintercepted(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            // Blocks that are K2.a_2 create their continuation themselves. All others are wrapped
            // according to the completion's context.
            if (block is K2.a_2) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            if (context === EmptyCoroutineContext) {
                return kotlin.coroutines.intrinsics.b_2(completion, block, receiver)
            }
            return kotlin.coroutines.intrinsics.c_2(completion, context, block, receiver)
        }

        @JvmStatic
        @Composable
        fun createViewModelFactory(owner: ViewModelStoreOwner): A2.f_2? {
            // Owners without a default factory get a null factory, so viewModel falls back to its
            // own default.
            if (owner !is HasDefaultViewModelProviderFactory) {
                return null
            }
            var context: Context = LocalContext.current
            val delegateFactory = owner.defaultViewModelProviderFactory
            // The loop unwraps baseContext one step at a time until it reaches a b.m_2. If it hits
            // a context that is not a ContextWrapper first, it throws, so it cannot loop forever.
            while (true) {
                if (context !is ContextWrapper) {
                    throw IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                    )
                }
                if (context is b.m_2) {
                    return A2.f_2.d(context, delegateFactory)
                }
                context = context.baseContext
            }
        }

        /** Fast cube root: bit-level estimate refined by two Newton steps. */
        @JvmStatic
        fun fastCbrt(x: Float): Float {
            // The first estimate is computed from the raw float bits: divide by three, then add a
            // fixed offset. The two Newton steps below only refine it, so they need a starting
            // value of the right magnitude.
            val estimate = Float.fromBits(((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each Newton step for the cube root is y - (y - x / y²) / 3. For x = 8 and y = 2 it
            // gives 2 - (2 - 8 / 4) / 3 = 2, so an exact root stays fixed.
            val refined = estimate - (estimate - x / (estimate * estimate)) * 0.33333334f
            return refined - (refined - x / (refined * refined)) * 0.33333334f
        }

