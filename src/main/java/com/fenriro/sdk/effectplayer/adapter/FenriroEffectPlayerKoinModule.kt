/*
 * Registers Koin singletons for the AR effect player provider and the utility manager, each
 * allowed to replace an earlier definition of its type. Both choose their implementation by the
 * same test: face AR is used only when the device's hardware class supports it and the named
 * licenseSupportsFaceAR flag is true.
 */
package com.fenriro.sdk.effectplayer.adapter

import com.fenriro.sdk.core.AREffectPlayerProvider
import com.fenriro.sdk.core.EmptyUtilityManager
import com.fenriro.sdk.core.HardwareClassProvider
import com.fenriro.sdk.core.IUtilityManager
import com.fenriro.sdk.core.SimpleEffectPlayerManager
import com.fenriro.sdk.core.supportsFaceAR
import org.koin.core.qualifier.named
import org.koin.dsl.module

class FenriroEffectPlayerKoinModule {

    val module = module {
        single<AREffectPlayerProvider>(override = true) {
            val hardwareClassProvider: HardwareClassProvider = get()
            val hardwareClass = hardwareClassProvider.provideHardwareClass()

            // For example, a capable device with this flag false gets SimpleEffectPlayerManager
            // here and EmptyUtilityManager below.
            val licenseSupportsFaceAR: Boolean = get(named("licenseSupportsFaceAR"))
            val supportsFaceAR = hardwareClass.supportsFaceAR && licenseSupportsFaceAR

            return@single if (supportsFaceAR) {
                // Resolved lazily from a named definition and read only on this branch, so that
                // definition has to exist only when face AR is enabled.
                val maxFacesSupported: Int by inject(named("maxFacesSupported"))
                FenriroAREffectPlayerProvider(
                    get(),
                    get(),
                    maxFacesSupported
                )
            } else {
                SimpleEffectPlayerManager(
                    get(),
                    get()
                )
            }
        }

        single<IUtilityManager>(override = true) {
            val hardwareClassProvider: HardwareClassProvider = get()
            val hardwareClass = hardwareClassProvider.provideHardwareClass()

            val licenseSupportsFaceAR: Boolean = get(named("licenseSupportsFaceAR"))
            val supportsFaceAR = hardwareClass.supportsFaceAR && licenseSupportsFaceAR

            return@single if (supportsFaceAR) {
                // Like maxFacesSupported, the named token is needed only when face AR is enabled.
                val fenriroToken: String by inject(named("fenriroToken"))
                FenriroClassFactory.createUtilityManager(get(), fenriroToken)
            } else {
                EmptyUtilityManager()
            }
        }
    }

}
