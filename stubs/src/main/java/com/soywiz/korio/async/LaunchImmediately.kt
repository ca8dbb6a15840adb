// Stand-in for the outside library package com.soywiz.korio.async: only the launchImmediately
// forms that the project calls, handing the work on to kotlinx-coroutines.
package com.soywiz.korio.async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Starts [block] at once in the caller's thread, up to its first suspension, as a coroutine of
 * [context], and returns its [Job] without waiting for it.
 */
@JvmName("launchImmediatelyIn")
fun launchImmediately(context: CoroutineContext, block: suspend () -> Unit): Job =
	CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) { block() }

fun CoroutineContext.launchImmediately(block: suspend () -> Unit): Job = launchImmediately(this, block)
