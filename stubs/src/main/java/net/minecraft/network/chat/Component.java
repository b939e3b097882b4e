// Stand-in for the host.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class Component {
    /** Filled by the loader from the loaded mod's assets/<modid>/lang/en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;
    private ChatFormatting style;
    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public static Component literal(String text) { return new Component(text, false); }
    public static Component translatable(String key) { return new Component(key, true); }
    public Component withStyle(ChatFormatting style) { this.style = style; return this; }
    public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}
