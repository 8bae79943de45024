/*
 * Wraps one AIWordRecordBean under ai_word_record; because it is Serializable, serializing it also
 * writes the nested record and that record's ChatList.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

public class ChatBean implements Serializable {
    public AIWordRecordBean ai_word_record;

    public AIWordRecordBean getAi_word_record() {
        return ai_word_record;
    }

    public void setAi_word_record(AIWordRecordBean ai_word_record) {
        this.ai_word_record = ai_word_record;
    }
}
