/*
 * Keeps one text file in the app's data directory, named by ResultCodes.adDataFileName(), with
 * delete, read and write helpers that all build the same path. Read and write catch IOException
 * and print it instead of throwing.
 */
package app.ui

import android.content.Context

import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException

fun Context.deleteDataFile() {
    val file =
        File(applicationInfo.dataDir + "/" + ResultCodes.adDataFileName())
    // Deletes only when the file exists, and the result of delete is ignored.
    if (file.exists()) file.delete()
}

/**
 * A missing file throws FileNotFoundException, which is an IOException, so the result is "". The
 * size comes from available(), and a single read fills the buffer, which is then decoded as UTF-8.
 */
fun Context.readDataFile(): String {
    return try {
        val file =
            File(applicationInfo.dataDir + "/" + ResultCodes.adDataFileName())
        val fis = FileInputStream(file)
        val size = fis.available()
        val buffer = ByteArray(size)
        fis.read(buffer)
        fis.close()
        String(buffer, Charsets.UTF_8)
    } catch (e: IOException) {
        e.printStackTrace()
        ""
    }
}

fun Context.writeDataFile(mJsonResponse: String) {

    try {
        // FileWriter overwrites the whole file rather than appending; use closes it on failure too.
        FileWriter(applicationInfo.dataDir + "/" + ResultCodes.adDataFileName()).use { fileWriter ->
            fileWriter.write(mJsonResponse)
            fileWriter.flush()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
