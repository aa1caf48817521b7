/*
 * Converts ResourceLocation values to and from one colon-joined JSON string for Gson.
 */
package com.github.ixrara.mythsandlegends.utils.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import net.minecraft.resources.ResourceLocation;

public class IdentifierTypeAdapter extends TypeAdapter<ResourceLocation> {
    @Override
    public void write(JsonWriter out, ResourceLocation value) throws IOException {
        // Joins m_135827_ and m_135815_ with one colon, the form read parses back.
        out.value(value.m_135827_() + ':' + value.m_135815_());
    }

    @Override
    public ResourceLocation read(JsonReader in) throws IOException {
        String data = in.nextString();
        // Limit 2 splits only at the first colon: "a:b:c" gives "a" and "b:c".
        String[] parts = data.split(":", 2);
        // Without a colon, parts has one element: the id takes the default namespace.
        return parts.length == 1 ? new ResourceLocation(data) : new ResourceLocation(parts[0], parts[1]);
    }
}
