// Library code (WorkManager, EmojiCompat, Material) that the minifier merged into TaskRunner; the app's kinds 14 and 15 stay in src/main/java/app/worker/TaskRunner.kt. Kept for reference, not built.
package app.worker

import android.content.Context
import android.content.Intent
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.text.contextmenu.internal.g_2
import androidx.compose.foundation.text.contextmenu.internal.h_2
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.text.input.L_2
import androidx.compose.ui.text.input.T_2
import androidx.lifecycle.G_2
import androidx.work.CoroutineWorker
import androidx.work.impl.constraints.j
import androidx.work.impl.constraints.l_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.q_2
import androidx.work.v_2
import callbacks.CallbackRunnable
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import emoji.FontRequestConfig
import executors.SimpleExecutor
import futures.DelegatingWorkerMarker
import handlers.ClickHandler
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import keyboard.ControllableInsetsListener
import keyboard.KeyboardControllerImpl
import keyboard.ViewTask
import kotlinx.coroutines.b0_2
import loading.LoaderCallback
import model.EmojiMetadataRepo
import model.MetadataReader
import aldalin.diaodu.FreeModuleVersion
import aldalin.diaodu.HomeRoute
import aldalin.diaodu.LoginActivity
import aldalin.diaodu.ModuleManager
import aldalin.diaodu.AldalinComposeActivity
import aldalin.diaodu.SortComparator
import aldalin.diaodu.SplashActivity
import aldalin.diaodu.utils.FeatureUsageReportJob
import org.json.JSONArray
import org.json.JSONObject
import popup.DropdownPopupHolder
import popup.PopupMenuHelper
import runnables.CarouselHelper
import runnables.DeferredRunnable
import sheets.SettleTracker
import tasks.DefaultTaskExecutor
import typefaces.TypefaceFactory
import workimpl.WorkManagerRuntime

/**
 * Runs one of several unrelated jobs chosen by kind, and payload is cast to the type that kind
 * expects, so a payload of the wrong type makes run throw ClassCastException only when the job
 * executes, not when the runner is built.
 */
class TaskRunner(@JvmField val kind: Int, @JvmField val payload: Any) : Runnable {

    /**
     * Builds a kind-14 runner whose payload is the callback; the manager argument is not stored
     * anywhere.
     */
    constructor(manager: ModuleManager, callback: ClickHandler) : this(14, callback)

