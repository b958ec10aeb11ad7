package aldalin.diaodu

import android.os.Bundle
import java.util.Objects

abstract class Hilt_AldalinComposeActivity : i.k, D2.b_2 {
  @Volatile
  private var componentManager: B2.b_2? = null

  private val componentManagerLock: Any = Any()

  private var injected: Boolean = false

  private var savedStateHandleHolder: B2.h_2? = null

  public constructor() : super() {
    savedStateRegistry.c("androidx:appcompat", i.i_2(this))
    addOnContextAvailableListener(i.j(this, 0))
    _initHiltInternal()
  }

  public constructor(contentLayoutId: Int) : super(contentLayoutId) {
    savedStateRegistry.c("androidx:appcompat", i.i_2(this))
    addOnContextAvailableListener(i.j(this, 0))
    _initHiltInternal()
  }

  public open fun componentManager(): D2.b_2 {
    return componentManagerOrCreate()
  }

  /**
   * Double-checked locking. The volatile field lets the unlocked read skip the lock once the
   * manager is set. The second check under the lock stops concurrent callers from creating two
   * managers.
   */
  public fun componentManagerOrCreate(): B2.b_2 {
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
    addOnContextAvailableListener(i.j(this, 1))
  }

  private fun initSavedStateHandleHolder(): Unit {
    // This runs only when the application is a D2.b_2. Otherwise savedStateHandleHolder stays null
    // and onDestroy has nothing to clear.
    if (getApplication() is D2.b_2) {
      val activityComponentProvider: B2.f_2 =
          componentManagerOrCreate().g
      val viewModel: B2.d_2 =
          B2.f_2.a(activityComponentProvider.c,
          activityComponentProvider.e).a(B2.d_2::class) as B2.d_2
      val holder: B2.h_2 = viewModel.b
      savedStateHandleHolder = holder
      // Extras are stored only when none are present, so a holder that outlives this activity
      // keeps the first extras it was given.
      if (holder.a == null) {
        holder.a = getDefaultViewModelCreationExtras()
      }
    }
  }

  public open fun createComponentManager(): B2.b_2 {
    return B2.b_2(this)
  }

  public final override fun generatedComponent(): Any {
    return componentManagerOrCreate().generatedComponent()
  }

  public override fun getDefaultViewModelProviderFactory(): androidx.lifecycle.a0_2 {
    val defaultViewModelProviderFactory0:
        androidx.lifecycle.a0_2 = super.getDefaultViewModelProviderFactory()
    val unwrapped = c0.b_2.I(this, A2.a_2::class.java) as ActivityComponentImpl
    val viewModelKeys: E2.b_2 = unwrapped.viewModelKeys()
    val viewModelComponentBuilder = androidx.compose.ui.autofill.s_2(unwrapped.singletonComponent,
        unwrapped.activityRetainedComponent)
    return A2.f_2(viewModelKeys, Objects.requireNonNull(defaultViewModelProviderFactory0),
        viewModelComponentBuilder)
  }

  public open fun inject(): Unit {
    if (injected) {
      return
    }
    // The flag is set before the casts, so a cast that fails is not retried on a later call.
    injected = true
    // No members are injected; only the casts are checked.
    val injector = generatedComponent() as AldalinComposeActivityInjector
    val activity = this as AldalinComposeActivity
  }

  public override fun onCreate(savedInstanceState: Bundle?): Unit {
    super.onCreate(savedInstanceState)
    initSavedStateHandleHolder()
  }

  public override fun onDestroy(): Unit {
    super.onDestroy()
    val holder = savedStateHandleHolder
    // This drops the extras reference stored in onCreate. The holder is null when the application
    // check there failed.
    if (holder != null) {
      holder.a = null
    }
  }
}
