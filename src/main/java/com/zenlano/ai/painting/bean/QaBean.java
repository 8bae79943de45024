/*
 * Models a question-and-answer entry that can nest further QaBean entries through childList or
 * childBean. type holds PARENT_ITEM or CHILD_ITEM, and isExpand is a toggle flag stored on each
 * entry.
 */
package com.zenlano.ai.painting.bean;

import java.util.List;

public class QaBean {
    public static final int PARENT_ITEM = 0;
    public static final int CHILD_ITEM = 1;

    private int type;
    private String question;//问题
    private String ID;

    private String answer;

    private String content;

    private List<QaBean> childList;

    /**
     * Sets only type and question; answer, content, ID and the children stay null, and isExpand
     * stays false.
     */
    public QaBean(int type, String question) {
        this.type = type;
        this.question = question;
    }

    private QaBean childBean;

    /**
     * Leaves type at 0, which equals PARENT_ITEM, so a bean built this way counts as a parent
     * until setType is called.
     */
    public QaBean() {

    }

    private boolean isExpand;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }


    public List<QaBean> getChildList() {
        return childList;
    }

    public void setChildList(List<QaBean> childList) {
        this.childList = childList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public QaBean getChildBean() {
        return childBean;
    }

    public void setChildBean(QaBean qaBean) {
        this.childBean = qaBean;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
