/*
 * Runs prep once for each argument triple. prep lists the AARs and deletes the unpack folders
 * whose AAR is gone. For each AAR not yet marked done, it clears that AAR's folder and sends each
 * entry either through unjar into the shared classes folder or, after the path check in safe, into
 * the AAR's own folder. Two markers are written only after every entry is copied: .unpacked holds
 * the AAR's size, and .aar-<name> is an empty file in the classes folder. So a run that fails
 * midway leaves no marker, and that AAR is unpacked again next time.
 */
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.zip.*;

/**
 * Unpacks AAR files (copied by maven-dependency-plugin:copy-dependencies) so that plain Maven can use them.
 *
 * usage: java tools/AarPrep.java AAR_DIR UNPACK_DIR CLASSES_DIR [AAR_DIR UNPACK_DIR CLASSES_DIR ...]
 *
 * For every AAR_DIR/*.aar:
 *   - res/, assets/, AndroidManifest.xml, R.txt go to UNPACK_DIR/<aar name without .aar>/ (input of the aapt step)
 *   - the classes of classes.jar and libs/*.jar go into CLASSES_DIR (target/classes or target/test-classes,
 *     which are on the class path of kotlinc, javac and surefire); META-INF/*.kotlin_module files are kept,
 *     kotlinc needs them to find top-level functions such as viewModelScope or findNavController.
 * Skips an AAR already unpacked (same file name and size); removes what came from AARs no longer present.
 */
public class AarPrep {
    public static void main(String[] args) throws IOException {
        // Arguments must come in whole triples: none at all, or a count such as 4, exits with
        // status 2 before anything is touched.
        if (args.length == 0 || args.length % 3 != 0) {
            System.err.println("usage: AarPrep AAR_DIR UNPACK_DIR CLASSES_DIR [...]");
            System.exit(2);
        }
        for (int i = 0; i < args.length; i += 3) {
            prep(Paths.get(args[i]), Paths.get(args[i + 1]), Paths.get(args[i + 2]));
        }
    }

    static void prep(Path aarDir, Path unpackDir, Path classesDir) throws IOException {
        // A missing AAR folder is not an error; that triple is simply skipped.
        if (!Files.isDirectory(aarDir)) return;
        Files.createDirectories(unpackDir);
        Files.createDirectories(classesDir);
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) {
            for (Path p : ds) aars.add(p);
        }
        // Sorting fixes the unpack order, so when two AARs carry the same class file, the one
        // later in name order always overwrites the other in the shared classes folder.
        Collections.sort(aars);
        // drop what was unpacked from AARs that are no longer dependencies (e.g. after a version change)
        Set<String> current = new HashSet<>();
        for (Path aar : aars) current.add(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(unpackDir)) {
            for (Path d : ds) {
                if (Files.isDirectory(d) && !current.contains(d.getFileName().toString())) {
                    System.err.println("AarPrep: " + d.getFileName() + " is no longer a dependency;"
                            + " its classes may remain in " + classesDir + " until mvn clean");
                    deleteTree(d);
                    // Only the marker goes: class files are not tracked per AAR, so those copied
                    // from this one stay, as the warning says.
                    Files.deleteIfExists(classesDir.resolve(".aar-" + d.getFileName()));
                }
            }
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = unpackDir.resolve(name);
            Path stamp = out.resolve(".unpacked");
            // The marker text for an AAR of 12345 bytes is "size=12345".
            String stampText = "size=" + Files.size(aar);
            // Size alone decides, so a different AAR with the same file name and size counts as
            // unpacked. Both markers must exist, so emptying the classes folder forces a fresh
            // unpack even when the unpack folder survived.
            if (Files.exists(stamp) && new String(Files.readAllBytes(stamp)).equals(stampText)
                    && Files.exists(classesDir.resolve(".aar-" + name))) {
                continue;
            }
            // Clears what an older or half-finished unpack left, so resources dropped from the AAR
            // do not linger.
            deleteTree(out);
            Files.createDirectories(out);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Only these entries are used; anything else in the AAR is ignored.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unjar(in, classesDir);
                        }
                    } else if (n.startsWith("res/") || n.startsWith("assets/")
                            || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path dest = safe(out, n);
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            Files.write(stamp, stampText.getBytes());
            Files.write(classesDir.resolve(".aar-" + name), new byte[0]);
        }
    }

    static void unjar(InputStream jarStream, Path classesDir) throws IOException {
        ZipInputStream zin = new ZipInputStream(new BufferedInputStream(jarStream));
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // The jar manifest and signature files are left out: every jar shares one classes
            // folder, so they would overwrite one another and no longer match the merged classes.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF")
                    || n.endsWith(".RSA") || n.endsWith(".DSA")) continue;
            Path dest = safe(classesDir, n);
            Files.createDirectories(dest.getParent());
            // Files.copy reads only the current entry from the ZipInputStream and does not close
            // it, so the loop can go on to the next entry.
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (java.util.stream.Stream<Path> s = Files.walk(root)) {
            // Reverse path order puts children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static Path safe(Path root, String entry) throws IOException {
        Path p = root.resolve(entry).normalize();
        // An entry such as ../x, which resolves outside root, is refused, so no entry is written
        // beyond its target folder.
        if (!p.startsWith(root.normalize())) throw new IOException("bad zip entry " + entry);
        return p;
    }
}
