/*
 * Packs files into a flat zip archive and extracts an archive into a folder. zip names each entry
 * by the file's bare name, so folder structure is lost, and a second file with the same name makes
 * putNextEntry throw. unzip creates the output folder, checks each entry path with checkInside
 * before writing, and returns the output folder string.
 */
package com.veltaza.module_common.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

object ZipManager {

    /**
     * 压缩文件
     * @param files 待压缩的文件数组
     * @param zipFile 结果文件
     */
    @JvmStatic
    @Throws(IOException::class)
    fun zip(files: Array<File>, zipFile: File) {
        ZipOutputStream(FileOutputStream(zipFile)).use { output ->
            files.forEach { file ->
                FileInputStream(file).use { input ->
                    val entry = ZipEntry(file.name)
                    output.putNextEntry(entry)
                    // copyTo writes into the current entry; the next putNextEntry or close
                    // finishes it.
                    input.copyTo(output)
                }
            }
        }
    }



    /**
     * 解压
     * @param zipFilePath 待解压的zip文件
     * @param outDir 解压到那个路径
     */
    @JvmStatic
    @Throws(IOException::class)
    fun unzip(zipFilePath: String, outDir: String):String {
        val outDir_ = File(outDir)
        if(!outDir_.isDirectory){
            outDir_.mkdirs()
        }
        ZipFile(File(zipFilePath)).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                checkInside(outDir_, File(outDir + entry.name))
                if (entry.isDirectory) {
                    File(outDir+entry).mkdirs()
                } else {
                    zip.getInputStream(entry).use { input ->
                        File(outDir+entry.name).outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                }
            }
        }
        return outDir
    }

    private fun checkInside(dir: File, target: File) {
        val base = dir.canonicalPath
        val path = target.canonicalPath
        // Canonical paths resolve '..' and symlinks first; the added separator stops a sibling
        // like /out2 from passing as inside /out.
        if (path != base && !path.startsWith(base + File.separator)) {
            throw IOException("Entry is outside the target directory: ${target.path}")
        }
    }
}
