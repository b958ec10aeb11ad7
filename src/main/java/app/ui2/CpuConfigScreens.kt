package app.ui2

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.C
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import aldalin.diaodu.StyledButton as ActionButton
import aldalin.diaodu.AppearanceSectionContent
import aldalin.diaodu.BottomSpacing
import aldalin.diaodu.ConfigFileTile
import aldalin.diaodu.ConfigRepository
import aldalin.diaodu.ConfigStatusTile
import aldalin.diaodu.CpuViewModel
import aldalin.diaodu.GlassBottomSpacing
import aldalin.diaodu.LocalUiStyle
import aldalin.diaodu.ModeEditorHeader
import aldalin.diaodu.PathSectionContent
import aldalin.diaodu.SaveButton
import aldalin.diaodu.SectionCard
import aldalin.diaodu.StatusSectionContent
import aldalin.diaodu.VersionTile
import aldalin.diaodu.VisualEditSectionContent
import aldalin.diaodu.ThemeColors.resolveAccentColor as accentColor
import aldalin.diaodu.initializeMode
import aldalin.diaodu.loadModeEditor
import aldalin.diaodu.modeFieldItems
import aldalin.diaodu.modeGridItems
import aldalin.diaodu.modeListItems
import aldalin.diaodu.reloadCpuPage
import aldalin.diaodu.saveModeConfig
import aldalin.diaodu.showPendingToast
import org.json.JSONObject
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier as ReflectModifier
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

abstract class CpuConfigScreens(@JvmField val kind: Int) : kotlinx.serialization.encoding.Decoder, kotlinx.serialization.encoding.CompositeDecoder {

    abstract fun consume(target: o2.t_2, first: Float, second: Float)

    /**
     * The same object also serves as the nested decoder, so every nested read comes back to
     * decodeValue.
     */
    override fun a(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): kotlinx.serialization.encoding.CompositeDecoder = this

    override fun c(): Long = decodeValue() as Long

    override fun d(): Boolean = decodeValue() as Boolean

    override fun e(): Boolean = true

    override fun f(): Char = decodeValue() as Char

    override fun g(enumDescriptor: kotlinx.serialization.descriptors.SerialDescriptor): Int = decodeValue() as Int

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

    override fun <T> j(deserializer: kotlinx.serialization.KSerializer<T>): T = deserializer.deserialize(this)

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
    open fun decodeValue(): Any = throw kotlinx.serialization.SerializationException("${this::class} can't retrieve untyped values")

    companion object {
        const val DEFAULT_KIND = 0

        @JvmStatic
        fun requireBundle(key: String, bundle: Bundle): Bundle = bundle.getBundle(key) ?: c0.b_2.T(key)

        @JvmStatic
        fun interceptedContinuation(continuation: Continuation<Any?>): Continuation<Any?> =
            (continuation as? kotlin.coroutines.jvm.internal.ContinuationImpl)?.intercepted() ?: continuation

        // A fraction of 0 returns start and 1 returns stop. Values outside 0..1 extrapolate.
        // Example: lerp(10f, 20f, 0.25f) = 12.5f.
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1 - fraction) * start

        // The difference is rounded half up after scaling. Example: lerpInt(0.5f, 0, 5) =
        // round(2.5) = 3.
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
            start + Math.round((stop - start).toDouble() * fraction).toInt()

        @JvmStatic
        fun applyAlpha(alpha: Float, color: Long): Long {
            // A NaN alpha, or an alpha of 1 or more, returns the color unchanged. Only a value
            // below 1 changes it.
            if (!alpha.isNaN() && !(alpha >= 1.0f)) {
                return C.b(C.d(color) * alpha, color)
            }
            return color
        }

