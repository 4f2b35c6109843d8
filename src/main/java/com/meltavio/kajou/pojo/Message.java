package com.meltavio.kajou.pojo;

/**
 * Gson model for one entry of a quiz question's "messages" list; nothing reads its content.
 */
public class Message {
}
