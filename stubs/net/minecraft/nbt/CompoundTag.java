// Stand-in for Minecraft's CompoundTag: named values (int, byte, string, compound, list).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    /** Type ids: 1 byte, 3 int, 8 string, 9 list, 10 compound, 99 any number. */
    public boolean m_128425_(String key, int type) {
        Object value = values.get(key);
        return switch (type) {
            case 1 -> value instanceof Byte;
            case 3 -> value instanceof Integer;
            case 8 -> value instanceof String;
            case 9 -> value instanceof ListTag;
            case 10 -> value instanceof CompoundTag;
            case 99 -> value instanceof Number;
            default -> false;
        };
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public String getString(String key) {
        return values.get(key) instanceof String text ? text : "";
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
    }

    public ListTag m_128437_(String key, int elementType) {
        // elementType is ignored here, whereas Minecraft gives an empty list when the stored list
        // holds another tag type.
        return values.get(key) instanceof ListTag list ? list : new ListTag();
    }

    public Tag m_128365_(String key, Tag tag) {
        values.put(key, tag);
        return tag;
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public void putByte(String key, byte value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        // Gives Java map text such as {a=1}, not Minecraft's SNBT form {a:1}.
        return values.toString();
    }
}
