/*
 * Builds ArEffect lists from bundled assets, one entry per name listed under the lut root or the
 * effect root. For each name it derives a storage location under the resource manager's luts or
 * effects folder. It then asks the resource manager to copy the asset there if that location is
 * empty, and describes the result as an ArEffect. Both loaders run on the injected dispatcher, IO
 * by default, because they list assets and copy files. A null asset listing yields an empty list.
 */
package com.fenriro.sdk.arcloud.provider

import android.content.Context
import android.net.Uri

import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import com.fenriro.sdk.arcloud.ext.getDrawableResourceByName
import com.fenriro.sdk.arcloud.ext.getUriToResource
import com.fenriro.sdk.arcloud.manager.ArEffectsAssetsManager
import com.fenriro.sdk.arcloud.manager.ArEffectsPreviewManager
import com.fenriro.sdk.arcloud.manager.ArEffectsResourceManager

import java.io.File
import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AssetEffectsProvider(
    private val context: Context,
    private val arEffectsResourceManager: ArEffectsResourceManager,
    private val arEffectsAssetsManager: ArEffectsAssetsManager,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun loadLutsEffects(): List<ArEffect> = withContext(ioDispatcher) {
        context.assets.list(ArEffectsAssetsManager.BNB_LUTS_RESOURCES_PATH)?.toList()
            ?.map { effectName ->
                val assetEffectName = File(effectName).nameWithoutExtension
                val previewDir = Uri.parse(arEffectsResourceManager.storageLutsDir.absolutePath)
                    .buildUpon()
                    .appendPath(effectName)
                    .build()

                // The preview comes from a drawable resource named after the lowercased lut name;
                // when none resolves, preview stays null.
                val previewFile =
                    context.getDrawableResourceByName(assetEffectName.lowercase(Locale.getDefault()))
                        ?.let { context.getUriToResource(it) }

                val assetEffectPath =
                    arEffectsAssetsManager.createAssetLutsFilePath(effectName)

                // Here previewDir names a destination file inside the luts folder. When the asset
                // is a plain file, copyResources takes its single-file branch and writes it to
                // that path.
                arEffectsResourceManager.prepareEffect(
                    effectUri = previewDir,
                    assetEffectsPath = assetEffectPath
                )

                // typeId 1000 here, against 1001 in loadMaskEffects, separates lut entries from
                // mask entries; the unnamed null fills the fifth constructor parameter.
                ArEffect(
                    id = assetEffectName.hashCode(),
                    name = assetEffectName,
                    uri = previewDir.toString(),
                    preview = previewFile?.toString(),
                    null,
                    default = true,
                    typeId = 1000,
                )
            } ?: emptyList()
    }

    suspend fun loadMaskEffects(): List<ArEffect> = withContext(ioDispatcher) {
        context.assets.list(ArEffectsAssetsManager.BNB_EFFECTS_RESOURCES_PATH)?.toList()
            ?.map { effectName ->
                val previewDir = Uri.parse(arEffectsResourceManager.storageEffectsDir.absolutePath)
                    .buildUpon()
                    .appendPath(effectName)
                    .build()

                // This Uri points at preview.png inside the effect's storage folder, so it
                // resolves only if the copied effect contains that file.
                val previewFile = previewDir
                    .buildUpon()
                    .appendPath(ArEffectsPreviewManager.PREVIEW_FILE_NAME)
                    .build()

                val desFile = File(previewDir.toString())
                // Creating the folder first gives the recursive copy an existing target, and
                // prepareEffect still copies because the new folder lists empty.
                desFile.mkdirs()

                val assetEffectPath =
                    arEffectsAssetsManager.createAssetEffectsDirPath(effectName)

                arEffectsResourceManager.prepareEffect(
                    effectUri = previewDir,
                    assetEffectsPath = assetEffectPath
                )

                ArEffect(
                    id = effectName.hashCode(),
                    name = effectName,
                    uri = previewDir.toString(),
                    preview = previewFile.toString(),
                    null,
                    default = true,
                    typeId = 1001,
                )
            } ?: emptyList()
    }
}
