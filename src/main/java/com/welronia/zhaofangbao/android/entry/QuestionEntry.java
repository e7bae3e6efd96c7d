/*
 * Lombok data class for a question entry, with hand-written accessors for the isAnswer flag.
 */
package com.welronia.zhaofangbao.android.entry;

import lombok.Data;

@Data
public class QuestionEntry {
    private String questionId;
    private String title;
    private String type;
    private String answerContent;
    private boolean isAnswer;

    /**
     * Lombok still generates isAnswer() and setAnswer() for this field, so both pairs of accessors
     * exist.
     */
    public boolean isIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(boolean isAnswer) {
        this.isAnswer = isAnswer;
    }
}
