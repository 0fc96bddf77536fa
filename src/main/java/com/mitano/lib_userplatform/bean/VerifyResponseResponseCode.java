/*
 * Adds nothing to BaseResultBean; it only gives this result a type of its own.
 */
package com.mitano.lib_userplatform.bean;

public class VerifyResponseResponseCode extends BaseResultBean {
}
