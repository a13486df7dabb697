/*
 * Abstract channel handler for a server: subclasses provide the initializer that sets up each
 * socket channel's pipeline, and a stop method that shuts the server down.
 */
package com.game.netty;

import io.netty.channel.ChannelHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.socket.SocketChannel;

public abstract class Netty extends ChannelHandlerAdapter{
	/**
	 * 服务器停止
	 */
	public abstract void stop();
	
	/**
	 * 获取初始化器
	 */
	public abstract ChannelInitializer<SocketChannel> getChannelInitializer();
}
