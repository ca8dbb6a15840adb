/*
 * Wraps two handlers around a mouse source on the runBlocking context, one with
 * DoMouseEventLambda2 and one with mouseEventListener2, and calls both for two events named apart.
 */
package com.soywiz.korge.input.example

import com.soywiz.korge.input.DoMouseEventLambda2
import com.soywiz.korge.input.MouseEvents
import com.soywiz.korge.input.mouseEventListener2
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

// Sends two events through a wrapped handler and a listener; runBlocking waits for the handlers.
fun main() = runBlocking {
	val mouse = MouseEvents(coroutineContext)
	val wrapped = DoMouseEventLambda2(mouse, MouseEvents::coroutineContext) {
		delay(10)
		// Reads the name from the event passed in, so the output names event 1 and event 2.
		println("DoMouseEventLambda2 handler received ${it.coroutineContext[CoroutineName]?.name}")
	}
	val listener = mouse.mouseEventListener2 {
		delay(10)
		println("mouseEventListener2 handler received ${it.coroutineContext[CoroutineName]?.name}")
	}
	for (index in 1..2) {
		val event = MouseEvents(CoroutineName("event $index"))
		wrapped(event)
		listener(event)
	}
}
