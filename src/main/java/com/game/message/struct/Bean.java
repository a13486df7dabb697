package com.game.message.struct;

import io.netty.buffer.ByteBuf;

/**
 * 消息主体基类
 */
public abstract class Bean {
	/**
	 * 写入消息主体, 由Encoder在协议id之后调用
	 */
	public abstract void write(ByteBuf buf);
}
