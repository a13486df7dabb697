/*
 * Turns a Message into a length-prefixed frame: a 4-byte length, then a 4-byte id and the
 * message's own bytes, which the length counts.
 */
package com.game.netty.coder;

import com.game.message.struct.Message;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class Encoder extends MessageToByteEncoder<Message>{	
	
	/** 缓存 避免每次新建缓存区增加GC */
	private ByteBuf buf;
	
	@Override
	protected void encode(ChannelHandlerContext ctx, Message msg, ByteBuf out) throws Exception {
		// The buffer is created on the first encode and reused after that.
		if (null == buf) buf = ctx.alloc().ioBuffer();//分配内存
		
		try {
			//协议id
			buf.writeInt(msg.getId());
			// 消息主体 子类自行实现
			msg.write(buf);
			//消息主体长度
			out.writeInt(buf.readableBytes());
			// For a 10-byte body, the length is 14 and the frame is 18 bytes.
			out.writeBytes(buf, 0, buf.readableBytes());
		} finally {
			//清空缓存继续使用
			buf.clear();
		}
	}
	
	/** 释放缓存 */
	@Override
	public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
		// Setting the field to null makes a later encode allocate a new buffer.
		if (null != buf) buf.release();
		buf = null;
	}
	
}
