// Runs in generate-sources (gmavenplus). Maven cannot put an AAR on a class path, has no aapt step
// and has no way to compile only some folders of src/main/java, so this script:
//  1. unpacks every resolved AAR into target/aars, puts its classes.jar (and libs/*.jar) on every
//     class path, and rewrites its res/ for Debian's aapt 1 (see ../shared/build-notes.md); an AAR
//     built against the old support library (SmartRefreshLayout 2.x as served) gets its classes
//     moved to the AndroidX names, as Android's Jetifier does;
//  2. lays the files of the folders listed in build/folders.txt out as target/src-build, the one
//     source tree that kotlinc and javac both read (with stubs/ and the generated R);
//  3. runs aapt: R for com.veltaza.torrelia, an R for every other package whose R is used, and the
//     resource apk that Robolectric loads (named in test_config.properties).
import java.nio.file.Files
import java.nio.file.Path
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

def basedir = project.basedir
def target = new File(project.build.directory)
def aarsDir = new File(target, 'aars')
def srcBuild = new File(project.properties['src.build'])
def rDir = new File(project.properties['r.dir'])
def appPackage = 'com.veltaza.torrelia'

// ---- 1. AARs ----------------------------------------------------------------------------------
def handler = new DefaultArtifactHandler('aar')
handler.addedToClasspath = true
handler.extension = 'aar'
handler.language = 'java'
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING) }
        }
    }
}

def rewriteRes = { File res ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def dir = f.parentFile.name
        def text = f.getText('UTF-8')
        def orig = text
        if (dir.startsWith('values')) {
            text = text.replaceAll(/<attr name="android:lStar"\s*\/>/, '')
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<attr (?:format="[^"]*" )?name="(android:[^"]+)"(?: format="[^"]*")?/, '<attr name="$1"')
        }
        if (dir.startsWith('layout')) text = text.replace('"@id/', '"@+id/')
        if (text != orig) f.setText(text, 'UTF-8')
    }
}

// the support-library classes such AARs use, and their AndroidX names
def supportToAndroidx = [
    'android/support/annotation/'                 : 'androidx/annotation/',
    'android/support/design/widget/AppBarLayout'  : 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
    'android/support/v4/app/'                     : 'androidx/fragment/app/',
    'android/support/v4/content/ContextCompat'    : 'androidx/core/content/ContextCompat',
    'android/support/v4/view/ViewPager'           : 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/'                    : 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView'  : 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView'      : 'androidx/recyclerview/widget/RecyclerView',
]
def jetifier = new Remapper() {
    @Override
    String map(String name) {
        def hit = supportToAndroidx.find { name.startsWith(it.key) }
        return hit ? hit.value + name.substring(hit.key.length()) : name
    }
}
def jetify = { File jar ->
    def out = new File(jar.parentFile, 'classes-androidx.jar')
    boolean changed = false
    new java.util.jar.JarFile(jar).withCloseable { z ->
        new java.util.jar.JarOutputStream(new FileOutputStream(out)).withCloseable { jos ->
            z.entries().each { e ->
                if (e.directory) return
                byte[] bytes = z.getInputStream(e).bytes
                if (e.name.endsWith('.class') && new String(bytes, 'ISO-8859-1').contains('android/support/')) {
                    def writer = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(writer, jetifier), 0)
                    bytes = writer.toByteArray()
                    changed = true
                }
                jos.putNextEntry(new java.util.jar.JarEntry(e.name))
                jos.write(bytes)
                jos.closeEntry()
            }
        }
    }
    if (changed) { jar.delete(); out.renameTo(jar) } else out.delete()
}

def libResDirs = []
def libPackages = [] as LinkedHashSet
def extra = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(aarsDir, "${a.groupId}_${a.artifactId}_${a.version}")
    def done = new File(dir, '.unpacked-androidx')
    if (!done.exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        def res = new File(dir, 'res')
        if (res.directory) rewriteRes(res)
        def jar = new File(dir, 'classes.jar')
        if (jar.exists()) jetify(jar)
        done.text = 'ok'
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        // an AAR with no classes still needs a jar on the path
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = handler
    def libs = new File(dir, 'libs')
    if (libs.directory) libs.eachFileMatch(~/.*\.jar/) { j ->
        def x = new DefaultArtifact(a.groupId, a.artifactId + '-' + j.name.replace('.jar', ''), a.version, a.scope, 'jar', null, jarHandler)
        x.file = j
        extra << x
    }
    def res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) libResDirs << res
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def m = (manifest.getText('UTF-8') =~ /package="([^"]+)"/)
        if (m.find()) libPackages << m.group(1)
    }
}
if (extra) {
    def all = new LinkedHashSet(project.artifacts)
    all.addAll(extra)
    project.resolvedArtifacts = all
}

