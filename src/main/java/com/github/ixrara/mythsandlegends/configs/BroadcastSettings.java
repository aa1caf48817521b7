package com.github.ixrara.mythsandlegends.configs;

/**
 * One named switch of the spawn broadcast, looked up by name in SpawnEventListener.
 */
public class BroadcastSettings {
    public String settingName;
    public boolean settingValue;

    /**
     * Builds the ModConfigs defaults; Gson fills the entries read from config.json.
     */
    public BroadcastSettings(String settingName, boolean settingValue) {
        this.settingName = settingName;
        this.settingValue = settingValue;
    }
}
