/*
 * Maps file-name extensions to MIME types and opens files or content URIs in another app through
 * an ACTION_VIEW intent. The openURi path takes its MIME type from the ContentResolver and checks
 * for a matching activity before starting it. The openFile path builds a URI from a File and takes
 * its MIME type from the extension table via getMimeTypeFromFile. Both paths share the one
 * extension table held by the object, and they report failure with a short toast instead of
 * throwing. getMimeTypeFromPath uses the same lookup on a raw path string.
 */
package com.veltaza.torrelia.im.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import java.io.File
import java.util.Locale

/**
 * Stateless apart from the lookup table, so its functions can be called from anywhere without
 * creating an instance.
 */
object MimeTypeFileUtils {
    /**
     * Extension table keyed by a lowercase suffix that includes the leading dot, such as ".jpg".
     * Both lookup functions lowercase with Locale.ROOT and keep the dot, so any key added here
     * must be lowercase and dotted or it will never match. Several extensions share one value;
     * ".jpe", ".jpeg", ".jpg" and ".jpz" all give "image/jpeg".
     */
    private val mapSimple = mutableMapOf<String, String>(".pbm" to "image/x-portable-bitmap",
        ".pcx" to "image/x-pcx",
        ".nbmp" to "image/nbmp",
        ".pda" to "image/x-pda",
        ".pgm" to "image/x-portable-graymap",
        ".pict" to "image/x-pict",
        ".png" to "image/png",
        ".pnm" to "image/x-portable-anymap",
        ".pnz" to "image/png",
        ".ppm" to "image/x-portable-pixmap",
        ".nokia-op-logo" to "image/vnd.nok-oplogo-color",
        ".qti" to "image/x-quicktime",
        ".qtif" to "image/x-quicktime",
        ".ras" to "image/x-cmu-raster",
        ".rf" to "image/vnd.rn-realflash",
        ".rp" to "image/vnd.rn-realpix",
        ".rgb" to "image/x-rgb",
        ".si9" to "image/vnd.lgtwap.sis",
        ".si7" to "image/vnd.stiwap.sis",
        ".svf" to "image/vnd",
        ".svg" to "image/svg-xml",
        ".svh" to "image/svh",
        ".si6" to "image/si6",
        ".tif" to "image/tiff",
        ".tiff" to "image/tiff",
        ".toy" to "image/toy",
        ".wbmp" to "image/vnd.wap.wbmp",
        ".wi" to "image/wavelet",
        ".wpng" to "image/x-up-wpng",
        ".xbm" to "image/x-xbitmap",
        ".xpm" to "image/x-xpixmap",
        ".xwd" to "image/x-xwindowdump",
        ".fh4" to "image/x-freehand",
        ".fh5" to "image/x-freehand",
        ".fhc" to "image/x-freehand",
        ".fif" to "image/fif",
        ".bmp" to "image/bmp",
        ".cal" to "image/x-cals",
        ".cod" to "image/cis-cod",
        ".fpx" to "image/x-fpx",
        ".dcx" to "image/x-dcx",
        ".eri" to "image/x-eri",
        ".gif" to "image/gif",
        ".ief" to "image/ief",
        ".ifm" to "image/gif",
        ".ifs" to "image/ifs",
        ".j2k" to "image/j2k",
        ".jpe" to "image/jpeg",
        ".jpeg" to "image/jpeg",
        ".jpg" to "image/jpeg",
        ".jpz" to "image/jpeg",
        ".mil" to "image/x-cals",
        ".3gp" to "video/3gpp",
        ".asf" to "video/x-ms-asf",
        ".asx" to "video/x-ms-asf",
        ".avi" to "video/x-msvideo",
        ".fvi" to "video/isivideo",
        ".lsf" to "video/x-ms-asf",
        ".lsx" to "video/x-ms-asf",
        ".m4u" to "video/vnd.mpegurl",
        ".m4v" to "video/x-m4v",
        ".pvx" to "video/x-pv-pvx",
        ".qt" to "video/quicktime",
        ".rv" to "video/vnd.rn-realvideo",
        ".viv" to "video/vivo",
        ".vivo" to "video/vivo",
        ".vdo" to "video/vdo",
        ".wm" to "video/x-ms-wm",
        ".wmx" to "video/x-ms-wmx",
        ".wv" to "video/wavelet",
        ".wvx" to "video/x-ms-wvx",
        ".mov" to "video/quicktime",
        ".movie" to "video/x-sgi-movie",
        ".mp4" to "video/mp4",
        ".mng" to "video/x-mng",
        ".mpe" to "video/mpeg",
        ".mpeg" to "video/mpeg",
        ".mpg" to "video/mpeg",
        ".mpg4" to "video/mp4",
        ".aif" to "audio/x-aiff",
        ".aifc" to "audio/x-aiff",
        ".aiff" to "audio/x-aiff",
        ".als" to "audio/X-Alpha5",
        ".au" to "audio/basic",
        ".es" to "audio/echospeech",
        ".esl" to "audio/echospeech",
        ".awb" to "audio/amr-wb",
        ".imy" to "audio/melody",
        ".it" to "audio/x-mod",
        ".itz" to "audio/x-mod",
        ".tsi" to "audio/tsplayer",
        ".ult" to "audio/x-mod",
        ".vib" to "audio/vib",
        ".vox" to "audio/voxware",
        ".vqe" to "audio/x-twinvq-plugin",
        ".vqf" to "audio/x-twinvq",
        ".vql" to "audio/x-twinvq",
        ".wav" to "audio/x-wav",
        ".wax" to "audio/x-ms-wax",
        ".wmv" to "audio/x-ms-wmv",
        ".wma" to "audio/x-ms-wma",
        ".xmz" to "audio/x-mod",
        ".m15" to "audio/x-mod",
        ".m3u" to "audio/x-mpegurl",
        ".m3url" to "audio/x-mpegurl",
        ".m4a" to "audio/mp4a-latm",
        ".m4b" to "audio/mp4a-latm",
        ".m4p" to "audio/mp4a-latm",
        ".ma1" to "audio/ma1",
        ".ma2" to "audio/ma2",
        ".ma3" to "audio/ma3",
        ".ma5" to "audio/ma5",
        ".mdz" to "audio/x-mod",
        ".mid" to "audio/midi",
        ".midi" to "audio/midi",
        ".mio" to "audio/x-mio",
        ".mod" to "audio/x-mod",
        ".mp2" to "audio/x-mpeg",
        ".mp3" to "audio/x-mpeg",
        ".mpga" to "audio/mpeg",
        ".ogg" to "audio/ogg",
        ".nsnd" to "audio/nsnd",
        ".pae" to "audio/x-epac",
        ".pac" to "audio/x-pac",
        ".qcp" to "audio/vnd.qcelp",
        ".ra" to "audio/x-pn-realaudio",
        ".ram" to "audio/x-pn-realaudio",
        ".rm" to "audio/x-pn-realaudio",
        ".rmf" to "audio/x-rmf",
        ".rmm" to "audio/x-pn-realaudio",
        ".rmvb" to "audio/x-pn-realaudio",
        ".rpm" to "audio/x-pn-realaudio-plugin",
        ".s3m" to "audio/x-mod",
        ".s3z" to "audio/x-mod",
        ".stm" to "audio/x-mod",
        ".smz" to "audio/x-smd",
        ".snd" to "audio/basic",
        ".smd" to "audio/x-smd",
        ".xm" to "audio/x-mod",
        ".c" to "text/plain",
        ".asc" to "text/plain",
        ".conf" to "text/plain",
        ".cpp" to "text/plain",
        ".css" to "text/css",
        ".dhtml" to "text/html",
        ".etx" to "text/x-setext",
        ".h" to "text/plain",
        ".hdm" to "text/x-hdml",
        ".hdml" to "text/x-hdml",
        ".htm" to "text/html",
        ".html" to "text/html",
        ".hts" to "text/html",
        ".jad" to "text/vnd.sun.j2me.app-descriptor",
        ".java" to "text/plain",
        ".log" to "text/plain",
        ".mel" to "text/x-vmel",
        ".mrl" to "text/x-mrml",
        ".prop" to "text/plain",
        ".r3t" to "text/vnd.rn-realtext3d",
        ".sgm" to "text/x-sgml",
        ".rc" to "text/plain",
        ".rtx" to "text/richtext",
        ".rt" to "text/vnd.rn-realtext",
        ".sgml" to "text/x-sgml",
        ".spc" to "text/x-speech",
        ".txt" to "text/plain",
        ".tsv" to "text/tab-separated-values",
        ".tsv" to "text/tab-separated-values",
        ".talk" to "text/x-speech",
        ".vcf" to "text/x-vcard",
        ".wml" to "text/vnd.wap.wml",
        ".wmls" to "text/vnd.wap.wmlscript",
        ".wmlscript" to "text/vnd.wap.wmlscript",
        ".ws" to "text/vnd.wap.wmlscript",
        ".xml" to "text/xml",
        ".xsit" to "text/xml",
        ".xsl" to "text/xml",
        ".xul" to "text/xul",
        ".apk" to "application/vnd.android.package-archive",
        ".aab" to "application/x-authoware-bin",
        ".aam" to "application/x-authoware-map",
        ".aas" to "application/x-authoware-seg",
        ".ai" to "application/postscript",
        ".amc" to "application/x-mpeg",
        ".ani" to "application/octet-stream",
        ".asd" to "application/astound",
        ".asn" to "application/astound",
        ".asp" to "application/x-asap",
        ".avb" to "application/octet-stream",
        ".bcpio" to "application/x-bcpio",
        ".bin" to "application/octet-stream",
        ".bld" to "application/bld",
        ".bld2" to "application/bld2",
        ".bpk" to "application/octet-stream",
        ".bz2" to "application/x-bzip2",
        ".ccn" to "application/x-cnc",
        ".cco" to "application/x-cocoa",
        ".cdf" to "application/x-netcdf",
        ".chat" to "application/x-chat",
        ".class" to "application/octet-stream",
        ".clp" to "application/x-msclip",
        ".cmx" to "application/x-cmx",
        ".co" to "application/x-cult3d-object",
        ".cpio" to "application/x-cpio",
        ".cpt" to "application/mac-compactpro",
        ".crd" to "application/x-mscardfile",
        ".csh" to "application/x-csh",
        ".cur" to "application/octet-stream",
        ".dcr" to "application/x-director",
        ".dir" to "application/x-director",
        ".dll" to "application/octet-stream",
        ".dmg" to "application/octet-stream",
        ".dms" to "application/octet-stream",
        ".doc" to "application/msword",
        ".docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        ".dot" to "application/x-dot",
        ".dvi" to "application/x-dvi",
        ".dwg" to "application/x-autocad",
        ".dxf" to "application/x-autocad",
        ".dxr" to "application/x-director",
        ".ebk" to "application/x-expandedbook",
        ".eps" to "application/postscript",
        ".evy" to "application/x-envoy",
        ".exe" to "application/octet-stream",
        ".etc" to "application/x-earthtime",
        ".fm" to "application/x-maker",
        ".gps" to "application/x-gps",
        ".gtar" to "application/x-gtar",
        ".gz" to "application/x-gzip",
        ".gca" to "application/x-gca-compressed",
        ".hdf" to "application/x-hdf",
        ".hlp" to "application/winhlp",
        ".hqx" to "application/mac-binhex40",
        ".ico" to "application/octet-stream",
        ".ins" to "application/x-NET-Install",
        ".ips" to "application/x-ipscript",
        ".ipx" to "application/x-ipix",
        ".jam" to "application/x-jam",
        ".jar" to "application/java-archive",
        ".jnlp" to "application/x-java-jnlp-file",
        ".latex" to "application/x-latex",
        ".lcc" to "application/fastman",
        ".lcl" to "application/x-digitalloca",
        ".lcr" to "application/x-digitalloca",
        ".lgh" to "application/lgh",
        ".lha" to "application/octet-stream",
        ".js" to "application/x-javascript",
        ".jwc" to "application/jwc",
        ".kjx" to "application/x-kjx",
        ".lzh" to "application/x-lzh",
        ".m13" to "application/x-msmediaview",
        ".m14" to "application/x-msmediaview",
        ".man" to "application/x-troff-man",
        ".mbd" to "application/mbedlet",
        ".mct" to "application/x-mascot",
        ".mdb" to "application/x-msaccess",
        ".me" to "application/x-troff-me",
        ".mi" to "application/x-mif",
        ".mif" to "application/x-mif",
        ".mmf" to "application/x-skt-lbs",
        ".mny" to "application/x-msmoney",
        ".moc" to "application/x-mocha",
        ".mocha" to "application/x-mocha",
        ".mpn" to "application/vnd.mophun.application",
        ".mpc" to "application/vnd.mpohun.certificate",
        ".mof" to "application/x-yumekara",
        ".mpp" to "application/vnd.ms-project",
        ".mps" to "application/x-mapserver",
        ".mrm" to "application/x-mrm",
        ".ms" to "application/x-troff-ms",
        ".msg" to "application/vnd.ms-outlook",
        ".mts" to "application/metastream",
        ".mtx" to "application/metastream",
        ".mtz" to "application/metastream",
        ".mzv" to "application/metastream",
        ".nar" to "application/zip",
        ".nc" to "application/x-netcdf",
        ".ndwn" to "application/ndwn",
        ".nif" to "application/x-nif",
        ".nmz" to "application/x-scream",
        ".npx" to "application/x-netfpx",
        ".nva" to "application/x-neva1",
        ".oda" to "application/oda",
        ".oom" to "application/x-AtlasMate-Plugin",
        ".pan" to "application/x-pan",
        ".pdf" to "application/pdf",
        ".pfr" to "application/font-tdpfr",
        ".pm" to "application/x-perl",
        ".pmd" to "application/x-pmd",
        ".pot" to "application/vnd.ms-powerpoint",
        ".pps" to "application/vnd.ms-powerpoint",
        ".ppt" to "application/vnd.ms-powerpoint",
        ".pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        ".pqf" to "application/x-cprplayer",
        ".pqi" to "application/cprplayer",
        ".proxy" to "application/x-ns-proxy-autoconfig",
        ".ps" to "application/postscript",
        ".ptlk" to "application/listenup",
        ".pub" to "application/x-mspublisher",
        ".prc" to "application/x-prc",
        ".rar" to "application/x-rar-compressed",
        ".rdf" to "application/rdf+xml",
        ".rlf" to "application/x-richlink",
        ".rnx" to "application/vnd.rn-realplayer",
        ".roff" to "application/x-troff",
        ".rtf" to "application/rtf",
        ".rtg" to "application/metastream",
        ".rwc" to "application/x-rogerwilco",
        ".sca" to "application/x-supercard",
        ".scd" to "application/x-msschedule",
        ".sdf" to "application/e-score",
        ".sea" to "application/x-stuffit",
        ".sh" to "application/x-sh",
        ".shw" to "application/presentations",
        ".shar" to "application/x-shar",
        ".sis" to "application/vnd.symbian.install",
        ".sit" to "application/x-stuffit",
        ".skd" to "application/x-Koan",
        ".skm" to "application/x-Koan",
        ".skp" to "application/x-Koan",
        ".skt" to "application/x-Koan",
        ".slc" to "application/x-salsa",
        ".smi" to "application/smil",
        ".smil" to "application/smil",
        ".smp" to "application/studiom",
        ".spl" to "application/futuresplash",
        ".spr" to "application/x-sprite",
        ".sprite" to "application/x-sprite",
        ".spt" to "application/x-spt",
        ".src" to "application/x-wais-source",
        ".stk" to "application/hyperstudio",
        ".sv4cpio" to "application/x-sv4cpio",
        ".sv4crc" to "application/x-sv4crc",
        ".swf" to "application/x-shockwave-flash",
        ".swfl" to "application/x-shockwave-flash",
        ".t" to "application/x-troff",
        ".tad" to "application/octet-stream",
        ".tar" to "application/x-tar",
        ".taz" to "application/x-tar",
        ".tbp" to "application/x-timbuktu",
        ".tbt" to "application/x-timbuktu",
        ".tcl" to "application/x-tcl",
        ".tex" to "application/x-tex",
        ".texi" to "application/x-texinfo",
        ".texinfo" to "application/x-texinfo",
        ".tgz" to "application/x-tar",
        ".thm" to "application/vnd.eri.thm",
        ".tki" to "application/x-tkined",
        ".tkined" to "application/x-tkined",
        ".toc" to "application/toc",
        ".tr" to "application/x-troff",
        ".trm" to "application/x-msterminal",
        ".tsp" to "application/dsptype",
        ".ttf" to "application/octet-stream",
        ".ttz" to "application/t-time",
        ".ustar" to "application/x-ustar",
        ".uu" to "application/x-uuencode",
        ".uue" to "application/x-uuencode",
        ".vcd" to "application/x-cdlink",
        ".vmd" to "application/vocaltec-media-desc",
        ".vmf" to "application/vocaltec-media-file",
        ".vmi" to "application/x-dreamcast-vms-info",
        ".vms" to "application/x-dreamcast-vms",
        ".wis" to "application/x-InstallShield",
        ".wmd" to "application/x-ms-wmd",
        ".wmf" to "application/x-msmetafile",
        ".wmlc" to "application/vnd.wap.wmlc",
        ".wmlsc" to "application/vnd.wap.wmlscriptc",
        ".wps" to "application/vnd.ms-works",
        ".wmz" to "application/x-ms-wmz",
        ".wri" to "application/x-mswrite",
        ".web" to "application/vnd.xara",
        ".wsc" to "application/vnd.wap.wmlscriptc",
        ".wxl" to "application/x-wxl",
        ".x-gzip" to "application/x-gzip",
        ".xar" to "application/vnd.xara",
        ".xdm" to "application/x-xdma",
        ".xdma" to "application/x-xdma",
        ".xdw" to "application/vnd.fujixerox.docuworks",
        ".xht" to "application/xhtml+xml",
        ".xhtm" to "application/xhtml+xml",
        ".xhtml" to "application/xhtml+xml",
        ".xla" to "application/vnd.ms-excel",
        ".xlc" to "application/vnd.ms-excel",
        ".xll" to "application/x-excel",
        ".xlm" to "application/vnd.ms-excel",
        ".xls" to "application/vnd.ms-excel",
        ".xlt" to "application/vnd.ms-excel",
        ".xlw" to "application/vnd.ms-excel",
        ".xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        ".xpi" to "application/x-xpinstall",
        ".yz1" to "application/x-yz1",
        ".z" to "application/x-compress",
        ".zac" to "application/x-zaurus-zac",
        ".zip" to "application/zip",
        ".gau" to "chemical/x-gaussian-input",
        ".csm" to "chemical/x-csml",
        ".csml" to "chemical/x-csml",
        ".emb" to "chemical/x-embl-dl-nucleotide",
        ".embl" to "chemical/x-embl-dl-nucleotide",
        ".mol" to "chemical/x-mdl-molfile",
        ".pdb" to "chemical/x-pdb",
        ".xyz" to "chemical/x-pdb",
        ".mop" to "chemical/x-mopac-input",
        ".dcm" to "x-lml/x-evm",
        ".evm" to "x-lml/x-evm",
        ".gdb" to "x-lml/x-gdb",
        ".lak" to "x-lml/x-lak",
        ".lml" to "x-lml/x-lml",
        ".lmlpack" to "x-lml/x-lmlpack",
        ".ndb" to "x-lml/x-ndb",
        ".rte" to "x-lml/x-gps",
        ".wpt" to "x-lml/x-gps",
        ".trk" to "x-lml/x-gps",
        ".svr" to "x-world/x-svr",
        ".ivr" to "i-world/i-vrml",
        ".vre" to "x-world/x-vream",
        ".vrml" to "x-world/x-vrml",
        ".vrt" to "x-world/x-vrt",
        ".vrw" to "x-world/x-vream",
        ".vts" to "workbook/formulaone",
        ".wrl" to "x-world/x-vrml",
        ".wrz" to "x-world/x-vrml",
        ".dwf" to "drawing/x-dwf",
        ".ice" to "x-conference/x-cooltalk",
        ".map" to "magnus-internal/imagemap",
        ".shtml" to "magnus-internal/parsed-html",
        ".cgi" to "magnus-internal/cgi"
    )

