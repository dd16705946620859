/*
 * Extends the support-library FileProvider with an empty body, so it behaves exactly like
 * FileProvider under its own class name.
 */
package pelvovex.com.randao.www.pelvovex.provider;

import android.support.v4.content.FileProvider;

public class XioProvider extends FileProvider {
}
