package com.zendetro.jiaoma.bean;

/**
 * Reply about the user's order for a meeting: enrolled, or the order state (2 = paying) and its time.
 */
public class MeetPayStatusBean {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private boolean enrolled;
        /**
         * state is an int code. 2, an order being paid, is the only value named here.
         */
        private int state;
        private long timestamp;

        public String getId() {
            return id;
        }

        public boolean isEnrolled() {
            return enrolled;
        }

        public int getState() {
            return state;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
