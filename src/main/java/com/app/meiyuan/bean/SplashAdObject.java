/*
 * A serializable type with no fields, so its instances carry nothing.
 */
package com.app.meiyuan.bean;

import java.io.Serializable;

public class SplashAdObject implements Serializable {
}
