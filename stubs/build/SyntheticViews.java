import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stands in for the retired kotlin-android-extensions compiler plugin ("synthetic" view
 * accessors). For every res/layout*\/NAME.xml it writes Kotlin sources declaring
 *
 *   package kotlinx.android.synthetic.main.NAME       - extension properties on Activity,
 *                                                       androidx Fragment, android.app.Fragment, Dialog
 *   package kotlinx.android.synthetic.main.NAME.view  - extension properties on View
 *
 * one per android:id in that layout, so that `import kotlinx.android.synthetic.main.NAME.*`
 * compiles unchanged with any Kotlin version (K1 or K2). Each property calls findViewById on
 * every access (the plugin cached views); its type is a platform type, as the plugin's was.
 *
 * usage: java stubs/build/SyntheticViews.java APP_PACKAGE RES_DIR OUT_DIR SRC_DIR
 * Only the layouts that a Kotlin file under SRC_DIR imports are written; ids of <include>d
 * layouts count as the including layout's, as with the plugin.
 * Run with the JDK's single-file source launcher: no build step of its own.
 */
public class SyntheticViews {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final Set<String> VIEW_PKG = Set.of("View", "ViewGroup", "ViewStub", "SurfaceView", "TextureView");
    private static final Pattern IMPORT = Pattern.compile("import kotlinx\\.android\\.synthetic\\.main\\.(\\w+)");
    private static final Set<String> SKIP_TAGS = Set.of("merge", "fragment", "requestFocus", "tag", "data", "layout");

    public static void main(String[] args) throws Exception {
        String appPackage = args[0];
        Path res = Paths.get(args[1]);
        Path out = Paths.get(args[2]);
        Set<String> imported = new TreeSet<>();
        Matcher m = IMPORT.matcher("");
        try (Stream<Path> src = Files.walk(Paths.get(args[3]))) {
            for (Path f : (Iterable<Path>) src.filter(p -> p.toString().endsWith(".kt"))::iterator) {
                m.reset(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) {
                    imported.add(m.group(1));
                }
            }
        }
        Path helperDir = out.resolve("kotlinx/android/synthetic");
        Files.createDirectories(helperDir);
        Files.writeString(helperDir.resolve("SyntheticFinder.java"), HELPER, StandardCharsets.UTF_8);
        for (String layout : imported) {
            Map<String, String> ids = new TreeMap<>();
            collect(res, layout, ids);
            write(appPackage, out, layout, ids);
        }
    }

