/*
 * Stores objects as Gson JSON strings in the private SharedPreferences file "mmkv" and reads them
 * back by key and class. The constructor needs MyApp's application to exist.
 */
package pelvovex.com.randao.www.pelvovex.localData;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import pelvovex.com.randao.www.pelvovex.ui.MyApp;

/**
 * 本地键值存储：对象以 Gson JSON 存入 SharedPreferences（代替 MMKV）
 */
public class MmkvHelperImpl {
    private SharedPreferences sp;
    private Gson gson = new Gson();

    public MmkvHelperImpl() {
        sp = MyApp.getMyApplication().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public void putEntity(String key, Object entity) {
        // apply() writes to disk in the background, but a read made right afterwards already sees
        // the new value.
        sp.edit().putString(key, gson.toJson(entity)).apply();
    }

    /**
     * 没有存过时返回 null
     */
    public <T> T getEntity(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        // Only an absent key gives null; a stored value goes back through Gson into the requested
        // class.
        return json == null ? null : gson.fromJson(json, clazz);
    }
}
