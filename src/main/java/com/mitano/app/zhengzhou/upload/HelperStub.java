/*
 * Declares an empty package-private class with no members.
 */
package com.mitano.app.zhengzhou.upload;

class HelperStub {
}
