package com.zendetro.jiaoma.event;

/**
 * A like/dislike on a question changed. state: 11 like added, 12 like removed, 21 dislike added, 22 dislike removed.
 */
public class QuestionGoodBadStateChangeEvent {

    private String industryId;
    private String questionId;
    private int state;

    /**
     * The tens digit picks like (1) or dislike (2) and the units digit picks added (1) or removed
     * (2); for example, 21 means dislike added.
     */
    public QuestionGoodBadStateChangeEvent(String industryId, String questionId, int state) {
        this.industryId = industryId;
        this.questionId = questionId;
        this.state = state;
    }

    public String getIndustryId() {
        return industryId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getState() {
        return state;
    }
}
