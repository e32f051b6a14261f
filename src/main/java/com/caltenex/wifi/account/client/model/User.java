package com.caltenex.wifi.account.client.model;

/**
 * A user's account fields as register and updateUserInfo send them; null fields are left out of
 * an update.
 */
public class User {

    private Long userId;
    private String username;
    private String password;
    private String mac;
    private String gwId;
    private String phoneNumber;
    private String avatar;
    private String nickname;
    private Byte gender;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getGwId() {
        return gwId;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Byte getGender() {
        return gender;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    @Override
    public String toString() {
        return "User{id=" + userId + ", username=" + username + ", mac=" + mac + ", gwId=" + gwId + ", phone="
                + phoneNumber + ", nickname=" + nickname + ", gender=" + gender + "}";
    }
}
