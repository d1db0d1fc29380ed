/*
 * A mutable tile model with an icon, a label and a classification id, each set through its own
 * setter.
 */
package com.zendetro.jiaoma.bean;

/**
 * An expert classification tile; icon is an image URL or a drawable resource id.
 */
public class ClassificationBean {
    /**
     * Typed Object so that it can hold either form; code reading it must check the runtime type,
     * an Integer for a resource id or a String for a URL, before using it.
     */
    private Object icon;
    private String classification;
    private String classificationId;

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }
}
