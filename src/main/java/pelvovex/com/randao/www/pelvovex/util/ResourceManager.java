/*
 * Static helpers that turn color, drawable and string resource ids into values through the
 * application context from MyApp.getMyApplication(). Callers need no Context of their own, but the
 * application instance must already exist when they are called.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import pelvovex.com.randao.www.pelvovex.ui.MyApp;

/**
 * usage: 获取color, drawable, string
 */
public class ResourceManager {

    public static int getColResource(int id) {
        return ContextCompat.getColor(MyApp.getMyApplication(), id);
    }

    public static Drawable getDrawableResource(int id) {
        return ContextCompat.getDrawable(MyApp.getMyApplication(), id);
    }

    public static String getStringResource(int id) {
      return MyApp.getMyApplication().getResources().getString(id);
    }
}
