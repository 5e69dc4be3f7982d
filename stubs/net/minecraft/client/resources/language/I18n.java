// Stand-in for the game's I18n.
package net.minecraft.client.resources.language;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> TEXTS = new HashMap<>();

    public static void load(String namespace) {
        var in = I18n.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        if (in != null) TEXTS.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}));
    }

    /**
     * No format arguments here, unlike the game's I18n.get.
     */
    public static String get(String key) { return TEXTS.getOrDefault(key, key); }
}
