/*
 * A serializable bean that carries an int, two strings and a list of integers through plain
 * getters and setters, with no checks or derived values.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.sign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignListResponse implements Serializable {
    private int signIn;
    /**
     * Both counts are stored as strings, so any number format is left to whoever sets or reads
     * them.
     */
    private String assetCount;
    private String extraAssetCount;
    private List<Integer> signInList;

    /**
     * The list starts empty rather than null, so it can be read or added to at once, though
     * setSignInList may later replace it with null.
     */
    public SignListResponse() {
        signInList = new ArrayList<>();
    }

    public int getSignIn() {
        return signIn;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }

    public List<Integer> getSignInList() {
        return signInList;
    }

    public void setSignInList(List<Integer> signInList) {
        this.signInList = signInList;
    }

    public String getAssetCount() {
        return assetCount;
    }

    public void setAssetCount(String assetCount) {
        this.assetCount = assetCount;
    }

    public String getExtraAssetCount() {
        return extraAssetCount;
    }

    public void setExtraAssetCount(String extraAssetCount) {
        this.extraAssetCount = extraAssetCount;
    }
}
