package work

import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.collection.LongSparseArray
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.O_2
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.work.impl.WorkDatabase_Impl
import aldalin.diaodu.LoginActivity
import aldalin.diaodu.utils.ApiCallback
import org.json.JSONObject

/**
 * Holds four values whose meaning depends on the constructor that was used.
 */
class ContextHolder(
    @JvmField val store: Any?,
    @JvmField var factory: Any?,
    @JvmField var defaultExtras: Any?,
    @JvmField var velocityCache: Any?,
) : VectorizedFiniteAnimationSpec, androidx.core.os.CancellationSignal.OnCancelListener, ApiCallback {

    /**
     * The secondary constructors fill the four slots with unrelated objects. Each method casts the
     * slots to the types it needs.
     */
    constructor() : this(
        androidx.collection.ArrayMap(0),
        SparseArray<Any?>(),
        LongSparseArray(null),
        androidx.collection.ArrayMap(0),
    )

    constructor(c: WorkDatabase_Impl) : this(
        c,
        DatabaseAdapter(c, 4),
        DatabaseStatement(c, 2),
        DatabaseStatement(c, 3),
    )

    constructor(owner: ViewModelStore, handler: Factory, extras: androidx.lifecycle.viewmodel.CreationExtras) : this(owner, handler, extras, androidx.lifecycle.viewmodel.internal.SynchronizedObject())

    constructor(context: C0.a_2) : this(context, null, null, null)

    constructor(context: FloatAnimationSpec) : this(C0.a_2(17, context))

    override fun b(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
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

    fun getViewModel(modelClass: kotlin.jvm.internal.ClassReference, key: String): ViewModel {
        var vcache: ViewModel?
        synchronized(this.velocityCache as androidx.lifecycle.viewmodel.internal.SynchronizedObject) {
            var viewModel1 = (this.store as ViewModelStore).a[key] as ViewModel?
            if (modelClass.d(viewModel1)) {
                val currentFactory = this.factory as Factory
                if (currentFactory is OnRequeryFactory) {
                    val existing = viewModel1!!
                    val savedStateFactory = currentFactory as SavedStateViewModelFactory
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
                    androidx.lifecycle.viewmodel.MutableCreationExtras((this.defaultExtras as androidx.lifecycle.viewmodel.CreationExtras))
                val bVar = ViewModelProvider.b
                creationExtras.a[bVar] = key
                val currentFactory = this.factory as Factory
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
                val viewModelStore = (this.store as ViewModelStore)
                // Any model previously stored under this key is cleared after it is replaced.
                val previous = viewModelStore.a.put(key, viewModel1) as ViewModel?
                previous?.clear()
                vcache = viewModel1
            }
        }
        return vcache!!
    }

    override fun f(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        // The output vector is allocated once and then overwritten in place. A result returned
        // earlier changes on the next call.
        if (this.velocityCache as AnimationVector? == null) {
            this.velocityCache = initialVelocity.c()
        }

        val endVector: AnimationVector = checkNotNull(this.velocityCache as AnimationVector?)
        repeat(endVector.b()) { i ->
            checkNotNull(this.velocityCache as AnimationVector?)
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
        return checkNotNull(this.velocityCache as AnimationVector?)
    }

    override fun g(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Same reuse as f, with defaultExtras holding the velocity vector.
        if (this.defaultExtras as AnimationVector? == null) {
            this.defaultExtras = initialVelocity.c()
        }

        val velocityVector: AnimationVector = checkNotNull(this.defaultExtras as AnimationVector?)
        repeat(velocityVector.b()) { i ->
            checkNotNull(this.defaultExtras as AnimationVector?)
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
        return checkNotNull(this.defaultExtras as AnimationVector?)
    }

    override fun h(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Same reuse, with factory holding the value vector, shaped after initialValue.
        if (this.factory as AnimationVector? == null) {
            this.factory = initialValue.c()
        }

        val valueVector: AnimationVector = checkNotNull(this.factory as AnimationVector?)
        repeat(valueVector.b()) { i ->
            checkNotNull(this.factory as AnimationVector?)
                .e(
                    i,
                    (this.store as C0.a_2).p(i)
                        .b(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i))
                )
        }
        return checkNotNull(this.factory as AnimationVector?)
    }

    override fun onCancel() {
        val p = store as View
        // The animation is cleared before ending the transition so the view can be detached. Only
        // then is g_2 notified.
        p.clearAnimation()
        val ca = factory as ViewGroup
        ca.endViewTransition(p)
        (defaultExtras as androidx.fragment.app.DefaultSpecialEffectsController.AnimationInfo).d()
        // Logs only when verbose logging is enabled for FragmentManager.
        if (FragmentManager.E(2)) {
            Log.v(
                "FragmentManager",
                "Animation from operation " + (velocityCache as androidx.fragment.app.SpecialEffectsController.Operation?) + " has been cancelled."
            )
        }
    }

    override fun onError(error: String) {
        (store as kotlin.jvm.functions.Function1).invoke(false)
        val activity = factory as LoginActivity
        val message = if (kotlin.text.StringsKt.x1(error)) "\u6ce8\u518c\u5931\u8d25" else error
        LoginActivity.Companion
        activity.showMessage(message)
    }

    override fun onSuccess(response: JSONObject) {
        val activity = factory as LoginActivity
        (store as kotlin.jvm.functions.Function1).invoke(false)
        val data = response.optJSONObject("data")
        var token: String? = data?.optString("token")
        var userId = ""
        // A missing token becomes empty, so the check below always receives a string.
        if (token == null) {
            token = ""
        }
        if (!kotlin.text.StringsKt.x1(token)) {
            var username: String? = data?.optString("username")
            if (username == null) {
                username = ""
            }
            val enteredName = velocityCache as String?
            if (kotlin.text.StringsKt.x1(username)) {
                username = enteredName
            }
            val returnedId: String? = data?.optString("user_id")
            LoginActivity.saveLogin(activity, token, username, returnedId ?: userId)
            // Signing in resets the cleared-session flag.
            activity.sharedPreferences.edit().putBoolean("session_cleared", false).apply()
            activity.showMessage("\u6ce8\u518c\u6210\u529f")
            LoginActivity.finishLogin(activity)
            return
        }
        // Without a token the account still has to be confirmed by e-mail.
        val returnedId: String? = data?.optString("user_id")
        if (returnedId != null) {
            userId = returnedId
        }
        // The email and user id are saved so confirmation can resume later. A missing id is stored
        // as empty.
        val email = defaultExtras as String?
        activity.sharedPreferences.edit()
            .putString("pending_email", email)
            .putString("pending_user_id", userId)
            .apply()
        // The server message is preferred, with a fixed text as the fallback.
        val message = response.optString(
            "message",
            "\u6ce8\u518c\u6210\u529f\uff0c\u8bf7\u67e5\u6536\u90ae\u7bb1\u9a8c\u8bc1\u7801"
        )
        activity.showMessage(message)
    }
}
