// Stand-in for the ads SDK's service registry (outside code): a small real registry of lazily built services.
package com.unity3d.services.core.di

import kotlin.reflect.KClass

data class ServiceKey(val named: String, val instanceClass: KClass<*>)

class ServicesRegistry {
    val services = mutableMapOf<ServiceKey, Lazy<*>>()

    fun <T> updateService(key: ServiceKey, instance: Lazy<T>) {
        services[key] = instance
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> resolveService(key: ServiceKey): T =
        (services[key] ?: throw IllegalStateException("No service instance found for $key")).value as T
}
