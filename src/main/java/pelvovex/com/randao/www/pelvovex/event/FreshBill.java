package pelvovex.com.randao.www.pelvovex.event;

/**
 * EventBus 事件：账单状态已修改，账单列表需刷新
 */
public class FreshBill {
}
