package pelvovex.com.randao.www.pelvovex.service.entity;

/**
 * 联系电话response (cms/contact/getMobile).
 * No caller reads a field of it yet, so it holds none.
 */
public class CmsMobile {
}