    private static void collect(Path res, String layout, Map<String, String> ids) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Element root = dbf.newDocumentBuilder().parse(res.resolve("layout/" + layout + ".xml").toFile()).getDocumentElement();
        walk(res, root, ids);
    }

    private static void walk(Path res, Element el, Map<String, String> ids) throws Exception {
        String tag = el.getTagName();
        String id = el.getAttributeNS(ANDROID_NS, "id");
        if (!SKIP_TAGS.contains(tag) && id != null && !id.isEmpty()) {
            String name = null;
            if (id.startsWith("@+id/")) {
                name = id.substring(5);
            } else if (id.startsWith("@id/")) {
                name = id.substring(4);
            }
            if (name != null) {
                String cls = viewClass(el);
                String prev = ids.get(name);
                ids.put(name, prev == null || prev.equals(cls) ? cls : "android.view.View");
            }
        }
        if (tag.equals("include") && el.getAttribute("layout").startsWith("@layout/")) {
            collect(res, el.getAttribute("layout").substring(8), ids);
        }
        NodeList kids = el.getChildNodes();
        for (int i = 0; i < kids.getLength(); i++) {
            Node k = kids.item(i);
            if (k instanceof Element) {
                walk(res, (Element) k, ids);
            }
        }
    }

    private static String viewClass(Element el) {
        String tag = el.getTagName();
        if (tag.equals("view")) {
            String c = el.getAttribute("class");
            return c.isEmpty() ? "android.view.View" : c;
        }
        if (tag.equals("include")) {
            return "android.view.View";
        }
        if (tag.contains(".")) {
            return tag;
        }
        if (VIEW_PKG.contains(tag)) {
            return "android.view." + tag;
        }
        if (tag.equals("WebView")) {
            return "android.webkit.WebView";
        }
        return "android.widget." + tag;
    }

    private static void write(String appPackage, Path out, String layout, Map<String, String> ids) throws IOException {
        String pkg = "kotlinx.android.synthetic.main." + layout;
        String[] receivers = {"android.app.Activity", "androidx.fragment.app.Fragment", "android.app.Fragment", "android.app.Dialog"};
        List<String> a = new ArrayList<>();
        List<String> v = new ArrayList<>();
        for (Map.Entry<String, String> e : ids.entrySet()) {
            String id = e.getKey();
            String cls = e.getValue().replace('$', '.');
            String prop = escape(id);
            for (String r : receivers) {
                a.add("val " + r + "." + prop + " get() = kotlinx.android.synthetic.SyntheticFinder.find<" + cls + ">(this, " + appPackage + ".R.id." + id + ")");
            }
            v.add("val android.view.View." + prop + " get() = kotlinx.android.synthetic.SyntheticFinder.find<" + cls + ">(this, " + appPackage + ".R.id." + id + ")");
        }
        String header = "// Generated by stubs/build/SyntheticViews.java from res/layout*/" + layout + ".xml. Do not edit.\n"
                + "@file:Suppress(\"unused\", \"DEPRECATION\")\n";
        Path dir = out.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir.resolve("view"));
        Files.writeString(dir.resolve(layout + ".kt"), header + "package " + pkg + "\n\n" + String.join("\n", a) + "\n", StandardCharsets.UTF_8);
        Files.writeString(dir.resolve("view/" + layout + ".kt"), header + "package " + pkg + ".view\n\n" + String.join("\n", v) + "\n", StandardCharsets.UTF_8);
    }

    private static String escape(String id) {
        return Set.of("in", "is", "as", "object", "fun", "val", "var", "when", "typealias", "class", "interface", "do", "if", "else", "for", "while", "return", "throw", "try", "package", "null", "true", "false", "this", "super", "typeof", "break", "continue").contains(id) ? "`" + id + "`" : id;
    }

    private static final String HELPER = String.join("\n",
            "// Generated by stubs/build/SyntheticViews.java. Do not edit.",
            "package kotlinx.android.synthetic;",
            "",
            "import android.view.View;",
            "",
            "/** Lookups behind the generated synthetic properties. No nullability annotations on purpose:",
            " *  Kotlin sees platform types, as with the old compiler plugin. */",
            "public final class SyntheticFinder {",
            "    private SyntheticFinder() {}",
            "",
            "    @SuppressWarnings(\"unchecked\")",
            "    public static <T extends View> T find(android.app.Activity owner, int id) {",
            "        return (T) owner.findViewById(id);",
            "    }",
            "",
            "    @SuppressWarnings(\"unchecked\")",
            "    public static <T extends View> T find(android.app.Dialog owner, int id) {",
            "        return (T) owner.findViewById(id);",
            "    }",
            "",
            "    @SuppressWarnings(\"unchecked\")",
            "    public static <T extends View> T find(View owner, int id) {",
            "        return (T) owner.findViewById(id);",
            "    }",
            "",
            "    @SuppressWarnings(\"unchecked\")",
            "    public static <T extends View> T find(androidx.fragment.app.Fragment owner, int id) {",
            "        View root = owner.getView();",
            "        return root == null ? null : (T) root.findViewById(id);",
            "    }",
            "",
            "    @SuppressWarnings({\"unchecked\", \"deprecation\"})",
            "    public static <T extends View> T find(android.app.Fragment owner, int id) {",
            "        View root = owner.getView();",
            "        return root == null ? null : (T) root.findViewById(id);",
            "    }",
            "}",
            "");
}
