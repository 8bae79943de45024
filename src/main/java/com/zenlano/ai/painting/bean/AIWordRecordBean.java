/*
 * Holds one question-and-answer record: the ask and answer text, the owning account and its
 * avatar, a creation value, copied and first-chat flags, and a nested ChatList carrying an id.
 * Every field is public with a matching plain accessor pair, and nothing here checks or converts
 * values.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

public class AIWordRecordBean implements Serializable {
    public long id;
    public long account_id;
    public String ask;
    public String answer;
    public long created_at;
    /**
     * Null until set; serializing this record also writes the ChatList it points to.
     */
    public ChatList chat_list;
    public String account_avatar;
    public boolean is_copied;
    public boolean is_first_chat;

    public String getAccount_avatar() {
        return account_avatar;
    }

    public long getAccount_id() {
        return account_id;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAsk() {
        return ask;
    }

    public ChatList getChat_list() {
        return chat_list;
    }

    public long getCreated_at() {
        return created_at;
    }

    public long getId() {
        return id;
    }

    public boolean isIs_copied() {
        return is_copied;
    }

    public boolean isIs_first_chat() {
        return is_first_chat;
    }

    public void setAccount_avatar(String account_avatar) {
        this.account_avatar = account_avatar;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setChat_list(ChatList chat_list) {
        this.chat_list = chat_list;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_copied(boolean is_copied) {
        this.is_copied = is_copied;
    }

    public void setIs_first_chat(boolean is_first_chat) {
        this.is_first_chat = is_first_chat;
    }

    /**
     * As a non-static inner class, each ChatList holds a hidden reference to an enclosing
     * AIWordRecordBean and is created as record.new ChatList(); serializing it also serializes
     * that enclosing record.
     */
    public class ChatList implements Serializable{
        /**
         * An int, while the enclosing record's id is a long.
         */
        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
