/*
 * Holds the client's auto-trash settings in static state backed by a JSON file: an enabled flag, a
 * hotbar flag and a set of item ids. load() replaces that state from disk and creates a default
 * file when none exists, and each mutator writes the file again through save(). A read failure
 * leaves the settings empty and blocks saving so the unreadable file is kept, while a save failure
 * turns auto-trash off.
 */
package com.welvonor.trashslot.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.fml.loading.FMLPaths;

public final class AutoTrashConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Set<String> ITEMS = new LinkedHashSet<>();
    /**
     * When the trashslot.configPath system property is set, it replaces the default file in the
     * config directory.
     */
    private static final Path PATH = System.getProperty("trashslot.configPath") == null
            ? FMLPaths.CONFIGDIR.get().resolve("trashslot-client.json")
            : Paths.get(System.getProperty("trashslot.configPath"));
    private static boolean enabled;
    private static boolean includeHotbar;
    /**
     * A failed load clears this flag, and while it is false save() writes nothing.
     */
    private static boolean writable = true;
    private static String error = "";

    private AutoTrashConfig() {}

    public static void load() {
        ITEMS.clear(); enabled = false; includeHotbar = false; writable = true; error = "";
        // A missing file is not an error: save() writes the defaults (disabled, no hotbar, empty
        // list) so that a file exists.
        if (!Files.exists(PATH)) { save(); return; }
        try (Reader reader = Files.newBufferedReader(PATH, StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            JsonArray array = root.getAsJsonArray("autoTrashItems");
            if (array != null) for (JsonElement element : array) {
                String id = element.getAsString();
                // A single bad id throws into the catch below, which then drops the whole list
                // rather than keeping the valid entries.
                if (!id.matches("[a-z0-9_.-]+:[a-z0-9/._-]+")) throw new IOException("Invalid item identifier: " + id);
                ITEMS.add(id);
            }
            // When the file has no explicit flag, listing any items turns auto-trash on.
            enabled = root.has("enabled") ? root.get("enabled").getAsBoolean() : !ITEMS.isEmpty();
            includeHotbar = root.has("includeHotbar") && root.get("includeHotbar").getAsBoolean();
        } catch (Exception exception) {
            ITEMS.clear(); enabled = false; writable = false;
            error = "Cannot read " + PATH + ": " + exception.getMessage();
            System.err.println("[Trash Slot] " + error);
        }
    }

    public static void save() {
        if (!writable) return;
        JsonObject root = new JsonObject();
        root.addProperty("enabled", enabled);
        root.addProperty("includeHotbar", includeHotbar);
        JsonArray array = new JsonArray();
        ITEMS.stream().sorted().forEach(array::add);
        root.add("autoTrashItems", array);
        Path temporary = null;
        try {
            Files.createDirectories(PATH.getParent());
            // The config is written to a temporary file in the same directory and then moved over
            // the target, so a half-written config never replaces the old one. The non-atomic move
            // is the fallback where atomic moves are unsupported.
            temporary = Files.createTempFile(PATH.getParent(), "trashslot-", ".tmp");
            try (Writer writer = Files.newBufferedWriter(temporary, StandardCharsets.UTF_8)) {
                GSON.toJson(root, writer);
            }
            try {
                Files.move(temporary, PATH, StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (AtomicMoveNotSupportedException ignored) {
                Files.move(temporary, PATH, StandardCopyOption.REPLACE_EXISTING);
            }
            error = "";
        } catch (IOException exception) {
            enabled = false;
            error = "Cannot save " + PATH + ": " + exception.getMessage();
            System.err.println("[Trash Slot] " + error);
        } finally {
            // After a successful move the temporary path no longer exists, so this only removes
            // leftovers from a failed write or move.
            if (temporary != null) try { Files.deleteIfExists(temporary); } catch (IOException ignored) {}
        }
    }

    public static Set<String> items() { return Collections.unmodifiableSet(ITEMS); }
    public static boolean isEmpty() { return ITEMS.isEmpty(); }
    public static boolean isEnabled() { return enabled && error.isEmpty(); }
    public static boolean hasError() { return !error.isEmpty(); }
    public static int firstSlot() { return includeHotbar ? 0 : 9; }
    public static boolean includesHotbar() { return includeHotbar; }

    public static void toggleEnabled() { enabled = !enabled; save(); }
    public static void toggleHotbar() { includeHotbar = !includeHotbar; save(); }

    public static boolean contains(final Object value) { return ITEMS.contains(value.toString()); }

    public static boolean toggle(final Object value) {
        String id = value.toString();
        // Set.add reports whether the id was new; an id that was already present is removed
        // instead, so the method returns true for added and false for removed.
        boolean added = ITEMS.add(id);
        if (!added) ITEMS.remove(id);
        save();
        return added;
    }
}
