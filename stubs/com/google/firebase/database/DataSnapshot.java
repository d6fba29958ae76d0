// Stand-in for the Firebase Realtime Database client: the node read at a path, converted on demand.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public <T> T getValue(Class<T> type) {
        return new Gson().fromJson(node, type);
    }
}