    /**
     * Kind 2: fetches a font through the FontRequestConfig payload, builds an EmojiMetadataRepo
     * from its typeface and mapped file, reports it to onLoaded, or reports any Throwable to
     * onFailed, and calls cleanUp on both paths.
     */
    private fun loadEmojiFont() {
        val loader = payload as FontRequestConfig
        // The callback is read under loader.lock, the same lock held when it is invoked below; a
        // null callback ends the job before any fetch, and cleanUp is not called on this path.
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val font = loader.fetchFont()
            val resultCode = font.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Every result code other than 0, including 2, becomes an exception, so it reaches
            // onFailed through the catch below instead of being built into a repo.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // Both trace sections end in finally blocks, inner first, so an exception while
            // building the typeface, mapping the file or reading metadata still leaves the Trace
            // begin and end calls balanced on this thread.
            val metadataRepo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceFactory.create(loader.context, arrayOf(font), 0)
                val buffer = LoaderCallback.mapFile(loader.context, font.uri)
                // A missing buffer or typeface is turned into an exception rather than a null
                // result, so onLoaded is reached only when both are present.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadataRepo(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock and called through ?., so if it became
            // null after the first check the repo is dropped, but cleanUp still runs.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(metadataRepo)
            }
            loader.cleanUp()
        } catch (th: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(th)
            }
            loader.cleanUp()
        }
    }

    /**
     * Each branch casts payload itself; any kind not listed below falls to the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0: resolves a delegate class name from the input data, creates the
                // delegate, loads its work spec, and starts it only if the tracker reports
                // constraints met; the whole branch is skipped when worker.g.value is already a
                // DelegatingWorkerMarker.
                val worker = payload as ConstraintTrackingWorker
                if (worker.g.value !is DelegatingWorkerMarker) {
                    val className =
                        worker.inputData.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"] as? String
                    val s2 = v_2.d()
                    val tag = WorkerLogTags.tag
                    // Null and empty class names are treated alike: g is set to a new q_2 and no
                    // delegate is created.
                    if (className.isNullOrEmpty()) {
                        s2.b(tag, "No worker to delegate to.")
                        worker.g.set(q_2())
                        return
                    }
                    // The delegate is made from the application context, the class name and
                    // worker.c; a null result from the factory ends the branch the same way as a
                    // missing name.
                    worker.h = worker.workerFactory
                        .a(worker.applicationContext, className, worker.c)
                    if (worker.h == null) {
                        s2.a(tag, "No worker to delegate to.")
                        worker.g.set(q_2())
                        return
                    }
                    val workManager = WorkManagerRuntime.getInstance(worker.applicationContext)
                    val workSpecDao = workManager.database.workSpecDao()
                    // The spec is looked up by this worker's id as a string; with no row for it, g
                    // gets q_2 and no constraint tracking starts.
                    val workSpec = workSpecDao.getWorkSpec(
                        worker.id.toString()
                    )
                    if (workSpec == null) {
                        worker.g.set(q_2())
                        return
                    }
                    val tracker = j(workManager.trackers)
                    val dispatcher = (workManager.taskExecutor as DefaultTaskExecutor).taskCoroutineDispatcher
                    val job = l_2.a(tracker, workSpec, dispatcher, worker)
                    // The listener is registered before the constraint check, so however g is
                    // completed below, a kind-1 TaskRunner runs on SimpleExecutor(0) and calls
                    // a(null) on job.
                    worker.g.addListener(TaskRunner(1, job), SimpleExecutor(0))
                    // Constraints are checked once, against this spec; when unmet, g receives r_2,
                    // logged as a retry request, and the delegate's startWork is never called.
                    if (!tracker.a(workSpec)) {
                        s2.a(tag, "Constraints not met for delegate $className. Requesting retry.")
                        worker.g.set(androidx.work.r_2())
                        return
                    }
                    s2.a(tag, "Constraints met for delegate $className")
                    try {
                        // The delegate's future is handed to a kind-5 CallbackRunnable on the
                        // worker's background executor, so this branch returns without waiting for
                        // the delegate.
                        val startWork = worker.h!!.startWork()
                        startWork.addListener(CallbackRunnable(5, worker, startWork), worker.backgroundExecutor)
                    } catch (th: Throwable) {
                        val message = "Delegated worker $className threw exception in startWork."
                        if (s2.a <= 3) {
                            Log.d(tag, message, th)
                        }
                        synchronized(worker.e) {
                            if (worker.f) {
                                s2.a(tag, "Constraints were unmet, Retrying.")
                                worker.g.set(androidx.work.r_2())
                            } else {
                                worker.g.set(q_2())
                            }
                        }
                    }
                }
            }

            // Kind 1 is the listener added by kind 0: it calls a(null) on the job given as
            // payload.
            1 -> (payload as b0_2).a(null)

            2 -> loadEmojiFont()

            // Kinds 3, 4, 9, 11, 12 and 13 each forward to a single call on the payload and do
            // nothing else.
            3 -> g_2.f(payload as h_2)

            4 -> androidx.compose.material.ripple.f_2.a(payload as androidx.compose.material.ripple.f_2)

            5 -> {
                val hVar = payload as androidx.compose.ui.contentcapture.h_2
                // Kind 5 does nothing unless hVar.i() is true; the changeChecker trace section
                // opened below is closed in the outer finally.
                val enabled = hVar.i()
                val owner = hVar.c
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        owner.v(true)
                        // Every previously known node id that is no longer present is reported as disappeared.
                        val previousIds = hVar.o
                        // metadata is scanned one Long per group, and each group covers eight
                        // consecutive entries of elements, which is why an id is read at (i shl 3)
                        // + index.
                        val elements = previousIds.b
                        val metadata = previousIds.a
                        // With fewer than two metadata entries lastIndex is negative and the scan
                        // is skipped entirely.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                // Groups that fail this mask test are skipped without reading any
                                // element, and the loop moves on to the next group.
                                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 while i is below lastIndex and 7 at lastIndex:
                                    // for i = 2 and lastIndex = 3, (2 - 3).inv() is 0 and ushr 31
                                    // gives 0, so count is 8; at i = lastIndex, (0).inv() is -1
                                    // and ushr 31 gives 1, so count is 7.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (index in 0 until count) {
                                        // Each pass tests the lowest byte of slot and reads the
                                        // matching element only when that byte is below 128; the
                                        // shift by 8 afterwards brings the next entry's byte down.
                                        if ((slot and 0xffL) < 128L) {
                                            val id = elements[(i shl 3) + index]
                                            // An id that hVar.h() does not contain gets a
                                            // VIEW_DISAPPEAR event added to g, and k.p(Unit) is
                                            // called once per such event.
                                            if (!hVar.h().a(id)) {
                                                hVar.g.add(
                                                    androidx.compose.ui.contentcapture.i_2(
                                                        id,
                                                        hVar.n,
                                                        androidx.compose.ui.contentcapture.j.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                hVar.k.p(Unit)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the group at lastIndex has a count other than 8, so
                                    // ending here stops the scan after that group.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            // Appear events are sent only after every disappear event from the
                            // scan above has been queued.
                            hVar.k(owner.semanticsOwner.a(), hVar.p)
                        } finally {
                            android.os.Trace.endSection()
                        }
                        // q is cleared only after e and o() complete; if anything earlier in this
                        // block throws, q keeps its previous value.
                        hVar.e(hVar.h())
                        hVar.o()
                        hVar.q = false
                    } finally {
                        android.os.Trace.endSection()
                    }
                }
            }

            6 -> {
                val owner = payload as f0_2
                // Kind 6 runs measure and layout before the semantics check, each in its own trace
                // section, and clears M only after both return, so an exception in either leaves M
                // unchanged.
                Trace.beginSection("measureAndLayout")
                try {
                    owner.g.v(true)
                } finally {
                    android.os.Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    owner.n()
                } finally {
                    android.os.Trace.endSection()
                }
                owner.M = false
            }

            7 -> {
                val service = payload as T_2
                val inputMethodManager = service.b
                // Kind 7: n is cleared first, then the commands held in m are folded into two
                // flags before any keyboard call is made.
                service.n = null
                val commands = service.m
                val view = service.a_3
                // When this view lacks focus but another text editor in the same view tree holds
                // it, commands.g() is called and the branch returns without any input or keyboard
                // call.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.g()
                        return
                    }
                }
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val content = commands.c
                val size = commands.f
                // Commands are folded in order and later ones win: StartInput and StopInput set
                // both flags, while Show or Hide changes showKeyboard only if input was not
                // stopped earlier. Example: [StopInput, ShowKeyboard] leaves showKeyboard false;
                // [StartInput, HideKeyboard] gives startInput true and showKeyboard false.
                for (i in 0 until size) {
                    val command = content[i] as L_2
                    when (command) {
                        L_2.StartInput -> {
                            startInput = true
                            showKeyboard = true
                        }
                        L_2.StopInput -> {
                            startInput = false
                            showKeyboard = false
                        }
                        L_2.ShowKeyboard, L_2.HideKeyboard -> {
                            if (startInput != false) {
                                showKeyboard = command == L_2.ShowKeyboard
                            }
                        }
                    }
                }
                commands.g()
                // A start restarts input before the keyboard is shown, a stop restarts it only
                // after the keyboard is hidden, and a null startInput restarts nothing.
                if (startInput == true) {
                    ((inputMethodManager.b as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputMethodManager.a_3)
                }
                val show = showKeyboard
                if (show != null) {
                    val controller = inputMethodManager.c.impl as KeyboardControllerImpl
                    val windowView = controller.windowView
                    val insetsController = windowView?.windowInsetsController
                    // Showing asks the insets controller for the IME, then posts a ViewTask to the
                    // chosen view only while that view's window has focus; nothing is posted when
                    // controller.view is null.
                    if (show) {
                        insetsController?.show(WindowInsets.Type.ime())
                        val target = controller.view
                        if (target != null) {
                            var focused: View?
                            if (!target.isInEditMode && !target.onCheckIsTextEditor()) {
                                focused = target.rootView.findFocus()
                            } else {
                                target.requestFocus()
                                focused = target
                            }
                            if (focused == null) {
                                focused = target.rootView.findViewById(android.R.id.content)
                            }
                            if (focused != null && focused.hasWindowFocus()) {
                                focused.post(ViewTask(focused, 0))
                            }
                        }
                    } else {
                        if (insetsController != null) {
                            // The listener is added and removed around one read of controllable,
                            // so hideSoftInputFromWindow runs only if controllable is still false
                            // right after registration; hide(ime) is then called in every case.
                            val controllable = AtomicBoolean(false)
                            val listener = ControllableInsetsListener(controllable)
                            insetsController.addOnControllableInsetsChangedListener(listener)
                            if (!controllable.get() && windowView != null) {
                                (windowView.context.getSystemService("input_method") as InputMethodManager)
                                    .hideSoftInputFromWindow(windowView.windowToken, 0)
                            }
                            insetsController.removeOnControllableInsetsChangedListener(listener)
                            insetsController.hide(WindowInsets.Type.ime())
                        } else {
                            val target = controller.view
                            if (target != null) {
                                (target.context.getSystemService("input_method") as InputMethodManager)
                                    .hideSoftInputFromWindow(target.windowToken, 0)
                            }
                        }
                    }
                }
                if (startInput == false) {
                    ((inputMethodManager.b as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputMethodManager.a_3)
                }
            }

            8 -> {
                val x = payload as G_2
                val metricsDispatcher = x.i
                // Kind 8 sends ON_PAUSE only when e is 0, setting f first, then ON_STOP when c is
                // 0 and f is set, whether set just now or earlier; with both counters at 0 both
                // events go out in that order, and g is set only after ON_STOP.
                if (x.e == 0) {
                    x.f = true
                    metricsDispatcher.e(androidx.lifecycle.o_2.ON_PAUSE)
                }
                if (x.c == 0 && x.f) {
                    metricsDispatcher.e(androidx.lifecycle.o_2.ON_STOP)
                    x.g = true
                }
            }

            9 -> CoroutineWorker.a(payload as CoroutineWorker)
            10 -> {
                val holder = payload as DeferredRunnable
                // The pending runnable runs at most once, since it is cleared after running and a
                // second run finds null; if run throws, pending stays set.
                val pending = holder.pending
                if (pending != null) {
                    pending.run()
                    holder.pending = null
                }
            }
            11 -> CarouselHelper.dispatch(payload as CarouselHelper)
            12 -> (payload as CarouselLayoutManager).j0()
            13 -> (payload as com.google.android.material.timepicker.e_2).f()
            16 -> {
                // Kind 16 clears isPosted first, then continues settling toward targetState if d.i
                // exists and continueSettling() returns true; otherwise it calls d.r(targetState)
                // only when d.h is 2.
                val z = payload as SettleTracker
                z.isPosted = false
                val d = z.behavior as SideSheetBehavior
                val behavior = d.i
                if (behavior == null || !behavior.continueSettling()) {
                    if (d.h == 2) {
                        d.r(z.targetState)
                    }
                } else {
                    z.continueSettlingToState(z.targetState)
                }
            }

            // Kind 17 passes true to updateIcon on every run.
            17 -> (payload as PopupMenuHelper).updateIcon(true)
            18 -> {
                val helper = payload as DropdownPopupHolder
                // isPopupShowing is read once, so the icon and popupWasShowing both get the same
                // value even if the popup changes afterwards.
                val popupShowing = helper.autoCompleteView.isPopupShowing
                helper.updateIcon(popupShowing)
                helper.popupWasShowing = popupShowing
            }

            else -> (payload as TextInputLayout).g.requestLayout()
        }
    }
}

