package aldalin.diaodu

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import tasks.FetchCandidatesTask

class HomeViewModel {
  class CandidatesWithCallbackJob(
    private val receiver: HomeViewModel,
    private val onResult: kotlin.jvm.functions.Function1,
    completion: kotlin.coroutines.Continuation?,
  ) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {
    var label: Int = 0

    public override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as CoroutineScope,
        p2 as kotlin.coroutines.Continuation)

    public operator fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation): Any? =
        (create(p1, p2) as CandidatesWithCallbackJob).invokeSuspend(Unit)

    public override fun create(p1: Any?, p2: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
      // Each invocation gets a fresh job whose label starts at 0, so every launch begins at the
      // first state.
      val completion: kotlin.coroutines.Continuation = CandidatesWithCallbackJob(receiver, onResult, p2)
      return completion
    }

    public override fun invokeSuspend(p1: Any): Any {
      // Only label 0 exists because the work is handed to a thread and nothing suspends. Any other
      // state means resume came before invoke.
      when (label) {
        0 -> {
          kotlin.ResultKt.b(p1)
          val repository: ModuleManager = receiver.repository
          // The fetch runs on a new thread and this returns Unit at once. The callback then runs
          // on that thread, not in the coroutine.
          Thread(FetchCandidatesTask(repository, { candidates: List<*> ->
              if (candidates.isEmpty() &&
                  !((receiver._hasPaid as kotlinx.coroutines.flow.StateFlowImpl).value as Boolean)) {
                (receiver._toastMessage as kotlinx.coroutines.flow.StateFlowImpl).k(null, "未获取到可下载版本")
              }
              // onResult runs for every result, including an empty list. The toast above appears
              // only when the list is empty and _hasPaid is false.
              onResult.invoke(candidates)
            })).start()
          return Unit
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    }
  }

  public class CpuConfigPayloadApplier(
    receiver: Any?,
  ) : kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, ModuleManager::class.java, "applyCpuConfigPayload",
      "applyCpuConfigPayload(Ljava/lang/Object;)Z", 0), kotlin.jvm.functions.Function1 {
    public override fun invoke(p1: Any?): Boolean {
      val moduleManager = this.receiver as ModuleManager
      // Payloads that are not JSON objects are rejected.
      val payload: JSONObject? = p1 as? JSONObject
      val applied: Boolean
      if (payload == null) {
        applied = false
      } else {
        val path: String = ModuleManager.cpuConfigPath()
        // toString(2) indents the built config by two spaces per level. Exceptions from
        // buildCpuConfig are not caught here.
        val content: String = moduleManager.buildCpuConfig(payload).toString(2)
        // The result is whatever writeFile reports.
        applied = ModuleManager.writeFile(path, content)
      }
      return applied
    }
  }

  class DownloadCandidatesJob(
    private val receiver: HomeViewModel,
    completion: kotlin.coroutines.Continuation?,
  ) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2 {
    var label: Int = 0

    public override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as CoroutineScope,
        p2 as kotlin.coroutines.Continuation)

    public operator fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation): Any? =
        (create(p1, p2) as DownloadCandidatesJob).invokeSuspend(Unit)

    public override fun create(p1: Any?, p2: kotlin.coroutines.Continuation): kotlin.coroutines.Continuation {
      val completion: kotlin.coroutines.Continuation = DownloadCandidatesJob(receiver, p2)
      return completion
    }

    public override fun invokeSuspend(p1: Any): Any {
      when (label) {
        0 -> {
          kotlin.ResultKt.b(p1)
          val repository: ModuleManager = receiver.repository
          // Exactly one flow is updated: the toast for an empty list, otherwise the candidates.
          // onResult-style callers get nothing here.
          Thread(FetchCandidatesTask(repository, { candidates: List<*> ->
              if (candidates.isEmpty()) {
                (receiver._toastMessage as kotlinx.coroutines.flow.StateFlowImpl).k(null, "未获取到可下载版本")
              } else {
                (receiver._downloadCandidates as kotlinx.coroutines.flow.StateFlowImpl).k(null, candidates)
              }
            })).start()
          return Unit
        }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    }
  }
}
