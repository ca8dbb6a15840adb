/*
 * Declares a singleton object with no members, state or behavior.
 */
package com.soywiz.korge.ext.particle

object ParticleBase {
}
