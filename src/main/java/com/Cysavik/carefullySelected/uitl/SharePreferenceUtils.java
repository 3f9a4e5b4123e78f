/*
 * Wraps one private SharedPreferences file. Strings and booleans pass straight through. putObject
 * turns an object into Java serialization bytes and then Base64 text, and getObject reverses both
 * steps, while lists go through Gson as JSON. Every write uses apply, so reads see the value at
 * once and it reaches disk later.
 */
package com.Cysavik.carefullySelected.uitl;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * The app's preferences. Objects are kept serialized (Serializable, as Base64 text), string lists
 * as JSON; a null object or list removes the key.
 */
public class SharePreferenceUtils {

    private static final String FILE_NAME = "carefully_selected";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // A null value removes the key, as SharedPreferences.Editor treats it.
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * The stored text, or "" when there is none.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putObject(Context context, String key, Object object) {
        if (object == null) {
            sp(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Throws NotSerializableException when the object or anything it holds is not
            // Serializable; that is rethrown as IllegalArgumentException naming the key.
            out.writeObject(object);
            out.close();
            // NO_WRAP keeps the text on one line; getObject decodes with the same flag.
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            throw new IllegalArgumentException("not serializable: " + key, e);
        }
    }

    /**
     * The stored object, or null when there is none or it can no longer be read.
     */
    public static Object getObject(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                // Text not written by putObject, or a class that has changed since the object was
                // stored, throws here and yields null.
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void putList(Context context, String key, List<String> list) {
        if (list == null) {
            sp(context).edit().remove(key).apply();
        } else {
            sp(context).edit().putString(key, new Gson().toJson(list)).apply();
        }
    }

    /**
     * The stored list, or null when there is none.
     */
    public static List<String> getList(Context context, String key) {
        String json = sp(context).getString(key, null);
        if (json == null) {
            return null;
        }
        // Text that is not valid JSON makes Gson throw to the caller; unlike in getObject, this is
        // not caught.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
