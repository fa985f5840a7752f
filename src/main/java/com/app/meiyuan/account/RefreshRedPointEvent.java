/*
 * An event with no fields, so its type alone carries the meaning.
 */
package com.app.meiyuan.account;

public class RefreshRedPointEvent {
}
