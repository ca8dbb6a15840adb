package com.soywiz.korge.input

import com.soywiz.korio.async.launchImmediately

// Each event received by the returned listener runs [handler] in a coroutine on this mouse's context
fun MouseEvents.mouseEventListener3(handler: suspend (MouseEvents) -> Unit): (MouseEvents) -> Unit {
    val mouse = this
    // Passes the received event rather than the captured mouse, and returns without awaiting the
    // handler.
    return { launchImmediately(mouse.coroutineContext) { handler(it) } }
}
