/*
 * Wraps one private SharedPreferences file as a typed key-value store. Writes go through apply, so
 * they reach the in-memory map at once and the disk asynchronously. Reads fall back to a fixed
 * default (false, 0 or "") or to one the caller supplies when the key is missing.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;

public final class TinyDb {
    public static final Companion Companion = new Companion();
    public String lastValue = "";
    public final SharedPreferences prefs;

    public TinyDb(Context appContext) {
        // Every TinyDb, created from any Context, opens this same file name, so all instances see
        // the same entries.
        this.prefs = appContext.getSharedPreferences("TinyDBPreferences", Context.MODE_PRIVATE);
    }

    public final void putString2(String key, String value) {
        requireKey(key);
        // Only putString2 checks its value. A null key or value fails here, before any edit is
        // opened.
        requireValue(value);
        // apply reports no failure. A read straight after it already sees the new value.
        this.prefs.edit().putString(key, value).apply();
    }

    public final void putInt2(String key, int lastValue2) {
        requireKey(key);
        this.prefs.edit().putInt(key, lastValue2).apply();
    }

    public final void putBoolean2(String key, boolean lastValue2) {
        requireKey(key);
        this.prefs.edit().putBoolean(key, lastValue2).apply();
    }

    // Throws NullPointerException for a null key.
    public final void requireKey(String k) {
        if (k == null) {
            throw new NullPointerException();
        }
    }

    // Throws NullPointerException for a null value.
    public final void requireValue(String v) {
        if (v == null) {
            throw new NullPointerException();
        }
    }

    public final boolean getBoolean2(String key) {
        // Reading a key that was stored as another type makes SharedPreferences throw
        // ClassCastException instead of returning the default.
        return this.prefs.getBoolean(key, false);
    }

    public final boolean getBooleanOrDefault(String key, boolean z) {
        return this.prefs.getBoolean(key, z);
    }

    public final int getInt2(String key) {
        return this.prefs.getInt(key, 0);
    }

    public final int getIntOrDefault(String key, int i) {
        return this.prefs.getInt(key, i);
    }

    public final String getString2(String key) {
        // Missing keys read as "", so an empty stored string looks the same as an absent key.
        // getStringOrDefault with null tells them apart.
        return this.prefs.getString(key, "");
    }

    public final String getStringOrDefault(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
    }

    public final void remove2(String key) {
        // Removing a key that is not stored changes nothing.
        this.prefs.edit().remove(key).apply();
    }

    // The names most callers use; same values as the *2 methods.
    public final String getString(String key) {
        return getString2(key);
    }

    public final void putString(String key, String value) {
        putString2(key, value);
    }

    // The two-argument form SplashActivity calls: the stored value, or z when none is stored
    public final boolean getBoolean(String key, boolean z) {
        return getBooleanOrDefault(key, z);
    }

    public final boolean getBoolean(String key) {
        return getBoolean2(key);
    }

    public final void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    public final int getInt(String key) {
        return getInt2(key);
    }

    public final void putInt(String key, int value) {
        putInt2(key, value);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
