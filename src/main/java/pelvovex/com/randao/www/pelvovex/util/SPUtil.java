/*
 * Wraps one SharedPreferences file, either a named private file or the default one, with typed
 * getters and setters for a login flag, a last time, the logged-in user as Gson JSON, a first-run
 * flag, a mobile number, a face URL and four search-history lists. Each history list is stored as
 * a size key plus one indexed string key per entry, such as "home_history0", and its getter reads
 * the size and then that many entries. The login, time, user and first-run setters write with
 * commit, which is synchronous, while the history, mobile and face URL setters use apply, which is
 * asynchronous.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pelvovex.com.randao.www.pelvovex.config.Constant;
import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;

/**
 * usage:
 * 操作sp文件
 */

public class SPUtil {
    SharedPreferences sp;

    /**
     * Values live in the file named spname, so they are not visible to an SPUtil built on the
     * default preferences or on another name.
     */
    public SPUtil(Context context, String spname) {
        sp = context.getSharedPreferences(spname, Context.MODE_PRIVATE);
    }

    public SPUtil(Context context) {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Reads false until isLogin has stored a value.
     */
    public Boolean getIsLogin() {
        return sp.getBoolean("is_login", false);
    }

    public void isLogin(Boolean isLogin) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("is_login", isLogin);
        editor.commit();
    }

    /**
     * When no time is stored the default is the current time formatted as "yyyy-MM-dd HH:mm:ss",
     * so the result changes from call to call until setLastTime runs.
     */
    public String getLastTime() {
        return sp.getString("last_time", DateUtil.getTimes(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }

    public void setLastTime(String time) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("last_time", time);
        editor.commit();
    }

    /**
     * Returns the raw JSON written by setLoginUser, or "" when none is stored; the caller must
     * parse it.
     */
    public String getLoginUser() {
        return sp.getString("login_user", "");
    }

    /**
     * Gson turns a null user into the string "null", which getLoginUser then returns as is.
     */
    public void setLoginUser(User user) {
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String json = gson.toJson(user);
        editor.putString("login_user", json);
        editor.commit();
    }

    /**
     * Defaults to true, so a fresh install reads true until setFirst(false) is stored.
     */
    public boolean isFirst() {
        return sp.getBoolean("first", true);
    }

    public void setFirst(boolean first) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("first", first);
        editor.commit();
    }

    /**
     * Over 4 entries the stored size is capped at 4, but every entry is still written: 6 entries
     * give home_size 4 and keys home_history0 to home_history5, and getHomeHistory returns indices
     * 0 to 3. Which four are kept depends on the caller's list order.
     */
    public void setHomeHistory(List<String> list) {

        if (list.size() > 4) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("home_size", 4); // 以最新的4条为例
            for (int i = 0; i < list.size(); i++) {
                editor.putString("home_history" + i, list.get(i));
            }
            editor.apply();
        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("home_size", list.size());
            for (int i = 0; i < list.size(); i++) {
                editor.putString("home_history" + i, list.get(i));
            }
            editor.apply();
        }
    }

    /**
     * A missing size gives an empty list; a missing entry within the size reads as "".
     */
    public List<String> getHomeHistory() {
        List<String> list = new ArrayList<>();
        int size = sp.getInt("home_size", 0);

        for (int i = 0; i < size; i++) {
            list.add(sp.getString("home_history" + i, ""));
        }

        return list;
    }

    /**
     * Same size-and-index scheme as the home history, under the goods_ keys.
     */
    public void setGoodsHistory(List<String> list) {

        if (list.size() > 4) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("goods_size", 4); // 以最新的4条为例
            for (int i = 0; i < list.size(); i++) {
                editor.putString("goods_history" + i, list.get(i));
            }
            editor.apply();
        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("goods_size", list.size());
            for (int i = 0; i < list.size(); i++) {
                editor.putString("goods_history" + i, list.get(i));
            }
            editor.apply();
        }
    }

    public List<String> getGoodsHistory() {
        List<String> list = new ArrayList<>();
        int size = sp.getInt("goods_size", 0);

        for (int i = 0; i < size; i++) {
            list.add(sp.getString("goods_history" + i, ""));
        }

        return list;
    }

    public List<String> getCourseHistory() {
        List<String> list = new ArrayList<>();
        int size = sp.getInt("course_size", 0);

        for (int i = 0; i < size; i++) {
            list.add(sp.getString("course_history" + i, ""));
        }

        return list;
    }

    /**
     * Same scheme under the course_ keys; keys past the stored size from an earlier, longer list
     * stay in the file but are never read.
     */
    public void setCourseHistory(List<String> list) {

        if (list.size() > 4) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("course_size", 4); // 以最新的4条为例
            for (int i = 0; i < list.size(); i++) {
                editor.putString("course_history" + i, list.get(i));
            }
            editor.apply();
        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("course_size", list.size());
            for (int i = 0; i < list.size(); i++) {
                editor.putString("course_history" + i, list.get(i));
            }
            editor.apply();
        }
    }

    /* 历史搜索 - 发现 */
    public List<String> getFoundHistory() {
        List<String> list = new ArrayList<>();
        int size = sp.getInt("found_size", 0);

        for (int i = 0; i < size; i++) {
            list.add(sp.getString("found_history" + i, ""));
        }

        return list;
    }

    /**
     * Same scheme under the found_ keys, read back by getFoundHistory.
     */
    public void setFoundHistory(List<String> list) {

        if (list.size() > 4) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("found_size", 4); // 以最新的4条为例
            for (int i = 0; i < list.size(); i++) {
                editor.putString("found_history" + i, list.get(i));
            }
            editor.apply();
        } else {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("found_size", list.size());
            for (int i = 0; i < list.size(); i++) {
                editor.putString("found_history" + i, list.get(i));
            }
            editor.apply();
        }
    }

    /**
     * Stored under "userMobile", the key getMobile reads.
     */
    public void setUserMobile(String userMobile) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userMobile", userMobile);
        editor.apply();
    }

    public String getMobile() {
        return sp.getString("userMobile", "");
    }

    public void setFaceUrl(String faceUrl) {
        SharedPreferences.Editor editor = sp.edit();
        // Writer and reader share Constant.FACEURL as the key, so changing that constant hides
        // values stored earlier.
        editor.putString(Constant.FACEURL, faceUrl);
        editor.apply();
    }

    public String getFaceUrl() {
        return sp.getString(Constant.FACEURL, "");
    }
}
