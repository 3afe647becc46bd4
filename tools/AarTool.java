import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Maven-side stand-in for the Android Gradle plugin's resource step (run with `java AarTool.java`,
 * JDK 11+ single-file launch, from exec-maven-plugin in generate-sources).
 *
 * <p>1. Reads the AAR lists written by maven-dependency-plugin:build-classpath (class-path order).
 * 2. Unpacks every AAR to target/aar/NN-name/ and its classes.jar + libs/*.jar to target/classes
 *    (test-scope AARs to target/test-classes).
 * 3. Copies src/main/res to target/app-res and writes values/public.xml there from the committed
 *    app R.java, so aapt assigns exactly the committed ids.
 * 4. Runs aapt (v1) package over the app res + every AAR res dir, -I framework-res.apk,
 *    --extra-packages for every AAR package, writing target/resources.ap_ and R sources.
 *    aapt v1 needs attr = type 0x01; if the committed R has attr at type T, types 1 and T are
 *    swapped for aapt and swapped back in the .ap_ and R sources afterwards (ArscTypeSwap).
 * 5. Checks every id in the committed app R.java equals the final one (fails otherwise), then
 *    moves the generated app R.java to target/generated-sources/app-r, the copy that compiles.
 *
 * <p>args: basedir buildDir aaptExecutable frameworkResApk appPackage
 */
