/*
 * Base for network messages: each subclass supplies an integer id, which the encoder writes ahead
 * of the message body.
 */
package com.game.message.struct;

public abstract class Message extends Bean {
	/**
	 * 消息唯一标识
	 */
	public abstract int getId();
}
