/*
 * Holds one creation record: an id, a task state, an output URL and the owning account, kept in
 * the nested AccountBean. Every member is a plain field with a getter and setter that does no
 * checks, so values pass through unchanged and unset fields stay null, 0 or false.
 */
package com.zenlano.ai.painting.bean;

public class CreationBean {

    private AccountBean account;
    private int id;
    private String output_url;
    private String task_state;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOutputUrl() {
        return output_url;
    }

    public void setOutputUrl(String output_url) {
        this.output_url = output_url;
    }

    public String getTaskState() {
        return task_state;
    }

    public void setTaskState(String task_state) {
        this.task_state = task_state;
    }

    /**
     * A smaller account shape than the ones in PaintingBean and HomePageBean; as a separate nested
     * type it cannot be assigned to or from those account classes.
     */
    public static class AccountBean {

        private int id;
        private String wechat_nickname;
        private long vip_expire_time;
        private boolean lifetime_vip;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWechatNickname() {
            return wechat_nickname;
        }

        public void setWechatNickname(String wechat_nickname) {
            this.wechat_nickname = wechat_nickname;
        }

        public long getVipExpireTime() {
            return vip_expire_time;
        }

        public void setVipExpireTime(long vip_expire_time) {
            this.vip_expire_time = vip_expire_time;
        }

        public boolean isLifetimeVip() {
            return lifetime_vip;
        }

        public void setLifetimeVip(boolean lifetime_vip) {
            this.lifetime_vip = lifetime_vip;
        }
    }
}
