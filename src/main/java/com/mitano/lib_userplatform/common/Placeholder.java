/*
 * Empty package-private class with no members or behavior.
 */
package com.mitano.lib_userplatform.common;

class Placeholder {
}
