package aldalin.diaodu

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap

/**
 * Extracts files from APK assets to app's internal storage.
 */
object AssetExtractor {

    /**
     * Maps an asset path to its extracted absolute path; a hit is trusted only while that file
     * still exists.
     */
    private val extractedPaths = ConcurrentHashMap<String, String>()

    fun extractAsset(context: Context, assetPath: String): String {
        val cached = extractedPaths[assetPath]
        if (cached != null && File(cached).exists()) return cached

        // Mirrors the asset's relative path under filesDir and overwrites any earlier copy; errors
        // here are not caught.
        val outputFile = File(context.filesDir, assetPath)
        outputFile.parentFile?.mkdirs()

        // Extract the file
        context.assets.open(assetPath).use { input ->
            FileOutputStream(outputFile).use { output ->
                input.copyTo(output)
            }
        }

        // Set file permissions: readable by all, writable by owner
        outputFile.setReadable(true, false) // readable by everyone
        outputFile.setWritable(true, true)  // writable by owner

        // If it's a script, also make executable
        if (outputFile.name.substringAfterLast('.', "").equals("sh", ignoreCase = true)) {
            // Only a ".sh" extension, in any case, counts: "run.SH" is made executable, a file
            // named "sh" is not.
            outputFile.setExecutable(true, false)
        }

        extractedPaths[assetPath] = outputFile.absolutePath
        return outputFile.absolutePath
    }

    /**
     * Extract a single asset or all files under a directory.
     */
    fun resolveAsset(context: Context, assetPath: String): String {
        val normalizedPath = normalizeAssetPath(assetPath)
        // A blank or root-only path such as "/" yields "" without touching assets.
        if (normalizedPath.isBlank()) return ""

        val cached = extractedPaths[normalizedPath]
        if (cached != null && File(cached).exists()) return cached

        return try {
            // An empty listing is treated as a single file; a missing asset then throws on open
            // and resolves to "".
            val children = context.assets.list(normalizedPath) ?: emptyArray()
            if (children.isEmpty()) {
                extractAsset(context, normalizedPath)
            } else {
                // Every child is attempted; if any child fails, the directory resolves to "" and is
                // not cached.
                val failed = children.map { child ->
                    resolveAsset(context, "$normalizedPath/$child")
                }.any { it.isEmpty() }
                if (failed) "" else File(context.filesDir, normalizedPath).absolutePath.also {
                    extractedPaths[normalizedPath] = it
                }
            }
        } catch (t: Throwable) {
            ""
        }
    }

    fun normalizeAssetPath(assetPath: String): String {
        return assetPath
            .trim()
            .removePrefix("file:///android_asset/")
            .trim('/')
    }
}
