/*
 * Lists evaluation rankings as id and listName pairs under a status, with read-only getters and no
 * message field.
 */
package com.zendetro.jiaoma.bean;

import java.util.List;

/**
 * Reply listing the evaluation rankings.
 */
public class BaseRankingEvaluate {
    private String status;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is text, so compare it with equals rather than ==, which checks identity.
         */
        private String id;
        private String listName;

        public String getId() {
            return id;
        }

        public String getListName() {
            return listName;
        }
    }
}
