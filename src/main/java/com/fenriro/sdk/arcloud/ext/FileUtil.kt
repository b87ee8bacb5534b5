package com.fenriro.sdk.arcloud.ext

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream
import kotlin.io.use

private val EXCLUDE_DIR = setOf("__MACOSX", "Ds_Store")

/**
 * @return directory with effect
 */
@Throws(UnpackFileException::class, IOException::class)
fun unpackZip(zipFile: File): File {
    val fis = FileInputStream(zipFile)
    val buffer = ByteArray(1024)
    val zis = ZipInputStream(BufferedInputStream(fis))
    var output: FileOutputStream

    var outputRootDir: File? = null
    zis.use {
        while (true) {
            val ze = zis.nextEntry ?: break

            // Skips every entry whose path contains an excluded name, in any letter case.
            if (EXCLUDE_DIR.any { ze.name.orEmpty().contains(it, ignoreCase = true) }) {
                continue
            }

            // Entries are written beside the zip file, under its parent directory.
            val path = "${zipFile.parent}/${ze.name}"

            // Skip entries that would resolve outside the target directory
            val targetDir = File("${zipFile.parent}").canonicalPath
            // The separator is appended so that a sibling directory sharing the prefix does not
            // pass.
            if (!File(path).canonicalPath.startsWith(targetDir + File.separator)) {
                continue
            }

            if (ze.isDirectory) {
                val outputDir = File(path)
                if (outputDir.exists()) {
                    // An existing directory is wiped first so no files from an earlier unpack
                    // remain.
                    outputDir.deleteRecursively()
                }

                outputDir.mkdirs()

                // The first directory entry becomes the returned root, so the archive must list it
                // first.
                if (outputRootDir == null) {
                    outputRootDir = outputDir
                }
            } else {
                output = FileOutputStream(path)

                var len: Int
                while (zis.read(buffer).also { len = it } != -1) {
                    output.write(buffer, 0, len)
                }

                output.close()
            }
            zis.closeEntry()
        }

        // An archive with no directory entries is rejected.
        if (outputRootDir == null) {
            throw UnpackFileException()
        }
    }

    return outputRootDir!!
}
