// Stands in for the coroutine bodies that only kinds no caller builds launch (DeferredLaunchAction, ValueLaunchAction, ResetAndLaunch: built by no file; StateSyncSuspendLambda kind 0); each refuses to run.
package app.core

class SeriesJob(seriesId: Int, accountId: Long, completion: Any?, viewModel: SeriesViewModel) : AbsentValueBody("SeriesJob", 0)

class SubtitleSyncJob(viewModel: SeriesDetailsViewModel, id: Long, completion: Any?, kind: Int) : AbsentValueBody("SubtitleSyncJob", kind)

class ReloadCoroutine(
    viewModel: VodHomeViewModel, a: MutableValue, b: MutableValue, c: MutableValue, d: MutableValue, e: MutableValue,
    f: MutableValue, g: MutableValue, completion: Any?, kind: Int,
) : AbsentValueBody("ReloadCoroutine", kind)

class CategoryLoadLambda(kind: Int, completion: Any?, viewModel: VodHomeViewModel) : AbsentValueBody("CategoryLoadLambda", kind)
