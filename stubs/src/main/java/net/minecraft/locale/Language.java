// Stand-in, not the game's code
package net.minecraft.locale;

import com.google.gson.*;

import java.io.*;
import java.util.*;

public record Language(Map<String, String> texts) {
    private static final Language INSTANCE = new Language(new HashMap<>());

    public static Language getInstance() { return INSTANCE; }

    /**
     * Not in the game's Language; merges one namespace's en_us file.
     */
    public static void load(String namespace) {
        InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in != null) INSTANCE.texts.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
    }

    public String getOrDefault(String key) { return texts.getOrDefault(key, key); }
}
