// Stand-in for AndroidAutoSize (me.jessyan.autosize): screen-density adaptation, not rebuilt here; layouts keep their plain dp.
package me.jessyan.autosize;

/** Holds the adaptation settings. */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}
