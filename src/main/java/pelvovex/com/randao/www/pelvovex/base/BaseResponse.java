package pelvovex.com.randao.www.pelvovex.base;

/**
 * The server's envelope: status 200 means success, msg is shown to the user, obj is the payload.
 */
public class BaseResponse<T> {
    private int status;
    private String msg;
    private T obj;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getObj() {
        return obj;
    }

    public void setObj(T obj) {
        this.obj = obj;
    }

    /** A failed reply that carries only the message, for a request that got no reply at all. */
    public static <T> BaseResponse<T> failure(String msg) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setMsg(msg);
        return response;
    }
}
