/*
 * Carries the fetched user's content as an event payload; AccountManager posts it after a user
 * fetch succeeds.
 */
package com.app.meiyuan.account;

import com.app.meiyuan.bean.UserInfoObject;

public class AccountObtainEvent {
    public UserInfoObject.UserInfoContent data;

    public AccountObtainEvent(UserInfoObject.UserInfoContent data) {
        this.data = data;
    }
}
