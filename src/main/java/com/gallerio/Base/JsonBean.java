/*
 * Serializable base whose subclasses convert to and from JSON with Gson.
 */
package com.gallerio.Base;

import com.google.gson.Gson;

import java.io.Serializable;

public class JsonBean implements Serializable {
    public static <T> T json2Object(String text, Class<T> clazz) {
        return new Gson().fromJson(text, clazz);
    }

    public String object2Json() {
        return new Gson().toJson(this);
    }

    /**
     * Returns a new instance of this object's runtime class and leaves this one unchanged.
     */
    public JsonBean parseObject(String input) {
        return new Gson().fromJson(input, this.getClass());
    }
}
