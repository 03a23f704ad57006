/*
 * Stores any Serializable value under a key in the private preferences file NAME: it
 * Java-serializes the value, Base64-encodes the bytes and saves them as a string, and getObject
 * undoes these steps. Reading casts to the class it is given, so a key must be read with the class
 * that was stored under it.
 */
package cn.com.galtania.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps Serializable objects in one preferences file, Base64-encoded; storing null removes the
 * entry.
 */
public class SPref {
    public static final String NAME = "galtania_pref";

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static <T> void setObject(Context context, Class<T> clazz, String key, T value) {
        SharedPreferences.Editor editor = get(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            // The flush before toByteArray pushes ObjectOutputStream's buffered data into bytes;
            // both streams close when the block ends.
            try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                 ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
                out.flush();
                editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            } catch (Exception e) {
                // A value that can't be serialized ends here, and the exception skips the commit,
                // so the key keeps its old entry.
                throw new IllegalArgumentException(clazz.getName() + " can't be stored", e);
            }
        }
        // commit writes synchronously on the calling thread; its boolean result is dropped.
        editor.commit();
    }

    public static <T> T getObject(Context context, Class<T> clazz, String key) {
        String stored = get(context).getString(key, null);
        if (stored == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
            // If the stored object is another type, cast throws and the catch below turns that
            // into null.
            return clazz.cast(in.readObject());
        } catch (Exception e) {
            // A corrupt Base64 string, unreadable bytes or a class that no longer exists all read
            // as null, the same as a missing key.
            return null;
        }
    }
}
