/*
 * Limits an EditText's length with a LengthFilter. It can also keep a counter label in the form
 * count/max updated as the text changes.
 */
package pelvovex.com.randao.www.pelvovex.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * usage: 输入框字数限制
 */
public class EditUtils {

    /**
     * 限制最多 max 个字
     */
    public void setEditLengthNew(EditText editText, String max) {
        // max must be a decimal integer string; other text throws NumberFormatException.
        // setFilters replaces any filters already on the field.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(max))});
    }

    /**
     * 限制最多 max 个字，并在 num 中显示 "已输入/max"，如 "12/200"
     */
    public void setEdit(EditText editText, final TextView num, final String max) {
        setEditLengthNew(editText, max);
        // Sets the counter once for text already present, because the watcher fires only on later
        // edits.
        num.setText(editText.length() + "/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                num.setText(s.length() + "/" + max);
            }
        });
    }
}
