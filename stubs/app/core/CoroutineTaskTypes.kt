// Stands in for the targets of CoroutineTask's kinds that no caller in the build launches (the callers build kinds
// 2, 11, 21 and 22 only): each declares only what its kind calls, and a body in no file of the first commit refuses
// to run.
package app.core

/** Kind 12's per-request loader (`ItemLoader(request, library, null)` launched with async): no caller builds kind 12. */
@Suppress("FunctionName")
fun ItemLoader(request: Any?, library: Any?, completion: Any?): ItemLoader = AbsentItemLoader(12)

private class AbsentItemLoader(kind: Int) : AbsentValueBody("ItemLoader", kind), ItemLoader
