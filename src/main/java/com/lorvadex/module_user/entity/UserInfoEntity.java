package com.lorvadex.module_user.entity;

import java.io.Serializable;

/**
 * The signed-in user as the user server describes it.
 */
public class UserInfoEntity implements Serializable {
    private String token;
    private String nickName;

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }
}
