package pelvovex.com.randao.www.pelvovex.service.entity;

/**
 * H5页面列表项response (cms/home/h5List).
 * No caller reads a field of it yet, so it holds none.
 */
public class H5Res {
}
