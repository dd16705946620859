package pelvovex.com.randao.www.pelvovex.base;

/**
 * Marker for the screens that a presenter reports to.
 */
public interface BaseView {
}
