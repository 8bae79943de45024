/*
 * Holds one chat row: ask and answer text, a copy flag, an int view type, the AIWordRecordBean
 * behind the answer, and default_talk and hint strings. Unlike the AIWordRecordBean it holds, it
 * is not Serializable.
 */
package com.zenlano.ai.painting.bean;

public class DialogueBean {
    public String ask;
    public String answer;
    /**
     * Starts true, so isShowCopy returns true until setShowCopy(false) is called.
     */
    public boolean isShowCopy = true;
    /**
     * Reads 0 until set; nothing here limits its range.
     */
    public int viewType;
    public AIWordRecordBean answerRecord;
    public String default_talk;
    public String hint;

    public String getAnswer() {
        return answer;
    }

    public AIWordRecordBean getAnswerRecord() {
        return answerRecord;
    }

    public String getAsk() {
        return ask;
    }

    public String getDefault_talk() {
        return default_talk;
    }

    public String getHint() {
        return hint;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isShowCopy() {
        return isShowCopy;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerRecord(AIWordRecordBean answerRecord) {
        this.answerRecord = answerRecord;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setDefault_talk(String default_talk) {
        this.default_talk = default_talk;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setShowCopy(boolean showCopy) {
        isShowCopy = showCopy;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
