/*
 * Accepts regular files whose last extension is zip in any case; names without a dot are rejected.
 */
package aldalin.diaodu

import java.io.File
import java.io.FileFilter

// 定义 zip 文件过滤器
class ZipFileFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        return pathname.isFile && pathname.name.substringAfterLast('.', "").lowercase() == "zip"
    }
}
