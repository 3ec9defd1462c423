// Android side of the Maven build, run by gmavenplus before compiling:
// 1. each AAR dependency is unpacked; its classes.jar (and libs/*.jar) takes the AAR's place on the classpath;
// 2. Debian's aapt turns src/main/res and the libraries' res/ into the R classes (compiled here into
//    target/classes) and into the resource package that Robolectric loads (test_config.properties);
// 3. the Java files of the build list (kotlin-maven-plugin's sourceDirs in pom.xml) are linked under
//    target/java-sources, the one source root that javac reads.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import java.nio.file.Files
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def base = project.basedir
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
def appPackage = 'com.brinotix.games.app'

// Packages whose R class the tree itself holds (with its own ids): aapt writes no R for them. (The tree's copies
// of androidx R classes stay out of the build: the libraries' own R is the full one.)
def treeR = ['com.brinotix.games.app', 'com.android.media', 'tech.talvodor.engage', 'com.bumptech.glide.integration.okhttp'] as Set
// Packages of the tree that read their own R by meaningful names: aapt writes it from src/main/res.
def ownR = ['com.android.app', 'com.android.componentscore', 'com.android.components', 'com.android.theme', 'com.brinotix.common',
            'com.ixsafen.blazesdk', 'com.lansano.otpublishers.headless', 'com.android.library.worldlens', 'com.android.translations',
            'org.belratro.app.more', 'org.belratro.app.onboarding', 'org.belratro.app.shared', 'org.belratro.media',
            'com.valsafen.android',
            'com.belrorix.camerakit', 'com.belrorix.camerakit.support.widget',
            'org.belratro.app.watch',
            'org.belratro.app.main',
            'org.belratro.app.home',
            'org.belratro.app.allgames',
            'org.belratro.app.events',
            'org.belratro.app.notification',
            'org.belratro.app.mobile']

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs() } else { out.parentFile.mkdirs(); out.withOutputStream { it << z.getInputStream(e) } }
        }
    }
}

// 1. Dependencies: <dependencies> and the AARs of <android.libraries>, collected as one graph
def repoSystem = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def toDep = { g, a, v, ext, scope, cls -> new Dependency(new AetherArtifact(g, a, cls ?: '', ext, v), scope) }
def collect = new CollectRequest()
collect.repositories = project.remoteProjectRepositories
collect.dependencies = project.dependencies.collect { toDep(it.groupId, it.artifactId, it.version, it.type == 'aar' ? 'aar' : 'jar', it.scope, it.classifier) } +
        project.properties['android.libraries'].split(/\s+/).findAll().collect { def c = it.split(':'); toDep(c[0], c[1], c[2], 'aar', 'compile', null) }
collect.managedDependencies = (project.dependencyManagement?.dependencies ?: []).collectMany { d -> ['jar', 'aar'].collect { toDep(d.groupId, d.artifactId, d.version, it, d.scope, d.classifier) } }
// As Gradle does for Android, the highest version of each library that the graph names wins.
def allSession = new DefaultRepositorySystemSession(rs)
allSession.dependencyGraphTransformer = null
// A test or provided dependency hands its scope on to what it brings.
def newest = [:]
def walk
walk = { node, String inherited -> node.children.each { c ->
    def dep = inherited in ['test', 'provided'] ? c.dependency.setScope(inherited) : c.dependency
    def key = "${c.artifact.groupId}:${c.artifact.artifactId}"
    def old = newest[key]
    if (old == null || new ComparableVersion(c.artifact.version) > new ComparableVersion(old.artifact.version)) newest[key] = dep
    walk(c, dep.scope)
} }
walk(repoSystem.collectDependencies(allSession, collect).root, null)
def deps = newest.values() as List
def requests = { list -> list.collect { new ArtifactRequest(it.artifact, collect.repositories, null) } }
def results
try { results = repoSystem.resolveArtifacts(rs, requests(deps)) } catch (ArtifactResolutionException e) { results = e.results }
// A dependency named without its type that has no jar is an AAR (and an AAR root of <android.libraries> may be a jar).
def retry = results.findAll { !it.resolved }.collect { it.request.artifact }
if (retry) {
    def other = retry.collect { new ArtifactRequest(new AetherArtifact(it.groupId, it.artifactId, it.classifier, it.extension == 'aar' ? 'jar' : 'aar', it.version), collect.repositories, null) }
    results = results.findAll { it.resolved } + repoSystem.resolveArtifacts(rs, other)
}
def scopeOf = deps.collectEntries { ["${it.artifact.groupId}:${it.artifact.artifactId}", it.scope] }

def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def resolved = new LinkedHashSet()
def libRes = []
def libPackages = [:]
results*.artifact.each { a ->
    def scope = scopeOf["${a.groupId}:${a.artifactId}"] ?: 'compile'
    def jars = [a.file]
    def dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    if (a.extension == 'aar') {
        if (!new File(dir, 'AndroidManifest.xml').exists()) {
            unzip(a.file, dir)
            // Debian's aapt is aapt 1: it knows <item type="id"> where aapt2 also takes <id>, has no <macro> (each
            // @macro/ reference takes the macro's value), wants @+id/ for an id that no earlier file declares, and a
            // fraction as an <item> of type dimen.
            def xmls = []
            if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
            def macros = [:]
            xmls.each { f -> (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] } }
            xmls.each { f ->
                def t = f.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>').replaceAll(/\s*<macro name="[^"]+">[^<]*<\/macro>/, '')
                        .replaceAll(/<dimen name="([^"]+)">([-\d.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                t = t.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] }
                if (!f.parentFile.name.startsWith('values')) t = t.replace('"@id/', '"@+id/')
                if (t != f.text) f.text = t
            }
        }
        jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
        def res = new File(dir, 'res')
        if (res.isDirectory() && res.list().length > 0) libRes << res
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)
        if (pkg.find() && new File(dir, 'R.txt').length() > 0) libPackages[pkg.group(1)] = new File(dir, 'R.txt')
    }
    jars.findAll { it.exists() }.eachWithIndex { jar, i ->
        def j = new DefaultArtifact(a.groupId, i == 0 ? a.artifactId : "${a.artifactId}-${jar.name}", a.version, scope, 'jar', a.classifier ?: null, jarHandler)
        j.file = jar
        resolved << j
    }
}
project.resolvedArtifacts = resolved

