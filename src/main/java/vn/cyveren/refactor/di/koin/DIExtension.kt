/*
 * Resolves objects from the global Koin container through KoinJavaComponent, so Koin must be
 * started before any helper here runs.
 */
package vn.cyveren.refactor.di.koin

import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import vn.cyveren.refactor.data.source.remote.base.IApiService
import vn.cyveren.refactor.di.koin.module.MODULE_NAME

/**
 * A non-null name adds named(name) as the qualifier, which must match the declaration's key; null
 * finds the unqualified definition.
 */
inline fun <reified T>inject(name: MODULE_NAME? = null) : T {
    return if(name != null){
        KoinJavaComponent.get(T::class.java, named(name))
    }else{
        KoinJavaComponent.get(T::class.java)
    }
}

fun <T: IApiService>injectApiService(baseUrl: String, clazz: Class<T>)
        : T{
    // Passes baseUrl then clazz as parameters to the BASE_SERVICE-qualified IApiService definition
    // and returns it typed as T.
    return KoinJavaComponent.get(IApiService::class.java, named(MODULE_NAME.BASE_SERVICE)){
        parametersOf(baseUrl, clazz)
    }
}

/**
 * Looks up T by type only; moduleName reaches the definition as a parameter, not as a qualifier.
 */
inline fun <reified T>injectLocalService(moduleName: MODULE_NAME): T{
    return KoinJavaComponent.get(T::class.java) {
        parametersOf(moduleName)
    }
}
