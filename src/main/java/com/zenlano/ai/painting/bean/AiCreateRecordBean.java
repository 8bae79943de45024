/*
 * Holds one generated record: record and account ids, ask and answer text, a creation value,
 * copied and first-chat flags, and a nested CategoryEntity with id, name and type. The getters
 * return the fields unchanged.
 */
package com.zenlano.ai.painting.bean;

import java.io.Serializable;

public class AiCreateRecordBean implements Serializable {
    public long id;
    public long account_id;
    public String ask;
    public String answer;
    public long created_at;
    public CategoryEntity category;
    public boolean is_copied;
    public boolean is_first_chat;

    public long getAccount_id() {
        return account_id;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAsk() {
        return ask;
    }

    public CategoryEntity getCategory() {
        return category;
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

    /**
     * The int argument widens to the long field, so this setter can only pass values within int
     * range (about ±2.1 billion); assigning the public field directly accepts any long.
     */
    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAsk(String ask) {
        this.ask = ask;
    }

    public void setCategory(CategoryEntity category) {
        this.category = category;
    }

    /**
     * The same int-to-long widening as in setAccount_id applies to created_at.
     */
    public void setCreated_at(int created_at) {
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
     * A non-static inner class: each CategoryEntity is bound to an enclosing AiCreateRecordBean
     * and is built with record.new CategoryEntity(); serializing it also writes that record.
     */
    public class CategoryEntity implements Serializable{
        public int id;
        public String name;
        public String category_type;

        public String getCategory_type() {
            return category_type;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCategory_type(String category_type) {
            this.category_type = category_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