    /**
     * 调用系统方法打开文件
     *
     * @param context 上下文对象
     * @param fileUri 需要打开的文件URI
     */
    fun openURi(context: Context, fileUri: Uri) {
        // Unlike openFile, this builds the intent from a URI the caller already holds, so no
        // FileProvider or file existence check is involved.
        val intent = Intent(Intent.ACTION_VIEW)
        // The type comes from whatever provider owns the URI rather than from the extension table.
        // getType may return null, and setDataAndType accepts a null type, so the intent then
        // carries data only.
        val type = context.contentResolver.getType(fileUri)
        intent.setDataAndType(fileUri, type)
        // Lets the receiving app read a content URI it was not granted itself. Without it, a
        // viewer for a URI from this app's provider would be refused access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val pm = context.packageManager
        // MATCH_DEFAULT_ONLY restricts the query to activities declaring CATEGORY_DEFAULT. Those
        // are the only ones startActivity resolves for an implicit intent, so a non-empty list
        // means the launch below can find a target.
        val flags = PackageManager.MATCH_DEFAULT_ONLY
        val list = pm.queryIntentActivities(intent, flags)
        // The check replaces exception handling. Here startActivity runs only when at least one
        // handler was found, and otherwise the user sees the "no app can open this file" toast.
        if (list.size > 0) {
            context.startActivity(intent)
        } else {
            ToastUtils.showShort("没有可以打开此文件的应用")
        }
    }

