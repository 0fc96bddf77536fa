/*
 * Declares no attribute resource IDs; the class has no members.
 */
package com.mitano.lib_userplatform;

public final class ResourceAttr {
}