// 2. aapt
def gen = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def run = { List cmd ->
    def p = cmd.execute(null, base)
    def err = new StringBuffer()
    p.consumeProcessErrorStream(err)
    p.inputStream.text
    [p.waitFor(), err.toString()]
}
// Resource folders for API levels past the framework-res that aapt reads (Android 10) cannot resolve there.
libRes.each { res -> res.eachDir { d -> if ((d.name =~ /-v(3\d)/).find()) d.deleteDir() } }
gen.deleteDir(); gen.mkdirs()
def extra = (ownR + libPackages.keySet()).findAll { !(it in treeR) && it != ownR[0] }.unique()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-I', frameworkRes,
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res'] +
          libRes.collectMany { ['-S', it.path] } +
          ['-J', gen.path, '-F', apk.path, '--custom-package', ownR[0], '--extra-packages', extra.join(':')]
// An attribute newer than framework-res is dropped from the libraries' copies of their resources, and so is an
// attribute that a styleable names twice (aapt2 lets that pass, aapt 1 does not).
def dropped = [] as Set
def libFile = { String path -> def f = new File(path); f.path.startsWith(new File(target, 'aar').path) && f.exists() ? f : null }
while (true) {
    def (code, err) = run(cmd)
    if (code == 0) break
    def twice = (err =~ /(\S+\.xml):(\d+): error: Attribute "[^"]+" has already been defined/).collect { [libFile(it[1]), it[2] as int] }.findAll { it[0] }
    twice.groupBy { it[0] }.each { f, hits ->
        def lines = f.readLines()
        hits*.getAt(1).sort().reverse().each { lines.remove(it - 1) }
        f.text = lines.join('\n')
    }
    def attrs = ((err =~ /unable to find attribute android:(\w+)|attribute '(\w+)' in package 'android'|attr 'android:(\w+)'/).collect { it[1] ?: it[2] ?: it[3] }).findAll { dropped.add(it) }
    if (!attrs && !twice) throw new IllegalStateException("aapt failed:\n$err")
    libRes.each { res -> res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text
        attrs.each { a -> t = t.replaceAll(/\s*<attr name="android:$a"\s*\/>/, '').replaceAll(/\s+android:$a="[^"]*"/, '')
                               .replaceAll(/\s*<item name="android:$a">[^<]*<\/item>/, '') }
        if (t != f.text) f.text = t
    } }
}
// A styleable index of a dropped attribute that a library's classes read (its R.txt names it) points at the
// library's own attribute of the same name where the styleable has one (androidx's lStar), else at the first.
libPackages.each { pkg, rTxt ->
    def rJava = new File(gen, pkg.replace('.', '/') + '/R.java')
    if (!rJava.exists()) return
    def text = rJava.text
    def missing = (rTxt.text =~ /int styleable (\w+?)_android_(\w+) \d+/).findAll { !(text =~ /int ${it[0].split(' ')[2]} =/).find() }
    if (!missing) return
    def fields = missing.collect { all, styleable, attr ->
        def twin = (text =~ /int ${styleable}_${attr} = (\d+);/)
        "        public static final int ${styleable}_android_${attr} = ${twin.find() ? twin.group(1) : 0};\n"
    }.join()
    rJava.text = text.replaceFirst(/(public static final class styleable \{\n)/, '$1' + fields.replace('$', '\\$'))
}
def rClasses = new File(target, 'classes')
rClasses.mkdirs()
def rSources = []
gen.eachFileRecurse { if (it.name.endsWith('.java')) rSources << it.path }
def (javacCode, javacErr) = run(['javac', '-nowarn', '-d', rClasses.path] + rSources)
if (javacCode != 0) throw new IllegalStateException("javac R failed:\n$javacErr")

def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml')}
android_merged_assets=${new File(base, 'src/main/assets')}
android_resource_apk=${apk}
android_custom_package=${appPackage}
"""

// 3. Java sources of the build list
def kotlin = project.build.plugins.find { it.artifactId == 'kotlin-maven-plugin' }
def list = kotlin.executions.find { it.id == 'compile' }.configuration.getChild('sourceDirs').children*.value
def javaRoot = new File(target, 'java-sources')
javaRoot.deleteDir()
def srcRoots = [new File(base, 'src/main/java').toPath(), new File(base, 'stubs').toPath()]
def javaFiles = new LinkedHashSet()
list.collect { new File(it) }.findAll { it.exists() }.each { f ->
    javaFiles.addAll((f.isDirectory() ? Files.walk(f.toPath()).toList().collect { it.toFile() } : [f])
            .findAll { j -> j.name.endsWith('.java') && srcRoots.any { j.toPath().startsWith(it) } })
}
javaFiles.each { j ->
    def link = new File(javaRoot, srcRoots.find { j.toPath().startsWith(it) }.relativize(j.toPath()).toString())
    link.parentFile.mkdirs()
    Files.createSymbolicLink(link.toPath(), j.toPath())
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(javaRoot.path)
