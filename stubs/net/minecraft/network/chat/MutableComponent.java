// Stand-in for Minecraft's MutableComponent: a text with appended siblings; getString() gives the English text.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static Map<String, String> english;

    private final String key;
    private final String literal;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String key, String literal, Object[] args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /** Colours have no place in the plain text that getString() gives. */
    public MutableComponent m_130940_(ChatFormatting style) {
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(literal != null ? literal : translate());
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    @Override
    public String toString() {
        // Gives the plain text, whereas Minecraft's toString shows a debug form of the contents,
        // siblings and style.
        return getString();
    }

    private String translate() {
        String template = translations().getOrDefault(key, key);
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] instanceof Component component ? component.getString() : args[i];
        }
        try {
            // String.format makes %d and other Java conversions work here, whereas Minecraft
            // accepts only %s, %n$s and %%, and shows the raw template for anything else.
            return String.format(template, values);
        } catch (IllegalFormatException e) {
            return template;
        }
    }

    /** Every assets/<namespace>/lang/en_us.json on the class path, in folders or jars. */
    private static synchronized Map<String, String> translations() {
        if (english == null) {
            english = new HashMap<>();
            try {
                for (URL url : Collections.list(MutableComponent.class.getClassLoader().getResources("assets"))) {
                    if (url.getProtocol().equals("jar")) {
                        try (FileSystem jar = FileSystems.newFileSystem(Path.of(url.getPath().substring(5, url.getPath().indexOf('!'))))) {
                            load(jar.getPath("/assets"));
                        }
                    } else {
                        load(Path.of(url.toURI()));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the language files", e);
            }
        }
        return english;
    }

    private static void load(Path assets) throws Exception {
        try (Stream<Path> namespaces = Files.list(assets)) {
            for (Path lang : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                try (Reader reader = new InputStreamReader(Files.newInputStream(lang), StandardCharsets.UTF_8)) {
                    english.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
                }
            }
        }
    }
}
