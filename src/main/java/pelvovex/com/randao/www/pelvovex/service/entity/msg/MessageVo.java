/*
 * Pages messages: total counts them all and rows holds the current page. Each row has an id and a
 * time plus two optional bodies, one per message type. The row has no type field, so readers tell
 * the type by which body is non-null.
 */
package pelvovex.com.randao.www.pelvovex.service.entity.msg;

import java.util.List;

/**
 * 消息分页response (message/list)
 */
public class MessageVo {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Gson leaves a body null when its key is missing, so a row may hold one body, both or
     * neither.
     */
    public static class RowsBean {
        /**
         * 消息id, 删除时发送
         */
        private long id;
        private String addTime;
        /**
         * 系统消息(type 1)的内容
         */
        private MessageBody1Bean messageBody1;
        /**
         * 普通消息(type 2)的内容
         */
        private MessageBody2Bean messageBody2;

        public long getId() {
            return id;
        }

        public String getAddTime() {
            return addTime;
        }

        public MessageBody1Bean getMessageBody1() {
            return messageBody1;
        }

        public MessageBody2Bean getMessageBody2() {
            return messageBody2;
        }

        /**
         * Besides title and content it has a cover image and its own id, which is separate from
         * the row's message id.
         */
        public static class MessageBody1Bean {
            /**
             * 公告id, 打开公告详情用
             */
            private long id;
            private String title;
            private String content;
            private String coverUrl;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCoverUrl() {
                return coverUrl;
            }
        }

        /**
         * Has only title and content, so code that handles both body types can share those two
         * fields but not the id or the cover.
         */
        public static class MessageBody2Bean {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
