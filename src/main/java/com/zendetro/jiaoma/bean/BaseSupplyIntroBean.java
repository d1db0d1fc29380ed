/*
 * Holds a status and a DataBean with the alliance picture reference and introduction text, both
 * read-only strings.
 */
package com.zendetro.jiaoma.bean;

/**
 * Reply with the supplier alliance's picture and introduction.
 */
public class BaseSupplyIntroBean {
    /**
     * status is text; "value".equals(status) also works when status is null, while
     * status.equals(...) would throw.
     */
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String alliancePic;
        private String allianceIntro;

        public String getAlliancePic() {
            return alliancePic;
        }

        public String getAllianceIntro() {
            return allianceIntro;
        }
    }
}
