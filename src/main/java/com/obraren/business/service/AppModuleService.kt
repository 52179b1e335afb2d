/*
 * Returns the first ServiceLoader implementation of an interface, or null when none is registered.
 */
package com.obraren.business.service

import java.util.ServiceLoader

object AppModuleService {
    fun <T> getService(service: Class<T>): T? = ServiceLoader.load(service).firstOrNull()
}
