/* Stand-in for the Umeng push SDK 2.x message (com.umeng.message.entity.UMessage): the fields the app reads. */
package com.umeng.message.entity;

public class UMessage {

    /** Text of a custom message or of a notification's custom action. */
    public String custom;

    /** Notification title. */
    public String title;

    /** Notification text. */
    public String text;

    /** Notification style chosen by the sender; 0 is the SDK's default style. */
    public int builder_id;
}
