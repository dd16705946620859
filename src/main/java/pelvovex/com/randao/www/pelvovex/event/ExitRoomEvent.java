package pelvovex.com.randao.www.pelvovex.event;

/**
 * EventBus 事件：已退出房屋
 */
public class ExitRoomEvent {
}
