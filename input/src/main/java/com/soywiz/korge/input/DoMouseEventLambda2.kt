/*
 * Wraps a suspending mouse handler as a plain MouseEvents callback.
 */
package com.soywiz.korge.input

import com.soywiz.korio.async.launchImmediately
import kotlin.reflect.KProperty1

class DoMouseEventLambda2(val mouse: MouseEvents, val prop: KProperty1<*, *>, val handler: suspend (MouseEvents) -> Unit) : (MouseEvents) -> Unit {
	override fun invoke(it: MouseEvents) {
		// Launched in mouse's coroutine context; invoke returns without joining it.
		mouse.coroutineContext.launchImmediately { handler(it) }
	}
}
