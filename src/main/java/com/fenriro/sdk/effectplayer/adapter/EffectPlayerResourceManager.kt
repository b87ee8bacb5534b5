/*
 * Makes sure the bundled effect resources exist on disk under storageDir/bnb-resources. init
 * compares a stored checksum file with the one in assets. On a mismatch or a read failure it wipes
 * the directory, copies the zip asset in, extracts it and deletes the archive. It writes the
 * checksum only when that delete succeeds, so later inits skip the copy. getEffectResourcesDir and
 * getNnDirPath expose the paths, but the android_nn folder is only named, not created.
 */
package com.fenriro.sdk.effectplayer.adapter

import android.content.res.AssetManager
import android.util.Log
import com.fenriro.sdk.core.ext.copyFile
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Class that initializes and copies Effect Player assets
 */
class EffectPlayerResourceManager(
    private val assetManager: AssetManager,
    storageDir: File
) {
    private val effectResourcesDir: File
    private val nnDirPath: String

    init {
        // The directory is created in the constructor, so getEffectResourcesDir returns an
        // existing path even before init runs.
        effectResourcesDir = File("${storageDir.path}${File.separator}$RESOURCES_PATH").apply {
            if (!exists()) mkdirs()
        }
        // Only the path is stored; nothing here creates the android_nn subfolder.
        nnDirPath = File(effectResourcesDir, FILE_UTILS_PATH).path
    }

    fun getNnDirPath() = nnDirPath

    fun getEffectResourcesDir(): File {
        return effectResourcesDir
    }

    /**
     * Turns an IOException into a false result plus a warning; neither call in prepareResources
     * looks at the returned value.
     */
    private fun copyFile(file: String, desFile: File): Boolean {
        try {
            assetManager.copyFile(file, desFile)
            return true
        } catch (e: IOException) {
            Log.w(TAG, "Could not copy file $file", e)
        }
        return false
    }

    private fun prepareResources(destDir: File) {
        if (!shouldCopyResources()) {
            return
        }

        // Wiping first keeps files from an older extraction from surviving; mkdir suffices because
        // the parent already exists from the constructor.
        destDir.deleteRecursively()
        destDir.mkdir()

        // The checksum is copied only after the archive was extracted, so the next init can compare
        // against it. Copy failures are only logged.
        val files = listOf(RESOURCES_ZIP_NAME)
        for (name in files) {
            copyFile(name, File(destDir, name))
        }

        val zipFile = File(destDir, RESOURCES_ZIP_NAME)
        unzip(destDir, zipFile)
        if (zipFile.delete()) {
            copyFile(CHECKSUM_FILE, File(destDir, CHECKSUM_FILE))
        }
    }

    private fun shouldCopyResources(): Boolean {
        try {
            val checksumInfoFile = File(effectResourcesDir, CHECKSUM_FILE)
            // Byte-for-byte comparison, so any difference triggers a recopy; a missing stored
            // checksum throws and falls through to the catch.
            return !checksumInfoFile.readBytes().contentEquals(assetManager.open(CHECKSUM_FILE).use { it.readBytes() })
        } catch (e: IOException) {
            Log.w(TAG, "shouldCopyResources", e)
        }
        // Reached only after an IOException, for example on first run when no checksum exists yet,
        // so failures default to recopying.
        return true
    }

    private fun unzip(destDir: File, zipFile: File) {
        try {
            ZipFile(zipFile).use { zip ->
                zip.entries().asSequence().forEach { entry ->
                    val newFile = File(destDir, entry.name.removeSuffix(File.separator))
                    if (entry.isDirectory) {
                        newFile.mkdir()
                    } else {
                        // Parent folders must already exist from earlier directory entries, so the
                        // entry order in the archive matters.
                        FileOutputStream(newFile).use { output ->
                            zip.getInputStream(entry).copyTo(output)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            Log.w(TAG, "unzip error", e)
            // With the archive already gone, the delete in prepareResources returns false, so no
            // checksum is written and the next init copies again.
            zipFile.delete()
        }
    }

    /**
     * Always returns true; failures inside are only logged.
     */
    fun init(): Boolean {
        val timeMeasureStart = System.currentTimeMillis()

        prepareResources(getEffectResourcesDir())

        val timeMeasureFinish = System.currentTimeMillis()
        Log.d(TAG, "Time to copy resources = ${timeMeasureFinish - timeMeasureStart}")

        return true
    }


    companion object {
        const val TAG = "EffectPlayerResourceManager"

        const val RESOURCES_PATH = "bnb-resources"
        private const val CHECKSUM_FILE = "zip_checksum"
        private const val RESOURCES_ZIP_NAME = "bnb-resources.zip"
        private const val FILE_UTILS_PATH = "android_nn"
    }
}
