/*
 * Declares an empty class with no fields or methods.
 */
package pelvovex.com.randao.www.pelvovex.service.entity;

public class HomeCommonBean {
}
