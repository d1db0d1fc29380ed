/*
 * Lists information channels, each a TradeBean with an id and a name, under a status and a
 * DataBean wrapper.
 */
package com.zendetro.jiaoma.bean;

import java.util.List;
import java.util.Objects;

/**
 * Reply listing information channels (trades).
 */
public class BaseTradeBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<TradeBean> trade;

        public List<TradeBean> getTrade() {
            return trade;
        }

        /**
         * A channel; two TradeBeans are equal when their tradeId is.
         */
        public static class TradeBean {
            private String tradeId;
            private String tradeName;

            public String getTradeId() {
                return tradeId;
            }

            public String getTradeName() {
                return tradeName;
            }

            /**
             * Compares tradeId alone, so two channels with the same id but different names are
             * equal, and a null tradeId equals another null one through Objects.equals.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof TradeBean)) return false;
                return Objects.equals(tradeId, ((TradeBean) o).tradeId);
            }

            /**
             * Hashes the same tradeId that equals compares, so equal beans hash alike in a HashSet
             * or HashMap; a null id hashes to 0.
             */
            @Override
            public int hashCode() {
                return Objects.hashCode(tradeId);
            }
        }
    }
}
