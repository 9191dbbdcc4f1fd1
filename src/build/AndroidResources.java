// Build step (run by exec-maven-plugin in generate-sources): unpacks the Android libraries (AARs) that Maven
// resolved, compiles the app's and the libraries' resources with Debian's aapt, and writes the R classes of the
// library packages and Robolectric's test config. Arguments are key=value pairs, see main().
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Every step reads or writes paths under the dir argument, and main runs them in a fixed order:
 * unpack the AARs if the stamp is stale, run aapt, write the library R classes from aapt's merged
 * symbols, then write the test config.
 */
public class AndroidResources {

    static final String APP_PACKAGE = "com.talsatro.perfectgym";
    // R classes that are committed in src/main/java: they are the copy that is built
    static final Set<String> COMMITTED_R = Set.of("androidx.cardview", "androidx.lifecycle.runtime", "androidx.lifecycle.viewmodel.savedstate");

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Splits at the first '=' only, so "r=a=b" maps r to "a=b". An argument without '=' makes
        // substring throw, and a repeated key replaces the earlier value.
        for (String arg : args) a.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        // If the dir, classes, testClasses or r key is missing, get returns null and Paths.get
        // throws NullPointerException. A missing frameworkRes fails later inside List.of, which
        // rejects null elements.
        Path dir = Paths.get(a.get("dir")).toAbsolutePath();
        Path classes = Paths.get(a.get("classes")).toAbsolutePath();
        Path testClasses = Paths.get(a.get("testClasses")).toAbsolutePath();
        Path rOut = Paths.get(a.get("r")).toAbsolutePath();
        String frameworkRes = a.get("frameworkRes");

        List<String> mainAars = readList(dir.resolve("main-aars.txt"));
        // Copied into an ArrayList because readList returns a fixed-size Arrays.asList view, and
        // removeAll on that view would throw. Removing the main AARs means a library listed in
        // both files is unpacked only once.
        List<String> testAars = new ArrayList<>(readList(dir.resolve("test-aars.txt")));
        testAars.removeAll(mainAars);

        Path libs = dir.resolve("aar");
        Path assets = dir.resolve("assets");
        Path stamp = dir.resolve("unpacked.stamp");
        // Holds both lists in order, so adding, removing or reordering an AAR changes the text and
        // forces a fresh unpack. A stamp that lacks the fixed first line never matches.
        String stampText = "kotlin_module\n" + String.join("\n", mainAars) + "\n--\n" + String.join("\n", testAars);
        boolean unpacked = Files.exists(stamp) && Files.readString(stamp).equals(stampText) && Files.isDirectory(classes);
        List<Path> libDirs = new ArrayList<>();
        for (int i = 0; i < mainAars.size(); i++) {
            String aar = mainAars.get(i);
            // The index prefix keeps folders apart when two AARs share a file name, e.g. index 4
            // and .../foo-1.2.0.aar give 004-foo-1.2.0. The paths are built even when unpacking is
            // skipped, because aapt and the R step need them.
            libDirs.add(libs.resolve(String.format("%03d-%s", i, Paths.get(aar).getFileName().toString().replace(".aar", ""))));
        }
        if (!unpacked) {
            // Clears earlier output so files of dropped libraries vanish. META-INF has to go too,
            // or the .kotlin_module files left by the previous run would push the new ones to
            // higher suffixes.
            deleteTree(libs);
            deleteTree(assets);
            deleteTree(classes.resolve("META-INF"));
            for (int i = 0; i < mainAars.size(); i++) unpack(Paths.get(mainAars.get(i)), libDirs.get(i), classes, assets);
            // Test-only AARs pass null folders, so only their jars are extracted, into test-libs.
            for (String aar : testAars) unpack(Paths.get(aar), null, dir.resolve("test-libs"), null);
            writeIds(libDirs, dir.resolve("ids"));
            // Written last, so a failure part-way leaves a stale or absent stamp and the next run
            // unpacks again.
            Files.writeString(stamp, stampText);
        }
        Files.createDirectories(assets);