    /**
     * Opens a local file in an external viewer. It needs no permission check by the caller,
     * because every failure from URI building or launch is caught and shown as a toast.
     */
    fun openFile(context: Context, file: File) {
        // The try covers FileProvider.getUriForFile as well as startActivity. An
        // IllegalArgumentException for a file outside the provider's configured paths therefore
        // ends in the same "no app found" toast as a missing handler.
        try {
            // A missing file stops here with a "file does not exist" toast, before any URI is
            // built.
            if (!file.exists()) {
                ToastUtils.showShort("文件不存在")
                return
            }
            val path = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // The authority string must equal the one declared for the FileProvider in the app
                // manifest, or getUriForFile throws.
                FileProvider.getUriForFile(
                    context,
                    "com.veltaza.torrelia.fileprovider",
                    file
                )
            } else {
                Uri.fromFile(file)
            }
            val intent = Intent(Intent.ACTION_VIEW)
            // Needed because the context may not be an Activity. Starting an activity from an
            // Application or Service context without FLAG_ACTIVITY_NEW_TASK throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //授予临时的读取和写入权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(path, getMimeTypeFromFile(file))
            // No handler query is done first, unlike openURi. An ActivityNotFoundException from
            // this call goes to the catch block below.
            context.startActivity(intent)
        } catch (e: Throwable) {
            // Only the message is logged, so the stack trace of the failure is not recorded.
            LogUtils.e(e.message)
            ToastUtils.showShort("没有找到可以打开该文件的应用")
        }
    }

    private fun getMimeTypeFromFile(file: File): String {
        var type = "*/*"
        val fName = file.name
        // lastIndexOf picks the final suffix, so "backup.tar.gz" yields ".gz" and maps to
        // "application/x-gzip", not to the tar type.
        val dotIndex = fName.lastIndexOf(".")
        // Catches two cases at once: -1 when there is no dot at all, and 0 for names such as
        // ".nomedia" whose only dot is the first character. Both are treated as having no
        // extension.
        if (dotIndex <= 0) {
            return type
        }
        // The substring keeps the dot, matching the key format of the table. Locale.ROOT keeps
        // case folding independent of the device language, so ".JPG" becomes ".jpg" in every
        // locale.
        val end = fName.substring(dotIndex, fName.length)
            .lowercase(Locale.ROOT)
        if (TextUtils.isEmpty(end) || !mapSimple.keys.contains(end)) {
            return type
        }
        // After the containsKey check the lookup always finds a value, so the elvis fallback only
        // keeps the return type non-null.
        type = mapSimple[end] ?: "*/*"
        return type
    }

    /**
     * Same lookup as getMimeTypeFromFile, but applied to the whole path string instead of just the
     * file name.
     */
    private fun getMimeTypeFromPath(path: String): String {
        var type = "*/*"
        val dotIndex = path.lastIndexOf(".")
        // As in getMimeTypeFromFile, -1 (no dot) and 0 (path starting with a dot) both return the
        // wildcard.
        if (dotIndex <= 0) {
            return type
        }
        // For "/sdcard/Movies/Clip.MP4" the dot is at index 19, and the suffix ".MP4" lowercases
        // to ".mp4".
        val end = path.substring(dotIndex, path.length)
            .lowercase(Locale.ROOT)
        if (TextUtils.isEmpty(end) || !mapSimple.keys.contains(end)) {
            return type
        }
        // Continuing the example above, ".mp4" resolves to "video/mp4".
        type = mapSimple[end] ?: "*/*"
        return type
    }
}
