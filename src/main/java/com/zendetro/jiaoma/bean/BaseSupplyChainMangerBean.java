/*
 * Maps the four numbered keys of the reply's data object onto four lists of
 * ResponseInformationBean, each giving a title and a first image. SerializedName binds JSON key
 * "1" to _$1, and likewise for the other three, since a Java field name cannot be a bare digit.
 */
package com.zendetro.jiaoma.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply with the first items of the four supply-chain sections, keyed "1" to "4"
 * (theory, practice, solutions, training).
 */
public class BaseSupplyChainMangerBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson reads the annotation value, not the field name, so the field can be renamed without
         * changing which key fills it; editing the annotation value rebinds the field to another
         * key.
         */
        @SerializedName("1")
        private List<ResponseInformationBean> _$1;
        @SerializedName("2")
        private List<ResponseInformationBean> _$2;
        @SerializedName("3")
        private List<ResponseInformationBean> _$3;
        @SerializedName("4")
        private List<ResponseInformationBean> _$4;

        public List<ResponseInformationBean> get_$1() {
            return _$1;
        }

        public List<ResponseInformationBean> get_$2() {
            return _$2;
        }

        public List<ResponseInformationBean> get_$3() {
            return _$3;
        }

        public List<ResponseInformationBean> get_$4() {
            return _$4;
        }

        public static class ResponseInformationBean {
            private String firstImg;
            private String informationTitle;

            public String getFirstImg() {
                return firstImg;
            }

            public String getInformationTitle() {
                return informationTitle;
            }
        }
    }
}
