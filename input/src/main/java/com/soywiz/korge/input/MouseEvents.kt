package com.soywiz.korge.input

import kotlin.coroutines.CoroutineContext

/**
 * Mouse events of one source; their handlers run on [coroutineContext].
 */
class MouseEvents(val coroutineContext: CoroutineContext)
