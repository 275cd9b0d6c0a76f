/*
 * Keeps signal records by ad unit id; a() returns the live map itself, and a repeated id replaces
 * its record.
 */
package com.unity3d.scar.adapter.v1950.c;

import java.util.HashMap;
import java.util.Map;

public class d {

    private Map<String, b_2> records = new HashMap<>();

    public Map<String, b_2> a() {
        return records;
    }

    public b_2 a(String id) {
        return records.get(id);
    }

    public void a(String id, b_2 signal) {
        records.put(id, signal);
    }
}
