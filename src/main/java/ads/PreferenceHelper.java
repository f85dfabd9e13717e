/*
 * Wraps one private SharedPreferences file whose name is fixed and reopens it on every call. Reads
 * of missing keys return 0 or the empty string, and each write is committed synchronously before
 * returning. The preferences and editor fields only hold the last ones used.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public int getInt(Context context, String key) {
        preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    public void putInt(Context context, String key, int value) {
        preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putString(Context context, String key, String value) {
        preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(Context context, String key) {
        preferences = context.getSharedPreferences("", Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }
}
