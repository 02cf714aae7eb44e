package com.dravivo.cognitiveservices.contracts;

/**
 * 
 * Configuration manager
 * 
 */
public interface IConfiguration {
    /**
     * Get configuration value by key
     * @param key configuration key name
     * @return configuration value
     */
    String get(String key);
    /**
     * LayeredConfiguration ignores this call and always reports the global configuration's mode.
     */
    void setEnvironmentMode(EnvironmentMode envMode);
    /**
     * Local/Sandbox/Production
     * @return Environment mode
     */
    EnvironmentMode environmentMode();
}
