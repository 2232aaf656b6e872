/*
 * Bukkit plugin that keeps two name-keyed maps, portal locations and messages, loaded from
 * config.yml on enable and written back on disable. The command executor and move listener each
 * get this plugin so they can read and add entries through the accessors. Changes made while
 * running reach the file only through onDisable.
 */
package de.cytenex.simpleportal;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import de.cytenex.simpleportal.commands.SimplePortalCommand;
import de.cytenex.simpleportal.listeners.MoveListener;

import java.util.Map;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class SimplePortalPlugin extends JavaPlugin {

    private Map<String, Object> locations;
    private Map<String, Object> messages;

    @Override
    public void onEnable() {
        saveDefaultConfig(); // creating the config file and supplying default configuration

        // loading values fom config.yml
        this.locations = this.getConfig().getConfigurationSection("locations").getValues(false);
        this.messages = this.getConfig().getConfigurationSection("messages").getValues(false);

        this.getCommand("simpleportal").setExecutor(new SimplePortalCommand(this));

        this.getServer().getPluginManager().registerEvents(new MoveListener(this), this);

        this.getLogger().info("Enabled!");
    }

    @Override
    public void onDisable() {
        // saving values to config.yml
        this.getConfig().createSection("locations", locations);
        this.getConfig().createSection("messages", messages);
        this.saveConfig();

        this.getLogger().info("Disabled!");
    }

    public void addLocation(String name, Location loc) {
        this.locations.put(name, loc);
    }

    public void addMessage(String name, String message) {
        this.messages.put(name, message);
    }

    /**
     * Only the locations map is checked, so a name that has just a message counts as having no
     * data.
     */
    public boolean regionHasData(String name) {
        return this.locations.containsKey(name);
    }

    public Location getLocation(String name) {
        return (Location) this.locations.get(name);
    }

    public String getMessage(String name) {
        return (String) this.messages.get(name);
    }

    public WorldGuardPlugin getWorldGuard() {
        Plugin plugin = this.getServer().getPluginManager().getPlugin("WorldGuard");
        // Returns null when WorldGuard is absent or of another class, so callers must check for
        // null.
        if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
            return null;
        }
        return (WorldGuardPlugin) plugin;
    }
}