        // aapt: the app's res first (it wins), then each library's in pom order, then the forward-declared ids
        Path symbols = dir.resolve("symbols");
        Files.createDirectories(symbols);
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
            "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes, "-A", assets.toString(), "-J", rOut.toString(),
            "--output-text-symbols", symbols.toString(), "-F", dir.resolve("resources.ap_").toString(), "-S", "src/main/res"));
        for (Path lib : libDirs) if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
        cmd.add("-S"); cmd.add(dir.resolve("ids/res").toString());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's messages in the build log. A nonzero exit stops the run before
        // any R class or config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // the R class of each library package, with the ids that aapt gave
        Map<String, String> values = new HashMap<>();
        // Merged R.txt lines read "<java type> <resource type> <name> <value>", e.g. "int id title
        // 0x7f0a0012", which is keyed here as id/title. The limit of 4 keeps an int[] value such
        // as "{ 0x1, 0x2 }" in one part.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            values.put(parts[1] + "/" + parts[2], line);
        }
        // The tree maps and sets sort the output: packages by name, types by name and entries by
        // their full line.
        Map<String, TreeMap<String, TreeSet<String>>> packages = new TreeMap<>();
        for (Path lib : libDirs) {
            Path rTxt = lib.resolve("R.txt");
            Path manifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find()) continue;
            String pkg = m.group(1);
            // Committed packages keep their checked-in R. Skipping the app package means writeR
            // never writes an R.java for it into rOut, which is also aapt's -J folder.
            if (COMMITTED_R.contains(pkg) || pkg.equals(APP_PACKAGE)) continue;
            TreeMap<String, TreeSet<String>> types = packages.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length < 4) continue;
                // The library's own R.txt only picks which names belong to its package. The values
                // come from aapt's merged table, so the ids match resources.ap_, and names aapt
                // did not emit are dropped.
                String app = values.get(parts[1] + "/" + parts[2]);
                if (app != null) types.computeIfAbsent(parts[1], k -> new TreeSet<>()).add(app);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : packages.entrySet()) writeR(rOut, e.getKey(), e.getValue());

        // Robolectric reads this file from the test classpath. The manifest and APK paths are
        // absolute, so they resolve from any working directory.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
            + "android_resource_apk=" + dir.resolve("resources.ap_") + "\n"
            + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static List<String> readList(Path file) throws IOException {
        // A missing or blank file gives an empty list. trim drops the trailing newline, and
        // entries are split on the platform path separator, e.g. "a.aar:b.aar" on Unix.
        String text = Files.exists(file) ? Files.readString(file).trim() : "";
        if (text.isEmpty()) return List.of();
        return Arrays.asList(text.split(File.pathSeparator));
    }

    // classes.jar and libs/*.jar go to the class folder; res, R.txt and the manifest to the library's folder
    static void unpack(Path aar, Path libDir, Path classes, Path assets) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                String name = entry.getName();
                if (entry.isDirectory()) continue;
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(entry)) { unzipClasses(in, classes); }
                } else if (libDir != null && (name.startsWith("res/") || name.equals("R.txt") || name.equals("AndroidManifest.xml"))) {
                    Path out = libDir.resolve(name);
                    Files.createDirectories(out.getParent());
                    byte[] bytes = zip.getInputStream(entry).readAllBytes();
                    // Only values XML, including qualified folders such as res/values-de, goes
                    // through fixValues. Other files are copied byte for byte.
                    if (name.startsWith("res/values") && name.endsWith(".xml")) bytes = fixValues(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(out, bytes);
                } else if (assets != null && name.startsWith("assets/")) {
                    Path out = assets.resolve(name.substring("assets/".length()));
                    Files.createDirectories(out.getParent());
                    // REPLACE_EXISTING lets a later AAR's asset overwrite an earlier one at the
                    // same path.
                    try (InputStream in = zip.getInputStream(entry)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    static void unzipClasses(InputStream jar, Path classes) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
            String name = entry.getName();
            // kotlinc finds a library's top-level functions through its META-INF/*.kotlin_module
            boolean kotlinModule = name.startsWith("META-INF/") && name.endsWith(".kotlin_module");
            // Skips directories, module-info.class and everything in META-INF except services
            // files and .kotlin_module files. Because && binds tighter than ||, the META-INF test
            // forms one clause.
            if (entry.isDirectory() || name.startsWith("META-INF/") && !name.startsWith("META-INF/services/") && !kotlinModule || name.equals("module-info.class")) continue;
            Path out = classes.resolve(name);
            // All jars share one class folder, so a second META-INF/main.kotlin_module becomes
            // main_2.kotlin_module and a third becomes main_3. Other files just overwrite.
            for (int i = 2; kotlinModule && Files.exists(out); i++) out = classes.resolve(name.replace(".kotlin_module", "_" + i + ".kotlin_module"));
            Files.createDirectories(out.getParent());
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // aapt v1 knows neither <id> tags nor a format on a re-declared android: attribute
    static String fixValues(String xml) {
        // e.g. <id name="a"/> and <id name="a"></id> both become <item type="id" name="a"/>.
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // Drops format from android: attributes whether it comes after or before name, e.g. <attr
        // name="android:gravity" format="enum"> becomes <attr name="android:gravity">. Any other
        // attribute between the two stops the match.
        xml = xml.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
        return xml;
    }

    // every @+id that the libraries' layouts name, declared up front for the forward references
    static void writeIds(List<Path> libDirs, Path out) throws IOException {
        TreeSet<String> ids = new TreeSet<>();
        Pattern id = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Path lib : libDirs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (var files = Files.walk(res)) {
                // The stream is cast to Iterable so the loop body can throw IOException from
                // readString, which a forEach lambda could not.
                for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                    Matcher m = id.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String name : ids) sb.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
        sb.append("</resources>\n");
        Path values = out.resolve("res/values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("ids.xml"), sb.toString());
    }

    /**
     * Writes one nested class per resource type to rOut/a/b/R.java for package a.b. For example,
     * "int id title 0x7f0a0012" becomes public static final int title = 0x7f0a0012;.
     */
    static void writeR(Path rOut, String pkg, Map<String, TreeSet<String>> types) throws IOException {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, TreeSet<String>> type : types.entrySet()) {
            sb.append("  public static final class ").append(type.getKey()).append(" {\n    private ").append(type.getKey()).append("() {}\n");
            for (String line : type.getValue()) {
                String[] parts = line.split(" ", 4);
                // Braces are stripped and added again, so "{ 0x1, 0x2 }" stays a valid array
                // initializer and an empty "{ }" becomes "{  }".
                String value = parts[0].equals("int[]") ? "{ " + parts[3].replaceAll("[{}]", "").trim() + " }" : parts[3];
                sb.append("    public static final ").append(parts[0]).append(' ').append(parts[2]).append(" = ").append(value).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path file = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var files = Files.walk(dir)) {
            // In natural order a parent path sorts before its children, so reverse order deletes
            // the children first and each directory is empty when its turn comes.
            for (Path f : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
