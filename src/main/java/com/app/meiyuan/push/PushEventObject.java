package com.app.meiyuan.push;

/**
 * A push message as the push service's receiver posts it on EventBus; object.t is its type.
 */
public class PushEventObject {
    public PushContent object;

    public static class PushContent {
        public int t;
    }
}
