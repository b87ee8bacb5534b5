/*
 * Creates effects, previews and luts folders under a storage directory and copies bundled asset
 * trees into storage locations. prepareEffect is the entry point: it copies only when the target
 * lists nothing, and it delegates to copyResources. copyResources walks the asset tree recursively
 * and hands each leaf to copyFile. The copied-file count is passed through the recursion as a
 * running total and returned, though prepareEffect discards it. Copy failures are logged and
 * skipped rather than thrown.
 */
package com.fenriro.sdk.arcloud.manager

import android.content.res.AssetManager
import android.net.Uri
import android.util.Log
import com.fenriro.sdk.core.ext.isDirectory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class ArEffectsResourceManager(
    private val assetManager: AssetManager,
    private val storageDir: File
) {

    /**
     * Each storage folder is resolved and created when the manager is constructed, before any copy
     * runs.
     */
    val storageEffectsDir: File = run {
        val assetDir = File("${storageDir.path}/$DIR_EFFECTS")
        if (!assetDir.exists()) assetDir.mkdirs()
        assetDir
    }
    val storagePreviewsDir: File = run {
        val previewsDir = File("${storageDir.path}/$DIR_PREVIEWS")
        if (!previewsDir.exists()) previewsDir.mkdirs()
        previewsDir
    }

    val storageLutsDir: File = run {
        val previewsDir = File("${storageDir.path}/$DIR_LUTS")
        if (!previewsDir.exists()) previewsDir.mkdirs()
        previewsDir
    }

    /**
     * Copies one asset to desFile and reports success. An IOException while opening or copying is
     * logged and yields false, and both streams are closed in finally however the try ends.
     */
    private fun copyFile(assetManager: AssetManager, sourcePath: String, desFile: File) : Boolean {
        var copied = false
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            inputStream = assetManager.open(sourcePath)
            outputStream = FileOutputStream(desFile)
            inputStream.copyTo(outputStream)
            copied = true
        } catch (ignored: IOException) {
            Log.w(TAG, "Could not copy file $sourcePath")
        } finally {
            inputStream?.close()
            outputStream?.flush()
            outputStream?.close()
        }
        return copied
    }

    private fun copyResources(
        targetDir: File,
        assetRoot: String,
        excludeFiles: List<String>,
        numCopiedFiles: Int
    ): Int {
        // The caller's running total comes in and the updated total goes out. For example, 2 files
        // so far plus a subfolder holding 3 copied files gives 5.
        var copiedFilesCount = numCopiedFiles
        if (assetManager.isDirectory(assetRoot)) {
            val fileList = assetManager.list(assetRoot)
            // Names in excludeFiles are skipped at this level only, because nested calls pass an
            // empty list.
            fileList?.iterator()?.forEach { fn ->
                if (!excludeFiles.contains(fn)) {
                    val assetPath =
                        Uri.parse(assetRoot).buildUpon().appendEncodedPath(fn)
                            .build().path
                            ?: throw IllegalStateException("Source path cannot be null!")
                    val desFile = File(targetDir, fn)
                    // A subfolder is mirrored by creating the matching target folder before
                    // recursing into it.
                    if (assetManager.isDirectory(assetPath)) {
                        desFile.mkdirs()
                        copiedFilesCount =
                            copyResources(desFile, assetPath, emptyList(), copiedFilesCount)
                    } else {
                        val isCopied = copyFile(
                            assetManager = assetManager,
                            sourcePath = assetPath,
                            desFile = desFile,
                        )
                        if (isCopied) {
                            copiedFilesCount++
                        }
                    }
                }
            }
        } else if (copyFile(
                assetManager,
                assetRoot,
                targetDir,
            )
        ) {
            // When the root is not a directory, it is copied as a single file straight to
            // targetDir, which then acts as the destination file itself.
            copiedFilesCount++
        }
        return copiedFilesCount
    }

    fun prepareEffect(effectUri: Uri, assetEffectsPath: String) {
        val time = System.currentTimeMillis()
        val effectDirPath = effectUri.toString()
        val effectDir = File(effectDirPath)
        // File.list() returns null when the path is not a readable directory, so a missing target
        // also triggers the copy.
        val effectFileList = effectDir.list()

        // Assets are copied only when the target is missing or empty
        if (effectFileList.isNullOrEmpty()) {
            // The returned count is ignored; only the logged timing reports on this step.
            copyResources(effectDir, assetEffectsPath, emptyList(), 0)
        }
        Log.d(TAG, "Time to prepare effect = ${System.currentTimeMillis() - time}")
    }

    companion object {
        const val TAG = "EffectsResourceManager"

        const val DIR_EFFECTS = "effects"
        const val DIR_PREVIEWS = "previews"
        const val DIR_LUTS = "luts"
    }
}
