/*
 * Gives an AppCompat activity its dependency component. A single ActivityComponentManager is
 * created on first request and then reused, and a context-available listener registered by both
 * constructors calls inject once. onCreate takes the saved-state holder from that manager and
 * onDestroy clears it. The view model factory wraps the superclass default factory in a
 * HiltViewModelFactory built from the component's entry point, so view models obtained through
 * this activity are resolved by that component.
 */
package aldalin.diaodu

import android.os.Bundle
import java.util.Objects

abstract class Hilt_AldalinComposeActivity : androidx.appcompat.app.AppCompatActivity, dagger.hilt.internal.GeneratedComponentManager<Any> {
  /**
   * Volatile so that the unlocked first null check in componentManagerOrCreate sees a manager that
   * another thread has already published.
   */
  @Volatile
  private var componentManager: dagger.hilt.android.internal.managers.ActivityComponentManager? = null

  private val componentManagerLock: Any = Any()

  /**
   * Guards inject, so that further context-available callbacks return at once instead of running
   * it again.
   */
  private var injected: Boolean = false

  /**
   * Set in onCreate only when the application is a component manager. onDestroy clears it only if
   * it is non-null.
   */
  private var savedStateHandleHolder: dagger.hilt.android.internal.managers.SavedStateHandleHolder? = null

  public constructor() : super() {
    _initHiltInternal()
  }

  public constructor(contentLayoutId: Int) : super(contentLayoutId) {
    _initHiltInternal()
  }

  public open fun componentManager(): dagger.hilt.internal.GeneratedComponentManager<Any> {
    return componentManagerOrCreate()
  }

  /**
   * Double-checked locking. The outer check skips the lock once the manager exists, and the inner
   * check stops two threads that both saw null from each creating a manager.
   */
  public fun componentManagerOrCreate(): dagger.hilt.android.internal.managers.ActivityComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager()
        }
      }
    }
    return componentManager!!
  }

  private fun _initHiltInternal(): Unit {
    // Runs inject once the activity's context is available, which ComponentActivity signals during
    // onCreate.
    addOnContextAvailableListener { inject() }
  }

  private fun initSavedStateHandleHolder(): Unit {
    // This runs only when the application is a GeneratedComponentManager. Otherwise
    // savedStateHandleHolder stays null and onDestroy has nothing to clear.
    if (getApplication() is dagger.hilt.internal.GeneratedComponentManager<*>) {
      val holder = componentManagerOrCreate().getSavedStateHandleHolder()
      savedStateHandleHolder = holder
      // Extras are written only when the holder reports itself invalid, using this activity's
      // default creation extras.
      if (holder.isInvalid()) {
        holder.setExtras(defaultViewModelCreationExtras)
      }
    }
  }

  /**
   * Open so a subclass can supply its own manager. Because componentManagerOrCreate is final and
   * caches the result, this is called at most once per activity instance.
   */
  public open fun createComponentManager(): dagger.hilt.android.internal.managers.ActivityComponentManager {
    return dagger.hilt.android.internal.managers.ActivityComponentManager(this)
  }

  public final override fun generatedComponent(): Any {
    return componentManagerOrCreate().generatedComponent()
  }

  /**
   * Each read builds a new factory from the component's view model key map and its view model
   * component builder. The superclass default factory is passed in as the delegate.
   */
  public override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
  get() {
    val defaultViewModelProviderFactory0:
        androidx.lifecycle.ViewModelProvider.Factory = super.defaultViewModelProviderFactory
    // The entry point comes from this activity's component. The cast to ViewModelRegistry must
    // hold for that component, or this line throws ClassCastException.
    val unwrapped = dagger.hilt.EntryPoints.get(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint::class.java) as ViewModelRegistry
    val viewModelKeys = unwrapped.buildViewModelMap()
    val viewModelComponentBuilder = unwrapped.viewModelComponentBuilder
    return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultViewModelProviderFactory0),
        viewModelComponentBuilder)
  }

  public open fun inject(): Unit {
    if (injected) {
      return
    }
    injected = true
    // No members are injected; only the casts are checked.
    val injector = generatedComponent() as AldalinComposeActivityInjector
    val activity = this as AldalinComposeActivity
  }

  public override fun onCreate(savedInstanceState: Bundle?): Unit {
    // The holder is read after super.onCreate, by which point the context listener has already run
    // inject.
    super.onCreate(savedInstanceState)
    initSavedStateHandleHolder()
  }

  public override fun onDestroy(): Unit {
    super.onDestroy()
    val holder = savedStateHandleHolder
    if (holder != null) {
      holder.clear()
    }
  }
}
