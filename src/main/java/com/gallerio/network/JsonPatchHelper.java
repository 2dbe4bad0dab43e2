/*
 * Builds JSON Patch style operation arrays and single-key JSON objects with org.json. Each Builder
 * from builder() appends one map per replace or remove call, in call order. toPatchStr serializes
 * that list as a JSON array; toJsonStr ignores the list.
 */
package com.gallerio.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 辅助组装 jsonPatch 数据及json片段
 */
public class JsonPatchHelper {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        List<HashMap<String, Object>> patch = new ArrayList<HashMap<String, Object>>();

        public Builder replace(String path, Object obj) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("op", "replace");
            map.put("path", path);
            map.put("value", obj);

            patch.add(map);

            return this;
        }

        public Builder remove(String path) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("op", "remove");
            map.put("path", path);

            patch.add(map);

            return this;
        }

        public String toPatchStr() {
            JSONArray jsonArray = new JSONArray(patch);

            // e.g. replace("/name","a").remove("/age") gives
            // [{"op":"replace","path":"/name","value":"a"},{"op":"remove","path":"/age"}]; key
            // order within each object is not fixed, because the maps are HashMaps.
            return jsonArray.toString();
        }

        public String toJsonStr(String k, Object v) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put(k, v);

            JSONObject jsonObject = new JSONObject(map);

            // Gives a one-key object, e.g. toJsonStr("id", 5) returns {"id":5}.
            return jsonObject.toString();
        }
    }
}