        @JvmStatic
        fun checkInputConnectionHint(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun resolve(context: Context, attr: Int): TypedValue? {
            val value = TypedValue()
            // Passing true resolves references, so the value returned is the final one. An
            // attribute that is absent from the theme gives null.
            if (context.theme.resolveAttribute(attr, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        fun resolveBoolean(context: Context, attr: Int, defaultValue: Boolean): Boolean {
            val value = resolve(context, attr)
            // Only a value of boolean type counts. Any other type falls back to defaultValue.
            if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
                return value.data != 0
            }
            return defaultValue
        }

        @JvmStatic
        fun resolveOrThrow(context: Context, attr: Int, componentName: String): TypedValue {
            // The error message names the attribute through its resource name so the missing theme
            // entry can be found.
            return resolve(context, attr) ?: throw IllegalArgumentException(
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.resources.getResourceName(attr)
                )
            )
        }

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
        fun serializerFor(kClass: KClass<*>): kotlinx.serialization.KSerializer<*> {
            // No type arguments are ever passed, so only serializers that take no arguments can be
            // found this way.
            val args = emptyArray<kotlinx.serialization.KSerializer<*>>()
            val jClass = kClass.java
            var serializer: kotlinx.serialization.KSerializer<*>?
            if (jClass.isEnum && jClass.getAnnotation(kotlinx.serialization.Serializable::class.java) == null &&
                jClass.getAnnotation(kotlinx.serialization.Polymorphic::class.java) == null
            ) {
                // This branch handles only enums that carry neither annotation. Annotated enums go
                // through the companion and generated-serializer lookups instead.
                @Suppress("UNCHECKED_CAST")
                val constants = jClass.enumConstants as Array<out Enum<*>>
                serializer = kotlinx.serialization.internal.EnumSerializer(jClass.canonicalName, constants)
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
                            ) {
                                // A second match clears the field so the lookup returns null.
                                // Ambiguous classes are never guessed.
                                if (found) {
                                    instanceField = null
                                    break
                                }
                                found = true
                                instanceField = field
                            }
                        }
                        val instance = (instanceField ?: return@objectLookup null).get(null)
                        // Exactly one serializer() method without parameters
                        var serializerMethod: Method? = null
                        found = false
                        for (method in jClass.methods) {
                            if (method.name == "serializer" && method.parameterTypes.isEmpty() &&
                                method.returnType == kotlinx.serialization.KSerializer::class.java
                            ) {
                                // Just as with INSTANCE, a second matching method makes the result
                                // null.
                                if (found) {
                                    serializerMethod = null
                                    break
                                }
                                found = true
                                serializerMethod = method
                            }
                        }
                        (serializerMethod ?: return@objectLookup null).invoke(instance) as? kotlinx.serialization.KSerializer<*>
                    }
                    if (serializer == null) {
                        var namedCompanionClass: Class<*>? = null
                        for (declared in jClass.declaredClasses) {
                            // Only the first nested class carrying the annotation counts. Its
                            // instance is read from a static field named after that class.
                            if (declared.getAnnotation(kotlinx.serialization.internal.NamedCompanion::class.java) != null) {
                                namedCompanionClass = declared
                                break
                            }
                        }
                        val namedCompanion: Any? = if (namedCompanionClass != null) {
                            try {
                                val field = jClass.getDeclaredField(namedCompanionClass.simpleName)
                                field.isAccessible = true
                                field.get(null)
                            } catch (e: Throwable) {
                                null
                            }
                        } else {
                            null
                        }
                        if (namedCompanion != null) {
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
                                generatedClass?.getField("INSTANCE")?.get(null) as? kotlinx.serialization.KSerializer<*>
                            } catch (e: NoSuchFieldException) {
                                null
                            }
                        }
                        // This is the last reflective fallback. It applies to classes that carry
                        // kotlinx.serialization.Polymorphic, or whose kotlinx.serialization.Serializable annotation names kotlinx.serialization.PolymorphicSerializer.
                        if (serializer == null) {
                            if (jClass.getAnnotation(kotlinx.serialization.Polymorphic::class.java) != null ||
                                jClass.getAnnotation(kotlinx.serialization.Serializable::class.java)?.with == kotlinx.serialization.PolymorphicSerializer::class
                            ) {
                                serializer = kotlinx.serialization.PolymorphicSerializer(jClass.kotlin)
                            }
                        }
                    }
                }
            }
            if (serializer == null) {
                // The built-in table is consulted only after every class-specific lookup has
                // failed, so a class's own serializer takes precedence.
                serializer = k3.U_2.a.get(kClass) as kotlinx.serialization.KSerializer<*>?
            }
            // The error message falls back to a placeholder when the class has no simple name.
            if (serializer == null) {
                val name = kClass.simpleName
                throw kotlinx.serialization.SerializationException(
                    "Serializer for class '" + (name ?: "<local class name not available>") +
                        "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
                )
            }
            return serializer
        }

        @JvmStatic
        fun setViewTreeOwner(view: View, owner: androidx.savedstate.SavedStateRegistryOwner?) {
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

        @JvmStatic
        @Composable
        fun SettingsPage(
            onOpenCpuConfigEditor: () -> Unit,
            onOpenFasConfigEntry: () -> Unit,
            onOpenThreadsEditor: () -> Unit,
            onOpenCategoriesEditor: () -> Unit,
            onOpenAppearance: () -> Unit,
            onOpenAbout: () -> Unit,
            refreshKey: Int
        ) {
            val context = LocalContext.current
            val repository = remember(context) { ConfigRepository(context) }
            // This value is not remembered, so every recomposition reads the preference again. A
            // change shows without bumping refreshKey.
            val hasCardKey = context.getSharedPreferences("user_prefs", 0).getBoolean("has_valid_cardkey", false)
            // Bumping refreshKey makes these values read the path, the text, the existence check
            // and the marker again.
            val configPath = remember(context, refreshKey) { repository.configPath() }
            val configText = remember(context, refreshKey) { repository.readText(repository.configPath()) }
            val configExists = remember(refreshKey, context) { repository.exists(configPath) }
            val marker = remember(refreshKey, context) {
                val name = repository.markerName()
                // A blank marker name is replaced by a fixed placeholder label.
                if (name.isBlank()) "\u672a\u6807\u8bb0" else name
            }
            // The match is on the exact text, with one space after the colon. "debug_log":1
            // without that space does not count.
            val debugLog = remember(configText) { configText.contains("\"debug_log\": 1", false) }
            val version = remember(context, refreshKey) { repository.versionInfo().first }
            val modes = remember(refreshKey, configText) {
                // The fixed order of the four names is kept. A name counts when it appears as a
                // quoted key anywhere in the text, nested keys included.
                listOf("powersave", "balance", "performance", "fast").filter {
                    Regex("\"" + it + "\"\\s*:").containsMatchIn(configText)
                }
            }
            val accent = accentColor(context)
            val onSurface = MaterialTheme.colorScheme.onSurface
            val muted = onSurface.copy(alpha = 0.72f)
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                val glass = LocalUiStyle.current == "miuix_glass"
                val bottomSpacing = if (glass) GlassBottomSpacing else BottomSpacing
                if (glass) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        c0.b_2.t(Modifier.weight(1f).height(150.dp), RoundedCornerShape(24.dp), accent, 46) {
                            ConfigStatusTile(accent, repository, onSurface, hasCardKey, muted)
                        }
                        c0.b_2.t(Modifier.weight(1f).height(150.dp), RoundedCornerShape(24.dp), accent, 46) {
                            VersionTile(accent, version, onSurface, debugLog, muted)
                        }
                    }
                    c0.b_2.t(Modifier.fillMaxWidth(), RoundedCornerShape(24.dp), accent, 46) {
                        ConfigFileTile(accent, hasCardKey, configPath, marker, configText, muted, context)
                    }
                    Text(
                        "\u53ef\u89c6\u5316\u7f16\u8f91",
                        Modifier.padding(start = 4.dp, top = 8.dp),
                        color = onSurface,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        if (hasCardKey) {
                            "`cpu.json` \u7ba1\u6a21\u5f0f\u9ed8\u8ba4\u503c\u548c\u529f\u80fd\u5f00\u5173\uff0c`fas.json` \u7ba1\u5e94\u7528\u5e27\u7387\u7b56\u7565\uff0c`BPF\u81ea\u5b9a\u4e49\u7ebf\u7a0b` \u7ba1\u7ebf\u7a0b\u89d2\u8272\u4e0e `extra:[pattern]` \u89c4\u5219\uff0c`\u573a\u666f\u5206\u7c7b\u89c4\u5219` \u7ba1 categories \u547d\u4e2d\u4e0e\u8986\u5199\u3002"
                        } else {
                            "`cpu.json` \u7ba1\u6a21\u5f0f\u9ed8\u8ba4\u503c\u548c\u529f\u80fd\u5f00\u5173\uff0c`BPF\u81ea\u5b9a\u4e49\u7ebf\u7a0b` \u7ba1\u7ebf\u7a0b\u89d2\u8272\u4e0e `extra:[pattern]` \u89c4\u5219\uff0c`\u573a\u666f\u5206\u7c7b\u89c4\u5219` \u7ba1 categories \u547d\u4e2d\u4e0e\u8986\u5199\u3002"
                        },
                        Modifier.padding(start = 4.dp, bottom = 4.dp),
                        color = muted,
                        style = MaterialTheme.typography.bodySmall
                    )
                    if (hasCardKey) {
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            ActionButton("\u7f16\u8f91 cpu.json", accent, Modifier.weight(1f), onClick = onOpenCpuConfigEditor)
                            ActionButton("\u7f16\u8f91 fas.json", accent, Modifier.weight(1f), onClick = onOpenFasConfigEntry)
                        }
                    } else {
                        // Without a card key, a Spacer fills the second slot so the cpu.json
                        // button keeps half the width.
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            ActionButton("\u7f16\u8f91 cpu.json", accent, Modifier.weight(1f), onClick = onOpenCpuConfigEditor)
                            Spacer(Modifier.weight(1f))
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        ActionButton("BPF\u81ea\u5b9a\u4e49\u7ebf\u7a0b", accent, Modifier.weight(1f), onClick = onOpenThreadsEditor)
                        ActionButton("\u573a\u666f\u5206\u7c7b\u89c4\u5219", accent, Modifier.weight(1f), onClick = onOpenCategoriesEditor)
                    }
                    Text(
                        "\u5176\u4ed6",
                        Modifier.padding(start = 4.dp, top = 8.dp),
                        color = onSurface,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        ActionButton("\u5916\u89c2\u8bbe\u7f6e", accent, Modifier.weight(1f), onClick = onOpenAppearance)
                        ActionButton("\u5173\u4e8e\u4ea4\u6d41", accent, Modifier.weight(1f), onClick = onOpenAbout)
                    }
                } else {
                    SectionCard("\u8def\u5f84", accent) {
                        PathSectionContent(onSurface, repository, configPath, configExists)
                    }
                    SectionCard("\u72b6\u6001\u4e0e\u6a21\u5f0f", accent) {
                        StatusSectionContent(onSurface, muted, marker, configText, debugLog, hasCardKey, modes, version)
                    }
                    SectionCard("\u53ef\u89c6\u5316\u7f16\u8f91", accent) {
                        VisualEditSectionContent(
                            hasCardKey, muted, accent, onOpenCpuConfigEditor, onOpenFasConfigEntry,
                            onOpenThreadsEditor, onOpenCategoriesEditor
                        )
                    }
                    SectionCard("\u5916\u89c2\u4e0e\u5173\u4e8e", accent) {
                        AppearanceSectionContent(accent, onOpenAppearance, onOpenAbout)
                    }
                }
                Spacer(Modifier.height(bottomSpacing))
            }
        }

        @JvmStatic
        @Composable
        fun CpuConfigPage(
            refreshKey: Int,
            onOpenMode: kotlin.jvm.functions.Function4,
            onOpenPowerMenu: () -> Unit,
            onConfigChanged: () -> Unit
        ) {
            val context = LocalContext.current
            val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // With the same owner and a null key, this page and ModeEditorPage get the same
            // CpuViewModel instance.
            val model = viewModel(
                CpuViewModel::class.java,
                owner,
                null,
                createViewModelFactory(owner),
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            )
            val pageState by model.pageState.collectAsState(null)
            val pageLoading by model.pageLoading.collectAsState(true)
            val toastMessage = model.toastMessage.collectAsState(null)
            // These defaults apply while pageState is still null, that is, before the first load
            // completes.
            val currentMode = pageState?.currentMode ?: "default"
            val cpuModel = pageState?.cpuModel ?: ""
            val statusText = pageState?.statusText ?: "\u6b63\u5728\u8bfb\u53d6 CPU \u914d\u7f6e..."
            val config = pageState?.config ?: JSONObject()
            val accent = accentColor(context)
            // Keying the effect on the message value restarts it for each new toast.
            LaunchedEffect(toastMessage.value) {
                showPendingToast(toastMessage, context, model)
            }
            // The page reloads whenever refreshKey changes, including on first composition.
            LaunchedEffect(refreshKey) {
                reloadCpuPage(context, model)
            }
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                Text(
                    "CPU \u8c03\u5ea6\u914d\u7f6e",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    statusText,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.78f),
                    style = MaterialTheme.typography.bodyMedium
                )
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    ActionButton(
                        "\u521d\u59cb\u5316",
                        accent,
                        enabled = !pageLoading,
                        onClick = { initializeMode(model, currentMode) }
                    )
                }
                if (pageLoading) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else {
                    if (LocalUiStyle.current == "miuix_glass") {
                        LazyVerticalGrid(
                            columns = androidx.compose.foundation.lazy.grid.GridCells.Fixed(),
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            modeGridItems(accent, config, currentMode, onOpenMode, cpuModel)
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            modeListItems(accent, config, currentMode, onOpenMode, cpuModel)
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun ModeEditorPage(
            modeName: String,
            modeLabel: String,
            cpuModel: String,
            configPath: String,
            onSave: () -> Unit
        ) {
            val context = LocalContext.current
            // The card-key flag is remembered per context. A later change to the preference is not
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
            val saving by model.isSaving.collectAsState(false)
            val toastMessage = model.toastMessage.collectAsState(null)
            val config = editorState?.config ?: JSONObject()
            val title = editorState?.title ?: if (modeLabel.isBlank()) "\u6a21\u5f0f\u7f16\u8f91" else modeLabel
            if (editorState == null) {
                (if (modeName.isBlank()) "MODE" else modeName).uppercase(Locale.ROOT)
            }
            val fields = editorState?.fields ?: emptyList()
            val accent = accentColor(context)
            LaunchedEffect(toastMessage.value) {
                showPendingToast(toastMessage, context, model)
            }
            // Changes to modeLabel or hasCardKey alone do not reload the editor.
            LaunchedEffect(modeName, cpuModel, configPath) {
                loadModeEditor(model, modeName, modeLabel, cpuModel, configPath, hasCardKey)
            }
            Box(Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 18.dp)) {
                Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    val glass = LocalUiStyle.current == "miuix_glass"
                    c0.b_2.t(Modifier, RoundedCornerShape(if (glass) 24.dp else 18.dp), accent, if (glass) 46 else 0) {
                        ModeEditorHeader(glass, title, cpuModel, configPath, hasCardKey)
                    }
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(96.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        modeFieldItems(fields, context, model, modeName, modeLabel, hasCardKey)
                    }
                }
                SaveButton(
                    if (saving) "\u4fdd\u5b58\u4e2d..." else "\u4fdd\u5b58",
                    accent,
                    !saving,
                    Modifier.align(Alignment.BottomEnd).padding(end = 4.dp, bottom = 4.dp)
                ) {
                    saveModeConfig(model, configPath, onSave)
                }
            }
        }

        @JvmStatic
        fun identity(): androidx.compose.ui.unit.DensityImpl = androidx.compose.ui.unit.DensityImpl(1.0f, 1.0f)

        @JvmStatic
        fun createUnintercepted(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            // Blocks that are kotlin.coroutines.jvm.internal.BaseContinuationImpl create their continuation themselves. All others are wrapped
            // according to the completion's context.
            if (block is kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
                return block.create(receiver, completion)
            }
            val context = completion.context
            if (context === EmptyCoroutineContext) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted..inlined.createCoroutineFromSuspendFunction.IntrinsicsKt__IntrinsicsJvmKt.3(completion, block, receiver)
            }
            return kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted..inlined.createCoroutineFromSuspendFunction.IntrinsicsKt__IntrinsicsJvmKt.4(completion, context, block, receiver)
        }

        @JvmStatic
        @Composable
        fun createViewModelFactory(owner: ViewModelStoreOwner): dagger.hilt.android.internal.lifecycle.HiltViewModelFactory? {
            // Owners without a default factory get a null factory, so viewModel falls back to its
            // own default.
            if (owner !is HasDefaultViewModelProviderFactory) {
                return null
            }
            var context: Context = LocalContext.current
            val delegateFactory = owner.defaultViewModelProviderFactory
            // The loop unwraps baseContext one step at a time until it reaches a androidx.activity.ComponentActivity. If it hits
            // a context that is not a ContextWrapper first, it throws, so it cannot loop forever.
            while (true) {
                if (context !is ContextWrapper) {
                    throw IllegalStateException(
                        "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                    )
                }
                if (context is androidx.activity.ComponentActivity) {
                    return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.d(context, delegateFactory)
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

        @JvmStatic
        fun findViewTreeOwner(view: View): androidx.savedstate.SavedStateRegistryOwner? {
            var current: View? = view
            // The walk goes upward from the view, and the nearest tagged view wins. The result is
            // null when nothing up the chain is tagged.
            while (current != null) {
                val owner = current.getTag(2131231212) as? androidx.savedstate.SavedStateRegistryOwner
                if (owner != null) {
                    return owner
                }
                current = T2.a_2.D(current) as? View
            }
            return null
        }

        @JvmStatic
        fun requireInt(key: String, bundle: Bundle): Int {
            // A missing key and a stored Int.MIN_VALUE both return Int.MIN_VALUE here. Reading
            // again with Int.MAX_VALUE as the default tells them apart: only an absent key gives
            // MIN_VALUE from the first read and MAX_VALUE from the second.
            val value = bundle.getInt(key, Int.MIN_VALUE)
            if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                c0.b_2.T(key)
            }
            return value
        }
    }
}