// ---- 2. the source tree of the folders in the build --------------------------------------------
def javaRoot = new File(basedir, 'src/main/java').toPath()
def included = []
def excluded = []
new File(basedir, 'build/folders.txt').eachLine { line ->
    line = line.replaceAll(/#.*/, '').trim()
    if (!line) return
    if (line.startsWith('!')) excluded << line.substring(1).trim() else included << line
}
srcBuild.deleteDir()
srcBuild.mkdirs()
// Classes of files that left the list must not linger: both compilers compile the whole list anew.
new File(project.build.outputDirectory).deleteDir()
def isOut = { String rel -> excluded.any { rel == it || rel.startsWith(it.endsWith('/') ? it : it + '/') } }
included.each { entry ->
    def root = javaRoot.resolve(entry).toFile()
    if (!root.exists()) throw new IllegalStateException("build/folders.txt names $entry, which is not under src/main/java")
    def files = root.file ? [root] : []
    if (root.directory) root.eachFileRecurse(groovy.io.FileType.FILES) { files << it }
    files.each { f ->
        def rel = javaRoot.relativize(f.toPath()).toString()
        if (!(rel.endsWith('.java') || rel.endsWith('.kt')) || isOut(rel)) return
        def link = srcBuild.toPath().resolve(rel)
        if (Files.exists(link)) return
        Files.createDirectories(link.parent)
        Files.createSymbolicLink(link, f.toPath().toAbsolutePath())
    }
}
project.compileSourceRoots.clear()
[srcBuild, new File(basedir, 'stubs'), rDir].each { project.addCompileSourceRoot(it.absolutePath) }

// ---- 3. aapt ------------------------------------------------------------------------------------
rDir.deleteDir()
rDir.mkdirs()
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', new File(basedir, 'src/main/AndroidManifest.xml').absolutePath,
           '-I', project.properties['framework.res'],
           '-S', new File(basedir, 'src/main/res').absolutePath]
libResDirs.each { cmd += ['-S', it.absolutePath] }
def assets = new File(basedir, 'src/main/assets')
if (assets.directory) cmd += ['-A', assets.absolutePath]
cmd += ['-J', rDir.absolutePath, '-F', apk.absolutePath]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$err")

def appR = new File(rDir, appPackage.replace('.', '/') + '/R.java')
def rText = appR.getText('UTF-8').replace('public static final class ', 'public static class ')
// android:lStar (API 31) was taken out of the AARs' res for aapt 1; androidx.core still reads its
// index on SDK 31 and later: it gets the index of the library's own lStar, which nothing sets.
if (rText.contains(' ColorStateListItem_lStar') && !rText.contains(' ColorStateListItem_android_lStar'))
    rText = rText.replace('public static class styleable {',
            'public static class styleable {\n        public static final int ColorStateListItem_android_lStar = styleable.ColorStateListItem_lStar;')
appR.setText(rText, 'UTF-8')
def kinds = (rText =~ /public static class (\w+)/).collect { it[1] }
// own module packages whose R the code imports, then every library package
def ownPackages = ['com.veltaza.torrelia.im', 'com.veltaza.library', 'com.veltaza.module_common',
                   'com.veltaza.module_live', 'com.veltaza.module_mine', 'com.veltaza.module_shop',
                   'com.veltaza.module_login', 'com.veltaza.module_circle', 'com.veltaza.torrelia.aliyun_editor',
                   'com.kuaishou.magicengine', 'com.selrilio.ease_call_kit', 'com.selrilio.ease_im_kit',
                   'com.torrelia.history_messsage', 'com.torrelia.publish_stream_kit', 'com.sdds.torrelia.aliyun_player']
(ownPackages + libPackages).unique().each { pkg ->
    if (pkg == appPackage) return
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    def body = kinds.collect { "    public static final class $it extends ${appPackage}.R.$it {}" }.join('\n')
    f.setText("package $pkg;\n\npublic final class R {\n$body\n}\n", 'UTF-8')
}

def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${new File(basedir, 'src/main/AndroidManifest.xml').absolutePath}\n" +
        "android_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=${appPackage}\n"
