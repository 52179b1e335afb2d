/*
 * Declares two top-level functions with empty bodies, so calling either has no effect.
 */
package com.obraren.business.wifi

fun first() {
}

fun second() {
}