public class AarTool {
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]);
    Path build = Paths.get(args[1]);
    String aapt = args[2];
    String frameworkRes = args[3];
    String appPkg = args[4];

    List<Path> mainAars = readList(build.resolve("aars-main.txt"));
    List<Path> testAars = readList(build.resolve("aars-test.txt"));
    testAars.removeAll(mainAars);

    Path classes = build.resolve("classes");
    Path testClasses = build.resolve("test-classes");
    Path aarRoot = build.resolve("aar");
    deleteTree(aarRoot);

    List<Path> resDirs = new ArrayList<>();
    List<Path> assetDirs = new ArrayList<>();
    Set<String> seenAttrs = new java.util.HashSet<>();
    Set<String> defined = new java.util.HashSet<>();          // "type/name" of every resource
    Map<String, String> styleNames = new java.util.HashMap<>(); // R field name -> real style name
    Path srcRes = base.resolve("src/main/res");
    Path appRes = build.resolve("app-res");  // copy of src/main/res + generated values/public.xml
    deleteTree(appRes);
    if (Files.isDirectory(srcRes)) {
      copyTree(srcRes, appRes);
      fixValues(appRes, seenAttrs, false);
      scanDefined(appRes, defined, styleNames);
    }
    Set<String> packages = new LinkedHashSet<>();
    int n = 0;
    for (Path aar : mainAars) {
      Path out = aarRoot.resolve(String.format("%02d-%s", n++, stripExt(aar)));
      unzip(aar, out, false);
      extractJars(out, classes);
      Path res = out.resolve("res");
      if (Files.isDirectory(res) && hasFiles(res)) {
        fixValues(res, seenAttrs, true);
        scanDefined(res, defined, styleNames);
        resDirs.add(res);
      }
      Path assets = out.resolve("assets");
      if (Files.isDirectory(assets) && hasFiles(assets)) assetDirs.add(assets);
      String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
      if (pkg != null && !pkg.equals(appPkg)) packages.add(pkg);
    }
    for (Path aar : testAars) {
      Path out = aarRoot.resolve("test-" + stripExt(aar));
      unzip(aar, out, false);
      extractJars(out, testClasses);
    }
    System.out.println("[aar] " + mainAars.size() + " main AARs -> " + classes
        + ", " + testAars.size() + " test AARs -> " + testClasses);

    // ---- pin the committed R.java's ids: generate values/public.xml (+ id declarations) ----
    String rel = appPkg.replace('.', '/') + "/R.java";
    Path committed = base.resolve("src/main/java").resolve(rel);
    Map<String, String> want = Files.exists(committed) ? parseR(committed) : new LinkedHashMap<>();
    // aapt v1 insists that attr is type 0x01 ("First type is not attr!"). If the committed R has
    // attrs elsewhere (aapt2 numbering, e.g. 0x7f03xxxx), aapt gets the type ids 1 and T swapped
    // and the output (.ap_ and R sources) is swapped back afterwards.
    int attrType = 1;
    for (Map.Entry<String, String> e : want.entrySet()) {
      if (e.getKey().startsWith("attr.")) { attrType = (Integer.decode(e.getValue()) >>> 16) & 0xff; break; }
    }
    final int swapA = 1, swapB = attrType;
    if (Files.exists(committed)) writePinned(appRes, want, swapA, swapB, defined, styleNames);

    // ---- aapt package ----
    Path genR = build.resolve("generated-sources/r");
    deleteTree(genR);
    Files.createDirectories(genR);
    List<String> cmd = new ArrayList<>(Arrays.asList(
        aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", frameworkRes,
        "-J", genR.toString(),
        "-F", build.resolve("resources.ap_").toString()));
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // aapt v1 takes a single -A; the app's own assets win, AAR assets are ignored here.
    Path appAssets = base.resolve("src/main/assets");
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    System.out.println("[aapt] " + resDirs.size() + " AAR res dirs, extra packages: " + packages);
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println("[aapt] failed (" + rc + "): " + String.join(" ", cmd));
      System.exit(rc);
    }

    if (swapB != swapA) {
      ArscTypeSwap.swapApk(build.resolve("resources.ap_"), swapA, swapB);
      ArscTypeSwap.swapJavaSources(genR, swapA, swapB);
      System.out.println(String.format("[aapt] swapped type ids 0x%02x <-> 0x%02x (attr) in resources.ap_ and R sources", swapA, swapB));
    }

    // ---- keep the committed app R: verify, then drop aapt's copy ----
    Path generated = genR.resolve(rel);
    if (Files.exists(committed)) {
      Map<String, String> got = parseR(generated);
      List<String> bad = new ArrayList<>();
      for (Map.Entry<String, String> e : want.entrySet()) {
        String g = got.get(e.getKey());
        if (g == null) {
          System.out.println("[aapt] WARNING: committed R." + e.getKey() + " has no resource");
        } else if (!e.getValue().equals(g)) {
          bad.add(e.getKey() + ": committed " + e.getValue() + ", aapt " + g);
        }
      }
      if (!bad.isEmpty()) {
        System.err.println("[aapt] committed " + committed + " disagrees with aapt"
            + " (fix res/values/public.xml):\n  " + String.join("\n  ", bad));
        System.exit(1);
      }
      System.out.println("[aapt] " + want.size() + " ids of committed R.java match");
    }
    // The generated app R (final fields, so R.id values can be case labels) is compiled instead of
    // the committed one; it moves to a root of its own, where the pom's exclude of the committed
    // R.java does not reach it.
    Path appR = build.resolve("generated-sources/app-r");
    deleteTree(appR);
    Files.createDirectories(appR);
    Files.move(generated, appR.resolve("R.java"));
  }

  /**
   * Makes AAR values XML digestible for aapt v1: {@code <id name=x/>} (aapt2 shorthand) becomes
   * {@code <item type="id" name=x/>}; an attr already defined by an earlier (higher-priority) res
   * dir loses its format/enum/flag definition (aapt v1 rejects a second definition, e.g. the same
   * font attrs in support-compat and androidx.core), or is dropped if top-level.
   */
  static void fixValues(Path resDir, Set<String> seenAttrs, boolean rewrite) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(resDir)) {
      files = s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
          && f.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
    }
    javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    for (Path f : files) {
      org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(f.toFile());
      org.w3c.dom.Element root = doc.getDocumentElement();
      if (!"resources".equals(root.getTagName())) continue;
      boolean changed = false;
      List<org.w3c.dom.Element> attrs = new ArrayList<>();
      for (org.w3c.dom.Node c = root.getFirstChild(); c != null; c = c.getNextSibling()) {
        if (!(c instanceof org.w3c.dom.Element)) continue;
        org.w3c.dom.Element e = (org.w3c.dom.Element) c;
        if (e.getTagName().equals("id")) {
          org.w3c.dom.Element item = doc.createElement("item");
          item.setAttribute("type", "id");
          item.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(item, e);
          c = item;
          changed = true;
        } else if (e.getTagName().equals("attr")) {
          attrs.add(e);
        } else if (e.getTagName().equals("declare-styleable")) {
          for (org.w3c.dom.Node d = e.getFirstChild(); d != null; d = d.getNextSibling()) {
            if (d instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) d).getTagName().equals("attr")) {
              attrs.add((org.w3c.dom.Element) d);
            }
          }
        }
      }
      for (org.w3c.dom.Element a : attrs) {
        String name = a.getAttribute("name");
        if (name.startsWith("android:")) continue;
        boolean defines = a.hasAttribute("format") || hasElementChild(a);
        boolean topLevel = a.getParentNode() == root;
        if (!defines && !topLevel) continue;
        if (seenAttrs.add(name)) continue;
        if (topLevel) {
          root.removeChild(a);
        } else {
          a.removeAttribute("format");
          while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
        }
        changed = true;
      }
      if (changed && rewrite) {
        javax.xml.transform.Transformer t =
            javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.transform(new javax.xml.transform.dom.DOMSource(doc),
            new javax.xml.transform.stream.StreamResult(f.toFile()));
      }
    }
  }

  static final Map<String, String> VALUE_TAGS = new java.util.HashMap<>();
  static {
    for (String t : new String[] {"string", "color", "dimen", "style", "attr", "integer", "bool",
        "drawable", "fraction", "plurals", "array", "id"}) VALUE_TAGS.put(t, t);
    VALUE_TAGS.put("string-array", "array");
    VALUE_TAGS.put("integer-array", "array");
  }

  /** Collects "type/name" of all resources a res dir defines (for pinning only what exists). */
  static void scanDefined(Path resDir, Set<String> defined, Map<String, String> styleNames) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(resDir)) {
      files = s.filter(Files::isRegularFile).collect(Collectors.toList());
    }
    javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString();
      String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
      if (!type.equals("values")) {
        String name = f.getFileName().toString();
        int dot = name.indexOf('.');
        defined.add(type + "/" + (dot < 0 ? name : name.substring(0, dot)));
        continue;
      }
      if (!f.toString().endsWith(".xml")) continue;
      org.w3c.dom.Element root = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement();
      for (org.w3c.dom.Node c = root.getFirstChild(); c != null; c = c.getNextSibling()) {
        if (!(c instanceof org.w3c.dom.Element)) continue;
        org.w3c.dom.Element e = (org.w3c.dom.Element) c;
        String tag = e.getTagName(), name = e.getAttribute("name");
        String t = tag.equals("item") ? e.getAttribute("type") : VALUE_TAGS.get(tag);
        if (t != null && !t.isEmpty()) {
          defined.add(t + "/" + name);
          if (t.equals("style")) styleNames.put(name.replace('.', '_'), name);
        }
        if (tag.equals("declare-styleable")) {
          for (org.w3c.dom.Node d = e.getFirstChild(); d != null; d = d.getNextSibling()) {
            if (d instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) d).getTagName().equals("attr")) {
              String an = ((org.w3c.dom.Element) d).getAttribute("name");
              if (!an.startsWith("android:")) defined.add("attr/" + an);
            }
          }
        }
      }
    }
  }

  /** values/public.xml pinning every committed R id (type ids a<->b swapped for aapt v1). */
  static void writePinned(Path appRes, Map<String, String> want, int a, int b,
      Set<String> defined, Map<String, String> styleNames) throws IOException {
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
        + "<!-- generated by tools/AarTool.java from the committed R.java -->\n<resources>\n");
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int pinned = 0;
    for (Map.Entry<String, String> e : want.entrySet()) {
      String key = e.getKey(), v = e.getValue();
      if (key.startsWith("styleable.") || v.startsWith("[")) continue;
      String type = key.substring(0, key.indexOf('.'));
      String name = key.substring(key.indexOf('.') + 1);
      if (type.equals("style")) name = styleNames.getOrDefault(name, name);
      if (type.equals("id")) {
        if (!defined.contains("id/" + name)) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
      } else if (!defined.contains(type + "/" + name)) {
        System.out.println("[aapt] WARNING: not pinning R." + key + ": no such resource");
        continue;
      }
      int id = ArscTypeSwap.remap(Integer.decode(v), a, b);
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
      pinned++;
    }
    Files.createDirectories(appRes.resolve("values"));
    Files.write(appRes.resolve("values/public.xml"), (pub + "</resources>\n").getBytes(StandardCharsets.UTF_8));
    Files.write(appRes.resolve("values/zz_pinned_ids.xml"), (ids + "</resources>\n").getBytes(StandardCharsets.UTF_8));
    System.out.println("[aapt] pinned " + pinned + " ids from the committed R.java");
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(t);
        else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static boolean hasElementChild(org.w3c.dom.Element e) {
    for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof org.w3c.dom.Element) return true;
    }
    return false;
  }

  static List<Path> readList(Path f) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.exists(f)) return out;
    String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8).trim();
    if (s.isEmpty()) return out;
    for (String part : s.split(java.io.File.pathSeparator)) {
      if (!part.trim().isEmpty()) out.add(Paths.get(part.trim()));
    }
    return out;
  }

  static String stripExt(Path p) {
    String n = p.getFileName().toString();
    return n.endsWith(".aar") ? n.substring(0, n.length() - 4) : n;
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      return s.anyMatch(Files::isRegularFile);
    }
  }

  static void extractJars(Path aarDir, Path dest) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    Path libs = aarDir.resolve("libs");
    if (Files.isDirectory(libs)) {
      try (Stream<Path> s = Files.list(libs)) {
        jars.addAll(s.filter(x -> x.toString().endsWith(".jar")).sorted().collect(Collectors.toList()));
      }
    }
    for (Path j : jars) unzip(j, dest, true);
  }

  static void unzip(Path zip, Path dest, boolean classesOnly) throws IOException {
    Files.createDirectories(dest);
    Path root = dest.toAbsolutePath().normalize();
    try (InputStream in = Files.newInputStream(zip); ZipInputStream z = new ZipInputStream(in)) {
      ZipEntry e;
      while ((e = z.getNextEntry()) != null) {
        String name = e.getName();
        if (classesOnly && (name.startsWith("META-INF/") || name.equals("module-info.class"))) continue;
        Path out = root.resolve(name).normalize();
        if (!out.startsWith(root)) throw new IOException("bad zip entry " + name);
        if (e.isDirectory()) {
          Files.createDirectories(out);
        } else {
          Files.createDirectories(out.getParent());
          Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    String s = new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8);
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(s);
    return m.find() ? m.group(1) : null;
  }

  /** "type.name" -> normalized value ("0x7f..." or "[0x..,0x..]") from an R.java. */
  static Map<String, String> parseR(Path f) throws IOException {
    String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8)
        .replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
    Pattern tok = Pattern.compile(
        "class\\s+(\\w+)|int\\s*(\\[\\s*\\])?\\s+(\\w+)\\s*=\\s*([^;]+);");
    Matcher m = tok.matcher(s);
    Map<String, String> out = new LinkedHashMap<>();
    String cls = "";
    while (m.find()) {
      if (m.group(1) != null) { cls = m.group(1); continue; }
      String v = m.group(4).trim();
      if (m.group(2) != null) {
        String body = v.replaceAll("new\\s+int\\s*\\[\\s*\\]", "").replaceAll("[{}\\s]", "");
        List<String> parts = new ArrayList<>();
        if (!body.isEmpty()) for (String x : body.split(",")) parts.add(norm(x));
        out.put(cls + "." + m.group(3), parts.toString());
      } else {
        out.put(cls + "." + m.group(3), norm(v));
      }
    }
    return out;
  }

  static String norm(String x) {
    return String.format("0x%08x", Long.decode(x.trim()).intValue());
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}

/**
 * Swaps two type ids (a, b) of package 0x7f in an aapt-built resource APK: resources.arsc
 * (type string order, typeSpec/type chunk ids, every reference value, bag parents and keys)
 * and every compiled XML (resource map, attribute and CDATA values). Sizes never change, so the
 * bytes are patched in place. Only the layout aapt v1 writes (dense 32-bit entry offsets).
 */
class ArscTypeSwap {
  static int remap(int id, int a, int b) {
    if ((id >>> 24) != 0x7f) return id;
    int t = (id >>> 16) & 0xff;
    if (t == a) t = b; else if (t == b) t = a; else return id;
    return (id & 0xff00ffff) | (t << 16);
  }

  static void swapApk(Path apk, int a, int b) throws IOException {
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (java.util.zip.ZipFile zf = new java.util.zip.ZipFile(apk.toFile());
         java.util.zip.ZipOutputStream zos = new java.util.zip.ZipOutputStream(Files.newOutputStream(tmp))) {
      for (java.util.Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements(); ) {
        ZipEntry e = en.nextElement();
        byte[] d;
        try (InputStream in = zf.getInputStream(e)) { d = in.readAllBytes(); }
        java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(d).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) arsc(bb, a, b);
        else if (d.length > 8 && bb.getShort(0) == 0x0003 && bb.getShort(2) == 0x0008) xml(bb, a, b);
        ZipEntry ne = new ZipEntry(e.getName());
        ne.setMethod(e.getMethod());
        if (e.getMethod() == ZipEntry.STORED) {
          java.util.zip.CRC32 crc = new java.util.zip.CRC32();
          crc.update(d);
          ne.setSize(d.length);
          ne.setCompressedSize(d.length);
          ne.setCrc(crc.getValue());
        }
        zos.putNextEntry(ne);
        zos.write(d);
        zos.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
  }

  static int u16(java.nio.ByteBuffer bb, int pos) { return bb.getShort(pos) & 0xffff; }

  static void value(java.nio.ByteBuffer bb, int v, int a, int b) {
    int dataType = bb.get(v + 3) & 0xff;
    // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
    if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
      bb.putInt(v + 4, remap(bb.getInt(v + 4), a, b));
    }
  }

  static void arsc(java.nio.ByteBuffer bb, int a, int b) {
    int end = bb.getInt(4);
    for (int p = u16(bb, 2); p < end; p += bb.getInt(p + 4)) {
      if (u16(bb, p) == 0x0200 && bb.getInt(p + 8) == 0x7f) pkg(bb, p, a, b);
    }
  }

  static void pkg(java.nio.ByteBuffer bb, int p, int a, int b) {
    int hs = u16(bb, p + 2), size = bb.getInt(p + 4);
    // type string pool: type id t is typeStrings[t-1]; swap the two string offsets
    int sp = p + bb.getInt(p + 8 + 4 + 256);
    int count = bb.getInt(sp + 8), offs = sp + u16(bb, sp + 2);
    if (a > count || b > count) throw new IllegalStateException("type id beyond " + count);
    int oa = bb.getInt(offs + 4 * (a - 1));
    bb.putInt(offs + 4 * (a - 1), bb.getInt(offs + 4 * (b - 1)));
    bb.putInt(offs + 4 * (b - 1), oa);
    for (int q = p + hs; q < p + size; q += bb.getInt(q + 4)) {
      int t = u16(bb, q), chs = u16(bb, q + 2);
      if (t == 0x0202 || t == 0x0201) {
        int id = bb.get(q + 8) & 0xff;
        bb.put(q + 8, (byte) (id == a ? b : id == b ? a : id));
      }
      if (t != 0x0201) continue;
      if (bb.get(q + 9) != 0) throw new IllegalStateException("sparse/compact type chunk");
      int entryCount = bb.getInt(q + 12), entriesStart = bb.getInt(q + 16);
      for (int i = 0; i < entryCount; i++) {
        int off = bb.getInt(q + chs + 4 * i);
        if (off == -1) continue;
        int e = q + entriesStart + off;
        int esize = u16(bb, e), eflags = u16(bb, e + 2);
        if ((eflags & 0x0001) != 0) {  // FLAG_COMPLEX: map entry
          bb.putInt(e + 8, remap(bb.getInt(e + 8), a, b));  // parent
          int n = bb.getInt(e + 12);
          for (int j = 0, m = e + esize; j < n; j++, m += 12) {
            bb.putInt(m, remap(bb.getInt(m), a, b));  // key (attr id)
            value(bb, m + 4, a, b);
          }
        } else {
          value(bb, e + esize, a, b);
        }
      }
    }
  }

  static void xml(java.nio.ByteBuffer bb, int a, int b) {
    int end = bb.getInt(4);
    for (int p = u16(bb, 2); p < end; p += bb.getInt(p + 4)) {
      int t = u16(bb, p), hs = u16(bb, p + 2), size = bb.getInt(p + 4);
      if (t == 0x0180) {  // resource map
        for (int k = p + hs; k < p + size; k += 4) bb.putInt(k, remap(bb.getInt(k), a, b));
      } else if (t == 0x0102) {  // start element
        int ext = p + hs;
        int start = u16(bb, ext + 8), asize = u16(bb, ext + 10), count = u16(bb, ext + 12);
        for (int i = 0; i < count; i++) value(bb, ext + start + i * asize + 12, a, b);
      } else if (t == 0x0104) {  // CDATA
        value(bb, p + hs + 4, a, b);
      }
    }
  }

  /** Rewrites 0x7fTTxxxx literals in aapt's generated R sources. */
  static void swapJavaSources(Path dir, int a, int b) throws IOException {
    Pattern hex = Pattern.compile("0x7f[0-9a-fA-F]{6}");
    List<Path> files;
    try (Stream<Path> s = Files.walk(dir)) {
      files = s.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList());
    }
    for (Path f : files) {
      String src = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
      Matcher m = hex.matcher(src);
      StringBuffer out = new StringBuffer();
      while (m.find()) {
        int id = (int) Long.parseLong(m.group().substring(2), 16);
        m.appendReplacement(out, String.format("0x%08x", remap(id, a, b)));
      }
      m.appendTail(out);
      Files.write(f, out.toString().getBytes(StandardCharsets.UTF_8));
    }
  }
}
