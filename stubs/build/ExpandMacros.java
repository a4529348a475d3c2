/*
 * Reads every .xml file under a res/ path below the given root and collects each macro name and
 * trimmed text from files in values* folders. It then strips those macro elements from the files
 * that defined them. Finally, it rewrites every file still using @macro/ with the macro text,
 * following macros whose whole text is another reference.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * aapt2 "macros" (<macro name="x">?attr/foo</macro>, used as @macro/x; material >= 1.9 has
 * hundreds) are unknown to aapt 10. This inlines them: every @macro/x in the exploded AARs'
 * res/ XML becomes the macro's text, and the <macro> elements are removed.
 *
 * usage: java stubs/build/ExpandMacros.java target/aar
 * Run with the JDK's single-file source launcher: no build step of its own.
 */
public class ExpandMacros {
    private static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    private static final Pattern USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        List<Path> xml;
        try (Stream<Path> s = Files.walk(root)) {
            xml = s.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/"))
                    .sorted().collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        List<Path> defining = new ArrayList<>();
        for (Path p : xml) {
            if (!p.getParent().getFileName().toString().startsWith("values")) {
                continue;
            }
            String text = Files.readString(p, StandardCharsets.UTF_8);
            Matcher m = MACRO.matcher(text);
            boolean any = false;
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
                any = true;
            }
            if (any) {
                defining.add(p);
            }
        }
        if (macros.isEmpty()) {
            return;
        }
        for (Path p : defining) {
            String text = Files.readString(p, StandardCharsets.UTF_8);
            Files.writeString(p, MACRO.matcher(text).replaceAll(""), StandardCharsets.UTF_8);
        }
        int files = 0;
        for (Path p : xml) {
            String text = Files.readString(p, StandardCharsets.UTF_8);
            if (!text.contains("@macro/")) {
                continue;
            }
            Matcher m = USE.matcher(text);
            StringBuilder out = new StringBuilder();
            while (m.find()) {
                m.appendReplacement(out, Matcher.quoteReplacement(resolve(m.group(1), macros, 0)));
            }
            m.appendTail(out);
            Files.writeString(p, out.toString(), StandardCharsets.UTF_8);
            files++;
        }
        System.out.println("ExpandMacros: " + macros.size() + " macros inlined in " + files + " files");
    }

    private static String resolve(String name, Map<String, String> macros, int depth) {
        String v = macros.get(name);
        if (v == null || depth > 20) {
            throw new IllegalStateException("unknown or cyclic macro @macro/" + name);
        }
        Matcher m = USE.matcher(v);
        return m.matches() ? resolve(m.group(1), macros, depth + 1) : v;
    }
}
