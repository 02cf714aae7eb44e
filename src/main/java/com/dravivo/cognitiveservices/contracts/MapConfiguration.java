/*
 * In-memory IConfiguration whose values live in a ConcurrentHashMap and whose environment mode,
 * Local by default, sits in a volatile field so other threads see updates.
 */
package com.dravivo.cognitiveservices.contracts;

import java.util.concurrent.ConcurrentHashMap;

public class MapConfiguration implements IConfiguration {
    private volatile EnvironmentMode envMode = EnvironmentMode.Local;
    private final ConcurrentHashMap<String, String> map = new ConcurrentHashMap<String, String>();

    public void set(String key, String value){
        map.put(key, value);
    }
    public void setIfMissing(String key, String value) {
        // An existing value is kept; a null value stores nothing.
        map.computeIfAbsent(key, k -> value);
    }
    public String get(String key){
        return map.get(key);
    }
    public void setEnvironmentMode(EnvironmentMode envMode) {
        this.envMode = envMode;
    }
    public EnvironmentMode environmentMode() {
        return this.envMode;
    }
}
