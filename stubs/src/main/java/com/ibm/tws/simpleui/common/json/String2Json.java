/*
 * Stand-in for the scheduling server's own library (com.ibm.tws.simpleui), which no registry
 * serves: only the members this project calls, written for it. Not the server's class.
 */
package com.ibm.tws.simpleui.common.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ibm.tws.simpleui.exception.JsonException;

import java.util.Map;

public class String2Json {

    /**
     * Reads a text holding a JSON object; numbers come back as Double, nested objects as maps
     *
     * @param text the JSON text
     * @return the object
     * @throws JsonException if the text is not a JSON object
     */
    public static JsonObject getJson(String text) throws JsonException {
        JsonElement element;
        try {
            element = JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw new JsonException(e.getMessage());
        }
        if (!element.isJsonObject()) {
            throw new JsonException("Not a JSON object: " + text);
        }
        Map<String, Object> values = new Gson().fromJson(element, new TypeToken<Map<String, Object>>() {
        }.getType());
        JsonObject jo = new JsonObject();
        for (Map.Entry<String, Object> member : values.entrySet()) {
            jo.addMember(member.getKey(), member.getValue());
        }
        return jo;
    }
}
