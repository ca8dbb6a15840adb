/*
 * Calls every wrapper of each family with a fresh event: the DoMouseEventLambda forms must start
 * the handler at once as the only child of the mouse context's Job, and the mouseEventListener
 * forms must pass the event on without waiting for the handler.
 */
package com.soywiz.korge.input

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty1
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame

class MouseEventsTest {
	@Test
	fun doMouseEventLambdaStartsHandlerAtOnceOnMouseContext() {
		// One shared function type lets a single loop check all seven constructors.
		val wrappers = listOf<(MouseEvents, KProperty1<*, *>, suspend (MouseEvents) -> Unit) -> (MouseEvents) -> Unit>(
			::DoMouseEventLambda2, ::DoMouseEventLambda3, ::DoMouseEventLambda4, ::DoMouseEventLambda5,
			::DoMouseEventLambda6, ::DoMouseEventLambda7, ::DoMouseEventLambda8,
		)
		for (wrap in wrappers) {
			val parent = Job()
			val event = MouseEvents(EmptyCoroutineContext)
			var received: MouseEvents? = null
			var handlerJob: Job? = null
			wrap(MouseEvents(parent), MouseEvents::coroutineContext) {
				received = it
				handlerJob = currentCoroutineContext()[Job]
				// Keeps the handler job alive until parent.cancel(), so it is still listed among
				// the children.
				awaitCancellation()
			}(event)
			// Holds only if the handler ran up to its first suspension before the wrapper
			// returned.
			assertSame(event, received)
			assertEquals(listOf(handlerJob), parent.children.toList())
			parent.cancel()
		}
	}

	@Test
	fun mouseEventListenerPassesReceivedEventWithoutAwaitingHandler() = runBlocking {
		val listeners = listOf<MouseEvents.(suspend (MouseEvents) -> Unit) -> (MouseEvents) -> Unit>(
			MouseEvents::mouseEventListener2, MouseEvents::mouseEventListener3, MouseEvents::mouseEventListener4,
			MouseEvents::mouseEventListener10, MouseEvents::mouseEventListener11, MouseEvents::mouseEventListener12,
			MouseEvents::mouseEventListener13, MouseEvents::mouseEventListener14,
		)
		for (listen in listeners) {
			val event = MouseEvents(EmptyCoroutineContext)
			val resume = CompletableDeferred<Unit>()
			val received = CompletableDeferred<MouseEvents>()
			MouseEvents(coroutineContext).listen {
				resume.await()
				received.complete(it)
			}(event)
			// The handler waits on resume, so completion here would mean the listener awaited it.
			assertFalse(received.isCompleted)
			resume.complete(Unit)
			assertSame(event, received.await())
		}
	}
}
