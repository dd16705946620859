/*
 * Describes one feedback type: an int code, its display text, and a selection flag. Serializable,
 * so instances can be written with Java serialization, for example into a Bundle.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

import java.io.Serializable;

/**
 * 意见反馈类型response
 */

public class FeedBackListTypeResponse implements Serializable {
    /**
     * Boolean field named isSelected, exposed as isSelected() and setSelected(boolean).
     */
    private boolean isSelected;
    private String typeDepict;
    private int type;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTypeDepict() {
        return typeDepict;
    }

    public void setTypeDepict(String typeDepict) {
        this.typeDepict = typeDepict;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
